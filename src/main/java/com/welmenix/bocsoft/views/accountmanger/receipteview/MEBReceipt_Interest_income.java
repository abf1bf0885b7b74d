/*
 * Builds an 800 dp wide receipt panel for an interest income record. The constructor inflates
 * view_interest_income into this LinearLayout and looks up its TextViews. Later, each
 * setDetailData call copies one query-result model into those views. Most values go through
 * getValue, which blanks any text containing null. The principal, amount and receipt-name views
 * are written only when their controlling field is non-empty.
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

public class MEBReceipt_Interest_income extends LinearLayout {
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
    //收款方开户行名称
    private TextView tv_payee_account_bank;

    //回单验证码
    private TextView tv_verification_code;
    //回单打印时间
    private TextView tv_print_time;
    //回单打印次数
    private TextView tv_print_number;
    //存单类型
    private TextView tv_storage_type;
    //存单号
    private TextView tv_document_number;
    //起息日-到期日
    private TextView tv_commencenment_date;
    //存单本金
    private TextView tv_storage_principal;
    //法定利率
    private TextView tv_legal_rate;
    //摘要
    private TextView tv_statement;
    //回单种类(用途/附言)名称
    private TextView tv_payment;
    /**
     * Shows the model's useInfo and, unlike tv_payment, is overwritten on every setDetailData
     * call.
     */
    private TextView tv_use;
    /**
     * Kept for inflation and for the dp-to-pixel conversion in init.
     */
    private Context mContext;
    /**
     * All inflation and view lookup finish inside the constructor, so setDetailData may be called
     * as soon as it returns.
     */
    public MEBReceipt_Interest_income(Context context) {
        super(context);
        this.mContext = context;
        init();
    }
    private void init(){
        // Passing this as the root attaches the layout's children to this view, which is what lets
        // findViewById in initView find them; running initView first would leave every field null.
        LayoutInflater.from(mContext).inflate(R.layout.view_interest_income,this);
        // The width of 800 is converted from dp to pixels for the screen density, and the height
        // fills the parent.
        LayoutParams collSlidlayoutParams = new LayoutParams(MEBPublicUtils.dip2px(mContext,800), LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
        initView();
    }
    /**
     * Each id must exist in view_interest_income, otherwise findViewById returns null for that
     * field and setDetailData fails when it reaches it.
     */
    private void initView() {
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
        tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
        tv_storage_type = (TextView) findViewById(R.id.tv_storage_type);
        tv_document_number = (TextView) findViewById(R.id.tv_document_number);
        tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
        tv_storage_principal = (TextView) findViewById(R.id.tv_storage_principal);
        tv_commencenment_date = (TextView) findViewById(R.id.tv_commencenment_date);
        tv_legal_rate = (TextView) findViewById(R.id.tv_legal_rate);
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
        tv_payee_account_bank = (TextView) findViewById(R.id.tv_payee_account_bank);
        tv_statement = (TextView) findViewById(R.id.tv_statement);
        tv_payment = (TextView) findViewById(R.id.tv_payment);
        tv_use = (TextView) findViewById(R.id.tv_use);

    }
    /**
     * The model must be non-null, and so must each String field handed straight to getValue,
     * because getValue calls contains on it; fields first joined with +, as the two dates are,
     * turn a null into the text null and get blanked instead.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        // The flag text comes from the shared static helper and is later prepended, without
        // filtering, to the payee account number.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        tv_storage_type.setText(getValue(detailHuiDan.depositType));//存单类型
        tv_document_number.setText(getValue(detailHuiDan.voucherNo));//存单号
        // A null date becomes the text null when concatenated, so the whole range is blanked:
        // valueDate 20200101 with expireDate null gives 20200101-null, which getValue turns into
        // an empty string.
        String interestIncomedate = getValue(detailHuiDan.valueDate + "-" + detailHuiDan.expireDate);
        // When either date is empty every hyphen is removed, not only the joining one: valueDate
        // 20200101 with an empty expireDate turns 20200101- into 20200101, and a date that itself
        // contains hyphens loses them as well.
        if (MEBPublicUtils.isEmpty(detailHuiDan.expireDate) || MEBPublicUtils.isEmpty(detailHuiDan.valueDate)) {
            interestIncomedate = interestIncomedate.replace("-", "");
        }
        tv_commencenment_date.setText(interestIncomedate);//起息日-到期日
        // With no deposit currency the principal view is not touched, so it keeps its layout text
        // or whatever a previous call put there.
        if (!(MEBPublicUtils.isEmpty(detailHuiDan.depositCure))) {//存单本金
            // The currency label from getCodeAndCure is placed directly before the amount
            // formatted for depositCure, with no separator between them.
            tv_storage_principal.setText(getValue(MEBTransferCode.getCodeAndCure(detailHuiDan.depositCure)) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.depositAmount, detailHuiDan.depositCure)));
        }
        tv_legal_rate.setText(getValue(detailHuiDan.rate));//法定利率
        tv_client_number.setText(getValue(detailHuiDan.customerNo));//客户号
        tv_date.setText(getValue(MEBDateUtil.transDate(detailHuiDan.transDate)));//日期
        if (!(MEBPublicUtils.isEmpty(detailHuiDan.currencyEN))) {//交易金额
            // The text is the English currency plus the formatted amount, then two tabs, then the
            // Chinese currency plus the Chinese amount text; the formatter receives getCurreny of
            // currencyCHN, not currencyEN.
            tv_money.setText(getValue(detailHuiDan.currencyEN) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBTransferCode.getCurreny(detailHuiDan.currencyCHN))) + "\t\t" + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
        }
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));//办理机构
        tv_trade_channel.setText(getValue(detailHuiDan.channel));//交易渠道
        tv_handle.setText(getValue(detailHuiDan.handler));//经办
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));//回单流水号
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));//回单验证码
        tv_print_time.setText(getValue(detailHuiDan.printDate));//回单打印时间
        tv_print_number.setText(getValue(detailHuiDan.printCount));//回单打印次数
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));//交易流水号
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));//收款方账号
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));//收款方户名
        tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));//收款方开户行名称
        tv_statement.setText(getValue(detailHuiDan.recepitMsg));//摘要

        // Skipped when recepitName is empty, which leaves any earlier text in place.
        if (!(MEBPublicUtils.isEmpty(detailHuiDan.recepitName))) {//回单种类(用途/附言)名称
            tv_payment.setText(getValue(detailHuiDan.recepitName));
        }
        tv_use.setText(getValue(detailHuiDan.useInfo));
    }
    /**
     * Returns the input unchanged unless it equals null or contains those four letters anywhere,
     * in which case it returns an empty string; for example 20200101-null becomes empty, and so
     * would any real text that happens to contain null.
     */
    private String getValue(String str) {
        String result = "";
        if (!("null".equals(str)) && !(str.contains("null"))) {
            result = str;
        }
        return result;
    }
}
