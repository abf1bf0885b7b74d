/*
 * Runs the screen that queries online-banking remittance operation records. The screen has a
 * filter form, a paged and sortable result table, and a detail panel for one record; the show
 * methods make one of these visible and hide the others. Setup builds the services and views,
 * loads the payer accounts for the form and, when the static pending-task flag is set, runs a
 * preset query for status R. Each network request passes this fragment as its callback and comes
 * back to onTaskSuccess or onTaskFault keyed by its request code. The shared paramsModel,
 * startIndex and mRemitList carry the current query, the page offset and the rows gathered so far
 * across filter, paging, sorting and refresh requests.
 */
package com.welmenix.bocsoft.activity.business.remittance.operationrecordequery;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBordSubmitParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.operationrecordequery.MEBEntRemitQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.operationrecordequery.MEBEntRemitQueryListResultsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.models.business.remittance.operationrecordequery.MEBEntRemitQueryArriveParamsModel;
import com.welmenix.bocsoft.models.business.remittance.operationrecordequery.MEBEntRemitQueryArriveResultsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.services.business.accountmanage.authoizeequery.MEBEntRemitAuthQueryService;
import com.welmenix.bocsoft.services.business.accountmanage.common.MEBEntMsgBoardQueryListService;
import com.welmenix.bocsoft.services.business.accountmanage.common.MEBEntMsgBordSubmitService;
import com.welmenix.bocsoft.services.business.accountmanage.operationrecordequery.MEBEntRemitQueryListService;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.tools.MEBFunctionCodeUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.remittance.MEBOperationQueryView;
import com.welmenix.bocsoft.views.remittance.common.MEBRemittanceBaseDetailView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 网银汇款交易操作记录查询FRAGMENT，为主体内容块展示用
 */
public class MEBOperationrecordEqueryFragment extends MEBBaseFragment implements View.OnClickListener {
    /**
     * Set to the host activity in initActivity and passed to every service and resource lookup, so
     * it is null until initActivity runs.
     */
    private Context mContext;
    private View mView;
    /* 初始结果集列表页面滚动展开的头文件取各个标题（第一项为选择框，有待确认） */
    private final int ACC_LIST_HEADER_SIZE = 2;
    /* 界面查询按钮 */
    private Button mQueryBtn;
    /* 网银汇款交易操作记录查询结果列表界面 */
    private MEBHorVerScrollView mOperationRecordResultView;
    /* 网银汇款交易操作记录查询结果保存 */
    private MEBEntRemitQueryListResultsModel remitMode;

    /**
     * Each request passes one of these codes, and the service hands it back as Message.what so the
     * result handlers can tell responses apart. Code 0 is used both for a page-up load and for a
     * re-sort, and its rows are appended to mRemitList.
     */
    private final int REQUEST_CODE_OPERATION_RECORD_QUERY = 0;

    /**
     * Payer-account lookup sent once from initData; its result fills the query form's account
     * choices.
     */
    private final int REQUEST_CODE_OPR_ACCOUNT_QUERY = 1;
    //查询页面
    private MEBOperationQueryView mOperationQueryView;

    /**
     * Query started from the filter form or by queryReturnRemit; if it fails, the user is sent
     * back to the form.
     */
    private final int REQUEST_CODE_FILTER_QUERY = 2;

    /**
     * Used here only for getTokenFrom, which hands a token back through a Handler before the
     * detail panel is shown.
     */
    private MEBEntRemitAuthQueryService mServiceRemitAuthQuery;
    /**
     * Detail lookup started by tapping a row in the result table.
     */
    private final int REQUEST_CODE_OPERATION_RECORD_DETAIL_QUERY = 3;

    private MEBRemittanceBaseDetailView mOperationDetailView;

    /**
     * Detail result kept between the detail response and the later arrival response or failure,
     * both of which fill the detail panel from it.
     */
    private MEBEntRemitQueryDetailResultsModel mEntRemitQueryDetail;

    private final int REQUEST_CODE_MSG_BOARD_QUERY = 4;

    /**
     * Pull-down refresh; its success clears mRemitList before the first page is appended again.
     */
    private final int REQUEST_CODE_OPERATION_PULL_REFRESH_RECORD_QUERY = 5;

    /**
     * Arrival-status lookup sent after some detail responses; both its success and its failure
     * still open the detail panel.
     */
    private final int REQUEST_CODE_Remit_Query_Arrive = 1282;

    /**
     * Container of the result table; showView shows it, and the query and detail views hide it.
     */
    private View mHomeview;
    /**
     * Request code passed to getTokenFrom in every token fetch.
     */
    private final int RESULT_CODE_GET_TOKEN = 15;

    /**
     * Query currently shown, set by getEntAcqFilter or queryReturnRemit. Paging, refresh and
     * sorting reuse it, changing only startIndex and the sort fields, and their listeners assume
     * it is already set.
     */
    private MEBEntRemitQueryListParamsModel paramsModel;

    /**
     * One instance serves the list, detail and arrival requests.
     */
    private MEBEntRemitQueryListService mMEntRemitQueryListService;
    private MEBEntMsgBoardQueryListService mMEBEntMsgBoardQueryListService;
    private MEBEntMsgBordSubmitService mMEEntMsgBordSubmitService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching it to the container; initView looks up its children through
        // mView, so it relies on this having run first.
        mView = inflater.inflate(R.layout.fragment_operation_record, container, false);
        return mView;
    }

    @Override
    protected void initActivity() {

        mContext = getActivity();
        // Each service below is given this fragment as its callback, so its results arrive in
        // onTaskSuccess or onTaskFault.
        mServiceRemitAuthQuery = new MEBEntRemitAuthQueryService(mContext, this);

        //网银交易处理服务
        mMEntRemitQueryListService = new MEBEntRemitQueryListService(mContext, this);
        //查询留言板
        mMEBEntMsgBoardQueryListService = new MEBEntMsgBoardQueryListService(mContext, this);
        //提交留言板
        mMEEntMsgBordSubmitService = new MEBEntMsgBordSubmitService(mContext, this);
    }

    @Override
    protected void initView() {
        // Kept for its window token, which dispatchTouchEvent uses to hide the keyboard.
        relative_operation=(RelativeLayout) mView.findViewById(R.id.relative_operation);
        // 汇款查询默认结果集列表
        mHomeview = mView.findViewById(R.id.include_operation_record_homeview);
        // 网银汇款交易操作记录查询查询按钮
        mQueryBtn = (Button) mView.findViewById(R.id.btn_operationrecord_query);
        // 网银汇款交易操作记录查询结果列表
        mOperationRecordResultView = (MEBHorVerScrollView) mView.findViewById(R.id.operation_record_listview);
        mOperationRecordResultView.setCheckBoxEnable(false, 8);

        //设置刷新类型--默认下拉、上拉
        mOperationRecordResultView.setRefreshMode(3);

/******************************详情***************************************/
        mOperationDetailView = (MEBRemittanceBaseDetailView) mView.findViewById(R.id.operation_record_detail_view);
        // The detail panel gets this fragment as its owner and is switched into operation-record
        // mode.
        mOperationDetailView.setBaseFragment(this);
        //设置页面类型
        mOperationDetailView.setViewType(MEBRemittanceBaseDetailView.ViewType.OPERATE_RECORD);
/*********************************************************************/
        mOperationQueryView = (MEBOperationQueryView) mView.findViewById(R.id.operation_record_query_view);
        mOperationQueryView.setBaseFragment(this);
        /* 以上为初始加载时物理界面的建立 */
        initOperationRecordResultViewLayout();
        /* 初始化默认界面状态 */
        showQueryView();

    }

    @Override
    protected void initData() {
        // Created before any request is sent, because every list response appends to it and the
        // first one may already be the pending-task query.
        mRemitList = new ArrayList<>();
        // 获取网银汇款交易操作记录查询列表页面关联账户列表数据
        getEntOprAccountQueryList(REQUEST_CODE_OPR_ACCOUNT_QUERY);
        //如果是有待处理任务  则查询待处理任务内容
        if(isPendingTask){
            // isPendingTask is static, so a value set before this fragment is created decides
            // whether the preset status R query runs straight away.
            queryReturnRemit();
        }


    }

    /**
     * 获取网银汇款交易操作记录查询列表页面关联账户列表数据
     */
    private void getEntOprAccountQueryList(int requestCode) {
        // 如果请求出错，进入异常处理函数
        showProgressDialog(getString(R.string.net_loadding_data));
        // A new base service is made for each call with this fragment as its callback, and the
        // account list comes back under requestCode.
        MEBBaseService mMebBaseService = new MEBBaseService(mContext, this);
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        // Needs MEBAppContext.currentOperatorInfo to be set. Segments 5 and 6 use one
        // function-code helper and segment 4 uses another; for any other segment, functionId is
        // left unset.
        String segMentId=currentOperatorInfo.segmentId;
        //根据segmentId 获取不同的物理机能Id
        if ("5".equals(segMentId) || "6".equals(segMentId)) {
            params.functionId = MEBFunctionCodeUtils.getFunctionCode5(102080000);
        } else if ("4".equals(segMentId)) {
            params.functionId = MEBFunctionCodeUtils.getFunctionCode4(102080000);
        }
        params.conversationId = MAGlobalConfig.conversationId;
        mMebBaseService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class, requestCode);
    }


    @Override
    public void getEntAcqFilter(MEBBaseParamsModel model) {

        // Runs the parent's handling first, then keeps the model as the current query. The model
        // must be a MEBEntRemitQueryListParamsModel, or the cast below throws.
        super.getEntAcqFilter(model);
        //界面查询调用
        paramsModel = (MEBEntRemitQueryListParamsModel) model;
        // Every new query starts on the first 50-row page with no sort, and the paging listeners
        // step startIndex by the same 50.
        paramsModel.pageSize = "50";
        startIndex = 0;
        paramsModel.startIndex = startIndex + "";
        //排序字段
        paramsModel.order = "";
        //排序类型
        paramsModel.orderType = "";
        // Old rows are dropped here because the filter response appends to mRemitList.
        mRemitList.clear();
        // Hidden while the request runs; the response then shows either the table or, on failure,
        // the form.
        mHomeview.setVisibility(View.INVISIBLE);
        getEntRemitQueryListNet(paramsModel, REQUEST_CODE_FILTER_QUERY);
    }

    /**
     * 查询待处理任务（交易状态R）的操作记录
     */
    public void queryReturnRemit() {
        // Builds a fixed query for status R over the ten days ending on the server's current date,
        // with every other filter left blank or set to 0.
        MEBEntRemitQueryListParamsModel model = new MEBEntRemitQueryListParamsModel();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Calendar cal = Calendar.getInstance();
        // Uses the server's time rather than the device clock, so the date window follows the
        // server's calendar.
        cal.setTime(MEBAppContext.currentServerTime);
        String mEndDate = dateFormat.format(cal.getTime());
        // Going back 9 days gives an inclusive ten-day range: an end on day 15 of a month gives a
        // start on day 6.
        cal.add(Calendar.DAY_OF_MONTH, -9);
        String mStartDate = dateFormat.format(cal.getTime());
        model.lowLimit = "";
        model.highLimit = "";
        model.dateType = "3";
        model.startDate = mStartDate;
        model.endDate = mEndDate;
        model.transType = "0";
        model.transStatus = "R";
        model.transId = "";
        model.businessId = "";
        model.batSeq = "";
        model.channel = "0";
        model.payerId = "0";
        model.payeeActno = "";
        model.payerName = "";
        model.payeeName = "";
        model.pageSize = "50";
        startIndex = 0;
        model.startIndex = startIndex + "";
        //排序字段
        model.order = "";
        //排序类型
        model.orderType = "";
        mRemitList.clear();
        // Both the form and the table are hidden, so nothing is shown until the response arrives.
        mOperationQueryView.setVisibility(View.INVISIBLE);
        mHomeview.setVisibility(View.INVISIBLE);
        // Stored as the current query so paging and sorting continue on this preset.
        paramsModel = model;
        getEntRemitQueryListNet(model, REQUEST_CODE_FILTER_QUERY);
    }

    /**
     * 获取网银汇款交易操作记录查询数据
     */
    public void getEntRemitQueryListNet(MEBEntRemitQueryListParamsModel model, int requestCode) {
        // 如果请求出错，进入异常处理函数
        showProgressDialog(getString(R.string.net_loadding_data));
        //调用网银汇款交易操作记录查询服务
        mMEntRemitQueryListService.getEntRemitListQuery(model, MEBEntRemitQueryListResultsModel.class, requestCode);
    }

    /**
     * 如果显示结果界面，需要返回到查询界面时，调用此函数“返回底部查询关联按钮”响应
     */
    @Override
    public void showResultView() {

        // Called by the detail panel's back button; it returns to the result table without sending
        // a new request.
        showView();

    }

    /**
     * 服务调用成功后返回参数请求
     */
    @Override
    public void onTaskSuccess(Message resultMsg) {
        // Runs for every response, including the account and detail ones, so any pull-to-refresh
        // indicator that is still showing always stops.
        mOperationRecordResultView.onRefreshComplete();
        switch (resultMsg.what) {

            //网银汇款交易操作记录查询列表页面--关联账户查询返回处理
            case REQUEST_CODE_OPR_ACCOUNT_QUERY: {
                closeProgressDialog();
                MEBEntOprAccountQueryListResultsModel accountModel = (MEBEntOprAccountQueryListResultsModel) resultMsg.obj;
                // mQuery holds the payer accounts that fill the query form's account selector.
                List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList = accountModel.mQuery;
                //给查询界面关联账户赋值
                mOperationQueryView.setPayerAccount(resultList);
            }
            break;
            /////////////////////////////网银汇款交易操作记录查询////////////////////
            //网银汇款交易操作记录查询列表页面--刷新查询返回处理，清空后继续按分页加载处理
            case REQUEST_CODE_OPERATION_PULL_REFRESH_RECORD_QUERY:
                // Records the refresh action and has no break: after the rows are cleared it falls
                // into the page case below, so the new first page replaces the old list instead of
                // being added to it.
                saveUserAction("AP_TR_OR_LS003");
                closeProgressDialog();
                mRemitList.clear();
            //网银汇款交易操作记录查询列表页面--分页加载查询返回处理(进入页面)
            case REQUEST_CODE_OPERATION_RECORD_QUERY:
                closeProgressDialog();
                // Kept for isLoadAllRecord, which reads totalNum from the latest page.
                remitMode = (MEBEntRemitQueryListResultsModel) resultMsg.obj;
                //数据累加
                mRemitList.addAll(remitMode.list);
                // The whole gathered list is rebuilt into table rows, not just the new page; for
                // example, after two pages of 50, all 100 rows are rebuilt.
                mOperationRecordResultView.setContentData(buildResultScrollViewModels(mRemitList),2);
                // Makes the table visible and scrolls its columns back to the left.
                showView();
                break;

            //网银汇款交易操作记录查询列表页面--查询交易过滤之后的数据(查询界面)
            case REQUEST_CODE_FILTER_QUERY:
                closeProgressDialog();
                remitMode = (MEBEntRemitQueryListResultsModel) resultMsg.obj;
                //数据累加
                mRemitList.addAll(remitMode.list);
                // mRemitList was cleared before this query, so its size equals this response's row
                // count. A count of zero shows the no-match message and an empty table.
                if(mRemitList.size()==0){
                    showMessageDialog(getString(R.string.no_match_query_record));
                    mOperationRecordResultView.setContentData(null,0);
                }else{
                    mOperationRecordResultView.reset();
                    showView();
                    mOperationRecordResultView.setContentData(buildResultScrollViewModels(mRemitList),2);
                }
                // Scrolls back to the first row in both branches.
                mOperationRecordResultView.setSelection(0);
                break;
            /////////////////////////////////////////////////
            //网银汇款交易操作记录查询列表页面--查询网银汇款授权信息详细查询返回处理
            case REQUEST_CODE_OPERATION_RECORD_DETAIL_QUERY:
                final MEBEntRemitQueryDetailResultsModel resultModel = (MEBEntRemitQueryDetailResultsModel) resultMsg.obj;
                mEntRemitQueryDetail = resultModel;
                // The arrival status is fetched first only when bocFlag is 0 and the status is A.
                // The progress dialog stays open because the arrival response closes it.
                if ("0".equals(resultModel.bocFlag) && "A".equals(resultModel.transStatus)) {//只有本行，A：待查询状态
                    MEBEntRemitQueryArriveParamsModel mEntRemitQueryArrive = new MEBEntRemitQueryArriveParamsModel();
                    mEntRemitQueryArrive.transId = resultModel.transId;
                    getEntRemitQueryArrive(mEntRemitQueryArrive, REQUEST_CODE_Remit_Query_Arrive);
                } else {
                    closeProgressDialog();
                    // Every other record opens the detail panel as soon as a token comes back. The
                    // Handler is created on the calling thread, so handleMessage runs on that
                    // thread's looper.
                    mServiceRemitAuthQuery.getTokenFrom(RESULT_CODE_GET_TOKEN, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            String token=(String) msg.obj;
                            mOperationDetailView.setDetailData(resultModel,token);
                            showDetailView();
                            super.handleMessage(msg);
                        }
                    });
                }
                break;
            case REQUEST_CODE_Remit_Query_Arrive:
                closeProgressDialog();
                MEBEntRemitQueryArriveResultsModel mQueryArriveModel = (MEBEntRemitQueryArriveResultsModel) resultMsg.obj;
                // The arrival flag and date are joined with no separator and passed to the detail
                // panel as its extra text.
                final String s = mQueryArriveModel.arrive + mQueryArriveModel.arriveDate;
                LogUtil.d("yx-------网银操作记录到账查询------>" + mQueryArriveModel.arrive + "------>" + mQueryArriveModel.arriveDate);
                // Fills the panel from mEntRemitQueryDetail, saved by the detail response, because
                // this response carries only the arrival fields.
                mServiceRemitAuthQuery.getTokenFrom(RESULT_CODE_GET_TOKEN, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        String token = (String) msg.obj;
                        mOperationDetailView.setDetailData(mEntRemitQueryDetail,token,s);
                        showDetailView();
                        super.handleMessage(msg);
                    }
                });

                break;

            default:
                break;
        }
        // The parent's handling runs after the switch, so the views are already updated when it
        // sees the message.
        super.onTaskSuccess(resultMsg);
    }


    @Override
    public void onTaskFault(Message resultMsg) {
        // Closes the dialog and stops the refresh indicator for every failure before the handling
        // for each request.
        closeProgressDialog();
        // Guards against the table not yet having been set by initView.
        if(mOperationRecordResultView !=null){
            mOperationRecordResultView.onRefreshComplete();
        }
        switch (resultMsg.what) {
            case REQUEST_CODE_OPERATION_RECORD_QUERY:
                // Takes back the 50 that onPullUpToRefresh added, so the next pull asks for the
                // same page again, then falls through to the shared parent error handling.
                startIndex -= 50;
            case REQUEST_CODE_OPERATION_PULL_REFRESH_RECORD_QUERY:
                super.onTaskFault(resultMsg);
                break;
            //网银汇款交易操作记录查询列表页面--关联账户查询返回失败处理
            case REQUEST_CODE_OPR_ACCOUNT_QUERY: {
                super.onTaskFault(resultMsg);
            }
            break;
            case REQUEST_CODE_FILTER_QUERY:
                // Shows the parent's error, then returns to the filter form so the user can change
                // the query.
                super.onTaskFault(resultMsg);
                //显示查询界面
                showQueryView();
                break;
            //网银汇款交易操作记录查询列表页面--查询网银汇款授权信息详细查询返回处理
            case REQUEST_CODE_OPERATION_RECORD_DETAIL_QUERY:
                super.onTaskFault(resultMsg);
                break;
            case REQUEST_CODE_Remit_Query_Arrive:
                LogUtil.d("yx-------网银操作记录到账查询---msg--->" + resultMsg.toString());
                Exception error = (Exception) resultMsg.obj;
                // A remote error of the network type only shows the network error dialog and
                // returns, leaving the detail panel closed.
                if (error instanceof MARemoteException) {
                    MARemoteException err = (MARemoteException) error;
                    if (err.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
                        showErrorDialog(R.string.error_network_exception);
                        return;
                    }
                }
                // For any other error, the message text with each occurrence of null removed is
                // shown in the detail panel in place of the arrival text. For example, "Arrival
                // unknown null" becomes "Arrival unknown ", and an empty message gives an empty
                // string.
                String  str="";
                if(!MEBPublicUtils.isEmpty(error.getMessage())){
                    if(error.getMessage().contains("null")){
                        str=error.getMessage().replace("null","");
                    }else{
                        str=error.getMessage();
                    }
                }
                //网银汇款交易操作记录查询结果列表页面--查询网银汇款授权信息详细查询返回处理
                final String s=str;
                // The detail panel still opens from the saved detail result, so a failed arrival
                // lookup does not stop the user from viewing the record.
                mServiceRemitAuthQuery.getTokenFrom(RESULT_CODE_GET_TOKEN, new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        String token=(String) msg.obj;
                        mOperationDetailView.setDetailData(mEntRemitQueryDetail,token,s);
                        showDetailView();
                        super.handleMessage(msg);
                    }
                });
                break;
            default:
                break;
        }
    }


    // 操作记录查询结果数据
    private List<MEBEntRemitQueryListResultsModel.MEBQueryListResModelPack> mRemitList;


    /**
     * 操作记录查询数据结果集适配
     *
     * @param mlist 查询返回数据结果集包
     */
    private List<MEBHorVerScrollViewModels> buildResultScrollViewModels(
            List<MEBEntRemitQueryListResultsModel.MEBQueryListResModelPack> mlist) {

        // A null list gives null, and an empty list gives an empty row list.
        if (mlist == null)
            return null;

        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        for (MEBEntRemitQueryListResultsModel.MEBQueryListResModelPack modePack :
                mlist) {

            // Each record becomes one row of eight cells, in the same order and widths as the
            // titles set in initOperationRecordResultViewLayout.
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
            newListHorVerScrollViewModels.setModels(listModel);
            // Only the amount cell is bold. The names are shortened by substringWithDot, and the
            // status code is turned into its label by getTradeStatu.
            models.add(newListHorVerScrollViewModels);
            // 设置款件标识
            listModel.add(buildHScrollViewModel(
                    modePack.transId, false, resultItem.item1, false));
            // 设置收款人名称
            listModel.add(buildHScrollViewModel(com.welmenix.bocsoft.tools.MEBPublicUtils.substringWithDot(
                    modePack.payeeName), false, resultItem.item6, false));
            // 设置收款账号
            listModel.add(buildHScrollViewModel(
                    modePack.payeeActno, false, resultItem.item7, false));
            // 设置金额
            listModel.add(buildHScrollViewModel(
                    com.welmenix.bocsoft.tools.MEBPublicUtils.transMoneyFormat(modePack.amount), false, resultItem.item5, true));
            // 设置交易状态
            listModel.add(buildHScrollViewModel( getTradeStatu(modePack.transStatus), false, resultItem.item10, false));

            // 设置付款人名称
            listModel.add(buildHScrollViewModel(com.welmenix.bocsoft.tools.MEBPublicUtils.substringWithDot(
                    modePack.payerName), false, resultItem.item3, false));
            // 设置付款账号
            listModel.add(buildHScrollViewModel(
                    modePack.payerActno, false, resultItem.item4, false));
            // 设置交易时间
            listModel.add(buildHScrollViewModel(
                    modePack.transTime, false, resultItem.item9, false));
        }

        return models;
    }

    /**
     * 获取交易状态
     *
     * @param code 交易状态编码
     * @return 交易状态名称
     */
    public String getTradeStatu(String code) {
        // Status labels and status codes are parallel resource arrays, matched by index.
        String[] tradeStatus = getResources().getStringArray(R.array.operation_trade_status_value);
        String[] tradeCodes = getResources().getStringArray(R.array.operation_trade_status_code);
        // The last label is overwritten with the opr_reback text before the lookup, so the last
        // code maps to that text.
        tradeStatus[tradeStatus.length - 1] = getResources().getString(R.string.opr_reback);
        int index = com.welmenix.bocsoft.tools.MEBPublicUtils.StringsToList(tradeCodes).indexOf(code);
        // An unknown code gives an empty string; for example, the code at index 2 of the code
        // array returns the label at index 2.
        return (index != -1) ? tradeStatus[index] : "";
    }

    /**
     * 获取交易状态编码
     *
     * @param statu 交易状态名称
     * @return 交易状态编码
     */
    public String getTradeCode(String statu) {
        String[] tradeStatus = getResources().getStringArray(R.array.operation_trade_status_value);
        String[] tradeCodes = getResources().getStringArray(R.array.operation_trade_status_code);
        tradeStatus[tradeStatus.length - 1] = getResources().getString(R.string.opr_reback);
        // Works in reverse of getTradeStatu: it looks the label up among the labels, with the same
        // override of the last label, and returns the code at that index, or an empty string when
        // the label is not found.
        int index = com.welmenix.bocsoft.tools.MEBPublicUtils.StringsToList(tradeStatus).indexOf(statu);
        return (index != -1) ? tradeCodes[index] : "";
    }

    /**
     * 获取行内优先级
     *
     * @param code 行内优先级编码
     * @return 行内优先级名称
     */
    public String getBankPriority(String code) {
        // Only codes 0 and 1 have a label; any other code, including null, gets null from the map.
        Map<String, String> map = new HashMap<String, String>();
        map.put("0", getResources().getString(R.string.common_priority));
        map.put("1", getResources().getString(R.string.urgent_priority));
        return map.get(code);
    }


    /**
     * 获取短信提醒方式
     *
     * @param code 短信提醒方式编码
     * @return 获取短信提醒方式
     */
    public String getSmsAlert(String code) {
        // Same pattern: codes 0 and 1 map to the two alert texts, and any other code returns null.
        Map<String, String> map = new HashMap<String, String>();
        map.put("0", getResources().getString(R.string.sms_alerts));
        map.put("1", getResources().getString(R.string.not_sms_alerts));
        return map.get(code);
    }

    /**
     * 获取提交类型
     *
     * @param code 提交类型
     * @return 提交名称
     */
    public String getSubmitType(String code) {
        // Codes 1 and 2 map to the single and batch texts, and any other code returns null.
        Map<String, String> map = new HashMap<String, String>();
        map.put("1", getResources().getString(R.string.single_authorizer));
        map.put("2", getResources().getString(R.string.bath_authorizer));
        return map.get(code);
    }

    /**
     * Created on the thread that builds the fragment; endRefresh posts its delayed work through
     * it.
     */
    private Handler mHandler = new Handler();


    /*******************下拉刷新 上拉加载相关控制****start**********************/
    // 水平ListView 用来结果集展示的默认控制单值
    private int startIndex = 0;

    /**
     * Column widths shared by the title row and every data row; the payee name and payer name
     * columns use the same width constant.
     */
    private class ResultItem {
        int item1 = MEBHorVerViewConst.serial_number;

        int item3 = MEBHorVerViewConst.reciprocal_account_name;

        int item4 = MEBHorVerViewConst.account_number_width;

        int item5 = MEBHorVerViewConst.transaction_amount;

        int item6 = MEBHorVerViewConst.reciprocal_account_name;

        int item7 = MEBHorVerViewConst.reciprocal_account_no;

        int item9 = MEBHorVerViewConst.trade_time;

        int item10 = MEBHorVerViewConst.business_type;
    }

    private ResultItem resultItem = new ResultItem();

    /**
     * When the loading dialog reports that it is closing, the pull-to-refresh indicator is stopped
     * 100 ms later.
     */
    private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
        @Override
        public void onLoadingClick(boolean isColose) {
            if (isColose) {
                endRefresh(100L);
            }
        }
    };

    /**
     * 结束刷新
     */
    private void endRefresh(long delayed) {

        // A zero or negative delay only stops the indicator; a positive delay also closes the
        // progress dialog when the posted task runs.
        if (delayed <= 0) {
            mOperationRecordResultView.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    mOperationRecordResultView.onRefreshComplete();
                    closeProgressDialog();
                }
            }, delayed);
        }
    }


    /**
     * 网银汇款交易操作记录查询列表请求服务,详细页面
     */
    public void getEntRemitDetailQueryListNet(MEBEntRemitQueryDetailParamsModel model, int requestCode) {
        // 如果请求出错，进入异常处理函数
        showProgressDialog(getString(R.string.net_loadding_data));
        //调用网银汇款交易操作记录查询服务
        mMEntRemitQueryListService.getEntRemitListDetailQuery(model, MEBEntRemitQueryDetailResultsModel.class, requestCode);
    }

    /**
     * Arrival-status request sent from the detail response; its result or failure comes back under
     * requestCode.
     */
    public void getEntRemitQueryArrive(MEBEntRemitQueryArriveParamsModel model, int requestCode) {
        // 如果请求出错，进入异常处理函数
        showProgressDialog(getString(R.string.net_loadding_data));
        //调用网银汇款交易操作记录查询服务
        mMEntRemitQueryListService.getEntRemitQueryArrive(model, MEBEntRemitQueryArriveResultsModel.class, requestCode);
    }

    /**
     * 网银汇款交易 查询留言内容请求服务
     */
    public void getMsgBoardQueryListNet(MEBEntMsgBoardQueryListParamsModel model, int requestCode) {
        // 如果请求出错，进入异常处理函数
        showProgressDialog(getString(R.string.net_loadding_data));
        //调用留言板查询服务
        mMEBEntMsgBoardQueryListService.getMsgBoardListQuery(model, MEBEntMsgBoardQueryListResultsModel.class, requestCode);
    }


    /**
     * 留言板单笔提交
     */
    public void getEntMsgBoardSubmitNet(MEBEntMsgBordSubmitParamsModel model, int requestCode) {
        // 如果请求出错，进入异常处理函数
        showProgressDialog(getString(R.string.net_loadding_data));
        //调用留言板提交服务
        mMEEntMsgBordSubmitService.getEntMsgBoardSubmit(model, MEBEntMsgBoardQueryListResultsModel.class, requestCode);
    }

    /**
     * 留言板批量提交
     */
    public void getEntMsgBoardBatchSubmitNet(MEBEntMsgBoardBatchSubmitParamsModel model, int requestCode) {
        // 如果请求出错，进入异常处理函数
        showProgressDialog(getString(R.string.net_loadding_data));
        //调用留言板批量提交服务
        mMEEntMsgBordSubmitService.getEntMsgBoardBatchSubmit(model, MEBEntMsgBoardQueryListResultsModel.class, requestCode);
    }


    /**
     * Sort direction values sent in paramsModel.orderType.
     */
    private static final String ASC = "0";//上升
    private static final String DESC = "1";//降序
    /**
     * Sort field values sent in paramsModel.order; resetAccOrderType picks one from the tapped
     * column.
     */
    private static final String ORDER_AMOUNT = "1";//排序类型，金额
    private static final String ORDER_PAYERNAME = "0";//排序类型，名称


    /**
     * 设置各控件监听事件
     */
    @Override
    protected void setListener() {
        mQueryBtn.setOnClickListener(this);

        // 关联界面子结果集刷新以及客户点击切换界面事件绑定
        mOperationRecordResultView.setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {
            @Override
            public void onPullUpToRefresh() {
                // When every row is already loaded, no request is sent and the indicator is
                // stopped after 300 ms.
                if (isLoadAllRecord()) {
                    endRefresh(300L);
                } else {
                    // The next page starts 50 rows further on, so 0 becomes 50 for the second page
                    // and 100 for the third. The response is appended to the existing rows.
                    startIndex += 50;
                    paramsModel.startIndex = "" + startIndex;
                    getEntRemitQueryListNet(paramsModel, REQUEST_CODE_OPERATION_RECORD_QUERY);
                }
            }

            /* 刷新列表-分页加载*/
            @Override
            public void onPullDownToRefresh() {
                // Goes back to the first page under the pull-refresh code, whose success clears
                // the old rows before showing the new ones.
                startIndex = 0;
                paramsModel.startIndex = startIndex + "";
                //网银汇款交易操作记录查询请求服务
                getEntRemitQueryListNet(paramsModel, REQUEST_CODE_OPERATION_PULL_REFRESH_RECORD_QUERY);
                //刷新停止到顶部
                mOperationRecordResultView.setSelection(0);
            }
        });


        mOperationRecordResultView.setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {

            @Override
            public void onAscending(int position, View view) {
                saveUserAction("AP_TR_OR_BT004");
                // A re-sort restarts from the first page and clears the rows here, because the
                // response for this code appends to the list.
                startIndex = 0;
                mRemitList.clear();
                paramsModel.startIndex = startIndex + "";
                // Sets the direction and the field separately; each call sets a different field,
                // so their order does not change the request.
                paramsModel.orderType = ASC;
                resetAccOrderType(position);
                //网银汇款交易操作记录查询请求服务
                getEntRemitQueryListNet(paramsModel, REQUEST_CODE_OPERATION_RECORD_QUERY);
                mOperationRecordResultView.setSelection(0);

            }

            @Override
            public void onDescending(int position, View view) {
                saveUserAction("AP_TR_OR_BT005");
                startIndex = 0;
                mRemitList.clear();
                paramsModel.startIndex = startIndex + "";
                resetAccOrderType(position);
                paramsModel.orderType = DESC;
                //网银汇款交易操作记录查询请求服务
                getEntRemitQueryListNet(paramsModel, REQUEST_CODE_OPERATION_RECORD_QUERY);
                mOperationRecordResultView.setSelection(0);
            }

            @Override
            public void onCheckedChanged(int position, boolean isChecked) {

            }

            @Override
            public void onItemClick(int position) {
                // Returns early on an empty list. position indexes mRemitList, which holds the
                // rows in table order.
                if (mRemitList == null || mRemitList.size() < 1)
                    return;
                MEBEntRemitQueryListResultsModel.MEBQueryListResModelPack pack = mRemitList.get(position);
                MEBEntRemitQueryDetailParamsModel params = new MEBEntRemitQueryDetailParamsModel();
                params.transId = pack.transId;
                // Only the transId is sent; the response goes to the detail-query case, which may
                // chain an arrival lookup.
                getEntRemitDetailQueryListNet(params, REQUEST_CODE_OPERATION_RECORD_DETAIL_QUERY);
            }

            @Override
            public void onHScrollViewItemClick(int position, View view) {

            }
        });

        // Lets a closing loading dialog also end the refresh animation.
        setLoadingOnClickListener(mLoadingClickListener);

        // 详细界面返回事件绑定
        mOperationDetailView.setOnDetailViewListener(new MEBRemittanceBaseDetailView.OnDetailViewListener() {
            @Override
            public void onBottomButtonClick(MEBEntRemitQueryDetailResultsModel detailViewModel, int btPos, String tag) {

            }

            @Override
            public void onBackClick() {
                showResultView();
            }
        });

    }

    /**
     * Positions count table columns from 0 in title order: 3 is the amount and 5 is the payer
     * name, the only two columns marked clickable. Any other position clears the sort field.
     */
    private void resetAccOrderType(int position) {
        switch (position) {
            case 3:
                paramsModel.order = ORDER_AMOUNT;
                break;
            case 5:
                paramsModel.order = ORDER_PAYERNAME;
                break;
            default:
                paramsModel.order = "";
                break;
        }
    }

    /**
     * 是否已经加载所有记录
     *
     * @return true-全部记录已加载
     */
    private boolean isLoadAllRecord() {
        // Compares the rows gathered so far with the server's total; for example, a totalNum of
        // 120 is reached after pages of 50, 50 and 20. Needs remitMode from an earlier list
        // response, and totalNum must parse as an int.
        return mRemitList.size() >= Integer.parseInt(remitMode.totalNum);
    }
    /*******************下拉刷新 上拉加载相关控制****end**********************/


    /**
     * 结果列表布局完成后设置标题栏
     */
    public void initOperationRecordResultViewLayout() {

        // The titles are set from a global layout callback, because they are applied once the
        // table has been laid out.
        mOperationRecordResultView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    int width;

                    @Override
                    public void onGlobalLayout() {

                        width = mOperationRecordResultView.getWidth();

                        // The listener removes itself once the table has a non-zero width, but the
                        // titles are still set on every pass before that, including passes where
                        // the width is still 0.
                        if (width > 0) {
                            {
                                // 添加并移除默认的布局监听
                                mOperationRecordResultView.getViewTreeObserver()
                                        .removeGlobalOnLayoutListener(this);
                            }
                        }
                        // 以下为水平滚动界面数据结果集表示
                        List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                        // 建立数据适配

                        // 设置款件标识
                        models.add(buildHScrollViewModel(
                                R.string.authorize_query_result_client_applynum, false, resultItem.item1, false));

                        // 设置收款人名称
                        models.add(buildHScrollViewModel(
                                R.string.authorize_query_result_payee_name, false, resultItem.item6, false));
                        // 设置收款账号
                        models.add(buildHScrollViewModel(
                                R.string.authorize_query_result_payee_accountnum, false, resultItem.item7, false));

                        // 设置金额
                        models.add(buildHScrollViewModel(
                                R.string.opr_query_result_money, true, resultItem.item5, false));

                        // 设置交易结果
                        models.add(buildHScrollViewModel(
                                R.string.authorize_detail_trade_status, false, resultItem.item10, false));
                        // 设置付款人名称
                        models.add(buildHScrollViewModel(
                                R.string.authorize_query_result_payer_name, true, resultItem.item3, false));
                        // 设置付款账号
                        models.add(buildHScrollViewModel(
                                R.string.authorize_query_result_payer_accountnum, false, resultItem.item4, false));
                        // 设置交易时间
                        models.add(buildHScrollViewModel(
                                R.string.authorize_query_result_trade_date, false, resultItem.item9, false));

                        // The title columns must stay in the same order as the row cells built in
                        // buildResultScrollViewModels. Only amount and payer name, the columns
                        // resetAccOrderType maps to a sort item, are marked clickable for sorting.
                        mOperationRecordResultView.setTitleData(models,2);
                    }
                });
    }


    /**
     * 设置网银汇款交易操作记录查询结果点击事件监听事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 关联查询按钮事件
            case R.id.btn_operationrecord_query:
                saveUserAction("AP_TR_OR_BT003");
                // When the screen was entered for a pending task, the button leaves it through the
                // main activity instead of reopening the form; this needs the host to be a
                // MEBMainActivity.
                if(isPendingTask){
                    ((MEBMainActivity)getActivity()).jumpToFragment(100000000);
                }else{
                    showQueryView();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示主物理界面到结果集界面的方法，包括标题等
     */
    private void showView() {
        // Shows the result table and hides the form and the detail panel; the other two show
        // methods each make one view visible in the same way.
        mOperationRecordResultView.scrollAllViewToLeft();
        mHomeview.setVisibility(View.VISIBLE);
        mOperationDetailView.setVisibility(View.GONE);
        mOperationQueryView.setVisibility(View.GONE);
    }

    /**
     * 查询界面的显示处理方法
     */
    private void showQueryView() {
        mHomeview.setVisibility(View.GONE);
        mOperationDetailView.setVisibility(View.GONE);
        mOperationQueryView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示详细界面
     */
    private void showDetailView() {
        mHomeview.setVisibility(View.GONE);
        mOperationDetailView.setVisibility(View.VISIBLE);
        mOperationQueryView.setVisibility(View.GONE);
    }

    /**
     * 创建处理数据的组合类
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(int id,
                                                           boolean isClick, int width, boolean isBold) {
        // Turns a string resource into its text and delegates, so titles and data cells are built
        // the same way.
        return buildHScrollViewModel(mContext.getResources().getString(id),
                isClick, width, isBold);
    }

    /**
     * 创建确定的处理组合类
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick,
                                                           int width, boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }

    private static final int ACC_MAX_SELECT_COUNT = 8;
    /**
     * Static, so it is shared by all instances and outlives this fragment. It selects both the
     * preset query in initData and the behavior of the query button.
     */
    public static boolean isPendingTask;

    /**
     * 非指定区域隐藏键盘
     */
    private RelativeLayout relative_operation;
    
    /**
     * Every touch first hides the soft keyboard and is then passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

	final FragmentActivity activity = getActivity();
	if (activity != null) {
	    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	    // Uses the window token of relative_operation, so initView must have run before any touch
	    // arrives.
	    imm.hideSoftInputFromWindow(relative_operation.getApplicationWindowToken(), 0);
        
        }

	return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onMainMenuShow() {
        if (mOperationDetailView != null) {
            mOperationDetailView.getVisibility();
        }
    }

	@Override
	public void saveUserAction(String funciton) {
		// Every action code is recorded under the AP_TR_OR module id.
		BOCUserActionCollection.getInstance(mContext)
                .noteFuncitonByModuleId("AP_TR_OR", funciton);
	}

}
