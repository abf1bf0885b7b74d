/*
 * Builds a fixed-width receipt panel for one payment transaction and fills it from a
 * MEBEntAcqTransDetailHuiDanQueryResultsModel. The constructor inflates
 * view_receipt_payment_account into this LinearLayout, and init looks up each TextView once, so
 * setDetailData can copy model strings straight into them. Most values pass through getValue,
 * which blanks the literal text "null". Payer and payee account numbers get a prefix from
 * MEBReceiptDetail.getNRAFlag. The amount and receipt-name rows are written only when their source
 * field is not empty; otherwise they keep the text from the layout or from an earlier call.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

public class MEBReceipt_payment_account extends LinearLayout {
    /**
     * Context passed to the constructor. It is used to inflate the layout, for the dip2px width
     * conversion and for the currency lookup in setDetailData.
     */
    private Context mContext;

    /**
     * Calls init at once, so the views are inflated and bound before any caller can reach
     * setDetailData.
     */
    public MEBReceipt_payment_account(Context context) {
        super(context);
        this.mContext = context;
        init();
    }



    /**
     * All of these stay null until init binds them. line_name and receiving_line_name hold the
     * views whose ids are tv_line_name and tv_receiving_line_name.
     */
    private TextView tv_client_number, tv_date, tv_money, tv_trade_organization,
            tv_trade_channel, tv_handle, tv_receipt_number1, tv_verification_code,
            tv_print_time, tv_print_number, tv_receipt_words, tv_receipt_business_number,
            tv_payer_opeing_bank, tv_authorize_query_result_payer_name, tv_authorize_query_result_payer_accountnum,
            tv_trade_serial_number, tv_authorize_query_result_payee_name,
            tv_payee_opening_bank, tv_authorize_query_result_payee_accountnum,
            tv_message_type, tv_today_trade_query_result_business_type,
            tv_business_identification_number, tv_line_number,
            tv_receiving_line_number, line_name, receiving_line_name,
            tv_payment_declare_number, tv_account_number1,
            tv_account_name1,
            tv_today_trade_query_result_use,tv_statement,tv_payment;

    /**
     * Prefixes shown before the payer and payee account numbers. They are recomputed from the
     * model on every setDetailData call and read only there.
     */
    private String nraFlag_payer;
    private String nraFlag_payee;

    /**
     * Inflating with this view as root makes the layout's views children of this LinearLayout,
     * which is what lets the findViewById calls below reach them. It must run before any lookup.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_payment_account, this);

        // The width comes from MEBPublicUtils.dip2px applied to 850, so it does not depend on the
        // parent's width, while the height matches the parent. These params replace any layout
        // params the view had after construction.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 850),
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        this.setLayoutParams(collSlidlayoutParams);
        // Each result is cast to TextView, so the layout must supply a TextView for each id. If an
        // id is missing, findViewById returns null and the matching setText in setDetailData
        // throws a NullPointerException.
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
        tv_payer_opeing_bank = (TextView) findViewById(R.id.tv_payer_opeing_bank);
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
        line_name = (TextView) findViewById(R.id.tv_line_name);
        receiving_line_name = (TextView) findViewById(R.id.tv_receiving_line_name);
        tv_payment_declare_number = (TextView) findViewById(R.id.tv_payment_declare_number);
        tv_account_number1 = (TextView) findViewById(R.id.tv_account_number1);
        tv_account_name1 = (TextView) findViewById(R.id.tv_account_name1);
        tv_today_trade_query_result_use = (TextView) findViewById(R.id.tv_today_trade_query_result_use);
        tv_statement = (TextView) findViewById(R.id.tv_statement);
        tv_payment = (TextView) findViewById(R.id.tv_payment);
    }

    /**
     * Copies one receipt's fields from the model into the bound views. detailHuiDan must not be
     * null, because its fields are read directly. Calling this again overwrites each row except
     * tv_money and tv_payment, which change only when their source field is non-empty.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        // The flags are computed first because the two account-number rows below concatenate them
        // in front of the account number.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
        tv_receipt_words.setText(getValue(detailHuiDan.postscript));
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
        tv_payee_opening_bank.setText(getValue(detailHuiDan.payeeIbkname));
        // The row text is the flag followed directly by the account number, with no separator
        // between them.
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee+getValue(detailHuiDan.payeeActNo));
        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer+getValue(detailHuiDan.payerActNo));
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
        tv_payer_opeing_bank.setText(getValue(detailHuiDan.payerIbkname));
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        // The raw transDate is first reformatted by MEBPublicUtils.transDate, and getValue is then
        // applied to that result.
        tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
        // The amount row is filled only when currencyEN is non-empty. Its text is currencyEN, then
        // the amount formatted by transMoneyFormat using the currency that getCurreny resolves
        // from currencyCHN, two tab characters, and then currencyCHN and amountCHN. For example,
        // with currencyEN "USD" the row starts with "USD" followed directly by the formatted
        // amount.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN))
            tv_money.setText(getValue(detailHuiDan.currencyEN)
                    + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext, detailHuiDan.currencyCHN)))
                    + "\t\t" + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
        tv_trade_channel.setText(getValue(detailHuiDan.channel));
        tv_handle.setText(getValue(detailHuiDan.handler));
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
        tv_print_time.setText(getValue(detailHuiDan.printDate));
        tv_print_number.setText(getValue(detailHuiDan.printCount));
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
        tv_message_type.setText(getValue(detailHuiDan.telegType));
        tv_today_trade_query_result_business_type.setText(getValue(detailHuiDan.busiType));
        tv_business_identification_number.setText(getValue(detailHuiDan.txnidn));
        tv_line_number.setText(getValue(detailHuiDan.sndbak));
        tv_receiving_line_number.setText(getValue(detailHuiDan.rcvbak));
        line_name.setText(getValue(detailHuiDan.sndbkm));
        receiving_line_name.setText(getValue(detailHuiDan.rcvbkm));
        tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
        tv_payment_declare_number.setText(getValue(detailHuiDan.fprsNo));
        tv_account_name1.setText(getValue(detailHuiDan.debitCreditName));
        tv_account_number1.setText(getValue(detailHuiDan.debitCreditNo));
        tv_statement.setText(getValue(detailHuiDan.recepitMsg));
        // tv_payment keeps its earlier text unless recepitName is non-empty according to
        // MEBPublicUtils.isEmpty.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName))
            tv_payment.setText(getValue(detailHuiDan.recepitName));

    }

    // The literal text "null" is shown as an empty string
    private String getValue(String tv) {
        // Calling equals on the constant means a Java null argument does not throw; null is
        // returned unchanged, as is any string other than "null".
        return "null".equals(tv) ? "" : tv;
    }
}
