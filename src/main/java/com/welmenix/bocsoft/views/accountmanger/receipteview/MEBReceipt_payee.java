/*
 * Renders a payee-side transfer receipt as a fixed-width view. The constructor inflates the layout
 * at 850 dp and binds each text view once; setDetailData then copies a single receipt query result
 * into them. Text fields go through getValue, so the literal text "null" shows as blank. The
 * account numbers of both parties are prefixed with flag strings derived by MEBReceiptDetail.
 * There is no per-item charge table; voucher number, usage and remark are shown instead.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

public class MEBReceipt_payee extends LinearLayout {

	/**
	 * Used for inflation, dp-to-pixel conversion and currency lookup.
	 */
	private Context mContext;
	private TextView tv_client_number,tv_date,tv_authorize_query_result_payee_accountnum,tv_authorize_query_result_payer_accountnum,tv_authorize_query_result_payer_name,tv_payee_account_bank,
	tv_money,tv_receipt_business_type,tv_receipt_business_number,tv_certificate_number,tv_today_trade_query_result_use,
	tv_remark,tv_receipt_words,tv_trade_organization,tv_trade_channel,tv_handle,tv_receipt_number1,tv_verification_code,
	tv_print_time,tv_print_number,tv_authorize_query_result_payee_name,tv_trade_serial_number,tv_fukuan_account_bank,tv_statement,tv_payment;
	/**
	 * Recomputed on each setDetailData call from nraFlagPayee and nraFlagPay. Each is prefixed,
	 * with no separator, to the matching account number.
	 */
	private String nraFlag_payee,nraFlag_payer;
	/**
	 * Only a Context constructor exists, so the view is built from code. init binds every field
	 * before setDetailData can run.
	 */
	public MEBReceipt_payee(Context context) {
		super(context);
		mContext=context;
		init();
	}
	private void init() {
		// Inflating with this view as root makes the layout's children direct children of this
		// view, so the findViewById calls below can find them.
		LayoutInflater.from(mContext).inflate(R.layout.view_receipt_payee, this);
		// Width is a fixed 850 dp, converted to pixels for the current screen density; height
		// matches the parent.
		LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext,850),LayoutParams.MATCH_PARENT);
		this.setLayoutParams(collSlidlayoutParams);
		tv_client_number=(TextView) findViewById(R.id.tv_client_number);
		tv_date=(TextView) findViewById(R.id.tv_date);
		tv_authorize_query_result_payee_accountnum=(TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
		tv_authorize_query_result_payer_accountnum=(TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
		tv_authorize_query_result_payer_name=(TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		tv_payee_account_bank=(TextView) findViewById(R.id.tv_payee_account_bank);
		tv_money=(TextView) findViewById(R.id.tv_money);
		tv_receipt_business_type=(TextView) findViewById(R.id.tv_receipt_business_type);
		tv_receipt_business_number=(TextView) findViewById(R.id.tv_receipt_business_number);
		tv_certificate_number=(TextView) findViewById(R.id.tv_certificate_number);
		tv_today_trade_query_result_use=(TextView) findViewById(R.id.tv_today_trade_query_result_use);
		tv_remark=(TextView) findViewById(R.id.tv_remark);
		tv_receipt_words=(TextView) findViewById(R.id.tv_receipt_words);
		tv_trade_organization=(TextView) findViewById(R.id.tv_trade_organization);
		tv_trade_channel=(TextView) findViewById(R.id.tv_trade_channel);
		tv_handle=(TextView) findViewById(R.id.tv_handle);
		tv_receipt_number1=(TextView) findViewById(R.id.tv_receipt_number1);
		tv_verification_code=(TextView) findViewById(R.id.tv_verification_code);
		tv_print_time=(TextView) findViewById(R.id.tv_print_time);
		tv_print_number=(TextView) findViewById(R.id.tv_print_number);
		tv_authorize_query_result_payee_name=(TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
		tv_trade_serial_number=(TextView) findViewById(R.id.tv_trade_serial_number);
		// This field shows the payer's bank (payerIbkname), while tv_payee_account_bank shows the
		// payee's (payeeIbkname).
		tv_fukuan_account_bank=(TextView) findViewById(R.id.tv_fukuan_account_bank);
		tv_statement=(TextView) findViewById(R.id.tv_statement);
		tv_payment=(TextView) findViewById(R.id.tv_payment);
		
	}
	
	@SuppressWarnings("static-access")
	public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan){
		nraFlag_payee=MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
		nraFlag_payer=MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
		tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
		tv_receipt_words.setText(getValue(detailHuiDan.postscript));
		tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
		tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));
		tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee+getValue(detailHuiDan.payeeActNo));
		tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer+getValue(detailHuiDan.payerActNo));
		tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
		tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
		tv_client_number.setText(getValue(detailHuiDan.customerNo));
		// The raw transDate is reformatted by MEBPublicUtils.transDate before the literal "null"
		// check.
		tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
		// The amount line is built only when currencyEN is non-empty; otherwise tv_money keeps its
		// existing text. It joins the English currency, the amount formatted with the currency
		// value looked up from currencyCHN, two tab characters, then currencyCHN and amountCHN.
		if(!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)){
			tv_money.setText(getValue(detailHuiDan.currencyEN)+getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext,detailHuiDan.currencyCHN)))+"\t\t"+getValue(detailHuiDan.currencyCHN)+getValue(detailHuiDan.amountCHN));
		}
		tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
		tv_trade_channel.setText(getValue(detailHuiDan.channel));
		tv_handle.setText(getValue(detailHuiDan.handler));
		tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
		tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
		tv_print_time.setText(getValue(detailHuiDan.printDate));
		tv_print_number.setText(getValue(detailHuiDan.printCount));
		tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
		tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
		tv_certificate_number.setText(getValue(detailHuiDan.voucherNo));
		tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
		tv_remark.setText(getValue(detailHuiDan.remark));
		tv_statement.setText(getValue(detailHuiDan.recepitMsg));
		// recepitName is applied only when it is non-empty, so otherwise the payment label keeps
		// the text it already has.
		if(!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
			tv_payment.setText(getValue(detailHuiDan.recepitName));
		}
	}
	// The literal text "null" is shown as empty
	private String getValue(String code){
		return "null".equals(code)?"":code;
	}
}
