/*
 * Shows one customer payment receipt as a fixed-width card. The constructor inflates
 * view_receipt_customer_pay into this LinearLayout, and init binds the TextViews once. The caller
 * then passes a receipt query result to setDetailData, which copies each model string through
 * getValue into its view. getValue turns the literal text "null" into an empty string. The money
 * and payment rows are written only when their source field is non-empty, so otherwise they keep
 * the text they already hold.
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
 * 代理客户付款
 */
public class MEBReceipt_Customer_pay extends LinearLayout {
    /**
     * Kept for layout inflation, for the dp-to-pixel conversion in init and for the currency
     * lookup when the amount is formatted.
     */
    private Context mContext;
    private TextView tv_client_number,
            tv_date,
            tv_authorize_query_result_payer_accountnum,
            tv_player_name_value,

            tv_money,
            tv_receipt_business_type,
            tv_receipt_business_number,

            tv_receipt_words,
            tv_trade_organization,
            tv_trade_channel,
            tv_handle,

            tv_cost_name,
            tv_receipt_number1,
            tv_verification_code,
            tv_print_time,
            tv_print_number,

            tv_fukuan_account_bank,
            tv_trade_serial_number,
            tv_statement,
            tv_payment;


    /**
     * Holds what MEBReceiptDetail.getNRAFlag returns for the payer. It is rewritten on each
     * setDetailData call and used only as the prefix of the payer account number.
     */
    private String nraFlag_payer;



    /**
     * Only a Context constructor is declared, so this view is created from code. init runs here so
     * the views are bound before setDetailData can be called.
     */
    public MEBReceipt_Customer_pay(Context context) {
        super(context);
        mContext = context;
        init();
    }
    private void init(){
        //加载布局文件
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_customer_pay, this);

        // Makes this view 800 dp wide, converted to pixels for the screen density by dip2px, and
        // as tall as its parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LayoutParams(
                MEBPublicUtils.dip2px(mContext, 800), LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
        // Each id must exist in the inflated layout, because findViewById returns null for a
        // missing id and the matching setText in setDetailData would then throw.
        tv_client_number=(TextView) findViewById(R.id.tv_client_number);
        tv_date=(TextView) findViewById(R.id.tv_date);
        tv_authorize_query_result_payer_accountnum=(TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        // The payer name view is bound to the id tv_authorize_query_result_payer_name, which does
        // not match the field name.
        tv_player_name_value=(TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
        tv_money=(TextView) findViewById(R.id.tv_money);
        tv_receipt_business_type=(TextView) findViewById(R.id.tv_receipt_business_type);
        tv_receipt_business_number=(TextView) findViewById(R.id.tv_receipt_business_number);
        tv_receipt_words=(TextView) findViewById(R.id.tv_receipt_words);
        tv_trade_organization=(TextView) findViewById(R.id.tv_trade_organization);
        tv_trade_channel=(TextView) findViewById(R.id.tv_trade_channel);
        tv_handle=(TextView) findViewById(R.id.tv_handle);
        tv_cost_name=(TextView) findViewById(R.id.tv_cost_name);
        tv_receipt_number1=(TextView) findViewById(R.id.tv_receipt_number1);
        tv_verification_code=(TextView) findViewById(R.id.tv_verification_code);
        tv_print_time=(TextView) findViewById(R.id.tv_print_time);
        tv_print_number=(TextView) findViewById(R.id.tv_print_number);
        tv_fukuan_account_bank=(TextView) findViewById(R.id.tv_fukuan_account_bank);
        tv_trade_serial_number=(TextView) findViewById(R.id.tv_trade_serial_number);
        tv_statement=(TextView) findViewById(R.id.tv_statement);
        tv_payment=(TextView) findViewById(R.id.tv_payment);


    }

    /**
     * detailHuiDan must be non-null, since its fields are read at once. getValue returns a null
     * field unchanged, so that null reaches setText.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        nraFlag_payer =MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        // The raw date goes through transDate first, and its result goes through getValue, so a
        // "null" result shows as empty.
        tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
        // With no English currency code the whole money row is skipped and keeps its previous
        // text.
        if(!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)){
            // The row reads: currencyEN, then the amount formatted for the currency that
            // getCurreny finds for currencyCHN, then two tab characters, then currencyCHN and
            // amountCHN. Any part equal to "null" becomes empty.
            tv_money.setText(getValue(detailHuiDan.currencyEN)+ getValue(
                    MEBPublicUtils.transMoneyFormat(detailHuiDan.amount,MEBPublicUtils.getCurreny(mContext,detailHuiDan.currencyCHN)))
                    +"\t\t" +getValue(detailHuiDan.currencyCHN)+getValue(detailHuiDan.amountCHN));
        }
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
        tv_trade_channel.setText(getValue(detailHuiDan.channel));
        tv_handle.setText(getValue(detailHuiDan.handler));
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
        tv_print_time.setText(getValue(detailHuiDan.printDate));
        tv_print_number.setText(getValue(detailHuiDan.printCount));
        tv_receipt_words.setText(getValue(detailHuiDan.postscript));
        tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
        tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
        tv_player_name_value.setText(getValue(detailHuiDan.payerName));
        // The NRA flag string is placed directly before the account number, with no separator.
        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer+getValue(detailHuiDan.payerActNo));
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
        tv_cost_name.setText(getValue(detailHuiDan.feeName));
        tv_statement.setText(getValue(detailHuiDan.recepitMsg));
        // The payment name is set only when present, so a later call with an empty name leaves the
        // earlier record's text in place.
        if(!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
            tv_payment.setText(getValue(detailHuiDan.recepitName));
        }


    }

    /**
     * Only the exact text "null" maps to "". For example "NULL" or " null" come back unchanged,
     * and so does a Java null.
     */
    private String getValue(String value) {
        if("null".equals(value)){
            return "";
        }
        return value;
    }
}
