/*
 * Runs a form that moves money from a demand account into a time deposit, either at once or on a
 * scheduled date, and refills the same form from an existing record when the inherited isModify
 * flag is set. initData resolves the function id from the operator's segment, loads option lists
 * from resources and requests the account list. That one response is filtered twice, into a demand
 * list and a time list, and the first entry of each is auto-selected unless modifyFlag is 1.
 * Choosing a demand account fixes the currency, which picks the period list and deposit type and
 * starts a rate query. Each request's reply comes back to onTaskSuccess or onTaskFault, keyed by
 * the code in Message.what.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify.MEBTimeDepositBaseFragement;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.common.MEBEntDepositRateQueryParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.common.MEBEntDepositRateQueryResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRCurrent2Term.MEBEntTCCRCurrent2TermParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRCurrent2Term.MEBEntTCCRCurrent2TermResultSModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.timedepositsaving.MEBTimeDepositSavingService;
import com.welmenix.bocsoft.services.common.MEBBaseService.OprAcountModel;
import com.welmenix.bocsoft.views.common.MEBRapidRemitDatePicker;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositSaveAndWithdrawSuccessVModel;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositsSuccessInfoView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleMoneyView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBTimeDepositsView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBTimeDepositsView.mOnItemClickListener;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;
import com.welmenix.boctools.bocutils.regex.MEBDepositsserviceRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;
import com.welmenix.boctools.bocutils.view.MEBHideKeyBoard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述:定期存款界面
 */
public class MEBTimeDepositSavingFragment extends MEBTimeDepositBaseFragement implements
	View.OnClickListener {
	/**
	 * Page opened in a web dialog when the rate-inquiry label is tapped.
	 */
	private final String DEPOSIT_INTEREST_RATE_INQUIRY_URL = "https://www.bank.example/finadata/lilv";
	/**
	 * Request codes: each request passes one of these, and the reply handlers switch on it through
	 * Message.what. The DEPOSIT_PERIOD, DUE_TO_HANDLING, DEMAND_ACCOUNT and TIME_ACCOUNT codes are
	 * handed to the slide-in list views when they are filled.
	 */
	public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST = 0xFF01;
	public static final int RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY = 0xFF02;
	public static final int RESULT_CODE_REMIT_ENTTCCRCURRENT2TERM = 0xFF03;
	public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT = 0xFFF09;
	public static final int RESULT_CODE_REMIT_DEPOSIT_PERIOD = 0xFF05;
	public static final int RESULT_CODE_REMIT_DUE_TO_HANDLING = 0xFF06;
	public static final int RESULT_CODE_REMIT_DEMAND_ACCOUNT = 0xFF07;
	public static final int RESULT_CODE_REMIT_TIME_ACCOUNT = 0xFF08;
	public static final int RESULT_CODE_REMIT_TYPE_DEPT = 0xFF04;
	public static final int RESULT_CODE_DEPOSIT_RATE = 0xFF0A;
	/**
	 * Set by setDemandAccount: true only for currency code "001". It chooses the period list, the
	 * deposit type sent ("02" or "04") and the type label on the result page.
	 */
	private boolean isRMBAccount = true;
	/**
	 * Set to false in initData right after the first account request is sent. Later account-list
	 * replies may open a selection menu only while it is false.
	 */
	private boolean isFrist = true;
	/**
	 * Working date: the picker's dismiss listener writes the chosen time into it, with minutes and
	 * seconds cleared.
	 */
	private Calendar calendar;

	private MEBAppContext appContext;

	/**
	 * Separate copy of the starting date. Picker writes to calendar therefore leave it unchanged,
	 * and it supplies the default scheduled date and the picker's initial time.
	 */
	private Calendar originalCalendar;

	private View contentView;
	private TextView time_deposits_back_view;
	private TextView time_deposits_deposit_interest_rate_inquiry;
	private LinearLayout time_deposits_client_application_number_ll;
	private TextView time_deposit_customer_application_number_tv;
	/**
	 * 提交按钮
	 */
	private Button time_deposite_submit_btn;
	/**
	 * 重置
	 */
	private TextView time_deposite_reset_tv;
	/**
	 * 交易信息
	 */
	private LinearLayout deposit_demand_account_ll;
	private TextView deposit_demand_account_accounts_tv;
	private TextView deposit_balance_inquiry_tv;
	private TextView deposit_currency_logo_tv;
	private TextView deposit_demand_account_name_tv;
	private ImageView deposit_demand_account_iv;

	private LinearLayout deposit_time_account_ll;
	private TextView deposit_time_account_accounts_tv;
	private TextView deposit_time_account_name_tv;
	private ImageView deposit_time_account_iv;
	/**
	 * 存款金额
	 */
	private MEBRemitSingleMoneyView deposit_amount_view;

	private TextView time_deposits_type_dept_rg;
	private TextView time_deposits_type_dept_rmb_tv;
	private RadioButton deposit_real_time_pay_rb;
	private RadioButton deposit_on_time_pay_rb;
	private LinearLayout deposit_depositing_date_ll;
	private TextView deposit_depositing_date_tv;

	/**
	 * 存期
	 */
	private LinearLayout time_deposits_deposit_period_ll;
	private TextView time_deposits_deposit_period_tv;
	/**
	 * 到期处理
	 */
	private LinearLayout time_deposits_due_to_handling_ll;
	private TextView time_deposits_due_to_handling_tv;
	private TextView tv_rate;

	/**
	 * 客户业务编号
	 */
	private EditText time_deposits_customer_business_number_et;
	/**
	 * 用途
	 */
	private EditText time_deposits_purpose_et;

	private LinearLayout view_top;
	/**
	 * MEB侧滑布局包裹
	 */
	private MEBSideMenuWithTitleView side_scroll_menu;
	/**
	 * 成功View
	 */
	private MEBTimeDepositsSuccessInfoView time_deposits_success_view;
	/**
	 * viewGroup
	 */
	private LinearLayout time_deposits_modify_add_view;
	/**
	 * 侧滑选择列表：到期处理、存期、活期账户、定期账户
	 */
	private MEBTimeDepositsView mDueToHandlingView, mDepositPeriodView,
		mDemandAccountView, mTimeAccountView;
	/**
	 * 页面所需数据：到期处理数据、存期数据
	 */
	private List<String> mDueToHandlingList, mDepositPeriodRMBList, mDepositPeriodNotRMBList;
	/**
	 * Raw resource arrays behind the matching lists above. They are kept only as the source the
	 * lists are copied from.
	 */
	private String[] mDueToHandlingArrays, mDepositPeriodRMBArrays, mDepositPeriodNotRMBArrays;

	/**
	 * 防止快速点击的时间间隔（毫秒）
	 */
	private static final int LVTIME = 300;
	/**
	 * lvTime上一次点击时间
	 */
	private long lastClicklvTime = 0;
	/**
	 * 快速点击时间
	 */
	private long lastClickBalanceTime = 0, lastClickTime = 0;

	/**
	 * Operator segment id, read once in initData. getFunctionId maps it to the function id sent
	 * with every account and balance query.
	 */
	private String segMentId;
	/**
	 * Account lists filtered out of the operator-account reply by OprAccountQueryListModel. They
	 * are null until the first reply arrives, which isListEmpty checks treat as empty.
	 */
	private List<MEBEntOprAccountQueryListResultModelPack> mDemandAccountListModelList,
		mTimeAccountListModelList;
	/**
	 * Filter settings for the account lists, filled by filterOprAccount before the first account
	 * request.
	 */
	private OprAcountModel mDemandAccountModel, mTimeAccountModel;
	//活期账户id、定期账户id、币种
	private String mCurrentAccountId, mTermAccountId, mCurrencyCode;
	/**
	 * Demand account id used as the only entry of the balance query. It is set together with
	 * mCurrentAccountId in setDemandAccount.
	 */
	private String mDemandAccountID = "";
	/**
	 * Both are sent unchanged with each account-list request; nothing in this class assigns them
	 * after their initial values.
	 */
	private String mComposite = "";
	private String mComposFlag = "";
	/**
	 * 1 while the form is being refilled from a record, which stops the list handlers from
	 * auto-selecting their first entry. It returns to 2 after any account chosen in a list.
	 */
	private int modifyFlag = 2;

	/**
	 * Service
	 */
	private MEBTransactQueryCommonService mTransactQueryCommonService;
	private MEBTimeDepositSavingService mTimeDepositSavingService;
	/**
	 * 日期选择控件
	 */
	private MEBRapidRemitDatePicker mebTransTimePicker;
	/**
	 * 向左滑动的Params
	 */
	private LinearLayout.LayoutParams slidViewLayoutParams;
	/**
	 * 成功数据对象
	 */
	private MEBTimeDepositSaveAndWithdrawSuccessVModel mTimeDepositSaveAndWithdrawSuccessVModel;

	/**
	 * 提交参数
	 */
	private MEBEntTCCRCurrent2TermParamsSModel mEntTCCRCurrent2TermParamsSModel;
	/**
	 * 成功后调用自定义接口，隐藏title和back键
	 */
	private MEBIOnEnterSecondListener mOnEnterSecondListener;
	private ScrollView time_deposit_sl;
	/**
	 * Branch names of the chosen accounts. They are kept only to show on the result page, because
	 * the form shows no branch.
	 */
	private String mCurAccBranchName = "", mTermAccBranchName = "";
	/**
	 * isQueryDemand and isQueryTime become false when a reply holds no account of that kind. A tap
	 * then shows a "no account" message instead of querying again, and a failed query sets them
	 * back to true. isJPY is set for currency "027" and passed to amount validation.
	 */
	private boolean isQueryDemand = true, isQueryTime = true, isJPY = false;
	/**
	 * Records which account row the user last tapped. The account-list reply opens the matching
	 * menu only for DEMANDACCOUNT or TIMEACCOUNT, so the INITDATA load opens none.
	 */
	private enum AccountAccessType {INITDATA,DEMANDACCOUNT,TIMEACCOUNT}
	private AccountAccessType mAccountAccessType = AccountAccessType.INITDATA;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		// Inflated without a parent and kept in contentView, which initView searches for every
		// child view.
		contentView = inflater.inflate(R.layout.fragment_deposit_deposit_layout, null);
		return contentView;
	}

	@Override
	protected void initActivity() {
		// Both services get this fragment as their callback target, so their replies reach
		// onTaskSuccess and onTaskFault.
		mTransactQueryCommonService = new MEBTransactQueryCommonService(mContext, this);
		mTimeDepositSavingService = new MEBTimeDepositSavingService(mContext, this);

		// Created here so filterOprAccount can fill their filter fields later in initData.
		mTimeAccountModel = new OprAcountModel();
		mDemandAccountModel = new OprAcountModel();
	}

	@Override
	protected void initView() {
		// Binds every form widget once. All later methods use these fields and assume initView has
		// already run.
		view_top = (LinearLayout)contentView.findViewById(R.id.view_top);
		time_deposits_back_view = (TextView)contentView.findViewById(R.id.time_deposits_back_view);
		time_deposits_deposit_interest_rate_inquiry = (TextView)contentView.findViewById(R.id.time_deposits_deposit_interest_rate_inquiry);
		time_deposits_client_application_number_ll = (LinearLayout)contentView.findViewById(R.id.time_deposits_client_application_number_ll);
		time_deposit_customer_application_number_tv = (TextView)contentView.findViewById(R.id.time_deposit_customer_application_number_tv);

		time_deposite_submit_btn = (Button)contentView
			.findViewById(R.id.time_deposite_submit_btn);
		time_deposite_reset_tv = (TextView)contentView
			.findViewById(R.id.time_deposite_reset_tv);

		deposit_demand_account_ll = (LinearLayout)contentView
			.findViewById(R.id.deposit_demand_account_ll);

		deposit_demand_account_accounts_tv = (TextView)contentView
			.findViewById(R.id.deposit_demand_account_accounts_tv);
		deposit_balance_inquiry_tv = (TextView)contentView
			.findViewById(R.id.deposit_balance_inquiry_tv);
		deposit_currency_logo_tv = (TextView)contentView
			.findViewById(R.id.deposit_currency_logo_tv);
		deposit_demand_account_name_tv = (TextView)contentView
			.findViewById(R.id.deposit_demand_account_name_tv);
		deposit_demand_account_iv = (ImageView)contentView
			.findViewById(R.id.deposit_demand_account_iv);

		deposit_time_account_ll = (LinearLayout)contentView
			.findViewById(R.id.deposit_time_account_ll);
		deposit_time_account_accounts_tv = (TextView)contentView
			.findViewById(R.id.deposit_time_account_accounts_tv);
		deposit_time_account_name_tv = (TextView)contentView
			.findViewById(R.id.deposit_time_account_name_tv);
		deposit_time_account_iv = (ImageView)contentView
			.findViewById(R.id.deposit_time_account_iv);

		deposit_amount_view = (MEBRemitSingleMoneyView)contentView
			.findViewById(R.id.deposit_amount_view);

		time_deposits_type_dept_rg	= (TextView)contentView
			.findViewById(R.id.time_deposits_type_dept_rg);
		time_deposits_type_dept_rmb_tv = (TextView)contentView
			.findViewById(R.id.time_deposits_type_dept_rmb_tv);
		deposit_real_time_pay_rb = (RadioButton)contentView
			.findViewById(R.id.deposit_real_time_pay_rb);
		deposit_on_time_pay_rb = (RadioButton)contentView
			.findViewById(R.id.deposit_on_time_pay_rb);
		deposit_depositing_date_ll = (LinearLayout)contentView
			.findViewById(R.id.deposit_depositing_date_ll);
		deposit_depositing_date_tv = (TextView)contentView
			.findViewById(R.id.deposit_depositing_date_tv);
		time_deposits_deposit_period_ll = (LinearLayout)contentView
			.findViewById(R.id.time_deposits_deposit_period_ll);
		time_deposits_deposit_period_tv = (TextView)contentView
			.findViewById(R.id.time_deposits_deposit_period_tv);
		time_deposits_due_to_handling_ll = (LinearLayout)contentView
			.findViewById(R.id.time_deposits_due_to_handling_ll);
		time_deposits_due_to_handling_tv = (TextView)contentView
			.findViewById(R.id.time_deposits_due_to_handling_tv);

		tv_rate = (TextView)contentView
			.findViewById(R.id.tv_rate);
		time_deposits_customer_business_number_et = (EditText)contentView
			.findViewById(R.id.time_deposits_customer_business_number_et);
		time_deposits_purpose_et = (EditText)contentView
			.findViewById(R.id.time_deposits_purpose_et);
		// The slide-in menu comes from the base class rather than from this layout. Every
		// selection list is shown inside it through showSlidMenu.
		side_scroll_menu = getRightSideMenu();
		time_deposits_success_view = (MEBTimeDepositsSuccessInfoView)contentView
			.findViewById(R.id.time_deposits_success_view);

		time_deposits_modify_add_view = (LinearLayout)contentView
			.findViewById(R.id.time_deposits_modify_add_view);

		time_deposit_sl = (ScrollView)contentView
			.findViewById(R.id.time_deposit_sl);
	}

	/**
	 * Order matters here. Each list view must exist before its handler attaches a listener.
	 * segMentId must be set before getFunctionId is used by the account request. The period lists
	 * must be loaded before a demand account can be chosen.
	 */
	@Override
	protected void initData() {
		// System time comes from the app context rather than the device clock.
		appContext =MEBAppContext.getInstance();
		calendar = appContext.getSystemTime();
		//获取当前默认日期
		calendar = MEBRapidDate.setRapidDate(calendar, 0, 0, 1);
		// A new Calendar given the same instant, so later edits to calendar do not reach it.
		originalCalendar = Calendar.getInstance();
		originalCalendar.setTime(calendar.getTime());

		deposit_amount_view.clearMoney();   // 清空存款金额
		slidViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.MATCH_PARENT);

		//由于多次使用故初始化时做好，给其设置参数
		mDueToHandlingView = new MEBTimeDepositsView(mContext);
		mDueToHandlingView.setLayoutParams(slidViewLayoutParams);
		mDepositPeriodView = new MEBTimeDepositsView(mContext);
		mDepositPeriodView.setLayoutParams(slidViewLayoutParams);
		mDemandAccountView = new MEBTimeDepositsView(mContext);
		mDemandAccountView.setLayoutParams(slidViewLayoutParams);
		mTimeAccountView = new MEBTimeDepositsView(mContext);
		mTimeAccountView.setLayoutParams(slidViewLayoutParams);
		time_deposits_success_view.setViewType(MEBTimeDepositsSuccessInfoView.ViewType.SAVING);

		mebTransTimePicker = new MEBRapidRemitDatePicker(mContext);
		setViewListener();
		// Must run before getEntOprAccountQueryList, because getFunctionId reads segMentId and
		// returns "" for unknown segments.
		segMentId = getMentID();
		// The period and due-handling lists are filled and the due-handling default is picked
		// before the account reply arrives. That reply later triggers setDemandAccount, which
		// needs the period lists.
		filterOprAccount();
		addDueToHandlingDate();
		addDepositPeriodRMBDate();
		handleDueToHandlingView();
		// Sent with the INIT code so the reply handler can end the inner page load in modify mode
		// instead of closing a dialog.
		getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT);
		isFrist = false;
		// In modify mode this refills the form from the base class's record and sets modifyFlag to
		// 1 before the account reply lands. In new mode it does nothing.
		initUiByData(null);
		super.initData();
		MEBCollectComm.mCurrentModule = "AP_TD_SS";
	}

	/**
	 * 到期处理列表
	 */
	private void addDueToHandlingDate() {
		// Copies the due-handling labels from resources in order, so list position 0 is the first
		// resource item and is the default chosen by handleDueToHandlingView.
		mDueToHandlingList = new ArrayList<String>();
		mDueToHandlingArrays = mContext.getResources().getStringArray(R.array.time_deposits_due_to_handling_value);
		for (int i = 0; i < mDueToHandlingArrays.length; i++) {
			mDueToHandlingList.add(mDueToHandlingArrays[i]);
		}
	}

	/**
	 * 添加存期
	 */
	private void addDepositPeriodRMBDate() {
		// Builds two period lists, one for code-001 accounts and one for every other currency.
		// handleDepositPeriodView and the period row's tap pick one of them by isRMBAccount.
		mDepositPeriodRMBList = new ArrayList<String>();
		mDepositPeriodRMBArrays = mContext.getResources().getStringArray(R.array.time_deposits_deposit_period_rmb_value);
		for (int i = 0; i < mDepositPeriodRMBArrays.length; i++) {
			mDepositPeriodRMBList.add(mDepositPeriodRMBArrays[i]);
		}
		mDepositPeriodNotRMBList = new ArrayList<String>();
		mDepositPeriodNotRMBArrays = mContext.getResources().getStringArray(R.array.time_deposits_deposit_period_not_rmb_value);
		for (int i = 0; i < mDepositPeriodNotRMBArrays.length; i++) {
			mDepositPeriodNotRMBList.add(mDepositPeriodNotRMBArrays[i]);
		}
	}

	/**
	 * 过滤账户
	 */
	private void filterOprAccount() {
		/** -------------------过滤首页处加载账户------------------ */
		mDemandAccountModel.currencyCodeFlag = false;
		// Turns off currency filtering and turns on type filtering for both lists. The demand list
		// keeps types "00" and "08", the time list keeps "02" and "08". Type "08" passes both
		// filters, so one account can appear in both lists.
		mDemandAccountModel.accountTypeFlag = true;
		//活期账户过滤
		List<String> mAccountTypeRMBList = new ArrayList<String>();
		mAccountTypeRMBList.add("00");
		mAccountTypeRMBList.add("08");
		mDemandAccountModel.accountTYpeList = mAccountTypeRMBList;

		//定期账户过滤
		mTimeAccountModel.currencyCodeFlag = false;
		mTimeAccountModel.accountTypeFlag = true;
		List<String> mAccountTypeList = new ArrayList<String>();
		mAccountTypeList.add("02");
		mAccountTypeList.add("08");
		mTimeAccountModel.accountTYpeList = mAccountTypeList;
	}

	@Override
	protected void setListener() {
		// The two forex type buttons handled in onClick get no listener here.
		time_deposits_deposit_interest_rate_inquiry.setOnClickListener(this);

		deposit_demand_account_ll.setOnClickListener(this);
		deposit_balance_inquiry_tv.setOnClickListener(this);

		deposit_time_account_ll.setOnClickListener(this);

		deposit_real_time_pay_rb.setOnClickListener(this);
		deposit_on_time_pay_rb.setOnClickListener(this);
		deposit_depositing_date_ll.setOnClickListener(this);
		time_deposits_deposit_period_ll.setOnClickListener(this);
		time_deposits_due_to_handling_ll.setOnClickListener(this);
		time_deposite_reset_tv.setOnClickListener(this);
		time_deposite_submit_btn.setOnClickListener(this);

		time_deposits_back_view.setOnClickListener(this);
	}

	/**
	 * 网络响应，数据处理
	 */
	@Override
	public void onTaskSuccess(Message result) {
		// The base class handles the reply first. For the account-list codes the same reply object
		// is read twice, once per filter, so demand and time lists come from one request.
		super.onTaskSuccess(result);
		switch (result.what) {
			case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT:
			case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:
				// Only the first load in modify mode ends through onPageInnerLoadEnd. Every other
				// account-list reply closes the progress dialog shown by
				// getEntOprAccountQueryList.
				if(result.what == RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT && isModify){
					onPageInnerLoadEnd();
				} else{
					closeProgressDialog();
				}
				/**
				 * ->活期账户
				 */
				OprAccountQueryListModel(result, true);
				// A non-empty list re-binds the demand view and, outside modify refill,
				// auto-selects its first account. An empty list sets isQueryDemand to false, so
				// later taps show the "no demand account" message instead of querying.
				if(!MEBPublicUtils.isListEmpty(mDemandAccountListModelList)){
					handleDemandAccountView();
					// Opens the menu only when this reply answers a tap on the demand row
					// (mAccountAccessType DEMANDACCOUNT). That is the case when the row was tapped
					// while the list was still empty and a new query was sent.
					if(!isFrist && mAccountAccessType==AccountAccessType.DEMANDACCOUNT){
						showSlidMenu(mDemandAccountView, true, R.string.time_deposits_select_demand_account);
					}
				}else {
					isQueryDemand = false;
				}
				/**
				 * ->定期账户
				 */
				OprAccountQueryListModel(result, false);
				// Same handling for the time list. In modify mode OprAccountQueryListModel may
				// also have filled the time row from the record.
				if(!MEBPublicUtils.isListEmpty(mTimeAccountListModelList)){
					handleTimeAccountView();
					if(!isFrist && mAccountAccessType==AccountAccessType.TIMEACCOUNT){
						showSlidMenu(mTimeAccountView, true, R.string.time_deposits_select_fixed_account);
					}
				} else {
					isQueryTime = false;
				}
				break;
			/**
			 * 查询余额
			 */
			case RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY:
				closeProgressDialog();
				MEBEntAcqTodayBalanceQueryResultsSModel balanceResult = (MEBEntAcqTodayBalanceQueryResultsSModel)result.obj;
				LinearLayout ll_time_deposit_balanceLayout;
				// Only the first entry of accountList is read, because queryBalance sends a single
				// account id. An empty returnCode means success; otherwise the returnCode text
				// itself is shown as the failure message.
				if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.returnCode)) {
					/**
					 * 余额查询成功
					 */
					ll_time_deposit_balanceLayout = (LinearLayout) View.inflate(mContext, R.layout.view_time_deposit_balance_count, null);
					TextView time_deposit_acc_bal_tv = (TextView)ll_time_deposit_balanceLayout
						.findViewById(R.id.time_deposit_acc_bal_tv);
					// An empty allBal shows "---". Otherwise the amount is formatted with the
					// currency given in the same entry.
					if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.allBal)) {
						time_deposit_acc_bal_tv.setText("---");
					} else {
						time_deposit_acc_bal_tv
							.setText(MEBPublicUtils.transMoneyFormat(balanceResult
								.accountList.get(0).ATBModel.allBal, balanceResult
								.accountList.get(0).ATBModel.currency));
					}
				} else {
					/**
					 * 余额查询失败
					 */
					ll_time_deposit_balanceLayout = (LinearLayout) View.inflate(mContext, R.layout.view_rapid_remit_balance_false, null);
					TextView tv_remit_balance_msg = (TextView)ll_time_deposit_balanceLayout
						.findViewById(R.id.tv_remit_balance_msg);
					tv_remit_balance_msg.setText(balanceResult.accountList.get(0).ATBModel.returnCode);
				}
				// The popup is centred under the balance label, using mode 0 of showPop.
				showPop(ll_time_deposit_balanceLayout, deposit_balance_inquiry_tv, 0);
				break;
			/**
			 * 提交成功，显示结果页
			 */
			case RESULT_CODE_REMIT_ENTTCCRCURRENT2TERM:
				closeProgressDialog();
				// Only transId and transStatus from the reply are used for the result page; every
				// other shown value is read back from the form.
				MEBEntTCCRCurrent2TermResultSModel mEntTCCRCurrent2TermResult = (MEBEntTCCRCurrent2TermResultSModel) result.obj;
				setSubSuccessView(mEntTCCRCurrent2TermResult.transId,
					mEntTCCRCurrent2TermResult.transStatus, mEntTCCRCurrent2TermResult.businessType);
				break;

			/**
			 * 存款利率
			 */
			case RESULT_CODE_DEPOSIT_RATE:
				// The rate text replaces whatever tv_rate showed before; a failed rate query
				// changes nothing.
				MEBEntDepositRateQueryResultSModel depositRateModel = (MEBEntDepositRateQueryResultSModel) result.obj;
				tv_rate.setText(depositRateModel.rate);
				break;
			default:
				break;
		}
	}

	/**
	 * 接口请求失败响应
	 */
	@Override
	public void onTaskFault(Message msg) {
		// Every fault carries the Exception in msg.obj. For the known codes a network-type error
		// gets its own dialog, and any other error shows its message.
		Exception err = (Exception)msg.obj;
		switch (msg.what) {
			case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT:
			case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:
				closeProgressDialog();
				if(!errExceptionTypeNetwork(err)) {
					showErrorMessages(err);
				}
				// Re-enables querying on the next tap of either account row, even if an earlier
				// reply had found that kind empty.
				isQueryDemand = true;
				isQueryTime = true;
				break;
			case RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY:
				if(!errExceptionTypeNetwork(err)) {
					showErrorMessages(err);
				}
				closeProgressDialog();
				break;
			case RESULT_CODE_REMIT_ENTTCCRCURRENT2TERM:
				closeProgressDialog();
				if(!errExceptionTypeNetwork(err)) {
					showErrorMessages(err);
				}
				break;
			// Rate failures are silent: getDepositRate shows no progress dialog, so there is
			// nothing to close.
			case RESULT_CODE_DEPOSIT_RATE:   //利率
				break;
			default:
				// Unknown codes also go to the base class before the dialog logic.
				closeProgressDialog();
				super.onTaskFault(msg);
				if(!errExceptionTypeNetwork(err)) {
					showErrorMessages(err);
				}
				break;
		}
	}
	/**
	 * 是否网络异常
	 *
	 * @param err
	 */
	private boolean errExceptionTypeNetwork(Exception err) {
		// Returns true only for an MARemoteException of the network type, after showing the
		// network-error dialog. Callers use that result to skip the generic message so the user
		// sees one dialog, not two.
		if (err instanceof MARemoteException) {
			MARemoteException error = (MARemoteException) err;
			if (error.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
				// 网络异常
				showErrorDialog(returnResourcesStr(R.string.error_network_exception));
				return true;
			}
		}
		return false;
	}

	/**
	 * 子类错误信息
	 *
	 * @param error
	 */
	private void showErrorMessages(Exception error) {
		//错误信息为空时不提示，否则去掉其中的"null"后提示
		if (!MEBPublicUtils.isEmpty(error.getMessage())) {
			// Every occurrence of the text "null" is removed before display; for example, a
			// message "Timeoutnull" is shown as "Timeout". A message that is only whitespace after
			// that step is still shown.
			showMessageDialog(error.getMessage().contains("null") ? error.getMessage().replace("null", "") : error.getMessage());
		}
	}

	/**
	 * 余额查询
	 */
	private void queryBalance() {
		// Queries today's balance of the selected demand account only. The result arrives under
		// RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY and is shown in a popup under the balance
		// label.
		String functionId = getFunctionId();
		showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
		MEBEntAcqTodayBalanceQueryParamsSModel acqTodayBalanceQueryParams = new MEBEntAcqTodayBalanceQueryParamsSModel();
		acqTodayBalanceQueryParams.conversationId = MAGlobalConfig.conversationId;
		// Composite fields are sent empty, and paging asks for page "0" with 50 rows, although
		// only one account id is listed.
		acqTodayBalanceQueryParams.composFlag = "";
		acqTodayBalanceQueryParams.composite = "";
		acqTodayBalanceQueryParams.currentPage = "0";
		acqTodayBalanceQueryParams.pageSize = "50";
		acqTodayBalanceQueryParams.functionId = functionId;
		acqTodayBalanceQueryParams.accountIdList = new ArrayList<String>();
		// mDemandAccountID is "" until a demand account is chosen. The balance label is hidden
		// while the account number is empty, so this normally holds a chosen id.
		acqTodayBalanceQueryParams.accountIdList.add(mDemandAccountID);
		mTransactQueryCommonService.getEntAcqTodayBalanceQuery(
			acqTodayBalanceQueryParams,
			MEBEntAcqTodayBalanceQueryResultsSModel.class,
			RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY);
	}
	/**
	 * 处理活期账户
	 */
	private void handleDemandAccountView() {
		// The listener is replaced on every account-list reply. A null item, as from a tap on
		// nothing, only closes the menu.
		mDemandAccountView.setOnItemClickListener(new mOnItemClickListener() {
			@Override
			public void mOnItemClick(Object obj) {
				if (obj != null) {
					saveUserAction("AP_TD_SS_LC001");
					MEBEntOprAccountQueryListResultModelPack demandModel = (MEBEntOprAccountQueryListResultModelPack) obj;
					setDemandAccount(demandModel.accountName,
						demandModel.accountNumber,
						demandModel.branchName,
						demandModel.currencyCode,
						demandModel.accountType, demandModel.accountId);
					// Any real selection leaves modify-refill mode, so later list rebuilds
					// auto-select again.
					modifyFlag = 2;
				}
				side_scroll_menu.hiddenMenu();
			}
		});
		if (!MEBPublicUtils.isListEmpty(mDemandAccountListModelList)) {
			mDemandAccountView.setDataDemandAccount(mDemandAccountListModelList, RESULT_CODE_REMIT_DEMAND_ACCOUNT);
			// Auto-selects the entry at getPayerSelectedIndex, which is always 0, through the
			// list's own click path, so the listener above runs setDemandAccount. While modifyFlag
			// is 1 the refilled account stays in place.
			if (modifyFlag != 1) {
				mDemandAccountView.performItemClick(null, getPayerSelectedIndex(), 1);
			}

		}

	}


	protected void setDemandAccount(String accountName, String accountNumber,
		String branchName, String currencyCode, String accountType, String accountId) {
		// The same id is stored twice: mCurrentAccountId is what submission checks and sends, and
		// mDemandAccountID is what the balance query sends.
		mCurrentAccountId = accountId;
		mDemandAccountID = accountId;
		mCurAccBranchName = branchName;
		//配置存款账户信息
		deposit_demand_account_accounts_tv
			.setText(MEBStringUtil.makeSureStringNotNull(accountNumber));
		// The balance link is hidden when the account number is empty, for example when the record
		// had no number, because there would be no account to query.
		if (MEBStringUtil.isEmptyOrNull(deposit_demand_account_accounts_tv.getText().toString())) {
			deposit_balance_inquiry_tv.setVisibility(View.INVISIBLE);
		} else {
			deposit_balance_inquiry_tv.setVisibility(View.VISIBLE);
		}

		deposit_currency_logo_tv.setText(MEBTransferCode
			.getCurreny(currencyCode));
		deposit_currency_logo_tv.setVisibility(View.VISIBLE);
		// Code "001" gets the red badge and marks the account as RMB; any other code, including
		// null, gets the green badge and the non-RMB path.
		if ("001".equals(currencyCode)) {
			isRMBAccount = true;
			deposit_currency_logo_tv
				.setBackgroundResource(R.drawable.red_round_background);
			deposit_currency_logo_tv.setTextColor(mContext
				.getResources().getColor(R.color.color_ea5532));
		} else {
			deposit_currency_logo_tv
				.setBackgroundResource(R.drawable.green_round_background);
			deposit_currency_logo_tv.setTextColor(mContext.getResources()
				.getColor(R.color.color_5ed272));
			isRMBAccount = false;
		}

		// Code "027" switches the amount field's second setting from 2 to 0 and sets isJPY, which
		// moneyAmountVerify receives on submit.
		if("027".equals(currencyCode)){
			isJPY = true;
			deposit_amount_view.setAmountType(13, 0);
		} else {
			isJPY = false;
			deposit_amount_view.setAmountType(13, 2);
		}

		deposit_demand_account_name_tv.setText(MEBStringUtil.makeSureStringNotNull(accountName));

		// The currency drives the rest of the form. typeDeptState swaps the type label, and
		// handleDepositPeriodView reloads the period list, which, outside modify refill,
		// re-selects the first period and so re-queries the rate.
		mCurrencyCode = currencyCode;
		typeDeptState(isRMBAccount);
		handleDepositPeriodView(isRMBAccount);   // 处理存期
		// A new demand account always clears the typed amount, because the amount field's format
		// may have changed with the currency.
		deposit_amount_view.clearMoney();
	}

	/** 定期账号 */
	private void handleTimeAccountView() {
		// Mirrors handleDemandAccountView for the time account, except the menu is hidden only
		// when the user opened it through the time row. An auto-selection during a reply does not
		// hide a demand menu opened by the user.
		mTimeAccountView.setOnItemClickListener(new mOnItemClickListener() {
			@Override
			public void mOnItemClick(Object obj) {
				if (obj != null) {
					saveUserAction("AP_TD_SS_LC002");
					MEBEntOprAccountQueryListResultModelPack timeModel = (MEBEntOprAccountQueryListResultModelPack) obj;
					setTimeAccount(timeModel.accountName,timeModel.accountNumber,
						timeModel.branchName, timeModel.currencyCode,
						timeModel.accountType,timeModel.accountId);
					modifyFlag = 2;
				}
				// Also runs for null items, so a tap on nothing closes the menu only if it is the
				// time list.
				if(mAccountAccessType==AccountAccessType.TIMEACCOUNT){
					side_scroll_menu.hiddenMenu();
				}
			}
		});
		if (!MEBPublicUtils.isListEmpty(mTimeAccountListModelList)) {
			mTimeAccountView.setDataTimeAccount(mTimeAccountListModelList, RESULT_CODE_REMIT_TIME_ACCOUNT);
			// Auto-selects the first time account unless the form is being refilled (modifyFlag
			// 1).
			if (modifyFlag != 1) {
				mTimeAccountView.performItemClick(null, getPayerSelectedIndex(), 1);
			}
		}
	}

	/**
	 * Every default selection and every reset goes through here, so all lists default to their
	 * first entry.
	 */
	private int getPayerSelectedIndex() {
		return 0;
	}

	/**
	 * 定期存款状态
	 */
	private void typeDeptState(boolean isRMB) {
		// Exactly one of the two type views is visible at a time. getDepositRate reads that
		// visibility to choose deposit type "02" or "04".
		if (isRMB) {   // 当为人民币账户时，设置非人民币显示控件为隐藏，人民币显示控件设置为正常显示
			time_deposits_type_dept_rg.setVisibility(View.GONE);
			time_deposits_type_dept_rmb_tv.setVisibility(View.VISIBLE);
		} else {
			time_deposits_type_dept_rg.setVisibility(View.VISIBLE);
			time_deposits_type_dept_rmb_tv.setVisibility(View.GONE);
		}
	}

	/**
	 * The account type and currency arguments are accepted but not used; only the id, branch,
	 * number and name are kept. initUiByData passes empty strings to blank the row.
	 */
	protected void setTimeAccount(String accountName, String accountNumber,
		String branchName, String currencyCode, String accountType, String accountId) {
		mTermAccountId = accountId;
		mTermAccBranchName = branchName;
		deposit_time_account_accounts_tv.setText(MEBStringUtil.makeSureStringNotNull(accountNumber));
		deposit_time_account_name_tv
			.setText(MEBStringUtil.makeSureStringNotNull(accountName));
	}

	/**
	 * 处理存期
	 */
	private void handleDepositPeriodView(boolean isRMB) {
		// Re-binds the period list each time the demand currency changes. Choosing a period writes
		// its label into the text view, which both getDepositRate and submission turn into a
		// period code.
		mDepositPeriodView
			.setOnItemClickListener(new mOnItemClickListener() {
				@Override
				public void mOnItemClick(Object obj) {
					if (obj != null) {
						// Each real selection asks for a new rate, so tv_rate follows the chosen
						// period and currency.
						saveUserAction("AP_TD_SS_LC003");
						String mPayeeProtocoType = (String) obj;
						time_deposits_deposit_period_tv.setText(mPayeeProtocoType);
						// 请求存款利率接口
						getDepositRate();
					}
					side_scroll_menu.hiddenMenu();
				}
			});
		// 人民币定期存款存期
		if (isRMB) {
			if (!MEBPublicUtils.isListEmpty(mDepositPeriodRMBList)) {
				mDepositPeriodView.setDataDepositPeriod(mDepositPeriodRMBList,RESULT_CODE_REMIT_DEPOSIT_PERIOD);
			}
		} else {
			if (!MEBPublicUtils.isListEmpty(mDepositPeriodNotRMBList)) {
				mDepositPeriodView.setDataDepositPeriod(mDepositPeriodNotRMBList, RESULT_CODE_REMIT_DEPOSIT_PERIOD);
			}
		}
		// Outside modify refill the first period of the new list is chosen automatically. For
		// example, switching from a code-001 account to another currency replaces the shown period
		// with the first non-RMB period.
		if (modifyFlag != 1) {
			mDepositPeriodView.performItemClick(null, getPayerSelectedIndex(), 1);
		}
	}

	/**
	 * 处理到期处理
	 */
	private void handleDueToHandlingView() {
		// Binds the due-handling list once from initData. Its first entry is always selected as
		// default, with no modifyFlag check, and resetDueToHandling repeats that selection.
		mDueToHandlingView
			.setOnItemClickListener(new mOnItemClickListener() {
				@Override
				public void mOnItemClick(Object obj) {
					if (obj != null) {
						saveUserAction("AP_TD_SS_LC004");
						String mPayeeProtocoType = (String) obj;
						time_deposits_due_to_handling_tv.setText(mPayeeProtocoType);
					}
					side_scroll_menu.hiddenMenu();
				}
			});
		if (!MEBPublicUtils.isListEmpty(mDueToHandlingList)) {
			mDueToHandlingView.setDataDueToHandling(mDueToHandlingList, RESULT_CODE_REMIT_DUE_TO_HANDLING);
			mDueToHandlingView.performItemClick(null, getPayerSelectedIndex(), 1);
		}
	}


	/**
	 * 转出帐户账户列表
	 */
	private List<MEBEntOprAccountQueryListResultModelPack> OprAccountQueryListModel(
		Message result, boolean isDemandAccount) {
		// Called once for each list with the same reply. Each call filters with its own
		// OprAcountModel settings and stores the result in the matching field.
		MEBEntOprAccountQueryListResultsModel accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
		if (isDemandAccount) {
			mDemandAccountListModelList = mTransactQueryCommonService
				.filterOprAccount(accResultsModel, mDemandAccountModel);
			return mDemandAccountListModelList;
		} else {
			// In modify mode the record's term account is restored only if its number appears in
			// the filtered time list. Otherwise the auto-selected first account stays in the row.
			mTimeAccountListModelList = mTransactQueryCommonService
				.filterOprAccount(accResultsModel, mTimeAccountModel);
			/**  修改判断 */
			if(isModify) {
				if (existDate(mTimeAccountListModelList,detailResultSModel.termAccount)) {
					setTimeAccount(detailResultSModel.termAccountName,
						detailResultSModel.termAccount, detailResultSModel.termAccBranchName, detailResultSModel.depositCurCode, "", detailResultSModel.termAccountId);
				}
			}
			return mTimeAccountListModelList;
		}
	}
	/**
	 * Set to true once the record's term account is found in a reply's time list, and never reset
	 * in this class. initUiByData reads it to decide whether to refill the time row or blank it.
	 */
	private boolean mModifyTimeAccountState = false;
	private boolean existDate(List<MEBEntOprAccountQueryListResultModelPack> mList,String mTermAccount) {
		// An empty list or an empty number returns false without searching. Numbers are matched
		// against accountNumber by exact text equality.
		if (mList.size() > 0 && !"".equals(mTermAccount)) {
			for (int i = 0;i < mList.size();i++) {
				if (mTermAccount.equals(mList.get(i).accountNumber)) {
					mModifyTimeAccountState = true;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 请求 转出账户查询列表列表数据
	 *
	 */
	private void getEntOprAccountQueryList(int code) {
		// A progress dialog is shown first. The request is sent only when getFunctionId returns a
		// non-empty id; otherwise the unsupported-product message is shown.
		showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
		MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
		params.composite = mComposite;
		params.composFlag = mComposFlag;
		// 功能码
		params.functionId = getFunctionId();
		// Segments other than "4" and "5" give an empty function id and stop the request here.
		if(TextUtils.isEmpty(params.functionId)){
			showMessageDialog(returnResourcesStr(R.string.trade_unsupport_product));
		}else{
			mTransactQueryCommonService.getEntOprAccountQueryList(params,
				MEBEntOprAccountQueryListResultsModel.class, code);
		}
	}

	/**
	 * 请求定期存款利率
	 * depositType为人民币存款类型
	 */
	public void getDepositRate() {
		// Sends no request until both a period label and a currency exist. That is the case during
		// early auto-selection, before any demand account has set mCurrencyCode.
		MEBEntDepositRateQueryParamsSModel params = new MEBEntDepositRateQueryParamsSModel();
		params.transType = "3";//transType为预约类型，3为存款，可取值在基础属性表中查询
		// The period label is trimmed and converted back to a period code, the same conversion
		// submission uses for cdPeriodRMB or cdPeriodWB.
		if (MEBStringUtil.isEmptyOrNull(time_deposits_deposit_period_tv.getText().toString().trim())
			|| MEBStringUtil.isEmptyOrNull(mCurrencyCode)) {
			return;
		}
		params.cdPeriod = MEBTransferCode.getSavingPeriodType(time_deposits_deposit_period_tv.getText().toString().trim());//cdPeriod为存款存期，可在基础属性表中查询
		params.depositCurCode = mCurrencyCode;//depositCurCode为存款币种
		//当为人民币账户用户时,deposit默认为“02”：人民币定期;当为非人民币账户用户时,deposit默认为“04”：外汇定期
		if (time_deposits_type_dept_rmb_tv.getVisibility() == View.VISIBLE) {
			// 当为人民币账户时,deposit默认为“02”：人民币定期
			if (MEBStringUtil.isEmptyOrNull(time_deposits_type_dept_rmb_tv.getText().toString().trim())) {
				return;
			}
			// This RMB branch also needs the type label to carry text; an empty label cancels the
			// query.
			params.depositType = "02";
		} else {
			// 当为外汇账户时,deposit默认为“04”：外汇定期
			params.depositType = "04";
		}
		// No progress dialog is shown, and a reply only updates tv_rate, so rate queries run in
		// the background while the user fills in the form.
		mTransactQueryCommonService.getEntDepositRateQuery(params, MEBEntDepositRateQueryResultSModel.class, RESULT_CODE_DEPOSIT_RATE);
	}

	/**
	 * 提交
	 */
	private void getEntTbConsignSubmit(MEBEntTCCRCurrent2TermParamsSModel submitParams) {
		// Called only from onSubmit, after timeDepositSavingSubmitModel has built the params
		// without error. Success leads to setSubSuccessView.
		showProgressDialog(returnResourcesStr(R.string.net_loadding_data), false);
		mTimeDepositSavingService.getEntTCCRCurrent2Term(
			submitParams,
			MEBEntTCCRCurrent2TermResultSModel.class,
			RESULT_CODE_REMIT_ENTTCCRCURRENT2TERM);
	}


	/**
	 * 返回功能ID，后台请求参数
	 * @return
	 */
	protected String getFunctionId() {
		// Segment "5" maps to "EF2801", "4" to "EB280", and any other value, null included, to "".
		if ("5".equals(segMentId)) {
			return "EF2801";
		} else if ("4".equals(segMentId)) {
			return "EB280";
		} else {
			return "";
		}
	}



	/**
	 * Reads the operator info held by MEBAppContext; initData calls this once and caches the
	 * result in segMentId.
	 */
	private String getMentID() {
		MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		return currentOperatorInfo.segmentId;
	}

	@Override
	public void onClick(View v) {
		// Each case also logs its own action code through saveUserAction before doing its work,
		// except the back view and the two forex type buttons.
		switch (v.getId()) {
			case R.id.time_deposits_back_view:
				onDetailBackClick();
				break;
			case R.id.time_deposits_deposit_interest_rate_inquiry:   // 点击进入存款利率查询
				// Taps closer than LVTIME (300 ms) to the previous one are dropped. A dropped tap
				// still moves the timestamp, so a steady run of taps 200 ms apart keeps being
				// dropped.
				long currentlvTime = System.currentTimeMillis();
				if ((currentlvTime - lastClicklvTime) < LVTIME) {
					lastClicklvTime = currentlvTime;
					return;
				}
				lastClicklvTime = currentlvTime;
				showWebDialog(DEPOSIT_INTEREST_RATE_INQUIRY_URL);
				saveUserAction("AP_TD_SS_BT008");
				break;
			case R.id.time_deposite_submit_btn:  // 提交按钮
				long currentTime = System.currentTimeMillis();
				if ((currentTime - lastClickTime) < LVTIME) {
					lastClickTime = currentTime;
					return;
				}
				saveUserAction("AP_TD_SS_BT007");
				lastClickTime = currentTime;
				// The params model is rebuilt on every valid tap. A failed check has already shown
				// its message and returned false, so nothing is sent.
				if (timeDepositSavingSubmitModel()) {
					//提交
					if(mEntTCCRCurrent2TermParamsSModel != null){
						onSubmit(mEntTCCRCurrent2TermParamsSModel);
					}

				}
				break;
			case R.id.time_deposite_reset_tv:  //重置按钮
				saveUserAction("AP_TD_SS_BT006");
				reset();
				break;
			case R.id.deposit_demand_account_ll:                    //转出账号
				// Set before any branch so that, if a query is needed, its reply opens the demand
				// menu.
				mAccountAccessType = AccountAccessType.DEMANDACCOUNT;
				saveUserAction("AP_TD_SS_BD001");
				// An existing list is shown scrolled to the top. An empty list triggers a new
				// query only while isQueryDemand is true; after a reply with no demand accounts
				// the message is shown instead.
				if(!MEBPublicUtils.isListEmpty(mDemandAccountListModelList)){
					mDemandAccountView.setSelection(0);
					showSlidMenu(mDemandAccountView, true, R.string.time_deposits_select_demand_account);
				}else if(isQueryDemand){
					getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST);
				} else{
					showMessageDialog(returnResourcesStr(R.string.timedeposits_saving_no_demand_account));
				}
				break;
			case R.id.deposit_balance_inquiry_tv:           //余额查询
				long currentBalanceTime = System.currentTimeMillis();
				if ((currentBalanceTime - lastClickBalanceTime) < LVTIME) {
					lastClickBalanceTime = currentBalanceTime;
					return;
				}
				saveUserAction("AP_TD_SS_BT002");
				lastClickBalanceTime = currentBalanceTime;
				queryBalance();
				break;
			case R.id.deposit_time_account_ll:                    //转入账号
				saveUserAction("AP_TD_SS_BD002");
				// Same three-way choice as the demand row, using the time list and isQueryTime.
				mAccountAccessType = AccountAccessType.TIMEACCOUNT;
				if(!MEBPublicUtils.isListEmpty(mTimeAccountListModelList)) {
					mTimeAccountView.setSelection(0);
					showSlidMenu(mTimeAccountView, true, R.string.time_deposits_select_fixed_account);
				}else if(isQueryTime){
					getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST);
				} else{
					showMessageDialog(returnResourcesStr(R.string.timedeposits_saving_no_time_account));
				}

				break;
			case R.id.deposit_real_time_pay_rb:     // 实时存入
				saveUserAction("AP_TD_SS_BR001");
				deposit_depositing_date_ll.setVisibility(View.GONE);
				break;
			case R.id.deposit_on_time_pay_rb:       // 预约存入
				saveUserAction("AP_TD_SS_BR002");
				// Choosing a scheduled deposit always refills the date with the starting date from
				// originalCalendar, replacing any date picked earlier.
				deposit_depositing_date_tv.setText(MEBRapidDate
					.dateFormat(originalCalendar, 1));
				deposit_depositing_date_ll.setVisibility(View.VISIBLE);
				break;
			case R.id.deposit_depositing_date_ll:   // 选择预约存入日期
				saveUserAction("AP_TD_SS_EE001");
				alertDateTimeView();
				break;
			case R.id.time_deposits_deposit_period_ll:         //选择存期
				saveUserAction("AP_TD_SS_BD003");
				// The side menu is opened only if the list for the current currency is non-empty;
				// otherwise the tap does nothing.
				if (isRMBAccount) {
					if (!MEBPublicUtils.isListEmpty(mDepositPeriodRMBList)) {
						showSlidMenu(mDepositPeriodView, true, R.string.time_deposits_deposit_period);
					}
				} else {
					if (!MEBPublicUtils.isListEmpty(mDepositPeriodNotRMBList)) {
						showSlidMenu(mDepositPeriodView, true, R.string.time_deposits_deposit_period);
					}
				}
				break;
			case R.id.time_deposits_due_to_handling_ll:      // 选择到期处理
				saveUserAction("AP_TD_SS_BD004");
				if(!MEBPublicUtils.isListEmpty(mDueToHandlingList)) {
					showSlidMenu(mDueToHandlingView, true, R.string.time_deposits_due_to_handling);
				}
				break;
			// Both type buttons only re-query the rate, which reads the type from which type view
			// is visible.
			case R.id.time_deposits_type_dept_macro_forex_rb:
				getDepositRate();
				break;
			case R.id.time_deposits_type_dept_micro_forex_rb:
				getDepositRate();
				break;
			default:
				break;
		}
	}

	/**
	 * 提交数据最终校验
	 *
	 * @return
	 */
	private boolean timeDepositSavingSubmitModel() {
		//-------存款账号---------
		mEntTCCRCurrent2TermParamsSModel = new MEBEntTCCRCurrent2TermParamsSModel();
		// Checks run in form order and stop at the first failure, with that field's message shown.
		// Fields filled before the failure stay in the model, but onClick submits only when this
		// returns true.
		if (!MEBStringUtil.isEmptyOrNull(mCurrentAccountId)) {
			mEntTCCRCurrent2TermParamsSModel.currentAccountId = mCurrentAccountId;
		} else {
			showErrorMessage(returnResourcesStr(R.string.timedeposits_saving_error_no_demand_account));
			return false;
		}
		//-------归户账号---------
		if (!MEBStringUtil.isEmptyOrNull(mTermAccountId)) {
			mEntTCCRCurrent2TermParamsSModel.termAccountId = mTermAccountId;
		} else {
			showErrorMessage(returnResourcesStr(R.string.timedeposits_saving_error_no_time_account));
			return false;
		}

		//-------存款币种---------
		mEntTCCRCurrent2TermParamsSModel.depositCurCode = mCurrencyCode;

		//------首次提交日期
		if (isModify) {
			// A modified record keeps its original first-consign date; a new one uses the
			// server-side system date.
			mEntTCCRCurrent2TermParamsSModel.firstSubmitDate = detailResultSModel.firstConsignDate;
		} else {
			mEntTCCRCurrent2TermParamsSModel.firstSubmitDate = MEBDateUtil.formatDateDefault(appContext.getSystemTime().getTime());
		}
		//-------存款金额---------
		RegexResult mRegexResultFlag = MEBDepositsserviceRegexUtils.getInstance_2().moneyAmountVerify(deposit_amount_view.getMoney(), true, isJPY);
		// Amount rules depend on isJPY, so the same text can pass for one currency and fail for
		// another.
		if(mRegexResultFlag.flag) {
			mEntTCCRCurrent2TermParamsSModel.depositAmount = deposit_amount_view.getMoney();
		}else{
			showErrorMessage(mRegexResultFlag.errorMessage);
			return false;
		}
		//-------存款类型 deposit   当为人民币账户时deposit为"02"：人民币定期，外汇时为"04"：外汇定期------
		if (isRMBAccount) {
			// The deposit type follows isRMBAccount here, while the rate query follows the
			// visibility of the type label. The two agree because typeDeptState sets that
			// visibility from the same flag.
			mEntTCCRCurrent2TermParamsSModel.depositType = "02";
		} else {
			mEntTCCRCurrent2TermParamsSModel.depositType = "04";
		}
		//-------存款方式 depositMode------
		if (deposit_real_time_pay_rb.isChecked()) {
			mEntTCCRCurrent2TermParamsSModel.depositMode = "0";   //实时存入
		} else {
			mEntTCCRCurrent2TermParamsSModel.depositMode = "1";   //预约存入
		}
		///预约日期是否为空
		if (deposit_on_time_pay_rb.isChecked()) {
			// A scheduled deposit needs a date, and orderDateVerify must accept it against today's
			// system time. The shown date text is sent as depositDate.
			if (deposit_depositing_date_tv.getText().toString().isEmpty()) {
				showErrorMessage(returnResourcesStr(R.string.specified_in_the_date_can_not_be_empty));
				return false;
			}
			// The date text is parsed with the Date(String) constructor, so its format must be one
			// that constructor accepts.
			RegexResult mTransTime = MEBDepositsserviceRegexUtils.getInstance_2().orderDateVerify(appContext.getSystemTime().getTime(), new Date(deposit_depositing_date_tv.getText().toString()));
			if (!mTransTime.flag) {
				showErrorMessage(mTransTime.errorMessage);
				return false;
			}
			mEntTCCRCurrent2TermParamsSModel.depositDate = deposit_depositing_date_tv.getText().toString();   //depositDate存款日期，预约存入时输入，实时存入时送服务器时间
		} else {
			// An immediate deposit sends today's system date.
			mEntTCCRCurrent2TermParamsSModel.depositDate = MEBDateUtil.formatDateDefault(appContext.getSystemTime().getTime());
		}
		//提交至服务器的存期是数字代码  将文字转成数字代码的形式
		String mStrDepositPeriod = time_deposits_deposit_period_tv.getText().toString();
		//人民币存期
		if (isRMBAccount) {
			/** cdPeriodRMB  */
			mEntTCCRCurrent2TermParamsSModel.cdPeriodRMB = MEBTransferCode.getSavingPeriodType(mStrDepositPeriod);
			/** cdPeriodWB  */
			mEntTCCRCurrent2TermParamsSModel.cdPeriodWB = "";
		} else {
			/** cdPeriodWB  */
			mEntTCCRCurrent2TermParamsSModel.cdPeriodWB = MEBTransferCode.getSavingPeriodType(mStrDepositPeriod);
			/** cdPeriodRMB  */
			mEntTCCRCurrent2TermParamsSModel.cdPeriodRMB = "";
		}
		// The shown due-handling label is converted back to its code.
		String mDueToHandling = time_deposits_due_to_handling_tv
			.getText().toString();
		//dueHandleMode为到期处理，与基础属性表中到期处理字典项相对应即可
		mEntTCCRCurrent2TermParamsSModel.dueHandleMode = MEBTransferCode.getExpireOptType(mDueToHandling);
		//autoDepositFlag为自动续存标志，与基础属性表中专属属性中  自动续存标志字典项相对应即可
		mEntTCCRCurrent2TermParamsSModel.autoDepositFlag = "";

		//-------客户业务编号---------
		RegexResult mCusseqVerify = MEBDepositsserviceRegexUtils.getInstance_2().depositsCusseqVerify(time_deposits_customer_business_number_et.getText().toString().trim(), false);
		// Business number and purpose are checked with the second argument false. On success the
		// checked text goes into the model; the business number is trimmed, the purpose is not.
		if(mCusseqVerify.flag) {
			mEntTCCRCurrent2TermParamsSModel.businessId = time_deposits_customer_business_number_et.getText().toString().trim();
		} else {
			showErrorMessage(mCusseqVerify.errorMessage);
			return false;
		}
		//-------用途---------
		RegexResult mUseVerify = MEBDepositsserviceRegexUtils.getInstance_2().depositsUsageVerify(time_deposits_purpose_et.getText().toString(), false);
		if(mUseVerify.flag) {
			mEntTCCRCurrent2TermParamsSModel.furInfo = time_deposits_purpose_et.getText().toString();
		} else {
			showErrorMessage(mUseVerify.errorMessage);
			return false;
		}
		return true;
	}

	/**
	 * Replaces the side menu's content with the given list view, so only one list is shown at a
	 * time; the title comes from a string resource.
	 */
	public void showSlidMenu(View view, Boolean isRight, int titleRes) {
		//显示滑动菜单
		side_scroll_menu.setContentView(view, isRight);
		side_scroll_menu.setTitleText(returnResourcesStr(titleRes));
		side_scroll_menu.showMenu();
	}


	private String returnResourcesStr(int resources) {
		return mContext.getResources().getString(resources);
	}

	/**
	 * 重置,再次申请界面
	 */
	public void reset() {
		// 修改时回填详情数据，否则重置所有输入项
		if (isModify) {
			// In modify mode a reset restores the record's values instead of clearing the form.
			initUiByData(null);
		} else {
			// Account resets re-select the first entry of each list, which also resets currency,
			// period and rate through setDemandAccount.
			resetDemandAccount();
			resetTimeAccount();
			/** 重置存款金额 */
			deposit_amount_view.clearMoney();
			/** 重置类型存款 */
			resetTypeDept();
			//重置存期
			resetDepositPeriod();
			//重置到期处理
			resetDueToHandling();
			//重置客户业务编号
			time_deposits_customer_business_number_et.setText("");
			//重置用途
			time_deposits_purpose_et.setText("");
		}
	}

	/**
	 * 重置对公定期存款转出账户
	 */
	private void resetDemandAccount() {
		// Goes through the list's click path, so the listener sets the account and modifyFlag.
		mDemandAccountView.performItemClick(null, getPayerSelectedIndex(), 1);
	}

	/**
	 * 重置定期存款转入账户
	 */
	private void resetTimeAccount() {
		mTimeAccountView.performItemClick(null, getPayerSelectedIndex(), 1);
	}


	/**
	 * 重置类型存款
	 */
	private void resetTypeDept() {
		// Returns the mode to immediate deposit and hides the date row; the last date text stays
		// in the hidden view.
		deposit_real_time_pay_rb.setChecked(true);
		deposit_depositing_date_ll.setVisibility(View.GONE);
	}

	/**
	 * 重置存期
	 */
	private void resetDepositPeriod() {
	}


	/**
	 * 重置到期处理
	 */
	private void resetDueToHandling() {
		// Restores the first due-handling option, the same default initData picks.
		mDueToHandlingView.performItemClick(null, getPayerSelectedIndex(), 1);
	}

	/**
	 * 展示日期选择框
	 */
	private void alertDateTimeView() {
		// The picker always opens on the starting date, not on the last picked date. Its second
		// argument is -1.
		mebTransTimePicker.setTimeVisiable(false);
		mebTransTimePicker.setTime(originalCalendar, -1);
		PopupWindow pop = new PopupWindow(mebTransTimePicker, ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A transparent background drawable is set on the popup before it is shown.
		pop.setBackgroundDrawable(new ColorDrawable(0));
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// The chosen time is copied when the popup closes for any reason, so dismissing
				// without a change still writes the picker's current date into the row.
				calendar.setTime(mebTransTimePicker.getTime().getTime());
				calendar.set(Calendar.MINUTE, 00);
				calendar.set(Calendar.SECOND, 00);

				deposit_depositing_date_tv
					.setText(MEBRapidDate.dateFormat(mebTransTimePicker.getTime(),
						1));
			}
		});
		// The date row's screen position and the picker's measured height decide whether the popup
		// opens below or above the row.
		int[] location = new int[2];
		deposit_depositing_date_tv.getLocationOnScreen(location);
		View contentView = pop.getContentView();
		contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT));
		// Measuring with unspecified sizes gives the picker's natural height before it is shown,
		// which popCanShowDown needs.
		contentView.measure(0, 0);
		if (popCanShowDown(pop.getContentView().getMeasuredHeight(), location)) {
			mebTransTimePicker
				.changBackGround(R.drawable.rapid_remit_date_picker_bg);
			// The x offset moves the popup left by 300dp less the row width. For example, a 400px
			// row at density 3 gives 400 − 900 = −500px.
			pop.showAsDropDown(deposit_depositing_date_tv, deposit_depositing_date_tv.getWidth()
				- MEBPublicUtils.dip2px(mContext, 300), 0);
		} else {
			mebTransTimePicker
				.changBackGround(R.drawable.rapid_remit_date_picker_bg_top);
			// Shown above the row: the y offset climbs by the popup height plus the row height.
			// For example, a 500px picker over a 60px row gives −560px, with the top-style
			// background set just before.
			pop.showAsDropDown(deposit_depositing_date_tv, deposit_depositing_date_tv.getWidth()
				- MEBPublicUtils.dip2px(mContext, 300), -pop.getContentView()
				.getMeasuredHeight()
				- deposit_depositing_date_tv.getHeight()
				- MEBPublicUtils.dip2px(mContext, 0));
		}
	}

	/**
	 * 能否向下显示
	 */
	private boolean popCanShowDown(int popHei, int[] location) {
		// Space below is the screen height minus the row's bottom edge. For example, a 1920px
		// screen and a row whose top is at 1500 with height 60 leave 360px, so a 500px popup
		// returns false and opens above.
		WindowManager windowManager = (WindowManager) mContext
			.getSystemService(Context.WINDOW_SERVICE);
		int screenHeight = windowManager.getDefaultDisplay().getHeight();
		int locationViewY = location[1] + deposit_depositing_date_tv.getHeight();
		// The check uses strict greater-than, so an exact fit counts as not fitting and the popup
		// opens above.
		return screenHeight - locationViewY > popHei;
	}

	/**
	 * The popup is shown first at offset (0,0). On its first draw it is moved, once the layout's
	 * measured size is known.
	 */
	private void showPop(final LinearLayout layout, final View attachView, final int pos) {
		final PopupWindow pop = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// The pre-draw listener removes itself on its first call, so the repositioning happens
		// once per popup.
		layout.getViewTreeObserver().addOnPreDrawListener(
			new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					layout.getViewTreeObserver().removeOnPreDrawListener(this);
					if (pos == 0) {
						// Mode 0 centres the popup under the anchor. For example, a 400px layout
						// under a 100px label gets x = −200 + 50 = −150px, with its width set to
						// the measured width.
						pop.update(attachView, -layout.getMeasuredWidth() / 2 + attachView.getWidth() / 2, 0, layout.getMeasuredWidth(), pop.getHeight());
					} else if (pos == 1) {
						// Mode 1 uses the same centring but places the popup above the anchor,
						// with y = −(layout height + anchor height).
						pop.update(attachView, -layout.getMeasuredWidth() / 2 + attachView.getWidth() / 2, -layout.getMeasuredHeight() - attachView.getHeight(), layout.getMeasuredWidth(), pop.getHeight());
					}
					return true;
				}
			});

		pop.setBackgroundDrawable(new ColorDrawable(0));
		pop.showAsDropDown(attachView, 0, 0);
	}

	/**
	 * 设置成功页面
	 */
	protected void setSubSuccessView(String transId, String transStatus, String businessType) {
		// Builds the result page from the submitted form's current fields and branch names, so the
		// form must not be reset before this runs.
		mTimeDepositSaveAndWithdrawSuccessVModel = new MEBTimeDepositSaveAndWithdrawSuccessVModel();

		mTimeDepositSaveAndWithdrawSuccessVModel.customerApplicationNumber = transId;//用户申请号
		String mCurrentAccountName = deposit_demand_account_name_tv.getText().toString().trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.demandAccName = mCurrentAccountName;//活期户名称
		String mCurrentAccount = deposit_demand_account_accounts_tv.getText().toString().trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.demandAccNum = mCurrentAccount;//活期账户号码
		String mCurAccBranchNames = mCurAccBranchName.trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.demandAccBank = mCurAccBranchNames;//活期开户行
		String mTermAccountName = deposit_time_account_name_tv.getText().toString().trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.timeAccName = mTermAccountName;//定期户名称
		String mTermAccount = deposit_time_account_accounts_tv.getText().toString().trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.timeAccNum = mTermAccount;//定期账号
		String mTermAccBranchNames = mTermAccBranchName.trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.timeAccBank = mTermAccBranchNames;//定期转入账户开户行
		String mBusinessId = time_deposits_customer_business_number_et.getText().toString().trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.customerBusinessNumber = mBusinessId;//客户业务编号
		String mTypeDept;
		if (isRMBAccount) {   // 当前账户类型为人民币账户时
			mTypeDept = returnResourcesStr(R.string.rmb_corporate_time_deposit);
		} else {
			mTypeDept = returnResourcesStr(R.string.forex_corporate_time_deposit_no);
		}
		mTimeDepositSaveAndWithdrawSuccessVModel.typDept = mTypeDept;//类型存款
		String mDepositPeriod = time_deposits_deposit_period_tv.getText().toString();
		mTimeDepositSaveAndWithdrawSuccessVModel.depositPeriod = mDepositPeriod;//存期
		String mCurrency = deposit_currency_logo_tv.getText().toString().trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.currency = mCurrency;//币种
		String mAmount = deposit_amount_view.getMoneyformat();
		mTimeDepositSaveAndWithdrawSuccessVModel.CDamount = mAmount;//金额
		String mDepositMode;
		if (deposit_real_time_pay_rb.isChecked()) {
			mDepositMode = returnResourcesStr(R.string.time_deposits_real_time_deposit_no);
		} else {
			mDepositMode = returnResourcesStr(R.string.time_deposits_reserved_deposit_no);
		}
		mTimeDepositSaveAndWithdrawSuccessVModel.depositMethod = mDepositMode;//存款方式
		String mDepositDate;
		if (deposit_real_time_pay_rb.isChecked()) {
			// For immediate deposits the shown date is today's system date at display time; for
			// scheduled ones it is the chosen date text.
			mDepositDate = MEBDateUtil.formatDateDefault(appContext.getSystemTime().getTime());
		} else {
			mDepositDate = deposit_depositing_date_tv.getText().toString().trim();
		}
		mTimeDepositSaveAndWithdrawSuccessVModel.depositingDate = mDepositDate;//存入日期
		String mDueToHandling = time_deposits_due_to_handling_tv.getText().toString();
		mTimeDepositSaveAndWithdrawSuccessVModel.automaticRenewal = mDueToHandling;//自动续存
		String mPurpose = time_deposits_purpose_et.getText().toString();
		mTimeDepositSaveAndWithdrawSuccessVModel.purpose = mPurpose;//用途
		String mBusinessType = returnResourcesStr(R.string.time_deposit_saving);
		mTimeDepositSaveAndWithdrawSuccessVModel.businessType = mBusinessType;//业务类型
		String mTransStatus = MEBTransferCode.getTransStatus(transStatus);   // 将返回的交易状态码转为可读文字
		mTimeDepositSaveAndWithdrawSuccessVModel.transactionStatus = mTransStatus;//交易状态

		// The filled model is handed to the result view, which then replaces the form on screen.
		time_deposits_success_view.updateData(mTimeDepositSaveAndWithdrawSuccessVModel);
		//设置成功页面可视
		setSuccessViewVisiable(true);
	}

	/**
	 * The result view's back action logs its action code and then runs onSuccessBackClick, which
	 * returns to a cleared form.
	 */
	private void setViewListener() {
		//成功页面点击事件
		time_deposits_success_view.setViewListener(new MEBTimeDepositsSuccessInfoView.InfoPageListener() {
			@Override
			public void onBackClick(MEBTimeDepositSaveAndWithdrawSuccessVModel vModel) {//返回首页
				saveUserAction("AP_TD_SS_BT009");
				onSuccessBackClick();
			}
		});
	}

	/**
	 * 设置成功页面是否显示
	 */
	protected void setSuccessViewVisiable(boolean isClose) {
		// true shows the result view, hides the form and the title bar, and tells the optional
		// listener to hide its title. false restores the form, scrolled to the top, and tells the
		// listener to show the title again.
		if (isClose) {
			//结果页为显示状态
			time_deposits_success_view.setVisibility(View.VISIBLE);
			//申请页为隐藏状态
			time_deposit_sl.setVisibility(View.GONE);
			//标题栏（含热线）
			view_top.setVisibility(View.GONE);
			//需要隐藏title和back键方便次级模块调用，mOnEnterSecondListener为空则不用隐藏
			if (mOnEnterSecondListener != null) {
				mOnEnterSecondListener.onEnterSecond();
			}
		} else {
			//申请页为显示状态
			time_deposit_sl.setVisibility(View.VISIBLE);
			// Scrolls to the top so a reset form opens at its first field, not at the submit
			// button.
			time_deposit_sl.scrollTo(0, 0);
			//结果页面为隐藏状态
			time_deposits_success_view.setVisibility(View.GONE);
			//标题展示
			view_top.setVisibility(View.VISIBLE);
			if (mOnEnterSecondListener != null) {
				mOnEnterSecondListener.onTitleShow();
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch first hides the keyboard for the business-number field, then follows normal
		// dispatch.
		MEBHideKeyBoard.hiddenKeyboard(appContext,time_deposits_customer_business_number_et);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 数据填充显示
	 *
	 * @param data
	 */
	@Override
	protected void initUiByData(Object data) {
		// Refill happens only in modify mode, from the base class's detailResultSModel. modifyFlag
		// is set to 1 first so the list handlers called during refill do not replace the record's
		// values with first entries.
		if (isModify) {
			/*详情界面回填参数*/
			modifyFlag = 1;
			time_deposits_back_view.setVisibility(View.VISIBLE);

			time_deposit_customer_application_number_tv.setText(MEBStringUtil.makeSureStringNotNull(detailResultSModel.transId));
			time_deposits_client_application_number_ll.setVisibility(View.VISIBLE);

			// Goes through setDemandAccount so currency, badge, type label and period list match
			// the record. With modifyFlag 1 no period is auto-selected and the amount is cleared,
			// then restored below.
			setDemandAccount(detailResultSModel.currentAccountName, detailResultSModel.currentAccount,
				detailResultSModel.curAccBranchName, detailResultSModel.depositCurCode, "", detailResultSModel.currentAccountId);

			// The record's term account is shown only after an account-list reply has found it
			// among the time accounts. Otherwise the row is blanked.
			if (mModifyTimeAccountState) {
				setTimeAccount(detailResultSModel.termAccountName,
					detailResultSModel.termAccount, detailResultSModel.termAccBranchName, detailResultSModel.depositCurCode, "", detailResultSModel.termAccountId);
			} else {
				setTimeAccount("","","","","","");
			}

			// The amount is restored from withDrawAmount, formatted for the record's currency.
			deposit_amount_view.setMoney(detailResultSModel.withDrawAmount, detailResultSModel.depositCurCode);

			//类型存款
			if ("02".equals(detailResultSModel.depositType)) {
				time_deposits_type_dept_rg.setVisibility(View.GONE);
				time_deposits_type_dept_rmb_tv.setVisibility(View.VISIBLE);
			} else {
				time_deposits_type_dept_rg.setVisibility(View.VISIBLE);
				time_deposits_type_dept_rmb_tv.setVisibility(View.GONE);
			}
			//存款方式
			String payType = detailResultSModel.depositMode;
			// Deposit mode "1", compared ignoring case, restores a scheduled deposit with its
			// date; any other value restores an immediate deposit and hides the date row.
			if ("1".equalsIgnoreCase(payType)) {
				deposit_on_time_pay_rb.setChecked(true);
				deposit_depositing_date_tv.
					setText(MEBDateUtil.getYearMonDay(detailResultSModel.appointTransDate));
				deposit_depositing_date_ll.setVisibility(View.VISIBLE);
			} else {
				deposit_real_time_pay_rb.setChecked(true);
				deposit_depositing_date_ll.setVisibility(View.GONE);
			}
			//存期
			if (MEBStringUtil.isEmptyOrNull(detailResultSModel.cdPeriod)) {
				// A record with no period falls back to the first period in the list, which also
				// triggers a rate query.
				mDepositPeriodView.performItemClick(null, getPayerSelectedIndex(), 1);
			} else{
				time_deposits_deposit_period_tv.setText(MEBTransferCode.getSavingPeriodType(detailResultSModel.cdPeriod));
			}
			// Codes from the record are turned into display labels, the reverse of the conversion
			// submission uses.
			time_deposits_due_to_handling_tv.setText(MEBTransferCode.getExpireOptType(detailResultSModel.dueHandleMode));
			time_deposits_customer_business_number_et.setText(
				MEBStringUtil.toEmpytIfNull(detailResultSModel.businessId));
			time_deposits_purpose_et.setText(MEBStringUtil.toEmpytIfNull(detailResultSModel.furInfo));
			// Fetches the rate for the refilled period and currency; it does nothing if either is
			// still empty.
			getDepositRate();
		}
	}

	/**
	 * 详情返回键监听
	 */
	@Override
	protected void onDetailBackClick() {
	}
	/**
	 * 成功页面返回键监听
	 */
	@Override
	protected void onSuccessBackClick() {
		// Returns from the result page to a form ready for another application: cleared in new
		// mode, refilled from the record in modify mode.
		setSuccessViewVisiable(false);
		reset();
	}

	/**
	 * 前往子Service
	 * @param obj
	 */
	@Override
	protected void onSubmit(Object obj) {
		// The base class's submit hook arrives here with the params model built by
		// timeDepositSavingSubmitModel.
		getEntTbConsignSubmit((MEBEntTCCRCurrent2TermParamsSModel)obj);
	}

	/**
	 * UI添加，删除虚拟键盘点击事件通知
	 * @return
	 */
	@Override
	protected ViewGroup getHandlerAndMsgRootView() {
		// The container the base class uses as the root for added and removed views and their
		// keyboard notices.
		return time_deposits_modify_add_view;
	}

	//获取侧滑菜单布局
	@Override
	protected MEBSideMenuWithTitleView getSideMenu() {return null;}

	/**
	 * 存款二次成功后调用自定义监听，隐掉title和Back键
	 * @param onEnterSecondListener
	 */
	public void setOnEnterSecondListener(MEBIOnEnterSecondListener onEnterSecondListener) {
		// The listener is optional; setSuccessViewVisiable checks it for null before each call.
		mOnEnterSecondListener = onEnterSecondListener;
	}
}
