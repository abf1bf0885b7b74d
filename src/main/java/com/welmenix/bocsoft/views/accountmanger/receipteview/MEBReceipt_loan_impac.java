/*
 * Builds a fixed-width receipt view for a loan reversal and fills it from one receipt query
 * result. The constructor inflates view_receipt_huo_impact into this LinearLayout and caches each
 * TextView. setDetailData then copies the model's fields into those views, passing each through
 * getValue so that the literal text "null" shows as blank. Account numbers are prefixed with
 * markers from MEBReceiptDetail.getNRAFlag. The amount line and the receipt name are written only
 * when their source fields are non-empty.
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
 * 描述：  贷款冲销审核通过，贷款冲销直通 回单
 */
public class MEBReceipt_loan_impac extends LinearLayout {


    /**
     * Context passed to the constructor. It is used for inflation, for dip2px and for the currency
     * lookup in setDetailData.
     */
    private  Context mContext;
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
     * Prefixes returned by MEBReceiptDetail.getNRAFlag. They are recomputed at the start of every
     * setDetailData call and are read only inside that call.
     */
    private String nraFlag_payee;
    private String nraFlag_payer;


    /**
     * This is the only constructor, and it takes no AttributeSet, so the view can be built from
     * code but not declared in an XML layout. It runs init immediately, so every TextView field is
     * bound before setDetailData can be called.
     */
    public MEBReceipt_loan_impac(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's views as children of this
        // LinearLayout, which is what lets findViewById below find them.
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_huo_impact, this);
        // The width is fixed at dip2px(mContext, 800) whatever the screen size, and the height
        // matches the parent. Here LayoutParams resolves to LinearLayout.LayoutParams.
        LayoutParams collSlidlayoutParams = new LayoutParams(MEBPublicUtils.dip2px(mContext,800), LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);

        // Each id must exist in view_receipt_huo_impact. A missing id leaves its field null, and
        // the matching setText in setDetailData then throws NullPointerException.
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_payee_opeing_bank =(TextView) findViewById(R.id.tv_payee_opeing_bank);
        tv_primary_trade_date = (TextView) findViewById(R.id.tv_primary_trade_date);
        tv_primary_trade_name = (TextView) findViewById(R.id.tv_primary_trade_name);
        tv_chong_reason = (TextView) findViewById(R.id.tv_chong_reason);
        tv_primary_trade_serial_number   =(TextView) findViewById(R.id.tv_primary_trade_serial_number);
        tv_authorize_query_result_payer_accountnum  = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
        tv_trade_channel  = (TextView) findViewById(R.id.tv_trade_channel);
        tv_handle  = (TextView) findViewById(R.id.tv_handle);
        tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
        tv_verification_code   = (TextView) findViewById(R.id.tv_verification_code);
        tv_print_time   = (TextView)findViewById(R.id.tv_print_time);
        tv_print_number     = (TextView) findViewById(R.id.tv_print_number);
        tv_authorize_query_result_payer_name     = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name  );
        tv_authorize_query_result_payee_name    = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
        tv_primary_trade_organization    = (TextView) findViewById(R.id.tv_primary_trade_organization   );
        tv_fukuan_account_bank   = (TextView) findViewById(R.id.tv_fukuan_account_bank);
        tv_authorize_query_result_payee_accountnum    = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
        tv_trade_serial_number  = (TextView) findViewById(R.id.tv_trade_serial_number);
        tv_statement   = (TextView) findViewById(R.id.tv_statement);
        tv_payment   = (TextView) findViewById(R.id.tv_payment);

    }


    /**
     * 设置回单参数
     * @param detailHuiDan
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan){
        // detailHuiDan must be non-null, because its fields are read directly.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);

        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
        // tv_money is rewritten only when currencyEN is non-empty. Otherwise it keeps its layout
        // text, or the text from an earlier call. The line is built as currencyEN, then the amount
        // formatted by transMoneyFormat with the currency from getCurreny, then two tabs, then
        // currencyCHN and amountCHN.
        if(!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)){
            tv_money.setText(getValue(detailHuiDan.currencyEN)+
                    getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext, detailHuiDan.currencyCHN)))+"\t\t"+
                    getValue(detailHuiDan.currencyCHN)+ getValue(detailHuiDan.amountCHN)
            );
        }
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
        tv_trade_channel.setText(getValue(detailHuiDan.channel));
        tv_handle.setText(getValue(detailHuiDan.handler));
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
        tv_print_time.setText(getValue(detailHuiDan.printDate));
        tv_print_number.setText(getValue(detailHuiDan.printCount));

        // The model's payer fields fill the views whose ids contain payee: the bank, the name, and
        // the account number prefixed with nraFlag_payer. The block after the serial number does
        // the reverse with the payee fields.
        tv_payee_opeing_bank.setText(getValue(detailHuiDan.payerIbkname));
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payerName));
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));

        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payee+getValue(detailHuiDan.payeeActNo));
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payeeName));
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payeeIbkname));

        // The original-transaction fields are shown as stored, without the transDate conversion
        // applied to tv_date.
        tv_primary_trade_date.setText(getValue(detailHuiDan.origDate));
        tv_primary_trade_name.setText(getValue(detailHuiDan.origTranName));
        tv_chong_reason.setText(getValue(detailHuiDan.reversalRes));
        tv_primary_trade_serial_number.setText(getValue(detailHuiDan.origJrNo));
        tv_primary_trade_organization.setText(getValue(detailHuiDan.origBranch));


        tv_statement.setText(getValue(detailHuiDan.recepitMsg));

        // Like tv_money, tv_payment keeps its previous text when recepitName is empty.
        if(!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
            tv_payment.setText(getValue(detailHuiDan.recepitName));
        }

    }

    /**
     * Only the exact lowercase string "null" is blanked. A real null, "NULL" and any other text
     * pass through unchanged.
     */
    private String getValue(String code){
        return "null".equals(code)?"":code;
    }
}
