/*
 * Drives the cross-border remittance cancel screen: it loads the operator's account list and
 * operation types, then queries the records awaiting cancellation and shows them in a multi-select
 * scrolling table, with labels for the selection count, the record total and the summed amount.
 * Every network reply arrives in onTaskSuccess and is routed by Message.what against the
 * RESULT_CODE constants. For list replies, mCurrentIndex decides whether the reply replaces or
 * extends currentQueryWaitCancelList, and both selection positions and item clicks index into that
 * list. One side menu hosts either the query conditions view or a confirmation view. Confirming
 * submits the selected records, or the single record opened in the detail view; once the submit
 * view marks itself processed, hiding the menu reloads the first page. The query view must exist
 * before the first replies arrive, and the stored list query params are reused for paging, sorting
 * and refresh.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.cancel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.MEBEntSettleCancelQueryListEntity;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrConsignedRepealSubmit.MEBEntCbrConsignedRepealSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrConsignedRepealSubmit.MEBEntCbrConsignedRepealSubmitResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrConsignedRepealSubmit.MEBListParams;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrQueryConsignedRepealList.MEBEntCbrQueryConsignedRepealListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrQueryConsignedRepealList.MEBEntCbrQueryConsignedRepealListResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.MEBIsCbrCommService;
import com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.cancel.MEBIsCbrCancelService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.common.date.MEBRapidDate;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.cancel.MEBIsCbrCancelSubmitView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.common.MEBIsCbrCommonBaseDetailView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.common.MEBIsCbrCommonQueryView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 跨境汇款撤销业务主Fragment
 *
 */
public class MEBIsCbrCancelFragment extends MEBBaseFragment implements View.OnClickListener {

    /**
     * Request codes passed with each service call and matched against Message.what in
     * onTaskSuccess to pick the handler; each must stay distinct from the others.
     */
    public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST = 65281;
    public static final int RESULT_CODE_SELECT_ENTOPRQUERYLIST = 65282;
    public static final int RESULT_CODE_SELECT_ENTCBRQUERYCONSIGNEDREPEALLIST = 65283;
    public static final int RESULT_CODE_SELECT_ENTCBRCONSIGNEDREPEALSUBMIT = 65284;
    public static final int RESULT_CODE_SELECT_ENTCBRQUERYDETAIL = 65285;



    /** 选中账户最大数 */
    private static final int ACC_MAX_SELECT_COUNT = 10;

    /** 表头数量 */
    private final int ACC_LIST_HEADER_SIZE = 2;

    private View contentView;

    /** 账户列表 */
    private MEBHorVerScrollView mHorVerScrollView;

    private Button mBtnCancel;

    private Button mBtnReset;
    private Button mBtnQueryCondition;

    private TextView mTvTotalNum;

    private TextView mTvTotalMoneyNum;
    private TextView mTvCheckNum;

    private Handler mHandler = new Handler();

    private MEBAppContext appContext;
    private Calendar calendar;

    private Calendar originalCalendar;

    /** 侧拉菜单 */
    private MEBSideMenuWithTitleView mSideMenu;

    /**
     * Holds the text shown in the counter labels: totalNum is copied from the latest list
     * response, while checked and totalMoneyNum are recomputed in setSelectedCheckedNum.
     */
    private CheckedMessage checedCurrentMessageValue;
    // 当前选中账户的位置
    private List<Integer> mCurrentSelectPosition;

    /**
     * Every row loaded so far, across pages; selection positions and item click positions index
     * into it, so its order must match the rows handed to the scroll view.
     */
    private List<MEBEntSettleCancelQueryListEntity> currentQueryWaitCancelList = new ArrayList<MEBEntSettleCancelQueryListEntity>();



    private String segMentId;

    /**
     * Total record count reported by the server for the current query, compared with the loaded
     * row count to decide whether a pull-up may fetch another page.
     */
    private int mCancelAllNumber = 0;

    /**
     * Start index of the page being requested; zero marks a fresh query whose response replaces
     * the loaded rows instead of appending to them.
     */
    private int mCurrentIndex = 0;

    /** 是否点击查询按钮 */
    protected boolean isOnClikQueryBtn = false;

    /** 首页视图（包括查询按钮） */
    private View mCancelHomeView;

    /** 跨境汇款结算撤销列表详情 */
    private MEBIsCbrCommonBaseDetailView mCancelDetailView;

    private MEBIsCbrCancelSubmitView mCancelSubmitView;

    private MEBIsCbrCommonQueryView mCancelQueryView;

    private MEBIsCbrCancelService mMEBIsCbrCancelService;

    private MEBIsCbrCommService mIsCbrCommService;

    private MEBTransactQueryCommonService mTransactQueryCommonServices;


    /**
     * Timestamps of the row last clicked, kept while its detail request is in flight and copied
     * onto the detail response when it arrives.
     */
    private String timestampTime = "";
    private String timestampNanos = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView =
                inflater.inflate(R.layout.fragment_is_cbr_cancel_layout, null, false);
        return contentView;
    }

    @Override
    protected void initActivity() {
        // Each service is built with this fragment as its callback target, so replies come back
        // through onTaskSuccess and onTaskFault.
        mMEBIsCbrCancelService = new MEBIsCbrCancelService(mContext, this);
        mIsCbrCommService = new MEBIsCbrCommService(mContext, this);
        mTransactQueryCommonServices = new MEBTransactQueryCommonService(mContext, this);
    }

    @Override
    protected void initView() {
        mHorVerScrollView = (MEBHorVerScrollView) contentView
                .findViewById(R.id.is_cbr_cancel_listview);
        mBtnCancel = (Button) contentView.findViewById(R.id.iscbr_cancel_submit_btn);
        mBtnReset = (Button) contentView.findViewById(R.id.iscbr_cancel_reset_btn);
        mBtnQueryCondition = (Button) contentView.findViewById(R.id.iscbr_cancel_query_condition_btn);
        mTvCheckNum = (TextView) contentView.findViewById(R.id.iscbr_cancel_check_num_tv);
        mTvTotalNum = (TextView) contentView.findViewById(R.id.iscbr_cancel_total_num_tv);
        mTvTotalMoneyNum = (TextView) contentView.findViewById(R.id.iscbr_cancel__total_money_num_tv);
        mCancelHomeView = this.findViewById(R.id.is_cbr_cancel_home_view);
        mCancelDetailView = (MEBIsCbrCommonBaseDetailView) this.findViewById(R.id.is_cbr_cancel_detail);
    }

    @Override
    protected void initData() {
        appContext = MEBAppContext.getInstance();
        // 定义一个日历实例
        calendar = Calendar.getInstance();
        // 获取系统时间
        calendar = appContext.getSystemTime();

        // 增加第一笔交与天数
        calendar = MEBRapidDate.setRapidDate(calendar, 0, 0, 1);
        // 设置结束时间
        originalCalendar = Calendar.getInstance();
        // originalCalendar is a separate Calendar set to the same instant, so later changes to
        // calendar do not move it.
        originalCalendar.setTime(calendar.getTime());

        mSideMenu = getRightSideMenu();

        initViewData();
        // Transaction type 1 is passed to MEBIsCbrCancelHelper.bulidHScrollHeader to build the
        // table header.
        initHorVerScrollView(mHorVerScrollView, 1);

        mTvCheckNum.setText(String.format(mContext.getString(R.string.check_total_num), 0));
        mTvTotalNum.setText(String.format(mContext.getString(R.string.is_cbr_cancel_total_num), 0));
        mTvTotalMoneyNum
                .setText(String.format(mContext.getString(R.string.total_money), 0.00));
        // Passing true builds the query view without opening the side menu; it must exist before
        // the replies requested below arrive, because both of their handlers call into
        // mCancelQueryView.
        showCancelQueryBtnView(true);
        segMentId = getMentID();
        // The account list request is sent first, and the operation list request follows; the
        // operation list reply then issues the first list query using the query view's current
        // conditions.
        getEntOprAccountQueryList();
        // 查询可查交易种类
        MEBEntOprQueryListParamsSModel params = new MEBEntOprQueryListParamsSModel();
        mTransactQueryCommonServices.getEntOprQueryList(
                params, MEBEntOprQueryListResultSModel.class, RESULT_CODE_SELECT_ENTOPRQUERYLIST);

        // Sets the shared module code to the same prefix used by the saveUserAction codes in this
        // class.
        MEBCollectComm.mCurrentModule = "AP_GJ_CC";
    }

    @Override
    protected void setListener() {
        mBtnQueryCondition.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        mBtnReset.setOnClickListener(this);
        mCancelDetailView.setViewListener(detailViewListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 提交撤销
            case R.id.iscbr_cancel_submit_btn:
                saveUserAction("AP_GJ_CC_BT006");
                //为空提示
                if (this.mCurrentSelectPosition.size() <= 0) {
                    // An empty selection shows an error dialog and stops before any confirmation
                    // view is built.
                    showMessageDialog(mContext.getString(R.string.modify_delete_error));
                    return;
                }
                //显示确认
                SparseArray<MEBEntSettleCancelQueryListEntity> currentSelectedTrans = getSelectedAccount();
                // Passing false makes the confirm button re-read the current selection when it is
                // pressed, rather than submit this snapshot.
                showCancelConfirmBtnView(currentSelectedTrans, false);
                break;
            // 重置
            case R.id.iscbr_cancel_reset_btn:
                saveUserAction("AP_GJ_CC_BT005");
                // Passing true also resets the scroll view itself, unlike the reset done when a
                // fresh query returns.
                cancelQueryReset(true);
                break;
            // 查询
            case R.id.iscbr_cancel_query_condition_btn:
                saveUserAction("AP_GJ_CC_BT001");
                // Passing false opens the existing query view in the side menu.
                showCancelQueryBtnView(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        switch (result.what) {
            // 查询列表
            case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:
                MEBEntOprAccountQueryListResultsModel accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
                // Fills the query view's account choices from the account permission response.
                mCancelQueryView.setOprAccountList(accResultsModel.mQuery);
                break;
            case RESULT_CODE_SELECT_ENTOPRQUERYLIST:
                closeProgressDialog();
                MEBEntOprQueryListResultSModel mOprQueryList = (MEBEntOprQueryListResultSModel) result.obj;
                mCancelQueryView.setOprList(mOprQueryList.mResultList);
                // 加载数据
                isOnClikQueryBtn = true;
                mCurrentIndex = 0;
                mEntCbrQueryConsignedRepealListParams = (MEBEntCbrQueryConsignedRepealListParamsSModel) mCancelQueryView.query();
                getEntCbrQueryConsignedRepealList(mEntCbrQueryConsignedRepealListParams);
                break;
            // 得到结算撤销待审批列表
            case RESULT_CODE_SELECT_ENTCBRQUERYCONSIGNEDREPEALLIST:
                closeProgressDialog();
                // The table is returned to the top and its refresh state ended before new rows are
                // bound; this happens for every list reply, later pages included.
                mHorVerScrollView.setSelection(0);
                mHorVerScrollView.onRefreshComplete();
                mHorVerScrollView.resetHorScroll();
                MEBEntCbrQueryConsignedRepealListResultSModel mQueryListResult = (MEBEntCbrQueryConsignedRepealListResultSModel) result.obj;
                if (mQueryListResult != null) {
                    // The totalNum text is copied as-is for the counter label; strToInt below
                    // turns it into the number used for paging.
                    checedCurrentMessageValue.totalNum = mQueryListResult.totalNum;
                    //第一次隐藏菜蛋
                    if (mCurrentIndex == 0) {
                        mSideMenu.hiddenMenu();
                        currentQueryWaitCancelList.clear();
                        //重置选中和选中数量
                        cancelQueryReset(false);
                    }
                    currentQueryWaitCancelList.addAll(mQueryListResult.list);
                    this.mCancelAllNumber = strToInt(mQueryListResult.totalNum);
                    //判断当前查询的记录为0的情况下
                    if (mCancelAllNumber == 0) {
                        handlerWaitCancelResult(mCancelAllNumber, currentQueryWaitCancelList);
                        showErrorMessage(returnResourcesStr(R.string.is_cbr_no_match_query_record));
                        return;
                    }
                    handlerWaitCancelResult(mCancelAllNumber, currentQueryWaitCancelList);

                }
                break;
            //提交待审列表撤销数据
            case RESULT_CODE_SELECT_ENTCBRCONSIGNEDREPEALSUBMIT:
                closeProgressDialog();
                MEBEntCbrConsignedRepealSubmitResultSModel mSubmitResult = (MEBEntCbrConsignedRepealSubmitResultSModel) result.obj;
                // The reply is shown on the submit view built by the latest confirmation.
                mCancelSubmitView.updateMessage(mSubmitResult);
                break;
            //得到交易记录的详细列表数据
            case RESULT_CODE_SELECT_ENTCBRQUERYDETAIL:
                closeProgressDialog();
                MEBEntCbrQueryDetailResultSModel mCbrQueryDetailResult = (MEBEntCbrQueryDetailResultSModel) result.obj;
                // The response's timestamps are overwritten with those saved from the clicked row,
                // so a cancel started from the detail view submits the list row's timestamps.
                mCbrQueryDetailResult.timestampTime = timestampTime;
                mCbrQueryDetailResult.timestampNanos = timestampNanos;
                showDetailView();

                // The detail view gets the merged response in cancel mode; its bottom buttons call
                // back into detailViewListener.
                mCancelDetailView.initTableViewDate(mCbrQueryDetailResult, MEBIsCbrCommonBaseDetailView.ViewType.CANCEL_TYPE, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message msg) {
        super.onTaskFault(msg);
    }

    protected String getFunctionId() {
        // Maps the operator's segment id to the function id sent with the account query; any other
        // segment, including null, yields an empty string, which getEntOprAccountQueryList treats
        // as an unsupported product.
        if ("5".equals(segMentId)) {
            return "EF1821";
        } else if ("4".equals(segMentId)) {
            return "EB182";
        }
        return "";
    }


    /**
     * 获取当前用户的客户分层
     *
     * @return
     */
    private String getMentID() {
        MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
        // Reads the segment from the operator info held statically on MEBAppContext.
        return currentOperatorInfo.segmentId;
    }

    private String returnResourcesStr(int resources) {
        return mContext.getResources().getString(
                resources);
    }

    /**
     * Null or empty text gives 0; any other value must be a decimal integer, or Integer.valueOf
     * throws NumberFormatException.
     */
    private int strToInt(String number) {
        //判断这个字符存在情况
        return !"".equals(number) && number != null ? Integer.valueOf(number) : 0;
    }

    // 初始化数据
    private void initViewData() {
        // Selection list and counter holder are created here, before the scroll view listeners
        // that use them are attached.
        mCurrentSelectPosition = new ArrayList<Integer>();
        checedCurrentMessageValue = new CheckedMessage();
    }

    /**
     * Configures multi-select capped at ACC_MAX_SELECT_COUNT rows, refresh mode 3, the click and
     * refresh listeners, and the header; it runs once, before any content data is set.
     */
    private void initHorVerScrollView(MEBHorVerScrollView horVerScrollView,
                                      int transType) {
        // 能否多选，最多可选多少项
        horVerScrollView.setCheckBoxEnable(true, ACC_MAX_SELECT_COUNT);
        // 刷新模式
        horVerScrollView.setRefreshMode(3);
        // 点击监听
        horVerScrollView.setOnItemClickListener(resultListItemClickListener);
        // 刷新监听
        horVerScrollView.setOnRefreshListener(resultListRefreshListener);
        horVerScrollView.setTitleData(MEBIsCbrCancelHelper
                .bulidHScrollHeader(mContext, transType), ACC_LIST_HEADER_SIZE);
    }

    /**
     * 绑定列表数据
     *
     * @param totalSize
     * @param list
     */
    private void handlerWaitCancelResult(int totalSize,
                                         List<MEBEntSettleCancelQueryListEntity> list) {
        // Models are rebuilt for the whole loaded list each time, not just the new page, and the
        // server total is passed so the view knows the full record count.
        List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBIsCbrCancelHelper
                .buildResultScrollViewModels(mContext,
                        0, list, true);
        mHorVerScrollView.setContentData(buildHScrollViewModels, totalSize,
                ACC_LIST_HEADER_SIZE);
    }

    /**
     * 查询是否还有查询结果未加载
     *
     * @return
     */
    private boolean isLoadAllRecord() {
        // Returns true when more rows remain on the server. For example, 50 loaded of a total of
        // 120 gives true, and 120 of 120 gives false; an empty loaded list always gives false.
        if (currentQueryWaitCancelList != null
                && currentQueryWaitCancelList.size() != 0) {
            int loadedSum = currentQueryWaitCancelList.size();
            int totalnum = mCancelAllNumber;
            if (loadedSum < totalnum) {
                return true;
            }
        }
        return false;
    }

    private void endRefresh(long delayed) {
        // A delay of zero or less ends the refresh at once; otherwise the end is posted on
        // mHandler, which also closes the progress dialog.
        if (delayed <= 0) {
            mHorVerScrollView.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeProgressDialog();
                    mHorVerScrollView.onRefreshComplete();
                }
            }, delayed);
        }
    }

    /**
     * Builds a SparseArray keyed 0 to n-1 in selection order, so callers can read it with get(i)
     * for every i below size(); each stored position maps into currentQueryWaitCancelList.
     */
    private SparseArray<MEBEntSettleCancelQueryListEntity> getSelectedAccount() {
        SparseArray<MEBEntSettleCancelQueryListEntity> currentSelectedTrans = new SparseArray<MEBEntSettleCancelQueryListEntity>();
        currentSelectedTrans.clear();
        for (int i = 0; i < mCurrentSelectPosition.size(); i++) {
            MEBEntSettleCancelQueryListEntity resultModelPack = currentQueryWaitCancelList
                    .get(mCurrentSelectPosition.get(i));
            currentSelectedTrans.append(i, resultModelPack);
        }
        return currentSelectedTrans;
    }

    /**
     * Clears the selection, unchecks all rows and refreshes the counters; true additionally resets
     * the scroll view.
     */
    private void cancelQueryReset(Boolean isResetButton) {

        // 设置选中记录的集合
        if (!mCurrentSelectPosition.isEmpty()) {
            mCurrentSelectPosition.clear();
        }
        if (isResetButton) {
            mHorVerScrollView.reset();
        }

        mHorVerScrollView.setCheckAllState(false);
        // 更新选中状态
        setSelectedCheckedNum();
    }

    /**
     * 改变账户转账选中数
     *
     * @param position
     * @param isCheck
     */
    private void actionACCSelectedChange(int position, boolean isCheck) {
        // 设置选中记录的集合
        mCurrentSelectPosition.clear();
        // The selection is replaced wholesale from the scroll view's checked rows rather than
        // adjusted by position, so it always mirrors the view.
        mCurrentSelectPosition.addAll(mHorVerScrollView.getSelectedData());

        // 判断选中的账户是否超过规定上限
        if (mCurrentSelectPosition.size() == ACC_MAX_SELECT_COUNT
                && !isCheck) {
            // When the selection is at the limit and the callback reports isCheck false, the limit
            // dialog is shown and the counters are not refreshed.
            showMessageDialog(mContext.getString(R.string.query_more_query_num));
        } else {
            // 更新选中状态
            setSelectedCheckedNum();
        }
    }

    // 更新选中状态
    private void setSelectedCheckedNum() {
        // 跟新页面选中个数
        String totalMoneyNum = "0";
        // The count and total labels are updated first; the summed amount follows.
        checedCurrentMessageValue.checked = mCurrentSelectPosition.size() + "";
        mTvCheckNum.setText(String.format(mContext.getString(R.string.check_total_num), checedCurrentMessageValue.checked));
        mTvTotalNum.setText(String.format(mContext.getString(R.string.is_cbr_cancel_total_num), checedCurrentMessageValue.totalNum));
        // 累加选中记录的金额
        if (mCurrentSelectPosition != null
                && mCurrentSelectPosition.size() != 0) {
            // Each selected row's remitAmount string is passed to MEBPublicUtils.add together with
            // the running text total, starting from "0".
            for (int i = 0; i < mCurrentSelectPosition.size(); i++) {
                String amount = currentQueryWaitCancelList
                        .get(mCurrentSelectPosition.get(i)).remitAmount;
                totalMoneyNum = MEBPublicUtils.add(totalMoneyNum, amount);
            }
        } else {
            totalMoneyNum = "0";
        }
        checedCurrentMessageValue.totalMoneyNum = totalMoneyNum;
        // The summed text is formatted by transMoneyFormat before it is placed into the
        // total_money string.
        mTvTotalMoneyNum
                .setText(String.format(mContext.getString(R.string.total_money), MEBPublicUtils
                        .transMoneyFormat(checedCurrentMessageValue.totalMoneyNum + "")));
    }

    /**
     * 弹出侧拉菜单
     */
    private void showTipsView(View tipView, int ids) {
        // One side menu hosts both the query and confirm views; each call replaces its content and
        // registers onMenuHiddenListener again, since that listener removes itself when the menu
        // hides.
        mSideMenu.setContentView(tipView, true);
        mSideMenu.setTitleText(getResources().getText(ids)
                .toString());
        mSideMenu.setOnMenuHiddenListener(onMenuHiddenListener);
        mSideMenu.showMenu();
    }

    /**
     * 撤销的确认消息view
     *
     * @param isDetail 判断是否从详情过来
     */
    private void showCancelConfirmBtnView(final SparseArray<MEBEntSettleCancelQueryListEntity> currentSelectedTrans, final boolean isDetail) {
        // A new submit view is built for each confirmation, so its processed flag starts unset;
        // onMenuHidden reads that flag.
        mCancelSubmitView = new MEBIsCbrCancelSubmitView(mBaseActivity, currentSelectedTrans);
        mCancelSubmitView.setConfirmBtnOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail path submits the single record built from the detail response; the
                // list path rebuilds the records from the selection at click time.
                if (isDetail) {
                    getEntCbrConsignedRepealSubmit(currentSelectedTrans);
                } else {
                    getEntCbrConsignedRepealSubmit();
                }
            }
        });

        showTipsView(mCancelSubmitView, R.string.cross_border_cancel);
    }

    /**
     * 显示查询头部查询view
     */
    private void showCancelQueryBtnView(boolean isIndex) {
        // The query view is created once and reused, so its conditions persist between openings;
        // the query listener is set again on each call.
        if (mCancelQueryView == null) {
            mCancelQueryView = new MEBIsCbrCommonQueryView(mBaseActivity, mSideMenu, MEBIsCbrCommonQueryView.QueryViewType.CANCEL_TYPE);
        }
        if (!isIndex) {
            showTipsView(mCancelQueryView, R.string.select_term);
        }
        this.mCancelQueryView.setOnQueryListener(new MEBIsCbrCommonQueryView.OnQueryListener() {
            @Override
            public void querySubmit(MEBBaseParamsModel queryParams) {
                // A submitted query restarts from index 0 and keeps its params for later paging,
                // sorting and refresh.
                isOnClikQueryBtn = true;
                mCurrentIndex = 0;
                mEntCbrQueryConsignedRepealListParams = (MEBEntCbrQueryConsignedRepealListParamsSModel) queryParams;
                getEntCbrQueryConsignedRepealList(mEntCbrQueryConsignedRepealListParams);
            }
        });
    }

    /**
     * 隐藏详情界面
     */
    private void showView() {
        // The table is scrolled back to its left edge when returning from the detail view.
        mHorVerScrollView.scrollAllViewToLeft();
        mCancelHomeView.setVisibility(View.VISIBLE);
        mCancelDetailView.setVisibility(View.GONE);
    }

    /**
     * 显示详情界面
     */
    private void showDetailView() {
        mCancelDetailView.setVisibility(View.VISIBLE);
        mCancelHomeView.setVisibility(View.GONE);
    }

    /**
     * 点击详细界面回调函数
     */
    private MEBIsCbrCommonBaseDetailView.DetailViewListener detailViewListener = new MEBIsCbrCommonBaseDetailView.DetailViewListener() {
        @Override
        public void onBottomButtonClick(MEBEntCbrQueryDetailResultSModel cbrQueryDetailResultSModel, int btPos, String tag) {
            // Builds a one-entry array under key 0 from the detail response, so the detail cancel
            // goes through the same confirm and submit path as a list selection.
            SparseArray<MEBEntSettleCancelQueryListEntity> currentSelectedTrans = new SparseArray<MEBEntSettleCancelQueryListEntity>();
            MEBEntSettleCancelQueryListEntity mDetailModel = new MEBEntSettleCancelQueryListEntity();
            mDetailModel.transId = cbrQueryDetailResultSModel.transId;
            mDetailModel.timestampTime = cbrQueryDetailResultSModel.timestampTime;
            mDetailModel.timestampNanos = cbrQueryDetailResultSModel.timestampNanos;
            mDetailModel.cusSeq = cbrQueryDetailResultSModel.cusSeq;
            mDetailModel.payerName = cbrQueryDetailResultSModel.payerName;
            mDetailModel.spotActno = cbrQueryDetailResultSModel.spotActno;
            mDetailModel.purchaseActno = cbrQueryDetailResultSModel.purchaseActno;
            mDetailModel.otherActno = cbrQueryDetailResultSModel.otherActno;
            mDetailModel.remitCurrencyCode = cbrQueryDetailResultSModel.remitCurrencyCode;
            mDetailModel.remitAmount = cbrQueryDetailResultSModel.remitAmount;
            mDetailModel.payeeName = cbrQueryDetailResultSModel.payeeName;
            mDetailModel.firstOpr = cbrQueryDetailResultSModel.applicantName;
            mDetailModel.furInfo = cbrQueryDetailResultSModel.furInfo;
            mDetailModel.firstSubmitDate = cbrQueryDetailResultSModel.firstSubmitDate;
            mDetailModel.dealDate = cbrQueryDetailResultSModel.firstSubmitDate;
            mDetailModel.transStatus = cbrQueryDetailResultSModel.transStatus;
            mDetailModel.returnCode = cbrQueryDetailResultSModel.returnCode;
            mDetailModel.batSeq = cbrQueryDetailResultSModel.batSeq;
            mDetailModel.isNeedSign = cbrQueryDetailResultSModel.isNeedSign;
            mDetailModel.remitPaymentDate = cbrQueryDetailResultSModel.remitPaymentDate;

            currentSelectedTrans.append(0, mDetailModel);
            // 提交撤销
            if (btPos == 0) {
                showCancelConfirmBtnView(currentSelectedTrans, true);
                saveUserAction("AP_GJ_CC_BT007");
            }
        }

        @Override
        public void onBackClick() {
            showView();
            saveUserAction("AP_GJ_CC_BT008");
        }
    };
    /**
     * 点击ListItem监听
     */
    private MEBHorVerScrollView.onItemClickListener resultListItemClickListener = new MEBHorVerScrollView.onItemClickListener() {
        @Override
        public void onItemClick(int position) {
            saveUserAction("AP_GJ_CC_LC001");
            // The position indexes currentQueryWaitCancelList; the row's timestamps are saved now
            // because the detail response is given them before display.
            timestampTime = currentQueryWaitCancelList.get(position).timestampTime;
            timestampNanos = currentQueryWaitCancelList.get(position).timestampNanos;
            getCbrQueryDetail(currentQueryWaitCancelList.get(position).transId);

        }

        @Override
        public void onHScrollViewItemClick(int position, View v) {

        }

        @Override
        public void onDescending(int position, View view) {
            System.out.println("yx---------降序-position " + position);
            // 按交易类型
            if (position == 2) {
                saveUserAction("AP_GJ_CC_BT002");
                mEntCbrQueryConsignedRepealListParams.composite = "0";
                mEntCbrQueryConsignedRepealListParams.compositeFlag = "1";
                mCurrentIndex = 0;
                mEntCbrQueryConsignedRepealListParams.startIndex = mCurrentIndex + "";
                getEntCbrQueryConsignedRepealList(mEntCbrQueryConsignedRepealListParams);
                // 按交易金额进行降序
            } else if (position == 4) {
                saveUserAction("AP_GJ_CC_BT003");
                mEntCbrQueryConsignedRepealListParams.composite = "1";
                mEntCbrQueryConsignedRepealListParams.compositeFlag = "1";
                mCurrentIndex = 0;
                mEntCbrQueryConsignedRepealListParams.startIndex = mCurrentIndex + "";
                getEntCbrQueryConsignedRepealList(mEntCbrQueryConsignedRepealListParams);
            }
        }

        @Override
        public void onAscending(int position, View view) {
            System.out.println("yx---------升序-position " + position);
            // 按交易类型进行升序
            if (position == 2) {
                saveUserAction("AP_GJ_CC_BT002");
                mEntCbrQueryConsignedRepealListParams.composite = "0";
                mEntCbrQueryConsignedRepealListParams.compositeFlag = "0";
                mCurrentIndex = 0;
                mEntCbrQueryConsignedRepealListParams.startIndex = mCurrentIndex + "";
                getEntCbrQueryConsignedRepealList(mEntCbrQueryConsignedRepealListParams);
                // 按交易金额进行升序
            } else if (position == 4) {
                saveUserAction("AP_GJ_CC_BT003");
                mEntCbrQueryConsignedRepealListParams.composite = "1";
                mEntCbrQueryConsignedRepealListParams.compositeFlag = "0";
                mCurrentIndex = 0;
                mEntCbrQueryConsignedRepealListParams.startIndex = mCurrentIndex + "";
                getEntCbrQueryConsignedRepealList(mEntCbrQueryConsignedRepealListParams);
            }
        }

        @Override
        public void onCheckedChanged(int position, boolean isChecked) {
            // Any check change recounts the selection from the scroll view.
            actionACCSelectedChange(position, isChecked);

        }
    };
    /**
     * 刷新监听
     */
    private MEBHorVerScrollView.onRefreshListener resultListRefreshListener = new MEBHorVerScrollView.onRefreshListener() {
        @Override
        public void onPullDownToRefresh() {
            // Before any query has run there are no stored params to reuse, so the pull only ends
            // the refresh.
            if (isOnClikQueryBtn) {
                mCurrentIndex = 0;

                // A pull-down reloads the first page with the same conditions and sort, replacing
                // the list.
                mEntCbrQueryConsignedRepealListParams.startIndex = mCurrentIndex + "";
                getEntCbrQueryConsignedRepealList(mEntCbrQueryConsignedRepealListParams);
            } else {
                mHorVerScrollView.onRefreshComplete();
            }
        }

        @Override
        public void onPullUpToRefresh() {
            if (isOnClikQueryBtn) {
                // When every row is loaded, a message is shown and the refresh ends 300 ms later
                // through endRefresh.
                if (!isLoadAllRecord()) {
                    showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
                    endRefresh(300);
                } else {
                    // Advances the start index by 50 per page: from 0 the next pull requests "50",
                    // then "100".
                    mCurrentIndex += 50;
                    mEntCbrQueryConsignedRepealListParams.startIndex = mCurrentIndex + "";
                    getEntCbrQueryConsignedRepealList(mEntCbrQueryConsignedRepealListParams);
                }
            } else {
                mHorVerScrollView.onRefreshComplete();
            }
        }
    };

    MEBSideMenuView.OnMenuHiddenListener onMenuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {

        @Override
        public void onMenuHidden() {
            // The listener removes itself on the first hide, so closing the menu later reloads
            // nothing unless showTipsView registers it again.
            mSideMenu.setOnMenuHiddenListener(null);

            // Only after the submit view reports it processed: the detail view is left if it is
            // open, the first page is reloaded, and the flag is cleared so a later hide does not
            // reload again.
            if (mCancelSubmitView != null && mCancelSubmitView.precessed) {
                if (mCancelDetailView.getVisibility() == View.VISIBLE) {
                    mCancelDetailView.setVisibility(View.GONE);
                    mCancelHomeView.setVisibility(View.VISIBLE);
                }
                mCurrentIndex = 0;
                mEntCbrQueryConsignedRepealListParams.startIndex = mCurrentIndex + "";
                getEntCbrQueryConsignedRepealList(mEntCbrQueryConsignedRepealListParams);
                mCancelSubmitView.precessed = false;
            }
        }
    };

    /*************************网络请求*******************************************************/
    private MEBEntCbrQueryConsignedRepealListParamsSModel mEntCbrQueryConsignedRepealListParams;

    /**
     * 网络请求 查询列表
     *
     */
    private void getEntOprAccountQueryList() {
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        //查询账户权限接口
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        // Sort fields are sent empty; functionId comes from the operator's segment.
        params.composite = "";
        params.composFlag = "";
        params.functionId = getFunctionId();

        // An empty functionId sends no request and shows the unsupported-product message instead.
        if (TextUtils.isEmpty(params.functionId)) {
            showMessageDialog(returnResourcesStr(R.string.trade_unsupport_product));
        } else {
            mMEBIsCbrCancelService.getEntOprAccountQueryList(params,
                    MEBEntOprAccountQueryListResultsModel.class,
                    RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST);
        }

    }

    /**
     * 得到跨境汇款撤销列表
     *
     * @param mParams
     */
    private void getEntCbrQueryConsignedRepealList(MEBEntCbrQueryConsignedRepealListParamsSModel mParams) {
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        // The result code routes the reply to the list handler, which uses mCurrentIndex to choose
        // between replacing and appending rows.
        mMEBIsCbrCancelService.getEntCbrQueryConsignedRepealList(mParams,
                RESULT_CODE_SELECT_ENTCBRQUERYCONSIGNEDREPEALLIST);
    }

    /****
     * 获取交易记录详情
     *
     */
    private void getCbrQueryDetail(String transId) {
        MEBEntCbrQueryDetailParamsSModel mCbrQueryDetailParams = new MEBEntCbrQueryDetailParamsSModel();
        // Only the transaction id is sent; the reply arrives under
        // RESULT_CODE_SELECT_ENTCBRQUERYDETAIL.
        mCbrQueryDetailParams.transId = transId;
        mIsCbrCommService.getCbrQueryDetail(mCbrQueryDetailParams,
                MEBIsCbrCancelFragment.RESULT_CODE_SELECT_ENTCBRQUERYDETAIL);
    }


    /**
     * 提交撤销
     */
    private void getEntCbrConsignedRepealSubmit() {
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        List<MEBListParams> mListParams = new ArrayList<MEBListParams>();
        // The selection is read when the confirm button is pressed, not when the confirmation
        // opened.
        SparseArray<MEBEntSettleCancelQueryListEntity> currentSelectedTrans = getSelectedAccount();
        for (int i = 0; i < currentSelectedTrans.size(); i++) {
            // Each submitted entry carries only the transId and the two timestamp fields of a
            // selected row.
            MEBListParams mParam = new MEBListParams();
            mParam.transId = currentSelectedTrans.get(i).transId;
            mParam.timestampTime = currentSelectedTrans.get(i).timestampTime;
            mParam.timestampNanos = currentSelectedTrans.get(i).timestampNanos;
            mListParams.add(mParam);
        }
        MEBEntCbrConsignedRepealSubmitParamsSModel mParam = new MEBEntCbrConsignedRepealSubmitParamsSModel();
        mParam.list = mListParams;
        mMEBIsCbrCancelService.getEntCbrConsignedRepealSubmit(mParam,
                RESULT_CODE_SELECT_ENTCBRCONSIGNEDREPEALSUBMIT);
    }

    /**
     * 详情界面撤销按钮按钮
     */
    private void getEntCbrConsignedRepealSubmit(SparseArray<MEBEntSettleCancelQueryListEntity> currentSelectedTrans) {
        showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
        List<MEBListParams> mListParams = new ArrayList<MEBListParams>();
        // Same request shape as the other overload, but built from the passed records instead of
        // the current selection.
        for (int i = 0; i < currentSelectedTrans.size(); i++) {
            MEBListParams mParam = new MEBListParams();
            mParam.transId = currentSelectedTrans.get(i).transId;
            mParam.timestampTime = currentSelectedTrans.get(i).timestampTime;
            mParam.timestampNanos = currentSelectedTrans.get(i).timestampNanos;
            mListParams.add(mParam);
        }
        MEBEntCbrConsignedRepealSubmitParamsSModel mParam = new MEBEntCbrConsignedRepealSubmitParamsSModel();
        mParam.list = mListParams;
        mMEBIsCbrCancelService.getEntCbrConsignedRepealSubmit(mParam,
                RESULT_CODE_SELECT_ENTCBRCONSIGNEDREPEALSUBMIT);
    }

    /***********************封装******************************************************************/

    private class CheckedMessage {
        /**
         * Each value starts at "0", so the labels read zero before any response arrives.
         */
        public String checked = "0";
        public String totalNum = "0";
        public String totalMoneyNum = "0";
    }
}
