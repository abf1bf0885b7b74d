/*
 * A fixed-width receipt panel. The constructor inflates the receipt layout and looks up every
 * label, and setDetailData then copies one detail model's strings into those labels and builds a
 * fee table beneath them. Nearly every text passes through getValue, which blanks the literal
 * string "null". Account numbers are prefixed with a flag derived from the model's nraFlag fields.
 * The fee section is an MEBSimpleTable with a header row plus one row per fee. setDetailData
 * relies on the views found in init, which the only constructor runs first.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.receiptverify.MEBEntReceiptVerifyQueryResultsListModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.simpleTable.MEBSimpleTable;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  : 非现金业务业务交易回单
 */
public class MEBReceipt_yuan_payer extends LinearLayout {
	/**
	 * Kept so that init and setDetailData can inflate layouts, convert dp to pixels, resolve
	 * currencies and build the fee table after construction.
	 */
	private Context mContext;

	private TextView tv_message_type; // 报文类型
	private TextView tv_today_trade_query_result_business_types; // 业务种类 /业务类型
	private TextView tv_payment_declare_number; // 外汇局申报号码/支付结算号
	private TextView tv_business_identification_number; // 业务标识号
	private TextView tv_print_time; // 打印日期
	private TextView tv_print_number; // 打印次数
	private TextView tv_trade_serial_number; //报文流水号
	private TextView tv_payment;          // 用于人民币 对账单号
	private TextView tv_statement; // 对账单摘要
	private TextView tv_receipt_business_number; // 业务编号


	private TextView tv_receipt_number1; //回单号码

	// 行内中文信息
	// 收款人
	private TextView tv_authorize_query_result_payee_name;
	// 收款人开户行信息
	private TextView tv_payee_opening_bank;
	// 收款人账号
	private TextView tv_authorize_query_result_payee_accountnum;
	// 付款人
	private TextView tv_authorize_query_result_payer_name;
	// 付款人开户行信息
	private TextView tv_fukuan_account_bank;
	// 付款人账号
	private TextView tv_authorize_query_result_payer_accountnum;
	private TextView tv_today_trade_query_result_use; // 用于人民币交易用途,//用于外系统，对公中心代码,
														// //用于单位简称
	// 收付款人境内外标识
	private String nraFlag_payee;
	/**
	 * Computed at the start of setDetailData and prepended to the payee and payer account numbers
	 * in the same call.
	 */
	private String nraFlag_payer;
	// 附言
	private TextView tv_receipt_words;
	// 验证码
	private TextView tv_verification_code;
	
	//收款行的信息：行号:，行名
	private TextView tv_receiving_line_number;
	private TextView tv_receiving_line_name;
	
	
	//付款行的信息：行号:，行名
	private TextView tv_line_number;
	private TextView tv_line_name;
	
	//交易记账账号:
	private TextView tv_receipt_kouzhangzhanghao;
	
	//交易记账账号户名：
	private TextView tv_receipt_kouzhanghuming;


	/**
	 * 系统信息
	 */

	// 客户号
	private TextView tv_client_number;
	// 日期
	private TextView tv_date;
	// 币种金额
	private TextView tv_money;
	// 交易机构
	private TextView tv_trade_organization;
	// 交易渠道
	private TextView tv_trade_channel;
	// 经办
	private TextView tv_handle;

	//费用明细
	private LinearLayout tv_receipt_fee_detail;
	/**
	 * Rebuilt on every setDetailData call, with its row count taken from that call's fee list.
	 */
	private MEBSimpleTable simpleTable;

	public MEBReceipt_yuan_payer(Context context) {
		super(context);
		mContext = context;
		// mContext must be assigned before this call, because init inflates the layout and
		// converts dp with it.
		init();
	}

	private void init() {
		// Inflating with this view as root attaches the layout's children directly to this
		// LinearLayout, so the findViewById lookups below search them.
		LayoutInflater.from(mContext).inflate(
				R.layout.view_receipt_yuan_payer, this);
		// The width is fixed at 850dp converted to pixels and the height fills the parent; this
		// replaces any layout params set before init.
		LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
				MEBPublicUtils
						.dip2px(mContext, 850), LinearLayout.LayoutParams.MATCH_PARENT);
		this.setLayoutParams(collSlidlayoutParams);
	
		// 客户号
		tv_client_number = (TextView) findViewById(R.id.tv_client_number);
		// 日期
		tv_date = (TextView) findViewById(R.id.tv_date);

		// 收款行：
		tv_payee_opening_bank = (TextView) findViewById(R.id.tv_payee_opening_bank);
		// 币种金额
		tv_money = (TextView) findViewById(R.id.tv_money);
		// 交易机构
		tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
		// 交易渠道
		tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
		// 经办
		tv_handle = (TextView) findViewById(R.id.tv_handle);
		// 回单号码
		tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
		// 验证码
		tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
		// 打印日期
		tv_print_time = (TextView) findViewById(R.id.tv_print_time);
		// 打印次数
		tv_print_number = (TextView) findViewById(R.id.tv_print_number);
		// 每个人信息
		// 收款人
		tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
		// 附言
		tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);
		// 用途
		tv_today_trade_query_result_use = (TextView) findViewById(R.id.tv_today_trade_query_result_use);
		// 付款开户行
		tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
		// 付款人
		tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		// 付款人账号
		tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		// 收款人账号
		tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		// 交易流水号
		tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);

		// 对账单摘要
		tv_statement = (TextView) findViewById(R.id.tv_statement);
		// 对账单号
		tv_payment = (TextView) findViewById(R.id.tv_payment);

		// 报文类型
		tv_message_type = (TextView) findViewById(R.id.tv_message_type);
		//业务类型
		tv_today_trade_query_result_business_types = (TextView) findViewById(R.id.tv_today_trade_query_result_business_types);
		//外汇局申报号码
		tv_payment_declare_number = (TextView) findViewById(R.id.tv_payment_declare_number);
		//业务标识号 
		tv_business_identification_number = (TextView) findViewById(R.id.tv_business_identification_number);
		//业务编号
		tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
		//付款行行号:
		tv_line_number = (TextView) findViewById(R.id.tv_line_number);
		//收款行的信息：行号:
		tv_receiving_line_number = (TextView) findViewById(R.id.tv_receiving_line_number);
		//付款行的信息：行名
		tv_line_name = (TextView) findViewById(R.id.tv_line_name);
		//收款行的信息：行名
		tv_receiving_line_name = (TextView) findViewById(R.id.tv_receiving_line_name);
		//交易记账账号:
		tv_receipt_kouzhangzhanghao=(TextView) findViewById(R.id.tv_receipt_kouzhangzhanghao);
		//交易记账账号户名：
		tv_receipt_kouzhanghuming=(TextView) findViewById(R.id.tv_receipt_kouzhanghuming);
		//费用明细
		tv_receipt_fee_detail=(LinearLayout) findViewById(R.id.tv_receipt_fee_detail);
		

	}

	/**
	 * Writes to views found in init, so it runs after construction and, as with any Android view
	 * change, on the UI thread.
	 */
	public void setDetailData(
			MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
		// getNRAFlag turns each raw territory flag into the text that is prefixed to the matching
		// account number.
		nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
		nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
		
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		// 附言
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));
		// 收款人姓名
		tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
		// 收款人开户行信息
		tv_payee_opening_bank.setText(getValue(detailHuiDan.payeeIbkname));
		// The label is the flag text directly followed by the number, with no separator and no
		// getValue filtering of the flag.
		tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));

		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		// transDate reformats the raw date first, and getValue then filters the reformatted
		// result.
		tv_date.setText(getValue(MEBPublicUtils
				.transDate(detailHuiDan.transDate)));
		
		// With no English currency code the money label is left unchanged, keeping the layout's
		// text or an earlier call's text. Otherwise it shows the English code, the amount
		// formatted for the currency that getCurreny resolves from currencyCHN, two tabs, then the
		// Chinese currency name and the amount in Chinese.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
			tv_money.setText(getValue(detailHuiDan.currencyEN)
					+ getValue(MEBPublicUtils.transMoneyFormat(
					detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext,
							detailHuiDan.currencyCHN)))
					+ "\t\t" + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));

		}
		tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
		tv_trade_channel.setText(getValue(detailHuiDan.channel));
		tv_handle.setText(getValue(detailHuiDan.handler));
		tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
		tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
		tv_print_time.setText(getValue(detailHuiDan.printDate));
		tv_print_number.setText(getValue(detailHuiDan.printCount));
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
		tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		// The statement number label is overwritten only when recepitName has content; otherwise
		// its earlier text stays.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
		tv_message_type.setText(getValue(detailHuiDan.telegType));
		
		tv_today_trade_query_result_business_types.setText(getValue(detailHuiDan.busiType));
		tv_payment_declare_number.setText(getValue(detailHuiDan.fprsNo));
		tv_business_identification_number.setText(getValue(detailHuiDan.txnidn));
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		tv_line_number.setText(getValue(detailHuiDan.sndbak));
		tv_receiving_line_number.setText(getValue(detailHuiDan.rcvbak));
		tv_line_name.setText(getValue(detailHuiDan.sndbkm));
		tv_receiving_line_name.setText(getValue(detailHuiDan.rcvbkm));
		tv_receipt_kouzhangzhanghao.setText(getValue(detailHuiDan.debitCreditNo));
		tv_receipt_kouzhanghuming.setText(getValue(detailHuiDan.debitCreditName));
		
		// A null list and an empty list both produce a table holding only the header row.
		List<MEBEntReceiptVerifyQueryResultsListModel > feeDataList = detailHuiDan.list;
		// 表头一行加上每条费用一行
		simpleTable = new MEBSimpleTable(mContext, (feeDataList == null ? 0 : feeDataList.size())+1, 3);
		simpleTable.setEven(true);
		// Row-major cell data. The first inner list is the header, and each later list holds fee
		// name, deduction account and amount. With two fees the data has 3 rows of 3 cells,
		// matching the size passed to the table above.
		List<List<String>> data = new ArrayList<List<String>>();
		List<String> one = new ArrayList<String>();
		one.add("费用名称");
		one.add("扣费账号");
		one.add("费用金额");
		data.add(one);
		if(feeDataList != null && feeDataList.size() != 0){
			for(MEBEntReceiptVerifyQueryResultsListModel el : feeDataList){
				List<String> d = new ArrayList<String>();
				// Fee name and account are added without getValue, so they appear exactly as the
				// model holds them.
				d.add(el.chargeTypeMsg);
				d.add(el.feeAccNo);
				// The amount cell is the currency code followed by the amount, formatted with what
				// getCodeAndCure returns for that code. A missing currency gives a blank cell
				// instead of an unformatted amount.
				if (!MEBStringUtil.isEmptyOrNull(el.chargeAmountCurr)) {
					d.add(el.chargeAmountCurr+MEBPublicUtils.transMoneyFormat(
							el.chargeAmount, MEBTransferCode.getCodeAndCure(el.chargeAmountCurr)));
				} else {
					d.add("");
				}
				data.add(d);
			}
		}
		simpleTable.setTableData(data);
		// The table is appended rather than replacing earlier content, so each call to
		// setDetailData adds another fee table to this container.
		tv_receipt_fee_detail.addView(simpleTable,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));

	}

	/**
	 * Only the exact text "null" becomes an empty string; a null reference and all other text are
	 * returned unchanged.
	 */
	private String getValue(String value) {
		if ("null".equals(value))
			return "";
		return value;
	}
}
