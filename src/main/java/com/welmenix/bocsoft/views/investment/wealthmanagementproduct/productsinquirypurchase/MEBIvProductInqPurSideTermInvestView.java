/*
 * Collects and checks the inputs for a recurring investment purchase of a wealth product, shown as
 * a side panel. The host calls setData with a parameter model, balance, product and base amount,
 * which sets up the fields that depend on the currency. On submit the form copies its inputs into
 * that model, validates them and passes them to the registered TermInvestSubmitListener. The
 * effective-date button and a date pop-up share mEffectDate, which starts at tomorrow's date.
 * setData and setTermInvestSubmitListener must be called before any submit or product-statement
 * click, because those paths read the product, the model and the listener.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase;

import android.annotation.SuppressLint;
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
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBWealthFinProductListResult;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entTermInvest.MEBEntTermInvestParamsSModel;
import com.welmenix.bocsoft.views.common.MEBSetDatePopView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.regex.MEBInvestmentServiceRegexUtil;
import com.welmenix.boctools.bocutils.regex.RegexResult;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 理财产品申购侧滑-定投申购视图
 * 
 */
@SuppressLint("SimpleDateFormat")
public class MEBIvProductInqPurSideTermInvestView extends LinearLayout implements
		View.OnClickListener {
 /**
  * The product code is URL-encoded by encodeQueryValue and appended to this prefix to build the
  * page opened from the second agreement line.
  */
 private final static String PRODUCT_URL_PRE = "https://search.bank.example/search/finprod/getProdCorp.jsp?keyword="; 
	private RadioButton rb_purchase_cashremit_xc;
	private RadioButton rb_purchase_cashremit_xh;
	private MEBAmountEdittext et_terminvest_amount;
	private Button btn_terminvest_effectdate;
	private EditText et_terminvest_freday;
	private EditText et_terminvest_code;
	private EditText et_terminvest_usage;
	private CheckBox cb_statement_line1;
	private CheckBox cb_statement_line2;
	private TextView tv_statement_line1;
	private TextView tv_statement_line2;
	private Button btn_terminvest;
	private TextView terminvest_balance;
	private TextView terminvest_account_currrency;
	private ScrollView scroll_view;
	private String statementHightLight1 = "中国银行股份有限公司企业理财产品总协议书";
	private String statementHightLight2 = "产品说明书";
	private Context mContext;
	private TermInvestSubmitListener mTermInvestSubmitListener;
	private MEBEntTermInvestParamsSModel paramModel;
	private String allBal;
	private MEBWealthFinProductListResult currentProduct;
	private String buyBaseAmount;
	private MEBSetDatePopView mSetEffectDatePopView;
	/**
	 * Single source of the chosen effective date. The date pop-up edits it one field at a time,
	 * and getEffectDate formats it.
	 */
	private Date mEffectDate = new Date();
	/**
	 * Shared pattern used both to parse date strings into mEffectDate and to write them back onto
	 * the button, so both sides must use yyyy/MM/dd.
	 */
	private SimpleDateFormat sFormat = new SimpleDateFormat("yyyy/MM/dd");
	private MEBInvestmentServiceRegexUtil mRegex;
	private Date nextDay;
	private String nextDayStr;
	/**
	 * Today's date as a string, computed once at construction and returned as the lower bound by
	 * getEffectDateLowLimit.
	 */
	private String before_time;

	/**
	 * Time of the latest click, kept for the 500 ms debounce in onClick.
	 */
	private long lastClickTime = 0;
	private TableRow tr_purchase_cashremit;
	/**
	 * 宿主Fragment，用于显示网页对话框和错误提示
	 */
	private MEBBaseFragment fragment;

	/**
	 * @param context
	 * @param fragment 宿主Fragment
	 */
	public MEBIvProductInqPurSideTermInvestView(Context context,
			MEBBaseFragment fragment) {
		super(context);
		mContext = context;
		this.fragment = fragment;

		// The layout must be inflated and the views looked up before initView and setListener
		// touch them, which is why these steps run in this order.
		init();
	}

	private void init() {
		View.inflate(mContext, R.layout.view_iv_product_terminvest_view, this);
		findView();
		initView();
		setListener();
		mRegex = MEBInvestmentServiceRegexUtil.getInstance_2();
	}

	private void findView() {
		terminvest_balance = (TextView) findViewById(R.id.terminvest_balance);
		terminvest_account_currrency = (TextView) findViewById(R.id.terminvest_account_currrency);
		tr_purchase_cashremit = (TableRow) findViewById(R.id.tr_purchase_cashremit);
		rb_purchase_cashremit_xc = (RadioButton) findViewById(R.id.rb_purchase_cashremit_xc);
		rb_purchase_cashremit_xh = (RadioButton) findViewById(R.id.rb_purchase_cashremit_xh);
		et_terminvest_amount = (MEBAmountEdittext) findViewById(R.id.et_terminvest_amount);
		et_terminvest_freday = (EditText) findViewById(R.id.et_terminvest_freday);
		btn_terminvest_effectdate = (Button) findViewById(R.id.btn_terminvest_effectdate);
		et_terminvest_code = (EditText) findViewById(R.id.et_terminvest_code);
		et_terminvest_usage = (EditText) findViewById(R.id.et_terminvest_usage);
		cb_statement_line1 = (CheckBox) findViewById(R.id.cb_statement_line1);
		cb_statement_line2 = (CheckBox) findViewById(R.id.cb_statement_line2);
		tv_statement_line1 = (TextView) findViewById(R.id.tv_statement_line1);
		tv_statement_line2 = (TextView) findViewById(R.id.tv_statement_line2);
		btn_terminvest = (Button) findViewById(R.id.btn_terminvest);
		scroll_view = (ScrollView) findViewById(R.id.scroll_view);
	}

	private void initView() {

		highlightProtocol();

		Calendar mCalendar = MEBAppContext.getInstance().getSystemTime();
		Date startDate = mCalendar.getTime();
		before_time = MEBDateUtil.formatDateDefault(startDate);// 当天时间
		// Moves the system-time calendar forward by one day, so the default effective date is
		// tomorrow.
		mCalendar.add(Calendar.DAY_OF_YEAR, 1);
		
		nextDay = mCalendar.getTime();
		nextDayStr = MEBDateUtil.formatDateDefault(nextDay);
		btn_terminvest_effectdate.setText(nextDayStr); 
		try {
			// Parsing only works if nextDayStr is in yyyy/MM/dd form. If parsing fails,
			// mEffectDate keeps its construction-time value while the button still shows
			// nextDayStr.
			mEffectDate = sFormat.parse(nextDayStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		mSetEffectDatePopView = new MEBSetDatePopView(mContext);
		// Must run after mEffectDate is set, because the pop-up is seeded with that date.
		initDateWindow(mSetEffectDatePopView, btn_terminvest_effectdate);

	}

	private void updateView() {
		// The amount field allows 0 decimal places for currency 027 and 2 for any other code,
		// including an empty or null one. The same 027 test is passed to the amount check in
		// isParamsValid.
		if (!MEBStringUtil.isEmptyOrNull(currentProduct.productCurrencyCode)) {
			terminvest_account_currrency.setText(MEBTransferCode
					.getCurreny(currentProduct.productCurrencyCode));
			// 币种027的金额不带小数位
			if ("027".equals(currentProduct.productCurrencyCode)) {
				et_terminvest_amount.setAmountType(12, 0);
			} else {
				et_terminvest_amount.setAmountType(12, 2);
			}
		} else {
			et_terminvest_amount.setAmountType(12, 2);
		}
		// The balance is shown only when both the balance and the currency code are present;
		// otherwise the field is cleared.
		if (!MEBStringUtil.isEmptyOrNull(allBal)
				&& !MEBStringUtil.isEmptyOrNull(currentProduct.productCurrencyCode)) {
			terminvest_balance.setText(MEBPublicUtils.transMoneyFormat(allBal, currentProduct.productCurrencyCode));
		} else {
			terminvest_balance.setText("");
		}
		
		// The cash/remit choice row appears for every currency except 001, which matches
		// saveParams sending "0" for 001.
		if(!"001".equals(currentProduct.productCurrencyCode))
		{
			tr_purchase_cashremit.setVisibility(VISIBLE);
		}
		else
		{
			tr_purchase_cashremit.setVisibility(GONE);
		}

	}

	private void initDateWindow(MEBSetDatePopView datePosView, final Button btn) {
		// One Calendar is shared by the three callbacks. Each callback reloads mEffectDate before
		// changing a single field, so an earlier change is never lost.
		final Calendar mCalendar = Calendar.getInstance();
		datePosView.setDate(mEffectDate);
		datePosView.setListenter(new MEBSetDatePopView.onDateChangedListener() {

			@Override
			public void setYear(int year) {
				mCalendar.setTime(mEffectDate);
				mCalendar.set(Calendar.YEAR, year);
				mEffectDate = mCalendar.getTime();
				btn.setText(sFormat.format(mEffectDate));
			}

			@Override
			public void setMonth(int month) {
				mCalendar.setTime(mEffectDate);
				// The picker gives months starting at 1 while Calendar counts from 0, so picking
				// month 3 stores MONTH 2.
				mCalendar.set(Calendar.MONTH, month - 1);
				mEffectDate = mCalendar.getTime();
				btn.setText(sFormat.format(mEffectDate));
			}

			@Override
			public void setDay(int day) {
				mCalendar.setTime(mEffectDate);
				// Calendar is lenient by default, so a day that the current month does not have
				// rolls over into the following month instead of failing.
				mCalendar.set(Calendar.DAY_OF_MONTH, day);
				mEffectDate = mCalendar.getTime();
				btn.setText(sFormat.format(mEffectDate));
			}
		});
	}

	private void highlightProtocol() {
		int color = mContext.getResources().getColor(R.color.bt_color_blue);
		String statement_line1 = getResString(R.string.products_product_purchase_mystatement_1);
		// The span starts at this index, so the resource text must contain the highlight phrase
		// exactly.
		int line1Start = statement_line1.indexOf(statementHightLight1);
		SpannableStringBuilder style1 = new SpannableStringBuilder(
				statement_line1);
		style1.setSpan(new ForegroundColorSpan(color), line1Start, line1Start
				+ statementHightLight1.length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		tv_statement_line1.setText(style1);

		String statement_line2 = getResString(R.string.products_product_purchase_mystatement_2);
		int line2Start = statement_line2.indexOf(statementHightLight2);
		SpannableStringBuilder style2 = new SpannableStringBuilder(
				statement_line2);
		style2.setSpan(new ForegroundColorSpan(color), line2Start, line2Start
				+ statementHightLight2.length(),
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		tv_statement_line2.setText(style2);

	}

	private void setListener() {
		tv_statement_line1.setOnClickListener(this);
		tv_statement_line2.setOnClickListener(this);
		btn_terminvest.setOnClickListener(this);
		btn_terminvest_effectdate.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Every click updates lastClickTime, even one that is ignored. Taps at 0, 300 and 700 ms
		// keep only the first, because each later tap comes less than 500 ms after the one before
		// it.
		long now = System.currentTimeMillis();
		if (now - lastClickTime < 500) {
			lastClickTime = now;
			return;

		} else {
			lastClickTime = now;

		}
		switch (v.getId()) {
		case R.id.tv_statement_line1:
			fragment.showWebDialog("file:///android_asset/xieyishu.html",
					new WebViewBridge(MEBAppContext.mLoginBean
							.operatorName), "myInterfaceName");
			break;
		case R.id.tv_statement_line2:
		    // currentProduct must already be set through setData. Nothing is opened when the
		    // product code is null.
		    if(currentProduct.productCode != null){
		        fragment.showWebDialog(PRODUCT_URL_PRE + encodeQueryValue(currentProduct.productCode));
		    }
			break;
		case R.id.btn_terminvest_effectdate:
			mSetEffectDatePopView.showAsDropDown(v);
			break;

		case R.id.btn_terminvest:
			// Validation reads paramModel, so the inputs must be copied into it first.
			saveParams();
			if (isParamsValid()) {
				mTermInvestSubmitListener.onTermInvestSubmit(paramModel,
						currentProduct, buyBaseAmount);
			}
			break;

		default:
			break;
		}
	}

	private boolean isParamsValid() {
		// 是否勾选协议
		if (!cb_statement_line1.isChecked()) {
			fragment.showErrorMessage(getResString(R.string.products_product_purchase_all_pro_err));
			return false;
		}
		if (!cb_statement_line2.isChecked()) {
			fragment.showErrorMessage(getResString(R.string.products_product_purchase_pro_sta_err));
			return false;
		}
		RegexResult money = mRegex
				.buyTermAmountVerify(paramModel.trfAmt, true,
						"027".equals(currentProduct.productCurrencyCode),
						buyBaseAmount, currentProduct.minAppendAmount);
		if (!money.flag) {
			fragment.showErrorMessage(money.errorMessage);
			return false;
		}
		RegexResult freDay = mRegex.termFreDayVerify(paramModel.freDay);
		if (!freDay.flag) {
			fragment.showErrorMessage(freDay.errorMessage);
			return false;
		}
		
		// The effective date is checked against the current system time, not against the dates
		// computed at construction.
		Calendar mCalendar = MEBAppContext.getInstance().getSystemTime();		
		RegexResult effecDate = mRegex.effecDateVerify(paramModel.effecDate, mCalendar);
		if (!effecDate.flag) {
			fragment.showErrorMessage(effecDate.errorMessage);
			return false;
		}

		RegexResult bankOperatorId = mRegex
				.bankOperatorIdVerify(paramModel.bankOperatorId, false);
		if (!bankOperatorId.flag) {
			fragment.showErrorMessage(bankOperatorId.errorMessage);
			return false;
		}

		RegexResult usage = mRegex.usageVerify(paramModel.furInf, false);
		if (!usage.flag) {
			fragment.showErrorMessage(usage.errorMessage);
			return false;
		}

		return true;
	}

	private void saveParams() {
		paramModel.trfAmt = et_terminvest_amount.getNumText();
		paramModel.freDay = et_terminvest_freday.getText()
				.toString();
		paramModel.effecDate = btn_terminvest_effectdate.getText()
				.toString();
		paramModel.bankOperatorId = et_terminvest_code.getText().toString();
		paramModel.furInf = et_terminvest_usage.getText().toString();
		// Besides the form inputs, the product's identity, amounts and sale and interest dates are
		// copied in so that the listener receives a complete model.
		paramModel.productCode = currentProduct.productCode;
		paramModel.productName = currentProduct.productName;

		paramModel.buyBaseAmount = currentProduct.buyBaseAmount;
		paramModel.minBuyAmount = currentProduct.minBuyAmount;
		paramModel.minAppendAmount = currentProduct.minAppendAmount;
		paramModel.interestBeginDate = currentProduct.interestBeginDate;
		paramModel.endDate = currentProduct.endDate;
		paramModel.saleFromDate = currentProduct.saleFromDate;
		paramModel.saleToDate = currentProduct.saleToDate;
		
		if("001".equals(currentProduct.productCurrencyCode))
		{
			paramModel.cashRemit = "0";// 币种001无需钞汇
		}
		else
		{
			// "1" is sent when the first radio button is checked and "2" in every other case.
			// reset checks that first button again.
			paramModel.cashRemit = (rb_purchase_cashremit_xc.isChecked() ? "1"
							: "2");
		}	
		
	}

	// Getter Setter Reseter
	public String getEffectDate() {
		return sFormat.format(mEffectDate);
	}

	public String getEffectDateLowLimit() {
		// Both limits are fixed at construction and are not recalculated when reset runs.
		return before_time;
	}

	public String getEffectDateUpLimit() {
		return nextDayStr;
	}

	public void reset() {
		resetTermInvestModel();
		rb_purchase_cashremit_xc.setChecked(true);
		et_terminvest_amount.setText("");
		et_terminvest_freday.setText("");
		et_terminvest_code.setText("");
		et_terminvest_usage.setText("");
		cb_statement_line1.setChecked(false);
		cb_statement_line2.setChecked(false);
		scroll_view.scrollTo(0, 0);
		btn_terminvest_effectdate.setText(nextDayStr);
		try {
		    // Sets the date back to tomorrow. The pop-up is then set up again below so that it
		    // shows this date.
		    mEffectDate = sFormat.parse(nextDayStr);
		} catch (ParseException e) {
		    e.printStackTrace();
		}
		initDateWindow(mSetEffectDatePopView, btn_terminvest_effectdate);
	}

	private void resetTermInvestModel() {
		// The model only exists after setData, so reset can run safely before it.
		if (paramModel != null) {
			paramModel.reset();
		}
	}

	private String getResString(int ids) {
		return mContext.getResources().getString(ids);
	}

	private String encodeQueryValue(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this branch is not expected
			// to run.
			throw new IllegalStateException(e);
		}
	}

	public void setTermInvestSubmitListener(
			TermInvestSubmitListener mTermInvestSubmitListener) {
		this.mTermInvestSubmitListener = mTermInvestSubmitListener;
	}

	public interface TermInvestSubmitListener {
		void onTermInvestSubmit(MEBEntTermInvestParamsSModel model,
				MEBWealthFinProductListResult currentProduct,
				String buyBaseAmount);
	}

	public void setData(MEBEntTermInvestParamsSModel model, String allBal,
			MEBWealthFinProductListResult currentProduct, String buyBaseAmount) {
		this.paramModel = model;
		this.allBal = allBal;
		this.currentProduct = currentProduct;
		this.buyBaseAmount = buyBaseAmount;
		// Everything currency-related is refreshed from the newly stored product and balance.
		updateView();
	}

	/**
	 * 用已有协议书填充修改界面
	 * 
	 * @param currentAgreement
	 */
	public void setData4Modi(MEBWealthInvestProtListResult currentAgreement) {
		// The stored amount is formatted for the agreement's own currency before it is put into
		// the amount field.
		et_terminvest_amount.setText(MEBPublicUtils.transMoneyFormat(
				currentAgreement.trfAmt, currentAgreement.currency));
		et_terminvest_freday.setText(currentAgreement.freDay);
		btn_terminvest_effectdate.setText(currentAgreement.effecDate);
		if (!MEBStringUtil.isEmptyOrNull(currentAgreement.effecDate)) {
			try {
				mEffectDate = sFormat.parse(currentAgreement.effecDate);
				// The pop-up is set up again only when parsing succeeds. If parsing fails, the
				// button shows the agreement's text while mEffectDate keeps its previous value.
				initDateWindow(mSetEffectDatePopView, btn_terminvest_effectdate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		et_terminvest_code.setText(currentAgreement.bankOperatorId);
		et_terminvest_usage.setText(currentAgreement.furInf);
		// Both agreement boxes are cleared, so the user has to confirm again before submitting a
		// change.
		cb_statement_line1.setChecked(false);
		cb_statement_line2.setChecked(false);
	}

	/**
	 * 网页注入的Bridge类
	 */
	public class WebViewBridge {
		/**
		 * Fixed when the bridge is created; the page cannot change it.
		 */
		private String operatorName;

		private WebViewBridge(String operatorname) {
			this.operatorName = operatorname;
		}

		/**
		 * 供javascript获取操作员名称
		 */
		@JavascriptInterface
		public String getOperatorName() {
			return operatorName;
		}
	}
}
