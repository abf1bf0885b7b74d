/*
 * Shows the reversal receipt for a classified-account entry as a fixed-width panel. The
 * constructor inflates the layout into this LinearLayout and caches its TextViews, and
 * setDetailData copies one query-result model into them. Each string passes through getValue, and
 * each account number carries an NRA prefix from getNRAFlag. The nominal-account views are named
 * for the payer side but are filled from the model's nominalPayee fields. The caller supplies the
 * model after construction and may call setDetailData again to overwrite the texts.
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
 * 归类账冲正回单 页面
 */
public class MEBReceipt_chongzheng_108 extends LinearLayout {
    /**
     * Context from the constructor; used for inflation, the dp-to-pixel width and the currency
     * lookup for the amount.
     */
    private Context mContext;
    private TextView tv_client_number;//大小户区分
    private TextView tv_date;//交易日期
    private TextView tv_money;
    private TextView tv_payment;
    private TextView tv_payee_opeing_bank;
    private TextView tv_fukuan_account_bank;
    private TextView tv_authorize_query_result_payer_accountnum;
    private TextView tv_authorize_query_result_payee_accountnum;
    private TextView tv_primary_trade_date;//原业务交易日期
    private TextView tv_primary_trade_name;
    private TextView tv_chong_reason;
    private TextView tv_primary_trade_serial_number;
    private TextView tv_authorize_query_result_payer_name;
    private TextView tv_primary_trade_organization;
    private TextView tv_print_time;
    private TextView tv_print_number;
    private TextView tv_trade_organization;
    private TextView tv_trade_channel;
    private TextView tv_handle;
    private TextView tv_receipt_number1;
    private TextView tv_verification_code;
    private TextView tv_trade_serial_number;
    private TextView tv_statement;
    /**
     * Computed at the start of setDetailData and read only within that call; null until the first
     * call.
     */
    private String nraFlag_payee;
    private String nraFlag_payer;
    private TextView tv_pesap_name_payer_acc_num;
    private TextView tv_pesap_name_payer_acc_name;
    private TextView tv_pesap_receipt_mingyi_payeropenbank;
    private TextView tv_authorize_query_result_payee_name;

    /**
     * init runs here, so all view fields exist before setDetailData can be called.
     */
    public MEBReceipt_chongzheng_108(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {

        // Attaching to this as root must come before the lookups, which search this view's
        // children.
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_chongzheng_108, this);

        // These are used when the view is added without params of its own.
        LayoutParams collSlidlayoutParams = new LayoutParams(MEBPublicUtils.dip2px(mContext, 800), LayoutParams.MATCH_PARENT);
        // 800 dp converted to pixels for the current density; the height fills the parent.
        setLayoutParams(collSlidlayoutParams);

        // 通用回单字段
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);//大小户区分
        tv_date = (TextView) findViewById(R.id.tv_date);//交易日期

        tv_payee_opeing_bank = (TextView) findViewById(R.id.tv_payee_opeing_bank);
        tv_primary_trade_date = (TextView) findViewById(R.id.tv_primary_trade_date);
        tv_primary_trade_name = (TextView) findViewById(R.id.tv_primary_trade_name);//原业务交易名称
        tv_chong_reason = (TextView) findViewById(R.id.tv_chong_reason);//冲正原因
        tv_primary_trade_serial_number = (TextView) findViewById(R.id.tv_primary_trade_serial_number);//原业务交易流水号
        tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);//原业务付款人账号
        tv_money = (TextView) findViewById(R.id.tv_money);//原业务金额
        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);//交易机构号
        tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);//交易渠道
        tv_handle = (TextView) findViewById(R.id.tv_handle);//经办
        tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);//回单编号
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);//回单验证码
        tv_print_time = (TextView) findViewById(R.id.tv_print_time);//打印时间
        tv_print_number = (TextView) findViewById(R.id.tv_print_number);//打印次数
        tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);//原业务付款人及开户行
        tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);//原业务收款人及开户行
        tv_primary_trade_organization = (TextView) findViewById(R.id.tv_primary_trade_organization);
        tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
        tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
        // bottom
        tv_statement = (TextView) findViewById(R.id.tv_statement);//声明
        tv_payment = (TextView) findViewById(R.id.tv_payment);//扣款

        tv_pesap_name_payer_acc_num = (TextView) findViewById(R.id.tv_pesap_name_payer_acc_num);
        tv_pesap_name_payer_acc_name = (TextView) findViewById(R.id.tv_pesap_name_payer_acc_name);
        tv_pesap_receipt_mingyi_payeropenbank = (TextView) findViewById(R.id.tv_pesap_receipt_mingyi_payeropenbank);//名义收款人开户银行
    }

    /**
     * Fills every cached view from one model. Repeated calls overwrite the texts, except tv_money
     * and tv_payment, which are only written when their source is non-empty.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {

        // Each flag prefixes the account number from its own side later on: the payer flag before
        // payerActNo and the payee flag before payeeActNo.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        tv_client_number.setText(getValue(detailHuiDan.customerNo));//大小户
        tv_date.setText(getValue(MEBPublicUtils.transDate(detailHuiDan.transDate)));//交易日期
        // Without an English currency code the money line is skipped and keeps its layout text.
        // Example: currencyEN USD, formatted amount A, currencyCHN 美元, amountCHN B produce USDA,
        // two tabs, then 美元B.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
            // The formatting currency comes from the Chinese currency name via getCurreny, not
            // from currencyEN.
            String amount = MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext, detailHuiDan.currencyCHN));
            tv_money.setText(getValue(detailHuiDan.currencyEN) + getValue(amount) + "\t\t" + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
        }
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));//交易机构
        tv_trade_channel.setText(getValue(detailHuiDan.channel));//交易渠道
        tv_handle.setText(getValue(detailHuiDan.handler));//经办
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));//回单编号
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));//回单验证码
        tv_print_time.setText(getValue(detailHuiDan.printDate));//打印时间
        tv_print_number.setText(getValue(detailHuiDan.printCount));//打印次数
        // The nominal prefix goes through the same getNRAFlag mapping as the ordinary account
        // numbers, here using the nominal payee flag.
        String nraFlagStr = MEBReceiptDetail.getNRAFlag(detailHuiDan.nominalNraFlagPayee);
        tv_pesap_name_payer_acc_num.setText(nraFlagStr + getValue(detailHuiDan.nominalPayeeAcctNo));//名义收款人帐号
        tv_pesap_name_payer_acc_name.setText(getValue(detailHuiDan.nominalPayeeName));//名义收款人名称

        //名义收款人开户银行
        tv_pesap_receipt_mingyi_payeropenbank.setText(getValue(detailHuiDan.nominalPayeeBrName));
        tv_payee_opeing_bank.setText(getValue(detailHuiDan.payerIbkname));//收款人开户行
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payerName));//收款人
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));//收款人账号
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));//交易流水号
        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));//付款人账号
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payeeName));//付款人名称
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payeeIbkname));//付款人开户行
        //原业务
        tv_primary_trade_date.setText(getValue(detailHuiDan.origDate));//原业务交易日期
        tv_primary_trade_name.setText(getValue(detailHuiDan.origTranName));//原业务交易名称
        tv_chong_reason.setText(getValue(detailHuiDan.reversalRes));
        tv_primary_trade_serial_number.setText(getValue(detailHuiDan.origJrNo));//原业务交易流水号
        tv_primary_trade_organization.setText(getValue(detailHuiDan.origBranch));//原业务交易机构

        tv_statement.setText(getValue(detailHuiDan.recepitMsg));//声明
        // Guarded by isEmpty, so an empty name leaves whatever text the view already had,
        // including text from an earlier call.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
            tv_payment.setText(getValue(detailHuiDan.recepitName));//扣账
        }

    }

    /**
     * Only the literal text "null" becomes empty; a real null reference is returned as is and,
     * where concatenated after a prefix, Java renders it as the word null.
     */
    private String getValue(String code) {
        if ("null".equals(code)) {
            return "";
        } else {
            return code;
        }
    }
}
