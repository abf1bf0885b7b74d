/*
 * Drives the welcome screen hosted by MEBMainActivity: a greeting, an editable welcome hint,
 * global messages, password and token expiry warnings, and a grid that sums up pending tasks above
 * a detail selector. setCurrentCustomerData stores the operator, fills the header and fires the
 * logo, security-factor, server-time, message and pending-task queries. Their results return
 * through onTaskSuccess and onTaskFault, keyed by request code. Pending-task queries are counted
 * in mReqStatistics, and the grid is rebuilt only when that count returns to zero. Picking a grid
 * title sets mflag and the shared item list, which the selector's click listener uses to choose a
 * fragment code.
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

public class MEBWelcomeFragment extends MEBBaseFragment {
	/**
	 * Shared by every instance and replaced whenever a grid category is shown. Entry i describes
	 * selector item i with "mTypeName" (a string resource id) and, except for the reconciliation
	 * placeholder, "mNum" (its task count). The selector click listener reads "mTypeName" by
	 * position, so this list must be rebuilt together with the adapter data or taps will point at
	 * the wrong item.
	 */
	public static List<HashMap<String, Integer>> wait_task_listviewSelecter_item_conten;
	private View contentView;
	/**
	 * Starting value of the four ranked button codes; it stays in place if getSmartyItem never
	 * runs.
	 */
	private static final int BASE = 0;
	/** 接收登录服务器数据 */
	private static volatile MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo;
	
	private ImageView user_logo_iv;// 客户logo
	private ImageView refresh_iv;
	private TextView user_name_shalom_tv;// 您好的问候语

	private TextView user_describe_tv;// 用户描述
	private TextView tv_welcome_password_expire;// 密码过期提醒
	private EditText welcome_hint_edit;// 欢迎提示
	private RelativeLayout welcome_hint_eidt_layout;
	private TextView welcom_hint_edit_num;
	private ImageView welcome_hint_edit_iv;// 编辑图标
	private TextView welcome_hint_send_tv;// 提交数据
	private TextView last_time_tv;// 上次登录时间
	private TextView tv_welcome_last_time_title;// 上次登录title
	private LinearLayout ll_remind_message;// U盾，动态密码提醒
	private TextView tv_welcome_etoken_ca_remind;// U盾，动态密码提醒内容
	private GridView wait_task_hlistview;// 待办任务列表
	private TextView wait_task_refresh_time_tv;// 上次待办任务刷新时间
	private LinearLayout no_wait_task_ll;// 没有待办任务提示
	private TextView wait_task_default_display_text;// 没有待办任务提示
	private LinearLayout welcome_wait_task_pull_time_show;// 待办任务更新时间
	private LinearLayout wait_task_content;
	private MEBHorizontalListViewSelecter wait_task_listviewSelecter;// 待办任务显示列表
	private MEBPullToRefreshListView pullToRefreshListView_news;
	private ProgressBar news_progressContainer;
	private LinearLayout no_welcome_wait_task_all;
	private ListView globalMessagenews_lv;
	private LinearLayout no_welcome_new_message;
	private TextView message_default_display_text;
	private Button mEntAcqTodayTransQuery_bt, mEntAcqTodayBalanceQuery_bt,
			mEntAcqHisTransQuery_bt, mEntAcqHisBalanceQuery_bt,
			mEntCgtConsignSubmit_bt, mEntTptConsignSubmit_bt;// 当日交易查询，当日余额，历史交易，历史余额，银银间汇款提交,行内汇款提交
	/**
	 * Holds the hint text that was just submitted. The WELCOME_INFO_SET success case writes it
	 * back into the edit box and makes it the new welcomeContent.
	 */
	private String dest = "";// 接收修改信息
	/**
	 * Fragment codes for the four quick buttons, used only while isOpenSmarty is true.
	 * getSmartyItem fills them, in button order, from the four highest-ranked stored keys.
	 */
	private int nameCode1 = BASE;
	private int nameCode2 = BASE;
	private int nameCode3 = BASE;
	private int nameCode4 = BASE;
	/**
	 * Chooses between the ranked quick buttons (true) and fixed fragment codes (false). initData,
	 * the click listener and matchTheCommonlyUsedFunctions all check it, and it starts false.
	 */
	private Boolean isOpenSmarty = false;
	/**
	 * Fallback result of isJurisdiction(int) when no menu action maps to the asked code; it starts
	 * false.
	 */
	private Boolean isJurisdiction = false;
	private MEBMainActivity mActivity;
	private MEBEntWelcomeService mMEBEntWelcomeService;
	private String welcomeInfo;
	private String welcomeContent;
	private MEBTaskToHandleQueryModel taskToHandle;
	/**
	 * Request codes handed to the services and matched against msg.what in onTaskSuccess and
	 * onTaskFault. Together with CODE_ENTBILLCHECKQUERYCOUNT they are case labels in the same
	 * switches, so each value must be unique or the switches no longer compile.
	 */
	private static final int WELCOME_INFO_SET = 1;
	private static final int CUST_LOGO_QUERY = 2;
	private static final int GLOBAL_MESSAGE_QUERY = 3;
	private static final int ASYNC_UPLOAD_TRANS_HANDLE_QUERY = 7;
	private static final int DATA_TIME = 8;
	private static final int SECURITY_FACTORS_EXPIRE_DATE_QUERY = 9;
	private static final int CODE_ENTPENDINGTASKQUERY = 1044736;// 代办任务
	private static final int CODE_ENTREMITCOUNTRETURNREMITTRANS = 1044737;// 接口银银间汇款的退汇查询
	private static final int CODE_ENTOPRACCOUNTQUERYLIST = 1044738;// 接口账户管理的银企对账查询列表
	/**
	 * Built in initData from the date_time resource pattern. It renders the pending-task refresh
	 * time, from either the server time string or MEBAppContext.currentServerTime.
	 */
	private SimpleDateFormat format;
	private SimpleDateFormat formatLastDate;
	private MEBWelcomeNewNewsListAdapter listAdapter;
	private MEBGlobalMessageDetailDialog globalMessageDetailDialog;
	private static final int CODE_ENTBILLCHECKQUERYCOUNT = 5;// 交易查询公共的账单查询笔数
	/**
	 * Raw time string copied from the latest pending-task response. While it is still empty,
	 * showPendingTaskQueryData asks the server for the time instead of printing it.
	 */
	private String currentServerTime = "";// 服务器时间
	private List<MebGlobalMessageQueryModel.GlobalMessage> globalMessageList;
	private MEBEntBillCheckQueryCountResultSModel mEntBillCheckQueryCountResult;
	/**
	 * One slot per service type ("1" transfers, "3" inter-bank) and status ("1" modify, "2"
	 * re-check, "3" authorize). onTaskSuccess overwrites the slot that matches each response, and
	 * showPendingTaskQueryData reads all six.
	 */
	private MEBEntPendingTaskQueryResultSModel mTransfersReviceModel,
			mTransfersReviewModel, mTransfersAuthModel, mInterBankReviceModel,
			mInterBankReviewModel, mInterBankAuthModel;// 转账汇款、银银间汇款的待办修改、复核、授权
	/**
	 * Cleared and refilled by showPendingTaskQueryData. Each holds only the models whose taskCount
	 * is above zero, transfers before inter-bank, and commonTaskQueryData turns one list into
	 * selector items.
	 */
	private List<MEBEntPendingTaskQueryResultSModel> mCommonListReviceModel,
			mCommonListReviewModel, mCommonListAuthModel;// 待办修改、复核、授权的产品列表
	/**
	 * Result of the returned-remittance query. TaskReexchangeQueryData lists it only when
	 * serviceType is "0" and returnRemitStatus is "1".
	 */
	private MEBEntRemitCountReturnRemitTransResultSModel mTransfersCountReturnModel;// 接口银银间汇款的退汇查询结果
	/**
	 * Item list last handed to HlistviewAdapter; every category switch builds a new one.
	 */
	private List<MEBHorizontalListViewTextPicPerform> mListTextPicPerform;
	private MEBHorizontalListViewTextPicPerform HListViewTextPicPerform;
	private MEBHorizontalListViewBaseAdapter HlistviewAdapter;
	private List<MEBWelcomeHorizontalListViewBasePerform> mWelcomeListTitleHListviewModel;
	private MEBWelcomeHorizontalListViewBaseAdapter mWelcomeTitleHListviewAdapter;
	/**
	 * Totals per grid category, set by showPendingTaskQueryData. The show*View methods read them
	 * to choose between listing items and showing the empty message.
	 */
	private int reconciliationSize = 0, waitReviceSize = 0, waitReviewSize = 0,
			waitAuthSize = 0, waitReexchangeSize = 0;// 各项待办事宜总数
	/**
	 * Permission flags written by segmentIdJudge from the login privilege lists and the segment.
	 * getEntPendingTaskQueryNet sends one query per flag that is true.
	 */
	private boolean isEnabledRreconciliation = false,
			isTransfersEnabledRevice = false,
			isTransfersEnabledReview = false, isTransfersEnabledAuth = false,
			isInterBankEnabledRevice = false,
			isInterBankEnabledReview = false, isInterBankEnabledAuth = false,
			isRemitCountReturn = false;// 是否有某项功能权限
	/**
	 * Set by getEntPendingTaskQueryNet as queries go out: isCanRefresh when any query is sent, and
	 * isEnabledRevice, isEnabledReview or isEnabledAuth when a query of that status is sent.
	 * showPendingTaskQueryData adds a grid title only when the matching flag is set.
	 */
	private boolean isCanRefresh = false, isEnabledRevice = false,
			isEnabledReview = false, isEnabledAuth = false;
	/**
	 * Accounts from the account-list answer; their ids feed the bill-check count query.
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mOprAccountQueryList;// 银企对账:待办事宜银企对账数据
	/**
	 * Number of pending-task answers still outstanding. getEntPendingTaskQueryNet resets it to 0
	 * and raises it by one per request, an account-list success raises it again, and every
	 * matching success or fault lowers it. At 0 the spin stops and the grid is rebuilt. Example:
	 * transfer modify, transfer re-check and the return query give 3, so the third answer, success
	 * or failure, triggers the display.
	 */
	private int mReqStatistics = 0;// 待办事宜请求数据统计用
	private TextView mSmarty_no_jurisdiction;
	private LinearLayout msmarty_no_jurisdiction_ll;
	private MEBTransactQueryCommonService mTransactQueryCommonService;
	/**
	 * True while a pull or message refresh is running, so getEntGlobalMessageQueryNet leaves the
	 * progress bar hidden. A successful answer clears it.
	 */
	private boolean isManualRefreshGlobalMessage = false;
	/**
	 * Set to 1 when the last pending-task round ended on a failure and to -1 when it ended on a
	 * success. While it is 1, a server-time answer, or its local-time fallback, writes the refresh
	 * time and re-enables the refresh button.
	 */
	private int mNoWaitTaskSetDate = -1;// 没有待办任务第一个提示，网络请求不成功时为1
	private MEBPsnCommonQuerySystemDateTimeResultModel mDataTimeResult;
	/**
	 * Gates the password-expiry check in both DATA_TIME handlers. Only -1 is ever assigned in this
	 * class, so the check runs on each time answer.
	 */
	private int mNoWaitTaskAuthority = -1;
	private MEBEntSecurityFactorsExpireDateQueryResult mSecurityFactorsExpireDateQuery;
	/**
	 * Set by segmentIdJudge to "DynamicPassword" or "SMS". "SMS" hides the token reminder, and
	 * while it is still "" the reminder logic runs as for a non-SMS login.
	 */
	private String mFlagLoginWay = "";
	/**
	 * Guards against starting a second refresh while one is running. A tap clears it, and it is
	 * set again once the request count reaches 0 or a time answer arrives after a failed round.
	 */
	private boolean isclickRefresh = true;
	private boolean isIndexLogin = true;
	
 
	/**
	 * Stored preference entries sorted by value, highest first; getSmartyItem uses the first four.
	 */
	private List<Map.Entry<String, Integer>> infoIds;
	/**
	 * Last password change, parsed from changePassDate. It becomes the current time on a parse
	 * failure and stays null when the field is empty, and null hides the expiry warning.
	 */
	private Date modificationPasswordDate;//接收修改密码时间

	/**
	 * Created in setCurrentCustomerData. It parses both changePassDate and the server time, so the
	 * DATA_TIME success path depends on that method having run first.
	 */
	private SimpleDateFormat formatter;
	/**
	 * menuAction strings of the login menu. JurisdictionListMethod fills it and
	 * isJurisdiction(int) searches it.
	 */
	private List<String> menuActionList;// 接收快捷功能菜单列表
	/**
	 * Keys of the four top-ranked preference entries, in button order.
	 */
	private List<String> JurisdictionList;
	/**
	 * Copied from the operator info in segmentIdJudge. "4", "5" and "6" select the permission
	 * rules, and getEntOprAccountQueryList picks its function id from it.
	 */
	private String segmentId = "";

	/**
	 * Set once the account list has arrived. With reconciliationSize 0 it switches
	 * showReconciliationView from the "..." placeholder item to the empty message.
	 */
	private boolean isEnabledRreconciliationReq = false;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without attaching to the container. The view is kept in contentView because
		// initView finds every child through it.
		contentView = inflater.inflate(R.layout.fragment_welcome_view,
				container, false);
		return contentView;
	}

	@Override
	protected void initActivity() {
		// The cast needs the host to be MEBMainActivity, otherwise it throws ClassCastException.
		// mActivity is later used for jumps, strings, fragment codes and the input method service.
		mActivity = (MEBMainActivity) getActivity();
		mMEBEntWelcomeService = new MEBEntWelcomeService(
				mActivity.getApplicationContext(), this);
		mTransactQueryCommonService = new MEBTransactQueryCommonService(
				mContext, this);

	}

	@Override
	protected void initView() {

		// Every lookup goes through contentView, so onCreateView must have run first; a wrong id
		// yields null and fails at its first use.
		user_logo_iv = (ImageView) contentView
				.findViewById(R.id.iv_welcome_user_logo);
		refresh_iv = (ImageView) contentView.findViewById(R.id.iv_welcome_refresh);
		user_name_shalom_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_user_name_shalom);
		user_describe_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_user_describe);

		tv_welcome_password_expire = (TextView) contentView
				.findViewById(R.id.tv_welcome_password_expire);

		welcome_hint_edit = (EditText) contentView
				.findViewById(R.id.edit_welcome_hint);
		welcome_hint_eidt_layout = (RelativeLayout) contentView
				.findViewById(R.id.eidt_welcome_hint_layout);
		welcom_hint_edit_num = (TextView) contentView
				.findViewById(R.id.edit_welcom_hint_num);
		welcome_hint_edit_iv = (ImageView) contentView
				.findViewById(R.id.iv_welcome_hint_edit);
		welcome_hint_send_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_hint_send);
		last_time_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_last_time);
		tv_welcome_last_time_title = (TextView) contentView
				.findViewById(R.id.tv_welcome_last_time_title);
		ll_remind_message = (LinearLayout) contentView
				.findViewById(R.id.ll_remind_message);
		tv_welcome_etoken_ca_remind = (TextView) contentView
				.findViewById(R.id.tv_welcome_etoken_ca_remind);

		wait_task_hlistview = (GridView) contentView
				.findViewById(R.id.wait_task_hlistview);
		no_wait_task_ll = (LinearLayout) contentView
				.findViewById(R.id.ll_no_welcome_wait_task);
		wait_task_default_display_text = (TextView) contentView
				.findViewById(R.id.wait_task_default_display_text);
		welcome_wait_task_pull_time_show = (LinearLayout) contentView
				.findViewById(R.id.welcome_wait_task_pull_time_show);
		wait_task_content = (LinearLayout) contentView
				.findViewById(R.id.wait_task_content);
		no_welcome_wait_task_all = (LinearLayout) contentView
				.findViewById(R.id.no_welcome_wait_task_all);
		wait_task_listviewSelecter = (MEBHorizontalListViewSelecter) contentView
				.findViewById(R.id.coverflowgallery_welcome_wait_task);
		wait_task_listviewSelecter.setPointLayout(false);
		// Both arrow images inside the selector are hidden, so the selector shows its items
		// without arrows.
		ImageView leftArrow = (ImageView) wait_task_listviewSelecter
				.findViewById(R.id.leftArrow);
		leftArrow.setVisibility(View.GONE);

		ImageView rightArrow = (ImageView) wait_task_listviewSelecter
				.findViewById(R.id.rightArrow);
		rightArrow.setVisibility(View.GONE);

		wait_task_refresh_time_tv = (TextView) contentView
				.findViewById(R.id.welcome_refresh_time);

		pullToRefreshListView_news = (MEBPullToRefreshListView) contentView
				.findViewById(R.id.plv_welcome_news);
		news_progressContainer = (ProgressBar) contentView
				.findViewById(R.id.news_progress);
		// The inner ListView is what receives the news adapter and the item click listener.
		globalMessagenews_lv = pullToRefreshListView_news.getRefreshableView();
		pullToRefreshListView_news.forceRefreshComplete();
		no_welcome_new_message = (LinearLayout) contentView
				.findViewById(R.id.no_welcome_new_message);
		message_default_display_text = (TextView) contentView
				.findViewById(R.id.message_default_display_text);
		mEntAcqTodayTransQuery_bt = (Button) contentView
				.findViewById(R.id.today_trading_query_bt);
		mEntAcqTodayBalanceQuery_bt = (Button) contentView
				.findViewById(R.id.today_balance_query_bt);
		mEntAcqHisTransQuery_bt = (Button) contentView
				.findViewById(R.id.history_trading_query_bt);
		mEntAcqHisBalanceQuery_bt = (Button) contentView
				.findViewById(R.id.history_balance_query_bt);
		mEntCgtConsignSubmit_bt = (Button) contentView
				.findViewById(R.id.single_public_remittance_bt);
		mEntTptConsignSubmit_bt = (Button) contentView
				.findViewById(R.id.single_private_remittance_bt);

		mSmarty_no_jurisdiction = (TextView) contentView
				.findViewById(R.id.smarty_no_jurisdiction);
		msmarty_no_jurisdiction_ll = (LinearLayout) contentView
				.findViewById(R.id.smarty_no_jurisdiction_ll);

		// Two full turns (0 to 720 degrees) about the icon's centre every 1200 ms, restarting
		// without end at a constant speed. It spins from a refresh tap until clearAnimation runs
		// when the request count reaches 0.
		mRotateAnimation = new RotateAnimation(0, 720,
		        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
		        0.5f);
		    mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		    mRotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
		    mRotateAnimation.setRepeatCount(Animation.INFINITE);
		    mRotateAnimation.setRepeatMode(Animation.RESTART);
	 
		pullToRefreshListView_news.setDefaultEmptyShow("");

		// Adapter for the category grid; setGridView fills it with titles and counts.
		mWelcomeTitleHListviewAdapter = new MEBWelcomeHorizontalListViewBaseAdapter(
				mContext);

	}

	@Override
	protected void initData() {

		// Both patterns come from string resources with the default locale: format renders the
		// refresh time and formatLastDate the last login.
		format = new SimpleDateFormat(mActivity.getString(R.string.date_time),
				Locale.getDefault());
		formatLastDate = new SimpleDateFormat(
				mActivity.getString(R.string.date_time_last_login), Locale
						.getDefault());

		HlistviewAdapter = new MEBHorizontalListViewBaseAdapter(mActivity);
		wait_task_listviewSelecter.setAdapter(HlistviewAdapter, 1);
		listAdapter = new MEBWelcomeNewNewsListAdapter(mActivity);
		globalMessagenews_lv.setAdapter(listAdapter);
		// 获取保存的智能云数据
		if (isOpenSmarty) { // 判断是否开启智能云
			getSmartyItem();
		}
		// 已有登录数据时初始化当前客户信息
		if (MEBAppContext.currentOperatorInfo != null && MEBAppContext.loginInfo != null) {
			setCurrentCustomerData(MEBAppContext.mLoginBean, MEBAppContext.currentOperatorInfo);
		}

		// The counter shows the current hint size against the limit of 60 that the text watcher
		// also enforces.
		int mCharsNumber = MEBStringUtil.getStringSize(welcomeContent);
		welcom_hint_edit_num.setText(mCharsNumber + "/60");// 设置字数
	}

	@Override
	protected void setListener() {
		wait_task_listviewSelecter
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Resolves the string resource id stored for this position to text, then
						// routes by mflag, which the last shown grid category set: 1
						// reconciliation, 2 modify, 3 re-check, 4 authorize, 5 returned
						// remittance. Positions above 2, or above 0 for categories 1 and 5, do
						// nothing, as does mflag 0.
						int mTypeName = wait_task_listviewSelecter_item_conten
								.get(position).get("mTypeName");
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
		// All buttons share one listener, which switches on the view id.
		welcome_hint_edit_iv.setOnClickListener(listener);
		welcome_hint_send_tv.setOnClickListener(listener);
		refresh_iv.setOnClickListener(listener);
		mEntAcqTodayTransQuery_bt.setOnClickListener(listener);
		mEntAcqTodayBalanceQuery_bt.setOnClickListener(listener);
		mEntAcqHisTransQuery_bt.setOnClickListener(listener);
		mEntAcqHisBalanceQuery_bt.setOnClickListener(listener);
		mEntCgtConsignSubmit_bt.setOnClickListener(listener);
		mEntTptConsignSubmit_bt.setOnClickListener(listener);

		globalMessagenews_lv
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The detail dialog is created on first use and reused for later taps.
						if (globalMessageDetailDialog == null) {
							globalMessageDetailDialog = new MEBGlobalMessageDetailDialog(
									mActivity);
						}
						// The position is shifted down by one before indexing globalMessageList,
						// so list position 1 opens the first message.
						globalMessageDetailDialog
								.setNewsData(globalMessageList.get(position - 1));
						globalMessageDetailDialog.show();// 事件处理
					}
				});

		// 全局消息下拉刷新数据
		pullToRefreshListView_news
				.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							MEBPullToRefreshBase<ListView> refreshView) {
						// Marked as manual so getEntGlobalMessageQueryNet keeps the progress bar
						// hidden while the pull indicator is showing.
						isManualRefreshGlobalMessage = true;
						getEntGlobalMessageQueryNet();
					}

					@Override
					public void onPullUpToRefresh(
							MEBPullToRefreshBase<ListView> refreshView) {
					}
				});

		// 监听用户输入字数
		welcome_hint_edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				try {
					// Updates the counter on every change. Above 60 it drops the last character
					// and puts the cursor at the end; that setText fires this watcher again, so
					// trimming repeats while the size stays above 60. Exceptions are only printed.
					String mWelcomeHint = s.toString();
					int mCharsNumber = MEBStringUtil
							.getStringSize(mWelcomeHint);
					welcom_hint_edit_num.setText(mCharsNumber + "/60");// 设置字数
					if (mCharsNumber > 60) {
						mWelcomeHint = mWelcomeHint.substring(0,
								mWelcomeHint.length() - 1);
						welcome_hint_edit.setText(mWelcomeHint);
						welcome_hint_edit.setSelection(mWelcomeHint.length());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		wait_task_hlistview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The tapped title's text is compared case-insensitively with the string
						// resources to pick the detail view. The highlight then moves to the
						// tapped position.
						String mTitleName = mWelcomeListTitleHListviewModel
								.get(position).mTitleName;
						if (getResStr(R.string.reconcile).equalsIgnoreCase(
								mTitleName)) {
							showReconciliationView();
						} else if (getResStr(R.string.modify)
								.equalsIgnoreCase(mTitleName)) {
							showReviceView();
						} else if (getResStr(R.string.re_check)
								.equalsIgnoreCase(mTitleName)) {
							showReviewView();
						} else if (getResStr(R.string.authorization)
								.equalsIgnoreCase(mTitleName)) {
							showAuthView();
						} else if (getResStr(R.string.countreturn)
								.equalsIgnoreCase(mTitleName)) {
							showCountReturnView();
						}
						mWelcomeTitleHListviewAdapter.setSelected(position);
					}
				});
	}

	// 获取点击事件
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			// 欢迎信息编辑图标
			case R.id.iv_welcome_hint_edit:
				// Enters edit mode: it toggles the soft keyboard, enables and focuses the box with
				// the cursor at the end, and swaps the edit icon for the send text and the
				// counter.
				InputMethodManager imm = (InputMethodManager) mActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				welcome_hint_edit.setFocusableInTouchMode(true);
				welcome_hint_edit.setEnabled(true);
				welcome_hint_edit.setFocusable(true);
				welcome_hint_edit.requestFocus();
				welcome_hint_edit.requestFocusFromTouch();
				welcome_hint_eidt_layout.setBackgroundResource(R.drawable.input_bg);
				welcome_hint_edit.setSelection(welcome_hint_edit.getText()
						.length());
				welcome_hint_edit_iv.setVisibility(View.INVISIBLE);
				welcome_hint_send_tv.setVisibility(View.VISIBLE);
				welcom_hint_edit_num.setVisibility(View.VISIBLE);
				break;

			// 欢迎信息提交动作
			case R.id.tv_welcome_hint_send:
				String welcomeMsg = welcome_hint_edit.getText().toString();
				// An empty hint shows an error and leaves the box in edit mode.
				if (MEBPublicUtils.isEmpty(welcomeMsg)) {
					showErrorDialog(mContext
							.getString(R.string.null_welcome_info));
					return;
				}
				// Edit mode is left before validation, so a rejected hint still closes the editor,
				// and its text is then replaced by the last accepted welcomeContent.
				welcome_hint_edit.setEnabled(false);
				welcome_hint_eidt_layout.setBackgroundResource(R.color.color_null);
				welcom_hint_edit_num.setVisibility(View.INVISIBLE);
				welcome_hint_send_tv.setVisibility(View.INVISIBLE);
				welcome_hint_edit_iv.setVisibility(View.VISIBLE);
				welcomeInfo = welcomeMsg;
				welcome_hint_edit.setTag(null);

				// String.matches needs the whole text to be 0 to 60 characters from this class:
				// space, ASCII letters and digits, the listed punctuation and the Unicode ranges
				// written as escapes. Example: "Hello, team!" passes, while any text containing
				// "@" or more than 60 characters is rejected.
				String wMsgFormat = "[ A-Za-z0-9'\",;!:\\?\\-\\./\u4e00-\u9fbb\u3400-\u4dbf\uf900-\ufad9\u3000-\u303f\u2000-\u206f\uff00-\uffef]{0,60}";

				if (welcomeMsg.matches(wMsgFormat)) {
					// The accepted text is kept in dest so the success handler can show it once
					// the server confirms.
					dest = welcomeMsg;
					setWelcomeInfoNet(welcomeMsg);
				} else {
					showErrorDialog(mContext
							.getString(R.string.welcome_message_include_special_character));
					welcome_hint_edit.setText(welcomeContent);
				}
				break;

			// 刷新全局消息
			case R.id.no_welcome_new_message_pull_iv:
				// Same manual refresh as a pull on the message list.
				isManualRefreshGlobalMessage = true;
				getEntGlobalMessageQueryNet();
				break;
			case R.id.iv_welcome_refresh:
				// Taps within 300 ms of the previous tap are ignored but still move lastClickTime
				// forward. Example: taps at 0, 200 and 400 ms let only the first through, because
				// each later gap is 200 ms.
				long currentTime = System.currentTimeMillis();
				if (currentTime - lastClickTime < 300L) {
					lastClickTime = currentTime;
					return;
				}
				lastClickTime = currentTime;
				// 刷新待办任务
				if (isclickRefresh) {
					// isclickRefresh stays false until the round finishes, which blocks
					// overlapping refreshes.
					isclickRefresh = false;
					isIndexLogin = false;
					refresh_iv.startAnimation(mRotateAnimation);
					// mflag 0 means no category is shown, so selector taps do nothing until a
					// category is picked again.
					mflag = 0;
					onTaskRefresh();
				}
				break;
			// 当日余额查询
			case R.id.today_balance_query_bt:
				// With isOpenSmarty false each button opens its fixed fragment code; otherwise it
				// opens the code getSmartyItem ranked for that button position.
				if (!isOpenSmarty) {
					openHavePermissionInterface(100100100);
				} else {
					openHavePermissionInterface(nameCode2);
				}
				break;
			// 当日交易查询
			case R.id.today_trading_query_bt:
				if (!isOpenSmarty) {
					openHavePermissionInterface(100100200);
				} else {
					openHavePermissionInterface(nameCode1);
				}
				break;
			// 历史交易查询
			case R.id.history_trading_query_bt:
				if (!isOpenSmarty) {
					openHavePermissionInterface(100100400);
				} else {
					openHavePermissionInterface(nameCode3);
				}
				break;
			// 历史余额查询
			case R.id.history_balance_query_bt:
				if (!isOpenSmarty) {
					openHavePermissionInterface(100100300);
				} else {
					openHavePermissionInterface(nameCode4);
				}
				break;
			// Both remittance buttons open fixed codes in either mode.
			case R.id.single_public_remittance_bt:
				openHavePermissionInterface(200100100);
				break;
			case R.id.single_private_remittance_bt:
				openHavePermissionInterface(200100200);
				break;
				
            // Each category row opens the same detail view as picking that title in the grid.
            case R.id.ll_welcome_reconciliation:
            	showReconciliationView();
                break;
            case R.id.ll_welcome_revice:
            	showReviceView();
                break;
				
            case R.id.ll_welcome_review:
            	showReviewView();
                break;
				
            case R.id.ll_welcome_auth:
            	showAuthView();
                break;
				
            case R.id.ll_welcome_countreturn:
            	showCountReturnView();
                break;
			default:
				break;
			}
		}
	};

	// 防止快速重复点击刷新
	private long lastClickTime = 0;
	/**
	 * Created in initView and used only by the refresh icon.
	 */
	private Animation mRotateAnimation;
	private long duration = 150;
    static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();

    /**
     * The duration of the refresh rotation animation, measured in milliseconds.
     */
    static final int ROTATION_ANIMATION_DURATION = 1200;
	/**
	 * 监听点击是否在EditText之外
	 */
	@Override
	public boolean mOnTouchEvent(MotionEvent ev) {
		// Whatever the touch, this cancels editing: it discards unsent text by restoring
		// welcomeContent, disables the box, hides the send text and counter, and brings back the
		// edit icon. It always returns true.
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
	 * 设置当前欢迎信息和用户数据，其它数据走网路请求
	 */
	public void setCurrentCustomerData(MEBEntLoginResultModel mLoginBean,
			MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo) {
		// Stored in a static field shared by every instance; segmentIdJudge reads segmentId from
		// it.
		MEBWelcomeFragment.currentOperatorInfo = currentOperatorInfo;
		// 获取客户的logo信息
		getEntCustLogoQueryNet();
		// Any earlier no-permission notice is hidden for the operator being shown.
		msmarty_no_jurisdiction_ll.setVisibility(View.GONE);
		// 显示称呼和用户名称
		if (currentOperatorInfo.gender.equals("2")) {
			user_name_shalom_tv.setText(mActivity.getString(R.string.honorific)
					+ currentOperatorInfo.operatorName
					+ mActivity.getString(R.string.female_welcome));
		} else if (currentOperatorInfo.gender.equals("1")) {
			user_name_shalom_tv.setText(mActivity.getString(R.string.honorific)
					+ currentOperatorInfo.operatorName
					+ mActivity.getString(R.string.male_welcome));
		} else {
			user_name_shalom_tv.setText(mActivity.getString(R.string.honorific)
					+ currentOperatorInfo.operatorName
					+ mActivity.getString(R.string.no_welcome));
		}
		// The trimmed loginHint is used unless it is empty or the literal text "null", in which
		// case the default hint resource is used.
		welcomeContent = currentOperatorInfo.loginHint.trim();
		if (MEBPublicUtils.isEmpty(welcomeContent)
				|| welcomeContent.equals("null")) {
			welcomeContent = mContext.getString(R.string.welcome_hint_infor);
		}
		welcome_hint_edit.setText(welcomeContent);
		// An empty or literal "null" company name shows as blank. Otherwise stringFilter spaces
		// out and strips some punctuation first.
		String customerName = currentOperatorInfo.customerName.trim();

		// 公司名
		if (MEBPublicUtils.isEmpty(customerName)
				|| customerName.equals("null")) {
			customerName = "";
		}
		user_describe_tv.setText(stringFilter(customerName));
		// The parser for changePassDate and later for the server time.
		formatter = new SimpleDateFormat(
				mActivity.getString(R.string.date_time_last_login), Locale
						.getDefault());
		// 显示上次登录时间
		if (!MEBPublicUtils.isEmpty(currentOperatorInfo.lastLoginDate)
				&& !"null".equals(currentOperatorInfo.lastLoginDate)) {
			try {
				// The stored text is parsed with the same resource pattern and formatted again
				// with formatLastDate. A parse failure hides both the title and the value.
				DateFormat fmt = new SimpleDateFormat(mContext.getResources()
						.getString(R.string.date_time_last_login));
				Date date = fmt
						.parse(currentOperatorInfo.lastLoginDate);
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
		if (!MEBPublicUtils.isEmpty(currentOperatorInfo.changePassDate)) {
			try {
				// A parse failure falls back to now, which moves the expiry warning three months
				// out from this login.
				modificationPasswordDate = formatter
						.parse(currentOperatorInfo.changePassDate);//刚登陆进来 时修改密码日期
			} catch (Exception e) {
				modificationPasswordDate = new Date();
				e.printStackTrace();
			}
		}
		// Fresh empty models replace any results of an earlier call, so old counts cannot show
		// before the new answers arrive.
		mTransfersReviceModel = new MEBEntPendingTaskQueryResultSModel();
		mTransfersReviewModel = new MEBEntPendingTaskQueryResultSModel();
		mTransfersAuthModel = new MEBEntPendingTaskQueryResultSModel();

		mInterBankReviceModel = new MEBEntPendingTaskQueryResultSModel();
		mInterBankReviewModel = new MEBEntPendingTaskQueryResultSModel();
		mInterBankAuthModel = new MEBEntPendingTaskQueryResultSModel();
		mEntBillCheckQueryCountResult = new MEBEntBillCheckQueryCountResultSModel();
		mTransfersCountReturnModel = new MEBEntRemitCountReturnRemitTransResultSModel();

		// Lists that showPendingTaskQueryData clears and refills.
		mCommonListReviceModel = new ArrayList<MEBEntPendingTaskQueryResultSModel>();
		mCommonListReviewModel = new ArrayList<MEBEntPendingTaskQueryResultSModel>();
		mCommonListAuthModel = new ArrayList<MEBEntPendingTaskQueryResultSModel>();

		// Button permissions come first, then the security-factor, server-time, global-message and
		// pending-task queries are sent in that order. The password-expiry check then runs on the
		// time answer, because mNoWaitTaskAuthority is -1.
		if (MEBAppContext.menuActionLists != null) {
			JurisdictionListMethod(MEBAppContext.menuActionLists);
		}
		
		// 获取动态密码安全因子信息
		getEntSecurityFactorsExpireDateQuery();
		// 主动获取服务器时间
		getDataTime();
		// 获取全局消息
		getEntGlobalMessageQueryNet();
		// 获取待办任务数据
		onTaskRefresh();
		mNoWaitTaskAuthority = -1;
	}

	/**
	 * 处理网络请求成功结果
	 */
	@Override
	public void onTaskSuccess(Message msg) {
		switch (msg.what) {
		// Only after the server confirms does the submitted text become welcomeContent, the value
		// that a cancel or a rejected hint restores.
		case WELCOME_INFO_SET:
			welcome_hint_edit.setText(dest);
			welcomeContent = welcome_hint_edit.getText().toString().trim();
			showMessageDialog(mActivity
					.getString(R.string.submit_welcome_succeed));
			break;
		case CUST_LOGO_QUERY:
			// The bitmap is set first; a null logo falls back to the default drawable.
			MEBCustLogoQueryModel model = (MEBCustLogoQueryModel) msg.obj;
			user_logo_iv.setImageBitmap(model.mCustLogo);
			if (model.mCustLogo == null) {
				user_logo_iv.setImageResource(R.drawable.microsotf_logo);
			}
			break;
		case GLOBAL_MESSAGE_QUERY:// 全局消息
			// The progress bar and pull indicator end on both success and fault. An empty list
			// shows the empty image instead of rows.
			news_progressContainer.setVisibility(View.INVISIBLE);
			pullToRefreshListView_news.onRefreshComplete();
			MebGlobalMessageQueryModel uiModel = (MebGlobalMessageQueryModel) msg.obj;
			globalMessageList = uiModel.getGlobalMessageList();
			if (globalMessageList.size() == 0) {
				pullToRefreshListView_news.setDefaultEmptyImageShow(true);
			} else {
				pullToRefreshListView_news.setDefaultEmptyImageShow(false);
			}

			// 收集日常消息中的弹框消息
			List<MebGlobalMessageQueryModel.GlobalMessage> popMessageList = new ArrayList<MebGlobalMessageQueryModel.GlobalMessage>();
			// Collects the messages whose popFlag is 1 into a list local to this case.
			for (MebGlobalMessageQueryModel.GlobalMessage globalMessage : globalMessageList) {
				if (globalMessage.popFlag == 1) {
					popMessageList.add(globalMessage);
				}
			}
			listAdapter.setData(globalMessageList);
			if (isManualRefreshGlobalMessage) {
				isManualRefreshGlobalMessage = false;
			}
			// Records when messages were last loaded, under a preference key, in epoch
			// milliseconds.
			MEBAppContext.saveLongToSpf("globmessage_refresh_time", 
					System.currentTimeMillis());
			break;
		case CODE_ENTPENDINGTASKQUERY:
			// Routes the answer to its slot by statusType ("1" modify, "2" re-check, "3"
			// authorize) and serviceType ("1" transfers, "3" inter-bank). serviceType "2" and
			// unknown values leave every slot unchanged, but the answer still counts.
			MEBEntPendingTaskQueryResultSModel mResultSModel = (MEBEntPendingTaskQueryResultSModel) msg.obj;
			if ("1".equalsIgnoreCase(mResultSModel.statusType)) {// 修改
				if ("1".equalsIgnoreCase(mResultSModel.serviceType)) {// 转账汇款待办修改
					mTransfersReviceModel = mResultSModel;
				} else if ("2".equalsIgnoreCase(mResultSModel.serviceType)) {
				} else if ("3".equalsIgnoreCase(mResultSModel.serviceType)) {// 银银间汇款待办修改
					mInterBankReviceModel = mResultSModel;
				}
			} else if ("2".equalsIgnoreCase(mResultSModel.statusType)) {// 复核
				if ("1".equalsIgnoreCase(mResultSModel.serviceType)) {// 转账汇款待办复核
					mTransfersReviewModel = mResultSModel;
				} else if ("2".equalsIgnoreCase(mResultSModel.serviceType)) {
				} else if ("3".equalsIgnoreCase(mResultSModel.serviceType)) {// 银银间汇款待办复核
					mInterBankReviewModel = mResultSModel;
				}
			} else if ("3".equalsIgnoreCase(mResultSModel.statusType)) {// 授权
				if ("1".equalsIgnoreCase(mResultSModel.serviceType)) {// 转账汇款待办授权
					mTransfersAuthModel = mResultSModel;
				} else if ("2".equalsIgnoreCase(mResultSModel.serviceType)) {
				} else if ("3".equalsIgnoreCase(mResultSModel.serviceType)) {// 银银间汇款待办授权
					mInterBankAuthModel = mResultSModel;
				}
			}
			// Each answer overwrites the time string, so the last answer to arrive decides the
			// printed refresh time.
			currentServerTime = mResultSModel.currentServerTime;
			LogUtil.d("yx-------成功响应---mReqStatistics--->" + mReqStatistics);
			// Only the answer that brings the count to 0 stops the spin, re-enables refresh and
			// rebuilds the grid; earlier answers just store their model.
			if (--mReqStatistics == 0) {// 都走完了，才显示
				LogUtil.d("yx-------所有成功后处理数据---mReqStatistics--->"
						+ mReqStatistics);
				refresh_iv.clearAnimation();
				mNoWaitTaskSetDate = -1;
				isclickRefresh = true;
				showPendingTaskQueryData();// 待办任务待办事宜数据显示
			}
			break;
		case CODE_ENTREMITCOUNTRETURNREMITTRANS:
			MEBEntRemitCountReturnRemitTransResultSModel mCountReturnResultSModel = (MEBEntRemitCountReturnRemitTransResultSModel) msg.obj;
			mTransfersCountReturnModel = mCountReturnResultSModel;

			if (--mReqStatistics == 0) {// 都走完了，才显示
				LogUtil.d("yx-------所有成功后处理数据---mReqStatistics--->"
						+ mReqStatistics);
				refresh_iv.clearAnimation();
				mNoWaitTaskSetDate = -1;
				isclickRefresh = true;
				showPendingTaskQueryData();// 待办任务待办事宜数据显示
			}
			break;
		case CODE_ENTOPRACCOUNTQUERYLIST:// 账户管理-银企对账:拿到accountId值
			MEBEntOprAccountQueryListResultsModel accResultsModel = (MEBEntOprAccountQueryListResultsModel) msg.obj;
			// Accounts needed by the bill-check count query.
			mOprAccountQueryList = accResultsModel.mQuery;
			LogUtil.d("yx-------请求账户管理-银企对账---mOprAccountQueryList。size--->"
					+ mOprAccountQueryList.size());
			isEnabledRreconciliationReq = true;
			// The count rises before the count query is sent, so the round cannot be seen as
			// finished while that query is still pending.
			mReqStatistics++;
			LogUtil.d("yx-------请求账户管理-银企对账---mReqStatistics--->"
					+ mReqStatistics);
			getEntBillCheckQueryCount(mOprAccountQueryList);
			break;
		case CODE_ENTBILLCHECKQUERYCOUNT:// 根据accountId请求对账笔数
			MEBEntBillCheckQueryCountResultSModel resultModel = (MEBEntBillCheckQueryCountResultSModel) msg.obj;
			mEntBillCheckQueryCountResult = resultModel;

			if (--mReqStatistics == 0) {// 都走完了，才显示
				LogUtil.d("yx-------所有成功后处理数据---mReqStatistics--->"
						+ mReqStatistics);
				refresh_iv.clearAnimation();
				mNoWaitTaskSetDate = -1;
				isclickRefresh = true;
				showPendingTaskQueryData();// 待办任务待办事宜数据显示
			}
			break;
		case DATA_TIME:// 服务端时间
			// The server time string is parsed with formatter and stored in MEBAppContext. A
			// ParseException keeps the previous value and skips both steps below.
			mDataTimeResult = (MEBPsnCommonQuerySystemDateTimeResultModel) msg.obj;
			if (mDataTimeResult != null) {
				try {
					MEBAppContext.currentServerTime = formatter.parse(mDataTimeResult.dataTime);
					//判断是否密码过期
					if (mNoWaitTaskAuthority == -1) {
						if (null != modificationPasswordDate) {
							// The warning shows once the server time reaches the change date plus
							// three calendar months. Example: a change on day 15 of month M warns
							// from day 15 of month M+3. Calendar.add clamps short months, so a
							// change on day 31 warns from the last day of the target month.
							GregorianCalendar eCalendar = new GregorianCalendar();
							eCalendar.setTime(modificationPasswordDate);// 修改密码日期
							eCalendar.add(Calendar.MONTH, 3);// 相隔三个月
							GregorianCalendar eCalendar2 = new GregorianCalendar();
							eCalendar2.setTime(MEBAppContext.currentServerTime);// 当前服务时间
							long expireTime = eCalendar.getTimeInMillis();
							long current_time = eCalendar2.getTimeInMillis();
							if (expireTime <= current_time) {
								tv_welcome_password_expire
										.setVisibility(View.VISIBLE);
							} else {
								tv_welcome_password_expire
										.setVisibility(View.GONE);
							}
						} else {
							tv_welcome_password_expire.setVisibility(View.GONE);
						}
					}
					//时间获取显示刷新时间
					if (mNoWaitTaskSetDate == 1) {
						isclickRefresh = true;
						wait_task_refresh_time_tv.setText(format.format(MEBAppContext.currentServerTime));
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			break;
		case SECURITY_FACTORS_EXPIRE_DATE_QUERY:
			try {
				// Any exception, or a null result, hides the reminder instead of failing the
				// screen.
				mSecurityFactorsExpireDateQuery = (MEBEntSecurityFactorsExpireDateQueryResult) msg.obj;
				if (mSecurityFactorsExpireDateQuery != null) {
					@SuppressWarnings("unused")
					String mCertDate = "" + mSecurityFactorsExpireDateQuery.warnCertExpire;//证书提醒方式
					@SuppressWarnings("unused")
					String mExpiredServicesDate = "" + mSecurityFactorsExpireDateQuery.certExpireDate;// 服务到期日
					// Joining with "" turns a null field into "null", so a missing flag lands in
					// the hide branch instead of throwing.
					String mDaysBeforeEtokenExpire = ""
							+ mSecurityFactorsExpireDateQuery.daysBeforeEtokenExpire;
					String mWarnEtokenExpire = ""
							+ mSecurityFactorsExpireDateQuery.warnEtokenExpire;
					String daysBeforeCertExpire = mSecurityFactorsExpireDateQuery.daysBeforeCertExpire;
					// SMS logins never show the token reminder. Otherwise warnEtokenExpire "1" or
					// "2" shows the days-before-expiry text between two resource strings.
					if (mFlagLoginWay.equals("SMS")) {// 判断登入方式
						ll_remind_message.setVisibility(View.GONE);
					} else {
						if (mWarnEtokenExpire.equals("1") || mWarnEtokenExpire.equals("2")) {// 判断过期提醒开关
							ll_remind_message.setVisibility(View.VISIBLE);
							tv_welcome_etoken_ca_remind
									.setText(mContext
											.getString(R.string.dynamic_password_due_to_remind_1)
											+ mDaysBeforeEtokenExpire
											+ mContext
											.getString(R.string.dynamic_password_due_to_remind_2));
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
		default:
			break;
		}
	}

	/**
	 * 处理错误
	 */
	@Override
	public void onTaskFault(Message msg) {
		switch (msg.what) {
		case WELCOME_INFO_SET:
			// A failed hint save shows a message; the editor was already closed on submit.
			showMessageDialog(mActivity.getString(R.string.submit_welcome_fail));
			break;
		case CUST_LOGO_QUERY:
			// A failed logo query shows the default logo.
			user_logo_iv.setImageResource(R.drawable.microsotf_logo);
			break;
		case GLOBAL_MESSAGE_QUERY:// 全局消息
			news_progressContainer.setVisibility(View.INVISIBLE);
			pullToRefreshListView_news.onRefreshComplete();
			break;
		case CODE_ENTBILLCHECKQUERYCOUNT:
			// Failures count down exactly like successes, but they set mNoWaitTaskSetDate to 1 so
			// the next time answer prints the refresh time. An account-list failure is not counted
			// here because the count only rises when that list succeeds.
			if (--mReqStatistics == 0) {// 都走完了，才显示
				isclickRefresh = true;
				LogUtil.d("yx-------失败-进入--mReqStatistics--->"
						+ mReqStatistics);
				refresh_iv.clearAnimation();
				mNoWaitTaskSetDate = 1;
				showPendingTaskQueryData();// 待办任务待办事宜数据显示
			}
			break;
		case CODE_ENTPENDINGTASKQUERY:
			if (--mReqStatistics == 0) {// 都走完了，才显示
				isclickRefresh = true;
				LogUtil.d("yx-------失败-进入--mReqStatistics--->"
						+ mReqStatistics);
				refresh_iv.clearAnimation();
				mNoWaitTaskSetDate = 1;
				showPendingTaskQueryData();// 待办任务待办事宜数据显示
			}
			break;
		case CODE_ENTREMITCOUNTRETURNREMITTRANS:
			if (--mReqStatistics == 0) {// 都走完了，才显示
				isclickRefresh = true;
				LogUtil.d("yx-------失败-进入--mReqStatistics--->"
						+ mReqStatistics);
				refresh_iv.clearAnimation();
				mNoWaitTaskSetDate = 1;
				showPendingTaskQueryData();// 待办任务待办事宜数据显示
			}
			break;
		case ASYNC_UPLOAD_TRANS_HANDLE_QUERY:// 更新UI
			// On failure the activity's pending-check display is updated with an empty list.
			mActivity.TransmissionWaitTaskDate().UpdateWaitCheckTask(
					new ArrayList<>());
			break;
		case DATA_TIME://出错用本地时间
			try {
				// Falls back to the device clock and runs the same password check and refresh-time
				// update as the success path.
				Date curDate = new Date(System.currentTimeMillis());
				MEBAppContext.currentServerTime = curDate;
				if (mNoWaitTaskAuthority == -1) {
					if (null != modificationPasswordDate) {
						GregorianCalendar eCalendar = new GregorianCalendar();
						eCalendar.setTime(modificationPasswordDate);// 修改密码日期
						eCalendar.add(Calendar.MONTH, 3);
						GregorianCalendar eCalendar2 = new GregorianCalendar();
						eCalendar2.setTime(MEBAppContext.currentServerTime);// 当前服务时间
						long expireTime = eCalendar.getTimeInMillis();
						long current_time = eCalendar2.getTimeInMillis();
						if (expireTime <= current_time) {
							tv_welcome_password_expire
									.setVisibility(View.VISIBLE);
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
		default:
			// Other codes, including an account-list failure, go to the base class handling.
			super.onTaskFault(msg);
			break;
		 	}
		}

	/** 根据登录数据判断各项待办事宜的权限 */
	private void segmentIdJudge() {
		// Sets the pending-task flags and mFlagLoginWay from the segment and the login lists. If
		// either list is null or empty it returns early, and every flag keeps its earlier value,
		// which is false on a first call.
		List<String> mPrivilegList5 = MEBAppContext.loginInfo.privilegList;
		List<String> mPrivilegList4 = MEBAppContext.loginInfo.serviceList;
		if (mPrivilegList4 == null || mPrivilegList4.size() <= 0
				|| mPrivilegList5 == null || mPrivilegList5.size() <= 0) {
			return;
		}
		try {
			// Reads the shared static operator info; a failure is printed and leaves segmentId as
			// it was.
			segmentId = currentOperatorInfo.segmentId;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// strToInt turns an empty or non-numeric segment into 0, which matches no case and leaves
		// the flags unchanged.
		switch (strToInt(segmentId)) {
		case 4:
			// Segment 4 checks serviceList codes. Role ER0000 may only modify, and role ER0001 may
			// only authorize; each allows transfers on EB020 or EB270 and inter-bank on EB240 or
			// EB489. The return flag follows EB020 or EB270 in both roles, and with neither role
			// those flags keep their earlier values.
			mFlagLoginWay = "DynamicPassword";
			// 账户管理对账权限
			if (mPrivilegList4.contains("ES210")) {
				isEnabledRreconciliation = true;
			} else {
				isEnabledRreconciliation = false;
			}
			List<String> oprRoleId = MEBAppContext.loginInfo.oprRole;
			if (oprRoleId.contains("ER0000")) {
				if (mPrivilegList4.contains("EB020")
						|| mPrivilegList4.contains("EB270")) {
					isTransfersEnabledRevice = true;
				} else {
					isTransfersEnabledRevice = false;
				}
				isTransfersEnabledReview = false;
				isTransfersEnabledAuth = false;
				if (mPrivilegList4.contains("EB240")
						|| mPrivilegList4.contains("EB489")) {
					isInterBankEnabledRevice = true;
				} else {
					isInterBankEnabledRevice = false;
				}
				if (mPrivilegList4.contains("EB020")
						|| mPrivilegList4.contains("EB270")) {
					isRemitCountReturn = true;
				} else {
					isRemitCountReturn = false;
				}
				isInterBankEnabledReview = false;
				isInterBankEnabledAuth = false;
			} else if (oprRoleId.contains("ER0001")) {
				if (mPrivilegList4.contains("EB020")
						|| mPrivilegList4.contains("EB270")) {
					isTransfersEnabledAuth = true;
				} else {
					isTransfersEnabledAuth = false;
				}
				isTransfersEnabledRevice = false;
				isTransfersEnabledReview = false;
				if (mPrivilegList4.contains("EB240")
						|| mPrivilegList4.contains("EB489")) {
					isInterBankEnabledAuth = true;
				} else {
					isInterBankEnabledAuth = false;
				}
				isInterBankEnabledRevice = false;
				isInterBankEnabledReview = false;
				if (mPrivilegList4.contains("EB020")
						|| mPrivilegList4.contains("EB270")) {
					isRemitCountReturn = true;
				} else {
					isRemitCountReturn = false;
				}
			}
			break;
		case 5:
			// Segment 5 checks privilegList codes one flag at a time. Each flag is true when any
			// listed code is present, so modify, re-check and authorize can all be on together.
			mFlagLoginWay = "DynamicPassword";
			if (mPrivilegList5.contains("EF2101")
					|| mPrivilegList5.contains("EF2102")) {
				isEnabledRreconciliation = true;
			} else {
				isEnabledRreconciliation = false;
			}

			if (mPrivilegList5.contains("EF0201")
					|| mPrivilegList5.contains("EF2701")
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
			if (mPrivilegList5.contains("EF0203")
					|| mPrivilegList5.contains("EF0303")
					|| mPrivilegList5.contains("EF2703")) {
				isTransfersEnabledAuth = true;
			} else {
				isTransfersEnabledAuth = false;
			}

			if (mPrivilegList5.contains("EF2401")
					|| mPrivilegList5.contains("EF4891")) {
				isInterBankEnabledRevice = true;
			} else {
				isInterBankEnabledRevice = false;
			}
			if (mPrivilegList5.contains("EF2402")
					|| mPrivilegList5.contains("EF4892")) {
				isInterBankEnabledReview = true;
			} else {
				isInterBankEnabledReview = false;
			}
			if (mPrivilegList5.contains("EF2403")
					|| mPrivilegList5.contains("EF4893")) {
				isInterBankEnabledAuth = true;
			} else {
				isInterBankEnabledAuth = false;
			}
			if (mPrivilegList5.contains("EF0205")
					|| mPrivilegList5.contains("EF0305")
					|| mPrivilegList5.contains("EF2705")) {
				isRemitCountReturn = true;
			} else {
				isRemitCountReturn = false;
			}

			break;
		case 6: // 短信口令登陆方式
			// SMS logins get reconciliation only; the seven task flags are all turned off.
			mFlagLoginWay = "SMS";// 短信口令
			isEnabledRreconciliation = true;
			// 7个都没有权限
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

	/**
	 * The permissions must be worked out before queries are sent, because
	 * getEntPendingTaskQueryNet sends one per true flag.
	 */
	public void onTaskRefresh() {
		segmentIdJudge();
		getEntPendingTaskQueryNet();
	}

	/**
	 * Sends one pending-task query per enabled flag and counts each in mReqStatistics. Example:
	 * transfer modify, inter-bank authorize and the return query give a count of 3.
	 */
	private void getEntPendingTaskQueryNet() {
		// 接口：待办事项 statusType 1修改，2复核，3授权
		MEBEntPendingTaskQueryParamsSModel mEntPendingTaskQueryParams = new MEBEntPendingTaskQueryParamsSModel();
		// 转账汇款
		mReqStatistics = 0;// 请求数据统计
		if (isTransfersEnabledRevice) {
			isCanRefresh = true;
			isEnabledRevice = true;
			mReqStatistics++;
			// The same params object is reused, and its fields are overwritten before each call.
			mEntPendingTaskQueryParams.serviceType = "1";
			mEntPendingTaskQueryParams.statusType = "1";
			mMEBEntWelcomeService.entPendingTaskQuery(
					CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求转账汇款-修改---mReqStatistics--->"
					+ mReqStatistics);
		}
		if (isTransfersEnabledReview) {
			isCanRefresh = true;
			isEnabledReview = true;
			mReqStatistics++;
			mEntPendingTaskQueryParams.serviceType = "1";
			mEntPendingTaskQueryParams.statusType = "2";
			mMEBEntWelcomeService.entPendingTaskQuery(
					CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求转账汇款-复核---mReqStatistics--->"
					+ mReqStatistics);
		}
		if (isTransfersEnabledAuth) {
			isCanRefresh = true;
			isEnabledAuth = true;
			mReqStatistics++;
			mEntPendingTaskQueryParams.serviceType = "1";
			mEntPendingTaskQueryParams.statusType = "3";
			mMEBEntWelcomeService.entPendingTaskQuery(
					CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求转账汇款-授权---mReqStatistics--->"
					+ mReqStatistics);
		}
		// 银银间汇款
		if (isInterBankEnabledRevice) {
			isCanRefresh = true;
			isEnabledRevice = true;
			mReqStatistics++;
			mEntPendingTaskQueryParams.serviceType = "3";
			mEntPendingTaskQueryParams.statusType = "1";
			mMEBEntWelcomeService.entPendingTaskQuery(
					CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求跨行速汇-修改---mReqStatistics--->"
					+ mReqStatistics);
		}
		if (isInterBankEnabledReview) {
			isCanRefresh = true;
			isEnabledReview = true;
			mReqStatistics++;
			mEntPendingTaskQueryParams.serviceType = "3";
			mEntPendingTaskQueryParams.statusType = "2";
			mMEBEntWelcomeService.entPendingTaskQuery(
					CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求跨行速汇-复核---mReqStatistics--->"
					+ mReqStatistics);
		}
		if (isInterBankEnabledAuth) {
			isCanRefresh = true;
			isEnabledAuth = true;
			mReqStatistics++;
			mEntPendingTaskQueryParams.serviceType = "3";
			mEntPendingTaskQueryParams.statusType = "3";
			mMEBEntWelcomeService.entPendingTaskQuery(
					CODE_ENTPENDINGTASKQUERY, mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求跨行速汇-授权---mReqStatistics--->"
					+ mReqStatistics);
		}
		// The return query is counted like the pending-task queries, and its answer is decremented
		// under CODE_ENTREMITCOUNTRETURNREMITTRANS.
		if (isRemitCountReturn) {// 转账汇款-退汇:接口银银间汇款的退汇查询
			isCanRefresh = true;
			mReqStatistics++;
			getEntRemitCountReturnRemitTrans();
			LogUtil.d("yx-------请求转账汇款-退汇---mReqStatistics--->"
					+ mReqStatistics);
		}

		// With no permitted query the refresh row and icon are hidden and the no-permission text
		// is shown. The count then stays 0, so no answer will rebuild the grid.
		if (!isCanRefresh) {
			closeWaitTaskTime();
		} else {
			showWaitTaskTime();
		}
	}

	// 待办任务数据：待办任务显示时间控制，数量非空
	private void showPendingTaskQueryData() {
		// 所有待办任务数量
		int mTotalNumber = 0;
		// 转账汇款
		int mTransfersReviceNumber = 0;
		int mTransfersReviewNumber = 0;
		int mTransfersAuthNumber = 0;
		int mTransfersReexchangeNumber = 0;
		// 银银间汇款
		int mInterBankReviceNumber = 0;
		int mInterBankReviewNumber = 0;
		int mInterBankAuthNumber = 0;

		// Rebuilds the per-status lists and totals from the six models and the return model. A
		// model counts only when strToInt(taskCount) is above 0; null, empty or non-numeric counts
		// give 0 and are skipped.
		if (mCommonListReviceModel != null) {
			mCommonListReviceModel.clear();
		}
		if (mCommonListReviewModel != null) {
			mCommonListReviewModel.clear();
		}
		if (mCommonListAuthModel != null) {
			mCommonListAuthModel.clear();
		}
		// Example: transfer modify "4" and inter-bank modify "3" give waitReviceSize 7, a total of
		// 7, and two entries in the modify list.
		if (null != mTransfersReviceModel
				&& strToInt(mTransfersReviceModel.taskCount) > 0) {
			mTransfersReviceNumber = strToInt(mTransfersReviceModel.taskCount);
			mTotalNumber += mTransfersReviceNumber;
			mCommonListReviceModel.add(mTransfersReviceModel);
		}
		if (null != mTransfersReviewModel
				&& strToInt(mTransfersReviewModel.taskCount) > 0) {
			mTransfersReviewNumber = strToInt(mTransfersReviewModel.taskCount);
			mTotalNumber += mTransfersReviewNumber;
			mCommonListReviewModel.add(mTransfersReviewModel);
		}
		if (null != mTransfersAuthModel
				&& strToInt(mTransfersAuthModel.taskCount) > 0) {
			mTransfersAuthNumber = strToInt(mTransfersAuthModel.taskCount);
			mTotalNumber += mTransfersAuthNumber;
			mCommonListAuthModel.add(mTransfersAuthModel);
		}
		if (null != mInterBankReviceModel
				&& strToInt(mInterBankReviceModel.taskCount) > 0) {
			mInterBankReviceNumber = strToInt(mInterBankReviceModel.taskCount);
			mTotalNumber += mInterBankReviceNumber;
			mCommonListReviceModel.add(mInterBankReviceModel);
		}
		if (null != mInterBankReviewModel
				&& strToInt(mInterBankReviewModel.taskCount) > 0) {
			mInterBankReviewNumber = strToInt(mInterBankReviewModel.taskCount);
			mTotalNumber += mInterBankReviewNumber;
			mCommonListReviewModel.add(mInterBankReviewModel);
		}
		if (null != mInterBankAuthModel
				&& strToInt(mInterBankAuthModel.taskCount) > 0) {
			mInterBankAuthNumber = strToInt(mInterBankAuthModel.taskCount);
			mTotalNumber += mInterBankAuthNumber;
			mCommonListAuthModel.add(mInterBankAuthModel);
		}
		if (null != mTransfersCountReturnModel
				&& strToInt(mTransfersCountReturnModel.taskCount) > 0) {
			mTransfersReexchangeNumber = strToInt(mTransfersCountReturnModel.taskCount);
			mTotalNumber += mTransfersReexchangeNumber;
		}
		LogUtil.d("yx--------------mTotalNumber-->" + mTotalNumber);
		// Both branches print the refresh time from the answer's time string, or ask the server
		// when no answer carried one.
		if (mTotalNumber > 0) {
			// 显示刷新时间
			if (!"".equalsIgnoreCase(currentServerTime)) {
				setTaskToHandleQueryRefreshTime(currentServerTime);
			} else {
				// 主动获取服务器时间
				getDataTime();
			}

			// Category totals that the show*View methods read to choose between items and the
			// empty text.
			waitReviceSize = mTransfersReviceNumber + mInterBankReviceNumber;
			waitReviewSize = mTransfersReviewNumber + mInterBankReviewNumber;
			waitAuthSize = mTransfersAuthNumber + mInterBankAuthNumber;
			waitReexchangeSize = mTransfersReexchangeNumber;
			mWelcomeListTitleHListviewModel = new ArrayList<MEBWelcomeHorizontalListViewBasePerform>();

			// 修改，复核，授权按序排列
			if (isEnabledRevice) {
				if (waitReviceSize > 0) {
					MEBWelcomeHorizontalListViewBasePerform mHViewModel2 = new MEBWelcomeHorizontalListViewBasePerform();
					mHViewModel2.mTitleName = getResStr(R.string.modify);
					// Titles are added in the order modify, re-check, authorize, then return, and
					// only for sent statuses with counts above 0. Example: 3 plus 120 gives
					// "(99+)".
					mHViewModel2.mNumber = getNumber(mTransfersReviceNumber+ mInterBankReviceNumber, true);
					mHViewModel2.mIntNumber = mTransfersReviceNumber + mInterBankReviceNumber;
					mWelcomeListTitleHListviewModel.add(mHViewModel2);
				}
			}
			if (isEnabledReview) {
				if (waitReviewSize > 0) {
					MEBWelcomeHorizontalListViewBasePerform mHViewModel3 = new MEBWelcomeHorizontalListViewBasePerform();
					mHViewModel3.mTitleName = getResStr(R.string.re_check);
					mHViewModel3.mNumber = getNumber(mTransfersReviewNumber+ mInterBankReviewNumber, true);
					mHViewModel3.mIntNumber = mTransfersReviewNumber + mInterBankReviewNumber;
					mWelcomeListTitleHListviewModel.add(mHViewModel3);
				}
			}
			if (isEnabledAuth) {
				if (waitAuthSize > 0) {
					MEBWelcomeHorizontalListViewBasePerform mHViewModel4 = new MEBWelcomeHorizontalListViewBasePerform();
					mHViewModel4.mTitleName = getResStr(R.string.authorization);
					mHViewModel4.mNumber = getNumber(	mTransfersAuthNumber + mInterBankAuthNumber, true);
					mHViewModel4.mIntNumber = mTransfersAuthNumber + mInterBankAuthNumber;
					mWelcomeListTitleHListviewModel.add(mHViewModel4);
				}
			}
			// 退汇排在最后
			if (isRemitCountReturn) {
				if (waitReexchangeSize > 0) {
					MEBWelcomeHorizontalListViewBasePerform mHViewModel5 = new MEBWelcomeHorizontalListViewBasePerform();
					mHViewModel5.mTitleName = getResStr(R.string.countreturn);
					mHViewModel5.mNumber = getNumber(
							mTransfersReexchangeNumber, true);
					mHViewModel5.mIntNumber = mTransfersReexchangeNumber;
					mWelcomeListTitleHListviewModel.add(mHViewModel5);
				}
			}
			// setGridView lays out the titles and opens the first one.
			setGridView();
		} else {
			// 显示刷新时间
			if (!"".equalsIgnoreCase(currentServerTime)) {
				setTaskToHandleQueryRefreshTime(currentServerTime);
			} else {
				// 主动获取服务器时间
				getDataTime();
			}
			// With nothing pending, the whole task area is swapped for the no-pending text.
			wait_task_content.setVisibility(View.GONE);
			no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			message_default_display_text.setText(
					getResStr(R.string.no_wait_task_toast));
		}
	}

	/** 配置所有待办事宜，显示在横向GridView里面 */
	private void setGridView() {
		// The grid is widened to hold every title in one row. Example: 3 titles at density 2.0
		// give a width of 3 × 124 × 2 = 744 px and columns of 240 px, with 5 px between them and
		// no stretching.
		int size = mWelcomeListTitleHListviewModel.size();
		int length = 120;

		DisplayMetrics dm = new DisplayMetrics();
		mBaseActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		int gridviewWidth = (int) (size * (length + 4) * density);
		int itemWidth = (int) (length * density);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
		wait_task_hlistview.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
		wait_task_hlistview.setColumnWidth(itemWidth); // 设置列表项宽
		wait_task_hlistview.setHorizontalSpacing(5); // 设置列表项水平间距
		wait_task_hlistview.setStretchMode(GridView.NO_STRETCH);
		wait_task_hlistview.setNumColumns(size); // 设置列数量=列表集合数

		wait_task_hlistview.setLayoutAnimation(getAnimationController());
		mWelcomeTitleHListviewAdapter.setData(mWelcomeListTitleHListviewModel);
		wait_task_hlistview.setAdapter(mWelcomeTitleHListviewAdapter);
		// Selects and opens the first title with a count above 0. Every title added here has one,
		// so index 0 is chosen; an empty list selects nothing.
		for (int i = 0; i < mWelcomeListTitleHListviewModel.size(); i++) {
			if (mWelcomeListTitleHListviewModel.get(i).mIntNumber > 0) {
				mWelcomeTitleHListviewAdapter.setSelected(i);
				if (getResStr(R.string.reconcile).equalsIgnoreCase(
						mWelcomeListTitleHListviewModel.get(i).mTitleName)) {
					showReconciliationView();
				} else if (getResStr(R.string.modify).equalsIgnoreCase(
						mWelcomeListTitleHListviewModel.get(i).mTitleName)) {
					showReviceView();
				} else if (getResStr(R.string.re_check).equalsIgnoreCase(
						mWelcomeListTitleHListviewModel.get(i).mTitleName)) {
					showReviewView();
				} else if (getResStr(R.string.authorization).equalsIgnoreCase(
						mWelcomeListTitleHListviewModel.get(i).mTitleName)) {
					showAuthView();
				} else if (getResStr(R.string.countreturn).equalsIgnoreCase(
						mWelcomeListTitleHListviewModel.get(i).mTitleName)) {
					showCountReturnView();
				}
				break;
			}
		}
	}

	/**
	 * Each grid item fades in while sliding down from one height above, over 300 ms, and starts
	 * half a duration (150 ms) after the item before it, in normal order.
	 */
	protected LayoutAnimationController getAnimationController() {
		int duration = 300;
		AnimationSet set = new AnimationSet(true);

		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(duration);
		set.addAnimation(animation);

		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				-1f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(duration);
		set.addAnimation(animation);

		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.5f);
		controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
		return controller;
	}

	/**
	 * Detail category currently shown: 0 none, 1 reconciliation, 2 modify, 3 re-check, 4
	 * authorize, 5 return. The selector click listener routes by it.
	 */
	private int mflag;

	/** 待办任务类型:0代表空，1代办事宜银企对账，2代办事宜修改，3代办事宜复核，4代办事宜授权，5代办事宜退汇 */
	private void showReconciliationView() {
		// A count above 0 lists one reconciliation item, capped at "99+".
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
			if (reconciliationSize > 99) {
				HListViewTextPicPerform.setNum("99+");
			} else {
				HListViewTextPicPerform.setNum(String.valueOf(reconciliationSize));
			}
			HListViewTextPicPerform.setPicID(drawableResId);
			HListViewTextPicPerform.setTextID(productNameResId);
			mListTextPicPerform.add(HListViewTextPicPerform);

			mItem_content.put("mNum", reconciliationSize);
			mItem_content.put("mTypeName", productNameResId);
			wait_task_listviewSelecter_item_conten.add(mItem_content);
			HlistviewAdapter.setData(mListTextPicPerform);
		} else {
			// Before the account list arrives, a placeholder item shows "..." and stores no
			// "mNum".
			if (reconciliationSize == 0 && !isEnabledRreconciliationReq) {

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
				HListViewTextPicPerform.setPicID(drawableResId);
				HListViewTextPicPerform.setTextID(productNameResId);
				mListTextPicPerform.add(HListViewTextPicPerform);

				mItem_content.put("mTypeName", productNameResId);
				wait_task_listviewSelecter_item_conten.add(mItem_content);
				HlistviewAdapter.setData(mListTextPicPerform);
			} else if (reconciliationSize == 0 && isEnabledRreconciliationReq) {
				// After the account list arrives with a count of 0, the empty reconciliation text
				// replaces the selector.
				wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
				wait_task_default_display_text
						.setText(mContext.getResources().getText(R.string.no_wait_task_reconciliation));
				no_wait_task_ll.setVisibility(View.VISIBLE);
				wait_task_content.setVisibility(View.INVISIBLE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			}
		}
	}

	/** 待办任务类型:0代表空，1代办事宜银企对账，2代办事宜修改，3代办事宜复核，4代办事宜授权，5代办事宜退汇*/
	private void showReviceView() {
		// Lists the modify models when waitReviceSize is above 0; otherwise it shows the empty
		// text for this status.
		mflag = 2;
		if (waitReviceSize > 0) {
			wait_task_content.setVisibility(View.VISIBLE);
			no_welcome_wait_task_all.setVisibility(View.INVISIBLE);
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			commonTaskQueryData(mCommonListReviceModel);
		} else {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text
					.setText(mContext.getResources().getText(R.string.no_wait_task_revice));
			no_wait_task_ll.setVisibility(View.VISIBLE);
			wait_task_content.setVisibility(View.INVISIBLE);
			no_welcome_wait_task_all.setVisibility(View.VISIBLE);
		}
	}

	/** 待办任务类型:0代表空，1代办事宜银企对账，2代办事宜修改，3代办事宜复核，4代办事宜授权，5代办事宜退汇*/
	private void showReviewView() {
		// Same pattern for the re-check models and waitReviewSize.
		mflag = 3;
		if (waitReviewSize > 0) {
			wait_task_content.setVisibility(View.VISIBLE);
			no_welcome_wait_task_all.setVisibility(View.INVISIBLE);
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			commonTaskQueryData(mCommonListReviewModel);
		} else {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text
					.setText(mContext.getResources().getText(R.string.no_wait_task_review));
			no_wait_task_ll.setVisibility(View.VISIBLE);
			wait_task_content.setVisibility(View.INVISIBLE);
			no_welcome_wait_task_all.setVisibility(View.VISIBLE);
		}
	}

	/** 待办任务类型:0代表空，1代办事宜银企对账，2代办事宜修改，3代办事宜复核，4代办事宜授权，5代办事宜退汇*/
	private void showAuthView() {
		// Same pattern for the authorize models and waitAuthSize.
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

	/** 待办任务类型:0代表空，1代办事宜银企对账，2代办事宜修改，3代办事宜复核，4代办事宜授权，5代办事宜退汇*/
	private void showCountReturnView() {
		// Same pattern for the return model and waitReexchangeSize.
		mflag = 5;
		if (waitReexchangeSize > 0) {
			wait_task_content.setVisibility(View.VISIBLE);
			no_welcome_wait_task_all.setVisibility(View.INVISIBLE);
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			TaskReexchangeQueryData(mTransfersCountReturnModel);
		} else {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text
					.setText(mContext.getResources().getText(R.string.no_wait_task_reexchange));
			no_wait_task_ll.setVisibility(View.VISIBLE);
			wait_task_content.setVisibility(View.INVISIBLE);
			no_welcome_wait_task_all.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds one selector item per model with serviceType "1" or "3", in list order, so transfers
	 * come before inter-bank. The counts have no brackets, for example "99+" above 99, and each
	 * item's map holds its count and the name resource id the click listener compares.
	 */
	private void commonTaskQueryData(
			List<MEBEntPendingTaskQueryResultSModel> mTypePendingTaskQueryList) {
		MEBEntPendingTaskQueryResultSModel mTypetask;
		int size = mTypePendingTaskQueryList.size();// 当前产品待办待办事宜种类
		mListTextPicPerform = new ArrayList<MEBHorizontalListViewTextPicPerform>();
		wait_task_listviewSelecter_item_conten = new ArrayList<HashMap<String, Integer>>();
		for (int i = 0; i < size; i++) {
			mTypetask = mTypePendingTaskQueryList.get(i);
			if (mTypetask != null
					&& (mTypetask.serviceType.equalsIgnoreCase("1") || mTypetask.serviceType
							.equalsIgnoreCase("3"))) {
				HashMap<String, Integer> mItem_content = new HashMap<String, Integer>();
				HListViewTextPicPerform = new MEBHorizontalListViewTextPicPerform();
				String productType = mTypetask.serviceType;
				int drawableResId = MEBProductAndTask
						.getTaskDrawableResId(productType);
				int productNameResId = MEBProductAndTask
						.getTaskProductNameResId(productType);
				HListViewTextPicPerform.setNum(getNumber(
						strToInt(mTypetask.taskCount), false));
				HListViewTextPicPerform.setPicID(drawableResId);
				HListViewTextPicPerform.setTextID(productNameResId);
				mListTextPicPerform.add(HListViewTextPicPerform);

				mItem_content.put("mNum", strToInt(mTypetask.taskCount));
				mItem_content.put("mTypeName", productNameResId);
				wait_task_listviewSelecter_item_conten.add(mItem_content);
			}
		}
		HlistviewAdapter.setData(mListTextPicPerform);
	}

	/** 待办任务类型:5代办事宜退汇*/
	private void TaskReexchangeQueryData(
			MEBEntRemitCountReturnRemitTransResultSModel mTransfersCountReturnModel) {
		// The model arrives as a parameter that shadows the field of the same name. The selector
		// always receives a list, which is empty when the type or status does not match.
		mListTextPicPerform = new ArrayList<MEBHorizontalListViewTextPicPerform>();
		wait_task_listviewSelecter_item_conten = new ArrayList<HashMap<String, Integer>>();
		if (mTransfersCountReturnModel != null
				&& mTransfersCountReturnModel.serviceType
						.equalsIgnoreCase("0")
				&& mTransfersCountReturnModel.returnRemitStatus
						.equalsIgnoreCase("1")) {
			HashMap<String, Integer> mItem_content = new HashMap<String, Integer>();
			HListViewTextPicPerform = new MEBHorizontalListViewTextPicPerform();
			String productType = mTransfersCountReturnModel.serviceType;
			int drawableResId = MEBProductAndTask
					.getTaskDrawableResId(productType);
			int productNameResId = MEBProductAndTask
					.getTaskProductNameResId(productType);
			HListViewTextPicPerform.setNum(getNumber(
					strToInt(mTransfersCountReturnModel.taskCount), false));
			HListViewTextPicPerform.setPicID(drawableResId);
			HListViewTextPicPerform.setTextID(productNameResId);
			mListTextPicPerform.add(HListViewTextPicPerform);

			mItem_content.put("mNum",
					strToInt(mTransfersCountReturnModel.taskCount));
			mItem_content.put("mTypeName", productNameResId);
			wait_task_listviewSelecter_item_conten.add(mItem_content);
		}
		HlistviewAdapter.setData(mListTextPicPerform);
	}

	/**
	 * Used when no pending-task query was permitted: the refresh row and icon are hidden and the
	 * no-permission text takes the task area.
	 */
	private void closeWaitTaskTime() {
		welcome_wait_task_pull_time_show.setVisibility(View.GONE);
		refresh_iv.setVisibility(View.GONE);
		wait_task_content.setVisibility(View.GONE);
		no_welcome_wait_task_all.setVisibility(View.VISIBLE);
		message_default_display_text.setText(mContext.getResources().getString(R.string.no_wait_task_authority));
	}

	/**
	 * Used when at least one query was sent; the refresh row and icon are shown again.
	 */
	private void showWaitTaskTime() {
		welcome_wait_task_pull_time_show.setVisibility(View.VISIBLE);
		refresh_iv.setVisibility(View.VISIBLE);
	}

	/** 跳转至银企对账 */
	private void skipReconciliation() {
		// Opens the reconciliation fragment by its fixed code.
		mActivity.jumpToFragment(100100800);
	}

	/** 跳转至汇款修改 */
	private void skipModify(String mTypeNameFlag) {
		// The selector item's name text decides the target: the inter-bank name opens one code,
		// and the remittance and agent-business names share another. Any other name does nothing.
		if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.crossBankRemit))) {// 银银间汇款
			mActivity.jumpToFragment(400100500);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.remittance))) {// 转账汇款
			mActivity.jumpToFragment(200100400);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.agent_business))) {
			mActivity.jumpToFragment(200100400);
		}
	}

	/** 跳转至汇款复核 */
	private void skipReview(String mTypeNameFlag) {
		// Same matching as skipModify, with the re-check fragment codes.
		if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.crossBankRemit))) {// 银银间汇款
			mActivity.jumpToFragment(400100600);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.remittance))) {// 转账汇款
			mActivity.jumpToFragment(200100500);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.agent_business))) {
			mActivity.jumpToFragment(200100500);
		}
	}

	/** 跳转至汇款授权 */
	private void skipAuth(String mTypeNameFlag) {
		// Same matching as skipModify, with the authorize fragment codes.
		if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.crossBankRemit))) {// 银银间汇款
			mActivity.jumpToFragment(400100700);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.remittance))) {// 转账汇款
			mActivity.jumpToFragment(200100600);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.agent_business))) {
			mActivity.jumpToFragment(200100600);
		}
	}

	/** 跳转至-待办任务-汇款退汇 */
	private void skipReexchange(String mTypeNameFlag) {
		// Only the remittance name opens the return view; the static flag is set right after the
		// jump is requested.
		if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.remittance))) {
			mActivity.jumpToFragment(200100900);
			MEBOperationrecordEqueryFragment.isPendingTask = true;
		}

	}

	private void startAnimation(int currIndex, int targetIndex) {
	}

	// 获取预设智能云数据
	private void getSmartyItem() {
		// Reads six stored usage values, each defaulting to "0", sorts them from highest to
		// lowest, and gives the top four keys to the four query buttons in order. Stored values
		// must be decimal integers, or Integer.valueOf throws. Example: values 5, 9, 0, 2, 7, 1
		// for the keys in insertion order rank 100100200, 100100700, 100100100 and 100100400.
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("100100100",
				Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity,
						"100100100", "0")));
		map.put("100100200",
				Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity,
						"100100200", "0")));
		map.put("100100300",
				Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity,
						"100100300", "0")));
		map.put("100100400",
				Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity,
						"100100400", "0")));
		map.put("100100700", Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity,
				"100100700", "0")));
		map.put("100100500", 
				Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity, 
						"100100500", "0")));
		
		// Collections.sort is stable, so ties keep the HashMap iteration order, which is
		// unspecified.
		infoIds = new ArrayList<Map.Entry<String, Integer>>(map.entrySet());

		// 然后通过比较器来实现排序
		Collections.sort(infoIds, new Comparator<Map.Entry<String, Integer>>() {
			// 降序排序
			@Override
			public int compare(Map.Entry<String, Integer> o1,
					Map.Entry<String, Integer> o2) {
				return o2.getValue() - o1.getValue();
			}
		});

		JurisdictionList = new ArrayList<String>();
		// Only four of the six entries get a button; each gets its title from returnTitleName and
		// its code from getFragmentCode.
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
	 * Maps five keys to title resources; any other key gives "".
	 */
	private String returnTitleName(String key) {
		String defaultName = "";
		if (key.equals("acmboc02")) {// 当日交易查询
			defaultName = defaultName
					+ mContext.getResources().getText(R.string.today_trading_query);
		}
		if (key.equals("acmboc01")) {
			defaultName = defaultName
					+ mContext.getResources().getText(R.string.today_balance_query);
		}
		if (key.equals("acmboc04")) {
			defaultName = defaultName
					+ mContext.getResources().getText(R.string.history_trading_query);
		}
		if (key.equals("acmboc03")) {
			defaultName = defaultName
					+ mContext.getResources().getText(R.string.history_balance_query);
		}
		if (key.equals("acmboc05")) {
			defaultName = defaultName
					+ mContext.getResources().getText(R.string.regular_notify_account_query);
		}
		return defaultName;
	}

	/**
	 * Copies each menuAction string and then restyles the buttons. Any exception, such as a null
	 * list, is printed and leaves the buttons as they were.
	 */
	public void JurisdictionListMethod(List<MEBBaseMenuModel> menuActionLists) {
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
	 * @return 返回ture 表示当前页面有权限 不返回false表示没有权限
	 */
	private Boolean isJurisdiction(int mNameCode) {
		// Returns true once any menu action maps through getFragmentCode to the asked code. With
		// no match, or on an exception, it returns the isJurisdiction field. Example:
		// menuActionList holds an action whose code equals 200100100, so that button is allowed.
		try {
			if (menuActionList.size() == 0 && menuActionList == null) {
				return false;
			} else {
				for (int i = 0; i < menuActionList.size(); i++) {
					if (mActivity.getFragmentCode(menuActionList.get(i)) == mNameCode) {
						return true;
					}
				}
			}
		} catch (Exception e) {
		}
		return isJurisdiction;
	}

	/**
	 * Enables and styles each quick button by permission, or disables it with the no-authority
	 * colours. A disabled button fires no click, which is what keeps openHavePermissionInterface
	 * from opening forbidden screens.
	 */
	private void matchTheCommonlyUsedFunctions() {
		//判断是否开启智能云
		if (isOpenSmarty) {
			//第四个按钮
			if (!isJurisdiction(nameCode4)) {
				mEntAcqHisBalanceQuery_bt.setEnabled(false);
				mEntAcqHisBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
				mEntAcqHisBalanceQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqHisBalanceQuery_bt.setEnabled(true);
				mEntAcqHisBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
				mEntAcqHisBalanceQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			
			//第三个按钮
			if (!isJurisdiction(nameCode3)) {
				mEntAcqHisTransQuery_bt.setEnabled(false);
				mEntAcqHisTransQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
				mEntAcqHisTransQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {

				mEntAcqHisTransQuery_bt.setEnabled(true);
				mEntAcqHisTransQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
				mEntAcqHisTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			
			//第二个按钮
			if (!isJurisdiction(nameCode2)) {

				mEntAcqTodayBalanceQuery_bt.setEnabled(false);
				mEntAcqTodayBalanceQuery_bt.setTextColor(getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntAcqTodayBalanceQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {

				mEntAcqTodayBalanceQuery_bt.setEnabled(true);
				mEntAcqTodayBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
				mEntAcqTodayBalanceQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			//第一个按钮
			if (!isJurisdiction(nameCode1)) {
				mEntAcqTodayTransQuery_bt.setEnabled(false);
				mEntAcqTodayTransQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
				mEntAcqTodayTransQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqTodayTransQuery_bt.setEnabled(true);
				mEntAcqTodayTransQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
				mEntAcqTodayTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			
		} else {
			//当日交易查询
			if (!isJurisdiction(100100200)) {
				mEntAcqTodayTransQuery_bt.setEnabled(false);
				mEntAcqTodayTransQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
				mEntAcqTodayTransQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqTodayTransQuery_bt.setEnabled(true);
				mEntAcqTodayTransQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
				mEntAcqTodayTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			
			//当日余额查询
			if (!isJurisdiction(100100100)) {
				mEntAcqTodayBalanceQuery_bt.setEnabled(false);
				mEntAcqTodayBalanceQuery_bt.setTextColor(getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntAcqTodayBalanceQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqTodayBalanceQuery_bt.setEnabled(true);
				mEntAcqTodayBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
				mEntAcqTodayBalanceQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			
			//历史交易查询
			if (!isJurisdiction(100100400)) {
				mEntAcqHisTransQuery_bt.setEnabled(false);
				mEntAcqHisTransQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
				mEntAcqHisTransQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqHisTransQuery_bt.setEnabled(true);
				mEntAcqHisTransQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
				mEntAcqHisTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			
			//历史余额
			if (!isJurisdiction(100100300)) {
				mEntAcqHisBalanceQuery_bt.setEnabled(false);
				mEntAcqHisBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_text_no_smarty_authority));
				mEntAcqHisBalanceQuery_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqHisBalanceQuery_bt.setEnabled(true);
				mEntAcqHisBalanceQuery_bt.setTextColor(getResources().getColor(R.color.color_black));
				mEntAcqHisBalanceQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			
			// The two remittance buttons are restyled only in fixed mode; in ranked mode they keep
			// their current state.
			if (!isJurisdiction(200100100)) {
				mEntCgtConsignSubmit_bt.setEnabled(false);
				mEntCgtConsignSubmit_bt.setTextColor(getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntCgtConsignSubmit_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntCgtConsignSubmit_bt.setEnabled(true);
				mEntCgtConsignSubmit_bt.setTextColor(getResources().getColor(R.color.color_black));
				mEntCgtConsignSubmit_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			
			if (!isJurisdiction(200100200)) {
				mEntTptConsignSubmit_bt.setEnabled(false);
				mEntTptConsignSubmit_bt.setTextColor(getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntTptConsignSubmit_bt.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntTptConsignSubmit_bt.setEnabled(true);
				mEntTptConsignSubmit_bt.setTextColor(getResources().getColor(R.color.color_black));
				mEntTptConsignSubmit_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
		}

	}

	/**
	 * Builds the notice as prefix resource + message + suffix resource and shows it.
	 */
	private void showNOJurisdictionMessage(String message) {
		mSmarty_no_jurisdiction.setText(mContext.getResources().getString(
				R.string.you_do_not)
				+ message
				+ mContext.getResources().getString(R.string.jurisdiction));
		msmarty_no_jurisdiction_ll.setVisibility(View.VISIBLE);
	}

	/**
	 * 打开对应功能界面
	 */
	private void openHavePermissionInterface(int nameCode) {
		// Hides any no-permission notice and jumps; the permission gate is the button's enabled
		// state.
		msmarty_no_jurisdiction_ll.setVisibility(View.GONE);
		mActivity.jumpToFragment(nameCode);
	}

	/*
	 * 待办任务界面刷新时间
	 */
	public void setTaskToHandleQueryRefreshTime(String currentServerTimes) {
		// The Date(String) constructor parses the server text; a failure is printed and the label
		// keeps its old text.
		try {
			Date mDate = new Date(currentServerTimes);
			String mTaskQueryResultRefreshTime = format.format(mDate);
			wait_task_refresh_time_tv.setText(mTaskQueryResultRefreshTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 待办任务显示数字判断处理
	 */
	private String getNumber(int number, boolean isAddParenthese) {
		// Caps at 99. Example: 7 gives "(7)" or "7", and 150 gives "(99+)" or "99+", with or
		// without brackets.
		if (number > 99) {
			return isAddParenthese ? "(99+)" : "99+";
		} else {
			return isAddParenthese ? "(" + number + ")" : number + "";
		}
	}

	/**
	 * 数字测试判断增加()
	 */
	private String getBracketNumber(int number) {
		// Same output as getNumber(number, true).
		if (number > 99) {
			return "(99+)";
		} else {
			return "(" + number + ")";
		}
	}

	/**
	 * 字符数字转整型数字
	 */
	private int strToInt(String number) {
		// Null or "" gives 0, and non-numeric text prints the exception and also gives 0. Example:
		// "12" gives 12 and "abc" gives 0.
		int mSwitchNumber = 0;
		try {
			if (!"".equals(number) && number != null) {
				mSwitchNumber = Integer.valueOf(number);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mSwitchNumber;
	}

	private String getResStr(int resId) {
		return mContext.getResources().getString(resId);
	}
	
	/** 过滤特殊字符 */
	public static String stringFilter(String text) {

		// Replaces full-width brackets, commas, exclamation marks and colons, and ASCII commas and
		// exclamation marks, with spaced ASCII forms, then removes 『 and 』 and trims. Example:
		// "『X！Y』" becomes "X ! Y". A null text throws.
		String filtered = text.replaceAll("【", " [ ").replaceAll("】", " ] ")
				.replaceAll("，", " , ").replaceAll(",", " , ")
				.replaceAll("!", " ! ").replaceAll("！", " ! ")
				.replaceAll("：", " : ");// 替换中文标点

		String regEx = "[『』]"; // 清除掉特殊字符
		Pattern pattern = Pattern.compile(regEx);
		Matcher matcher = pattern.matcher(filtered);
		return matcher.replaceAll("").trim();
	}

	/************************************************ 网路数据处理 **********************************************/
	/** 获取全局消息 */
	public void getEntGlobalMessageQueryNet() {
		// The progress bar appears only for automatic loads; manual refreshes already show the
		// pull indicator.
		if (!isManualRefreshGlobalMessage) {
			news_progressContainer.setVisibility(View.VISIBLE);
		}
		mMEBEntWelcomeService.entGlobalMessageQuery(GLOBAL_MESSAGE_QUERY);
	}

	/** 获取客户LOGO */
	public void getEntCustLogoQueryNet() {
		// The answer arrives under CUST_LOGO_QUERY, where a null bitmap falls back to the default
		// logo.
		mMEBEntWelcomeService.entCustLogoQuery(CUST_LOGO_QUERY);
	}

	/**
	 * 保存欢迎信息
	 */
	private void setWelcomeInfoNet(String welcomeMsg) {
		// The answer arrives under WELCOME_INFO_SET; success makes dest the new welcomeContent.
		mMEBEntWelcomeService.createConversationNet(WELCOME_INFO_SET,
				welcomeMsg);
	}

	/**
	 * U盾证书动态密码安全因子信息查询
	 */
	private void getEntSecurityFactorsExpireDateQuery() {
		// The answer drives the token-expiry reminder under SECURITY_FACTORS_EXPIRE_DATE_QUERY.
		mMEBEntWelcomeService
				.entSecurityFactorsExpireDateQuery(SECURITY_FACTORS_EXPIRE_DATE_QUERY);
	}

	/** 服务器时间方法PsnCommonQuerySystemDateTime */
	private void getDataTime() {
		// Sent with empty params. The success answer is parsed with formatter; a fault falls back
		// to the device clock.
		MEBPsnCommonQuerySystemDateTimeParamsModel params = new MEBPsnCommonQuerySystemDateTimeParamsModel();
		mMEBEntWelcomeService.psnCommonQuerySystemDateTime(params, DATA_TIME);
	}

	/** 调接口银银间汇款的退汇查询 */
	private void getEntRemitCountReturnRemitTrans() {
		// Queries with fixed service type "0", status "1" and date type "3". The window runs from
		// the system time shifted by setRapidDate(0, 0, -9) up to the system time, and both ends
		// are formatted with style 1.
		MEBEntRemitCountReturnRemitTransParamsSModel params = new MEBEntRemitCountReturnRemitTransParamsSModel();
		params.serviceType = "0";
		params.returnRemitStatus = "1";
		params.dateType = "3";
		params.startDate = MEBRapidDate.dateFormat(
				MEBRapidDate.setRapidDate(
						MEBAppContext.getInstance().getSystemTime(), 0, 0, -9),
				1);
		params.endDate = MEBRapidDate.dateFormat(
				MEBAppContext.getInstance().getSystemTime(),
				1);

		mMEBEntWelcomeService.entRemitCountReturnRemitTrans(
				CODE_ENTREMITCOUNTRETURNREMITTRANS, params);
	}

	/**
	 * 根据accountId获取对账笔数
	 */
	private void getEntBillCheckQueryCount(
			List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mOprAccountQueryList) {
		// Sends one account id entry per listed account in list order; an empty list sends an
		// empty id list.
		MEBEntBillCheckQueryCountParamsSModel model = new MEBEntBillCheckQueryCountParamsSModel();
		for (int i = 0; i < mOprAccountQueryList.size(); i++) {
			MEBAccountIdListParams mAccountIdListParams = new MEBAccountIdListParams();
			mAccountIdListParams.accountId = mOprAccountQueryList.get(i).accountId;
			model.accountIdList.add(mAccountIdListParams);
		}
		mMEBEntWelcomeService.entBillCheckQueryCount(
				CODE_ENTBILLCHECKQUERYCOUNT, model);
	}

	/**
	 * 账户管理-银企对账:对账调待办处理
	 */
	private void getEntOprAccountQueryList() {
		// Segment "5" queries with function id EF2101 and segment "4" with EB210. Any other
		// segment sends nothing, so no account list or count answer follows.
		MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
		params.composite = "";// composite可为空
		params.composFlag = "";// composFlag可为空
		if ("5".equalsIgnoreCase(segmentId)) {
			params.functionId = "EF2101";
			mTransactQueryCommonService.getEntOprAccountQueryList(params,
					MEBEntOprAccountQueryListResultsModel.class,
					CODE_ENTOPRACCOUNTQUERYLIST);
		} else if ("4".equalsIgnoreCase(segmentId)) {
			params.functionId = "EB210";
			mTransactQueryCommonService.getEntOprAccountQueryList(params,
					MEBEntOprAccountQueryListResultsModel.class,
					CODE_ENTOPRACCOUNTQUERYLIST);
		}
	}

}
