/*
 * Drives a workbench screen that greets the current operator, lets them edit a welcome hint,
 * offers shortcut buttons gated by menu permissions, shows pending transfer-task counts per
 * category with a horizontal item list, and lists global messages with pull-to-refresh. Each
 * request goes through MEBEntWelcomeService tagged with one of the integer request codes, and
 * onTaskSuccess and onTaskFault switch on msg.what to apply each result. setCurrentCustomerData
 * derives four permission flags from the login segment and the role and privilege lists, and those
 * flags decide whether task queries run and which category tabs stay visible. mflag records the
 * selected tab, and the static item list must stay index-aligned with the adapter data for item
 * clicks to resolve. System-time results also drive the password-expiry notice and the task
 * refresh label, steered by mNoWaitTaskSetDate and mNoWaitTaskAuthority.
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

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.mainmenu.MEBCassCheckListModel;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.activity.common.MEBProductAndTask;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.login.MEBEntLoginResultModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBAsyncUploadTransHandleModel;
import com.welmenix.bocsoft.models.business.mainmenu.MEBTaskToHandleQueryModel;
import com.welmenix.bocsoft.models.business.welcome.MEBCustLogoQueryModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntSecurityFactorsExpireDateQueryResult;
import com.welmenix.bocsoft.models.business.welcome.MEBFlatTaskSModel;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeParamsModel;
import com.welmenix.bocsoft.models.business.welcome.MEBPsnCommonQuerySystemDateTimeResultModel;
import com.welmenix.bocsoft.models.business.welcome.MebGlobalMessageQueryModel;
import com.welmenix.bocsoft.services.business.welcome.MEBEntWelcomeService;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBSharedPreferencesUtils;
import com.welmenix.bocsoft.tools.MEBStringUtil;
import com.welmenix.bocsoft.views.common.MEBHorizontalListViewSelecter;
import com.welmenix.bocsoft.views.common.adapter.MEBHorizontalListViewBaseAdapter;
import com.welmenix.bocsoft.views.common.adapter.MEBHorizontalListViewTextPicPerform;
import com.welmenix.bocsoft.views.dialog.MEBGlobalMessageDetailDialog;
import com.welmenix.bocsoft.views.mainmenu.model.MEBBaseMenuModel;
import com.welmenix.bocsoft.views.welcome.adapter.MEBWelcomeNewNewsListAdapter;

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

/**
 * 工作台
 * 
 */
public class MEBWelcomeFragment_old extends MEBBaseFragment {
	/**
	 * 视图
	 */
	private View contentView;// freagment布局文件view

	/**
	 * 基础参数
	 */
	private MEBMainActivity mActivity;
	/**
	 * Selected task tab: 1 reconciliation, 2 revice, 3 review, 4 auth, set by the show*View
	 * methods. The refresh click sets it to 0. The wait-task item click routes on this value.
	 */
	private int mflag;
	/**
	 * Time of the last password change, parsed in setCurrentCustomerData. It stays null when
	 * changePassDate is empty, which keeps the expiry notice hidden.
	 */
	private Date modificationPasswordDate;

	/**
	 * Fragment控件
	 */
	private ImageView user_logo_iv;
	private ImageView refresh_iv;
	private TextView user_name_shalom_tv;
	private TextView user_describe_tv;
	private TextView tv_welcome_password_expire;
	private TextView welcom_hint_edit_num;
	private EditText welcome_hint_edit;
	private ImageView welcome_hint_edit_iv;
	private TextView welcome_hint_send_tv;
	private TextView last_time_tv;// 最后一次登陆时间value
	private TextView tv_welcome_last_time_title;// 最后一次登陆时间title
	private boolean isEnabledRreconciliation;// 清分对账是否有权限
	/**
	 * The revice, review and auth flags are all reset at the start of setCurrentCustomerData and
	 * then set per login segment. If any one of them is true, the task-to-handle query runs and
	 * the task tabs are shown.
	 */
	private boolean isEnabledRevice = false;// 转账待复核是否有权限
	private boolean isEnabledReview = false;// 转账待审核是否有权限
	private boolean isEnabledAuth = false;// 转账待授权是否有权限

	private LinearLayout reconciliation_ll;// 清分对账
	private LinearLayout revice_ll;// 转账待复核
	private LinearLayout review_ll;// 转账待审核
	private LinearLayout auth_ll;// 转账待授权
	private TextView reconciliation_num_tv;// 清分记录数目
	private TextView revice_num_tv;// 复核记录数目
	private TextView review_num_tv;// 审核记录数目
	private TextView auth_num_tv;// 授权记录数目
	private TextView reconciliation_tv;// 清分对账view
	private TextView revice_tv;// 转账待复核view
	private TextView review_tv;// 转账待审核view
	private TextView auth_tv;// 转账待授权view

	private ListView globalMessagenews_lv;// 新消息listview
	private LinearLayout no_wait_task_ll;
	// 滚动条
	private MEBHorizontalListViewSelecter wait_task_listviewSelecter;// 滚动条（横着相同类型待办任务）
	/**
	 * Static, so it is shared by every instance. Each entry holds "mNum" (task count) and
	 * "mTypeName" (product-name string resource id). Entries sit at the same index as the adapter
	 * items, so the selector's click position can look them up.
	 */
	public static List<HashMap<String, Integer>> wait_task_listviewSelecter_item_conten;// 滚动条各项的数目和类型
	private View reconciliation_view;// 清分对账下划线
	private View revice_view;// 转账待复核下划线
	private View review_view;// 转账待审核下划线
	private View auth_view;// 转账待授权下划线

	private TextView wait_task_refresh_time_tv;// 待办时间
	private MEBPullToRefreshListView pullToRefreshListView_news;// 全局新闻动态listview

	private TextView message_default_display_text;// 无待办任务文字提醒

	private LinearLayout no_welcome_new_message;
	private TextView wait_task_default_display_text;
	private LinearLayout welcome_wait_task_pull_time_show;
	private LinearLayout wait_task_content;// 三个待办顶部标题
	private LinearLayout no_welcome_wait_task_all;
	private View wait_task_no_line;// 待办和新消息分割线
	private LinearLayout animation_red_line;
	private LinearLayout ll_remind_message;// 提醒信息布局
	private TextView tv_welcome_etoken_ca_remind;//		etoken 证书提醒


	
	private Button mEntAcqHisBalanceQuery_bt;// 历史余额查询
	private Button mEntAcqHisTransQuery_bt;// 历史交易查询
	private Button mEntCgtConsignSubmit_bt;// 公对公转账
	private Button mEntTptConsignSubmit_bt;// 公对私转账
	private Button mEntAcqTodayTransQuery_bt;// 今日交易查询
	private Button mEntAcqTodayBalanceQuery_bt;// 今日余额查询
	private LinearLayout msmarty_no_jurisdiction_ll;// 无权限提醒布局
	private TextView mSmarty_no_jurisdiction;// 工作台顶部无权限提醒

	private ProgressBar news_progressContainer;
	/**
	 * Continuous spin on the refresh icon while a task refresh is pending. It is cleared when the
	 * TASK_TO_HANDLE result or fault arrives.
	 */
	private Animation mRotateAnimation;// 刷新动画

	/**
	 * 智能柜台接口权限获取
	 **/
	private List<String> menuActionList;// 智能柜台接口路径list
	/**
	 * The four most used keys picked by getSmartyItem, in the same order as the four customizable
	 * buttons.
	 */
	private List<String> JurisdictionList;// 智能柜台默认权限list

	/**
	 * 业务模块参数
	 */
	private String welcomeInfo;
	/**
	 * Last saved welcome hint. It is restored into the edit box when editing is cancelled by touch
	 * or the hint is rejected, and it is updated only after a successful save.
	 */
	private String welcomeContent;// 欢迎信息的内容
	/**
	 * Holds the hint that passed validation and was sent. On WELCOME_INFO_SET success it becomes
	 * the displayed and saved hint.
	 */
	private String dest = "";
	/**
	 * Server time of the latest task result formatted with the date_time pattern. It is passed to
	 * the main activity together with the task data.
	 */
	private String dateString;// 通过待办时间与网络判断
	private List<MEBHorizontalListViewTextPicPerform> mListTextPicPerform;// 横滑参数list
	private MEBHorizontalListViewTextPicPerform HListViewTextPicPerform;// 横滑参数
	private MEBHorizontalListViewBaseAdapter HlistviewAdapter;

	private SimpleDateFormat formatter;// 最后一次登陆时间

	private SimpleDateFormat formatLastDate;// 最后登录时间Value显示格式
	private SimpleDateFormat format;// 待办时间
	/**
	 * Fragment codes behind the four customizable buttons, in button order. getSmartyItem fills
	 * them from mActivity.getFragmentCode, and both the click handler and the permission check
	 * read them.
	 */
	private int nameCode1 = 0;
	private int nameCode2 = 0;
	private int nameCode3 = 0;
	private int nameCode4 = 0;
	/**
	 * When true, the four query buttons show the usage-ranked functions from getSmartyItem. When
	 * false, they map to fixed fragment codes and the two transfer buttons are also
	 * permission-checked.
	 */
	private Boolean isOpenSmarty = false;// 是否打开“智能柜台”定制界面
	/**
	 * Fallback value returned by isJurisdiction(int) when no menu action matches or the lookup
	 * throws.
	 */
	private Boolean isJurisdiction = false;// 是否有权限跳入
	private MEBCassCheckListModel cassCheckList;
	private int reconciliationSize = 0;
	private int waitReviceSize = 0;
	private int waitReviewSize = 0;
	private int waitAuthSize = 0;
	private MEBTaskToHandleQueryModel taskToHandle;
	/**
	 * Raw result of the latest task-to-handle query. taskToHandle holds the copy that
	 * setTaskToHandleQueryData accepted and that the tab views read.
	 */
	private MEBTaskToHandleQueryModel taskToHandleResult;

	private List<MebGlobalMessageQueryModel.GlobalMessage> globalMessageList;
	private MEBGlobalMessageDetailDialog globalMessageDetailDialog;// 新闻详情弹窗
	private MEBWelcomeNewNewsListAdapter listAdapter;

	/**
	 * True while a pull-down refresh of the message list is pending. It suppresses the separate
	 * progress bar and is cleared when the result arrives.
	 */
	private boolean isManualRefreshGlobalMessage = false;
	/**
	 * When 1, the next DATA_TIME result or fault writes the refresh label and notifies the
	 * activity with no-task data. It is reset to -1 on each task-to-handle success.
	 */
	private int mNoWaitTaskSetDate = -1;// 无待办时间显示
	/**
	 * -1 lets DATA_TIME run the password-expiry check. onTaskRefresh sets it to 1 when no task
	 * permission exists, and setCurrentCustomerData sets it back to -1.
	 */
	private int mNoWaitTaskAuthority = -1;// 无待办权限显示
	/**
	 * "DynamicPassword" for segments 4 and 5, "SMS" for segment 6, otherwise empty. The
	 * security-factor result hides the reminder only for "SMS".
	 */
	private String mFlagLoginWay = "";// 登录方式
	/**
	 * Guards against overlapping task refreshes. A refresh click clears it, and task results, task
	 * faults and time results received with mNoWaitTaskSetDate == 1 set it back.
	 */
	private boolean isclickRefresh = true;

	private static final int BASE = 0;
	/**
	 * Request codes passed to the service and matched against msg.what in onTaskSuccess and
	 * onTaskFault. Each code must stay distinct.
	 */
	private static final int WELCOME_INFO_SET = 1;// 个人发送消息的接口
	private static final int CUST_LOGO_QUERY = 2;// 个人设置logo
	private static final int GLOBAL_MESSAGE_QUERY = 3;// 个人全局消息接口
	private static final int TASK_TO_HANDLE = 4;// 总待办
	private static final int CASS_CHECK_LIST = 5;// 清分对账
	private static final int DEFAULT_CUST_SET = 6;// 默认头像
	private static final int ASYNC_UPLOAD_TRANS_HANDLE_QUERY = 7;// 转账更新时间
	private static final int DATA_TIME = 8;// 系统时间
	private static final int SECURITY_FACTORS_EXPIRE_DATE_QUERY = 9;

	private static final int CREATECONVERSATION = 1004;

	/**
	 * Total task count from the latest task result. Zero switches the view to the no-task notice.
	 */
	private int taskToHandleQuerySize = 0;
	private int cassCheckListSize = 0;
	private int productFailCount = 0;
	private String currentServerTime;// 系统当前时间
	/**
	 * The refresh icon turns 720 degrees per 1200 ms cycle at linear speed.
	 */
	static final int ROTATION_ANIMATION_DURATION = 1200;
	static final Interpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
	private MEBPsnCommonQuerySystemDateTimeResultModel mDataTimeResult;// 更新时间
	private MEBAsyncUploadTransHandleModel mTransHandleQuery;// 更新待办数据
	/**
	 * Milliseconds per tab step for the red-line slide in startAnimation.
	 */
	private long duration = 150;// 动画切换时间
	private MEBEntSecurityFactorsExpireDateQueryResult mSecurityFactorsExpireDateQuery;
	private MEBEntWelcomeService mMEBEntWelcomeService;

	/**
	 * The view is inflated without attaching, and it is kept in contentView because initView looks
	 * every widget up from it.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// 获取contentView的view
		contentView = inflater.inflate(R.layout.fragment_welcome_view,
				container, false);
		// 获取工作台布局
		return contentView;
	}

	@Override
	protected void initActivity() {
		// 获取工作台界面
		mActivity = (MEBMainActivity) getActivity();
		// The service gets the application context and this fragment. Each result is then handled
		// by the msg.what switches below.
		mMEBEntWelcomeService = new MEBEntWelcomeService(
				mActivity.getApplicationContext(), this);
	}

	@Override
	protected void initView() {
		// 获取界面view
		user_logo_iv = (ImageView) contentView
				.findViewById(R.id.iv_welcome_user_logo);
		// Every lookup assumes fragment_welcome_view contains the id. A missing id leaves the
		// field null and fails on first use.
		refresh_iv = (ImageView) contentView
				.findViewById(R.id.iv_welcome_refresh);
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
		ll_remind_message = (LinearLayout) contentView.findViewById(R.id.ll_remind_message);
		tv_welcome_etoken_ca_remind = (TextView) contentView.findViewById(R.id.tv_welcome_etoken_ca_remind);
		

		reconciliation_ll = (LinearLayout) contentView
				.findViewById(R.id.ll_welcome_reconciliation);
		revice_ll = (LinearLayout) contentView.findViewById(R.id.ll_welcome_revice);
		review_ll = (LinearLayout) contentView.findViewById(R.id.ll_welcome_review);
		auth_ll = (LinearLayout) contentView.findViewById(R.id.ll_welcome_auth);
		reconciliation_num_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_reconciliation_num);
		revice_num_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_revice_num);
		review_num_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_review_num);
		auth_num_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_auth_num);
		reconciliation_tv = (TextView) contentView
				.findViewById(R.id.tv_welcome_wait_reconciliation);
		revice_tv = (TextView) contentView.findViewById(R.id.tv_welcome_wait_revice);
		review_tv = (TextView) contentView.findViewById(R.id.tv_welcome_wait_review);
		auth_tv = (TextView) contentView.findViewById(R.id.tv_welcome_wait_auth);
		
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
		// The selector's point indicator and both arrows are turned off, so the task row shows
		// only the items.
		wait_task_listviewSelecter.setPointLayout(false);
		wait_task_no_line = contentView
				.findViewById(R.id.wait_task_no_line);
		animation_red_line = (LinearLayout) contentView
				.findViewById(R.id.animation_red_line);
		ImageView leftArrow = (ImageView) wait_task_listviewSelecter
				.findViewById(R.id.leftArrow);
		leftArrow.setVisibility(View.GONE);
		ImageView rightArrow = (ImageView) wait_task_listviewSelecter
				.findViewById(R.id.rightArrow);
		rightArrow.setVisibility(View.GONE);
		wait_task_refresh_time_tv = (TextView) contentView
				.findViewById(R.id.welcome_refresh_time);

		// 新的全局消息接口显示
		pullToRefreshListView_news = (MEBPullToRefreshListView) contentView
				.findViewById(R.id.plv_welcome_news);
		news_progressContainer = (ProgressBar) contentView
				.findViewById(R.id.news_progress);
		// Item clicks and the adapter go on the inner ListView. Its position 0 is the pull header,
		// which is why the news click handler subtracts one.
		globalMessagenews_lv = pullToRefreshListView_news.getRefreshableView();
		pullToRefreshListView_news.forceRefreshComplete();
		no_welcome_new_message = (LinearLayout) contentView
				.findViewById(R.id.no_welcome_new_message);
		message_default_display_text = (TextView) contentView
				.findViewById(R.id.message_default_display_text);

		// 横滑参数view
		reconciliation_view = contentView
				.findViewById(R.id.welcome_wait_reconciliation_view);
		revice_view = contentView.findViewById(R.id.welcome_wait_revice_view);
		review_view = contentView.findViewById(R.id.welcome_wait_review_view);
		auth_view = contentView.findViewById(R.id.welcome_wait_auth_view);
		view_red_line = contentView.findViewById(R.id.welcome_wait_reconciliation_view_red);
		// 智能柜台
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

		// Two full turns around the icon's centre, repeated until clearAnimation is called.
		mRotateAnimation = new RotateAnimation(0, 720,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		mRotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
		mRotateAnimation.setRepeatCount(Animation.INFINITE);
		mRotateAnimation.setRepeatMode(Animation.RESTART);
		// An empty default-empty text leaves only the empty image, which is toggled per result in
		// GLOBAL_MESSAGE_QUERY.
		pullToRefreshListView_news.setDefaultEmptyShow("");
	}

	@Override
	protected void initData() {
		// Uses mActivity, so initActivity must have run first. format renders task refresh times,
		// and formatLastDate renders the last-login value.
		format = new SimpleDateFormat(
				mActivity.getString(R.string.date_time), Locale.getDefault());
		formatLastDate = new SimpleDateFormat(
				mActivity.getString(R.string.date_time_last_login),
				Locale.getDefault());
		// 获取待办滚动条listview
		HlistviewAdapter = new MEBHorizontalListViewBaseAdapter(mActivity);
		// The adapter starts empty and is filled by commonWaitTask or showReconciliationView
		// through setData.
		wait_task_listviewSelecter
				.setAdapter(HlistviewAdapter, 1);

		// 获取全局新闻listview
		listAdapter = new MEBWelcomeNewNewsListAdapter(mActivity);
		globalMessagenews_lv.setAdapter(listAdapter);

		// 设置当前客户数据
		if (MEBAppContext.currentOperatorInfo != null
				&& MEBAppContext.loginInfo != null) {
			// Runs only when both operator info and login info are present. That call sets the
			// permission flags and mFlagLoginWay that later results read.
			setCurrentCustomerData(MEBAppContext.mLoginBean,
					MEBAppContext.currentOperatorInfo);
		}

		if (isOpenSmarty) {
			getSmartyItem();
		}
		// Starts the counter from the saved hint's size. The edit box's text watcher keeps it
		// current afterwards.
		int mCharsNumber = MEBStringUtil.getStringSize(welcomeContent);
		welcom_hint_edit_num.setText(String.valueOf(mCharsNumber) + "/60");
		// The security-factor and system-time requests go out before the logo, message,
		// transfer-handle and task requests. Their results are applied independently as they
		// arrive.
		getEntSecurityFactorsExpireDateQuery();
		getDataTime();

		// 新请求
		getEntCustLogoQueryNet();
		getEntGlobalMessageQueryNet();
		getEntAsyncUploadTransHandleQueryNet();
		getNetData();
	}

	
	/**
	 * 智能柜台
	 */

	private void getSmartyItem() {
		// Reads six usage counters from shared preferences, each defaulting to "0". A stored value
		// that is not an integer makes Integer.valueOf throw NumberFormatException here.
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
		map.put("100100700",
				Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity,
						"100100700", "0")));
		map.put("100100500",
				Integer.valueOf(MEBSharedPreferencesUtils.getParam(mActivity,
						"100100500", "0")));
		infoIds = new ArrayList<Map.Entry<String, Integer>>(map.entrySet());
		// 按使用次数从多到少排序
		Collections.sort(infoIds, new Comparator<Map.Entry<String, Integer>>() {
			@Override
			public int compare(Map.Entry<String, Integer> o1,
					Map.Entry<String, Integer> o2) {
				// Subtraction is enough here because the counts are small non-negative values, so
				// the difference cannot overflow.
				return o2.getValue() - o1.getValue();
			}
		});
		// 取前4个接口
		JurisdictionList = new ArrayList<String>();
		// Takes only the top four entries, and the two lowest are dropped. Index 0 goes to the
		// first button and index 3 to the fourth, and each button's fragment code lands in
		// nameCode1 to nameCode4.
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
	 * 返回nameCode
	 * 
	 * @param mKey
	 * @return
	 */
	private int returnNameCode(String mKey) {
		// Maps a menu key to a fixed code and returns 0 for any other key. Each key matches at
		// most one branch.
		int defaultNameCode = 0;
		if (mKey.equals("acmboc02")) {// 今日交易查询
			defaultNameCode = 101010200;
		}
		if (mKey.equals("acmboc01")) {// 今日余额查询
			defaultNameCode = 101010100;
		}
		if (mKey.equals("acmboc04")) {// 历史交易查询
			defaultNameCode = 101010400;
		}
		if (mKey.equals("acmboc03")) {// 历史余额查询
			defaultNameCode = 101010300;
		}
		if (mKey.equals("acmboc05")) {// 通知户查询
			defaultNameCode = 101010600;
		}
		return defaultNameCode;
	}
	/**
	 * 返回菜单名称
	 * 
	 * @param mKey
	 * @return
	 */
	private String returnTitleName(String mKey) {
		// Appends the string resource for a matching key. Any other key returns the empty string,
		// which leaves that button blank.
		String defaultName = "";
		if (mKey.equals("acmboc02")) {// 今日交易查询
			defaultName = defaultName
					+ mContext.getResources().getText(R.string.today_trading_query);
		}
		if (mKey.equals("acmboc01")) {// 今日余额查询
			defaultName = defaultName
					+ mContext.getResources().getText(R.string.today_balance_query);
		}
		if (mKey.equals("acmboc04")) {// 历史交易查询
			defaultName = defaultName
					+ mContext.getResources().getText(R.string.history_trading_query);
		}
		if (mKey.equals("acmboc03")) {// 历史余额查询
			defaultName = defaultName
					+ mContext.getResources().getText(R.string.history_balance_query);
		}
		if (mKey.equals("acmboc05")) {// 通知户查询
			defaultName = defaultName
					+ mContext.getResources().getText(R.string.regular_notify_account_query);
		}
		return defaultName;
	}
	/**
	 * 检查篩選走馬燈權限接口
	 * 
	 * @param menuActionLists
	 */
	public void JurisdictionList(List<MEBBaseMenuModel> menuActionLists) {
		// A new list replaces the previous one on every call. If an entry throws midway, the
		// exception is printed, the list stays partial, and the buttons keep their previous state.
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
	 * 判断是否有该权限
	 * 
	 * @param mNameCode
	 * @return
	 */
	private Boolean isJurisdiction(int mNameCode) {
		// Returns true as soon as any menu action's fragment code equals mNameCode. With no match,
		// or when the lookup throws (for example on a null list), it falls back to the
		// isJurisdiction field, which is false unless set elsewhere.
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
	 * 匹配常用功能
	 */
	private void matchTheCommonlyUsedFunctions() {
		// 检查是否为默认界面
		if (isOpenSmarty) {// 自定义
			// Custom mode checks only the four ranked buttons, in reverse button order. Each
			// button is either enabled with black text and the normal background or disabled with
			// the no-authority colour and background.
			if (!isJurisdiction(nameCode4)) {
				mEntAcqHisBalanceQuery_bt.setEnabled(false);
				mEntAcqHisBalanceQuery_bt.setTextColor(this.getResources()
						.getColor(R.color.color_text_no_smarty_authority));
				mEntAcqHisBalanceQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqHisBalanceQuery_bt.setEnabled(true);
				mEntAcqHisBalanceQuery_bt.setTextColor(this.getResources()
						.getColor(R.color.color_black));
				mEntAcqHisBalanceQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			if (!isJurisdiction(nameCode3)) {
				mEntAcqHisTransQuery_bt.setEnabled(false);
				mEntAcqHisTransQuery_bt.setTextColor(this.getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntAcqHisTransQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqHisTransQuery_bt.setEnabled(true);
				mEntAcqHisTransQuery_bt.setTextColor(this.getResources().getColor(
						R.color.color_black));
				mEntAcqHisTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			if (!isJurisdiction(nameCode2)) {
				mEntAcqTodayBalanceQuery_bt.setEnabled(false);
				mEntAcqTodayBalanceQuery_bt.setTextColor(this.getResources()
						.getColor(R.color.color_text_no_smarty_authority));
				mEntAcqTodayBalanceQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqTodayBalanceQuery_bt.setEnabled(true);
				mEntAcqTodayBalanceQuery_bt.setTextColor(this.getResources().getColor(
						R.color.color_black));
				mEntAcqTodayBalanceQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			if (!isJurisdiction(nameCode1)) {
				mEntAcqTodayTransQuery_bt.setEnabled(false);
				mEntAcqTodayTransQuery_bt.setTextColor(this.getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntAcqTodayTransQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqTodayTransQuery_bt.setEnabled(true);
				mEntAcqTodayTransQuery_bt.setTextColor(this.getResources().getColor(
						R.color.color_black));
				mEntAcqTodayTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
		} else {// 默认

			// Default mode checks six fixed fragment codes, one per button. This includes the two
			// transfer buttons, which custom mode leaves unchanged.
			if (!isJurisdiction(100100200)) {
				mEntAcqTodayTransQuery_bt.setEnabled(false);
				mEntAcqTodayTransQuery_bt.setTextColor(this.getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntAcqTodayTransQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqTodayTransQuery_bt.setEnabled(true);
				mEntAcqTodayTransQuery_bt.setTextColor(this.getResources().getColor(
						R.color.color_black));
				mEntAcqTodayTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			if (!isJurisdiction(100100100)) {
				mEntAcqTodayBalanceQuery_bt.setEnabled(false);
				mEntAcqTodayBalanceQuery_bt.setTextColor(this.getResources()
						.getColor(R.color.color_text_no_smarty_authority));
				mEntAcqTodayBalanceQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqTodayBalanceQuery_bt.setEnabled(true);
				mEntAcqTodayBalanceQuery_bt.setTextColor(this.getResources().getColor(
						R.color.color_black));
				mEntAcqTodayBalanceQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			if (!isJurisdiction(100100400)) {
				mEntAcqHisTransQuery_bt.setEnabled(false);
				mEntAcqHisTransQuery_bt.setTextColor(this.getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntAcqHisTransQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqHisTransQuery_bt.setEnabled(true);
				mEntAcqHisTransQuery_bt.setTextColor(this.getResources().getColor(
						R.color.color_black));
				mEntAcqHisTransQuery_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			if (!isJurisdiction(100100300)) {
				mEntAcqHisBalanceQuery_bt.setEnabled(false);
				mEntAcqHisBalanceQuery_bt.setTextColor(this.getResources()
						.getColor(R.color.color_text_no_smarty_authority));
				mEntAcqHisBalanceQuery_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntAcqHisBalanceQuery_bt.setEnabled(true);
				mEntAcqHisBalanceQuery_bt.setTextColor(this.getResources().getColor(
						R.color.color_black));
				mEntAcqHisBalanceQuery_bt
						.setBackgroundResource(R.drawable.smarty_item_button);
			}
			if (!isJurisdiction(200100100)) {
				mEntCgtConsignSubmit_bt.setEnabled(false);
				mEntCgtConsignSubmit_bt.setTextColor(this.getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntCgtConsignSubmit_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntCgtConsignSubmit_bt.setEnabled(true);
				mEntCgtConsignSubmit_bt
						.setTextColor(this.getResources().getColor(R.color.color_black));
				mEntCgtConsignSubmit_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
			if (!isJurisdiction(200100200)) {
				mEntTptConsignSubmit_bt.setEnabled(false);
				mEntTptConsignSubmit_bt.setTextColor(this.getResources().getColor(
						R.color.color_text_no_smarty_authority));
				mEntTptConsignSubmit_bt
						.setBackgroundResource(R.drawable.no_smarty_authority_bg);
			} else {
				mEntTptConsignSubmit_bt.setEnabled(true);
				mEntTptConsignSubmit_bt
						.setTextColor(this.getResources().getColor(R.color.color_black));
				mEntTptConsignSubmit_bt.setBackgroundResource(R.drawable.smarty_item_button);
			}
		}
	}
	/**
	 * 初始化控件事件
	 */
	@Override
	protected void setListener() {
		// Assumes wait_task_listviewSelecter_item_conten was filled by the last commonWaitTask or
		// showReconciliationView call. A position beyond that list would throw
		// IndexOutOfBoundsException.
		wait_task_listviewSelecter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			/**
			 * 滚动条参数点击事件
			 * 
			 */
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes the static item list, so that list must stay in the same order
				// as the adapter data set in commonWaitTask or showReconciliationView.
				int mNum = wait_task_listviewSelecter_item_conten.get(position).get("mNum");
				int mTypeName = wait_task_listviewSelecter_item_conten.get(position).get("mTypeName");
				// The product name is recovered from the stored resource id and compared against
				// known names in the skip methods to choose a target screen.
				String mTypeNameFlag = mContext.getString(mTypeName);
				// Clicks on the reconciliation tab (mflag 1) do nothing, and only positions 0 to 2
				// are routed. Example: mflag 3, position 1, crossBankRemit name calls skipReview
				// and jumps to the cross-bank review screen.
				if (mflag != 1) {// 清分对账
					if (mflag == 2) {// 待复核
						if (position == 0) {
							skipModify(mTypeNameFlag);
						} else if (position == 1) {
							skipModify(mTypeNameFlag);
						} else if (position == 2) {
							skipModify(mTypeNameFlag);
						}
					} else if (mflag == 3) {// 待审核
						if (position == 0) {
							skipReview(mTypeNameFlag);
						} else if (position == 1) {
							skipReview(mTypeNameFlag);
						} else if (position == 2) {
							skipReview(mTypeNameFlag);
						}
					} else if (mflag == 4) {// 待授权
						if (position == 0) {
							skipAuth(mTypeNameFlag);
						} else if (position == 1) {
							skipAuth(mTypeNameFlag);
						} else if (position == 2) {
							skipAuth(mTypeNameFlag);
						}
					}
				}
			}
		});

		/**
		 * 对账
		 */
		reconciliation_ll.setOnClickListener(listener);
		// 待复核
		revice_ll.setOnClickListener(listener);

		// 待审核
		review_ll.setOnClickListener(listener);

		// 待授权
		auth_ll.setOnClickListener(listener);

		// 键盘输入完按钮
		welcome_hint_edit_iv.setOnClickListener(listener);
		welcome_hint_send_tv.setOnClickListener(listener);

		// 刷新
		refresh_iv.setOnClickListener(listener);

		// 智能柜台
		mEntAcqTodayTransQuery_bt.setOnClickListener(listener);
		mEntAcqTodayBalanceQuery_bt.setOnClickListener(listener);
		mEntAcqHisTransQuery_bt.setOnClickListener(listener);
		mEntAcqHisBalanceQuery_bt.setOnClickListener(listener);
		mEntCgtConsignSubmit_bt.setOnClickListener(listener);
		mEntTptConsignSubmit_bt.setOnClickListener(listener);

		// 监听新闻listview
		globalMessagenews_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// 列表有下拉刷新头部，position从1开始
				if (globalMessageDetailDialog == null) {
					globalMessageDetailDialog = new MEBGlobalMessageDetailDialog(mActivity);
				}
				globalMessageDetailDialog.setNewsData(globalMessageList.get(position - 1));
				globalMessageDetailDialog.show();
			}
		});

		// Pull-down reloads the messages and flags the refresh as manual so the extra progress bar
		// stays hidden. Pull-up does nothing.
		pullToRefreshListView_news.setOnRefreshListener(new MEBPullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
				isManualRefreshGlobalMessage = true;
				getEntGlobalMessageQueryNet();
			}

			@Override
			public void onPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
			}
		});

		welcome_hint_edit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				try {
					String mWelcomeHint = s.toString();
					// Size comes from MEBStringUtil.getStringSize and is shown against a limit of
					// 60.
					int mCharsNumber = MEBStringUtil.getStringSize(mWelcomeHint);
					welcom_hint_edit_num.setText(String.valueOf(mCharsNumber) + "/60");
					// Over the limit, the last character is dropped and setText fires this watcher
					// again. The cycle repeats one character at a time until the size is at most
					// 60, and each pass moves the cursor to the end.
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
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * 待办的跳转
	 * 
	 * @param mTypeNameFlag
	 */
	private void skipModify(String mTypeNameFlag) {
		// Compares the product name with string resources. Cross-bank remittance opens one revice
		// screen, while remittance and agent business share another. Any other name does nothing.
		if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.crossBankRemit))) {
			mActivity.jumpToFragment(400100500);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.remittance))) {
			mActivity.jumpToFragment(200100400);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.agent_business))) {
			mActivity.jumpToFragment(200100400);
		}
	}

	/**
	 * Same name matching as skipModify, but it targets the review screens.
	 */
	private void skipReview(String mTypeNameFlag) {
		if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.crossBankRemit))) {
			mActivity.jumpToFragment(400100600);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.remittance))) {
			mActivity.jumpToFragment(200100500);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.agent_business))) {
			mActivity.jumpToFragment(200100500);
		}
	}

	/**
	 * Same name matching as skipModify, but it targets the authorization screens.
	 */
	private void skipAuth(String mTypeNameFlag) {
		if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.crossBankRemit))) {
			mActivity.jumpToFragment(400100700);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.remittance))) {
			mActivity.jumpToFragment(200100600);
		} else if (mTypeNameFlag.equals(mContext.getResources().getString(R.string.agent_business))) {
			mActivity.jumpToFragment(200100600);
		}
	}

	/**
	 * 红线移动
	 * 
	 * @param currIndex
	 *            当前标签
	 * @param targetIndex
	 *            目标标签
	 */
	private void startAnimation(int currIndex, int targetIndex) {
		// A current index below 1 is treated as tab 1. Equal indices start no animation.
		if (currIndex < 1) {
			currIndex = 1;
		}
		if (currIndex != targetIndex) {
			// Slides from the current tab view's left edge to the target's. Duration is 150 ms per
			// tab step, so moving from tab 1 to tab 4 takes 450 ms. setFillAfter keeps the line at
			// the target after the slide.
			TranslateAnimation animation = new TranslateAnimation(findView(currIndex).getLeft(), findView(targetIndex)
					.getLeft(), 0, 0);
			long curDuration = Math.abs(targetIndex - currIndex) * duration;
			animation.setDuration(curDuration);
			animation.setInterpolator(new LinearInterpolator());
			animation.setFillAfter(true);
			view_red_line.startAnimation(animation);
		}
	}

	/**
	 * 获取容器view
	 * 
	 * @param num
	 * @return
	 */
	private View findView(int num) {
		// Tabs 1 to 4 map to the underline views. Any other value falls back to the reconciliation
		// underline.
		switch (num) {
		case 1:
			return reconciliation_view;

		case 2:
			return revice_view;

		case 3:
			return review_view;

		case 4:
			return auth_view;
		}
		return reconciliation_view;
	}
	/**
	 * 无权限提醒
	 */
	private void showNOJurisdictionMessage(String message) {
		// Builds the notice as the you_do_not text, then the function name, then the jurisdiction
		// text, and shows the notice row.
		mSmarty_no_jurisdiction.setText(mContext.getResources().getString(R.string.you_do_not)+message+mContext.getResources().getString(R.string.jurisdiction));
		msmarty_no_jurisdiction_ll.setVisibility(View.VISIBLE);
	}
	private void openHavePermissionInterface(int nameCode){
		// Hides any earlier no-permission notice before switching screens.
		msmarty_no_jurisdiction_ll.setVisibility(View.GONE);
		mActivity.jumpToFragment(nameCode);
	}
	
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.iv_welcome_hint_edit:// 编辑欢迎信息开始
				// Toggles the soft keyboard, makes the hint editable and focused, puts the cursor
				// at the end, and swaps the edit icon for the send button and counter.
				InputMethodManager imm = (InputMethodManager) mActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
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
			case R.id.tv_welcome_hint_send:// 编辑欢迎信息结束
				String welcomeMsg = welcome_hint_edit.getText().toString();
				// An empty hint shows an error and leaves the editor open.
				if (MEBPublicUtils.isEmpty(welcomeMsg)) {
					showErrorDialog(mContext.getString(R.string.null_welcome_info));
				} else {
					welcome_hint_edit.setEnabled(false);
					welcome_hint_eidt_layout
							.setBackgroundResource(R.color.color_null);
					welcom_hint_edit_num.setVisibility(View.INVISIBLE);
					welcome_hint_send_tv.setVisibility(View.INVISIBLE);
					welcome_hint_edit_iv.setVisibility(View.VISIBLE);
					welcomeInfo = welcomeMsg;
					welcome_hint_edit.setTag(null);
					// Accepts 0 to 60 characters drawn from ASCII letters and digits, space, a few
					// ASCII punctuation marks and the listed Unicode ranges. Anything else shows
					// an error and restores the saved hint instead of sending.
					boolean flag = welcomeMsg
							.matches("[ A-Za-z0-9'\",;!:\\?\\-\\./\u4e00-\u9fbb\u3400-\u4dbf\uf900-\ufad9\u3000-\u303f\u2000-\u206f\uff00-\uffef]{0,60}");
					if (flag) {
						// Kept in dest so the success handler can show the exact text that was
						// sent.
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
			case R.id.iv_welcome_refresh:// 待办更新
				long currentTime = System.currentTimeMillis();
				// A second click within 300 ms of the previous one is ignored, and the window
				// restarts from that click. Example: clicks at 0, 200 and 450 ms refresh only at 0
				// and 450.
				if ((currentTime - lastClickTime) < 300) {
					lastClickTime = currentTime;
					break;
				}
				lastClickTime = currentTime;
				// 开启自身的动画实现
				if (isclickRefresh) {
					isclickRefresh = false;
					refresh_iv.startAnimation(mRotateAnimation);
					view_red_line.clearAnimation();
					mflag = 0;
					onTaskRefresh();
				}
				break;
			case R.id.today_balance_query_bt:// 今日余额
				// Default mode opens a fixed fragment code, and custom mode opens the ranked code
				// in nameCode2. The three other query buttons below follow the same split.
				if (!isOpenSmarty) {// 判断是默认界面还是自定义界面
					openHavePermissionInterface(100100100);
				} else {
					openHavePermissionInterface(nameCode2);
				}
				break;
			case R.id.today_trading_query_bt:// 今日交易
				if (!isOpenSmarty) {// 判断是默认界面还是自定义界面
					openHavePermissionInterface(100100200);
				} else {
					openHavePermissionInterface(nameCode1);
				}
				break;
			case R.id.history_trading_query_bt:// 历史交易
				if (!isOpenSmarty) {// 判断是默认界面还是自定义界面
					openHavePermissionInterface(100100400);
				} else {
					openHavePermissionInterface(nameCode3);
						}
				break;
			case R.id.history_balance_query_bt:// 历史余额
				if (!isOpenSmarty) {// 判断是默认界面还是自定义界面
					openHavePermissionInterface(100100300);
				} else {
					openHavePermissionInterface(nameCode4);
					}
				break;
			// The two transfer buttons always open fixed codes, whatever the mode.
			case R.id.single_public_remittance_bt:// 单笔对公转账
				openHavePermissionInterface(200100100);
				break;
			case R.id.single_private_remittance_bt:// 单笔对私转账
				openHavePermissionInterface(200100200);
				break;
			// The four category rows only switch the selected tab. Each show*View method sets
			// mflag and rebuilds the item list.
			case R.id.ll_welcome_reconciliation:// 清分对账按钮跳转 以及显示界面
				showReconciliationView();
				break;
			case R.id.ll_welcome_revice:// 复核按钮跳转 以及显示界面
				showReviceView();
				break;
			case R.id.ll_welcome_review:// 审核按钮跳转 以及显示界面
				showReviewView();
				break;
			case R.id.ll_welcome_auth:// 授权按钮跳转 以及显示界面
				showAuthView();
				break;
			default:
				break;
			}
		}
	};
	private RelativeLayout welcome_hint_eidt_layout;
	private View view_red_line;//待办下划线

	/**
	 * Timestamp of the last refresh click, used for the 300 ms debounce.
	 */
	private long lastClickTime = 0;
	/**
	 * Usage entries sorted by getSmartyItem. The first four fill the customizable buttons.
	 */
	private List<Map.Entry<String, Integer>> infoIds;

	@Override
	public boolean mOnTouchEvent(MotionEvent event) {
		// Any touch routed here ends editing without saving. The saved hint is restored and the
		// edit icon is shown again.
		welcome_hint_edit.setEnabled(false);
		welcome_hint_edit.setFocusableInTouchMode(false);
		welcome_hint_edit.setText(welcomeContent);
		welcome_hint_eidt_layout.setBackgroundResource(R.color.color_null);
		welcom_hint_edit_num.setVisibility(View.INVISIBLE);
		welcome_hint_send_tv.setVisibility(View.INVISIBLE);
		welcome_hint_edit_iv.setVisibility(View.VISIBLE);
		// Returns true, so the touch is reported as consumed.
		return true;
	}

	public void setCurrentCustomerData(MEBEntLoginResultModel mLoginBean, MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo) {// 设置数据
		/**
		 * 显示个性化
		 */
		// 获取logo

		getEntCustLogoQueryNet();

		isEnabledRreconciliation = false;
		isEnabledRevice = false;
		isEnabledReview = false;
		isEnabledAuth = false;

		// serviceList gates segment 4, and privilegList gates segment 5.
		List<String> mPrivilegList4 = MEBAppContext.loginInfo.serviceList;
		List<String> mPrivilegList5 = MEBAppContext.loginInfo.privilegList;
		
		msmarty_no_jurisdiction_ll.setVisibility(View.GONE);

		// Picks the greeting suffix resource by gender code "2", "1" or anything else, after the
		// honorific and the operator name.
		if (currentOperatorInfo.gender.equals("2")) {
			user_name_shalom_tv.setText(mActivity.getString(R.string.honorific)
					+ currentOperatorInfo.operatorName + mActivity.getString(R.string.female_welcome));
		} else if (currentOperatorInfo.gender.equals("1")) {
			user_name_shalom_tv.setText(mActivity.getString(R.string.honorific)
					+ currentOperatorInfo.operatorName + mActivity.getString(R.string.male_welcome));
		} else {
			user_name_shalom_tv.setText(mActivity.getString(R.string.honorific)
					+ currentOperatorInfo.operatorName + mActivity.getString(R.string.no_welcome));
		}

		// An empty hint, or the literal string "null", falls back to the default hint resource.
		welcomeContent = currentOperatorInfo.loginHint.trim();
		if (MEBPublicUtils.isEmpty(welcomeContent) || welcomeContent.equals("null")) {
			welcomeContent = mContext.getString(R.string.welcome_hint_infor);
		}
		welcome_hint_edit.setText(welcomeContent);

		String customerName = currentOperatorInfo.customerName.trim();
		if (MEBPublicUtils.isEmpty(customerName) || customerName.equals("null")) {
			customerName = "";
		}
		// The customer name goes through stringFilter, and "null" or empty becomes blank.
		user_describe_tv.setText(stringFilter(customerName));
		// formatter is also used by the DATA_TIME handler to parse server time, so it is set on
		// every call here.
		formatter = new SimpleDateFormat(
				mActivity.getString(R.string.date_time_last_login), Locale.getDefault());
		if (MEBPublicUtils.isEmpty(currentOperatorInfo.lastLoginDate)
				|| ("null").equals(currentOperatorInfo.lastLoginDate)) {
			tv_welcome_last_time_title.setVisibility(View.GONE);
			last_time_tv.setVisibility(View.GONE);
		} else {
			try {

				// Parses with the date_time_last_login pattern and formats again with
				// formatLastDate, which uses the same pattern. A parse failure hides both the
				// title and the value.
				DateFormat fmt = new SimpleDateFormat(mContext.getResources()
						.getString(R.string.date_time_last_login));
				Date date = fmt.parse(currentOperatorInfo.lastLoginDate);
				String startTime = formatLastDate.format(date);
				last_time_tv.setText(startTime);
			} catch (Exception e) {
				tv_welcome_last_time_title.setVisibility(View.GONE);
				last_time_tv.setVisibility(View.GONE);
			}
		}
		if (!MEBPublicUtils.isEmpty(currentOperatorInfo.changePassDate)) {
			try {
				// A changePassDate that cannot be parsed counts as changed now, so the expiry
				// notice stays hidden until three months past the current time.
				modificationPasswordDate = formatter.parse(currentOperatorInfo.changePassDate);// 上次修改密码的时间
			} catch (Exception e) {
				modificationPasswordDate = new Date();
				e.printStackTrace();
			}
		}
		String segmentId = "";
		try {
			segmentId = currentOperatorInfo.segmentId;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// segmentId must hold an integer string. A null or non-numeric value throws out of this
		// method before the permission flags or the data requests below are reached.
		switch (Integer.valueOf(segmentId)) {
		case 4:// 4，动态密码
			mFlagLoginWay = "DynamicPassword";
			// Segment 4: a role list containing ER0000 enables revice, or ER0001 enables auth, and
			// only when serviceList contains EB020 or EB270. ER0000 is checked first, so a list
			// holding both roles takes the revice path.
			List<String> oprRoleId = MEBAppContext.loginInfo.oprRole;
			if(oprRoleId.contains("ER0000")){//录入人员
				isEnabledRreconciliation = true;

				isEnabledRevice = false;
				isEnabledReview = false;
				isEnabledAuth = false;
				if (mPrivilegList4.contains("EB020") || mPrivilegList4.contains("EB270")) {
					isEnabledRevice = true;
				} 
			}else if(oprRoleId.contains("ER0001")){//复核人员
				isEnabledRreconciliation = true;

				isEnabledRevice = false;
				isEnabledReview = false;
				isEnabledAuth = false;
				if (mPrivilegList4.contains("EB020") || mPrivilegList4.contains("EB270")) {
					isEnabledAuth = true;
				} 
			
			}else{
				isEnabledRreconciliation = true;

				isEnabledRevice = false;
				isEnabledReview = false;
				isEnabledAuth = false;
			}
			break;
		case 5:// 5
			mFlagLoginWay = "DynamicPassword";
			
			// Segment 5 reads privilegList directly: EF0202 enables review, EF0203, EF0303 or
			// EF2703 enable auth, and EF0201, EF2701 or EF0301 enable revice. Any combination can
			// be true at once.
			if (mPrivilegList5.contains("EF0202")) {
				isEnabledReview = true;
			}
			if (mPrivilegList5.contains("EF0203") || mPrivilegList5.contains("EF0303")|| mPrivilegList5.contains("EF2703")) {
				isEnabledAuth = true;
			}
			
			isEnabledRreconciliation = true;
			
			if (mPrivilegList5.contains("EF0201")|| mPrivilegList5.contains("EF2701")|| mPrivilegList5.contains("EF0301")) {
				isEnabledRevice = true;
			}
			break;
		case 6:// 6，SMS
			// SMS login enables only reconciliation, so no task query runs.
			mFlagLoginWay = "SMS";
			isEnabledRreconciliation = true;

			isEnabledRevice = false;
			isEnabledReview = false;
			isEnabledAuth = false;
			break;
		default:
			break;
		}

		// 获取公告的消息动态
		mNoWaitTaskAuthority = -1;
		// With any task permission, tasks and messages are fetched. Otherwise the task area is
		// replaced by the no-authority notice, and the system time is fetched only when a server
		// time already exists.
		if (isEnabledReview || isEnabledAuth||isEnabledRevice) {// 有权限跳过
			getNetData();
			getEntGlobalMessageQueryNet();
		} else {
			// 有动态时间则设置：动态时间显示
			getEntGlobalMessageQueryNet();
			closeWaitTaskTime();
			if (MEBAppContext.currentServerTime != null) {// 有时间和无时间
				mNoWaitTaskSetDate = 1;
				getDataTime();
			}
		}
	}

	/**
	 * 待办刷新
	 */
	public void onTaskRefresh() {
		// The red underline's slide is cleared so the tab line starts from its layout position.
		if (view_red_line != null) {
			view_red_line.clearAnimation();
		}
		if (isEnabledRevice || isEnabledReview || isEnabledAuth) {
			getEntTaskToHandleQueryNet();
		} else {
			// Without task permission, only the time is fetched, to update the label. Setting
			// mNoWaitTaskAuthority to 1 makes that result skip the password check.
			mNoWaitTaskSetDate = 1;
			mNoWaitTaskAuthority = 1;
			getDataTime();
		}
		// The transfer-handle query runs on every refresh, whatever the permissions.
		getEntAsyncUploadTransHandleQueryNet();
	}

	/******************************************************** 网络请求 ********************************************************/

	private void getEntTaskToHandleQueryNet() {// 总待办
		mMEBEntWelcomeService.entTaskToHandleQuery(TASK_TO_HANDLE);
	}
	

	
	/**
	 * Task data is currently just the task-to-handle query.
	 */
	private void getNetData() {
		getEntTaskToHandleQueryNet();
	}

	private void getDataTime() {
		// The params object is sent as created, with no fields set here.
		MEBPsnCommonQuerySystemDateTimeParamsModel params = new MEBPsnCommonQuerySystemDateTimeParamsModel();
		mMEBEntWelcomeService.psnCommonQuerySystemDateTime(params, DATA_TIME);
	}


	
	/**
	 * 根据网络数据设置界面数据和控件可操作性
	 * 
	 * @param taskToHandleQuery
	 */
	public void setTaskToHandleQueryData(MEBTaskToHandleQueryModel taskToHandleQuery) {
		// Re-checks the permissions, so results that arrive after they were revoked only close the
		// task area.
		if (isEnabledRevice || isEnabledReview || isEnabledAuth) {
			taskToHandle = taskToHandleQuery;
			currentServerTime = taskToHandle.getCurrentServerTime();
			// The deprecated Date(String) constructor parses the text and throws
			// IllegalArgumentException on an unparseable value. Under the TASK_TO_HANDLE handler,
			// that exception is caught and the update stops.
			Date date = new Date(currentServerTime);
			String refreshTime = format.format(date);
			dateString = format.format(date);
			wait_task_refresh_time_tv.setText(refreshTime);
			// Counts must be set before judgeSize, because it picks the default tab from them.
			waitReviceSize = RemitNum("WaitRevice");
			waitReviewSize = RemitNum("WaitReview");
			waitAuthSize = RemitNum("WaitAuth");
			judgeSize();
			// Counts above 99 show as "(99+)". For example, 150 shows "(99+)" and 7 shows "(7)".
			if (waitReviceSize > 99) {
				revice_num_tv.setText(String.valueOf("(99") + "+)");
			} else {
				revice_num_tv.setText("(" + String.valueOf(waitReviceSize) + ")");
			}
			if (waitReviewSize > 99) {
				review_num_tv.setText(String.valueOf("(99") + "+)");
			} else {
				review_num_tv.setText("(" + String.valueOf(waitReviewSize) + ")");
			}
			if (waitAuthSize > 99) {
				auth_num_tv.setText(String.valueOf("(99") + "+)");
			} else {
				auth_num_tv.setText("(" + String.valueOf(waitAuthSize) + ")");
			}
		} else {
			closeWaitTaskTime();
		}
	}

	private void judgeSize() {
		// Picks the first category with tasks in the order revice, review, auth, and hides the
		// tabs the operator lacks. All relevant counts at zero show the no-task block instead.
		if (isEnabledRevice && isEnabledReview && isEnabledAuth) {// 复核审核授权全都有
			review_ll.setVisibility(View.VISIBLE);
			auth_ll.setVisibility(View.VISIBLE);
			// Example with all three permissions: counts 0, 4, 2 select review (mflag 3) and draw
			// its red underline.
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
					revice_view.setBackgroundResource(R.drawable.red_line);// 设置待复核的下划线
					revice_ll.setClickable(true);

					wait_task_content.setVisibility(View.VISIBLE);
					no_welcome_wait_task_all.setVisibility(View.GONE);
				}
			}
		} else if (isEnabledRevice && isEnabledReview && !isEnabledAuth) {// 复核和审核都有
			if (waitReviceSize == 0 && waitReviewSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				if (waitReviceSize > 0) {
					mflag = 2;
					showReviceView();
					// 隐藏待授权
					auth_ll.setVisibility(View.GONE);
				} else if (waitReviewSize > 0) {
					mflag = 3;
					showReviewView();
					auth_ll.setVisibility(View.GONE);
				}
			}
		} else if (isEnabledRevice && !isEnabledReview && isEnabledAuth) {// 复核和授权都有
			if (waitReviceSize == 0 && waitAuthSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				if (waitReviceSize > 0) {
					mflag = 2;
					showReviceView();
					// 隐藏待审核
					review_ll.setVisibility(View.GONE);
				} else if (waitAuthSize > 0) {
					mflag = 4;
					showAuthView();
					// 隐藏待审核
					review_ll.setVisibility(View.GONE);
				}
			}
		} else if (isEnabledRevice && !isEnabledReview && !isEnabledAuth) {// 只有复核
			if (waitReviceSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				mflag = 2;
				showReviceView();
				review_ll.setVisibility(View.GONE);
				auth_ll.setVisibility(View.GONE);
			}
		} else if (!isEnabledRevice && isEnabledReview && !isEnabledAuth) {// 只有审核
			if (waitReviewSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				mflag = 3;
				showReviewView();
				//待复核、待授权隐藏
				auth_ll.setVisibility(View.GONE);
				revice_ll.setVisibility(View.GONE);
			}
		} else if (!isEnabledRevice && isEnabledReview && isEnabledAuth) {// 审核和授权都有
			if (waitReviewSize == 0 && waitAuthSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				if (waitReviewSize > 0) {
					mflag = 3;
					showReviewView();
					// 隐藏待复核
					revice_ll.setVisibility(View.GONE);
				} else if (waitAuthSize > 0) {
					mflag = 4;
					showAuthView();
					// 隐藏待复核
					revice_ll.setVisibility(View.GONE);
				}
			}
		} else if (!isEnabledRevice && !isEnabledReview && isEnabledAuth) {// 只有授权
			if (waitAuthSize == 0) {
				wait_task_content.setVisibility(View.GONE);
				no_welcome_wait_task_all.setVisibility(View.VISIBLE);
			} else {
				mflag = 4;
				showAuthView();
				// 只有授权时，隐藏待审核和待复核
				review_ll.setVisibility(View.GONE);
				revice_ll.setVisibility(View.GONE);
			}
		}
	}

	public void setCassCheckListData(MEBCassCheckListModel cassCheckList) {
		this.cassCheckList = cassCheckList;
		// The record number is parsed to an int and shown with the same 99+ cap as the other
		// counts.
		reconciliationSize = Integer.valueOf(cassCheckList.getRecordNumber());
		if (reconciliationSize > 99) {
			reconciliation_num_tv.setText("(99+)");
		} else {
			reconciliation_num_tv.setText("(" + String.valueOf(reconciliationSize) + ")");
		}
	}
	private void showReconciliationView() {
		// Highlights the reconciliation tab in red and turns the other tabs black with grey
		// underlines. The three other show*View methods do the same for their own tab.
		mflag = 1;
		// 判断是否查询清分对账网络
		reconciliation_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));
		revice_tv.setTextColor(Color.BLACK);
		review_tv.setTextColor(Color.BLACK);
		auth_tv.setTextColor(Color.BLACK);
		reconciliation_num_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));
		review_num_tv.setTextColor(Color.BLACK);
		revice_num_tv.setTextColor(Color.BLACK);
		auth_num_tv.setTextColor(Color.BLACK);
		reconciliation_view
				.setBackgroundResource(R.drawable.red_line);
		revice_view.setBackgroundResource(R.drawable.gray_line);
		review_view.setBackgroundResource(R.drawable.gray_line);
		auth_view.setBackgroundResource(R.drawable.gray_line);

		// Items are built only when a reconciliation list has been received and the count is above
		// zero. Otherwise the selector is hidden and the no-reconciliation text shows.
		if (cassCheckList != null && reconciliationSize > 0) {
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			List<MEBFlatTaskSModel> tasks = cassCheckList.getReconcileTask();
			int size = tasks.size();//取值相同产品数量

			mListTextPicPerform = new ArrayList<MEBHorizontalListViewTextPicPerform>();
			// Both lists are rebuilt together and skip the same null tasks, so their indices stay
			// aligned for the click handler.
			wait_task_listviewSelecter_item_conten = new ArrayList<HashMap<String, Integer>>();
			for (int i = 0; i < size; i++) {
				MEBFlatTaskSModel task = tasks.get(i);
				if (task != null) {
					HashMap<String, Integer> mItem_content = new HashMap<String, Integer>();
					HListViewTextPicPerform = new MEBHorizontalListViewTextPicPerform();
					String productType = task.getProductType();
					int drawableResId = MEBProductAndTask
							.getDrawableResId(productType);
					int productNameResId = MEBProductAndTask
							.getProductNameResId(productType);
					// The item label is capped at "99+", while mNum keeps the real count.
					if (task.getTaskCount() > 99) {
						HListViewTextPicPerform.setNum("99+");
					} else {
						HListViewTextPicPerform.setNum(String.valueOf(task
								.getTaskCount()));
					}
					HListViewTextPicPerform.setPicID(drawableResId);
					HListViewTextPicPerform.setTextID(productNameResId);
					mListTextPicPerform.add(HListViewTextPicPerform);
					mItem_content.put("mNum", task.getTaskCount());
					mItem_content.put("mTypeName", productNameResId);
					wait_task_listviewSelecter_item_conten.add(mItem_content);
				}
			}
			HlistviewAdapter.setData(mListTextPicPerform);
		} else {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text.setText(mContext.getResources().getText(
					R.string.no_wait_task_reconciliation));
			no_wait_task_ll.setVisibility(View.VISIBLE);
		}
	}

	private void showReviceView() {
		mflag = 2;
		// 判断是否查询转账待复核网络
		reconciliation_tv.setTextColor(Color.BLACK);
		revice_tv.setTextColor(mContext.getResources().getColor(R.color.title_color_red));
		review_tv.setTextColor(Color.BLACK);
		auth_tv.setTextColor(Color.BLACK);

		reconciliation_num_tv.setTextColor(Color.BLACK);
		review_num_tv.setTextColor(Color.BLACK);
		revice_num_tv.setTextColor(mContext.getResources().getColor(R.color.title_color_red));
		auth_num_tv.setTextColor(Color.BLACK);

		reconciliation_view.setBackgroundResource(R.drawable.gray_line);
		revice_view.setBackgroundResource(R.drawable.red_line);
		review_view.setBackgroundResource(R.drawable.gray_line);
		auth_view.setBackgroundResource(R.drawable.gray_line);
		// Needs a received task result and a positive revice count. Otherwise the selector hides
		// and the no-revice text shows.
		if (taskToHandle != null && waitReviceSize > 0) {
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			commonWaitTask("WaitRevice");
		} else {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text.setText(mContext.getResources().getText(
					R.string.no_wait_task_revice));
			no_wait_task_ll.setVisibility(View.VISIBLE);
		}
	}

	private void showReviewView() {
		mflag = 3;
		// 判断是否查询转账待审核网络
		reconciliation_tv.setTextColor(Color.BLACK);// 清分对账
		revice_tv.setTextColor(Color.BLACK);// 待复核
		review_tv.setTextColor(mContext.getResources().getColor(R.color.title_color_red));// 待审核
		auth_tv.setTextColor(Color.BLACK);// 待授权

		reconciliation_num_tv.setTextColor(Color.BLACK);
		review_num_tv.setTextColor(mContext.getResources().getColor(R.color.title_color_red));
		revice_num_tv.setTextColor(Color.BLACK);
		auth_num_tv.setTextColor(Color.BLACK);

		reconciliation_view.setBackgroundResource(R.drawable.gray_line);
		revice_view.setBackgroundResource(R.drawable.gray_line);
		review_view.setBackgroundResource(R.drawable.red_line);
		auth_view.setBackgroundResource(R.drawable.gray_line);
		// Same rule as the revice tab, using the review count and text.
		if (taskToHandle != null && waitReviewSize > 0) {
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			commonWaitTask("WaitReview");
		} else {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text.setText(mContext.getResources().getText(R.string.no_wait_task_review));
			no_wait_task_ll.setVisibility(View.VISIBLE);
		}
	}

	private void showAuthView() {
		mflag = 4;
		reconciliation_tv.setTextColor(Color.BLACK);
		revice_tv.setTextColor(Color.BLACK);
		review_tv.setTextColor(Color.BLACK);
		auth_tv.setTextColor(mContext.getResources().getColor(
				R.color.title_color_red));

		reconciliation_num_tv.setTextColor(Color.BLACK);
		review_num_tv.setTextColor(Color.BLACK);
		revice_num_tv.setTextColor(Color.BLACK);
		auth_num_tv.setTextColor(mContext.getResources().getColor(R.color.title_color_red));

		reconciliation_view.setBackgroundResource(R.drawable.gray_line);
		revice_view.setBackgroundResource(R.drawable.gray_line);
		review_view.setBackgroundResource(R.drawable.gray_line);
		auth_view.setBackgroundResource(R.drawable.red_line);
		// Same rule as the revice tab, using the auth count and text.
		if (taskToHandle != null && waitAuthSize > 0) {
			wait_task_listviewSelecter.setVisibility(View.VISIBLE);
			no_wait_task_ll.setVisibility(View.INVISIBLE);
			commonWaitTask("WaitAuth");
		} else {
			wait_task_listviewSelecter.setVisibility(View.INVISIBLE);
			wait_task_default_display_text.setText(mContext.getResources().getText(
					R.string.no_wait_task_auth));
			no_wait_task_ll.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 转帐业务
	 */
	private void commonWaitTask(String mTaskType) {
		List<MEBFlatTaskSModel> tasks = null;
		// Only Remit and CrossBankRemit tasks of the given type become items, matching the totals
		// that RemitNum computes. A null task list from the model would throw here.
		tasks = taskToHandle.getFlatTasksByTaskType(mTaskType);
		int size = tasks.size();
		mListTextPicPerform = new ArrayList<MEBHorizontalListViewTextPicPerform>();
		wait_task_listviewSelecter_item_conten = new ArrayList<HashMap<String, Integer>>();
		for (int i = 0; i < size; i++) {
			MEBFlatTaskSModel task = tasks.get(i);
			if (task != null) {
				// Both lists are appended inside this filter, so skipped tasks never shift the
				// alignment between them.
				if (task.getProductType().equals("Remit")
						|| task.getProductType().equals("CrossBankRemit")) {
					HashMap<String, Integer> mItem_content_other = new HashMap<String, Integer>();
					HListViewTextPicPerform = new MEBHorizontalListViewTextPicPerform();
					String productType = task.getProductType();
					int drawableResId = MEBProductAndTask.getDrawableResId(productType);
					int productNameResId = MEBProductAndTask.getProductNameResId(productType);
					if (task.getTaskCount() > 99) {
						HListViewTextPicPerform.setNum("99+");
					} else {
						HListViewTextPicPerform.setNum(String.valueOf(task.getTaskCount()));
					}
					HListViewTextPicPerform.setPicID(drawableResId);
					HListViewTextPicPerform.setTextID(productNameResId);
					mListTextPicPerform.add(HListViewTextPicPerform);
					mItem_content_other.put("mNum", task.getTaskCount());
					mItem_content_other.put("mTypeName", productNameResId);
					wait_task_listviewSelecter_item_conten.add(mItem_content_other);
				}
			}
		}
		HlistviewAdapter.setData(mListTextPicPerform);

	}

	/**
	 * 获取除了清分对账的数量
	 * 
	 * @param taskTypeFlag
	 * @return
	 */
	private int RemitNum(String taskTypeFlag) {
		// Sums task counts of Remit and CrossBankRemit tasks for the type and skips null entries.
		// Example: Remit 3, CrossBankRemit 2, another product 7 returns 5.
		int mTaskTypeValueNum = 0;
		List<MEBFlatTaskSModel> tasks = null;
		tasks = taskToHandle.getFlatTasksByTaskType(taskTypeFlag);
		for (int i = 0; i < tasks.size(); i++) {
			MEBFlatTaskSModel task = tasks.get(i);
			if (task != null) {
				if (task.getProductType().equals("Remit")
						|| task.getProductType().equals("CrossBankRemit")) {
					mTaskTypeValueNum = mTaskTypeValueNum + task.getTaskCount();
				}
			}
		}
		return mTaskTypeValueNum;
	}


	public void getEntGlobalMessageQueryNet() {// 全局消息

		// The standalone progress bar shows only for non-manual loads. A pull-down already shows
		// its own header.
		if (!isManualRefreshGlobalMessage) {
			news_progressContainer.setVisibility(View.VISIBLE);
		}
		mMEBEntWelcomeService.entGlobalMessageQuery(GLOBAL_MESSAGE_QUERY);
	}

	public void getEntCustLogoQueryNet() {// 头像
		mMEBEntWelcomeService.entCustLogoQuery(CUST_LOGO_QUERY);
	}
	private void setWelcomeInfoNet(String welcomeMsg) {// 提示设置
		mMEBEntWelcomeService.createConversationNet(WELCOME_INFO_SET,welcomeMsg);
	}

	private void getEntSecurityFactorsExpireDateQuery() {// 证书查询设置
		mMEBEntWelcomeService.entSecurityFactorsExpireDateQuery(SECURITY_FACTORS_EXPIRE_DATE_QUERY);
	}

	private void getEntAsyncUploadTransHandleQueryNet() {// 转账待办
		mMEBEntWelcomeService.entAsyncUploadTransHandleQuery(ASYNC_UPLOAD_TRANS_HANDLE_QUERY);
	}
	 /** 
     * 中文特殊符号替换成英文 
     * @param str 
     * @return 
     */
    
         public static String stringFilter(String str){
               // Replaces the full-width brackets, commas, exclamation mark and colon, and also
               // the ASCII comma and exclamation mark, with ASCII forms padded by spaces. Then it
               // removes 『 and 』 and trims. Example: "A【B】" becomes "A [ B ] " and trims to "A [ B
               // ]".
               str=str.replaceAll("【"," [ ").replaceAll("】"," ] ")
                        .replaceAll("，"," , ").replaceAll(","," , ").replaceAll("!"," ! ")
                        .replaceAll("！"," ! ").replaceAll("："," : ");  
               
                //在过滤特殊字符
                String regEx="[『』]"; 
                Pattern p = Pattern.compile(regEx);   
                Matcher m = p.matcher(str); 
                return m.replaceAll("").trim();
         }
         
 
 	/**
 	* 将long 型时间换算出天数.
 	*
 	* @param ms
 	* 时间毫秒值.
 	* @return
 	* 天数（不足两位前补0）
 	*
 	*/
 	public static String formatDay(long ms) {
 	// Splits ms into days, hours, minutes, seconds and milliseconds, but returns only the day
 	// count, padded to two digits. Example: 90061001 ms is 1 day 1 h 1 min 1 s 1 ms and returns
 	// "01". 100 days or more gives three digits.
 	int ss = 1000;
 	int mi = ss * 60;
 	int hh = mi * 60;
 	int dd = hh * 24;
 	long day = ms / dd;
 	long hour = (ms - day * dd) / hh;
 	long minute = (ms - day * dd - hour * hh) / mi;
 	long second = (ms - day * dd - hour * hh - minute * mi) / ss;
 	long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;
 	String strDay = day < 10 ? "0" + day : "" + day; // 天
 	String strHour = hour < 10 ? "0" + hour : "" + hour;// 小时
 	String strMinute = minute < 10 ? "0" + minute : "" + minute;// 分钟
 	String strSecond = second < 10 ? "0" + second : "" + second;// 秒
 	String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : ""
 			+ milliSecond;// 毫秒
 	strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : ""
 			+ strMilliSecond;
 	return  strDay ;
 	}

 	
 	private void closeWaitTaskTime(){
 		// Replaces the whole task area with the no-authority notice and hides the refresh control,
 		// so no manual refresh is possible.
 		welcome_wait_task_pull_time_show.setVisibility(View.GONE);
		refresh_iv.setVisibility(View.GONE);
		wait_task_content.setVisibility(View.GONE);
		no_welcome_wait_task_all.setVisibility(View.VISIBLE);
		message_default_display_text.setText(mContext.getResources().getString(R.string.no_wait_task_authority));
 	}
 	private void showWaitTaskTime(){
 		// Restores the refresh time row and icon hidden by closeWaitTaskTime.
 		welcome_wait_task_pull_time_show.setVisibility(View.VISIBLE);
		refresh_iv.setVisibility(View.VISIBLE);
 	}

	@Override
	public void onTaskSuccess(Message msg) {
		switch (msg.what) {
		case WELCOME_INFO_SET:// 个人设置提示信息
			// The text comes from dest, not the edit box, so the saved hint equals what was sent.
			welcome_hint_edit.setText(dest);
			welcomeContent = welcome_hint_edit.getText().toString().trim();
			showMessageDialog(mActivity
					.getString(R.string.submit_welcome_succeed));
			break;
			
		case CUST_LOGO_QUERY:// 客户Logo下载
			MEBCustLogoQueryModel model = (MEBCustLogoQueryModel) msg.obj;
			// The bitmap is set first, and a null logo is replaced by the default drawable.
			user_logo_iv.setImageBitmap(model.mCustLogo);
			if (model.mCustLogo == null) {// 下载失败/无Logo
				user_logo_iv.setImageResource(R.drawable.microsotf_logo);
			}
			break;
			
		case GLOBAL_MESSAGE_QUERY:// 全局消息接口
			news_progressContainer.setVisibility(View.INVISIBLE);
			pullToRefreshListView_news.onRefreshComplete();
			MebGlobalMessageQueryModel uiModel = (MebGlobalMessageQueryModel) msg.obj;
			globalMessageList = uiModel.getGlobalMessageList();
			// An empty list shows the empty image in place of rows.
			if (globalMessageList.size() == 0) {
				pullToRefreshListView_news.setDefaultEmptyImageShow(true);
			} else {
				pullToRefreshListView_news.setDefaultEmptyImageShow(false);
			}
			List<MebGlobalMessageQueryModel.GlobalMessage> popMessageList = new ArrayList<>();
			for (MebGlobalMessageQueryModel.GlobalMessage globalMessage : globalMessageList) {
				// Messages with popFlag 1 are gathered into a separate local list.
				if (globalMessage.popFlag == 1) {
					popMessageList.add(globalMessage);
				}
			}

			listAdapter.setData(globalMessageList);
			if (isManualRefreshGlobalMessage) {
				isManualRefreshGlobalMessage = false;
			}
			// 记录本地刷新时间
			MEBAppContext.saveLongToSpf("globmessage_refresh_time", System.currentTimeMillis());
			break;
			
		case TASK_TO_HANDLE:// -------------------总待办接口
			// Any task result re-enables the refresh click and stops the spin. Every exception in
			// this branch is swallowed, so a partial update can remain on screen.
			isclickRefresh  = true;
			try {
				refresh_iv.clearAnimation();
				mNoWaitTaskSetDate = -1;
				taskToHandleResult = (MEBTaskToHandleQueryModel) msg.obj;
				taskToHandleQuerySize = taskToHandleResult.totalTaskCount();
				// A positive total with permission shows the tabs and hands the data to the
				// activity. setTaskToHandleQueryData must run first, because it sets the
				// dateString passed along.
				if (taskToHandleQuerySize > 0) {// 有数据时的处理
					if (isEnabledRevice || isEnabledReview || isEnabledAuth) {
						wait_task_content.setVisibility(View.VISIBLE);
						no_welcome_wait_task_all.setVisibility(View.GONE);
						showWaitTaskTime();
						setTaskToHandleQueryData(taskToHandleResult);// 各个待办的appModel
						mActivity.TransmissionWaitTaskDate().UpdateWaitTask(taskToHandleResult,""+ dateString, isEnabledRevice, isEnabledReview, isEnabledAuth);
					} else {
						closeWaitTaskTime();
						if (MEBAppContext.currentServerTime != null) {// 有时间和无时间
							mNoWaitTaskSetDate = 1;
							getDataTime();
						}
					}
				} else {
					// 隐藏待办事项，显示无待办XX提示
					wait_task_content.setVisibility(View.GONE);
					no_welcome_wait_task_all.setVisibility(View.VISIBLE);
					if (!isEnabledRevice && !isEnabledReview && !isEnabledAuth) {
						message_default_display_text.setText(mContext.getResources().getString(R.string.no_wait_task_authority));
					} else {
						message_default_display_text.setText(mContext.getResources().getString(R.string.no_wait_task_toast));
					}
					// 有动态时间则设置：动态时间显示
					if (MEBAppContext.currentServerTime != null) {// 有时间和无时间
						mNoWaitTaskSetDate = 1;
						getDataTime();
					}
				}
			} catch (Exception e) {
			}
			break;
			
		case CASS_CHECK_LIST:// 清分对账
			MEBCassCheckListModel resultModel = (MEBCassCheckListModel) msg.obj;
			// Keeps the list and its size for showReconciliationView before updating the count
			// label.
			cassCheckListSize = resultModel.getRecordNumber();
			cassCheckList = resultModel;
			if (this != null) {
				setCassCheckListData(cassCheckList);
			}
			closeProgressDialog();
			break;
		case DEFAULT_CUST_SET:
			closeProgressDialog();
			break;
		case ASYNC_UPLOAD_TRANS_HANDLE_QUERY:// 转账业务
			mTransHandleQuery = (MEBAsyncUploadTransHandleModel) msg.obj;
			// 更新待办
			mActivity.TransmissionWaitTaskDate().UpdateWaitCheckTask(mTransHandleQuery.getTransHandleInfoList());
			break;
		case DATA_TIME:// 系统时间更新
				mDataTimeResult = (MEBPsnCommonQuerySystemDateTimeResultModel) msg.obj;
				if (mDataTimeResult != null) {
					try {
						// Parses with formatter, which setCurrentCustomerData creates. A
						// ParseException is printed and leaves the stored server time unchanged.
						MEBAppContext.currentServerTime = formatter.parse(mDataTimeResult.dataTime);
						if (mNoWaitTaskAuthority == -1) {
							// 距上次修改密码满3个月则提示密码过期
							if (modificationPasswordDate != null) {
								// Adds three calendar months to the password change date. If that
								// date is at or before the server time, the expiry notice shows,
								// so a change exactly three months earlier already counts as
								// expired.
								GregorianCalendar eCalendar = new GregorianCalendar();
								eCalendar.setTime(modificationPasswordDate);
								eCalendar.add(Calendar.MONTH, 3);

								GregorianCalendar eCalendar_now = new GregorianCalendar();
								eCalendar_now.setTime(MEBAppContext.currentServerTime);

								long time1 = eCalendar.getTimeInMillis();
								long time2 = eCalendar_now.getTimeInMillis();

								if (time1 <= time2) {
									tv_welcome_password_expire.setVisibility(View.VISIBLE);
								} else {
									tv_welcome_password_expire.setVisibility(View.GONE);
								}
							} else {
								tv_welcome_password_expire.setVisibility(View.GONE);
							}
						}
						// Only when a no-task flow asked for the time: the label is updated,
						// refresh is re-enabled, and the activity gets the formatted time plus the
						// permission flags.
						if (mNoWaitTaskSetDate == 1) {
							isclickRefresh  = true;
							wait_task_refresh_time_tv.setText(format.format(MEBAppContext.currentServerTime));
							mActivity.TransmissionWaitTaskDate().NOdateWaitTask(format.format(MEBAppContext.currentServerTime), isEnabledRevice,isEnabledReview, isEnabledAuth);
						}
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			break;
			
		case SECURITY_FACTORS_EXPIRE_DATE_QUERY:
			try {
				mSecurityFactorsExpireDateQuery = (MEBEntSecurityFactorsExpireDateQueryResult) msg.obj;
				if (mSecurityFactorsExpireDateQuery != null) {
					
					// String.valueOf turns null fields into the text "null", so they never match
					// "1" or "2" below.
					String mWarnCertExpire = new StringBuilder(String.valueOf(mSecurityFactorsExpireDateQuery.warnCertExpire)).toString(); 		//网银证书是否到期提示
					String mCertExpireDate = new StringBuilder(String.valueOf(mSecurityFactorsExpireDateQuery.certExpireDate)).toString(); 			//网银证书到期日期
					String mDaysBeforeEtokenExpire = new StringBuilder(String.valueOf(mSecurityFactorsExpireDateQuery.daysBeforeEtokenExpire)).toString(); 	//U盾到期前N天提醒
					String mWarnEtokenExpire = new StringBuilder(String.valueOf(mSecurityFactorsExpireDateQuery.warnEtokenExpire)).toString(); 	//U盾是否到期提示
					String daysBeforeCertExpire = mSecurityFactorsExpireDateQuery.daysBeforeCertExpire; 	//网银证书到期提示前天数
					
					
					// SMS logins never show the reminder. Otherwise, warnEtokenExpire "1" or "2"
					// shows it with the day count between two string resources. Any exception
					// hides it.
					if(mFlagLoginWay.equals("SMS")){
						ll_remind_message.setVisibility(View.GONE);
					}else{
						if(mWarnEtokenExpire.equals("1") || mWarnEtokenExpire.equals("2")){
							ll_remind_message.setVisibility(View.VISIBLE);
							tv_welcome_etoken_ca_remind.setText(mContext.getString(R.string.dynamic_password_due_to_remind_1)+mDaysBeforeEtokenExpire+mContext.getString(R.string.dynamic_password_due_to_remind_2));
						}else{
							ll_remind_message.setVisibility(View.GONE);
						}
					}
					
				}else{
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

	@Override
	public void onTaskFault(Message msg) {
		switch (msg.what) {
		case WELCOME_INFO_SET:// 提示设置
			// A failed save keeps the edited text on screen, but welcomeContent keeps the old
			// hint.
			showMessageDialog(mActivity.getString(R.string.submit_welcome_fail));
			break;
		case CUST_LOGO_QUERY:// Logo下载失败显示默认Logo
			user_logo_iv.setImageResource(R.drawable.microsotf_logo);
			break;
		case GLOBAL_MESSAGE_QUERY:
			news_progressContainer.setVisibility(View.INVISIBLE);
			pullToRefreshListView_news.onRefreshComplete();
			break;
		case TASK_TO_HANDLE:
			isclickRefresh  = true;
			// Falls back to device time when no server time is known yet, so the activity still
			// gets a time and refresh is re-enabled.
			Date date = null;
			if (MEBAppContext.currentServerTime == null) {
				date = new Date(System.currentTimeMillis());
			} else {
				date = MEBAppContext.currentServerTime;
			}
			refresh_iv.clearAnimation();
			mActivity.TransmissionWaitTaskDate().NOdateWaitTask(format.format(date),isEnabledRevice, isEnabledReview, isEnabledAuth);
			break;
		case ASYNC_UPLOAD_TRANS_HANDLE_QUERY:// 转账业务
			// 更新待办
			mActivity.TransmissionWaitTaskDate().UpdateWaitCheckTask(new ArrayList<>());
			break;
		case DATA_TIME:
			try {
				// Without a server reply, device time becomes the stored server time. The password
				// check and the label update then run as on success, except that the activity gets
				// all permission flags as false.
				final Date curDate = new Date(System.currentTimeMillis());
				MEBAppContext.currentServerTime = curDate;
				if (mNoWaitTaskAuthority == -1) {
					if (modificationPasswordDate != null) {
						GregorianCalendar eCalendar = new GregorianCalendar();
						eCalendar.setTime(modificationPasswordDate);
						eCalendar.add(Calendar.MONTH, 3);

						GregorianCalendar eCalendar_now = new GregorianCalendar();
						eCalendar_now.setTime(MEBAppContext.currentServerTime);

						long time1 = eCalendar.getTimeInMillis();
						long time2 = eCalendar_now.getTimeInMillis();

						if (time1 <= time2) {
							tv_welcome_password_expire.setVisibility(View.VISIBLE);
						} else {
							tv_welcome_password_expire.setVisibility(View.GONE);
						}
					} else {
						tv_welcome_password_expire.setVisibility(View.GONE);
					}
				}
				if (mNoWaitTaskSetDate == 1) {
					isclickRefresh  = true;
					wait_task_refresh_time_tv.setText(format.format(MEBAppContext.currentServerTime));
					mActivity.TransmissionWaitTaskDate().NOdateWaitTask(format.format(MEBAppContext.currentServerTime), false, false, false);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
		// The base handler runs after the per-request handling for every request code.
		super.onTaskFault(msg);
	}

}
