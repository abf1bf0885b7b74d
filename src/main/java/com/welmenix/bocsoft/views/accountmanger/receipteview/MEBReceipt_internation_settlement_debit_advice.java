/*
 * Inflates the debit advice layout into this LinearLayout, caches its TextViews in init and fills
 * them from one transaction-detail model in setDetailData, which must run after construction.
 * Values pass through getValue, which blanks only the literal text "null". The payer and payee
 * account numbers carry a flag prefix from MEBReceiptDetail.getNRAFlag. The lower-case and
 * upper-case amounts are written only when their currency text is present, and the payment stamp
 * only when its name is present; otherwise those views keep their earlier text.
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

/**
 * 国际结算系统借记通知书
 */
public class MEBReceipt_internation_settlement_debit_advice extends LinearLayout
{

    /**
     * Context passed to the constructor; init uses it for the inflater and for converting the
     * width from dp.
     */
    private Context mContext;

    /**
     * 客户号
     */
    private TextView tv_client_number;

    /**
     * 日期
     */
    private TextView tv_date;

    /**
     * 付款人账号
     */
    private TextView internation_settlement_debit_advice_payer_account;

    /**
     * 付款人名称
     */
    private TextView internation_settlement_debit_advice_payer_account_name;

    /**
     * 收款人账号
     */
    private TextView internation_settlement_debit_advice_payee_account;

    /**
     * 收款人名称
     */
    private TextView internation_settlement_debit_advice_payee_account_name;

    /**
     * 收款人开户行
     */
    private TextView internation_settlement_debit_advice_payee_open_bank;

    /**
     * 币种
     */
    private TextView tv_isda_currency;

    /**
     * 金额小写
     */
    private TextView tv_amount_low;

    /**
     * 金额大写
     */
    private TextView tv_amount_cap;

    /**
     * 业务类型
     */
    private TextView tv_isda_business_type;

    /**
     * 业务编号
     */
    private TextView tv_isda_business_number;

    /**
     * 电汇号信汇号
     */
    private TextView tv_isda_draft_number;

    /**
     * 票汇号＋卡号
     */
    private TextView tv_isda_cheque_number;

    /**
     * 汇款人账号
     */
    private TextView internation_settlement_debit_advice_remitter_account;

    /**
     * 汇款人名称
     */
    private TextView internation_settlement_debit_advice_remitter_account_name;

    /**
     * 票汇卡号
     */
    private TextView tv_draft_card_number;

    /**
     * 铢种凭证类别
     */
    private TextView tv_document_type;

    /**
     * 铢种凭证金额
     */
    private TextView tv_currency_amt;

    /**
     * 交易凭证号
     */
    private TextView tv_document_number;

    /**
     * 实际购汇汇率
     */
    private TextView tv_trans_buying_rate;

    /**
     * 实际结汇汇率
     */
    private TextView tv_trans_selling_rate;

    /**
     * 基准汇买价
     */
    private TextView tv_base_buying_rate;

    /**
     * 基准汇卖价
     */
    private TextView tv_base_selling_rate;

    /**
     * 外汇局批准件／备案表编号
     */
    private TextView tv_safe_declaration_verfication_number;

    /**
     * 交易机构
     */
    private TextView tv_trade_organization;

    /**
     * 交易渠道
     */
    private TextView tv_trade_channel;

    /**
     * 交易流水号
     */
    private TextView tv_trade_serial_number;

    /**
     * 经办
     */
    private TextView tv_handle;

    /**
     * 收据号码1
     */
    private TextView tv_receipt_number1;

    /**
     * 收据验证码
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
     * 声明CPM专用标识
     */
    private TextView tv_statement;

    /**
     * 付讫章
     */
    private TextView tv_payment;

    /**
     * The view is built from code with only a Context. init runs at once, so the cached views
     * exist before setDetailData is called.
     */
    public MEBReceipt_internation_settlement_debit_advice(Context context)
    {
        super(context);
        mContext = context;
        init();
    }

    private void init()
    {
        // Inflating with this as the root adds the layout's children to this view. The lookups
        // below find their TextViews only because they run after this line.
        LayoutInflater.from(mContext).inflate(R.layout.view_internation_settlement_debit_advice, this);
        // The width is fixed at 850 dp, converted by dip2px, matching the inland payment receipt;
        // the height fills the parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 850), LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);

        // Each id must exist in the inflated layout. If one is missing, its field stays null and
        // setDetailData fails when it writes to it.
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);

        internation_settlement_debit_advice_payer_account = (TextView) findViewById(R.id.internation_settlement_debit_advice_payer_account);
        internation_settlement_debit_advice_payer_account_name = (TextView) findViewById(R.id.internation_settlement_debit_advice_payer_account_name);

        internation_settlement_debit_advice_payee_account = (TextView) findViewById(R.id.internation_settlement_debit_advice_payee_account);
        internation_settlement_debit_advice_payee_account_name = (TextView) findViewById(R.id.internation_settlement_debit_advice_payee_account_name);

        internation_settlement_debit_advice_payee_open_bank = (TextView) findViewById(R.id.internation_settlement_debit_advice_payee_open_bank);

        tv_isda_currency = (TextView) findViewById(R.id.tv_isda_currency);
        tv_amount_low = (TextView) findViewById(R.id.tv_amount_low);
        tv_amount_cap = (TextView) findViewById(R.id.tv_amount_cap);

        tv_isda_business_type = (TextView) findViewById(R.id.tv_isda_business_type);
        tv_isda_business_number = (TextView) findViewById(R.id.tv_isda_business_number);

        tv_isda_draft_number = (TextView) findViewById(R.id.tv_isda_draft_number);
        tv_isda_cheque_number = (TextView) findViewById(R.id.tv_isda_cheque_number);

        internation_settlement_debit_advice_remitter_account = (TextView) findViewById(R.id.internation_settlement_debit_advice_remitter_account);
        internation_settlement_debit_advice_remitter_account_name = (TextView) findViewById(R.id.internation_settlement_debit_advice_remitter_account_name);

        tv_draft_card_number = (TextView) findViewById(R.id.tv_draft_card_number);
        tv_document_type = (TextView) findViewById(R.id.tv_document_type);
        tv_currency_amt = (TextView) findViewById(R.id.tv_currency_amt);
        tv_document_number = (TextView) findViewById(R.id.tv_document_number);

        tv_trans_buying_rate = (TextView) findViewById(R.id.tv_trans_buying_rate);
        tv_trans_selling_rate = (TextView) findViewById(R.id.tv_trans_selling_rate);
        tv_base_buying_rate = (TextView) findViewById(R.id.tv_base_buying_rate);
        tv_base_selling_rate = (TextView) findViewById(R.id.tv_base_selling_rate);

        tv_safe_declaration_verfication_number = (TextView) findViewById(R.id.tv_safe_declaration_verfication_number);

        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
        tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);

        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
        tv_handle = (TextView) findViewById(R.id.tv_handle);

        tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);

        tv_print_time = (TextView) findViewById(R.id.tv_print_time);
        tv_print_number = (TextView) findViewById(R.id.tv_print_number);

        tv_statement = (TextView) findViewById(R.id.tv_statement);
        tv_payment = (TextView) findViewById(R.id.tv_payment);

    }

    /**
     * 设置数据
     *
     * @param detailHuiDan 详情数据
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan)
    {
        // The flags are local here and are worked out before the account lines, which put them in
        // front of the payer and payee account numbers.
        String nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        String nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);

        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        // The date is shown as the model gives it, with no reformatting, unlike the inland payment
        // receipt.
        tv_date.setText(getValue(detailHuiDan.transDate));

        internation_settlement_debit_advice_payer_account.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));
        internation_settlement_debit_advice_payer_account_name.setText(getValue(detailHuiDan.payerName));

        internation_settlement_debit_advice_payee_account.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
        internation_settlement_debit_advice_payee_account_name.setText(getValue(detailHuiDan.payeeName));
        internation_settlement_debit_advice_payee_open_bank.setText(getValue(detailHuiDan.payeeIbkname));

        // 币种
        tv_isda_currency.setText(getValue(detailHuiDan.currencyEN));
        // The lower-case amount is formatted with the code that getCodeAndCure maps from
        // currencyEN, and is skipped when currencyEN is empty. The raw amount does not pass
        // through getValue.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN))
            tv_amount_low.setText(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBTransferCode.getCodeAndCure(detailHuiDan.currencyEN)));
        // The upper-case amount joins the Chinese currency text with amountCHN, and is written
        // only when currencyCHN has text.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyCHN))
            tv_amount_cap.setText(getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));// 金额大写

        tv_isda_business_type.setText(getValue(detailHuiDan.transMsg));
        tv_isda_business_number.setText(getValue(detailHuiDan.businessNo));

        tv_isda_draft_number.setText(getValue(detailHuiDan.draftNo));
        // Always written as an empty string, whatever the model holds, so this view never shows
        // the layout's text after this call.
        tv_isda_cheque_number.setText("");// 票汇支票卡号暂无

        // The remitter account comes from fromAcctNo and fromAcctName and gets no flag prefix.
        internation_settlement_debit_advice_remitter_account.setText(getValue(detailHuiDan.fromAcctNo));
        internation_settlement_debit_advice_remitter_account_name.setText(getValue(detailHuiDan.fromAcctName));

        tv_draft_card_number.setText(getValue(detailHuiDan.relPayCardNo));
        tv_document_type.setText(getValue(detailHuiDan.chqMsg));
        tv_currency_amt.setText(getValue(detailHuiDan.recvAmt));// 交易金额
        tv_document_number.setText(getValue(detailHuiDan.voucherNo));

        // All four rates are shown as the model gives them, without the positive-value check the
        // inland receipt applies to its rate.
        tv_trans_buying_rate.setText(getValue(detailHuiDan.realBuyRate));
        tv_trans_selling_rate.setText(getValue(detailHuiDan.realSellRate));
        tv_base_buying_rate.setText(getValue(detailHuiDan.baseBuyRate));
        tv_base_selling_rate.setText(getValue(detailHuiDan.baseSellRate));

        tv_safe_declaration_verfication_number.setText(getValue(detailHuiDan.fprsNo));

        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
        tv_trade_channel.setText(getValue(detailHuiDan.channel));

        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
        tv_handle.setText(getValue(detailHuiDan.handler));

        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));

        tv_print_time.setText(getValue(detailHuiDan.printDate));
        tv_print_number.setText(getValue(detailHuiDan.printCount));
        tv_statement.setText(getValue(detailHuiDan.recepitMsg));
        // The payment stamp text is written only when recepitName has text; otherwise the view
        // keeps its earlier text.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName))
            tv_payment.setText(getValue(detailHuiDan.recepitName));
    }

    /**
     * Maps only the literal text "null" to an empty string. Every other value, including a real
     * null reference, is returned unchanged.
     */
    private String getValue(String code)
    {
        return "null".equals(code) ? "" : code;
    }

}
