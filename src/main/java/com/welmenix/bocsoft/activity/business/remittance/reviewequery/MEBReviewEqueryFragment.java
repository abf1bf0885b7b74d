/*
 * Drives a remittance review screen. It loads pending transactions from the verify service in
 * pages of 50 and shows them in a scrollable table with checkboxes. It sends pass, return or
 * reject submissions either for the checked rows or for the one row opened in the detail panel.
 * Every network call carries a request code, and onTaskSuccess or onTaskFault switch on that code
 * to update the list, the totals, the dropdown sources or the confirm view. Query state lives in
 * one reused params model plus the currentPage offset and the two order fields, so filtering,
 * sorting, paging and refreshing all build on whatever that model last held. Confirm, filter and
 * detail panels open in the right side menu, and hiding that menu after a finished submission
 * reloads the list.
 */
package com.welmenix.bocsoft.activity.business.remittance.reviewequery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit.MABIIWaitVerifyListParams;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABFailSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.authorizeequery.MABSuccessSumListResModelpack;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchResultParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBEntRemitVerifySubmitQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBEntRemitVerifySubmitQureyResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBEntRemitWaitVerifyListQueryParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBEntRemitWaitVerifyListQureyResultsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.common.MEBEntRemitQueryDetailResultsModel;
import com.welmenix.bocsoft.services.business.accountmanage.MEBAccountCommonService;
import com.welmenix.bocsoft.services.business.accountmanage.authoizeequery.MEBEntRemitAuthQueryService;
import com.welmenix.bocsoft.services.business.accountmanage.common.MEBEntMsgBoardQueryListService;
import com.welmenix.bocsoft.services.business.accountmanage.common.MEBEntMsgBordSubmitService;
import com.welmenix.bocsoft.services.business.accountmanage.reviewequery.MEBEntRemitVerifySubmitQueryService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBMessageDialog;
import com.welmenix.bocsoft.views.remittance.MEBReviewpassResultsView;
import com.welmenix.bocsoft.views.remittance.reviewequery.MEBReviewDetailView;
import com.welmenix.bocsoft.views.remittance.reviewequery.MEBReviewQueryView;
import com.welmenix.bocsoft.views.remittance.reviewequery.MEBReviewRejectOrRetrunOrPassView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 复核查询片段
 */
@SuppressLint({ "SimpleDateFormat", "HandlerLeak" })
public class MEBReviewEqueryFragment extends MEBBaseFragment implements
        View.OnClickListener {

    // Set to the host activity in initActivity and handed to every service and panel this fragment
    // builds.
    private Context mContext;

    // Root view inflated in onCreateView; initView finds every child view through it, so it must
    // exist before initView runs.
    private View mView;

    /**
     * 复核查询过滤界面
     */
    private MEBReviewQueryView mReviewQueryScreenView;

    /**
     * 总的内容界面
     */
    private View mHomeview;

    /**
     * 复核查询按钮
     */
    private Button mQueryBtn;

    /**
     * 选中总笔数
     */
    private TextView mCheckedNumTv;

    /**
     * 查到总笔数
     */
    private TextView mTotalNumTv;

    /**
     * 金额总计
     */
    private TextView mTotalMoneyNumTv;

    // Emptied and made invisible by hidMessage whenever a touch reaches dispatchTouchEvent.
    private TextView head_message;

    /**
     * 重置按钮
     */
    private Button mResetBtn;

    // Rejects the checked rows; onClick shows an error instead while nothing is checked.
    private Button mReviewRejectBtn;

    // Returns the checked rows, optionally with a note; it needs at least one checked row, like
    // the other two action buttons.
    private Button mReviewBackBtn;

    // Passes the checked rows after confirmation in the side menu.
    private Button mReviewPassBtn;

    // Only used for its window token, which dispatchTouchEvent needs to hide the soft keyboard.
    private RelativeLayout relative_review_frame;

    /** 请求码 */
    private final int RESULT_CODE_QUERY_DETAIL = 13;
    // Operator list request; its answer fills oprList, which the filter panel uses as its operator
    // choices.
    private final int RESULT_CODE_OPR_QUERY = 12;
    // Code under which getEntAcqFilter sends the filtered list query. It has the same value, 5, as
    // RESULT_CODE_REVIEW_QUERY_FILTER, so a successful answer runs that branch of onTaskSuccess,
    // while in onTaskFault this case matches and the fault goes to the base class.
    private static final int RESULT_CODE_AUTHORIZE_ORDER_QUERY = 5;
    // Message-board batch submit sent before a return that carries a note; its answer goes to
    // handlerMsgBoardBatchResult.
    private static final int RESULT_CODE_MSG_BOARD_BATCH_SUBMIT = 10;
    // Full reload: getEntReviewQueryListNet applies the default date window and payerId "0" only
    // for this code, and the answer replaces the list and scrolls to the top.
    private static final int RESULT_CODE_REVIEW_QUERY = 4;
    // Pass submission. On success the confirm view is updated with the result and shown again in
    // the side menu.
    private static final int RESULT_CODE_REVIEW_PASS_QUERY = 8;

    // Payer account list request; its answer rebuilds payerList.
    private final int RESULT_CODE_ACCOUNT_QUERY = 11;
    // Message-board lookup for the row that was opened in the detail panel.
    private final int REQUEST_CODE_MSG_BOARD_QUERY = 14;

    /** 获取token返回码 */
    private final int RESULT_CODE_GET_TOKEN = 15;
    /** 详情返回按钮点击 */
    private static final int RESULT_CODE_REVIEW_RETURN_QUERY = 7;

    /** 详情驳回按钮点击 */
    private static final int RESULT_CODE_REVIEW_REJECT_QUERY = 6;

    /** 刷新 */
    private static final int RESULT_CODE_REVIEW_QUERY_REFRESH = 3;

    /** 翻页 */
    private static final int RESULT_CODE_REVIEW_QUERY_PAGE = 2;
    /** 过滤 */
    private static final int RESULT_CODE_REVIEW_QUERY_FILTER = 5;

    // Used only for the payer account list.
    private MEBAccountCommonService mAccountCommonService;
    private MEBSideMenuWithTitleView side_menu;

    // Posts the return note to the message board for every transaction in mSelectedAccount.
    private MEBEntMsgBordSubmitService msgBordSubmitService;

    // Supplies the token that the detail panel receives together with the detail result.
    private MEBEntRemitAuthQueryService mServiceRemitAuthQuery;

    // Carries the pending-list, detail, operator and verify-submit requests.
    private MEBEntRemitVerifySubmitQueryService remitVerSubq;

    /** 最多选中账户数 */
    private static final int ACC_MAX_SELECT_COUNT = 50;

    /** 结果列表头部个数 */
    private static final int RESULT_LIST_HEADER_SIZE = 2;

    /** 账户列表头部个数 */
    private final int ACC_LIST_HEADER_SIZE = 2;

    /** 过滤控件界面显示 */
    private String mStartDateBTN;
    // These hold the filter values last passed to getEntAcqFilter. Only mClientTV is read again,
    // by getEntReviewQueryListNet, when it rebuilds firstOpr on every query.
    private String mEndDateBTN;
    // Null until the first filter runs. Because the "all" text never equals null, firstOpr is sent
    // as null rather than empty before then.
    private String mClientTV;
    private String mPlayerTV;
    private String mTradeTypeTV;
    private String mPayeeAccountnumEDIT;
    private String mPayeeNameEDIT;
    private String mMinNumEDIT;
    private String mMaxNumEDIT;
    private String mApplynumEDIT;
    private String mBatchnumEDIT;

    /** 每次查询或者翻页的起始位置(页码) 开始为0 */
    private int currentPage = 0;
    /** 每页显示数据 */
    private static final int DEFAULT_PAGESIZE = 50;
    /** 排序项 0：付款人名称 1：金额 2:申请日期 */
    private static final String ORDER_PAYERNAME = "0";
    // resetAccOrderType maps sortable column 3 to this value, column 4 to ORDER_PAYERNAME and
    // column 6 to ORDER_DATE.
    private static final String ORDER_AMOUNT = "1";
    private static final String ORDER_DATE = "2";
    /** 交易类型：新单 */
    private static final String TRANSTYPE = "1";
    /** 付款人账户ID */
    private static final String PAYERID = "0";
    /** 过滤查询排序项 */
    private String order = "";
    /** 升降序： ASC升序，DESC降序 */
    private static final int ASC = 0;
    // ASC and DESC double as request codes for sort queries and are sent as the orderType strings
    // "0" and "1". No other request code here uses 0 or 1, so onTaskSuccess can route sort answers
    // by them.
    private static final int DESC = 1;
    // Empty until a header sort arrow is pressed; resetQueryCondition empties it again, and every
    // list query copies it as it stands.
    private String orderType = "";

    /** 结果列表 */
    private MEBHorVerScrollView mReviewResultView;

    /** 选中的结果列表 */
    private List<Integer> selectedData = new ArrayList<Integer>();

    /** 付款人列表 */
    private SparseArray<String> payerList = new SparseArray<String>();

    /** 操作员列表 */
    private SparseArray<String> oprList = new SparseArray<String>();

    /** 选中的账户 */
    private SparseArray<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack> mSelectedAccount = null;
    // One params object reused by every list query and created in initData before the first
    // request. Fields set by a filter stay in it until overwritten, so later refresh, paging and
    // sort queries send them again.
    MEBEntRemitWaitVerifyListQueryParamsModel mParamsModel;
    List<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack> tempList = new ArrayList<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack>();
    List<MABFailSumListResModelpack> failsumlist = new ArrayList<MABFailSumListResModelpack>();
    List<MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifyFailListResModelpack> authfaillist = new ArrayList<MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifyFailListResModelpack>();
    List<MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifySuccessListResModelpack> authsuccesslist = new ArrayList<MEBEntRemitVerifySubmitQureyResultsModel.MABIIVerifySuccessListResModelpack>();
    List<MABSuccessSumListResModelpack> successSumList = new ArrayList<MABSuccessSumListResModelpack>();

    /** 列表控件数据模型 */
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mAccountList = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();
    // Looks up the message board for the transaction opened from the list.
    private MEBEntMsgBoardQueryListService mMEBEntMsgBoardQueryListService;
    // Posts the delayed refresh completion scheduled by endRefresh.
    private Handler mHandler = new Handler();
    /** 请求成功返回结果封装对象 */
    private MEBEntRemitWaitVerifyListQureyResultsModel parseResultModel;
    // Rows currently shown, in table order; selectedData and onItemClick positions index into it.
    // Full loads replace its contents and paging appends to them.
    private List<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack> waitVerifyList = new ArrayList<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack>();

    /** 点击明细信息 */
    private MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack mSelectWaitVerifyPack = null;

    /** 列表控件头部数据 */
    private ResultItem resultItem = new ResultItem();

    // Single-transaction panel. Its return, reject and pass callbacks submit with viewFrom 2,
    // which takes the transaction from mSelectWaitVerifyPack.
    private MEBReviewDetailView mReviewDetailView;

    // Results panel filled by handleReviewSuccess; showpassView1 swaps it back for the home list.
    private MEBReviewpassResultsView mReviewpassView;

    // Written only by the paging branch of onTaskSuccess; the totals label reads parseResultModel
    // instead.
    private String mTotalNum;

    /** 复核确认界面 */
    private MEBReviewRejectOrRetrunOrPassView mReviewConfirmView;

    // Last submission result handed to handleReviewSuccess.
    private MEBEntRemitVerifySubmitQureyResultsModel verifySubmitResult = null;

    /** loading */
    private MEBLoadingDialog.OnLoadingClickListener mLoadingClickListener = new MEBLoadingDialog.OnLoadingClickListener() {
        @Override
        public void onLoadingClick(boolean isColose) {
            // When the loading dialog reports it was closed, endRefresh finishes the pull
            // indicator 100 ms later and also closes the progress dialog.
            if (isColose) {
                endRefresh(100);
            }
        }
    };

    // Fragments need a public no-argument constructor so the framework can recreate them.
    public MEBReviewEqueryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_review_equery, container, false);
        return mView;
    }

    @Override
    protected void initActivity() {
        // getActivity is only non-null while the fragment is attached, so this setup must run
        // after attaching; every service below is given this context and this fragment.
        mContext = getActivity();
        mServiceRemitAuthQuery = new MEBEntRemitAuthQueryService(mContext,
                MEBReviewEqueryFragment.this);
        remitVerSubq = new MEBEntRemitVerifySubmitQueryService(mContext,
                MEBReviewEqueryFragment.this);
        msgBordSubmitService = new MEBEntMsgBordSubmitService(mContext,
                MEBReviewEqueryFragment.this);
        mAccountCommonService = new MEBAccountCommonService(mContext,
                MEBReviewEqueryFragment.this);
        mMEBEntMsgBoardQueryListService = new MEBEntMsgBoardQueryListService(
                mContext, MEBReviewEqueryFragment.this);
    }

    @Override
    protected void initView() {
        relative_review_frame = (RelativeLayout) mView
                .findViewById(R.id.relative_review_frame);
        mHomeview = mView.findViewById(R.id.include_review_query_homeview);
        mQueryBtn = (Button) mView.findViewById(R.id.btn_review_query);
        mCheckedNumTv = (TextView) mView.findViewById(R.id.tv_review_check_num);
        mTotalNumTv = (TextView) mView.findViewById(R.id.tv_review_total_num);
        mTotalMoneyNumTv = (TextView) mView
                .findViewById(R.id.tv_review_total_money_num);
        head_message = (TextView) mView.findViewById(R.id.head_message);
        mResetBtn = (Button) mView.findViewById(R.id.btn_review_receipt);
        mReviewRejectBtn = (Button) mView.findViewById(R.id.review_reject_btn);
        mReviewBackBtn = (Button) mView.findViewById(R.id.review_back_btn);
        mReviewPassBtn = (Button) mView.findViewById(R.id.review_pass_btn);
        mReviewResultView = (MEBHorVerScrollView) mView
                .findViewById(R.id.review_listview);
        // Turns on row checkboxes and passes ACC_MAX_SELECT_COUNT (50) as the selection limit.
        mReviewResultView.setCheckBoxEnable(true, ACC_MAX_SELECT_COUNT);
        mReviewResultView.setRefreshMode(3);
        // Side menu from the base fragment; the filter, confirm and detail panels are all shown in
        // it through showTipsView.
        side_menu = getRightSideMenu();
        mReviewDetailView = (MEBReviewDetailView) mView
                .findViewById(R.id.review_detail_view);
        mReviewDetailView.setBaseFragment(MEBReviewEqueryFragment.this);
        mReviewpassView = (MEBReviewpassResultsView) mView
                .findViewById(R.id.review_pass_result_view);
        mReviewpassView.setBaseFragment(MEBReviewEqueryFragment.this);

        // Starts on the home list, with the detail and results panels hidden.
        showView();
    }

    @Override
    protected void initData() {

        // 埋点
        MEBCollectComm.mCurrentModule = "AP_TR_CH";

        // Counts and amounts read zero until the first list answer arrives.
        mCheckedNumTv.setText(String.format(getString(R.string.check_total_num),
                0));
        mTotalNumTv.setText(String.format(getString(R.string.total_num), 0));
        mTotalMoneyNumTv.setText(String.format(getString(R.string.total_money),
                "0.00"));

        // An existing model is kept, so calling initData again keeps the filter fields that were
        // set earlier.
        if (mParamsModel == null) {
            mParamsModel = new MEBEntRemitWaitVerifyListQueryParamsModel();
        }
        // 获取复核待处理交易
        getEntReviewQueryListNet(RESULT_CODE_REVIEW_QUERY);
        // 获取付款账户
        getEntOprAccountQueryList();
        // 获取操作员列表
        getEntOprQueryList();

    }

    @Override
    protected void setListener() {
        // All five buttons share onClick, which switches on the view id.
        mQueryBtn.setOnClickListener(MEBReviewEqueryFragment.this);
        mResetBtn.setOnClickListener(MEBReviewEqueryFragment.this);
        mReviewRejectBtn.setOnClickListener(MEBReviewEqueryFragment.this);
        mReviewBackBtn.setOnClickListener(MEBReviewEqueryFragment.this);
        mReviewPassBtn.setOnClickListener(MEBReviewEqueryFragment.this);

        side_menu.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {
            @Override
            public void onMenuHidden() {

                // After a finished submission made from the detail panel, hiding the side menu
                // also closes that panel and shows the list again.
                if (mReviewConfirmView != null
                        && mReviewDetailView.getVisibility() == View.VISIBLE
                        && mReviewConfirmView.getResultOrOk()) {
                    mReviewDetailView.setVisibility(View.GONE);
                    mHomeview.setVisibility(View.VISIBLE);

                }
                // The result flag is cleared first so a later hide does not reload again. The list
                // is then fetched from offset 0 with the refresh code, which keeps the current
                // filters and date window.
                if (mReviewConfirmView != null && mReviewConfirmView.getResultOrOk()) {
                    mReviewConfirmView.setResultOrOk(false);
                    // 刷新列表
                    currentPage = 0;
                    getEntReviewQueryListNet(RESULT_CODE_REVIEW_QUERY_REFRESH);

                }

            }
        });
        mReviewDetailView
                .setOnReviewDetailClickListener(new MEBReviewDetailView.OnReviewDetailClickListener() {
                    @Override
                    public void onReturnClick(MEBEntRemitQueryDetailResultsModel detailModel) {
                        // Built with 1 for a return, as the list's return button does; reject uses
                        // 0 and pass uses 2.
                        mReviewConfirmView = new MEBReviewRejectOrRetrunOrPassView(
                                mContext, 1, detailModel);
                        mReviewConfirmView
                                .setBaseFragment(MEBReviewEqueryFragment.this);
                        mReviewConfirmView
                                .setReturnBtnOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // A non-empty note is posted to the message board first.
                                        // mSelectedAccount is replaced by a one-entry array
                                        // because getEntMsgBoardBatchSubmit reads its transIds
                                        // from there. The verify request is sent right after,
                                        // without waiting for the note's answer.
                                        String editMsg = mReviewConfirmView
                                                .getEditMsg();
                                        if (!TextUtils.isEmpty(editMsg)) {
                                            mSelectedAccount = new SparseArray<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack>();
                                            mSelectedAccount.append(0, mSelectWaitVerifyPack);
                                            getEntMsgBoardBatchSubmit(
                                                    RESULT_CODE_MSG_BOARD_BATCH_SUBMIT,
                                                    editMsg);
                                        }
                                        // viewFrom 2 submits mSelectWaitVerifyPack, the row opened
                                        // in the detail panel, instead of the checked rows.
                                        getEntRemitVerifyQueryNet(RESULT_CODE_REVIEW_RETURN_QUERY,
                                                2);

                                        saveUserAction("AP_TR_CH_BT014");
                                    }
                                });
                        showTipsView(mReviewConfirmView,
                                R.string.review_back);
                        saveUserAction("AP_TR_CH_BT008");
                    }

                    @Override
                    public void onRejectClick(MEBEntRemitQueryDetailResultsModel detailModel) {
                        mReviewConfirmView = new MEBReviewRejectOrRetrunOrPassView(
                                mContext, 0, detailModel);
                        mReviewConfirmView
                                .setBaseFragment(MEBReviewEqueryFragment.this);
                        mReviewConfirmView
                                .setRejectBtnOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A reject from the detail panel sends no note, only the
                                        // verify request for the opened transaction.
                                        getEntRemitVerifyQueryNet(RESULT_CODE_REVIEW_REJECT_QUERY,
                                                2);

                                        saveUserAction("AP_TR_CH_BT015");
                                    }
                                });
                        showTipsView(mReviewConfirmView, R.string.review_reject);
                        saveUserAction("AP_TR_CH_BT007");
                    }

                    @Override
                    public void onPassClick(MEBEntRemitQueryDetailResultsModel detailModel) {
                        mReviewConfirmView = new MEBReviewRejectOrRetrunOrPassView(
                                mContext, 2, detailModel);
                        mReviewConfirmView
                                .setBaseFragment(MEBReviewEqueryFragment.this);
                        mReviewConfirmView
                                .setPassBtnOnClick(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getEntRemitVerifyQueryNet(RESULT_CODE_REVIEW_PASS_QUERY,
                                                2);
                                    }
                                });
                        showTipsView(mReviewConfirmView, R.string.review_pass);
                        saveUserAction("AP_TR_CH_BT009");
                    }
                });

        mReviewResultView
                .setOnRefreshListener(new MEBHorVerScrollView.onRefreshListener() {
                    @Override
                    public void onPullUpToRefresh() {
                        // Pull-up loads the next page unless totalNum records are already loaded.
                        // isLoadAllRecord shows the loading dialog in both cases, so the
                        // all-loaded path closes it through endRefresh after 300 ms.
                        if (isLoadAllRecord()) {
                            endRefresh(300);
                        } else {
                            // currentPage is a start offset, not a page number: with 50 rows per
                            // page it goes 0, 50, 100.
                            currentPage = currentPage + DEFAULT_PAGESIZE;
                            getEntReviewQueryListNet(RESULT_CODE_REVIEW_QUERY_PAGE);
                        }
                    }

                    @Override
                    public void onPullDownToRefresh() {
                        // 刷新列表
                        currentPage = 0;
                        // Pull-down reloads from offset 0 under the refresh code, which keeps the
                        // current date window and payerId.
                        getEntReviewQueryListNet(RESULT_CODE_REVIEW_QUERY_REFRESH);
                    }
                });

        mReviewResultView
                .setOnItemClickListener(new MEBHorVerScrollView.onItemClickListener() {
                    @Override
                    public void onCheckedChanged(int position, boolean selected) {
                        // Positions come from the table, so they are valid only while
                        // waitVerifyList keeps its order; list answers clear them through
                        // resetFunction.
                        selectedData = mReviewResultView.getSelectedData();
                        setSelectedNumAndSum();
                        saveUserAction("AP_TR_CH_BM002");
                    }

                    @Override
                    public void onItemClick(int position) {
                        // Opening a row clears any sort choice and then sends two requests for the
                        // same transId. The detail answer fetches a token before the panel opens,
                        // and the message-board answer fills the panel's message area.
                        if (waitVerifyList != null
                                && waitVerifyList.size() > 0) {
                            // 重置复核查询界面条件
                            resetQueryCondition();
                            MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack selectModelPack = waitVerifyList
                                    .get(position);
                            // Kept so that detail-panel actions submit this transaction with
                            // viewFrom 2.
                            mSelectWaitVerifyPack = selectModelPack;
                            getEntRemitQueryDetail(selectModelPack.transId);
                            MEBEntMsgBoardQueryListParamsModel msgParams = new MEBEntMsgBoardQueryListParamsModel();
                            msgParams.transId = selectModelPack.transId;
                            getMsgBoardQueryListNet(msgParams,
                                    REQUEST_CODE_MSG_BOARD_QUERY);
                        }

                    }

                    @Override
                    public void onHScrollViewItemClick(int position, View view) {
                    }

                    @Override
                    public void onAscending(int position, View cells) {
                        // The header index picks the order field. The query then goes out from
                        // offset 0 with request code 0 (ASC), so onTaskSuccess replaces the list
                        // rather than appending.
                        resetAccOrderType(position);
                        orderType = ASC + "";
                        currentPage = 0;
                        getEntReviewQueryListNet(ASC);
                    }

                    @Override
                    public void onDescending(int position, View cells) {
                        resetAccOrderType(position);
                        orderType = DESC + "";
                        currentPage = 0;
                        getEntReviewQueryListNet(DESC);
                    }
                });

        mReviewResultView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @SuppressWarnings("deprecation")
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself once the table has a width, so the
                                // header is built on the first real layout. A zero-width pass
                                // leaves it registered but still sets the titles.
                                int width = mReviewResultView.getWidth();
                                if (width > 0) {
                                    mReviewResultView
                                            .getViewTreeObserver()
                                            .removeGlobalOnLayoutListener(this);

                                }

                                // Seven columns, in the same order as the row cells built in
                                // buildResutlHScrollViewModels. The true flags mark columns 3, 4
                                // and 6, which resetAccOrderType maps to amount, payer name and
                                // date.
                                List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
                                models.add(buildHScrollViewModel(
                                        R.string.authorize_query_result_client_applynum,
                                        false, resultItem.item1));
                                models.add(buildHScrollViewModel(
                                        R.string.authorize_query_result_payee_name,
                                        false, resultItem.item5));
                                models.add(buildHScrollViewModel(
                                        R.string.authorize_query_result_payee_accountnum,
                                        false, resultItem.item6));
                                models.add(buildHScrollViewModel(
                                        R.string.authorize_query_result_money,
                                        true, resultItem.item4));
                                models.add(buildHScrollViewModel(
                                        R.string.authorize_query_result_payer_name,
                                        true, resultItem.item2));
                                models.add(buildHScrollViewModel(
                                        R.string.authorize_query_result_payer_accountnum,
                                        false, resultItem.item3));
                                models.add(buildHScrollViewModel(
                                        R.string.cancel_trade_private_time,
                                        true, resultItem.item7));
                                // RESULT_LIST_HEADER_SIZE, 2, is passed both here and to
                                // setContentData.
                                mReviewResultView.setTitleData(models,
                                        RESULT_LIST_HEADER_SIZE);
                            }
                        });

        // Lets the loading dialog's close action end a pending pull refresh.
        setLoadingOnClickListener(mLoadingClickListener);

    }

    /** 请求失败时处理 */
    @Override
    public void onTaskFault(Message msg) {
        // 关闭网络加载动画
        closeProgressDialog();

        // The refresh is always completed so the pull indicator does not stay open. Only code 5
        // (filter) goes on to super.onTaskFault; a failed page rolls back its offset.
        if (mReviewResultView != null) {
            mReviewResultView.onRefreshComplete();
        }
        switch (msg.what) {
        case RESULT_CODE_AUTHORIZE_ORDER_QUERY:
            super.onTaskFault(msg);
            break;

        case RESULT_CODE_REVIEW_QUERY_PAGE:
            // For example, a failed request for offset 100 sets currentPage back to 50, so the
            // next pull-up asks for 100 again.
            currentPage = currentPage - DEFAULT_PAGESIZE;
            break;

        default:
            break;

        }
    }

    /** 请求成功时效果 */
    @Override
    public void onTaskSuccess(Message result) {

        // 关闭网络加载动画
        closeProgressDialog();

        // Any successful answer ends a pending pull refresh, whatever request it belongs to.
        mReviewResultView.onRefreshComplete();

        switch (result.what) {
        case RESULT_CODE_QUERY_DETAIL:

            final MEBEntRemitQueryDetailResultsModel queryDetail = (MEBEntRemitQueryDetailResultsModel) result.obj;
            // The detail is held until a token arrives on a separate handler; only that handler
            // opens the panel, passing it both the detail and the token.
            mServiceRemitAuthQuery.getTokenFrom(RESULT_CODE_GET_TOKEN, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // The token arrives as the message object.
                    String token = (String) msg.obj;
                    showDetailView(queryDetail, token);
                    super.handleMessage(msg);
                }
            });

            break;

        case REQUEST_CODE_MSG_BOARD_QUERY:

            // Only the first message of the list is shown; an empty list gives the panel a new,
            // empty pack instead of null.
            MEBEntMsgBoardQueryListResultsModel msgBoardModel = (MEBEntMsgBoardQueryListResultsModel) result.obj;
            MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack pack = new MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack();
            if (msgBoardModel.messageList.size() > 0) {
                pack = msgBoardModel.messageList.get(0);
            }
            mReviewDetailView.setMsgBoardData(pack);
            break;

        case RESULT_CODE_OPR_QUERY:

            MEBEntOprQueryListResultsModel oprModel = (MEBEntOprQueryListResultsModel) result.obj;
            List<MEBEntOprQueryListResultsModel.MEBIIEntOprQueryListModelPack> oprlist = oprModel.oprQueryList;
            // Key 0 is the "all" choice. Operators are keyed by their numeric userId, so a userId
            // that is not an integer makes Integer.parseInt throw.
            oprList.append(0, getResources().getString(R.string.all));
            for (int index = 0; index < oprlist.size(); index++) {
                StringBuffer sb = new StringBuffer();
                sb.append(oprlist.get(index).name);
                oprList.append(Integer.parseInt(oprlist.get(index).userId),
                        sb.toString());
            }
            break;

        case RESULT_CODE_ACCOUNT_QUERY:

            MEBEntOprAccountQueryListResultsModel accountModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
            List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> resultList = accountModel.mQuery;
            // The account list is replaced and payerList is rebuilt from scratch, with "all" at
            // key 0.
            mAccountList.clear();
            mAccountList = resultList;
            payerList.clear();
            payerList.append(0, getResources().getString(R.string.all));
            for (int x = 0; x < mAccountList.size(); x++) {
                // 过滤人民币账户
                if ("001".equals(mAccountList.get(x).currencyCode)) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(mAccountList.get(x).accountName + "/");
                    sb.append(mAccountList.get(x).accountNumber + "/");
                    sb.append(mAccountList.get(x).branchName);
                    payerList.append(Integer.parseInt(mAccountList.get(x).accountId),
                            sb.toString());
                }
            }

            break;

        case RESULT_CODE_MSG_BOARD_BATCH_SUBMIT:
            handlerMsgBoardBatchResult(result);
            break;

        // The first load and both sort directions replace the list, clear the selection and
        // totals, and scroll to the top. An empty answer shows the no-record message and clears
        // the table.
        case ASC:
        case DESC:
        case RESULT_CODE_REVIEW_QUERY:

            // 获取列表数据
            parseResultModel = (MEBEntRemitWaitVerifyListQureyResultsModel) result.obj;
            if (waitVerifyList != null) {
                waitVerifyList.clear();
            }
            waitVerifyList
                    .addAll(parseResultModel.waitVerifyList);

            if (waitVerifyList.size() == 0) {
                showMessageDialog(getString(R.string.no_match_query_record_review));
                // Passing null and 0 empties the table.
                mReviewResultView.setContentData(null, 0);
                // 清空合计数
                resetFunction(false);
            } else {
                // 处理复查查询返回结果
                handlerReviewResult(Integer.parseInt(parseResultModel.totalNum),
                        waitVerifyList);

                // Also refreshes the labels, whose found count now comes from the new
                // parseResultModel.
                resetFunction(false);

                mReviewResultView.setSelection(0);
            }
            break;

        case RESULT_CODE_REVIEW_QUERY_PAGE:
            // A page answer is appended, so the table is rebuilt from the whole waitVerifyList
            // with totalNum as the full count. For example, 50 rows already shown plus 50 new rows
            // gives 100 rows out of a totalNum of 120.
            parseResultModel = (MEBEntRemitWaitVerifyListQureyResultsModel) result.obj;
            mTotalNum = parseResultModel.totalNum;
            waitVerifyList.addAll(parseResultModel.waitVerifyList);

            if (waitVerifyList.size() == 0) {
                showMessageDialog(getString(R.string.no_match_query_record_review));
                mReviewResultView.setContentData(null, 0);

            } else {
                // 处理复查查询返回结果
                handlerReviewResult(Integer.parseInt(parseResultModel.totalNum),
                        waitVerifyList);

                // Checked rows are cleared after each page, so the selected count and amount
                // restart at zero.
                resetFunction(false);
            }
            setSelectedNumAndSum();
            break;

        case RESULT_CODE_REVIEW_PASS_QUERY:
            // The pass result is shown by opening the confirm view again. The flag makes the next
            // side-menu hide reload the list.
            mReviewConfirmView.updateMessage((MEBEntRemitVerifySubmitQureyResultsModel) result.obj);
            mReviewConfirmView.setResultOrOk(true);
            showTipsView(mReviewConfirmView, R.string.review_pass);

            break;
        case RESULT_CODE_REVIEW_QUERY_REFRESH:

            // On an empty answer refresh returns early, so setSelection is skipped.
            parseResultModel = (MEBEntRemitWaitVerifyListQureyResultsModel) result.obj;
            if (waitVerifyList != null) {
                waitVerifyList.clear();
            }
            waitVerifyList.addAll(parseResultModel.waitVerifyList);
            if (waitVerifyList.size() == 0) {
                showMessageDialog(getString(R.string.no_match_query_record_review));
                mReviewResultView.setContentData(null, 0);

                // 清空合计数
                resetFunction(false);
                return;
            }

            // 处理复查查询返回结果
            handlerReviewResult(Integer.parseInt(parseResultModel.totalNum),
                    waitVerifyList);
            resetFunction(false);

            mReviewResultView.setSelection(0);

            break;

        case RESULT_CODE_REVIEW_QUERY_FILTER:

            // Filter answers replace the list, and the selection is cleared whether the answer is
            // empty or not.
            parseResultModel = (MEBEntRemitWaitVerifyListQureyResultsModel) result.obj;
            if (waitVerifyList != null) {
                waitVerifyList.clear();
            }
            waitVerifyList.addAll(parseResultModel.waitVerifyList);
            // The selection is cleared because selectedData holds positions into waitVerifyList.
            if (waitVerifyList.size() == 0) {
                showMessageDialog(getString(R.string.no_match_query_record_review));
                mReviewResultView.setContentData(null, 0);

            } else {

                // 处理复查查询返回结果
                handlerReviewResult(Integer.parseInt(parseResultModel.totalNum),
                        waitVerifyList);

                mReviewResultView.setSelection(0);

            }
            resetFunction(false);
            setSelectedNumAndSum();
            break;

        // Reject and return share one path: the flag is set before the result is shown, and the
        // list reload waits until the side menu is hidden.
        case RESULT_CODE_REVIEW_REJECT_QUERY:

            
        case RESULT_CODE_REVIEW_RETURN_QUERY:

            mReviewConfirmView.setResultOrOk(true);

            MEBEntRemitVerifySubmitQureyResultsModel submitQureyResultsModel = (MEBEntRemitVerifySubmitQureyResultsModel) result.obj;
            mReviewConfirmView.updateMessage(submitQureyResultsModel);

            break;

        }
    }

    // Switches from the list and detail to the results panel, fills it from a submit result and
    // clears the selection; showpassView1 switches back.
    public void handleReviewSuccess(Message result) {
        verifySubmitResult = (MEBEntRemitVerifySubmitQureyResultsModel) result.obj;
        mHomeview.setVisibility(View.GONE);
        mReviewDetailView.setVisibility(View.GONE);
        mReviewpassView.setVisibility(View.VISIBLE);
        // The lists are passed in this order: verify failures, tca failures, verify successes, tca
        // successes.
        mReviewpassView.setData(verifySubmitResult.verifyFailList, verifySubmitResult.tcaFailList,
                verifySubmitResult.verifySuccessList, verifySubmitResult.tcaSuccessList);
        resetFunction(false);
    }

    // Builds a summary for a reject or, for any other code, a return, using the first entry of the
    // success and fail lists. Both lists filled, success only, or fail only each pick a different
    // format string with a count and a formatted amount. With both lists empty no text is set, but
    // the dialog still opens. Dismissing it clears the table and sort and runs a full reload.
    private void showMessageDialog(Message result) {
        MEBEntRemitVerifySubmitQureyResultsModel submitQureyResultsModel = (MEBEntRemitVerifySubmitQureyResultsModel) result.obj;
        List<MEBEntRemitVerifySubmitQureyResultsModel.MABIITcaSuccessListResModelpack> verifySuccessList = submitQureyResultsModel.tcaSuccessList;
        List<MEBEntRemitVerifySubmitQureyResultsModel.MABIITcaFailListResModelpack> tcaFailList = submitQureyResultsModel.tcaFailList;
        // 显示错误信息
        MEBMessageDialog messageDig = new MEBMessageDialog(mContext);
        messageDig.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                // 刷新列表
                mReviewResultView.setContentData(null, 0);
                resetQueryCondition();
                getEntReviewQueryListNet(RESULT_CODE_REVIEW_QUERY);
                resetFunction(false);
            }
        });
        if (result.what == RESULT_CODE_REVIEW_REJECT_QUERY) {
            if (verifySuccessList.size() > 0 && tcaFailList.size() > 0) {
                messageDig.setErrorData(String.format(getString(R.string.review_reject_successorfail),
                        verifySuccessList.get(0).pageCount,
                        MEBPublicUtils.transMoneyFormat(verifySuccessList.get(0).amount,
                                verifySuccessList.get(0).currency),
                        tcaFailList.get(0).pageCount,
                        MEBPublicUtils.transMoneyFormat(tcaFailList.get(0).amount,
                                tcaFailList.get(0).currency)));
            } else if (verifySuccessList.size() > 0 && tcaFailList.size() == 0) {
                messageDig.setErrorData(String.format(getString(R.string.review_reject_success),
                        verifySuccessList.get(0).pageCount,
                        MEBPublicUtils.transMoneyFormat(verifySuccessList.get(0).amount,
                                verifySuccessList.get(0).currency)));
            } else if (verifySuccessList.size() == 0 && tcaFailList.size() > 0) {
                messageDig.setErrorData(String.format(getString(R.string.review_reject_fail),
                        tcaFailList.get(0).pageCount,
                        MEBPublicUtils.transMoneyFormat(tcaFailList.get(0).amount,
                                tcaFailList.get(0).currency)));
            }
        } else {
            if (verifySuccessList.size() > 0 && tcaFailList.size() > 0) {
                messageDig.setErrorData(String.format(getString(R.string.review_return_successorfail),
                        verifySuccessList.get(0).pageCount,
                        MEBPublicUtils.transMoneyFormat(verifySuccessList.get(0).amount,
                                verifySuccessList.get(0).currency),
                        tcaFailList.get(0).pageCount,
                        MEBPublicUtils.transMoneyFormat(tcaFailList.get(0).amount,
                                tcaFailList.get(0).currency)));
            } else if (verifySuccessList.size() > 0 && tcaFailList.size() == 0) {
                messageDig.setErrorData(String.format(getString(R.string.review_return_success),
                        verifySuccessList.get(0).pageCount,
                        MEBPublicUtils.transMoneyFormat(verifySuccessList.get(0).amount,
                                verifySuccessList.get(0).currency)));
            } else if (verifySuccessList.size() == 0 && tcaFailList.size() > 0) {
                messageDig.setErrorData(String.format(getString(R.string.review_return_fail),
                        tcaFailList.get(0).pageCount,
                        MEBPublicUtils.transMoneyFormat(tcaFailList.get(0).amount,
                                tcaFailList.get(0).currency)));
            }
        }

        messageDig.show();
    }

    /**
     * 留言板批量提交结果
     * 
     * @param result
     */
    private void handlerMsgBoardBatchResult(Message result) {
    }

    /**
     * 复核界面处理返回结果
     * 
     * @param list
     */
    private void handlerReviewResult(int totalSize,
            List<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack> list) {
        // Cells are built from waitVerifyList, the list every caller passes. totalSize is the
        // server's totalNum, not the number of rows loaded.
        mReviewResultView.setContentData(buildResutlHScrollViewModels(waitVerifyList),
                totalSize,
                RESULT_LIST_HEADER_SIZE);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.btn_review_query:// 显示或隐藏过滤界面

            // The filter panel is created once and reused on later clicks. It receives
            // waitVerifyList, payerList and oprList when it is first built.
            if (mReviewQueryScreenView == null) {
                mReviewQueryScreenView = new MEBReviewQueryView(mContext,
                        side_menu,
                        waitVerifyList, payerList, oprList);
            }

            saveUserAction("AP_TR_CH_BT005");
            mReviewQueryScreenView.setBaseFragment(MEBReviewEqueryFragment.this);
            showTipsView(mReviewQueryScreenView, R.string.select_term);

            break;

        case R.id.review_pass_btn:

            // Pass needs at least one checked row. getSelectedAccount then copies the checked rows
            // into mSelectedAccount, which the submit reads with viewFrom 1.
            if (selectedData.size() <= 0) {
                showErrorDialog(R.string.please_select_one_less);
                return;
            }
            saveUserAction("AP_TR_CH_BT004");
            getSelectedAccount();
            mReviewConfirmView = new MEBReviewRejectOrRetrunOrPassView(
                    mContext, 2, mSelectedAccount);
            mReviewConfirmView.setBaseFragment(MEBReviewEqueryFragment.this);
            mReviewConfirmView.setPassBtnOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getEntRemitVerifyQueryNet(RESULT_CODE_REVIEW_PASS_QUERY, 1);

                }
            });
            showTipsView(mReviewConfirmView, R.string.review_pass);
            break;

        case R.id.review_back_btn:

            if (selectedData.size() <= 0) {
                showErrorDialog(R.string.please_select_one_less);
                return;
            }
            saveUserAction("AP_TR_CH_BT003");
            getSelectedAccount();
            mReviewConfirmView = new MEBReviewRejectOrRetrunOrPassView(
                    mContext, 1, mSelectedAccount);
            mReviewConfirmView.setBaseFragment(MEBReviewEqueryFragment.this);
            mReviewConfirmView.setViewType(1);
            mReviewConfirmView.setReturnBtnOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // As with a return from the detail panel, a non-empty note is posted for the
                    // checked rows first. The return is then sent without waiting for the note's
                    // answer.
                    String editMsg = mReviewConfirmView.getEditMsg();

                    if (!TextUtils.isEmpty(editMsg)) {
                        getEntMsgBoardBatchSubmit(RESULT_CODE_MSG_BOARD_BATCH_SUBMIT,
                                editMsg);
                    }
                    getEntRemitVerifyQueryNet(RESULT_CODE_REVIEW_RETURN_QUERY, 1);

                }
            });
            showTipsView(mReviewConfirmView, R.string.review_back);
            break;

        case R.id.review_reject_btn:
            if (selectedData.size() <= 0) {
                showErrorDialog(getString(R.string.please_select_one_less));
                return;
            }
            saveUserAction("AP_TR_CH_BT002");
            getSelectedAccount();
            mReviewConfirmView = new MEBReviewRejectOrRetrunOrPassView(
                    mContext, 0, mSelectedAccount);
            mReviewConfirmView.setBaseFragment(MEBReviewEqueryFragment.this);
            mReviewConfirmView.setViewType(0);
            mReviewConfirmView.setRejectBtnOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getEntRemitVerifyQueryNet(RESULT_CODE_REVIEW_REJECT_QUERY, 1);

                }
            });
            showTipsView(mReviewConfirmView, R.string.review_reject);
            break;

        case R.id.btn_review_receipt:
            // 重置
            resetFunction(true);
            saveUserAction("AP_TR_CH_BT001");
            break;

        default:
            break;
        }
    }

    /**
     * 留言板批量提交
     * 
     * @param editMsg
     */
    private void getEntMsgBoardBatchSubmit(int reqCode, String editMsg) {
        // 显示网络加载动画
        showProgressDialog(getString(R.string.net_loadding_data));
        // Sends one message for all transIds at once; the answer comes back under reqCode.
        MEBEntMsgBoardBatchSubmitParamsModel msgBoardBatchSubmitParamsModel = new MEBEntMsgBoardBatchSubmitParamsModel();
        List<String> waitBatchSubmitList = new ArrayList<String>();
        // The transIds come from mSelectedAccount, the last set built by getSelectedAccount or
        // by the detail return.
        for (int i = 0; i < mSelectedAccount.size(); i++) {
            // SparseArray.get takes a key, not an index. The loop works because both builders
            // append keys 0, 1, 2 and so on in order, so keys and indexes coincide.
            waitBatchSubmitList.add(mSelectedAccount.get(i).transId);
        }
        msgBoardBatchSubmitParamsModel.transIdList = waitBatchSubmitList;
        msgBoardBatchSubmitParamsModel.message = editMsg;

        msgBordSubmitService.getEntMsgBoardBatchSubmit(
                msgBoardBatchSubmitParamsModel,
                MEBEntMsgBoardBatchResultParamsModel.class, reqCode);

    }

    public void getMsgBoardQueryListNet(MEBEntMsgBoardQueryListParamsModel model,
            int reqCode) {
        // 显示网络加载动画
        showProgressDialog(getString(R.string.net_loadding_data));

        // The answer comes back under reqCode; the row click passes REQUEST_CODE_MSG_BOARD_QUERY.
        mMEBEntMsgBoardQueryListService.getMsgBoardListQuery(model,
                MEBEntMsgBoardQueryListResultsModel.class,
                reqCode);
    }

    public void getEntRemitQueryDetail(String transId) {
        // The answer arrives as RESULT_CODE_QUERY_DETAIL, whose handler fetches a token before
        // opening the detail panel.
        showProgressDialog(getString(R.string.net_loadding_data));

        MEBEntRemitQueryDetailParamsModel mRemitQueryDetailmodel = new MEBEntRemitQueryDetailParamsModel();
        mRemitQueryDetailmodel.transId = transId;

        remitVerSubq.getEntRemitQueryDetail(mRemitQueryDetailmodel,
                MEBEntRemitQueryDetailResultsModel.class,
                RESULT_CODE_QUERY_DETAIL);
    }

    /**
     * 复核提交
     * 
     * @param reqCode
     * @param viewFrom 1：列表选中项 2：详情
     */
    private void getEntRemitVerifyQueryNet(int reqCode, int viewFrom) {
        // 显示网络加载动画
        showProgressDialog(getString(R.string.net_loadding_data));

        MEBEntRemitVerifySubmitQueryParamsModel mRemitAuthParamsModel = new MEBEntRemitVerifySubmitQueryParamsModel();

        List<MABIIWaitVerifyListParams> waitAuthList = new ArrayList<MABIIWaitVerifyListParams>();
        // viewFrom 1 sends every row of mSelectedAccount; 2 sends only mSelectWaitVerifyPack; any
        // other value sends an empty list. Each entry carries the row's transId with its timestamp
        // time and nanos.
        switch (viewFrom) {
        case 1:
            for (int i = 0; i < mSelectedAccount.size(); i++) {
                MABIIWaitVerifyListParams prarams = new MABIIWaitVerifyListParams();
                prarams.setTransId(mSelectedAccount.get(i).transId);
                prarams.setTimestampTime(mSelectedAccount.get(i).timestampTime);
                prarams.setTimestampNanos(mSelectedAccount.get(i).timestampNanos);
                waitAuthList.add(prarams);
            }

            break;
        case 2:
            MABIIWaitVerifyListParams prarams = new MABIIWaitVerifyListParams();
            prarams.setTransId(mSelectWaitVerifyPack.transId);
            prarams.setTimestampTime(mSelectWaitVerifyPack.timestampTime);
            prarams.setTimestampNanos(mSelectWaitVerifyPack.timestampNanos);
            waitAuthList.add(prarams);
            break;
        default:
            break;
        }

        mRemitAuthParamsModel.waitVerifyList = waitAuthList;
        // The request code picks verifyType: return "8", reject "0", pass "7". Any other code
        // leaves verifyType unset.
        if (reqCode == RESULT_CODE_REVIEW_RETURN_QUERY) {
            mRemitAuthParamsModel.verifyType = "8";
        } else if (reqCode == RESULT_CODE_REVIEW_REJECT_QUERY) {
            mRemitAuthParamsModel.verifyType = "0";
        } else if (reqCode == RESULT_CODE_REVIEW_PASS_QUERY) {
            mRemitAuthParamsModel.verifyType = "7";
        }
        // The same reqCode comes back in onTaskSuccess, which sets the confirm view's result flag
        // for all three submit codes.
        remitVerSubq.createConversationNet(reqCode, mRemitAuthParamsModel
        		);

    }

    /**
     * 获取选择账户
     */
    private void getSelectedAccount() {
        // Rebuilt on every call from selectedData. For example, checked positions 2 and 5 become
        // keys 0 and 1, holding waitVerifyList rows 2 and 5.
        mSelectedAccount = new SparseArray<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack>();
        mSelectedAccount.clear();
        for (int i = 0; i < selectedData.size(); i++) {
            MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack resultModelPack = waitVerifyList
                    .get(selectedData
                            .get(i));
            mSelectedAccount.append(i, resultModelPack);

        }

    }

    /**
     * 构造排序项 0：付款人名称 1：金额 2:申请日期
     * 
     * @param position
     */
    private void resetAccOrderType(int position) {
        // The index counts header columns from 0 in the order set in onGlobalLayout: 3 is amount,
        // 4 is payer name, 6 is transaction time. Any other index sends an empty order field.
        switch (position) {
        case 3:
            order = ORDER_AMOUNT;
            break;
        case 4:
            order = ORDER_PAYERNAME;
            break;
        case 6:
            order = ORDER_DATE;
            break;
        default:
            order = "";
            break;
        }

    }

    /**
     * 设置选中条数和金额
     */
    protected void setSelectedNumAndSum() {
        // The sum is kept as a string so that MEBPublicUtils.add can total the amount strings of
        // the checked rows. The result goes through transMoneyFormat for display.
        String Sum = "0";
        mCheckedNumTv.setText(String.format(
                mContext.getString(R.string.check_total_num), selectedData.size()));
        // The found-count label changes only when the last list answer carried a totalNum;
        // otherwise it keeps its current text.
        if (parseResultModel == null
                || TextUtils.isEmpty(parseResultModel.totalNum)) {
        } else {
            mTotalNumTv.setText(String.format(
                    getString(R.string.total_review_num), TextUtils
                            .isEmpty(parseResultModel.totalNum) ? "0"
                            : parseResultModel.totalNum));
        }
        if (selectedData == null || selectedData.size() == 0) {
            Sum = "0";
        } else {
            for (int i = 0; i < selectedData.size(); i++) {
                // Each checked position indexes waitVerifyList, so selectedData has to be cleared
                // whenever that list changes, as resetFunction does.
                Sum = MEBPublicUtils.add(Sum, waitVerifyList
                        .get(selectedData.get(i)).amount);
            }
        }

        // Only the literal starting value "0" gets the fixed 0.00 text.
        if ("0".equals(Sum)) {
            mTotalMoneyNumTv.setText(String.format(
                    getString(R.string.total_money), "0.00"));
        } else {
            mTotalMoneyNumTv.setText(String.format(
                    getString(R.string.total_money),
                    MEBPublicUtils.transMoneyFormat(Sum + "")));
        }
    }

    /***
     * 
     * 重置
     */
    private void resetFunction(Boolean isResetButton) {
        // Called with false after list answers and with true by the reset button; only the button
        // resets the table view.
        if (!selectedData.isEmpty()) {
            selectedData.clear();
        }
        // If the list is empty, the table is not reset, even for the button.
        if (!waitVerifyList.isEmpty() && isResetButton) {
            mReviewResultView.reset();
        }

        // 反选
        mReviewResultView.setCheckAllState(false);
        // 设置选中条数和金额
        setSelectedNumAndSum();
    }

    /**
     * 根据整个页面的状态，显示结果
     */
    @Override
    public void showResultView() {
        // Brings back the home list and runs a full reload from offset 0 with sorting cleared, so
        // the default date window and payerId "0" apply again.
        showView();
        currentPage = 0;
        resetQueryCondition();
        mReviewResultView.setSelection(0);

        // 获取复核待处理交易
        getEntReviewQueryListNet(RESULT_CODE_REVIEW_QUERY);

    }

    // Shared by initView and showResultView.
    private void showView() {
        // Scrolls the table back to its first column before showing the home view.
        mReviewResultView.scrollAllViewToLeft();
        mHomeview.setVisibility(View.VISIBLE);
        mReviewDetailView.setVisibility(View.GONE);
        mReviewpassView.setVisibility(View.GONE);
    }

    private void showDetailView(MEBEntRemitQueryDetailResultsModel model, String token) {
        // Clears the previous transaction's content before filling in the new detail and token.
        mReviewDetailView.reset();
        mReviewDetailView.setDetailData(model, token);
        mHomeview.setVisibility(View.GONE);
        mReviewDetailView.setVisibility(View.VISIBLE);
    }

    // Leaves the results panel for the list without reloading it.
    public void showpassView1() {
        mReviewpassView.setVisibility(View.GONE);
        mHomeview.setVisibility(View.VISIBLE);
    }

    private void showTipsView(View tipView, int ids) {
        // Each panel shown here replaces the side menu's content; the title comes from a string
        // resource.
        side_menu.setContentView(tipView, true);
        side_menu.setTitleText(getResources().getText(ids).toString());
        side_menu.showMenu();

    }

    private MEBHorVerScrollViewModel buildHScrollViewModel(int ids, boolean isClick,
            int width) {
        // The int width widens to double, so this call resolves to the three-argument String
        // overload, which sets no bold flag.
        return buildHScrollViewModel(getResources().getString(ids).toString(),
                isClick,
                width);
    }

    // Four-argument form used for row cells, where the bold flag is set explicitly.
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
            boolean isClick, int width, boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setBold(isBold);
        return model;

    }

    /**
     * 过滤动作
     */
    @Override
    public void getEntAcqFilter(String mPlayerTV, String mTradeTypeTV, String mClientTV,
            String mPayeeAccountnumEDIT,
            String mPayeeNameEDIT, String mMinNumEDIT, String mMaxNumEDIT,
            String mApplynumEDIT, String mBatchnumEDIT, String mStartDateBTN, String mEndDateBTN) {
        // Runs a filter submitted from the side panel. The panel is hidden, the values are stored
        // in fields and written into mParamsModel, and the list is fetched from offset 0 with the
        // current sort.
        showProgressDialog(getString(R.string.net_loadding_data));

        hiddenTipsMenu();

        this.mPlayerTV = mPlayerTV;
        this.mTradeTypeTV = mTradeTypeTV;
        this.mClientTV = mClientTV;
        this.mPayeeAccountnumEDIT = mPayeeAccountnumEDIT;
        this.mPayeeNameEDIT = mPayeeNameEDIT;
        this.mMinNumEDIT = mMinNumEDIT;// 不是最低位数的限制， 而是 最低金额数
        this.mMaxNumEDIT = mMaxNumEDIT;
        this.mApplynumEDIT = mApplynumEDIT;
        this.mBatchnumEDIT = mBatchnumEDIT;
        this.mStartDateBTN = mStartDateBTN;
        this.mEndDateBTN = mEndDateBTN;


        mParamsModel.batSeq = mBatchnumEDIT;
        mParamsModel.endDate = mEndDateBTN;

        // The "all" operator text becomes an empty firstOpr; payerId, in contrast, is sent exactly
        // as given.
        if (getResources().getString(R.string.all).equals(mClientTV)) {
            mParamsModel.firstOpr = "";
        } else {
            mParamsModel.firstOpr = mClientTV;
        }
        currentPage = 0;
        // Amount limits, payee fields, transId and batch number are copied as passed, so they also
        // apply to later refresh, paging and sort queries.
        mParamsModel.highLimit = mMaxNumEDIT;
        mParamsModel.lowLimit = mMinNumEDIT;
        mParamsModel.order = order;
        mParamsModel.orderType = orderType + "";
        mParamsModel.pageSize = DEFAULT_PAGESIZE + "";
        mParamsModel.payeeActno = mPayeeAccountnumEDIT;
        mParamsModel.payeeName = mPayeeNameEDIT;
        mParamsModel.payerId = mPlayerTV;
        mParamsModel.startDate = mStartDateBTN;
        mParamsModel.startIndex = currentPage + "";
        mParamsModel.transId = mApplynumEDIT;
        mParamsModel.transType = TRANSTYPE;
        // Sent under code 5; onTaskSuccess handles it in the RESULT_CODE_REVIEW_QUERY_FILTER
        // branch, which has the same value.
        remitVerSubq.getEntRemitWaitVerifyListQuery(mParamsModel,
                MEBEntRemitWaitVerifyListQureyResultsModel.class,
                RESULT_CODE_AUTHORIZE_ORDER_QUERY);
        saveUserAction("AP_TR_CH_BT017");
    }

    public void getEntOprAccountQueryList() {
        showProgressDialog(getString(R.string.net_loadding_data));
        MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
        // functionId is sent with the global conversation id. The answer arrives as
        // RESULT_CODE_ACCOUNT_QUERY and rebuilds payerList.
        params.functionId = "EF0202";
        params.conversationId = MAGlobalConfig.conversationId;
        mAccountCommonService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class,
                RESULT_CODE_ACCOUNT_QUERY);

    }

    public void getEntOprQueryList() {
        showProgressDialog(getString(R.string.net_loadding_data));
        MEBEntOprQueryListParamsModel oprQueryListModel = new MEBEntOprQueryListParamsModel();
         // Sends an empty params model; the answer fills oprList.
         remitVerSubq.getEntOprQuery(oprQueryListModel,
         MEBEntOprQueryListResultsModel.class, RESULT_CODE_OPR_QUERY);
    }

    // Does nothing unless the header message is visible.
    public void hidMessage() {
        if (head_message.getVisibility() == View.VISIBLE) {
            head_message.setText("");
            head_message.setVisibility(View.INVISIBLE);
        }
    }

    /** 隐藏过滤等界面 */
    private void hiddenTipsMenu() {
        // Closes whatever panel the side menu currently holds.
        side_menu.hiddenMenu();
    }

    // Column widths for the seven table columns, read by the header builder and by each row; the
    // values come from MEBHorVerViewConst.
    private class ResultItem {
        /** 申请编号 */
        int item1 = MEBHorVerViewConst.serial_number;

        /** 付款人名称 */
        int item2 = MEBHorVerViewConst.reciprocal_account_name;

        /** 付款人账号 */
        int item3 = MEBHorVerViewConst.trade_balance;

        /** 交易金额 */
        int item4 = MEBHorVerViewConst.reciprocal_account_name;

        /** 收款人名称 */
        int item5 = MEBHorVerViewConst.reciprocal_account_name;

        /** 收款人账号 */
        int item6 = MEBHorVerViewConst.reciprocal_account_name;

        /** 交易时间 */
        int item7 = MEBHorVerViewConst.reciprocal_account_name;

    }

    // Central list query for the first load, refresh, paging and sorting. The code doubles as the
    // request code, so onTaskSuccess knows whether to replace or append.
    private void getEntReviewQueryListNet(int code) {
        // 显示网络加载动画
        showProgressDialog(getString(R.string.net_loadding_data));
        // The default window runs from one month before the server time to one month after it; for
        // a server time on the 10th, that is the 10th of the previous month to the 10th of the
        // next. Calendar clamps days: from the 31st of a month whose previous month has 30 days,
        // the start becomes the 30th and the end is the 30th too.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(MEBAppContext.currentServerTime); // 设置为当前时间
        calendar.add(Calendar.MONTH, -1); // 设置为上个月
        Date mStartDate = calendar.getTime();
        calendar.add(Calendar.MONTH, +2); // 设置为下个月
        Date mEndDate = calendar.getTime();
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy/MM/dd");
        String startDate = mFormat.format(mStartDate);
        String endDate = mFormat.format(mEndDate);
        // Only a full reload applies this window; other codes keep the dates already in
        // mParamsModel, including dates set by a filter.
        if (code == RESULT_CODE_REVIEW_QUERY) {
            mParamsModel.startDate = startDate;
            mParamsModel.endDate = endDate;
        }
        // The sort fields are copied on every query, so after resetQueryCondition the server
        // receives an empty order and orderType.
        mParamsModel.order = order;
        mParamsModel.orderType = orderType + "";
        // Full reloads reset payerId to "0" and the dates to the default window; paging,
        // pull-down refreshes and sorts keep those of the list they continue. The payee, amount,
        // transId and batch fields set by getEntAcqFilter stay in mParamsModel and keep applying
        // to refresh, paging and sorting.
        if (code == RESULT_CODE_REVIEW_QUERY) {
            mParamsModel.payerId = PAYERID;
        }
        mParamsModel.transType = TRANSTYPE;
        // Page size is always 50, and the start offset is currentPage, which callers set before
        // calling.
        mParamsModel.pageSize = DEFAULT_PAGESIZE + "";
        mParamsModel.startIndex = currentPage + "";
        // Same "all" mapping as getEntAcqFilter, reapplied from the stored mClientTV.
        if (getResources().getString(R.string.all).equals(mClientTV)) {
            mParamsModel.firstOpr = "";
        } else {
            mParamsModel.firstOpr = mClientTV;
        }

        remitVerSubq.getEntRemitWaitVerifyListQuery(mParamsModel,
                MEBEntRemitWaitVerifyListQureyResultsModel.class,
                code);

    }

    private void endRefresh(long delayed) {
        // A delay of zero or less finishes the refresh at once without closing the dialog; a
        // positive delay also closes the progress dialog when it fires.
        if (delayed <= 0) {
            mReviewResultView.onRefreshComplete();
        } else {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeProgressDialog();
                    mReviewResultView.onRefreshComplete();
                }
            }, delayed);
        }

    }

    private List<MEBHorVerScrollViewModels> buildResutlHScrollViewModels(
            List<MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack> mResModelPacks) {
        // A null input gives null, which setContentData receives as is.
        if (mResModelPacks == null) {
            return null;
        }
        // Cells are neither clickable nor bold, except the amount cell, which is always bold.
        boolean isFont = false;
        boolean isBold = false;
        List<MEBHorVerScrollViewModels> models = new ArrayList<MEBHorVerScrollViewModels>();
        for (MEBEntRemitWaitVerifyListQureyResultsModel.MABIIWaitVerifyListResModelpack modelPack : mResModelPacks) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
            newListHorVerScrollViewModels.setModels(listModel);
            models.add(newListHorVerScrollViewModels);

            // Seven cells per row, in header order. Names are shortened by substringWithDot and
            // the amount goes through transMoneyFormat.
            listModel.add(buildHScrollViewModel(modelPack.transId, isFont,
                    resultItem.item1, isBold));

            listModel.add(buildHScrollViewModel(MEBPublicUtils
                    .substringWithDot(modelPack.payeeName), isFont, resultItem.item5, isBold));

            listModel.add(buildHScrollViewModel(modelPack.payeeActno, isFont,
                    resultItem.item6, isBold));

            listModel.add(buildHScrollViewModel(
                    MEBPublicUtils.transMoneyFormat(modelPack.amount), isFont,
                    resultItem.item4, true));

            listModel.add(buildHScrollViewModel(MEBPublicUtils
                    .substringWithDot(modelPack.payerName), isFont, resultItem.item2, isBold));

            listModel.add(buildHScrollViewModel(modelPack.payerActno, isFont,
                    resultItem.item3, isBold));

            listModel.add(buildHScrollViewModel(modelPack.transTime, isFont,
                    resultItem.item7, isBold));

        }

        return models;

    }

    /** 是否已加载全部记录 */
    private boolean isLoadAllRecord() {
        // Shows the loading dialog before deciding, so both pull-up paths have it on screen. The
        // result is true once loaded rows reach totalNum: 100 rows with totalNum "120" gives
        // false, so offset 100 is requested next. A missing totalNum gives false, and a
        // non-numeric one makes parseInt throw.
        showProgressDialog(getString(R.string.net_loadding_data));
        return waitVerifyList != null && parseResultModel != null
                && !TextUtils.isEmpty(parseResultModel.totalNum)
                && waitVerifyList.size() >= Integer.parseInt(parseResultModel.totalNum);
    }

    /**
     * 重载加载模型
     * 
     * @param title
     * @param isClick
     * @param width
     * @return
     */
    private MEBHorVerScrollViewModel buildHScrollViewModel(String title,
            boolean isClick, double width) {
        // Casts the width back to int and leaves the bold flag unset.
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth((int) width);
        return model;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch that reaches this fragment hides the header message and the soft keyboard
        // before normal dispatch.
        hidMessage();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // hideSoftInputFromWindow needs a window token, taken here from relative_review_frame;
            // the flags are 0.
            imm.hideSoftInputFromWindow(relative_review_frame.getApplicationWindowToken(),
                    0);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** 重置复核查询条件 */
    public void resetQueryCondition() {
        // Clears the table and the sort choice, so the next list query sends empty order fields.
        mReviewResultView.reset();
        order = "";
        orderType = "";
    }

    /* 
     * 主页点击弹出菜单时候调用
     */
    @Override
    protected void onMainMenuShow() {
        // When the main menu opens, any panel the detail view shows is hidden first, then the side
        // menu.
        if(mReviewDetailView!=null){
            if(mReviewDetailView.getVisibility()==View.VISIBLE){
                mReviewDetailView.hiddenTipsMenu();
            }
        }        
        side_menu.hiddenMenu();
    }
}
