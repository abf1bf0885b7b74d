/*
 * Runs the welcome screen of the main activity. It greets the signed-in operator and lets them
 * edit a welcome hint capped at 60 counted characters. It also lists global messages and shows
 * pending-task counts as tabs, each of which opens a selector of business types.
 * setCurrentCustomerData fills the header and starts the logo, security-factor, server-time,
 * message and pending-task requests. Replies come back through onTaskSuccess and onTaskFault keyed
 * by the request-code constants, and their results are kept in fields. showPendingTaskQueryData
 * merges those fields into the tab grid, and mflag records the open tab so a selector tap is
 * routed to the matching screen.
 */
package com.welmenix.bocsoft.activity.business.welcome;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.remittance.operationrecordequery.MEBOperationrecordEqueryFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.activity.common.MEBProductAndTask;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryCount.MEBAccountIdListParams;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryCount.MEBEntBillCheckQueryCountParamsSModel;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryCount.MEBEntBillCheckQueryCountResultSModel;
import com.welmenix.bocsoft.models.business.login.MEBEntLoginResultModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBTaskToHandleQueryModel;
import com.welmenix.bocsoft.models.business.welcome.MEBCustLogoQueryModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntSecurityFactorsExpireDateQueryResult;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeParamsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeResultModel;
import com.welmenix.bocsoft.models.business.welcome.MebGlobalMessageQueryModel;
import com.welmenix.bocsoft.models.business.welcome.entPendingTaskQuery.MEBEntPendingTaskQueryParamsSModel;
import com.welmenix.bocsoft.models.business.welcome.entPendingTaskQuery.MEBEntPendingTaskQueryResultSModel;
import com.welmenix.bocsoft.models.business.welcome.entRemitCountReturnRemitTrans.MEBEntRemitCountReturnRemitTransParamsSModel;
import com.welmenix.bocsoft.models.business.welcome.entRemitCountReturnRemitTrans.MEBEntRemitCountReturnRemitTransResultSModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.welcome.MEBEntWelcomeService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBSharedPreferencesUtils;
import com.welmenix.bocsoft.tools.MEBStringUtil;
import com.welmenix.bocsoft.views.common.MEBHorizontalListViewSelecter;
import com.welmenix.bocsoft.views.common.adapter.MEBHorizontalListViewBaseAdapter;
import com.welmenix.bocsoft.views.common.adapter.MEBHorizontalListViewTextPicPerform;
import com.welmenix.bocsoft.views.common.date.MEBRapidDate;
import com.welmenix.bocsoft.views.dialog.MEBGlobalMessageDetailDialog;
import com.welmenix.bocsoft.views.mainmenu.model.MEBBaseMenuModel;
import com.welmenix.bocsoft.views.welcome.adapter.MEBWelcomeNewNewsListAdapter;
import com.welmenix.bocsoft.views.welcome.view.MEBWelcomeHorizontalListViewBaseAdapter;
import com.welmenix.bocsoft.views.welcome.view.MEBWelcomeHorizontalListViewBasePerform;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MEBWelcomeFragment_1210 extends MEBBaseFragment {

    /**
     * Request codes. Each is handed to a service call together with this fragment and comes back
     * as Message.what in onTaskSuccess or onTaskFault, so the values must stay distinct from one
     * another.
     */
    private static final int BASE = 0;
    private static final int WELCOME_INFO_SET = 1;
    private static final int CUST_LOGO_QUERY = 2;
    private static final int GLOBAL_MESSAGE_QUERY = 3;
    private static final int CODE_ENTBILLCHECKQUERYCOUNT = 5;// 账户对账
    private static final int ASYNC_UPLOAD_TRANS_HANDLE_QUERY = 7;
    private static final int DATA_TIME = 8;
    private static final int SECURITY_FACTORS_EXPIRE_DATE_QUERY = 9;// 口令到期信息
    /**
     * The pending-task and remit-return codes count toward mReqStatistics on both success and
     * fault. The account-list code does not count itself; its success adds one for the bill-check
     * request it then sends.
     */
    private static final int CODE_ENTPENDINGTASKQUERY = 1044736;// 待处理任务
    private static final int CODE_ENTREMITCOUNTRETURNREMITTRANS = 1044737;// 转账汇款退汇待处理任务
    private static final int CODE_ENTOPRACCOUNTQUERYLIST = 1044738; // 查询所有可管理的账号列表
    /**
     * The welcome service carries the hint, logo, message, security-factor, server-time,
     * pending-task, remit-return and bill-check requests. The common transact service is used here
     * only for the account-list request.
     */
    private MEBEntWelcomeService mMEBEntWelcomeService;
    private MEBTransactQueryCommonService mTransactQueryCommonService;
    /**
     * Host activity, cast in initActivity; the navigation calls jumpToFragment and getFragmentCode
     * go through it.
     */
    private MEBMainActivity mActivity;

    private View contentView;
    private ImageView user_logo_iv;
    private ImageView refresh_iv;
    private TextView user_name_shalom_tv;
    private TextView user_describe_tv;
    private TextView tv_welcome_password_expire;
    private TextView tv_welcome_etoken_ca_remind;
    private EditText welcome_hint_edit;
    private RelativeLayout welcome_hint_eidt_layout;
    private TextView welcom_hint_edit_num;
    private ImageView welcome_hint_edit_iv;
    private TextView welcome_hint_send_tv;
    /**
     * Text last sent to the server. The WELCOME_INFO_SET success puts it back into the edit box,
     * and the trimmed result becomes welcomeContent.
     */
    private String dest = "";
    /**
     * Last confirmed hint text. mOnTouchEvent restores it when editing is abandoned, and the send
     * handler restores it when the character check rejects the new text.
     */
    private String welcomeContent;
    private String welcomeInfo;
    private TextView last_time_tv;
    /**
     * Static, so every instance of this fragment shares the operator stored by
     * setCurrentCustomerData. segmentIdJudge reads segmentId from it when choosing which
     * pending-task queries to send.
     */
    private static volatile MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo;
    /**
     * Parsed from changePassDate in setCurrentCustomerData; stays null when that string is empty.
     * While it is null, both DATA_TIME handlers hide the password-expiry notice.
     */
    private Date modificationPasswordDate;
    /**
     * Created in setCurrentCustomerData and used by the DATA_TIME success to parse the server time
     * string. The server-time request is only sent from setCurrentCustomerData or from the
     * pending-task redraw that follows it.
     */
    private SimpleDateFormat formatter;
    private List<MebGlobalMessageQueryModel.GlobalMessage> globalMessageList;
    /**
     * Pattern from R.string.date_time, used for the pending-task refresh-time label.
     */
    private SimpleDateFormat format;
    /**
     * Pattern from R.string.date_time_last_login, used to re-format the last-login date for
     * display.
     */
    private SimpleDateFormat formatLastDate;
    private MEBPullToRefreshListView pullToRefreshListView_news;
    private ListView globalMessagenews_lv;
    private ProgressBar news_progressContainer;
    private LinearLayout msmarty_no_jurisdiction_ll;
    private LinearLayout no_welcome_wait_task_all;
    private MEBWelcomeNewNewsListAdapter listAdapter;
    private MEBGlobalMessageDetailDialog globalMessageDetailDialog;
    // 智能柜员机菜单
    private Button mEntAcqTodayTransQuery_bt;// 当日交易查询
    private Button mEntAcqTodayBalanceQuery_bt;// 当日余额查询
    private Button mEntAcqHisTransQuery_bt;// 历史交易查询
    private Button mEntAcqHisBalanceQuery_bt;// 历史余额查询
    private Button mEntCgtConsignSubmit_bt;// 单笔对公转账
    private Button mEntTptConsignSubmit_bt;// 单笔对私转账
    private TextView mSmarty_no_jurisdiction;
    private String segmentId = "";
    // 账户对账
    private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mOprAccountQueryList;

    /**
     * Period in milliseconds of the refresh icon's spin. Each period covers two full turns.
     */
    static final int ROTATION_ANIMATION_DURATION = 1200;
    static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    private Animation mRotateAnimation;
    /**
     * Fragment codes for the four configurable query buttons, filled by getSmartyItem from its
     * ranking. The click handler and matchTheCommonlyUsedFunctions use them only when isOpenSmarty
     * is true.
     */
    private int nameCode1 = 0;
    private int nameCode2 = 0;
    private int nameCode3 = 0;
    private int nameCode4 = 0;
    private List<String> menuActionList;
    /**
     * When false, the four query buttons open fixed fragment codes and permissions are checked
     * against those codes. When true, the nameCode fields are used instead.
     */
    private Boolean isOpenSmarty = false;
    /**
     * Starting value of the result of isJurisdiction(int). A code that matches no menu action
     * returns this value.
     */
    private Boolean isJurisdiction = false;// 是否有"当日交易查询"功能权限
    /**
     * Server time string from the most recent pending-task reply. While it is empty,
     * showPendingTaskQueryData asks for the server time instead of using it.
     */
    private String currentServerTime = "";// 当前待处理任务响应的时间

    /**
     * Per-tab totals written by showPendingTaskQueryData when the grand total is above zero. The
     * show*View methods read them to choose between the selector and the empty-state text.
     */
    private int reconciliationSize = 0;// 账户对账任务笔数
    private int waitReviceSize = 0;// 本币待修改+外币待修改
    private int waitReviewSize = 0;// 本币待复核+外币待复核
    private int waitAuthSize = 0;// 本币待授权+外币待授权
    private int waitReexchangeSize = 0;// 退汇待处理
    /**
     * Privilege flags written by segmentIdJudge from the login lists. Each flag that is true makes
     * getEntPendingTaskQueryNet send one request.
     */
    private boolean isEnabledRreconciliation = false;
    private boolean isTransfersEnabledRevice = false;
    private boolean isTransfersEnabledReview = false;
    private boolean isTransfersEnabledAuth = false;
    private boolean isInterBankEnabledRevice = false;
    private boolean isInterBankEnabledReview = false;
    private boolean isInterBankEnabledAuth = false;
    private boolean isRemitCountReturn = false;
    /**
     * Set to true as soon as any request is sent in getEntPendingTaskQueryNet, and nothing in this
     * class sets it back. While it stays false, the refresh bar is closed and the no-authority
     * text shows.
     */
    private boolean isCanRefresh = false;
    /**
     * Tab gates. A gate is true when the transfer or inter-bank flag of that stage sent a query,
     * and showPendingTaskQueryData adds a tab only when its gate is set.
     */
    private boolean isEnabledRevice = false;
    private boolean isEnabledReview = false;
    private boolean isEnabledAuth = false;
    /**
     * Open tab for the selector click handler: 1 reconciliation, 2 modify, 3 review, 4 authorize,
     * 5 return. A manual refresh sets it to 0, which matches no branch, so selector taps do
     * nothing until a tab is shown again.
     */
    private int mflag;
    /**
     * Number of counted replies still outstanding in the current refresh round; see
     * getEntPendingTaskQueryNet.
     */
    private int mReqStatistics = 0;// 请求待处理接口的统计
    private MEBPsnCommonQuerySystemDateTimeResultModel mDataTimeResult;// 时间
    private boolean isManualRefreshGlobalMessage = false;// 是否手动刷新消息
    /**
     * A counted fault that ends the round sets this to 1, so the next DATA_TIME reply writes the
     * refresh time and re-enables the refresh icon. A success that ends the round sets it back to
     * -1.
     */
    private int mNoWaitTaskSetDate = -1;// 根据这个判断要不要设置时间控件-1：不需要设置
    /**
     * setCurrentCustomerData sets this to -1. While it is -1, both DATA_TIME handlers run the
     * password-expiry check.
     */
    private int mNoWaitTaskAuthority = -1;// 根据这个判断是不是没有权限
    private LinearLayout no_wait_task_ll;
    private TextView wait_task_default_display_text;
    private TextView message_default_display_text;
    private LinearLayout ll_remind_message;
    private LinearLayout welcome_wait_task_pull_time_show;
    private LinearLayout wait_task_content;
    private TextView wait_task_refresh_time_tv;
    /**
     * Set by segmentIdJudge: "SMS" for segment 6 and "DynamicPassword" for segments 4 and 5. The
     * security-factor success hides the token reminder only for "SMS".
     */
    private String mFlagLoginWay = "";
    private MEBEntRemitCountReturnRemitTransResultSModel mTransfersCountReturnModel;
    private MEBEntBillCheckQueryCountResultSModel mEntBillCheckQueryCountResult;
    private MEBTaskToHandleQueryModel taskToHandle;
    /**
     * Blocks a manual refresh while a round is running. It is cleared when the icon starts a round
     * and set again whenever a round ends.
     */
    private boolean isclickRefresh = true;
    private boolean isIndexLogin = true;// 是否登录完成跳到主页面的标志位，默认为true
    /**
     * Non-empty pending-task replies for each stage, rebuilt on every redraw. Transfers are added
     * before inter-bank, and commonTaskQueryData turns each list into selector items.
     */
    private List<MEBEntPendingTaskQueryResultSModel> mCommonListReviceModel;
    private List<MEBEntPendingTaskQueryResultSModel> mCommonListReviewModel;
    private List<MEBEntPendingTaskQueryResultSModel> mCommonListAuthModel;
    private MEBEntSecurityFactorsExpireDateQueryResult mSecurityFactorsExpireDateQuery;

    /**
     * Latest pending-task reply for each business type and stage. setCurrentCustomerData resets
     * them to empty models; a reply replaces one of them by its statusType and serviceType. A
     * faulted query leaves the earlier model in place.
     */
    private MEBEntPendingTaskQueryResultSModel mTransfersReviceModel;
    private MEBEntPendingTaskQueryResultSModel mTransfersReviewModel;
    private MEBEntPendingTaskQueryResultSModel mTransfersAuthModel;

    private MEBEntPendingTaskQueryResultSModel mInterBankReviceModel;
    private MEBEntPendingTaskQueryResultSModel mInterBankReviewModel;
    private MEBEntPendingTaskQueryResultSModel mInterBankAuthModel;
    /**
     * True once an account list has arrived and the bill-check count has been requested. It allows
     * the reconciliation tab to appear and chooses between the "..." placeholder and the empty
     * text in showReconciliationView.
     */
    private boolean isEnabledRreconciliationReq = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept because initView looks up every child view from it.
        contentView = inflater.inflate(R.layout.fragment_welcome_view, container, false);
        return contentView;
    }

    @Override
    protected void initActivity() {

        // The cast requires the host to be MEBMainActivity. Navigation, fragment-code lookup and
        // TransmissionWaitTaskDate are all called on it later.
        mActivity = (MEBMainActivity) getActivity();
        // Both services receive this fragment, and their replies arrive in onTaskSuccess and
        // onTaskFault.
        mMEBEntWelcomeService = new MEBEntWelcomeService(mActivity.getApplicationContext(), this);
        mTransactQueryCommonService = new MEBTransactQueryCommonService(mContext, this);
    }

    @Override
    protected void initView() {

        user_logo_iv = (ImageView) contentView.findViewById(R.id.iv_welcome_user_logo);
        refresh_iv = (ImageView) contentView.findViewById(R.id.iv_welcome_refresh);
        user_name_shalom_tv = (TextView) contentView.findViewById(R.id.tv_welcome_user_name_shalom);
        user_describe_tv = (TextView) contentView.findViewById(R.id.tv_welcome_user_describe);
        tv_welcome_password_expire = (TextView) contentView.findViewById(R.id.tv_welcome_password_expire);
        welcome_hint_edit = (EditText) contentView.findViewById(R.id.edit_welcome_hint);
        welcome_hint_eidt_layout = (RelativeLayout) contentView.findViewById(R.id.eidt_welcome_hint_layout);
        welcom_hint_edit_num = (TextView) contentView.findViewById(R.id.edit_welcom_hint_num);
        welcome_hint_edit_iv = (ImageView) contentView.findViewById(R.id.iv_welcome_hint_edit);
        welcome_hint_send_tv = (TextView) contentView.findViewById(R.id.tv_welcome_hint_send);
        last_time_tv = (TextView) contentView.findViewById(R.id.tv_welcome_last_time);
        tv_welcome_last_time_title = (TextView) contentView.findViewById(R.id.tv_welcome_last_time_title);
        ll_remind_message = (LinearLayout) contentView.findViewById(R.id.ll_remind_message);
        tv_welcome_etoken_ca_remind = (TextView) contentView.findViewById(R.id.tv_welcome_etoken_ca_remind);
        wait_task_hlistview = (GridView) contentView.findViewById(R.id.wait_task_hlistview);
        no_wait_task_ll = (LinearLayout) contentView.findViewById(R.id.ll_no_welcome_wait_task);
        wait_task_default_display_text = (TextView) contentView.findViewById(R.id.wait_task_default_display_text);
        welcome_wait_task_pull_time_show = (LinearLayout) contentView.findViewById(R.id.welcome_wait_task_pull_time_show);
        wait_task_content = (LinearLayout) contentView.findViewById(R.id.wait_task_content);
        no_welcome_wait_task_all = (LinearLayout) contentView.findViewById(R.id.no_welcome_wait_task_all);
        wait_task_listviewSelecter =
                (MEBHorizontalListViewSelecter) contentView.findViewById(R.id.coverflowgallery_welcome_wait_task);
        // The selector is used without page dots, and its own left and right arrows are hidden.
        wait_task_listviewSelecter.setPointLayout(false);
        ImageView leftArrow = (ImageView) wait_task_listviewSelecter.findViewById(R.id.leftArrow);
        leftArrow.setVisibility(View.GONE);
        ImageView rightArrow = (ImageView) wait_task_listviewSelecter.findViewById(R.id.rightArrow);
        rightArrow.setVisibility(View.GONE);
        wait_task_refresh_time_tv = (TextView) contentView.findViewById(R.id.welcome_refresh_time);
        pullToRefreshListView_news = (MEBPullToRefreshListView) contentView.findViewById(R.id.plv_welcome_news);
        news_progressContainer = (ProgressBar) contentView.findViewById(R.id.news_progress);
        // Item clicks and the adapter go on the inner ListView. forceRefreshComplete leaves the
        // pull view idle before any message request.
        globalMessagenews_lv = pullToRefreshListView_news.getRefreshableView();
        pullToRefreshListView_news.forceRefreshComplete();
        no_welcome_new_message = (LinearLayout) contentView.findViewById(R.id.no_welcome_new_message);
        message_default_display_text = (TextView) contentView.findViewById(R.id.message_default_display_text);
        // 欢迎界面按钮
        mEntAcqTodayTransQuery_bt = (Button) contentView.findViewById(R.id.today_trading_query_bt);
        mEntAcqTodayBalanceQuery_bt = (Button) contentView.findViewById(R.id.today_balance_query_bt);
        mEntAcqHisTransQuery_bt = (Button) contentView.findViewById(R.id.history_trading_query_bt);
        mEntAcqHisBalanceQuery_bt = (Button) contentView.findViewById(R.id.history_balance_query_bt);
        mEntCgtConsignSubmit_bt = (Button) contentView.findViewById(R.id.single_public_remittance_bt);
        mEntTptConsignSubmit_bt = (Button) contentView.findViewById(R.id.single_private_remittance_bt);
        mSmarty_no_jurisdiction = (TextView) contentView.findViewById(R.id.smarty_no_jurisdiction);
        msmarty_no_jurisdiction_ll = (LinearLayout) contentView.findViewById(R.id.smarty_no_jurisdiction_ll);

        // Turns from 0 to 720 degrees around the icon's centre in each 1200 ms cycle, repeating
        // until clearAnimation is called when a refresh round ends.
        mRotateAnimation =
                new RotateAnimation(0.0f, 360.0f * 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                        0.5f);
        mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        mRotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
        // 设置旋转次数
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        // 每次重复都从头开始
        mRotateAnimation.setRepeatMode(Animation.RESTART);
        pullToRefreshListView_news.setDefaultEmptyShow("");
        // Built here so that the grid click listener and setGridView share one adapter;
        // setSelected on it marks the highlighted tab.
        mWelcomeTitleHListviewAdapter = new MEBWelcomeHorizontalListViewBaseAdapter(mContext);
    }

    @Override
    protected void initData() {
        format = new SimpleDateFormat(mActivity.getString(R.string.date_time), Locale.getDefault());
        formatLastDate = new SimpleDateFormat(mActivity.getString(R.string.date_time_last_login), Locale.getDefault());
        HlistviewAdapter = new MEBHorizontalListViewBaseAdapter(mActivity);
        // The selector adapter is created once; each show*View method swaps its data with setData
        // instead of replacing the adapter.
        wait_task_listviewSelecter.setAdapter(HlistviewAdapter, 1);
        listAdapter = new MEBWelcomeNewNewsListAdapter(mActivity);
        globalMessagenews_lv.setAdapter(listAdapter);
        // Runs before setCurrentCustomerData, so the nameCode fields are already filled when
        // matchTheCommonlyUsedFunctions checks them.
        if (isOpenSmarty == true) {
            getSmartyItem();
        }
        // Fills the header and starts the requests only when both the operator info and the login
        // info are present; otherwise nothing here does so.
        if ((MEBAppContext.currentOperatorInfo != null) && (MEBAppContext.loginInfo != null)) {
            this.setCurrentCustomerData(MEBAppContext.mLoginBean, MEBAppContext.currentOperatorInfo);
        }
        // 输入框的控制
        int mCharsNumber = MEBStringUtil.getStringSize(welcomeContent);
        welcom_hint_edit_num.setText(mCharsNumber + "/60");
    }

    @Override
    protected void setListener() {
        // Routes a tapped selector item by mflag and by the item's text resource, read back from
        // wait_task_listviewSelecter_item_conten at the same position. All positions of one tab
        // call the same skip method, which chooses the target by business name. Tabs 1 and 5 react
        // only to position 0.
        wait_task_listviewSelecter.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item maps are built in the same loop and order as the adapter data, so
                // position n here is item n on screen. The Integer is unboxed, so each map must
                // hold mTypeName.
                int mTypeName = wait_task_listviewSelecter_item_conten.get(position).get("mTypeName");
                String mTypeNameFlag = mContext.getString(mTypeName);

                if (mflag == 1) {
                    if (position == 0) {
                        skipReconciliation();
                    }
                } else if (mflag == 2) {
                    if (position == 0) {
                        skipModify(mTypeNameFlag);
                    } else if (position == 1) {
                        skipModify(mTypeNameFlag);
                    } else if (position == 2) {
                        skipModify(mTypeNameFlag);
                    }
                } else if (mflag == 3) {
                    if (position == 0) {
                        skipReview(mTypeNameFlag);
                    } else if (position == 1) {
                        skipReview(mTypeNameFlag);
                    } else if (position == 2) {
                        skipReview(mTypeNameFlag);
                    }
                } else if (mflag == 4) {
                    if (position == 0) {
                        skipAuth(mTypeNameFlag);
                    } else if (position == 1) {
                        skipAuth(mTypeNameFlag);
                    } else if (position == 2) {
                        skipAuth(mTypeNameFlag);
                    }
                } else if (mflag == 5) {
                    if (position == 0) {
                        skipReexchange(mTypeNameFlag);
                    }
                }
            }

        });
        welcome_hint_edit_iv.setOnClickListener(listener);// 欢迎信的编辑框
        welcome_hint_send_tv.setOnClickListener(listener);
        refresh_iv.setOnClickListener(listener);// 刷新
        mEntAcqTodayTransQuery_bt.setOnClickListener(listener);
        mEntAcqTodayBalanceQuery_bt.setOnClickListener(listener);
        mEntAcqHisTransQuery_bt.setOnClickListener(listener);
        mEntAcqHisBalanceQuery_bt.setOnClickListener(listener);
        mEntCgtConsignSubmit_bt.setOnClickListener(listener);
        mEntTptConsignSubmit_bt.setOnClickListener(listener);
        globalMessagenews_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Created on the first tap and reused afterwards.
                if (globalMessageDetailDialog == null) {
                    globalMessageDetailDialog = new MEBGlobalMessageDetailDialog(mActivity);
                }
                // Positions from the list view are one ahead of globalMessageList indices:
                // position 1 opens message 0.
                globalMessageDetailDialog.setNewsData(globalMessageList.get(position - 1));
                globalMessageDetailDialog.show();
            }
        });
        pullToRefreshListView_news.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
                // Marks the request as manual so getEntGlobalMessageQueryNet leaves the progress
                // bar hidden while the pull indicator is showing.
                isManualRefreshGlobalMessage = true;
                getEntGlobalMessageQueryNet();
            }

            @Override
            public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {

            }
        });
        // When the counted size passes 60, the last character is dropped and the text written
        // back. That write fires onTextChanged again, so trimming repeats one character per pass
        // until the size is 60 or less. A paste that reaches 63 loses its last characters, not
        // those at the cursor. The cursor then moves to the end.
        welcome_hint_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String mWelcomeHint = s.toString();
                    int mCharsNumber = MEBStringUtil.getStringSize(mWelcomeHint);
                    welcom_hint_edit_num.setText(mCharsNumber + "/60");
                    if (mCharsNumber > 60) {
                        mWelcomeHint = mWelcomeHint.substring(0, mWelcomeHint.length() - 1);
                        welcome_hint_edit.setText(mWelcomeHint);
                        welcome_hint_edit.setSelection(mWelcomeHint.length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }
        });
        // Finds the tapped tab by comparing its title with the five tab strings, shows that tab's
        // content, and then highlights it.
        wait_task_hlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String mTitleName = mWelcomeListTitleHListviewModel.get(position).mTitleName;

                if (getResStr(R.string.reconcile).equalsIgnoreCase(mTitleName)) {
                    showReconciliationView();
                } else if (getResStr(R.string.modify).equalsIgnoreCase(mTitleName)) {
                    showReviceView();
                } else if (getResStr(R.string.re_check).equalsIgnoreCase(mTitleName)) {
                    showReviewView();
                } else if (getResStr(R.string.authorization).equalsIgnoreCase(mTitleName)) {
                    showAuthView();
                } else if (getResStr(R.string.countreturn).equalsIgnoreCase(mTitleName)) {
                    showCountReturnView();
                }

                mWelcomeTitleHListviewAdapter.setSelected(position);// 设置某个item被选中
            }
        });
    }

    /**
     * Any touch routed here ends editing: the box is locked, welcomeContent is restored, the
     * counter and send button hide, and the edit icon returns. The method always returns true.
     */
    @Override
    public boolean mOnTouchEvent(MotionEvent ev) {
        welcome_hint_edit.setEnabled(false);
        welcome_hint_edit.setFocusableInTouchMode(false);
        welcome_hint_edit.setText(welcomeContent);
        welcome_hint_eidt_layout.setBackgroundResource(R.color.color_null);
        welcom_hint_edit_num.setVisibility(View.INVISIBLE);
        welcome_hint_send_tv.setVisibility(View.INVISIBLE);
        welcome_hint_edit_iv.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * One listener serves the edit icon, send text, refresh icon and the six query buttons.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
            case R.id.iv_welcome_hint_edit:
                // toggleSoftInput flips the keyboard state rather than forcing it open. The box is
                // then made focusable and enabled, given focus, and the cursor placed at the end
                // of the text.
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                welcome_hint_edit.setFocusableInTouchMode(true);
                welcome_hint_edit.setEnabled(true);
                welcome_hint_edit.setFocusable(true);
                welcome_hint_edit.requestFocus();
                welcome_hint_edit.requestFocusFromTouch();
                welcome_hint_eidt_layout.setBackgroundResource(R.drawable.input_bg);

                welcome_hint_edit.setSelection(welcome_hint_edit.getText().length());
                welcome_hint_edit_iv.setVisibility(View.INVISIBLE);
                welcome_hint_send_tv.setVisibility(View.VISIBLE);
                welcom_hint_edit_num.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_welcome_hint_send:
                // Empty text shows an error and leaves editing open. Otherwise editing is closed
                // first, and then the character check decides between restoring welcomeContent and
                // sending the text.
                String welcomeMsg = welcome_hint_edit.getText().toString();

                if (MEBPublicUtils.isEmpty(welcomeMsg)) {
                    showErrorDialog(mContext.getString(R.string.null_welcome_info));

                    break;
                } else {
                    welcome_hint_edit.setEnabled(false);
                    welcome_hint_eidt_layout.setBackgroundResource(R.color.color_null);
                    welcom_hint_edit_num.setVisibility(View.INVISIBLE);
                    welcome_hint_send_tv.setVisibility(View.INVISIBLE);
                    welcome_hint_edit_iv.setVisibility(View.VISIBLE);
                    welcomeInfo = welcomeMsg;
                    welcome_hint_edit.setTag(null);
                }
                // 正则校验，只允许常用字符且不超过60个
                if ((!welcomeMsg
                        .matches("[ A-Za-z0-9'\",;!:\\?\\-\\./\u4e00-\u9fbb\u3400-\u4dbf\uf900-\ufad9\u3000-\u303f\u2000-\u206f\uff00-\uffef]{0,60}"))) {
                    showErrorDialog(mContext.getString(R.string.welcome_message_include_special_character));

                    welcome_hint_edit.setText(welcomeContent);
                } else {
                    // dest is kept so that the success handler can show exactly the text the
                    // server accepted.
                    dest = welcomeMsg;
                    setWelcomeInfoNet(welcomeMsg);
                }
                break;
            case R.id.no_welcome_new_message_pull_iv:
                isManualRefreshGlobalMessage = true;
                getEntGlobalMessageQueryNet();
                break;
            case R.id.iv_welcome_refresh:// 刷新动作
                // Taps closer than 300 ms to the previous tap are dropped, and a dropped tap still
                // moves lastClickTime. With taps at 1000, 1200 and 1450 ms, the second is dropped
                // (200 ms) and so is the third (250 ms since 1200).
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < 300L) {
                    lastClickTime = currentTime;
                    break;
                }
                lastClickTime = currentTime;
                // Starts a round only when none is running: it spins the icon, clears mflag so the
                // selector ignores taps, and re-queries the pending tasks.
                if (isclickRefresh) {
                    isclickRefresh = false;
                    isIndexLogin = false;
                    refresh_iv.startAnimation(mRotateAnimation);
                    mflag = 0;
                    onTaskRefresh();// 调用刷新
                }
                break;
            case R.id.today_balance_query_bt:// 当日余额查询
                // In the default layout each button opens a fixed fragment code. In the
                // configurable layout it opens the code that getSmartyItem ranked into that
                // button's slot: slot 0 is the trading button, slot 1 the balance button.
                if (isOpenSmarty == false) {
                    openHavePermissionInterface(100100100);
                } else {
                    openHavePermissionInterface(nameCode2);
                }
                break;
            case R.id.today_trading_query_bt:// 当日交易查询
                if (isOpenSmarty == false) {
                    openHavePermissionInterface(100100200);
                } else {
                    openHavePermissionInterface(nameCode1);
                }
                break;
            case R.id.history_trading_query_bt:// 历史交易查询
                if (isOpenSmarty == false) {
                    openHavePermissionInterface(100100400);
                } else {
                    openHavePermissionInterface(nameCode3);
                }
                break;
            case R.id.history_balance_query_bt:// 历史余额查询
                if (isOpenSmarty == false) {
                    openHavePermissionInterface(100100300);
                } else {
                    openHavePermissionInterface(nameCode4);
                }
                break;
            // The two transfer buttons always open fixed codes, whatever the layout.
            case R.id.single_public_remittance_bt:// 单笔对公转账
                openHavePermissionInterface(200100100);
                break;
            case R.id.single_private_remittance_bt:// 单笔对私转账
                openHavePermissionInterface(200100200);
                break;
            // Same routing as a tap on the matching tab in the grid.
            case R.id.ll_welcome_reconciliation:// 账户对账
                showReconciliationView();
                break;
            case R.id.ll_welcome_revice:// 本币待修改+外币待修改
                showReviceView();
                break;
            case R.id.ll_welcome_review:// 本币待复核+外币待复核
                showReviewView();
                break;
            case R.id.ll_welcome_auth:// 本币待授权+外币待授权
                showAuthView();
                break;
            case R.id.ll_welcome_countreturn:// 退汇待处理任务
                showCountReturnView();
                break;
            default:
                break;
            }
        }
    };
    /**
     * Time of the last refresh-icon tap, used for the 300 ms check.
     */
    private long lastClickTime = 0L;
    /**
     * Horizontal tab strip built by setGridView, one column per tab that has a count above zero.
     */
    private GridView wait_task_hlistview; // 去掉重复项后的待处理任务
    private MEBWelcomeHorizontalListViewBaseAdapter mWelcomeTitleHListviewAdapter;
    private TextView tv_welcome_last_time_title; // 上次登录时间
    private LinearLayout no_welcome_new_message;
    private MEBHorizontalListViewSelecter wait_task_listviewSelecter; // 待处理任务
    private List<String> JurisdictionList;
    private List<Map.Entry<String, Integer>> infoIds;
    private List<MEBWelcomeHorizontalListViewBasePerform> mWelcomeListTitleHListviewModel;
    private MEBHorizontalListViewTextPicPerform HListViewTextPicPerform;
    private MEBHorizontalListViewBaseAdapter HlistviewAdapter;
    private List<MEBHorizontalListViewTextPicPerform> mListTextPicPerform;
    /**
     * Static, so all instances share it. Each show*View method replaces it with a list parallel to
     * the selector adapter data, holding mTypeName and, except for the "..." placeholder, mNum.
     */
    public static List<HashMap<String, Integer>> wait_task_listviewSelecter_item_conten; // 每项内容
    private long duration = 150L;

    /**
     * 监听请求成功
     * 
     * @param msg
     */
    @Override
    public void onTaskSuccess(Message msg) {
        switch (msg.what) {
        // 成功响应
        case WELCOME_INFO_SET: {
            welcome_hint_edit.setText(dest);
            welcomeContent = welcome_hint_edit.getText().toString().trim();
            showMessageDialog(mActivity.getString(R.string.submit_welcome_succeed));
        }
            break;
        case CUST_LOGO_QUERY:
            // A null bitmap in the reply falls back to the default logo drawable.
            MEBCustLogoQueryModel model = (MEBCustLogoQueryModel) msg.obj;
            user_logo_iv.setImageBitmap(model.mCustLogo);
            if (model.mCustLogo == null) {
                user_logo_iv.setImageResource(R.drawable.microsotf_logo);
            }
            break;
        case GLOBAL_MESSAGE_QUERY:
            // The progress bar and pull indicator are stopped before the list is read, so they
            // also stop for an empty list.
            news_progressContainer.setVisibility(View.INVISIBLE);
            pullToRefreshListView_news.onRefreshComplete();
            MebGlobalMessageQueryModel uiModel = (MebGlobalMessageQueryModel) msg.obj;
            globalMessageList = uiModel.getGlobalMessageList();
            // An empty list switches the pull view to its empty image; any other size turns it
            // off.
            if (globalMessageList.size() == 0) {
                pullToRefreshListView_news.setDefaultEmptyImageShow(true);
            } else {
                pullToRefreshListView_news.setDefaultEmptyImageShow(false);
            }
            List<MebGlobalMessageQueryModel.GlobalMessage> popMessageList =
                    new ArrayList<MebGlobalMessageQueryModel.GlobalMessage>();
            for (MebGlobalMessageQueryModel.GlobalMessage globalMessage : globalMessageList) {
                if (globalMessage.popFlag == 1) {
                    popMessageList.add(globalMessage);
                }
            }

            listAdapter.setData(globalMessageList);
            // Clearing the flag makes the next automatic request show the progress bar again.
            if (isManualRefreshGlobalMessage) {
                isManualRefreshGlobalMessage = false;
            }

            // The completion time is stored in epoch milliseconds under globmessage_refresh_time.
            MEBAppContext.saveLongToSpf("globmessage_refresh_time", System.currentTimeMillis());
            break;
        case SECURITY_FACTORS_EXPIRE_DATE_QUERY:
            // The reminder shows only for non-SMS logins whose warnEtokenExpire reads "1" or "2",
            // with the days count placed between two string parts. A null reply, any other value,
            // or an exception hides the line.
            try {
                mSecurityFactorsExpireDateQuery = (MEBEntSecurityFactorsExpireDateQueryResult) msg.obj;
                if (mSecurityFactorsExpireDateQuery != null) {
                    String isWarnExpirationPeriod =
                            String.valueOf(mSecurityFactorsExpireDateQuery.warnCertExpire);
                    String endTime = String.valueOf(mSecurityFactorsExpireDateQuery.certExpireDate);
                    String mDaysBeforeEtokenExpire =
                            String.valueOf(mSecurityFactorsExpireDateQuery.daysBeforeEtokenExpire);
                    String mWarnEtokenExpire = String.valueOf(mSecurityFactorsExpireDateQuery.warnEtokenExpire);
                    String daysBeforeCertExpire = mSecurityFactorsExpireDateQuery.daysBeforeCertExpire;

                    // 短信登录的时候
                    if (mFlagLoginWay.equals("SMS")) {
                        ll_remind_message.setVisibility(View.GONE);
                        // 其他登录的时候
                    } else {
                        // 为1或2时显示口令到期提醒
                        if (mWarnEtokenExpire.equals("1") || mWarnEtokenExpire.equals("2")) {
                            ll_remind_message.setVisibility(View.VISIBLE);
                            tv_welcome_etoken_ca_remind
                                    .setText(mContext.getString(R.string.dynamic_password_due_to_remind_1)
                                            + mDaysBeforeEtokenExpire
                                            + mContext.getString(R.string.dynamic_password_due_to_remind_2));
                        } else {
                            ll_remind_message.setVisibility(View.GONE);

                        }
                    }
                } else {
                    ll_remind_message.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                ll_remind_message.setVisibility(View.GONE);
            }

            break;
        case DATA_TIME:
            // Parses the server time with formatter and stores it app-wide; a parse failure leaves
            // the earlier value and skips both checks below. The notice shows when the password
            // change date plus three calendar months is at or before server time. A change on the
            // 31st lands on the 30th if that third month has 30 days.
            mDataTimeResult = (MEBPsnCommonQuerySystemDateTimeResultModel) msg.obj;
            if (mDataTimeResult != null) {
                try {
                    MEBAppContext.currentServerTime = formatter.parse(mDataTimeResult.dataTime);
                    if (mNoWaitTaskAuthority == -1) {
                        if (modificationPasswordDate != null) {
                            GregorianCalendar eCalendar = new GregorianCalendar();
                            eCalendar.setTime(modificationPasswordDate);
                            eCalendar.add(Calendar.MONTH, 3);// 密码到期时间等于修改密码日期加上三个月
                            GregorianCalendar eCalendar2 = new GregorianCalendar();
                            eCalendar2.setTime(MEBAppContext.currentServerTime);
                            long timeInMillis = eCalendar.getTimeInMillis();
                            long timeInMillis2 = eCalendar2.getTimeInMillis();
                            if (timeInMillis <= timeInMillis2) {// 修改密码时间加三个月小于等于当前服务器时间
                                tv_welcome_password_expire.setVisibility(View.VISIBLE);
                            } else {
                                tv_welcome_password_expire.setVisibility(View.GONE);
                            }

                        } else {
                            tv_welcome_password_expire.setVisibility(View.GONE);
                        }
                    }
                    // Only after a round ended in a fault does this reply write the refresh time
                    // and re-enable the icon.
                    if (mNoWaitTaskSetDate == 1) {
                        isclickRefresh = true;
                        wait_task_refresh_time_tv.setText(format.format(MEBAppContext.currentServerTime));

                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            break;
        case CODE_ENTBILLCHECKQUERYCOUNT:
            // Keeps the count for showPendingTaskQueryData. The reply that brings the counter to 0
            // stops the spinner and redraws.
            MEBEntBillCheckQueryCountResultSModel resultModel =
                    (MEBEntBillCheckQueryCountResultSModel) msg.obj;
            mEntBillCheckQueryCountResult = resultModel;
            if (--mReqStatistics == 0) {
                LogUtil.d("yx-------所有成功后处理数据---mReqStatistics--->" + mReqStatistics);
                refresh_iv.clearAnimation();
                mNoWaitTaskSetDate = -1;
                isclickRefresh = true;
                showPendingTaskQueryData();
            }
            break;
        case CODE_ENTPENDINGTASKQUERY:
            // statusType picks the stage (1 modify, 2 review, 3 authorize) and serviceType the
            // business (1 transfers, 3 inter-bank). A serviceType 2 reply is dropped but still
            // counts down. With three queries sent, the counter goes 3, 2, 1, 0, and only the last
            // reply to arrive redraws, in whatever order they come.
            MEBEntPendingTaskQueryResultSModel mResultSModel =
                    (MEBEntPendingTaskQueryResultSModel) msg.obj;
            if ("1".equalsIgnoreCase(mResultSModel.statusType)) {
                if ("1".equalsIgnoreCase(mResultSModel.serviceType)) {
                    mTransfersReviceModel = mResultSModel;
                } else if ("2".equalsIgnoreCase(mResultSModel.serviceType)) {
                    // 业务类型2不处理
                } else if ("3".equalsIgnoreCase(mResultSModel.serviceType)) {
                    mInterBankReviceModel = mResultSModel;
                }
            } else if ("2".equalsIgnoreCase(mResultSModel.statusType)) {
                if ("1".equalsIgnoreCase(mResultSModel.serviceType)) {
                    mTransfersReviewModel = mResultSModel;
                } else if ("2".equalsIgnoreCase(mResultSModel.serviceType)) {
                    // 业务类型2不处理
                } else if ("3".equalsIgnoreCase(mResultSModel.serviceType)) {
                    mInterBankReviewModel = mResultSModel;
                }
            } else if ("3".equalsIgnoreCase(mResultSModel.statusType)) {
                if ("1".equalsIgnoreCase(mResultSModel.serviceType)) {
                    mTransfersAuthModel = mResultSModel;
                } else if ("2".equalsIgnoreCase(mResultSModel.serviceType)) {
                    // 业务类型2不处理
                } else if ("3".equalsIgnoreCase(mResultSModel.serviceType)) {
                    mInterBankAuthModel = mResultSModel;
                }
            }
            // Each reply overwrites this value, so the refresh time shown is that of the last
            // reply to arrive.
            currentServerTime = mResultSModel.currentServerTime;
            LogUtil.d("yx-------成功响应---mReqStatistics--->" + mReqStatistics);
            if (--mReqStatistics == 0) {
                LogUtil.d("yx-------所有成功后处理数据---mReqStatistics--->" + mReqStatistics);
                refresh_iv.clearAnimation();
                mNoWaitTaskSetDate = -1;
                isclickRefresh = true;
                showPendingTaskQueryData();
            }
            break;
        case CODE_ENTREMITCOUNTRETURNREMITTRANS:
            MEBEntRemitCountReturnRemitTransResultSModel mCountReturnResultSModel =
                    (MEBEntRemitCountReturnRemitTransResultSModel) msg.obj;
            // Kept for showPendingTaskQueryData and TaskReexchangeQueryData.
            mTransfersCountReturnModel = mCountReturnResultSModel;
            if (--mReqStatistics == 0) {
                LogUtil.d("yx-------所有成功后处理数据---mReqStatistics--->" + mReqStatistics);
                refresh_iv.clearAnimation();
                mNoWaitTaskSetDate = -1;
                isclickRefresh = true;
                showPendingTaskQueryData();
            }
            break;
        case CODE_ENTOPRACCOUNTQUERYLIST:
            // Counts the bill-check request just before sending it. If the other replies already
            // brought the counter to 0, the tabs were drawn once without reconciliation. They are
            // drawn again when the bill-check reply arrives. An empty account list still sends the
            // bill-check request with no ids.
            MEBEntOprAccountQueryListResultsModel accResultsModel =
                    (MEBEntOprAccountQueryListResultsModel) msg.obj;
            mOprAccountQueryList = accResultsModel.mQuery;
            LogUtil.d("yx-------请求账户管理-银企对账---mOprAccountQueryList。size--->" + mOprAccountQueryList.size());
            isEnabledRreconciliationReq = true;
            mReqStatistics++;
            LogUtil.d("yx-------请求账户管理-银企对账---mReqStatistics--->" + mReqStatistics);
            getEntBillCheckQueryCount(mOprAccountQueryList);
            break;
        default:
            break;
        }
    }

    /**
     * 监听失败
     * 
     * @param msg
     */
    @Override
    public void onTaskFault(Message msg) {
        switch (msg.what) {
        case WELCOME_INFO_SET:
            // The box keeps the unsent text, locked, until the next touch restores welcomeContent.
            showMessageDialog(mActivity.getString(R.string.submit_welcome_fail));
            break;
        case CUST_LOGO_QUERY:
            user_logo_iv.setImageResource(R.drawable.microsotf_logo);
            break;
        case GLOBAL_MESSAGE_QUERY:
            news_progressContainer.setVisibility(View.INVISIBLE);
            pullToRefreshListView_news.onRefreshComplete();
            break;
        case ASYNC_UPLOAD_TRANS_HANDLE_QUERY:
            // A fault hands the host activity an empty list.
            mActivity.TransmissionWaitTaskDate().UpdateWaitCheckTask(new ArrayList<>());
            break;
        case DATA_TIME:
            try {
                // Falls back to the device clock as server time, then runs the same
                // password-expiry and refresh-time steps as the success case.
                Date curDate = new Date(System.currentTimeMillis());
                MEBAppContext.currentServerTime = curDate;
                if (mNoWaitTaskAuthority == -1) {
                    if (modificationPasswordDate != null) {
                        GregorianCalendar eCalendar = new GregorianCalendar();
                        eCalendar.setTime(modificationPasswordDate);
                        eCalendar.add(Calendar.MONTH, 3);// 密码到期时间等于修改密码日期加上三个月
                        GregorianCalendar eCalendar2 = new GregorianCalendar();
                        eCalendar2.setTime(MEBAppContext.currentServerTime);
                        long timeInMillis = eCalendar.getTimeInMillis();
                        long timeInMillis2 = eCalendar2.getTimeInMillis();
                        if (timeInMillis <= timeInMillis2) {// 修改密码时间加三个月小于等于当前服务器时间
                            tv_welcome_password_expire.setVisibility(View.VISIBLE);
                        } else {
                            tv_welcome_password_expire.setVisibility(View.GONE);
                        }

                    } else {
                        tv_welcome_password_expire.setVisibility(View.GONE);
                    }
                }
                if (mNoWaitTaskSetDate == 1) {
                    isclickRefresh = true;
                    wait_task_refresh_time_tv.setText(format.format(MEBAppContext.currentServerTime));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        case CODE_ENTPENDINGTASKQUERY:
            // Counted faults count down like successes. When one ends the round, the tabs are
            // still redrawn from whatever models the fields hold, including those from an earlier
            // round. Setting mNoWaitTaskSetDate to 1 lets the next DATA_TIME reply write the
            // refresh time.
            if (--mReqStatistics == 0) {
                isclickRefresh = true;
                LogUtil.d("yx-------失败-进入--mReqStatistics--->" + mReqStatistics);
                refresh_iv.clearAnimation();
                mNoWaitTaskSetDate = 1;
                showPendingTaskQueryData();
            }
            break;
        case CODE_ENTREMITCOUNTRETURNREMITTRANS:
            if (--mReqStatistics == 0) {
                isclickRefresh = true;
                LogUtil.d("yx-------失败-进入--mReqStatistics--->" + mReqStatistics);
                refresh_iv.clearAnimation();
                mNoWaitTaskSetDate = 1;
                showPendingTaskQueryData();
            }
            break;
        case CODE_ENTBILLCHECKQUERYCOUNT:
            if (--mReqStatistics == 0) {
                isclickRefresh = true;
                LogUtil.d("yx-------失败-进入--mReqStatistics--->" + mReqStatistics);
                refresh_iv.clearAnimation();
                mNoWaitTaskSetDate = 1;
                showPendingTaskQueryData();
            }
            break;
        case CODE_ENTOPRACCOUNTQUERYLIST:
            // The account-list request is not counted, so its fault ends the round when no
            // counted request is outstanding.
            if (mReqStatistics == 0) {
                isclickRefresh = true;
                refresh_iv.clearAnimation();
                mNoWaitTaskSetDate = 1;
                showPendingTaskQueryData();
            }
            super.onTaskFault(msg);
            break;
        default:
            // Codes without a case here go to the base handler.
            super.onTaskFault(msg);
            break;
        }

    }

    /**
     * 设置当前柜员数据
     * 
     * @param currentOperatorInfo
     *            返回需要的对象
     */
    public void setCurrentCustomerData(MEBEntLoginResultModel mLoginBean,
            MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo) {

        // Stored statically before anything else, because segmentIdJudge, run by onTaskRefresh at
        // the end of this method, reads segmentId from it.
        MEBWelcomeFragment_1210.currentOperatorInfo = currentOperatorInfo;
        getEntCustLogoQueryNet();
        msmarty_no_jurisdiction_ll.setVisibility(View.GONE);
        // 显示用户称谓
        if (currentOperatorInfo.gender.equals("2")) {
            user_name_shalom_tv.setText(new StringBuilder(mActivity.getString(R.string.honorific)).append(
                    currentOperatorInfo.operatorName).append(mActivity.getString(R.string.female_welcome)).toString());
        } else if (currentOperatorInfo.gender.equals("1")) {
            user_name_shalom_tv.setText(new StringBuilder(mActivity.getString(R.string.honorific)).append(
                    currentOperatorInfo.operatorName).append(mActivity.getString(R.string.male_welcome)).toString());
        } else {
            user_name_shalom_tv.setText(new StringBuilder(mActivity.getString(R.string.honorific)).append(
                    currentOperatorInfo.operatorName).append(mActivity.getString(R.string.no_welcome)).toString());
        }

        // An empty hint or the literal text "null" falls back to the default hint string.
        welcomeContent = currentOperatorInfo.loginHint.trim();
        if (MEBPublicUtils.isEmpty(welcomeContent) || welcomeContent.equals("null")) {
            welcomeContent = mContext.getString(R.string.welcome_hint_infor);
        }

        welcome_hint_edit.setText(welcomeContent);
        // The literal "null" becomes an empty name, and stringFilter then adjusts the punctuation.
        String customerName = currentOperatorInfo.customerName.trim();
        if (MEBPublicUtils.isEmpty(customerName) || customerName.equals("null")) {
            customerName = "";
        }
        user_describe_tv.setText(stringFilter(customerName));
        // Shared with the DATA_TIME success, which parses the server time with this pattern.
        formatter = new SimpleDateFormat(mActivity.getString(R.string.date_time_last_login), Locale.getDefault());

        // Parses with the last-login pattern and re-formats with formatLastDate, which uses the
        // same pattern. A missing value, the text "null", or a parse failure hides both the title
        // and the value.
        if (!MEBPublicUtils.isEmpty(currentOperatorInfo.lastLoginDate)
                && !"null".equals(currentOperatorInfo.lastLoginDate)) {
            try {
                DateFormat fmt = new SimpleDateFormat(mContext.getResources().getString(R.string.date_time_last_login));
                java.util.Date date = fmt.parse(currentOperatorInfo.lastLoginDate);
                String startTime = formatLastDate.format(date);
                last_time_tv.setText(startTime);
            } catch (Exception e) {
                tv_welcome_last_time_title.setVisibility(View.GONE);
                last_time_tv.setVisibility(View.GONE);
            }
        } else {
            tv_welcome_last_time_title.setVisibility(View.GONE);
            last_time_tv.setVisibility(View.GONE);
        }
        // A parse failure uses the current time. Now plus three months then lies after server
        // time, so the expiry notice stays hidden unless the clocks differ by months.
        if (!MEBPublicUtils.isEmpty(currentOperatorInfo.changePassDate)) {
            try {
                modificationPasswordDate = formatter.parse(currentOperatorInfo.changePassDate);
            } catch (Exception e) {
                modificationPasswordDate = new Date();
                e.printStackTrace();
            }
        }
        // Fresh empty models and lists keep counts from an earlier login out of the first redraw.
        // A query that faults in this round then contributes no count.
        mTransfersReviceModel =
                new MEBEntPendingTaskQueryResultSModel();
        mTransfersReviewModel =
                new MEBEntPendingTaskQueryResultSModel();
        mTransfersAuthModel =
                new MEBEntPendingTaskQueryResultSModel();
        mInterBankReviceModel =
                new MEBEntPendingTaskQueryResultSModel();
        mInterBankReviewModel =
                new MEBEntPendingTaskQueryResultSModel();
        mInterBankAuthModel =
                new MEBEntPendingTaskQueryResultSModel();
        mEntBillCheckQueryCountResult = new MEBEntBillCheckQueryCountResultSModel();
        mTransfersCountReturnModel = new MEBEntRemitCountReturnRemitTransResultSModel();
        mCommonListReviceModel = new ArrayList<MEBEntPendingTaskQueryResultSModel>();
        mCommonListReviewModel = new ArrayList<MEBEntPendingTaskQueryResultSModel>();
        mCommonListAuthModel = new ArrayList<MEBEntPendingTaskQueryResultSModel>();
        // Builds menuActionList and greys out the buttons without permission. It is skipped when
        // no menu list is present.
        if (MEBAppContext.menuActionLists != null) {
            JurisdictionListMethod(MEBAppContext.menuActionLists);
        }
        // The four requests go out one after another. onTaskRefresh computes the privilege flags
        // from MEBAppContext.loginInfo and sends the pending-task queries.
        getEntSecurityFactorsExpireDateQuery();
        getDataTime();
        getEntGlobalMessageQueryNet();
        onTaskRefresh();
        mNoWaitTaskAuthority = -1;
    }

    /**
     * 过滤客户名称中的特殊符号
     * 
     * @param str
     * @return
     */
    public static String stringFilter(String str) {
        // 符号前后加空格
        str = str.replaceAll("【", " [ ").replaceAll("】", " ] ").replaceAll("，", " , ");
        str = str.replaceAll(",", " , ").replaceAll("!", " ! ").replaceAll("！", " ! ").replaceAll("：", " : ");
        String regEx = "[『』]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 消息请求接口
     */
    public void getEntGlobalMessageQueryNet() {
        // Manual pulls already show the pull indicator, so only automatic requests show the
        // progress bar.
        if (!isManualRefreshGlobalMessage) {
            news_progressContainer.setVisibility(View.VISIBLE);
        }
        mMEBEntWelcomeService.entGlobalMessageQuery(GLOBAL_MESSAGE_QUERY);
    }

    /**
     * 获取客户Logo请求接口
     */
    public void getEntCustLogoQueryNet() {
        mMEBEntWelcomeService.entCustLogoQuery(CUST_LOGO_QUERY);
    }

    /**
     * 修改欢迎信息请求
     * 
     * @param welcomeMsg
     */
    private void setWelcomeInfoNet(String welcomeMsg) {
        mMEBEntWelcomeService.createConversationNet(WELCOME_INFO_SET, welcomeMsg);
    }

    /**
     * 判断登录方式：动态密码，显示token，ca到期信息； 短信登录：直接隐藏这一行
     */
    private void getEntSecurityFactorsExpireDateQuery() {
        mMEBEntWelcomeService.entSecurityFactorsExpireDateQuery(SECURITY_FACTORS_EXPIRE_DATE_QUERY);
    }

    /**
     * 当前系统时间
     */
    private void getDataTime() {
        // The reply sets MEBAppContext.currentServerTime, or the device time on a fault, and may
        // write the refresh time.
        MEBPsnCommonQuerySystemDateTimeParamsModel params =
                new MEBPsnCommonQuerySystemDateTimeParamsModel();
        mMEBEntWelcomeService.psnCommonQuerySystemDateTime(params, DATA_TIME);
    }

    /**
     * 查询上送成功但退汇的转账汇款退汇记录数目
     */
    private void getEntRemitCountReturnRemitTrans() {
        // 请求参数
        MEBEntRemitCountReturnRemitTransParamsSModel params =
                new MEBEntRemitCountReturnRemitTransParamsSModel();
        // TaskReexchangeQueryData builds a selector item only when the reply echoes serviceType
        // "0" and returnRemitStatus "1".
        params.serviceType = "0";// 业务类型
        params.returnRemitStatus = "1";// 退汇状态
        params.dateType = "3";// 日期类型
        params.startDate =
                MEBRapidDate.dateFormat(MEBRapidDate.setRapidDate(MEBAppContext.getInstance().getSystemTime(), 0, 0,
                        -9), 1);// 9天前日期，截止日期为当前日期
        params.endDate = MEBRapidDate.dateFormat(MEBAppContext.getInstance().getSystemTime(), 1);
        mMEBEntWelcomeService.entRemitCountReturnRemitTrans(CODE_ENTREMITCOUNTRETURNREMITTRANS, params);

    }

    /**
     * Sends one account id entry per managed account, in list order, in a single bill-check
     * request.
     */
    private void getEntBillCheckQueryCount(
            List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mOprAccountQueryList2) {
        // 请求参数
        MEBEntBillCheckQueryCountParamsSModel model =
                new MEBEntBillCheckQueryCountParamsSModel();
        for (int i = 0; i < mOprAccountQueryList2.size(); i++) {
            MEBAccountIdListParams mAccountIdListParams =
                    new MEBAccountIdListParams();
            mAccountIdListParams.accountId = mOprAccountQueryList2.get(i).accountId;
            model.accountIdList.add(mAccountIdListParams);
        }
        mMEBEntWelcomeService.entBillCheckQueryCount(CODE_ENTBILLCHECKQUERYCOUNT, model);
    }

    /**
     * 查询所有可管理的账号列表
     */
    private void getEntOprAccountQueryList() {
        // 请求参数
        MEBEntOprAccountQueryListParamsModel params =
                new MEBEntOprAccountQueryListParamsModel();
        // Only segments "5" and "4" send the request, each with its own function id. Any other
        // segmentId sends nothing, and because this request is uncounted the round then depends
        // only on the other queries.
        params.composite = "";
        params.composFlag = "";
        if ("5".equalsIgnoreCase(segmentId)) {
            params.functionId = "EF2101";
            mTransactQueryCommonService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class,
                    CODE_ENTOPRACCOUNTQUERYLIST);
        } else if ("4".equalsIgnoreCase(segmentId)) {
            params.functionId = "EB210";
            mTransactQueryCommonService.getEntOprAccountQueryList(params, MEBEntOprAccountQueryListResultsModel.class,
                    CODE_ENTOPRACCOUNTQUERYLIST);
        }
    }

    /**
     * 刷新待处理任务
     */
    public void onTaskRefresh() {
        // Privileges are recomputed before every round, so a change in the login lists takes
        // effect on the next refresh.
        segmentIdJudge();
        getEntPendingTaskQueryNet();
    }

    /**
     * Runs only when both serviceList and privilegList are non-empty; otherwise every flag keeps
     * its earlier value. A segmentId that does not parse becomes 0 through strToInt and hits the
     * default branch, which also changes nothing. In segment 4, a role list holding neither role
     * code updates only the reconciliation flag.
     */
    private void segmentIdJudge() {
        List<String> mPrivilegList5 = MEBAppContext.loginInfo.privilegList;
        List<String> mPrivilegList4 = MEBAppContext.loginInfo.serviceList;
        if (mPrivilegList4 != null && mPrivilegList4.size() > 0) {
            if (mPrivilegList5 != null && mPrivilegList5.size() > 0) {
                try {
                    segmentId = currentOperatorInfo.segmentId;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                switch (strToInt(segmentId)) {
                case 5:
                    mFlagLoginWay = "DynamicPassword";
                    if (mPrivilegList5.contains("EF2101") || mPrivilegList5.contains("EF2102")) {
                        isEnabledRreconciliation = true;
                    } else {
                        isEnabledRreconciliation = false;
                    }
                    if (mPrivilegList5.contains("EF0201") || mPrivilegList5.contains("EF2701")
                            || mPrivilegList5.contains("EF0301")) {
                        isTransfersEnabledRevice = true;
                    } else {
                        isTransfersEnabledRevice = false;
                    }
                    if (mPrivilegList5.contains("EF0202")) {
                        isTransfersEnabledReview = true;
                    } else {
                        isTransfersEnabledReview = false;
                    }
                    if (mPrivilegList5.contains("EF0203") || mPrivilegList5.contains("EF0303")
                            || mPrivilegList5.contains("EF2703")) {
                        isTransfersEnabledAuth = true;
                    } else {
                        isTransfersEnabledAuth = false;
                    }
                    if (mPrivilegList5.contains("EF2401") || mPrivilegList5.contains("EF4891")) {
                        isInterBankEnabledRevice = true;
                    } else {
                        isInterBankEnabledRevice = false;
                    }
                    if (mPrivilegList5.contains("EF2402") || mPrivilegList5.contains("EF4892")) {
                        isInterBankEnabledReview = true;
                    } else {
                        isInterBankEnabledReview = false;
                    }
                    if (mPrivilegList5.contains("EF2403") || mPrivilegList5.contains("EF4893")) {
                        isInterBankEnabledAuth = true;
                    } else {
                        isInterBankEnabledAuth = false;
                    }
                    if (mPrivilegList5.contains("EF0205") || mPrivilegList5.contains("EF0305")
                            || mPrivilegList5.contains("EF2705")) {
                        isRemitCountReturn = true;
                    } else {
                        isRemitCountReturn = false;
                    }
                    break;
                case 4:
                    // Segment 4 tests serviceList only. The role list picks which stage of each
                    // business is enabled, and the same two service codes also enable the return
                    // tab.
                    mFlagLoginWay = "DynamicPassword";
                    if (mPrivilegList4.contains("ES210")) {
                        isEnabledRreconciliation = true;
                    } else {
                        isEnabledRreconciliation = false;
                    }
                    List<String> oprRoleId = MEBAppContext.loginInfo.oprRole;
                    if (oprRoleId.contains("ER0000")) {
                        if (mPrivilegList4.contains("EB020") || mPrivilegList4.contains("EB270")) {
                            isTransfersEnabledRevice = true;
                        } else {
                            isTransfersEnabledRevice = false;
                        }
                        isTransfersEnabledReview = false;
                        isTransfersEnabledAuth = false;
                        if (mPrivilegList4.contains("EB240") || mPrivilegList4.contains("EB489")) {
                            isInterBankEnabledRevice = true;
                        } else {
                            isInterBankEnabledRevice = false;
                        }
                        if (mPrivilegList4.contains("EB020") || mPrivilegList4.contains("EB270")) {
                            isRemitCountReturn = true;
                        } else {
                            isRemitCountReturn = false;
                        }
                        isInterBankEnabledReview = false;
                        isInterBankEnabledAuth = false;
                    } else if (oprRoleId.contains("ER0001")) {
                        if (mPrivilegList4.contains("EB020") || mPrivilegList4.contains("EB270")) {
                            isTransfersEnabledAuth = true;
                        } else {
                            isTransfersEnabledAuth = false;
                        }
                        isTransfersEnabledRevice = false;
                        isTransfersEnabledReview = false;
                        if (mPrivilegList4.contains("EB240") || mPrivilegList4.contains("EB489")) {
                            isInterBankEnabledAuth = true;
                        } else {
                            isInterBankEnabledAuth = false;
                        }
                        isInterBankEnabledRevice = false;
                        isInterBankEnabledReview = false;
                        if (mPrivilegList4.contains("EB020") || mPrivilegList4.contains("EB270")) {
                            isRemitCountReturn = true;
                        } else {
                            isRemitCountReturn = false;
                        }
                    }
                    break;
                // 短信登录
                case 6:
                    // SMS logins get only reconciliation. "SMS" here also makes the
                    // security-factor reply hide the token reminder.
                    mFlagLoginWay = "SMS";
                    isEnabledRreconciliation = true;
                    isTransfersEnabledRevice = false;
                    isTransfersEnabledReview = false;
                    isTransfersEnabledAuth = false;
                    isInterBankEnabledRevice = false;
                    isInterBankEnabledReview = false;
                    isInterBankEnabledAuth = false;
                    isRemitCountReturn = false;
                    break;
                default:
                    break;
                }
            }
        }
    }

    /**
     * Sends one pending-task query for each enabled pair of business (serviceType 1 or 3) and
     * stage (statusType 1, 2 or 3), plus the remit-return and account-list requests. The same
     * params object is filled anew before each send. Each stage gate becomes true when either
     * business of that stage is queried.
     */
    private void getEntPendingTaskQueryNet() {
        // 请求参数
        MEBEntPendingTaskQueryParamsSModel mEntPendingTaskQueryParams =
                new MEBEntPendingTaskQueryParamsSModel();
        // The counter starts from zero on every refresh. Each request sent below adds one, and
        // each success or fault reply for those codes takes one away. Only the reply that brings
        // it back to 0 stops the spinner and redraws the task tabs; when nothing at all is
        // outstanding, the spinner is stopped at the end of this method. The reconciliation path adds
        // nothing here: getEntOprAccountQueryList goes out uncounted, and its reply adds one just
        // before the bill-check count is requested.
        mReqStatistics = 0;
        if (isEnabledRreconciliation) {
            isCanRefresh = true;
            getEntOprAccountQueryList();
        }
        if (isTransfersEnabledRevice) {
            isCanRefresh = true;
            isEnabledRevice = true;
            mReqStatistics++;
            mEntPendingTaskQueryParams.serviceType = "1";
            mEntPendingTaskQueryParams.statusType = "1";
            mMEBEntWelcomeService.entPendingTaskQuery(CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
            LogUtil.d("yx-------请求转账汇款-修改---mReqStatistics--->" + mReqStatistics);
        }
        if (isTransfersEnabledReview) {
            isCanRefresh = true;
            isEnabledReview = true;
            mReqStatistics++;
            mEntPendingTaskQueryParams.serviceType = "1";
            mEntPendingTaskQueryParams.statusType = "2";
            mMEBEntWelcomeService.entPendingTaskQuery(CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
            LogUtil.d("yx-------请求转账汇款-复核---mReqStatistics--->" + mReqStatistics);
        }
        if (isTransfersEnabledAuth) {
            isCanRefresh = true;
            isEnabledAuth = true;
            mReqStatistics++;
            mEntPendingTaskQueryParams.serviceType = "1";
            mEntPendingTaskQueryParams.statusType = "3";
            mMEBEntWelcomeService.entPendingTaskQuery(CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
            LogUtil.d("yx-------请求转账汇款-授权---mReqStatistics--->" + mReqStatistics);
        }
        if (isInterBankEnabledRevice) {
            isCanRefresh = true;
            isEnabledRevice = true;
            mReqStatistics++;
            mEntPendingTaskQueryParams.serviceType = "3";
            mEntPendingTaskQueryParams.statusType = "1";
            mMEBEntWelcomeService.entPendingTaskQuery(CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
            LogUtil.d("yx-------请求跨行速汇-修改---mReqStatistics--->" + mReqStatistics);
        }
        if (isInterBankEnabledReview) {
            isCanRefresh = true;
            isEnabledReview = true;
            mReqStatistics++;
            mEntPendingTaskQueryParams.serviceType = "3";
            mEntPendingTaskQueryParams.statusType = "2";
            mMEBEntWelcomeService.entPendingTaskQuery(CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
            LogUtil.d("yx-------请求跨行速汇-复核---mReqStatistics--->" + mReqStatistics);
        }
        if (isInterBankEnabledAuth) {
            isCanRefresh = true;
            isEnabledAuth = true;
            mReqStatistics++;
            mEntPendingTaskQueryParams.serviceType = "3";
            mEntPendingTaskQueryParams.statusType = "3";
            mMEBEntWelcomeService.entPendingTaskQuery(CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
            LogUtil.d("yx-------请求跨行速汇-授权---mReqStatistics--->" + mReqStatistics);
        }
        if (isRemitCountReturn) {
            isCanRefresh = true;
            mReqStatistics++;
            getEntRemitCountReturnRemitTrans();
            LogUtil.d("yx-------请求转账汇款-退汇---mReqStatistics--->" + mReqStatistics);
        }
        // Stops the spinner right away only when no counted request went out and no account-list
        // request could have been sent. If reconciliation is enabled for segment 4 or 5, the
        // spinner waits for the account-list reply or fault.
        if (mReqStatistics == 0 && !(isEnabledRreconciliation
                && ("5".equalsIgnoreCase(segmentId) || "4".equalsIgnoreCase(segmentId)))) {
            refresh_iv.clearAnimation();
            isclickRefresh = true;
        }
        // With no request sent at all, the refresh bar and icon are hidden and the no-authority
        // text shows. Otherwise the bar is shown.
        if (!isCanRefresh) {
            closeWaitTaskTime();
        } else {
            showWaitTaskTime();
        }
    }

    /**
     * 显示待处理任务
     */
    private void showPendingTaskQueryData() {
        // Sums counts from every stored reply, whichever flags were set this round, and lists the
        // non-empty ones per stage. A tab appears only when its gate is set and its count is above
        // zero. Transfers modify 3 and inter-bank modify 120 make a modify tab labelled "(99+)"
        // whose selector shows "3" and "99+".
        int mTotalNumber = 0;
        int mAccountRreconciliation = 0;// 账户对账任务笔数(银企对账)
        int mTransfersReviceNumber = 0;// 本币待修改
        int mTransfersReviewNumber = 0;// 本币待复核
        int mTransfersAuthNumber = 0;// 本币待授权
        int mTransfersReexchangeNumber = 0;// 退汇待处理
        int mInterBankReviceNumber = 0;// 外币待修改
        int mInterBankReviewNumber = 0;// 外币待复核
        int mInterBankAuthNumber = 0;// 外币待授权
        // 清除缓存
        if (mCommonListReviceModel != null) {
            mCommonListReviceModel.clear();
        }
        if (mCommonListReviewModel != null) {
            mCommonListReviewModel.clear();
        }
        if (mCommonListAuthModel != null) {
            mCommonListAuthModel.clear();
        }
        if (mTransfersReviceModel != null) {
            if (strToInt(mTransfersReviceModel.taskCount) > 0) {
                mTransfersReviceNumber = strToInt(mTransfersReviceModel.taskCount);
                mTotalNumber += mTransfersReviceNumber;
                mCommonListReviceModel.add(mTransfersReviceModel);
            }
        }
        if (mTransfersReviewModel != null) {
            if (strToInt(mTransfersReviewModel.taskCount) > 0) {
                mTransfersReviewNumber = strToInt(mTransfersReviewModel.taskCount);
                mTotalNumber += mTransfersReviewNumber;
                mCommonListReviewModel.add(mTransfersReviewModel);
            }
        }
        if (mTransfersAuthModel != null) {
            if (strToInt(mTransfersAuthModel.taskCount) > 0) {
                mTransfersAuthNumber = strToInt(mTransfersAuthModel.taskCount);
                mTotalNumber += mTransfersAuthNumber;
                mCommonListAuthModel.add(mTransfersAuthModel);
            }
        }
        if (mInterBankReviceModel != null) {
            if (strToInt(mInterBankReviceModel.taskCount) > 0) {
                mInterBankReviceNumber = strToInt(mInterBankReviceModel.taskCount);
                mTotalNumber += mInterBankReviceNumber;
                mCommonListReviceModel.add(mInterBankReviceModel);
            }
        }
        if (mInterBankReviewModel != null) {
            if (strToInt(mInterBankReviewModel.taskCount) > 0) {
                mInterBankReviewNumber = strToInt(mInterBankReviewModel.taskCount);
                mTotalNumber += mInterBankReviewNumber;
                mCommonListReviewModel.add(mInterBankReviewModel);
            }
        }
        if (mInterBankAuthModel != null) {
            if (strToInt(mInterBankAuthModel.taskCount) > 0) {
                mInterBankAuthNumber = strToInt(mInterBankAuthModel.taskCount);
                mTotalNumber += mInterBankAuthNumber;
                mCommonListAuthModel.add(mInterBankAuthModel);
            }
        }
        if (mTransfersCountReturnModel != null) {
            if (strToInt(mTransfersCountReturnModel.taskCount) > 0) {
                mTransfersReexchangeNumber = strToInt(mTransfersCountReturnModel.taskCount);
                mTotalNumber += mTransfersReexchangeNumber;
            }
        }
        if (mEntBillCheckQueryCountResult != null) {
            if (strToInt(mEntBillCheckQueryCountResult.totalNumber) > 0) {
                mAccountRreconciliation = strToInt(mEntBillCheckQueryCountResult.totalNumber);
                mTotalNumber += mAccountRreconciliation;
            }
        }
        LogUtil.d(new StringBuilder("yx--------------mTotalNumber-->").append(mTotalNumber).toString());
        if (mTotalNumber > 0) {
            // A pending-task reply's time is shown directly; without one, the server time is
            // requested, and that reply writes the label only after a round ended in a fault.
            if (!"".equalsIgnoreCase(currentServerTime)) {
                setTaskToHandleQueryRefreshTime(currentServerTime);
            } else {
                getDataTime();
            }
            reconciliationSize = mAccountRreconciliation;
            waitReviceSize = mTransfersReviceNumber + mInterBankReviceNumber;
            waitReviewSize = mTransfersReviewNumber + mInterBankReviewNumber;
            waitAuthSize = mTransfersAuthNumber + mInterBankAuthNumber;
            waitReexchangeSize = mTransfersReexchangeNumber;

            mWelcomeListTitleHListviewModel =
                    new ArrayList<MEBWelcomeHorizontalListViewBasePerform>();
            // The reconciliation tab needs both the privilege and an actual bill-check request in
            // this session.
            if (this.isEnabledRreconciliation && isEnabledRreconciliationReq) {
                if (reconciliationSize > 0) {
                    MEBWelcomeHorizontalListViewBasePerform mHViewModel1 =
                            new MEBWelcomeHorizontalListViewBasePerform();
                    mHViewModel1.mTitleName = getResStr(R.string.reconcile);
                    mHViewModel1.mNumber = getNumber(mAccountRreconciliation, true);
                    mHViewModel1.mIntNumber = mAccountRreconciliation;
                    mWelcomeListTitleHListviewModel.add(mHViewModel1);
                }
            }
            if (isEnabledRevice) {
                if (waitReviceSize > 0) {
                    MEBWelcomeHorizontalListViewBasePerform mHViewModel2 =
                            new MEBWelcomeHorizontalListViewBasePerform();
                    mHViewModel2.mTitleName = getResStr(R.string.modify);
                    mHViewModel2.mNumber =
                            getNumber((mTransfersReviceNumber + mInterBankReviceNumber), true);
                    mHViewModel2.mIntNumber = (mTransfersReviceNumber + mInterBankReviceNumber);
                    mWelcomeListTitleHListviewModel.add(mHViewModel2);
                }
            }
            if (isEnabledReview) {
                if (waitReviewSize > 0) {
                    MEBWelcomeHorizontalListViewBasePerform mHViewModel3 =
                            new MEBWelcomeHorizontalListViewBasePerform();
                    mHViewModel3.mTitleName = getResStr(R.string.re_check);
                    mHViewModel3.mNumber =
                            getNumber((mTransfersReviewNumber + mInterBankReviewNumber), true);
                    mHViewModel3.mIntNumber = (mTransfersReviewNumber + mInterBankReviewNumber);
                    mWelcomeListTitleHListviewModel.add(mHViewModel3);
                }
            }
            if (isEnabledAuth) {
                if (waitAuthSize > 0) {
                    MEBWelcomeHorizontalListViewBasePerform mHViewModel4 =
                            new MEBWelcomeHorizontalListViewBasePerform();
                    mHViewModel4.mTitleName = getResStr(R.string.authorization);
                    mHViewModel4.mNumber =
                            getNumber((mTransfersAuthNumber + mInterBankAuthNumber), true);
                    mHViewModel4.mIntNumber = (mTransfersAuthNumber + mInterBankAuthNumber);
                    mWelcomeListTitleHListviewModel.add(mHViewModel4);
                }
            }
            if (isRemitCountReturn) {
                if (waitReexchangeSize > 0) {
                    MEBWelcomeHorizontalListViewBasePerform mHViewModel5 =
                            new MEBWelcomeHorizontalListViewBasePerform();
                    mHViewModel5.mTitleName = getResStr(R.string.countreturn);
                    mHViewModel5.mNumber = getNumber(mTransfersReexchangeNumber, true);
                    mHViewModel5.mIntNumber = mTransfersReexchangeNumber;
                    mWelcomeListTitleHListviewModel.add(mHViewModel5);
                }
            }
            setGridView();
        } else {
            // With nothing pending, the tab area is hidden and the no-task text shows; the grid
            // keeps its earlier tabs.
            if (!"".equalsIgnoreCase(currentServerTime)) {
                setTaskToHandleQueryRefreshTime(currentServerTime);
            } else {
                getDataTime();
            }
            wait_task_content.setVisibility(View.GONE);
            no_welcome_wait_task_all.setVisibility(View.VISIBLE);
            message_default_display_text.setText(getResStr(R.string.no_wait_task_toast));
        }
    }

    /**
     * 动态的设置gridview宽度
     */
    private void setGridView() {

        // The grid is sized so it can scroll sideways. Each column is 120 dp plus 4 dp: three tabs
        // at density 2.0 give 3 × 124 × 2 = 744 px of width and 240 px columns, with 5 px between
        // them.
        int size = mWelcomeListTitleHListviewModel.size();
        int length = 120;
        DisplayMetrics dm = new DisplayMetrics();
        mBaseActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        int gridviewWidth = (int) (size * (length + 4) * density);
        int itemWidth = (int) (length * density);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        wait_task_hlistview.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        wait_task_hlistview.setColumnWidth(itemWidth); // 设置列表项宽
        wait_task_hlistview.setHorizontalSpacing(5); // 设置列表项水平间距
        wait_task_hlistview.setStretchMode(GridView.NO_STRETCH);
        wait_task_hlistview.setNumColumns(size); // 设置列数量=列表集合数
        wait_task_hlistview.setLayoutAnimation(getAnimationController());
        mWelcomeTitleHListviewAdapter.setData(mWelcomeListTitleHListviewModel);
        wait_task_hlistview.setAdapter(mWelcomeTitleHListviewAdapter);
        // 给GridView指定默认选中项：有值的第一项
        for (int i = 0; i < mWelcomeListTitleHListviewModel.size(); i++) {
            if (mWelcomeListTitleHListviewModel.get(i).mIntNumber > 0) {
                mWelcomeTitleHListviewAdapter.setSelected(i);
                String mTitleName = mWelcomeListTitleHListviewModel.get(i).mTitleName;
                if (getResStr(R.string.reconcile).equalsIgnoreCase(mTitleName)) {
                    showReconciliationView();
                } else if (getResStr(R.string.modify).equalsIgnoreCase(mTitleName)) {
                    showReviceView();
                } else if (getResStr(R.string.re_check).equalsIgnoreCase(mTitleName)) {
                    showReviewView();
                } else if (getResStr(R.string.authorization).equalsIgnoreCase(mTitleName)) {
                    showAuthView();
                } else if (getResStr(R.string.countreturn).equalsIgnoreCase(mTitleName)) {
                    showCountReturnView();
                }
                break;
            }
        }
    }

    // *******************************************各种显示界面的动画
    protected LayoutAnimationController getAnimationController() {
        // Each grid item fades in and slides down from one item height above over 300 ms. The 0.5
        // delay starts each item 150 ms after the one before.
        int duration = 300;
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0F);
        animation.setDuration(duration);
        set.addAnimation(animation);
        animation =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0F,
                        Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0F);
        animation.setDuration(duration);
        set.addAnimation(animation);

        LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    /**
     * 账户对账
     */
    private void showReconciliationView() {
        // Three cases. A positive count shows one item, capped at "99+". A zero count before any
        // bill-check request shows a "..." placeholder whose map has no mNum. A zero count after
        // the request shows the empty text.
        mflag = 1;
        if (reconciliationSize > 0) {
            wait_task_content.setVisibility(View.VISIBLE);
            no_welcome_wait_task_all.setVisibility(View.INVISIBLE);
            wait_task_listviewSelecter.setVisibility(View.VISIBLE);
            no_wait_task_ll.setVisibility(View.INVISIBLE);
            mListTextPicPerform = new ArrayList<MEBHorizontalListViewTextPicPerform>();
            wait_task_listviewSelecter_item_conten = new ArrayList<HashMap<String, Integer>>();
            HashMap<String, Integer> mItem_content = new HashMap<String, Integer>();
            HListViewTextPicPerform = new MEBHorizontalListViewTextPicPerform();
            String productType = "Reconcile";
            int drawableResId = MEBProductAndTask.getDrawableResId(productType);
            int productNameResId = MEBProductAndTask.getProductNameResId(productType);
            // Unlike getNumber, this label has no brackets: 150 shows "99+" and 42 shows "42".
            if (reconciliationSize > 99) {
                HListViewTextPicPerform.setNum("99+");
            } else {
                HListViewTextPicPerform.setNum(String.valueOf(reconciliationSize));// 设置数量
            }
            HListViewTextPicPerform.setPicID(drawableResId);// 设置图片
            HListViewTextPicPerform.setTextID(productNameResId);// 设置文字描述

            mListTextPicPerform.add(HListViewTextPicPerform);
            mItem_content.put("mNum", reconciliationSize);
            mItem_content.put("mTypeName", productNameResId);
            wait_task_listviewSelecter_item_conten.add(mItem_content);
            HlistviewAdapter.setData(mListTextPicPerform);
        } else if (reconciliationSize == 0 && !isEnabledRreconciliationReq) {
            wait_task_listviewSelecter.setVisibility(View.VISIBLE);
            no_wait_task_ll.setVisibility(View.INVISIBLE);
            mListTextPicPerform = new ArrayList<MEBHorizontalListViewTextPicPerform>();
            wait_task_listviewSelecter_item_conten = new ArrayList<HashMap<String, Integer>>();
            HashMap<String, Integer> mItem_content = new HashMap<String, Integer>();
            HListViewTextPicPerform = new MEBHorizontalListViewTextPicPerform();
            String productType = "Reconcile";
            int drawableResId = MEBProductAndTask.getDrawableResId(productType);
            int productNameResId = MEBProductAndTask.getProductNameResId(productType);
            HListViewTextPicPerform.setNum("...");
            HListViewTextPicPerform.setPicID(drawableResId);// 设置图片
            HListViewTextPicPerform.setTextID(productNameResId);// 设置文字描述

            mListTextPicPerform.add(HListViewTextPicPerform);
            mItem_content.put("mTypeName", productNameResId);
            wait_task_listviewSelecter_item_conten.add(mItem_content);
            HlistviewAdapter.setData(mListTextPicPerform);
        } else if (reconciliationSize == 0 && isEnabledRreconciliationReq) {
            wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
            wait_task_default_display_text.setText(mContext.getResources().getText(R.string.no_wait_task_reconciliation));
            no_wait_task_ll.setVisibility(View.VISIBLE);
            wait_task_content.setVisibility(View.INVISIBLE);
            no_welcome_wait_task_all.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 待修改
     */
    private void showReviceView() {
        // The count is the sum over transfers and inter-bank; commonTaskQueryData adds one
        // selector item per business that has tasks.
        mflag = 2;
        if (waitReviceSize > 0) {
            wait_task_content.setVisibility(View.VISIBLE);
            no_welcome_wait_task_all.setVisibility(View.INVISIBLE);
            wait_task_listviewSelecter.setVisibility(View.VISIBLE);
            no_wait_task_ll.setVisibility(View.INVISIBLE);
            commonTaskQueryData(mCommonListReviceModel);
        } else {
            wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
            wait_task_default_display_text.setText(mContext.getResources().getText(R.string.no_wait_task_revice));
            no_wait_task_ll.setVisibility(View.VISIBLE);
            wait_task_content.setVisibility(View.INVISIBLE);
            no_welcome_wait_task_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 待复核
     */
    private void showReviewView() {
        // Same layout as the modify tab, fed from the review list.
        mflag = 3;
        if (waitReviewSize > 0) {
            wait_task_content.setVisibility(View.VISIBLE);
            no_welcome_wait_task_all.setVisibility(View.INVISIBLE);
            wait_task_listviewSelecter.setVisibility(View.VISIBLE);
            no_wait_task_ll.setVisibility(View.INVISIBLE);
            commonTaskQueryData(mCommonListReviewModel);
        } else {
            wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
            wait_task_default_display_text.setText(mContext.getResources().getText(R.string.no_wait_task_review));
            no_wait_task_ll.setVisibility(View.VISIBLE);
            wait_task_content.setVisibility(View.INVISIBLE);
            no_welcome_wait_task_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 待授权
     */
    private void showAuthView() {
        // Same layout as the modify tab, fed from the authorize list.
        mflag = 4;
        if (waitAuthSize > 0) {
            wait_task_content.setVisibility(View.VISIBLE);
            no_welcome_wait_task_all.setVisibility(View.INVISIBLE);
            wait_task_listviewSelecter.setVisibility(View.VISIBLE);
            no_wait_task_ll.setVisibility(View.INVISIBLE);
            commonTaskQueryData(mCommonListAuthModel);
        } else {
            wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
            wait_task_default_display_text.setText(mContext.getResources().getText(R.string.no_wait_task_auth));
            no_wait_task_ll.setVisibility(View.VISIBLE);
            wait_task_content.setVisibility(View.INVISIBLE);
            no_welcome_wait_task_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 退汇待处理任务
     */
    private void showCountReturnView() {
        // The remit-return tab has at most one selector item, built from the stored return model.
        mflag = 5;
        if (waitReexchangeSize > 0) {
            wait_task_content.setVisibility(View.VISIBLE);
            no_welcome_wait_task_all.setVisibility(View.INVISIBLE);
            wait_task_listviewSelecter.setVisibility(View.VISIBLE);
            no_wait_task_ll.setVisibility(View.INVISIBLE);
            TaskReexchangeQueryData(mTransfersCountReturnModel);
        } else {
            wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
            wait_task_default_display_text.setText(mContext.getResources().getText(R.string.no_wait_task_reexchange));
            no_wait_task_ll.setVisibility(View.VISIBLE);
            wait_task_content.setVisibility(View.INVISIBLE);
            no_welcome_wait_task_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 分开转账汇款和跨行速汇并汇总
     * 
     * @param mTypePendingTaskQueryList
     *            返回的列表
     */
    private void commonTaskQueryData(
            List<MEBEntPendingTaskQueryResultSModel> mTypePendingTaskQueryList) {
        // Builds one selector item per reply whose serviceType is "1" or "3", in list order, with
        // icon and name looked up by serviceType. The count label has no brackets and is capped at
        // "99+", while mNum keeps the full count.
        int size = mTypePendingTaskQueryList.size();
        mListTextPicPerform = new ArrayList<MEBHorizontalListViewTextPicPerform>();
        wait_task_listviewSelecter_item_conten = new ArrayList<HashMap<String, Integer>>();
        for (int i = 0; i < size; i++) {
            MEBEntPendingTaskQueryResultSModel mTypetask = mTypePendingTaskQueryList.get(i);
            if (mTypetask != null) {
                if (mTypetask.serviceType.equalsIgnoreCase("1")
                        || mTypetask.serviceType.equalsIgnoreCase("3")) {
                    HashMap<String, Integer> mItem_content = new HashMap<String, Integer>();
                    HListViewTextPicPerform = new MEBHorizontalListViewTextPicPerform();
                    String productType = mTypetask.serviceType;
                    int drawableResId = MEBProductAndTask.getTaskDrawableResId(productType);
                    int productNameResId = MEBProductAndTask.getTaskProductNameResId(productType);
                    HListViewTextPicPerform.setNum(getNumber(strToInt(mTypetask.taskCount), false));// 设置数量
                    HListViewTextPicPerform.setPicID(drawableResId);// 设置图片
                    HListViewTextPicPerform.setTextID(productNameResId);// 设置文字描述

                    mListTextPicPerform.add(HListViewTextPicPerform);
                    mItem_content.put("mNum", strToInt(mTypetask.taskCount));
                    mItem_content.put("mTypeName", productNameResId);
                    wait_task_listviewSelecter_item_conten.add(mItem_content);
                }
            }
        }
        HlistviewAdapter.setData(mListTextPicPerform);
    }

    /**
     * 构造待退汇
     * 
     * @param mTransfersCountReturnModel
     */
    private void TaskReexchangeQueryData(
            MEBEntRemitCountReturnRemitTransResultSModel mTransfersCountReturnModel) {
        // When the reply does not echo the request's serviceType and returnRemitStatus, the
        // adapter receives an empty list.
        mListTextPicPerform = new ArrayList<MEBHorizontalListViewTextPicPerform>();
        wait_task_listviewSelecter_item_conten = new ArrayList<HashMap<String, Integer>>();
        if (mTransfersCountReturnModel != null) {
            if (mTransfersCountReturnModel.serviceType.equalsIgnoreCase("0")
                    && mTransfersCountReturnModel.returnRemitStatus.equalsIgnoreCase("1")) {
                HashMap<String, Integer> mItem_content = new HashMap<String, Integer>();
                HListViewTextPicPerform = new MEBHorizontalListViewTextPicPerform();
                String productType = mTransfersCountReturnModel.serviceType;
                int drawableResId = MEBProductAndTask.getTaskDrawableResId(productType);
                int productNameResId = MEBProductAndTask.getTaskProductNameResId(productType);
                HListViewTextPicPerform.setNum(getNumber(strToInt(mTransfersCountReturnModel.taskCount),
                        false));// 设置数量
                HListViewTextPicPerform.setPicID(drawableResId);// 设置图片
                HListViewTextPicPerform.setTextID(productNameResId);// 设置文字描述

                mListTextPicPerform.add(HListViewTextPicPerform);
                mItem_content.put("mNum", strToInt(mTransfersCountReturnModel.taskCount));
                mItem_content.put("mTypeName", productNameResId);
                wait_task_listviewSelecter_item_conten.add(mItem_content);
            }
        }
        HlistviewAdapter.setData(mListTextPicPerform);
    }

    /**
     * 关闭“更新时间：xxxx”时间条
     */
    private void closeWaitTaskTime() {
        // Also hides the refresh icon, so no manual refresh is possible until a later round sends
        // a request.
        welcome_wait_task_pull_time_show.setVisibility(View.GONE);
        refresh_iv.setVisibility(View.GONE);
        wait_task_content.setVisibility(View.GONE);
        no_welcome_wait_task_all.setVisibility(View.VISIBLE);
        message_default_display_text.setText(mContext.getResources().getString(R.string.no_wait_task_authority));
    }

    /**
     * 打开“更新时间：xxxx”时间条
     */
    private void showWaitTaskTime() {
        welcome_wait_task_pull_time_show.setVisibility(View.VISIBLE);
        refresh_iv.setVisibility(View.VISIBLE);
    }

    // *******************************************点击每行的跳转

    /**
     * 账户对账
     */
    private void skipReconciliation() {
        // Reconciliation opens one fixed fragment code whatever item was tapped.
        mActivity.jumpToFragment(100100800);
    }

    /**
     * 修改
     * 
     * @param mTypeNameFlag
     */
    private void skipModify(String mTypeNameFlag) {
        // Compares the item's text with three business names; remittance and agent business share
        // one target, and an unmatched name does nothing.
        if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.crossBankRemit))) {
            mActivity.jumpToFragment(400100500);
        } else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.remittance))) {
            mActivity.jumpToFragment(200100400);
        } else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.agent_business))) {
            mActivity.jumpToFragment(200100400);
        }
    }

    /**
     * 待复核
     * 
     * @param mTypeNameFlag
     */
    private void skipReview(String mTypeNameFlag) {
        // Same matching as skipModify, with the review targets.
        if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.crossBankRemit))) {
            mActivity.jumpToFragment(400100600);
        } else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.remittance))) {
            mActivity.jumpToFragment(200100500);
        } else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.agent_business))) {
            mActivity.jumpToFragment(200100500);
        }
    }

    /**
     * 待授权
     * 
     * @param mTypeNameFlag
     */
    private void skipAuth(String mTypeNameFlag) {
        // Same matching as skipModify, with the authorize targets.
        if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.crossBankRemit))) {
            mActivity.jumpToFragment(400100700);
        } else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.remittance))) {
            mActivity.jumpToFragment(200100600);
        } else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.agent_business))) {
            mActivity.jumpToFragment(200100600);
        }
    }

    /**
     * 待退汇（页面）
     * 
     * @param mTypeNameFlag
     */
    private void skipReexchange(String mTypeNameFlag) {
        // Only the remittance item navigates, and it also raises the isPendingTask flag on
        // MEBOperationrecordEqueryFragment.
        if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.remittance))) {
            mActivity.jumpToFragment(200100900);
            MEBOperationrecordEqueryFragment.isPendingTask = true;
        }
    }

    /**
     * Counts above 99 become "99+". The flag adds brackets: 5 gives "(5)" or "5", and 100 gives
     * "(99+)" or "99+".
     */
    private String getNumber(int number, boolean isAddParenthese) {
        if (number > 99) {
            return isAddParenthese ? "(99+)" : "99+";
        } else {
            return isAddParenthese ? "(" + number + ")" : number + "";
        }
    }

    /**
     * Bracketed form only: 7 gives "(7)" and 120 gives "(99+)".
     */
    private String getBracketNumber(int number) {
        return number > 99 ? "(99+)" : "(" + number + ")";
    }

    /**
     * Null, empty and non-numeric input all give 0, and so does a number outside int range, whose
     * parse failure is logged. "12a" and "3000000000" both return 0.
     */
    private int strToInt(String number) {
        int i = 0;
        try {
            if (!"".equals(number) && number != null) {
                i = Integer.valueOf(number);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Resolves a string resource through the fragment's context.
     */
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }

    private void startAnimation(int currIndex, int targetIndex) {

    }

    // ******************************智能柜员机配置
    private void getSmartyItem() {
        // Reads six stored counters (default "0"), sorts them from highest to lowest, and gives
        // the top four to the four query buttons in slot order. Equal counts keep HashMap
        // iteration order, which is unspecified. A stored value that is not a number throws
        // NumberFormatException from Integer.valueOf.
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("100100100", Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity, "100100100", "0")));
        map.put("100100200", Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity, "100100200", "0")));
        map.put("100100300", Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity, "100100300", "0")));
        map.put("100100400", Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity, "100100400", "0")));
        map.put("100100700", Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity, "100100700", "0")));
        map.put("100100500", Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity, "100100500", "0")));
        infoIds = new ArrayList<Map.Entry<String, Integer>>(map.entrySet());
        Collections.sort(infoIds, new Comparator<Map.Entry<String, Integer>>() {
            @Override
            public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                return (o2.getValue() - o1.getValue());
            }
        });
        JurisdictionList = new ArrayList<String>();
        for (int i = 0; i < 4; i++) {
            String mKey = infoIds.get(i).getKey();
            JurisdictionList.add(mKey);
            if (i == 0) {
                mEntAcqTodayTransQuery_bt.setText(returnTitleName(mKey));
                nameCode1 = mActivity.getFragmentCode(mKey);
            }
            if (i == 1) {
                mEntAcqTodayBalanceQuery_bt.setText(returnTitleName(mKey));
                nameCode2 = mActivity.getFragmentCode(mKey);
            }
            if (i == 2) {
                mEntAcqHisTransQuery_bt.setText(returnTitleName(mKey));
                nameCode3 = mActivity.getFragmentCode(mKey);
            }
            if (i == 3) {
                mEntAcqHisBalanceQuery_bt.setText(returnTitleName(mKey));
                nameCode4 = mActivity.getFragmentCode(mKey);
            }
        }
    }

    /**
     * 按访问次数排序后转换title的名字
     * 
     * @param key
     * @return
     */
    private String returnTitleName(String key) {
        // Maps five keys to label strings; any other key gives an empty string.
        String defaultName = "";
        if (key.equals("acmboc02")) {
            defaultName = "" + mContext.getResources().getText(R.string.today_trading_query);// 当日交易查询
        }
        if (key.equals("acmboc01")) {
            defaultName = "" + mContext.getResources().getText(R.string.today_balance_query);// 当日余额查询
        }
        if (key.equals("acmboc04")) {
            defaultName = "" + mContext.getResources().getText(R.string.history_trading_query);// 历史交易查询
        }
        if (key.equals("acmboc03")) {
            defaultName = "" + mContext.getResources().getText(R.string.history_balance_query);// 历史余额查询
        }
        if (key.equals("acmboc05")) {
            defaultName = "" + mContext.getResources().getText(R.string.regular_notify_account_query);
        }
        return defaultName;
    }

    /**
     * key获取访问的功能码
     */
    public void JurisdictionListMethod(List<MEBBaseMenuModel> menuActionLists) {
        // Collects each menu's menuAction, then greys out the buttons. An exception partway is
        // logged and leaves the list partly filled and the buttons unchanged.
        menuActionList = new ArrayList<String>();
        try {
            for (int i = 0; i < menuActionLists.size(); i++) {
                menuActionList.add(menuActionLists.get(i).menuAction);
            }
            matchTheCommonlyUsedFunctions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否有该功能的权限
     * 
     * @param mNameCode
     *            功能的授权码
     */
    private Boolean isJurisdiction(int mNameCode) {
        // Returns true when some menu action's fragment code equals the given code, and otherwise
        // the isJurisdiction field. An exception is swallowed and also returns that field.
        Boolean authorized = isJurisdiction;
        try {
            if (menuActionList.size() != 0 || menuActionList != null) {
                for (int i = 0; i < menuActionList.size(); i++) {
                    if (mActivity.getFragmentCode(menuActionList.get(i)) == mNameCode) {
                        authorized = true;
                        return authorized;
                    }
                }

            } else {
                authorized = false;
                return authorized;
            }
        } catch (Exception e) {
        }
        return authorized;
    }

    /**
     * 匹配常用功能，如果功能没有访问的权限按钮置灰色
     */
    private void matchTheCommonlyUsedFunctions() {
        // The default layout checks six fixed codes for six buttons. The configurable layout
        // checks the four nameCodes and leaves the two transfer buttons as they are. A denied
        // button is disabled and given the grey text and background.
        if (isOpenSmarty == false) {
            if (!isJurisdiction(100100200)) {
                mEntAcqTodayTransQuery_bt.setEnabled(false);
                mEntAcqTodayTransQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
                mEntAcqTodayTransQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
            } else {
                mEntAcqTodayTransQuery_bt.setEnabled(true);
                mEntAcqTodayTransQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
                mEntAcqTodayTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
            }
            if (!isJurisdiction(100100100)) {
                mEntAcqTodayBalanceQuery_bt.setEnabled(false);
                mEntAcqTodayBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
                mEntAcqTodayBalanceQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
            } else {
                mEntAcqTodayBalanceQuery_bt.setEnabled(true);
                mEntAcqTodayBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
                mEntAcqTodayBalanceQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
            }
            if (!isJurisdiction(100100400)) {
                mEntAcqHisTransQuery_bt.setEnabled(false);
                mEntAcqHisTransQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
                mEntAcqHisTransQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
            } else {
                mEntAcqHisTransQuery_bt.setEnabled(true);
                mEntAcqHisTransQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
                mEntAcqHisTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
            }
            if (!isJurisdiction(100100300)) {
                mEntAcqHisBalanceQuery_bt.setEnabled(false);
                mEntAcqHisBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
                mEntAcqHisBalanceQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
            } else {
                mEntAcqHisBalanceQuery_bt.setEnabled(true);
                mEntAcqHisBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
                mEntAcqHisBalanceQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
            }
            if (!isJurisdiction(200100100)) {
                mEntCgtConsignSubmit_bt.setEnabled(false);
                mEntCgtConsignSubmit_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
                mEntCgtConsignSubmit_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
            } else {
                mEntCgtConsignSubmit_bt.setEnabled(true);
                mEntCgtConsignSubmit_bt.setTextColor(getResources().getColor(R.color.color_black));
                mEntCgtConsignSubmit_bt.setBackgroundResource(R.drawable.smarty_item_button);
            }
            if (!isJurisdiction(200100200)) {
                mEntTptConsignSubmit_bt.setEnabled(false);
                mEntTptConsignSubmit_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
                mEntTptConsignSubmit_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
            } else {
                mEntTptConsignSubmit_bt.setEnabled(true);
                mEntTptConsignSubmit_bt.setTextColor(getResources().getColor(R.color.color_black));
                mEntTptConsignSubmit_bt.setBackgroundResource(R.drawable.smarty_item_button);
            }
        } else {
            if (!isJurisdiction(nameCode1)) {
                mEntAcqTodayTransQuery_bt.setEnabled(false);
                mEntAcqTodayTransQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
                mEntAcqTodayTransQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
            } else {
                mEntAcqTodayTransQuery_bt.setEnabled(true);
                mEntAcqTodayTransQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
                mEntAcqTodayTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
            }
            if (!isJurisdiction(nameCode2)) {
                mEntAcqTodayBalanceQuery_bt.setEnabled(false);
                mEntAcqTodayBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
                mEntAcqTodayBalanceQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
            } else {
                mEntAcqTodayBalanceQuery_bt.setEnabled(true);
                mEntAcqTodayBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
                mEntAcqTodayBalanceQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
            }
            if (!isJurisdiction(nameCode3)) {
                mEntAcqHisTransQuery_bt.setEnabled(false);
                mEntAcqHisTransQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
                mEntAcqHisTransQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
            } else {
                mEntAcqHisTransQuery_bt.setEnabled(true);
                mEntAcqHisTransQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
                mEntAcqHisTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
            }
            if (!isJurisdiction(nameCode4)) {
                mEntAcqHisBalanceQuery_bt.setEnabled(false);
                mEntAcqHisBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
                mEntAcqHisBalanceQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
            } else {
                mEntAcqHisBalanceQuery_bt.setEnabled(true);
                mEntAcqHisBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
                mEntAcqHisBalanceQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
            }
        }
    }

    /**
     * 没有操作此功能的权限
     * 
     * @param key
     */
    private void showNOJurisdictionMessage(String key) {
        // Builds the message as prefix, function name, suffix, then shows the banner.
        mSmarty_no_jurisdiction.setText(mContext.getResources().getString(R.string.you_do_not) + key
                + mContext.getResources().getString(R.string.jurisdiction));
        msmarty_no_jurisdiction_ll.setVisibility(View.VISIBLE);
    }

    /**
     * 智能柜员机获取有权限的功能
     * 
     * @param nameCode
     */
    private void openHavePermissionInterface(int nameCode) {
        // Hides the no-permission banner and navigates. There is no permission check here; denied
        // buttons are already disabled by matchTheCommonlyUsedFunctions.
        msmarty_no_jurisdiction_ll.setVisibility(View.GONE);
        mActivity.jumpToFragment(nameCode);
    }

    /**
     * 统一处理刷新时间
     */
    public void setTaskToHandleQueryRefreshTime(String currentServerTimes) {
        try {
            // Parses with the Date(String) constructor and formats with the refresh-time pattern.
            // A string that constructor cannot read is logged and leaves the label unchanged.
            Date date = new Date(currentServerTimes);
            String refreshTime = format.format(date);
            wait_task_refresh_time_tv.setText(refreshTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
