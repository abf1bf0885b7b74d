/*
 * Builds a fixed-width payment receipt panel and fills it from one
 * MEBEntAcqTransDetailHuiDanQueryResultsModel. The constructor inflates the layout into the panel
 * itself and binds every TextView field at once, so setDetailData can be called right after
 * construction. setDetailData writes model fields through the local getValue and prefixes account
 * numbers with MEBReceiptDetail.getNRAFlag. The amount is formatted with the app's own tools
 * MEBPublicUtils.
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

/**
 * A plain LinearLayout rather than a MEBReceiptDetail subclass, so it keeps its own context field
 * and its own getValue.
 */
public class MEBReceipt_payment extends LinearLayout {
    /** 见证 */
    private TextView tv_receipt_words;
    // 收款人开户行
    private TextView tv_payee_account_bank;
    // 金额
    private TextView tv_money;
    // 业务类型
    private TextView tv_receipt_business_type;
    // 业务编号
    private TextView tv_receipt_business_number;
    // 款项用途
    private TextView tv_today_trade_query_result_use;
    // 交易机构
    private TextView tv_trade_organization;
    // 交易渠道
    private TextView tv_trade_channel;
    // 经办人
    private TextView tv_handle;
    // 附言
    private TextView tv_remark;
    /**
     * Context passed to the constructor; used for inflation, dp conversion and the currency lookup
     * in setDetailData.
     */
    private Context mContext;
    private TextView tv_receipt_number1;
    private TextView tv_verification_code;
    private TextView tv_print_time;
    private TextView tv_print_number;
    // 客户号
    private TextView tv_client_number;
    private TextView tv_date;
    private TextView tv_authorize_query_result_payee_accountnum;
    private TextView tv_authorize_query_result_payer_accountnum;
    private TextView tv_authorize_query_result_payer_name;
    private TextView tv_authorize_query_result_payee_name;
    private TextView tv_fukuan_account_bank;
    private TextView tv_trade_serial_number;
    private TextView tv_payment;
    private TextView tv_statement;
    private TextView tv_consecutive_document_number;


    /**
     * NRA prefixes for payee and payer; they are recomputed on every setDetailData call and only
     * read there.
     */
    private String nraFlag_payee;
    private String nraFlag_payer;

    public MEBReceipt_payment(Context context) {
        super(context);
        this.mContext = context;
        // init runs here, so every view field is bound before any caller can reach setDetailData.
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's views as children of the panel, which
        // is why findViewById on this works below.
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_payment, this);
        // Width is 800 dp converted to pixels for the screen density; height matches the parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 800), ViewGroup.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
        // 客户号
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        // 日期
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
        tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
        // 收款人开户行
        tv_payee_account_bank = (TextView) findViewById(R.id.tv_payee_account_bank);
        // 金额
        tv_money = (TextView) findViewById(R.id.tv_money);
        // 业务类型
        tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type);
        // 业务编号
        tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
        //票据号码
        tv_consecutive_document_number = (TextView) findViewById(R.id.tv_consecutive_document_number);
        // 款项用途
        tv_today_trade_query_result_use = (TextView) findViewById(R.id.tv_today_trade_query_result_use);
        // 附言
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        // 见证
        tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);
        // 交易机构
        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
        // 交易渠道
        tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
        // 经办人
        tv_handle = (TextView) findViewById(R.id.tv_handle);
        tv_receipt_number1= (TextView) findViewById(R.id.tv_receipt_number1);
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
        tv_print_time = (TextView) findViewById(R.id.tv_print_time);
        tv_print_number = (TextView) findViewById(R.id.tv_print_number);
        tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
        tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
        tv_statement = (TextView) findViewById(R.id.tv_statement);
        tv_payment = (TextView) findViewById(R.id.tv_payment);
    }

    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        // getNRAFlag is called statically on MEBReceiptDetail, and both results are stored before
        // the account lines below use them.
        nraFlag_payee =  MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer =  MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        // 业务编号
        tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
        // 见证
        tv_receipt_words.setText(getValue(detailHuiDan.postscript));
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
        // 收款人开户行
        tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));
        // The prefix goes directly in front of the account number with no separator, e.g. prefix P
        // and account 123 show "P123".
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer +getValue(detailHuiDan.payerActNo));
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
        // 客户号
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        // 交易时间
        tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));
        // 金额
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
            // The amount is written only when currencyEN is non-empty; otherwise tv_money keeps
            // its previous text. The amount part is transMoneyFormat applied with the currency
            // code that getCurreny looks up from the Chinese name via the context, then two tabs,
            // the Chinese name and the Chinese amount.
            tv_money.setText(getValue(detailHuiDan.currencyEN)
                    + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext,
                    detailHuiDan.currencyCHN))) + "\t\t" + getValue(detailHuiDan.currencyCHN)
                    + getValue(detailHuiDan.amountCHN));
        }
        // 交易机构
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
        // 交易渠道
        tv_trade_channel.setText(getValue(detailHuiDan.channel));
        // 经办人
        tv_handle.setText(getValue(detailHuiDan.handler));
        // Receipt number, verification code, print time and print count are copied as given, with
        // only the literal string "null" blanked.
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
        tv_print_time.setText(getValue(detailHuiDan.printDate));
        tv_print_number.setText(getValue(detailHuiDan.printCount));
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
        // transMsg fills the business type and voucherNo the document number.
        tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
        tv_consecutive_document_number.setText(getValue(detailHuiDan.voucherNo));
        // 款项用途
        tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
        // 附言
        tv_remark.setText(getValue(detailHuiDan.remark));
        // recepitMsg fills the statement line unconditionally.
        tv_statement.setText(getValue(detailHuiDan.recepitMsg));
        // The payment label is replaced only when recepitName is non-empty, so otherwise the text
        // from the layout stays.
        if(!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)){
            tv_payment.setText(getValue(detailHuiDan.recepitName));
        }
    }

    /**
     * Maps the literal string "null" to an empty string and returns any other input unchanged,
     * including a real null reference; it does no trimming.
     */
    private String getValue(String code) {
        if ("null".equals(code))
            return "";
        else
            return code;
    }
}
