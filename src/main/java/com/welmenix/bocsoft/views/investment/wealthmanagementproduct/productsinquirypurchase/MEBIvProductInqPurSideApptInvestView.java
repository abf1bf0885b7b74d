/*
 * Shows and checks a form for a reservation purchase of a wealth-management product, hosted by a
 * fragment that shows its error messages and web dialogs. Once setData supplies the product,
 * balance, base amount and parameter model, updateView sets the currency label, amount precision,
 * balance and the cash/remit row. On submit, saveParams copies inputs and product fields into the
 * shared model, isParamsValid checks the two statement boxes, then amount, effective date,
 * operator id and usage, and only if every check passes is the listener called. setData and
 * setApptInvestSubmitListener must run before the user submits or opens the product statement. The
 * date pop-up edits mEffectDate through initDateWindow, which reset and setData4Modi call again to
 * rebind it.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.numedittext.MEBAmountEdittext;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList.MEBWealthInvestProtListResult;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entApptInvest.MEBEntApptInvestParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBWealthFinProductListResult;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.regex.MEBInvestmentServiceRegexUtil;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 产品详情－预约申购
 *
 */
public class MEBIvProductInqPurSideApptInvestView extends LinearLayout implements View.OnClickListener {

	/** 产品说明GET请求参数 */
	private static final String PRODUCT_URL_PRE = "https://search.example/search/finprod/getProdCorp.jsp?keyword=";
	private Context mContext;
	private MEBBaseFragment fragment;
	private TextView apptinvest_balance;
	private TextView apptinvest_account_currrency;
	private TableRow tr_purchase_cashremit;
	private RadioButton rb_purchase_cashremit_xc;
	private RadioButton rb_purchase_cashremit_xh;
	private MEBAmountEdittext et_apptinvest_amount;
	private Button btn_apptinvest_effectdate;
	private EditText et_apptinvest_code;
	private EditText et_apptinvest_usage;
	private CheckBox cb_statement_line1;
	private CheckBox cb_statement_line2;
	private TextView tv_statement_line1;
	private String statementHightLight1 = "中国银行股份有限公司企业理财产品总协议书";
	private TextView tv_statement_line2;
	private String statementHightLight2 = "产品说明书";
	private Button btn_apptinvest;
	private ScrollView scroll_view;
	private MEBSetDatePopView mSetEffectDatePopView;
	/**
	 * Date picked in the pop-up; the three listener callbacks read and replace it, and
	 * getEffectDate formats it.
	 */
	private Date mEffectDate = new Date();
	/**
	 * Pattern used both to show dates and to parse nextDayStr back; if that text does not parse,
	 * the exception is printed and mEffectDate keeps its previous value.
	 */
	private SimpleDateFormat sFormat = new SimpleDateFormat("yyyy/MM/dd");
	private long lastClickTime = 0;/** 防抖动上次点击时间 */
	/**
	 * System date at construction, formatted and exposed as the lower limit of the effective date.
	 */
	private String before_time;
	private Date nextDay;
	/**
	 * Day after the construction-time system date; default date on the button and upper limit,
	 * reused unchanged by reset.
	 */
	private String nextDayStr;
	private ApptInvestSubmitListener mApptInvestSubmitListener;
	private MEBEntApptInvestParamsSModel paramModel;
	private MEBWealthFinProductListResult currentProduct;
	private String allBal;
	private MEBInvestmentServiceRegexUtil mRegex;
	private String buyBaseAmount;

	public MEBIvProductInqPurSideApptInvestView(Context context, MEBBaseFragment fragment) {
		super(context);
		this.mContext = context;
		this.fragment = fragment;
		init();
	}

	/**
	 * Order matters: the layout must be inflated before findView looks up its children, and views
	 * must exist before initView and setListener touch them.
	 */
	private void init() {
		inflate(mContext, R.layout.view_iv_product_apptinvest_view, this);
		findView();
		initView();
		setListener();
		mRegex = MEBInvestmentServiceRegexUtil.getInstance_2();
	}

	private void findView() {
		apptinvest_balance = (TextView) findViewById(R.id.apptinvest_balance);

		apptinvest_account_currrency = (TextView) findViewById(R.id.apptinvest_account_currrency);
		tr_purchase_cashremit = (TableRow) findViewById(R.id.tr_purchase_cashremit);
		rb_purchase_cashremit_xc = (RadioButton) findViewById(R.id.rb_purchase_cashremit_xc);
		rb_purchase_cashremit_xh = (RadioButton) findViewById(R.id.rb_purchase_cashremit_xh);
		et_apptinvest_amount = (MEBAmountEdittext) findViewById(R.id.et_apptinvest_amount);
		btn_apptinvest_effectdate = (Button) findViewById(R.id.btn_apptinvest_effectdate);
		et_apptinvest_code = (EditText) findViewById(R.id.et_apptinvest_code);
		et_apptinvest_usage = (EditText) findViewById(R.id.et_apptinvest_usage);
		cb_statement_line1 = (CheckBox) findViewById(R.id.cb_statement_line1);
		cb_statement_line2 = (CheckBox) findViewById(R.id.cb_statement_line2);
		tv_statement_line1 = (TextView) findViewById(R.id.tv_statement_line1);
		tv_statement_line2 = (TextView) findViewById(R.id.tv_statement_line2);
		btn_apptinvest = (Button) findViewById(R.id.btn_apptinvest);
		scroll_view = (ScrollView) findViewById(R.id.scroll_view);
	}

	private void initView() {
		highlightProtocol();
		// 日期选择窗口的初始化
		Calendar mCalendar = MEBAppContext.getInstance().getSystemTime();
		// Taken before the add below, so before_time is today while nextDay is tomorrow;
		// Calendar.add carries into month and year at their ends.
		Date startDate = mCalendar.getTime();
		before_time = MEBDateUtil.formatDateDefault(startDate);
		// 当天的后一天
		mCalendar.add(Calendar.DAY_OF_YEAR, 1);
		nextDay = mCalendar.getTime();
		nextDayStr = MEBDateUtil.formatDateDefault(nextDay);
		btn_apptinvest_effectdate.setText(nextDayStr);
		try {
			// Parsing the formatted text drops the time of day, so mEffectDate starts at midnight
			// of the next day.
			mEffectDate = sFormat.parse(nextDayStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		mSetEffectDatePopView = new MEBSetDatePopView(mContext);
		initDateWindow(mSetEffectDatePopView, btn_apptinvest_effectdate);
	}

	/**
	 * Called from setData and reads currentProduct directly, so a product must be supplied first.
	 */
	private void updateView() {
		if (!MEBStringUtil.isEmptyOrNull(currentProduct.productCurrencyCode)) {
			// 账户币种
			apptinvest_account_currrency.setText(MEBTransferCode.getCurreny(currentProduct.productCurrencyCode));
			// 如果账户币种是日元,金额输入框支持12个整数位加0个小数位,其他为12个整数位加两个小数位
			if ("027".equals(currentProduct.productCurrencyCode)) {
				et_apptinvest_amount.setAmountType(12, 0);
			} else {
				et_apptinvest_amount.setAmountType(12, 2);
			}
		} else {
			// 默认为12个整数位加2个小数位
			et_apptinvest_amount.setAmountType(12, 2);
		}
		// Balance is left blank when either the balance or the currency is missing, because
		// transMoneyFormat needs both.
		if (MEBStringUtil.isEmptyOrNull(allBal) || MEBStringUtil.isEmptyOrNull(currentProduct.productCurrencyCode)) {
			apptinvest_balance.setText("");
		} else {
			apptinvest_balance.setText(MEBPublicUtils.transMoneyFormat(allBal, currentProduct.productCurrencyCode));
		}
		// 钞汇选项
		if (!"001".equals(currentProduct.productCurrencyCode)) {
			tr_purchase_cashremit.setVisibility(View.VISIBLE);
		} else {
			tr_purchase_cashremit.setVisibility(View.GONE);
		}
	}

	/** 时间控件初始化 */
	private void initDateWindow(MEBSetDatePopView v, final Button b) {
		// One Calendar is shared by the three callbacks; each reloads mEffectDate first so
		// changing one field keeps the other two.
		final Calendar mCalendar = Calendar.getInstance();
		v.setDate(mEffectDate);
		v.setListenter(new MEBSetDatePopView.onDateChangedListener() {

			@Override
			public void setYear(int year) {
				mCalendar.setTime(mEffectDate);
				mCalendar.set(Calendar.YEAR, year);
				mEffectDate = mCalendar.getTime();
				b.setText(sFormat.format(mEffectDate));
			}

			@Override
			public void setMonth(int month) {
				mCalendar.setTime(mEffectDate);
				// Incoming month is 1-based while Calendar.MONTH is 0-based, so 3 becomes 2,
				// meaning March; a lenient Calendar rolls day 31 of a shorter month into the
				// following month.
				mCalendar.set(Calendar.MONTH, month - 1);
				mEffectDate = mCalendar.getTime();
				b.setText(sFormat.format(mEffectDate));
			}

			@Override
			public void setDay(int day) {
				mCalendar.setTime(mEffectDate);
				mCalendar.set(Calendar.DAY_OF_MONTH, day);
				mEffectDate = mCalendar.getTime();
				b.setText(sFormat.format(mEffectDate));
			}
		});
	}

	/** 协议文本高亮 */
	private void highlightProtocol() {
		int color = mContext.getResources().getColor(R.color.bt_color_blue);
		String statement_line1 = getResString(R.string.products_product_purchase_mystatement_1);
		// The string resource must contain the phrase; indexOf gives -1 otherwise and setSpan
		// rejects a negative start.
		int line1StartIndex = statement_line1.indexOf(statementHightLight1);
		SpannableStringBuilder style = new SpannableStringBuilder(statement_line1);
		// EXCLUSIVE_INCLUSIVE means text inserted right at the end of the phrase also takes the
		// blue colour.
		style.setSpan(new ForegroundColorSpan(color), line1StartIndex,
				line1StartIndex + statementHightLight1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		tv_statement_line1.setText(style);
		String statement_line2 = getResString(R.string.products_product_purchase_mystatement_2);
		int line2StartIndex = statement_line2.indexOf(statementHightLight2);
		SpannableStringBuilder style2 = new SpannableStringBuilder(statement_line2);
		style2.setSpan(new ForegroundColorSpan(color), line2StartIndex,
				line2StartIndex + statementHightLight2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		tv_statement_line2.setText(style2);
	}

	private void setListener() {
		tv_statement_line1.setOnClickListener(this);
		tv_statement_line2.setOnClickListener(this);
		btn_apptinvest.setOnClickListener(this);
		btn_apptinvest_effectdate.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// 防抖动
		long currentTime = System.currentTimeMillis();
		// A rejected click still updates lastClickTime, so taps at 0, 300 and 600 ms let only the
		// first through, because each gap is under 500 ms.
		if (currentTime - lastClickTime < 500) {
			lastClickTime = currentTime;
			return;
		}
		lastClickTime = currentTime;
		switch (v.getId()) {
		case R.id.btn_apptinvest_effectdate:
			mSetEffectDatePopView.showAsDropDown(v);
			break;
		case R.id.tv_statement_line1:
			// 点击《总协议书》
			fragment.showWebDialog("file:///android_asset/" + "xieyishu.html",
                    new WebViewBridge(MEBAppContext.mLoginBean.operatorName),
                    "myInterfaceName");
			break;
		case R.id.tv_statement_line2:
			// 点击《产品说明书》
			if (currentProduct.productCode != null) {
				fragment.showWebDialog(PRODUCT_URL_PRE + currentProduct.productCode);
			}
			break;
		case R.id.btn_apptinvest:
			// 保存所有参数
			saveParams();
			if (isParamsValid()) {
				// The listener receives the same paramModel instance this view filled in place.
				mApptInvestSubmitListener.onApptInvestSubmit(paramModel, currentProduct, buyBaseAmount);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, so the user sees one error at a
	 * time.
	 */
	private boolean isParamsValid() {
		// 检查cb_statement_line1和cb_statement_line2 是否选中
		if (!cb_statement_line1.isChecked()) {
			fragment.showErrorMessage(getResString(R.string.products_product_purchase_all_pro_err));
			return false;
		}

		if (!cb_statement_line2.isChecked()) {
			fragment.showErrorMessage(getResString(R.string.products_product_purchase_pro_sta_err));
			return false;
		}

		// 检查预约申购金额
		RegexResult moneyResult = mRegex.buyAppAmountVerify(paramModel.apptAmt, true,
				"027".equals(currentProduct.productCurrencyCode), buyBaseAmount, currentProduct.minAppendAmount);
		if (!handleRegexResult(moneyResult)) {
			return false;
		}

		// 检查生效日期
		Calendar mCalendar = MEBAppContext.getInstance().getSystemTime();
		RegexResult effecDateResult = mRegex.effecDateVerify(paramModel.effecDate, mCalendar);
		if (!handleRegexResult(effecDateResult)) {
			return false;
		}

		// 检查客户理财编号
		RegexResult bankOperatorIdResult = mRegex.bankOperatorIdVerify(paramModel.bankOperatorId, false);
		if (!handleRegexResult(bankOperatorIdResult)) {
			return false;
		}
		// 检查用途
		RegexResult usageResult = mRegex.usageVerify(paramModel.furInf, false);
		if (!handleRegexResult(usageResult)) {
			return false;
		}
		return true;
	}

	/**
	 * Shows the result's own message on failure; returns true otherwise.
	 */
	private boolean handleRegexResult(RegexResult regexResult) {
		if (!regexResult.flag) {
			fragment.showErrorMessage(regexResult.errorMessage);
			return false;
		}
		return true;
	}

	/** 保存所有输入参数 */
	private void saveParams() {
		paramModel.apptAmt = et_apptinvest_amount.getNumText();
		// The submitted date is the button text, not mEffectDate, so whatever setData4Modi or the
		// pop-up last wrote there is sent.
		paramModel.effecDate = btn_apptinvest_effectdate.getText().toString();
		paramModel.bankOperatorId = et_apptinvest_code.getText().toString();
		paramModel.furInf = et_apptinvest_usage.getText().toString();
		paramModel.productCode = currentProduct.productCode;
		paramModel.productName = currentProduct.productName;
		paramModel.buyBaseAmount = currentProduct.buyBaseAmount;
		paramModel.minBuyAmount = currentProduct.minBuyAmount;
		paramModel.minAppendAmount = currentProduct.minAppendAmount;
		paramModel.interestBeginDate = currentProduct.interestBeginDate;
		paramModel.endDate = currentProduct.endDate;
		paramModel.saleFromDate = currentProduct.saleFromDate;
		paramModel.saleToDate = currentProduct.saleToDate;
		// Currency "001" always gets cashRemit "0"; otherwise "1" when the xc button is checked
		// and "2" for any other state.
		if ("001".equals(currentProduct.productCurrencyCode)) {
			paramModel.cashRemit = "0";
		} else {
			paramModel.cashRemit = rb_purchase_cashremit_xc.isChecked() ? "1" : "2";
		}
	}

	/**
	 * Formats mEffectDate with the same yyyy/MM/dd pattern used for the button text.
	 */
	public String getEffectDate() {
		return sFormat.format(mEffectDate);
	}

	public String getEffectDateLowLimit() {
		return before_time;
	}

	public String getEffectDateUpLimit() {
		return nextDayStr;
	}

	/**
	 * Restores the defaults used at construction; the date returns to nextDayStr computed then,
	 * not recomputed from the current time.
	 */
	public void reset() {
		resetApptInvestModel();
		rb_purchase_cashremit_xc.setChecked(true);
		et_apptinvest_amount.setText("");
		et_apptinvest_code.setText("");
		et_apptinvest_usage.setText("");
		cb_statement_line1.setChecked(false);
		cb_statement_line2.setChecked(false);
		scroll_view.scrollTo(0, 0);
		btn_apptinvest_effectdate.setText(nextDayStr);
		try {
			mEffectDate = sFormat.parse(nextDayStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Rebinds the pop-up so it opens on the restored date.
		initDateWindow(mSetEffectDatePopView, btn_apptinvest_effectdate);
	}

	/**
	 * reset may run before setData, while paramModel is still null.
	 */
	private void resetApptInvestModel() {
		if (paramModel != null) {
			paramModel.reset();
		}
	}

	/**
	 * Bridge object handed to the web dialog; its private constructor means only this view creates
	 * one.
	 */
	public class WebViewBridge {
		private String operatorName;// 当前登陆客户

		private WebViewBridge(String operatorName) {
			this.operatorName = operatorName;
		}

		/**
		 * The annotation makes the method callable from the page's JavaScript through the bridge
		 * name.
		 */
		@JavascriptInterface
		public String getOperatorName() {
			return operatorName;
		}
	}

	private String getResString(int ids) {
		return mContext.getResources().getString(ids);
	}

	/** 预约申购提交按钮监听 */
	public interface ApptInvestSubmitListener {
		void onApptInvestSubmit(MEBEntApptInvestParamsSModel model, MEBWealthFinProductListResult product,
				String buyBaseAmount);
	}

	/**
	 * Must be set before the submit button is pressed, since onClick calls the listener directly.
	 */
	public void setApptInvestSubmitListener(ApptInvestSubmitListener listener) {
		this.mApptInvestSubmitListener = listener;
	}

	/**
	 * 设置数据
	 */
	public void setData(MEBEntApptInvestParamsSModel paramModel, String allBal,
			MEBWealthFinProductListResult currentProduct, String buyBaseAmount) {
		// paramModel is kept by reference, so saveParams fills the caller's own object.
		this.paramModel = paramModel;
		this.allBal = allBal;
		this.currentProduct = currentProduct;
		this.buyBaseAmount = buyBaseAmount;
		updateView();
	}

	/**
	 * This pre-fills the form from an existing agreement. Both statements are unchecked, so the
	 * user must accept them again. mEffectDate is set from the agreement's date when it parses.
	 */
	public void setData4Modi(MEBWealthInvestProtListResult currentAgreement) {
		et_apptinvest_amount.setText(currentAgreement.apptAmt);
		// The text is set even when the agreement date is empty, and saveParams submits that text.
		btn_apptinvest_effectdate.setText(currentAgreement.effecDate);
		if (!MEBStringUtil.isEmptyOrNull(currentAgreement.effecDate)) {
			try {
				mEffectDate = sFormat.parse(currentAgreement.effecDate);
				// Rebinds the pop-up only when the date parsed, so it opens on the agreement's
				// date.
				initDateWindow(mSetEffectDatePopView, btn_apptinvest_effectdate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		et_apptinvest_code.setText(currentAgreement.bankOperatorId);
		et_apptinvest_usage.setText(currentAgreement.furInf);
		cb_statement_line1.setChecked(false);
		cb_statement_line2.setChecked(false);
	}
}
