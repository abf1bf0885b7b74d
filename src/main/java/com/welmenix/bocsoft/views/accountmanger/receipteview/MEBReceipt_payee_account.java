/*
 * Shows one receipt's detail as a fixed-width panel of text fields, filled from a single
 * query-result model. The constructor saves the context and calls init, which inflates the layout
 * and looks up every TextView once. setDetailData then copies model fields into those views,
 * passing each through getValue so that the literal text "null" shows as empty. Payee and payer
 * account numbers get a prefix from MEBReceiptDetail.getNRAFlag. The amount line joins the English
 * currency, the formatted amount and the Chinese currency text.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

/**
 * @Description: 收款人账户
 */
public class MEBReceipt_payee_account extends LinearLayout {

	/**
	 * This is the only constructor, so the view is built in code and not from XML attributes.
	 * mContext is assigned before init runs because init inflates the layout and converts dp
	 * through it.
	 */
	public MEBReceipt_payee_account(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	/**
	 * 收款人账户
	 */
	private TextView tv_receipt_business_number;
	private TextView tv_receipt_words;
	private TextView tv_receipt_usage;
	private TextView tv_receipt_number1;
	private TextView tv_fukuan_account_bank;
	private TextView tv_authorize_query_result_payer_name;
	private TextView tv_authorize_query_result_payer_accountnum;
	private TextView tv_trade_serial_number;
	private TextView tv_authorize_query_result_payee_name;
	private TextView tv_payee_opening_bank;
	private TextView tv_authorize_query_result_payee_accountnum;
	private TextView tv_message_type;
	private TextView tv_today_trade_query_result_business_type;
	private TextView tv_business_identification_number;
	private TextView tv_line_number;
	private TextView tv_receiving_line_number;
	private TextView tv_line_name;
	private TextView tv_payment_declare_number;
	private TextView tv_account_number1;
	private TextView tv_account_name1;
	private TextView tv_receiving_line_name;
	private TextView tv_statement;
	private TextView tv_payment;

	/**
	 * 底层公共布局
	 */
	private TextView tv_client_number;
	private TextView tv_date;
	private TextView tv_money;
	private TextView tv_trade_organization;
	private TextView tv_trade_channel;
	private TextView tv_handle;
	private TextView tv_verification_code;
	private TextView tv_print_time;
	private TextView tv_print_number;
	/**
	 * Set once by the constructor; init and setDetailData use it for inflating, dp conversion and
	 * currency lookups.
	 */
	private Context mContext;
	/**
	 * Both prefixes are recomputed on every setDetailData call and are only read within that same
	 * call, where they are prepended to the account numbers.
	 */
	private String nraFlag_payee;
	private String nraFlag_payer;


	/**
	 * Can be called again to show another receipt. Most fields are overwritten each time, but
	 * tv_money and tv_payment are set only when their source is non-empty. On a repeat call with
	 * an empty currencyEN or recepitName, they keep the previous receipt's text.
	 */
	public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {

		// The two flags are computed first because both account-number lines below are built as
		// the flag followed by the number.
		nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
		nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));
		tv_receipt_usage.setText(getValue(detailHuiDan.useInfo));
		tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
		tv_payee_opening_bank.setText(getValue(detailHuiDan.payeeIbkname));
		// Example: if getNRAFlag yields prefix P and payeeActNo is "123", the field shows "P123".
		// If payeeActNo is the literal "null", getValue blanks it and only P is shown.
		tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
		tv_message_type.setText(getValue(detailHuiDan.telegType));
		tv_today_trade_query_result_business_type.setText(getValue(detailHuiDan.busiType));
		tv_business_identification_number.setText(getValue(detailHuiDan.txnidn));
		tv_line_number.setText(getValue(detailHuiDan.sndbak));
		tv_receiving_line_number.setText(getValue(detailHuiDan.rcvbak));
		tv_line_name.setText(getValue(detailHuiDan.sndbkm));
		tv_payment_declare_number.setText(getValue(detailHuiDan.fprsNo));
		tv_account_number1.setText(getValue(detailHuiDan.debitCreditNo));
		tv_account_name1.setText(getValue(detailHuiDan.debitCreditName));
		tv_receiving_line_name.setText(getValue(detailHuiDan.rcvbkm));
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));
		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));

		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		// The converted date is itself passed through getValue, so a "null" string coming back
		// from transDate is blanked as well.
		tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
		if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)){
			// The parts are appended in this order: currencyEN, the amount formatted for the code
			// that getCurreny derives from currencyCHN, two tab characters, currencyCHN, then
			// amountCHN. For example, currencyEN "USD" gives text that starts with "USD", then the
			// formatted amount, a tab gap, and the Chinese currency and amount text.
			tv_money.setText(new StringBuilder().append(getValue(detailHuiDan.currencyEN))
					.append(getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext,detailHuiDan.currencyCHN)))).append("\t\t")
					.append(getValue(detailHuiDan.currencyCHN)).append(getValue(detailHuiDan.amountCHN)).toString());
		}

		tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
		tv_trade_channel.setText(getValue(detailHuiDan.channel));
		tv_handle.setText(getValue(detailHuiDan.handler));
		tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));

		tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
		tv_print_time.setText(getValue(detailHuiDan.printDate));
		tv_print_number.setText(getValue(detailHuiDan.printCount));
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		// The layout's default text for tv_payment is replaced only when a receipt name is
		// present.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
	}

	private void init() {
		// Inflating with this as the parent and attaching makes the layout's views children of
		// this LinearLayout, which is what lets the findViewById calls below reach them.
		LayoutInflater.from(mContext).inflate(R.layout.view_receipt_payee_account, this);
		LinearLayout.LayoutParams collSlidlayoutParams;
		// The width is fixed at 800dp converted to pixels for the device density, and the height
		// fills the parent. A caller can still replace these params after construction.
		collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext,800), LinearLayout.LayoutParams.MATCH_PARENT);
		this.setLayoutParams(collSlidlayoutParams);
		// Each id looked up here has to exist in view_receipt_payee_account. If one does not,
		// findViewById returns null, and setDetailData fails when it writes to that field.
		tv_client_number = (TextView) findViewById(R.id.tv_client_number);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_money = (TextView) findViewById(R.id.tv_money);
		tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
		tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
		tv_handle = (TextView) findViewById(R.id.tv_handle);
		tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
		tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
		tv_print_time = (TextView) findViewById(R.id.tv_print_time);
		tv_print_number = (TextView) findViewById(R.id.tv_print_number);

		tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);
		tv_receipt_usage = (TextView) findViewById(R.id.tv_receipt_usage);
		tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
		tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
		tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
		tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
		tv_payee_opening_bank = (TextView) findViewById(R.id.tv_payee_opening_bank);
		tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		tv_message_type = (TextView) findViewById(R.id.tv_message_type);
		tv_today_trade_query_result_business_type = (TextView) findViewById(R.id.tv_today_trade_query_result_business_type);
		tv_business_identification_number = (TextView) findViewById(R.id.tv_business_identification_number);
		tv_line_number = (TextView) findViewById(R.id.tv_line_number);
		tv_receiving_line_number = (TextView) findViewById(R.id.tv_receiving_line_number);
		tv_line_name = (TextView) findViewById(R.id.tv_line_name);
		tv_receiving_line_name = (TextView) findViewById(R.id.tv_receiving_line_name);
		tv_payment_declare_number = (TextView) findViewById(R.id.tv_payment_declare_number);
		tv_account_number1 = (TextView) findViewById(R.id.tv_account_number1);
		tv_account_name1 = (TextView) findViewById(R.id.tv_account_name1);

		tv_statement = (TextView) findViewById(R.id.tv_statement);
		tv_payment = (TextView) findViewById(R.id.tv_payment);
	}

	/**
	 * Turns the literal string "null" into an empty string and returns every other value
	 * unchanged, including a real null. Calling equals on the constant keeps a null argument from
	 * throwing.
	 */
	private String getValue(String str){
		if ("null".equals(str))str = "";
		return str;
	}
}
