/*
 * Shows one transaction receipt as a fixed layout of labelled text fields, including the original
 * payee's name and account. The constructor inflates view_receipt_payment_payer_originalpayee into
 * this LinearLayout, sets its size and binds every TextView field, so the fields are ready before
 * setDetailData is called. setDetailData copies each value from the receipt model into its
 * TextView, passing it through getValue. It prefixes the payer and payee account numbers with
 * flags from MEBReceiptDetail.getNRAFlag. It fills the amount and payment-statement fields only
 * when their source values are non-empty.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

public class MEBReceipt_payment_payer_originalpayee extends LinearLayout{

	private TextView tv_client_number;
	private TextView tv_date;
	// 收款账号网点
	private TextView tv_payee_opening_bank;
	private TextView tv_money;
	private TextView tv_trade_organization;
	private TextView tv_trade_channel;
	private TextView tv_handle;
	private TextView tv_receipt_number1;
	private TextView tv_verification_code;
	private TextView tv_print_time;
	// 打印次数
	private TextView tv_print_number;
	private TextView tv_authorize_query_result_payee_name;
	private TextView tv_receipt_words;
	private TextView tv_remark;
	private TextView tv_today_trade_query_result_use;
	private TextView tv_primary_payee_name;
	private TextView tv_primary_payee_number;
	// 连续凭证号
	private TextView tv_consecutive_document_number;
	private TextView tv_receipt_business_number;
	private TextView tv_receipt_business_type;
	// 付款网点
	private TextView tv_fukuan_account_bank;
	private TextView tv_authorize_query_result_payer_name;
	private TextView tv_authorize_query_result_payer_accountnum;
	private TextView tv_authorize_query_result_payee_accountnum;
	private TextView tv_trade_serial_number;
	private TextView tv_statement;
	// 收方声明
	private TextView tv_payment;
	/**
	 * Flag strings put before the payee and payer account numbers; setDetailData recomputes them
	 * on every call and nothing else reads them.
	 */
	private String nraFlag_payee;
	private String nraFlag_payer;

	/**
	 * Kept for inflation in init and for the dip2px and getCurreny calls, which need a Context.
	 */
	private Context mContext;

	/**
	 * There is only a Context constructor, so the view must be created in code; inflating it from
	 * an XML tag would need the (Context, AttributeSet) form.
	 */
	public MEBReceipt_payment_payer_originalpayee(Context context) {
		super(context);
		mContext = context;
		init();
	}

	private void init() {
		// Inflating with this as the root attaches the layout's children to this view, which is
		// why the findViewById calls below work; they must come after this line or they return
		// null.
		LayoutInflater.from(mContext).inflate(R.layout.view_receipt_payment_payer_originalpayee, this);
		// Width is 850 converted by dip2px, and height fills the parent.
		LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
				MEBPublicUtils.dip2px(mContext, 850.0f), LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);
		// Every id must exist in the inflated layout; a missing id leaves its field null, and the
		// matching setText in setDetailData then throws.
		tv_client_number = (TextView) findViewById(R.id.tv_client_number);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_payee_opening_bank = (TextView) findViewById(R.id.tv_payee_opening_bank);
		tv_money = (TextView) findViewById(R.id.tv_money);
		tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
		tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
		tv_handle = (TextView) findViewById(R.id.tv_handle);
		tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
		tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
		tv_print_time = (TextView) findViewById(R.id.tv_print_time);
		tv_print_number = (TextView) findViewById(R.id.tv_print_number);
		tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
		tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);
		tv_remark = (TextView) findViewById(R.id.tv_remark);
		tv_today_trade_query_result_use = (TextView) findViewById(R.id.tv_today_trade_query_result_use);
		tv_primary_payee_name = (TextView) findViewById(R.id.tv_primary_payee_name);
		tv_primary_payee_number = (TextView) findViewById(R.id.tv_primary_payee_number);
		tv_consecutive_document_number = (TextView) findViewById(R.id.tv_consecutive_document_number);
		tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
		tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type);
		tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
		tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
		tv_statement = (TextView) findViewById(R.id.tv_statement);
		tv_payment = (TextView) findViewById(R.id.tv_payment);
	}

	/**
	 * detailHuiDan must be non-null. A second call overwrites each field, except tv_money and
	 * tv_payment, which keep their old text when their guard fails.
	 */
	public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
		nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
		nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));
		// 收方账号开户名称
		tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
		// 收方账号开户网点
		tv_payee_opening_bank.setText(getValue(detailHuiDan.payeeIbkname));
		// 收方账号
		tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
		// 付方账号
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));
		// 付方账号开户名
		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		// 付方账号开户网点tv_fukuan_account_bank
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
		// 客户号
		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		// 交易日期
		tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
		// The amount line is built only when currencyEN is non-empty; otherwise tv_money keeps its
		// layout text. Its parts are currencyEN, then amount formatted for the currency resolved
		// from currencyCHN, then two tabs, then currencyCHN and amountCHN.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
			// 交易金额
			tv_money.setText(getValue(detailHuiDan.currencyEN)
					+ getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount,
							MEBPublicUtils.getCurreny(mContext, detailHuiDan.currencyCHN))) + "\t\t"
					+ getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
		}
		// 交易机构
		tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
		// 交易渠道
		tv_trade_channel.setText(getValue(detailHuiDan.channel));
		// 经办
		tv_handle.setText(getValue(detailHuiDan.handler));
		// 回单编号
		tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
		// 验证码
		tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
		// 打印时间
		tv_print_time.setText(getValue(detailHuiDan.printDate));
		// 打印次数
		tv_print_number.setText(getValue(detailHuiDan.printCount));
		// 交易流水号
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
		// 连续凭证号
		tv_consecutive_document_number.setText(getValue(detailHuiDan.voucherNo));
		// 用途
		tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
		// 代办附言
		tv_remark.setText(getValue(detailHuiDan.remark));
		// 业务类型
		tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
		// 原收款人账号
		tv_primary_payee_number.setText(getValue(detailHuiDan.origPayeeAccNo));
		// 原收款账号户名
		tv_primary_payee_name.setText(getValue(detailHuiDan.origPayeeName));
		// 客户回单声明

		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		// 该回单不作为银行支持证明
		if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName))
			tv_payment.setText(getValue(detailHuiDan.recepitName));
	}


	/**
	 * Only the literal four-letter text "null" becomes an empty string: "null" gives "", "ABC"
	 * gives "ABC", and a real null reference is returned unchanged.
	 */
	private String getValue(String code) {
		if ("null".equals(code)) {
			return "";
		} else {
			return code;
		}

	}
}
