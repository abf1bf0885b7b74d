/*
 * Runs the notice-deposit entry screen. One account-list query feeds two pickers: the same reply
 * is filtered twice, by mDemandAccountModel and by mTimeAccountModel, and each picker selects its
 * first entry unless an existing order is being edited. Picking a demand account sets the
 * currency-dependent UI (deposit term choice, decimal places) and starts a rate query whose reply
 * fills tv_rate. Submit validates the form into a new submit model and sends it. On success the
 * success view is filled and shown, and its back action hides it and resets the form. Every
 * network reply comes back through onTaskSuccess or onTaskFault, keyed by the RESULT_CODE
 * constants.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving;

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
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify.MEBNoticeDepositBaseFragement;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBIOnEnterSecondListener;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.common.MEBEntDepositRateQueryParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.common.MEBEntDepositRateQueryResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.MEBEntCndDepConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.MEBEntCndDepConsignSubmitResultSModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeDepositSavingService;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.views.common.MEBRapidRemitDatePicker;
import com.welmenix.bocsoft.views.common.date.MEBRapidDate;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailModelUtils;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsSuccessInfoView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleMoneyView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBTimeDepositsView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.regex.MEBDepositsserviceRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;
import com.welmenix.boctools.bocutils.view.MEBHideKeyBoard;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述:通知存款主页面
 */
public class MEBNoticeDepositSavingFragment extends
		MEBNoticeDepositBaseFragement implements View.OnClickListener {

	/** 活期结果 */
	public static final int RESULT_CODE_REMIT_DEMAND_ACCOUNT = 65287;
	/** 定期结果 */
	public static final int RESULT_CODE_REMIT_TIME_ACCOUNT = 65288;
	/** 种类：定期，类型：整存整取 结果 */
	public static final int RESULT_CODE_REMIT_TYPE_DEPT = 65284;
	/** 余额查询 结果 */
	public static final int RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY = 65282;
	/** 提交联网 结果返回码 */
	public static final int RESULT_CODE_REMIT_ENTCNDDEPCONSIGNSUBMIT = 65283;

	/** 开户行账户列表 查询联网 */
	public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST = 65281;
	/** 初始化 开户行账户列表 查询联网 */
	public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT = 1048325;
	/** 存款利率查询 */
	public static final int RESULT_CODE_DEPOSIT_RATE = 1048329;

	// 定期活期选择
	private MEBTimeDepositsView mDemandAccountView;
	/**
	 * Side-menu content listing the notice accounts; built in initData and wired with its click
	 * listener in handleTimeAccountView.
	 */
	private MEBTimeDepositsView mNoticeAccountView;
	/**
	 * Demand accounts left after filtering with mDemandAccountModel; an empty or missing list
	 * makes a tap on the demand row re-query or report that there is no account.
	 */
	private List<MEBEntOprAccountQueryListResultModelPack> mDemandAccountListModelList;

	/**
	 * Notice accounts left after filtering with mTimeAccountModel; also scanned by existDate when
	 * an order is edited.
	 */
	private List<MEBEntOprAccountQueryListResultModelPack> mCallAccountListModelList;



	/**
	 * Page opened in a web dialog when the interest-rate inquiry link is tapped.
	 */
	private final String DEPOSIT_INTEREST_RATE_INQUIRY_URL = "https://www.bank.example/finadata/lilv";

	/**
	 * Starting date for the date picker and for the "specified date" radio button; it is a
	 * separate Calendar object, so picker changes written into calendar leave it untouched.
	 */
	private Calendar originalCalendar;
	/**
	 * Receives the date chosen in the picker on dismiss, with minutes and seconds set to zero.
	 */
	private Calendar calendar;
	private Button notice_deposite_submit_btn;
	private TextView notice_deposite_reset_tv;

	private TextView notice_deposits_back_view;
	private TextView notice_deposits_deposit_interest_rate_inquiry;
	private LinearLayout notice_deposits_client_application_number_ll;
	private TextView notice_deposit_customer_application_number_tv;
	private MEBNoticeDepositsSuccessInfoView notice_deposits_success_view;

	private MEBSideMenuWithTitleView side_scroll_menu;
	private LinearLayout view_top;

	/**
	 * Records which account row the user tapped last, so an account-list reload knows which side
	 * menu to open; INITDATA keeps the menus closed after the first load.
	 */
	private AccountAccessType mAccountAccessType = AccountAccessType.INITDATA;

	private ScrollView notice_deposit_sl;
	
	/** 活期账户名称 */
	private TextView deposit_demand_account_name_tv;
	/** 定期账户名称 */
	private TextView deposit_call_account_name_tv;
	/** 活期账户详细信息 */
	private TextView deposit_demand_account_accounts_tv;
	
	private TextView tv_rate;
	/** 余额查询 */
	private TextView deposit_balance_inquiry_tv;
	/** 活期账户币种标示 */
	private TextView deposit_currency_logo_tv;
	private LinearLayout deposit_demand_account_ll;

	private LinearLayout deposit_call_account_ll;

	/** 定期账户信息 */
	private TextView deposit_call_account_accounts_tv;

	private ImageView deposit_demand_account_iv;
	private ImageView deposit_call_account_iv;

	/** 金额 */
	private MEBRemitSingleMoneyView notice_amount_view;

	/** 即时付款单选框 */
	private RadioButton notice_real_time_pay_rb;
	/** 指定日期付款单选按钮 */
	private RadioButton notice_on_time_pay_rb;

	/** 日期组件 */
	private LinearLayout notice_depositing_date_ll;
	/** 日期值显示 */
	private TextView notice_depositing_date_tv;

	/** 通知存款种类（人民币），隐含、显示 */
	private RadioGroup notice_deposits_type_dept_rg;
	private RadioButton notice_deposits_one_day_notice_rb;
	private RadioButton notice_deposits_seven_day_notice_rb;
	private TextView notice_deposits_type_dept_rmb_tv;

	/** 用途 */
	private EditText notice_deposits_usage_et;

	/** 客户业务编号 */
	private EditText notice_deposits_customer_business_number_et;
	private MEBNoticeDepositSavingService mNoticeDepositSavingService;

	// 提交参数
	private MEBEntCndDepConsignSubmitParamsSModel mEntCndDepConsignSubmitParamsSModel;

	private MEBTransactQueryCommonService mTransactQueryCommonService;

	/**
	 * Set by setDemandAccount from the currency code; decides whether the user may choose a
	 * one-day or seven-day term, or whether seven-day ("12") is forced.
	 */
	private boolean isRMBAccount = true;

	/**
	 * Account id sent in the balance query; kept equal to mCurrentAccountId by setDemandAccount.
	 */
	private String mDemandAccountID = "";

	/**
	 * Sent as-is in the account-list query; nothing in this class changes these two from empty.
	 */
	private String mComposite = "";
	private String mComposFlag = "";

	/**
	 * Filter settings applied to the account-list reply; filled in by filterOprAccount before the
	 * first query is sent.
	 */
	private MEBBaseService.OprAcountModel mDemandAccountModel;
	private MEBBaseService.OprAcountModel mTimeAccountModel;
	/**
	 * 1 while an edited order's accounts are shown, which stops handleDemandAccountView and
	 * handleTimeAccountView from auto-selecting the first entry; any user pick sets it back to 2.
	 */
	private int modifyFlag = 2;
	private String mCurAccBranchName = "";
	private String mTermAccBranchName = "";

	private MEBAppContext appContext;
	private String segMentId;

	private View contentView;

	/**
	 * Cleared when a successful query returns no accounts of that kind, so a later tap shows a "no
	 * account" message instead of querying again; a failed query sets both back to true.
	 */
	private boolean isQueryDemand = true;
	private boolean isQueryTime = true;
	private boolean isJPY = false;

	/** 监听--通知父亲或者兄弟 */
	private MEBIOnEnterSecondListener mOnEnterSecondListener;

	/**
	 * Ids of the chosen notice and demand accounts; submit refuses to build a model while either
	 * one is empty.
	 */
	private String mTermAccountId;
	private String mCurrentAccountId;

	/**
	 * True only until initData has sent the first account-list request.
	 */
	private boolean isFrist = true;
	private LinearLayout time_deposits_modify_add_view;
	/** 成功页面数据 */
	private MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel mSuccessInfoModel;
	
	private String mCurrencyCode;
	/** 侧滑菜单布局参数 */
    private LinearLayout.LayoutParams slidViewLayoutParams;
    private MEBSideMenuView simple_side_scroll_menu;
    /**
     * Times of the last accepted taps on the balance link and on submit; taps less than 300 ms
     * after the previous one are dropped.
     */
    private long lastClickBalanceTime = 0;
    private long lastClickTime = 0;
    /**
     * Set by existDate once the edited order's notice account number appears in the notice list;
     * initUiByData reads it to choose between filling and clearing the notice fields.
     */
    private boolean mModifyCallAccountState=false;
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated root is kept in contentView because initView looks up every child view
		// through it.
		contentView = inflater.inflate(R.layout.fragment_notice_deposit_layout,
				null);
		return contentView;
	}

	@Override
	protected void initActivity() {
		// Both services get this fragment as callback target, so their replies arrive in
		// onTaskSuccess and onTaskFault.
		mTransactQueryCommonService = new MEBTransactQueryCommonService(
				mContext, this);
		mNoticeDepositSavingService = new MEBNoticeDepositSavingService(
				mContext, this);
		
		// The filter models must exist before filterOprAccount fills them and before onTaskSuccess
		// passes them to filterOprAccount on the service.
		mTimeAccountModel = new MEBBaseService.OprAcountModel();
		mDemandAccountModel = new MEBBaseService.OprAcountModel();
	}

	@Override
	protected void initView() {
		view_top = (LinearLayout) contentView.findViewById(R.id.view_top);
		notice_deposits_back_view = (TextView) contentView
				.findViewById(R.id.notice_deposits_back_view);
		// 通知存款利率查询
		notice_deposits_deposit_interest_rate_inquiry = (TextView) contentView
				.findViewById(R.id.notice_deposits_deposit_interest_rate_inquiry);
		// 客户申请编号
		notice_deposits_client_application_number_ll = (LinearLayout) contentView
				.findViewById(R.id.notice_deposits_client_application_number_ll);

		notice_deposit_customer_application_number_tv = (TextView) contentView
				.findViewById(R.id.notice_deposit_customer_application_number_tv);

		// 确定按钮
		notice_deposite_submit_btn = (Button) contentView
				.findViewById(R.id.notice_deposite_submit_btn);
		// 重置按钮
		notice_deposite_reset_tv = (TextView) contentView
				.findViewById(R.id.notice_deposite_reset_tv);

		// 活期
		deposit_demand_account_ll = (LinearLayout) contentView
				.findViewById(R.id.deposit_demand_account_ll);
		// 账号
		deposit_demand_account_accounts_tv = (TextView) contentView
				.findViewById(R.id.deposit_demand_account_accounts_tv);
		// 账户余额查询
		deposit_balance_inquiry_tv = (TextView) contentView
				.findViewById(R.id.deposit_balance_inquiry_tv);
		// 币种
		deposit_currency_logo_tv = (TextView) contentView
				.findViewById(R.id.deposit_currency_logo_tv);

		// 账户名称
		deposit_demand_account_name_tv = (TextView) contentView
				.findViewById(R.id.deposit_demand_account_name_tv);
		// 箭头
		deposit_demand_account_iv = (ImageView) contentView
				.findViewById(R.id.deposit_demand_account_iv);

		deposit_call_account_ll = (LinearLayout) contentView
				.findViewById(R.id.deposit_call_account_ll);
		deposit_call_account_accounts_tv = (TextView) contentView
				.findViewById(R.id.deposit_call_account_accounts_tv);
		deposit_call_account_name_tv = (TextView) contentView
				.findViewById(R.id.deposit_call_account_name_tv);
		deposit_call_account_iv = (ImageView) contentView
				.findViewById(R.id.deposit_call_account_iv);

		// 转帐金额View
		notice_amount_view = (MEBRemitSingleMoneyView) contentView
				.findViewById(R.id.notice_amount_view);
		
		// 即时付款单选按钮
		notice_real_time_pay_rb = (RadioButton) contentView
				.findViewById(R.id.notice_real_time_pay_rb);
		// 指定日期付款单选按钮
		notice_on_time_pay_rb = (RadioButton) contentView
				.findViewById(R.id.notice_on_time_pay_rb);
		// 日期选择布局
		notice_depositing_date_ll = (LinearLayout) contentView
				.findViewById(R.id.notice_depositing_date_ll);
		// 日期
		notice_depositing_date_tv = (TextView) contentView
				.findViewById(R.id.notice_depositing_date_tv);
		notice_deposits_type_dept_rg = (RadioGroup) contentView
				.findViewById(R.id.notice_deposits_type_dept_rg);
		notice_deposits_one_day_notice_rb = (RadioButton) contentView
				.findViewById(R.id.notice_deposits_one_day_notice_rb);
		notice_deposits_seven_day_notice_rb = (RadioButton) contentView
				.findViewById(R.id.notice_deposits_seven_day_notice_rb);
		notice_deposits_type_dept_rmb_tv = (TextView) contentView
				.findViewById(R.id.notice_deposits_type_dept_rmb_tv);
		// 客户业务编号
		notice_deposits_customer_business_number_et = (EditText) contentView
				.findViewById(R.id.notice_deposits_customer_business_number_et);
		tv_rate = (TextView) contentView.findViewById(R.id.tv_rate);
		// 用途
		notice_deposits_usage_et = (EditText) contentView
				.findViewById(R.id.notice_deposits_usage_et);

		// The side menu comes from getRightSideMenu, not from getSideMenu, which returns null in
		// this class.
		side_scroll_menu = getRightSideMenu();
		notice_deposits_success_view = (MEBNoticeDepositsSuccessInfoView) contentView
				.findViewById(R.id.notice_deposits_success_view);

		time_deposits_modify_add_view = (LinearLayout) contentView
				.findViewById(R.id.time_deposits_modify_add_view);
		notice_deposit_sl = (ScrollView) contentView
				.findViewById(R.id.notice_deposit_sl);
	}

	@Override
	protected void initData() {
		// 以系统时间初始化日期
		appContext = MEBAppContext.getInstance();
		// The picker start date comes from the app's system time, passed through
		// MEBRapidDate.setRapidDate with arguments (0, 0, 1); originalCalendar then copies that
		// instant into its own object.
		calendar = appContext.getSystemTime();

		calendar = MEBRapidDate.setRapidDate(calendar, 0, 0, 1);
		originalCalendar = Calendar.getInstance();
		originalCalendar.setTime(calendar.getTime());

		// 清除金额View中的信息
		notice_amount_view.clearMoney();
		// 转帐收款人输入金额提示文字
		notice_amount_view.setAmountHintText(returnResourcesStr(R.string.noticedeposits_saving_input_amount));
		// Both pickers fill the whole side menu.
		slidViewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
		mDemandAccountView = new MEBTimeDepositsView(mContext);
        mDemandAccountView.setLayoutParams(slidViewLayoutParams);
        mNoticeAccountView = new MEBTimeDepositsView(mContext);
        mNoticeAccountView.setLayoutParams(slidViewLayoutParams);
        notice_deposits_success_view.setViewType(MEBNoticeDepositsSuccessInfoView.ViewType.SAVING);
		// The success view's back listener is set before any submit can show that view.
		setViewListener();

		// 交易参数
		segMentId = getMentID();
		filterOprAccount();
		// The one reply is split into the demand list and the notice list in onTaskSuccess.
		// mAccountAccessType is still INITDATA here, so no side menu opens when that reply
		// arrives.
		getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT);
		isFrist = false;

		// In modify mode this fills the form from detailResultSModel; otherwise it does nothing.
		initUiByData(null);
		super.initData();
		MEBCollectComm.mCurrentModule="AP_ND_NC";
	}

	/**
	 * 过滤账户类型
	 */
	private void filterOprAccount() {
		// Each model filters by account type only, since currencyCodeFlag is false. The demand
		// list keeps types "00" and "08", the notice list keeps "03" and "08", so a type-"08"
		// account can appear in both lists.
		mDemandAccountModel.currencyCodeFlag = false;
		mDemandAccountModel.accountTypeFlag = true;
		List<String> mAccountTypeRMBList = new ArrayList<>();
		mAccountTypeRMBList.add("00");
		mAccountTypeRMBList.add("08");
		mDemandAccountModel.accountTYpeList = mAccountTypeRMBList;

		mTimeAccountModel.currencyCodeFlag = false;
		mTimeAccountModel.accountTypeFlag = true;
		List<String> mAccountTypeList = new ArrayList<>();
		mAccountTypeList.add("03");
		mAccountTypeList.add("08");
		mTimeAccountModel.accountTYpeList = mAccountTypeList;
	}

	@Override
	protected void setListener() {
		notice_deposits_deposit_interest_rate_inquiry.setOnClickListener(this);
		deposit_demand_account_ll.setOnClickListener(this);
		deposit_balance_inquiry_tv.setOnClickListener(this);
		deposit_call_account_ll.setOnClickListener(this);
		notice_deposits_one_day_notice_rb.setOnClickListener(this);
		notice_deposits_seven_day_notice_rb.setOnClickListener(this);
		notice_real_time_pay_rb.setOnClickListener(this);
		notice_on_time_pay_rb.setOnClickListener(this);
		notice_depositing_date_ll.setOnClickListener(this);
		notice_deposite_reset_tv.setOnClickListener(this);
		notice_deposite_submit_btn.setOnClickListener(this);
		notice_deposits_back_view.setOnClickListener(this);
	}

	@Override
	public void onTaskSuccess(Message result) {
		super.onTaskSuccess(result);
		// Replies are told apart only by result.what, so every request code passed to a service
		// needs a case here and in onTaskFault.
		switch (result.what) {
		case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:// 修改 和 新增
		case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT://初始化
			// 活期
			if (RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT == result.what
					&& isModify) {
				onPageInnerLoadEnd();
			} else {
				closeProgressDialog();
			}

			// The same Message is filtered twice: first for demand accounts, then for notice
			// accounts. Each call stores its list in a field that the checks below read.
			OprAccountQueryListModel(result, true);
			if (!MEBPublicUtils.isListEmpty(mDemandAccountListModelList)) {
				handleDemandAccountView();
				// The menu opens only for reloads that a row tap started, because
				// mAccountAccessType leaves INITDATA only in onClick.
				if (!isFrist
						&& mAccountAccessType ==AccountAccessType.DEMANDACCOUNT) {
					showSlidMenu(mDemandAccountView, true,
							R.string.time_deposits_select_demand_account);
				}
			} else {
				// An empty list after a successful query means there are none to offer, so a later
				// tap shows a message instead of querying again.
				isQueryDemand = false;
			}
			// 定期账号列表
			OprAccountQueryListModel(result, false);
			if (!MEBPublicUtils.isListEmpty(mCallAccountListModelList)) {
				handleTimeAccountView();
				if (!isFrist
						&& mAccountAccessType ==AccountAccessType.CALLACCOUNT) {
					showSlidMenu(mNoticeAccountView, true,
							R.string.noticedeposits_select_call_account);

				}
			} else {
				isQueryTime = false;
			}
			break;

		case RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY:
			closeProgressDialog();
			LinearLayout ll_notice_deposit_balanceLayout;
			// The balance query sends one account id, so only entry 0 of accountList is read.
			MEBEntAcqTodayBalanceQueryResultsSModel balanceResult = (MEBEntAcqTodayBalanceQueryResultsSModel) result.obj;

			// An empty returnCode counts as success and shows the balance layout; any other value
			// shows the error layout with returnCode as its text.
			if (MEBStringUtil.isEmptyOrNull(
					balanceResult.accountList.get(0).ATBModel.returnCode)) {
				ll_notice_deposit_balanceLayout = (LinearLayout) View.inflate(
						mContext, R.layout.view_time_deposit_balance_count,
						null);
				TextView time_deposit_acc_bal_tv = (TextView) ll_notice_deposit_balanceLayout
						.findViewById(R.id.time_deposit_acc_bal_tv);

				if (MEBStringUtil.isEmptyOrNull(
						balanceResult.accountList.get(0).ATBModel.allBal)) {
					// Shown when the server sends no balance.
					time_deposit_acc_bal_tv.setText("---");
				} else {
					time_deposit_acc_bal_tv.setText(MEBPublicUtils
							.transMoneyFormat(
									balanceResult.accountList.get(0).ATBModel.allBal,
									balanceResult.accountList.get(0).ATBModel.currency));
				}
			} else {
				ll_notice_deposit_balanceLayout = (LinearLayout) View.inflate(
						mContext, R.layout.view_rapid_remit_balance_false,
						null);
				TextView tv_remit_balance_msg = (TextView) ll_notice_deposit_balanceLayout
						.findViewById(R.id.tv_remit_balance_msg);
				tv_remit_balance_msg.setText(
						balanceResult.accountList.get(0).ATBModel.returnCode);
			}
			// pos 0 puts the popup under the balance link, centred on it by showPop.
			showPop(ll_notice_deposit_balanceLayout, deposit_balance_inquiry_tv,
					0);
			break;
		case RESULT_CODE_REMIT_ENTCNDDEPCONSIGNSUBMIT:// 提交联网
			closeProgressDialog();
			MEBEntCndDepConsignSubmitResultSModel mEntCndDepConsignSubmitResult = (MEBEntCndDepConsignSubmitResultSModel) result.obj;
			// 填充数据
			setSubSuccessView(mEntCndDepConsignSubmitResult.getTransId());
			break;
		case RESULT_CODE_DEPOSIT_RATE:
			// getDepositRate opens no progress dialog, so there is nothing to close here.
			MEBEntDepositRateQueryResultSModel depositRateModel = (MEBEntDepositRateQueryResultSModel) result.obj;
			tv_rate.setText(depositRateModel.rate);

			break;
		}
	}

	@Override
	public void onTaskFault(Message msg) {
		Exception err = (Exception) msg.obj;
		switch (msg.what) {
		case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:
		case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT:
			closeProgressDialog();
			// errExceptionTypeNetwork shows its own network dialog and returns true, so the
			// generic message is shown only for other errors and the user never gets two dialogs.
			if (!errExceptionTypeNetwork(err)) {
				showErrorMessages(err);
			}
			// Allows the next tap on either account row to retry the query.
			isQueryDemand = true;
			isQueryTime = true;
			break;
		case RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY:
			if (!errExceptionTypeNetwork(err)) {
				showErrorMessages(err);
			}
			closeProgressDialog();
			break;
		case RESULT_CODE_REMIT_ENTCNDDEPCONSIGNSUBMIT:
			closeProgressDialog();
			if (!errExceptionTypeNetwork(err)) {
				showErrorMessages(err);
			}
			break;
		// A failed rate query leaves tv_rate as it was and shows nothing.
		case RESULT_CODE_DEPOSIT_RATE:

			break;
		default:
			closeProgressDialog();
			super.onTaskFault(msg);
			if (!errExceptionTypeNetwork(err)) {
				showErrorMessages(err);
			}
			break;
		}
	}

	/**
	 * 描述 看是否是网络异常
	 * 
	 * @param err
	 *            异常
	 */
	private boolean errExceptionTypeNetwork(Exception err) {
		// Only an MARemoteException whose type is EXCEPTIONTYPE_NETWORK counts as a network error;
		// everything else, including a null err, returns false.
		if (err instanceof MARemoteException) {
			MARemoteException error = (MARemoteException) err;
			if (error.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
				showErrorDialog(returnResourcesStr(R.string.error_network_exception));
				return true;
			}
		}
		return false;
	}

	/**
	 * 描述 展示提示信息
	 * 
	 * @param error
	 *            异常
	 */
	private void showErrorMessages(Exception error) {
		// Errors with no message show no dialog. Every "null" substring is removed first, so
		// "Request failed null" is shown as "Request failed ".
		if (!MEBPublicUtils.isEmpty(error.getMessage())) {
			showMessageDialog(error.getMessage().contains("null") ? error
					.getMessage().replace("null", "") : error.getMessage());
		}
	}

	/**
	 * 描述 查询余额
	 */
	private void queryBalance() {
		String functionId = getFunctionId();
		showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
		// entAcqTodayBalanceQuery
		MEBEntAcqTodayBalanceQueryParamsSModel acqTodayBalanceQueryParams = new MEBEntAcqTodayBalanceQueryParamsSModel();
		// Asks for page "0" with page size "50" and a single account id, which is the demand
		// account now selected.
		acqTodayBalanceQueryParams.conversationId = MAGlobalConfig.conversationId;
		acqTodayBalanceQueryParams.composFlag = "";
		acqTodayBalanceQueryParams.composite = "";
		acqTodayBalanceQueryParams.currentPage = "0";
		acqTodayBalanceQueryParams.pageSize = "50";
		acqTodayBalanceQueryParams.functionId = functionId;
		acqTodayBalanceQueryParams.accountIdList = new ArrayList<String>();
		acqTodayBalanceQueryParams.accountIdList.add(mDemandAccountID);
		mTransactQueryCommonService.getEntAcqTodayBalanceQuery(
				acqTodayBalanceQueryParams,
				MEBEntAcqTodayBalanceQueryResultsSModel.class,
				RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY);
	}

	/**
	 * 描述 处理活期账户
	 */
	private void handleDemandAccountView() {
		
		// The listener is replaced every time the list reloads. A null item, as sent by the
		// auto-selection below, only hides the menu.
		mDemandAccountView
				.setOnItemClickListener(new MEBTimeDepositsView.mOnItemClickListener() {
					@Override
					public void mOnItemClick(Object obj) {
						if (obj != null) {
							saveUserAction("AP_ND_NC_LC001");
							MEBEntOprAccountQueryListResultModelPack demandModel = (MEBEntOprAccountQueryListResultModelPack) obj;
							setDemandAccount(demandModel.accountName,
									demandModel.accountNumber,
									demandModel.branchName,
									demandModel.currencyCode,
									demandModel.accountType,
									demandModel.accountId);
							// A real pick ends edit-mode locking, so later reloads auto-select the
							// first entry again.
							modifyFlag = 2;
						}
						side_scroll_menu.hiddenMenu();
					}
				});
		if (!MEBPublicUtils.isListEmpty(mDemandAccountListModelList)) {
			mDemandAccountView.setDataDemandAccount(
					mDemandAccountListModelList, RESULT_CODE_REMIT_DEMAND_ACCOUNT);
			// Auto-selects the first entry through the view's item click, except while an edited
			// order's accounts are shown (modifyFlag 1).
			if (modifyFlag != 1) {
				mDemandAccountView.performItemClick(null,
						getPayerSelectedIndex(), 1);
			}
		}
		
	}

	/** 设置活期账户 */
	protected void setDemandAccount(String accountName, String accountNumber,
			String branchName, String currencyCode, String accountType,
			String currentAccountId) {
		// The same id goes into both fields: mCurrentAccountId is checked on submit and
		// mDemandAccountID is sent in the balance query.
		mCurrentAccountId = currentAccountId;
		mDemandAccountID = currentAccountId;
		mCurAccBranchName = branchName;
		deposit_demand_account_accounts_tv
				.setText(MEBStringUtil.makeSureStringNotNull(accountNumber));
		// An empty account number, as during a cleared selection, hides the balance link so no
		// query runs without an account.
		if (MEBStringUtil.isEmptyOrNull(
				deposit_demand_account_accounts_tv.getText().toString())) {
			deposit_balance_inquiry_tv.setVisibility(View.INVISIBLE);
		} else {
			deposit_balance_inquiry_tv.setVisibility(View.VISIBLE);
		}

		deposit_currency_logo_tv.setText(MEBTransferCode
				.getCurreny(currencyCode));
		deposit_currency_logo_tv.setVisibility(View.VISIBLE);
		// Currency "001" marks the account as RMB with red styling; any other code, including
		// null, gets green styling and isRMBAccount false.
		if ("001".equals(currencyCode)) {
			isRMBAccount = true;
			deposit_currency_logo_tv
					.setBackgroundResource(R.drawable.red_round_background);
			deposit_currency_logo_tv.setTextColor(mContext.getResources()
					.getColor(R.color.color_ea5532));
		} else {
			deposit_currency_logo_tv
					.setBackgroundResource(R.drawable.green_round_background);
			deposit_currency_logo_tv.setTextColor(mContext.getResources()
					.getColor(R.color.color_5ed272));
			isRMBAccount = false;
		}

		// 日元不允许小数
		if ("027".equals(currencyCode)) {
			// The second argument of setAmountType is 0 for JPY and 2 for other currencies, which
			// matches the no-decimals rule; isJPY is also passed to the amount check on submit.
			isJPY = true;
			notice_amount_view.setAmountType(13, 0);
		} else {
			isJPY = false;
			notice_amount_view.setAmountType(13, 2);
		}

		deposit_demand_account_name_tv
				.setText(MEBStringUtil.makeSureStringNotNull(accountName));
		mCurrencyCode = currencyCode;
		// Order matters: typeDeptState sets the visibility and check state that getDepositRate
		// reads. For an RMB account it checks one-day, so the rate query sends "11". The amount is
		// cleared because the allowed decimal places may have changed.
		typeDeptState(isRMBAccount);
		notice_amount_view.clearMoney();
		getDepositRate();
	}

	/** 处理定期账户 */
	private void handleTimeAccountView() {
		mNoticeAccountView
				.setOnItemClickListener(new MEBTimeDepositsView.mOnItemClickListener() {

					@Override
					public void mOnItemClick(Object obj) {
						if (obj != null) {
							saveUserAction("AP_ND_NC_LC002");
							MEBEntOprAccountQueryListResultModelPack timeModel = (MEBEntOprAccountQueryListResultModelPack) obj;
							setTimeAccount(timeModel.accountName,
									timeModel.accountNumber,
									timeModel.branchName,
									timeModel.currencyCode,
									timeModel.accountType, timeModel.accountId);
							modifyFlag = 2;
						}
						// The notice menu is hidden only when it was opened by a tap on the notice
						// row. Auto-selection while the type is INITDATA, or after a demand-row
						// reload, leaves the side menu as it is.
						if (mAccountAccessType ==AccountAccessType.CALLACCOUNT){
							side_scroll_menu.hiddenMenu();
						}
					}
				});
		if (!MEBPublicUtils.isListEmpty(mCallAccountListModelList)) {
			mNoticeAccountView.setDataTimeAccount(mCallAccountListModelList,
					RESULT_CODE_REMIT_TIME_ACCOUNT);
			if (modifyFlag != 1) {
				mNoticeAccountView.performItemClick(null,
						getPayerSelectedIndex(), 1);
			}
		}
		
	}

	private int getPayerSelectedIndex() {
		// Always 0, so every auto-selection and every reset picks the first entry of the list.
		return 0;
	}

	// 通知存款利率查询
	public void getDepositRate() {
		MEBEntDepositRateQueryParamsSModel params = new MEBEntDepositRateQueryParamsSModel();
		// Returns without a query when no demand account is chosen. For non-RMB accounts the type
		// is always "12", and the query is skipped while the fixed-type label is empty. For RMB
		// the checked radio decides between "11" and "12"; if neither is checked, depositType
		// stays unset.
		params.transType = "1";
		if (!MEBStringUtil.isEmptyOrNull(mCurrencyCode)) {
			params.depositCurCode = mCurrencyCode;
			params.cdPeriod="";
			// 币种不为人民币
			if (notice_deposits_type_dept_rmb_tv.getVisibility() == View.VISIBLE){
				if (MEBStringUtil.isEmptyOrNull(
						notice_deposits_type_dept_rmb_tv.getText().toString().trim())) {
					return;
				}
				params.depositType = "12";
			}else {
				if (notice_deposits_one_day_notice_rb.isChecked()) {
					params.depositType = "11";
				}else if (notice_deposits_seven_day_notice_rb.isChecked()) {
					params.depositType = "12";
				}
			}
			mTransactQueryCommonService.getEntDepositRateQuery(params,
					MEBEntDepositRateQueryResultSModel.class, RESULT_CODE_DEPOSIT_RATE);

		}
	}

	/** 通知存款种类显示状态 */
	private void typeDeptState(boolean isRMB) {

		// Non-RMB accounts show a fixed label instead of the radio group. RMB accounts get the
		// group back with one-day checked, so each RMB demand pick resets the term choice.
		if (!isRMB) {
			notice_deposits_type_dept_rg.setVisibility(View.GONE);
			notice_deposits_type_dept_rmb_tv.setVisibility(View.VISIBLE);
		} else {
			notice_deposits_type_dept_rg.setVisibility(View.VISIBLE);
			notice_deposits_type_dept_rmb_tv.setVisibility(View.GONE);
			notice_deposits_one_day_notice_rb.setChecked(true);
		}
	}

	/** 设置定期账户 */
	protected void setTimeAccount(String accountName, String accountNumber,
			String branchName, String currencyCode, String accountType,
			String termAccountId) {
		// Only the id and branch name are kept; currencyCode and accountType do not affect the
		// notice side.
		mTermAccountId = termAccountId;
		mTermAccBranchName = branchName;
		deposit_call_account_accounts_tv
				.setText(MEBStringUtil.makeSureStringNotNull(accountNumber));
		deposit_call_account_name_tv
				.setText(MEBStringUtil.makeSureStringNotNull(accountName));

	}

	/** 查询开户行账户列表 活期/定期 模型转换 */
	private List<MEBEntOprAccountQueryListResultModelPack> OprAccountQueryListModel(
			Message result, boolean isDemandAccount) {
		MEBEntOprAccountQueryListResultsModel accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
		// This local variable hides the field of the same name. The demand branch copies it to the
		// field explicitly, and the notice branch assigns mCallAccountListModelList in the same
		// statement.
		List<MEBEntOprAccountQueryListResultModelPack> mDemandAccountListModelList;
		if (isDemandAccount) {
			mDemandAccountListModelList = mTransactQueryCommonService
					.filterOprAccount(accResultsModel, mDemandAccountModel);
			this.mDemandAccountListModelList = mDemandAccountListModelList;
		} else {
			mDemandAccountListModelList = mCallAccountListModelList = mTransactQueryCommonService
					.filterOprAccount(accResultsModel, mTimeAccountModel);
			
			// When an order is edited and its notice account number is in the new list, the notice
			// fields come from the order, and existDate records the match for initUiByData.
			if (isModify&&existDate(mCallAccountListModelList,detailResultSModel.getNoticeAccountNum())) {			
					setTimeAccount(detailResultSModel.getNoticeAccountName(),
							detailResultSModel.getNoticeAccountNum(),
							detailResultSModel.getNoticeActBranchName(), detailResultSModel.currencyCode, "",
							detailResultSModel.getNoticeAccountId());
				
			}
			
		}
		return mDemandAccountListModelList;
	}
	private boolean existDate(List<MEBEntOprAccountQueryListResultModelPack> mList,String mCallAccount){
		// Returns false for an empty list or an empty number; otherwise it compares against each
		// entry's accountNumber and stops at the first match.
		if (mList.size()>0&&!"".equals(mCallAccount)) {
			for (int i = 0; i < mList.size(); i++) {
				if (mCallAccount.equals(mList.get(i).accountNumber)) {
					mModifyCallAccountState=true;
					return true;
				}
			}
		}
		return false;
		
	}

	/** 开户行账户列表查询联网 */
	private void getEntOprAccountQueryList(int code) {
		// The progress dialog is shown before the function id is checked. An empty id (segment
		// neither "5" nor "4") gets an "unsupported product" message and sends no query.
		showProgressDialog(returnResourcesStr(R.string.net_loadding_data));

		MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
		params.composite = mComposite;
		params.composFlag = mComposFlag;
		params.functionId = getFunctionId();
		if (TextUtils.isEmpty(params.functionId)) {
			showMessageDialog(returnResourcesStr(R.string.trade_unsupport_product));
		} else {
			mTransactQueryCommonService.getEntOprAccountQueryList(params,
					MEBEntOprAccountQueryListResultsModel.class, code);
		}

	}

	/** 提交联网 */
	private void getEntCndDepConsignSubmit(
			MEBEntCndDepConsignSubmitParamsSModel submitParams) {
		showProgressDialog(returnResourcesStr(R.string.net_loadding_data),
				false);
		mNoticeDepositSavingService.getEntCndDepConsignSubmit(submitParams,
				MEBEntCndDepConsignSubmitResultSModel.class,
				RESULT_CODE_REMIT_ENTCNDDEPCONSIGNSUBMIT);
	}

	/** 功能 */
	protected String getFunctionId() {

		// Segment "5" maps to "EF2901", segment "4" to "EB290", and any other segment, including
		// null, to an empty string.
		if ("5".equals(segMentId)) {
			return "EF2901";
		} else if ("4".equals(segMentId)) {
			return "EB290";
		}

		return "";
	}

	private String getMentID() {
		// Reads the segment id from the operator info held statically on MEBAppContext.
		MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		return currentOperatorInfo.segmentId;

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.deposit_demand_account_ll:
			saveUserAction("AP_ND_NC_BD001");
			mAccountAccessType =AccountAccessType.DEMANDACCOUNT;
			if (!MEBPublicUtils
					.isListEmpty(mDemandAccountListModelList)) {
				// When the list is already loaded, the menu opens scrolled to the top. Otherwise
				// it queries again, or, if an earlier query came back empty, says there is no
				// demand account.
				mDemandAccountView.setSelection(0);
				showSlidMenu(mDemandAccountView, true,
						R.string.time_deposits_select_demand_account);

			} else {
				if (isQueryDemand) {
					getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST);
				} else {
					showMessageDialog(returnResourcesStr(R.string.timedeposits_saving_no_demand_account));
				}
			}
			break;
		case R.id.deposit_balance_inquiry_tv:
			long currentBalanceTime = System.currentTimeMillis();
			// Drops taps under 300 ms apart. The skipped tap also updates the time, so with taps
			// at 1000, 1200 and 1400 ms the second and third are both dropped.
			if ((currentBalanceTime - lastClickBalanceTime) < 300) {
				lastClickBalanceTime = currentBalanceTime;
				return;
			}
			saveUserAction("AP_ND_NC_BT002");
			lastClickBalanceTime = currentBalanceTime;
			queryBalance();
			break;

		case R.id.notice_deposits_back_view:
			onDetailBackClick();

			break;
		case R.id.notice_deposits_deposit_interest_rate_inquiry:
			// 存款利率
			saveUserAction("AP_ND_NC_BT006");
			showWebDialog(DEPOSIT_INTEREST_RATE_INQUIRY_URL);
			break;

		case R.id.notice_deposite_submit_btn:// 确定按钮
			long currentTime = System.currentTimeMillis();
			if ((currentTime - lastClickTime) < 300) {
				lastClickTime = currentTime;
				return;
			}
			saveUserAction("AP_ND_NC_BT005");
			lastClickTime = currentTime;
			// timeDepositSavingSubmitModel rebuilds mEntCndDepConsignSubmitParamsSModel and
			// returns true only when every field passed its check; setSubSuccessView later reads
			// that same model.
			if (timeDepositSavingSubmitModel()) {// 提交联网
				if (mEntCndDepConsignSubmitParamsSModel != null) {
					onSubmit(mEntCndDepConsignSubmitParamsSModel);
				}
			}

			break;
		case R.id.notice_deposite_reset_tv:
			// 重置按钮
			saveUserAction("AP_ND_NC_BT004");
			reset();
			break;

		case R.id.deposit_call_account_ll:
			// 通知存款账户
			saveUserAction("AP_ND_NC_BD002");
			mAccountAccessType =AccountAccessType.CALLACCOUNT;
			if (!MEBPublicUtils
					.isListEmpty(mCallAccountListModelList)) {
				mNoticeAccountView.setSelection(0);
				showSlidMenu(mNoticeAccountView, true,
						R.string.noticedeposits_select_call_account);
			} else {
				if (isQueryTime) {
					getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST);
				} else {
					showMessageDialog(returnResourcesStr(R.string.noticedeposits_saving_no_call_account));
				}
			}
			break;
		case R.id.notice_real_time_pay_rb:
			// 即时付款
			saveUserAction("AP_ND_NC_BR001");
			notice_depositing_date_ll.setVisibility(View.GONE);
			break;
		case R.id.notice_on_time_pay_rb:
			// 指定日期付款
			saveUserAction("AP_ND_NC_BR002");
			// Choosing "specified date" always resets the shown date to originalCalendar, which
			// throws away an earlier pick in the date picker.
			notice_depositing_date_tv
					.setText(MEBRapidDate.dateFormat(originalCalendar, 1));
			notice_depositing_date_ll.setVisibility(View.VISIBLE);
			break;
		case R.id.notice_depositing_date_ll:
			// 日期选择布局
			saveUserAction("AP_ND_NC_EE001");
			alertDateTimeView();
			break;
		case R.id.notice_deposits_one_day_notice_rb:
			// 一天通知存款
			saveUserAction("AP_ND_NC_BR003");
			getDepositRate();
			break;
		case R.id.notice_deposits_seven_day_notice_rb:
			// 七天通知存款
			saveUserAction("AP_ND_NC_BR004");
			getDepositRate();
			break;
		}
	}

	private boolean timeDepositSavingSubmitModel() {
		boolean isValid = false;
		// A new model on each attempt stops values from an earlier failed attempt being sent.
		// Checks run in order: demand account, notice account, amount, date, business number,
		// usage; the first failure shows its message and returns false.
		mEntCndDepConsignSubmitParamsSModel = new MEBEntCndDepConsignSubmitParamsSModel();

		if (!MEBStringUtil.isEmptyOrNull(mCurrentAccountId)) {
			mEntCndDepConsignSubmitParamsSModel.accountId = mCurrentAccountId;// 帐号ID

			if (!MEBStringUtil.isEmptyOrNull(mTermAccountId)) {
				mEntCndDepConsignSubmitParamsSModel.noticeActId = mTermAccountId;// 通知户账号ID
				mEntCndDepConsignSubmitParamsSModel.currencyCode=mCurrencyCode;
				// 验证金额
				try {

					RegexResult mRegexResultFlag = MEBDepositsserviceRegexUtils
							.getInstance_2().moneyAmountVerify(
									notice_amount_view.getMoney(), true,
									isJPY);

					if (mRegexResultFlag.flag) {
						// The amount goes through BigDecimal.toPlainString, so it is sent in plain
						// decimal form, for example "1000.50", never in exponent notation.
						mEntCndDepConsignSubmitParamsSModel.trfAmt = new BigDecimal(
								notice_amount_view.getMoney()).toPlainString();

					} else {
						showErrorMessage(mRegexResultFlag.errorMessage);
						return isValid;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 付款方式
				if (notice_real_time_pay_rb.isChecked()) {
					mEntCndDepConsignSubmitParamsSModel.isRealTime = "1";
				} else {
					mEntCndDepConsignSubmitParamsSModel.isRealTime = "0";
				}

				// 指定日期
				if (notice_on_time_pay_rb.isChecked()) {

					if (notice_depositing_date_tv.getText().toString()
							.isEmpty()) {
						showErrorMessage(returnResourcesStr(R.string.specified_in_the_date_can_not_be_empty));
						return isValid;
					}

					// The chosen date is checked against the app's system time and, if valid, sent
					// exactly as displayed. Real-time payment sends today's date from
					// formatDateDefault instead.
					RegexResult mTransTime = MEBDepositsserviceRegexUtils
							.getInstance_2().orderDateVerify(
									appContext.getSystemTime().getTime(),
									new Date(notice_depositing_date_tv
											.getText().toString()));
					if (mTransTime.flag) {
						mEntCndDepConsignSubmitParamsSModel.depDate = notice_depositing_date_tv
								.getText().toString();
					} else {
						showErrorMessage(mTransTime.errorMessage);
						return isValid;
					}
				} else {
					mEntCndDepConsignSubmitParamsSModel.depDate = MEBDateUtil
							.formatDateDefault(appContext.getSystemTime()
									.getTime());
				}
				// 通知户存款种类,11:一天,12:七天
				if (!isRMBAccount) {
					mEntCndDepConsignSubmitParamsSModel.depType = "12";
				} else if (notice_deposits_one_day_notice_rb.isChecked()) {
					mEntCndDepConsignSubmitParamsSModel.depType = "11";
				} else {
					mEntCndDepConsignSubmitParamsSModel.depType = "12";
				}

				// 业务标识号

				RegexResult mCusseqVerify = MEBDepositsserviceRegexUtils
						.getInstance_2().depositsCusseqVerify(
								notice_deposits_customer_business_number_et
										.getText().toString().trim(),
								false);
				// The business number is sent trimmed, but usage is sent untrimmed; isValid
				// becomes true only after the usage check passes.
				if (mCusseqVerify.flag) {
					mEntCndDepConsignSubmitParamsSModel.businessId = notice_deposits_customer_business_number_et
							.getText().toString().trim();
				} else {
					showErrorMessage(mCusseqVerify.errorMessage);
					return isValid;
				}
				// 用途验证
				RegexResult mUseVerify = MEBDepositsserviceRegexUtils
						.getInstance_2().depositsUsageVerify(
								notice_deposits_usage_et.getText().toString(),
								false);
				if (mUseVerify.flag) {
					mEntCndDepConsignSubmitParamsSModel.furInfo = notice_deposits_usage_et
							.getText().toString();
					isValid = true;
				} else {
					showErrorMessage(mUseVerify.errorMessage);
					return isValid;
				}

			} else {// 通知户账号为空
				showErrorMessage(returnResourcesStr(R.string.noticedeposits_saving_error_no_call_account));

			}
		} else {
			showErrorMessage(returnResourcesStr(R.string.timedeposits_saving_error_no_demand_account));

		}

		return isValid;
	}

	/**
	 * 描述 展示侧滑菜单
	 * 
	 * @param view
	 *            菜单内容
	 */
	public void showSlidMenu(View view, Boolean isRight, int titleRes) {
		// Opens the given picker in the shared side menu with the given title.
		side_scroll_menu.setContentView(view, isRight);
		side_scroll_menu.setTitleText(returnResourcesStr(titleRes));
		side_scroll_menu.showMenu();

	}

	private String returnResourcesStr(int resources) {
		return mContext.getResources().getString(resources);
	}

	// 重置
	public void reset() {
		// In modify mode reset reloads the edited order's values. Otherwise it re-selects the
		// first account of each list through item clicks, clears the amount and text fields, and
		// switches back to real-time payment; the term radios are not reset here.
		if (isModify) {
			initUiByData(null);
		} else {
			resetDemandAccount();
			resetTimeAccount();
			notice_amount_view.clearMoney();
			resetTypeDept();
			notice_deposits_customer_business_number_et.setText("");
			notice_deposits_usage_et.setText("");

		}
	}

	private void resetDemandAccount() {
		// Same auto-selection as after a list load.
		mDemandAccountView.performItemClick(null, getPayerSelectedIndex(),
				1);
	}

	private void resetTimeAccount() {
		mNoticeAccountView.performItemClick(null, getPayerSelectedIndex(),
				1);
	}

	private void resetTypeDept() {
		// Real-time payment hides the date row, matching the real-time radio button's click
		// handling.
		notice_real_time_pay_rb.setChecked(true);
		notice_depositing_date_ll.setVisibility(View.GONE);

	}

	// 日期选择弹出框
	private void alertDateTimeView() {
		final MEBRapidRemitDatePicker mebTransTimePicker = new MEBRapidRemitDatePicker(
				mContext);
		// Date only, starting at originalCalendar each time the picker opens.
		mebTransTimePicker.setTimeVisiable(false);
		mebTransTimePicker.setTime(originalCalendar, -1);

		final PopupWindow pop = new PopupWindow(mebTransTimePicker,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// Focusable popup with a transparent background; the chosen date is applied when it is
		// dismissed, not on each change.
		pop.setBackgroundDrawable(new ColorDrawable(0));
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				// Writes into calendar, not originalCalendar, and zeroes minutes and seconds
				// before the date text is updated.
				calendar.setTime(mebTransTimePicker.getTime().getTime());
				calendar.set(Calendar.MINUTE, 0);
				calendar.set(Calendar.SECOND, 0);
				notice_depositing_date_tv.setText(MEBRapidDate.dateFormat(
						mebTransTimePicker.getTime(), 1));
			}
		});

		final int[] location = new int[2];
		notice_depositing_date_tv.getLocationOnScreen(location);
		View contentView = pop.getContentView();
		contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Measured before showing so its height can decide whether it fits below the date text.
		contentView.measure(0, 0);
		if (popCanShowDown(pop.getContentView().getMeasuredHeight(), location)) {
			mebTransTimePicker
					.changBackGround(R.drawable.rapid_remit_date_picker_bg);
			// The x offset lines the popup's right edge up with a 300 dp wide area: with a 900 px
			// wide date text and 300 dp at density 3 (900 px), the offset is 0.
			pop.showAsDropDown(
					notice_depositing_date_tv,
					notice_depositing_date_tv.getWidth()
							- MEBPublicUtils.dip2px(mContext, 300), 0);

		} else {
			mebTransTimePicker
					.changBackGround(R.drawable.rapid_remit_date_picker_bg_top);
			// A y offset of minus (popup height plus date-text height) puts the popup above the
			// date text instead of below it.
			pop.showAsDropDown(
					notice_depositing_date_tv,
					notice_depositing_date_tv.getWidth()
							- MEBPublicUtils.dip2px(mContext, 300),
					-pop.getContentView().getMeasuredHeight()
							- notice_depositing_date_tv.getHeight()
							- MEBPublicUtils.dip2px(mContext, 0));
		}

	}

	private boolean popCanShowDown(int popHei, int[] location) {
		WindowManager windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		int screenHeight = windowManager.getDefaultDisplay().getHeight();
		// Space below is the screen height minus the date text's bottom edge. With a 1920 px
		// screen, the text at y 1500 and 100 px tall, 320 px remain, so a 400 px popup opens
		// upward.
		int locationViewY = location[1]
				+ notice_depositing_date_tv.getHeight();
		return (screenHeight - locationViewY) > popHei ? true : false;
	}

	/**
	 * @param layout
	 *            显示的view
	 * @param attachView
	 *            附着的view
	 * @param pos
	 *            位置 0:显示在下方 1:显示在上方
	 */
	private void showPop(final LinearLayout layout, final View attachView,
			final int pos) {
		// Shown first at offset (0, 0), then moved by the one-shot pre-draw listener once the
		// layout has its measured size.
		final PopupWindow pop = new PopupWindow(layout,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// 对展示的view做处理
		layout.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {
						// Removed at once so the listener repositions the popup only on the first
						// draw.
						layout.getViewTreeObserver().removeOnPreDrawListener(
								this);
						// 显示在按钮下方
						if (pos == 0) {
							// Centres the popup horizontally on the anchor: a 300 px layout under
							// a 100 px link gets x offset -150 + 50 = -100.
							pop.update(
									attachView,
									-layout.getMeasuredWidth() / 2
											+ attachView.getWidth() / 2, 0,
									layout.getMeasuredWidth(), pop.getHeight());
							// 显示在按钮上方
						} else if (pos == 1) {
							pop.update(attachView,
									-layout.getMeasuredWidth() / 2
											+ attachView.getWidth() / 2,
									-layout.getMeasuredHeight()
											- attachView.getHeight(),
									layout.getMeasuredWidth(), pop.getHeight());
						}
						return true;
					}
				});

		// 设置背景色
		pop.setBackgroundDrawable(new ColorDrawable(0));
		pop.showAsDropDown(attachView, 0, 0);
	}

	/**
	 * 描述 成功
	 * 
	 * @param transId
	 *            交易编号
	 */
	protected void setSubSuccessView(String transId) {
		// Account names and numbers come from the on-screen texts, and amount, date and type from
		// the model that was submitted. Without a submit model the success view is not shown.
		mSuccessInfoModel = new MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel();
		mSuccessInfoModel.transId = transId;
		if (mEntCndDepConsignSubmitParamsSModel!=null) {
			//活期账户信息
			String mCurrentAccountName=deposit_demand_account_name_tv.getText().toString().trim();
			mSuccessInfoModel.accountName=mCurrentAccountName;
			String mCurrentAccount=deposit_demand_account_accounts_tv.getText().toString().trim();
			mSuccessInfoModel.accountNum=mCurrentAccount;
			String mCurAccBranchNames=mCurAccBranchName.trim();
			mSuccessInfoModel.accountBranchName=mCurAccBranchNames;
			
			//定期账户
			String mTermAccountName=deposit_call_account_name_tv.getText().toString().trim();
			mSuccessInfoModel.noticeActName=mTermAccountName;
			String mTermAccount=deposit_call_account_accounts_tv.getText().toString().trim();
			mSuccessInfoModel.noticeActNum=mTermAccount;
			String mTermAccBranchNames=mTermAccBranchName.trim();
			mSuccessInfoModel.noticeActBranchName=mTermAccBranchNames;
			
			String mBusinessId=notice_deposits_customer_business_number_et.getText().toString().trim();
			mSuccessInfoModel.businessId=mBusinessId;
			mSuccessInfoModel.depType = mEntCndDepConsignSubmitParamsSModel.depType;
			mSuccessInfoModel.currencyCode=mEntCndDepConsignSubmitParamsSModel.currencyCode;
			mSuccessInfoModel.trfAmt = mEntCndDepConsignSubmitParamsSModel.trfAmt;
			mSuccessInfoModel.isRealTime = mEntCndDepConsignSubmitParamsSModel.isRealTime;
			mSuccessInfoModel.depDate = mEntCndDepConsignSubmitParamsSModel.depDate;
			mSuccessInfoModel.furInfo = mEntCndDepConsignSubmitParamsSModel.furInfo;
			mSuccessInfoModel.transType="1";
			mSuccessInfoModel.transactionStatus = "1";

			notice_deposits_success_view.updateData(mSuccessInfoModel);

			// Hides the form and top bar and tells the listener that the second page is showing.
			setSuccessViewVisiable(true);
		}
	}

	private void setViewListener() {

		notice_deposits_success_view
				.setViewListener(new MEBNoticeDepositsSuccessInfoView.InfoPageListener() {
					
					@Override
					public void onBackClick(MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel vModel) {
						saveUserAction("AP_ND_NC_BT007");
						// Going back from the success page shows the form again and resets it, so
						// a new deposit starts from the first accounts.
						onSuccessBackClick();
						
					}

				});
	}

	/**
	 * 是否需要显示成功框
	 * 
	 * @param isClose
	 *            true 显示成功页面
	 */
	protected void setSuccessViewVisiable(boolean isClose) {
		if (isClose) {
			notice_deposits_success_view.setVisibility(View.VISIBLE);
			notice_deposit_sl.setVisibility(View.GONE);
			view_top.setVisibility(View.GONE);

			// The listener is optional; without one only this fragment's views change.
			if (mOnEnterSecondListener != null) {
				mOnEnterSecondListener.onEnterSecond();
			}
		} else {
			notice_deposit_sl.setVisibility(View.VISIBLE);
			// 将滚动条滚到最上面
			notice_deposit_sl.scrollTo(0, 0);
			notice_deposits_success_view.setVisibility(View.GONE);
			view_top.setVisibility(View.VISIBLE);

			if (mOnEnterSecondListener != null) {
				mOnEnterSecondListener.onTitleShow();
			}
		}

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Hides the keyboard for the usage field on every touch before normal dispatch.
		MEBHideKeyBoard.hiddenKeyboard(mContext,
				notice_deposits_usage_et);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void initUiByData(Object data) {
		// 修改
		if (isModify) {
			// modifyFlag 1 stops the list handlers from replacing the order's accounts with the
			// first entries.
			modifyFlag = 1;
			notice_deposits_back_view.setVisibility(View.VISIBLE);
			notice_deposit_customer_application_number_tv
					.setText(MEBStringUtil
							.makeSureStringNotNull(detailResultSModel.transId));
			// 客户申请编号
			notice_deposits_client_application_number_ll
					.setVisibility(View.VISIBLE);
			// 活期账户
			setDemandAccount(detailResultSModel.getAccountName(),
					detailResultSModel.getAccountNum(),
					detailResultSModel.getNoticeActBranchName(), detailResultSModel.currencyCode, "",
					detailResultSModel.getAccountId());
			// 已经查询了定期的列表
			
			if (mModifyCallAccountState) {
				setTimeAccount(detailResultSModel.getNoticeAccountName(),
						detailResultSModel.getNoticeAccountNum(),
						detailResultSModel.getNoticeActBranchName(), detailResultSModel.currencyCode, "",
						detailResultSModel.getNoticeAccountId());				
			}else {
				setTimeAccount("", "", "", "", "", "");			
			}
			// 金额
			notice_amount_view.setMoney(detailResultSModel.depAmount, detailResultSModel.currencyCode);
			// 付款方式
			String payType = detailResultSModel.isRealtime;

			// "0" (any case) means the order has a specified date; any other value, including
			// null, is treated as real-time payment.
			if ("0".equalsIgnoreCase(payType)) {
				notice_on_time_pay_rb.setChecked(true);
				notice_depositing_date_tv.setText(MEBDateUtil
						.getYearMonDay(detailResultSModel.depDate));
				notice_depositing_date_ll.setVisibility(View.VISIBLE);
			} else {
				notice_real_time_pay_rb.setChecked(true);
				notice_depositing_date_ll.setVisibility(View.GONE);
			}

			// 存款种类
			if (!"001".equals(detailResultSModel.currencyCode)) {
				notice_deposits_type_dept_rg.setVisibility(View.GONE);
				notice_deposits_type_dept_rmb_tv.setVisibility(View.VISIBLE);
			} else {
				notice_deposits_type_dept_rg.setVisibility(View.VISIBLE);
				notice_deposits_type_dept_rmb_tv.setVisibility(View.GONE);
				if ("11".equals(detailResultSModel.depType)) {
					notice_deposits_one_day_notice_rb.setChecked(true);
				}
				if ("12".equals(detailResultSModel.depType)) {
					notice_deposits_seven_day_notice_rb.setChecked(true);

				}

			}

			// 客户业务编号
			notice_deposits_customer_business_number_et
					.setText(MEBStringUtil.toEmpytIfNull(detailResultSModel.businessId));
			// 用途
			notice_deposits_usage_et.setText(MEBStringUtil.toEmpytIfNull(detailResultSModel.furInfo));
			// Queried again because the term may have changed after setDemandAccount's own rate
			// query.
			getDepositRate();
		}
	}

	@Override
	protected void onDetailBackClick() {

	}

	@Override
	protected void onSuccessBackClick() {
		// 关闭成功页面
		setSuccessViewVisiable(false);
		// 重置页面
		reset();

	}

	@Override
	protected void onSubmit(Object obj) {
		getEntCndDepConsignSubmit((MEBEntCndDepConsignSubmitParamsSModel) obj);

	}

	@Override
	protected ViewGroup getHandlerAndMsgRootView() {
		// Handler and message views are attached to this container.
		return time_deposits_modify_add_view;
	}

	@Override
	protected MEBSideMenuWithTitleView getSideMenu() {
		// Returns null; this class uses the menu from getRightSideMenu instead.
		return null;
	}

	/**
	 * 描述 设置监听
	 * 
	 * @param mOnEnterSecondListener
	 *            监听
	 */
	public void setOnEnterSecondListener(
			MEBIOnEnterSecondListener mOnEnterSecondListener) {
		// Called with onEnterSecond when the success view opens and with onTitleShow when the form
		// returns.
		this.mOnEnterSecondListener = mOnEnterSecondListener;

	}
	/**
	 * INITDATA holds until the first tap on an account row; after that the value names the row
	 * whose menu a list reload should open.
	 */
	private enum AccountAccessType {
		INITDATA, DEMANDACCOUNT, CALLACCOUNT;
	}

}
