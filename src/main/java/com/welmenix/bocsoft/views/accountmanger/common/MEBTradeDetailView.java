/*
 * Shows one trade record from the today's-trade and trade-detail queries as four label/value
 * tables, with back and receipt buttons, inside a scroll view. Construction inflates the layout
 * and configures the tables. The host then sets the fragment and click listener and calls setData,
 * which formats amounts, fills four ordered maps from the record and pushes each map into its
 * table. The transaction type and the credit/debit flag together decide whether payer and payee
 * fields are swapped, which trade-type label is shown and which label set the fourth table uses.
 */
package com.welmenix.bocsoft.views.accountmanger.common;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welmenix.bocma.tools.LogUtil;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.todaytradequery.MEBTodayTradeQueryFragment;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.models.business.accountmanage.todaytradequery.MEBEntAcqTodayTransQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 * desc   : 公共-今日交易查询、交易明细查询 详情模块
 */
public class MEBTradeDetailView extends LinearLayout implements View.OnClickListener {

	/**
	 * Pattern for the date cell: four-digit year, month and day separated by slashes.
	 */
	private static final String DATA_FORMAT = "yyyy/MM/dd";

	/**
	 * Pattern for the time cell: 24-hour clock with seconds.
	 */
	private static final String TIME_FORMAT = "HH:mm:ss";

	private Context mContext;
	private MEBBaseFragment mBaseFragment;

	private MEBDialogSimplTableView table_one;
	private MEBDialogSimplTableView table_two;
	private MEBDialogSimplTableView table_three;
	private MEBDialogSimplTableView table_four;

	/**
	 * Ordered maps feeding the four tables; insertion order sets cell order, and putting an
	 * existing key replaces its value without moving it.
	 */
	private LinkedHashMap<CharSequence, CharSequence> data_one;
	private LinkedHashMap<CharSequence, CharSequence> data_two;
	private LinkedHashMap<CharSequence, CharSequence> data_three;
	private LinkedHashMap<CharSequence, CharSequence> data_four;

	private Button bt_receipt_query;

	/**
	 * Record currently shown; set by setData and read by updateData and getTradeType.
	 */
	private MEBEntAcqTodayTransQueryResultsModel.TradeModel todayTradeListBean = null;

	private OriginalTransactionOnClickListener mListener;

	/**
	 * Trade amount text last computed by updateData, without the bold span; empty until setData
	 * runs.
	 */
	private String mAmount = "";

	private String bactaction;

	/**
	 * One shared span that bolds text through the paint's fake-bold flag instead of a bold
	 * typeface; getBoldSpan attaches it to the amount and balance cells.
	 */
	private CharacterStyle spBold = new CharacterStyle() {

		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setFakeBoldText(true);
		}
	};

	private ScrollView scrollView ;
	public MEBTradeDetailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// mContext must be assigned before init, because initView inflates the layout with it.
		mContext = context;
		init();
	}

	public MEBTradeDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public MEBTradeDetailView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init() {
		// The layout must be inflated first, or findViewById finds nothing to bind.
		initView();
		findViewById(R.id.bt_back_result).setOnClickListener(this);

		bt_receipt_query = (Button) findViewById(R.id.bt_receipt_query);
		bt_receipt_query.setOnClickListener(this);

		scrollView = (ScrollView) findViewById(R.id.out_scroll);
	}

	public void setBaseFragment(MEBBaseFragment fragment) {
		mBaseFragment = fragment;
	}

	/**
	 * Formats tranAmount and acctBalance by the record's currency and writes them back into the
	 * passed model, so the caller's object is changed. It then rebuilds every table and scrolls to
	 * the top, so a reused view does not keep the previous scroll position.
	 */
	public void setData(MEBEntAcqTodayTransQueryResultsModel.TradeModel todayTradeListBean) {
		this.todayTradeListBean = todayTradeListBean;
		String transCurry = this.todayTradeListBean.tranCurr;
		this.todayTradeListBean.tranAmount = MEBPublicUtils.transMoneyFormat(this.todayTradeListBean.tranAmount,transCurry);
		this.todayTradeListBean.acctBalance = MEBPublicUtils.transMoneyFormat(this.todayTradeListBean.acctBalance,transCurry);
		updateData();

		if ("0042".equalsIgnoreCase(todayTradeListBean.tranType)) {
			bt_receipt_query.setVisibility(GONE);
			LogUtil.d("yx----------有趸交收费---true");
		} else {
			LogUtil.d("yx----------没有趸交收费---false");
			bt_receipt_query.setVisibility(GONE);
		}
		scrollView.scrollTo(0,0);
	}

	private void initView() {

		// Inflating with this view as root makes the layout's children children of this
		// LinearLayout.
		LayoutInflater.from(mContext).inflate(R.layout.view_trade_detail_view, this);
		table_one = (MEBDialogSimplTableView) findViewById(R.id.table_one);
		table_two = (MEBDialogSimplTableView) findViewById(R.id.table_two);
		table_three = (MEBDialogSimplTableView) findViewById(R.id.table_three);
		table_four = (MEBDialogSimplTableView) findViewById(R.id.table_four);
		initNewTable();
		data_one = new LinkedHashMap<CharSequence, CharSequence>();
		data_two = new LinkedHashMap<CharSequence, CharSequence>();
		data_three = new LinkedHashMap<CharSequence, CharSequence>();
		data_four = new LinkedHashMap<CharSequence, CharSequence>();
	}

	/**
	 * 初始化四个表格相关属性
	 */
	private void initNewTable() {
		table_one.setTableRowNum(4);
		table_two.setTableRowNum(5);
		table_three.setTableRowNum(7);
		table_four.setTableRowNum(4);

		initTable(table_one);
		initTable(table_two);
		initTable(table_three);
		initTable(table_four);

		// Must follow initTable, which sets every table to four columns; only the fourth table is
		// then narrowed to two.
		table_four.setTableColumnNum(2);
	}

	/**
	 * 初始化表格
	 */
	private void initTable(MEBDialogSimplTableView table) {
		table.setTableColumnNum(4);
		table.setTableMode(8);
		// The width is given as 160dp converted to pixels, so it scales with screen density.
		table.setTableCellWidth(MEBPublicUtils.dip2px(mContext, 160), 0, 0, 1.8f);

		table.setTableRowWidth(LayoutParams.MATCH_PARENT);
	}

	/**
	 * 赋值
	 */
	private void updateData() {
		// For type "0011", each payer field is shown under the payee label and vice versa; other
		// types show the fields as stored. Both branches use the same eight keys, so a repeat call
		// overwrites values without adding rows.
		if (!"0011".equalsIgnoreCase(todayTradeListBean.tranType)) {
			data_one.put(getText(R.string.drawee_name), todayTradeListBean.payerActName);
			data_one.put(getText(R.string.payee_name), todayTradeListBean.payeeActName);
			data_one.put(getText(R.string.drawee_bank_number), getNRAAccount(todayTradeListBean.payerActNum,todayTradeListBean.actSpecialFlagPayer));
			data_one.put(getText(R.string.payee_bank_number), getNRAAccount(todayTradeListBean.payeeActNum,todayTradeListBean.actSpecialFlagPayee));
			data_one.put(getText(R.string.name_of_the_drawee_bank_name), todayTradeListBean.payerIbkName);
			data_one.put(getText(R.string.payee_bank_is_name_1), todayTradeListBean.payeeIbkName);
			data_one.put(getText(R.string.drawee_bank), todayTradeListBean.payerIbkNum);
			data_one.put(getText(R.string.payee_account_number), todayTradeListBean.payeeIbkNum);

		} else {
			data_one.put(getText(R.string.drawee_name), todayTradeListBean.payeeActName);
			data_one.put(getText(R.string.payee_name), todayTradeListBean.payerActName);
			data_one.put(getText(R.string.drawee_bank_number), getNRAAccount(todayTradeListBean.payeeActNum,todayTradeListBean.actSpecialFlagPayee));
			data_one.put(getText(R.string.payee_bank_number), getNRAAccount(todayTradeListBean.payerActNum,todayTradeListBean.actSpecialFlagPayer));
			data_one.put(getText(R.string.name_of_the_drawee_bank_name), todayTradeListBean.payeeIbkName);
			data_one.put(getText(R.string.payee_bank_is_name_1), todayTradeListBean.payerIbkName);
			data_one.put(getText(R.string.drawee_bank), todayTradeListBean.payeeIbkNum);
			data_one.put(getText(R.string.payee_account_number), todayTradeListBean.payerIbkNum);

		}

		data_two.put(getText(R.string.query_trade_type), getTradeType(todayTradeListBean));

		data_two.put(getText(R.string.today_trade_query_result_business_type),
				MEBTransferCode.getTranType(todayTradeListBean.tranType));
		// Both strings start empty, so a failed conversion leaves blank cells instead of stopping
		// the fill.
		String dataString = "";
		String timeString = "";
		try {
			Date date = new Date(todayTradeListBean.txnDate);
			dataString = MEBDateUtil.formatDate(date,DATA_FORMAT);
			timeString = MEBDateUtil.formatDate(date,TIME_FORMAT);
		} catch (RuntimeException e) {
			dataString = "";
		}
		data_two.put(getText(R.string.trade_date), dataString);
		data_two.put(getText(R.string.today_trade_query_result_trading_hour), timeString);
		data_two.put(getText(R.string.trade_currency),MEBPublicUtils.getCurreny(mContext,todayTradeListBean.tranCurr));
		// The same getTradeAmount result feeds both the bold cell and mAmount, and it receives
		// tranAmount already formatted by setData.
		CharSequence tradeAmount = getBoldSpan(MEBTodayTradeQueryFragment.getTradeAmount(
				todayTradeListBean.creditDebitFlag, todayTradeListBean.tranType, todayTradeListBean.tranAmount));
		mAmount = MEBTodayTradeQueryFragment.getTradeAmount(todayTradeListBean.creditDebitFlag,
				todayTradeListBean.tranType, todayTradeListBean.tranAmount);
		data_two.put(getText(R.string.today_trade_query_result_transaction_amount), tradeAmount);
		data_two.put(getText(R.string.today_trade_query_result_trade_balance),
				getBoldSpan(todayTradeListBean.acctBalance));
		data_two.put(getText(R.string.date_of_value), todayTradeListBean.intFromDate);
		data_two.put(getText(R.string.exchange_rate), todayTradeListBean.exchangeRate);
		// Marker key with an empty value that takes a slot after the exchange rate in the ordered
		// map.
		data_two.put("*#NUll#*", "");

		data_three.put(getText(R.string.business_running_water_number), todayTradeListBean.jurnalNo);
		data_three.put(getText(R.string.client_application_number), todayTradeListBean.transactionId);
		// Ideographic (full-width) spaces are stripped from the free-text fields in this table;
		// each of these fields must be non-null for replaceAll to run.
		data_three.put(getText(R.string.today_trade_query_result_customer_business_number),
				todayTradeListBean.custBusinessId.replaceAll("　", ""));
		data_three.put(getText(R.string.document_Type),
				MEBTransferCode.getVoucherType(todayTradeListBean.voucherType));
		data_three.put(getText(R.string.consecutive_document_number),
				todayTradeListBean.voucherNum.replaceAll("　", ""));
		data_three.put(getText(R.string.identification_number),
				todayTradeListBean.recordId.replaceAll("　", ""));
		data_three.put(getText(R.string.digest), todayTradeListBean.summary.replaceAll("　", ""));
		// The marker keys differ only in their numeric suffix because map keys must be unique;
		// identical keys would collapse into one entry. One follows each of the longer text
		// fields.
		data_three.put("*#GONE#*00", "");
		data_three.put(getText(R.string.today_trade_query_result_use), todayTradeListBean.usage.replaceAll("　", ""));
		data_three.put("*#GONE#*01", "");
		data_three.put(getText(R.string.remark), todayTradeListBean.remark.replaceAll("　", ""));
		data_three.put("*#GONE#*02", "");
		data_three.put(getText(R.string.TRMO), todayTradeListBean.tranPostscript.replaceAll("　", ""));
		data_three.put("*#GONE#*03", "");

		// Only this map is cleared, because its label set differs between branches. Without
		// clearing, a payee-labelled record followed by a drawee-labelled one would show both
		// sets. The other maps always reuse the same keys.
		data_four.clear();

		// Payee labels are used for flag C with any type but 0011, or for flag D with 0011. For
		// example, flag "d" with type "0011" lands here because the comparisons ignore case. A
		// flag other than C or D leaves the table empty.
		if ((("C").equalsIgnoreCase(todayTradeListBean.creditDebitFlag) && !"0011"
				.equalsIgnoreCase(todayTradeListBean.tranType)) || (("D").equalsIgnoreCase(todayTradeListBean.creditDebitFlag) && ("0011")
				.equalsIgnoreCase(todayTradeListBean.tranType))) {
			data_four.put(getText(R.string.name_payee_name), todayTradeListBean.nameActName);
			data_four.put(getText(R.string.name_payee_account_number), getNRAAccount(todayTradeListBean.nameActNum,todayTradeListBean.actSpecialFlagName));
			data_four.put(getText(R.string.name_payee_opening_bank_name), todayTradeListBean.nameIbkName);
			data_four.put(getText(R.string.name_payee__opening_bank_number), todayTradeListBean.nameIbkNum);
		} else if ((("C").equalsIgnoreCase(todayTradeListBean.creditDebitFlag) && ("0011")
				.equalsIgnoreCase(todayTradeListBean.tranType)) || (("D").equalsIgnoreCase(todayTradeListBean.creditDebitFlag) && !"0011"
				.equalsIgnoreCase(todayTradeListBean.tranType))) {
			data_four.put(getText(R.string.name_drawee_name), todayTradeListBean.nameActName);
			data_four.put(getText(R.string.name_drawee_account_number), getNRAAccount(todayTradeListBean.nameActNum,todayTradeListBean.actSpecialFlagName));
			data_four.put(getText(R.string.name_drawee_account_opening_name), todayTradeListBean.nameIbkName);
			data_four.put(getText(R.string.name_drawee_bank_number), todayTradeListBean.nameIbkNum);
		}

		// The tables are refreshed only after all four maps are complete.
		table_one.updateDatas(data_one);
		table_two.updateDatas(data_two);
		table_three.updateDatas(data_three);
		table_four.updateDatas(data_four);
	}

	/**
	 * Resolves a string resource; these strings serve as table keys, so labels follow the device
	 * locale.
	 */
	private String getText(int ids) {
		return getResources().getString(ids);
	}

	/**
	 * 实现数字加粗
	 */
	private CharSequence getBoldSpan(String text) {
		// The span covers the whole text, from index 0 to its length; text must be non-null, and
		// an empty string yields an empty span.
		SpannableString ss = new SpannableString(text);
		ss.setSpan(spBold, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		return ss;
	}

	/**
	 * Puts both the drawee and payee label sets for the fourth table, each with an empty value,
	 * interleaved pair by pair.
	 */
	private void resetTable4() {
		data_four.put(getText(R.string.name_drawee_name), "");
		data_four.put(getText(R.string.name_payee_name), "");
		data_four.put(getText(R.string.name_drawee_account_number), "");
		data_four.put(getText(R.string.name_payee_account_number), "");
		data_four.put(getText(R.string.name_drawee_account_opening_name), "");
		data_four.put(getText(R.string.name_payee_opening_bank_name), "");
		data_four.put(getText(R.string.name_drawee_bank_number), "");
		data_four.put(getText(R.string.name_payee__opening_bank_number), "");

	}

	/**
	 * Callback raised when the receipt button is tapped; the host registers it with
	 * setOTOnClickListener.
	 */
	public interface OriginalTransactionOnClickListener {
		void OriginalTransactionOnClick();
	}

	@Override
	public void onClick(View v) {
		// setBaseFragment and setOTOnClickListener must be called before the matching button is
		// tapped, since neither field is checked for null here.
		switch (v.getId()) {
		case R.id.bt_back_result:
			mBaseFragment.showResultView();

			break;
		case R.id.bt_receipt_query:
			mListener.OriginalTransactionOnClick();
			break;
		}
	}

	/**
	 * Records a user action under the fixed module id "AP_AM_TT" with the given function name.
	 */
	private void saveUserAction(String funciton) {
		BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_AM_TT",
				funciton);
	}

	/**
	 * Mirrors the swap in updateData: for 0011, C gives the nostro label and D the vostro label,
	 * and other types reverse this. A flag other than C or D, case ignored, including null, gives
	 * an empty string.
	 */
	private String getTradeType(MEBEntAcqTodayTransQueryResultsModel.TradeModel model) {
		if ("0011".equalsIgnoreCase(model.tranType)) {
			if ("C".equalsIgnoreCase(model.creditDebitFlag)) {
				return mContext.getString(R.string.nostro_account);
			} else if ("D".equalsIgnoreCase(model.creditDebitFlag)) {
				return mContext.getString(R.string.vostro_account);
			}
		} else {
			if ("C".equalsIgnoreCase(model.creditDebitFlag)) {
				return mContext.getString(R.string.vostro_account);
			} else if ("D".equalsIgnoreCase(model.creditDebitFlag)) {
				return mContext.getString(R.string.nostro_account);
			}
		}
		return "";
	}

	public void setbackUserAction(String back) {
		bactaction = back;
	}

	/**
	 * Static pass-through; MEBStringUtil decides how the number is shown from the number and its
	 * special flag.
	 */
	public static String getNRAAccount(String accNum, String actSpecialFlag) {
		return MEBStringUtil.getNRAAccount(accNum, actSpecialFlag);
	}

	public void setOTOnClickListener(OriginalTransactionOnClickListener listener) {
		this.mListener = listener;
	}

	/**
	 * Meaningful only after setData; before that it returns the empty string.
	 */
	public String getAmount() {
		return mAmount;
	}

}
