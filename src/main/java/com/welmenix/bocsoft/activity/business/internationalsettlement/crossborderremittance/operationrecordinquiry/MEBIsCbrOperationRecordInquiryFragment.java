/*
 * Runs the cross-border remittance operation record inquiry screen by switching one of three
 * panels into view: query conditions, paged result list or record detail. At start it loads payer
 * accounts and operators into the query view. When the base class passes back a filter through
 * getEntAcqFilter, it fetches records 50 at a time into mListItem and renders them through the
 * helper. Every request routes its response by request code through onTaskSuccess and onTaskFault.
 * Tapping a row loads its detail and message board; selecting a row and tapping the update button
 * changes its status, then reloads from the first page.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.operationrecordinquiry;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListResultsModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBEntCbrQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBEntCbrQueryListResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBEntCbrQueryStatusUpdateParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBEntCbrQueryStatusUpdateResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBEntSettleQueryListEntity;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.services.business.accountmanage.common.MEBEntMsgBoardQueryListService;
import com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.MEBIsCbrCommService;
import com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBIsCbrOperationRecordInquiryService;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.common.MEBIsCbrCommonBaseDetailView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.operationrecordinquiry.MEBCbrOperationQueryView;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨境速汇主列表
 */
public class MEBIsCbrOperationRecordInquiryFragment extends
        MEBBaseFragment implements View.OnClickListener {

    /**
     * Values that resetAccOrderType writes into cbrQueryListParams.composite: column 2 maps to "0"
     * and column 7 maps to "1".
     */
    private static final String ORDER_CURRECNY = "0";// 批量查询币种
    private static final String ORDER_PAYERNAME = "1";// 批量查询汇款人
    private Button back_btn;
    private MEBIsCbrCommonBaseDetailView detailView;// ，详细信息
    private MEBIsCbrOperationRecordInquiryService mRecordInquiryService;
    private MEBIsCbrCommService commService;//公共service接口，
    private MEBIsCbrOperationRecordInquiryHelper helper;
    private LinearLayout queryView_ll;
    // 查询组件
    private MEBCbrOperationQueryView queryView;
    // 列表的容器
    private RelativeLayout listView_re;
    private View rootView;
    private MEBHorVerScrollView listView;
    /**
     * Rows gathered across all loaded pages; list-view row indexes point straight into it. New
     * queries, pull-down, sorting and status updates clear it; each list response appends to it.
     */
    private List<MEBEntSettleQueryListEntity> mListItem = new ArrayList<MEBEntSettleQueryListEntity>();
    /**
     * Set only by getEntAcqFilter, and then reused and changed by the paging, sorting and
     * status-update paths, which assume a query has already been run.
     */
    private MEBEntCbrQueryListParamsSModel cbrQueryListParams;
    /**
     * The most recent page response; isLoadAllRecord reads its totalNum to decide whether more
     * pages remain.
     */
    private MEBEntCbrQueryListResultSModel cbrQueryListResult;
    private MEBEntCbrQueryStatusUpdateParamsSModel cbrStatusUpdateParams;
    private MEBEntCbrQueryStatusUpdateResultSModel cbrStatusUpdateResult;
    private MEBEntCbrQueryDetailParamsSModel cbrQueryDetailParams;
    private MEBEntCbrQueryDetailResultSModel cbrQueryDetailResult;
    private Button updateStatus_btn;
    private Context context;
    /**
     * Row index chosen in onClick and read back in updateStatusSuccess; because it is static,
     * every instance of this fragment shares it.
     */
    private static int selectPos = 0;
    /**
     * Request codes that tag each network call so onTaskSuccess and onTaskFault can pick the
     * handler for the response.
     */
    private final int REQUEST_CODE_OPR_ACCOUNT_QUERY = 1;
    private final int REQUEST_CODE_LIST_QUERY = 2;
    private final int REQUEST_CODE_STATUS_UPDATE = 3;
    private final int REQUEST_CODE_DETAIL_QUERY = 4;
    private final int REQUEST_CODE_OPRLIST_QUERY = 5;
    private final int REQUEST_CODE_MSG_BOARD_QUERY = 6;

    /**
     * Offset of the page being requested, sent as a string; it steps by 50 to match the pageSize
     * set in getEntAcqFilter.
     */
    private int startIndex = 0;
    /**
     * Passed to both setTitleData and setContentData, so the title row and the data rows use the
     * same count.
     */
    private final int ACC_LIST_HEADER_SIZE = 2;// 表头默认加载两列
    /**
     * When the loading dialog reports a click with the flag set, endRefresh waits 100 ms, then
     * ends the refresh and closes the progress dialog.
     */
    private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {

        @Override
        public void onLoadingClick(boolean isColose) {
            if (isColose) {
                endRefresh(100);
            }
        }
    };
    /**
     * Leaving the detail panel with back returns to the result list; the bottom buttons do nothing
     * on this screen.
     */
    private MEBIsCbrCommonBaseDetailView.DetailViewListener detailViewListener = new MEBIsCbrCommonBaseDetailView.DetailViewListener() {
        @Override
        public void onBottomButtonClick(MEBEntCbrQueryDetailResultSModel cbrQueryDetailResultSModel, int btPos, String tag) {

        }

        @Override
        public void onBackClick() {
            showView();
        }
    };

    private MEBEntMsgBoardQueryListService mMEBEntMsgBoardQueryListService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without a parent; initView finds every child through rootView, so this must run
        // first.
        rootView = inflater.inflate(
                R.layout.fragment_is_cbr_operationrecordinquiry_layout, null,
                false);
        return rootView;
    }

    /**
     * 初始化业务数据
     */
    @Override
    protected void initActivity() {
        // Each service gets this fragment as its callback, so their responses arrive in
        // onTaskSuccess and onTaskFault; initView uses the helper built here.
        mContext = getActivity();
        mBaseActivity = (MEBBaseActivity) getActivity();
        mRecordInquiryService = new MEBIsCbrOperationRecordInquiryService(mBaseActivity.getApplicationContext(),this);
        commService =new MEBIsCbrCommService(mBaseActivity.getApplicationContext(),this);
        mMEBEntMsgBoardQueryListService = new MEBEntMsgBoardQueryListService(mContext, this);

        helper = new MEBIsCbrOperationRecordInquiryHelper(mContext, this);
    }

    /**
     * 页面初始化
     */
    @Override
    protected void initView() {
        queryView_ll = (LinearLayout) rootView.findViewById(R.id.cbr_condition);
        queryView = (MEBCbrOperationQueryView) rootView.findViewById(R.id.operation_queryview_pay);
        listView_re = (RelativeLayout) rootView.findViewById(R.id.cbr_operation_record_list);
        listView =(MEBHorVerScrollView) rootView.findViewById(R.id.cbr_operation_record_listview);
        detailView=(MEBIsCbrCommonBaseDetailView) rootView.findViewById(R.id.cbr_operation_record_detail);
        detailView.setViewListener(detailViewListener);
        back_btn = (Button) rootView.findViewById(R.id.btn_cbr_operationrecord_back);
        updateStatus_btn = (Button) rootView.findViewById(R.id.bt_updatestatus);

        listView.setRadioButton(true);
        listView.setRefreshMode(3);
        queryView.setBaseFragment(this);
        // Registers the header builder before layout; the headers are set once the list view has
        // been measured.
        initCbrOperationRecordResultViewLayout();
        // 初始显示查询条件
        showQueryView();
    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {
        // Fills the query view's payer-account and operator choices; both calls show the progress
        // dialog, but only the account response case closes it.
        getEntOprAccountQueryList(REQUEST_CODE_OPR_ACCOUNT_QUERY);
        getEntOprQueryList(REQUEST_CODE_OPRLIST_QUERY);
    }

    /**
     * 设置监听
     */
    @Override
    protected void setListener() {
        back_btn.setOnClickListener(this);
        updateStatus_btn.setOnClickListener(this);
        listView.setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {

            @Override
            public void onPullUpToRefresh() {
                // Pull-up stops at once when every row is loaded; otherwise it asks for the next
                // 50 rows, which onTaskSuccess appends.
                if (isLoadAllRecord()) {
                    endRefresh(300);
                } else {
                    startIndex += 50;
                    cbrQueryListParams.startIndex = startIndex + "";
                    getEntCbrQueryListNet(cbrQueryListParams,
                            REQUEST_CODE_LIST_QUERY);
                }
            }

            @Override
            public void onPullDownToRefresh() {
                // Pull-down clears the gathered rows and restarts at offset 0, so the response
                // replaces the list rather than adding to it.
                startIndex = 0;
                mListItem.clear();
                cbrQueryListParams.startIndex = startIndex + "";
                getEntCbrQueryListNet(cbrQueryListParams,
                        REQUEST_CODE_LIST_QUERY);
                listView.setSelection(0);
            }

        });
        listView.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {

            @Override
            public void onItemClick(int item) {

                // The tapped index reads straight from mListItem; two requests go out together,
                // the detail, which switches to the detail panel, and the message board for the
                // same transId.
                if (mListItem != null && mListItem.size() >= 1) {
                    MEBEntSettleQueryListEntity entity = mListItem.get(item);
                    cbrQueryDetailParams = new MEBEntCbrQueryDetailParamsSModel();
                    cbrQueryDetailParams.transId = entity.transId;
                    getCbrQueryDetail(cbrQueryDetailParams, REQUEST_CODE_DETAIL_QUERY);

                    MEBEntMsgBoardQueryListParamsModel msgParams =
                            new MEBEntMsgBoardQueryListParamsModel();
                    msgParams.transId   = entity.transId;
                    getMsgBoardQueryListNet(msgParams, REQUEST_CODE_MSG_BOARD_QUERY);
                }
            }

            @Override
            public void onHScrollViewItemClick(int btItem, View v) {

            }

            @Override
            public void onDescending(int viewItem,View v) {
                // Sorting changes the row order, so it restarts from the first page;
                // resetAccOrderType picks the field from the column index, and compositeFlag is
                // "1" here and "0" in onAscending.
                startIndex = 0;
                mListItem.clear();
                cbrQueryListParams.startIndex = startIndex + "";
                resetAccOrderType(viewItem);
                cbrQueryListParams.compositeFlag = "1";
                getEntCbrQueryListNet(cbrQueryListParams,
                        REQUEST_CODE_LIST_QUERY);
                listView.setSelection(0);

            }

            @Override
            public void onCheckedChanged(int viewItem, boolean isChecked) {
            }

            @Override
            public void onAscending(int viewItem,View v) {
                startIndex = 0;
                mListItem.clear();
                cbrQueryListParams.startIndex = startIndex + "";
                resetAccOrderType(viewItem);
                cbrQueryListParams.compositeFlag = "0";
                getEntCbrQueryListNet(cbrQueryListParams,
                        REQUEST_CODE_LIST_QUERY);
                listView.setSelection(0);
            }
        });
        setLoadingOnClickListener(mLoadingClickListener);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // Ends any pull refresh for every successful response, whatever its request code.
        listView.onRefreshComplete();
        switch (result.what) {
            case REQUEST_CODE_OPR_ACCOUNT_QUERY:
                closeProgressDialog();
                MEBEntOprAccountQueryListResultsModel accountModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
                oprAccountQuerySuccess(accountModel);
                break;
            case REQUEST_CODE_LIST_QUERY:
                closeProgressDialog();
                cbrQueryListResult = (MEBEntCbrQueryListResultSModel) result.obj;
                // Appends the new page; the check below uses the total gathered, so it is zero
                // only when nothing at all has been loaded.
                mListItem.addAll(cbrQueryListResult.settleQueryList);
                if (mListItem.size() == 0) {
                    updateStatus_btn.setVisibility(View.GONE);
                    showMessageDialog(getString(R.string.no_match_query_record));
                    listView.setContentData(null, 0);
                } else {
                    updateStatus_btn.setVisibility(View.VISIBLE);
                    listView.setContentData(
                            helper.buildResultScrollViewModels(mListItem),
                            ACC_LIST_HEADER_SIZE);
                }
                // Every list response, even an empty one, moves from the query panel (shown while
                // loading) to the result panel.
                showView();
                break;
            case REQUEST_CODE_STATUS_UPDATE:
                closeProgressDialog();
                cbrStatusUpdateResult = (MEBEntCbrQueryStatusUpdateResultSModel) result.obj;
                updateStatusSuccess(cbrStatusUpdateResult);
                break;
            case REQUEST_CODE_DETAIL_QUERY:
                closeProgressDialog();
                cbrQueryDetailResult  = (MEBEntCbrQueryDetailResultSModel) result.obj;
                queryDetailSuccess(cbrQueryDetailResult);
                break;
            // Unlike the other cases, this one leaves the progress dialog open.
            case REQUEST_CODE_OPRLIST_QUERY:
                final MEBEntOprQueryListResultsModel oprModel = (MEBEntOprQueryListResultsModel) result.obj;
                oprQueryListSuccess(oprModel);
                break;
            case REQUEST_CODE_MSG_BOARD_QUERY:
                closeProgressDialog();
                MEBEntMsgBoardQueryListResultsModel obj = (MEBEntMsgBoardQueryListResultsModel) result.obj;
                break;
        }
        super.onTaskSuccess(result);
    }

    @Override
    public void onTaskFault(Message msg) {
        // Every failure closes the dialog and ends the refresh; only the account, list and
        // status-update codes go on to the base class handling.
        closeProgressDialog();
        if (listView != null) {
            listView.onRefreshComplete();
        }
        switch (msg.what) {
            case REQUEST_CODE_OPR_ACCOUNT_QUERY:
                super.onTaskFault(msg);
                break;
            case REQUEST_CODE_LIST_QUERY:
                super.onTaskFault(msg);
                break;
            case REQUEST_CODE_STATUS_UPDATE:
                super.onTaskFault(msg);
                break;
        }
    }


    public void initCbrOperationRecordResultViewLayout() {
        // The listener stays registered until the list view reports a nonzero width; each call up
        // to then, that one included, resets the title data.
        ViewTreeObserver vt = listView.getViewTreeObserver();
        vt.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = listView.getWidth();
                if (width > 0){
                    listView.getViewTreeObserver()
                            .removeGlobalOnLayoutListener(this);
                }
                listView.setTitleData(helper.buildViewTitleModel(),
                        ACC_LIST_HEADER_SIZE);
            }
        });
    }

    /**
     * Maps the tapped column to the sort field; for example, ascending on column 7 sends composite
     * "1" with compositeFlag "0", and any column other than 2 or 7 sends an empty string.
     */
    private void resetAccOrderType(int position) {
        switch (position) {
            case 2:
                cbrQueryListParams.composite = ORDER_CURRECNY;
                break;
            case 7:
                cbrQueryListParams.composite = ORDER_PAYERNAME;
                break;
            default:
                cbrQueryListParams.composite = "";
                break;
        }
    }

    /**
     * 显示查询结果
     */
    private void showView() {
        // Resets the horizontal scroll so that the list reappears from its first column.
        listView.scrollAllViewToLeft();
        listView_re.setVisibility(View.VISIBLE);
        detailView.setVisibility(View.GONE);
        queryView_ll.setVisibility(View.GONE);
    }

    /**
     * 显示查询条件
     */
    private void showQueryView() {
        queryView_ll.setVisibility(View.VISIBLE);
        detailView.setVisibility(View.GONE);
        listView_re.setVisibility(View.GONE);
    }

    /**
     * 显示详情
     */
    private void showDetailView() {
        listView_re.setVisibility(View.GONE);
        detailView.setVisibility(View.VISIBLE);
        queryView_ll.setVisibility(View.GONE);
    }

    /**
     * @Title: isLoadAllRecord
     * @Description: (标识是否加载全部数据)
     * @return boolean
     */
    private boolean isLoadAllRecord() {
        // For example, with totalNum "120", the size goes 50, then 100, then 120, which ends
        // paging. It needs a list response to have arrived and totalNum to parse as an int, or
        // parseInt throws NumberFormatException.
        return mListItem.size() >= Integer
                .parseInt(cbrQueryListResult.totalNum);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cbr_operationrecord_back:// 点击返回按钮
                showQueryView();
                break;
            case R.id.bt_updatestatus:// 点击变更状态
                // Only the first selected index is used; it is kept in selectPos so that
                // updateStatusSuccess can find the row when the response arrives.
                saveUserAction("AP_GJ_OR_BT003");
                List<Integer> position = listView.getSelectedData();
                if (position != null && position.size() >= 1) {
                    selectPos = position.get(0);
                    getUpdateStaus(mListItem.get(position.get(0)));
                } else {
                    showMessageDialog(mContext.getResources().getString(
                            R.string.cbr_operate_updatestates_msg));
                }
                break;
        }
    }

    private Handler mHandler = new Handler();

    /**
     * With no delay it only ends the refresh; with a positive delay it posts to mHandler and also
     * closes the progress dialog.
     */
    private void endRefresh(long delay) {
        if (delay <= 0) {
            listView.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.onRefreshComplete();
                    closeProgressDialog();
                }
            }, delay);
        }
    }

    /** 查询条件回调,供基类调用 */
    @Override
    public void getEntAcqFilter(MEBBaseParamsModel model) {
        // Called by the base class with the chosen conditions; the cast assumes list params. It
        // fixes the page size at 50, resets the offset and rows, and shows the query panel until
        // the response switches to the list.
        super.getEntAcqFilter(model);
        cbrQueryListParams = (MEBEntCbrQueryListParamsSModel) model;
        cbrQueryListParams.pageSize = "50";
        startIndex = 0;
        cbrQueryListParams.startIndex = startIndex + "";
        mListItem.clear();
        showQueryView();
        getEntCbrQueryListNet(cbrQueryListParams, REQUEST_CODE_LIST_QUERY);
    }

    private void getEntCbrQueryListNet(MEBEntCbrQueryListParamsSModel params,
            int code) {
        showProgressDialog(getString(R.string.net_loadding_data));
        // Sends the cbrQueryListParams field; the response comes back as a
        // MEBEntCbrQueryListResultSModel under the given code.
        mRecordInquiryService.getEntCbrQueryList(cbrQueryListParams,
                MEBEntCbrQueryListResultSModel.class, code);
    }

    /**
     * 获取付款人账号
     */
    private void getEntOprAccountQueryList(int reqCode) {
        showProgressDialog(getString(R.string.net_loadding_data));
        // A new base service per call; the request carries the helper's function id and the global
        // conversation id.
        MEBBaseService mMebBaseService = new MEBBaseService(mContext, this);
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        params.functionId = helper.getFunctionId();
        params.conversationId = MAGlobalConfig.conversationId;
        mMebBaseService.getEntOprAccountQueryList(params,
                MEBEntOprAccountQueryListResultsModel.class, reqCode);

    }

    private void oprAccountQuerySuccess(
            MEBEntOprAccountQueryListResultsModel accountModel) {
        // The mQuery list goes straight to the query view as the payer-account choices.
        List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList = accountModel.mQuery;
        queryView.setPayerAccount(resultList);
    }

    /**
     * 获取经办人
     */
    public void getEntOprQueryList(int requestCode) {
        showProgressDialog(getString(R.string.net_loadding_data));
        // Asks for the operator list with an empty params model; oprQueryListSuccess passes the
        // result to the query view.
        MEBEntOprQueryListParamsModel oprQueryListModel = new MEBEntOprQueryListParamsModel();
        mRecordInquiryService.getEntOprQuery(oprQueryListModel, MEBEntOprQueryListResultsModel.class, requestCode);
    }

    private void oprQueryListSuccess(MEBEntOprQueryListResultsModel oprModel) {
        List<MEBEntOprQueryListResultsModel.MEBIIEntOprQueryListModelPack> oprlist = oprModel.oprQueryList;
        if(queryView!=null){
            queryView.setOprList(oprlist);
        }
    }

    /**
     * 获取变更状态
     */
    private void getUpdateStaus(MEBEntSettleQueryListEntity item) {
        showProgressDialog(getString(R.string.net_loadding_data));

        // Names the record by transId plus the timestamp time and nanos taken from the row as it
        // was loaded.
        cbrStatusUpdateParams = new MEBEntCbrQueryStatusUpdateParamsSModel();
        cbrStatusUpdateParams.setTransId(item.transId);
        cbrStatusUpdateParams.setTimestampTime(item.timestampTime);
        cbrStatusUpdateParams.setTimestampNanos(item.timestampNanos);
        mRecordInquiryService.getEntCbrQueryStatusUpdate(cbrStatusUpdateParams,
                MEBEntCbrQueryStatusUpdateResultSModel.class, REQUEST_CODE_STATUS_UPDATE);

    }

    private void updateStatusSuccess(
            MEBEntCbrQueryStatusUpdateResultSModel resultmodel) {
        // Writes the new status and return code into the selected row, but the list is then reset,
        // cleared and reloaded from offset 0, so the fresh server data is what ends up shown.
        MEBEntSettleQueryListEntity item = mListItem.get(selectPos);
        MEBEntSettleQueryListEntity data = item;
        data.transStatus = resultmodel.transStatus;
        data.returnCode = resultmodel.returnCode;
        mListItem.set(selectPos, data);
        listView.reset();
        mListItem.clear();
        startIndex = 0;
        cbrQueryListParams.startIndex="0";
        getEntCbrQueryListNet(cbrQueryListParams, REQUEST_CODE_LIST_QUERY);
    }

    /**
     * 查询详情
     */

    private void getCbrQueryDetail(MEBEntCbrQueryDetailParamsSModel model,int reqCode) {
        showProgressDialog(getString(R.string.net_loadding_data));
        // Passes no result class here; the response arrives in onTaskSuccess under reqCode as a
        // MEBEntCbrQueryDetailResultSModel.
        commService.getCbrQueryDetail(model, reqCode);
    }
    private void queryDetailSuccess(
            MEBEntCbrQueryDetailResultSModel resultModel) {
        // Switches to the detail panel first, then fills it in ORDER_TYPE mode, with this fragment
        // passed to the view.
        showDetailView();
        detailView.initTableViewDate(resultModel,
                MEBIsCbrCommonBaseDetailView.ViewType.ORDER_TYPE,
                this);
    }

    /**
     * 查询交易附言
     */
    public void getMsgBoardQueryListNet(MEBEntMsgBoardQueryListParamsModel model,int reqCode) {
        showProgressDialog(getString(R.string.net_loadding_data));
        // The response arrives under reqCode; onTaskSuccess closes the progress dialog for it.
        mMEBEntMsgBoardQueryListService.getMsgBoardListQuery(model,
                MEBEntMsgBoardQueryListResultsModel.class, reqCode);
    }

    @Override
    public void saveUserAction(String funciton) {
        // Records the action under module id "AP_GJ_OR", which prefixes function codes such as
        // "AP_GJ_OR_BT003".
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_GJ_OR", funciton);
    }
}
