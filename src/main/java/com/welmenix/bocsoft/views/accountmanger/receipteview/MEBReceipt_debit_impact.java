/*
 * Renders one receipt for a debit reversal as a strip 800 dp wide. The constructor inflates the
 * layout into this LinearLayout and caches each TextView. setDetailData fills them from one query
 * result model, including the original transaction's date, name, serial number and branch and the
 * reversal reason. Two NRA prefixes are derived, one for the payer and one for the payee, and each
 * goes in front of the matching account number. Several views receive data from the party opposite
 * to the one their names mention, so the mapping must be read from setDetailData. Amount
 * formatting uses MEBTransferCode.getCurreny, which takes no Context, and the date uses
 * MEBDateUtil.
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
 * 支出冲正
 **/

public class MEBReceipt_debit_impact extends LinearLayout {

    /**
     * @fields mContext 上下文
     */
    private Context mContext;

    /**
     * Prefix for the payee account number, from nraFlagPayee via MEBReceiptDetail.getNRAFlag. It
     * is reset on every setDetailData call.
     */
    private String nraFlag_payee;
    /**
     * Prefix for the payer account number, from nraFlagPay and likewise reset on each call.
     */
    private String nraFlag_payer;

    /**
     * Calls init immediately, so all view fields are set before setDetailData can run.
     */
    public MEBReceipt_debit_impact(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Attaches the inflated children to this layout, and the lookups below depend on this
        // having run first.
        LayoutInflater.from(mContext).inflate(
                R.layout.view_receipt_debit_impact, this);

        // Fixed width of 800 dp, converted to pixels for the current density, with height matching
        // the parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 800.0F),
                LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);

        // A missing id in the layout leaves the field null, and the matching setText in
        // setDetailData then throws.
        tv_client_number = (TextView) findViewById(R.id.tv_client_number); // 客户号
        tv_date = (TextView) findViewById(R.id.tv_date); // 交易日期
        // setDetailData fills this view with payerIbkname, the payer's bank.
        tv_payee_opening_bank = (TextView) findViewById(R.id.tv_payee_opening_bank); // 付款人开户行
        tv_primary_trade_date = (TextView) findViewById(R.id.tv_primary_trade_date); // 原交易日期
        tv_primary_trade_name = (TextView) findViewById(R.id.tv_primary_trade_name); // 原交易名
        tv_chong_reason = (TextView) findViewById(R.id.tv_chong_reason); // 冲正原因
        tv_primary_trade_serial_number = (TextView) findViewById(R.id.tv_primary_trade_serial_number); // 原交易流水号
        tv_interest_time = (TextView) findViewById(R.id.tv_interest_time); // 起息时间
        // Receives payeeActNo with the payee prefix, not a payer value.
        tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum); // 收款人帐号
        tv_money = (TextView) findViewById(R.id.tv_money); // 交易金额
        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization); // 交易机构
        tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel); // 交易渠道
        tv_handle = (TextView) findViewById(R.id.tv_handle); // 经办柜员
        tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1); // 回单号码
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code); // 验证码
        tv_print_time = (TextView) findViewById(R.id.tv_print_time); // 打印时间
        tv_print_number = (TextView) findViewById(R.id.tv_print_number); // 打印次数
        tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name); // 收款人客户名
        tv_payee_name = (TextView) findViewById(R.id.tv_payee_name); // 付款人客户名
        tv_primary_trade_organization = (TextView) findViewById(R.id.tv_primary_trade_organization); // 原交易机构
        // Receives payerActNo with the payer prefix.
        tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum); // 付款人账号
        tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank); // 收款人开户行
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number); // 本行流水号
        tv_statement = (TextView) findViewById(R.id.tv_statement); // 声明
        tv_payment = (TextView) findViewById(R.id.tv_payment); // 收款单位名称
        tv_payer_card_number = (TextView) findViewById(R.id.tv_payer_card_number); // 複核卡號
        tv_payee_card_number = (TextView) findViewById(R.id.tv_payee_card_number); // 授權卡號
        tv_words = (TextView) findViewById(R.id.tv_words); // 附言
    }

    /**
     * @Title: setDetailData
     * @Description: 设置回单各控件的显示数据
     * @param detailHuiDan 回单详情
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {

        // Both prefixes are computed before either account line uses them. detailHuiDan must be
        // non-null because its fields are read directly.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        tv_client_number.setText(getValue(detailHuiDan.customerNo));// 客户号
        tv_date.setText(getValue(MEBDateUtil
                .transDate(detailHuiDan.transDate)));// 交易日期

        // Written only when currencyEN is non-empty. The text joins currencyEN, the amount
        // formatted for the currency that MEBTransferCode maps from currencyCHN, two tabs,
        // currencyCHN and amountCHN. For "X" and a formatted "Y", the text starts "XY\t\t".
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
            tv_money.setText(getValue(detailHuiDan.currencyEN)
                    + getValue(MEBPublicUtils.transMoneyFormat(
                    detailHuiDan.amount,
                    MEBTransferCode.getCurreny(detailHuiDan.currencyCHN))) + "\t\t"
                    + getValue(detailHuiDan.currencyCHN)
                    + getValue(detailHuiDan.amountCHN));// 交易金额
        }

        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo)); // 交易机构
        tv_trade_channel.setText(getValue(detailHuiDan.channel)); // 交易渠道
        tv_handle.setText(getValue(detailHuiDan.handler)); // 经办柜员
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo)); // 电子回单号码
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode)); // 验证码

        // printDate and printCount are shown exactly as received, apart from the "null" filter.
        tv_print_time.setText(getValue(detailHuiDan.printDate)); // 打印时间
        tv_print_number.setText(getValue(detailHuiDan.printCount)); // 打印次数

        // This starts the payer side: the bank, name and prefixed account number go to views whose
        // names say payee. The account number has no separator after its prefix.
        tv_payee_opening_bank.setText(getValue(detailHuiDan.payerIbkname)); // 付款人开户行
        tv_payee_name.setText(getValue(detailHuiDan.payerName)); // 付款人客户名
        // 付款人帐号
        tv_authorize_query_result_payee_accountnum
                .setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));
        // transID is shown as this bank's own serial number, separate from origJrNo, the original
        // transaction's serial number.
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID)); // 本行流水号

        // 收款人帐号
        tv_authorize_query_result_payer_accountnum
                .setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
        // The payee's name goes to the view named for the payer. Just above it, the payee's
        // account goes to the payer_accountnum view with the payee prefix.
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payeeName)); // 收款人客户名

        // tv_fukuan_account_bank receives payeeIbkname, the payee's bank.
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payeeIbkname));// 收款人开户行
        // Original-transaction fields are shown as received. origDate is not reformatted, unlike
        // transDate above.
        tv_primary_trade_date.setText(getValue(detailHuiDan.origDate)); // 原交易日期
        tv_primary_trade_name.setText(getValue(detailHuiDan.origTranName)); // 原交易名
        tv_chong_reason.setText(getValue(detailHuiDan.reversalRes)); // 冲正原因
        tv_primary_trade_serial_number.setText(getValue(detailHuiDan.origJrNo)); // 原交易流水号
        // expireDate fills the value-date view.
        tv_interest_time.setText(getValue(detailHuiDan.expireDate)); // 起息时间
        tv_primary_trade_organization.setText(getValue(detailHuiDan.origTranBrchName)); // 原交易机构
        tv_statement.setText(getValue(detailHuiDan.recepitMsg)); // 声明

        // Only a non-empty recepitName replaces the payee unit text, so an empty one leaves what
        // was shown before.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
            tv_payment.setText(getValue(detailHuiDan.recepitName)); // 收款单位名称
        }
        // The view named for the payer card takes relPayeeCardNo, and the view named for the payee
        // card takes relPayCardNo.
        tv_payer_card_number.setText(getValue(detailHuiDan.relPayeeCardNo)); // 複核卡號
        tv_payee_card_number.setText(getValue(detailHuiDan.relPayCardNo)); // 授權卡號
        tv_words.setText(getValue(detailHuiDan.postscript)); // 附言
    }

    /**
     * 客户号
     */
    private TextView tv_client_number;
    /**
     * 交易日期
     */
    private TextView tv_date;
    /**
     * 付款人开户行
     */
    private TextView tv_payee_opening_bank;
    /**
     * 原交易日期
     */
    private TextView tv_primary_trade_date;
    /**
     * 原交易名
     */
    private TextView tv_primary_trade_name;
    /**
     * 冲正原因
     */
    private TextView tv_chong_reason;
    /**
     * 原交易流水号
     */
    private TextView tv_primary_trade_serial_number;
    /**
     * 起息时间
     */
    private TextView tv_interest_time;
    /**
     * 收款人帐号
     */
    private TextView tv_authorize_query_result_payer_accountnum;
    /**
     * 交易金额
     */
    private TextView tv_money;
    /**
     * 交易机构
     */
    private TextView tv_trade_organization;
    /**
     * 交易渠道
     */
    private TextView tv_trade_channel;
    /**
     * 经办柜员
     */
    private TextView tv_handle;
    /**
     * 回单号码
     */
    private TextView tv_receipt_number1;
    /**
     * 验证码
     */
    private TextView tv_verification_code;
    /**
     * 打印时间
     */
    private TextView tv_print_time;
    /**
     * 打印次数
     */
    private TextView tv_print_number;
    /**
     * 收款人客户名
     */
    private TextView tv_authorize_query_result_payer_name;
    /**
     * 付款人客户名
     */
    private TextView tv_payee_name;
    /**
     * 原交易机构
     */
    private TextView tv_primary_trade_organization;
    /**
     * 付款人账号
     */
    private TextView tv_authorize_query_result_payee_accountnum;
    /**
     * 收款人开户行
     */
    private TextView tv_fukuan_account_bank;
    /**
     * 本行流水号
     */
    private TextView tv_trade_serial_number;
    /**
     * 收款单位
     */
    private TextView tv_payment;
    /**
     * 声明
     */
    private TextView tv_statement;
    /**
     * 附言
     */
    private TextView tv_words;
    /**
     * 複核卡號
     */
    private TextView tv_payer_card_number;
    /**
     * 授權卡號
     */
    private TextView tv_payee_card_number;

    /**
     * @Title: getValue
     * @Description: 将字符串“null”转为空字符串
     * @param code 原值
     * @return 过滤后的值
     */
    private String getValue(String code) {

        // Only the exact string "null" becomes empty. A null reference and every other value pass
        // through unchanged.
        return "null".equals(code) ? "" : code;
    }
}
