/*
 * Shows a customer payment receipt using the view_receipt_customer_pay_403 layout. Its data path
 * matches the plain payment receipt and adds a payer card number row. The constructor inflates the
 * layout and binds every TextView. setDetailData then fills them from one query result, passing
 * each string through getValue so that the literal "null" shows as blank. The money and payment
 * rows are skipped when their source is empty and keep any earlier text.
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
public class MEBReceipt_Customer_pay_403 extends LinearLayout{
    /**
     * Used to inflate the layout, to convert the 800 dp width and to look up the currency when
     * formatting the amount.
     */
    private Context mContext;
    /**
     * Set from getNRAFlag at the start of each setDetailData call and read only as the prefix of
     * the payer account text.
     */
    private String nraFlag_payer;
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
            tv_payment,
            tv_payer_card_number;

    /**
     * Binding happens in the constructor, so setDetailData is safe to call as soon as the view
     * exists. No XML attribute constructor is declared.
     */
    public MEBReceipt_Customer_pay_403(Context context) {
        super(context);
        mContext = context;
        init();
    }
    private void init(){
        //加载布局文件
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_customer_pay_403, this);

        // The width of 800 dp is converted to pixels by dip2px and the height follows the parent.
        // These params are set on this view itself.
        LayoutParams collSlidlayoutParams = new LayoutParams(
                MEBPublicUtils.dip2px(mContext, 800), LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);

        // Every id looked up here must be present in view_receipt_customer_pay_403, or the field
        // stays null and its setText in setDetailData throws.
        tv_client_number=(TextView) findViewById(R.id.tv_client_number);
        tv_date=(TextView) findViewById(R.id.tv_date);
        tv_authorize_query_result_payer_accountnum=(TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        // The payer name view is the one with id tv_authorize_query_result_payer_name.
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
        // This row is the only view this receipt binds beyond the plain payment receipt. It needs
        // tv_payer_card_number in the layout.
        tv_payer_card_number=(TextView) findViewById(R.id.tv_payer_card_number);
    }

    /**
     * Reads detailHuiDan at once, so it must not be null. A field that is a Java null passes
     * through getValue unchanged.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        nraFlag_payer =MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        // transDate converts the raw date before getValue clears a "null" result.
        tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
        // Skipped entirely when currencyEN is empty, leaving the money row as it was.
        if(!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)){
            // The amount is formatted for the currency that getCurreny derives from currencyCHN.
            // The text is currencyEN, the formatted amount, two tabs, then currencyCHN and
            // amountCHN; a "null" piece drops out.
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
        // The NRA flag from getNRAFlag is joined to the account number with nothing between them.
        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer+getValue(detailHuiDan.payerActNo));
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
        tv_cost_name.setText(getValue(detailHuiDan.feeName));
        tv_statement.setText(getValue(detailHuiDan.recepitMsg));
        // Written only for a non-empty name, so repeated calls can leave an earlier name showing.
        if(!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
            tv_payment.setText(getValue(detailHuiDan.recepitName));
        }

        // The card number comes from relPayCardNo and is written unconditionally.
        tv_payer_card_number.setText(getValue(detailHuiDan.relPayCardNo));


    }
    /**
     * Maps exactly "null" to ""; any other string, including a Java null, is returned as given.
     */
    private String getValue(String value) {
        if("null".equals(value)){
            return "";
        }
        return value;
    }
}
