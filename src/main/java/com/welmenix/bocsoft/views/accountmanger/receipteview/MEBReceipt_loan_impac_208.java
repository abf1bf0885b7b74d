/*
 * Builds a fixed-width receipt view for a reversal that also shows the payer and payee card
 * numbers, and fills it from one receipt query result. The constructor inflates
 * view_receipt_huo_impact_208 into this LinearLayout and caches all the TextViews, including the
 * two card-number views. setDetailData copies the model's fields into them through getValue, which
 * turns the literal "null" into an empty string. It prefixes account numbers with
 * MEBReceiptDetail.getNRAFlag markers. It rewrites the amount and receipt-name views only when
 * their source fields are non-empty.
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
 * 描述：  冲销回单（含收付款卡号）
 */
public class MEBReceipt_loan_impac_208 extends LinearLayout {


    /**
     * Context kept from the constructor. It feeds LayoutInflater, dip2px and getCurreny.
     */
    private Context mContext;
    private TextView tv_payee_opeing_bank;
    private TextView tv_trade_organization;
    private TextView tv_trade_channel;
    private TextView tv_handle;
    private TextView tv_receipt_number1;
    private TextView tv_verification_code;
    private TextView tv_primary_trade_serial_number;
    private TextView tv_chong_reason;
    private TextView tv_primary_trade_name;
    private TextView tv_primary_trade_date;
    private TextView tv_fukuan_account_bank;
    private TextView tv_primary_trade_organization;
    private TextView tv_authorize_query_result_payer_name;
    private TextView tv_authorize_query_result_payer_accountnum;
    private TextView tv_authorize_query_result_payee_name;
    private TextView tv_authorize_query_result_payee_accountnum;

    private TextView tv_money;
    private TextView tv_trade_serial_number;
    private TextView tv_payment;
    private TextView tv_date;
    private TextView tv_statement;
    private TextView tv_print_time;
    private TextView tv_client_number;
    private TextView tv_print_number;
    /**
     * These two views exist only in the _208 layout, and setDetailData writes them last.
     */
    private TextView tv_payee_card_number;
    private TextView tv_payer_card_number;

    /**
     * Marker strings from getNRAFlag. They are recomputed on every setDetailData call and used
     * only there as account-number prefixes.
     */
    private String nraFlag_payee;
    private String nraFlag_payer;


    /**
     * The sole constructor has no AttributeSet parameter, so the view cannot be inflated from XML.
     * Because it calls init, the views are bound before setDetailData runs.
     */
    public MEBReceipt_loan_impac_208(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // findViewById calls below resolve against them.
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_huo_impact_208, this);
        // The width is dip2px(mContext, 800) regardless of screen size, and the height follows the
        // parent. LayoutParams is LinearLayout.LayoutParams here.
        LayoutParams collSlidlayoutParams = new LayoutParams(MEBPublicUtils.dip2px(mContext, 800), LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);

        // Every id looked up must be present in view_receipt_huo_impact_208. Otherwise the field
        // stays null, and its setText call later throws NullPointerException.
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_payee_opeing_bank = (TextView) findViewById(R.id.tv_payee_opeing_bank);
        tv_primary_trade_date = (TextView) findViewById(R.id.tv_primary_trade_date);
        tv_primary_trade_name = (TextView) findViewById(R.id.tv_primary_trade_name);
        tv_chong_reason = (TextView) findViewById(R.id.tv_chong_reason);
        tv_primary_trade_serial_number = (TextView) findViewById(R.id.tv_primary_trade_serial_number);
        tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
        tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
        tv_handle = (TextView) findViewById(R.id.tv_handle);
        tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
        tv_print_time = (TextView) findViewById(R.id.tv_print_time);
        tv_print_number = (TextView) findViewById(R.id.tv_print_number);
        tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
        tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
        tv_primary_trade_organization = (TextView) findViewById(R.id.tv_primary_trade_organization);
        tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
        tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
        tv_statement = (TextView) findViewById(R.id.tv_statement);
        tv_payment = (TextView) findViewById(R.id.tv_payment);

        // These lookups need the card-number ids that only the _208 layout is expected to provide.
        tv_payee_card_number = (TextView) findViewById(R.id.tv_payee_card_number);
        tv_payer_card_number = (TextView) findViewById(R.id.tv_payer_card_number);

    }


    /**
     * 设置回单参数
     *
     * @param detailHuiDan
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        // The model must be non-null, since its fields are dereferenced without a check.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);

        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
        // If currencyEN is empty, tv_money is left as it was, either the layout default or a
        // previous call's text. Otherwise it shows currencyEN, the amount formatted by
        // transMoneyFormat with the currency from getCurreny, two tabs, then currencyCHN and
        // amountCHN.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
            tv_money.setText(getValue(detailHuiDan.currencyEN) +
                    getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext, detailHuiDan.currencyCHN))) + "\t\t" +
                    getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN)
            );
        }
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
        tv_trade_channel.setText(getValue(detailHuiDan.channel));
        tv_handle.setText(getValue(detailHuiDan.handler));
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
        tv_print_time.setText(getValue(detailHuiDan.printDate));
        tv_print_number.setText(getValue(detailHuiDan.printCount));

        // Payer data goes into the payee-named views: payerIbkname, payerName, and payerActNo
        // prefixed with nraFlag_payer. The payee data goes into the payer-named views after the
        // serial number.
        tv_payee_opeing_bank.setText(getValue(detailHuiDan.payerIbkname));
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payerName));
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));

        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payeeName));
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payeeIbkname));

        // The original-transaction date, name, reason, journal number and branch are shown as
        // received, with no date conversion.
        tv_primary_trade_date.setText(getValue(detailHuiDan.origDate));
        tv_primary_trade_name.setText(getValue(detailHuiDan.origTranName));
        tv_chong_reason.setText(getValue(detailHuiDan.reversalRes));
        tv_primary_trade_serial_number.setText(getValue(detailHuiDan.origJrNo));
        tv_primary_trade_organization.setText(getValue(detailHuiDan.origBranch));


        tv_statement.setText(getValue(detailHuiDan.recepitMsg));

        // tv_payment is only overwritten when recepitName has content, so repeated calls can leave
        // an earlier name showing.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
            tv_payment.setText(getValue(detailHuiDan.recepitName));
        }


        // The view named payee card shows relPayCardNo, and the view named payer card shows
        // relPayeeCardNo.
        tv_payee_card_number.setText(getValue(detailHuiDan.relPayCardNo));
        tv_payer_card_number.setText(getValue(detailHuiDan.relPayeeCardNo));

    }

    /**
     * Blanks only the exact lowercase "null". A null reference, other casings and all other
     * strings are returned as they are.
     */
    private String getValue(String code) {
        return "null".equals(code) ? "" : code;
    }
}
