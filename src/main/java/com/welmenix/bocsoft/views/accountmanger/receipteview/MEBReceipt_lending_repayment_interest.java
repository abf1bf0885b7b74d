/*
 * Builds one receipt panel for loan repayment interest. It inflates its own layout, sizes the
 * panel and binds the labels in the constructor, and setDetailData then copies the fields of one
 * query result model into them. It shows a single principal amount line and has no separate
 * interest-amount label. Every text passes through getValue, which blanks the literal string
 * "null". Labels whose key field is empty are left as they were.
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
 * 交易详情内部显示页面
 */
public class MEBReceipt_lending_repayment_interest extends LinearLayout {
    private Context mContext;
    /**
     * Prefix shown before the payer account number; recomputed on every setDetailData call.
     */
    private String nraFlag_payer;
    private String nraFlag_payee;
    private TextView tv_receipt_number1;//回单编号
    private TextView tv_client_number;//客户编号
    private TextView tv_date;//交易日期
    private TextView tv_payment_account;//还款人账户:
    private TextView tv_payer_account_bank;//还款人账户开户行：
    private TextView tv_contract_number;//合同协议号:
    private TextView tv_contract_wen_number;//合同文本编号:
    private TextView tv_money;//交易币种与交易金额：
    private TextView tv_statement;//回单声明：
    private TextView tv_payment;//开立人：
    private TextView tv_expire_time;//到期日期
    private TextView tv_interest_time;//起息日
    private TextView tv_trade_organization;//交易机构:
    private TextView tv_trade_channel;//交易渠道:
    private TextView tv_handle;//经办员:
    private TextView tv_trade_serial_number;//主机流水号:
    private TextView tv_verification_code;//回单验证码:
    private TextView tv_print_time;//打印时间:
    private TextView tv_print_number;//打印次数
    private TextView tv_authorize_query_result_payer_name;//付款人姓名
    private TextView tv_authorize_query_result_payer_accountnum;//付款人账号
    private TextView tv_payment_money;//还款本金金额
    private TextView tv_receipt_words;//所附言信息：

    /**
     * Binding inside the constructor means every label field is ready before setDetailData runs.
     */
    public MEBReceipt_lending_repayment_interest(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_lending_repayment_interest, this);
        // Fixed width of 800 dp converted to pixels for the screen density; height follows the
        // parent.
        LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 800), LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_payer_account_bank = (TextView) findViewById(R.id.tv_payer_account_bank);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
        tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
        tv_handle = (TextView) findViewById(R.id.tv_handle);
        tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
        tv_print_time = (TextView) findViewById(R.id.tv_print_time);
        tv_print_number = (TextView) findViewById(R.id.tv_print_number);
        tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
        tv_payment_account = (TextView) findViewById(R.id.tv_payment_account);
        tv_contract_wen_number = (TextView) findViewById(R.id.tv_contract_wen_number);
        tv_contract_number = (TextView) findViewById(R.id.tv_contract_number);
        tv_interest_time = (TextView) findViewById(R.id.tv_interest_time);
        tv_expire_time = (TextView) findViewById(R.id.tv_expire_time);
        tv_payment_money = (TextView) findViewById(R.id.tv_payment_money);
        tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
        tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        tv_statement = (TextView) findViewById(R.id.tv_statement);
        tv_payment = (TextView) findViewById(R.id.tv_payment);
    }

    /**
     * Fills the labels from one result model in a single pass, so the model must not be null. The
     * amount, transaction amount and issuer labels are written only when their currency or name
     * field is non-empty. Otherwise they keep the layout's text, or the text left by an earlier
     * call on a reused panel.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        // Only the payer flag is displayed; the payee flag is stored but not shown by this panel.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        tv_payment_account.setText(getValue(detailHuiDan.loanAccNo));
        tv_contract_wen_number.setText(getValue(detailHuiDan.contractNo));
        tv_contract_number.setText(getValue(detailHuiDan.contractSn));
        tv_interest_time.setText(getValue(detailHuiDan.expireDate));
        tv_expire_time.setText(getValue(detailHuiDan.valueDate));

        // Currency label from getCodeAndCure is joined to the amount formatted for that currency
        // before getValue runs, so only a joined result of exactly "null" is blanked.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.principalCure)) {
            String principalAmount = MEBPublicUtils.transMoneyFormat(detailHuiDan.principalAmount, detailHuiDan.principalCure);
            tv_payment_money.setText(getValue(MEBPublicUtils.getCodeAndCure(mContext, detailHuiDan.principalCure) + principalAmount));
        }
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        // The raw transaction date is reformatted by transDate before display.
        String transDate = MEBPublicUtils.transDate(detailHuiDan.transDate);
        tv_date.setText(getValue(transDate));
        // Line reads English currency, amount, two tabs, Chinese currency name and Chinese amount.
        // The amount is formatted using the currency looked up from the Chinese name, not from
        // currencyEN.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
            String amount = MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCurreny(mContext, detailHuiDan.currencyCHN));
            tv_money.setText(getValue(detailHuiDan.currencyEN) + getValue(amount) + "\t\t" + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
        }
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
        tv_trade_channel.setText(getValue(detailHuiDan.channel));
        tv_handle.setText(getValue(detailHuiDan.handler));
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
        tv_print_time.setText(getValue(detailHuiDan.printDate));
        tv_print_number.setText(getValue(detailHuiDan.printCount));
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
        // The flag string is joined directly to the account number, with no separator.
        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
        tv_payer_account_bank.setText(getValue(detailHuiDan.payerIbkname));
        tv_receipt_words.setText(getValue(detailHuiDan.postscript));
        tv_statement.setText(getValue(detailHuiDan.recepitMsg));//回单声明
        // Skipping an empty name keeps whatever default text the layout gives this label.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
            tv_payment.setText(getValue(detailHuiDan.recepitName));
        }
    }

    /**
     * Only the exact string "null" becomes empty. A real null, or text that merely contains
     * "null", is returned unchanged.
     */
    private String getValue(String s) {
        if ("null".equals(s)) {
            return "";
        }
        return s;
    }

}
