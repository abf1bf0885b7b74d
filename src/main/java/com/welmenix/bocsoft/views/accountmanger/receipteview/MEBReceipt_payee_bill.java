/*
 * Shows the detail of one bill-type receipt as a fixed-width panel of text fields, filled from a
 * single query-result model. The constructor stores the context and calls init, which inflates the
 * layout, sets an 850dp width and caches every TextView. setDetailData then fills those views from
 * the model, passing each value through getValue so that the literal "null" shows as empty. Beyond
 * the shared receipt fields, it adds draft data: face currency and amount, issue and acceptance
 * dates, issuing branch, voucher and serial numbers, and the drawer's account number and name.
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
 * @Description: 收款人票据
 */
public class MEBReceipt_payee_bill extends LinearLayout {
	/**
	 * 收款人票据
	 */
	private TextView tv_receipt_business_number;
	private TextView tv_receipt_words;
	private TextView tv_receipt_business_type;
	private TextView tv_receipt_number1;
	private TextView tv_fukuan_account_bank;
	private TextView tv_authorize_query_result_payer_name;
	private TextView tv_authorize_query_result_payer_accountnum;
	private TextView tv_trade_serial_number;
	private TextView tv_consecutive_document_number;
	private TextView tv_today_trade_query_result_use;
	private TextView tv_paper_money;
	private TextView tv_paper_issuing_date;
	private TextView tv_paper_issued_institution;
	private TextView tv_authorize_query_result_payee_name;
	private TextView tv_payee_opening_bank;
	private TextView tv_authorize_query_result_payee_accountnum;
	private TextView tv_acceptance_date;
	private TextView tv_financial_serial_number;
	private TextView tv_drawer_number;
	private TextView tv_drawer_name;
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
	 * Recomputed on every setDetailData call and prepended to the payee and payer account numbers
	 * in that same call.
	 */
	private String nraFlag_payee;
	private String nraFlag_payer;

	/**
	 * mContext must be assigned before init, because init inflates the layout and converts dp
	 * through it. This is why setDetailData can assume every view field is already populated.
	 */
	public MEBReceipt_payee_bill(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	/**
	 * Can be called more than once. Most fields are overwritten, but tv_paper_money, tv_money and
	 * tv_payment change only when draftCure, currencyEN or recepitName are non-empty. Otherwise
	 * they keep the layout's text or the previous receipt's text.
	 */
	public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {

		// The flags are computed before any account number is written, since both account lines
		// start with their flag.
		nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
		nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));
		tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
		tv_payee_opening_bank.setText(getValue(detailHuiDan.payeeIbkname));
		// Example: if the payee flag is P and payeeActNo is "456", the field shows "P456". A
		// literal "null" number leaves only P.
		tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee +(getValue(detailHuiDan.payeeActNo)));
		tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
		tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
		//票面币种及金额
		if (!MEBPublicUtils.isEmpty(detailHuiDan.draftCure)) {
			// Unlike tv_money, the amount here is formatted with draftCure passed in directly, and
			// the prefix comes from getCodeAndCure applied to that same code. If draftCure is
			// empty, nothing is written.
			tv_paper_money.setText(getValue(MEBPublicUtils.getCodeAndCure(mContext,detailHuiDan.draftCure)) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.draftAmount, detailHuiDan.draftCure)));
		}
		tv_paper_issuing_date.setText(getValue(detailHuiDan.issuedDate));
		tv_consecutive_document_number.setText(getValue(detailHuiDan.voucherNo));
		tv_acceptance_date.setText(getValue(detailHuiDan.honourDate));
		tv_financial_serial_number.setText(getValue(detailHuiDan.draftJrnlNo));
		tv_paper_issued_institution.setText(getValue(detailHuiDan.issuedBranch));
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));
		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));

		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		// The converted date also goes through getValue, so a "null" string returned by transDate
		// is shown as empty.
		tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
		if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)){
			// The text is assembled as currencyEN, the amount formatted for the code getCurreny
			// derives from currencyCHN, two tabs, currencyCHN and amountCHN. For example, "USD"
			// then the formatted amount, a tab gap, then the Chinese currency and amount text.
			tv_money.setText(new StringBuilder().append(getValue(detailHuiDan.currencyEN))
							.append(getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext, detailHuiDan.currencyCHN)))).append("\t\t")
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
		// The drawer fields are read from draftAcctNo and draftAcctName, not from the payer fields
		// written earlier.
		tv_drawer_number.setText(getValue(detailHuiDan.draftAcctNo));
		tv_drawer_name.setText(getValue(detailHuiDan.draftAcctName));
		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		// tv_payment keeps its layout text unless a receipt name is present.
		if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
	}

	private void init() {
		// Attaching to this as the parent puts the inflated views inside this LinearLayout, which
		// is what lets the findViewById calls below find them.
		LayoutInflater.from(mContext).inflate(R.layout.view_receipt_payee_bill, this);
		LinearLayout.LayoutParams collSlidlayoutParams;
		// The width is fixed at 850dp, converted to pixels for the device density, and the height
		// matches the parent. A caller may still replace these params later.
		collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext,850), LinearLayout.LayoutParams.MATCH_PARENT);
		this.setLayoutParams(collSlidlayoutParams);
		// Every id must exist in view_receipt_payee_bill. A missing one leaves its field null, and
		// setDetailData then fails when it writes to that field.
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
		tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
		tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type);
		tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
		tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
		tv_consecutive_document_number = (TextView) findViewById(R.id.tv_consecutive_document_number);
		tv_today_trade_query_result_use = (TextView) findViewById(R.id.tv_today_trade_query_result_use);
		tv_paper_money = (TextView) findViewById(R.id.tv_paper_money);
		tv_paper_issuing_date = (TextView) findViewById(R.id.tv_paper_issuing_date);
		tv_paper_issued_institution = (TextView) findViewById(R.id.tv_paper_issued_institution);
		tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
		tv_payee_opening_bank = (TextView) findViewById(R.id.tv_payee_opening_bank);
		tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		tv_acceptance_date = (TextView) findViewById(R.id.tv_acceptance_date);
		tv_financial_serial_number = (TextView) findViewById(R.id.tv_financial_serial_number);
		tv_drawer_number = (TextView) findViewById(R.id.tv_drawer_number);
		tv_drawer_name = (TextView) findViewById(R.id.tv_drawer_name);

		tv_statement = (TextView) findViewById(R.id.tv_statement);
		tv_payment = (TextView) findViewById(R.id.tv_payment);
	}

	/**
	 * Maps only the literal text "null" to an empty string. Other values, including a real null,
	 * pass through unchanged, and equals is called on the constant so a null argument does not
	 * throw.
	 */
	private String getValue(String str){
		if ("null".equals(str))str = "";
		return str;
	}
}
