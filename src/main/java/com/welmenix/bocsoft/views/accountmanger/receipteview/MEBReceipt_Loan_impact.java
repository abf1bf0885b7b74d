/*
 * Builds an 800 dp wide receipt panel for a loan reversal record. The constructor inflates
 * view_receipt_loan_impact into this LinearLayout and looks up its TextViews. setDetailData then
 * copies one query-result model into them. Common transaction fields are filled first, followed by
 * the original-transaction and reversal fields. Its getValue blanks only the exact text null.
 * Several views receive data from the opposite party to the one their names suggest.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

/**
 * The only state beyond the child views is the two NRA flag strings, and each setDetailData call
 * recomputes them before use.
 */
public class MEBReceipt_Loan_impact extends LinearLayout {
    //客户号
    private TextView tv_client_number;
    //日期
    private TextView tv_date;
    //交易金额
    private TextView tv_money;
    //办理机构
    private TextView tv_trade_organization;
    //交易渠道
    private TextView tv_trade_channel;
    //经办
    private TextView tv_handle;
    //交易流水号
    private TextView tv_trade_serial_number;
    //回单流水号
    private TextView tv_receipt_number1;
    //收款方账户账户性质
    private String nraFlag_payee;
    //收款方账号
    private TextView tv_authorize_query_result_payee_accountnum;
    //收款方户名
    private TextView tv_authorize_query_result_payee_name;
    //开户行名称
    private TextView tv_payee_opeing_bank;
    //原交易日期
    private TextView tv_primary_trade_date;
    //原交易名称
    private TextView tv_primary_trade_name;
    //冲正原因
    private TextView tv_chong_reason;
    //原始交易流水
    private TextView tv_primary_trade_serial_number;
    //利率起始日
    private TextView tv_rate_start_date;
    //原交易机构
    private TextView tv_primary_trade_organization;
    //付款方账户性质
    private String nraFlag_payer;
    //付款方账号
    private TextView tv_authorize_query_result_payer_accountnum;
    //付款方户名
    private TextView tv_authorize_query_result_payer_name;
    //付款方开户行名称
    private TextView tv_fukuan_account_bank;
    //回单验证码
    private TextView tv_verification_code;
    //回单打印时间
    private TextView tv_print_time;
    //回单打印次数
    private TextView tv_print_number;
    //摘要
    private TextView tv_statement;
    //回单种类(用途/附言)名称
    private TextView tv_payment;
    //付款方卡号
    private TextView tv_payer_card_number;
    //收款方卡号
    private TextView tv_payee_card_number;
    // 附言
    private TextView tv_words;
    /**
     * Used by init for inflation and for converting 800 dp to pixels.
     */
    private Context mContext;
    /**
     * The constructor does all inflation and lookup, so the panel is ready for setDetailData once
     * it returns.
     */
    public MEBReceipt_Loan_impact(Context context) {
        super(context);
        this.mContext=context;
        init();
    }
    private void init() {
        // Inflating with this as the root attaches the children here, so initView must run after
        // this line.
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_loan_impact,this);
        LayoutParams collSlidlayoutParams = new LayoutParams(MEBPublicUtils.dip2px(mContext,800), LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
        initView();
    }
    /**
     * Any id missing from view_receipt_loan_impact leaves its field null, and setDetailData then
     * fails on that field.
     */
    private void initView() {
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_payee_opeing_bank = (TextView) findViewById(R.id.tv_payee_opeing_bank);
        tv_primary_trade_date = (TextView) findViewById(R.id.tv_primary_trade_date);
        tv_primary_trade_name = (TextView) findViewById(R.id.tv_primary_trade_name);
        tv_chong_reason = (TextView) findViewById(R.id.tv_chong_reason);
        tv_primary_trade_serial_number = (TextView) findViewById(R.id.tv_primary_trade_serial_number);
        tv_rate_start_date = (TextView) findViewById(R.id.tv_rate_start_date);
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
        tv_payer_card_number = (TextView) findViewById(R.id.tv_payer_card_number);
        tv_payee_card_number = (TextView) findViewById(R.id.tv_payee_card_number);
        tv_words = (TextView) findViewById(R.id.tv_words);
    }
    /**
     * Both flags must be computed before the account lines, because those lines prepend them
     * without filtering.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        tv_client_number.setText(getValue(detailHuiDan.customerNo));//客户号
        tv_date.setText(getValue(MEBDateUtil.transDate(detailHuiDan.transDate)));//日期
        // When currencyEN is empty the amount view is not written, so it keeps its earlier text.
        if (!(MEBPublicUtils.isEmpty(detailHuiDan.currencyEN))) {//交易金额
            // The text is the English currency plus the amount formatted with getCurreny of
            // currencyCHN, then two tabs, then the Chinese currency plus the Chinese amount text.
            tv_money.setText(getValue(detailHuiDan.currencyEN) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBTransferCode.getCurreny(detailHuiDan.currencyCHN)))
                    + "\t\t" + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
        }
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));//办理机构
        tv_trade_channel.setText(getValue(detailHuiDan.channel));//交易渠道
        tv_handle.setText(getValue(detailHuiDan.handler));//经办
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));//回单流水号
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));//回单验证码
        tv_print_time.setText(getValue(detailHuiDan.printDate));//回单打印时间
        tv_print_number.setText(getValue(detailHuiDan.printCount));//回单打印次数
        // The payee-named bank view shows the payer's bank name.
        tv_payee_opeing_bank.setText(getValue(detailHuiDan.payerIbkname));//付款方开户行名称
        // The payee-named name view shows the payer's name.
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payerName));//付款方户名
        // The payee-named account view shows the payer flag followed by the payer account number.
        tv_authorize_query_result_payee_accountnum.setText((nraFlag_payer + getValue(detailHuiDan.payerActNo)));//付款方账号
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));//交易流水号
        // The payer-named account view shows the payee flag followed by the payee account number.
        tv_authorize_query_result_payer_accountnum.setText((nraFlag_payee + getValue(detailHuiDan.payeeActNo)));//收款方账号
        // The payer-named name view holds the payee's name.
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payeeName));//收款方户名
        // This view shows the payee's bank name.
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payeeIbkname));//收款方开户行名称
        /********以上为通用项**********/
        tv_primary_trade_date.setText(getValue(detailHuiDan.origDate));//原交易日期
        tv_primary_trade_name.setText(getValue(detailHuiDan.origTranName));//原交易名称
        tv_chong_reason.setText(getValue(detailHuiDan.reversalRes));//冲正原因
        tv_primary_trade_serial_number.setText(getValue(detailHuiDan.origJrNo));//原交易流水
        // The rate start date view is filled from expireDate.
        tv_rate_start_date.setText(getValue(detailHuiDan.expireDate));//利率起始日
        tv_primary_trade_organization.setText(getValue(detailHuiDan.origTranBrchName));//原交易机构
        tv_statement.setText(getValue(detailHuiDan.recepitMsg));//摘要

        // Written only when recepitName is non-empty; otherwise the earlier text stays.
        if (!(MEBPublicUtils.isEmpty(detailHuiDan.recepitName))) {//回单种类(用途/附言)名称
            tv_payment.setText(getValue(detailHuiDan.recepitName));
        }
        // The payer card view shows relPayeeCardNo, and the next line does the reverse, showing
        // relPayCardNo in the payee card view.
        tv_payer_card_number.setText(getValue(detailHuiDan.relPayeeCardNo));//付款方卡号
        tv_payee_card_number.setText(getValue(detailHuiDan.relPayCardNo));//收款方卡号
        tv_words.setText(getValue(detailHuiDan.postscript));//附言
    }

    /**
     * Only the exact string null becomes empty; every other input is returned as is, including a
     * Java null and text that merely contains null, such as 20200101-null.
     */
    private String getValue(String str) {
        String result = "";
        if (!("null".equals(str))) {
            result = str;
        }
        return result;
    }
}
