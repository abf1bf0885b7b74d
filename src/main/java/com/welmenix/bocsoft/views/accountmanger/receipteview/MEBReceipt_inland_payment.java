/*
 * Inflates a receipt layout into this LinearLayout, caches its TextViews and fills them from one
 * transaction-detail model. The constructor runs init, which inflates the layout, fixes the width
 * and looks up the field views. setDetailData must come after that, because it writes straight
 * into the cached views. Most values pass through getValue, which blanks the literal text "null".
 * A few views are written only when their source passes an emptiness or positive-number check;
 * otherwise they keep the layout's text, or the text from an earlier call.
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
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

/**
 * 国内资金汇划补／退款手续费指令（客户付收费）
 */
public class MEBReceipt_inland_payment extends LinearLayout
{

    /**
     * Context passed to the constructor; init uses it for the layout inflater and for the
     * dp-to-pixel conversion of the width.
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
     * 付款账号
     */
    private TextView tv_authorize_query_result_payer_accountnum;
    /**
     * 收款账号
     */
    private TextView tv_authorize_query_result_payee_accountnum;

    /**
     * 付款人名称
     */
    private TextView tv_authorize_query_result_payer_name;

    /**
     * 收款人名称
     */
    private TextView tv_authorize_query_result_payee_name;

    /**
     * 付款人开户行名称
     */
    private TextView tv_payer_opeing_bank;

    /**
     * 收款人开户行名称
     */
    private TextView tv_payee_opening_bank;

    /**
     * 币种及人民币金额
     */
    private TextView tv_money;

    /**
     * Prefix string from MEBReceiptDetail.getNRAFlag for the payee account number; it is set in
     * setDetailData and read only within that call.
     */
    private String nraFlag_payee;

    /**
     * Prefix string for the payer account number, set and used the same way as the payee prefix.
     */
    private String nraFlag_payer;

    /**
     * 业务类型
     */
    private TextView tv_business_type;

    /**
     * 业务编号
     */
    private TextView tv_business_number;

    /**
     * 电报类型
     */
    private TextView tv_words_type;

    /**
     * 凭证号
     */
    private TextView tv_document_number;

    /**
     * 付款人卡号
     */
    private TextView tv_payer_card_number;

    /**
     * 收款人卡号
     */
    private TextView tv_payee_card_number;

    /**
     * 原汇款人名称
     */
    private TextView tv_origin_payer_name;

    /**
     * 原汇款币种
     */
    private TextView tv_origin_pay_currency_type;

    /**
     * 原汇款金额
     */
    private TextView tv_origin_amount;

    /**
     * 原交易日期
     */
    private TextView tv_origin_trade_date;

    /**
     * 折算汇率
     */
    private TextView tv_trans_value;

    /**
     * 基准汇买价
     */
    private TextView tv_buy_base_price;

    /**
     * 基准汇卖价
     */
    private TextView tv_sell_base_price;

    /**
     * 费用收据报表号码
     */
    private TextView tv_expenses_receipts_report_number;

    /**
     * 外汇局申报批准件协议 号码
     */
    private TextView tv_protocol_number;

    /**
     * 上一次计息时间
     */
    private TextView tv_interest_time;

    /**
     * 扣账账号
     */
    private TextView tv_deduct_account;

    /**
     * 扣账账户名称
     */
    private TextView tv_deduct_account_name;

    /**
     * 汇划地账号
     */
    private TextView tv_tran_ground_account;

    /**
     * 汇划地接账户名称
     */
    private TextView tv_tran_ground_account_name;

    /**
     * 费用用途
     */
    private TextView tv_receipt_use;
    /**
     * 费用备注
     */
    private TextView tv_receipt_remark;

    /**
     * 附言
     */
    private TextView tv_receipt_words;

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
     * 收据号码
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
     * The view is built from code with only a Context. init runs at once, so the field views are
     * already cached before any call to setDetailData.
     */
    public MEBReceipt_inland_payment(Context context)
    {
        super(context);
        mContext = context;
        init();
    }

    private void init()
    {
        // Inflating with this as the root attaches the layout's children to this view. The
        // findViewById lookups below search those children, so they must run after this line.
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_inland_payment, this);
        // The width is fixed at 850 dp, converted to pixels by dip2px, so the receipt has the same
        // physical width on any screen; the height fills the parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 850), LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);

        // Each lookup assumes the inflated layout has a TextView with that id. A missing id leaves
        // the field null, and setDetailData then fails when it writes to it.
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);

        tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);

        tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
        tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);

        tv_payer_opeing_bank = (TextView) findViewById(R.id.tv_payer_opeing_bank);
        tv_payee_opening_bank = (TextView) findViewById(R.id.tv_payee_opening_bank);

        tv_money = (TextView) findViewById(R.id.tv_money);

        tv_business_type = (TextView) findViewById(R.id.tv_business_type);
        tv_business_number = (TextView) findViewById(R.id.tv_business_number);

        tv_words_type = (TextView) findViewById(R.id.tv_words_type);
        tv_document_number = (TextView) findViewById(R.id.tv_document_number);

        tv_payer_card_number = (TextView) findViewById(R.id.tv_payer_card_number);
        tv_payee_card_number = (TextView) findViewById(R.id.tv_payee_card_number);

        tv_origin_payer_name = (TextView) findViewById(R.id.tv_origin_payer_name);
        tv_origin_pay_currency_type = (TextView) findViewById(R.id.tv_origin_pay_currency_type);
        tv_origin_amount = (TextView) findViewById(R.id.tv_origin_amount);
        tv_origin_trade_date = (TextView) findViewById(R.id.tv_origin_trade_date);
        tv_trans_value = (TextView) findViewById(R.id.tv_trans_value);
        tv_buy_base_price = (TextView) findViewById(R.id.tv_buy_base_price);
        tv_sell_base_price = (TextView) findViewById(R.id.tv_sell_base_price);

        tv_expenses_receipts_report_number = (TextView) findViewById(R.id.tv_expenses_receipts_report_number);
        tv_protocol_number = (TextView) findViewById(R.id.tv_protocol_number);
        tv_interest_time = (TextView) findViewById(R.id.tv_interest_time);

        tv_deduct_account = (TextView) findViewById(R.id.tv_deduct_account);
        tv_deduct_account_name = (TextView) findViewById(R.id.tv_deduct_account_name);

        tv_tran_ground_account = (TextView) findViewById(R.id.tv_tran_ground_account);
        tv_tran_ground_account_name = (TextView) findViewById(R.id.tv_tran_ground_account_name);

        tv_receipt_use = (TextView) findViewById(R.id.tv_receipt_use);
        tv_receipt_remark = (TextView) findViewById(R.id.tv_receipt_remark);
        tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);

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
        // Copies each model field into its view. If this runs again, the views written under a
        // condition keep the previous call's text whenever their check fails.
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        // The date is reformatted by MEBDateUtil.transDate before the "null" filter is applied;
        // the debit advice receipt shows transDate unchanged.
        tv_date.setText(getValue(MEBDateUtil.transDate(detailHuiDan.transDate)));

        // The flags are worked out first because each account number below is shown with its flag
        // string in front of it.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);

        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + (getValue(detailHuiDan.payerActNo)));
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + (getValue(detailHuiDan.payeeActNo)));

        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));

        tv_payer_opeing_bank.setText(getValue(detailHuiDan.payerIbkname));
        tv_payee_opening_bank.setText(getValue(detailHuiDan.payeeIbkname));
        // The amount line is written only when currencyEN has text; otherwise tv_money keeps its
        // layout text. The line joins the English currency, the amount formatted with the code
        // that getCurreny maps from currencyCHN, two tab characters, and then the Chinese currency
        // and amountCHN.
        if (!MEBStringUtil.isEmpty(detailHuiDan.currencyEN)){
            tv_money.setText(getValue(detailHuiDan.currencyEN)
                    + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBTransferCode.getCurreny(detailHuiDan.currencyCHN)))
                    + "\t\t" + getValue(detailHuiDan.currencyCHN)
                    + getValue(detailHuiDan.amountCHN));
        }
        tv_business_type.setText(getValue(detailHuiDan.transMsg));
        tv_business_number.setText(getValue(detailHuiDan.businessNo));

        tv_words_type.setText(getValue(detailHuiDan.telegType));
        tv_document_number.setText(getValue(detailHuiDan.voucherNo));

        tv_payer_card_number.setText(getValue(detailHuiDan.relPayCardNo));
        tv_payee_card_number.setText(getValue(detailHuiDan.relPayeeCardNo));

        tv_origin_payer_name.setText(getValue(detailHuiDan.origPayerName));
        tv_origin_pay_currency_type.setText(getValue(detailHuiDan.oppTranCureEnsw));

        // yuanjine stays empty unless oppTranAmount parses to a number above zero. It is formatted
        // with oppTranCureEn, while the currency view above shows oppTranCureEnsw.
        String yuanjine = "";
        try{
            if(Double.parseDouble(detailHuiDan.oppTranAmount)>0)
                yuanjine = MEBPublicUtils.transMoneyFormat(getValue(detailHuiDan.oppTranAmount), getValue(detailHuiDan.oppTranCureEn));
        }catch(NumberFormatException e){
            // A non-numeric amount is only logged here, so yuanjine stays empty.
            e.printStackTrace();
        }
        // Example: oppTranAmount "0" parses to 0 and fails the > 0 test, so this line sets the
        // view to an empty string. An empty amount leaves the view untouched.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.oppTranAmount))
            tv_origin_amount.setText(yuanjine);
        tv_origin_trade_date.setText(getValue(detailHuiDan.origDate));

        // The rate is shown only when it has text and parses to a value above zero. For "abc" the
        // parse throws, the empty catch leaves rateDouble at 0.0, and the view keeps its layout
        // text. The same happens for "0.00".
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currRate))
        {
            Double rateDouble = 0.0;
            try
            {
                rateDouble = Double.parseDouble(detailHuiDan.currRate);
            }
            catch (Exception e)
            {
            }
            if (rateDouble > 0)
                tv_trans_value.setText(getValue(detailHuiDan.currRate));
        }

        tv_buy_base_price.setText(getValue(detailHuiDan.baseBuyRate));
        tv_sell_base_price.setText(getValue(detailHuiDan.baseSellRate));

        tv_expenses_receipts_report_number.setText(getValue(detailHuiDan.fprsNo));
        // The view for the last interest time is filled from expireDate.
        tv_interest_time.setText(getValue(detailHuiDan.expireDate));

        tv_deduct_account.setText(getValue(detailHuiDan.fromAcctNo));
        tv_deduct_account_name.setText(getValue(detailHuiDan.fromAcctName));

        tv_tran_ground_account.setText(getValue(detailHuiDan.recvAcctNo));
        tv_tran_ground_account_name.setText(getValue(detailHuiDan.recvAcctName));

        tv_receipt_use.setText(getValue(detailHuiDan.useInfo));
        tv_receipt_remark.setText(getValue(detailHuiDan.remark));
        tv_receipt_words.setText(getValue(detailHuiDan.postscript));

        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
        tv_trade_channel.setText(getValue(detailHuiDan.channel));

        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
        tv_handle.setText(getValue(detailHuiDan.handler));

        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));

        tv_print_time.setText(getValue(detailHuiDan.printDate));
        tv_print_number.setText(getValue(detailHuiDan.printCount));
        tv_statement.setText(getValue(detailHuiDan.recepitMsg));
        // The payment stamp text is written only when recepitName has text, so an empty name keeps
        // the layout's text.
        if (!MEBStringUtil.isEmpty(detailHuiDan.recepitName))
            tv_payment.setText(getValue(detailHuiDan.recepitName));
    }

    /**
     * Only the literal four-letter text "null" becomes an empty string. Any other value, including
     * a real null reference, is returned as it is.
     */
    private String getValue(String code)
    {
        return "null".equals(code) ? "" : code;
    }

}
