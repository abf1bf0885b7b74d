/*
 * Shows one floating-rate term-deposit record passed in the fragment arguments. The operator picks
 * a demand account, enters an amount, a business number and a purpose, and the fragment submits a
 * float current-to-term deposit request. initData reads the record, derives a function id from the
 * operator segment, sets the account filters, starts the account-list query and fills the screen.
 * Service results come back through onTaskSuccess and onTaskFault, routed by the RESULT_CODE
 * constants. The chosen demand account (id, branch, number text) is held in fields that
 * queryBalance, floatDepositSavingSubmitModel and setSubSuccessView read later. A successful
 * submit swaps the form for the success view, and FloatCallBack reports back, success-back and
 * back-to-bank taps to the host.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatCurrent2Term.MEBIIEntTCCRFloatCurrent2TermParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatCurrent2Term.MEBIIEntTCCRFloatCurrent2TermResultSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateListQuery.MEBIIEntTCCRFloatRateListQueryResultSModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.depositsservice.timedeposits.timedepositsaving.MEBTimeDepositSavingService;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.MEBTimeDepositSaveAndWithdrawSuccessVModel;
import com.welmenix.bocsoft.views.depositsservice.timedeposits.common.floatrate.MEBTimeDepositsFloatSuccessInfoView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleMoneyView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBTimeDepositsView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.depositservice.MEBDepositUtils;
import com.welmenix.boctools.bocutils.regex.MEBDepositsserviceRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 定期通存利率浮动开户及利率浮动修改的Fragment
 * 
 */
public class MEBTimeDepositSavingFloatDetailFragment extends MEBTimeDepositBaseFragement implements View.OnClickListener {
	/**
	 * initData reads the argument under this key and casts it to MEBIIListResult, so the fragment
	 * must be created with a Bundle holding such a record here, or initData fails.
	 */
	public static final String PARAM_TRAN = "tran";// 传递的参数
	/**
	 * These codes are handed to the services as request codes and come back as Message.what;
	 * onTaskSuccess and onTaskFault switch on them, so each value must stay distinct. The
	 * demand-account code is passed to MEBTimeDepositsView.setDataDemandAccount instead.
	 */
	public static final int RESULT_CODE_REMIT_DEMAND_ACCOUNT = 65287;
	public static final int RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY = 65286;
	public static final int RESULT_CODE_REMIT_ENTTCCRFLOATCURRENT2TERM = 65281;
	public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST = 65283;
	/**
	 * The _INIT code marks the account query started from initData, and the plain code marks one
	 * the user starts by tapping the demand row. Both are parsed the same way, but only the
	 * user-started one may open the side menu.
	 */
	public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT = 65282;
	public static final int RESULT_CODE_SELECT_ENTTCCRFLOATRATEBACK = 65284;

	/**
	 * The amount input. getMoney supplies the raw value that is validated and submitted, and
	 * getMoneyformat supplies the formatted value shown on the success page.
	 */
	private MEBRemitSingleMoneyView deposit_float_amount_view;

	private TextView deposits_float_interest_rate_inquiry;// 利率查询

	private EditText deposits_float_customer_business_number_et;// 客户业务编号
	private EditText deposits_float_purpose_et;// 其他办理用途
	private TextView tv_deposit_float_back_to_the_bank;// 返回银行
	private TextView tv_deposit_float_onfirm_the_deposit;

	private MEBTransactQueryCommonService mTransactQueryCommonService;// 交易查询公共service
	private MEBTimeDepositSavingService mTimeDepositSavingService;// 定期通存service
	/**
	 * Rebuilt from scratch on every confirm tap by floatDepositSavingSubmitModel, and submitted
	 * only when that method returns true.
	 */
	private MEBIIEntTCCRFloatCurrent2TermParamsSModel mEntTCCRFloatCurrent2TermParamsSModel;

	private MEBSideMenuWithTitleView side_scroll_menu;// 共用的右侧栏
	private View contentView; // fragment的view
	private LinearLayout.LayoutParams slidViewLayoutParams;
	private MEBIOnEnterSecondListener mOnEnterSecondListener;
	private ScrollView float_content_sv; // 利率浮动的内容的Scrollview
	private MEBTimeDepositsFloatSuccessInfoView float_deposits_success_view; // 利率浮动的成功的页面
	private LinearLayout deposit_float_demand_account_ll;// 活期账户选择的布局
	private TextView deposit_float_demand_account_accounts_tv;// 活期账/卡号
	private TextView deposit_time_float_account_accounts_tv;// 定期账户账号
	private TextView deposit_time_float_account_name_tv;// 定期账户名字

	/**
	 * Both filters are created in initActivity and filled in filterOprAccount.
	 * OprAccountQueryListModel passes one of them to
	 * MEBTransactQueryCommonService.filterOprAccount, depending on its boolean argument.
	 */
	private MEBBaseService.OprAcountModel mDemandAccountModel;// 用于过滤活期账户
	private MEBBaseService.OprAcountModel mTimeAccountModel;// 用于过滤定期账户

	private MEBTimeDepositsView mDemandAccountView;// 活期账号View
	/**
	 * Replaced by each successful account-list parse. onClick uses its emptiness to decide whether
	 * to open the menu straight away or query again.
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mDemandAccountListModelList;
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mTimeAccountListModelList;

	private String segMentId;
	private MEBAppContext appContext;

	/** Views */
	private TextView deposit_float_currency_tv;// 币种
	private TextView deposit_float_amount_title_tv;// 金额标题
	private TextView deposit_float_amount_title_flag;// 金额标题标识
	private LinearLayout deposit_float_amount_input_ll;// 金额输入框的布局
	private LinearLayout time_deposits_float_amount_range_ll;// 金额范围
	private TextView time_deposits_float_amount_range_tv;// 金额范围文本
	private TextView deposit_float_rate_tv;// 利率
	private TextView deposit_float_rate_date_tv;// 利率日期
	private TextView deposit_float_type_dept_tv;// 存种
	private TextView deposits_float_deposit_period_tv;// 存期
	private TextView deposits_due_to_handling_tv;// 到期时的处理方式
	private LinearLayout deposits_float_client_application_number_ll; // 修改时的客户申请编号(只有修改时才会有该控件出现)
	private TextView deposit_float_customer_application_number_tv; // 客户申请编号textview
	private TextView deposits_float_back_view; // 返回按钮
	private LinearLayout deposits_float_modify_add_view; // 浮动修改和增加都需要的布局
	private TextView deposit_float_currency_logo_tv;
	private TextView deposit_float_demand_account_name_tv;// 活期账户名称
	private TextView deposit_float_balance_inquiry_tv;
	private LinearLayout deposit_float_warning_ll;
	private LinearLayout view_top;

	// 利率
	private MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult mMEBIIListResult;

	/** Flag */
	private AccountAccessType mAccountAccessType = AccountAccessType.INITDATA;// 选择账户标识
	private boolean isJPY = false; // 是否是日元
	/**
	 * True lets a tap on an empty demand row start a new query. A successful query with an empty
	 * filtered list sets it false, so the next tap shows the no-demand-account message instead. A
	 * failed query sets it back to true so the user can retry.
	 */
	private boolean isQueryDemand = true; // 活期账户查询进入设置标识
	/**
	 * Stays true for the initial load, so the initData query result does not open the side menu.
	 * onClick clears it just before a user-started query.
	 */
	private boolean isFrist = true;

	private MEBTimeDepositSaveAndWithdrawSuccessVModel mTimeDepositSaveAndWithdrawSuccessVModel;

	/**
	 * Empty until an account is chosen or prefilled in modify mode. floatDepositSavingSubmitModel
	 * refuses to build a request while it is empty, and queryBalance sends it as the only account
	 * id.
	 */
	private String mDemandAccountID = "";
	/**
	 * initUiByData sets 1 in modify mode, which stops handleDemandAccountView from applying its
	 * first-row default. Choosing a row in the menu sets it back to 2.
	 */
	private int modifyFlag = 2; // 活期账户修改标识（1为原本的活期账户，2为查询后的第一个活期账户）
	private boolean isRMBAccount = true; // 活期账户颜色标识  ，true：人民币，false：外币
	private String mCurrencyCode; // 活期账户的币种

	/**
	 * Branch of the current demand account, taken from the list item or the modify detail. It is
	 * trimmed and copied to the success page.
	 */
	private String mCurAccBranchName = "";
	/**
	 * Both limits are formatted only in the non-"001" branch of initUiByData, where they are
	 * joined as "low - high" in the range text.
	 */
	private String mLowLimit; // 范围最小值（格式化后的）
	private String mHighLimit; // 范围最大值（格式化后的）

	/**
	 * 利率查询网址
	 **/
	private final String DEPOSIT_INTEREST_RATE_INQUIRY_URL = "https://www.bank.example/finadata/lilv";
	/**
	 * Chooses the amount check in floatDepositSavingSubmitModel. False means a range check against
	 * the record limits; true means only a non-empty check.
	 */
	private boolean isFloatRMBAccount = true; // 定期账户是否是人民币
	private FloatCallBack callBack;//回调函数

	/**
	 * Supplied by the host through setCallBack. Every call site checks for null first, so without
	 * a callback the back, success-back and delete taps only record their user action.
	 */
	public interface FloatCallBack{
		//返回点击事件的回调函数
		void onBackClick();
		//回结果页的回调函数
		void onSuccessBack();
		//返回银行操作的回调
		void onBack2Bank();
	}

	/**
	 * 设置回调函数
	 */
	public void setCallBack(FloatCallBack callBack) {
		// Optional; it may be set or replaced at any time before the taps it serves.
		this.callBack = callBack;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's layout params from XML are not applied.
		// initView looks every widget up in contentView, so it relies on this having run first.
		contentView = inflater.inflate(R.layout.fragment_deposit_deposit_new_layout, null);
		return contentView;
	}

	@Override
	protected void initActivity() {
		// 交易查询公共service
		mTransactQueryCommonService = new MEBTransactQueryCommonService(mContext, this);
		// 定期通存service
		mTimeDepositSavingService = new MEBTimeDepositSavingService(mContext, this);
		// 账户过滤条件
		mTimeAccountModel = new MEBBaseService.OprAcountModel();
		// filterOprAccount writes into these two objects, so they must exist before initData runs
		// it.
		mDemandAccountModel = new MEBBaseService.OprAcountModel();
	}

	@Override
	protected void initView() {
		// All lookups go through contentView. A missing id in the layout yields null here and
		// fails later, when a listener or text is set on it.
		view_top = (LinearLayout) contentView.findViewById(R.id.view_top);

		deposits_float_client_application_number_ll = (LinearLayout) contentView
				.findViewById(R.id.deposits_float_client_application_number_ll);
		deposit_float_customer_application_number_tv = (TextView) contentView
				.findViewById(R.id.deposit_float_customer_application_number_tv);
		deposits_float_back_view = (TextView) contentView.findViewById(R.id.deposits_float_back_view);

		deposits_float_interest_rate_inquiry = (TextView) contentView
				.findViewById(R.id.deposits_float_interest_rate_inquiry);// 利率查询

		tv_deposit_float_back_to_the_bank = (TextView) contentView.findViewById(R.id.tv_deposit_float_back_to_the_bank);

		tv_deposit_float_onfirm_the_deposit = (TextView) contentView
				.findViewById(R.id.tv_deposit_float_onfirm_the_deposit);

		// 选择活期账户按钮
		deposit_float_demand_account_ll = (LinearLayout) contentView.findViewById(R.id.deposit_float_demand_account_ll);
		deposit_float_demand_account_accounts_tv = (TextView) contentView
				.findViewById(R.id.deposit_float_demand_account_accounts_tv);
		deposit_float_balance_inquiry_tv = (TextView) contentView
				.findViewById(R.id.deposit_float_balance_inquiry_tv);
		deposit_float_currency_logo_tv = (TextView) contentView.findViewById(R.id.deposit_float_currency_logo_tv);
		deposit_float_demand_account_name_tv = (TextView) contentView
				.findViewById(R.id.deposit_float_demand_account_name_tv);
		// 定期账户
		deposit_time_float_account_accounts_tv = (TextView) contentView
				.findViewById(R.id.deposit_time_float_account_accounts_tv);
		deposit_time_float_account_name_tv = (TextView) contentView
				.findViewById(R.id.deposit_time_float_account_name_tv);

		// 币种
		deposit_float_currency_tv = (TextView) contentView.findViewById(R.id.deposit_float_currency_tv);

		time_deposits_float_amount_range_ll = (LinearLayout) contentView
				.findViewById(R.id.time_deposits_float_amount_range_ll);
		time_deposits_float_amount_range_tv = (TextView) contentView
				.findViewById(R.id.time_deposits_float_amount_range_tv);

		// 定期通存金额
		deposit_float_amount_input_ll = (LinearLayout) contentView.findViewById(R.id.deposit_float_amount_input_ll);
		deposit_float_amount_title_tv = (TextView) contentView.findViewById(R.id.deposit_float_amount_title_tv);
		deposit_float_amount_title_flag = (TextView) contentView.findViewById(R.id.deposit_float_amount_title_flag);
		deposit_float_amount_view = (MEBRemitSingleMoneyView) contentView.findViewById(R.id.deposit_float_amount_view);
		deposit_float_rate_tv = (TextView) contentView.findViewById(R.id.deposit_float_rate_tv);

		deposit_float_rate_date_tv = (TextView) contentView.findViewById(R.id.deposit_float_rate_date_tv);
		deposit_float_type_dept_tv = (TextView) contentView.findViewById(R.id.deposit_float_type_dept_tv);

		deposits_float_deposit_period_tv = (TextView) contentView.findViewById(R.id.deposits_float_deposit_period_tv);
		deposits_due_to_handling_tv = (TextView) contentView.findViewById(R.id.deposits_due_to_handling_tv);

		// 客户业务编号
		deposits_float_customer_business_number_et = (EditText) contentView
				.findViewById(R.id.deposits_float_customer_business_number_et);

		// 其他办理用途
		deposits_float_purpose_et = (EditText) contentView.findViewById(R.id.deposits_float_purpose_et);
		// 定期经办成功信息页面
		float_deposits_success_view = (MEBTimeDepositsFloatSuccessInfoView) contentView
				.findViewById(R.id.float_deposits_success_view);

		deposits_float_modify_add_view = (LinearLayout) contentView.findViewById(R.id.deposits_float_modify_add_view);
		float_content_sv = (ScrollView) contentView.findViewById(R.id.float_deposit_content_sl);

		// 初始化右侧滑动栏
		side_scroll_menu = getRightSideMenu();

		// Hidden (INVISIBLE, still taking space) in modify mode by initUiByData.
		deposit_float_warning_ll = (LinearLayout) contentView.findViewById(R.id.deposit_float_warning_ll);
	}

	@Override
	protected void initData() {
		appContext = MEBAppContext.getInstance();
		// getArguments must be non-null and hold a MEBIIListResult under PARAM_TRAN, otherwise
		// this line throws.
		mMEBIIListResult = (MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult) getArguments().get(PARAM_TRAN);

		// 初始化右侧滑动栏布局参数
		slidViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		// 活期账户View
		mDemandAccountView = new MEBTimeDepositsView(mContext);
		// mDemandAccountView is created once and reused for every later query result and menu
		// opening.
		mDemandAccountView.setLayoutParams(slidViewLayoutParams);

		//设置监听器
		setViewListener();

		// 获取当前用户类型
		segMentId = getMentID();
		// 权益筛选账户信息
		filterOprAccount();
		// 初始化的时候查询可用账户，需要使用branchName(资金收付账户开户行)
		getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT);
		// 初始化数据
		initUiByData(mMEBIIListResult);

		// Base initialization runs after this fragment's own setup.
		super.initData();

		// 这个是收集系统定期存款首页
		MEBCollectComm.mCurrentModule = "AP_TD_SS";
	}

	/**
	 * 权益筛选账户信息
	 */
	private void filterOprAccount() {
		// 活期账户页面参数设置
		mDemandAccountModel.currencyCodeFlag = false;
		mDemandAccountModel.accountTypeFlag = true;

		List<String> mAccountTypeRMBList = new ArrayList<String>();
		// 活期账户只显示 活期、活期一本通
		mAccountTypeRMBList.add("00"); // 账户活期
		mAccountTypeRMBList.add("08"); // 活期一本通

		mDemandAccountModel.accountTYpeList = mAccountTypeRMBList;

		// 定期账户页面参数设置
		mTimeAccountModel.currencyCodeFlag = false;
		mTimeAccountModel.accountTypeFlag = true;

		List<String> mAccountTypeList = new ArrayList<String>();
		// 定期账户只显示 定期、定期一本通
		mAccountTypeList.add("02"); // 定期
		mAccountTypeList.add("08"); // 定期一本通

		mTimeAccountModel.accountTYpeList = mAccountTypeList;
	}

	@Override
	protected void setListener() {
		deposits_float_back_view.setOnClickListener(this);
		deposits_float_interest_rate_inquiry.setOnClickListener(this);

		deposit_float_demand_account_ll.setOnClickListener(this);
		deposit_float_balance_inquiry_tv.setOnClickListener(this);

		tv_deposit_float_back_to_the_bank.setOnClickListener(this);
		tv_deposit_float_onfirm_the_deposit.setOnClickListener(this);
	}

	@Override
	public void onTaskSuccess(Message result) {
		super.onTaskSuccess(result);
		// Each case matches a request code passed to a service call in this class; any other code
		// falls through with nothing done beyond the base handling.
		switch (result.what) {
			case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:
			case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT:
				// 进页面的查询
				if ((result.what == RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT && isModify)) {
					onPageInnerLoadEnd();
				} else {
					closeProgressDialog();
				}
				// Passing true filters with mDemandAccountModel and replaces
				// mDemandAccountListModelList.
				OprAccountQueryListModel(result, true);// 解析并过滤账户信息
				if (!MEBPublicUtils.isListEmpty(mDemandAccountListModelList)) {
					handleDemandAccountView();// 解析结果添加到view中
					if (!isFrist) {// 查询后只有选择活期账户才会显示活期选择框
						if (mAccountAccessType == AccountAccessType.DEMANDACCOUNT) {
							showSlidMenu(mDemandAccountView, true, R.string.time_deposits_select_demand_account);
						}
					}
				} else {
					// An empty filtered list stops later taps from re-querying; onClick then shows
					// the no-demand-account message.
					isQueryDemand = false;
				}
				break;
			case RESULT_CODE_REMIT_ENTTCCRFLOATCURRENT2TERM: // 利率浮动通存提交成功
				closeProgressDialog();
				// Assumes result.obj is the result class given in getEntTbConsignSubmit. Its
				// transId, status, business type and deposit date go to the success page.
				MEBIIEntTCCRFloatCurrent2TermResultSModel mEntTCCRCurrent2TermResult = (MEBIIEntTCCRFloatCurrent2TermResultSModel) result.obj;
				setSubSuccessView(mEntTCCRCurrent2TermResult.transId, mEntTCCRCurrent2TermResult.transStatus,
						mEntTCCRCurrent2TermResult.businessType, mEntTCCRCurrent2TermResult.depositDate);// 提交成功
				break;
			// getEntAcqTodayBalanceQuery查询余额
			case RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY:
				closeProgressDialog();
				MEBEntAcqTodayBalanceQueryResultsSModel balanceResult = (MEBEntAcqTodayBalanceQueryResultsSModel) result.obj;
				LinearLayout ll_time_deposit_balanceLayout;
				// Only the first entry is read, because queryBalance asks for a single account id.
				// An empty returnCode means success: the balance layout is shown, with "---" when
				// allBal is empty. Otherwise the returnCode text itself is shown in the error
				// layout.
				if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.returnCode)) {
					ll_time_deposit_balanceLayout = (LinearLayout) View.inflate(mContext,
							R.layout.view_time_deposit_balance_count, null);
					TextView time_deposit_acc_bal_tv = (TextView) ll_time_deposit_balanceLayout
							.findViewById(R.id.time_deposit_acc_bal_tv);
					if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.allBal)) {
						time_deposit_acc_bal_tv.setText("---");
					} else {
						time_deposit_acc_bal_tv.setText(MEBPublicUtils.transMoneyFormat(
								balanceResult.accountList.get(0).ATBModel.allBal,
								balanceResult.accountList.get(0).ATBModel.currency));
					}
				} else {
					ll_time_deposit_balanceLayout = (LinearLayout) View.inflate(mContext,
							R.layout.view_rapid_remit_balance_false, null);
					TextView tv_remit_balance_msg = (TextView) ll_time_deposit_balanceLayout
							.findViewById(R.id.tv_remit_balance_msg);
					tv_remit_balance_msg.setText(balanceResult.accountList.get(0).ATBModel.returnCode);
				}

				// pos 0 places the popup centered under the balance link; see showPop.
				showPop(ll_time_deposit_balanceLayout, deposit_float_balance_inquiry_tv, 0);
				break;
			default:
				break;
		}
	}

	@Override
	public void onTaskFault(Message msg) {

		// Every fault message is expected to carry an Exception in obj.
		Exception err = (Exception) msg.obj;
		switch (msg.what) {
			case RESULT_CODE_REMIT_ENTTCCRFLOATCURRENT2TERM: // 利率浮动通存提交
				closeProgressDialog();
				// Network-type errors already got a generic dialog inside errExceptionTypeNetwork,
				// so only other errors show their own message.
				if (!errExceptionTypeNetwork(err)) {
					showErrorMessages(err);
				}
				break;
			case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT:
			case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:// 查询可用账号列表
				closeProgressDialog();
				if (!errExceptionTypeNetwork(err)) {
					showErrorMessages(err);
				}
				// After a failed account query a later tap on the demand row queries again instead
				// of reporting that there is no account.
				isQueryDemand = true;
				break;
			case RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY:
				if (!errExceptionTypeNetwork(err)) {
					showErrorMessages(err);
				}
				closeProgressDialog();
				break;
			default: // 默认
				// Unlisted codes also go through the base handler before the message is shown.
				closeProgressDialog();
				super.onTaskFault(msg);
				if (!errExceptionTypeNetwork(err)) {
					showErrorMessages(err);
				}
				break;

		}
	}

	/**
	 * 显示右侧栏
	 * 
	 * @param view
	 *            显示的view
	 * @param isRight
	 *            是否显示在右侧
	 * @param resString
	 *            右侧栏标题资源id
	 */
	public void showSlidMenu(View view, Boolean isRight, int resString) {
		// The view replaces whatever the side menu showed before, and the title is resolved from
		// the string resource id.
		side_scroll_menu.setContentView(view, isRight);
		side_scroll_menu.setTitleText(returnResourcesStr(resString));
		side_scroll_menu.showMenu();
	}

	private String returnResourcesStr(int resources) {
		return mContext.getResources().getString(resources);
	}

	/** 对网络异常返回处理 **/
	private boolean errExceptionTypeNetwork(Exception err) {
		// Returns true only for an MARemoteException of network type, after showing the network
		// dialog. Any other exception, such as a plain RuntimeException, returns false and leaves
		// the message to the caller.
		if (err instanceof MARemoteException) {
			MARemoteException error = (MARemoteException) err;
			if (error.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
				showErrorDialog(Integer.valueOf(R.string.error_network_exception));
				return true;
			}
		}
		return false;
	}

	private void showErrorMessages(Exception error) {
		// Nothing is shown for an empty message. Every occurrence of "null" is removed, so
		// "null余额不足" becomes "余额不足".
		if (!MEBPublicUtils.isEmpty(error.getMessage())) {
			showMessageDialog(error.getMessage().contains("null") ? error.getMessage().replace("null", "")
					: error.getMessage());
		}
	}

	/**
	 * 查询可用账户列表 resultMessage code 标识 for 判断进入页面
	 */
	private void getEntOprAccountQueryList(int code) {
		// The loading dialog is shown before the function-id check. When getFunctionId returns ""
		// the unsupported-product message is shown and no request is sent.
		showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
		MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();

		params.functionId = getFunctionId();
		if (TextUtils.isEmpty(params.functionId)) {
			showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
			return;
		}
		// The code is returned as Message.what, which is how onTaskSuccess tells the initial query
		// from a user-started one.
		mTransactQueryCommonService.getEntOprAccountQueryList(params,
				MEBEntOprAccountQueryListResultsModel.class, code);
	}

	/** 活期账户 **/
	private void handleDemandAccountView() {
		// 活期账户View
		mDemandAccountView.setOnItemClickListener(new MEBTimeDepositsView.mOnItemClickListener() {
			@Override
			public void mOnItemClick(Object obj) {
				// A null item only closes the menu. A real item becomes the demand account and
				// resets modifyFlag to 2, so later results apply the default again.
				if (obj != null) {
					saveUserAction("AP_TD_SS_LC005");
					MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack demandModel = (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack) obj;
					setDemandAccount(demandModel.accountName, demandModel.accountNumber, demandModel.branchName,
							demandModel.currencyCode, demandModel.accountType, demandModel.accountId);
					modifyFlag = 2;
				}

				side_scroll_menu.hiddenMenu();
			}
		});

		if (!MEBPublicUtils.isListEmpty(mDemandAccountListModelList)) {
			// Rows are set only for a non-empty list, so an empty result leaves the view's
			// previous rows in place.
			mDemandAccountView.setDataDemandAccount(mDemandAccountListModelList, RESULT_CODE_REMIT_DEMAND_ACCOUNT);

			// modifyFlag
			// =1的时候表示为浮动修改，需要用户自己选择活期账户，而添加的时候不需要用户选，以查询返回结果的第一条为默认值
			if (modifyFlag != 1) {
				mDemandAccountView.performItemClick(null, 0, 1);
			}
		}
	}

	/**
	 * 设置活期账户信息
	 *
	 * @param accountName
	 * 账户名称
	 * @param accountNumber
	 * 账户账号
	 * @param branchName
	 * 开户行
	 * @param currencyCode
	 * 币种代码
	 * @param accountType
	 * 账户类型
	 * @param currentAccountId
	 * 客户端账户id
	 */
	protected void setDemandAccount(String accountName, String accountNumber, String branchName, String currencyCode,
                                    String accountType, String currentAccountId) {

		// Stores the account id for balance query and submission, and the branch for the success
		// page; then shows number, currency badge and name.
		mDemandAccountID = currentAccountId; // 活期的accountID

		mCurAccBranchName = branchName;
		deposit_float_demand_account_accounts_tv.setText(MEBStringUtil.makeSureStringNotNull(accountNumber)); // 活期账号

		// A null accountNumber becomes empty text through makeSureStringNotNull, which hides the
		// balance link (INVISIBLE keeps its space).
		if (MEBStringUtil.isEmptyOrNull(deposit_float_demand_account_accounts_tv.getText().toString())) {
			// 如果账户是null，我们就不显示查询了
			deposit_float_balance_inquiry_tv.setVisibility(View.INVISIBLE);
		} else {
			deposit_float_balance_inquiry_tv.setVisibility(View.VISIBLE);
		}

		deposit_float_currency_logo_tv.setText(MEBTransferCode.getCurreny(currencyCode)); // 活期币种
		deposit_float_currency_logo_tv.setVisibility(View.VISIBLE);
		// Only "001" gets the red badge and isRMBAccount true; any other value, including null,
		// gets the green badge and false.
		if ("001".equals(currencyCode)) {
			isRMBAccount = true;
			deposit_float_currency_logo_tv.setBackgroundResource(R.drawable.red_round_background);
			deposit_float_currency_logo_tv.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
		} else {
			deposit_float_currency_logo_tv.setBackgroundResource(R.drawable.green_round_background);
			deposit_float_currency_logo_tv.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
			isRMBAccount = false;
		}
		deposit_float_demand_account_name_tv.setText(MEBStringUtil.makeSureStringNotNull(accountName)); // 活期账户名

		// 币种保存在全局的变量中方便后面做比对
		mCurrencyCode = currencyCode;
	}

	/**
	 * 账户解析 -----账户过滤方法
	 *
	 * @param result
	 * @return
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> OprAccountQueryListModel(Message result,
                                                                                    boolean isDemandAccount) {
		// The local list shadows the field. The true branch also stores its result in the field;
		// the false branch stores into mTimeAccountListModelList. Either way the filtered list is
		// returned.
		MEBEntOprAccountQueryListResultsModel accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
		List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mDemandAccountListModelList;
		if (isDemandAccount) {
			// 活期账户
			mDemandAccountListModelList = mTransactQueryCommonService.filterOprAccount(accResultsModel,
					mDemandAccountModel);
			this.mDemandAccountListModelList = mDemandAccountListModelList;
		} else {
			// 定期账户
			mTimeAccountListModelList = mTransactQueryCommonService.filterOprAccount(accResultsModel,
					mTimeAccountModel);
			mDemandAccountListModelList = mTimeAccountListModelList;
		}
		return mDemandAccountListModelList;
	}

	/**
	 * 定期通存接口
	 *
	 * @param submitParams
	 */
	private void getEntTbConsignSubmit(MEBIIEntTCCRFloatCurrent2TermParamsSModel submitParams) {
		// Unlike the other loading calls, this one passes false as the second argument. The result
		// returns under RESULT_CODE_REMIT_ENTTCCRFLOATCURRENT2TERM.
		showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data), false);
		mTimeDepositSavingService.getEntTCCRFloatCurrent2Term(submitParams,
				MEBIIEntTCCRFloatCurrent2TermResultSModel.class, RESULT_CODE_REMIT_ENTTCCRFLOATCURRENT2TERM);
	}

	/**
	 * 获取功能Id
	 * 
	 * @return
	 */
	protected String getFunctionId() {
		// Segment "5" gives "EF2801", "4" gives "EB280", and any other value, null included, gives
		// "". An empty id makes getEntOprAccountQueryList refuse to query.
		return "5".equals(segMentId) ? "EF2801" : "4".equals(segMentId) ? "EB280" : "";
	}

	/**
	 * 获取客户群类型
	 * 
	 * @return
	 */
	private String getMentID() {
		// Reads the static operator info, which must be set before this fragment initializes.
		MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		return currentOperatorInfo.segmentId;
	}

	/**
	 * 余额查询
	 */
	private void queryBalance() {
		// Sends one account id, page "0" and size "50". The reply is handled under
		// RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY, which shows a popup beside the balance link.
		String functionId = getFunctionId(); // 功能ID
		showProgressDialog(returnResourcesStr(R.string.net_loadding_data));

		MEBEntAcqTodayBalanceQueryParamsSModel acqTodayBalanceQueryParams = new MEBEntAcqTodayBalanceQueryParamsSModel();
		acqTodayBalanceQueryParams.conversationId = MAGlobalConfig.conversationId; // Session
		acqTodayBalanceQueryParams.composFlag = ""; // 默认传递""
		acqTodayBalanceQueryParams.composite = ""; // 默认传递""
		acqTodayBalanceQueryParams.currentPage = "0"; // 目前所在页码，默认传“0”
		acqTodayBalanceQueryParams.pageSize = "50"; // 页面大小，默认传“50”
		acqTodayBalanceQueryParams.functionId = functionId; // 功能ID
		acqTodayBalanceQueryParams.accountIdList = new ArrayList<String>();
		acqTodayBalanceQueryParams.accountIdList.add(mDemandAccountID);

		mTransactQueryCommonService.getEntAcqTodayBalanceQuery(acqTodayBalanceQueryParams,
				MEBEntAcqTodayBalanceQueryResultsSModel.class, RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY);
	}

	/**
	 * 查询余额时的弹窗
	 *
	 * @param layout
	 * @param attachView
	 * @param pos
	 */
	private void showPop(final LinearLayout layout, final View attachView, final int pos) {
		// The popup starts at WRAP_CONTENT and is focusable. Its final position is set in the
		// pre-draw callback below, once the layout has been measured.
		final PopupWindow pop = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		layout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// The listener removes itself first, so the popup is repositioned only on the
				// first draw.
				layout.getViewTreeObserver().removeOnPreDrawListener(this);
				if (pos == 0) {
					// x = -layoutWidth/2 + anchorWidth/2 centers the popup on the anchor. For
					// example, a 300px layout under a 100px link gives x = -150 + 50 = -100. pos 1
					// also lifts it above the anchor by y = -(layoutHeight + anchorHeight).
					pop.update(attachView, -layout.getMeasuredWidth() / 2 + attachView.getWidth() / 2, 0,
							layout.getMeasuredWidth(), pop.getHeight());
				} else if (pos == 1) {
					pop.update(attachView, -layout.getMeasuredWidth() / 2 + attachView.getWidth() / 2,
							-layout.getMeasuredHeight() - attachView.getHeight(), layout.getMeasuredWidth(),
							pop.getHeight());
				}
				return true;
			}
		});

		// A transparent background drawable is set before showing.
		pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		pop.showAsDropDown(attachView, 0, 0);
	}

	@Override
	public void onClick(View v) {
		// Each case records its user-action code before acting.
		switch (v.getId()) {
			case R.id.deposits_float_back_view: // 返回
				saveUserAction("AP_TD_SS_BT014");
				onDetailBackClick();
				break;

			case R.id.deposits_float_interest_rate_inquiry: // 利率查询
				saveUserAction("AP_TD_SS_BT015");
				showWebDialog(DEPOSIT_INTEREST_RATE_INQUIRY_URL);
				break;
			// In modify mode initUiByData relabels this button as delete; either way the tap goes
			// to the host's onBack2Bank.
			case R.id.tv_deposit_float_back_to_the_bank: //删除
				saveUserAction("AP_TD_SS_BT020");
				setBack2BankLinstener();
				break;
			case R.id.tv_deposit_float_onfirm_the_deposit: // 确定通存
				saveUserAction("AP_TD_SS_BT018");
				// The request is built and validated first; it is submitted only when every check
				// passed.
				if (floatDepositSavingSubmitModel()) {
					if (mEntTCCRFloatCurrent2TermParamsSModel != null) {
						onSubmit(mEntTCCRFloatCurrent2TermParamsSModel);
					}
				}
				break;

			case R.id.deposit_float_demand_account_ll: // 选择活期
				saveUserAction("AP_TD_SS_BD005");
				mAccountAccessType = AccountAccessType.DEMANDACCOUNT;
				// With accounts loaded, the list is scrolled to the top and the menu opens at
				// once. Otherwise a new query is started, or the empty-account message is shown
				// once a query has come back empty.
				if (!MEBPublicUtils.isListEmpty(mDemandAccountListModelList)) {
					mDemandAccountView.setSelection(0);
					showSlidMenu(mDemandAccountView, true, R.string.time_deposits_select_demand_account);
				} else {
					if (isQueryDemand) {
						// Clearing isFrist lets this query's result open the side menu in
						// onTaskSuccess.
						isFrist = false;
						getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST);
					} else {
						showMessageDialog(returnResourcesStr(R.string.timedeposits_saving_no_demand_account));
					}
				}
				break;

			case R.id.deposit_float_balance_inquiry_tv: // 余额查询
				saveUserAction("AP_TD_SS_BT017");
				queryBalance();
				break;

			default:
				break;
		}
	}

	/**
	 * 利率浮动修改数据填充的接口
	 * 
	 * @return
	 */
	private boolean floatDepositSavingSubmitModel() {
		// Checks run in order: demand account, amount, business number, purpose. The first failure
		// shows its message and returns false, so the partly filled model is not submitted.
		mEntTCCRFloatCurrent2TermParamsSModel = new MEBIIEntTCCRFloatCurrent2TermParamsSModel();

		if (!MEBStringUtil.isEmptyOrNull(mDemandAccountID)) {
			mEntTCCRFloatCurrent2TermParamsSModel.currentAccountId = mDemandAccountID; // 活期账户的accountID

			// For a non-"001" record the amount is checked against the record limits. The "027"
			// flag matches the currency that initUiByData sets up with zero decimal places.
			if (!isFloatRMBAccount) {
				RegexResult mAmountResult = MEBDepositsserviceRegexUtils.getInstance_2().depositsAmountRangeVerify(
						deposit_float_amount_view.getMoney(), mMEBIIListResult.lowLimit, mMEBIIListResult.highLimit,
						"027".equals(mMEBIIListResult.currencyCode), true);
				if (!mAmountResult.flag) { // 金额不合法
					showErrorMessage(mAmountResult.errorMessage);
					return false;
				} else {
					mEntTCCRFloatCurrent2TermParamsSModel.depositAmount = deposit_float_amount_view.getMoney();
				}
			} else {
				// A "001" record only needs a non-empty amount; initUiByData prefills it with
				// highLimit.
				if (MEBStringUtil.isEmptyOrNull(deposit_float_amount_view.getMoney())) {
					showErrorMessage("金额不能为空");
					return false;
				}
				mEntTCCRFloatCurrent2TermParamsSModel.depositAmount = deposit_float_amount_view.getMoney();
			}

			// Rate id and both timestamps are copied unchanged from the record passed in.
			mEntTCCRFloatCurrent2TermParamsSModel.floatRateID = mMEBIIListResult.floatRateID; // 利率浮动ID
			mEntTCCRFloatCurrent2TermParamsSModel.timestampTime = mMEBIIListResult.timestampTime; // 接口时间戳
			mEntTCCRFloatCurrent2TermParamsSModel.timestampNanos = mMEBIIListResult.timestampNanos; // 接口时间戳

			// The business number is trimmed before it is checked and stored. The purpose below is
			// checked and sent untrimmed.
			RegexResult mCusseqVerify = MEBDepositsserviceRegexUtils.getInstance_2()
					.depositsCusseqVerify(deposits_float_customer_business_number_et.getText().toString().trim(), false);
			if (mCusseqVerify.flag) {
				mEntTCCRFloatCurrent2TermParamsSModel.businessId = deposits_float_customer_business_number_et.getText()
						.toString().trim();
				RegexResult mUseVerify = MEBDepositsserviceRegexUtils.getInstance_2()
						.depositsUsageVerify(deposits_float_purpose_et.getText().toString(), false);
				if (mUseVerify.flag) {
					mEntTCCRFloatCurrent2TermParamsSModel.furInfo = deposits_float_purpose_et.getText().toString();
					return true;
				} else {
					showErrorMessage(mUseVerify.errorMessage);
					return false;
				}
			} else {// 客户业务编号不合法
				showErrorMessage(mCusseqVerify.errorMessage);
				return false;
			}
		} else { // 活期账户为空
			showErrorMessage(returnResourcesStr(R.string.timedeposits_saving_error_no_demand_account));
			return false;
		}
	}

	/**
	 * 设置成功View
	 * 
	 * @param transId
	 * @param transStatus
	 * @param businessType
	 * @param depositDate
	 */
	protected void setSubSuccessView(String transId, String transStatus, String businessType, String depositDate) {

		// Builds the success model from three sources: the on-screen texts (demand account,
		// business number, deposit type, period), the record passed in (term account, currency,
		// limits, rate fields), and the submit response. It must run before the form is changed.
		mTimeDepositSaveAndWithdrawSuccessVModel = new MEBTimeDepositSaveAndWithdrawSuccessVModel();
		mTimeDepositSaveAndWithdrawSuccessVModel.customerApplicationNumber = transId; // 客户申请编号

		String mCurrentAccountName = deposit_float_demand_account_name_tv.getText().toString().trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.demandAccName = mCurrentAccountName;// 活期账户名称

		String mCurrentAccount = deposit_float_demand_account_accounts_tv.getText().toString().trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.demandAccNum = mCurrentAccount;// 活期账户账号

		// mCurAccBranchName starts as "" and is replaced only by setDemandAccount; trim() here
		// would throw if a null branch had been stored.
		String mCurAccBranchNames = mCurAccBranchName.trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.demandAccBank = mCurAccBranchNames;// 活期账户开户行

		mTimeDepositSaveAndWithdrawSuccessVModel.timeAccName = mMEBIIListResult.termAccountName;// 定期账户名称
		mTimeDepositSaveAndWithdrawSuccessVModel.timeAccNum = mMEBIIListResult.termAccount;// 定期账户账号
		mTimeDepositSaveAndWithdrawSuccessVModel.timeAccBank = mMEBIIListResult.termAccBranchName; // 定期账户开户行
		System.out.println("log----定期浮动利率定期账户开户行---->" + mMEBIIListResult.termAccBranchName);

		String mBusinessId = deposits_float_customer_business_number_et.getText().toString().trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.customerBusinessNumber = mBusinessId; // 客户业务编号
		mTimeDepositSaveAndWithdrawSuccessVModel.typDept = deposit_float_type_dept_tv.getText().toString().trim(); // 存种

		String mDepositPeriod = deposits_float_deposit_period_tv.getText().toString().trim();
		mTimeDepositSaveAndWithdrawSuccessVModel.depositPeriod = mDepositPeriod;// 存期

		mTimeDepositSaveAndWithdrawSuccessVModel.currency = mMEBIIListResult.currencyCode; // 币种
		// The formatted amount is used for display here, while the submit request carried the raw
		// getMoney value.
		String mAmount = deposit_float_amount_view.getMoneyformat();
		mTimeDepositSaveAndWithdrawSuccessVModel.savAmount = mAmount;
		// 最小金额和最高金额
		mTimeDepositSaveAndWithdrawSuccessVModel.lowLimit = mMEBIIListResult.lowLimit;
		mTimeDepositSaveAndWithdrawSuccessVModel.highLimit = mMEBIIListResult.highLimit;
		mTimeDepositSaveAndWithdrawSuccessVModel.rate = mMEBIIListResult.rate; // 为参照利率
		mTimeDepositSaveAndWithdrawSuccessVModel.rateMode = mMEBIIListResult.rateMode; // 利率模式
		mTimeDepositSaveAndWithdrawSuccessVModel.floatValue = mMEBIIListResult.floatValue; // 浮动利率
		System.out.println("log----利率---->" + mMEBIIListResult.rate + "--------->利率模式---->" + mMEBIIListResult.rateMode);
		mTimeDepositSaveAndWithdrawSuccessVModel.rateDate = mMEBIIListResult.rateDate;// 利率日期

		mTimeDepositSaveAndWithdrawSuccessVModel.depositMethod = returnResourcesStr(R.string.time_deposits_real_time_deposit_no);

		mTimeDepositSaveAndWithdrawSuccessVModel.depositingDate = depositDate; // 通存日期

		//定期到期处理方式
		mTimeDepositSaveAndWithdrawSuccessVModel.dueHandleMode = mMEBIIListResult.dueHandleMode;

		String mPurpose = deposits_float_purpose_et.getText().toString();
		mTimeDepositSaveAndWithdrawSuccessVModel.purpose = mPurpose;// 限定用途
		String mBusinessType = returnResourcesStr(R.string.time_deposits_deposit_float);// 浮动利率
		mTimeDepositSaveAndWithdrawSuccessVModel.businessType = mBusinessType;
		// The status code from the response is turned into display text by
		// MEBTransferCode.getTransStatus.
		String mTransStatus = MEBTransferCode.getTransStatus(transStatus);
		mTimeDepositSaveAndWithdrawSuccessVModel.transactionStatus = mTransStatus;

		// The success view gets its data before it is made visible.
		float_deposits_success_view.updateData(mTimeDepositSaveAndWithdrawSuccessVModel);
		// 设置view的显示
		setSuccessViewVisiable(true);
	}

	/**
	 * 返回银行的监听事件
	 */
	private void setBack2BankLinstener() {

		if(callBack != null){
			callBack.onBack2Bank();
		}

	}

	/**
	 * 设置成功页面的按钮响应
	 */
	private void setViewListener() {
		// The success page's back button first restores the form through onSuccessBackClick, then
		// notifies the host.
		float_deposits_success_view.setViewListener(new MEBTimeDepositsFloatSuccessInfoView.InfoPageListener() {
			// 返回事件
			@Override
			public void onBackClick(MEBTimeDepositSaveAndWithdrawSuccessVModel vModel) {
				saveUserAction("AP_TD_SS_BT019");
				onSuccessBackClick();
				onDetailSuccessBackClick();
			}

		});
	}

	/**
	 * 回结果页的回调函数
	 */
	protected void onDetailSuccessBackClick() {

		if(callBack != null){
			callBack.onSuccessBack();
		}
	}

	/**
	 * 设置成功页和内容页的可见性
	 *
	 * @param isClose
	 * 是否关闭
	 */
	protected void setSuccessViewVisiable(boolean isClose) {
		// True shows the success view and hides the form and top bar, then calls onEnterSecond.
		// False reverses this, scrolls the form back to the top and calls onTitleShow. The
		// listener is optional.
		if (isClose) {
			float_deposits_success_view.setVisibility(View.VISIBLE);
			float_content_sv.setVisibility(View.GONE);
			view_top.setVisibility(View.GONE);
			if (mOnEnterSecondListener != null) {
				mOnEnterSecondListener.onEnterSecond();// 进入第二步的时候需要隐藏底部bar
			}
		} else {
			float_content_sv.setVisibility(View.VISIBLE);
			float_content_sv.scrollTo(0, 0);
			float_deposits_success_view.setVisibility(View.GONE);
			view_top.setVisibility(View.VISIBLE);

			if (mOnEnterSecondListener != null) {
				mOnEnterSecondListener.onTitleShow(); // 返回时显示title
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 在点击界面的时候同时关闭错误提示，并关闭软键盘
		hiddenErrorMessage();
		// Any touch hides the error message and the keyboard. The purpose field's window token is
		// shared by the whole window, so the keyboard closes whichever field has focus.
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(deposits_float_purpose_et.getWindowToken(), 0);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 选择账户类型的枚举
	 *
	 */
	private enum AccountAccessType {
		INITDATA, // 初始化值
		DEMANDACCOUNT, // 活期账户设置
	}

	@Override
	protected void initUiByData(Object data) {
		// Called from initData with mMEBIIListResult.
		MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult mData = (MEBIIEntTCCRFloatRateListQueryResultSModel.MEBIIListResult) data;// 前一个页面传递过来的数据
		// 默认定期账户左边账号，右边名称
		deposit_time_float_account_accounts_tv.setText(mData.termAccount);// 定期账户
		deposit_time_float_account_name_tv.setText(mData.termAccountName);// 定期账户名称

		deposit_float_currency_tv.setText(MEBTransferCode.getCurreny(mData.currencyCode));// 币种
		// "027" sets the amount input to 0 decimals, any other currency to 2; the first argument
		// is 13 in both cases.
		if ("027".equals(mData.currencyCode)) {
			isJPY = true;
			deposit_float_amount_view.setAmountType(13, 0); // 日元
		} else {
			isJPY = false;
			deposit_float_amount_view.setAmountType(13, 2); // 默认的格式
		}
		// 根据币种判断显示什么view
		if ("001".equals(mData.currencyCode)) { // 人民币
			isFloatRMBAccount = true;
			deposit_float_amount_view.setAmountViewBackGround(Color.WHITE);

			deposit_float_amount_view.setAmountHintText("");
			time_deposits_float_amount_range_ll.setVisibility(View.GONE);
			deposit_float_amount_title_tv.setCompoundDrawables(null, null, null, null);
			deposit_float_amount_view.setMoneyFloat(mData.highLimit);// 默认金额填充的是最大金额
			deposit_float_amount_input_ll.setBackgroundResource(R.drawable.light_gray_bolder);
			deposit_float_amount_title_flag.setVisibility(View.GONE);
			deposit_float_amount_title_tv.setTextColor(mContext.getResources().getColor(R.color.rapid_gray_text_color));
		} else { // 外币
			isFloatRMBAccount = false;
			deposit_float_amount_input_ll.setBackgroundResource(R.drawable.bolder_white);
			deposit_float_amount_title_flag.setVisibility(View.GONE);
			Drawable redstar = this.getResources().getDrawable(R.drawable.redstar);
			redstar.setBounds(0, 0, redstar.getMinimumWidth(), redstar.getMinimumHeight());
			deposit_float_amount_title_tv.setCompoundDrawables(redstar, null, null, null);
			time_deposits_float_amount_range_ll.setVisibility(View.VISIBLE);
			deposit_float_amount_title_tv.setTextColor(mContext.getResources().getColor(R.color.text_color_dark_gray));
			mLowLimit = MEBPublicUtils.transMoneyFormat(mData.lowLimit, mData.currencyCode);
			mHighLimit = MEBPublicUtils.transMoneyFormat(mData.highLimit, mData.currencyCode);
			time_deposits_float_amount_range_tv.setText(mLowLimit + " - " + mHighLimit);
			// 默认金额是空的
			deposit_float_amount_view.clearMoney();
			deposit_float_amount_view.setAmountViewBackGround(R.drawable.input_white_bg);
			deposit_float_amount_view.setAmountHintText(returnResourcesStr(R.string.noticedeposits_saving_input_amount));
		}



		// Display text is built from rate, rateMode and floatValue by MEBDepositUtils.
		deposit_float_rate_tv.setText(getRate(mData.rate, mData.rateMode, mData.floatValue));// 利率
		deposit_float_rate_date_tv.setText(mData.rateDate);
		// 存种需要做个判断
		if ("14".equals(mData.depositType)) {
			deposit_float_type_dept_tv.setText(mContext.getString(R.string.rmb_corporate_time_deposit));
		} else if ("03".equals(mData.depositType)) {
			deposit_float_type_dept_tv.setText(mContext.getString(R.string.forex_corporate_time_deposit_no));
		}

		deposits_float_deposit_period_tv.setText(MEBTransferCode.getSavingPeriodType(mData.savingDates));// 存期
		deposits_due_to_handling_tv.setText(MEBTransferCode.getExpireOptType(mData.dueHandleMode)); // 到期处理方式

		// isModify and detailResultSModel come from the base fragment. Modify mode prefills
		// amount, business number, purpose, application number and demand account, relabels both
		// buttons, and sets modifyFlag to 1 so the query result does not replace the prefilled
		// account.
		if (isModify) {
			deposit_float_warning_ll.setVisibility(View.INVISIBLE);
			modifyFlag = 1;
			// The prefilled amount is set after the currency branch above, so it replaces the
			// highLimit default or the cleared field.
			deposit_float_amount_view.setMoney(detailResultSModel.withDrawAmount, detailResultSModel.depositCurCode);

			tv_deposit_float_back_to_the_bank.setText(returnResourcesStr(R.string.c_delete));
			tv_deposit_float_onfirm_the_deposit.setText(returnResourcesStr(R.string.noticedeposit_saving_submit));

			deposits_float_customer_business_number_et
					.setText(MEBStringUtil.makeSureStringNotNull(detailResultSModel.businessId)); // 业务编号
			deposits_float_purpose_et.setText(MEBStringUtil.makeSureStringNotNull(detailResultSModel.furInfo)); // 其它办理用途

			deposits_float_client_application_number_ll.setVisibility(View.VISIBLE);
			deposit_float_customer_application_number_tv.setText(detailResultSModel.transId);

			// 活期账户
			setDemandAccount(detailResultSModel.currentAccountName, detailResultSModel.currentAccount,
					detailResultSModel.curAccBranchName, detailResultSModel.depositCurCode, "",
					detailResultSModel.currentAccountId);
		}
	}

	/**
	 * 获取显示的利率
	 *
	 * @param rate 参照利率值
	 * @param rateMode 利率模式
	 * @param floatValue 浮动值
	 * @return 利率文本
	 */
	public String getRate(String rate, String rateMode, String floatValue) {
		// Delegates entirely to the shared MEBDepositUtils instance.
		return MEBDepositUtils.getInstance().getTimeRate(rate, rateMode, floatValue);
	}

	@Override
	protected void onDetailBackClick() {

		if(callBack != null){
			callBack.onBackClick();
		}

	}

	@Override
	protected void onSuccessBackClick() {
		// Shows the form again.
		setSuccessViewVisiable(false);
	}

	@Override
	protected void onSubmit(Object obj) {
		// Expects the model built by floatDepositSavingSubmitModel; onClick calls this only after
		// validation succeeded.
		getEntTbConsignSubmit((MEBIIEntTCCRFloatCurrent2TermParamsSModel) obj);
	}

	@Override
	protected ViewGroup getHandlerAndMsgRootView() {
		// 消息处理的View
		return deposits_float_modify_add_view;
	}

	@Override
	protected MEBSideMenuWithTitleView getSideMenu() {
		// Returns null here, while showSlidMenu uses the menu from getRightSideMenu.
		return null;
	}

	public void setOnEnterSecondListener(MEBIOnEnterSecondListener onEnterSecondListener) {
		// May be null; setSuccessViewVisiable checks it before each call.
		mOnEnterSecondListener = onEnterSecondListener;
	}

}
