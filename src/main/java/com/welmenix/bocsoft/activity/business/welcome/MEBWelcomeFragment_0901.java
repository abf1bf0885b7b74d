/*
 * Drives the enterprise home screen. It greets the logged-in operator and lets them edit and send
 * a welcome message. It also shows the customer logo, global news, password and dynamic-password
 * reminders, shortcut buttons and a tabbed to-do panel of pending transfer work. initData relies
 * on mActivity from initActivity and on the views found in initView, then starts the network
 * requests through MEBEntWelcomeService, passing a message code with each. Replies return to
 * onTaskSuccess or onTaskFault, which switch on that code and update fields and views. The to-do
 * panel works in three steps: segmentIdJudge turns the login's privileges into enable flags,
 * getEntPendingTaskQueryNet sends one request per enabled kind and counts them in mReqStatistics,
 * and the reply that brings the count to zero rebuilds the tabs through showPendingTaskQueryData
 * and judgeSize.
 */
package com.welmenix.bocsoft.activity.business.welcome;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.mainmenu.MEBCassCheckListModel;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.activity.common.MEBProductAndTask;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.login.MEBEntLoginResultModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBTaskToHandleQueryModel;
import com.welmenix.bocsoft.models.business.welcome.MEBCustLogoQueryModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntSecurityFactorsExpireDateQueryResult;
import com.welmenix.bocsoft.models.business.welcome.MEBFlatTaskSModel;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeParamsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeResultModel;
import com.welmenix.bocsoft.models.business.welcome.MebGlobalMessageQueryModel;
import com.welmenix.bocsoft.models.business.welcome.entPendingTaskQuery.MEBEntPendingTaskQueryParamsSModel;
import com.welmenix.bocsoft.models.business.welcome.entPendingTaskQuery.MEBEntPendingTaskQueryResultSModel;
import com.welmenix.bocsoft.models.business.welcome.entRemitCountReturnRemitTrans.MEBEntRemitCountReturnRemitTransParamsSModel;
import com.welmenix.bocsoft.models.business.welcome.entRemitCountReturnRemitTrans.MEBEntRemitCountReturnRemitTransResultSModel;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

/**
 * 描述:1.首页 2.获取消息列表
 */
public class MEBWelcomeFragment_0901 extends MEBBaseFragment {
	/**
	 * Message codes passed with each service request and read back as msg.what in onTaskSuccess
	 * and onTaskFault. Each reply is routed only by its code, so every code must stay distinct
	 * from the others and from CODE_ENTPENDINGTASKQUERY and CODE_ENTREMITCOUNTRETURNREMITTRANS.
	 */
	private static final int BASE = 0;
	private static final int WELCOME_INFO_SET = BASE + 1;
	private static final int CUST_LOGO_QUERY = BASE + 2;
	private static final int GLOBAL_MESSAGE_QUERY = BASE + 3;
	private static final int CASS_CHECK_LIST = BASE + 5;
	private static final int ASYNC_UPLOAD_TRANS_HANDLE_QUERY = BASE + 7;
	private static final int DATA_TIME = BASE + 8;
	private static final int SECURITY_FACTORS_EXPIRE_DATE_QUERY = BASE + 9;
	private View contentView;
	/** logo */
	private ImageView user_logo_iv;
	/** 刷新任务 */
	private ImageView refresh_iv;
	private int taskToHandleQuerySize = 0;
	private int cassCheckListSize = 0;
	private MEBTaskToHandleQueryModel taskToHandle;
	private TextView user_name_shalom_tv;
	private TextView user_describe_tv;
	private EditText welcome_hint_edit;
	private RelativeLayout welcome_hint_eidt_layout;
	private TextView welcom_hint_edit_num;
	private ImageView welcome_hint_edit_iv;
	private TextView welcome_hint_send_tv;
	/**
	 * welcomeContent holds the last accepted welcome message. mOnTouchEvent and a failed pattern
	 * check put it back into the editor, which drops unsent edits.
	 */
	private String welcomeContent;
	private String welcomeInfo;
	/**
	 * dest holds the text that passed the pattern check and was sent. The WELCOME_INFO_SET success
	 * writes it back into the editor, where it becomes the new welcomeContent.
	 */
	private String dest = "";
	private TextView last_time_tv;// 上次登录时间
	private TextView tv_welcome_last_time_title;
	private LinearLayout ll_remind_message;// 口令，电子签名提醒
	private TextView tv_welcome_etoken_ca_remind;// 口令，电子签名提醒
	private TextView tv_welcome_password_expire;// 密码有效期提醒
	/** 调账汇稽 */
	private LinearLayout reconciliation_ll;
	/** 转账汇款-修改 */
	private LinearLayout revice_ll;
	/** 转账汇款-复核 */
	private LinearLayout review_ll;
	/** 转账汇款-授权 */
	private LinearLayout auth_ll;
	/** 转账汇款-退汇 */
	private LinearLayout reexchange_ll;
	/** 调账汇稽 */
	private TextView reconciliation_num_tv;
	/** 转账汇款-修改 */
	private TextView revice_num_tv;
	/** 转账汇款-复核 */
	private TextView review_num_tv;
	/** 转账汇款-授权 */
	private TextView auth_num_tv;
	/** 转账汇款-退汇 */
	private TextView reexchange_num_tv;

	/** 调账汇稽 */
	private TextView reconciliation_tv;
	/** 转账汇款-修改 */
	private TextView revice_tv;
	/** 转账汇款-复核 */
	private TextView review_tv;
	/** 转账汇款-授权 */
	private TextView auth_tv;
	/** 转账汇款-退汇 */
	private TextView reexchange_tv;
	/** 待办事项 */
	private LinearLayout no_wait_task_ll;
	private TextView wait_task_default_display_text;
	/**
	 * Set in initActivity; nearly every method dereferences it for strings, navigation or system
	 * services, so it must be set before any of them run.
	 */
	private MEBMainActivity mActivity;
	private MEBHorizontalListViewSelecter wait_task_listviewSelecter;
	/**
	 * Adapter of the to-do carousel. Each tab's builder hands it a fresh item list, so it only
	 * ever shows the last tab built.
	 */
	private MEBHorizontalListViewBaseAdapter HlistviewAdapter;
	private List<MEBHorizontalListViewTextPicPerform> mListTextPicPerform;
	private MEBHorizontalListViewTextPicPerform HListViewTextPicPerform;
	/**
	 * Runs parallel to the carousel items: entry i holds "mNum", the task count, and "mTypeName",
	 * the product-name string resource, for the item at position i, and the item-click listener
	 * reads it. Because it is static, every instance of the class shares one list, and each tab
	 * rebuild replaces it.
	 */
	public static List<HashMap<String, Integer>> wait_task_listviewSelecter_item_conten;
	private LinearLayout welcome_wait_task_pull_time_show;
	private LinearLayout wait_task_content;
	private LinearLayout no_welcome_wait_task_all;
	private TextView wait_task_refresh_time_tv;
	/*************************** 新消息begin ********************************/
	private MEBPullToRefreshListView pullToRefreshListView_news;
	private LinearLayout no_welcome_new_message;
	private TextView message_default_display_text;
	private ListView globalMessagenews_lv;
	private ProgressBar news_progressContainer;
	private MEBWelcomeNewNewsListAdapter listAdapter;
	private MEBEntWelcomeService mMEBEntWelcomeService;
	private MEBGlobalMessageDetailDialog globalMessageDetailDialog;
	/**
	 * Last list from the news reply. The news adapter is given the same list object, and the
	 * item-click handler indexes it.
	 */
	private List<MebGlobalMessageQueryModel.GlobalMessage> globalMessageList;
	private List<String> menuActionList;
	private LinearLayout msmarty_no_jurisdiction_ll;
	/*************************** 新消息end ********************************/
	/** 智能秘书按钮对应的界面编码 */
	private int nameCode1 = 0, nameCode2 = 0, nameCode3 = 0, nameCode4 = 0;
	/** 是否开启智能秘书 */
	private Boolean isOpenSmarty = false;
	/** 是否有权限 */
	private Boolean isJurisdiction = false;
	/**
	 * Usage counters from shared preferences, sorted highest first. getSmartyItem fills the four
	 * shortcut buttons from its first four entries.
	 */
	private List<Map.Entry<String, Integer>> infoIds;
	// 无权限提示
	private TextView mSmarty_no_jurisdiction;
	// 当前选中的待办类型
	private int mflag;
	/**
	 * formatter is created in setCurrentCustomerData with the last-login pattern. It parses the
	 * password-change date and, in the DATA_TIME reply, the server time, so that reply needs
	 * setCurrentCustomerData to have run first.
	 */
	private SimpleDateFormat formatter;
	private SimpleDateFormat formatLastDate;
	/**
	 * format is created in initData and turns the server time into the to-do refresh label.
	 */
	private SimpleDateFormat format;
	private Date modificationPasswordDate;
	private MEBPsnCommonQuerySystemDateTimeResultModel mDataTimeResult;
	/**
	 * Raw server time string copied from the latest pending-task reply. While it is empty,
	 * showPendingTaskQueryData asks for the server date instead of using it.
	 */
	private String currentServerTime = ""; // 服务器时间
	// 调账汇稽
	private int reconciliationSize = 0;
	// 转账汇款
	private int waitReviceSize = 0;
	/**
	 * Tab totals computed in showPendingTaskQueryData, each adding the transfer and inter-bank
	 * counts of one stage. judgeSize and the show*View methods compare them against zero.
	 */
	private int waitReviewSize = 0;
	private int waitAuthSize = 0;
	private int waitReexchangeSize = 0;
	/**
	 * Enable flags written by segmentIdJudge from the login's privileges. In
	 * getEntPendingTaskQueryNet each true transfer, inter-bank or return flag sends one request;
	 * the reconciliation flag sends none.
	 */
	private boolean isEnabledRreconciliation = false;
	private boolean isTransfersEnabledRevice = false;
	private boolean isTransfersEnabledReview = false;
	private boolean isTransfersEnabledAuth = false;
	private boolean isInterBankEnabledRevice = false;
	private boolean isInterBankEnabledReview = false;
	private boolean isInterBankEnabledAuth = false;
	// 退汇
	private boolean isRemitCountReturn = false;
	/**
	 * Becomes true as soon as any to-do request is sent. It decides whether the refresh time and
	 * button show or the no-permission text replaces the panel.
	 */
	private boolean isCanRefresh = false;
	/**
	 * True when either the transfer or the inter-bank side has that stage enabled. judgeSize uses
	 * these three to decide which tabs are visible.
	 */
	private boolean isEnabledRevice = false;
	private boolean isEnabledReview = false;
	private boolean isEnabledAuth = false;
	/**
	 * Number of to-do requests still waiting for a reply. It is reset to zero, raised once per
	 * request and lowered by each success or failure. Only the reply that brings it to zero
	 * redraws the panel. Example: three enabled kinds send three requests, and only the third
	 * reply, whichever it is, triggers the redraw.
	 */
	private int mReqStatistics = 0;
	/**
	 * True while a pull-down refresh of the news runs. It keeps getEntGlobalMessageQueryNet from
	 * showing the separate progress bar, and a successful reply clears it.
	 */
	private boolean isManualRefreshGlobalMessage = false;
	/**
	 * Set to -1 after a to-do round ends in success and to 1 after one ends in failure. A
	 * DATA_TIME reply writes the refresh label and re-enables the refresh button only when it is
	 * 1.
	 */
	private int mNoWaitTaskSetDate = -1;
	/**
	 * The DATA_TIME reply runs the password reminder check only while this is -1, which
	 * setCurrentCustomerData sets.
	 */
	private int mNoWaitTaskAuthority = -1;
	/**
	 * Latest pending-task reply for each stage and service. showPendingTaskQueryData reads
	 * whatever is held here, including models stored in earlier rounds. resetTaskQueryResult
	 * clears the six pending-task models.
	 */
	private MEBEntPendingTaskQueryResultSModel mTransfersReviceModel;
	private MEBEntPendingTaskQueryResultSModel mTransfersReviewModel;
	private MEBEntPendingTaskQueryResultSModel mTransfersAuthModel;
	private MEBEntPendingTaskQueryResultSModel mInterBankReviceModel;
	private MEBEntPendingTaskQueryResultSModel mInterBankReviewModel;
	private MEBEntPendingTaskQueryResultSModel mInterBankAuthModel;
	private MEBEntRemitCountReturnRemitTransResultSModel mTransfersCountReturnModel;
	private MEBCassCheckListModel cassCheckList;
	/** 身份锁标识 */
	private String mFlagLoginWay = "";
	/**
	 * Codes for the two to-do request kinds. Their values lie well apart from the BASE-derived
	 * codes, so the reply switches tell them apart.
	 */
	private static final int CODE_ENTPENDINGTASKQUERY = 0x000FF100;
	private static final int CODE_ENTREMITCOUNTRETURNREMITTRANS = 0x000FF101;
	/** 数据更新后刷新列表 */
	private List<MEBEntPendingTaskQueryResultSModel> mCommonListReviceModel;
	private List<MEBEntPendingTaskQueryResultSModel> mCommonListReviewModel;
	private List<MEBEntPendingTaskQueryResultSModel> mCommonListAuthModel;

	/**
	 * Keeps a second to-do round from starting while one runs. A refresh tap clears it, and the
	 * reply handlers set it back.
	 */
	private boolean isclickRefresh = true;

	/**
	 * Static and volatile, so every instance shares one operator record and any thread reading it
	 * sees the latest write. setCurrentCustomerData stores it, and segmentIdJudge reads its
	 * segmentId.
	 */
	private static volatile MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo;

	private MEBEntSecurityFactorsExpireDateQueryResult mSecurityFactorsExpireDateQuery;
	/** 标识首页登录 */
	private boolean isIndexLogin = true;

	/******************* 待办事项动画 ***************************/

	private LinearLayout animation_red_line;
	private View view_red_line;
	/**
	 * Underline views under each tab. The show*View methods paint the selected tab's underline red
	 * and the others gray.
	 */
	private View reconciliation_view; // 调账汇兑
	private View revice_view; // 转账汇款-修改
	private View review_view; // 转账汇款-复核
	private View auth_view; // 转账汇款-授权
	private View reexchange_view; // 转账汇款-退汇
	private View wait_task_no_line; // 待办事项和快捷功能接壤线

	private Button mEntAcqTodayTransQuery_bt;
	private Button mEntAcqTodayBalanceQuery_bt;
	private Button mEntAcqHisTransQuery_bt;
	private Button mEntAcqHisBalanceQuery_bt;
	private Button mEntCgtConsignSubmit_bt;
	private Button mEntTptConsignSubmit_bt;
	private List<String> JurisdictionList;
	/**
	 * One 720-degree spin of the refresh icon takes 1200 ms. The linear interpolator keeps the
	 * turning speed constant.
	 */
	static final int ROTATION_ANIMATION_DURATION = 1200;
	static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
	private Animation mRotateAnimation;

	/**
	 * Inflates without attaching (false) because the fragment framework adds the returned view to
	 * the container itself. initView looks up every child inside contentView, so contentView must
	 * be set here first.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment_welcome_view,
				container, false);
		return contentView;
	}

	/**
	 * Casts the host to MEBMainActivity, which throws ClassCastException if the fragment is placed
	 * in any other activity. The service is handed this fragment, and the replies arrive in
	 * onTaskSuccess and onTaskFault under the code given with each request.
	 */
	@Override
	protected void initActivity() {
		mActivity = (MEBMainActivity) getActivity();
		mMEBEntWelcomeService = new MEBEntWelcomeService(
				mActivity.getApplicationContext(), MEBWelcomeFragment_0901.this);
	}

	@Override
	protected void initView() {
		// Looks up every widget once and keeps it in a field. Later methods and reply handlers use
		// these fields, so this must complete before initData starts any request.
		user_logo_iv = (ImageView) contentView
				.findViewById(R.id.iv_welcome_user_logo);
		refresh_iv = (ImageView) contentView.findViewById(R.id.iv_welcome_refresh);
		user_name_shalom_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_user_name_shalom);
		user_describe_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_user_describe);
		tv_welcome_password_expire = (TextView) contentView.findViewById(R.id.tv_welcome_password_expire);
		// edit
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
		ll_remind_message = (LinearLayout) contentView.findViewById(R.id.ll_remind_message);
		tv_welcome_etoken_ca_remind = (TextView) contentView.findViewById(R.id.tv_welcome_etoken_ca_remind);
		// 待办事项
		reconciliation_ll = (LinearLayout) contentView
				.findViewById(R.id.ll_welcome_reconciliation);
		revice_ll = (LinearLayout) contentView
				.findViewById(R.id.ll_welcome_revice);
		review_ll = (LinearLayout) contentView
				.findViewById(R.id.ll_welcome_review);
		auth_ll = (LinearLayout) contentView.findViewById(R.id.ll_welcome_auth);
		reexchange_ll = (LinearLayout) contentView
				.findViewById(R.id.ll_welcome_countreturn);
		reconciliation_num_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_reconciliation_num);
		revice_num_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_revice_num);
		review_num_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_review_num);
		auth_num_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_auth_num);
		reexchange_num_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_count_return_num);
		reconciliation_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_reconciliation);
		revice_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_revice);
		review_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_review);
		auth_tv = (TextView) contentView.findViewById(R.id.tv_welcome_wait_auth);
		reexchange_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_count_return);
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
		wait_task_no_line = contentView.findViewById(R.id.wait_task_no_line);
		animation_red_line = (LinearLayout) contentView
				.findViewById(R.id.animation_red_line);
		// The carousel's own arrow images are looked up inside the selecter and hidden, leaving
		// only the items.
		ImageView leftArrow = (ImageView) wait_task_listviewSelecter
				.findViewById(R.id.leftArrow);
		leftArrow.setVisibility(View.GONE); // 待办事项去除左右指引图标
		ImageView rightArrow = (ImageView) wait_task_listviewSelecter
				.findViewById(R.id.rightArrow);
		rightArrow.setVisibility(View.GONE);
		wait_task_refresh_time_tv = (TextView) contentView
				.findViewById(R.id.welcome_refresh_time);
		// 新消息
		pullToRefreshListView_news = (MEBPullToRefreshListView) contentView
				.findViewById(R.id.plv_welcome_news);
		news_progressContainer = (ProgressBar) contentView.findViewById(R.id.news_progress);
		globalMessagenews_lv = pullToRefreshListView_news.getRefreshableView();
		pullToRefreshListView_news.forceRefreshComplete();
		no_welcome_new_message = (LinearLayout) contentView
				.findViewById(R.id.no_welcome_new_message);
		message_default_display_text = (TextView) contentView
				.findViewById(R.id.message_default_display_text);
		// 待办事项下边线
		reconciliation_view = contentView
				.findViewById(R.id.welcome_wait_reconciliation_view);
		revice_view = contentView.findViewById(R.id.welcome_wait_revice_view);
		review_view = contentView.findViewById(R.id.welcome_wait_review_view);
		auth_view = contentView.findViewById(R.id.welcome_wait_auth_view);
		reexchange_view = contentView
				.findViewById(R.id.welcome_count_return_view);
		// 红色下滑线
		view_red_line = contentView
				.findViewById(R.id.welcome_wait_reconciliation_view_red);
		// 智能秘书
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

		// 动画
		mRotateAnimation = new RotateAnimation(0, 720,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		// Spins from 0 to 720 degrees about the icon's centre, since both pivots are half of the
		// view's own size. INFINITE with RESTART loops from 0 on each cycle until
		// refresh_iv.clearAnimation is called at the end of a to-do round.
		mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		mRotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
		mRotateAnimation.setRepeatCount(Animation.INFINITE);
		mRotateAnimation.setRepeatMode(Animation.RESTART);

		pullToRefreshListView_news.setDefaultEmptyShow("");
		// 设置角色
		segmentIdJudge();
	}

	/** 调账汇稽 x accountingCheckTask 转账汇款x transferRemittanceTask 跨行汇款x interBankRemitTask */
	@Override
	protected void initData() {
		// Formatters, adapters and the three per-tab lists are created before the requests at the
		// end of this method. Their replies use format, listAdapter, HlistviewAdapter and those
		// lists, so creating them later would let an early reply meet null fields.
		format = new SimpleDateFormat(mActivity.getString(R.string.date_time),
				Locale.getDefault());
		formatLastDate = new SimpleDateFormat(
				mActivity.getString(R.string.date_time_last_login),
				Locale.getDefault());
		HlistviewAdapter = new MEBHorizontalListViewBaseAdapter(mActivity);
		wait_task_listviewSelecter.setAdapter(HlistviewAdapter, 1);

		listAdapter = new MEBWelcomeNewNewsListAdapter(mActivity);
		globalMessagenews_lv.setAdapter(listAdapter);
		// Fills the greeting and operator data only when MEBAppContext already holds both the
		// operator info and the login info. Otherwise welcomeContent and formatter stay unset
		// until setCurrentCustomerData is called.
		if (!(MEBAppContext.currentOperatorInfo == null)
				&& !(MEBAppContext.loginInfo == null)) {
			setCurrentCustomerData(MEBAppContext.mLoginBean,
					MEBAppContext.currentOperatorInfo);
		}
		if (isOpenSmarty) {
			// 获取首页三个SP配置项
			getSmartyItem();
		}
		// Starting counter for the welcome editor, shown as "n/60", where n is the size
		// MEBStringUtil reports for the current message.
		int mCharsNumber = MEBStringUtil.getStringSize(welcomeContent);
		welcom_hint_edit_num.setText(String.valueOf(mCharsNumber) + "/"
				+ "60");
		// 页面：调账汇稽x、转账汇款x、跨行汇款x
		mCommonListReviceModel = new ArrayList<MEBEntPendingTaskQueryResultSModel>();
		mCommonListReviewModel = new ArrayList<MEBEntPendingTaskQueryResultSModel>();
		mCommonListAuthModel = new ArrayList<MEBEntPendingTaskQueryResultSModel>();
		// Starts the reminder, server date, logo, news and to-do requests one after another. Their
		// replies may come back in any order, and each is handled under its own code.
		getEntSecurityFactorsExpireDateQuery();
		getDataTime();
		getEntCustLogoQueryNet();
		getEntGlobalMessageQueryNet();
		getEntPendingTaskQueryNet();
	}

	@Override
	protected void setListener() {

		// The tapped position indexes wait_task_listviewSelecter_item_conten. Its mTypeName
		// resource is turned into text and passed to the skip method of the current tab, given by
		// mflag. Positions 0 to 2 call the same method, so the destination depends on the product
		// name, not the position. Reconciliation items (mflag 1) do nothing, and the return tab
		// handles only position 0 because TaskReexchangeQueryData builds at most one item.
		wait_task_listviewSelecter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						int mWaitTaskNumber = wait_task_listviewSelecter_item_conten
								.get(position).get("mNum");
						int mTypeName = wait_task_listviewSelecter_item_conten
								.get(position).get("mTypeName");
						String mTypeNameFlag = mContext.getString(mTypeName);
						if (mflag == 1) {
							// 调账汇稽：不跳转
						} else if (mflag == 2) {
							// 转账汇款-修改
							if (position == 0) {
								// 点击的是本行汇款
								skipModify(mTypeNameFlag);
							} else if (position == 1) {
								// 点击的是代理业务
								skipModify(mTypeNameFlag);
							} else if (position == 2) {
								// 点击的是跨行汇款
								skipModify(mTypeNameFlag);
							}
						} else if (mflag == 3) {
							// 转账汇款-复核
							if (position == 0) {
								// 点击的是本行汇款
								skipReview(mTypeNameFlag);
							} else if (position == 1) {
								// 点击的是代理业务
								skipReview(mTypeNameFlag);
							} else if (position == 2) {
								// 点击的是跨行汇款
								skipReview(mTypeNameFlag);
							}
						} else if (mflag == 4) {
							// 转账汇款-授权
							if (position == 0) {
								// 点击的是转账汇款-授权
								skipAuth(mTypeNameFlag);
							} else if (position == 1) {
								// 点击的是转账汇款-授权
								skipAuth(mTypeNameFlag);
							} else if (position == 2) {
								// 点击的是跨行汇款-授权
								skipAuth(mTypeNameFlag);
							}
						} else if (mflag == 5) {
							// 退汇
							if (position == 0) {
								// 点击的是退汇
								skipReexchange(mTypeNameFlag);
							}
						}

					}

				});

		reconciliation_ll.setOnClickListener(listener);
		revice_ll.setOnClickListener(listener);
		review_ll.setOnClickListener(listener);
		auth_ll.setOnClickListener(listener);
		reexchange_ll.setOnClickListener(listener);
		welcome_hint_edit_iv.setOnClickListener(listener);
		welcome_hint_send_tv.setOnClickListener(listener);
		refresh_iv.setOnClickListener(listener);
		mEntAcqTodayTransQuery_bt.setOnClickListener(listener);
		mEntAcqTodayBalanceQuery_bt.setOnClickListener(listener);
		mEntAcqHisTransQuery_bt.setOnClickListener(listener);
		mEntAcqHisBalanceQuery_bt.setOnClickListener(listener);
		mEntCgtConsignSubmit_bt.setOnClickListener(listener);
		mEntTptConsignSubmit_bt.setOnClickListener(listener);
		globalMessagenews_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if (globalMessageDetailDialog == null) {
					globalMessageDetailDialog = new MEBGlobalMessageDetailDialog(
							mActivity);
				}
				// The list's click positions are one higher than the index in globalMessageList,
				// hence position - 1. The dialog is created on first use and reused after that.
				globalMessageDetailDialog.setNewsData(globalMessageList
						.get(position - 1));
				globalMessageDetailDialog.show();
			}
		});
		// A pull-down reloads the news. The manual flag stops the separate progress bar from also
		// appearing. Pulling up does nothing.
		pullToRefreshListView_news.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					MEBPullToRefreshBase<ListView> refreshView) {
				isManualRefreshGlobalMessage = true;
				getEntGlobalMessageQueryNet();
			}

			@Override
			public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
			}
		});

		// Holds the editor to 60 counted characters. When the size passes 60, the last character
		// of the whole text is removed and the cursor is moved to the end. setText fires this
		// watcher again, so a long paste is cut one character per pass. Example: if each character
		// counts as one, a 62-character paste is cut twice and stops at 60.
		welcome_hint_edit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				try {
					String mWelcomeHint = s.toString();
					int mCharsNumber = MEBStringUtil.getStringSize(mWelcomeHint);
					welcom_hint_edit_num.setText(String.valueOf(mCharsNumber)
							+ "/" + "60");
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
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});
	}

	/**
	 * Leaves edit mode on a touch routed here. The editor is locked, its text is reset to
	 * welcomeContent so unsent edits are dropped, the counter and send button are hidden and the
	 * edit icon returns. Always returns true.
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
	 * One click listener serves every tab, shortcut and editor button, dispatching on the view id.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_welcome_hint_edit:
				// 打开软键盘
				InputMethodManager inputManager = (InputMethodManager) mActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Forces the soft keyboard open. The editor is then made focusable and enabled
				// before focus is requested, since a disabled or non-focusable view cannot take
				// focus. The cursor goes to the end, and the counter and send button replace the
				// edit icon.
				inputManager.toggleSoftInput(0,
						InputMethodManager.SHOW_FORCED);
				welcome_hint_edit.setFocusableInTouchMode(true);
				welcome_hint_edit.setEnabled(true);
				welcome_hint_edit.setFocusable(true);
				welcome_hint_edit.requestFocus();
				welcome_hint_edit.requestFocusFromTouch();
				welcome_hint_eidt_layout
						.setBackgroundResource(R.drawable.input_bg);
				welcome_hint_edit.setSelection(welcome_hint_edit.getText()
						.length());
				welcome_hint_edit_iv.setVisibility(View.INVISIBLE);
				welcome_hint_send_tv.setVisibility(View.VISIBLE);
				welcom_hint_edit_num.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_welcome_hint_send:
				// 正则表达式验证
				String welcomeMsg = welcome_hint_edit.getText().toString();
				// Empty text brings up an error dialog and leaves edit mode open. Any other text
				// closes edit mode before the pattern check runs.
				if (MEBPublicUtils.isEmpty(welcomeMsg)) {
					showErrorDialog(mContext
							.getString(R.string.null_welcome_info));
				} else {
					welcome_hint_edit.setEnabled(false);
					welcome_hint_eidt_layout
							.setBackgroundResource(R.color.color_null);
					welcom_hint_edit_num.setVisibility(View.INVISIBLE);
					welcome_hint_send_tv.setVisibility(View.INVISIBLE);
					welcome_hint_edit_iv.setVisibility(View.VISIBLE);
					welcomeInfo = welcomeMsg;
					welcome_hint_edit.setTag(null);
					// The pattern accepts 0 to 60 characters drawn from space, ASCII letters and
					// digits, the listed ASCII punctuation, three CJK ideograph ranges, CJK
					// symbols and punctuation, general punctuation and full-width forms. Anything
					// else, such as a line break, fails the match. Only matching text is stored in
					// dest and sent; otherwise an error shows and welcomeContent is put back.
					String regex = "[ A-Za-z0-9'\",;!:\\?\\-\\./\u4e00-\u9fbb\u3400-\u4dbf\uf900-\ufad9\u3000-\u303f\u2000-\u206f\uff00-\uffef]{0,60}";
					if (welcomeMsg.matches(regex)) {
						dest = welcomeMsg;
						setWelcomeInfoNet(welcomeMsg);
					} else {
						showErrorDialog(mContext
								.getString(R.string.welcome_message_include_special_character));
						welcome_hint_edit.setText(welcomeContent);
					}
				}
				break;
			case R.id.no_welcome_new_message_pull_iv:
				isManualRefreshGlobalMessage = true;
				getEntGlobalMessageQueryNet();
				break;
			case R.id.iv_welcome_refresh:
				// A tap under 300 ms after the previous one is ignored but still moves
				// lastClickTime, so a run of fast taps stays ignored until a 300 ms pause. A tap
				// that passes starts a round only while isclickRefresh is true. It then clears
				// that flag and isIndexLogin, spins the icon, stops the red line and resets mflag
				// to 0 before onTaskRefresh.
				long currentTime = System.currentTimeMillis();
				if ((currentTime - lastClickTime) < 300) {
					lastClickTime = currentTime;
				} else {
					lastClickTime = currentTime;
					if (isclickRefresh) {
						isclickRefresh = false;
						isIndexLogin = false;
						refresh_iv.startAnimation(mRotateAnimation);
						view_red_line.clearAnimation();
						mflag = 0;
						onTaskRefresh();
					}
				}
				break;
			case R.id.today_balance_query_bt:
				// Without the smart layout each shortcut opens a fixed fragment code. With it,
				// each button opens the nameCode that getSmartyItem wrote next to that button's
				// title, so slot 1 is the today-trading button and slot 2 the today-balance
				// button.
				if (!isOpenSmarty) {
					openHavePermissionInterface(100100100);
				} else {
					openHavePermissionInterface(nameCode2);
				}
				break;
			case R.id.today_trading_query_bt:
				if (!isOpenSmarty) {
					openHavePermissionInterface(100100200);
				} else {
					openHavePermissionInterface(nameCode1);
				}
				break;
			case R.id.history_trading_query_bt:
				if (!isOpenSmarty) {
					openHavePermissionInterface(100100400);
				} else {
					openHavePermissionInterface(nameCode3);
				}
				break;
			case R.id.history_balance_query_bt:
				if (!isOpenSmarty) {
					openHavePermissionInterface(100100300);
				} else {
					openHavePermissionInterface(nameCode4);
				}
				break;
			case R.id.single_public_remittance_bt:
				// The two remittance buttons open fixed fragment codes in both layouts.
				openHavePermissionInterface(200100100);
				break;
			case R.id.single_private_remittance_bt:
				openHavePermissionInterface(200100200);
				break;
			case R.id.ll_welcome_reconciliation:
				// Tab headers switch the selected to-do tab; each show*View method also sets
				// mflag.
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
				// After showCountReturnView the switch reaches default, which only breaks.
				showCountReturnView();
			default:
				// 其它点击事件
				break;
			}
		}
	};

	/**
	 * Stores the operator record in the shared static field and requests the logo again. It then
	 * fills the greeting, welcome message, customer name, last login time and password-change
	 * date. It ends by recomputing the enable flags from the new segmentId and by re-arming the
	 * password check for the next DATA_TIME reply.
	 */
	public void setCurrentCustomerData(MEBEntLoginResultModel mLoginBean,
			MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo) {
		MEBWelcomeFragment_0901.currentOperatorInfo = currentOperatorInfo;
		getEntCustLogoQueryNet();
		msmarty_no_jurisdiction_ll.setVisibility(View.GONE);
		// The greeting is the honorific, then the operator name, then a suffix chosen by gender
		// code. "2" and "1" each get their own suffix; every other value, including "", "null" and
		// "0", gets the no_welcome suffix. gender must not be null, since equals is called on it.
		if (currentOperatorInfo.gender.equals("2")) {
			user_name_shalom_tv.setText(mActivity
					.getString(R.string.honorific)
					+ currentOperatorInfo.operatorName
					+ mActivity.getString(R.string.female_welcome));
		} else if (currentOperatorInfo.gender.equals("1")) {
			user_name_shalom_tv.setText(mActivity
					.getString(R.string.honorific)
					+ currentOperatorInfo.operatorName
					+ mActivity.getString(R.string.male_welcome));
		} else if (currentOperatorInfo.gender.equals("")
				|| currentOperatorInfo.gender.equals("null")
				|| currentOperatorInfo.gender.equals("0")) {
			user_name_shalom_tv.setText(mActivity
					.getString(R.string.honorific)
					+ currentOperatorInfo.operatorName
					+ mActivity.getString(R.string.no_welcome));
		} else {
			user_name_shalom_tv.setText(mActivity
					.getString(R.string.honorific)
					+ currentOperatorInfo.operatorName
					+ mActivity.getString(R.string.no_welcome));
		}
		// trim runs first, so loginHint must not be null. A blank or literal "null" hint falls
		// back to the default welcome text.
		welcomeContent = currentOperatorInfo.loginHint.trim();
		if (MEBPublicUtils.isEmpty(welcomeContent)
				|| welcomeContent.equals("null")) {

			welcomeContent = mContext.getString(R.string.welcome_hint_infor);
		}
		welcome_hint_edit.setText(welcomeContent);
		// A blank or literal "null" customer name becomes empty before stringFilter pads and
		// strips its punctuation.
		String customerName = currentOperatorInfo.customerName.trim();
		if (MEBPublicUtils.isEmpty(customerName)
				|| customerName.equals("null")) {

			customerName = "";
		}
		user_describe_tv.setText(stringFilter(customerName));
		// The same last-login pattern serves the password-change date and, later, the server time
		// parsed in the DATA_TIME reply, so both strings must follow it.
		formatter = new SimpleDateFormat(
				mActivity.getString(R.string.date_time_last_login),
				Locale.getDefault());
		if (!MEBPublicUtils.isEmpty(currentOperatorInfo.lastLoginDate)
				&& !"null".equals(currentOperatorInfo.lastLoginDate)) {

			// The last-login date is parsed with the last-login pattern and reformatted with
			// formatLastDate, built from the same resource. A parse failure hides both the label
			// and the value, as does an empty or "null" date.
			try {
				DateFormat fmt = new SimpleDateFormat(mContext.getResources()
						.getString(R.string.date_time_last_login));
				Date date = fmt.parse(currentOperatorInfo.lastLoginDate);
				String startTime = formatLastDate.format(date);
				last_time_tv.setText(startTime);
			} catch (Exception e) {
				tv_welcome_last_time_title.setVisibility(View.GONE);
				last_time_tv.setVisibility(View.GONE);
			}

		} else {
			// 上次登录时间
			tv_welcome_last_time_title.setVisibility(View.GONE);
			last_time_tv.setVisibility(View.GONE);
		}
		if (!MEBPublicUtils.isEmpty(currentOperatorInfo.changePassDate)) {
			try {
				// An unparseable change date is replaced by the current time, which delays the
				// reminder to three months from now. An empty one leaves modificationPasswordDate
				// as it was.
				modificationPasswordDate = formatter
						.parse(currentOperatorInfo.changePassDate);
			} catch (Exception e) {
				modificationPasswordDate = new Date();
				e.printStackTrace();
			}
		}
		segmentIdJudge();
		mNoWaitTaskAuthority = -1;
	}

	@Override
	public void onTaskSuccess(Message msg) {
		// Handles each successful reply by its code. msg.obj carries the reply model, whose type
		// depends on the code.
		switch (msg.what) {
		case WELCOME_INFO_SET:
			// After a successful save, dest, the text that passed the check, becomes the editor
			// text and, trimmed, the new welcomeContent.
			welcome_hint_edit.setText(dest);
			welcomeContent = welcome_hint_edit.getText().toString().trim();
			showMessageDialog(mActivity.getString(R.string.submit_welcome_succeed));
			break;
		case CUST_LOGO_QUERY:
			MEBCustLogoQueryModel model = (MEBCustLogoQueryModel) msg.obj;
			user_logo_iv.setImageBitmap(model.mCustLogo);
			// A reply without a bitmap falls back to the default logo drawable.
			if (model.mCustLogo == null) {
				user_logo_iv.setImageResource(R.drawable.microsotf_logo);
			}
			break;
		case GLOBAL_MESSAGE_QUERY:
			// Ends both the progress bar and any pull-to-refresh indicator before the list is
			// read. An empty list switches on the empty image.
			news_progressContainer.setVisibility(View.INVISIBLE);
			pullToRefreshListView_news.onRefreshComplete();
			MebGlobalMessageQueryModel uiModel = (MebGlobalMessageQueryModel) msg.obj;
			globalMessageList = uiModel.getGlobalMessageList();
			if (globalMessageList.size() == 0) {
				pullToRefreshListView_news.setDefaultEmptyImageShow(true);
			} else {
				pullToRefreshListView_news.setDefaultEmptyImageShow(false);
			}
			List<MebGlobalMessageQueryModel.GlobalMessage> popMessageList = new ArrayList<MebGlobalMessageQueryModel.GlobalMessage>();
			for (MebGlobalMessageQueryModel.GlobalMessage globalMessage : globalMessageList) {
				if (globalMessage.popFlag == 1) {
					popMessageList.add(globalMessage);
				}
			}
			// The adapter receives the same list kept in globalMessageList. The preference key
			// stores the time of the last successful load in milliseconds.
			listAdapter.setData(globalMessageList);
			if (isManualRefreshGlobalMessage) {
				isManualRefreshGlobalMessage = false;
			}
			MEBAppContext.saveLongToSpf("globmessage_refresh_time",
					System.currentTimeMillis());
			break;
		case DATA_TIME:
			mDataTimeResult = (MEBPsnCommonQuerySystemDateTimeResultModel) msg.obj;
			if (mDataTimeResult != null) {
				try {
					// Parses the server time with formatter into MEBAppContext.currentServerTime.
					// Only ParseException is caught here, so formatter must already exist from
					// setCurrentCustomerData.
					MEBAppContext.currentServerTime = formatter.parse(mDataTimeResult.dataTime);
					if (mNoWaitTaskAuthority == -1) {
						if (modificationPasswordDate != null) {
							// 密码修改日期三个月后提醒
							GregorianCalendar eCalendar = new GregorianCalendar();
							eCalendar.setTime(modificationPasswordDate);
							eCalendar.add(GregorianCalendar.MONTH, 3);
							GregorianCalendar eCalendar2 = new GregorianCalendar();
							eCalendar2
									.setTime(MEBAppContext.currentServerTime);
							long timeInMillis = eCalendar.getTimeInMillis();
							long timeInMillis2 = eCalendar2.getTimeInMillis();
							if (timeInMillis <= timeInMillis2) {
								tv_welcome_password_expire.setVisibility(View.VISIBLE);
							} else {
								tv_welcome_password_expire.setVisibility(View.GONE);
							}
						} else {
							tv_welcome_password_expire.setVisibility(View.GONE);
						}
					}

					// After a to-do round that failed (mNoWaitTaskSetDate 1), the server time
					// becomes the refresh label and the refresh button is re-enabled.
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
				mSecurityFactorsExpireDateQuery  = (MEBEntSecurityFactorsExpireDateQueryResult) msg.obj;
				if (mSecurityFactorsExpireDateQuery == null) {
					ll_remind_message.setVisibility(View.GONE);
				} else {
					// Concatenating with "" turns each value, null included, into text, so the
					// equals calls below cannot throw on a missing value.
					String mWarnCertExpire = mSecurityFactorsExpireDateQuery.warnCertExpire + "";
					String mCertExpireDate = mSecurityFactorsExpireDateQuery.certExpireDate + "";
					String mDaysBeforeEtokenExpire = mSecurityFactorsExpireDateQuery.daysBeforeEtokenExpire + "";
					String mWarnEtokenExpire = mSecurityFactorsExpireDateQuery.warnEtokenExpire + "";
					String mDaysBeforeCertExpire = mSecurityFactorsExpireDateQuery.daysBeforeCertExpire;

	 				// SMS logins, set for segment 6, get no reminder here. Otherwise the reminder
	 				// shows when warnEtokenExpire is "1" or "2", built from two resource strings
	 				// around the days-before-expiry value. Any exception hides the block.
	 				if (mFlagLoginWay.equals("SMS")) {
	 					ll_remind_message.setVisibility(View.GONE);
	 				} else if (mWarnEtokenExpire.equals("1") || mWarnEtokenExpire.equals("2")) {
	 					ll_remind_message.setVisibility(View.VISIBLE);
	 					tv_welcome_etoken_ca_remind.setText(mContext.getString(R.string.dynamic_password_due_to_remind_1)
	 							+ mDaysBeforeEtokenExpire + mContext.getString(R.string.dynamic_password_due_to_remind_2));
	 				} else {
	 					ll_remind_message.setVisibility(View.GONE);
	 				}
				}
			} catch (Exception e) {
				ll_remind_message.setVisibility(View.GONE);
			}
			break;
		case CASS_CHECK_LIST:
			// Stores the record count and the model, updates the reconciliation badge through
			// setCassCheckListData, then closes the progress dialog.
			MEBCassCheckListModel resultModel = (MEBCassCheckListModel) msg.obj;
			cassCheckListSize = resultModel.getRecordNumber();
			cassCheckList = resultModel;
			if (this != null) {
				// 未审核--调账汇稽界面
				setCassCheckListData(cassCheckList);
			}
			// 成功关闭对话框
			closeProgressDialog();

			break;
		/** 待办事项 **/
		case CODE_ENTPENDINGTASKQUERY:
			// Files each pending-task reply by statusType and serviceType. statusType 1, 2 and 3
			// are modify, recheck and authorize, as in the request comments; serviceType 1 is
			// transfers and 3 is inter-bank. serviceType 2 replies are not stored. The server time
			// string is kept for the refresh label.
			MEBEntPendingTaskQueryResultSModel mResultSModel = (MEBEntPendingTaskQueryResultSModel) msg.obj;
			// 转账汇款
			if ("1".equalsIgnoreCase(mResultSModel.statusType)) {
				if ("1".equalsIgnoreCase(mResultSModel.serviceType)) {
					mTransfersReviceModel = mResultSModel;
				} else if ("2".equalsIgnoreCase(mResultSModel.serviceType)) {
					// 代理业务，去除不处理
				} else if ("3".equalsIgnoreCase(mResultSModel.serviceType)) {
					// 跨行转账
					mInterBankReviceModel = mResultSModel;
				}
			} else if ("2".equalsIgnoreCase(mResultSModel.statusType)) {
				if ("1".equalsIgnoreCase(mResultSModel.serviceType)) {
					mTransfersReviewModel = mResultSModel;
				} else if ("2".equalsIgnoreCase(mResultSModel.serviceType)) {
					// 代理业务，去除不处理
				} else if ("3".equalsIgnoreCase(mResultSModel.serviceType)) {
					// 跨行转账
					mInterBankReviewModel = mResultSModel;
				}
			} else if ("3".equalsIgnoreCase(mResultSModel.statusType)) {
				if ("1".equalsIgnoreCase(mResultSModel.serviceType)) {
					mTransfersAuthModel = mResultSModel;
				} else if ("2".equalsIgnoreCase(mResultSModel.serviceType)) {
					// 代理业务，去除不处理
				} else if ("3".equalsIgnoreCase(mResultSModel.serviceType)) {
					// 跨行转账
					mInterBankAuthModel = mResultSModel;
				}
			}
			currentServerTime = mResultSModel.currentServerTime;
			LogUtil.d("yx-------成功响应---mReqStatistics--->" + mReqStatistics);
			// The count is decremented before the comparison, so only the reply that takes it to
			// zero stops the spin, marks the round successful, re-enables refresh and redraws.
			// Earlier replies only store their models.
			if (--mReqStatistics == 0) {
				LogUtil.d("yx-------所有成功后处理数据---mReqStatistics--->"
						+ mReqStatistics);
				refresh_iv.clearAnimation();
				mNoWaitTaskSetDate = -1;
				isclickRefresh = true;
				showPendingTaskQueryData();
			}
			break;
		/** 退汇次数 **/
		case CODE_ENTREMITCOUNTRETURNREMITTRANS:
			MEBEntRemitCountReturnRemitTransResultSModel mCountReturnResultSModel = (MEBEntRemitCountReturnRemitTransResultSModel) msg.obj;
			// The return-count reply shares the counter with the pending-task replies, so it too
			// can be the one that completes the round.
			mTransfersCountReturnModel = mCountReturnResultSModel;
			if (--mReqStatistics == 0) {
				LogUtil.d("yx-------所有成功后处理数据---mReqStatistics--->"
						+ mReqStatistics);
				refresh_iv.clearAnimation();
				mNoWaitTaskSetDate = -1;
				isclickRefresh = true;
				showPendingTaskQueryData();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onTaskFault(Message msg) {
		// Failure handling per code. Codes not listed here go to the base fragment.
		switch (msg.what) {
		case WELCOME_INFO_SET:
			showMessageDialog(mActivity.getString(R.string.submit_welcome_fail));
			break;
		case CUST_LOGO_QUERY:
			user_logo_iv.setImageResource(R.drawable.microsotf_logo);
			break;
		case GLOBAL_MESSAGE_QUERY:
			news_progressContainer.setVisibility(View.INVISIBLE);
			pullToRefreshListView_news.onRefreshComplete();
			break;
		case DATA_TIME:
			try {
				// Without a server date the device clock is used instead, and the same three-month
				// password check and refresh-label step run against it.
				Date curDate = new Date(System.currentTimeMillis());
				MEBAppContext.currentServerTime = curDate;
				if (mNoWaitTaskAuthority == -1) {
					if (modificationPasswordDate != null) {
						GregorianCalendar eCalendar = new GregorianCalendar();
						eCalendar.setTime(modificationPasswordDate);
						eCalendar.add(GregorianCalendar.MONTH, 3);
						GregorianCalendar eCalendar2 = new GregorianCalendar();
						eCalendar2.setTime(MEBAppContext.currentServerTime);
						long timeInMillis = eCalendar.getTimeInMillis();
						long timeInMillis2 = eCalendar2.getTimeInMillis();
						if (timeInMillis <= timeInMillis2) {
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
		case ASYNC_UPLOAD_TRANS_HANDLE_QUERY:
			// 上传缓存中待办事项数据库信息到数据层中
			mActivity.TransmissionWaitTaskDate().UpdateWaitCheckTask(
					new ArrayList<>());
			break;
		/** 待办事项 **/
		case CODE_ENTPENDINGTASKQUERY:
			// A failed to-do request still counts down, so one failure does not hold up the round.
			// At zero the round is marked failed, so a later DATA_TIME reply writes the refresh
			// label. The panel is redrawn from the held models only while isIndexLogin is true,
			// which holds until the first manual refresh.
			if (--mReqStatistics == 0) {
				isclickRefresh = true;
				LogUtil.d("yx-------失败-进入--mReqStatistics--->"
						+ mReqStatistics);
				refresh_iv.clearAnimation();
				mNoWaitTaskSetDate = 1;
				if (isIndexLogin) {
					showPendingTaskQueryData();
				}

			}
			break;
		/** 退汇次数 **/
		case CODE_ENTREMITCOUNTRETURNREMITTRANS:
			if (--mReqStatistics == 0) {
				isclickRefresh = true;
				LogUtil.d("yx-------失败-进入--mReqStatistics--->"
						+ mReqStatistics);
				refresh_iv.clearAnimation();
				mNoWaitTaskSetDate = 1;
				if (isIndexLogin) {
					showPendingTaskQueryData();
				}

			}
			break;
		default:
			super.onTaskFault(msg);
			break;
		}
	}

	/**
	 * Turns the login's service and privilege lists into the enable flags read by
	 * getEntPendingTaskQueryNet. Both lists must be non-empty or nothing changes, even for segment
	 * 6, which reads neither. A missing operator record is caught and leaves segmentId empty;
	 * strToInt maps that to 0, which falls to default and changes nothing.
	 */
	private void segmentIdJudge() {
		List<String> mPrivilegList4 = MEBAppContext.loginInfo.serviceList;
		List<String> mPrivilegList5 = MEBAppContext.loginInfo.privilegList;
		if (mPrivilegList4 == null || mPrivilegList4.size() <= 0) {
			return;
		}
		if (mPrivilegList5 == null || mPrivilegList5.size() <= 0) {
			return;
		}
		String segmentId = "";
		try {
			segmentId = currentOperatorInfo.segmentId;
		} catch (Exception e) {
			e.printStackTrace();
		}
		switch (strToInt(segmentId)) {
		// Segment 4 first checks the operator's role list for ER0000 or ER0001, then the codes in
		// serviceList. An operator with neither role keeps the flags from before.
		case 4:
			// Table 4: 身份锁
			mFlagLoginWay = "DynamicPassword";
			List<String> oprRoleId = MEBAppContext.loginInfo.oprRole;
			if (oprRoleId.contains("ER0000")) {
				if (mPrivilegList4.contains("EB210")) {
					isEnabledRreconciliation = true;
				} else {
					isEnabledRreconciliation = false;
				}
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
					isInterBankEnabledAuth = true;
				} else {
					isInterBankEnabledAuth = false;
				}
				isInterBankEnabledReview = false;
				isInterBankEnabledAuth = false;
			} else if (oprRoleId.contains("ER0001")) {
				if (mPrivilegList4.contains("EB210")) {
					isEnabledRreconciliation = true;
				} else {
					isEnabledRreconciliation = false;
				}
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
			// Table 5: 口令卡、动态口令
			mFlagLoginWay = "DynamicPassword";
			// Segment 5 reads privilegList, and each flag is true when any one of its listed codes
			// is present. Example: a list holding only EF0202 and EF2403 turns on transfer recheck
			// and inter-bank authorize and turns off all the others.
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
		case 6:
			// Table 6: 身份锁（登录名登录—短信、登录名登录-移动端）
			mFlagLoginWay = "SMS";
			// Segment 6 fixes the flags: only reconciliation is on. getEntPendingTaskQueryNet
			// therefore sends no to-do request for this segment.
			isEnabledRreconciliation = true;
			// 隐藏转账汇款-修改。复核。授权
			isTransfersEnabledRevice = false;
			isTransfersEnabledReview = false;
			isTransfersEnabledAuth = false;
			// 隐藏跨行汇款-修改。复核。授权
			isInterBankEnabledRevice = false;
			isInterBankEnabledReview = false;
			isInterBankEnabledAuth = false;
			// 退汇
			isRemitCountReturn = false;
			break;
		default:
			break;
		}
	}

	/**
	 * Public entry point for a to-do refresh. It stops the red line, recomputes the flags so
	 * privilege changes take effect, then sends the requests.
	 */
	public void onTaskRefresh() {
		if (view_red_line != null) {
			view_red_line.clearAnimation();
		}
		segmentIdJudge();
		getEntPendingTaskQueryNet();
	}

	private void getEntPendingTaskQueryNet() {
		// Sends one request per enabled kind and counts it in mReqStatistics. Every request except
		// the return count uses CODE_ENTPENDINGTASKQUERY, and its replies are told apart by each
		// result's serviceType and statusType. The same params object is given new field values
		// before each call.
		MEBEntPendingTaskQueryParamsSModel mEntPendingTaskQueryParams = new MEBEntPendingTaskQueryParamsSModel();

		// Reset at the start so each round counts only its own requests.
		mReqStatistics = 0;// 统计请求的总次数
		// 退汇服务化
		if (isRemitCountReturn) {
			isCanRefresh = true;
			mReqStatistics++;
			getEntRemitCountReturnRemitTrans();
			LogUtil.d("yx-------请求转账汇款-退汇---mReqStatistics--->"
					+ mReqStatistics);
		}
		// 转账汇款：修改
		if (isTransfersEnabledRevice) {
			isCanRefresh = true;
			isEnabledRevice = true;
			mReqStatistics++;
			mEntPendingTaskQueryParams.serviceType = "1";
			mEntPendingTaskQueryParams.statusType = "1";
			mMEBEntWelcomeService.entPendingTaskQuery(
					MEBWelcomeFragment_0901.CODE_ENTPENDINGTASKQUERY,
					mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求转账汇款-修改---mReqStatistics--->" + mReqStatistics);
		}
		// 转账汇款：复核
		if (isTransfersEnabledReview) {
			isCanRefresh = true;
			isEnabledReview = true;
			mReqStatistics++;
			mEntPendingTaskQueryParams.serviceType = "1";
			mEntPendingTaskQueryParams.statusType = "2";
			mMEBEntWelcomeService.entPendingTaskQuery(
					MEBWelcomeFragment_0901.CODE_ENTPENDINGTASKQUERY,
					mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求转账汇款-复核---mReqStatistics--->" + mReqStatistics);
		}
		// 转账汇款：授权
		if (isTransfersEnabledAuth) {
			isCanRefresh = true;
			isEnabledAuth = true;
			mReqStatistics++;
			mEntPendingTaskQueryParams.serviceType = "1";
			mEntPendingTaskQueryParams.statusType = "3";
			mMEBEntWelcomeService.entPendingTaskQuery(
					MEBWelcomeFragment_0901.CODE_ENTPENDINGTASKQUERY,
					mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求转账汇款-授权---mReqStatistics--->" + mReqStatistics);
		}
		// 跨行速汇：修改
		if (isInterBankEnabledRevice) {
			isCanRefresh = true;
			isEnabledRevice = true;
			mReqStatistics++;
			mEntPendingTaskQueryParams.serviceType = "3";
			mEntPendingTaskQueryParams.statusType = "1";
			mMEBEntWelcomeService.entPendingTaskQuery(
					MEBWelcomeFragment_0901.CODE_ENTPENDINGTASKQUERY,
					mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求跨行速汇-修改---mReqStatistics--->" + mReqStatistics);
		}
		// 跨行速汇：复核
		if (isInterBankEnabledReview) {
			isCanRefresh = true;
			isEnabledReview = true;
			mReqStatistics++;
			mEntPendingTaskQueryParams.serviceType = "3";
			mEntPendingTaskQueryParams.statusType = "2";
			mMEBEntWelcomeService.entPendingTaskQuery(
					MEBWelcomeFragment_0901.CODE_ENTPENDINGTASKQUERY,
					mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求跨行速汇-复核---mReqStatistics--->" + mReqStatistics);
		}
		// 跨行速汇：授权
		if (isInterBankEnabledAuth) {
			isCanRefresh = true;
			isEnabledAuth = true;
			mReqStatistics++;
			mEntPendingTaskQueryParams.serviceType = "3";
			mEntPendingTaskQueryParams.statusType = "3";
			mMEBEntWelcomeService.entPendingTaskQuery(
					MEBWelcomeFragment_0901.CODE_ENTPENDINGTASKQUERY,
					mEntPendingTaskQueryParams);
			LogUtil.d("yx-------请求跨行速汇-授权---mReqStatistics--->" + mReqStatistics);
		}
		// 无任何待办权限时显示无权限提示
		if (!isCanRefresh) {
			closeWaitTaskTime();
		} else {
			showWaitTaskTime();
		}
	}

	private void showPendingTaskQueryData() {
		// Rebuilds the tab totals and per-tab lists from the held models. A model counts only when
		// its taskCount parses above zero; strToInt maps missing or bad counts to 0. Example:
		// transfer modify "3" plus inter-bank modify "120" give waitReviceSize 123, a modify list
		// of two models and the label "(99+)".
		int mTotalNumber = 0;
		int mTransfersReviceNumber = 0;
		int mTransfersReviewNumber = 0;
		int mTransfersAuthNumber = 0;
		int mTransfersReexchangeNumber = 0;
		int mInterBankReviceNumber = 0;
		int mInterBankReviewNumber = 0;
		int mInterBankAuthNumber = 0;
		/** 数据更新后刷新列表重置 */
		if (mCommonListReviceModel != null) {
			mCommonListReviceModel.clear();
		}
		if (mCommonListReviewModel != null) {
			mCommonListReviewModel.clear();
		}
		if (mCommonListAuthModel != null) {
			mCommonListAuthModel.clear();
		}
		if (mTransfersReviceModel != null && strToInt(mTransfersReviceModel.taskCount) > 0) {
			mTransfersReviceNumber = strToInt(mTransfersReviceModel.taskCount);
			mTotalNumber += mTransfersReviceNumber;
			mCommonListReviceModel.add(mTransfersReviceModel);
		}
		if (mTransfersReviewModel != null && strToInt(mTransfersReviewModel.taskCount) > 0) {
			mTransfersReviewNumber = strToInt(mTransfersReviewModel.taskCount);
			mTotalNumber += mTransfersReviewNumber;
			mCommonListReviewModel.add(mTransfersReviewModel);
		}
		if (mTransfersAuthModel != null && strToInt(mTransfersAuthModel.taskCount) > 0) {
			mTransfersAuthNumber = strToInt(mTransfersAuthModel.taskCount);
			mTotalNumber += mTransfersAuthNumber;
			mCommonListAuthModel.add(mTransfersAuthModel);
		}
		if (mInterBankReviceModel != null && strToInt(mInterBankReviceModel.taskCount) > 0) {
			mInterBankReviceNumber = strToInt(mInterBankReviceModel.taskCount);
			mTotalNumber += mInterBankReviceNumber;
			mCommonListReviceModel.add(mInterBankReviceModel);
		}
		if (mInterBankReviewModel != null && strToInt(mInterBankReviewModel.taskCount) > 0) {
			mInterBankReviewNumber = strToInt(mInterBankReviewModel.taskCount);
			mTotalNumber += mInterBankReviewNumber;
			mCommonListReviewModel.add(mInterBankReviewModel);
		}
		if (mInterBankAuthModel != null && strToInt(mInterBankAuthModel.taskCount) > 0) {
			mInterBankAuthNumber = strToInt(mInterBankAuthModel.taskCount);
			mTotalNumber += mInterBankAuthNumber;
			mCommonListAuthModel.add(mInterBankAuthModel);
		}
		if (mTransfersCountReturnModel != null && strToInt(mTransfersCountReturnModel.taskCount) > 0) {
			mTransfersReexchangeNumber = strToInt(mTransfersCountReturnModel.taskCount);
			mTotalNumber += mTransfersReexchangeNumber;
		}
		LogUtil.d("yx--------------mTotalNumber-->" + mTotalNumber);
		// The total includes return tasks. With any task, the refresh label uses the reply's
		// server time or asks for the server date, then judgeSize picks the tabs. With none, the
		// whole panel gives way to the no-task text.
		if (mTotalNumber > 0) {
			if (! "".equalsIgnoreCase(currentServerTime)) {
				setTaskToHandleQueryRefreshTime(currentServerTime);
			} else {
				getDataTime();
			}
			waitReviceSize = mTransfersReviceNumber + mInterBankReviceNumber;
			waitReviewSize = mTransfersReviewNumber + mInterBankReviewNumber;
			waitAuthSize = mTransfersAuthNumber + mInterBankAuthNumber;
			waitReexchangeSize = mTransfersReexchangeNumber;
			judgeSize();
			revice_num_tv.setText(getBracketNumber(mTransfersReviceNumber + mInterBankReviceNumber));
			review_num_tv.setText(getBracketNumber(mTransfersReviewNumber + mInterBankReviewNumber));
			auth_num_tv.setText(getBracketNumber(mTransfersAuthNumber + mInterBankAuthNumber));
			reexchange_num_tv.setText(getBracketNumber(mTransfersReexchangeNumber));
		} else {
			// 没有待办
			if (! "".equalsIgnoreCase(currentServerTime)) {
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
	 * 判断权限和待办条数，显示对应的待办条目
	 */
	private void judgeSize() {
		// Opens the panel, then shows the tabs that match which of modify, recheck and authorize
		// are enabled. It selects the first of those, in that order, that has tasks. Example: with
		// modify and authorize enabled and 0 and 5 tasks, recheck is hidden and the authorize tab
		// opens. When every enabled tab is at zero, the no-task view replaces the panel. The
		// return tab is left as it is.
		wait_task_content.setVisibility(View.VISIBLE);
		no_welcome_wait_task_all.setVisibility(View.GONE);
		if (isEnabledRevice && isEnabledReview && isEnabledAuth) {
			revice_ll.setVisibility(View.VISIBLE);
			review_ll.setVisibility(View.VISIBLE);
			auth_ll.setVisibility(View.VISIBLE);
			if (waitReviceSize == 0 && waitReviewSize == 0 && waitAuthSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				if (waitReviceSize > 0) {
					mflag = 2;
					showReviceView();
					revice_view.setBackgroundResource(R.drawable.red_line);
				} else if (waitReviewSize > 0) {
					mflag = 3;
					review_view.setBackgroundResource(R.drawable.red_line);
					showReviewView();
				} else if (waitAuthSize > 0) {
					mflag = 4;
					auth_view.setBackgroundResource(R.drawable.red_line);
					showAuthView();
				} else {
					mflag = 2;
					showReviceView();
					revice_view.setBackgroundResource(R.drawable.red_line);
					revice_ll.setClickable(true);
					wait_task_content.setVisibility(View.VISIBLE);
					no_welcome_wait_task_all.setVisibility(View.GONE);
				}
			}
		} else if (isEnabledRevice && isEnabledReview && !isEnabledAuth) {
			if (waitReviceSize == 0 && waitReviewSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				if (waitReviceSize > 0) {
					mflag = 2;
					showReviceView();
					revice_ll.setVisibility(View.VISIBLE);
					review_ll.setVisibility(View.VISIBLE);
					auth_ll.setVisibility(View.GONE);
				} else if (waitReviewSize > 0) {
					mflag = 3;
					showReviewView();
					revice_ll.setVisibility(View.VISIBLE);
					review_ll.setVisibility(View.VISIBLE);
					auth_ll.setVisibility(View.GONE);
				}
			}
		} else if (isEnabledRevice && !isEnabledReview && isEnabledAuth) {
			if (waitReviceSize == 0 && waitAuthSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				if (waitReviceSize > 0) {
					mflag = 2;
					showReviceView();
					revice_ll.setVisibility(View.VISIBLE);
					review_ll.setVisibility(View.GONE);
					auth_ll.setVisibility(View.VISIBLE);
				} else if (waitAuthSize > 0) {
					mflag = 4;
					showAuthView();
					revice_ll.setVisibility(View.VISIBLE);
					review_ll.setVisibility(View.GONE);
					auth_ll.setVisibility(View.VISIBLE);
				}
			}
		} else if (isEnabledRevice && !isEnabledReview && !isEnabledAuth) {
			if (waitReviceSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				mflag = 2;
				showReviceView();
				revice_ll.setVisibility(View.VISIBLE);
				review_ll.setVisibility(View.GONE);
				auth_ll.setVisibility(View.GONE);
			}
		} else if (!isEnabledRevice && isEnabledReview && !isEnabledAuth) {
			if (waitReviewSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				mflag = 3;
				showReviewView();
				auth_ll.setVisibility(View.GONE);
				revice_ll.setVisibility(View.GONE);
			}
		} else if (!isEnabledRevice && isEnabledReview && isEnabledAuth) {
			if (waitReviewSize == 0 && waitAuthSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				if (waitReviewSize > 0) {
					mflag = 3;
					showReviewView();
					revice_ll.setVisibility(View.GONE);
					review_ll.setVisibility(View.VISIBLE);
					auth_ll.setVisibility(View.VISIBLE);
				} else if (waitAuthSize > 0) {
					mflag = 4;
					showAuthView();
					revice_ll.setVisibility(View.GONE);
					review_ll.setVisibility(View.VISIBLE);
					auth_ll.setVisibility(View.VISIBLE);
				}
			}
		} else if (!isEnabledRevice && !isEnabledReview && isEnabledAuth) {
			if (waitAuthSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				mflag = 4;
				showAuthView();
				revice_ll.setVisibility(View.GONE);
				review_ll.setVisibility(View.GONE);
				auth_ll.setVisibility(View.VISIBLE);
			}
		}

	}

	public void setCassCheckListData(MEBCassCheckListModel cassCheckList) {
		this.cassCheckList = cassCheckList;
		// The badge shows the count in brackets, capped at "(99+)": 7 gives "(7)" and 250 gives
		// "(99+)". The count is also kept for showReconciliationView.
		reconciliationSize = Integer.valueOf(cassCheckList.getRecordNumber());
		if (reconciliationSize > 99) {
			reconciliation_num_tv.setText("(99+)");
		} else {
			reconciliation_num_tv.setText("("
					+ String.valueOf(reconciliationSize) + ")");
		}
	}

	private void showReconciliationView() {
		// Selects the reconciliation tab: red title, count and underline for it, black and gray
		// for the others. With no model or a zero count it shows the empty text. Otherwise it
		// rebuilds the carousel from the reconcile tasks, skipping null entries; counts are capped
		// at "99+" on screen but stored uncapped in mNum.
		mflag = 1;
		reconciliation_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));
		revice_tv.setTextColor(Color.BLACK);
		review_tv.setTextColor(Color.BLACK);
		auth_tv.setTextColor(Color.BLACK);
		reexchange_tv.setTextColor(Color.BLACK);
		reconciliation_num_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));
		review_num_tv.setTextColor(Color.BLACK);
		revice_num_tv.setTextColor(Color.BLACK);
		auth_num_tv.setTextColor(Color.BLACK);
		reexchange_num_tv.setTextColor(Color.BLACK);

		reconciliation_view.setBackgroundResource(R.drawable.red_line);
		revice_view.setBackgroundResource(R.drawable.gray_line);
		review_view.setBackgroundResource(R.drawable.gray_line);
		auth_view.setBackgroundResource(R.drawable.gray_line);
		reexchange_view.setBackgroundResource(R.drawable.gray_line);
		if (cassCheckList == null || reconciliationSize <= 0) {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text.setText(mContext.getResources()
					.getText(R.string.no_wait_task_reconciliation));
			no_wait_task_ll.setVisibility(View.VISIBLE);
		} else {
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			List<MEBFlatTaskSModel> tasks = cassCheckList.getReconcileTask();
			int size = tasks.size();
			mListTextPicPerform = new ArrayList<MEBHorizontalListViewTextPicPerform>();
			wait_task_listviewSelecter_item_conten = new ArrayList<HashMap<String, Integer>>();
			HashMap<String, Integer> mItem_content = new HashMap<String, Integer>();
			for (int i = 0; i < size; i++) {
				MEBFlatTaskSModel task = tasks.get(i);
				if (task != null) {
					mItem_content = new HashMap<String, Integer>();
					HListViewTextPicPerform = new MEBHorizontalListViewTextPicPerform();
					String productType = task.getProductType();
					int drawableResId = MEBProductAndTask
							.getDrawableResId(productType);
					int productNameResId = MEBProductAndTask
							.getProductNameResId(productType);
					if (task.getTaskCount() > 99) {
						HListViewTextPicPerform.setNum("99+");
					} else {
						HListViewTextPicPerform.setNum(String.valueOf(task
								.getTaskCount()));
					}
					HListViewTextPicPerform.setPicID(drawableResId);
					HListViewTextPicPerform.setTextID(productNameResId);
					mListTextPicPerform.add(HListViewTextPicPerform);
					// 标识模块名称和条数，方便点击时区分
					mItem_content.put("mNum", task.getTaskCount());
					mItem_content.put("mTypeName", productNameResId);
					wait_task_listviewSelecter_item_conten.add(mItem_content);
				}
			}
			HlistviewAdapter.setData(mListTextPicPerform);
		}
	}

	private void showReviceView() {
		// Styles the modify tab the same way. Above zero, the carousel is built from
		// mCommonListReviceModel; otherwise the modify empty text shows. showReviewView and
		// showAuthView follow this pattern with their own totals and lists.
		mflag = 2;
		reconciliation_tv.setTextColor(Color.BLACK);
		revice_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));
		review_tv.setTextColor(Color.BLACK);
		auth_tv.setTextColor(Color.BLACK);
		reexchange_tv.setTextColor(Color.BLACK);
		reconciliation_num_tv.setTextColor(Color.BLACK);
		review_num_tv.setTextColor(Color.BLACK);
		revice_num_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));
		auth_num_tv.setTextColor(Color.BLACK);
		reexchange_num_tv.setTextColor(Color.BLACK);

		reconciliation_view.setBackgroundResource(R.drawable.gray_line);
		revice_view.setBackgroundResource(R.drawable.red_line);
		review_view.setBackgroundResource(R.drawable.gray_line);
		auth_view.setBackgroundResource(R.drawable.gray_line);
		reexchange_view.setBackgroundResource(R.drawable.gray_line);
		if (waitReviceSize <= 0) {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text.setText(mContext.getResources()
					.getText(R.string.no_wait_task_revice));
			no_wait_task_ll.setVisibility(View.VISIBLE);
		} else {
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			commonTaskQueryData(mCommonListReviceModel);

		}
	}

	private void showReviewView() {
		mflag = 3;
		reconciliation_tv.setTextColor(Color.BLACK);
		revice_tv.setTextColor(Color.BLACK);
		review_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));
		auth_tv.setTextColor(Color.BLACK);
		reexchange_tv.setTextColor(Color.BLACK);
		reconciliation_num_tv.setTextColor(Color.BLACK);
		review_num_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));
		revice_num_tv.setTextColor(Color.BLACK);
		auth_num_tv.setTextColor(Color.BLACK);
		reexchange_num_tv.setTextColor(Color.BLACK);

		reconciliation_view.setBackgroundResource(R.drawable.gray_line);
		revice_view.setBackgroundResource(R.drawable.gray_line);
		review_view.setBackgroundResource(R.drawable.red_line);
		auth_view.setBackgroundResource(R.drawable.gray_line);
		reexchange_view.setBackgroundResource(R.drawable.gray_line);
		if (waitReviewSize <= 0) {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text.setText(mContext.getResources()
					.getText(R.string.no_wait_task_review));
			no_wait_task_ll.setVisibility(View.VISIBLE);
		} else {
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			commonTaskQueryData(mCommonListReviewModel);
		}
	}

	private void showAuthView() {
		mflag = 4;
		reconciliation_tv.setTextColor(Color.BLACK);
		revice_tv.setTextColor(Color.BLACK);
		review_tv.setTextColor(Color.BLACK);
		auth_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));
		reexchange_tv.setTextColor(Color.BLACK);
		reconciliation_num_tv.setTextColor(Color.BLACK);
		review_num_tv.setTextColor(Color.BLACK);
		revice_num_tv.setTextColor(Color.BLACK);
		auth_num_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));
		reexchange_num_tv.setTextColor(Color.BLACK);

		reconciliation_view.setBackgroundResource(R.drawable.gray_line);
		revice_view.setBackgroundResource(R.drawable.gray_line);
		review_view.setBackgroundResource(R.drawable.gray_line);
		auth_view.setBackgroundResource(R.drawable.red_line);
		reexchange_view.setBackgroundResource(R.drawable.gray_line);
		if (waitAuthSize <= 0) {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text.setText(mContext.getResources()
					.getText(R.string.no_wait_task_auth));
			no_wait_task_ll.setVisibility(View.VISIBLE);
		} else {
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			commonTaskQueryData(mCommonListAuthModel);
		}
	}

	private void showCountReturnView() {
		// The return tab tests waitReexchangeSize and builds its carousel from the single
		// return-count model.
		mflag = 5;
		reconciliation_tv.setTextColor(Color.BLACK);
		revice_tv.setTextColor(Color.BLACK);
		review_tv.setTextColor(Color.BLACK);
		auth_tv.setTextColor(Color.BLACK);
		reexchange_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));
		reconciliation_num_tv.setTextColor(Color.BLACK);
		review_num_tv.setTextColor(Color.BLACK);
		revice_num_tv.setTextColor(Color.BLACK);
		auth_num_tv.setTextColor(Color.BLACK);
		reexchange_num_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));

		reconciliation_view.setBackgroundResource(R.drawable.gray_line);
		revice_view.setBackgroundResource(R.drawable.gray_line);
		review_view.setBackgroundResource(R.drawable.gray_line);
		auth_view.setBackgroundResource(R.drawable.gray_line);
		reexchange_view.setBackgroundResource(R.drawable.red_line);
		if (waitReexchangeSize <= 0) {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text.setText(mContext.getResources()
					.getText(R.string.no_wait_task_reexchange));
			no_wait_task_ll.setVisibility(View.VISIBLE);
		} else {
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			TaskReexchangeQueryData(mTransfersCountReturnModel);
		}
	}

	private void commonTaskQueryData(
			List<MEBEntPendingTaskQueryResultSModel> mTypePendingTaskQueryList) {
		// Replaces both the item list and the static click map with new lists built in the same
		// loop, so every click position lines up with its item. Only serviceType "1" and "3"
		// models become items, with icon and name from MEBProductAndTask and counts capped at
		// "99+".
		int size = mTypePendingTaskQueryList.size();
		mListTextPicPerform = new ArrayList<MEBHorizontalListViewTextPicPerform>();
		wait_task_listviewSelecter_item_conten = new ArrayList<HashMap<String, Integer>>();
		for (int i = 0; i < size; i++) {
			MEBEntPendingTaskQueryResultSModel mTypetask = mTypePendingTaskQueryList
					.get(i);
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
				HListViewTextPicPerform.setNum(getNumber(strToInt(mTypetask.taskCount)));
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

	private void TaskReexchangeQueryData(
			MEBEntRemitCountReturnRemitTransResultSModel mTransfersCountReturnModel) {
		// Builds at most one item: only when the return model has serviceType "1" and
		// returnRemitStatus "1". Otherwise the carousel gets an empty list.
		mListTextPicPerform = new ArrayList<MEBHorizontalListViewTextPicPerform>();
		wait_task_listviewSelecter_item_conten = new ArrayList<HashMap<String, Integer>>();
		if (mTransfersCountReturnModel != null
				&& mTransfersCountReturnModel.serviceType.equalsIgnoreCase("1")
				&& mTransfersCountReturnModel.returnRemitStatus
						.equalsIgnoreCase("1")) {
			HashMap<String, Integer> mItem_content = new HashMap<String, Integer>();
			HListViewTextPicPerform = new MEBHorizontalListViewTextPicPerform();
			String productType = mTransfersCountReturnModel.serviceType;
			int drawableResId = MEBProductAndTask
					.getTaskDrawableResId(productType);
			int productNameResId = MEBProductAndTask
					.getTaskProductNameResId(productType);
			HListViewTextPicPerform.setNum(getNumber(strToInt(mTransfersCountReturnModel.taskCount)));
			HListViewTextPicPerform.setPicID(drawableResId);
			HListViewTextPicPerform.setTextID(productNameResId);
			mListTextPicPerform.add(HListViewTextPicPerform);
			mItem_content
					.put("mNum", strToInt(mTransfersCountReturnModel.taskCount));
			mItem_content.put("mTypeName", productNameResId);
			wait_task_listviewSelecter_item_conten.add(mItem_content);
		}
		HlistviewAdapter.setData(mListTextPicPerform);
	}

	private void closeWaitTaskTime() {
		// Hides the refresh time, the refresh button and the panel, and shows the no-permission
		// text in the empty view.
		welcome_wait_task_pull_time_show.setVisibility(View.GONE);
		refresh_iv.setVisibility(View.GONE);
		wait_task_content.setVisibility(View.GONE);
		no_welcome_wait_task_all.setVisibility(View.VISIBLE);
		message_default_display_text.setText(mContext.getResources()
				.getString(R.string.no_wait_task_authority));
	}

	private void showWaitTaskTime() {
		welcome_wait_task_pull_time_show.setVisibility(View.VISIBLE);
		refresh_iv.setVisibility(View.VISIBLE);
	}

	private void skipModify(String mTypeNameFlag) {
		// Picks the destination by comparing the item's product name with string resources. The
		// remittance and agent-business names lead to the same fragment code, and a name that
		// matches none does nothing. skipReview and skipAuth work the same way with their own
		// codes.
		if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.crossBankRemit))) {
			mActivity
					.jumpToFragment(400100500);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.remittance))) {
			// 转账汇款-修改
			mActivity
					.jumpToFragment(200100400);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.agent_business))) {
			// 转账汇款-代理业务
			mActivity
					.jumpToFragment(200100400);
		}
	}

	private void skipReview(String mTypeNameFlag) {
		if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.crossBankRemit))) {
			mActivity
					.jumpToFragment(400100600);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.remittance))) {
			// 转账汇款-复核
			mActivity
					.jumpToFragment(200100500);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.agent_business))) {
			// 转账汇款-代理业务
			mActivity
					.jumpToFragment(200100500);
		}
	}

	private void skipAuth(String mTypeNameFlag) {
		if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.crossBankRemit))) {
			mActivity
					.jumpToFragment(400100700);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.remittance))) {
			// 转账汇款-授权
			mActivity
					.jumpToFragment(200100600);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.agent_business))) {
			// 转账汇款-代理业务
			mActivity
					.jumpToFragment(200100600);
		}
	}

	private void skipReexchange(String mTypeNameFlag) {
		// Only the remittance name leads anywhere from the return tab.
		if (mTypeNameFlag.equals(mContext.getResources().getString(
				R.string.remittance))) {
			// 转账汇款-退汇
			mActivity
					.jumpToFragment(200100900);
		}
	}

	/**
	 * Time of the last refresh tap in milliseconds, used by the 300 ms tap filter.
	 */
	private long lastClickTime = 0;
	/**
	 * Milliseconds of red-line travel per tab step in startAnimation.
	 */
	private long duration = 150;

	private void startAnimation(int currIndex, int targetIndex) {
		// Slides the red underline from the left edge of the current tab's view to the target's,
		// raising a current index below 1 to 1. Travel takes 150 ms per step, so going from 1 to 4
		// takes 450 ms. fillAfter keeps the line at its end position, and equal indexes do
		// nothing.
		if (currIndex < 1) {
			currIndex = 1;
		}
		if (currIndex != targetIndex) {
			TranslateAnimation animation = new TranslateAnimation(findView(
					currIndex).getLeft(), findView(targetIndex).getLeft(), 0, 0);
			int distance = Math.abs(targetIndex - currIndex);
			animation.setDuration(distance * duration);
			animation.setInterpolator(new LinearInterpolator());
			animation.setFillAfter(true);
			view_red_line.startAnimation(animation);
		}
	}

	/**
	 * 获取view
	 */
	private View findView(int index) {
		// Indexes 1 to 4 map to the four underline views. Any other index, including the return
		// tab's 5, gets the first one.
		if (index == 1) {
			return this.reconciliation_view;
		} else if (index == 2) {
			return this.revice_view;
		} else if (index == 3) {
			return this.review_view;
		} else if (index == 4) {
			return this.auth_view;
		}
		return this.reconciliation_view;
	}

	/******************************************************************************************
	 * 智能秘书
	 ******************************************************************************************/

	/**
	 * 获取首页SP配置项，按使用次数排序
	 */
	private void getSmartyItem() {
		// Reads six usage counters from preferences, each defaulting to "0", and sorts them
		// highest first with o2 minus o1. The top four keys go to the four shortcut buttons in
		// order, with fragment codes from the activity. Example: counts 9, 5, 2, 7, 0, 0 for the
		// six keys in put order give the order 100100100, 100100400, 100100200, 100100300.
		// Collections.sort is stable, so equal counts keep the HashMap's unspecified iteration
		// order. Integer.valueOf throws NumberFormatException if a stored value is not numeric.
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("100100100", Integer.valueOf(MEBSharedPreferencesUtils.getParam(
				mActivity, "100100100", "0")));
		map.put("100100200", Integer.valueOf(MEBSharedPreferencesUtils.getParam(
				mActivity, "100100200", "0")));
		map.put("100100300", Integer.valueOf(MEBSharedPreferencesUtils.getParam(
				mActivity, "100100300", "0")));
		map.put("100100400", Integer.valueOf(MEBSharedPreferencesUtils.getParam(
				mActivity, "100100400", "0")));
		map.put("100100700", Integer.valueOf(MEBSharedPreferencesUtils.getParam(
				mActivity, "100100700", "0")));
		map.put("100100500", Integer.valueOf(MEBSharedPreferencesUtils.getParam(
				mActivity, "100100500", "0")));
		infoIds = new ArrayList<Map.Entry<String, Integer>>(map.entrySet());
		Collections.sort(infoIds, new Comparator<Map.Entry<String, Integer>>() {
			@Override
			public int compare(Map.Entry<String, Integer> o1,
					Map.Entry<String, Integer> o2) {
				return o2.getValue() - o1.getValue();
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
	 * 用于区别显示界面的title
	 * 
	 * @param key
	 */
	private String returnTitleName(String key) {
		// Builds the title by appending the resource text of each matching key. The keys are
		// distinct, so at most one matches, and an unmatched key gives "".
		String defaultName = "";
		if (key.equals("acmboc02")) {
			defaultName = defaultName
					+ mContext.getResources().getText(
							R.string.today_trading_query);
		}
		if (key.equals("acmboc01")) {
			defaultName = defaultName
					+ mContext.getResources().getText(
							R.string.today_balance_query);
		}
		if (key.equals("acmboc04")) {
			defaultName = defaultName
					+ mContext.getResources().getText(
							R.string.history_trading_query);
		}
		if (key.equals("acmboc03")) {
			defaultName = defaultName
					+ mContext.getResources().getText(
							R.string.history_balance_query);
		}
		if (key.equals("acmboc05")) {
			defaultName = defaultName
					+ mContext.getResources().getText(
							R.string.regular_notify_account_query);
		}
		return defaultName;
	}

	/**
	 * 获取可操作的功能列表，匹配首页常用功能按钮的权限
	 * 
	 * @param menuActionLists
	 *            关键字menuAction[list]
	 */
	public void JurisdictionList(List<MEBBaseMenuModel> menuActionLists) {
		// Collects menuAction from each menu model, then refreshes the shortcut buttons. Any
		// exception, such as one from a null list, is printed and the rest is skipped.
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
	 * 根据加载的权限数据，判断是否有该界面的权限
	 * 
	 * @param mNameCode
	 * @return
	 */
	private Boolean isJurisdiction(int mNameCode) {
		// Returns true as soon as one menu action maps, through the activity, to the requested
		// fragment code. If none matches, or an exception is caught, it returns the isJurisdiction
		// field, which starts as false.
		try {
			if (menuActionList.size() == 0 && menuActionList == null) {
				return false;
			}
			for (int i = 0; i < menuActionList.size(); i++) {
				if (mActivity.getFragmentCode(menuActionList.get(i)) == mNameCode) {
					return true;
				} else {
					continue;
				}
			}
		} catch (Exception e) {
		}
		return isJurisdiction;

	}

	/**
	 * 根据加载的权限数据，显示用户无权限。。。
	 */
	private void matchTheCommonlyUsedFunctions() {
		// Enables or greys each shortcut button by isJurisdiction. Without the smart layout the
		// six buttons are checked against fixed codes. With it, only the four smart buttons are
		// checked, against nameCode1 to nameCode4, the same codes the click listener opens.
		if (!isOpenSmarty) {
			int nameCode5 = 100100200;
			if (!isJurisdiction(nameCode5)) {
				mEntAcqTodayTransQuery_bt.setEnabled(false);
				mEntAcqTodayTransQuery_bt.setTextColor(getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntAcqTodayTransQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqTodayTransQuery_bt.setEnabled(true);
				mEntAcqTodayTransQuery_bt.setTextColor(getResources().getColor(
						R.color.color_black));
				mEntAcqTodayTransQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			int nameCode6 = 100100100;
			if (!isJurisdiction(nameCode6)) {
				mEntAcqTodayBalanceQuery_bt.setEnabled(false);
				mEntAcqTodayBalanceQuery_bt
						.setTextColor(getResources().getColor(
								R.color.color_text_no_smarty_authority));
				mEntAcqTodayBalanceQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqTodayBalanceQuery_bt.setEnabled(true);
				mEntAcqTodayBalanceQuery_bt.setTextColor(getResources()
						.getColor(R.color.color_black));
				mEntAcqTodayBalanceQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			int nameCode7 = 100100400;
			if (!isJurisdiction(nameCode7)) {
				mEntAcqHisTransQuery_bt.setEnabled(false);
				mEntAcqHisTransQuery_bt.setTextColor(getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntAcqHisTransQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqHisTransQuery_bt.setEnabled(true);
				mEntAcqHisTransQuery_bt.setTextColor(getResources().getColor(
						R.color.color_black));
				mEntAcqHisTransQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			int nameCode8 = 100100300;
			if (!isJurisdiction(nameCode8)) {
				mEntAcqHisBalanceQuery_bt.setEnabled(false);
				mEntAcqHisBalanceQuery_bt.setTextColor(getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntAcqHisBalanceQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqHisBalanceQuery_bt.setEnabled(true);
				mEntAcqHisBalanceQuery_bt.setTextColor(getResources().getColor(
						R.color.color_black));
				mEntAcqHisBalanceQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			int nameCode9 = 200100100;
			if (!isJurisdiction(nameCode9)) {
				mEntCgtConsignSubmit_bt.setEnabled(false);
				mEntCgtConsignSubmit_bt.setTextColor(getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntCgtConsignSubmit_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntCgtConsignSubmit_bt.setEnabled(true);
				mEntCgtConsignSubmit_bt.setTextColor(getResources().getColor(
						R.color.color_black));
				mEntCgtConsignSubmit_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			int nameCode10 = 200100200;
			if (!isJurisdiction(nameCode10)) {
				mEntTptConsignSubmit_bt.setEnabled(false);
				mEntTptConsignSubmit_bt.setTextColor(getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntTptConsignSubmit_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntTptConsignSubmit_bt.setEnabled(true);
				mEntTptConsignSubmit_bt.setTextColor(getResources().getColor(
						R.color.color_black));
				mEntTptConsignSubmit_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
		} else {
			if (!isJurisdiction(nameCode4)) {
				mEntAcqHisBalanceQuery_bt.setEnabled(false);
				mEntAcqHisBalanceQuery_bt.setTextColor(getResources()
						.getColor(R.color.color_text_no_smarty_authority));
				mEntAcqHisBalanceQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqHisBalanceQuery_bt.setEnabled(true);
				mEntAcqHisBalanceQuery_bt.setTextColor(getResources()
						.getColor(R.color.color_black));
				mEntAcqHisBalanceQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			if (!isJurisdiction(nameCode3)) {
				mEntAcqHisTransQuery_bt.setEnabled(false);
				mEntAcqHisTransQuery_bt.setTextColor(getResources()
						.getColor(R.color.color_text_no_smarty_authority));
				mEntAcqHisTransQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqHisTransQuery_bt.setEnabled(true);
				mEntAcqHisTransQuery_bt.setTextColor(getResources()
						.getColor(R.color.color_black));
				mEntAcqHisTransQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			if (!isJurisdiction(nameCode2)) {
				mEntAcqTodayBalanceQuery_bt.setEnabled(false);
				mEntAcqTodayBalanceQuery_bt.setTextColor(getResources()
						.getColor(R.color.color_text_no_smarty_authority));
				mEntAcqTodayBalanceQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqTodayBalanceQuery_bt.setEnabled(true);
				mEntAcqTodayBalanceQuery_bt.setTextColor(getResources()
						.getColor(R.color.color_black));
				mEntAcqTodayBalanceQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			if (!isJurisdiction(nameCode1)) {
				mEntAcqTodayTransQuery_bt.setEnabled(false);
				mEntAcqTodayTransQuery_bt
						.setTextColor(getResources()
								.getColor(
										R.color.color_text_no_smarty_authority));
				mEntAcqTodayTransQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqTodayTransQuery_bt.setEnabled(true);
				mEntAcqTodayTransQuery_bt.setTextColor(getResources()
						.getColor(R.color.color_black));
				mEntAcqTodayTransQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
		}
	}

	/**
	 * 显示无权限提示
	 * 
	 * @param message
	 */
	private void showNOJurisdictionMessage(String message) {
		// The banner text is the "you do not" resource, then the message, then the "jurisdiction"
		// resource.
		mSmarty_no_jurisdiction.setText(mContext.getResources().getString(
				R.string.you_do_not)
				+ message
				+ mContext.getResources().getString(R.string.jurisdiction));
		msmarty_no_jurisdiction_ll.setVisibility(View.VISIBLE);
	}

	private void openHavePermissionInterface(int nameCode) {
		// Hides the no-permission banner before navigating, so it is not left showing from an
		// earlier attempt.
		msmarty_no_jurisdiction_ll.setVisibility(View.GONE);
		mActivity.jumpToFragment(nameCode);
	}

	private void resetTaskQueryResult() {
		// Clears the six pending-task models. The return-count model is left as it is.
		mTransfersReviceModel = null;
		mTransfersReviewModel = null;
		mTransfersAuthModel = null;
		mInterBankReviceModel = null;
		mInterBankReviewModel = null;
		mInterBankAuthModel = null;
	}

	public void setTaskToHandleQueryRefreshTime(String currentServerTimes) {
		try {
			// Uses the Date(String) constructor, which parses the legacy formats of Date.parse and
			// throws IllegalArgumentException otherwise. Any failure is printed, and the label
			// keeps its old text.
			Date date = new Date(currentServerTimes);
			String refreshTime = format.format(date);
			wait_task_refresh_time_tv.setText(refreshTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String getNumber(int number) {
		// Caps a count for carousel items: 5 gives "5", 100 gives "99+".
		return number > 99 ? "99+" : String.valueOf(number);
	}

	private String getBracketNumber(int number) {
		// Same cap in brackets for tab labels: 0 gives "(0)", 150 gives "(99+)".
		return number > 99 ? "(99+)" : "(" + number + ")";
	}

	private int strToInt(String number) {
		// Returns 0 for null, for "", or for text that Integer.valueOf rejects, such as "12a" or a
		// number beyond int range. Otherwise it returns the parsed value: "42" gives 42 and "-3"
		// gives -3.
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

	private String getResStr(int resources) {
		return mContext.getResources().getString(resources);
	}


	/**
	 * 替换全角标点并去除『』
	 * 
	 * @param str
	 * @return
	 */

	public static String stringFilter(String str) {
		// Turns full-width brackets, commas and exclamation marks into padded ASCII, pads ASCII
		// commas and exclamation marks, and turns the full-width colon into a padded ASCII colon.
		// It then strips 『 and 』 and trims. A full-width comma passes both comma replacements, so
		// it ends as a comma with two spaces on each side. Example: "『X』！" becomes "X !". str must
		// not be null.
		String s = str.replaceAll("【", " [ ").replaceAll("】", " ] ")
				.replaceAll("，", " , ").replaceAll(",", " , ")
				.replaceAll("!", " ! ").replaceAll("！", " ! ")
				.replaceAll("：", " : ");
		String regEx = "[『』]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(s);
		return m.replaceAll("").trim();
	}

	public void getEntGlobalMessageQueryNet() {
		// The separate progress bar shows only for non-pull loads, since a pull-down refresh has
		// its own indicator, ended in the reply handlers.
		if (isManualRefreshGlobalMessage != true) {
			news_progressContainer.setVisibility(View.VISIBLE);
		}
		mMEBEntWelcomeService.entGlobalMessageQuery(GLOBAL_MESSAGE_QUERY);
	}

	public void getEntCustLogoQueryNet() {
		// Called from both setCurrentCustomerData and initData, so the logo may be requested twice
		// at start-up.
		mMEBEntWelcomeService.entCustLogoQuery(CUST_LOGO_QUERY);
	}

	// 设置欢迎语信息
	private void setWelcomeInfoNet(String welcomeMsg) {
		// The result returns under WELCOME_INFO_SET, whose success writes dest into the editor.
		mMEBEntWelcomeService.createConversationNet(WELCOME_INFO_SET,
				welcomeMsg);
	}

	/**
	 * 身份锁和有效期查询
	 */
	private void getEntSecurityFactorsExpireDateQuery() {
		// The reply, under SECURITY_FACTORS_EXPIRE_DATE_QUERY, shows or hides the dynamic-password
		// reminder.
		mMEBEntWelcomeService.entSecurityFactorsExpireDateQuery(SECURITY_FACTORS_EXPIRE_DATE_QUERY);
	}
	
	/**
	 * 获取日期
	 */
	private void getDataTime() {
		// The reply sets MEBAppContext.currentServerTime. It is requested at start and again when
		// a to-do round ends without a server time string.
		MEBPsnCommonQuerySystemDateTimeParamsModel params = new MEBPsnCommonQuerySystemDateTimeParamsModel();
		mMEBEntWelcomeService.psnCommonQuerySystemDateTime(params, DATA_TIME);
	}

	/**
	 * 退汇 CODE_ENTREMITCOUNTRETURNREMITTRANS
	 */
	private void getEntRemitCountReturnRemitTrans() {
		// Asks for return counts with fixed serviceType "0", returnRemitStatus "1" and dateType
		// "3". The range runs from the system time shifted by setRapidDate's last argument, -10,
		// up to the system time, both formatted in style 1.
		MEBEntRemitCountReturnRemitTransParamsSModel params = new MEBEntRemitCountReturnRemitTransParamsSModel();
		params.serviceType = "0";
		params.returnRemitStatus = "1";
		params.dateType = "3";
		params.startDate = MEBRapidDate.dateFormat(MEBRapidDate.setRapidDate(MEBAppContext
				.getInstance().getSystemTime(), 0, 0, -10), 1);
		params.endDate = MEBRapidDate.dateFormat(MEBAppContext
				.getInstance().getSystemTime(), 1);
		mMEBEntWelcomeService.entRemitCountReturnRemitTrans(CODE_ENTREMITCOUNTRETURNREMITTRANS, params);
	}
}
