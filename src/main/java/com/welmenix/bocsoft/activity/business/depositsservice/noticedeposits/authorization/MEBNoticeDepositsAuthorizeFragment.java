/*
 * Runs a four-tab authorization screen for notice deposits (deposit, withdraw, create, cancel),
 * covering listing, viewing, passing, rejecting and returning transactions. Each tab has its own
 * list view, query side view, query params, result list, selection list, total, scroll models and
 * "queried" flag. The *Checked methods point the current* fields at one tab's set, and every list,
 * auth and refresh callback then reads and writes through those current* fields at the time it
 * runs. initView builds views, initData resets state and loads operators plus the first deposit
 * page, and a row tap fetches details into a detail view. Pass, reject and return go through
 * authorAction to entCndAuth; a pass result opens a confirm view that signs and submits
 * entCndAuthPassSign. When the side menu closes after a processed confirmation, showResultView
 * reloads the list.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.authorization;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseAsyncTask;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppConst;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.common.entmagboardbatchsubmit.MEBEntMsgBoardBatchResultParamsSModel;
import com.welmenix.bocsoft.models.business.common.entmagboardbatchsubmit.MEBEntMsgBoardBatchSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryListResultSModel;
import com.welmenix.bocsoft.models.business.common.entoprquerylist.MEBEntOprQueryResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauth.MEBEntCndAuthParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauth.MEBEntCndAuthResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauthpasssign.MEBEntCndAuthPassSignParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauthpasssign.MEBEntCndAuthPassSignResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndwaitauthlist.MEBEntCndWaitAuthListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndwaitauthlist.MEBEntCndWaitAuthListResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndwaitauthlist.MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common.MEBEntCndQueryTransDetailResultModel;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.authorization.MEBNoticeDepositsAuthorizeService;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCAAuthorView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView.TopClickListener;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.authorization.MEBAuthorizeQueryView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.authorization.MEBAuthorizeRejectOrRetrunOrPassView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.authorization.MEBAuthorizeRejectOrRetrunOrPassView.ViewModel;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.authorization.MEBSignAction;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailView.DetailViewListener;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailView.ViewType;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.floatrate.MEBNoticeDepositsFloatDetailView;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.floatrate.MEBNoticeDepositsFloatDetailView.NoticeFloatViewType;
import com.cfca.mobile.log.CodeException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 *  <p>
 *     <b>功能具体描述</b>
 *     <ul>
 *         <li>1.查询</li>
 *         <li>2.授权</li>
 *         <li>3.拒绝授权</li>
 *     </ul>
 *  </p>
 **/
public class MEBNoticeDepositsAuthorizeFragment extends MEBBaseFragment implements MEBAuthorizeQueryView.OnQueryListener,
        com.welmenix.bocsoft.views.interbankremittance.authorization.MEBAuthorizeQueryView.OnSelectReloadListener {
    /** 通过 */
    public static final int TYPE_AUTHORISE_PASS = 2;
    /** 拒绝 */
    public static final int TYPE_AUTHORISE_REJECT = 0;
    /** 退回 */
    public static final int TYPE_AUTHORISE_RETURN = 1;
    /** 查询 */
    public static final int TYPE_AUTHORISE_QUERY = 3;

    /** 授权详情页面 */
    private static final int STATE_AUTHORIZE_DETAIL = 1;
    /** 授权列表页面 */
    private static final int STATE_RESULT_LIST = 0;
    /** 查询类型：普通查询、分页加载、刷新 */
    private static final int QUERY_TYPE_NORMAL = 0;
    /**
     * Page mode appends the returned rows to the tab's existing list and scroll models instead of
     * clearing them first.
     */
    private static final int QUERY_TYPE_PAGE = 1;
    /**
     * Refresh mode clears the list like the normal mode but leaves the tab's queried flag
     * unchanged, and on failure it empties the list view and zeroes the total.
     */
    private static final int QUERY_TYPE_REFRESH = 2;

    /**
     * Passed to getEntOprQueryList by selectReload so that the operator task closes the progress
     * dialog selectReload opened; initViewData passes 1, so the initial load leaves the dialog
     * alone.
     */
    private static final int RESULT_CODE_OPR_RELOD = 20;

    /**
     * Root inflated in onCreateView; initView looks every child up from it, so onCreateView has to
     * have run before initView.
     */
    private View mView;
    /**
     * Created in initActivity; every task's onCall uses it on the background side, so it must
     * exist before initData starts the first query.
     */
    private MEBNoticeDepositsAuthorizeService noticeDepositsAuthorizeService;
    /**
     * Return button; updateActionButton shows it only on the deposit and withdraw tabs.
     */
    private Button mAuthorizeBackBtn;
    /**
     * Four-segment tab bar; onTopClick maps index 0 to deposit, 1 to withdraw, 2 to create and 3
     * to cancel, in the label order set by initTransTypeActionBar.
     */
    private MEBTopSwitchView topSwitchButton;
    // 存款的查询列表
    private MEBHorVerScrollView mAuthorizeDepResultView;
    // 取款的查询列表
    private MEBHorVerScrollView mAuthorizeWithdrawResultView;
    /**
     * List views for the create and cancel tabs; all four lists share the same item and refresh
     * listeners, which act on whichever tab is current.
     */
    private MEBHorVerScrollView mAuthorizeCreateResultView;
    private MEBHorVerScrollView mAuthorizeCancelResultView;
    // 存款的查询界面
    private MEBAuthorizeQueryView mDepQueryScreenView;
    // 取款的查询界面
    private MEBAuthorizeQueryView mWithdrawQueryScreenView;
    /**
     * Query side views for the create and cancel tabs, all hosted in the shared side menu.
     */
    private MEBAuthorizeQueryView mCreateQueryScreenView;
    private MEBAuthorizeQueryView mCancelQueryScreenView;
    // 当前选中查询view，用于显示不同的查询
    private MEBAuthorizeQueryView mCurrentQueryView;
    // 当前选中列表
    private List<Integer> mCurrentSelectPosition;
    // 取款的选中列表
    private List<Integer> mWithdrawSelectPosition;
    // 存款的选中列表
    private List<Integer> mDepSelectPosition;
    // 新建的选中列表
    private List<Integer> mCreateSelectPosition;
    // 注销的选中列表
    private List<Integer> mCancelSelectPosition;
    // 查询
    private Button mQueryBtn;
    // 右侧菜单
    private MEBSideMenuWithTitleView mSideMenu;
    // 拒绝
    private Button mAuthorizeRejectBtn;
    // 通过
    private Button mAuthorizePassBtn;
    // 驳回、退回或通过的确认界面
    private MEBAuthorizeRejectOrRetrunOrPassView mAuthorizeConfirmView;

    // 列表表头固定列数
    private final int ACC_LIST_HEADER_SIZE = 2;
    // 操作人员列表
    private SparseArray<String> oprList = new SparseArray<String>();
    // 存款的查询参数
    private MEBEntCndWaitAuthListParamsSModel depQueryParams;
    // 取款的查询参数
    private MEBEntCndWaitAuthListParamsSModel withdrawQueryParams;
    // 新建的查询参数
    private MEBEntCndWaitAuthListParamsSModel createQueryParams;
    //取消的查询参数
    private MEBEntCndWaitAuthListParamsSModel cancelQueryParams;
    // 当前查询参数model
    private MEBEntCndWaitAuthListParamsSModel currentQueryParams;
    // 存款的查询结果数据
    private List<MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult> depQueryWaitAuthList = new ArrayList<MEBEntWaitAuthListResult>();
    // 取款的查询结果数据
    private List<MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult> withdrawQueryWaitAuthList = new ArrayList<MEBEntWaitAuthListResult>();
    // 新建的查询结果数据
    private List<MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult> createQueryWaitAuthList = new ArrayList<MEBEntWaitAuthListResult>();
    // 取消查询结果数据
    private List<MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult> cancelQueryWaitAuthList = new ArrayList<MEBEntWaitAuthListResult>();
    // 当前查询结果列表model
    private List<MEBEntWaitAuthListResult> currentQueryWaitAuthList;
    // 存款的查询结果数据的总数
    private int depQueryListTotal = 0;
    // 取款的查询结果数据的总数
    private int withdrawQueryListTotal = 0;

    /**
     * Server-reported totals for the create and cancel tabs; setTotalNum writes and getTotalNum
     * reads the one that matches currentTransType.
     */
    private int createQueryListTotal = 0;
    private int cancelQueryListTotal = 0;
    /**
     * One of the helper's TRANSTYPE constants; it picks which per-tab fields are current and is
     * sent as a string transType in every request.
     */
    private int currentTransType;
    /**
     * One of the TYPE_AUTHORISE_* values; onMenuHiddenListener reloads the list only when this is
     * not TYPE_AUTHORISE_QUERY.
     */
    private int currentAction;

    // 当前状态属于授权列表页面还是授权详情页面
    private int currentSate;
    // 当前的授权详情展示所选中的model
    private MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult mCurrentDetailDiplayModel;
    // 当前列表
    private MEBHorVerScrollView mCurrentResultView;
    
    // 交易详情
    private MEBNoticeDepositsCommDetailView mTradeDetailView;
	// 浮动利率交易详情
    private MEBNoticeDepositsFloatDetailView mFloatTradeDetailView;
    // 列表主页面
    private View mHomeview;
    // 标记存款查询是否被查询过
    private boolean depQueryState;
    // 标记取款查询是否被查询过
    private boolean withdrawQueryState;

    /**
     * Set by updateQueryState after a normal query for that tab; while false, selecting the tab
     * starts a query.
     */
    private boolean createQueryState;
    private boolean cancelQueryState;

    /**
     * No-argument Handler, bound to the looper of the thread that constructs the fragment;
     * endRefresh uses it for its delayed completion.
     */
    private Handler mHandler = new Handler();

    // 列表记录数
    private TextView mNoticeTotalMessage;
    
    /**
     * Row models per tab, null until that tab's first non-empty result; handlerRemitWaitAuthResult
     * replaces them and handlerPageRemitWaitAuthResult appends to them in place.
     */
    private List<MEBHorVerScrollViewModels> depScrollView;
    private List<MEBHorVerScrollViewModels> WithdrawScrollView;
    private List<MEBHorVerScrollViewModels> createScrollView;
    private List<MEBHorVerScrollViewModels> cancelScrollView;
    /**
     * Alias of the current tab's model list, so appending to it also grows that tab's own field.
     */
    private List<MEBHorVerScrollViewModels> currentScrollView;

    // 授权通过的签名操作
    private MEBSignAction currentAhthPassAction; 
    /**
     * Written in the auth request's onCall and read by authorSign for getSNRandom, so a non-CA
     * pass signature always follows an entCndAuth call that set it.
     */
    private String currentConversationId;

    /**
     * Inflates the layout without attaching it to the container; the returned view is kept in
     * mView for initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(
                R.layout.fragment_notice_deposits_authorize, container,
                false);
        return mView;
    }

    /**
     * Only creates the service; no request is made here.
     */
    @Override
    protected void initActivity() {
        noticeDepositsAuthorizeService = new MEBNoticeDepositsAuthorizeService(
                mContext);
    }

    @Override
    protected void initView() {
        // Container of the tab bar and lists; hidden while a detail view is shown and restored by
        // showHomeView.
        mHomeview = mView.findViewById(R.id.include_time_deposits_query_homeview);
        // 顶部开关按钮实例
        topSwitchButton = (MEBTopSwitchView) mView.findViewById(R.id.topSwitchButton);

        // 待审核存款的列表
        mAuthorizeDepResultView = (MEBHorVerScrollView) mView.findViewById(R.id.notice_authorize_dep_listview);
        // 待审核取款的列表
        mAuthorizeWithdrawResultView = (MEBHorVerScrollView) mView.findViewById(R.id.notice_authorize_withdraw_listview);
        mAuthorizeCreateResultView = (MEBHorVerScrollView) mView.findViewById(R.id.notice_authorize_create_listview);
        mAuthorizeCancelResultView = (MEBHorVerScrollView) mView.findViewById(R.id.notice_authorize_cancel_listview);
        // 通知存款详情界面
        mTradeDetailView = (MEBNoticeDepositsCommDetailView) mView.findViewById(R.id.notice_deposits_authorize_detail_view);
        // 浮动利率通知存款详情界面
        mFloatTradeDetailView = (MEBNoticeDepositsFloatDetailView) mView.findViewById(R.id.notice_deposits_authorize_flaot_detail_view);

        // The count label starts at zero until a list result calls setTotalNum.
        mNoticeTotalMessage = (TextView) mView.findViewById(R.id.tv_notice_total_message);
        mNoticeTotalMessage.setText(mContext.getString(R.string.deposit_count_x,"0"));
        
        mTradeDetailView.setBaseFragment(this);
        // Both detail views start hidden; showDetailView makes one of them visible according to
        // the detail model's float-rate flag.
        mTradeDetailView.setViewType(ViewType.AUTHOR);
        mTradeDetailView.setBaseFragment(this);
        mTradeDetailView.setVisibility(View.GONE);
        
        mFloatTradeDetailView.setBaseFragment(this);
        // The float-rate detail view gets its own authorization mode and listener but otherwise
        // follows the same show and hide path as the common one.
        mFloatTradeDetailView.setViewType(NoticeFloatViewType.FLOAT_AUTHOR);
        mFloatTradeDetailView.setVisibility(View.GONE);
        
        mQueryBtn = (Button) mView.findViewById(R.id.btn_authorize_query);
        // One side menu hosts every query view and confirm view; showTipsView swaps its content
        // each time.
        mSideMenu = getRightSideMenu();

        mAuthorizePassBtn = (Button) mView.findViewById(R.id.authorize_pass_btn);
        mAuthorizeBackBtn = (Button) mView.findViewById(R.id.authorize_back_btn);
        mAuthorizeRejectBtn = (Button) mView.findViewById(R.id.authorize_reject_btn);
        // Starting on the deposit tab matches setSelect(0), the visible deposit list and the
        // deposit aliases set in initViewData and initQueryParamsData.
        currentTransType = MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP;
        initTransTypeActionBar();
        initResultListView();
        // Runs after mSideMenu is assigned because each query view is built with the side menu.
        initQueryView();
    }

    @Override
    protected void initData() {
        // Must come before the query: it creates the lists, params and aliases that
        // getEntRemitWaitAuthorizeQueryNet reads.
        initViewData();
        // First deposit query; its normal-mode result sets depQueryState, so depChecked will not
        // query again.
        getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
    }

    @Override
    protected void setListener() {
        mQueryBtn.setOnClickListener(queryBtnClickListener);
        topSwitchButton.setTopClickListener(queryCheckedChangeListener);
        mAuthorizePassBtn.setOnClickListener(authorizePassClickListener);
        mAuthorizeBackBtn.setOnClickListener(authorizeBackClickListener);
        mAuthorizeRejectBtn.setOnClickListener(authorizeRejectClickListener);
        // The common and float detail views get separate listener objects whose button handling is
        // the same.
        mTradeDetailView.setViewListener(detailItemClickLinstener);
        mFloatTradeDetailView.setViewListener(floatDetailItemClickLinstener);
    }

    // 设置顶部切换按钮文字
    private void initTransTypeActionBar() {
		// The label order fixes the index that onTopClick receives for each tab.
		topSwitchButton
				.setButtonText(getText(R.string.notice_deposit_deposit),
						getText(R.string.notice_deposit_draw),
						getText(R.string.manage_notice_deposits_create),
						getText(R.string.manage_notice_deposits_cancel_title));
        topSwitchButton.setSelect(0);
    }

    /**
     * Sets up all four lists up front, so switching tabs only toggles visibility and never
     * reconfigures a list.
     */
    private void initResultListView() {
        mAuthorizeDepResultView.setVisibility(View.VISIBLE);
        mAuthorizeWithdrawResultView.setVisibility(View.GONE);
        mAuthorizeCreateResultView.setVisibility(View.GONE);
        mAuthorizeCancelResultView.setVisibility(View.GONE);
        initHorVerScrollView(mAuthorizeDepResultView, MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP);
        initHorVerScrollView(mAuthorizeWithdrawResultView, MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW);
        initHorVerScrollView(mAuthorizeCreateResultView, MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE);
        initHorVerScrollView(mAuthorizeCancelResultView, MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL);
        mCurrentResultView = mAuthorizeDepResultView;
    }

    // 查询按钮监听
    public OnClickListener queryBtnClickListener = new OnClickListener() {

        // Opens the current tab's query view in the side menu after logging a tab-specific action
        // code.
        @Override
        public void onClick(View view) {
            switch (currentTransType) {
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP:
                    saveUserAction("AP_ND_AU_BT016");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW:
                    saveUserAction("AP_ND_AU_BT034");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE:
                    saveUserAction("AP_ND_AU_BT049");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL:
                    saveUserAction("AP_ND_AU_BT064");
                    break;
                default:
                    break;
            }
            // Marking the action as a query stops onMenuHiddenListener from reloading when this
            // menu is closed without submitting.
            currentAction = TYPE_AUTHORISE_QUERY;
            // Hands over the shared oprList instance; fetchSelectOprList refills that same
            // SparseArray rather than replacing it.
            mCurrentQueryView.setOprList(oprList);
            showTipsView(mCurrentQueryView, R.string.select_term);
        }
    };

    public TopClickListener queryCheckedChangeListener = new TopClickListener() {

        @Override
        public void onTopClick(String text, int index) {
            // Each branch logs the tab switch and then repoints every current* field at that tab.
            if (index == 0) {
                saveUserAction("AP_ND_AU_BS001");
                depChecked();
            } else if (index == 1) {
                saveUserAction("AP_ND_AU_BS002");
                withdrawChecked();
            } else if (index == 2) {
                saveUserAction("AP_ND_AU_BS003");
                createChecked();
            } else if (index == 3) {
                saveUserAction("AP_ND_AU_BS004");
                cancelChecked();
            }
        }

        // Re-tapping the selected tab does nothing.
        @Override
        public void onReClick(String text, int index) {
        }
    };

    /**
     * Radio-button mode pairs with getSelectedItem, which acts only on the first selected index;
     * the header is built per transaction type with ACC_LIST_HEADER_SIZE columns held fixed.
     */
    private void initHorVerScrollView(MEBHorVerScrollView scrollView, int transType) {
        scrollView.setRadioButton(true);
        scrollView.setRefreshMode(3);
        scrollView.setOnItemClickListener(resultListItemClickListener);
        scrollView.setOnRefreshListener(resultListRefreshListener);
        scrollView.setTitleData(MEBNoticeDepositsAuthorizeHelper
                .bulidHScrollHeader(mContext, transType),
                ACC_LIST_HEADER_SIZE);
    }

    /**
     * All four query views report to this fragment's querySubmit, which uses currentTransType to
     * decide which tab's params to store.
     */
    private void initQueryView() {
        mDepQueryScreenView = new MEBAuthorizeQueryView(mContext, mSideMenu);
        mWithdrawQueryScreenView = new MEBAuthorizeQueryView(mContext, mSideMenu);
        mCreateQueryScreenView = new MEBAuthorizeQueryView(mContext, mSideMenu);
        mCancelQueryScreenView = new MEBAuthorizeQueryView(mContext, mSideMenu);
        mDepQueryScreenView.setOnQueryListener(this);
        mWithdrawQueryScreenView.setOnQueryListener(this);
        mCreateQueryScreenView.setOnQueryListener(this);
        mCancelQueryScreenView.setOnQueryListener(this);
        mCurrentQueryView = mDepQueryScreenView;
    }

    /**
     * Resets every per-tab flag, selection list and result list, then points the current* fields
     * at the deposit tab.
     */
    private void initViewData() {
        depQueryState = false;
        withdrawQueryState = false;
        createQueryState = false;
        cancelQueryState = false;
        currentSate = STATE_RESULT_LIST;
        mDepSelectPosition = new ArrayList<Integer>();
        mWithdrawSelectPosition = new ArrayList<Integer>();
        mCreateSelectPosition = new ArrayList<Integer>();
        mCancelSelectPosition = new ArrayList<Integer>();

        // These replace the lists created by the field initializers, so the current aliases have
        // to be assigned after this point.
        depQueryWaitAuthList = new ArrayList<MEBEntWaitAuthListResult>();
        withdrawQueryWaitAuthList = new ArrayList<MEBEntWaitAuthListResult>();
        createQueryWaitAuthList = new ArrayList<MEBEntWaitAuthListResult>();
        cancelQueryWaitAuthList = new ArrayList<MEBEntWaitAuthListResult>();

        // Code 1 is not RESULT_CODE_OPR_RELOD, so this load neither opens nor closes a progress
        // dialog.
        getEntOprQueryList(1);
        initQueryParamsData();

        currentQueryWaitAuthList = depQueryWaitAuthList;
        mCurrentSelectPosition = mDepSelectPosition;
        // depScrollView is still null here, so the first page result goes through
        // handlerRemitWaitAuthResult.
        currentScrollView = depScrollView;
    }

    /**
     * Builds default wait-auth params per type; currentQueryParams aliases the deposit object, so
     * later writes to currentIndex or pageSize land in depQueryParams.
     */
    private void initQueryParamsData() {
        depQueryParams = MEBNoticeDepositsAuthorizeHelper
                .createDefaultTimeDepositsAuthListParamsModel(MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP);
        withdrawQueryParams = MEBNoticeDepositsAuthorizeHelper
                .createDefaultTimeDepositsAuthListParamsModel(MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW);
        createQueryParams = MEBNoticeDepositsAuthorizeHelper.createDefaultTimeDepositsAuthListParamsModel(MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE);
        cancelQueryParams = MEBNoticeDepositsAuthorizeHelper.createDefaultTimeDepositsAuthListParamsModel(MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL);

        currentQueryParams = depQueryParams;
    }

    // 操作人员列表查询
    private void getEntOprQueryList(int code) {
        // Loads the operator list used by the query views; the result refills oprList with "all"
        // at key 0 plus one entry per operator.
        MEBEntOprQueryListParamsSModel oprQueryListModel = new MEBEntOprQueryListParamsSModel();
        // True only for selectReload's code, so only that caller's progress dialog is closed by
        // these callbacks.
        final boolean closeDialog = code == RESULT_CODE_OPR_RELOD;
        MEBBaseAsyncTask<MEBEntOprQueryListParamsSModel, Integer, MEBEntOprQueryListResultSModel> task = new MEBBaseAsyncTask<MEBEntOprQueryListParamsSModel, Integer, MEBEntOprQueryListResultSModel>(
                mBaseActivity) {

            @Override
            protected MEBEntOprQueryListResultSModel onCall(
                    MEBEntOprQueryListParamsSModel params) throws Exception {
                return noticeDepositsAuthorizeService.getEntOprQueryList(params);
            }

            @Override
            protected void onResult(MEBEntOprQueryListResultSModel result) {
                if (closeDialog)
                    closeProgressDialog();
                List<MEBEntOprQueryResultSModel> resultlist = result.mResultList;
                // Runs on the result callback and rewrites the shared oprList held by the query
                // views.
                fetchSelectOprList(resultlist, oprList);
            }

            @Override
            protected void onException(Exception exception) {
                // Failures only close the dialog when one was opened; super.onException is not
                // called here, unlike in the list query.
                if (closeDialog)
                    closeProgressDialog();
            }

        };
        task.execute(new MEBEntOprQueryListParamsSModel[]{oprQueryListModel});
    }

    /**
     * Puts a view into the side menu under a resource title and re-registers the hidden listener,
     * which removes itself every time it fires.
     */
    private void showTipsView(View tipView, int ids) {
        mSideMenu.setContentView(tipView, true);
        mSideMenu.setTitleText(getResources().getText(ids).toString());
        mSideMenu.setOnMenuHiddenListener(onMenuHiddenListener);
        mSideMenu.showMenu();
    }

    /**
     * Left empty; results arrive through each MEBBaseAsyncTask's onResult instead.
     */
    @Override
    public void onTaskSuccess(Message result) {

    }

    // 处理列表第一次查询返回结果
    private void handlerRemitWaitAuthResult(int totalSize,
            List<MEBEntWaitAuthListResult> list) {
        // Builds row models for a first or refreshed page and stores them as the current tab's
        // models; the size passed to the view is the number of rows in this page, not the server
        // total.
        List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBNoticeDepositsAuthorizeHelper
                .buildResultScrollViewModels(mContext, currentTransType,
                        list, true);
        if(currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP){
        	depScrollView = buildHScrollViewModels;
        	currentScrollView = depScrollView;
        }else if(currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW){
            WithdrawScrollView = buildHScrollViewModels;
            currentScrollView = WithdrawScrollView;
        }else if(currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE){
            createScrollView = buildHScrollViewModels;
            currentScrollView = createScrollView;
        }else{
            cancelScrollView = buildHScrollViewModels;
            currentScrollView = cancelScrollView;
        }
        mCurrentResultView.setContentData(currentScrollView, totalSize, ACC_LIST_HEADER_SIZE);
    }

    // 处理列表加载更多返回的结果
    private void handlerPageRemitWaitAuthResult(int totalSize,
            List<MEBEntWaitAuthListResult> waitAuthList) {
        // 添加到现有数据列表中
        if (currentScrollView == null) {
            // A page that arrives before this tab has any models is shown as a first result rather
            // than appended.
            handlerRemitWaitAuthResult(totalSize, waitAuthList);
            return;
        }
        // Models for the new page only; after the append below, a first page of 50 plus a page of
        // 20 leaves 70 models in the tab's list, while 20 is passed as the size.
        List<MEBHorVerScrollViewModels> buildHScrollViewModels = MEBNoticeDepositsAuthorizeHelper
                .buildResultScrollViewModels(mContext, currentTransType,
                        waitAuthList, true);
        // Appends to the models built from the first page. Until a result has set
        // currentScrollView for this tab, the page is handled as a first result above.
        currentScrollView.addAll(buildHScrollViewModels);
        // 向列表中添加内容
        mCurrentResultView.setContentData(currentScrollView, totalSize,
                ACC_LIST_HEADER_SIZE);
    }

    /**
     * Switches to the deposit tab: shows its list, aliases its query view, params, results,
     * selection and models, updates the buttons and count, and queries only if the tab has never
     * had a normal query.
     */
    private void depChecked() {
        mAuthorizeDepResultView.setVisibility(View.VISIBLE);
        mAuthorizeWithdrawResultView.setVisibility(View.GONE);
        mAuthorizeCreateResultView.setVisibility(View.GONE);
        mAuthorizeCancelResultView.setVisibility(View.GONE);
        // 设置当前交易类型
        currentTransType = MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP;
        // 记录当前选中 页面
        mCurrentQueryView = mDepQueryScreenView;
        // 设置查询参数
        currentQueryParams = depQueryParams;
        // 更新结果列表
        mCurrentResultView = mAuthorizeDepResultView;

        currentQueryWaitAuthList = depQueryWaitAuthList;
        currentScrollView = depScrollView;
        mCurrentSelectPosition = mDepSelectPosition;
        updateActionButton();
        // The count comes from the stored total, so a switch shows the tab's last known count
        // without a request.
        mNoticeTotalMessage.setText(mContext.getString(R.string.deposit_count_x,getTotalNum()));
        // 查询存款待定数据
        if (!depQueryState) {
            getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
        }
    }

    /**
     * Same switch as depChecked for the withdraw tab.
     */
    private void withdrawChecked() {
        mAuthorizeWithdrawResultView.setVisibility(View.VISIBLE);
        mAuthorizeDepResultView.setVisibility(View.GONE);
        mAuthorizeCreateResultView.setVisibility(View.GONE);
        mAuthorizeCancelResultView.setVisibility(View.GONE);
        // 设置当前交易类型
        currentTransType = MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW;
        mCurrentQueryView = mWithdrawQueryScreenView;
        mCurrentResultView = mAuthorizeWithdrawResultView;
        currentQueryParams = withdrawQueryParams;

        currentQueryWaitAuthList = withdrawQueryWaitAuthList;
        mCurrentSelectPosition = mWithdrawSelectPosition;
        currentScrollView = WithdrawScrollView;
        updateActionButton();
        mNoticeTotalMessage.setText(mContext.getString(R.string.deposit_count_x,getTotalNum()));
        // 查询取款待定数据
        if (!withdrawQueryState) {
            getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
        }
    }

    /**
     * Same switch for the create tab; updateActionButton hides the return button here.
     */
    private void createChecked() {
        mAuthorizeDepResultView.setVisibility(View.GONE);
        mAuthorizeWithdrawResultView.setVisibility(View.GONE);
        mAuthorizeCreateResultView.setVisibility(View.VISIBLE);
        mAuthorizeCancelResultView.setVisibility(View.GONE);
        // 设置当前交易类型
        currentTransType = MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE;
        mCurrentQueryView = mCreateQueryScreenView;
        mCurrentResultView = mAuthorizeCreateResultView;
        currentQueryParams = createQueryParams;

        currentQueryWaitAuthList = createQueryWaitAuthList;
        mCurrentSelectPosition = mCreateSelectPosition;
        currentScrollView = createScrollView;
        updateActionButton();
        mNoticeTotalMessage.setText(mContext.getString(R.string.deposit_count_x,getTotalNum()));
        // 查询新建待定数据
        if (!createQueryState) {
            getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
        }
    }

    /**
     * Same switch for the cancel tab, which also hides the return button.
     */
    private void cancelChecked() {
        mAuthorizeDepResultView.setVisibility(View.GONE);
        mAuthorizeWithdrawResultView.setVisibility(View.GONE);
        mAuthorizeCreateResultView.setVisibility(View.GONE);
        mAuthorizeCancelResultView.setVisibility(View.VISIBLE);
        // 设置当前交易类型
        currentTransType = MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL;
        mCurrentQueryView = mCancelQueryScreenView;
        mCurrentResultView = mAuthorizeCancelResultView;
        currentQueryParams = cancelQueryParams;

        currentQueryWaitAuthList = cancelQueryWaitAuthList;
        mCurrentSelectPosition = mCancelSelectPosition;
        currentScrollView = cancelScrollView;
        updateActionButton();
        mNoticeTotalMessage.setText(mContext.getString(R.string.deposit_count_x,getTotalNum()));
        // 查询注销待定数据
        if (!cancelQueryState) {
            getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
        }

    }

    // 待审核的网络接口调用
    private void getEntRemitWaitAuthorizeQueryNet(final int code) {
        // Sends the current params and applies the answer to whichever tab is current when the
        // result arrives, clearing first in normal and refresh modes and appending in page mode.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBBaseAsyncTask<MEBEntCndWaitAuthListParamsSModel, Integer, MEBEntCndWaitAuthListResultSModel> task = new MEBBaseAsyncTask<MEBEntCndWaitAuthListParamsSModel, Integer, MEBEntCndWaitAuthListResultSModel>(
                mBaseActivity) {

            @Override
            protected MEBEntCndWaitAuthListResultSModel onCall(
                    MEBEntCndWaitAuthListParamsSModel params) throws Exception {
                return noticeDepositsAuthorizeService.getEntCndWaitAuthList(params);
            }

            @Override
            protected void onResult(MEBEntCndWaitAuthListResultSModel result) {
                // The refresh gesture is ended before any branch, including the empty-result
                // branches.
                mCurrentResultView.onRefreshComplete();
                if ((code == QUERY_TYPE_NORMAL)
                        || (code == QUERY_TYPE_REFRESH)) {
                    // Clearing through the alias empties the current tab's own result list.
                    if (currentQueryWaitAuthList != null)
                        currentQueryWaitAuthList.clear();
                    if (code == QUERY_TYPE_NORMAL) {
                        // Only a normal query marks the tab as queried; refresh and page modes
                        // leave the flag unchanged.
                        updateQueryState();
                    }
                }
                closeProgressDialog();
                // Rows are appended after any clear, so in page mode the list keeps earlier pages
                // and currentIndex for the next page equals this size.
                currentQueryWaitAuthList.addAll(result.waitAuthList);
                // The server count arrives as a string; setTotalNum stores it for the current tab
                // and updates the label.
                setTotalNum(Integer.parseInt(result.count));
                // Normal and refresh judge emptiness on the freshly cleared list; page mode judges
                // it on all pages loaded so far.
                if ((code == QUERY_TYPE_NORMAL)
                ||(code == QUERY_TYPE_REFRESH)) {
                    // 如果没有查询记录
                    if (currentQueryWaitAuthList.size() == 0) {
                        // No rows at all: the user is told and the list view is emptied.
                        showMessageDialog(mContext
                                .getString(R.string.cancel_no_duixing_info));
                        mCurrentResultView.setContentData(null,0);
                    } else {
                        // Only this response's rows are built; earlier rows were cleared above.
                        handlerRemitWaitAuthResult(result.waitAuthList.size(),
                                result.waitAuthList);
                        // Scrolling back to the left edge and the first row is posted 200 ms
                        // later, after the new content has been handed to the view.
                        mCurrentResultView.postDelayed(new Runnable() {
                                                           public void run() {
                                                               mCurrentResultView
                                                                       .scrollAllViewToLeft();
                                                               mCurrentResultView
                                                                       .setSelection(0);
                                                           }
                                                       },
                                200);
                    }
                } else {
                    // In page mode this is empty only when nothing has been loaded for the tab at
                    // all.
                    if (currentQueryWaitAuthList.size() == 0) {
                        showMessageDialog(mContext
                                .getString(R.string.no_more_match_query_record));
                        mCurrentResultView.setContentData(null,0);
                    } else {
                        // Appends only the new page's rows to the existing models.
                        handlerPageRemitWaitAuthResult(result.waitAuthList.size(),
                                result.waitAuthList);
                    }
                }
            }

            @Override
            protected void onException(Exception exception) {
                // Base handling runs first, then the refresh animation is ended 200 ms later.
                super.onException(exception);
                mCurrentResultView.postDelayed(new Runnable() {
                                                   public void run() {
                                                       mCurrentResultView
                                                               .onRefreshComplete();
                                                   }
                                               },
                        200);
                // Only a failed refresh empties the list and zeroes the total; normal and page
                // failures keep what is on screen.
                if(code == QUERY_TYPE_REFRESH){
                    mCurrentResultView.setContentData(null,0);
                    setTotalNum(0);
                }
            }
        };
        // The params object current at this moment is the one sent, including the currentIndex set
        // by the caller.
        task.execute(new MEBEntCndWaitAuthListParamsSModel[]{currentQueryParams});
    }

    private void getEntRemitAuthorizeQueryNet(
            MEBEntCndAuthParamsSModel submitParamsModel,
            final String abnormalFlag, final String isFloatRate) {
        // Sends one pass, reject or return request; action is read up front because the callback
        // branches on it after the task completes.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        final String action = submitParamsModel.action;
        MEBBaseAsyncTask<MEBEntCndAuthParamsSModel, Integer, MEBEntCndAuthResultSModel> baseAsyncTask = new MEBBaseAsyncTask<MEBEntCndAuthParamsSModel, Integer, MEBEntCndAuthResultSModel>(
                mBaseActivity) {

            @Override
            protected MEBEntCndAuthResultSModel onCall(
                    MEBEntCndAuthParamsSModel params) throws Exception {
                // A new conversation is created for each auth request and stored for authorSign's
                // later getSNRandom call.
                String conversationId = noticeDepositsAuthorizeService.createConversation();
                currentConversationId = conversationId;
                String tokenId = noticeDepositsAuthorizeService.getToken();
                // Token and conversation id are filled into the request on the background side,
                // just before it is sent.
                params.token = tokenId;
                params.conversationId = conversationId;
                return noticeDepositsAuthorizeService.entCndAuth(params);
            }

            @Override
            protected void onResult(MEBEntCndAuthResultSModel result) {
                // "5" is the pass code set by authorAction; the pass path builds its confirm view
                // from this result.
                if ("5".equals(action)) {// 授权通过
                    showAuthorPassView(result, isFloatRate);
                    closeProgressDialog();
                } else {
                    closeProgressDialog();
                    // For reject and return, the confirm view was created by showAuthorRejectView
                    // or showAuthorReturnView before the request and is told the outcome here.
                    if (mAuthorizeConfirmView != null)
                        mAuthorizeConfirmView.processForReturnResult(result);
                }
            }
        };
        baseAsyncTask.execute(new MEBEntCndAuthParamsSModel[]{submitParamsModel});
    }

    // 网络交易查询详情接口
    public void getEntRemitQueryDetail(String transId) {
        // Fetches one transaction's details by id for the current tab, then swaps the home view
        // for a detail view.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntCndQueryTransDetailParamsSModel params = new MEBEntCndQueryTransDetailParamsSModel();
        params.transId = transId;
        // transType goes out as the tab's integer written as a string.
        params.transType = currentTransType+"";
        MEBBaseAsyncTask<MEBEntCndQueryTransDetailParamsSModel, Integer, MEBEntCndQueryTransDetailResultModel> task = new MEBBaseAsyncTask<MEBEntCndQueryTransDetailParamsSModel, Integer, MEBEntCndQueryTransDetailResultModel>(
                mBaseActivity) {

            @Override
            protected MEBEntCndQueryTransDetailResultModel onCall(
                    MEBEntCndQueryTransDetailParamsSModel requestParas)
                    throws Exception {
                return noticeDepositsAuthorizeService
                        .entCndQueryTransDetail(requestParas);
            }

            @Override
            protected void onResult(MEBEntCndQueryTransDetailResultModel model) {
                closeProgressDialog();
                // showDetailView then picks the float-rate or common view from the model and fills
                // the one it shows.
                mTradeDetailView.updateDetailData(model);
                showDetailView(model);
            }
        };

        task.execute(new MEBEntCndQueryTransDetailParamsSModel[]{params});
    }

    /**
     * CA-login path for submitting a pass signature; the request already holds _signedData from
     * the CA callback, and only the token is added here.
     */
    private void caAthorSign(final MEBEntCndAuthPassSignParamsSModel requestParas) {
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBBaseAsyncTask<MEBEntCndAuthPassSignParamsSModel, Integer, MEBEntCndAuthPassSignResultSModel> task = new MEBBaseAsyncTask<MEBEntCndAuthPassSignParamsSModel, Integer, MEBEntCndAuthPassSignResultSModel>(
                mBaseActivity) {

            @Override
            protected MEBEntCndAuthPassSignResultSModel onCall(
                    MEBEntCndAuthPassSignParamsSModel requestParas)
                    throws Exception {
                String token = noticeDepositsAuthorizeService.getToken();
                requestParas.token = token;
                return noticeDepositsAuthorizeService.entCndAuthPassSign(requestParas);
            }

            @Override
            protected void onResult(MEBEntCndAuthPassSignResultSModel result) {
                closeProgressDialog();
                // The confirm view receives the sign result; once it reports precessed, closing
                // the menu triggers a list refresh.
                mAuthorizeConfirmView.processForReturnResult(result);
            }

            @Override
            protected void onException(Exception exception) {
                // A CodeException is shown as a verification error; any other exception goes to
                // base handling.
                if (exception instanceof CodeException) {
                	showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
                } else {
                    super.onException(exception);
                }
            }
        };
        task.execute(new MEBEntCndAuthPassSignParamsSModel[]{requestParas});
    }

    /**
     * Non-CA path for submitting a pass signature: it gets a token and an SN random for the
     * conversation of the preceding auth request, then lets the confirm view sign.
     */
    private void authorSign(final MEBEntCndAuthPassSignParamsSModel requestParas) {
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBBaseAsyncTask<MEBEntCndAuthPassSignParamsSModel, Integer, MEBEntCndAuthPassSignResultSModel> task = new MEBBaseAsyncTask<MEBEntCndAuthPassSignParamsSModel, Integer, MEBEntCndAuthPassSignResultSModel>(
                mBaseActivity) {

            @Override
            protected MEBEntCndAuthPassSignResultSModel onCall(
                    MEBEntCndAuthPassSignParamsSModel requestParas)
                    throws Exception {
                String token = noticeDepositsAuthorizeService.getToken();
                String random = noticeDepositsAuthorizeService.getSNRandom(currentConversationId);
                requestParas.token = token;
                // The random has to be set before getSignedData fills in the signed fields of the
                // request.
                currentAhthPassAction.setSNRandom(random);
                currentAhthPassAction.getSignedData(requestParas);
                return noticeDepositsAuthorizeService
                        .entCndAuthPassSign(requestParas);
            }

            @Override
            protected void onResult(MEBEntCndAuthPassSignResultSModel result) {
                closeProgressDialog();
                mAuthorizeConfirmView.processForReturnResult(result);
            }

            @Override
            protected void onException(Exception exception) {
                // Same error split as caAthorSign: a CodeException gives the verification message,
                // anything else goes to base handling.
                if (exception instanceof CodeException) {
                	showErrorMessage(getResources().getString(R.string.rapid_auth_error_verify));
                } else {
                    super.onException(exception);
                }
            }
        };
        task.execute(new MEBEntCndAuthPassSignParamsSModel[]{requestParas});
    }

    // 留言
    private void getEntMsgBoardBatchSubmit(String transId, String editMsg) {
        // Posts a message for one transaction id with no progress dialog; it runs alongside the
        // return request started just before it.
        MEBEntMsgBoardBatchSubmitParamsSModel model = new MEBEntMsgBoardBatchSubmitParamsSModel();
        model.transIdList.add(transId);
        model.message = editMsg;
        MEBBaseAsyncTask<MEBEntMsgBoardBatchSubmitParamsSModel, Integer, MEBEntMsgBoardBatchResultParamsSModel> task = new MEBBaseAsyncTask<MEBEntMsgBoardBatchSubmitParamsSModel, Integer, MEBEntMsgBoardBatchResultParamsSModel>(
                mBaseActivity) {

            @Override
            protected MEBEntMsgBoardBatchResultParamsSModel onCall(
                    MEBEntMsgBoardBatchSubmitParamsSModel params)
                    throws Exception {
                noticeDepositsAuthorizeService
                        .getMsgBoardListQuery(params);
                // The value returned to onResult comes from the base class, not from the service
                // call above.
                return super.onCall(params);
            }

            // Failures of the message post are swallowed with no feedback.
            @Override
            protected void onException(Exception exception) {
            }
        };
        task.execute(new MEBEntMsgBoardBatchSubmitParamsSModel[]{model});
    }

    // 设置统一菜单中的控件信息
    private void showAuthorRejectView(ViewModel viewmodel) {
        // Builds a reject confirm view in the side menu; its button logs a tab action code and
        // then submits through authorAction, which reads the target again from the list selection
        // or the detail model.
        currentAction = TYPE_AUTHORISE_REJECT;
        mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(mContext, TYPE_AUTHORISE_REJECT,viewmodel);
        mAuthorizeConfirmView.setRejectBtnOnClick(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 点击驳回按钮
                switch (currentTransType) {
                    case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP:
                        saveUserAction("AP_ND_AU_BT003");
                        break;
                    case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW:
                        saveUserAction("AP_ND_AU_BT021");
                        break;
                    case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE:
                        saveUserAction("AP_ND_AU_BT039");
                        break;
                    case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL:
                        saveUserAction("AP_ND_AU_BT054");
                        break;
                    default:
                        break;
                }

                authorAction(TYPE_AUTHORISE_REJECT);
            }
        });
        showTipsView(mAuthorizeConfirmView, R.string.authorize_reject);
    } 

    // 设置统一菜单中的控件信息
    private void showAuthorReturnView(final ViewModel viewmodel) {
        // Builds a return confirm view; its button starts the return request and then posts the
        // entered message separately.
        currentAction = TYPE_AUTHORISE_RETURN;
        mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(
                mContext, TYPE_AUTHORISE_RETURN, viewmodel);
        mAuthorizeConfirmView.setReturnBtnOnClick(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 点击退回按钮
                switch (currentTransType) {
                    // Action codes exist only for deposit and withdraw, the two tabs where the
                    // return button is shown.
                    case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP:
                        saveUserAction("AP_ND_AU_BT006");
                        break;
                    case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW:
                        saveUserAction("AP_ND_AU_BT024");
                        break;
                    default:
                        break;
                }

                // The message is read before the request starts; it is posted only when non-blank
                // after trimming, so "  " is skipped.
                String editMsg = mAuthorizeConfirmView.getEditMsg();
                authorAction(TYPE_AUTHORISE_RETURN);
                if (editMsg != null && !"".equals(editMsg.trim())) {
                    getEntMsgBoardBatchSubmit(viewmodel.transId, editMsg);
                }

            }
        });
        showTipsView(mAuthorizeConfirmView, R.string.authorize_back);
    }

    // 设置统一菜单中的控件信息
    private void showAuthorPassView(final MEBEntCndAuthResultSModel result, String isFloatRate) {
        // Builds the pass confirm view from the auth result, choosing the first sign-needed entry,
        // then the first success entry, then the first fail entry, and prepares the sign request
        // for the same transaction.
        currentAction = TYPE_AUTHORISE_PASS;

        List<MEBEntCndAuthResultSModel.MEBEntAuthSuccessListResult> authSuccessList = result.authSuccessList;
        List<MEBEntCndAuthResultSModel.MEBEntAbnormalSumListResult> abnormalSumList = result.abnormalSumList;
        List<MEBEntCndAuthResultSModel.MEBEntAuthSignListResult> authSignList = result.authSignList;
        List<MEBEntCndAuthResultSModel.MEBEntAuthFailListResult> authFailList = result.authFailList;

        int authorResult;
        String errorMessage = "";
        ViewModel viewmodel;
        // Sign needed: outcome 4 when the first abnormal-sum entry has pageCount above zero, else
        // 0; for example pageCount "3" gives 4 and "0" gives 0.
        if(authSignList != null && authSignList.size() > 0){
            viewmodel = createRejectOrReturnOrPassViewModelInstance(authSignList.get(0));

            if(abnormalSumList != null && abnormalSumList.size() > 0){
                MEBEntCndAuthResultSModel.MEBEntAbnormalSumListResult resultItem = abnormalSumList.get(0);
                if(Integer.parseInt(resultItem.pageCount) > 0){
                    authorResult = 4;
                }else{
                    authorResult = 0;
                }
                
            }else{
                authorResult = 0;
            }
            // The amount shown comes from the result entry, overriding any trfAmt copied by
            // reflection.
            viewmodel.trfAmt = authSignList.get(0).amount;
        }else if(authSuccessList != null  && authSuccessList.size() > 0){
            viewmodel = createRejectOrReturnOrPassViewModelInstance(authSuccessList.get(0));
            viewmodel.trfAmt = authSuccessList.get(0).amount;
            authorResult = 1;
        }else {
            // Reached whenever the sign and success lists are both null or empty, and it reads the
            // first fail entry, whose returnCode becomes the error text with outcome 2.
            MEBEntCndAuthResultSModel.MEBEntAuthFailListResult fialResultItem = authFailList.get(0);
            viewmodel = createRejectOrReturnOrPassViewModelInstance(fialResultItem);
            viewmodel.trfAmt = fialResultItem.amount;
            errorMessage = fialResultItem.returnCode;
            authorResult = 2;
        }
        viewmodel.isFloatRate = isFloatRate;
        // This view also becomes currentAhthPassAction, so authorSign signs through the same
        // object the user is looking at.
        mAuthorizeConfirmView = new MEBAuthorizeRejectOrRetrunOrPassView(mBaseActivity, currentAction,viewmodel, authorResult, errorMessage);
        mAuthorizeConfirmView.setBaseFragment(this);
        final MEBEntCndAuthPassSignParamsSModel paramsModel = new MEBEntCndAuthPassSignParamsSModel();
        MEBEntCndAuthPassSignParamsSModel.MEBEntTransSignListParams transSignParams = new MEBEntCndAuthPassSignParamsSModel.MEBEntTransSignListParams();
        currentAhthPassAction = mAuthorizeConfirmView;
        // On the list page the sign target is the selected row; authorAction has already returned
        // early there when nothing was selected.
        if (currentSate == STATE_RESULT_LIST) {
            MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult currentSelectedTrans = getSelectedItem();
            transSignParams.transId = currentSelectedTrans.transId;
            transSignParams.timestampNanos = currentSelectedTrans.timestampNanos;
            transSignParams.timestampTime = currentSelectedTrans.timestampTime;
            paramsModel.transType = currentTransType+"";
        } else {
            transSignParams.transId = mCurrentDetailDiplayModel.transId;
            transSignParams.timestampNanos = mCurrentDetailDiplayModel.timestampNanos;
            transSignParams.timestampTime = mCurrentDetailDiplayModel.timestampTime;
            paramsModel.transType = currentTransType+"";
        }
        // The sign request always carries exactly one transaction.
        paramsModel.mTransSignList.add(transSignParams);
        //登录方式为CA
        if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE
                .CA_TYPE)) {
            // On CA login, the CA view's callback stores the signature and submits through
            // caAthorSign.
            mAuthorizeConfirmView
                    .setCAAuthorListener(new MEBCAAuthorView.CAAuthorListener() {
                        @Override
                        public void caSignSuccess(MEBCAAuthorView authorView,
                                                  String signResult) {
                            paramsModel._signedData = signResult;
                            caAthorSign(paramsModel);
                        }
                    });
        }
        // The confirm button either starts CA signing over the server's _plainData or, for other
        // logins, logs the action and calls authorSign when isEmiptyVerifySipBox returns true.
        mAuthorizeConfirmView.setConfirmBtnOnClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //登录方式为CA
                if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst
                        .USERTYPE
                        .CA_TYPE)) {
                    //设置CA对应的逻辑
                    mAuthorizeConfirmView.caSingn(result._plainData);
                } else {
                    switch (currentTransType) {
                        case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP:
                            saveUserAction("AP_ND_AU_BT009");
                            break;
                        case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW:
                            saveUserAction("AP_ND_AU_BT027");
                            break;
                        case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE:
                            saveUserAction("AP_ND_AU_BT042");
                            break;
                        case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL:
                            saveUserAction("AP_ND_AU_BT057");
                            break;
                        default:
                            break;
                    }
                    if (mAuthorizeConfirmView.isEmiptyVerifySipBox()) {
                        authorSign(paramsModel);
                    }
                }
            }
        });
        showTipsView(mAuthorizeConfirmView, R.string.authorize_pass);
    }

    /**
     * Builds a one-transaction auth request from the detail model on the detail page or the
     * selected row on the list page, then sends it with an action code.
     */
    private void authorAction(int code) {
        MEBEntCndAuthParamsSModel submitParamsModel = new MEBEntCndAuthParamsSModel();
        submitParamsModel.transType = currentTransType+"";
        String isFloatRate;
        String abnormalFlag;
        // On the detail page the target is mCurrentDetailDiplayModel, set by onItemClick before
        // the detail request.
        if (currentSate == STATE_AUTHORIZE_DETAIL) {
            MEBEntCndAuthParamsSModel.MEBEntWaitAuthListParams authParamsModel = new MEBEntCndAuthParamsSModel.MEBEntWaitAuthListParams();
            authParamsModel.transId = mCurrentDetailDiplayModel.transId;
            authParamsModel.timestampTime = mCurrentDetailDiplayModel.timestampTime;
            authParamsModel.timestampNanos = mCurrentDetailDiplayModel.timestampNanos;
            authParamsModel.isNeedSign = mCurrentDetailDiplayModel.isNeedSign;
            submitParamsModel.mWaitAuthList.add(authParamsModel);
            isFloatRate = mCurrentDetailDiplayModel.isFloatRate;
            abnormalFlag = mCurrentDetailDiplayModel.abnormalFlag;
        } else {
            MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult currentSelectedTrans = getSelectedItem();
            // On the list page with nothing selected, the user is prompted and no request is sent.
            if (currentSelectedTrans == null) {
                showMessageDialog(mContext.getString(R.string.please_select_one));
                return;
            }
            MEBEntCndAuthParamsSModel.MEBEntWaitAuthListParams authParamsModel = new MEBEntCndAuthParamsSModel.MEBEntWaitAuthListParams();
            authParamsModel.transId = currentSelectedTrans.transId;
            authParamsModel.timestampTime = currentSelectedTrans.timestampTime;
            authParamsModel.timestampNanos = currentSelectedTrans.timestampNanos;
            authParamsModel.isNeedSign = currentSelectedTrans.isNeedSign;
            submitParamsModel.mWaitAuthList.add(authParamsModel);
            abnormalFlag = currentSelectedTrans.abnormalFlag;
            isFloatRate = currentSelectedTrans.isFloatRate;
        }
        // Return maps to "3", reject to "4" and pass to "5"; any other code leaves action unset.
        if (code == TYPE_AUTHORISE_RETURN) {
            submitParamsModel.action = "3";
        } else if (code == TYPE_AUTHORISE_REJECT) {
            submitParamsModel.action = "4";
        } else if (code == TYPE_AUTHORISE_PASS) {
            submitParamsModel.action = "5";
        }

        getEntRemitAuthorizeQueryNet(submitParamsModel, abnormalFlag, isFloatRate);
    }

    // 查询点击事件
    @Override
    public void querySubmit(MEBEntCndWaitAuthListParamsSModel queryParams) {
        // The menu is hidden before logging and querying, and currentAction stays QUERY, so the
        // hidden listener does not reload.
        hiddenTipsMenu();
        switch (currentTransType) {
            case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP:
                saveUserAction("AP_ND_AU_BT018");
                break;
            case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW:
                saveUserAction("AP_ND_AU_BT036");
                break;
            case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE:
                saveUserAction("AP_ND_AU_BT051");
                break;
            case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL:
                saveUserAction("AP_ND_AU_BT066");
                break;
            default:
                break;
        }
        // The submitted params replace the current ones and take the tab's type. Each tab stores
        // them back in its own field, so they are kept when the tab is selected again.
        currentQueryParams = queryParams;
        // The tab's type is written into the submitted params before they are stored back into the
        // matching per-tab field.
        currentQueryParams.transType = currentTransType+"";
        if (currentQueryParams != null) {
            String transType = currentQueryParams.transType;
            if (Integer.toString(MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP).equals(transType)) {
                depQueryParams = currentQueryParams;
            } else if (Integer.toString(MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW).equals(transType)) {
                withdrawQueryParams = currentQueryParams;
            } else if (Integer.toString(MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE).equals(transType)) {
                createQueryParams = currentQueryParams;
            } else if (Integer.toString(MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL).equals(transType)) {
                cancelQueryParams = currentQueryParams;
            }
        }
        // A normal query clears the tab's list, loads from the submitted params and marks the tab
        // as queried.
        getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
    }

    // 对操作人员信息进行处理
    private void fetchSelectOprList(List<MEBEntOprQueryResultSModel> resultListModel,
                                    SparseArray<String> targetArray) {

        // Clears and refills the shared array: key 0 holds the "all" label and each operator is
        // keyed by its userId parsed as an int, for example "1024" becoming key 1024 with the name
        // as value.
        targetArray.clear();
        List<MEBEntOprQueryResultSModel> mOprList = resultListModel;
        targetArray.append(0, mContext.getString(R.string.all));
        for (int index = 0; index < mOprList.size(); index++) {
            StringBuffer sb = new StringBuffer();
            sb.append(mOprList.get(index).name);
            // SparseArray.append with a key not above the current largest behaves like put, so a
            // repeated userId keeps the last name and a userId of 0 replaces the "all" entry.
            targetArray.append(Integer.parseInt(mOprList.get(index).userId), sb.toString());
        }
    }

    // 获取授权列表中选中的model，只支持单选
    private MEBEntWaitAuthListResult getSelectedItem() {
        // Clears the tab's stored selection on every call, reads the view's selection and maps its
        // first index into the current result list; it returns null when nothing is selected.
        mCurrentSelectPosition.clear();
        List<Integer> selectList = mCurrentResultView.getSelectedData();
        if (selectList == null || selectList.size() == 0)
            return null;

        return currentQueryWaitAuthList.get(selectList.get(0));
    }

    private final void showDetailView(MEBEntCndQueryTransDetailResultModel detailModel) {
        // The detail state makes authorAction and showAuthorPassView use mCurrentDetailDiplayModel
        // instead of the list selection.
        currentSate = STATE_AUTHORIZE_DETAIL;
        mHomeview.setVisibility(View.GONE);
        if(detailModel.isFloatRate){
            mFloatTradeDetailView.updateDetailData(detailModel);
            mFloatTradeDetailView.setVisibility(View.VISIBLE);
        }else{
            mTradeDetailView.updateDetailData(detailModel);
            mTradeDetailView.setVisibility(View.VISIBLE);
        }
        
    }

    private void hiddenTipsMenu() {
        mSideMenu.hiddenMenu();
    }

    /**
     * Returns to the list page: state reset, both detail views hidden, list scrolled to its left
     * edge, home view shown.
     */
    private void showHomeView() {
        currentSate = STATE_RESULT_LIST;
        mTradeDetailView.setVisibility(View.GONE);
        mCurrentResultView.scrollAllViewToLeft();
        mFloatTradeDetailView.setVisibility(View.GONE);
        mHomeview.setVisibility(View.VISIBLE);
    }

    // 判断是否加载所有记录，判断依据：已加载记录数不小于总记录数
    private boolean isLoadAllRecord(boolean ispay) {
        // Opens a progress dialog as a side effect, then compares loaded rows with the stored
        // total; 50 loaded of 50 gives true, 50 of 120 gives false, and an empty list always gives
        // false.
        showProgressDialog(mContext.getString(R.string.net_loadding_data));
        if (currentQueryWaitAuthList != null
                && currentQueryWaitAuthList.size() != 0) {
            int loadedSum = currentQueryWaitAuthList.size();
            int totalnum = getTotalNum();

            if (loadedSum >= totalnum)
                return true;
        }
        return false;
    }

    /**
     * A delay of zero or less only ends the refresh gesture; a positive delay also closes the
     * progress dialog, and both happen after the delay.
     */
    private void endRefresh(long delayed) {
        if (delayed <= 0) {
            mCurrentResultView.onRefreshComplete();
        }
        else {
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    closeProgressDialog();
                    mCurrentResultView.onRefreshComplete();
                }
            }, delayed);
        }
    }

    /**
     * Marks the current tab as queried; it is called only for successful normal-mode queries.
     */
    private void updateQueryState() {
        if (currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP) {
            depQueryState = true;
        } else if (currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW) {
            withdrawQueryState = true;
        } else if(currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE){
            createQueryState = true;
        } else if (currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL){
            cancelQueryState = true;
        }
    }

    /**
     * Left empty; errors are handled in each task's onException.
     */
    @Override
    public void onTaskFault(Message msg) {

    }

    @Override
    public void hideSideMenu() {
        // Closing the side menu from the query view returns to the list page.
        showHomeView();
    }

    /**
     * Returns to the list page and reloads from the first row with page size "50" in refresh mode,
     * which clears the list without touching the queried flag.
     */
    @Override
    public void showResultView() {
        showHomeView();
        currentQueryParams.currentIndex = "0";
        currentQueryParams.pageSize = "50";
        getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_REFRESH);
    }

    /**
     * Type 0 reloads operators with the code that closes the dialog afterwards; type 1 on the
     * deposit or withdraw tab only opens the progress dialog, and no request is started in this
     * method.
     */
    @Override
    public void selectReload(int selectType) {
        if (selectType == 0) {
            showProgressDialog(mContext.getString(R.string.net_loadding_data));
            getEntOprQueryList(RESULT_CODE_OPR_RELOD);
        } else {
            if ((currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP)
                    && (selectType == 1)) {
                showProgressDialog(mContext.getString(R.string.net_loadding_data));
            } else if (currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW
                    && (selectType == 1)) {
                showProgressDialog(mContext.getString(R.string.net_loadding_data));
            }
        }
    }
    // 总数设置
    private void setTotalNum(int num) {
        // Stores the count for the current tab and shows it, e.g. 37 makes the label read the 37
        // count.
        if (currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP) {
            depQueryListTotal = num;
        } else if (currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW) {
            withdrawQueryListTotal = num;
        } else if(currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE){
            createQueryListTotal = num;
        } else if(currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL){
            cancelQueryListTotal = num;
        }
        mNoticeTotalMessage.setText(mContext.getString(R.string.deposit_count_x, num));
    }

    /**
     * Returns the current tab's stored total; any type other than the first three falls through to
     * the cancel total.
     */
    private int getTotalNum() {
        return currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP ? depQueryListTotal
                : currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW ? withdrawQueryListTotal
                : currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE ? createQueryListTotal : cancelQueryListTotal;
    }

    /**
     * The return button is available only on the deposit and withdraw tabs; reject and pass stay
     * visible on all four tabs.
     */
    private void updateActionButton() {
        if (currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP
                || currentTransType == MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW ) {
            mAuthorizeBackBtn.setVisibility(View.VISIBLE);
        } else {
            mAuthorizeBackBtn.setVisibility(View.GONE);
        }

    }

    // 根据属性名复制model的属性值
    private ViewModel createRejectOrReturnOrPassViewModelInstance(Object object) {
        // For each field declared on ViewModel, copies the same-named public String field of the
        // source; a missing field, a non-String value or a field that cannot be set is skipped
        // silently.
        ViewModel viewModel = new ViewModel();
        Field[] fieldArray = viewModel.getClass().getDeclaredFields();
        for (int i = 0; i < fieldArray.length; i++) {
            Field field = fieldArray[i];
            String fieldName = field.getName();
            try {
                Field sourceField = object.getClass().getField(fieldName);
                String value = (String) sourceField.get(object);
                field.set(viewModel, value);
            } catch (Exception ex) {
            }
        }
        // For deposits, payer and payee are swapped after copying: a source payee "A" with payer
        // "B" ends up as payee "B" and payer "A".
        String transType = viewModel.transType;
        if(String.valueOf(MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP).equals(transType)){
            String account = viewModel.payeeActNum;
            viewModel.payeeActNum = viewModel.payerActNum;
            viewModel.payerActNum = account;
        }
        return viewModel;
    }

    /**
     * Maps a detail result into the confirm view model: the notice account becomes the payer, the
     * account number becomes the payee, and the amount field depends on the type; a null input
     * gives an empty model.
     */
    private ViewModel createRejectOrReturnOrPassViewModelFromDetailModel(MEBEntCndQueryTransDetailResultModel object){
        ViewModel viewModel = new ViewModel();
        if(object != null){
            viewModel.transId = object.transId;
            viewModel.businessId = object.businessId;
            viewModel.transType = object.transType;
            viewModel.currencyCode = object.currencyCode;     
            viewModel.payerActNum = object.getNoticeAccountNum();  
            // Deposit uses depAmount, withdraw uses withdrawAmount, and any other type uses
            // noticeWithdrawAmount.
            if(String.valueOf(MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP).equals(viewModel.transType)){
                viewModel.trfAmt = object.depAmount;
            }else if(String.valueOf(MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW).equals(viewModel.transType)){
                viewModel.trfAmt = object.withdrawAmount;
            }else{
                viewModel.trfAmt = object.noticeWithdrawAmount;
            }  
            viewModel.payeeActNum = object.getAccountNum();
            viewModel.trfDate = object.trfDate;
            viewModel.transStatus = object.transStatus;            
            // The boolean flag becomes "1" or "0" to match the string form used by list rows.
            if(object.isFloatRate){
                viewModel.isFloatRate = "1";
            }else{
                viewModel.isFloatRate = "0";
            }
        }
        return viewModel;
    }

    /**
     * Under CA login, an existing confirm view is told the app went to the background before the
     * normal stop handling runs.
     */
    @Override
    public void onStop() {
        if (MEBAppContext.mContext.getLogin_type().equals(MEBAppConst.USERTYPE
                .CA_TYPE)) {
            if(mAuthorizeConfirmView != null)
                mAuthorizeConfirmView.setEnterBackGround(true);
        }
        super.onStop();
    }

    // 用户行为收集
    @Override
    public void saveUserAction(String funciton) {
        // Every action is recorded under module id "AP_ND_AU" with the given function code.
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_ND_AU", funciton);
    }

    /**
     * Pass sends the auth request straight away and builds its confirm view from the result, while
     * reject and return show their confirm view first.
     */
    private OnClickListener authorizePassClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // 点击授权通过按钮
            switch (currentTransType) {
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP:
                    saveUserAction("AP_ND_AU_BT007");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW:
                    saveUserAction("AP_ND_AU_BT025");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE:
                    saveUserAction("AP_ND_AU_BT040");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL:
                    saveUserAction("AP_ND_AU_BT055");
                    break;
                default:
                    break;
            }
            authorAction(TYPE_AUTHORISE_PASS);
        }
    };

    /**
     * Reject needs a selected row; its view model is copied from that row by reflection before the
     * confirm view opens.
     */
    private OnClickListener authorizeRejectClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // 点击授权驳回按钮
            switch (currentTransType) {
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP:
                    saveUserAction("AP_ND_AU_BT001");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW:
                    saveUserAction("AP_ND_AU_BT019");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE:
                    saveUserAction("AP_ND_AU_BT037");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL:
                    saveUserAction("AP_ND_AU_BT052");
                    break;
                default:
                    break;
            }
            MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult currentSelectedTrans = getSelectedItem();
            if(currentSelectedTrans == null){
                showMessageDialog(mContext.getString(R.string.please_select_one));
            }else{
            	ViewModel viewmodel = createRejectOrReturnOrPassViewModelInstance(currentSelectedTrans);
                showAuthorRejectView(viewmodel);
            }

        }
    };

    private OnClickListener authorizeBackClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // The selection is read before the action is logged; with none, a prompt is shown
            // instead of the confirm view.
            MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult currentSelectedTrans = getSelectedItem();
            // 点击授权退回按钮
            switch (currentTransType) {
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP:
                    saveUserAction("AP_ND_AU_BT004");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW:
                    saveUserAction("AP_ND_AU_BT022");
                    break;
                default:
                    break;
            }
            if(currentSelectedTrans == null){
                showMessageDialog(mContext.getString(R.string.please_select_one));
            }else{
                 ViewModel viewmodel = createRejectOrReturnOrPassViewModelInstance(currentSelectedTrans);
                 showAuthorReturnView(viewmodel);
            }
        }
    };

    /**
     * Detail buttons map position 0 to reject, 1 to return and 2 to pass; reject and return build
     * their model from the detail result, while pass goes through authorAction in the detail
     * state.
     */
    DetailViewListener detailItemClickLinstener = new DetailViewListener() {

        @Override
        public void onBackClick(MEBEntCndQueryTransDetailResultModel detailViewModel) {
            showHomeView();
        }

        @Override
        public void onBottomButtonClick(MEBEntCndQueryTransDetailResultModel detailViewModel, int btPos, String tag) {
            switch (btPos) {
                case 0:
                	ViewModel viewmodel = createRejectOrReturnOrPassViewModelFromDetailModel(detailViewModel);
                    showAuthorRejectView(viewmodel);
                    break;
                case 1:
                	viewmodel = createRejectOrReturnOrPassViewModelFromDetailModel(detailViewModel);
                    showAuthorReturnView(viewmodel);
                    break;
                case 2:
                    authorAction(TYPE_AUTHORISE_PASS);
                    break;
                default:
                    break;
            }
        }
    };
    
    /**
     * Same button mapping for the float-rate detail view, which uses a separate listener type.
     */
    MEBNoticeDepositsFloatDetailView.DetailViewListener floatDetailItemClickLinstener = new MEBNoticeDepositsFloatDetailView.DetailViewListener() {

        @Override
        public void onBackClick(MEBEntCndQueryTransDetailResultModel detailViewModel) {
            showHomeView();
        }

        @Override
        public void onBottomButtonClick(MEBEntCndQueryTransDetailResultModel detailViewModel, int btPos, String tag) {
            switch (btPos) {
                case 0:
                	ViewModel viewmodel = createRejectOrReturnOrPassViewModelFromDetailModel(detailViewModel);
                    showAuthorRejectView(viewmodel);
                    break;
                case 1:
                	viewmodel = createRejectOrReturnOrPassViewModelFromDetailModel(detailViewModel);
                    showAuthorReturnView(viewmodel);
                    break;
                case 2:
                    authorAction(TYPE_AUTHORISE_PASS);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fires once per showTipsView because it unregisters itself, and it reloads the list only
     * after a reject, return or pass that the confirm view reports as precessed.
     */
    MEBSideMenuView.OnMenuHiddenListener onMenuHiddenListener = new MEBSideMenuView.OnMenuHiddenListener() {

        @Override
        public void onMenuHidden() {
            mSideMenu.setOnMenuHiddenListener(null);
            if (currentAction != TYPE_AUTHORISE_QUERY) {
                if (mAuthorizeConfirmView != null
                        && mAuthorizeConfirmView.precessed) {
                    showResultView();
                }
            }
        }
    };

    /**
     * Pull-down restarts from row 0 in normal mode; pull-up loads the next page from the number of
     * rows already held.
     */
    private MEBHorVerScrollView.onRefreshListener resultListRefreshListener = new MEBHorVerScrollView.onRefreshListener() {

        @Override
        public void onPullDownToRefresh() {
            currentQueryParams.currentIndex = "0";
            getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_NORMAL);
        }

        @Override
        public void onPullUpToRefresh() {
            switch (currentTransType) {
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP:
                    saveUserAction("AP_ND_AU_LS001");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW:
                    saveUserAction("AP_ND_AU_LS002");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE:
                    saveUserAction("AP_ND_AU_LS003");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL:
                    saveUserAction("AP_ND_AU_LS004");
                    break;
                default:
                    break;
            }
            // 判断是否加载所有记录
            if (isLoadAllRecord(false)) {
                showMessageDialog(mContext.getString(R.string.no_more_match_query_record));
                // Everything is loaded, so the progress dialog opened by isLoadAllRecord is closed
                // with the refresh 300 ms later.
                endRefresh(300L);
            } else {
                // The next page starts at the loaded count, e.g. 50 rows held gives currentIndex
                // "50".
                currentQueryParams.currentIndex = currentQueryWaitAuthList
                        .size() + "";
                getEntRemitWaitAuthorizeQueryNet(QUERY_TYPE_PAGE);
            }
        }
    };

    private MEBHorVerScrollView.onItemClickListener resultListItemClickListener = new MEBHorVerScrollView.onItemClickListener() {

        // Check changes are not tracked here; getSelectedItem asks the view for its selection when
        // it is needed.
        @Override
        public void onCheckedChanged(int pos, boolean isChecked) {

        }

        // Logs the tap, keeps the tapped row for later auth actions and fetches its details, but
        // only when the position falls inside the current result list.
        @Override
        public void onItemClick(int position) {
            switch (currentTransType) {
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_DEP:
                    saveUserAction("AP_ND_AU_LC001");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_WITHDRAW:
                    saveUserAction("AP_ND_AU_LC002");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CTEATE:
                    saveUserAction("AP_ND_AU_LC003");
                    break;
                case MEBNoticeDepositsAuthorizeHelper.TRANSTYPE_CANCEL:
                    saveUserAction("AP_ND_AU_LC007");
                    break;
                default:
                    break;
            }
            if (currentQueryWaitAuthList != null
                    && currentQueryWaitAuthList.size() > 0
                    && position < currentQueryWaitAuthList.size()) {
                MEBEntCndWaitAuthListResultSModel.MEBEntWaitAuthListResult resultModelPack = currentQueryWaitAuthList.get(position);
                mCurrentDetailDiplayModel = resultModelPack;
                getEntRemitQueryDetail(resultModelPack.transId);
            }
        }

        // Sorting callbacks are left empty, so header taps do not reorder
        // currentQueryWaitAuthList, whose order getSelectedItem and onItemClick rely on.
        @Override
        public void onDescending(int position, View view) {
        }

        @Override
        public void onAscending(int position, View view) {
        }

		// Horizontal-scroll item taps are ignored; only onItemClick opens details.
		@Override
		public void onHScrollViewItemClick(int position , View view) {

		}
    };

}
