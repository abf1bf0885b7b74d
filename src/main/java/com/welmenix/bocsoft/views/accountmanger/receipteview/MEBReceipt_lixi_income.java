/*
 * Builds one receipt panel for interest income on a deposit. The constructor inflates the layout,
 * sizes the panel and binds the labels. setDetailData then copies the deposit, rate, date range,
 * payee and transaction fields of one query result model into them. This panel's getValue blanks
 * any value that contains the text "null", not just an exact match, and it is also applied to
 * joined strings. A null date therefore blanks the whole date range.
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
public class MEBReceipt_lixi_income extends LinearLayout {
    private Context mContext;
    private TextView tv_receipt_number1;//回单编号
    private TextView tv_client_number;//客户编号
    private TextView tv_date;//交易日期
    private TextView tv_payee_account_bank;//收款人账户开户行：
    private TextView tv_money;//交易币种与交易金额：
    private TextView tv_trade_organization;//交易机构:
    private TextView tv_trade_channel;//交易渠道:
    private TextView tv_handle;//经办员:
    private TextView tv_trade_serial_number;//主机流水号:
    private TextView tv_verification_code;//回单验证码:
    private TextView tv_print_time;//打印时间:
    private TextView tv_print_number;//打印次数
    private TextView tv_authorize_query_result_payee_name;//收款人姓名
    private TextView tv_authorize_query_result_payee_accountnum;//收款人账号
    private TextView tv_storage_type;//储种:
    private TextView tv_storage_principal;//存款本金:
    private TextView tv_saving_number;//存单号:
    private TextView tv_legal_rate;//存本金年利率:
    private TextView tv_commencenment_date;//起息日期/到期日期:
    private TextView tv_payment;//开立人：
    private TextView tv_statement;//回单声明：
    /**
     * Prefix shown before the payee account number; recomputed on every setDetailData call.
     */
    private String nraFlag_payee;
    /**
     * Shows the interest formula text exactly as received, after the getValue check.
     */
    private TextView intrFormula;

    public MEBReceipt_lixi_income(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_lixi_income, this);
        // Fixed width of 800 dp converted to pixels; height matches the parent.
        LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 800), LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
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
        tv_saving_number = (TextView) findViewById(R.id.tv_saving_number);
        tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
        tv_storage_principal = (TextView) findViewById(R.id.tv_storage_principal);
        tv_commencenment_date = (TextView) findViewById(R.id.tv_commencenment_date);
        tv_legal_rate = (TextView) findViewById(R.id.tv_legal_rate);
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
        tv_payee_account_bank = (TextView) findViewById(R.id.tv_payee_account_bank);
        intrFormula = (TextView) findViewById(R.id.intrFormula);
        tv_statement = (TextView) findViewById(R.id.tv_statement);
        tv_payment = (TextView) findViewById(R.id.tv_payment);
    }

    /**
     * Fills every label from one result model, which must not be null. The principal, transaction
     * amount and issuer labels are only written when their currency or name field is non-empty, so
     * otherwise they keep earlier text.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        tv_storage_type.setText(getValue(detailHuiDan.depositType));
        tv_saving_number.setText(getValue(detailHuiDan.depositAccNo));
        // Worked cases. valueDate "20200101" and expireDate "20210101" give "20200101-20210101".
        // If expireDate is empty, the joined string "20200101-" loses its hyphen below and shows
        // "20200101". If either date is null, the joined text contains "null", so getValue returns
        // "" and the label is blank.
        String valueDate = getValue(detailHuiDan.valueDate + "-" + detailHuiDan.expireDate);
        if (MEBPublicUtils.isEmpty(detailHuiDan.expireDate) || MEBPublicUtils.isEmpty(detailHuiDan.valueDate)) {
            // replace removes every hyphen in the string, including any inside the dates
            // themselves.
            valueDate = valueDate.replace("-", "");
        }
        tv_commencenment_date.setText(valueDate);
        if (!MEBPublicUtils.isEmpty(detailHuiDan.depositCure)) {
            // Despite its name, this variable holds the currency label returned by getCodeAndCure,
            // which is printed in front of the deposit amount.
            String rate = getValue(MEBPublicUtils.getCodeAndCure(mContext, detailHuiDan.depositCure));
            String depositAmount = getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.depositAmount, detailHuiDan.depositCure));
            tv_storage_principal.setText(rate + depositAmount);
        }
        // The rate text is displayed as received from the model.
        tv_legal_rate.setText(getValue(detailHuiDan.rate));
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        String transDate = MEBPublicUtils.transDate(detailHuiDan.transDate);
        tv_date.setText(getValue(transDate));
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
            // Amount precision follows the currency looked up from the Chinese currency name. The
            // line reads English currency, amount, two tabs, Chinese name, Chinese amount.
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
        // The payee flag is prepended to the payee account number with no separator.
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
        tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));
        intrFormula.setText(getValue(detailHuiDan.intrFormula));
        tv_statement.setText(getValue(detailHuiDan.recepitMsg));
        // An empty issuer name leaves the layout's default text unchanged.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
            tv_payment.setText(getValue(detailHuiDan.recepitName));
        }
    }

    /**
     * Returns "" for any string containing "null" anywhere, so joined values such as
     * "20200101-null" are blanked as a whole. A real null is returned unchanged.
     */
    private String getValue(String detailHuiDan) {
        if ("null".equals(detailHuiDan) || (detailHuiDan != null && detailHuiDan.contains("null"))) {
            return "";
        }
        return detailHuiDan;
    }

}
