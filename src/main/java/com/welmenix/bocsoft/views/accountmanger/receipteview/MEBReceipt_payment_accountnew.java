/*
 * Builds a fixed-width receipt panel from one MEBEntAcqTransDetailHuiDanQueryResultsModel using
 * the view_receipt_payment_account_new layout, which has rows for document number, deposit period,
 * volume number, rate and remark. The constructor inflates the layout, and init binds each
 * TextView; setDetailData then copies model fields into them, sending most values through getValue
 * to blank the literal "null". Payer and payee account numbers carry a prefix from
 * MEBReceiptDetail.getNRAFlag. Date, currency, emptiness and money formatting come from the
 * boctools helpers MEBDateUtil, MEBTransferCode, MEBStringUtil and MEBPublicUtils.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

public class MEBReceipt_payment_accountnew extends LinearLayout {
    /**
     * Context from the constructor. It is used only by init, for inflating and for dip2px.
     */
    private Context mContext;

    /**
     * init runs inside the constructor, so every instance has its views bound before setDetailData
     * can be called.
     */
    public MEBReceipt_payment_accountnew(Context context) {
        super(context);
        this.mContext = context;
        init();
    }
    /**
     * Null until init binds them to ids in view_receipt_payment_account_new. The layout must
     * provide a TextView for each id, or the cast in init fails.
     */
    private TextView tv_client_number, tv_date, tv_money,
            tv_trade_organization, tv_trade_channel, tv_handle,
            tv_receipt_number1, tv_verification_code,
            tv_print_time, tv_print_number, tv_receipt_words,
            tv_authorize_query_result_payer_name, tv_authorize_query_result_payer_accountnum,
            tv_trade_serial_number, tv_authorize_query_result_payee_name,
            tv_payee_opening_bank, tv_authorize_query_result_payee_accountnum,
            tv_business_number, tv_business_type,tv_payment,
            tv_payer_opeing_bank,tv_statement,
            tv_document_number,tv_interest_time,tv_expire_time,tv_deposit_period,
    tv_ce_number,tv_serial_number,tv_rate,tv_receipt_use,tv_receipt_remark;

    /**
     * Account-number prefixes, rewritten on every setDetailData call and read only there.
     */
    private String nraFlag_payer;
    private String nraFlag_payee;

    private void init() {
        // Inflating with this view as root attaches the layout's views as children, which is what
        // lets the findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_payment_account_new, this);

        // The width is MEBPublicUtils.dip2px of 850 whatever the parent's width, and the height
        // matches the parent. These params replace the view's earlier layout params.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 850),
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        this.setLayoutParams(collSlidlayoutParams);
        // If an id is missing from the layout, findViewById returns null, and the matching setText
        // in setDetailData would throw a NullPointerException.
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_authorize_query_result_payer_accountnum = (TextView)findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        tv_authorize_query_result_payee_accountnum = (TextView)findViewById(R.id.tv_authorize_query_result_payee_accountnum);
        tv_authorize_query_result_payer_name = (TextView)findViewById(R.id.tv_authorize_query_result_payer_name);
        tv_authorize_query_result_payee_name = (TextView)findViewById(R.id.tv_authorize_query_result_payee_name);
        tv_payer_opeing_bank = (TextView) findViewById(R.id.tv_payer_opeing_bank);
        tv_payee_opening_bank = (TextView) findViewById(R.id.tv_payee_opening_bank);

        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_business_type = (TextView) findViewById(R.id.tv_business_type);
        tv_business_number = (TextView) findViewById(R.id.tv_business_number);
        tv_document_number = (TextView) findViewById(R.id.tv_document_number);
        tv_interest_time = (TextView) findViewById(R.id.tv_interest_time);
        tv_expire_time = (TextView) findViewById(R.id.tv_expire_time);
        tv_deposit_period = (TextView) findViewById(R.id.tv_deposit_period);
        tv_ce_number = (TextView) findViewById(R.id.tv_ce_number);
        tv_serial_number = (TextView) findViewById(R.id.tv_serial_number);
        tv_rate = (TextView) findViewById(R.id.tv_rate);
        tv_receipt_use = (TextView) findViewById(R.id.tv_receipt_use);
        tv_receipt_remark = (TextView) findViewById(R.id.tv_receipt_remark);
        tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);

        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
        tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
        tv_handle = (TextView) findViewById(R.id.tv_handle);
        tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
        tv_print_time = (TextView) findViewById(R.id.tv_print_time);
        tv_print_number = (TextView) findViewById(R.id.tv_print_number);
        tv_statement = (TextView) findViewById(R.id.tv_statement);
        tv_payment = (TextView) findViewById(R.id.tv_payment);
    }

    /**
     * Fills the rows from detailHuiDan, which must be non-null. Repeated calls overwrite each row
     * except tv_money and tv_payment; those are skipped when their source field is empty, so they
     * keep their earlier text.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        // The raw date goes through MEBDateUtil.transDate first, and getValue then blanks a "null"
        // result.
        tv_date.setText(getValue(MEBDateUtil.transDate(detailHuiDan.transDate)));
        // The flags are read before the account rows because they are placed directly in front of
        // the account numbers, with no separator.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer+getValue(detailHuiDan.payerActNo));
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee+getValue(detailHuiDan.payeeActNo));
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
        tv_payer_opeing_bank.setText(getValue(detailHuiDan.payerIbkname));
        tv_payee_opening_bank.setText(getValue(detailHuiDan.payeeIbkname));

        // The row text is currencyEN, then the amount formatted by transMoneyFormat using the
        // currency that MEBTransferCode.getCurreny derives from currencyCHN, two tabs, and then
        // currencyCHN and amountCHN. When currencyEN is empty, nothing is written and the previous
        // text stays.
        if (!MEBStringUtil.isEmpty(detailHuiDan.currencyEN))
            tv_money.setText(getValue(detailHuiDan.currencyEN)
                    + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount,  MEBTransferCode.getCurreny( detailHuiDan.currencyCHN)))
                    + "\t\t" + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
        tv_business_type.setText(detailHuiDan.transMsg);
        tv_business_number.setText(getValue(detailHuiDan.businessNo));
        tv_document_number.setText(getValue(detailHuiDan.voucherNo));
        tv_interest_time.setText(getValue(detailHuiDan.expireDate));
        tv_expire_time.setText(getValue(detailHuiDan.valueDate));
        tv_deposit_period.setText(getValue(detailHuiDan.depositTerm));
        tv_ce_number.setText(getValue(detailHuiDan.volumeNo));
        tv_serial_number.setText(getValue(detailHuiDan.paySeq));
        tv_rate.setText(getValue(detailHuiDan.rate));
        tv_receipt_use.setText(getValue(detailHuiDan.useInfo));
        tv_receipt_remark.setText(getValue(detailHuiDan.remark));
        tv_receipt_words.setText(getValue(detailHuiDan.postscript));


        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
        tv_trade_channel.setText(getValue(detailHuiDan.channel));
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
        tv_handle.setText(getValue(detailHuiDan.handler));
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
        tv_print_time.setText(getValue(detailHuiDan.printDate));
        tv_print_number.setText(getValue(detailHuiDan.printCount));
        // recepitMsg is always written, unlike recepitName in the next step.
        tv_statement.setText(getValue(detailHuiDan.recepitMsg));
        // tv_payment changes only when recepitName is non-empty according to
        // MEBStringUtil.isEmpty.
        if (!MEBStringUtil.isEmpty(detailHuiDan.recepitName))
            tv_payment.setText(getValue(detailHuiDan.recepitName));
    }

    // The literal text "null" is shown as an empty string
    private String getValue(String tv) {
        // Because equals is called on the constant, a null tv returns null instead of throwing;
        // any string other than "null" is returned unchanged.
        return "null".equals(tv) ? "" : tv;
    }
}
