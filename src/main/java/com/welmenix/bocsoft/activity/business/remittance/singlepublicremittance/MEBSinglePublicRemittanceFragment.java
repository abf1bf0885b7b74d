/*
 * Runs a single remittance form. It loads the operator's accounts, saved templates, payees, bank
 * branches, remittance purposes and SMS auditors through MEBSingleRemittanceService, and every
 * reply comes back to onTaskSuccess or onTaskFault keyed by a RESULT_CODE_* value. Side-menu
 * panels write the user's choices into shared string fields (payerId, payeeId, cnapsCode, bocFlag,
 * feeAccountId, isFastHandle, payType and others) and into the form widgets. Fee calculation and
 * submission both use one chain: create a conversation, fetch a token, then run getTransFeeDetail
 * or submitRemit, as chosen by AFTER_TOKEN_METHOD. A successful submit swaps the form for a
 * summary view, and reset() restores the defaults for the next remittance.
 */
package com.welmenix.bocsoft.activity.business.remittance.singlepublicremittance;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocma.exception.MARemoteException;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.business.remittance.MEBRemitCommonMethod;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuView;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBPSNGetTokenIdParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBPSNGetTokenIdResultModel;
import com.welmenix.bocsoft.models.business.accountmanage.reviewequery.MEBSingleRemittancePerfromModel;
import com.welmenix.bocsoft.models.business.accountmanage.todaybalancequery.MEBEntAcqTodayBalanceQueryResultsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntCgtConsignSubmitParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntCgtConsignSubmitResult;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntNormalFurQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntNormalFurQueryListResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitPayeeQueryListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitPayeeQueryListResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryBankInfoLisParamsSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryBankInfoLisResultSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryOtherOprListParamsSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitQueryOtherOprListResultSModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntRemitSubSuccessModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransFeeDetailResultModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransTemplateListParamsModel;
import com.welmenix.bocsoft.models.business.remittance.singleremit.MEBEntTransTemplateListResultModel;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.accountmanage.todaybalancequery.MEBTodayBalanceQueryService;
import com.welmenix.bocsoft.services.business.remittance.singleremittance.MEBSingleRemittanceService;
import com.welmenix.bocsoft.tools.MEBClickLock;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBRegexUtilsNew;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBTransTimePicker;
import com.welmenix.bocsoft.views.dialog.MEBLoadingDialog;
import com.welmenix.bocsoft.views.dialog.MEBWebViewDialog;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleMoneyView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSinglePayerView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleProceedView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleSmsAuditorView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleSubSuccessView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleTempView;
import com.welmenix.bocsoft.views.remittance.singleremit.MEBRemitSingleUseView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the view-click and radio-group listener for its own widgets, and as the service callback
 * target, because the service is built with this fragment in initActivity.
 */
public class MEBSinglePublicRemittanceFragment extends MEBBaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	/************** 常量************/
	public final String feeUrl = "https://www.bank.example/ebanking/service/fee.html";

	/**
	 * Tags stored on the side menu by showSlidMenu so that collUseActionBaseOnTag can tell which
	 * panel is open; they are not service request codes.
	 */
	private static final int USE_VIEW = 1;

	private static final int TEMP_VIEW = 2;

	private static final int PAY_VIEW = 3;

	private static final int PAYEE_VIEW = 4;

	/**
	 * Request codes are handed to each service call and come back as Message.what, so each value
	 * must stay unique among the codes the service can return to this fragment.
	 */
	public final int RESULT_CODE_SELECT_PAYMENT_PERSON = 1;

	public final int RESULT_CODE_COMMON_PROCEEDER_QUERY = 5;

	public static final int RESULT_CODE_REMIT_USE = 9;

	public final int RESULT_CODE_GET_TOKEN = 10;

	public final int RESULT_CODE_SUBMIT = 11;

	public final int RESULT_CODE_CONVERSITION_ID = 12;

	public static final int RESULT_CODE_TEMP_QUERY = 4;

	public final int RESULT_CODE_TRANS_FEE = 13;

	public final int RESULT_CODE_PAYER_BALANCE_QUERY = 14;

	public final int RESULT_CODE_SELECT_PAY_NUM_PERSON = 15;

	/**
	 * Side-menu tag used when the fee-account panel is opened after its account list has just been
	 * fetched.
	 */
	private static final int PAY_AMOUNT_NUM = 5;

	public final int RESULT_CODE_SELECT_CONTRACT_PROCEED = 16;

	public final int RESULT_CODE_SELECT_PAYER_PERSON = 17;

	public static final int RESULT_CODE_PAYER_OPEN_BANK = 18;

	public static final int RESULT_CODE_SMS_AUDITOR = 22;

	/**
	 * Means "no special code": it is passed to the list views' setData, and getAccList takes it as
	 * "keep every account"; as the start value of AFTER_TOKEN_METHOD it makes runAfterTokenMethod
	 * do nothing.
	 */
	private final int DEFAULT_CODE = -1;

	/**
	 * Flag strings follow the service's convention, where "0" means the option is on for smsAlert
	 * and the template flag; SMS_ALERT is the one compared in submitRemit.
	 */
	private final String DEFAULT_PAYEE_ID = "0";

	private final String DEFAULT_BOC_FLAG = "1";

	private final String DEFAULT_NOT_BOC_FLAG = "0";

	private final String SMS_ALERT = "0";

	private final String SAVE_TEMPLATE = "0";

	/**
	 * Set by getConversitionId and read by runAfterTokenMethod once the token arrives, so a fee
	 * query and a submit started back to back will both run whichever was requested last.
	 */
	private int AFTER_TOKEN_METHOD = DEFAULT_CODE;

	/**
	 * Template limit: with 5 or more saved templates, the save-template row is hidden and the
	 * template panel opens in its set mode rather than add mode.
	 */
	private int MAX_TEMP_NUM = 5;

	/**
	 * Purpose list limit: below 10 entries the purpose panel offers to add one, and at 10 or more
	 * it offers to modify.
	 */
	private int MAX_USE_NUM = 10;

	private static final int AUDITOR_VIEW = 6;
	/**
	 * Paging for the branch lookup: the offset starts at 0 and grows by OPEN_BANK_PAGESIZE on each
	 * pull-up, so it runs 0, 50, 100.
	 */
	private int open_bank_currentIndex = 0;
	private int OPEN_BANK_PAGESIZE = 50;

	/**
	 * Same offset paging as the branch lookup, here for the common-payee list; a fresh search sets
	 * it back to 0.
	 */
	private int common_proceed_per_currentindex = 0;

	private int COMMON_PROCEED_PER_PAGESIZE = 50;

	/**
	 * Account type for which the balance button is hidden in checkAccType.
	 */
	private String CASH_MANAGE_INVENTED_ACC05 = "05";

	/**
	 * Account type for which the available balance always shows "--" in the balance popup, even
	 * when the server returns a value.
	 */
	private String ONE_ACC_MAIN_ACC = "08";

	/**
	 * payType value meaning immediate payment; the success view then uses the first submit date as
	 * the appointed date.
	 */
	private String NOT_ORDER_PAY = "0";

	/************************** 上下文 ***************************/
	private MEBMainActivity mainActivity;
	/**
	 * Root view inflated in onCreateView; initView looks up every widget from it, so initView must
	 * run after onCreateView.
	 */
	private View contentView;

	/************************** 控件 ***************************/

	private MEBSideMenuWithTitleView side_scroll_menu;
	private TextView btn_remit_date;
	private TextView et_use;
	private CheckBox iv_save_temp;
	private EditText et_save_temp;
	/**
	 * Row that opens the fee-account panel; et_pay_num shows the chosen account or the
	 * same_payment_num text.
	 */
	private LinearLayout iv_pay_num_public;
	private CheckBox iv_msg_notify_public;
	private EditText et_proceed_tel_public;
	private TextView tv_payer_balance_query;
	private TextView tv_payment_acc_name_detail;
	private TextView tv_account_num_detail;
	private TextView et_proceeds_acc_name_detail;
	private TextView et_proceeds_opening_bank;
	private TextView et_account_num_detail;
	private EditText et_proceed_tel_audit_public;
	private MEBRemitSingleProceedView proceedPerView;
	private ScrollView sv_content;
	private LinearLayout tv_select_payment;
	private LinearLayout iv_use_public;
	private LinearLayout tv_select_proceed_person;
	private LinearLayout ll_pay_time_public;
	private LinearLayout ll_save_temp_enable;
	private LinearLayout ll_payee_open_bank;
	private LinearLayout ll_sms_notice_public;
	private TextView et_pay_num;
	private TextView tv_upcase_money;
	/**
	 * The form container; setSuccessViewVisiable shows either it or rl_success, never both.
	 */
	private RelativeLayout rl_submit;
	private Button btn_submit;
	/**
	 * Reset link: clears the form back to its defaults through reset().
	 */
	private TextView account_query_reset_slid;
	private TextView tv_look_for_detail;
	private TextView tv_count_standerd;
	private TextView tv_temp;
	private TextView tv_sms_notice_auditor_public;

	private EditText et_trade_num;
	private RadioGroup rg_handle_priority;
	private RadioGroup rg_pay_type;
	private TextView tv_remittance_info;
	private RadioButton rb_common_remit;
	private RadioButton rb_fast_remit;
	private RadioButton rb_real_time_pay;
	private RadioButton rb_on_time_pay;

	private MEBRemitSingleSubSuccessView rl_success;
	private TextView tv_sub_success_back;
	/**
	 * payerView is built once in initData and lists payers; payerNum is rebuilt on every
	 * fee-account tap and shares the same filtered list.
	 */
	private MEBRemitSinglePayerView payerView;
	private MEBRemitSinglePayerView payerNum;
	/**
	 * Holds the time-picker popup only; showPop builds its own local popups.
	 */
	private PopupWindow pop;
	private MEBRemitSingleMoneyView view_remit_single_money;

	/************ Calendar *****************/

	private Calendar calendar;

	/**
	 * Default scheduled time, the next whole hour, used as the reset target and as the reference
	 * that checkOrderTime validates against.
	 */
	private Calendar originalCalendar;

	/**
	 * One hour before originalCalendar, which is the current whole hour; it seeds the time picker
	 * each time it opens.
	 */
	private Calendar componentCalendar;

	/**
	 * Full timestamp format used for values sent to the service and for the appointed date on the
	 * success view.
	 */
	private SimpleDateFormat dateFormat;

	/**
	 * Hour-only format; callers append ":00", so hour 15 is shown as "yyyy/MM/dd 15:00".
	 */
	private SimpleDateFormat shortDateFormat;

	/************** 常用类 *****************/

	private MEBSingleRemittanceService mSingleRemittanceService;

	/**
	 * Created lazily by collectionAction on first use.
	 */
	private BOCUserActionCollection actionCollection;

	/**
	 * Created lazily on the first fee-detail tap and reused afterwards.
	 */
	private MEBWebViewDialog dialog;

	/************************** 数据结构 ***************************/

	private List<MEBSingleRemittancePerfromModel> payerList;

	/**
	 * Accounts that pass the type-1 filter in transOprAccToSimpleRemit; they are offered as payers
	 * and as fee accounts, and the first one is the default payer.
	 */
	private List<MEBSingleRemittancePerfromModel> payerScreenList;

	/**
	 * Branch search results; pull-up pages are appended to it, while a new search clears it first.
	 */
	private List<MEBSingleRemittancePerfromModel> procOpenBankAccList;

	/**
	 * Common payees; pull-up pages are appended, a new search replaces the list, and item
	 * positions index into it with an offset of one.
	 */
	private List<MEBSingleRemittancePerfromModel> commonProceedPerList;

	/**
	 * Scratch model reused by the conversion loops; it holds no meaning between calls.
	 */
	private MEBSingleRemittancePerfromModel proceedPer;

	private MEBEntOprAccountQueryListResultsModel accResultsModel;

	/**
	 * Null until auditors have loaded; a failed query sets it back to null so the next tap queries
	 * again.
	 */
	private List<MEBSingleRemittancePerfromModel> auditorPerformList;

	/**
	 * Search terms split from the last branch search; every later page load sends them again with
	 * a new offset.
	 */
	private List<String> openBankTermList;

	/**
	 * The last fee request sent; isTransFeeAlike compares the current form against it to decide
	 * whether the success view may show the fee.
	 */
	private MEBEntTransFeeDetailParamsModel transFeeDetailParams;

	/**
	 * Total payee count as the server's string; pull-up compares it with the loaded list size to
	 * know when every page has been loaded.
	 */
	private String commonTotalNum;
	/**
	 * Amount captured at submit time, so the success view shows what was actually sent.
	 */
	private String amount;

	/**
	 * Token from the last token request, attached to both fee and submit requests.
	 */
	private String token = "";

	/********** Other ************/

	private boolean query_payer_flag;

	/**
	 * True while a pull-up page is loading, so the result is appended; false for a new search,
	 * whose result replaces the list.
	 */
	private boolean isOpenBankFresh = false;

	private boolean isCommonProceedFresh = false;

	/**
	 * Operator segment read from MEBAppContext; only "5" and "4" map to a function id, and any
	 * other value stops account and balance queries with an unsupported message.
	 */
	private String segMentId;

	/**
	 * Required-field marker; its bounds are set in initData because setCompoundDrawables draws a
	 * drawable only with the bounds already set on it.
	 */
	private Drawable redstar;

	private MEBRegexUtils regexUtils;

	private MEBRemitCommonMethod remitCommonMethod;

	private String tempTransType = "1";

	protected String useString = "";

	private MEBRemitSingleTempView tempView;

	/**
	 * Template count from the last template result; submit uses it to hide the save row once a new
	 * template reaches the limit.
	 */
	private int tempNum;

	/**
	 * Scratch value shared by both text watchers.
	 */
	private String interceptStr;

	/**
	 * Whether the template button should come back after reset or when the fragment is shown
	 * again; it becomes true after a template query succeeds and false after one fails.
	 */
	private boolean isTempBtnShow;

	/**
	 * Last tapped branch position; it is read with a minus-one offset, so position 1 is the first
	 * entry of procOpenBankAccList.
	 */
	private int selectOpenBankPos = -1;

	private MEBRemitSingleUseView useView;

	private final String openBankTransType = "1";

	/**
	 * Request types for the account query: only AUTO_REQUEST makes the account result, success or
	 * failure, go on to load templates.
	 */
	private int AUTO_REQUEST = 1;

	private int HAND_REQUEST = 2;

	/**
	 * Request type of the latest account query, read when its result arrives.
	 */
	private int oprAccRequestType = 0;

	/**
	 * Payer account type; it decides whether the balance popup shows the available balance.
	 */
	private String accountType;

	/**
	 * Caps the trade number: when getAppointLengthString returns a non-empty string, the field is
	 * replaced with it and the cursor moves to the end. setText fires this watcher again, so the
	 * rewrites stop only once the helper returns an empty string.
	 */
	private TextWatcher tradeNumTextWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The result goes to the shared interceptStr field rather than a local variable.
			interceptStr = MEBPublicUtils.getAppointLengthString(s.toString(), 16);
			if (!"".equals(interceptStr)) {
				et_trade_num.setText(interceptStr);
				et_trade_num.setSelection(et_trade_num.getText().length());
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * Keeps the template name on one line and within the 20 limit: "\r\n" pairs are removed first,
	 * then lone "\n", so "ab\r\ncd" becomes "abcd".
	 */
	private TextWatcher tempNameTextWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String tempName = s.toString();
			if (tempName.contains("\n") || tempName.contains("\r\n")) {
				tempName = tempName.replaceAll("\r\n", "").replaceAll("\n", "");
				et_save_temp.setText(tempName);
				et_save_temp.setSelection(et_save_temp.getText().length());
			}
			// The cap is applied to the text after line breaks are removed, through the same
			// helper and rule as the trade-number watcher.
			interceptStr = MEBPublicUtils.getAppointLengthString(tempName, 20);
			if (!"".equals(interceptStr)) {
				et_save_temp.setText(interceptStr);
				et_save_temp.setSelection(et_save_temp.getText().length());
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * Rebuilt on every successful auditor query, so a later query replaces its list and click
	 * callback.
	 */
	private MEBRemitSingleSmsAuditorView smsAuditorView;

	private List<MEBSingleRemittancePerfromModel> useList;

	/**
	 * Whether the auditor panel should open once auditors are available: true when the auditor row
	 * is tapped, false when the checkbox only pre-fills the first auditor.
	 */
	private boolean isShowAuditor = false;

	/**
	 * Dismisses the time-picker popup on a tap shorter than 200 ms, measured from ACTION_DOWN to
	 * ACTION_UP; it returns false so the touch still reaches the view.
	 */
	private View.OnTouchListener popTouchListener = new View.OnTouchListener() {

		long downTime = 0;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				downTime = System.currentTimeMillis();
			}

			if (MotionEvent.ACTION_UP == event.getAction()) {
				if ((System.currentTimeMillis() - downTime) < 200) {
					pop.dismiss();
				}
			}
			return false;
		}
	};

	/**
	 * Both values are passed unchanged to remitCommonMethod.checkCommonRegex as its check-mode
	 * arguments.
	 */
	private int NOT_CHECK_USE = 0;

	private int PUBLIC_SUB_CHECK = 0;

	/**
	 * Bank code found through MEBTransferCode for the chosen bank; every later branch page request
	 * sends it.
	 */
	private String bankCode = "";

	/**
	 * One MATCH_PARENT parameter object shared by all side-menu content views.
	 */
	private LinearLayout.LayoutParams slidViewLayoutParams;

	/**
	 * "0" is normal priority and "1" urgent; it is set by the priority radios and by templates,
	 * and sent as bankPriority.
	 */
	private String isFastHandle = "0";
	/**
	 * Branch result count as the server's string; pull-up compares it with the loaded list size.
	 */
	private String procOpenBankRecordNum = "0";

	/**
	 * Records a user-action code under the fixed module id "AP_TR_SE", creating the collector on
	 * first use.
	 */
	private void collectionAction(String functionCode) {
		if (actionCollection == null) {
			actionCollection = BOCUserActionCollection.getInstance(mContext);
		}
		actionCollection.noteFuncitonByModuleId("AP_TR_SE", functionCode);

	}

	/**
	 * When true, the template button queries again instead of reusing the cached panel; it is set
	 * after a submit that saved a template and cleared by each template result.
	 */
	private boolean isQueryTemp = false;

	private final int PAYER_MSG = 0;

	private final int TRANS_DETAIL_MSG = 2;

	private TextView tv_msg_notify_public;

	private TextView tv_auditor_name_public;

	private ImageView iv_auditor_more_point_public;

	private CheckBox iv_msg_notify_audit_public;

	private LinearLayout ll_auditor_public;

	/**
	 * Fee shown on the success view: activeFee when the server gives one, else totalFee; it is ""
	 * after a fee error or a reset.
	 */
	private String totalFee = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the root's own layout params are not applied until the
		// fragment attaches the view.
		contentView = inflater.inflate(R.layout.fragment_single_public_remittance, null);
		return contentView;
	}

	@Override
	protected void initActivity() {
		// The host must be a MEBMainActivity, because the purpose and template panels navigate
		// through its jumpToFragment.
		mainActivity = (MEBMainActivity) getActivity();
		mSingleRemittanceService = new MEBSingleRemittanceService(mContext, this);
	}

	@Override
	protected void initView() {
		// Every widget is looked up here, so any method that touches a widget must run after
		// initView.
		rl_submit = (RelativeLayout) contentView.findViewById(R.id.rl_submit);
		side_scroll_menu = (MEBSideMenuWithTitleView) contentView.findViewById(R.id.side_scroll_menu);
		view_remit_single_money = (MEBRemitSingleMoneyView) contentView.findViewById(R.id.view_remit_single_money);
		tv_select_payment = (LinearLayout) contentView.findViewById(R.id.tv_select_payment);
		tv_select_proceed_person = (LinearLayout) contentView.findViewById(R.id.tv_select_proceed_person);
		tv_upcase_money = (TextView) contentView.findViewById(R.id.tv_upcase_money);
		iv_save_temp = (CheckBox) contentView.findViewById(R.id.iv_save_temp);
		iv_msg_notify_public = (CheckBox) contentView.findViewById(R.id.iv_msg_notify_public);
		et_save_temp = (EditText) contentView.findViewById(R.id.et_save_temp);
		et_proceed_tel_public = (EditText) contentView.findViewById(R.id.et_proceed_tel_public);
		btn_remit_date = (TextView) contentView.findViewById(R.id.btn_remit_date_public);
		iv_pay_num_public = (LinearLayout) contentView.findViewById(R.id.iv_pay_num_public);
		tv_payment_acc_name_detail = (TextView) contentView.findViewById(R.id.tv_payment_acc_name_detail);
		tv_account_num_detail = (TextView) contentView.findViewById(R.id.tv_account_num_detail);
		tv_payer_balance_query = (TextView) contentView.findViewById(R.id.tv_payer_balance_query);
		et_proceeds_acc_name_detail = (TextView) contentView.findViewById(R.id.et_proceeds_acc_name_detail);
		et_proceeds_opening_bank = (TextView) contentView.findViewById(R.id.et_proceeds_opening_bank);
		et_account_num_detail = (TextView) contentView.findViewById(R.id.et_account_num_detail);
		tv_count_standerd = (TextView) contentView.findViewById(R.id.tv_count_standerd);
		et_pay_num = (TextView) contentView.findViewById(R.id.et_pay_num_public);
		iv_use_public = (LinearLayout) contentView.findViewById(R.id.iv_use_public);
		et_use = (TextView) contentView.findViewById(R.id.et_use_public);
		btn_submit = (Button) contentView.findViewById(R.id.btn_submit);
		et_trade_num = (EditText) contentView.findViewById(R.id.et_trade_num_public);
		et_proceed_tel_public = (EditText) contentView.findViewById(R.id.et_proceed_tel_public);
		account_query_reset_slid = (TextView) contentView.findViewById(R.id.account_query_reset_slid);
		rl_success = (MEBRemitSingleSubSuccessView) contentView.findViewById(R.id.rl_success);
		tv_sub_success_back = (TextView) contentView.findViewById(R.id.tv_sub_success_back);
		tv_remittance_info = (TextView) contentView.findViewById(R.id.tv_remittance_info);
		// Made visible because viewRequestFocus parks focus on this view.
		tv_remittance_info.setVisibility(View.VISIBLE);
		ll_save_temp_enable = (LinearLayout) contentView.findViewById(R.id.ll_save_temp_enable);
		rg_pay_type = (RadioGroup) contentView.findViewById(R.id.rg_pay_type_public);
		rg_handle_priority = (RadioGroup) contentView.findViewById(R.id.rg_handle_priority_public);
		rb_common_remit = (RadioButton) contentView.findViewById(R.id.rb_common_remit_public);
		rb_fast_remit = (RadioButton) contentView.findViewById(R.id.rb_fast_remit_public);
		rb_real_time_pay = (RadioButton) contentView.findViewById(R.id.rb_real_time_pay_public);
		rb_on_time_pay = (RadioButton) contentView.findViewById(R.id.rb_order_pay_public);
		tv_look_for_detail = (TextView) contentView.findViewById(R.id.tv_look_for_detail);
		tv_temp = (TextView) contentView.findViewById(R.id.tv_temp);
		iv_msg_notify_audit_public = (CheckBox) contentView.findViewById(R.id.iv_msg_notify_audit_public);
		et_proceed_tel_audit_public = (EditText) contentView.findViewById(R.id.et_proceed_tel_audit_public);
		ll_payee_open_bank = (LinearLayout) contentView.findViewById(R.id.ll_payee_open_bank);
		ll_auditor_public = (LinearLayout) contentView.findViewById(R.id.ll_auditor_public);
		ll_sms_notice_public = (LinearLayout) contentView.findViewById(R.id.ll_sms_notice_public);
		ll_pay_time_public = (LinearLayout) contentView.findViewById(R.id.ll_pay_time_public);
		tv_msg_notify_public = (TextView) contentView.findViewById(R.id.tv_msg_notify_public);
		tv_sms_notice_auditor_public = (TextView) contentView.findViewById(R.id.tv_sms_notice_auditor_public);
		tv_auditor_name_public = (TextView) contentView.findViewById(R.id.tv_auditor_name_public);
		iv_auditor_more_point_public = (ImageView) contentView.findViewById(R.id.iv_auditor_more_point_public);
		sv_content = (ScrollView) contentView.findViewById(R.id.sv_content_public);
		viewRequestFocus();
	}

	/**
	 * Moves focus onto a plain text view so that no edit field keeps focus after initialization or
	 * reset.
	 */
	private void viewRequestFocus() {
		tv_remittance_info.setFocusable(true);
		tv_remittance_info.setFocusableInTouchMode(true);
		tv_remittance_info.requestFocus();
	}

	/**
	 * Sets the scheduling times from server time, when known, and creates the lists and panels
	 * before starting the first automatic account query. Example: at 14:37 calendar becomes
	 * 15:00:00, originalCalendar 15:00:00 and componentCalendar 14:00:00.
	 */
	@Override
	protected void initData() {
		sv_content.smoothScrollTo(0, 0);
		tv_upcase_money.setText("");
		calendar = Calendar.getInstance();
		// Falls back to device time when the app has no server time yet.
		calendar.setTime(MEBAppContext.currentServerTime == null ? new Date(System.currentTimeMillis())
				: MEBAppContext.currentServerTime);
		// Adds one hour and then zeroes minutes and seconds, which gives the next whole hour;
		// milliseconds are left as they were.
		calendar.add(Calendar.HOUR_OF_DAY, 1);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		originalCalendar = Calendar.getInstance();
		originalCalendar.setTime(calendar.getTime());
		componentCalendar = Calendar.getInstance();
		componentCalendar.setTime(originalCalendar.getTime());
		// One hour back from the default, which is the current whole hour, used as the picker's
		// start time.
		componentCalendar.add(Calendar.HOUR_OF_DAY, -1);
		dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
		shortDateFormat = new SimpleDateFormat("yyyy/MM/dd HH", Locale.getDefault());
		remitCommonMethod = new MEBRemitCommonMethod(mContext);
		regexUtils = MEBRegexUtils.getInstance_2();
		payerView = new MEBRemitSinglePayerView(mContext);
		slidViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		payerView.setLayoutParams(slidViewLayoutParams);
		payerList = new ArrayList<MEBSingleRemittancePerfromModel>();
		procOpenBankAccList = new ArrayList<MEBSingleRemittancePerfromModel>();
		commonProceedPerList = new ArrayList<MEBSingleRemittancePerfromModel>();
		payerScreenList = new ArrayList<MEBSingleRemittancePerfromModel>();
		transFeeDetailParams = new MEBEntTransFeeDetailParamsModel();
		// MEBAppContext.currentOperatorInfo must be set before this runs, because getMentID reads
		// segmentId from it.
		segMentId = this.getMentID();
		redstar = mContext.getResources().getDrawable(R.drawable.redstar);
		redstar.setBounds(0, 0, redstar.getMinimumWidth(), redstar.getMinimumHeight());
		// The payee panel must exist before setListener, because setProceeCallBack registers its
		// callbacks on it.
		proceedPerView = new MEBRemitSingleProceedView(mContext, side_scroll_menu);
		proceedPerView.setLayoutParams(slidViewLayoutParams);
		// Automatic account load; its result picks the default payer and then triggers the
		// template query.
		getEntOprAccountQueryList(RESULT_CODE_SELECT_PAYMENT_PERSON, AUTO_REQUEST);
	}

	@Override
	protected void setListener() {

		tv_sub_success_back.setOnClickListener(this);
		tv_temp.setOnClickListener(this);
		tv_look_for_detail.setOnClickListener(this);
		tv_select_payment.setOnClickListener(this);
		tv_select_proceed_person.setOnClickListener(this);
		iv_save_temp.setOnClickListener(this);
		rg_pay_type.setOnCheckedChangeListener(this);
		rg_handle_priority.setOnCheckedChangeListener(this);
		iv_msg_notify_public.setOnClickListener(this);
		iv_pay_num_public.setOnClickListener(this);
		tv_payer_balance_query.setOnClickListener(this);
		tv_count_standerd.setOnClickListener(this);
		iv_msg_notify_audit_public.setOnClickListener(this);
		iv_use_public.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
		et_proceed_tel_public.setOnClickListener(this);
		account_query_reset_slid.setOnClickListener(this);
		ll_pay_time_public.setOnClickListener(this);
		// Registers callbacks on the payee panel built in initData; reset builds a new panel and
		// calls this again.
		setProceeCallBack();
		et_save_temp.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		et_proceed_tel_audit_public.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

			}
		});
		et_proceed_tel_public.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		// Tapping the loading dialog also stops any pull-to-refresh indicator still spinning on
		// the payee panel.
		setLoadingOnClickListener(new MEBLoadingDialog.OnLoadingClickListener() {

			@Override
			public void onLoadingClick(boolean isColose) {
				collectionAction("AP_TR_SE_BC001");
				proceedPerView.onRefreshComplete();
			}
		});
		et_trade_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});
		// Watchers are added after the views exist, and they rewrite their own field's text
		// whenever input goes over its cap.
		et_trade_num.addTextChangedListener(tradeNumTextWatcher);

		et_save_temp.addTextChangedListener(tempNameTextWatcher);

		// Hides the soft keyboard whenever the side menu closes; any exception from the system
		// service is only printed.
		side_scroll_menu.setOnMenuHiddenListener(new MEBSideMenuView.OnMenuHiddenListener() {

			@Override
			public void onMenuHidden() {
				try {
					InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(contentView.getWindowToken(),0);
				}catch (Exception ex){
					ex.printStackTrace();
				}
			}
		});

		view_remit_single_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		});

		// Both money callbacks end in isTransFeeVisiable, so the fee link shows or hides as soon
		// as the amount becomes empty or non-empty.
		view_remit_single_money.setRemitSingleMoneyListener(new MEBRemitSingleMoneyView.RemitSingleMoneyCallBack() {
			@Override
			public void moneyIsEmpry(boolean b) {
				handMoneyIsEmpty(b);
			}

			private void handMoneyIsEmpty(boolean b) {
				isTransFeeVisiable();
			}

			@Override
			public void moneyChanged(String money) {
				if ("".equalsIgnoreCase(money)) {
					handMoneyIsEmpty(true);
				} else {
					handMoneyIsEmpty(false);
				}
			}
		});

	}

	/**
	 * Converts the server's other-operator list into auditor models, reusing auditorPerformList,
	 * and builds a new auditor panel whose item click fills the auditor name and mobile and closes
	 * the menu. otherOprList must be non-null.
	 */
	private void handSmsAuditor(Message result) {
		MEBEntRemitQueryOtherOprListResultSModel resultSModel = (MEBEntRemitQueryOtherOprListResultSModel) result.obj;
		List<MEBEntRemitQueryOtherOprListResultSModel.MEBOtherOprListResult> otherOprList = resultSModel.otherOprList;
		if (auditorPerformList == null) {
			auditorPerformList = new ArrayList<MEBSingleRemittancePerfromModel>();
		}
		auditorPerformList.clear();
		for (int i = 0; i < otherOprList.size(); i++) {

			MEBSingleRemittancePerfromModel item = new MEBSingleRemittancePerfromModel();
			item.setSmsAuditor(otherOprList.get(i).userName);
			item.smsMobel = otherOprList.get(i).mobile;
			auditorPerformList.add(item);

		}

		// A new panel each time, so it always shows the list just loaded.
		smsAuditorView = new MEBRemitSingleSmsAuditorView(mContext);
		smsAuditorView.setData(auditorPerformList, RESULT_CODE_SMS_AUDITOR);
		smsAuditorView.setSmsAuditorCallBack(new MEBRemitSingleSmsAuditorView.SmsAuditorCallBack() {
			@Override
			public void onItemClick(String auditor, String mobile) {
				setSmsAuditor(auditor, mobile);
				side_scroll_menu.hiddenMenu();
			}
		});

	}

	private void setSmsAuditor(String auditor, String mobile) {
		et_proceed_tel_audit_public.setText(mobile);
		tv_auditor_name_public.setText(auditor);
	}

	/**
	 * Single entry point for every successful service reply; each case closes the progress dialog
	 * itself except the conversation and token steps, which leave it open for the next request in
	 * the chain.
	 */
	@Override
	public void onTaskSuccess(Message result) {
		super.onTaskSuccess(result);
		MEBEntTransTemplateListResultModel tempResult;
		switch (result.what) {
			// Payee search results: a pull-up page (isCommonProceedFresh) is appended and the list
			// scrolls to the new page's start index; a new search replaces the list.
			case RESULT_CODE_COMMON_PROCEEDER_QUERY:
				closeProgressDialog();
				proceedPerView.onRefreshComplete();
				if (isCommonProceedFresh) {
					MEBEntRemitPayeeQueryListResultModel commonProResult = (MEBEntRemitPayeeQueryListResultModel) result.obj;
					commonTotalNum = commonProResult.totalNum;
					List<MEBEntRemitPayeeQueryListResultModel.MEBPayeeListResModelPack> payeeList = commonProResult.payeeList;
					// An empty appended page only means there are no more records; the list keeps
					// what it shows.
					if (payeeList.size() == 0) {
						showMessageDialog(mContext.getResources().getString(R.string.toast_no_more_record));
					} else {
						proceedPerView.lv_common_proceed_person.setVisibility(View.VISIBLE);
						for (int i = 0; i < payeeList.size(); i++) {
							proceedPer = new MEBSingleRemittancePerfromModel();
							proceedPer.accountName = payeeList.get(i).payeeName;
							proceedPer.accountNum = payeeList.get(i).payeeActno;
							proceedPer.branchName = payeeList.get(i).branchName;
							proceedPer.accountId = payeeList.get(i).payeeId;
							proceedPer.cnapsNum = payeeList.get(i).cnapsCode;
							proceedPer.bocFlag = payeeList.get(i).bocFlag;
							proceedPer.smsMobel = payeeList.get(i).smsMobile;
							commonProceedPerList.add(proceedPer);
						}

						// For the second page the index is 50, so the list scrolls to the first
						// newly added row.
						proceedPerView.setCommonData(commonProceedPerList, DEFAULT_CODE);
						proceedPerView.setSelection(common_proceed_per_currentindex);
					}

				} else {
					MEBEntRemitPayeeQueryListResultModel commonProResult = (MEBEntRemitPayeeQueryListResultModel) result.obj;
					commonTotalNum = commonProResult.totalNum;
					List<MEBEntRemitPayeeQueryListResultModel.MEBPayeeListResModelPack> payeeList = commonProResult.payeeList;
					// An empty new search hides the list and reports no match, but leaves the
					// previous entries in commonProceedPerList.
					if (payeeList.size() == 0) {
						proceedPerView.lv_common_proceed_person.setVisibility(View.INVISIBLE);
						showMessageDialog(mContext.getResources().getString(R.string.no_match_query_record));
					} else {
						proceedPerView.lv_common_proceed_person.setVisibility(View.VISIBLE);
						commonProceedPerList.clear();
						for (int i = 0; i < payeeList.size(); i++) {
							proceedPer = new MEBSingleRemittancePerfromModel();
							proceedPer.accountName = payeeList.get(i).payeeName;
							proceedPer.accountNum = payeeList.get(i).payeeActno;
							proceedPer.branchName = payeeList.get(i).branchName;
							proceedPer.accountId = payeeList.get(i).payeeId;
							proceedPer.cnapsNum = payeeList.get(i).cnapsCode;
							proceedPer.bocFlag = payeeList.get(i).bocFlag;
							proceedPer.smsMobel = payeeList.get(i).smsMobile;
							commonProceedPerList.add(proceedPer);
						}

						proceedPerView.setCommonData(commonProceedPerList, DEFAULT_CODE);
					}
				}
				break;

			// Builds a new purpose panel from the server's list, seeded with the current purpose
			// text so it can show the current choice.
			case RESULT_CODE_REMIT_USE:
				closeProgressDialog();
				MEBEntNormalFurQueryListResultModel useResultModel = (MEBEntNormalFurQueryListResultModel) result.obj;
				List<MEBEntNormalFurQueryListResultModel.MEBFurInfoListResModelPack> furInfoList = useResultModel.furInfoList;
				useList = new ArrayList<MEBSingleRemittancePerfromModel>();
				for (int i = 0; i < furInfoList.size(); i++) {
					MEBSingleRemittancePerfromModel useModel = new MEBSingleRemittancePerfromModel();
					useModel.setUse(furInfoList.get(i).furInfo);
					useList.add(useModel);
				}
				useView = new MEBRemitSingleUseView(mContext);
				useView.setLayoutParams(slidViewLayoutParams);
				useView.setUseStr(et_use.getText().toString());
				useView.setUseViewCallBack(new MEBRemitSingleUseView.RemitUseViewCallBack() {
					@Override
					public void mOnUseSet(View v) {
						// Hands navigation to the main activity with a fixed screen id and closes
						// the menu.
						mainActivity.jumpToFragment(300200200);
						side_scroll_menu.hiddenMenu();
					}

					@Override
					public void mOnSubUse(View v, String useStr, String isUsedFur, String regexMsg) {
						collectionAction("AP_TR_SE_BT008");
						// An empty regexMsg means the typed purpose passed the panel's check; it
						// is then shown, and its isUsedFur flag is kept for submit.
						if ("".equals(regexMsg)) {
							useString = useStr;
							MEBSinglePublicRemittanceFragment.this.isUsedFur = isUsedFur;
							et_use.setText(useStr);
							side_scroll_menu.hiddenMenu();
						} else {
							side_scroll_menu.showErrorMessage(regexMsg);
						}
					}

					@Override
					public void mOnItemClick(Object obj) {
						if (obj != null) {
							MEBSingleRemittancePerfromModel useItem = (MEBSingleRemittancePerfromModel) obj;
							et_use.setText(useItem.getUse());
							side_scroll_menu.hiddenMenu();
						}
					}

					@Override
					public void onSaveUseClick(boolean isSave) {
						collectionAction("AP_TR_SE_BR004");

					}

					@Override
					public void onGetFocus() {

					}
				});
				// The divider line is hidden only when there are no saved purposes.
				if (useList.size() == 0) {
					useView.setDevideLineGone(true);
				} else {
					useView.setDevideLineGone(false);
				}
				// Example: with 9 purposes the panel is in add mode, with 10 it is in modify mode.
				if (useList.size() < MAX_USE_NUM) {
					useView.performAddUserView();
				} else {
					useView.performModifyUserView();
				}
				useView.setData(useList, RESULT_CODE_REMIT_USE);
				showSlidMenu(useView, true, R.string.select_use, USE_VIEW);
				break;

			// Template results: each one rebuilds the panel, stores the count, shows the template
			// button and sets the save-template row for the new count.
			case RESULT_CODE_TEMP_QUERY:
				closeProgressDialog();
				isQueryTemp = false;
				tempView = new MEBRemitSingleTempView(mContext);
				tempView.setLayoutParams(slidViewLayoutParams);
				tempResult = (MEBEntTransTemplateListResultModel) result.obj;
				List<MEBEntTransTemplateListResultModel.MEBTemplateListResModelPack> templateList = tempResult.templateList;
				tempNum = templateList.size();
				setSaveTempCheckBoxVisiable(templateList.size());
				tv_temp.setVisibility(View.VISIBLE);
				isTempBtnShow = true;
				tempView.setTempViewCallBack(new MEBRemitSingleTempView.RemitTempViewCallBack() {
					@Override
					public void mOnItemClick(Object obj) {
						MEBSingleRemittancePerfromModel tempItem = (MEBSingleRemittancePerfromModel) obj;
						// Templates are matched by name; every template whose name matches is
						// applied in list order, so when names repeat the last match fills the
						// form.
						for (int i = 0; i < templateList.size(); i++) {
							if (templateList.get(i).templateName.equals(tempItem.getTempName())) {
								useExistTemp(templateList.get(i));

								side_scroll_menu.hiddenMenu();
							}
						}
					}

					@Override
					public void mOnClick(View view) {
						mainActivity.jumpToFragment(300200100);
						side_scroll_menu.hiddenMenu();
					}
				});
				List<MEBSingleRemittancePerfromModel> templateNameList = new ArrayList<MEBSingleRemittancePerfromModel>();

				for (int i = 0; i < templateList.size(); i++) {
					MEBSingleRemittancePerfromModel tempModel = new MEBSingleRemittancePerfromModel();
					tempModel.setTempName(templateList.get(i).templateName);
					templateNameList.add(tempModel);
				}

				// showTempView is true only for a user-triggered query; the automatic query after
				// the account load refreshes state without opening the panel or reporting an empty
				// list.
				if (showTempView) {
					if (templateList.size() == 0) {
						showMessageDialog(mContext.getResources().getString(R.string.no_match_query_record));
					}
				}
				// At 5 or more templates the panel opens in set mode, below 5 in add mode; the
				// same name list is given in both cases.
				if (templateList.size() >= MAX_TEMP_NUM) {
					tempView.performTempSet();
					tempView.setData(templateNameList, RESULT_CODE_TEMP_QUERY);
				} else {
					tempView.performTempAdd();
					tempView.setData(templateNameList, RESULT_CODE_TEMP_QUERY);
				}

				if (showTempView) {
					showSlidMenu(tempView, true, R.string.select_temp, TEMP_VIEW);
				}
				break;

			// Second step of the chain: the token is stored before runAfterTokenMethod builds the
			// fee or submit request that carries it.
			case RESULT_CODE_GET_TOKEN:
				MEBPSNGetTokenIdResultModel tokenIdResultModel = (MEBPSNGetTokenIdResultModel) result.obj;
				token = tokenIdResultModel.TokenId;
				runAfterTokenMethod();
				break;
			// The first auditor is filled in and the checkbox ticked; with no auditors a message
			// is shown and the checkbox is left unticked.
			case RESULT_CODE_SMS_AUDITOR:
				closeProgressDialog();
				handSmsAuditor(result);
				if (auditorPerformList.size() != 0) {
					setSmsAuditor(auditorPerformList.get(0).smsAuditor, auditorPerformList.get(0).smsMobel);
					iv_msg_notify_audit_public.setChecked(true);
					setAuditorEnable(true);

				} else {
					showMessageDialog(mContext.getResources().getString(R.string.no_auditor_can_select));
				}
				// The panel opens only when the request came from tapping the auditor row.
				isShowAuditorSlid();
				break;

			// A successful submit hides the template button and shows the summary. When a template
			// was saved, the next template tap queries again.
			case RESULT_CODE_SUBMIT:
				closeProgressDialog();
				MEBEntCgtConsignSubmitResult submitResult = (MEBEntCgtConsignSubmitResult) result.obj;
				if ("0".equals(isSaveTemplate)) {
					MEBSinglePublicRemittanceFragment.this.isQueryTemp = true;
					MEBSinglePublicRemittanceFragment.this.isTempBtnShow = true;
					// Example: with 4 templates before submit, saving one makes 5, so the save row
					// is hidden at once.
					if (tempNum == MAX_TEMP_NUM - 1) {
						setSaveTempCheckBoxVisiable(MAX_TEMP_NUM);
					}
				}
				tv_temp.setVisibility(View.INVISIBLE);
				setSubSuccessView(submitResult.transId, submitResult.transStatus, submitResult.firstSubmitDate);
				setSuccessViewVisiable(true);

				break;

			// Default account load: it fills both lists, selects the first filtered payer, and for
			// the automatic load goes on to query templates.
			case RESULT_CODE_SELECT_PAYMENT_PERSON:
				closeProgressDialog();
				handlePayerSucc(result);
				handlePayerView();
				if (oprAccRequestType == AUTO_REQUEST) {
					queryTemplate(false);
				}
				break;

			// First step of the chain has finished; a token is requested next.
			case RESULT_CODE_CONVERSITION_ID:
				getToken();
				break;

			// An empty retrunCode means the fee was computed; otherwise the code text is shown as
			// the failure reason.
			case RESULT_CODE_TRANS_FEE:
				closeProgressDialog();
				MEBEntTransFeeDetailResultModel transFeeDetailResult = (MEBEntTransFeeDetailResultModel) result.obj;
				if (MEBPublicUtils.isEmpty(transFeeDetailResult.retrunCode)) {
					LinearLayout ll_use_success = (LinearLayout) View.inflate(mContext,
							R.layout.view_rapid_remit_trans_fee_success, null);
					ll_use_success.setLayoutParams(slidViewLayoutParams);
					TextView tv_count_fee = (TextView) ll_use_success.findViewById(R.id.tv_count_fee);
					TextView tv_discount_fee = (TextView) ll_use_success.findViewById(R.id.tv_discount_fee);
					LinearLayout ll_discount_fee = (LinearLayout) ll_use_success.findViewById(R.id.ll_discount_fee);

					// Example: totalFee "10.00" with activeFee "5.00" keeps "5.00" for the success
					// view; with an empty activeFee it keeps "10.00".
					totalFee = MEBStringUtil.isEmptyOrNull(transFeeDetailResult.activeFee) ? transFeeDetailResult.totalFee
							: transFeeDetailResult.activeFee;
					tv_count_fee.setText(MEBPublicUtils.transMoneyFormat(transFeeDetailResult.totalFee, transFeeDetailResult.currency));
					// The discount row is hidden when activeFee is empty or equals totalFee.
					// totalFee in this fragment stores activeFee, or the full fee when activeFee
					// is empty, and that value is what the success page shows.
					if (MEBStringUtil.isEmptyOrNull(transFeeDetailResult.activeFee)
							|| transFeeDetailResult.totalFee.equals(transFeeDetailResult.activeFee)) {
						ll_discount_fee.setVisibility(View.GONE);
					} else {
						tv_discount_fee.setText(MEBPublicUtils
								.transMoneyFormat(transFeeDetailResult.activeFee, transFeeDetailResult.currency));
					}
					// The fee popup opens centred above the fee link (position 1 in showPop).
					showPop(ll_use_success, tv_count_standerd, 1);
				} else {
					showFeeErr(transFeeDetailResult.retrunCode, 0);
				}
				break;

			// Reads only the first account in the reply, so accountList must contain at least one
			// entry; an empty returnCode means the balances are valid.
			case RESULT_CODE_PAYER_BALANCE_QUERY:
				closeProgressDialog();
				MEBEntAcqTodayBalanceQueryResultsModel balanceResult = (MEBEntAcqTodayBalanceQueryResultsModel) result.obj;
				LinearLayout ll_rapid_balanceLayout;
				if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.returnCode)) {
					ll_rapid_balanceLayout = (LinearLayout) View.inflate(mContext, R.layout.view_rapid_remit_balance_count, null);
					TextView tv_acc_bal = (TextView) ll_rapid_balanceLayout.findViewById(R.id.tv_acc_bal);
					TextView tv_avi_bal = (TextView) ll_rapid_balanceLayout.findViewById(R.id.tv_avi_bal);
					if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.allBal)) {
						tv_acc_bal.setText("--");
					} else {

						tv_acc_bal.setText(MEBPublicUtils.transMoneyFormat(balanceResult.accountList.get(0).ATBModel.allBal,
								balanceResult.accountList.get(0).ATBModel.currency));
					}
					if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.avaBal)) {
						tv_avi_bal.setText("--");
					} else {
						// Accounts of the type in ONE_ACC_MAIN_ACC show "--" for the available
						// balance whatever the server returns.
						if (ONE_ACC_MAIN_ACC.equals(accountType)) {
							tv_avi_bal.setText("--");
						} else {
							tv_avi_bal.setText(MEBPublicUtils.transMoneyFormat(balanceResult.accountList.get(0).ATBModel.avaBal,
									balanceResult.accountList.get(0).ATBModel.currency));
						}
					}
				} else {
					ll_rapid_balanceLayout = (LinearLayout) View.inflate(mContext, R.layout.view_rapid_remit_balance_false, null);
					TextView tv_remit_balance_msg = (TextView) ll_rapid_balanceLayout.findViewById(R.id.tv_remit_balance_msg);
					tv_remit_balance_msg.setText(balanceResult.accountList.get(0).ATBModel.returnCode);

				}
				// The balance popup opens centred below the balance link (position 0 in showPop).
				showPop(ll_rapid_balanceLayout, tv_payer_balance_query, 0);
				break;

			// Fee-account panel after a fresh account load; payerNum was already built by the
			// click that started this query.
			case RESULT_CODE_SELECT_PAY_NUM_PERSON:
				closeProgressDialog();
				handlePayerSucc(result);
				payerNum.setData(payerScreenList, DEFAULT_CODE);
				showSlidMenu(payerNum, true, R.string.select_pay_cost_acc_num, PAY_AMOUNT_NUM);
				break;

			// Contract payees come from the unfiltered account list, unlike the payer and
			// fee-account panels.
			case RESULT_CODE_SELECT_CONTRACT_PROCEED:
				closeProgressDialog();
				handlePayerSucc(result);
				proceedPerView.setContractData(payerList, DEFAULT_CODE);
				break;

			// Manual payer reload: the lists are refreshed, the first payer is selected again and
			// the payer panel opens.
			case RESULT_CODE_SELECT_PAYER_PERSON:
				closeProgressDialog();
				handlePayerSucc(result);
				handlePayerView();
				showSlidMenu(payerView, true, R.string.selecte_payment_person, PAY_VIEW);
				break;

			// Branch search results: the record count is shown first, then a pull-up page is
			// appended (and the list scrolls to its offset) or a new search replaces the list.
			case RESULT_CODE_PAYER_OPEN_BANK:
				closeProgressDialog();
				proceedPerView.onRefreshComplete();
				MEBEntRemitQueryBankInfoLisResultSModel bankInfoResultModel = (MEBEntRemitQueryBankInfoLisResultSModel) result.obj;
				procOpenBankRecordNum = bankInfoResultModel.recordNum;
				List<MEBEntRemitQueryBankInfoLisResultSModel.MEBBankInfoResModelPack> list = bankInfoResultModel.bankInfolist;
				proceedPerView.tv_data_count_public.setText(String.format(
						mContext.getResources().getString(R.string.remit_openbank_count), procOpenBankRecordNum));
				if (isOpenBankFresh) {

					if (list.size() == 0) {
						showMessageDialog(mContext.getResources().getString(R.string.toast_no_more_record));
					} else {
						proceedPerView.setOpenBankResultVisible(true);
					}
					// Validity is built as "effDate-invDate", for example "A" and "B" give "A-B".
					for (int i = 0; i < list.size(); i++) {
						MEBSingleRemittancePerfromModel perfromModel = new MEBSingleRemittancePerfromModel();
						perfromModel.branchName = list.get(i).branchName;
						perfromModel.cnapsNum = list.get(i).cnapsCode;
						perfromModel.validity = list.get(i).effDate + "-" + list.get(i).invDate;
						procOpenBankAccList.add(perfromModel);
					}

					proceedPerView.setOpenBankData(procOpenBankAccList, RESULT_CODE_PAYER_OPEN_BANK);
					proceedPerView.setOpenBankSelection(open_bank_currentIndex);
				} else {
					if (list.size() == 0) {
						proceedPerView.setOpenBankResultVisible(false);
						showMessageDialog(mContext.getResources().getString(R.string.no_match_query_record));
					} else {
						proceedPerView.setOpenBankResultVisible(true);
					}
					procOpenBankAccList.clear();
					for (int i = 0; i < list.size(); i++) {
						MEBSingleRemittancePerfromModel perfromModel = new MEBSingleRemittancePerfromModel();
						perfromModel.branchName = list.get(i).branchName;
						perfromModel.cnapsNum = list.get(i).cnapsCode;
						perfromModel.validity = list.get(i).effDate + "-" + list.get(i).invDate;
						procOpenBankAccList.add(perfromModel);
					}
					// The old selection is cleared because positions in the replaced list no
					// longer match the new results.
					proceedPerView.clearSelectOpenbankItem();
					proceedPerView.setOpenBankData(procOpenBankAccList, RESULT_CODE_PAYER_OPEN_BANK);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Opens the auditor panel only when the user asked for it; the checkbox path only pre-fills.
	 */
	private void isShowAuditorSlid() {
		if (isShowAuditor) {
			showSlidMenu(smsAuditorView, true, R.string.select_auditor, AUDITOR_VIEW);
		}
	}

	/**
	 * Mode 0 is a business return code: the header line is shown and the code is put into the
	 * fee_count_false_reson format. Mode 1 is an exception message, shown raw with the header
	 * hidden. With an empty message no popup appears; totalFee is cleared in every case.
	 */
	private void showFeeErr(String msg, int errPerformCode) {
		LinearLayout ll_use_false = (LinearLayout) View.inflate(mContext, R.layout.view_rapid_remit_trans_fee_false, null);
		ll_use_false.setLayoutParams(slidViewLayoutParams);
		totalFee = "";
		TextView tv_remit_trans_fee_msg = (TextView) ll_use_false.findViewById(R.id.tv_remit_trans_fee_msg);
		TextView tv_remit_trans_fee_reson = (TextView) ll_use_false.findViewById(R.id.tv_remit_trans_fee_reson);
		if (errPerformCode == 0) {
			tv_remit_trans_fee_msg.setVisibility(View.VISIBLE);
			if (!MEBStringUtil.isEmptyOrNull(msg)) {
				tv_remit_trans_fee_reson.setText(String.format(
						mContext.getResources().getString(R.string.fee_count_false_reson), msg));
				showPop(ll_use_false, tv_count_standerd, 1);
			} else {
				tv_remit_trans_fee_reson.setText("");
			}

		} else {
			tv_remit_trans_fee_msg.setVisibility(View.GONE);
			if (!MEBStringUtil.isEmptyOrNull(msg)) {
				tv_remit_trans_fee_reson.setText(msg);
				showPop(ll_use_false, tv_count_standerd, 1);
			} else {
				tv_remit_trans_fee_reson.setText("");
			}
		}
	}

	/**
	 * Shows a focusable popup under attachView, then re-positions it once on its first pre-draw,
	 * when the content has been measured. Position 0 centres it below the anchor, position 1
	 * centres it above.
	 */
	private void showPop(LinearLayout layout, final View attachView, final int pos) {
		final PopupWindow pop = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		final ViewTreeObserver vto = layout.getViewTreeObserver();
		vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// The listener removes itself first, so the re-positioning runs only once.
				layout.getViewTreeObserver().removeOnPreDrawListener(this);
				if (pos == 0) {
					// Horizontal centring: content 300 px wide under a 100 px anchor gives an x
					// offset of -150 + 50 = -100.
					pop.update(attachView, (-layout.getMeasuredWidth() / 2 + attachView.getWidth() / 2), 0,
							layout.getMeasuredWidth(), pop.getHeight());
				} else if (pos == 1) {
					// Lifting by content height plus anchor height puts the popup right above the
					// anchor; for example 200 and 40 give -240.
					pop.update(attachView, (-layout.getMeasuredWidth() / 2 + attachView.getWidth() / 2),
							-layout.getMeasuredHeight() - attachView.getHeight(), layout.getMeasuredWidth(), pop.getHeight());
				}

				return true;
			}
		});
		// A background drawable is set so that touches outside and the back key can dismiss the
		// popup.
		pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
		pop.showAsDropDown(attachView, 0, 0);
	}

	/**
	 * Registers the payer-panel click handler, which checks the account type and fills the payer,
	 * then selects the first filtered payer as the default and gives the panel its data; nothing
	 * is selected when the filtered list is empty.
	 */
	private void handlePayerView() {
		payerView.setOnItemClickListener(new MEBRemitSinglePayerView.mOnItemClickListener() {
			@Override
			public void mOnItemClick(Object obj) {
				collectionAction("AP_TR_SE_LC001");
				if (obj != null) {
					MEBSingleRemittancePerfromModel payerModel = (MEBSingleRemittancePerfromModel) obj;
					checkAccType(payerModel.accountType);
					setPayer(payerModel.getAccountName(), payerModel.getAccountNum(), payerModel.getBranchName(),
							payerModel.getAccountId(), payerModel.getCurrencyCode(), payerModel.getAccountType());

				}
				side_scroll_menu.hiddenMenu();
			}
		});

		if (payerScreenList != null && payerScreenList.size() > 0) {
			MEBSingleRemittancePerfromModel mebSingleRemittancePerfromModel = payerScreenList.get(0);
			checkAccType(mebSingleRemittancePerfromModel.accountType);
			setPayer(mebSingleRemittancePerfromModel.getAccountName(), mebSingleRemittancePerfromModel.getAccountNum(),
					mebSingleRemittancePerfromModel.getBranchName(), mebSingleRemittancePerfromModel.getAccountId(),
					mebSingleRemittancePerfromModel.getCurrencyCode(), mebSingleRemittancePerfromModel.getAccountType());
			payerView.setData(payerScreenList, DEFAULT_CODE);
		}
	}

	/**
	 * Marks the accounts as loaded and builds both lists from the same reply: the type-1 filtered
	 * list and the full list.
	 */
	private void handlePayerSucc(Message result) {
		query_payer_flag = true;
		payerScreenList = getAccList(result, 1);
		payerList = getAccList(result, DEFAULT_CODE);
	}

	private void setSuccessViewVisiable(boolean b) {
		if (b) {
			rl_success.setVisibility(View.VISIBLE);
			rl_submit.setVisibility(View.GONE);
		} else {
			rl_success.setVisibility(View.GONE);
			rl_submit.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The fee link shows only when a payer, a payee account number and an amount are all present;
	 * any empty one hides it.
	 */
	private void isTransFeeVisiable() {
		if (MEBStringUtil.isEmptyOrNull(payerId) || MEBStringUtil.isEmptyOrNull(et_account_num_detail.getText().toString())
				|| MEBStringUtil.isEmptyOrNull(view_remit_single_money.getMoney())) {
			tv_count_standerd.setVisibility(View.INVISIBLE);
		} else {
			tv_count_standerd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds the success summary from the form widgets and from the fields captured in
	 * submitRemit, then hands it to rl_success.
	 */
	private void setSubSuccessView(String transId, String transStatus, String firstSubmitDate) {
		MEBEntRemitSubSuccessModel remitSubSuccessModel = new MEBEntRemitSubSuccessModel();
		remitSubSuccessModel.setTv_sub_success_noticy(String.format(
				mContext.getResources().getString(R.string.sub_success_notice), transId));
		remitSubSuccessModel.setTv_payer_name(tv_payment_acc_name_detail.getText().toString());
		remitSubSuccessModel.setTv_proceed_name(payeeName);
		remitSubSuccessModel.setTv_payer_num(tv_account_num_detail.getText().toString());
		remitSubSuccessModel.setTv_proceed_num(payeeActno);
		remitSubSuccessModel.setTv_payer_open_bank(payerBank);
		remitSubSuccessModel.setTv_proceed_open_bank(proceedBranchName);
		remitSubSuccessModel.setTv_proceed_bank_snaps(remitCommonMethod.setValue(cnapsCode));
		remitSubSuccessModel.setTv_pay_currency(MEBPublicUtils.getCurreny(mContext, currencyCode));
		remitSubSuccessModel.setTv_custom_apply_num(transId);
		remitSubSuccessModel.setTv_pay_amount(MEBPublicUtils.transMoneyFormat(amount, currencyCode));
		remitSubSuccessModel.setTv_custom_bussiness_num(et_trade_num.getText().toString().trim());
		// The fee is shown only when the submitted details still match the last fee request;
		// otherwise that row is blank.
		remitSubSuccessModel.setTv_compute_cost(isTransFeeAlike() ? MEBPublicUtils.transMoneyFormat(totalFee) : "");
		remitSubSuccessModel.setTv_pay_style("0".equals(payType) ? mContext.getResources().getString(R.string.rt_pay_type)
				: mContext.getResources().getString(R.string.order_pay_type));
		// When the fee account field shows the same-as-payer text, the payer's own account number
		// is shown instead.
		if (et_pay_num.getText().toString().trim().equals(mContext.getResources().getString(R.string.same_payment_num))) {
			remitSubSuccessModel.setTv_pay_cost_num(tv_account_num_detail.getText().toString());
		} else {
			remitSubSuccessModel.setTv_pay_cost_num(et_pay_num.getText().toString());
		}
		remitSubSuccessModel.setTv_first_entrust_date(firstSubmitDate);
		remitSubSuccessModel.setTv_trade_status(MEBPublicUtils.getTransStatus(mContext, transStatus));
		// Immediate payments use the first submit date as the appointed date; scheduled ones use
		// the chosen time.
		if (NOT_ORDER_PAY.equals(payType)) {
			remitSubSuccessModel.setTv_appoint_trade_date(firstSubmitDate);
		} else {
			remitSubSuccessModel.setTv_appoint_trade_date(dateFormat.format(calendar.getTime()));
		}
		remitSubSuccessModel.setTv_handle_is_fast("0".equals(isFastHandle) ? mContext.getResources()
				.getString(R.string.common_priority) : mContext.getResources().getString(R.string.urgent_priority));
		remitSubSuccessModel.setProceed_sms_notify(iv_msg_notify_public.isChecked() ? mContext.getResources()
				.getString(R.string.yes) : mContext.getResources().getString(R.string.no));
		remitSubSuccessModel.setTv_remit_type(mContext.getResources().getString(R.string.producttype_e2eremit));
		remitSubSuccessModel.setTv_payee_phone(iv_msg_notify_public.isChecked() ? et_proceed_tel_public.getText().toString()
				.trim() : "");
		remitSubSuccessModel.setTv_use(et_use.getText().toString());
		if (iv_msg_notify_audit_public.isChecked()) {
			remitSubSuccessModel.setTv_sms_notice_auditor(tv_auditor_name_public.getText().toString() + "   "
					+ et_proceed_tel_audit_public.getText().toString());
		}

		rl_success.setSubSuccessValue(remitSubSuccessModel, 0);
	}

	/**
	 * True only when every detail sent in the last fee request matches the current form. It calls
	 * equals on payerId, feeAccountId, payeeId and currencyCode, so these must be non-null. Date
	 * rule: when scheduled, transDate must equal the chosen time; when immediate, transDate must
	 * be "". Example: a fee computed for a scheduled 15:00 followed by a switch to immediate gives
	 * false.
	 */
	private boolean isTransFeeAlike() {
		return payerId.equals(transFeeDetailParams.payerId) && feeAccountId.equals(transFeeDetailParams.feeAccountId)
				&& payeeId.equals(transFeeDetailParams.payeeId)
				&& view_remit_single_money.getMoney().equals(transFeeDetailParams.amount)
				&& currencyCode.equals(transFeeDetailParams.currency)
				&& et_use.getText().toString().equals(transFeeDetailParams.furInfo)
				&& ((rb_on_time_pay.isChecked() ? dateFormat.format(calendar.getTime()).equals(
				transFeeDetailParams.transDate) : !rb_real_time_pay.isChecked() || "".equals(transFeeDetailParams.transDate)))
				&& et_trade_num.getText().toString().equals(transFeeDetailParams.businessId);
	}

	/**
	 * Example: 4 templates keep the save row visible; 5 hide it.
	 */
	private void setSaveTempCheckBoxVisiable(int tempCount) {
		if (tempCount >= MAX_TEMP_NUM) {
			ll_save_temp_enable.setVisibility(View.INVISIBLE);
		} else {
			ll_save_temp_enable.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Only the type in CASH_MANAGE_INVENTED_ACC05 hides the balance button; every other type, null
	 * included, shows it.
	 */
	private void checkAccType(String accType) {
		if (CASH_MANAGE_INVENTED_ACC05.equals(accType)) {
			setBalanceBtnVisible(false);
		} else {
			setBalanceBtnVisible(true);
		}
	}

	/**
	 * Fills the whole form from a saved template. The payer's account type comes from payerList by
	 * account id; when no account matches, accountType keeps its previous value. The amount and
	 * trade number are cleared rather than copied.
	 */
	protected void useExistTemp(MEBEntTransTemplateListResultModel.MEBTemplateListResModelPack tempResModelPack) {

		payerId = remitCommonMethod.setValue(tempResModelPack.payerId);

		for (int i = 0; i < payerList.size(); i++) {
			if (payerId.equalsIgnoreCase(payerList.get(i).getAccountId())) {
				checkAccType(payerList.get(i).getAccountType());
				accountType = payerList.get(i).getAccountType();
				break;
			}
		}
		isContractAcc = remitCommonMethod.setValue(tempResModelPack.isContractAcc);
		payeeId = remitCommonMethod.setValue(tempResModelPack.payeeId);
		setPayer(tempResModelPack.payerName, tempResModelPack.payerActno, tempResModelPack.branchName,
				tempResModelPack.payerId, tempResModelPack.currency, accountType);
		et_account_num_detail.setText(remitCommonMethod.setValue(tempResModelPack.payeeActno));
		et_proceeds_acc_name_detail.setText(remitCommonMethod.setValue(tempResModelPack.payeeName));
		bocFlag = remitCommonMethod.setValue(tempResModelPack.bocFlag);
		et_proceeds_opening_bank.setText(tempResModelPack.branchName.replaceAll("&nbsp", ""));
		cnapsCode = remitCommonMethod.setValue(tempResModelPack.cnapsCode);
		// "&nbsp;?" removes the entity with or without its semicolon: "A&nbsp;B" and "A&nbspB"
		// both become "AB".
		proceedBranchName = remitCommonMethod.setValue(tempResModelPack.branchName.replaceAll("&nbsp;?", ""));
		currencyCode = remitCommonMethod.setValue(tempResModelPack.currency);
		isFastHandle = remitCommonMethod.setValue(tempResModelPack.bankPriority);
		// "0" selects normal and "1" urgent; any other value leaves the radios as they were,
		// though isFastHandle still takes the template value.
		if ("0".equals(isFastHandle)) {
			rb_common_remit.setChecked(true);
		} else if ("1".equals(isFastHandle)) {
			rb_fast_remit.setChecked(true);
		}
		et_use.setText(remitCommonMethod.setValue(tempResModelPack.furInfo));
		// smsAlert "0" turns payee SMS on, "1" off; any other value changes nothing.
		if ("0".equals(tempResModelPack.smsAlert)) {
			iv_msg_notify_public.setChecked(true);
			et_proceed_tel_public.setVisibility(View.VISIBLE);
			setSmsEnable(true);
		} else if ("1".equals(tempResModelPack.smsAlert)) {
			iv_msg_notify_public.setChecked(false);
			et_proceed_tel_public.setVisibility(View.INVISIBLE);
			setSmsEnable(false);
		}
		view_remit_single_money.clearMoney();
		et_trade_num.setText("");
		feeAccountId = remitCommonMethod.setValue(tempResModelPack.feeAccountId);

		// A fee account equal to the payer account is shown as the same-as-payer text;
		// feeAccountId still holds the template's id.
		if (tempResModelPack.feeActno != null && tempResModelPack.feeActno.equals(tempResModelPack.payerActno)) {
			et_pay_num.setText(mContext.getResources().getString(R.string.same_payment_num));
		} else {
			et_pay_num.setText(remitCommonMethod.setValue(tempResModelPack.feeActno));
		}

		payType = "0";
		et_proceed_tel_public.setText(remitCommonMethod.setValue(tempResModelPack.smsTelephone));
		et_save_temp.setText("");
		// smsOprAlert "0" restores the auditor and mobile; any other value clears them and
		// disables the auditor row.
		if ("0".equals(tempResModelPack.smsOprAlert)) {
			iv_msg_notify_audit_public.setChecked(true);
			setAuditorEnable(true);
			tv_auditor_name_public.setText(tempResModelPack.smsOprName);
			et_proceed_tel_audit_public.setText(tempResModelPack.smsOprMobile);
		} else {
			iv_msg_notify_audit_public.setChecked(false);
			setAuditorEnable(false);
			tv_auditor_name_public.setText("");
			et_proceed_tel_audit_public.setText("");
		}
	}

	/**
	 * Single entry point for failed requests: the progress dialog is closed first for every code,
	 * and the base class runs last, except when the fee case returns early.
	 */
	@Override
	public void onTaskFault(Message msg) {
		Exception err = (Exception) msg.obj;
		closeProgressDialog();
		switch (msg.what) {

			case RESULT_CODE_COMMON_PROCEEDER_QUERY:
				if (!MEBPublicUtils.isEmpty(err.getMessage())) {
					showMessageDialog(err.getMessage());
				}
				proceedPerView.onRefreshComplete();
				break;

			case RESULT_CODE_SMS_AUDITOR:
				closeProgressDialog();
				// Dropping the list makes the next auditor tap query again.
				auditorPerformList = null;
				break;

			// A remote error that is not a network error is shown in the fee popup and the method
			// returns, so the base fault handling is skipped. Network errors and other exceptions
			// fall through to the message dialog used by submit.
			case RESULT_CODE_TRANS_FEE:
				if (err instanceof MARemoteException) {
					MARemoteException exception = (MARemoteException) err;
					if (exception.getType() != MARemoteException.EXCEPTIONTYPE_NETWORK) {
						showFeeErr(err.getMessage(), 1);
						return;
					}
				}

			case RESULT_CODE_SUBMIT:
				if (!MEBPublicUtils.isEmpty(err.getMessage())) {
					showMessageDialog(err.getMessage());
				}
				break;

			// A failed template query hides the template button and the save-template row, and
			// keeps them hidden after later resets.
			case RESULT_CODE_TEMP_QUERY:
				tv_temp.setVisibility(View.INVISIBLE);
				isTempBtnShow = false;
				ll_save_temp_enable.setVisibility(View.INVISIBLE);
				break;
			case RESULT_CODE_PAYER_BALANCE_QUERY:
				// 查询卡内详情
				if (!MEBPublicUtils.isEmpty(err.getMessage())) {
					showMessageDialog(err.getMessage());
				}
				break;
			// Even a failed automatic account load goes on to query templates, so templates can
			// load without accounts.
			case RESULT_CODE_SELECT_PAYMENT_PERSON:
				if (!MEBPublicUtils.isEmpty(err.getMessage())) {
					showMessageDialog(err.getMessage());
				}
				query_payer_flag = false;

				setBalanceBtnVisible(false);
				if (oprAccRequestType == AUTO_REQUEST) {
					queryTemplate(false);
				}
				break;

			case RESULT_CODE_PAYER_OPEN_BANK:
				if (!MEBPublicUtils.isEmpty(err.getMessage())) {
					showMessageDialog(err.getMessage());
				}
				proceedPerView.onRefreshComplete();
				break;

			case RESULT_CODE_SELECT_PAY_NUM_PERSON:
				if (!MEBPublicUtils.isEmpty(err.getMessage())) {
					showMessageDialog(err.getMessage());
				}
				query_payer_flag = false;
				break;

			default:
				break;
		}
		super.onTaskFault(msg);
	}

	@Override
	public void onClick(View view) {
		// Dispatches on the tapped view's id; each branch records its action code before doing its
		// work.
		switch (view.getId()) {
			case R.id.btn_submit:
				collectionAction("AP_TR_SE_BT001");
				// Submission goes ahead only when MEBClickLock allows the "public_remit_submit"
				// key and the full validation passes.
				if (MEBClickLock.isCanClick("public_remit_submit")) {
					if (checkSubMitRegex())
						getConversitionId(RESULT_CODE_SUBMIT);
				}

				break;
			case R.id.tv_select_payment:
				collectionAction("AP_TR_SE_BD001");
				// Loaded accounts open the panel at once, scrolled to the top; otherwise a manual
				// account query opens it when the reply arrives.
				if (query_payer_flag) {
					payerView.setSelection(0);
					showSlidMenu(payerView, true, R.string.selecte_payment_person, PAY_VIEW);
				} else {
					getEntOprAccountQueryList(RESULT_CODE_SELECT_PAYER_PERSON, HAND_REQUEST);
				}
				break;
			case R.id.tv_payer_balance_query:
				collectionAction("AP_TR_SE_BT011");
				String functionId;
				// Same segment-to-function mapping as the account query; any other segment shows a
				// message and sends nothing.
				if ("5".equals(segMentId)) {
					functionId = "EF0201";
				} else if ("4".equals(segMentId)) {
					functionId = "EB020";
				} else {
					showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
					break;
				}
				showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
				remitCommonMethod.getPayerBalance(
						new MEBTodayBalanceQueryService(mContext,this), functionId, payerId,
						RESULT_CODE_PAYER_BALANCE_QUERY);
				break;
			case R.id.tv_temp:
				collectionAction("AP_TR_SE_BT004");
				onTempBtnClick();
				break;
			case R.id.tv_sub_success_back:
				collectionAction("AP_TR_SE_BT009");
				// Scrolls to the top on the next pre-draw, after the form has been made visible
				// again; the listener removes itself, and returning false cancels that one draw
				// pass.
				sv_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						sv_content.getViewTreeObserver().removeOnPreDrawListener(this);
						sv_content.smoothScrollTo(0, 0);
						return false;
					}
				});
				setSuccessViewVisiable(false);
				reset();
				if (isTempBtnShow) {
					tv_temp.setVisibility(View.VISIBLE);
				}

				break;
			case R.id.tv_look_for_detail:
				collectionAction("AP_TR_SE_BT003");
				if (dialog == null) {
					dialog = new MEBWebViewDialog(getActivity());
				}
				dialog.setURL(feeUrl);
				dialog.show();
				break;

			// Submits again without running the validation and closes the side menu.
			case R.id.btn_keep_on_submit:
				getConversitionId(RESULT_CODE_SUBMIT);
				side_scroll_menu.hiddenMenu();
				break;

			case R.id.tv_count_standerd:
				if (checkTransFee()) {
					getConversitionId(RESULT_CODE_TRANS_FEE);
				}
				break;
			case R.id.account_query_reset_slid:
				collectionAction("AP_TR_SE_BT002");
				reset();
				break;

			case R.id.tv_select_proceed_person:
				collectionAction("AP_TR_SE_BD002");
				showSlidMenu(proceedPerView, true, R.string.select_proceeds_person, PAYEE_VIEW);
				break;
			case R.id.iv_save_temp:
				collectionAction("AP_TR_SE_BS003");
				// The ticked checkbox shows the name field and sets the save flag to "0"; unticked
				// hides it and sets "1".
				if (iv_save_temp.isChecked()) {
					et_save_temp.setVisibility(View.VISIBLE);
					isSaveTemplate = "0";
				} else {
					et_save_temp.setVisibility(View.INVISIBLE);
					isSaveTemplate = "1";
				}

				break;
			case R.id.iv_use_public:
				collectionAction("AP_TR_SE_BD003");
				getRemitUse();

				break;

			case R.id.ll_pay_time_public:
				alertNewDateTimeDialog();
				break;
			case R.id.iv_pay_num_public:
				collectionAction("AP_TR_SE_BD004");
				// A new fee-account panel on every tap. Picking an account with no number, or the
				// payer's own number, shows the same-as-payer text and clears feeAccountId, which
				// means the fee comes from the payer.
				payerNum = new MEBRemitSinglePayerView(mContext);
				payerNum.setOnItemClickListener(new MEBRemitSinglePayerView.mOnItemClickListener() {
					@Override
					public void mOnItemClick(Object obj) {
						collectionAction("AP_TR_SE_LC004");
						if (obj != null) {
							MEBSingleRemittancePerfromModel payNumModel = (MEBSingleRemittancePerfromModel) obj;
							feeAccountId = payNumModel.getAccountId();
							if (MEBPublicUtils.isEmpty(payNumModel.getAccountNum())
									|| payNumModel.getAccountNum().equals(tv_account_num_detail.getText().toString())) {
								et_pay_num.setText(mContext.getResources().getString(R.string.same_payment_num));
								feeAccountId = "";
							} else {
								et_pay_num.setText(payNumModel.getAccountNum());
							}
						}
						side_scroll_menu.hiddenMenu();
					}
				});
				payerNum.setLayoutParams(slidViewLayoutParams);
				if (query_payer_flag) {
					payerNum.setData(payerScreenList, DEFAULT_CODE);
					showSlidMenu(payerNum, true, R.string.select_pay_cost_acc_num, PAY_VIEW);
				} else {
					getEntOprAccountQueryList(RESULT_CODE_SELECT_PAY_NUM_PERSON, HAND_REQUEST);
				}
				break;
			case R.id.iv_msg_notify_public:
				collectionAction("AP_TR_SE_BS001");
				// The checkbox has already toggled before this runs, so its new state drives the
				// SMS row.
				if (iv_msg_notify_public.isChecked()) {
					setSmsEnable(true);
				} else {
					setSmsEnable(false);
				}
				break;

			case R.id.ll_auditor_public:
				collectionAction("AP_TR_SE_BD005");
				isGetAuditor(true);
				break;

			// The tap has already toggled the checkbox. When it is now ticked it is unticked
			// again, and only a non-empty auditor list ticks it back; when it is now unticked the
			// auditor row is disabled.
			case R.id.iv_msg_notify_audit_public:
				collectionAction("AP_TR_SE_BS002");
				if (iv_msg_notify_audit_public.isChecked()) {
					iv_msg_notify_audit_public.setChecked(false);
					isGetAuditor(false);
				} else {
					setAuditorEnable(false);
				}
				break;

			default:
				break;
		}
	}

	/**
	 * Queries auditors when none are cached; otherwise ticks the checkbox and enables the row
	 * straight away, and opens the panel if flag asked for it.
	 */
	private void isGetAuditor(boolean flag) {
		isShowAuditor = flag;
		if (auditorPerformList == null) {
			getAuditor();
		} else {
			iv_msg_notify_audit_public.setChecked(true);
			setAuditorEnable(true);
			isShowAuditorSlid();
		}
	}

	/**
	 * Wires every payee-panel callback. Each one clears the panel's error line, and the selection
	 * callbacks write the payee fields through setProceedPer before closing the menu.
	 */
	private void setProceeCallBack() {

		proceedPerView.setProceedViewCallBack(new MEBRemitSingleProceedView.ProceedViewCallBack() {
			@Override
			public void onContractProceedItemClick(Object obj) {
				collectionAction("AP_TR_SE_LC003");
				side_scroll_menu.hiddenErrorMessage();
				if (obj != null) {
					MEBSingleRemittancePerfromModel contractProceedModel = (MEBSingleRemittancePerfromModel) obj;
					// Contract payees are the operator's own accounts, so bocFlag is "1" and
					// isContractAcc becomes "0".
					setProceedPer(contractProceedModel.getAccountName(), contractProceedModel.getAccountNum(),
							contractProceedModel.getBranchName(), contractProceedModel.getAccountId(),
							"1",
							contractProceedModel.getCnapsNum());
					proceedBranchName = contractProceedModel.getBranchName().replaceAll("&nbsp;?", "");

				}
				isContractAcc = "0";
				side_scroll_menu.hiddenMenu();
			}

			@Override
			public void onContractProceedClick() {
				collectionAction("AP_TR_SE_BS005");
				side_scroll_menu.hiddenErrorMessage();
				if (query_payer_flag) {
					proceedPerView.setContractData(payerList, DEFAULT_CODE);
				} else {
					getEntOprAccountQueryList(RESULT_CODE_SELECT_CONTRACT_PROCEED, HAND_REQUEST);
				}
			}

			@Override
			public void onCommonProceedQuery(String regexMsg, String accAlias, String accName, String accNum) {
				collectionAction("AP_TR_SE_BT005");
				side_scroll_menu.hiddenErrorMessage();
				// A typed search starts again from index 0 and replaces the list; an empty
				// regexMsg means the inputs passed the panel's checks.
				isCommonProceedFresh = false;
				if ("".equals(regexMsg)) {
					common_proceed_per_currentindex = 0;
					getCommonProceedPer(accNum, accName, common_proceed_per_currentindex, COMMON_PROCEED_PER_PAGESIZE, accAlias);
				} else {
					side_scroll_menu.showErrorMessage(regexMsg);
				}
			}

			@Override
			public void onCommonProceedPullUpFresh(MEBPullToRefreshBase<ListView> refreshView) {
				side_scroll_menu.hiddenErrorMessage();
				// commonTotalNum must hold a numeric string from an earlier query. Example with
				// total 120: the pages load at 0, 50 and 100, giving 120 rows, and the next
				// pull-up stops because 120 <= 120.
				if (Integer.valueOf(commonTotalNum) <= commonProceedPerList.size()) {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							proceedPerView.onRefreshComplete();
						}
					}, 200);
					showMessageDialog(mContext.getResources().getString(R.string.toast_no_more_record));
				} else {
					isCommonProceedFresh = true;
					common_proceed_per_currentindex = common_proceed_per_currentindex + COMMON_PROCEED_PER_PAGESIZE;
					// Later pages are requested with empty account number, name and alias.
					getCommonProceedPer("", "", common_proceed_per_currentindex, COMMON_PROCEED_PER_PAGESIZE, "");
				}

			}

			@Override
			public void onCommonProceedItemClick(Object obj) {
				collectionAction("AP_TR_SE_LC002");
				side_scroll_menu.hiddenErrorMessage();
				int position = (Integer) obj;
				// Positions reach this callback with an offset of one, so position 1 reads the
				// first payee.
				MEBSingleRemittancePerfromModel commonProceedModel = commonProceedPerList.get(position - 1);
				if (commonProceedModel != null) {
					et_proceed_tel_public.setText(remitCommonMethod.setValue(commonProceedModel.getSmsMobel()));
					setProceedPer(commonProceedModel.getAccountName(), commonProceedModel.getAccountNum(),
							commonProceedModel.getBranchName(), commonProceedModel.getAccountId(),
							commonProceedModel.getBocFlag(),
							commonProceedModel.getCnapsNum());
					// Common payees are marked with isContractAcc "1", the reverse of contract
					// payees.
					isContractAcc = "1";
				}
				side_scroll_menu.hiddenMenu();
			}

			@Override
			public void mOnOpenBankPullUpToRefresh(MEBPullToRefreshBase<ListView> refreshView) {
				side_scroll_menu.hiddenErrorMessage();
				// Same paging rule as payees, using procOpenBankRecordNum, which is "0" until a
				// search has returned.
				if (Integer.valueOf(procOpenBankRecordNum) <= procOpenBankAccList.size()) {
					showMessageDialog(mContext.getResources().getString(R.string.toast_no_more_record));
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							proceedPerView.onRefreshComplete();
						}
					}, 200);
				} else {
					isOpenBankFresh = true;
					open_bank_currentIndex = open_bank_currentIndex + OPEN_BANK_PAGESIZE;
					getEntBankInfoQueryList("", open_bank_currentIndex, OPEN_BANK_PAGESIZE);
				}

			}

			@Override
			public void mOnOpenBankItemClick(AdapterView<?> parent, View view, int position, long id) {
				collectionAction("AP_TR_SE_EE001");
				side_scroll_menu.hiddenErrorMessage();
				// Only remembers the position; the branch is applied when the confirm callback
				// runs.
				selectOpenBankPos = position;

			}

			@Override
			public void mOnOpenBankClick(String str, String openBank) {
				collectionAction("AP_TR_SE_BT007");
				side_scroll_menu.hiddenErrorMessage();
				// The bank code and search terms are stored before validation, so a page load
				// after a rejected search uses the new values.
				bankCode = MEBTransferCode.getTransferremitbankcode(openBank);
				openBankTermList = new ArrayList<String>();
				openBankTermList = MEBStringUtil.getStringList(str);
				RegexResult ibankrapidremitBankNameCnapsVerify = regexUtils
						.ibankrapidremitBankNameCnapsVerify(str, 1, false, false);
				if (!ibankrapidremitBankNameCnapsVerify.flag) {
					side_scroll_menu.showErrorMessage(ibankrapidremitBankNameCnapsVerify.errorMessage);
				} else {
					isOpenBankFresh = false;
					open_bank_currentIndex = 0;
					// A valid search restarts at offset 0 and replaces the list.
					getEntBankInfoQueryList(str, open_bank_currentIndex, OPEN_BANK_PAGESIZE);
				}
			}

			@Override
			public void onBocOpenBankClick(String regexMsg, String accNum, String accName) {
				collectionAction("AP_TR_SE_BT006");
				side_scroll_menu.hiddenErrorMessage();
				if (!"".equals(regexMsg)) {
					side_scroll_menu.showErrorMessage(regexMsg);
				} else {
					// Manual entry for a payee at the fixed branch-name resource: payeeId "0",
					// bocFlag "1" and no CNAPS code.
					savePayee = "0";

					setProceedPer(accName, accNum, mContext.getResources().getString(R.string.bank_of_china), "0",
							"1", "");
					side_scroll_menu.hiddenMenu();
				}
			}

			@Override
			public void onOtherOpenBankClick(String regexMsg, String accNum, String accName, View selectedView) {
				collectionAction("AP_TR_SE_BT006");
				side_scroll_menu.hiddenErrorMessage();
				if (!"".equals(regexMsg)) {
					side_scroll_menu.showErrorMessage(regexMsg);
				} else {
					if (selectedView == null) {
						side_scroll_menu.showErrorMessage(mContext.getResources()
								.getString(R.string.please_select_open_bank));
					} else {
						// Requires a branch row to have been tapped, because selectOpenBankPos is
						// read with a minus-one offset into the current results.
						MEBSingleRemittancePerfromModel openBankAcc = procOpenBankAccList.get(selectOpenBankPos - 1);
						savePayee = "0";
						// Other-bank payees get bocFlag "0" and the chosen branch's CNAPS code.
						setProceedPer(accName, accNum, openBankAcc.getBranchName(), "0", "0",
								openBankAcc.getCnapsNum());
						side_scroll_menu.hiddenMenu();
					}
				}
			}

			@Override
			public void onCommProceedClick() {
				collectionAction("AP_TR_SE_BS004");

			}

			@Override
			public void onGetFocus(String funCode, int detailCode) {

			}

			@Override
			public void onInputProceedClick() {

				collectionAction("AP_TR_SE_BS006");

			}

			@Override
			public void onPopShow() {
			}

			@Override
			public void onPopItemSelect() {
			}

			@Override
			public void onOpenBankItemSelect() {
				collectionAction("AP_TR_SE_BT012");
			}
		});
	}

	/**
	 * On: marks the SMS row as required and shows the phone field; off: plain border and hidden
	 * field.
	 */
	private void setSmsEnable(boolean flag) {
		if (flag) {
			ll_sms_notice_public.setBackgroundResource(R.drawable.no_top_line_light_bg);
			tv_msg_notify_public.setCompoundDrawables(redstar, null, null, null);
			et_proceed_tel_public.setVisibility(View.VISIBLE);

		} else {
			ll_sms_notice_public.setBackgroundResource(R.drawable.light_gray_bolder);
			tv_msg_notify_public.setCompoundDrawables(null, null, null, null);
			et_proceed_tel_public.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * When enabled, the auditor row gets this fragment as click listener and shows its fields;
	 * disabled rows ignore taps because setEnabled(false) stops click delivery.
	 */
	private void setAuditorEnable(boolean flag) {
		if (flag) {
			ll_auditor_public.setOnClickListener(this);
			ll_auditor_public.setBackgroundResource(R.drawable.no_top_line_light_bg);
			tv_sms_notice_auditor_public.setCompoundDrawables(redstar, null, null, null);
			ll_auditor_public.setEnabled(true);
			tv_auditor_name_public.setVisibility(View.VISIBLE);
			et_proceed_tel_audit_public.setVisibility(View.VISIBLE);
			iv_auditor_more_point_public.setVisibility(View.VISIBLE);

		} else {
			ll_auditor_public.setBackgroundResource(R.drawable.light_gray_bolder);
			tv_sms_notice_auditor_public.setCompoundDrawables(null, null, null, null);
			ll_auditor_public.setEnabled(false);
			tv_auditor_name_public.setVisibility(View.INVISIBLE);
			et_proceed_tel_audit_public.setVisibility(View.INVISIBLE);
			iv_auditor_more_point_public.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Auditor query with default parameters; its reply is handled under RESULT_CODE_SMS_AUDITOR.
	 */
	private void getAuditor() {
		showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
		MEBEntRemitQueryOtherOprListParamsSModel params = new MEBEntRemitQueryOtherOprListParamsSModel();
		mSingleRemittanceService.getEntRemitQueryOtherOprList(params,
				MEBEntRemitQueryOtherOprListResultSModel.class, RESULT_CODE_SMS_AUDITOR);
	}

	/**
	 * Opens the time picker at the current whole hour. On dismiss the picked time, with minutes
	 * and seconds zeroed, becomes calendar even when checkOrderTime returns an error message, and
	 * isReset is cleared so the row shows this time from then on.
	 */
	private void alertNewDateTimeDialog() {
		final MEBTransTimePicker mebTransTimePicker = new MEBTransTimePicker(mContext);
		mebTransTimePicker.setTime(componentCalendar);
		pop = new PopupWindow(mebTransTimePicker, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT, true);
		pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				calendar.setTime(mebTransTimePicker.getTime().getTime());
				MEBSinglePublicRemittanceFragment.this.calendar.set(Calendar.MINUTE, 0);
				MEBSinglePublicRemittanceFragment.this.calendar.set(Calendar.SECOND, 0);
				String checkOrderTime = remitCommonMethod.checkOrderTime("1", MEBSinglePublicRemittanceFragment.this.calendar,
						MEBSinglePublicRemittanceFragment.this.originalCalendar);
				if (!"".equals(checkOrderTime)) {
					showMessage(PAYER_MSG, checkOrderTime);
				}

				btn_remit_date.setText(shortDateFormat.format(mebTransTimePicker.getTime().getTime()) + ":00");
				isReset = false;
			}
		});
		// The anchor's screen position and the popup's measured height decide whether it fits
		// below the row.
		int[] location = new int[2];
		ll_pay_time_public.getLocationOnScreen(location);
		View contentView2 = pop.getContentView();
		contentView2.setLayoutParams(new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		contentView2.measure(0, 0);
		if (popCanShowDown(pop.getContentView().getMeasuredHeight(), location)) {
			mebTransTimePicker.changBackGround(R.drawable.rapid_remit_date_picker_bg);
			// The x offset lines up the picker's right side with the row's; on a 1080 px row with
			// 370 dp at density 3 (1110 px) it is -30.
			pop.showAsDropDown(ll_pay_time_public, ll_pay_time_public.getWidth()
					- MEBPublicUtils.dip2px(mContext, 370), 0);
		} else {
			mebTransTimePicker.changBackGround(R.drawable.rapid_remit_date_picker_bg_top);
			// When there is no room below, the popup is lifted by its own height plus the row
			// height so it sits above the row.
			pop.showAsDropDown(ll_pay_time_public, ll_pay_time_public.getWidth()
					- MEBPublicUtils.dip2px(mContext, 370), -pop.getContentView().getMeasuredHeight()
					- ll_pay_time_public.getHeight());
		}
	}

	/**
	 * True when the space under the anchor is larger than the popup. Example: screen 1920, anchor
	 * top 1500 and height 100 leave 320, so a 400 px popup goes above.
	 */
	private boolean popCanShowDown(int popHei, int[] location) {
		WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		int screenHeight = windowManager.getDefaultDisplay().getHeight();
		int locationViewY = location[1] + ll_pay_time_public.getHeight();
		return screenHeight - locationViewY > popHei;
	}

	/**
	 * 检查交易金额，日期合法性，是否可以查询手续费
	 *
	 * @return
	 */
	private boolean checkTransFee() {
		// The fee check uses exactly the shared form validation.
		return checkCommonRegex();
	}

	/**
	 * The shared validator returns "" when the form is valid; any other text is shown in the side
	 * menu's error area and the check returns false.
	 */
	private boolean checkCommonRegex() {
		boolean z = false;
		String mPayeeName = et_proceeds_acc_name_detail.getText().toString();
		String mPayeeActno = et_account_num_detail.getText().toString();
		String mPayeeActOpenBank = et_proceeds_opening_bank.getText().toString();
		String money = view_remit_single_money.getMoney();
		String use = et_use.getText().toString();
		String tradeNum = et_trade_num.getText().toString();
		String commCheckMsg = remitCommonMethod.checkCommonRegex(NOT_CHECK_USE,
				PUBLIC_SUB_CHECK, mPayeeName, mPayeeActno, mPayeeActOpenBank, money, use, tradeNum, payType,
				calendar, originalCalendar);
		if (!"".equals(commCheckMsg)) {
			showMessage(PAYER_MSG, commCheckMsg);
		} else {
			z = true;
		}

		return z;
	}

	/**
	 * Last step of the chain; with DEFAULT_CODE, or any other value, nothing runs.
	 */
	private void runAfterTokenMethod() {
		if (AFTER_TOKEN_METHOD == RESULT_CODE_SUBMIT) {
			submitRemit();
		} else if (AFTER_TOKEN_METHOD == RESULT_CODE_TRANS_FEE) {
			getTransFeeDetail();
		}
	}

	/**
	 * @param code      返回结果码
	 * @param queryType 1：自动请求，2：手动请求
	 */
	private void getEntOprAccountQueryList(int code, int queryType) {
		// The request type is stored before the segment check, so it is recorded even when no
		// request is sent.
		oprAccRequestType = queryType;
		showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
		MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
		params.composite = mComposite;
		params.composFlag = mComposFlag;
		if ("5".equals(segMentId)) {
			params.functionId = "EF0201";
		} else if ("4".equals(segMentId)) {
			params.functionId = "EB020";
		} else {
			showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
			return;
		}
		mSingleRemittanceService.getEntOprAccountQueryList(params,
				MEBEntOprAccountQueryListResultsModel.class, code);
	}

	/**
	 * Requests one page of branches using openBankTermList and bankCode from the last search, at
	 * the given offset and page size.
	 */
	private void getEntBankInfoQueryList(String str, int currentIndex, int pageSize) {
		showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
		MEBEntRemitQueryBankInfoLisParamsSModel params = new MEBEntRemitQueryBankInfoLisParamsSModel();
		params.bankInfoList = openBankTermList;
		params.currentIndex = String.valueOf(currentIndex);
		params.pageSize = String.valueOf(pageSize);
		params.bankCode = bankCode;
		mSingleRemittanceService.getEntRemitQueryBankInfoList(params, MEBEntRemitQueryBankInfoLisResultSModel.class,
				RESULT_CODE_PAYER_OPEN_BANK);

	}

	/**
	 * 1对应一类,-1对应二类,默认为二类
	 *
	 * @param result
	 * @param code
	 * @return
	 */
	private List<MEBSingleRemittancePerfromModel> getAccList(Message result, int code) {
		// Also keeps the reply in accResultsModel; an empty list shows an error dialog but still
		// returns an empty list.
		accResultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
		List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accResultList = accResultsModel.mQuery;
		if (accResultList.size() == 0) {
			showErrorDialog(mContext.getResources().getString(R.string.no_match_query_record));
		}

		return transOprAccToSimpleRemit(code, accResultList);
	}

	/**
	 * @param code          1一类，-1二类，默认二类
	 * @param accResultList
	 * @return
	 */
	private List<MEBSingleRemittancePerfromModel> transOprAccToSimpleRemit(int code,
	                                                                       List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> accResultList) {
		// Example with code 1: currency "001" with type "01" is kept, type "02" or "03" is
		// dropped, and any other currency is dropped; any other code keeps every account.
		List<MEBSingleRemittancePerfromModel> payerAccList = new ArrayList<MEBSingleRemittancePerfromModel>();
		for (int i = 0; i < accResultList.size(); i++) {
			proceedPer = new MEBSingleRemittancePerfromModel();
			proceedPer.accountName = accResultList.get(i).accountName;
			proceedPer.accountNum = accResultList.get(i).accountNumber;
			proceedPer.branchName = accResultList.get(i).branchName;
			proceedPer.accountId = accResultList.get(i).accountId;
			proceedPer.currencyCode = accResultList.get(i).currencyCode;
			proceedPer.accountType = accResultList.get(i).accountType;
			if (code == 1) {
				if ("001".equals(proceedPer.currencyCode) && !"02".equals(proceedPer.accountType)
						&& !"03".equals(proceedPer.accountType)) {
					payerAccList.add(proceedPer);
				}
			} else {
				payerAccList.add(proceedPer);
			}
		}

		return payerAccList;
	}

	/**
	 * 得到常用收款人
	 * @param accNum
	 * @param accNames
	 * @param startIndex
	 * @param pageSize
	 */
	private void getCommonProceedPer(String accNum, String accNames, int startIndex, int pageSize, String accAlias) {
		// remitCommonMethod.checkComProAccName checks the name and is handed the params model;
		// when it fails, less_than_two is shown and no request is sent.
		MEBEntRemitPayeeQueryListParamsModel commonProparams = new MEBEntRemitPayeeQueryListParamsModel();
		if (!remitCommonMethod.checkComProAccName(accNames, commonProparams)) {
			side_scroll_menu.showErrorMessage(mContext.getResources().getString(R.string.less_than_two));
		} else {
			commonProparams.pageSize = String.valueOf(pageSize);
			commonProparams.payeeActno = accNum;
			commonProparams.payeeAlias = accAlias;
			commonProparams.startIndex = String.valueOf(startIndex);
			// Both supported segments send the same service id; other segments show a message and
			// send nothing.
			if ("5".equals(segMentId)) {
				commonProparams.serviceId = "EF0201";
			} else if ("4".equals(segMentId)) {
				commonProparams.serviceId = "EF0201";
			} else {
				showMessageDialog(mContext.getResources().getString(R.string.trade_unsupport_product));
				return;
			}
			showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
			mSingleRemittanceService.entRemitPayeeQueryList(commonProparams,
					MEBEntRemitPayeeQueryListResultModel.class, RESULT_CODE_COMMON_PROCEEDER_QUERY);
		}
	}

	private String getMentID() {
		// currentOperatorInfo must be non-null, or this throws.
		MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		return currentOperatorInfo.segmentId;
	}

	/**
	 * After a reset, until a time is picked, the date row shows the default time.
	 */
	private void setDateVisible(boolean flag) {
		// Passing false only hides the row; the text is left as it was.
		if (flag) {
			if (isReset) {
				btn_remit_date.setText(getFormatDate(originalCalendar));
			} else {
				btn_remit_date.setText(getFormatDate(calendar));
			}
			ll_pay_time_public.setVisibility(View.VISIBLE);
		} else {
			ll_pay_time_public.setVisibility(View.INVISIBLE);
		}
	}

	private String getFormatDate(Calendar calendar) {
		// Example: a calendar at hour 15 shows "yyyy/MM/dd 15:00" with its date filled in.
		return shortDateFormat.format(calendar.getTime()) + ":00";
	}

	/**
	 * reset() sets this and picking a time clears it. While it is set, showing the date row
	 * displays originalCalendar.
	 */
	private boolean isReset = false;

	/**
	 * Restores the whole form to defaults: the first filtered payer, an empty payee, immediate
	 * normal-priority payment, SMS and auditor off, no template, and the fee account same as the
	 * payer. The default time returns too.
	 */
	private void reset() {
		sv_content.smoothScrollTo(0, 0);
		if (payerScreenList != null && payerScreenList.size() > 0) {
			MEBSingleRemittancePerfromModel payer = payerScreenList.get(0);
			checkAccType(payer.accountType);
			setPayer(payer.getAccountName(), payer.getAccountNum(), payer.getBranchName(), payer.getAccountId(),
					payer.getCurrencyCode(), payer.getAccountType());
		}
		// A new payee panel drops every earlier search and selection, so its callbacks have to be
		// registered again.
		proceedPerView = new MEBRemitSingleProceedView(mContext, side_scroll_menu);
		setProceeCallBack();
		et_proceeds_acc_name_detail.setText("");
		et_proceeds_opening_bank.setText("");
		et_account_num_detail.setText("");
		view_remit_single_money.clearMoney();
		et_use.setText("");
		et_trade_num.setText("");
		et_proceed_tel_public.setText("");
		et_proceed_tel_public.setVisibility(View.INVISIBLE);
		et_save_temp.setText("");
		et_save_temp.setVisibility(View.INVISIBLE);
		rb_real_time_pay.setChecked(true);
		rb_common_remit.setChecked(true);
		iv_save_temp.setChecked(false);
		iv_msg_notify_public.setChecked(false);
		ll_sms_notice_public.setBackgroundResource(R.drawable.light_gray_bolder);
		tv_msg_notify_public.setCompoundDrawables(null, null, null, null);
		iv_msg_notify_audit_public.setChecked(false);
		setAuditorEnable(false);
		payType = "0";
		isSaveTemplate = "1";
		isFastHandle = "0";
		totalFee = "";
		isUsedFur = "1";
		feeAccountId = "";
		// The chosen time goes back to the default next hour.
		calendar.setTime(originalCalendar.getTime());
		ll_pay_time_public.setVisibility(View.INVISIBLE);
		et_pay_num.setText(mContext.getResources().getString(R.string.same_payment_num));
		setDateVisible(false);
		// Set after the row is hidden, so scheduling again shows originalCalendar until a time is
		// picked.
		isReset = true;
		ll_payee_open_bank.setVisibility(View.GONE);
		viewRequestFocus();
	}

	/**
	 * Starts the conversation, token and action chain; submit uses the two-argument progress
	 * dialog with false, while the fee query uses the default one.
	 */
	private void getConversitionId(int showMethod) {
		AFTER_TOKEN_METHOD = showMethod;
		if (RESULT_CODE_SUBMIT == showMethod) {
			showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data), false);
		} else {
			showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
		}
		mSingleRemittanceService.createConversationNet(RESULT_CODE_CONVERSITION_ID);
	}

	/**
	 * Requested after the conversation step succeeds; the reply triggers runAfterTokenMethod.
	 */
	private void getToken() {
		mSingleRemittanceService.getpSNGetTokenId(new MEBPSNGetTokenIdParamsModel(),
				MEBPSNGetTokenIdResultModel.class, RESULT_CODE_GET_TOKEN);
	}

	/**
	 * Copies the current form into transFeeDetailParams before sending, so isTransFeeAlike can
	 * later tell whether the submitted details still match this request.
	 */
	private void getTransFeeDetail() {
		transFeeDetailParams.amount = view_remit_single_money.getMoney();
		transFeeDetailParams.bankPriority = isFastHandle;
		transFeeDetailParams.bocFlag = bocFlag;
		transFeeDetailParams.branchName = proceedBranchName;
		transFeeDetailParams.businessId = et_trade_num.getText().toString();
		if (MEBPublicUtils.isEmpty(cnapsCode)) {
			transFeeDetailParams.cnapsCode = "";
		} else {
			transFeeDetailParams.cnapsCode = cnapsCode;
		}
		transFeeDetailParams.currency = currencyCode;
		transFeeDetailParams.feeAccountId = feeAccountId;
		transFeeDetailParams.furInfo = et_use.getText().toString();
		transFeeDetailParams.payeeActno = et_account_num_detail.getText().toString();
		transFeeDetailParams.payeeId = payeeId;
		transFeeDetailParams.payeeName = et_proceeds_acc_name_detail.getText().toString();
		transFeeDetailParams.payeeType = "";
		transFeeDetailParams.payerId = payerId;
		// The service id is fixed here whatever the operator segment.
		transFeeDetailParams.serviceId = "EB020";
		transFeeDetailParams.token = token;
		// When neither payment radio is checked, transDate keeps the value from the previous
		// request.
		if (rb_on_time_pay.isChecked()) {
			transFeeDetailParams.transDate = dateFormat.format(calendar.getTime());
		} else if (rb_real_time_pay.isChecked()) {
			transFeeDetailParams.transDate = "";
		}
		mSingleRemittanceService.getEntTransFeeDetail(transFeeDetailParams, MEBEntTransFeeDetailResultModel.class,
				RESULT_CODE_TRANS_FEE);
	}

	/**
	 * Every validation and time message ends up in the side menu's error area.
	 */
	public void showMessage(int flag, String msg) {
		side_scroll_menu.showErrorMessage(msg);
	}

	/**
	 * Validates in order: the shared form check, the payee phone when SMS is on (mobileStyle, 11
	 * to 15 characters), the template name when saving, and then the auditor name and phone. It
	 * stops at the first failure and moves focus to the phone or template field when one of those
	 * fails.
	 */
	private boolean checkSubMitRegex() {
		boolean z = false;
		if (checkCommonRegex()) {
			String msgNotifyTag = iv_msg_notify_public.isChecked() ? "0" : "1";
			if ("0".equals(msgNotifyTag)) {
				if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(
						et_proceed_tel_public.getText().toString(), "mobileStyle", 11, 15, true, false)) {
					showMessage(TRANS_DETAIL_MSG, mContext.getResources().getString(R.string.tel_err_msg));
					et_proceed_tel_public.requestFocus();
					return z;
				}
			}
			if ("0".equals(isSaveTemplate)) {
				if (MEBPublicUtils.isEmpty(et_save_temp.getText().toString())
						|| !MEBRegexUtilsNew.getInstance(mContext)
						.matchRegex(et_save_temp.getText().toString(), "nameStyle")) {
					showMessage(TRANS_DETAIL_MSG, mContext.getResources().getString(R.string.public_temp_name_err_msg));
					et_save_temp.requestFocus();
					return z;
				}
			}

			if (iv_msg_notify_audit_public.isChecked()) {
				if (MEBPublicUtils.isEmpty(tv_auditor_name_public.getText().toString())) {
					showMessage(TRANS_DETAIL_MSG, mContext.getResources().getString(R.string.not_select_auditor));
					return z;
				} else {
					if (!MEBRegexUtilsNew.getInstance(mContext).matchRegex(
							et_proceed_tel_audit_public.getText().toString(), "mobileStyle", 11, 15, true, false)) {
						showMessage(TRANS_DETAIL_MSG, mContext.getResources().getString(R.string.auditor_tel_err_msg));
						return z;
					}
				}
			}
			z = true;
		}

		return z;
	}

	/**
	 * Selection state written by panels and templates and read at submit; payeeActno and payeeName
	 * are captured in submitRemit for the success view.
	 */
	private String payeeActno;
	private String payeeName;
	private String payerId;
	private String isContractAcc = "1";
	private String savePayee = "0";
	/**
	 * "0" is the payee id used for manually entered payees, and the default before any selection.
	 */
	private String payeeId = "0";
	private String bocFlag = "1";
	private String cnapsCode = "";
	private String currencyCode = "";
	private String furInfo;
	private String feeAccountId = "";
	private String isSaveTemplate = "1";
	private String isUsedFur = "1";
	private String payType = "0";
	private String proceedBranchName = "";

	/**
	 * Builds the submit request from the form and the selection fields. It captures amount, payee
	 * name and number for the success view, and sends the SMS mobile only when SMS is on.
	 */
	private void submitRemit() {
		MEBEntCgtConsignSubmitParamsModel paramsModel = new MEBEntCgtConsignSubmitParamsModel();
		payeeActno = et_account_num_detail.getText().toString();
		paramsModel.payeeActno = payeeActno;
		payeeName = et_proceeds_acc_name_detail.getText().toString();
		paramsModel.payeeName = payeeName;
		amount = view_remit_single_money.getMoney();
		paramsModel.amount = amount;
		paramsModel.branchName = proceedBranchName;
		paramsModel.payerId = payerId;
		paramsModel.isContractAcc = isContractAcc;
		paramsModel.savePayee = savePayee;
		paramsModel.payeeId = payeeId;
		paramsModel.bocFlag = bocFlag;
		if (MEBPublicUtils.isEmpty(cnapsCode)) {
			paramsModel.cnapsCode = "";
		} else {
			paramsModel.cnapsCode = cnapsCode;
		}
		paramsModel.currency = currencyCode;
		paramsModel.bankPriority = isFastHandle;
		furInfo = et_use.getText().toString();
		paramsModel.furInfo = furInfo;
		paramsModel.isUsedFur = isUsedFur;
		String smsTag = iv_msg_notify_public.isChecked() ? "0" : "1";
		paramsModel.smsAlert = smsTag;
		if (SMS_ALERT.equals(paramsModel.smsAlert)) {
			String smsPhoneNum = et_proceed_tel_public.getText().toString();
			paramsModel.smsMobile = smsPhoneNum;
		} else {
			paramsModel.smsMobile = "";
		}

		paramsModel.businessId = et_trade_num.getText().toString();
		paramsModel.feeAccountId = feeAccountId;
		paramsModel.isSaveTemplate = isSaveTemplate;
		paramsModel.payType = payType;
		// A scheduled payment sends the chosen time; an immediate one sends ""; with neither radio
		// checked, transTime is not set.
		if (rb_on_time_pay.isChecked()) {
			paramsModel.transTime = dateFormat.format(calendar.getTime());
		} else if (rb_real_time_pay.isChecked()) {
			paramsModel.transTime = "";
		}

		paramsModel.templateName = et_save_temp.getText().toString();
		paramsModel.token = token;
		paramsModel.smsOprAlert = iv_msg_notify_audit_public.isChecked() ? "0" : "1";
		paramsModel.smsOprMobile = et_proceed_tel_audit_public.getText().toString().trim();
		paramsModel.smsOprName = tv_auditor_name_public.getText().toString().trim();

		// The conversation id is read from MEBAppContext when the request is built.
		paramsModel.conversationId = MEBAppContext.conversationId;
		mSingleRemittanceService.getEntCgtConsignSubmit(paramsModel, MEBEntCgtConsignSubmitResult.class,
				RESULT_CODE_SUBMIT);
	}

	/**
	 * 获取汇款用途
	 */
	private void getRemitUse() {
		// Queries purposes with transType "1"; the reply builds the purpose panel.
		showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
		MEBEntNormalFurQueryListParamsModel params = new MEBEntNormalFurQueryListParamsModel();
		params.transType = "1";
		mSingleRemittanceService.getEntNormalFurQueryList(params, MEBEntNormalFurQueryListResultModel.class,
				RESULT_CODE_REMIT_USE);
	}

	/**
	 * The tag records which panel is open, using one of the *_VIEW constants or PAY_AMOUNT_NUM.
	 */
	public void showSlidMenu(View view, Boolean isRight, int titleRes, int tag) {
		// Replaces the side menu's content, title and tag, and installs a new side-click callback
		// each time it opens.
		side_scroll_menu.setContentView(view, isRight);
		side_scroll_menu.setTitleText(mContext.getResources().getString(titleRes));
		side_scroll_menu.showMenu();
		side_scroll_menu.setTag(tag);
		side_scroll_menu.setSideClickListener(new MEBSideMenuView.SideMenuCallBack() {

			@Override
			public void onCoverAreaClick() {

			}

			@Override
			public void onCloseClick() {

			}
		});
	}

	/**
	 * Records a close action for the panel named by the menu tag: one code set for the close
	 * button, another for other closes. The tag must have been set by showSlidMenu.
	 */
	private void collUseActionBaseOnTag(boolean isCloseBtn) {
		if (isCloseBtn) {
			switch ((Integer) side_scroll_menu.getTag()) {
				case PAY_VIEW:
					collectionAction("AP_TR_SE_BC003");
					break;
				case PAYEE_VIEW:
					collectionAction("AP_TR_SE_BC004");
					break;
				case PAY_AMOUNT_NUM:
					collectionAction("AP_TR_SE_BC006");
					break;
				case TEMP_VIEW:
					collectionAction("AP_TR_SE_BC002");
					break;
				case USE_VIEW:
					collectionAction("AP_TR_SE_BC005");
					break;
				case AUDITOR_VIEW:
					collectionAction("AP_TR_SE_BC007");
					break;
				default:
					break;
			}
		} else {
			switch ((Integer) side_scroll_menu.getTag()) {
				case PAY_VIEW:
					collectionAction("AP_TR_SE_VC001");
					break;
				case PAYEE_VIEW:
					collectionAction("AP_TR_SE_VC002");
					break;
				case PAY_AMOUNT_NUM:
					collectionAction("AP_TR_SE_VC004");
					break;
				case TEMP_VIEW:
					collectionAction("AP_TR_SE_VC006");
					break;
				case USE_VIEW:
					collectionAction("AP_TR_SE_VC003");
					break;
				case AUDITOR_VIEW:
					collectionAction("AP_TR_SE_VC005");
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Queries again when a saved template made the cache stale; otherwise reopens the cached
	 * panel, which exists once a template query has succeeded.
	 */
	public void onTempBtnClick() {
		if (isQueryTemp) {
			showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
			queryTemplate(true);
		} else {
			showSlidMenu(tempView, true, R.string.select_temp, TEMP_VIEW);
		}

	}

	/**
	 * Whether the next template reply should open the panel and report an empty list.
	 */
	private boolean showTempView = false;

	private String mComposite = "";

	private String mComposFlag = "";

	/**
	 * Stores whether to show the panel and queries templates; this method shows no progress
	 * dialog, so the user-triggered caller shows it first.
	 */
	private void queryTemplate(boolean showTempView) {
		this.showTempView = showTempView;
		MEBEntTransTemplateListParamsModel params = new MEBEntTransTemplateListParamsModel();
		params.transType = tempTransType;
		mSingleRemittanceService.entTransTemplateList(params, MEBEntTransTemplateListResultModel.class,
				RESULT_CODE_TEMP_QUERY);
	}


	/**
	 * The balance link keeps its layout space when hidden because INVISIBLE is used rather than
	 * GONE.
	 */
	public void setBalanceBtnVisible(boolean flag) {
		if (flag) {
			tv_payer_balance_query.setVisibility(View.VISIBLE);
		} else {
			tv_payer_balance_query.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Every touch first formats the entered amount and hides the keyboard, then goes on to
		// normal dispatch.
		view_remit_single_money.formatMoney();
		this.hiddenInput();

		return super.dispatchTouchEvent(ev);
	}

	private String payerBank;

	/**
	 * The displayed bank name drops "&nbsp;" and all whitespace, so "Main&nbsp;Branch 01" becomes
	 * "MainBranch01". While the fee account field shows same_payment_num, feeAccountId stays
	 * empty, which means the fee comes from the payer account.
	 */
	private void setPayer(String accountName, String accountNum, String branchName, String accountId,
	                      String currencyCode, String accountType) {
		// Payer name and number are trimmed before display, and currencyCode and accountType
		// follow the chosen payer. The fee link is recomputed at the end.
		String bankName = branchName.replaceAll("&nbsp;", "").replaceAll("\\s", "");
		tv_payment_acc_name_detail.setText(accountName.trim());
		tv_account_num_detail.setText(accountNum.trim());
		payerBank = bankName;
		payerId = accountId;
		this.accountType = accountType;
		this.currencyCode = currencyCode;
		// Uses a case-insensitive compare with the same-as-payer text, while other places use
		// equals.
		if (et_pay_num.getText().toString().trim().equalsIgnoreCase(mContext.getResources().getString(R.string.same_payment_num))) {
			feeAccountId = "";
		}
		isTransFeeVisiable();
	}

	/**
	 * Fills the payee fields and shows the bank row. The displayed bank drops "&nbsp;" and all
	 * whitespace, while proceedBranchName keeps the spaces: "East&nbsp;Road Branch" shows as
	 * "EastRoadBranch" and is sent as "EastRoad Branch".
	 */
	private void setProceedPer(String accountName, String accountNum, String branchName, String accountId,
	                           String bocFlag, String cnapsCode) {
		String bankName = branchName.replaceAll("&nbsp;", "").replaceAll("\\s", "");
		payeeId = accountId;
		et_proceeds_acc_name_detail.setText(accountName.trim());
		et_account_num_detail.setText(accountNum.trim());
		et_proceeds_opening_bank.setText(MEBPublicUtils.isEmpty(bankName) ? "" : bankName);
		proceedBranchName = branchName.replaceAll("&nbsp;?", "");
		this.cnapsCode = cnapsCode;
		this.bocFlag = bocFlag;
		ll_payee_open_bank.setVisibility(View.VISIBLE);
		isTransFeeVisiable();
	}

	/**
	 * Each time the fragment is shown again, accounts are reloaded as an automatic request, which
	 * then refreshes templates. The form is reset and the success view and side menu are hidden.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// The account request is sent before reset, so reset restores the default payer from the
		// previous list until the new reply selects one again.
		if (!hidden) {
			showProgressDialog(mContext.getResources().getString(R.string.net_loadding_data));
			getEntOprAccountQueryList(RESULT_CODE_SELECT_PAYMENT_PERSON, AUTO_REQUEST);
			reset();
			setSuccessViewVisiable(false);
			side_scroll_menu.hiddenMenu();
			if (isTempBtnShow) {
				tv_temp.setVisibility(View.VISIBLE);
			} else {
				tv_temp.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void onDestroy() {
		// Hides the template button before the base teardown runs.
		tv_temp.setVisibility(View.INVISIBLE);
		super.onDestroy();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Both radio groups share this handler and are told apart by button id. Scheduled payment
		// sets payType "1" and shows the time row with the default or chosen time; immediate
		// payment sets "0" and hides it.
		switch (checkedId) {
			case R.id.rb_real_time_pay_public:
				//即时汇款
				collectionAction("AP_TR_SE_BR001");
				payType = "0";
				ll_pay_time_public.setVisibility(View.INVISIBLE);
				setDateVisible(false);
				break;
			case R.id.rb_order_pay_public:
				//预约汇款
				collectionAction("AP_TR_SE_BR001");
				ll_pay_time_public.setVisibility(View.VISIBLE);
				setDateVisible(true);
				payType = "1";
				break;
			case R.id.rb_common_remit_public:
				//普通汇款
				collectionAction("AP_TR_SE_BR002");
				isFastHandle = "0";
				break;
			case R.id.rb_fast_remit_public:
				//快速汇款
				collectionAction("AP_TR_SE_BR002");
				isFastHandle = "1";
				break;
			default:
				break;
		}
	}

}
