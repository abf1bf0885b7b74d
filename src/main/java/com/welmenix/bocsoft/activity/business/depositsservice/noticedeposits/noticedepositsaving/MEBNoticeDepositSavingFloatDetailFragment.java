/*
 * Shows one pending floating-rate notice-deposit item passed in the fragment arguments, lets the
 * user pick a funding demand account, enter an amount, a customer business number and a purpose,
 * and submits it through the notice-deposit saving service. initActivity builds the services and
 * the account filter models, initView binds the layout views, and initData reads the item, starts
 * the account-list query and fills the form through initUiByData. Replies come back in
 * onTaskSuccess and onTaskFault, keyed by the RESULT_CODE constants. A successful submit swaps the
 * form for the success view. The host is notified through FloatCallBack and
 * MEBIOnEnterSecondListener.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.noticedepositsaving;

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
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify.MEBNoticeDepositBaseFragement;
import com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.timedepositsaving.MEBIOnEnterSecondListener;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepConsignFloatSubmit.MEBEntCndDepConsignFloatSubmitParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepConsignFloatSubmit.MEBEntCndDepConsignFloatSubmitSModel;
import com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndWaitFloatWorkQuerylist.MEBEntCndWaitFloatWorkQuerylistResultSModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.common.MEBTransactQueryCommonService;
import com.welmenix.bocsoft.services.business.depositsservice.noticedeposits.noticedepositsaving.MEBNoticeDepositSavingService;
import com.welmenix.bocsoft.services.common.MEBBaseService;
import com.welmenix.bocsoft.views.common.date.MEBRapidDate;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.MEBNoticeDepositsCommDetailModelUtils;
import com.welmenix.bocsoft.views.depositsservice.noticedeposits.common.floatrate.MEBNoticeDepositsFloatSuccessInfoView;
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
import java.util.Calendar;
import java.util.List;

/**
* 新通知存款存入浮动收益率FRAGEMENT
*/
public class MEBNoticeDepositSavingFloatDetailFragment extends MEBNoticeDepositBaseFragement implements View.OnClickListener {

	/**
	 * 传入的参数
	 */
	public static final String PARAM_TRAN = "tranfloat";
	
	/**
	 * 请求码
	 */
	/**
	 * 获得浮动收益率提交数据
	 */
	public static final int RESULT_CODE_REMIT_ENTCNDDEPCONSIGNFLOATSUBMIT = 0xff01;
	/**
	 * 获得初始化账户信息
	 */
	public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT = 0xff02;
	/**
	 * 获得账户信息
	 */
	public static final int RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST = 0xff03;
	/**
	 * 请求利率
	 */
	public static final int RESULT_CODE_SELECT_ENTTCCRFLOATRATEBACK = 0xff04;
	/**
	 * 请求活期账户
	 */
	public static final int RESULT_CODE_REMIT_DEMAND_ACCOUNT = 0xff07;
	/**
	 * 查询余额
	 */
	public static final int RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY = 0xff06;
	


	/**
	 * 最低限额 最高限额
	 */
	private String mLowLimit;
	/**
	 * Both limits hold display strings formatted with the item's currency. They are set only when
	 * the item's currency code is not "001". Amount validation uses the raw limits on
	 * mMEBIIListResult instead.
	 */
	private String mHighLimit;
	
	/**
	 * Result page filled by setSubSuccessView; setSuccessViewVisiable shows it in place of the
	 * scrolling form.
	 */
	private MEBNoticeDepositsFloatSuccessInfoView float_deposits_success_view;
	/**
	 * 存款服务查询公共服务获得账户选择信息根据不同的方法来实现
	 */
	private MEBTransactQueryCommonService mTransactQueryCommonService;
	
	/**
	 * Sends the float submit request; it is built in initActivity with this fragment as listener,
	 * so its replies arrive in onTaskSuccess and onTaskFault under
	 * RESULT_CODE_REMIT_ENTCNDDEPCONSIGNFLOATSUBMIT.
	 */
	private MEBNoticeDepositSavingService mNoticeDepositSavingService;
	
	/**
	 * 浮动收益率提交参数
	 */
	private MEBEntCndDepConsignFloatSubmitParamsSModel mEntCndDepConsignFloatSubmitParamsSModel;

	private MEBAppContext appContext;

	/**
	 * System time captured once in initData. The success page formats its deposit date from this
	 * value, so it shows the time the page was loaded rather than the time of submission.
	 */
	private Calendar calendar;

	/**
	 * Header back link and the link that opens the rate-inquiry web page.
	 */
	private TextView deposits_float_back_view,deposits_float_interest_rate_inquiry;
	
	private LinearLayout deposits_float_client_application_number_ll;
	/**
	 * 客户申请号
	 */
	private TextView deposit_float_customer_application_number_tv;
	/**
	 * 活期账户ll
	 */
	private LinearLayout deposit_float_demand_account_ll;
	
	/**
	 * Hold the selected demand account number and name written by setDemandAccount.
	 * setSubSuccessView later reads both texts back for the success page.
	 */
	private TextView deposit_float_demand_account_accounts_tv,deposit_float_demand_account_name_tv;
	
	/**
	 * Notice account number and name, taken from the pending item and never edited here.
	 */
	private TextView deposit_notice_float_account_accounts_tv,deposit_notice_float_account_name_tv;

	/**
	 * 存入金额范围
	 */
	private LinearLayout time_deposits_float_amount_range_ll;
	/**
	 * Shows "low - high" for non-"001" items; hidden for "001" items.
	 */
	private TextView time_deposits_float_amount_range_tv;
	/**
	 * 存入金额输入
	 */
	private LinearLayout deposit_float_amount_input_ll;
	/**
	 * Amount label and its flag view; the flag is hidden in both currency branches, and a required
	 * star is drawn as a compound drawable instead.
	 */
	private TextView deposit_float_amount_title_tv,deposit_float_amount_title_flag;
	/**
	 * 当前的币种
	 */
	private String mCurrencyCode;
	/**
	 * Amount entry; initUiByData sets its decimal places per currency, and validation reads
	 * getMoney while the success page reads getMoneyformat.
	 */
	private MEBRemitSingleMoneyView deposit_float_amount_view;
	
	/**
	 * 存款种类
	 */
	private TextView deposit_float_type_dept_tv;
	/**
	 * 利率
	 */
	private TextView deposit_float_rate_tv;
	/**
	 * 利率日期
	 */
	private TextView deposit_float_rate_date_tv;
	/**
	 * 客户业务编码
	 */
	private EditText deposits_float_customer_business_number_et;
	
	/**
	 * 用途
	 */
	private EditText deposits_float_purpose_et;
	
	/**
	 * 底部操作按钮
	 */
	private TextView tv_deposit_float_back_to_the_bank , tv_deposit_float_onfirm_the_deposit;
	
	/**
	 * Form container; hidden while the success page is shown and scrolled back to the top when the
	 * form returns.
	 */
	private ScrollView float_content_sv;
	
	/**
	 * Returned by getHandlerAndMsgRootView as the root view for the base class's messages.
	 */
	private LinearLayout deposits_float_modify_add_view;
	/**
	 * 利率查询的url地址
	 */
	private final String DEPOSIT_INTEREST_RATE_INQUIRY_URL = "https://www.bank.example/finadata/lilv";

	/**
	 * 回调接口
	 * 
	 */
	private FloatCallBack callBack;
	

	/**
	 * 右侧菜单
	 */
	private MEBSideMenuWithTitleView side_scroll_menu;
	/**
	 * 顶部view
	 */
	private LinearLayout view_top;
	
	/**
	 * 侧滑菜单内容布局参数
	 */
	private LinearLayout.LayoutParams slidViewLayoutParams;
	
	private boolean isJPY = false;

	/**
	 * Stays true until the user taps the demand-account row. This keeps the automatic first
	 * account query from popping the side menu open.
	 */
	private boolean isFrist = true;
	
	/**
	 * 选择账户点击分类
	 */
	private enum AccountAccessType {
		/**
		 * INITDATA is the starting value. A tap on the demand-account row switches it to
		 * DEMANDACCOUNT, so the reply to the query it triggers opens the selection menu.
		 */
		INITDATA, DEMANDACCOUNT
	}
	
	private AccountAccessType mAccountAccessType = AccountAccessType.INITDATA;
	/**
	 * 返回信息model
	 */
	private MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel mSuccessInfoModel;
	/**
	 * 浮动利率待办信息
	 */
	private MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult mMEBIIListResult;
	
	/**
	 * 是否需要查询活期账户
	 */
	private boolean isQueryDemand = true;
	
	/**
	 * 活期账户列表－筛选后
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mDemandAccountListModelList;
	/**
	 * 定期账户列表
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mTimeAccountListModelList;
	/**
	 * 活期账户选择列表
	 */
	private MEBTimeDepositsView mDemandAccountView;
	/**
	 * Filter settings filled in by filterOprAccount. Query results are filtered with
	 * mDemandAccountModel in OprAccountQueryListModel.
	 */
	private MEBBaseService.OprAcountModel mDemandAccountModel,mTimeAccountModel;
	
	/**
	 * 修改标志，1为修改
	 */
	private int modifyFlag = 2;
	
	/**
	 * 余额查询
	 */
	private TextView deposit_float_balance_inquiry_tv;

	/**
	 * 币种
	 */
	private TextView deposit_float_currency_tv,deposit_float_currency_logo_tv;
	
	/**
	 * Made INVISIBLE in modify mode, so it keeps its layout space.
	 */
	private LinearLayout deposit_float_warning_ll;
	/**
	 * 是否为人民币账户
	 */
	private boolean isRMBAccount = true;
	/**
	 * 浮动利率币种是否为人民币
	 */
	private boolean isFloatRMBAccount = true;
	/**
	 * Host-implemented hooks. Every call site checks callBack for null first, so a host that never
	 * calls setCallBack gets no navigation events.
	 */
	public interface FloatCallBack {
		void onBackClick();
		void onSuccessBack();
		void onBack2Bank();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent. The stored contentView is what initView searches, so this
		// must run before initView.
		contentView = inflater.inflate(R.layout.fragment_notice_deposit_float_layout, null);
		return contentView;
	}

	private MEBIOnEnterSecondListener mOnEnterSecondListener;


	private View contentView;
	
	/**
	 * 活期账户的账户ID
	 */
	private String mDemandAccountID = "";
	
	/**
	 * 存入账户的分行信息
	 */
	private String mCurAccBranchName = "";
	/**
	 * Customer segment taken from the current operator info in initData; getFunctionId maps it to
	 * the function id sent with account and balance queries.
	 */
	private String segMentId;
	@Override
	protected void initActivity() {
		// Both services get this fragment as their listener; the request codes passed later tell
		// the replies apart.
		mTransactQueryCommonService = new MEBTransactQueryCommonService(mContext, this);
		mNoticeDepositSavingService = new MEBNoticeDepositSavingService(mContext, this);
		mTimeAccountModel = new MEBBaseService.OprAcountModel();
		mDemandAccountModel = new MEBBaseService.OprAcountModel();
		// Sets the shared collection module to the same prefix carried by the saveUserAction codes
		// in this fragment.
		MEBCollectComm.mCurrentModule = "AP_ND_NC";
	}

	@Override
	protected void initView() {
		view_top = (LinearLayout)contentView.
				findViewById(R.id.view_top);
		deposits_float_client_application_number_ll = 
				(LinearLayout) contentView.
				findViewById(R.id.deposits_float_client_application_number_ll);
		deposit_float_customer_application_number_tv = 
				(TextView) contentView.findViewById(R.id.deposit_float_customer_application_number_tv);
		deposits_float_back_view = (TextView) contentView.
				findViewById(R.id.deposits_float_back_view);
		deposits_float_interest_rate_inquiry = (TextView) contentView.
				findViewById(R.id.deposits_float_interest_rate_inquiry);
		tv_deposit_float_back_to_the_bank = (TextView) contentView.
				findViewById(R.id.tv_deposit_float_back_to_the_bank);
		tv_deposit_float_onfirm_the_deposit = (TextView) contentView.
				findViewById(R.id.tv_deposit_float_onfirm_the_deposit);
		deposit_float_demand_account_ll = 
				(LinearLayout) contentView.findViewById(R.id.deposit_float_demand_account_ll);
		deposit_float_demand_account_accounts_tv = 
				(TextView) contentView.findViewById(R.id.deposit_float_demand_account_accounts_tv);
		deposit_float_balance_inquiry_tv = (TextView) contentView.
				findViewById(R.id.deposit_float_balance_inquiry_tv);
		deposit_float_currency_logo_tv = (TextView) contentView.
				findViewById(R.id.deposit_float_currency_logo_tv);
		deposit_float_demand_account_name_tv = 
				(TextView) contentView.findViewById(R.id.deposit_float_demand_account_name_tv);
		deposit_notice_float_account_accounts_tv = 
				(TextView) contentView.findViewById(R.id.deposit_notice_float_account_accounts_tv);
		deposit_notice_float_account_name_tv = (TextView) contentView.
				findViewById(R.id.deposit_notice_float_account_name_tv);
		deposit_float_currency_tv = 
				(TextView) contentView.findViewById(R.id.deposit_float_currency_tv);
		time_deposits_float_amount_range_ll = (LinearLayout) contentView.
				findViewById(R.id.time_deposits_float_amount_range_ll);
		time_deposits_float_amount_range_tv = (TextView) contentView.
				findViewById(R.id.time_deposits_float_amount_range_tv);
		deposit_float_amount_input_ll = (LinearLayout) contentView.
				findViewById(R.id.deposit_float_amount_input_ll);
		deposit_float_amount_title_tv = (TextView) contentView.
				findViewById(R.id.deposit_float_amount_title_tv);
		deposit_float_amount_title_flag = (TextView) contentView.findViewById(R.id.deposit_float_amount_title_flag);
		deposit_float_amount_view = (MEBRemitSingleMoneyView) contentView.
				findViewById(R.id.deposit_float_amount_view);
		deposit_float_type_dept_tv = (TextView) contentView.findViewById(R.id.deposit_float_type_dept_tv);
		deposit_float_rate_tv = (TextView) contentView.findViewById(R.id.deposit_float_rate_tv);
		deposit_float_rate_date_tv = (TextView) contentView.findViewById(R.id.deposit_float_rate_date_tv);
		deposits_float_customer_business_number_et = (EditText) contentView.
				findViewById(R.id.deposits_float_customer_business_number_et);
		deposits_float_purpose_et = (EditText) contentView.
				findViewById(R.id.deposits_float_purpose_et);
		float_deposits_success_view = (MEBNoticeDepositsFloatSuccessInfoView) contentView.
				findViewById(R.id.float_deposits_success_view);
		deposits_float_modify_add_view = 
				(LinearLayout) contentView.findViewById(R.id.deposits_float_modify_add_view);
		float_content_sv = (ScrollView) contentView.
				findViewById(R.id.float_deposit_content_sl);
		// The side menu comes from the base class's right-side menu, while getSideMenu below
		// returns null.
		side_scroll_menu = getRightSideMenu();
		deposit_float_warning_ll = 
				(LinearLayout) contentView.findViewById(R.id.deposit_float_warning_ll);
	}

	@Override
	protected void initData() {
		// The order matters: the item must be read before initUiByData, setViewListener needs the
		// success view from initView, and segMentId must be set before the account query because
		// getFunctionId reads it. filterOprAccount must also run before any account reply arrives.
		appContext = MEBAppContext.getInstance();
		calendar = appContext.getSystemTime();
		// The arguments must carry the item under PARAM_TRAN; it is cast straight to
		// MEBIIListResult and used without a null check throughout.
		mMEBIIListResult = (MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult) getArguments().get(PARAM_TRAN);
		slidViewLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// Created once and reused each time the side menu is shown, so the list keeps its listener
		// and data between openings.
		mDemandAccountView = new MEBTimeDepositsView(mContext);
		mDemandAccountView.setLayoutParams(slidViewLayoutParams);

		setViewListener();
		segMentId = getMentID();
		filterOprAccount();
		
		// The INIT code lets onTaskSuccess end the inner page load in modify mode instead of only
		// closing the progress dialog.
		getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT);
		initUiByData(mMEBIIListResult);
		super.initData();
	}
	
	/**
	 * 过滤账户
	 */
	private void filterOprAccount() {
		// For demand accounts, the currency filter is off and the account-type filter is on,
		// limited to types "00" and "08". Time accounts use types "02" and "08".
		mDemandAccountModel.currencyCodeFlag = false;
		mDemandAccountModel.accountTypeFlag = true;
		List<String> mAccountTypeRMBList = new ArrayList<String>();
		mAccountTypeRMBList.add("00");
		mAccountTypeRMBList.add("08");
		mDemandAccountModel.accountTYpeList = mAccountTypeRMBList;
		mTimeAccountModel.currencyCodeFlag = false;
		mTimeAccountModel.accountTypeFlag = true;
		List<String> mAccountTypeList = new ArrayList<String>();
		mAccountTypeList.add("02");
		mAccountTypeList.add("08");
		mTimeAccountModel.accountTYpeList = mAccountTypeList;
	}
	
	@Override
	protected void setListener() {
		// Every listed view routes to onClick, which switches on the view id.
		deposits_float_back_view.setOnClickListener(this);
		deposits_float_interest_rate_inquiry.setOnClickListener(this);
		deposit_float_demand_account_ll.setOnClickListener(this);
		deposit_float_balance_inquiry_tv.setOnClickListener(this);
		tv_deposit_float_back_to_the_bank.setOnClickListener(this);
		tv_deposit_float_onfirm_the_deposit.setOnClickListener(this);
	}
	
	@Override
	public void onTaskSuccess(Message result) {
		// The base class handles the reply first; the switch then updates this fragment's state.
		super.onTaskSuccess(result);
		switch (result.what) {
		case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT:
		case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:
			// Only the first query in modify mode ends the inner page loading. A re-query, or the
			// first query outside modify mode, just closes the progress dialog.
			if (result.what == RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT && isModify) {
				onPageInnerLoadEnd();
			} else {
				closeProgressDialog();
			}
			// Always filtered as demand accounts (true), which also stores the list in the field
			// checked below and in onClick.
			OprAccountQueryListModel(result,true);
			if (!MEBPublicUtils.isListEmpty(mDemandAccountListModelList)) {
				handleDemandAccountView();
				// The menu opens only for a re-query the user started by tapping the account row.
				// The silent initial load leaves it closed.
				if (!isFrist && mAccountAccessType == AccountAccessType.DEMANDACCOUNT) {
					showSlidMenu(mDemandAccountView, true, R.string.time_deposits_select_demand_account);
				}
			} else {
				// An empty filtered list stops further queries: the next tap shows the "no demand
				// account" message instead of querying again.
				isQueryDemand = false;
			}
			break;
		case RESULT_CODE_REMIT_ENTCNDDEPCONSIGNFLOATSUBMIT:
			closeProgressDialog();
			MEBEntCndDepConsignFloatSubmitSModel mEntCndDepConsignFloatSubmitResult = (MEBEntCndDepConsignFloatSubmitSModel) result.obj;
			// The status text goes through MEBTransferCode.getTransStatus in setSubSuccessView.
			// The date is the load-time calendar formatted with style 1.
			setSubSuccessView(mEntCndDepConsignFloatSubmitResult.transId,
							  returnResourcesStr(R.string.noticedeposit_reviewed),
							  returnResourcesStr(R.string.time_deposits_deposit_float),
							  MEBRapidDate.dateFormat(calendar, 1));
			
			break;
		case RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY:
			closeProgressDialog();
			MEBEntAcqTodayBalanceQueryResultsSModel balanceResult = (MEBEntAcqTodayBalanceQueryResultsSModel)result.obj;
			LinearLayout ll_time_deposit_balanceLayout;
			// Only one account id is queried, so only the first entry is read. An empty returnCode
			// means success and shows the balance layout; otherwise the returnCode text is shown
			// in the failure layout.
			if(MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.returnCode)) {
				ll_time_deposit_balanceLayout = (LinearLayout) View.inflate(
						mContext, R.layout.view_time_deposit_balance_count, null);
				TextView time_deposit_acc_bal_tv = 
						(TextView) ll_time_deposit_balanceLayout.findViewById(R.id.time_deposit_acc_bal_tv);
				if(MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.allBal)) {
					// A missing balance is shown as "---" rather than formatting an empty amount.
					time_deposit_acc_bal_tv.setText("---");
				} else {
				time_deposit_acc_bal_tv.setText(MEBPublicUtils.
						transMoneyFormat(balanceResult.accountList.get(0).ATBModel.allBal,
								balanceResult.accountList.get(0).ATBModel.currency));
				}
			} else {
				ll_time_deposit_balanceLayout = (LinearLayout) View.inflate(
						mContext, R.layout.view_rapid_remit_balance_false, null);
				TextView tv_remit_balance_msg = 
						(TextView) ll_time_deposit_balanceLayout.findViewById(R.id.tv_remit_balance_msg);
				tv_remit_balance_msg.setText(balanceResult.accountList.get(0).ATBModel.returnCode);
			}
			// pos 0 places the popup just below the balance-inquiry link, centered on it.
			showPop(ll_time_deposit_balanceLayout, deposit_float_balance_inquiry_tv, 0);
			break;
		default:
			break;
		}
	}

	
	@Override
	public void onTaskFault(Message msg) {
		// The fault payload must be an Exception. It is passed to the network check, which shows
		// its own dialog for network errors.
		Exception err = (Exception)msg.obj;
		switch(msg.what) {
		case RESULT_CODE_REMIT_ENTCNDDEPCONSIGNFLOATSUBMIT:
			closeProgressDialog();
			// A network error already showed the network dialog inside errExceptionTypeNetwork, so
			// the message dialog is skipped to avoid a second popup.
			if (!errExceptionTypeNetwork(err)) {
				showErrorMessages(err);
			}
			break;
		case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST_INIT:
		case RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST:
			closeProgressDialog();
			if (!errExceptionTypeNetwork(err)) {
				showErrorMessages(err);
			}
			// Querying is re-enabled after a failure, so the next tap on the account row tries
			// again instead of claiming there are no accounts.
			isQueryDemand = true;
			break;
		case RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY:
			if (!errExceptionTypeNetwork(err)) {
				showErrorMessages(err);
			}
			closeProgressDialog();
			break;
		default:
			// Unknown request codes also go to the base class before the message dialog.
			closeProgressDialog();
			super.onTaskFault(msg);
			if (!errExceptionTypeNetwork(err)) {
				showErrorMessages(err);
			}
			break;
		}
	}
	
	/**
	 * Replaces the side menu's content with the given view, sets its title from a string resource
	 * and opens it; isRight picks the side passed to setContentView.
	 */
	public void showSlidMenu(View view, Boolean isRight,int titleRes) {
		side_scroll_menu.setContentView(view, isRight);
		side_scroll_menu.setTitleText(returnResourcesStr(titleRes));
		side_scroll_menu.showMenu();
	}

	/**
	 * 返回资源字符串
	 * 
	 * @param resources
	 * @return String
	 */
	private String returnResourcesStr(int resources) {
		return mContext.getResources().getString(resources);
	}
	/**
	 * 网络异常时弹出提示
	 * 
	 * @return 是否为网络异常
	 */
	private boolean errExceptionTypeNetwork(Exception err) {
		// Has a side effect: for a network-type MARemoteException it shows the network error
		// dialog before returning true. Every other exception returns false and shows nothing.
		if (err instanceof MARemoteException) {
			MARemoteException error = (MARemoteException) err;
			if (error.getType() == MARemoteException.EXCEPTIONTYPE_NETWORK) {
				showErrorDialog(R.string.error_network_exception);
				return true;
			}
		}
		return false;
	}
	/**
	 * 请求异常返回的错误信息
	 * 
	 * @param error
	 */
	private void showErrorMessages(Exception error){
		// An empty message shows no dialog. Every literal "null" substring is removed, so
		// "Failed:null" is shown as "Failed:".
		if (!MEBPublicUtils.isEmpty(error.getMessage())) {
			showMessageDialog(error.getMessage().contains("null")?error.getMessage().replace("null", ""):error.getMessage());
		}
	}
	/**
	 * 查询登录人账户资源列表信息
	 */
	private void getEntOprAccountQueryList(int code) {
		// The progress dialog opens before the function id is checked. An empty id, meaning a
		// segment other than "4" or "5", shows the unsupported-product message and sends no
		// request.
		showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
		MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
		params.functionId = getFunctionId();
		if(TextUtils.isEmpty(params.functionId)) {
			showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
		}else {
			mTransactQueryCommonService.getEntOprAccountQueryList(params,
					MEBEntOprAccountQueryListResultsModel.class, code);
		}
	}

	/**
	 * 活期账户
	 */
	private void handleDemandAccountView() {
		// The listener is set again each time account results arrive. Picking an account sets
		// modifyFlag to 2, so later refreshes go back to preselecting the first entry.
		mDemandAccountView.setOnItemClickListener(new MEBTimeDepositsView.mOnItemClickListener() {

			@Override
			public void mOnItemClick(Object obj) {
				// A null selection changes nothing, but the menu is still hidden.
				if (obj != null) {
					saveUserAction("AP_ND_NC_LC003");
					MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack demandModel = (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack) obj;
					setDemandAccount(demandModel.accountName,
							demandModel.accountNumber,
							demandModel.branchName,
							demandModel.currencyCode,
							demandModel.accountType,
							demandModel.accountId);
					modifyFlag = 2;
				}
				side_scroll_menu.hiddenMenu();
			}
		});
		if (!MEBPublicUtils.isListEmpty(mDemandAccountListModelList)) {
		mDemandAccountView.setDataDemandAccount(
				mDemandAccountListModelList,RESULT_CODE_REMIT_DEMAND_ACCOUNT);
		if (modifyFlag != 1) {
			// Outside modify mode the first filtered account is preselected by an item click on
			// position 0. In modify mode (modifyFlag 1) the stored account set by initUiByData is
			// kept.
			mDemandAccountView.performItemClick(null, 0, 1);
		}
		}
	}
	/**
	 * 设置存入账户
	 * 
	 * @param accountName
	 * @param accountNumber
	 * @param branchName
	 * @param currencyCode
	 * @param accountType
	 * @param currentAccountId
	 */
	protected void setDemandAccount(String accountName, String accountNumber,
			String branchName, String currencyCode,String accountType,String currentAccountId) {
		// The account id feeds queryBalance and the submit parameters; the branch name is shown
		// only on the success page.
		mDemandAccountID = currentAccountId;
		mCurAccBranchName = branchName;
		deposit_float_demand_account_accounts_tv.
		setText(MEBStringUtil.makeSureStringNotNull(accountNumber));
		// The balance link is hidden whenever the account number is empty. It uses INVISIBLE, so
		// the row layout does not shift.
		if(MEBStringUtil.isEmptyOrNull(deposit_float_demand_account_accounts_tv.
				getText().toString())) {
			deposit_float_balance_inquiry_tv.setVisibility(View.INVISIBLE);
		}else {
			deposit_float_balance_inquiry_tv.setVisibility(View.VISIBLE);
		}
		deposit_float_currency_logo_tv.setText(MEBTransferCode.getCurreny(currencyCode));
		deposit_float_currency_logo_tv.setVisibility(View.VISIBLE);
		// Currency "001" sets isRMBAccount and a red badge; any other code gets a green badge. The
		// amount rules depend on isFloatRMBAccount, not on this flag.
		if("001".equals(currencyCode)) {
			isRMBAccount = true;
			deposit_float_currency_logo_tv.setBackgroundResource(R.drawable.red_round_background);
			deposit_float_currency_logo_tv.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
		}else {
			deposit_float_currency_logo_tv.setBackgroundResource(R.drawable.green_round_background);
			deposit_float_currency_logo_tv.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
			isRMBAccount = false;
		}
		deposit_float_demand_account_name_tv.setText(MEBStringUtil.makeSureStringNotNull(accountName));
		mCurrencyCode = currencyCode;
	}
	/**
	 * 筛选查询返回的账户列表
	 * 
	 * @param result
	 * @return 筛选后的账户列表
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> OprAccountQueryListModel(Message result, boolean isDemandAccount) {
		// The local list shadows the field. Only the demand branch writes
		// this.mDemandAccountListModelList; the other branch fills mTimeAccountListModelList with
		// the time-account filter.
		MEBEntOprAccountQueryListResultsModel accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
		/**
		 * 获得全部数据
		 */
		List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> mDemandAccountListModelList;
		if (isDemandAccount) {
			mDemandAccountListModelList = mTransactQueryCommonService.filterOprAccount(accResultsModel,mDemandAccountModel);
			this.mDemandAccountListModelList = mDemandAccountListModelList;
			return mDemandAccountListModelList;
		} else {
			mDemandAccountListModelList = mTransactQueryCommonService.filterOprAccount(accResultsModel,mTimeAccountModel);
			mTimeAccountListModelList = mDemandAccountListModelList;
			return mTimeAccountListModelList;
		}
	}
	/**
	 * 浮动收益率线程提交
	 */
	private void getEntCndDepConsignFloatSubmit(MEBEntCndDepConsignFloatSubmitParamsSModel submitParams) {
		showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data),false);
		// The reply arrives in onTaskSuccess, where the transaction id becomes the success page's
		// transId.
		mNoticeDepositSavingService.getEntCndDepConsignFloatSubmit(submitParams,
				MEBEntCndDepConsignFloatSubmitSModel.class,RESULT_CODE_REMIT_ENTCNDDEPCONSIGNFLOATSUBMIT);
	}
	/**
	 * 总入口调用ID
	 * @return String
	 */
	protected String getFunctionId() {
		// Segment "5" maps to "EF2801" and "4" to "EB280". Any other segment, including null,
		// yields "", which getEntOprAccountQueryList treats as unsupported.
		if ("5".equals(segMentId)) {
			return "EF2801";
		} else if("4".equals(segMentId)) {
			return "EB280";
		}
		return "";
	}
	
	
	/**
	 *  获取客户类型
	 */
	private String getMentID() {
		// Reads the static operator info directly, so it must already be loaded when initData
		// runs.
		MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		return currentOperatorInfo.segmentId;
	}
	/**
	 * 余额查询
	 */
	private void queryBalance() {
		String functionId = getFunctionId();
		showProgressDialog(returnResourcesStr(R.string.net_loadding_data));
		MEBEntAcqTodayBalanceQueryParamsSModel acqTodayBalanceQueryParams = 
				new MEBEntAcqTodayBalanceQueryParamsSModel();
		// Asks for today's balance of the one selected account on the first page of up to 50
		// entries. If no account was ever selected, the id is the initial empty string.
		acqTodayBalanceQueryParams.conversationId = MAGlobalConfig.conversationId;
		acqTodayBalanceQueryParams.composFlag = "";
		acqTodayBalanceQueryParams.composite = "";
		acqTodayBalanceQueryParams.currentPage = "0";
		acqTodayBalanceQueryParams.pageSize = "50";
		acqTodayBalanceQueryParams.functionId = functionId; 
		acqTodayBalanceQueryParams.accountIdList = new ArrayList<>();
		acqTodayBalanceQueryParams.accountIdList.add(mDemandAccountID);
		mTransactQueryCommonService.getEntAcqTodayBalanceQuery(acqTodayBalanceQueryParams, 
				MEBEntAcqTodayBalanceQueryResultsSModel.class, RESULT_CODE_REMIT_ENTACQTODAYBALANCEQUERY);
	}
	/**
	 * 显示popWindow
	 * 
	 * @param layout
	 * @param attachView
	 * @param pos
	 */
	private void showPop(final LinearLayout layout, final View attachView, final int pos) {
		// The popup is created at wrap_content size, then resized and moved once its content is
		// measured.
		final PopupWindow pop = new PopupWindow(layout,
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		layout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			
			@Override
			public boolean onPreDraw() {
				// Removed on first call, so the update runs once and does not repeat on every
				// redraw.
				layout.getViewTreeObserver().removeOnPreDrawListener(this);  
				if(pos == 0) {
					// The x offset centers the popup on the anchor. For example, a 300px-wide
					// layout under a 100px anchor gives -150 + 50 = -100. pos 1 also shifts the
					// popup up by its own height plus the anchor's, placing it above.
					pop.update(attachView, -layout.getMeasuredWidth()/2 + 
						attachView.getWidth() / 2, 0, layout.getMeasuredWidth(), pop.getHeight());
				}else if(pos == 1) {
					pop.update(attachView, -layout.getMeasuredWidth()/2 + 
							attachView.getWidth() / 2, -layout.getMeasuredHeight() - attachView.getHeight(), 
							layout.getMeasuredWidth(), pop.getHeight());
				}
				return true;  
			}
		});
		// A background drawable is set so the focusable popup can be dismissed by touches outside
		// it.
		pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		pop.showAsDropDown(attachView, 0, 0);
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.deposits_float_back_view:
			onDetailBackClick();
			break;
		case R.id.deposits_float_interest_rate_inquiry:
			saveUserAction("AP_ND_NC_BT013");
			showWebDialog(DEPOSIT_INTEREST_RATE_INQUIRY_URL);
			break;
		// In modify mode this button is labelled as delete, but it still only notifies the host
		// through onBack2Bank.
		case R.id.tv_deposit_float_back_to_the_bank:
			setBack2BankLinstener();
			saveUserAction("AP_ND_NC_BT024");
			break;
		case R.id.tv_deposit_float_onfirm_the_deposit:
			saveUserAction("AP_ND_NC_BT016");
			// Validation rebuilds the parameter model; the request is sent only when every check
			// passed.
			if (floatDepositSavingSubmitModel()) {
				if (mEntCndDepConsignFloatSubmitParamsSModel != null) {
					onSubmit(mEntCndDepConsignFloatSubmitParamsSModel);
				}
			}
			break;
		case R.id.deposit_float_demand_account_ll:
			saveUserAction("AP_ND_NC_BD003");
			// Marks the tap so a query started from here opens the menu when its reply arrives.
			mAccountAccessType = AccountAccessType.DEMANDACCOUNT;
			isFrist = false;
			if (!MEBPublicUtils.isListEmpty(mDemandAccountListModelList)) {
				// Resets the list to its top entry before showing it again.
				mDemandAccountView.setSelection(0);
				showSlidMenu(mDemandAccountView, true, R.string.time_deposits_select_demand_account);
			} else {
				if (isQueryDemand) {
					getEntOprAccountQueryList(RESULT_CODE_SELECT_ENTOPRACCOUNTQUERYLIST);
				} else {
					showMessageDialog(returnResourcesStr(R.string.timedeposits_saving_no_demand_account));
				}
			}
			break;
		case R.id.deposit_float_balance_inquiry_tv:
			saveUserAction("AP_ND_NC_BT015");
			queryBalance();
			break;
		default:
			break;
		}
	}

	/**
	 * Checks fields in this order: account, amount, business number, purpose. Only the first
	 * failure is shown. The parameter model is rebuilt on each call, so values from an earlier
	 * attempt never carry over.
	 */
	private boolean floatDepositSavingSubmitModel() {
		boolean isValid = true;
		mEntCndDepConsignFloatSubmitParamsSModel = new MEBEntCndDepConsignFloatSubmitParamsSModel();
		if (!MEBStringUtil.isEmptyOrNull(mDemandAccountID)) {
			mEntCndDepConsignFloatSubmitParamsSModel.accountId = mDemandAccountID;
			/**
			 * 非人民币账户时，需对输入的金额进行限额控制
			 */
			if (!isFloatRMBAccount) {
				// Non-"001" items are checked against the item's raw low and high limits; the flag
				// passed for "027" tells the checker that currency takes no decimals.
				RegexResult mAmountResult = MEBDepositsserviceRegexUtils.getInstance_2().depositsAmountRangeVerify(
						deposit_float_amount_view.getMoney(), 
						mMEBIIListResult.lowLimit, 
						mMEBIIListResult.highLimit, 
						"027".equals(mMEBIIListResult.currencyCode),
						true);
				if (mAmountResult.flag == false) {
					showErrorMessage(mAmountResult.errorMessage);
					return false;
				} else {
					mEntCndDepConsignFloatSubmitParamsSModel.trfAmt = deposit_float_amount_view.getMoney();
				}
			} else {
				// "001" items only need a non-empty amount, which initUiByData pre-fills with the
				// item's high limit.
				if (MEBStringUtil.isEmptyOrNull(deposit_float_amount_view.getMoney())) {
					showErrorMessage("金额不能为空。");
					return false;
				} else {// 人民币不需要限额检查
					mEntCndDepConsignFloatSubmitParamsSModel.trfAmt = deposit_float_amount_view.getMoney();
				}
			}

			// The rate id and both timestamps are copied from the pending item unchanged. They
			// identify the item the submission belongs to.
			mEntCndDepConsignFloatSubmitParamsSModel.floatRateID = mMEBIIListResult.floatRateID;
			mEntCndDepConsignFloatSubmitParamsSModel.timestampTime = mMEBIIListResult.timestampTime;
			mEntCndDepConsignFloatSubmitParamsSModel.timestampNanos = mMEBIIListResult.timestampNanos;
			// The business number is trimmed before it is checked and sent. The purpose text is
			// checked and sent as typed, without trimming.
			RegexResult mCusseqVerify = MEBDepositsserviceRegexUtils.getInstance_2().depositsCusseqVerify(
					deposits_float_customer_business_number_et.getText().toString().trim(), false);
			if (mCusseqVerify.flag) {
				mEntCndDepConsignFloatSubmitParamsSModel.businessId = 
						deposits_float_customer_business_number_et.getText().toString().trim();
				RegexResult mUseVerify = MEBDepositsserviceRegexUtils.getInstance_2().depositsUsageVerify(
						deposits_float_purpose_et.getText().toString(), false);
				if (mUseVerify.flag) {
					mEntCndDepConsignFloatSubmitParamsSModel.furInfo = deposits_float_purpose_et.getText().toString();
				} else {
					showErrorMessage(mUseVerify.errorMessage);
					isValid = false;
				}
			} else {
				showErrorMessage(mCusseqVerify.errorMessage);
				isValid = false;
			}
		} else {
			showErrorMessage(returnResourcesStr(R.string.timedeposits_saving_error_no_demand_account));
			isValid = false;
		}
		return isValid;
	}
	
	/**
	 *@Description: 返回成功界面信息
	 * 
	 */
	protected void setSubSuccessView(String transId,String transStatus, String businessType, String depositDate) {
		// Reads account and input values back from the views at success time. The amount uses the
		// formatted text, unlike the raw value that was submitted.
		mSuccessInfoModel = new MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel();
		mSuccessInfoModel.transId = transId;
		String mCurrentAccountName = deposit_float_demand_account_name_tv.getText().toString().trim();
		mSuccessInfoModel.accountName = mCurrentAccountName;
		String mCurrentAccount =deposit_float_demand_account_accounts_tv.getText().toString().trim();
		mSuccessInfoModel.accountNum = mCurrentAccount;
		String mCurAccBranchNames = mCurAccBranchName.trim();
		mSuccessInfoModel.accountBranchName = mCurAccBranchNames;
		mSuccessInfoModel.noticeActName = mMEBIIListResult.noticeActName;
		mSuccessInfoModel.noticeActNum = mMEBIIListResult.noticeActNum;
		mSuccessInfoModel.noticeActBranchName = mMEBIIListResult.noticeActBranchName;
		String mBusinessId = deposits_float_customer_business_number_et.getText().toString().trim();
		mSuccessInfoModel.businessId = mBusinessId;
		mSuccessInfoModel.depType = mMEBIIListResult.payType;
		mSuccessInfoModel.currencyCode = mMEBIIListResult.currencyCode;
		String mAmount = deposit_float_amount_view.getMoneyformat();
		mSuccessInfoModel.saveAmount = mAmount;
		mSuccessInfoModel.lowLimit = mMEBIIListResult.lowLimit;
		mSuccessInfoModel.highLimit = mMEBIIListResult.highLimit;
		mSuccessInfoModel.rate = mMEBIIListResult.rate;
		mSuccessInfoModel.rateMode = mMEBIIListResult.rateMode;
		mSuccessInfoModel.floatValue = mMEBIIListResult.floatValue;
		mSuccessInfoModel.rateDate = mMEBIIListResult.rateDate;
		// Always marks the deposit as not real-time.
		mSuccessInfoModel.isRealTime = returnResourcesStr(R.string.time_deposits_real_time_deposit_no);
		mSuccessInfoModel.depDate = depositDate;
		String mPurpose = deposits_float_purpose_et.getText().toString();
		mSuccessInfoModel.furInfo = mPurpose;
		String mBusinessType = returnResourcesStr(R.string.time_deposits_deposit_float);
		mSuccessInfoModel.transType = mBusinessType;
		String mTransStatus = MEBTransferCode.getTransStatus(transStatus);
		mSuccessInfoModel.transactionStatus = mTransStatus;
		
		float_deposits_success_view.updateData(mSuccessInfoModel);
		// Showing the success page also tells the host through onEnterSecond.
		setSuccessViewVisiable(true);
	}
	/**
	 * 
	  *@Description: 返回首页
	 *
	 * void
	 */
	private void setBack2BankLinstener() {
		// Without a callback, the back-to-bank tap does nothing.
		if (null != callBack) {
			callBack.onBack2Bank();
		}
	}
	
	private void setViewListener() {
		// The success page's back action first restores the form (onSuccessBackClick), then lets
		// the host react through onSuccessBack.
		float_deposits_success_view.setViewListener(new MEBNoticeDepositsFloatSuccessInfoView.InfoPageListener() {
			
			@Override
			public void onBackClick(MEBNoticeDepositsCommDetailModelUtils.SuccessInfoModel vModel) {
				saveUserAction("AP_ND_NC_BT017");
				MEBNoticeDepositSavingFloatDetailFragment.this.onSuccessBackClick();
				onDetailSuccessBackClick();
			}
		});
	}

	/**
	 * 
	 *@param isClose
	  *@Description: 控制成功信息界面的显示和隐藏
	 *
	 * void
	 */
	protected void setSuccessViewVisiable(boolean isClose) {
		// true shows the success page and hides the form and the top bar. false restores the form
		// scrolled to the top and asks the host to show its title again.
		if (isClose) {
			float_deposits_success_view.setVisibility(View.VISIBLE);
			float_content_sv.setVisibility(View.GONE);
			view_top.setVisibility(View.GONE);
			if (null != mOnEnterSecondListener) {
				mOnEnterSecondListener.onEnterSecond();
			}
		} else {
			float_content_sv.setVisibility(View.VISIBLE);
			float_content_sv.scrollTo(0, 0);
			float_deposits_success_view.setVisibility(View.GONE);
			view_top.setVisibility(View.VISIBLE);
			if (null != mOnEnterSecondListener) {
				mOnEnterSecondListener.onTitleShow();
			}
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch clears the inline error and hides the keyboard. Any view in the window
		// shares the purpose field's window token, so the keyboard closes whichever field had
		// focus.
		hiddenErrorMessage();
		InputMethodManager imm = ( InputMethodManager ) mContext.getSystemService( Context.INPUT_METHOD_SERVICE );   
        imm.hideSoftInputFromWindow(deposits_float_purpose_et.getWindowToken(),0);
        return super.dispatchTouchEvent(ev);
	}
	
	@Override
	protected void initUiByData(Object data) {
		// Must receive the same item type passed under PARAM_TRAN, since it casts without
		// checking.
		MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult mData = 
				(MEBEntCndWaitFloatWorkQuerylistResultSModel.MEBIIListResult) data;
		deposit_notice_float_account_accounts_tv.setText(mData.noticeActNum);
		deposit_notice_float_account_name_tv.setText(mData.noticeActName);
		deposit_float_currency_tv.setText(MEBTransferCode.getCurreny(mData.currencyCode));
		//设置小数点位数
		if ("027".equals(mData.currencyCode)) {
			/**
			 * 日元不需要输入小数
			 */
			isJPY = true;
			// "027" items allow no decimals and all others allow two; 13 is passed in both cases.
			deposit_float_amount_view.setAmountType(13, 0);
		} else {
			isJPY = false;
			deposit_float_amount_view.setAmountType(13, 2);
		}
		// For "001" items the amount is pre-filled with the high limit, the range row is hidden,
		// and the field is drawn with a gray border and no required star. Validation then only
		// checks that the amount is not empty.
		if("001".equals(mData.currencyCode)) {
			isFloatRMBAccount =  true;
			deposit_float_amount_view.setAmountViewBackGround(Color.WHITE);
			deposit_float_amount_view.setAmountHintText("");
			time_deposits_float_amount_range_ll.setVisibility(View.GONE);
			deposit_float_amount_view.setMoneyFloat(mData.highLimit);
			deposit_float_amount_input_ll.setBackgroundResource(R.drawable.light_gray_bolder);
			deposit_float_amount_title_flag.setVisibility(View.GONE);
			deposit_float_amount_title_tv.setCompoundDrawables(null, null, null, null);
			deposit_float_amount_title_tv.setTextColor(
					mContext.getResources().getColor(
							R.color.rapid_gray_text_color));
		} else {
			// Other currencies start with an empty amount and show the formatted range, e.g. "low
			// - high". The red star needs explicit bounds, because setCompoundDrawables draws
			// nothing without them.
			isFloatRMBAccount =  false;
			deposit_float_amount_input_ll.setBackgroundResource(R.drawable.bolder_white);
			deposit_float_amount_title_flag.setVisibility(View.GONE);
		    Drawable redstar = getResources().getDrawable(R.drawable.redstar);
		    redstar.setBounds(0, 0, redstar.getMinimumWidth(), redstar.getMinimumHeight());
		    deposit_float_amount_title_tv.setCompoundDrawables(redstar, null, null, null);
			time_deposits_float_amount_range_ll.setVisibility(View.VISIBLE);
			deposit_float_amount_title_tv.setTextColor(
					mContext.getResources().getColor(
							R.color.text_color_dark_gray));
			mLowLimit = MEBPublicUtils.transMoneyFormat(mData.lowLimit, mData.currencyCode);
			mHighLimit = MEBPublicUtils.transMoneyFormat(mData.highLimit, mData.currencyCode);
			time_deposits_float_amount_range_tv.setText(mLowLimit+" - "+mHighLimit);
			deposit_float_amount_view.clearMoney();
			deposit_float_amount_view.setAmountViewBackGround(R.drawable.input_white_bg);
			deposit_float_amount_view.setAmountHintText(returnResourcesStr(R.string.
					noticedeposits_saving_input_amount));
		}
		
		// The displayed rate combines the base rate, rate mode and float value through
		// MEBDepositUtils.
		deposit_float_rate_tv.setText(getRate(mData.rate,mData.rateMode,mData.floatValue));
		deposit_float_rate_date_tv.setText(mData.rateDate);
		// Only pay types "11" and "12" set a label; any other value leaves the layout's default
		// text.
		if ("11".equals(mData.payType)) {
			deposit_float_type_dept_tv.setText("一天通知");
		}else if("12".equals(mData.payType)) {
			deposit_float_type_dept_tv.setText("七天通知");
		}
		// Modify mode fills the form from the base class's detailResultSModel. modifyFlag 1 keeps
		// the first account-list reply from replacing the stored account with the list's first
		// entry.
		if (isModify) {
			deposit_float_warning_ll.setVisibility(View.INVISIBLE);
			modifyFlag = 1;
			deposit_float_amount_view.setMoney(detailResultSModel.depAmount ,detailResultSModel.currencyCode);
			// The notice account's branch name is passed as the demand account branch, so the
			// success page shows that branch.
			setDemandAccount(detailResultSModel.getAccountName(), detailResultSModel.getAccountNum(), 
					detailResultSModel.getNoticeActBranchName(), detailResultSModel.currencyCode, "", detailResultSModel.getAccountId());
			tv_deposit_float_back_to_the_bank.setText(returnResourcesStr(R.string.c_delete));
			tv_deposit_float_onfirm_the_deposit.setText(returnResourcesStr(R.string.noticedeposit_saving_submit));
			deposits_float_customer_business_number_et.setText(MEBStringUtil.makeSureStringNotNull(detailResultSModel.businessId));
			deposits_float_purpose_et.setText(MEBStringUtil.makeSureStringNotNull(detailResultSModel.furInfo));
			deposits_float_client_application_number_ll.setVisibility(View.VISIBLE);
			deposit_float_customer_application_number_tv.setText(detailResultSModel.transId);
		}
	}

	/**
	 * 获取利率
	 * 
	 * @param rate
	 * @param rateMode
	 * @param floatValue
	 * @return String
	 */
	public String getRate(String rate,String rateMode,String floatValue ) {
		// Formatting is delegated entirely to the shared deposit utility.
		return MEBDepositUtils.getInstance().getNoticeRate(rate, rateMode, floatValue);
	}

	/**
	 * 成功页返回按钮
	 */
	protected void onDetailSuccessBackClick() {
		if (callBack != null) {
			callBack.onSuccessBack();
		}
	}

	@Override
	protected void onDetailBackClick() {
		if (callBack != null) {
			callBack.onBackClick();
		}
	}

	@Override
	protected void onSuccessBackClick() {
		// Only restores the form; the host notification happens separately in the success view's
		// listener.
		setSuccessViewVisiable(false);
	}
	@Override
	protected void onSubmit(Object obj) {
		// Callers must pass the float submit parameter model; any other type fails the cast.
		getEntCndDepConsignFloatSubmit(
				(MEBEntCndDepConsignFloatSubmitParamsSModel) obj);
	}

	@Override
	protected ViewGroup getHandlerAndMsgRootView() {
		return deposits_float_modify_add_view;
	}

	@Override
	protected MEBSideMenuWithTitleView getSideMenu() {
		// The side menu is taken from getRightSideMenu in initView rather than from this hook.
		return null;
	}
	/**
	 * 
	 *@param onEnterSecondListener 
	  *@Description: 切换页面
	 *
	 * void
	 */
	public void setOnEnterSecondListener(
			MEBIOnEnterSecondListener onEnterSecondListener) {
		// Stored for setSuccessViewVisiable, which calls onEnterSecond or onTitleShow when the
		// page switches.
		mOnEnterSecondListener = onEnterSecondListener;
	}

	public void setCallBack(FloatCallBack callBack) {
		// Set by the host before the user can navigate; every call site skips the callback when it
		// is null.
		this.callBack = callBack;
	}
}
