package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.singleentrustment;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshBase;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntOprAccountQueryListResultsModel;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryParamsSModel;
import com.welmenix.bocsoft.models.business.common.entacqtodaybalancequery.MEBEntAcqTodayBalanceQueryResultsSModel;
import com.welmenix.bocsoft.models.business.common.entnormalfurquerylist.MEBEntNormalFurQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.common.entnormalfurquerylist.MEBEntNormalFurQueryListResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.comm.entCbrQueryDetail.MEBEntCbrQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entCbrSingleConsign.MEBEntCbrSingleConsignParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entCbrSingleConsign.MEBEntCbrSingleConsignResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entIORCAreaCodeQuery.MEBEntCountryInfo;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entIORCAreaCodeQuery.MEBEntIORCAreaCodeQueryParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entIORCAreaCodeQuery.MEBEntIORCAreaCodeQueryResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeBankQueryList.MEBEntSettlePayeeBank;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeBankQueryList.MEBEntSettlePayeeBankQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeBankQueryList.MEBEntSettlePayeeBankQueryListResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList.MEBEntSettlePayeeQueryListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList.MEBEntSettlePayeeQueryListResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList.MEBPayeeListResult;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList.MEBPayeeNameListParams;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleQueryOperatorInfo.MEBEntSettleQueryOperatorInfoParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleQueryOperatorInfo.MEBEntSettleQueryOperatorInfoResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTemplateList.MEBEntSettleTemplateListParamsSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTemplateList.MEBEntSettleTemplateListResultSModel;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTemplateList.MEBTemplateListResult;
import com.welmenix.bocsoft.models.business.welcome.MEBEntCurrentOperatorInfoQueryResultModel;
import com.welmenix.bocsoft.services.business.internationalsettlement.crossborderremittance.singleentrustment.MEBIsCbrSingleEntrustmentService;
import com.welmenix.bocsoft.views.common.MEBBaseEditText;
import com.welmenix.bocsoft.views.common.MEBRapidRemitDatePicker;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBBaseSideListView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSEBankView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSEChargeView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSECountryView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSEOprAccView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSEPayeeView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSEProposerView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSERemitAmountView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSESubmitSuccView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSETempView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSETransCodeItemView;
import com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.singleentrustment.MEBSEUseView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBRapidDate;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.regex.MEBCbrServiceRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MEBIsCbrSingleEntrustmentFragment extends MEBBaseFragment implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	/**
	 * Request codes passed with each service call; onTaskSuccess and onTaskFault switch on the
	 * code carried in Message.what to route each reply. Codes 1 to 4 and 6 are counted in
	 * runRequestCount, and the others close the dialog directly.
	 */
	private final int SINGLE_ENTRUSMENT_TEMP = 1;

	private final int SINGLE_ENTRUSMENT_OPR_ACC = 2;

	private final int SINGLE_ENTRUSMENT_USE = 3;

	private final int SINGLE_ENTRUSMENT_OPERATOR_INFO = 4;

	private final int SINGLE_ENTRUSMENT_PAYEE = 5;

	private final int SINGLE_ENTRUSMENT_COUNTRY = 6;

	private final int SINGLE_ENTRUSMENT_BANK = 7;

	private final int SINGLE_ENTRUSMENT_AGENT_BANK = 8;

	private final int SINGLE_ENTRUSMENT_SUBMIT = 9;

	/**
	 * Sent by queryBalance; handBalance renders its reply as a popup under the tapped balance
	 * link.
	 */
	private final int SINGLE_ENTRUSMENTE_PAYER_BALANCE_QUERY = 16;

	/**
	 * True when the fragment edits an existing entrustment. initData then skips the template
	 * query, and handModifyCountryText rewrites the country text once the country list arrives,
	 * because fillModifyModel could write only the code.
	 */
	protected boolean isModify = false;
	// 用于判断请求框的开始和消除
	private int runRequestCount = 0;

	private TextView tv_temp;// 选择模板

	private RadioGroup rg_remit_type;// 汇款类型

	private TextView tv_order_date;// 汇款日期

	/**
	 * Holds the confirmed amount text from the amount picker; checkSubmit rejects an empty value,
	 * and onSubmit sends it unchanged as remitAmount.
	 */
	private TextView tv_remit_amount;// 汇款金额

	/**
	 * Shows the currency name. It is set INVISIBLE when no currency is chosen, and getCurrencyCode
	 * and getCurrencyStr treat that state as unset and fall back to the query_pound string.
	 */
	private TextView tv_currency;// 币种

	private TextView tv_upcase_amount;// 大写金额

	private MEBBaseEditText et_organization_num1;// 组织机构代码

	private MEBBaseEditText et_organization_num2;// 组织机构代码

	private MEBBaseEditText et_payer_name;// 付款方名称

	private LinearLayout ll_remit_amount_layout;// 汇款金额布局

	private MEBBaseEditText et_payer_address;// 付款方地址

	private LinearLayout ll_spot_exchange;// 即期购汇账号

	private LinearLayout ll_buy_exchange;// 预购购汇账号

	private LinearLayout ll_other_exchange;// 其他购汇账号

	private MEBAmountEdittext et_spot_exchange;// 即期购汇金额

	private TextView tv_spot_num;// 即期购汇卡号

	private TextView tv_spot_balance;// 即期购汇余额

	private MEBAmountEdittext et_buy_exchange;// 预购购汇金额

	private TextView tv_buy_num;// 预购购汇卡号

	private TextView tv_buy_balance;// 预购购汇余额

	private MEBAmountEdittext et_other_exchange;// 其他购汇金额

	private TextView tv_other_num;// 其他购汇卡号

	private LinearLayout ll_payee_layout;// 收款方账号布局

	private TextView tv_other_balance;// 其他购汇余额

	private TextView tv_payee_acc_num;// 收款方账号

	private TextView tv_payee_acc_name;// 收款方名称

	private TextView tv_payee_addr;// 收款方账户地址

	private LinearLayout ll_payee_addr;// 收款方账户地址布局

	private LinearLayout ll_resident_country;// 收款方居民国家布局

	/**
	 * Holds the country as the name followed by the code in full-width brackets. onSubmit and
	 * getCountryCodeText find the code by those bracket characters, so text in any other form
	 * yields a wrong code.
	 */
	private TextView tv_country;// 收款方居民国家

	private TextView tv_bank_name;// 收款银行名称

	private LinearLayout ll_agent_bank_num;// 转汇行账号布局

	private TextView tv_agent_bank_name;// 转汇行名称

	private MEBBaseEditText et_agent_bank_num;// 转汇行账号

	/**
	 * Holds the payee bank SWIFT code wrapped between the single_ent_swift1 and single_ent_swift2
	 * strings. onSubmit takes the code from between the first "：" and the first "）", so it relies
	 * on the wrapped text containing those characters.
	 */
	private TextView tv_swift_code;// 收款行swift码

	/**
	 * Uses the same wrapped form as tv_swift_code. It stays empty when no agent bank is set, and
	 * onSubmit then sends an empty correspondentSwiftCode.
	 */
	private TextView tv_agent_swift_code;// 转汇银行swift码

	private TextView tv_bank_addr;// 收款行地址

	private TextView tv_agent_bank_addr;// 转汇银行地址

	private LinearLayout ll_payee_open_bank;// 收款方开户行布局

	private LinearLayout ll_payee_agent_bank;// 收款方转汇行布局

	private LinearLayout ll_hand_charge_acc;// 手续费账户布局

	private LinearLayout ll_use;// 汇款用途布局

	/**
	 * Shows the fee account number only; the matching account id lives in accIdString, and that id
	 * is what onSubmit sends.
	 */
	private TextView tv_charge_acc;// 手续费账户

	private TextView tv_payment;// 支付方式

	private TextView tv_fee_bear;// 费用承担

	private MEBBaseEditText et_use;// 用途

	private LinearLayout ll_fee_bear;// 费用承担布局

	private LinearLayout ll_payment;// 支付方式布局

	private LinearLayout ll_proposer;// 申请人布局

	private TextView tv_proposer_name;// 申请人名称

	private TextView tv_proposer_tel;// 申请人手机号

	private CheckBox cb_save_temp; // 保存模板

	private CheckBox cb_confirmation_read;// 确认阅读

	/**
	 * Template name input, kept INVISIBLE (its space reserved) until cb_save_temp is checked. Its
	 * text is validated only while the box is checked, but it is sent as templateName either way.
	 */
	private MEBBaseEditText et_temp;// 模板名

	private MEBBaseEditText et_custom_buss_num;// 客户业务编号

	private MEBBaseEditText et_contract_No;// 合同号

	private MEBBaseEditText et_exchange_record_no;// 外管局申报号

	private Button btn_submit;

	private TextView tv_proposer_note;

	private TextView tv_look_detail;

	private TextView tv_reset;

	private TextView tv_remit_type;

	private LinearLayout ll_handler_msg;

	private MEBSESubmitSuccView rl_success;

	private MEBIsCbrSingleEntrustmentService singleEntrustmentService;

	private Calendar calendar;

	/**
	 * Right-side menu from the base fragment that hosts every picker. simple_side_scroll_menu
	 * refers to the same object, so hiddenMenu on either one closes the same menu.
	 */
	private MEBSideMenuWithTitleView side_scroll_view;

	private MEBSideMenuWithTitleView simple_side_scroll_menu;

	private View contentView;

	private MEBCbrServiceRegexUtils regexUtils;

	/**
	 * Last operator info reply, set to null when that request fails; later code uses only the
	 * fields copied from it into the form.
	 */
	private MEBEntSettleQueryOperatorInfoResultSModel opretorInfo;

	/**
	 * Operator accounts from the account list query. Null means not loaded or failed, and
	 * showOprAcc and showChargeView then request the list again instead of opening it.
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> oprAccList;

	/**
	 * Remittance use strings. While this is null, a tap on the use row requests the strings again
	 * rather than opening the list.
	 */
	private List<String> useList;

	/**
	 * Templates in the order tempView shows them; a tap at position pos fills the form from
	 * tempList.get(pos).
	 */
	private List<MEBTemplateListResult> tempList;

	private MEBSETempView tempView;

	/**
	 * Country groups, each holding a letter and its countries. getCountryName searches it and
	 * returns empty text while it is null.
	 */
	private List<MEBEntCountryInfo> countryList;

	/**
	 * Built on each successful country reply. While it is null, getIORCAreaCode sends the query;
	 * afterwards the same view is reused.
	 */
	private MEBSECountryView countryView;

	/**
	 * Receiving bank rows gathered across pages: a fresh query replaces the list, and each
	 * pull-to-refresh page is appended to it.
	 */
	private List<MEBEntSettlePayeeBank> bankList;

	/**
	 * Payee rows gathered across pages, replaced by a new query and extended by each
	 * pull-to-refresh page.
	 */
	private List<MEBPayeeListResult> commAccList;

	private MEBSEBankView openBankView;

	private MEBSEBankView agentOpenBankView;

	/**
	 * Agent bank rows, paged the same way as bankList but filled only by the agent bank view's
	 * requests.
	 */
	private List<MEBEntSettlePayeeBank> agentBankList;

	private MEBSEPayeeView payeeView;

	private MEBSEChargeView chargeView;

	private MEBSEProposerView proposerView;

	/**
	 * Created on the first tap on the proposer note and kept, so later taps show the same dialog.
	 */
	private AlertDialog noteDialog;

	private RadioButton rb_remit_common;

	/**
	 * Amount and currency picker, created on the first open and then reused; onReset sets it to
	 * null so the next open builds a new picker.
	 */
	private MEBSERemitAmountView remitAmountView;

	/**
	 * Date picker popup from the latest alertOrderDateView call; each call replaces it.
	 */
	private PopupWindow pop;

	private MEBBaseSideListView simpleSildView;

	/**
	 * The exact list the account menu last showed, either all of oprAccList or its
	 * currency-filtered copy. setPayerAcc indexes into it, so it has to match the list on screen.
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> filterOprAcc;

	private RadioButton rb_tax_no;

	private RadioGroup rg_tax;

	/**
	 * Set by getIORCAreaCode: true when a tap asked for the country menu, false for the silent
	 * load in initData. handCountry opens the menu only when it is true.
	 */
	private boolean showCountryView;

	private MEBSETransCodeItemView component_trade_num;

	/**
	 * Totals reported by the list replies. A pull-to-refresh requests another page only while the
	 * loaded list is shorter than its total.
	 */
	private int commonTotalNum = 0;

	private int bankTotalNum = 0;

	private int agentBankTotalNum = 0;

	/**
	 * Map key that binds each template name to the list item text view in handTemp.
	 */
	private final String TEMPNAME = "tempName";

	/**
	 * Tags that tell setPayerAcc which purchase row the chosen account fills.
	 */
	private final int SPOTEXCHANGE = 1;

	private final int BUYEXCHANGE = 2;

	private final int OTHEREXCHANGE = 3;

	/**
	 * Map key that binds each use string to the list item text view in showUseView.
	 */
	private final String USETITLE = "useTitle";

	/**
	 * Id of the chosen fee account, sent as feeActId. The picker, a template or the edited
	 * entrustment sets it, and onReset clears it.
	 */
	private String accIdString = "";

	/**
	 * True while pull-to-refresh is appending pages and false after a new query; the reply handler
	 * appends to or replaces the cached list accordingly.
	 */
	private boolean isCommPayeeFresh = false;

	private boolean isBankFresh = false;

	private boolean isAgentBankFresh = false;

	/**
	 * Start index of the last page requested. A new query resets it to 0, and each further page
	 * adds 50, matching the page size of 50 sent with the query.
	 */
	private int commAccIndex = 0;

	private int bankIndex = 0;

	private int agentBankIndex = 0;

	/**
	 * Search terms of the last bank and agent bank queries, reused when pull-to-refresh asks for
	 * the next page so that paging stays on the same search.
	 */
	private String mBankName = "";

	private String mSwiftCode = "";

	private String mAgentBankName = "";

	private String mAgentSwiftCode = "";

	/**
	 * Creates the service with this fragment as its owner; the request codes passed to its calls
	 * come back as Message.what in onTaskSuccess and onTaskFault.
	 */
	@Override
	protected void initActivity() {
		singleEntrustmentService = new MEBIsCbrSingleEntrustmentService(
				this.mContext, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent and kept in contentView, which initView then searches, so
		// initView has to run after this method.
		contentView = inflater.inflate(
				R.layout.fragment_is_cbr_singleentrustment_layout, null, false);
		return contentView;
	}

	@Override
	protected void initView() {
		tv_temp = (TextView) contentView.findViewById(R.id.tv_temp);// 选择模板
		rg_remit_type = (RadioGroup) contentView
				.findViewById(R.id.rg_remit_type);// 汇款类型
		rg_tax = (RadioGroup) contentView.findViewById(R.id.rg_tax);//是否保税货物
		tv_order_date = (TextView) contentView.findViewById(R.id.tv_order_date);// 汇款日期
		tv_remit_amount = (TextView) contentView
				.findViewById(R.id.tv_remit_amount);// 汇款金额
		tv_currency = (TextView) contentView.findViewById(R.id.tv_currency);// 币种
		tv_upcase_amount = (TextView) contentView
				.findViewById(R.id.tv_upcase_amount);// 大写金额
		et_organization_num1 = (MEBBaseEditText) contentView
				.findViewById(R.id.et_organization_num1);// 组织机构代码
		et_organization_num2 = (MEBBaseEditText) contentView
				.findViewById(R.id.et_organization_num2);// 组织机构代码
		et_payer_name = (MEBBaseEditText) contentView
				.findViewById(R.id.et_payer_name);// 付款方名称
		ll_remit_amount_layout = (LinearLayout) contentView
				.findViewById(R.id.ll_remit_amount_layout);// 汇款金额布局
		et_payer_address = (MEBBaseEditText) contentView
				.findViewById(R.id.et_payer_address);// 付款方地址
		ll_spot_exchange = (LinearLayout) contentView
				.findViewById(R.id.ll_spot_exchange);// 即期购汇账号
		ll_buy_exchange = (LinearLayout) contentView
				.findViewById(R.id.ll_buy_exchange);// 预购购汇账号
		ll_other_exchange = (LinearLayout) contentView
				.findViewById(R.id.ll_other_exchange);// 其他购汇账号
		et_spot_exchange = (MEBAmountEdittext) contentView
				.findViewById(R.id.et_spot_exchange);// 即期购汇金额
		tv_spot_num = (TextView) contentView.findViewById(R.id.tv_spot_num);// 即期购汇卡号
		tv_spot_balance = (TextView) contentView
				.findViewById(R.id.tv_spot_balance);// 即期购汇余额
		et_buy_exchange = (MEBAmountEdittext) contentView
				.findViewById(R.id.et_buy_exchange);// 预购购汇金额
		tv_buy_num = (TextView) contentView.findViewById(R.id.tv_buy_num);// 预购购汇卡号
		tv_buy_balance = (TextView) contentView
				.findViewById(R.id.tv_buy_balance);// 预购购汇余额
		et_other_exchange = (MEBAmountEdittext) contentView
				.findViewById(R.id.et_other_exchange);// 其他购汇金额
		tv_other_num = (TextView) contentView.findViewById(R.id.tv_other_num);// 其他购汇卡号
		ll_payee_layout = (LinearLayout) contentView
				.findViewById(R.id.ll_payee_layout);// 收款方账号布局
		tv_other_balance = (TextView) contentView
				.findViewById(R.id.tv_other_balance);// 其他购汇余额
		tv_payee_acc_num = (TextView) contentView
				.findViewById(R.id.tv_payee_acc_num);// 收款方账号
		tv_payee_acc_name = (TextView) contentView
				.findViewById(R.id.tv_payee_acc_name);// 收款方名称
		tv_payee_addr = (TextView) contentView.findViewById(R.id.tv_payee_addr);// 收款方账户地址
		ll_payee_addr = (LinearLayout) contentView
				.findViewById(R.id.ll_payee_addr);// 收款方账号地址布局
		ll_resident_country = (LinearLayout) contentView
				.findViewById(R.id.ll_resident_country);// 收款方居民国家布局
		tv_country = (TextView) contentView.findViewById(R.id.tv_country);// 收款方居民国家
		tv_bank_name = (TextView) contentView.findViewById(R.id.tv_bank_name);// 收款银行名称
		ll_agent_bank_num = (LinearLayout) contentView
				.findViewById(R.id.ll_agent_bank_num);// 转汇行账号布局
		tv_agent_bank_name = (TextView) contentView
				.findViewById(R.id.tv_agent_bank_name);// 转汇行名称
		et_agent_bank_num = (MEBBaseEditText) contentView
				.findViewById(R.id.et_agent_bank_num);// 转汇行账号
		tv_swift_code = (TextView) contentView.findViewById(R.id.tv_swift_code);// 收款行swift码
		tv_agent_swift_code = (TextView) contentView
				.findViewById(R.id.tv_agent_swift_code);// 转汇银行swift码
		tv_bank_addr = (TextView) contentView.findViewById(R.id.tv_bank_addr);// 收款行地址
		tv_agent_bank_addr = (TextView) contentView
				.findViewById(R.id.tv_agent_bank_addr);// 转汇银行地址
		ll_payee_open_bank = (LinearLayout) contentView
				.findViewById(R.id.ll_payee_open_bank);// 收款方开户行布局
		ll_payee_agent_bank = (LinearLayout) contentView
				.findViewById(R.id.ll_payee_agent_bank);// 收款方转汇行布局
		ll_hand_charge_acc = (LinearLayout) contentView
				.findViewById(R.id.ll_hand_charge_acc);// 手续费账户布局
		ll_use = (LinearLayout) contentView.findViewById(R.id.ll_use);// 汇款用途布局
		tv_charge_acc = (TextView) contentView.findViewById(R.id.tv_charge_acc);// 手续费账户
		tv_payment = (TextView) contentView.findViewById(R.id.tv_payment);// 支付方式
		tv_fee_bear = (TextView) contentView.findViewById(R.id.tv_fee_bear);// 费用承担
		et_use = (MEBBaseEditText) contentView.findViewById(R.id.et_use);// 用途
		ll_fee_bear = (LinearLayout) contentView.findViewById(R.id.ll_fee_bear);// 费用承担布局
		ll_payment = (LinearLayout) contentView.findViewById(R.id.ll_payment);// 支付方式布局
		ll_proposer = (LinearLayout) contentView.findViewById(R.id.ll_proposer);// 申请人布局
		tv_proposer_name = (TextView) contentView
				.findViewById(R.id.tv_proposer_name);// 申请人名称
		tv_proposer_tel = (TextView) contentView
				.findViewById(R.id.tv_proposer_tel);// 申请人手机号
		cb_save_temp = (CheckBox) contentView.findViewById(R.id.cb_save_temp); // 保存模板
		cb_confirmation_read = (CheckBox) contentView
				.findViewById(R.id.cb_confirmation_read);// 确认阅读
		et_temp = (MEBBaseEditText) contentView.findViewById(R.id.et_temp);// 模板名
		et_temp.setVisibility(View.INVISIBLE);
		et_custom_buss_num = (MEBBaseEditText) contentView
				.findViewById(R.id.et_custom_buss_num);// 客户业务编号
		et_contract_No = (MEBBaseEditText) contentView
				.findViewById(R.id.et_contract_No);// 合同号
		et_exchange_record_no = (MEBBaseEditText) contentView
				.findViewById(R.id.et_exchange_record_no);// 外管局申报号
		btn_submit = (Button) contentView.findViewById(R.id.btn_submit);
		tv_proposer_note = (TextView) contentView
				.findViewById(R.id.tv_proposer_note);
		tv_look_detail = (TextView) contentView
				.findViewById(R.id.tv_look_detail);
		tv_reset = (TextView) contentView.findViewById(R.id.tv_reset);
		tv_remit_type = (TextView) contentView
				.findViewById(R.id.tv_remit_type);
		et_invoice_No = (MEBBaseEditText) contentView
				.findViewById(R.id.et_invoice_No);// 发票号
		component_trade_num = (MEBSETransCodeItemView) contentView
				.findViewById(R.id.component_trade_num);
		rl_success = (MEBSESubmitSuccView) contentView
				.findViewById(R.id.rl_success);
		ll_handler_msg = (LinearLayout) contentView
				.findViewById(R.id.ll_handler_msg);
		ll_handler_msg.setVisibility(View.GONE);
		initRadioBtn();

		// Both menu fields point at one object, so the padding and title changes made by
		// showSimpleSlidMenu also apply to the menu that showSlidMenu fills.
		side_scroll_view = getRightSideMenu();

		simple_side_scroll_menu = side_scroll_view;

	}

	private void initRadioBtn() {
		// The defaults are normal priority and non-bonded goods, the same states onReset restores;
		// onSubmit reads them as sendPriority "0" and isInlet "N".
		rb_remit_common = (RadioButton) contentView
				.findViewById(R.id.rb_remit_common);
		rb_remit_common.setChecked(true);

		rb_tax_no = (RadioButton) contentView.findViewById(R.id.rb_tax_no);
		rb_tax_no.setChecked(true);
	}

	@Override
	public void initData() {
		rl_success.setFragment(this);
		// The system time seeds both the displayed remittance date and the date picker, which
		// starts from this calendar.
		calendar = MEBAppContext.getInstance().getSystemTime();
		tv_order_date.setText(MEBRapidDate.dateFormat(calendar, 1));

		component_trade_num.setBaseFragment(this);

		regexUtils = MEBCbrServiceRegexUtils.getInstance_2();

		// Starts the counted lookups. Each one calls handShowProgressDialog before incrementing
		// runRequestCount, so only the first sees zero and opens the dialog, which stays up until
		// the last reply brings the count back to zero.
		getOprAccQueryList();
		if(!isModify){//修改页面不查询模板
			getTemp();
		}
		getUse();
		getOperatorInfo();

		// Loads the country list with the menu suppressed, so the codes are ready for
		// getCountryName and the edit flow before the user opens the country picker.
		getIORCAreaCode(false);
	}

	/**
	 * 查询操作员信息
	 */
	private void getOperatorInfo() {
		// Counted request with no parameters; handOperatorInfo uses the reply to fill the proposer
		// name, the phone and both organisation code fields.
		handShowProgressDialog();
		runRequestCount++;
		MEBEntSettleQueryOperatorInfoParamsSModel params = new MEBEntSettleQueryOperatorInfoParamsSModel();
		singleEntrustmentService.getEntSettleQueryOperatorInfo(params,
				MEBEntSettleQueryOperatorInfoResultSModel.class,
				SINGLE_ENTRUSMENT_OPERATOR_INFO);

	}

	/**
	 * 查询操作员账号等信息
	 */
	private void getOprAccQueryList() {
		// Counted request. Its functionId comes from getFunctionId, which returns null after
		// showing a message for any segment other than "4" or "5".
		handShowProgressDialog();
		runRequestCount++;
		MEBEntOprAccountQueryListParamsModel params = new MEBEntOprAccountQueryListParamsModel();
		params.composite = "";
		params.composFlag = "";
		params.functionId = getFunctionId();
		singleEntrustmentService.getEntOprAccountQueryList(params,
				MEBEntOprAccountQueryListResultsModel.class,
				SINGLE_ENTRUSMENT_OPR_ACC);

	}

	/**
	 * 汇款用途
	 */
	private void getUse() {
		// Counted request for the use list under transaction type 7. handUse only stores the
		// strings; the list view is built when the use row is tapped.
		handShowProgressDialog();
		runRequestCount++;
		MEBEntNormalFurQueryListParamsSModel params = new MEBEntNormalFurQueryListParamsSModel();
		params.transType = 7;
		singleEntrustmentService.getEntNormalFurQueryListQuery(params,
				MEBEntNormalFurQueryListResultSModel.class,
				SINGLE_ENTRUSMENT_USE);
	}

	/**
	 * Opens the dialog only when no counted request is pending. Callers have to call this before
	 * incrementing runRequestCount, or the count would already be 1 and the dialog would never
	 * open.
	 */
	private void handShowProgressDialog() {
		if (runRequestCount == 0) {
			showProgressDialog(mContext.getResources().getString(
					R.string.net_loadding_data));// 弹出请求对话框
		}

	}

	/**
	 * Closes the dialog only when the count is back at zero, and each reply decrements the count
	 * first. With five lookups out, the dialog stays open through four replies and closes on the
	 * fifth.
	 */
	public void handCloseProgressDialog() {
		if (runRequestCount == 0) {
			closeProgressDialog();
		}
	}

	/**
	 * 根据segmentId获取功能号，不支持时提示不支持此产品
	 * 
	 * @return
	 */
	private String getFunctionId() {
		// Maps the operator's segment to a function id: "5" gives EF1821 and "4" gives EB182. Any
		// other segment shows the unsupported-product message and returns null, which the callers
		// still put into their request.
		String functionId = null;
		String segMentId = getMentID();
		if ("5".equals(segMentId)) {
			functionId = "EF1821";
		} else if ("4".equals(segMentId)) {
			functionId = "EB182";
		} else {
			showMessageDialog(mContext.getResources().getString(
					R.string.trade_unsupport_product));
		}
		return functionId;
	}

	/**
	 * 获取segmentId
	 * 
	 * @return
	 */
	private String getMentID() {
		// Reads the segment from the globally held current operator info, which has to be loaded
		// before this fragment starts its queries.
		final MEBEntCurrentOperatorInfoQueryResultModel currentOperatorInfo = MEBAppContext.currentOperatorInfo;
		return currentOperatorInfo.segmentId;
	}

	/**
	 * Every click target routes to onClick, which dispatches by view id; the two radio groups
	 * report to onCheckedChanged, which only records usage.
	 */
	@Override
	protected void setListener() {
		tv_temp.setOnClickListener(this);
		tv_order_date.setOnClickListener(this);
		ll_remit_amount_layout.setOnClickListener(this);
		ll_spot_exchange.setOnClickListener(this);
		ll_buy_exchange.setOnClickListener(this);
		ll_other_exchange.setOnClickListener(this);
		tv_spot_balance.setOnClickListener(this);
		tv_buy_balance.setOnClickListener(this);
		tv_other_balance.setOnClickListener(this);
		ll_payee_layout.setOnClickListener(this);
		ll_resident_country.setOnClickListener(this);
		ll_payee_open_bank.setOnClickListener(this);
		ll_payee_agent_bank.setOnClickListener(this);
		ll_hand_charge_acc.setOnClickListener(this);
		ll_use.setOnClickListener(this);
		ll_fee_bear.setOnClickListener(this);
		ll_payment.setOnClickListener(this);
		ll_proposer.setOnClickListener(this);
		cb_save_temp.setOnClickListener(this);
		btn_submit.setOnClickListener(this);
		cb_confirmation_read.setOnClickListener(this);
		tv_proposer_note.setOnClickListener(this);
		tv_look_detail.setOnClickListener(this);
		tv_reset.setOnClickListener(this);
		rg_remit_type.setOnCheckedChangeListener(this);
		rg_tax.setOnCheckedChangeListener(this);
	}

	/**
	 * Counted replies decrement runRequestCount before their handler runs and then close the
	 * dialog only if nothing else is pending. Uncounted replies close it directly, because their
	 * requests opened it with showProgressDialog.
	 */
	@Override
	public void onTaskSuccess(Message result) {
		super.onTaskSuccess(result);
		switch (result.what) {
		case SINGLE_ENTRUSMENT_TEMP:
			runRequestCount--;
			handTemp(result);
			handCloseProgressDialog();
			break;
		case SINGLE_ENTRUSMENT_OPR_ACC:
			runRequestCount--;
			handOprAcc(result);
			handCloseProgressDialog();
			break;
		case SINGLE_ENTRUSMENT_USE:
			runRequestCount--;
			handUse(result);
			handCloseProgressDialog();
			break;
		case SINGLE_ENTRUSMENT_OPERATOR_INFO:
			runRequestCount--;
			handOperatorInfo(result);
			handCloseProgressDialog();
			break;

		// Payee and bank pages are not counted. The handler decides whether to append or replace
		// from the fresh flags that the list view callbacks set.
		case SINGLE_ENTRUSMENT_PAYEE:
			closeProgressDialog();
			handPayeeList(result);
			break;
		case SINGLE_ENTRUSMENT_COUNTRY:
			runRequestCount--;
			handCountry(result);
			handCloseProgressDialog();
			break;
		case SINGLE_ENTRUSMENT_BANK:
			closeProgressDialog();
			handBank(result);
			break;
		case SINGLE_ENTRUSMENT_AGENT_BANK:
			closeProgressDialog();
			handAgentBank(result);
			break;
		case SINGLE_ENTRUSMENT_SUBMIT:
			// The submit reply carries the new transaction id and the first submit date, and both
			// head the success page.
			MEBEntCbrSingleConsignResultSModel resultSModel = (MEBEntCbrSingleConsignResultSModel) result.obj;
			handSubmit(resultSModel.transId,resultSModel.firstSubmitDate);
			closeProgressDialog();
			break;
		// Balance requests are not counted, so they close the dialog themselves.
		case SINGLE_ENTRUSMENTE_PAYER_BALANCE_QUERY:
			closeProgressDialog();
			handBalance(result);
			break;
		default:
			break;
		}
	}

	/**
	 * Every failure closes the dialog at once, and counted requests are then decremented. For
	 * accounts and uses the cache is set to null, so the next tap on their rows sends the request
	 * again. Payee and balance failures get only that first close.
	 */
	@Override
	public void onTaskFault(Message msg) {
		closeProgressDialog();
		super.onTaskFault(msg);
		switch (msg.what) {
		case SINGLE_ENTRUSMENT_TEMP:
			runRequestCount--;
			// With no templates there is nothing to choose, so the template button is hidden.
			tv_temp.setVisibility(View.GONE);
			tempList = null;
			handCloseProgressDialog();
			break;
		case SINGLE_ENTRUSMENT_OPR_ACC:
			runRequestCount--;
			oprAccList = null;
			handCloseProgressDialog();
			break;
		case SINGLE_ENTRUSMENT_USE:
			runRequestCount--;
			useList = null;
			handCloseProgressDialog();
			break;
		case SINGLE_ENTRUSMENT_OPERATOR_INFO:
			runRequestCount--;
			opretorInfo = null;
			handCloseProgressDialog();
			break;

		case SINGLE_ENTRUSMENT_COUNTRY:
			runRequestCount--;
			// countryView keeps whatever it held before; if it is still null, the next tap on the
			// country row sends the query again.
			countryList = null;
			handCloseProgressDialog();
			break;
		case SINGLE_ENTRUSMENT_BANK:
			closeProgressDialog();
		case SINGLE_ENTRUSMENT_AGENT_BANK:
			closeProgressDialog();
		case SINGLE_ENTRUSMENT_SUBMIT:
			closeProgressDialog();
			break;
		default:
			break;
		}
	}

	/**
	 * 处理付款方余额查询返回结果
	 * 
	 * @param result
	 */
	private void handBalance(Message result) {
		// Reads only the first account entry, matching the single id that queryBalance sends. An
		// empty returnCode counts as success: the total and available balances are formatted with
		// the reply currency, and a blank balance shows as ---. Otherwise the returnCode text
		// fills the failure layout.
		MEBEntAcqTodayBalanceQueryResultsSModel balanceResult = (MEBEntAcqTodayBalanceQueryResultsSModel) result.obj;
		LinearLayout ll_rapid_balanceLayout;
		if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.returnCode)) {// 请求成功
			ll_rapid_balanceLayout = (LinearLayout) View.inflate(mContext,
					R.layout.view_rapid_remit_balance_count, null);
			TextView tv_acc_bal = (TextView) ll_rapid_balanceLayout
					.findViewById(R.id.tv_acc_bal);
			TextView tv_avi_bal = (TextView) ll_rapid_balanceLayout
					.findViewById(R.id.tv_avi_bal);
			if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.allBal)) {
				tv_acc_bal.setText("---");
			} else {

				tv_acc_bal.setText(MEBPublicUtils.transMoneyFormat(balanceResult.accountList.get(0).ATBModel.allBal,
						balanceResult.accountList.get(0).ATBModel.currency));
			}
			if (MEBStringUtil.isEmptyOrNull(balanceResult.accountList.get(0).ATBModel.avaBal)) {
				tv_avi_bal.setText("---");
			} else {
				tv_avi_bal.setText(MEBPublicUtils.transMoneyFormat(balanceResult.accountList.get(0).ATBModel.avaBal,
						balanceResult.accountList.get(0).ATBModel.currency));
			}
		} else {
			ll_rapid_balanceLayout = (LinearLayout) View.inflate(mContext,
					R.layout.view_rapid_remit_balance_false, null);
			TextView tv_remit_balance_msg = (TextView) ll_rapid_balanceLayout
					.findViewById(R.id.tv_remit_balance_msg);
			tv_remit_balance_msg.setText(balanceResult.accountList.get(0).ATBModel.returnCode);
		}
		// Attaches the popup below the balance link that queryBalance stored, centred on it
		// (position 0).
		showPop(ll_rapid_balanceLayout, tv_balance, 0);
	}

	/**
	 * Shows the layout as a focusable popup next to attachView, and does nothing when the anchor
	 * is null. Position 0 drops it below the anchor, and 1 raises it above by the popup height
	 * plus the anchor height; any other value shows nothing.
	 */
	private void showPop(LinearLayout layout, View attachView, int pos) {
		if (attachView != null) {
			PopupWindow pop = new PopupWindow(layout,
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, true);
			// A background drawable is set so that touches outside the focusable popup can dismiss
			// it.
			pop.setBackgroundDrawable(new ColorDrawable(0));
			View popContentView = pop.getContentView();
			popContentView.setLayoutParams(new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT));
			// measure(0, 0) asks for the unconstrained size before showing, so the offsets below
			// can use the popup's width and height.
			popContentView.measure(0, 0);
			if (pos == 0) {
				// The x offset centres the popup under the anchor: a 200 px popup under a 100 px
				// anchor gets -100 + 50 = -50.
				pop.showAsDropDown(attachView, -popContentView
						.getMeasuredWidth()
						/ 2
						+ attachView.getWidth() / 2, 0);
			} else if (pos == 1) {
				pop.showAsDropDown(attachView, -popContentView
						.getMeasuredWidth()
						/ 2
						+ attachView.getWidth() / 2,
						-popContentView.getMeasuredHeight()
								- attachView.getHeight());
			}

		}
	}
	/**
	 * 提交成功后的页面
	 */
	protected void handSubmit(String transId,String firstSubmitDate) {
		// Builds the success page from what the form views show when the reply arrives, not from
		// the submitted parameters, so the form must stay untouched until then.
		rl_success.setCustomAppNum(transId);

		List<MEBSESubmitSuccView.TableLayoutModel> list = new ArrayList<MEBSESubmitSuccView.TableLayoutModel>();

		// Each model and item is created through a new MEBSESubmitSuccView, because
		// TableLayoutModel and ItemModel are inner classes that need an outer instance.
		MEBSESubmitSuccView.TableLayoutModel models1 = (new MEBSESubmitSuccView(
				mContext)).new TableLayoutModel();
		models1.itemModels = new ArrayList<MEBSESubmitSuccView.ItemModel>();
		models1.itemModels.add(getItemView(R.string.single_ent_remit_date,
				tv_order_date.getText().toString()));
		models1.itemModels.add(getItemView(R.string.single_ent_first_remit_date,firstSubmitDate));
		models1.itemModels.add(getItemView(R.string.single_ent_remit_type,
				getString(R.string.single_ent_elec_remit)));
		// The priority label is taken from the radio button strings with their tab characters
		// stripped.
		models1.itemModels.add(getItemView(R.string.single_ent_remit_grade,
				rb_remit_common.isChecked() ? getString(
						R.string.single_ent_common).replaceAll("\t", "")
						: getString(R.string.single_ent_fast).replaceAll("\t",
								"")));
		models1.itemModels.add(getItemView(R.string.single_ent_remit_currency,
				tv_currency.getText().toString()));
		models1.itemModels.add(getItemView(R.string.single_ent_remit_amount,
				tv_remit_amount.getText().toString()));
		models1.itemModels.add(getItemView(R.string.single_ent_spot_acc,
				tv_spot_num.getText().toString()));
		models1.itemModels.add(getItemView(R.string.single_ent_spot_amount,
				et_spot_exchange.getText().toString()));
		models1.itemModels.add(getItemView(R.string.single_ent_buy_acc,
				tv_buy_num.getText().toString()));
		models1.itemModels.add(getItemView(R.string.single_ent_buy_amount,
				et_buy_exchange.getText().toString()));
		models1.itemModels.add(getItemView(R.string.single_ent_other_acc,
				tv_other_num.getText().toString()));
		models1.itemModels.add(getItemView(R.string.single_ent_other_amount,
				et_other_exchange.getText().toString()));
		models1.itemModels.add(getItemView(R.string.single_ent_pound_acc,
				tv_charge_acc.getText().toString()));
		// The two organisation code parts are shown joined by "-", the same form onSubmit sends.
		models1.itemModels.add(getItemView(R.string.single_ent_organ_num,et_organization_num1.getText().toString() + "-" + et_organization_num2.getText().toString()));

		models1.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_payer_name), et_payer_name
						.getText().toString()));

		models1.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_payer_add), et_payer_address
						.getText().toString()));

		models1.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_custom_buss_num), et_custom_buss_num
						.getText().toString()));
		models1.itemModels.add(getItemView(R.string.single_ent_custom_apply_num,transId));
		// Each table has two columns, and its row count is the item count halved with integer
		// division. All three tables hold an even count: 18 items here give 9 rows.
		models1.horizital = 2;
		models1.vertical = models1.itemModels.size() / models1.horizital;
		list.add(models1);

		MEBSESubmitSuccView.TableLayoutModel models2 = (new MEBSESubmitSuccView(
				mContext)).new TableLayoutModel();
		models2.itemModels = new ArrayList<MEBSESubmitSuccView.ItemModel>();
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_custom_buss_num), et_custom_buss_num
						.getText().toString()));
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_payee_name),
				tv_payee_acc_name.getText().toString()));
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_payee_addr),
				tv_payee_addr.getText().toString()));

		// Empty single_ent_null items fill the second column so that each group starts a new row.
		// Payee items sit at indexes 0 to 2, the filler at 3 completes the second row, and the
		// receiving bank group begins at index 4.
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_null), ""));
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_payee_bank_name),
				tv_bank_name.getText().toString()));
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_payee_bank_swift),
				tv_swift_code.getText().toString()));
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_payee_bank_addr),
				tv_bank_addr.getText().toString()));

		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_null), ""));
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_payee_bank_agency_name),
				tv_agent_bank_name.getText().toString()));
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_payee_bank_agency_swift),
				tv_agent_swift_code.getText().toString()));
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_payee_bank_agency_addr),
				tv_agent_bank_addr.getText().toString()));

		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_null), ""));
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_agent_bank_num2),
				et_agent_bank_num.getText().toString()));
		models2.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_payee_resident_country_code),
				tv_country.getText().toString()));

		models2.horizital = 2;
		// 14 items give 7 rows; the fillers at indexes 3, 7 and 11 close the payee, bank and agent
		// bank groups.
		models2.vertical = models2.itemModels.size() / models2.horizital;
		list.add(models2);

		MEBSESubmitSuccView.TableLayoutModel models3 = (new MEBSESubmitSuccView(
				mContext)).new TableLayoutModel();
		models3.itemModels = new ArrayList<MEBSESubmitSuccView.ItemModel>();
		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_remit_note), et_use.getText()
						.toString()));
		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_cost_bear), tv_fee_bear.getText()
						.toString()));
		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_pay_type), tv_payment.getText()
						.toString()));

		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_null), ""));

		// The trade code rows pair the first and second entries side by side: codes, then amounts,
		// then notes, one pair per row.
		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_trade_ser_num1),
				component_trade_num.getTransCodeFirst().code));
		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_trade_ser_num2),
				component_trade_num.getTransCodeSecond().code));

		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_currency_amount1),
				component_trade_num.getTransCodeFirst().amount));
		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_currency_amount2),
				component_trade_num.getTransCodeSecond().amount));

		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_trade_fur1),
				component_trade_num.getTransCodeFirst().msg));
		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_trade_fur2),
				component_trade_num.getTransCodeSecond().msg));

		// Bonded goods shows "no" when rb_tax_no is checked, matching the isInlet value "N" that
		// onSubmit sends.
		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_bonded_goods2), rb_tax_no
						.isChecked() ? getString(R.string.single_ent_no)
						: getString(R.string.single_ent_yes)));

		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_null), ""));

		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_contract_num), et_contract_No
						.getText().toString()));
		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_invoice_num), et_invoice_No
						.getText().toString()));
		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_ser_buss_num2),
				et_exchange_record_no.getText().toString()));

		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_null), ""));

		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_proposer_name), tv_proposer_name
						.getText().toString()));
		models3.itemModels.add((new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(R.string.single_ent_proposer_tel), tv_proposer_tel
						.getText().toString()));

		models3.horizital = 2;
		// This table also holds 18 items, giving 9 rows.
		models3.vertical = models3.itemModels.size() / models3.horizital;
		list.add(models3);
		rl_success.setData(list);

		// The success view is made visible only after all three tables are set.
		rl_success.setVisibility(View.VISIBLE);

	}
	
	/**
	 * 生成成功页面的单项
	 * 
	 * @param title
	 *            标题资源id
	 * @param content
	 *            内容
	 * @return
	 */
	private MEBSESubmitSuccView.ItemModel getItemView(int title,String content){
		// Wraps the inner-class construction used throughout handSubmit, for a label given as a
		// string resource id.
		return (new MEBSESubmitSuccView(mContext)).new ItemModel(
				getString(title),content);

	}

	/**
	 * 处理收款行列表返回的结果
	 */
	private void handBank(Message result) {
		// totalNum arrives as text and is parsed for the paging check. A page fetched by
		// pull-to-refresh (isBankFresh) is appended, and a fresh query replaces the list. With 120
		// matches, the query loads 50, two pulls bring the list to 100 and then 120, and a third
		// pull finds 120 <= 120 and shows the no-more message.
		MEBEntSettlePayeeBankQueryListResultSModel resultSModel = (MEBEntSettlePayeeBankQueryListResultSModel) result.obj;
		bankTotalNum = Integer.parseInt(resultSModel.totalNum);
		if (isBankFresh) {
			bankList.addAll(resultSModel.bankList);
		} else {
			bankList = resultSModel.bankList;
		}
		openBankView.setAccData(bankList);
	}

	/**
	 * 处理转汇行列表的返回结果
	 */
	private void handAgentBank(Message result) {
		// Uses the same paging as handBank, applied to the agent bank list and view.
		MEBEntSettlePayeeBankQueryListResultSModel resultSModel = (MEBEntSettlePayeeBankQueryListResultSModel) result.obj;
		agentBankTotalNum = Integer.parseInt(resultSModel.totalNum);
		if (isAgentBankFresh) {
			agentBankList.addAll(resultSModel.bankList);
		} else {
			agentBankList = resultSModel.bankList;
		}
		agentOpenBankView.setAccData(agentBankList);
	}

	/**
	 * 居民国家代码
	 */
	private void handCountry(Message result) {
		// The list is stored before handModifyCountryText runs, because the name lookup there
		// reads countryList.
		MEBEntIORCAreaCodeQueryResultSModel resultSModel = (MEBEntIORCAreaCodeQueryResultSModel) result.obj;
		countryList = resultSModel.countryInfoList;
		handModifyCountryText();
		showCountryView(countryList);
	}

	/**
	 * 处理修改页面中居民国家文本显示
	 */
	private void handModifyCountryText() {
		// In edit mode, fillModifyModel wrote the country with an empty name, as "（code）", and hid
		// it. getCountryCodeText strips the brackets to recover the code, and setCountry looks up
		// the name, so "（AB）" becomes the name followed by "（AB）" before the text is shown again.
		if (isModify) {
			if (!MEBStringUtil.isEmpty(tv_country.getText().toString())) {
				setCountry("", getCountryCodeText());
				tv_country.setVisibility(View.VISIBLE);
				return;
			}
		}
	}

	/**
	 * 根据国家代码，获取国家名称
	 * 
	 * @param countryCode
	 * @return
	 */
	public String getCountryName(String countryCode) {
		// Searches every letter group in order, and the first matching code wins. An empty code,
		// an unloaded list or no match all give empty text.
		if (MEBStringUtil.isEmpty(countryCode)) {
			return "";
		}
		if (countryList == null) {
			return "";
		}
		for (MEBEntCountryInfo element : countryList) {
			for (MEBEntCountryInfo.MEBEntCountry country : element.countryList) {
				if (countryCode.equals(country.countryCode)) {
					return country.countryName;
				}
			}
		}
		return "";
	}

	/**
	 * 设置文本显示
	 * 
	 * @param countryName
	 * @param countryCode
	 */
	private void setCountry(String countryName, String countryCode) {
		// A blank name is looked up from the code, so callers that hold only the code pass "".
		// onSubmit and getCountryCodeText search for the full-width brackets written here.
		String countryNameString = countryName;
		if (MEBStringUtil.isEmpty(countryNameString)) {
			countryNameString = getCountryName(countryCode);
		}
		tv_country.setText(countryNameString + "（" + countryCode + "）");
	}

	/**
	 * 获取tv_country的值
	 * 
	 * @return
	 */
	private String getCountryCodeText() {
		// Strips the brackets only when the trimmed text both starts with "（" and ends with "）",
		// which is the bare-code form; any other text is returned trimmed and whole.
		String countryTextString = tv_country.getText().toString().trim();
		if (countryTextString.startsWith("（")
				&& countryTextString.endsWith("）")) {
			countryTextString = countryTextString.substring(1,
					countryTextString.length() - 1);
		}
		return countryTextString;
	}

	/**
	 * 居民国家代码view
	 * 
	 * @param countryInfoList
	 */
	private void showCountryView(List<MEBEntCountryInfo> countryInfoList) {
		// Builds a new view on every successful reply, adding a header text and a vertical list of
		// inflated items for each letter group. The view is opened only if the tap asked for it.
		countryView = new MEBSECountryView(mContext);
		countryView
				.setOnItemClickListener(new MEBSECountryView.MEBSECountryClickListener() {

					@Override
					public void onItemClick(String country, String code) {
						// A pick records usage, writes the name and code into tv_country and
						// closes the menu.
						userCollection("AP_GJ_SF_LC005");
						setCountry(country, code);
						side_scroll_view.hiddenMenu();
					}
				});
		LinearLayout.LayoutParams letterParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		letterParams.topMargin = MEBPublicUtils.dip2px(mContext, 10);
		letterParams.bottomMargin = MEBPublicUtils.dip2px(mContext, 6);
		for (final MEBEntCountryInfo mebEntCountryInfo : countryInfoList) {
			countryView
					.addChildView(buildLetterView(mebEntCountryInfo), letterParams);
			LinearLayout countryListView = new LinearLayout(mContext);
			countryListView
					.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
			countryListView.setOrientation(LinearLayout.VERTICAL);
			for (int i = 0; i < mebEntCountryInfo.countryList.size(); i++) {
				final RelativeLayout countryItem = (RelativeLayout) View
						.inflate(mContext,
								R.layout.is_cbr_se_country_view, null);
				if (i == 0) {
					countryItem.setBackgroundResource(R.drawable.white_bolder);
				} else {
					countryItem
							.setBackgroundResource(R.drawable.white_three_side_bolder);
				}
				final TextView tv_country = (TextView) countryItem
						.findViewById(R.id.tv_country);
				final TextView tv_country_code = (TextView) countryItem
						.findViewById(R.id.tv_country_code);
				tv_country.setText(mebEntCountryInfo.countryList.get(i).countryName);
				// The code is shown behind the single_ent_country_numcode label, and the click
				// handler removes that label again to get the bare code.
				tv_country_code.setText(getString(R.string.single_ent_country_numcode)
						+ mebEntCountryInfo.countryList.get(i).countryCode);
				countryItem.setOnClickListener(new View.OnClickListener() {

					// Climbs three parents, from the item to the group list, to the container
					// addChildView placed it in, to the MEBSECountryView. It therefore relies on
					// addChildView nesting the list exactly one level down, and it then calls that
					// view's onItemClick with the name and code.
					@Override
					public void onClick(View v) {
						((MEBSECountryView) countryItem.getParent().getParent().getParent())
								.onItemClick(
										tv_country.getText().toString(),
										tv_country_code.getText()
												.toString()
												.replace(
														getString(R.string.single_ent_country_numcode),
														""));
					}
				});

				countryListView.addView(countryItem);
			}
			countryView.addChildView(countryListView);
		}
		if (showCountryView) {
			showSlidMenu(countryView, true,
					getString(R.string.single_ent_payee_country));
		}
	}

	/**
	 * 获得文字view
	 * 
	 * @param mebEntCountryInfo
	 * @return
	 */
	private TextView buildLetterView(MEBEntCountryInfo mebEntCountryInfo) {
		// Header for one letter group. Its padding is in pixels, unlike the dp margins in the
		// layout params it is added with.
		TextView letter = new TextView(mContext);
		letter.setTextAppearance(mContext, R.style.comm_gray_big_text);
		letter.setPadding(5, 3, 5, 3);
		letter.setText(mebEntCountryInfo.countryLetter);
		return letter;
	}

	/**
	 * 收款方账户列表
	 */
	private void handPayeeList(Message result) {
		// Uses the same append-or-replace paging as handBank, with commAccList and commonTotalNum,
		// and hands the merged list to the payee view.
		MEBEntSettlePayeeQueryListResultSModel resultSModel = (MEBEntSettlePayeeQueryListResultSModel) result.obj;
		commonTotalNum = Integer.parseInt(resultSModel.totalNum);
		if (isCommPayeeFresh) {// pullto刷新
			commAccList.addAll(resultSModel.payeeList);
		} else {
			commAccList = resultSModel.payeeList;
		}
		payeeView.setCommAccData(commAccList);
	}

	/**
	 * 获取操作员信息
	 * 
	 * @param result
	 */
	private void handOperatorInfo(Message result) {
		// orgCode is split before its last character: everything but that character fills the
		// first field and the last one fills the second, so "12345678X" gives "12345678" and "X".
		// checkSubmit and onSubmit join the two parts back with "-".
		opretorInfo = (MEBEntSettleQueryOperatorInfoResultSModel) result.obj;
		tv_proposer_name.setText(opretorInfo.applicantName);
		tv_proposer_tel.setText(opretorInfo.applicantPhone);
		et_organization_num1.setText(opretorInfo.orgCode.substring(0,opretorInfo.orgCode.length()-1));
		et_organization_num2.setText(opretorInfo.orgCode.substring(opretorInfo.orgCode.length()-1,opretorInfo.orgCode.length()));
		
	}

	/**
	 * 获取用途
	 * 
	 * @param result
	 */
	private void handUse(Message result) {
		MEBEntNormalFurQueryListResultSModel resultSModel = (MEBEntNormalFurQueryListResultSModel) result.obj;
		useList = resultSModel.furInfoList;
	}

	/**
	 * 处理操作员名下账户列表
	 * 
	 * @param result
	 */
	private void handOprAcc(Message result) {
		MEBEntOprAccountQueryListResultsModel resultsModel = (MEBEntOprAccountQueryListResultsModel) result.obj;
		// The list is only stored here; the account menus are built from it when a row is tapped.
		oprAccList = resultsModel.mQuery;

	}

	/**
	 * 处理模板返回数据
	 * 
	 * @param result
	 */
	private void handTemp(Message result) {
		MEBEntSettleTemplateListResultSModel resultSModel = (MEBEntSettleTemplateListResultSModel) result.obj;
		tempList = resultSModel.templateList;
		// An empty or missing list hides the template button and leaves tempView as it was.
		if (tempList==null || tempList.size() == 0) {
			tv_temp.setVisibility(View.GONE);
			return;
		}
		tv_temp.setVisibility(View.VISIBLE);
		tempView = new MEBSETempView(mContext);
		tempView.setCallBackListener(new MEBBaseSideListView.MEBBaseSideListViewListener() {

			@Override
			public void onItemClickListener(int pos) {
				userCollection("AP_GJ_SF_LC013");
				fillSurfaceWithTemp(tempList.get(pos));
				side_scroll_view.hiddenMenu();
			}
		});

		// Adds one map per template, in tempList order, keyed by TEMPNAME and bound to the item
		// text view, so list positions equal tempList indexes.
		List<Map<String, Object>> tempDataList = new ArrayList<Map<String, Object>>();
		Map<String, Object> tempNameList = new HashMap<String, Object>();
		for (int i = 0; i < tempList.size(); i++) {
			tempNameList = new HashMap<String, Object>();
			tempNameList.put(TEMPNAME, tempList.get(i).templateName);
			tempDataList.add(tempNameList);
		}
		String[] contents = { TEMPNAME };
		int[] viewId = { R.id.tv_is_cbr_se_base_list_item };
		tempView.setData(tempDataList, contents, viewId);
	}

	/**
	 * 用修改页面的数据填充界面
	 * 
	 * @param temp
	 */
	protected void fillModifyModel(MEBEntCbrQueryDetailResultSModel temp) {
		// Fills the form from an existing entrustment's detail. All three purchase rows and their
		// inner views are made visible, even when the detail leaves some of them empty.
		setBuyVisible(View.VISIBLE);
		setOtherVisible(View.VISIBLE);
		setSpotVisible(View.VISIBLE);

		// A sendPriority of "1" selects the rush button and anything else selects normal priority,
		// the same encoding onSubmit writes.
		if (("1").equalsIgnoreCase(temp.sendPriority)) {
			RadioButton rb = (RadioButton) findViewById(R.id.rb_remite_rush);
			rb.setChecked(true);
		} else {
			rb_remit_common.setChecked(true);
		}
		tv_order_date.setText(temp.remitPaymentDate);

		// The currency arrives as a code and is turned into its display name. setRemitAmountView
		// also updates the upper-case amount and the trade code currency.
		setRemitAmountView(MEBTransferCode.getCurreny(temp.remitCurrencyCode),
				temp.remitAmount);
		ll_spot_exchange.setVisibility(View.VISIBLE);
		tv_spot_num.setText(temp.spotActno);
		et_spot_exchange.setText(temp.spotAmount);
		soptExchangeId = temp.spotActId;
		ll_buy_exchange.setVisibility(View.VISIBLE);
		tv_buy_num.setText(temp.purchaseActno);
		et_buy_exchange.setText(temp.purchaseAmount);
		buyExchangeId = temp.purchaseActId;
		ll_other_exchange.setVisibility(View.VISIBLE);
		tv_other_num.setText(temp.otherActno);
		et_other_exchange.setText(temp.otherAmount);
		otherExchangeId = temp.otherActId;
		// orgCode is split on "-". Exactly two parts fill the two fields, a value with no hyphen
		// clears both, and a hyphen with any other part count leaves the fields as they were.
		if (temp.orgCode != null && temp.orgCode.contains("-")) {
			String[] split = temp.orgCode.split("-");
			if (split.length == 2) {
				et_organization_num1.setText(split[0]);
				et_organization_num2.setText(split[1]);
			}
		} else {
			et_organization_num1.setText("");
			et_organization_num2.setText("");
		}

		et_payer_address.setText(temp.payerAddress);
		et_payer_name.setText(temp.payerName);
		tv_payee_acc_num.setText(temp.payeeActno);
		tv_payee_addr.setText(temp.payeeAddress);
		tv_bank_addr.setText(temp.payeeBankAddress);
		// When the country list is not yet loaded, the name lookup finds nothing, so only the
		// bracketed code is written here.
		setCountry("", temp.countryCode);
		tv_country.setVisibility(View.INVISIBLE);// 先将国家代码显示隐藏，设置国家代码文字后根据返回值进行处理
		tv_bank_name.setText(temp.payeeBankName);
		// The SWIFT code is wrapped the same way setBank wraps it, so onSubmit can parse it back
		// out.
		tv_swift_code.setText(getString(R.string.single_ent_swift1)
				+ temp.payeeBankSwiftCode + getString(R.string.single_ent_swift2));
		// Agent bank fields are filled only when the correspondent account number is present;
		// otherwise its row is hidden and the other agent fields keep their current text.
		if (MEBStringUtil.isEmptyOrNull(temp.correspondentAccountNumber)) {
			ll_agent_bank_num.setVisibility(View.GONE);
		} else {
			ll_agent_bank_num.setVisibility(View.VISIBLE);
			et_agent_bank_num.setText(temp.correspondentAccountNumber);
			tv_agent_bank_addr.setText(temp.correspondentBankAddress);
			tv_agent_bank_name.setText(temp.correspondentBankName);
			tv_agent_swift_code.setText(getString(R.string.single_ent_swift1)
					+ temp.correspondentBankSwiftCode + getString(R.string.single_ent_swift2));
		}
		et_custom_buss_num.setText(temp.cusSeq);
		tv_charge_acc.setText(temp.feeActno);
		accIdString = temp.feeActId;
		et_use.setText(temp.furInfo);
		// feeMode may already be display text; it is converted through getISFeeAfford only when it
		// contains no Chinese characters.
		if (MEBStringUtil.isContainChinese(temp.feeMode)) {
			tv_fee_bear.setText(temp.feeMode);
		} else {
			tv_fee_bear.setText(MEBTransferCode.getISFeeAfford(temp.feeMode));
		}
		tv_payment.setText(getPayModeString(temp.payMode));
		// Two trade code entries, each with an amount, a code and a note, go into the trade code
		// component, which also receives the remittance currency code.
		MEBSETransCodeItemView.TransCodeModel transCodeModel = new MEBSETransCodeItemView.TransCodeModel();
		transCodeModel.amount = temp.amount1;
		transCodeModel.code = temp.transactionCode1;
		transCodeModel.msg = temp.furInfo1;
		component_trade_num.setTrandsCodeFirst(transCodeModel);
		transCodeModel = new MEBSETransCodeItemView.TransCodeModel();
		transCodeModel.amount = temp.amount2;
		transCodeModel.code = temp.transactionCode2;
		transCodeModel.msg = temp.furInfo2;
		component_trade_num.setTransCodeSecond(transCodeModel);
		component_trade_num.setCurreny(temp.remitCurrencyCode);
		// Only "N" means non-bonded; any other value, null included, selects the "yes" button.
		if ("N".equals(temp.isInlet)) {
			rb_tax_no.setChecked(true);
		} else {
			RadioButton rb_tax_yes = (RadioButton) findViewById(R.id.rb_tax_yes);
			rb_tax_yes.setChecked(true);
		}
		et_contract_No.setText(temp.contractNo);
		et_invoice_No.setText(temp.invoiceNo);
		et_exchange_record_no.setText(temp.foreignExchangeRecordNo);
		tv_proposer_name.setText(temp.applicantName);
		tv_proposer_tel.setText(temp.applicantPhone);
		tv_payee_acc_name.setText(temp.payeeName);
	}

	/**
	 * 用选择的模板填充界面
	 * 
	 * @param temp
	 */
	protected void fillSurfaceWithTemp(MEBTemplateListResult temp) {
		// Overwrites the form from a saved template, writing most fields with the template's
		// values even where those values are empty. The three purchase rows are shown whatever the
		// template holds.
		MEBSETransCodeItemView.TransCodeModel transCodeModel = new MEBSETransCodeItemView.TransCodeModel();
		transCodeModel.amount = temp.amount1;
		transCodeModel.code = temp.transactionCode1;
		transCodeModel.msg = temp.furInfo1;
		component_trade_num.setTrandsCodeFirst(transCodeModel);

		transCodeModel = new MEBSETransCodeItemView.TransCodeModel();
		transCodeModel.amount = temp.amount2;
		transCodeModel.code = temp.transactionCode2;
		transCodeModel.msg = temp.furInfo2;
		component_trade_num.setTransCodeSecond(transCodeModel);

		tv_proposer_name.setText(temp.applicantName);

		tv_proposer_tel.setText(temp.applicantPhone);

		et_contract_No.setText(temp.contractNo);

		// The agent account row follows the template: it is hidden without a correspondent account
		// number and shown with one.
		ll_agent_bank_num
				.setVisibility(MEBStringUtil
						.isEmptyOrNull(temp.correspondentAccountNumber) ? View.GONE
						: View.VISIBLE);
		et_agent_bank_num.setText(temp.correspondentAccountNumber);

		tv_agent_bank_addr.setText(temp.correspondentBankAddress);

		tv_agent_bank_name.setText(temp.correspondentBankName);

		// A template without an agent bank leaves the code blank, as the form starts.
		tv_agent_swift_code.setText(MEBStringUtil.isEmptyOrNull(temp.correspondentSwiftCode) ? ""
				: getString(R.string.single_ent_swift1) + temp.correspondentSwiftCode
						+ getString(R.string.single_ent_swift2));

		// The template carries the country name as well, so a lookup happens only when that name
		// is blank.
		setCountry(temp.countryName, temp.countryCode);
		et_custom_buss_num.setText(temp.cusSeq);

		accIdString = temp.feeActId;

		tv_charge_acc.setText(temp.feeActno);

		if (MEBStringUtil.isContainChinese(temp.feeMode)) {
			tv_fee_bear.setText(temp.feeMode);
		} else {
			tv_fee_bear.setText(MEBTransferCode.getISFeeAfford(temp.feeMode));
		}

		et_exchange_record_no.setText(temp.foreignExchangeRecordNo);

		et_use.setText(temp.furInfo);
		et_invoice_No.setText(temp.invoiceNo);

		rb_tax_no.setChecked("N".equals(temp.isInlet));

		// orgCode is split on "-", and the two fields are set only when there are exactly two
		// parts; otherwise they keep their previous text.
		String[] split = temp.orgCode.split("-");
		if (split.length == 2) {
			et_organization_num1.setText(split[0]);
			et_organization_num2.setText(split[1]);
		}
		ll_other_exchange.setVisibility(View.VISIBLE);
		otherExchangeId = temp.otherAccId;
		tv_other_num.setText(temp.otherActno);

		et_other_exchange.setText(temp.otherAmount);

		tv_payee_acc_num.setText(temp.payeeActno);

		tv_payee_addr.setText(temp.payeeAddress);

		tv_bank_addr.setText(temp.payeeBankAddress);

		tv_bank_name.setText(temp.payeeBankName);

		tv_swift_code.setText(getString(R.string.single_ent_swift1)
				+ temp.payeeBankSwiftCode + getString(R.string.single_ent_swift2));

		tv_payee_acc_name.setText(temp.payeeName);

		et_payer_address.setText(temp.payerAddress);

		et_payer_name.setText(temp.payerName);

		tv_payment.setText(getPayModeString(temp.payMode));

		ll_buy_exchange.setVisibility(View.VISIBLE);
		buyExchangeId = temp.purchaseAccId;
		tv_buy_num.setText(temp.purchaseActno);

		et_buy_exchange.setText(temp.purchaseAmount);

		tv_remit_amount.setText(temp.remitAmount);

		// An empty template currency code leaves the currency text empty instead of being
		// converted.
		tv_currency
				.setText(MEBStringUtil.isEmptyOrNull(temp.remitCurrencyCode) ? ""
						: MEBTransferCode.getCurreny(temp.remitCurrencyCode));

		tv_order_date.setText(temp.remitPaymentDate);

		// Priority "1" means rush, as in fillModifyModel and onSubmit.
		rb_remit_common.setChecked(!"1".equals(temp.sendPriority));

		ll_spot_exchange.setVisibility(View.VISIBLE);
		soptExchangeId = temp.spotAccId;
		tv_spot_num.setText(temp.spotActno);

		et_spot_exchange.setText(temp.spotAmount);
	}

	/**
	 * 获取新建单笔委托模板信息
	 */
	private void getTemp() {
		// Counted request for saved templates of transaction type "7", the same type the use list
		// query sends; it is issued only when not editing.
		handShowProgressDialog();
		runRequestCount++;
		MEBEntSettleTemplateListParamsSModel params = new MEBEntSettleTemplateListParamsSModel();
		params.transType = "7";
		singleEntrustmentService.getEntSettleTemplateList(params,
				MEBEntSettleTemplateListResultSModel.class, SINGLE_ENTRUSMENT_TEMP);
	}

	/**
	 * 显示侧滑栏
	 * 
	 * @param view
	 */
	public void showSlidMenu(View view, Boolean isRight, String titleRes) {
		// Replaces the shared menu's content and title and then opens it. isRight selects the side
		// passed to setContentView, and every caller here passes true.
		side_scroll_view.setContentView(view, isRight.booleanValue());
		side_scroll_view.setTitleText(titleRes);
		side_scroll_view.showMenu();
	}

	/**
	 * 显示侧滑栏
	 * 
	 * @param view
	 */
	public void showSimpleSlidMenu(View view, Boolean isRight) {
		// Used for the payee and bank views: root padding is turned off and the title hidden
		// before showing, and no title text is set.
		simple_side_scroll_menu.setRootViewPadding(false);
		simple_side_scroll_menu.setTitleHidden(true);
		simple_side_scroll_menu.setContentView(view, isRight.booleanValue());
		simple_side_scroll_menu.showMenu();
	}

	@Override
	public void onClick(View v) {
		// Dispatches each click registered in setListener by view id. Most branches open a picker
		// and then record a usage code through userCollection.
		switch (v.getId()) {
		case R.id.btn_submit: // 提交
			// Usage is recorded whether or not validation lets the submission through.
			if (checkSubmit()) {
				onSubmit();
			}
			userCollection("AP_GJ_SF_BT004");
			break;
		case R.id.ll_use:
			// A null use list means the load failed or is still pending, so the tap sends the
			// query again instead of opening an empty list.
			if (null == useList) {
				getUse();
			} else {
				showUseView();
			}
			userCollection("AP_GJ_SF_BD010");
			break;
		case R.id.tv_reset:
			onReset();
			userCollection("AP_GJ_SF_BT003");
			break;
		case R.id.tv_temp:
			showSlidMenu(tempView, true,
					getString(R.string.single_ent_select_temp));
			userCollection("AP_GJ_SF_BT016");
			break;
		case R.id.tv_order_date:
			alertOrderDateView();
			break;
		case R.id.ll_remit_amount_layout:
			showRemitAmountView();
			userCollection("AP_GJ_SF_BD001");
			break;
		case R.id.ll_spot_exchange:
			// The spot account list is filtered by the code of the chosen remittance currency. The
			// buy row always filters by the fixed code "001", and the other row passes "" for no
			// filter.
			showOprAcc(MEBTransferCode.getCurreny(tv_currency.getText()
					.toString()), getString(R.string.single_ent_select_remitacc),
					SPOTEXCHANGE);
			userCollection("AP_GJ_SF_BD002");
			break;
		case R.id.tv_spot_balance:
			// Balance taps pass the account id that was stored when that row's account was picked.
			queryBalance(soptExchangeId, tv_spot_balance);
			break;
		case R.id.ll_buy_exchange:
			showOprAcc("001", getString(R.string.single_ent_select_remitacc),
					BUYEXCHANGE);
			userCollection("AP_GJ_SF_BD003");
			break;
		case R.id.tv_buy_balance:
			queryBalance(buyExchangeId, tv_buy_balance);
			break;
		case R.id.ll_other_exchange:
			showOprAcc("", getString(R.string.single_ent_select_remitacc),
					OTHEREXCHANGE);
			userCollection("AP_GJ_SF_BD004");
			break;
		case R.id.tv_other_balance:
			queryBalance(otherExchangeId, tv_other_balance);
			break;
		case R.id.ll_payee_layout:
			showPayeeView();
			userCollection("AP_GJ_SF_BD005");
			break;
		case R.id.ll_resident_country:
			// Opens the country menu, loading the list first if no country view exists yet.
			getIORCAreaCode(true);
			userCollection("AP_GJ_SF_BD006");
			break;
		case R.id.ll_payee_open_bank:
			showPayeeOpenBankView(SINGLE_ENTRUSMENT_BANK);
			userCollection("AP_GJ_SF_BD007");
			break;
		case R.id.ll_payee_agent_bank:
			showPayeeAgentOpenBankView(SINGLE_ENTRUSMENT_AGENT_BANK);
			userCollection("AP_GJ_SF_BD008");
			break;
		case R.id.ll_hand_charge_acc:
			showChargeView();
			userCollection("AP_GJ_SF_BD009");
			break;
		case R.id.ll_fee_bear:
			// The choice lists are rebuilt on each tap; their first entries are also the defaults
			// that onReset writes back.
			List<String> feeList = new ArrayList<String>();
			feeList.add(getString(R.string.single_ent_together_sha));
			feeList.add(getString(R.string.single_ent_payer_our));
			feeList.add(getString(R.string.single_ent_payee_ben));
			showSimpleSildView(feeList, tv_fee_bear,
					getString(R.string.single_ent_fee_bear),
					"AP_GJ_SF_LC010");
			userCollection("AP_GJ_SF_BD011");
			break;
		case R.id.ll_payment:
			List<String> paymentTypeList = new ArrayList<String>();
			paymentTypeList.add(getString(R.string.single_ent_advance_payment));
			paymentTypeList.add(getString(R.string.single_ent_against_delivery_payment));
			paymentTypeList.add(getString(R.string.single_ent_refund_payment));
			paymentTypeList.add(getString(R.string.single_ent_other_payment));
			showSimpleSildView(paymentTypeList, tv_payment,
					getString(R.string.single_ent_payment_style),
					"AP_GJ_SF_LC011");
			userCollection("AP_GJ_SF_BD012");
			break;
		case R.id.ll_proposer:
			showProposerView();
			userCollection("AP_GJ_SF_BD014");
			break;
		case R.id.cb_save_temp:
			// INVISIBLE rather than GONE keeps the template name's space in the layout.
			if (cb_save_temp.isChecked()) {
				et_temp.setVisibility(View.VISIBLE);
			} else {
				et_temp.setVisibility(View.INVISIBLE);
			}
			userCollection("AP_GJ_SF_BS001");
			break;
		case R.id.cb_confirmation_read:
			// The confirmation box gates submission: checking it enables the button and switches
			// it to the active background, and unchecking disables it again.
			if (cb_confirmation_read.isChecked()) {
				btn_submit.setEnabled(true);
				btn_submit.setBackgroundResource(R.drawable.main_tilte_button_bg);
			} else {
				btn_submit.setEnabled(false);
				btn_submit.setBackgroundResource(R.drawable.cancel_btn_gray);
			}
			break;
		case R.id.tv_proposer_note:
			showProposerNote();
			userCollection("AP_GJ_SF_BT001");
			break;
		case R.id.tv_look_detail:
			showDetail();
			userCollection("AP_GJ_SF_BT002");
			break;
		default:
			break;
		}
	}

	/**
	 * 检查提交条件
	 * 
	 * @return
	 */
	private boolean checkSubmit() {
		// Runs the checks in form order and stops at the first failure, showing its message and
		// returning false. Amount, organisation code, payer name, payee account and name, bank
		// name, and applicant name and phone are always checked; the rest are checked only when
		// filled in.
		if (MEBStringUtil.isEmpty(tv_remit_amount.getText().toString())) {
			showMessageDialog(getString(R.string.single_ent_remit_amount_null));
			return false;
		}

		// The two organisation code fields are verified joined with "-", the same form onSubmit
		// sends.
		RegexResult cbrOrganizationCodeVerify = regexUtils.cbrOrganizationCodeVerify(et_organization_num1.getText().toString()+"-"+et_organization_num2.getText().toString());
		if (!cbrOrganizationCodeVerify.flag) {
			showMessageDialog(cbrOrganizationCodeVerify.errorMessage);
			return false;
		}

		// The number passed to cbrPayerNameVerify selects the field rule: 1 for payer name, 2
		// payer address, 3 payee name, 6 bank name and 11 use. The picker callbacks use 5, 7, 8
		// and 9 for payee address, bank address, agent bank name and agent bank address.
		RegexResult cbrPayerNameVerify = regexUtils.cbrPayerNameVerify(
				et_payer_name.getText().toString(), 1);
		if (!cbrPayerNameVerify.flag) {
			showMessageDialog(cbrPayerNameVerify.errorMessage);
			return false;
		}
		if (!MEBStringUtil.isEmptyOrNull(et_payer_address.getText().toString())) {
			RegexResult cbrPayerAddr = regexUtils.cbrPayerNameVerify(et_payer_address
					.getText().toString(), 2);
			if (!cbrPayerAddr.flag) {
				showMessageDialog(cbrPayerAddr.errorMessage);
				return false;
			}
		}
		RegexResult cbrPayeeActNoVerify = regexUtils.cbrPayeeActNoVerify(
				tv_payee_acc_num.getText().toString(), true);
		if (!cbrPayeeActNoVerify.flag) {
			showMessageDialog(cbrPayeeActNoVerify.errorMessage);
			return false;
		}
		RegexResult cbrPayeeName = regexUtils.cbrPayerNameVerify(
				tv_payee_acc_name.getText().toString(), 3);
		if (!cbrPayeeName.flag) {
			showMessageDialog(cbrPayeeName.errorMessage);
			return false;
		}
		RegexResult cbrBankName = regexUtils.cbrPayerNameVerify(tv_bank_name
				.getText().toString(), 6);
		if (!cbrBankName.flag) {
			showMessageDialog(cbrBankName.errorMessage);
			return false;
		}
		// The agent bank account is checked only once an agent bank name is set, which
		// setAgentBank does at the same time as it shows the account row.
		if (!MEBStringUtil.isEmptyOrNull(tv_agent_bank_name.getText()
				.toString())) {
			RegexResult cbrAgentBankNum = regexUtils
					.cbrCorrespondentAccountNumberVerify(et_agent_bank_num
							.getText().toString());
			if (!cbrAgentBankNum.flag) {
				showMessageDialog(cbrAgentBankNum.errorMessage);
				return false;
			}
		}
		if (!MEBStringUtil.isEmptyOrNull(et_custom_buss_num.getText()
				.toString())) {
			RegexResult cbrCustomerServiceNumber = regexUtils
					.cbrCustomerServiceNumberVerify(et_custom_buss_num.getText()
							.toString());
			if (!cbrCustomerServiceNumber.flag) {
				showMessageDialog(cbrCustomerServiceNumber.errorMessage);
				return false;
			}
		}
		if (!MEBStringUtil.isEmptyOrNull(et_use.getText().toString())) {
			RegexResult cbrFurinfo = regexUtils.cbrPayerNameVerify(et_use.getText()
					.toString(), 11);
			if (!cbrFurinfo.flag) {
				showMessageDialog(cbrFurinfo.errorMessage);
				return false;
			}
		}
		// Each trade code row is checked only when its code is filled. The code and its note are
		// then both checked, with 1 or 2 naming the row. Despite their names,
		// cbrTransactionFurinfoVerify holds the code rule (six digits) and cbrTransactionCodeVerify
		// the note rule.
		if(!MEBStringUtil.isEmptyOrNull(component_trade_num.getTransCodeFirst().code)){
			RegexResult cbrTransCode1 = regexUtils.cbrTransactionFurinfoVerify(component_trade_num.getTransCodeFirst().code, 1);
			if(!cbrTransCode1.flag){
				showMessageDialog(cbrTransCode1.errorMessage);
				return false;
			}
			
			RegexResult furInfo1 = regexUtils.cbrTransactionCodeVerify(component_trade_num.getTransCodeFirst().msg, 1);
			if(!furInfo1.flag){
				showMessageDialog(furInfo1.errorMessage);
				return false;
			}
		}
		
		if(!MEBStringUtil.isEmptyOrNull(component_trade_num.getTransCodeSecond().code)){
			RegexResult cbrTransCode2 = regexUtils.cbrTransactionFurinfoVerify(component_trade_num.getTransCodeSecond().code, 2);
			if(!cbrTransCode2.flag){
				showMessageDialog(cbrTransCode2.errorMessage);
				return false;
			}
			
			RegexResult furInfo2 = regexUtils.cbrTransactionCodeVerify(component_trade_num.getTransCodeSecond().msg, 2);
			if(!furInfo2.flag){
				showMessageDialog(furInfo2.errorMessage);
				return false;
			}
		}
		if(!MEBStringUtil.isEmptyOrNull(et_exchange_record_no.getText().toString())){
			RegexResult cbrExchangeRecNo = regexUtils.cbrBatSeqVerify(et_exchange_record_no.getText().toString());
			if(!cbrExchangeRecNo.flag){
				showMessageDialog(cbrExchangeRecNo.errorMessage);
				return false;
			}
		}
		RegexResult cbrApplyName = regexUtils.cbrApplicantNameVerify(tv_proposer_name.getText().toString());
		if(!cbrApplyName.flag){
			showMessageDialog(cbrApplyName.errorMessage);
			return false;
		}
		RegexResult cbrApplyTel = regexUtils.cbrApplicantPhoneVerify(tv_proposer_tel.getText().toString());
		if(!cbrApplyTel.flag){
			showMessageDialog(cbrApplyTel.errorMessage);
			return false;
		}
		// A template name is required only while saving as a template is chosen.
		if(cb_save_temp.isChecked()){
			RegexResult cbrTempName = regexUtils.cbrTemplateNameVerify(et_temp.getText().toString());
			if(!cbrTempName.flag){
				showMessageDialog(cbrTempName.errorMessage);
				return false;
			}
		}
		return true;
	}

	/**
	 * Anchor for the pending balance popup. queryBalance overwrites it on every tap, so a reply
	 * lands under the link tapped last.
	 */
	private TextView tv_balance;

	private void queryBalance(String payerId, TextView balanceView) {
		// Queries today's balance for one account id, and handBalance shows the result as a popup.
		// The dialog opens with showProgressDialog instead of the counter, and the request asks
		// for page 0 with a page size of 50.
		showProgressDialog(mContext.getResources().getString(
				R.string.net_loadding_data));// 弹出请求对话框
		tv_balance = balanceView;
		String functionId = getFunctionId();
		MEBEntAcqTodayBalanceQueryParamsSModel acqTodayBalanceQueryParams = new MEBEntAcqTodayBalanceQueryParamsSModel();
		acqTodayBalanceQueryParams.conversationId = MAGlobalConfig.conversationId;
		acqTodayBalanceQueryParams.composFlag = "";
		acqTodayBalanceQueryParams.composite = "";
		acqTodayBalanceQueryParams.currentPage = "0";
		acqTodayBalanceQueryParams.pageSize = "50";
		acqTodayBalanceQueryParams.functionId = functionId;
		acqTodayBalanceQueryParams.accountIdList = new ArrayList<String>();
		acqTodayBalanceQueryParams.accountIdList.add(payerId);
		singleEntrustmentService.getEntAcqTodayBalanceQuery(
				acqTodayBalanceQueryParams,
				MEBEntAcqTodayBalanceQueryResultsSModel.class,
				SINGLE_ENTRUSMENTE_PAYER_BALANCE_QUERY);
	}

	/**
	 * 重置
	 */
	public void onReset() {
		// Returns the form to its start state: normal priority, no amount or currency, and all
		// three purchase rows hidden and emptied with their ids cleared. It also restores the
		// default fee and payment choices and non-bonded goods, turns template saving off, and
		// disables submit until the confirmation box is checked again.
		rb_remit_common.setChecked(true);
		// Dropping the picker makes the next tap on the amount row create a new one.
		remitAmountView = null;
		setRemitAmountView("", "");
		ll_spot_exchange.setVisibility(View.GONE);
		et_spot_exchange.setText("");
		tv_spot_num.setText("");
		soptExchangeId = "";
		setSpotVisible(View.INVISIBLE);
		// The row gets the gray border again, replacing the white border that setPayerAcc gave it.
		setPayerAccStyle(ll_spot_exchange, R.drawable.light_gray_bolder);
		ll_buy_exchange.setVisibility(View.GONE);
		et_buy_exchange.setText("");
		tv_buy_num.setText("");
		buyExchangeId = "";
		setBuyVisible(View.INVISIBLE);
		setPayerAccStyle(ll_buy_exchange, R.drawable.light_gray_bolder);
		ll_other_exchange.setVisibility(View.GONE);
		et_other_exchange.setText("");
		tv_other_num.setText("");
		otherExchangeId = "";
		setOtherVisible(View.INVISIBLE);
		setPayerAccStyle(ll_other_exchange, R.drawable.light_gray_bolder);
		ll_payee_addr.setVisibility(View.GONE);
		component_trade_num.reset();
		et_organization_num1.setText("");
		et_organization_num2.setText("");
		et_payer_name.setText("");
		et_payer_address.setText("");
		tv_payee_acc_num.setText("");
		tv_payee_acc_name.setText("");
		tv_country.setText("");
		tv_bank_name.setText("");
		tv_swift_code.setText("");
		tv_bank_addr.setText("");
		tv_agent_bank_name.setText("");
		tv_agent_swift_code.setText("");
		tv_agent_bank_addr.setText("");
		ll_agent_bank_num.setVisibility(View.GONE);
		et_agent_bank_num.setText("");
		et_custom_buss_num.setText("");
		tv_charge_acc.setText("");
		accIdString = "";
		et_use.setText("");
		tv_fee_bear.setText(getString(R.string.single_ent_together_sha));
		tv_payment.setText(getString(R.string.single_ent_advance_payment));
		rb_tax_no.setChecked(true);
		et_contract_No.setText("");
		et_invoice_No.setText("");
		et_exchange_record_no.setText("");
		cb_save_temp.setChecked(false);
		et_temp.setVisibility(View.INVISIBLE);
		et_temp.setText("");
		cb_confirmation_read.setChecked(false);
		btn_submit.setEnabled(false);
		btn_submit.setBackgroundResource(R.drawable.cancel_btn_gray);
	}

	/**
	 * 查看详情
	 */
	private void showDetail() {
		((MEBMainActivity) this.getActivity())
				.startWebAct("https://www.bank.example/ebanking/service/cs1/201309/t20130929_2508179.html");
	}

	/**
	 * 显示申请人说明
	 */
	private void showProposerNote() {
		// Builds the dialog only once: a scrolling, centred note text above a left-aligned
		// proposer note, on the welcome background colour.
		LinearLayout noteLayout = null;
		if (noteDialog == null) {
			noteDialog = new AlertDialog.Builder(this.getActivity()).create();
			noteLayout = new LinearLayout(mContext);
			noteLayout.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			noteLayout.setOrientation(LinearLayout.VERTICAL);
			noteLayout.setPadding(10, 10, 10, 10);
			noteLayout.setBackgroundColor(this.getResources().getColor(
					R.color.color_welcome_bg));

			ScrollView scrollView = new ScrollView(mContext);
			scrollView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			noteLayout.addView(scrollView);

			TextView textView = new TextView(mContext);
			textView.setTextAppearance(mContext, R.style.comm_gray_big_text);
			textView.setGravity(Gravity.CENTER);
			textView.setText(getString(R.string.single_ent_sub_note3));
			scrollView.addView(textView);

			TextView textView1 = new TextView(mContext);
			textView1.setPadding(5, 20, 0, 0);
			textView1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			textView1.setText(getString(R.string.single_ent_proposer_note));
			noteLayout.addView(textView1);
		}
		// Content is set after show() because AlertDialog installs its own layout when it is first
		// shown, which would replace any content set earlier.
		noteDialog.show();
		// 内容只在首次创建时设置，之后对话框保留已设置的内容
		if (noteLayout != null) {
			noteDialog.setContentView(noteLayout);
		}
	}

	/**
	 * 提交
	 */
	private void onSubmit() {
		// Copies the form into the consign parameters. The amount fields use getNumText, the ids
		// come from the stored account id fields, and the coded fields are mapped back from their
		// display text.
		MEBEntCbrSingleConsignParamsSModel params = new MEBEntCbrSingleConsignParamsSModel();
		params.amount1 = component_trade_num.getTransCodeFirst().amount;
		params.amount2 = component_trade_num.getTransCodeSecond().amount;
		params.applicantName = tv_proposer_name.getText().toString();
		params.applicantPhone = tv_proposer_tel.getText().toString();
		params.contractNo = et_contract_No.getText().toString();
		params.correspondentAccountNumber = et_agent_bank_num.getText()
				.toString();
		params.correspondentBankAddress = tv_agent_bank_addr.getText()
				.toString();
		params.correspondentBankName = tv_agent_bank_name.getText().toString();
		// The agent SWIFT code is the text between the first "：" and the first "）"; an empty field
		// gives indexes 0 and 0 and so an empty code.
		int leftIndex1 = getLeftIndex(tv_agent_swift_code.getText().toString(), "：");
		int rightIndex1 = getRightIndex(tv_agent_swift_code.getText().toString(), "）");
		params.correspondentSwiftCode = tv_agent_swift_code.getText()
				.toString().substring(leftIndex1,rightIndex1);
		// For "Abc（XY）" the bracket sits at index 3, so leftIndex is 4 and rightIndex is 6, giving
		// the code "XY"; countryName is cut just before the bracket, giving "Abc". An empty
		// country text yields an empty code and name.
		int leftIndex = getLeftIndex(tv_country.getText().toString(), "（");
		int rightIndex = getRightIndex(tv_country.getText().toString(), "）");
		params.countryCode = tv_country.getText().toString().substring(leftIndex,rightIndex);
		params.countryName = tv_country.getText().toString().substring(0, leftIndex == 0 ? 0 : leftIndex - 1);
		params.cusSeq = et_custom_buss_num.getText().toString();
		params.feeActId = accIdString;
		// The fee mode is converted from the displayed fee bearer text by getISFeeAfford.
		params.feeMode = MEBTransferCode.getISFeeAfford(tv_fee_bear.getText()
				.toString());
		params.foreignExchangeRecordNo = et_exchange_record_no.getText()
				.toString();
		params.furInfo = et_use.getText().toString();

		params.furInfo1 = component_trade_num.getTransCodeFirst().msg;
		params.furInfo2 = component_trade_num.getTransCodeSecond().msg;
		params.invoiceNo = et_invoice_No.getText().toString();
		params.isInlet = rb_tax_no.isChecked() ? "N" : "Y";
		// isSaveFurinfo is always "0" and isSavePayee always "1"; only the template flag follows
		// the form.
		params.isSaveFurinfo = "0";
		params.isSavePayee = "1";
		params.isSaveTemplate = cb_save_temp.isChecked() ? "1" : "0";
		params.orgCode = et_organization_num1.getText().toString() + "-"
				+ et_organization_num2.getText().toString();
		params.otherAccId = otherExchangeId;
		params.otherAmount = et_other_exchange.getNumText();
		params.payeeActno = tv_payee_acc_num.getText().toString();
		params.payeeAddress = tv_payee_addr.getText().toString();
		params.payeeBankAddress = tv_bank_addr.getText().toString();
		params.payeeBankName = tv_bank_name.getText().toString();
		// Uses the same parsing as the agent code, written inline: a missing "：" starts the
		// substring at 0 and a missing "）" ends it at 0.
		int swiftCodeLeft = tv_swift_code.getText().toString().indexOf("：");
		swiftCodeLeft = swiftCodeLeft == -1 ? 0 : swiftCodeLeft + 1;
		int swiftCodeRight = tv_swift_code.getText().toString().indexOf("）");
		swiftCodeRight = swiftCodeRight == -1 ? 0 : swiftCodeRight;
		params.payeeBankSwiftCode = tv_swift_code.getText().toString()
				.substring(swiftCodeLeft, swiftCodeRight);
		params.payeeName = tv_payee_acc_name.getText().toString();
		params.payerAddress = et_payer_address.getText().toString();
		params.payerName = et_payer_name.getText().toString();
		// getPayModeLetter supplies the letter, using the same label pairs that getPayModeString
		// applies in the other direction.
		params.payMode = getPayModeLetter();
		params.purchaseAccId = buyExchangeId;
		params.purchaseAmount = et_buy_exchange.getNumText();
		params.remitAmount = tv_remit_amount.getText().toString();
		// An empty currency sends an empty code instead of converting the empty text.
		params.remitCurrencyCode = MEBStringUtil.isEmptyOrNull(tv_currency
				.getText().toString()) ? "" : MEBTransferCode
				.getCurreny(tv_currency.getText().toString());
		params.remitPaymentDate = tv_order_date.getText().toString();
		params.remitType = "0";
		// Normal priority sends "0" and rush sends "1".
		params.sendPriority = rb_remit_common.isChecked() ? "0" : "1";
		params.spotAccId = soptExchangeId;
		params.spotAmount = et_spot_exchange.getNumText();
		params.templateName = et_temp.getText().toString();

		params.transactionCode1 = component_trade_num.getTransCodeFirst().code;
		params.transactionCode2 = component_trade_num.getTransCodeSecond().code;

		submit(params);
	}

	/**
	 * 提交请求
	 * @param params
	 */
	protected void submit(MEBEntCbrSingleConsignParamsSModel params) {
		// Protected entry point that shows an uncounted dialog and sends the parameters. Its reply
		// is handled under SINGLE_ENTRUSMENT_SUBMIT, which opens the success page.
		showProgressDialog(getString(R.string.net_loadding_data));
		singleEntrustmentService.getEntCbrSingleConsign(params,
				MEBEntCbrSingleConsignResultSModel.class, SINGLE_ENTRUSMENT_SUBMIT);
	}

	/**
	 * Returns the index of str in string, or 0 when it is absent, for use as a substring end; for
	 * "X：CODE）" it returns 6.
	 */
	private int getRightIndex(String string, String str) {
		int rightIndex1 = string.indexOf(str);
		rightIndex1 = rightIndex1 == -1 ? 0 : rightIndex1;
		return rightIndex1;
	}

	/**
	 * Returns the index just past str, or 0 when it is absent, for use as a substring start; for
	 * "X：CODE）" it returns 2, so substring(2, 6) is "CODE".
	 */
	private int getLeftIndex(String string, String str) {
		int leftIndex1 = string.indexOf(str);
		leftIndex1 = leftIndex1 == -1 ? 0 : leftIndex1 + 1;
		return leftIndex1;
	}

	/**
	 * 根据返回字符串得到支付方式
	 * 
	 * @param string
	 * @return
	 */
	private String getPayModeString(String string) {
		// Starts from the current payment text, so an unknown or null letter leaves the shown
		// choice unchanged; matching ignores case.
		String payModeStr = tv_payment.getText().toString();
		// A-预付款，P-货到付款，R-偿还款，O-其他
		if ("A".equalsIgnoreCase(string)) {
			payModeStr = getString(R.string.single_ent_advance_payment);
		}
		if ("P".equalsIgnoreCase(string)) {
			payModeStr = getString(R.string.single_ent_against_delivery_payment);
		}
		if ("R".equalsIgnoreCase(string)) {
			payModeStr = getString(R.string.single_ent_refund_payment);
		}
		if ("O".equalsIgnoreCase(string)) {
			payModeStr = getString(R.string.single_ent_other_payment);
		}
		return payModeStr;
	}

	/**
	 * 获取支付方式
	 * 
	 * @return
	 */
	private String getPayModeLetter() {
		// Maps the displayed payment label back to its letter; text that matches none of the four
		// labels is sent unchanged.
		String payMode = tv_payment.getText().toString();
		if (getString(R.string.single_ent_advance_payment).equalsIgnoreCase(
				payMode)) {
			payMode = "A";
		}
		if (getString(R.string.single_ent_against_delivery_payment)
				.equalsIgnoreCase(payMode)) {
			payMode = "P";
		}
		if (getString(R.string.single_ent_refund_payment).equalsIgnoreCase(
				payMode)) {
			payMode = "R";
		}
		if (getString(R.string.single_ent_other_payment).equalsIgnoreCase(
				payMode)) {
			payMode = "O";
		}
		return payMode;
	}

	/**
	 * 显示申请人信息
	 */
	private void showProposerView() {
		// The view is created once and seeded with the name and phone shown at that moment. Later
		// opens reuse it, and its confirm callback writes both values back into the form.
		if (proposerView == null) {
			proposerView = new MEBSEProposerView(mContext);
			proposerView.setNameTel(tv_proposer_name.getText().toString(),
					tv_proposer_tel.getText().toString());
			proposerView
					.setCallBack(new MEBSEProposerView.ProposerCallBack() {

						@Override
						public void onClick(String name, String telString) {
							userCollection("AP_GJ_SF_BT014");
							tv_proposer_name.setText(name);
							tv_proposer_tel.setText(telString);
							side_scroll_view.hiddenMenu();
						}
					});
		}

		showSlidMenu(proposerView, true, getString(R.string.single_ent_proposer));
	}

	/**
	 * 费用承担、支付方式简易选择框
	 * 
	 * @param performList
	 * @param performTv
	 * @param title
	 */
	private void showSimpleSildView(final List<String> performList,
			final TextView performTv, String title, final String functionCode) {
		// Builds a new list view on each call, turning each string into a map under "title". A
		// pick writes the chosen string into performTv, records functionCode and closes the menu.
		simpleSildView = new MEBBaseSideListView(mContext);
		simpleSildView.setCallBackListener(new MEBBaseSideListView.MEBBaseSideListViewListener() {

			@Override
			public void onItemClickListener(int pos) {
				userCollection(functionCode);
				performTv.setText(performList.get(pos));
				side_scroll_view.hiddenMenu();
			}
		});
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map;
		for (int i = 0; i < performList.size(); i++) {
			map = new HashMap<String, Object>();
			map.put("title", performList.get(i));
			list.add(map);
		}
		simpleSildView.setData(list, null, null);
		showSlidMenu(simpleSildView, true, title);
	}

	/**
	 * 汇款用途列表
	 */
	private void showUseView() {
		// Rebuilds the use list from useList each time; list positions equal useList indexes, so a
		// pick writes useList.get(pos) into the use field.
		MEBSEUseView useView = new MEBSEUseView(mContext);
		useView.setCallBackListener(new MEBBaseSideListView.MEBBaseSideListViewListener() {

			@Override
			public void onItemClickListener(int pos) {
				userCollection("AP_GJ_SF_LC009");
				et_use.setText(useList.get(pos));
				side_scroll_view.hiddenMenu();
			}
		});
		List<Map<String, Object>> useDataList = new ArrayList<Map<String, Object>>();
		Map<String, Object> map;
		for (String useItem : useList) {
			map = new HashMap<String, Object>();
			map.put(USETITLE, useItem);
			useDataList.add(map);
		}
		String[] useTitle = { USETITLE };
		int[] useId = { R.id.tv_is_cbr_se_base_list_item };
		useView.setData(useDataList, useTitle, useId);
		showSlidMenu(useView, true, getString(R.string.single_ent_remit_note));
	}

	/**
	 * 选择手续费账户侧滑栏
	 */
	private void showChargeView() {
		// Without operator accounts, this only requests them. Otherwise it builds a new fee
		// account view whose list starts with a "same as" entry for each filled purchase row,
		// followed by every operator account.
		if (oprAccList == null) {

			getOprAccQueryList();
		} else {
			chargeView = new MEBSEChargeView(mContext);
			final List<String> chargeTitleDate = getChargeTitleDate();
			chargeView
					.setCallBackListener(new MEBBaseSideListView.MEBBaseSideListViewListener() {

						@Override
						public void onItemClickListener(int pos) {
							userCollection("AP_GJ_SF_LC008");
							// With the spot and other rows filled there are two titles, so
							// positions 0 and 1 are titles and position 3 picks oprAccList.get(1).
							if (pos < chargeTitleDate.size()) {// 同购汇账户
								tv_charge_acc.setText(chargeTitleDate.get(pos));
								accIdString = getFeeAccId(chargeTitleDate
										.get(pos));
							} else {// 操作员名下其他账户
								tv_charge_acc.setText(oprAccList
										.get(pos - chargeTitleDate.size()).accountNumber);
								accIdString = oprAccList.get(pos
										- chargeTitleDate.size()).accountId;
							}
							side_scroll_view.hiddenMenu();
						}

						/**
						 * 取得手续费账户id
						 * 
						 * @param accString
						 * @return
						 */
						private String getFeeAccId(String accString) {
							// Each title maps to the id stored for its row; unknown text gives an
							// empty id.
							if (getString(R.string.single_ent_same_to_sopt)
									.equalsIgnoreCase(accString)) {
								return soptExchangeId;
							}
							if (getString(R.string.single_ent_same_to_buy)
									.equalsIgnoreCase(accString)) {
								return buyExchangeId;
							}
							if (getString(R.string.single_ent_same_to_other)
									.equalsIgnoreCase(accString)) {
								return otherExchangeId;
							}
							return "";
						}
					});
			chargeView.setTitle(chargeTitleDate);
			chargeView.setData(oprAccList);
		}
		showSlidMenu(chargeView, true,
				getString(R.string.single_ent_pay_charge_acc));
	}

	/**
	 * 获取收费账户title
	 * 
	 * @return
	 */
	private List<String> getChargeTitleDate() {
		// Adds a title only for a purchase row whose account number is filled, in spot, buy, other
		// order.
		List<String> accList = new ArrayList<String>();
		if (!MEBStringUtil.isEmptyOrNull(tv_spot_num.getText().toString())) {
			accList.add(getString(R.string.single_ent_same_to_sopt));
		}
		if (!MEBStringUtil.isEmptyOrNull(tv_buy_num.getText().toString())) {
			accList.add(getString(R.string.single_ent_same_to_buy));
		}
		if (!MEBStringUtil.isEmptyOrNull(tv_other_num.getText().toString())) {
			accList.add(getString(R.string.single_ent_same_to_other));
		}
		return accList;
	}

	/**
	 * 显示收款方开户行view
	 */
	private void showPayeeOpenBankView(final int requestFlag) {
		// The bank view is built once, with its usage codes and callbacks. requestFlag is
		// SINGLE_ENTRUSMENT_BANK here, so its replies reach handBank.
		if (openBankView == null) {
			openBankView = new MEBSEBankView(mContext, MEBSEBankView.OPEN_BANK_FLAG);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("leftPage", "AP_GJ_SF_BS004");
			map.put("rightPage", "AP_GJ_SF_BS005");
			map.put("query", "AP_GJ_SF_BT008");
			map.put("itemClick", "AP_GJ_SF_LC006");
			map.put("makeSure", "AP_GJ_SF_BT009");
			openBankView.setUserCollData(this, map);
			openBankView
					.setCallBack(new MEBSEBankView.BankViewCallBack() {

						@Override
						public void onCommPullToFresh(
								MEBPullToRefreshBase<ListView> refreshView) {
							// Once the loaded list is as long as the reported total, no request is
							// sent: the message appears, and the refresh indicator is ended after
							// 200 ms through a Handler.
							if (Integer.valueOf(bankTotalNum) <= bankList
									.size()) {
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										openBankView.onRefreshComplete();
									}
								}, 200);
								showMessageDialog(mContext.getResources()
										.getString(R.string.toast_no_more_record));// 滚动到数据最底部时提示没有更多记录
							} else {
								// Otherwise the next page starts 50 rows further on and reuses the
								// last query's terms.
								isBankFresh = true;
								bankIndex += 50;
								getBankList(mBankName, bankIndex + "",
										mSwiftCode, requestFlag);
							}
						}

						@Override
						public void onBankQuery(String bankName, String swiftCode) {
							// A query needs a bank name or a SWIFT code. A new query restarts
							// paging at index 0 and saves its terms for later pages.
							if(MEBStringUtil.isEmptyOrNull(bankName)&&MEBStringUtil.isEmpty(swiftCode)){
								showMessageDialog(getString(R.string.single_ent_remit_two_term_not_null));
								return;
							}
							isBankFresh = false;
							bankIndex = 0;
							mBankName = bankName;
							mSwiftCode = swiftCode;
							getBankList(bankName, "0", swiftCode, requestFlag);
						}

						@Override
						public void onHandOk(String bankName,
								String swiftCode, String accAddr) {
							// Manually entered bank details are checked in turn (name with rule 6,
							// then the SWIFT code, then the address with rule 7) before setBank
							// writes them.
							RegexResult cbrBankName = regexUtils.cbrPayerNameVerify(bankName, 6);
							if(!cbrBankName.flag){
								showMessageDialog(cbrBankName.errorMessage);
								return ;
							}
							RegexResult cbrBankSwiftCode = regexUtils.cbrPayeeBankSwiftCodeVerify(swiftCode);
							if(!cbrBankSwiftCode.flag){
								showMessageDialog(cbrBankSwiftCode.errorMessage);
								return ;
							}
							
							RegexResult cbrAccAddr = regexUtils.cbrPayerNameVerify(accAddr, 7);
							if(!cbrAccAddr.flag){
								showMessageDialog(cbrAccAddr.errorMessage);
								return ;
							}
							setBank(bankName, swiftCode, accAddr);
							simple_side_scroll_menu.hiddenMenu();
						}

						@Override
						public void onCommItemClick(String mSwiftCode, String mBankName,
								String mPayeeAddresss) {
							// The callback hands over the SWIFT code before the name while setBank
							// takes the name first, so the arguments are reordered here.
							setBank(mBankName, mSwiftCode, mPayeeAddresss);
							simple_side_scroll_menu.hiddenMenu();
						}

					});
		}
		showSimpleSlidMenu(openBankView, true);
	}

	/**
	 * 显示转汇行开户行view
	 */
	private void showPayeeAgentOpenBankView(final int requestFlag) {
		// Same structure as the receiving bank view, with its own usage codes and paging fields,
		// and with the SINGLE_ENTRUSMENT_AGENT_BANK code that routes replies to handAgentBank.
		if (agentOpenBankView == null) {

			agentOpenBankView = new MEBSEBankView(mContext, MEBSEBankView.AGENT_OPEN_BANK_FLAG);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("leftPage", "AP_GJ_SF_BS006");
			map.put("rightPage", "AP_GJ_SF_BS007");
			map.put("query", "AP_GJ_SF_BT010");
			map.put("itemClick", "AP_GJ_SF_LC007");
			map.put("makeSure", "AP_GJ_SF_BT011");
			agentOpenBankView.setUserCollData(this, map);
			agentOpenBankView
					.setCallBack(new MEBSEBankView.BankViewCallBack() {

						@Override
						public void onCommPullToFresh(
								MEBPullToRefreshBase<ListView> refreshView) {
							if (Integer.valueOf(agentBankTotalNum) <= agentBankList
									.size()) {
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										agentOpenBankView.onRefreshComplete();
									}
								}, 200);
								showMessageDialog(mContext.getResources()
										.getString(R.string.toast_no_more_record));// 滚动到数据最底部时提示没有更多记录
							} else {
								isAgentBankFresh = true;
								agentBankIndex += 50;
								getBankList(mAgentBankName, agentBankIndex
										+ "", mAgentSwiftCode, requestFlag);
							}
						}

						@Override
						public void onBankQuery(String bankName, String mSwiftCode) {
							if(MEBStringUtil.isEmptyOrNull(bankName)&&MEBStringUtil.isEmpty(mSwiftCode)){
								showMessageDialog(getString(R.string.single_ent_remit_two_term_not_null));
								return;
							}
							isAgentBankFresh = false;
							agentBankIndex = 0;
							mAgentBankName = bankName;
							mAgentSwiftCode = mSwiftCode;
							getBankList(bankName, "0", mSwiftCode, requestFlag);
						}

						@Override
						public void onHandOk(String bankName,
								String swiftCode, String accAddr) {
							// A manual entry with a blank name or SWIFT code is ignored without a
							// message. Otherwise the name is checked with rule 8, the SWIFT code
							// with the correspondent check, and the address with rule 9.
							if(MEBStringUtil.isEmpty(bankName)||MEBStringUtil.isEmpty(swiftCode)){
								return ;
							}
							RegexResult cbrBankName = regexUtils.cbrPayerNameVerify(bankName, 8);
							if(!cbrBankName.flag){
								showMessageDialog(cbrBankName.errorMessage);
								return ;
							}
							
							RegexResult cbrBankSwiftCode = regexUtils.cbrCorrespondentSwiftCodeVerify(swiftCode);
							if(!cbrBankSwiftCode.flag){
								showMessageDialog(cbrBankSwiftCode.errorMessage);
								return ;
							}
							
							RegexResult cbrAccAddr = regexUtils.cbrPayerNameVerify(accAddr, 9);
							if(!cbrAccAddr.flag){
								showMessageDialog(cbrAccAddr.errorMessage);
								return ;
							}
							setAgentBank(bankName, swiftCode, accAddr);
							simple_side_scroll_menu.hiddenMenu();
						}

						@Override
						public void onCommItemClick(String mSwiftCode, String mBankName,
								String mPayeeAddresss) {
							setAgentBank(mBankName, mSwiftCode, mPayeeAddresss);
							simple_side_scroll_menu.hiddenMenu();
						}

					});
		}
		showSimpleSlidMenu(agentOpenBankView, true);
	}

	/**
	 * 设置转汇行
	 * 
	 * @param mBankName
	 * @param mSwiftCode
	 * @param mPayeeAddress
	 */
	protected void setAgentBank(String mBankName, String mSwiftCode,String mPayeeAddress) {
		// Showing the agent account row means checkSubmit will verify its account number, since
		// the agent bank name is now non-empty.
		ll_agent_bank_num.setVisibility(View.VISIBLE);
		tv_agent_bank_name.setText(mBankName);
		tv_agent_swift_code.setText(getString(R.string.single_ent_swift1)
				+ mSwiftCode + getString(R.string.single_ent_swift2));
		tv_agent_bank_addr.setText(mPayeeAddress);
	}

	/**
	 * 设置收款行
	 * 
	 * @param mBankName
	 * @param mSwiftCode
	 * @param mPayeeAddress
	 */
	protected void setBank(String mBankName, String mSwiftCode,String mPayeeAddress) {
		// Wraps the SWIFT code between single_ent_swift1 and single_ent_swift2; onSubmit recovers
		// it from between "：" and "）".
		tv_bank_name.setText(mBankName);
		tv_swift_code.setText(getString(R.string.single_ent_swift1)
				+ mSwiftCode + getString(R.string.single_ent_swift2));
		tv_bank_addr.setText(mPayeeAddress);
	}

	/**
	 * 
	 * 根据上送参数查询列表
	 * 
	 * @param mBankName
	 *            银行名称
	 * @param currentIndex
	 *            请求下标位置
	 * @param mSwiftCode
	 *            SWIFT码
	 * @param code
	 *            请求标识
	 */
	protected void getBankList(String mBankName, String currentIndex,
			String mSwiftCode, int code) {
		// Shared by both bank views; the code decides whether the reply goes to handBank or
		// handAgentBank. The page size of 50 matches the step the pull-to-refresh callbacks add to
		// the index.
		showProgressDialog(getString(R.string.net_loadding_data));
		MEBEntSettlePayeeBankQueryListParamsSModel params = new MEBEntSettlePayeeBankQueryListParamsSModel();
		params.bankName = mBankName;
		params.currentIndex = currentIndex;
		params.pageSize = "50";
		params.SwiftCode = mSwiftCode;
		singleEntrustmentService.getEntSettlePayeeBankQueryList(params,
				MEBEntSettlePayeeBankQueryListResultSModel.class, code);
	}

	/**
	 * 获取居民国家、地区代码
	 */
	private void getIORCAreaCode(boolean isShow) {
		// The flag is stored first so that handCountry knows whether to open the menu when the
		// reply arrives. Without a built view this sends a counted query; with one, it opens the
		// cached view at once when asked.
		showCountryView = isShow;
		if (countryView == null) {
			handShowProgressDialog();
			runRequestCount++;
			MEBEntIORCAreaCodeQueryParamsSModel params = new MEBEntIORCAreaCodeQueryParamsSModel();
			singleEntrustmentService.getEntIORCAreaCodeQuery(params,
					MEBEntIORCAreaCodeQueryResultSModel.class,
					SINGLE_ENTRUSMENT_COUNTRY);
		} else {
			if (isShow) {
				showProgressDialog(getString(R.string.net_loadding_data));
				showSlidMenu(countryView, true,
						getString(R.string.single_ent_payee_country));
				closeProgressDialog();
			}
		}
	}

	/**
	 * 显示收款方账户view
	 */
	private void showPayeeView() {
		// The payee view is created once, with the shared menu as its parent. Queries restart
		// paging at 0, pulls fetch the next 50 rows with the terms getPayeeList stored, and manual
		// entries are checked (account, name with rule 3, address with rule 5) before setPayee
		// runs.
		if (payeeView == null) {
			payeeView = new MEBSEPayeeView(mContext);
			payeeView.setParentView(side_scroll_view);
			payeeView.setBelongFragment(this);
			payeeView.setCallBack(new MEBSEPayeeView.PayeeViewCallBack() {

				@Override
				public void onCommQuery(String accNum, String accName,
						String serNum) {
					isCommPayeeFresh = false;
					commAccIndex = 0;
					getPayeeList(accNum, accName, serNum, 0);
				}

				@Override
				public void onCommPullToFresh(
						MEBPullToRefreshBase<ListView> refreshView) {
					if (Integer.valueOf(commonTotalNum) <= commAccList.size()) {
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								payeeView.onRefreshComplete();
							}
						}, 200);
						showMessageDialog(mContext.getResources().getString(
								R.string.toast_no_more_record));// 滚动到数据最底部时提示没有更多记录
					} else {
						isCommPayeeFresh = true;
						commAccIndex += 50;
						getPayeeList(commAccNum, commAccName, commAccSerialNum,
								commAccIndex);
					}
				}

				@Override
				public void onHandOk(String accNum, String accName,
						String accAddr) {
					RegexResult cbrPayeeActNoVerify = regexUtils.cbrPayeeActNoVerify(accNum, true);
					if(!cbrPayeeActNoVerify.flag){
						showMessageDialog(cbrPayeeActNoVerify.errorMessage);
						return ;
					}
					RegexResult cbrPayeeName = regexUtils.cbrPayerNameVerify(accName, 3);
					if(!cbrPayeeName.flag){
						showMessageDialog(cbrPayeeName.errorMessage);
						return ;
					}
					
					RegexResult cbrPayeeAddr = regexUtils.cbrPayerNameVerify(accAddr, 5);
					if(!cbrPayeeAddr.flag){
						showMessageDialog(cbrPayeeAddr.errorMessage);
						return ;
					}
					
					setPayee(accNum, accName, accAddr);
					simple_side_scroll_menu.hiddenMenu();
				}

				@Override
				public void onCommItemClick(String mPayeeActno, String mPayeeName,
						String mPayeeAddress) {
					setPayee(mPayeeActno, mPayeeName, mPayeeAddress);
					simple_side_scroll_menu.hiddenMenu();
				}

			});
		}

		showSimpleSlidMenu(payeeView, true);
	}

	/**
	 * 设置收款方
	 * 
	 * @param accNum
	 * @param accName
	 * @param accAddr
	 */
	private void setPayee(String accNum, String accName, String accAddr) {
		// The payee address row is hidden by onReset and shown again whenever a payee is set.
		ll_payee_addr.setVisibility(View.VISIBLE);
		tv_payee_addr.setText(accAddr);
		tv_payee_acc_num.setText(accNum);
		tv_payee_acc_name.setText(accName);
	}

	/**
	 * Terms of the last payee query, saved by getPayeeList so pull-to-refresh can request further
	 * pages of the same search.
	 */
	private String commAccNum = "";
	private String commAccName = "";
	private String commAccSerialNum = "";

	/**
	 * 请求收款方列表
	 * 
	 * @param accNum
	 *            收款方账户
	 * @param accName
	 *            收款方名称
	 * @param accSerialNum
	 *            收款方账户别名
	 */
	protected void getPayeeList(String accNum, String accName,
			String accSerialNum, int index) {
		// Sends an uncounted payee query starting at index, with a page size of 50; the name goes
		// in as a one-entry list and the alias as payeeAlias.
		showProgressDialog(getString(R.string.net_loadding_data));
		commAccNum = accNum;
		commAccName = accName;
		commAccSerialNum = accSerialNum;
		MEBEntSettlePayeeQueryListParamsSModel params = new MEBEntSettlePayeeQueryListParamsSModel();
		params.composite = "";
		params.compositeFlag = "";
		params.isCbr = "1";
		params.pageSize = "50";
		params.payeeActno = accNum;
		List<MEBPayeeNameListParams> accNameList = new ArrayList<MEBPayeeNameListParams>();
		MEBPayeeNameListParams payeeAccName = new MEBPayeeNameListParams();
		payeeAccName.payeeName = accName;
		accNameList.add(payeeAccName);
		params.payeeAlias = accSerialNum;
		params.payeeNameList = accNameList;
		params.startIndex = index + "";
		singleEntrustmentService.getEntSettlePayeeQueryList(params,
				MEBEntSettlePayeeQueryListResultSModel.class,
				SINGLE_ENTRUSMENT_PAYEE);
	}

	/**
	 * 汇款账户列表
	 */
	private void showOprAcc(String currency, String title, final int tag) {
		// Without the account list, this only requests it, and the user taps again once it has
		// loaded. An empty currency shows all accounts; otherwise only accounts whose currency
		// code matches are shown.
		if (oprAccList == null) {
			getOprAccQueryList();
			return;
		}
		MEBSEOprAccView oprAccView = new MEBSEOprAccView(mContext);
		if (MEBStringUtil.isEmptyOrNull(currency)) {
			filterOprAcc = oprAccList;
		} else {
			filterOprAcc = filterOprAcc(currency);
		}
		oprAccView.setData(filterOprAcc);
		oprAccView
				.setCallBackListener(new MEBBaseSideListView.MEBBaseSideListViewListener() {

					@Override
					public void onItemClickListener(int pos) {
						setPayerAcc(pos, tag);
						side_scroll_view.hiddenMenu();
					}
				});
		showSlidMenu(oprAccView, true, title);
	}

	/**
	 * 根据标志位显示汇款账号
	 * 
	 * @param pos
	 * @param tag
	 */
	protected void setPayerAcc(int pos, int tag) {
		// pos indexes filterOprAcc, the list the menu showed. The chosen row gets the white
		// border, its number and id are stored, and its amount, number and balance views become
		// visible.
		if (tag == SPOTEXCHANGE) {
			setPayerAccStyle(ll_spot_exchange, R.drawable.white_three_side_bolder);
			tv_spot_num.setText(filterOprAcc.get(pos).accountNumber);
			soptExchangeId = filterOprAcc.get(pos).accountId;
			setSpotVisible(View.VISIBLE);
			userCollection("AP_GJ_SF_LC001");
		} else if (tag == BUYEXCHANGE) {
			setPayerAccStyle(ll_buy_exchange, R.drawable.white_three_side_bolder);
			tv_buy_num.setText(filterOprAcc.get(pos).accountNumber);
			buyExchangeId = filterOprAcc.get(pos).accountId;
			setBuyVisible(View.VISIBLE);
			userCollection("AP_GJ_SF_LC002");
		} else if (tag == OTHEREXCHANGE) {
			setPayerAccStyle(ll_other_exchange, R.drawable.white_three_side_bolder);
			tv_other_num.setText(filterOprAcc.get(pos).accountNumber);
			otherExchangeId = filterOprAcc.get(pos).accountId;
			setOtherVisible(View.VISIBLE);
			userCollection("AP_GJ_SF_LC003");
		}
	}

	/**
	 * A purchase row's amount input, account number and balance link are always shown or hidden
	 * together.
	 */
	private void setOtherVisible(int visible) {
		et_other_exchange.setVisibility(visible);
		tv_other_num.setVisibility(visible);
		tv_other_balance.setVisibility(visible);
	}

	private void setBuyVisible(int visible) {
		et_buy_exchange.setVisibility(visible);
		tv_buy_num.setVisibility(visible);
		tv_buy_balance.setVisibility(visible);
	}

	private void setSpotVisible(int visiable) {
		et_spot_exchange.setVisibility(visiable);
		tv_spot_num.setVisibility(visiable);
		tv_spot_balance.setVisibility(visiable);
	}

	/**
	 * 设置付款账户样式
	 * 
	 * @param viewGroup
	 * @param backGround
	 */
	private void setPayerAccStyle(ViewGroup viewGroup, int backGround) {
		// Padding is set after the background because a background drawable can replace the view's
		// padding with its own; this restores 6 dp at top and bottom each time.
		viewGroup.setBackgroundResource(backGround);
		viewGroup.setPadding(0, MEBPublicUtils.dip2px(mContext, 6), 0,
				MEBPublicUtils.dip2px(mContext, 6));
	}

	/**
	 * 根据币种过滤账户
	 * 
	 * @param currency
	 * @return
	 */
	private List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> filterOprAcc(
			String currency) {
		// Returns a new list of the accounts whose currencyCode equals currency, ignoring case; no
		// match gives an empty list.
		List<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack> filterOprAccList = new ArrayList<MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack>();

		for (MEBEntOprAccountQueryListResultsModel.MEBEntOprAccountQueryListResultModelPack element : oprAccList) {
			if (element.currencyCode.equalsIgnoreCase(currency)) {
				filterOprAccList.add(element);
			}
		}
		return filterOprAccList;
	}

	/**
	 * 设置汇款信息view
	 */
	private void showRemitAmountView() {
		// The picker is created once with the currency names from single_ensturment_currency and
		// reused until onReset drops it.
		if (remitAmountView == null) {
			remitAmountView = new MEBSERemitAmountView(mContext);
			remitAmountView.setBelongFragment(this);
			remitAmountView.setCurrencyData(mContext.getResources()
					.getStringArray(R.array.single_ensturment_currency));
			remitAmountView
					.setCallBack(new MEBSERemitAmountView.MEBSERemitAmountViewCallBack() {

						@Override
						public void onMakeSureClick(String currency, String amount) {
							// Confirming with no amount only closes the menu and changes nothing.
							if(MEBStringUtil.isEmptyOrNull(amount)){
								side_scroll_view.hiddenMenu();
								return;
							}
							setRemitAmountView(currency, amount);
							// The spot account list was filtered by the previous currency, so a
							// new currency clears the spot row, while the buy and other rows keep
							// their picks. olderCurrency starts empty, so the first confirmation
							// also clears the still-empty spot row.
							if (!olderCurrency.equalsIgnoreCase(currency)) {
								et_spot_exchange.setText("");
								tv_spot_num.setText("");
								soptExchangeId = "";
								setSpotVisible(View.INVISIBLE);
								setPayerAccStyle(ll_spot_exchange,
										R.drawable.light_gray_bolder);
							}
							olderCurrency = currency;
							// All three purchase rows become visible once an amount is confirmed,
							// and onReset hides them again.
							ll_spot_exchange.setVisibility(View.VISIBLE);
							ll_buy_exchange.setVisibility(View.VISIBLE);
							ll_other_exchange.setVisibility(View.VISIBLE);
							side_scroll_view.hiddenMenu();
						}
					});
		}
		showSlidMenu(remitAmountView, true, getString(R.string.single_ent_remit_amount));
	}
	
	/**
	 * 获取币种代码
	 * @return
	 */
	public String getCurrencyCode() {
		// Returns the chosen currency's code only while tv_currency is visible and non-empty;
		// otherwise it returns the code for the query_pound string.
		return tv_currency.getVisibility() != View.INVISIBLE
				&& tv_currency.getVisibility() != View.GONE
				&& !MEBStringUtil.isEmptyOrNull(tv_currency.getText()
						.toString()) ? MEBTransferCode.getCurreny(tv_currency
				.getText().toString()) : MEBTransferCode
				.getCurreny(getString(R.string.query_pound));
	}

	/**
	 * 获取币种汉字
	 * @return
	 */
	public String getCurrencyStr() {
		// Applies the same rule as getCurrencyCode but returns the displayed name, or the
		// query_pound string itself.
		return tv_currency.getVisibility() != View.INVISIBLE
				&& tv_currency.getVisibility() != View.GONE
				&& !MEBStringUtil.isEmptyOrNull(tv_currency.getText()
						.toString()) ? tv_currency.getText().toString()
				: getString(R.string.query_pound);
	}

	/**
	 * Account ids of the spot, buy and other purchase rows, empty when none is picked. They are
	 * sent as spotAccId, purchaseAccId and otherAccId, and reused by balance taps and the fee
	 * account titles.
	 */
	private String soptExchangeId = "";

	private String buyExchangeId = "";

	private String otherExchangeId = "";

	/**
	 * Currency confirmed last in the amount picker, compared on the next confirmation to decide
	 * whether the spot row must be cleared.
	 */
	private String olderCurrency = "";

	private MEBBaseEditText et_invoice_No;// 发票号

	/**
	 * 设置汇款金额label
	 * 
	 * @param currency
	 * @param amount
	 */
	private void setRemitAmountView(String currency, String amount) {
		// Writes the amount and currency and hides each label while its value is empty. It also
		// renders the amount in upper-case words and passes the currency code on to the trade code
		// component.
		tv_remit_amount.setText(amount);
		tv_currency
				.setVisibility(MEBStringUtil.isEmptyOrNull(currency) ? View.INVISIBLE
						: View.VISIBLE);
		tv_currency.setText(currency);
		tv_upcase_amount
				.setVisibility(MEBStringUtil.isEmptyOrNull(amount) ? View.INVISIBLE
						: View.VISIBLE);
		tv_upcase_amount.setText(MEBSimpleMoneyFormat.format(amount));// 金额转换成大写
		component_trade_num
				.setCurreny(MEBTransferCode.getCurreny(currency));
	}

	/**
	 * 选择汇款日期弹出框
	 */
	private void alertOrderDateView() {

		// Creates a new picker per tap, with the time hidden and the date seeded from calendar.
		// The chosen date is written when the popup is dismissed, so closing it by any means
		// commits the picker's date.
		final MEBRapidRemitDatePicker mebTransTimePicker = new MEBRapidRemitDatePicker(
				mContext);
		mebTransTimePicker.setTimeVisiable(false);
		mebTransTimePicker.setTime(calendar, -1);
		pop = new PopupWindow(mebTransTimePicker,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		pop.setBackgroundDrawable(new ColorDrawable(0));
		// popupwindow消失时设置所选日期
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				tv_order_date
						.setText(MEBRapidDate.dateFormat(
								mebTransTimePicker.getTime(), 1));
			}
		});
		// The anchor's screen position decides whether the measured popup fits below it.
		int[] location = new int[2];
		tv_order_date.getLocationOnScreen(location);
		View popContentView = pop.getContentView();
		popContentView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		popContentView.measure(0, 0);
		if (popCanShowDown(pop.getContentView().getMeasuredHeight(), location)) {
			mebTransTimePicker
					.changBackGround(R.drawable.rapid_remit_date_picker_bg);
			// The x offset of anchor width minus 300 dp moves the popup to the left; for a 400 px
			// anchor at 3x density it is 400 - 900 = -500 px.
			pop.showAsDropDown(tv_order_date, tv_order_date.getWidth()
					- MEBPublicUtils.dip2px(mContext, 300), 0);

		} else {
			mebTransTimePicker
					.changBackGround(R.drawable.rapid_remit_date_picker_bg_top);

			// Above the anchor, the popup is raised by its own height plus the anchor height and
			// uses the top background.
			pop.showAsDropDown(tv_order_date, tv_order_date.getWidth()
					- MEBPublicUtils.dip2px(mContext, 300),
					-pop.getContentView().getMeasuredHeight()
							- tv_order_date.getHeight());
		}
	}

	/**
	 * 判断在当前位置下，popupWindow能否完全显示
	 * 
	 * @param popHei
	 *            popupWindow的当前高度
	 * @param location
	 *            与之依附的view的位置
	 * @return
	 */
	private boolean popCanShowDown(int popHei, int[] location) {
		// Compares the room between the anchor's bottom edge and the bottom of the screen with the
		// popup height. On a 1920 px screen, an anchor at top 1500 with height 100 leaves 320 px,
		// so a 400 px popup goes above.
		WindowManager windowManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		int screenHeight = windowManager.getDefaultDisplay().getHeight();
		int locationViewY = location[1] + tv_order_date.getHeight();
		return screenHeight - locationViewY > popHei;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only records usage; the radio states are read directly at submit time.
		switch (checkedId) {
		case R.id.rb_remit_common:
		case R.id.rb_remite_rush:
			userCollection("AP_GJ_SF_BR001");
			break;
		case R.id.rb_tax_yes:
		case R.id.rb_tax_no:
			userCollection("AP_GJ_SF_BR002");
			break;
		default:
			break;
		}
	}

	/**
	 * Reports every usage code through collectionAction under the same AP_GJ_SF prefix.
	 */
	public void userCollection(String functionCode) {
		collectionAction("AP_GJ_SF", functionCode);
	}

}
