/*
 * Renders one transaction receipt, including the original payee's name and account, from the
 * view_receipt_yuan_payee layout. Construction runs init, which inflates that layout into this
 * LinearLayout, fixes its size and looks up every TextView. setDetailData then fills those views
 * from a receipt model. Each value passes through getValue, so the literal text "null" displays as
 * blank. Account numbers get a prefix from MEBReceiptDetail.getNRAFlag. The amount and
 * statement-name fields are written only when their source strings are non-empty.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

public class MEBReceipt_yuan_payee extends LinearLayout {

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
	/**
	 * tv_yuan_name receives origPayeeName and tv_yuan_shou receives origPayeeAccNo in
	 * setDetailData.
	 */
	private TextView tv_yuan_name;
	private TextView tv_yuan_shou;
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

	private Context mContext;
	/**
	 * Recomputed from the model at the start of each setDetailData call and used only for the two
	 * account-number lines.
	 */
	private String nraFlag_payee;
	private String nraFlag_payer;

	/**
	 * The only constructor takes a Context alone, so the view can be built in code but not
	 * declared in XML.
	 */
	public MEBReceipt_yuan_payee(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	private void init() {
		// The root this attaches the inflated children directly to this view; every findViewById
		// below depends on this running first.
		LayoutInflater.from(mContext).inflate(R.layout.view_receipt_yuan_payee,
				this);
		// Width is 850 passed through dip2px, and height matches the parent.
		LayoutParams collSlidlayoutParams = new LayoutParams(
				MEBPublicUtils.dip2px(mContext, 850.0f),
				LayoutParams.MATCH_PARENT);
		setLayoutParams(collSlidlayoutParams);

		// Ids not present in view_receipt_yuan_payee would leave fields null and make
		// setDetailData throw.
		tv_client_number = (TextView) findViewById(R.id.tv_client_number);
		tv_date = (TextView) findViewById(R.id.tv_date);
		// 收款账号网点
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
		tv_yuan_name = (TextView) findViewById(R.id.tv_yuan_name);
		tv_yuan_shou = (TextView) findViewById(R.id.tv_yuan_shou);
		tv_consecutive_document_number = (TextView) findViewById(R.id.tv_consecutive_document_number);

		tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
		tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type);
		tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
		tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);

		tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
		tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		// 客户回单声明
		tv_statement = (TextView) findViewById(R.id.tv_statement);
		// 该回单不作为银行支持证明
		tv_payment = (TextView) findViewById(R.id.tv_payment);
	}

	/**
	 * Requires a non-null model. When called again, tv_money and tv_payment keep their earlier
	 * text if currencyEN or recepitName is now empty, while all other fields are overwritten.
	 */
	public void setDetailData(
			MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
		nraFlag_payee = MEBReceiptDetail
				.getNRAFlag(detailHuiDan.nraFlagPayee);
		nraFlag_payer = MEBReceiptDetail
				.getNRAFlag(detailHuiDan.nraFlagPay);

		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));

		tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
		tv_payee_opening_bank.setText(getValue(detailHuiDan.payeeIbkname));
		// The flag strings set at the top of this method go directly before the account number,
		// with no separator.
		tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee
				+ getValue(detailHuiDan.payeeActNo));
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer
				+ getValue(detailHuiDan.payerActNo));

		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		tv_date.setText(getValue(MEBPublicUtils
				.transDate(detailHuiDan.transDate)));
		// For a non-empty currencyEN, the money text joins currencyEN, the amount formatted with
		// the currency getCurreny finds for currencyCHN, two tab characters, currencyCHN and
		// amountCHN.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
			tv_money.setText(getValue(detailHuiDan.currencyEN)
					+ getValue(MEBPublicUtils.transMoneyFormat(
							detailHuiDan.amount, MEBPublicUtils.getCurreny(
									mContext, detailHuiDan.currencyCHN)))
					+ "\t\t"
					+ getValue(detailHuiDan.currencyCHN)
					+ getValue(detailHuiDan.amountCHN));
		}
		tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
		tv_trade_channel.setText(getValue(detailHuiDan.channel));
		tv_handle.setText(getValue(detailHuiDan.handler));
		tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
		tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
		tv_print_time.setText(getValue(detailHuiDan.printDate));
		tv_print_number.setText(getValue(detailHuiDan.printCount));
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
		tv_consecutive_document_number.setText(getValue(detailHuiDan.voucherNo));
		tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
		tv_remark.setText(getValue(detailHuiDan.remark));
		tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
		// The original payee's account and name come from origPayeeAccNo and origPayeeName.
		tv_yuan_shou.setText(getValue(detailHuiDan.origPayeeAccNo));
		tv_yuan_name.setText(getValue(detailHuiDan.origPayeeName));
		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		// An empty recepitName leaves tv_payment showing whatever text it already had.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName))
			tv_payment.setText(getValue(detailHuiDan.recepitName));

	}

	/**
	 * Maps the exact text "null" to "" and returns every other input, including a null reference,
	 * unchanged: for example, "null" gives "" and "12" gives "12".
	 */
	private String getValue(String code) {
		if ("null".equals(code)) {
			return "";
		} else {
			return code;
		}

	}

}
