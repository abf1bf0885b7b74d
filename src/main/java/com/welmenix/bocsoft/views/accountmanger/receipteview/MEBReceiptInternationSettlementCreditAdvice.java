/*
 * Shows one international settlement credit advice receipt as a fixed-width panel built from an
 * inflated layout. The constructor inflates the layout and looks up each TextView once, and
 * setDetailData later copies fields of a MEBEntAcqTransDetailHuiDanQueryResultsModel into them, so
 * setDetailData must come after construction. Most fields are copied as they are. The amount is
 * formatted by currency and the cheque date is rewritten to yyyy/MM/dd. Cheque counts,
 * denominations and a few other values are written only when non-empty and not "0". The trailing
 * transaction fields pass through getValue, which turns the literal text "null" into an empty
 * string.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  国际结算收款通知（国结汇单查询）
 */
public class MEBReceiptInternationSettlementCreditAdvice extends LinearLayout {

    /**
     * Context passed to the constructor; initView needs it for the inflater and for dip2px, and
     * setDetailData needs it for getCodeAndCure.
     */
    private Context mContext;

    /** 客户号 */
    private TextView tv_client_number;
    /** 日期 */
    private TextView tv_date;
    /** 收款人名称 */
    private TextView tv_payee_name;
    /** 收款人帐号 */
    private TextView tv_payee_account;
    /** 汇款人名称 */
    private TextView tv_payer_name;
    /** 汇款人银行 */
    private TextView tv_payer_bank_name;
    /** 币种 */
    private TextView tv_currency;
    /** 金额（小写） */
    private TextView tv_lowercase_amount;
    /** 金额 */
    private TextView tv_capital_amount;
    /** 收款人卡号 */
    private TextView tv_payee_card_number;
    /** 银行代码（BICCODE） */
    private TextView tv_bic_code;
    /** 汇款人银行地址 */
    private TextView tv_payer_bank_address;
    /** 票据种类 */
    private TextView tv_bill_type;
    /** 票据号码 */
    private TextView tv_bill_number;
    /** 业务类型 */
    private TextView tv_business_type;
    /** 业务编号 */
    private TextView tv_business_ref_number;
    /** 汇款编号 */
    private TextView tv_remittance_ref_number;
    /** 汇票号码 */
    private TextView tv_draft_number;
    /** 账户金额（CCYAMT） */
    private TextView tv_ccy_amt;
    /** 起息日 */
    private TextView tv_value_date;
    /** 交易买入汇率 */
    private TextView tv_trans_buying_rate;
    /** 交易卖出汇率 */
    private TextView tv_trans_selling_rate;
    /** 折本位币汇率 */
    private TextView tv_base_buying_rate;
    /** 折本位币汇率 */
    private TextView tv_base_selling_rate;
    /** 安全申报号 */
    private TextView tv_safe_declaration_number;

    /** 其中手续费 折美元 */
    private TextView tv_included_fee_ccy_amt;
    /** 支票出票日(CHQDATE) */
    private TextView tv_date_of_draft;

    /**
     * Filled from checkNum through setNot0Text, so it keeps its layout text when that value is
     * empty or "0".
     */
    private TextView tv_bi_shu;
    /** 面额1 */
    private TextView denomination_1;
    /** 张数1 */
    private TextView sheets_number_1;
    /** 面额2 */
    private TextView denomination_2;
    /** 张数2 */
    private TextView sheets_number_2;
    /** 面额3 */
    private TextView denomination_3;
    /** 张数3 */
    private TextView sheets_number_3;
    /** 面额4 */
    private TextView denomination_4;
    /** 张数4 */
    private TextView sheets_number_4;
    /** 面额5 */
    private TextView denomination_5;
    /** 张数5 */
    private TextView sheets_number_5;
    /** 面额6 */
    private TextView denomination_6;
    /** 张数6 */
    private TextView sheets_number_6;
    /** 面额7 */
    private TextView denomination_7;
    /** 张数7 */
    private TextView sheets_number_7;
    /** 面额8 */
    private TextView denomination_8;
    /** 张数8 */
    private TextView sheets_number_8;

    /** 汇款人附加信息(FROMINFO) */
    private TextView tv_remittance_information;
    /** 费用收取明细(FEEINFO) */
    private TextView tv_details_of_charges;

    /** 折人民币金额(CHQAMT) */
    private TextView tv_local_currency_amount;

    /** 外汇牌价机构号(EXCHANGENO) */
    private TextView tv_exchangeagency_id;
    /** 发电行费用(SENDFEE) */
    private TextView tv_sender_charges;
    /** 外汇牌价账号(EXCHANGEACCTNO) */
    private TextView tv_exchangeagency_account_number;
    /** 收电行费用(RECVFEE) */
    private TextView tv_receiever_charges;
    /** 外汇牌价机构名称(EXCHANGEBRNAME) */
    private TextView tv_exchangeagency_name;
    /** 银行专用信息(REMARK) */
    private TextView tv_bank_remarks;
    /** 备注(POSTSCRIPT) */
    private TextView tv_remarks;

    /** 交易机构号 */
    private TextView tv_trade_organization;
    /** 交易渠道 */
    private TextView tv_trade_channel;
    /** 经办人 */
    private TextView tv_handle;
    /** 回单编号 */
    private TextView tv_receipt_number1;
    /** 验证码 */
    private TextView tv_verification_code;
    /** 打印时间 */
    private TextView tv_print_time;
    /** 打印次数 */
    private TextView tv_print_number;
    /** 交易流水号 */
    private TextView tv_trade_serial_number;

    /** 交易成功回单说明 */
    private TextView tv_statement;

    /**
     * Only a Context constructor exists, so this view cannot be inflated from an XML tag, which
     * needs a Context and AttributeSet constructor; it is built in code.
     */
    public MEBReceiptInternationSettlementCreditAdvice(Context context) {
        super(context);
        // Stored before initView runs, because initView reads mContext for the inflater and the
        // width conversion.
        this.mContext = context;
        initView();
    }
    /**
     * 初始化视图控件
     */
    private void initView() {
        // 加载布局
        LayoutInflater.from(mContext).inflate(R.layout.view_internation_settlement_credit_advice, this);

        // Width is computed from 800.0F by MEBPublicUtils.dip2px and height is MATCH_PARENT, so
        // the receipt keeps that width whatever the parent's width is.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils
                        .dip2px(mContext, 800.0F), LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);

        // Inflating with this as root put the layout's views under this LinearLayout, so
        // findViewById here finds them; each id must exist in the layout, or the field stays null
        // and the matching setText in setDetailData throws.
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_payee_name = (TextView) findViewById(R.id.tv_payee_name);
        tv_payee_account = (TextView) findViewById(R.id.tv_payee_account);
        tv_payer_name = (TextView) findViewById(R.id.tv_payer_name);
        tv_payer_bank_name = (TextView) findViewById(R.id.tv_payer_bank_name);
        tv_currency = (TextView) findViewById(R.id.tv_currency);
        tv_lowercase_amount = (TextView) findViewById(R.id.tv_lowercase_amount);
        tv_capital_amount = (TextView) findViewById(R.id.tv_capital_amount);
        tv_payee_card_number = (TextView) findViewById(R.id.tv_payee_card_number);
        tv_bic_code = (TextView) findViewById(R.id.tv_bic_code);
        tv_payer_bank_address = (TextView) findViewById(R.id.tv_payer_bank_address);
        tv_bill_type = (TextView) findViewById(R.id.tv_bill_type);
        tv_bill_number = (TextView) findViewById(R.id.tv_bill_number);
        tv_business_type = (TextView) findViewById(R.id.tv_business_type);
        tv_business_ref_number = (TextView) findViewById(R.id.tv_business_ref_number);
        tv_remittance_ref_number = (TextView) findViewById(R.id.tv_remittance_ref_number);
        tv_draft_number = (TextView) findViewById(R.id.tv_draft_number);
        tv_ccy_amt = (TextView) findViewById(R.id.tv_ccy_amt);
        tv_value_date = (TextView) findViewById(R.id.tv_value_date);
        tv_trans_buying_rate = (TextView) findViewById(R.id.tv_trans_buying_rate);
        tv_trans_selling_rate = (TextView) findViewById(R.id.tv_trans_selling_rate);
        tv_base_buying_rate = (TextView) findViewById(R.id.tv_base_buying_rate);
        tv_base_selling_rate = (TextView) findViewById(R.id.tv_base_selling_rate);
        tv_safe_declaration_number = (TextView) findViewById(R.id.tv_safe_declaration_number);
        tv_included_fee_ccy_amt = (TextView) findViewById(R.id.tv_included_fee_ccy_amt);
        tv_date_of_draft = (TextView) findViewById(R.id.tv_date_of_draft);

        // The count view and eight denomination and sheet-count pairs, matching the checkNum and
        // checkAmtN/checkNumN fields read in setDetailData.
        tv_bi_shu = (TextView) findViewById(R.id.tv_bi_shu);
        denomination_1 = (TextView) findViewById(R.id.denomination_1);
        sheets_number_1 = (TextView) findViewById(R.id.sheets_number_1);
        denomination_2 = (TextView) findViewById(R.id.denomination_2);
        sheets_number_2 = (TextView) findViewById(R.id.sheets_number_2);
        denomination_3 = (TextView) findViewById(R.id.denomination_3);
        sheets_number_3 = (TextView) findViewById(R.id.sheets_number_3);
        denomination_4 = (TextView) findViewById(R.id.denomination_4);
        sheets_number_4 = (TextView) findViewById(R.id.sheets_number_4);
        denomination_5 = (TextView) findViewById(R.id.denomination_5);
        sheets_number_5 = (TextView) findViewById(R.id.sheets_number_5);
        denomination_6 = (TextView) findViewById(R.id.denomination_6);
        sheets_number_6 = (TextView) findViewById(R.id.sheets_number_6);
        denomination_7 = (TextView) findViewById(R.id.denomination_7);
        sheets_number_7 = (TextView) findViewById(R.id.sheets_number_7);
        denomination_8 = (TextView) findViewById(R.id.denomination_8);
        sheets_number_8 = (TextView) findViewById(R.id.sheets_number_8);

        tv_remittance_information = (TextView) findViewById(R.id.tv_remittance_information);
        tv_details_of_charges = (TextView) findViewById(R.id.tv_details_of_charges);
        tv_local_currency_amount = (TextView) findViewById(R.id.tv_local_currency_amount);
        tv_exchangeagency_id = (TextView) findViewById(R.id.tv_exchangeagency_id);
        tv_sender_charges = (TextView) findViewById(R.id.tv_sender_charges);
        tv_exchangeagency_account_number = (TextView) findViewById(R.id.tv_exchangeagency_account_number);
        tv_receiever_charges = (TextView) findViewById(R.id.tv_receiever_charges);
        tv_exchangeagency_name = (TextView) findViewById(R.id.tv_exchangeagency_name);
        tv_bank_remarks = (TextView) findViewById(R.id.tv_bank_remarks);
        tv_remarks = (TextView) findViewById(R.id.tv_remarks);

        // Footer fields; setDetailData fills these through getValue.
        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
        tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
        tv_handle = (TextView) findViewById(R.id.tv_handle);
        tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
        tv_print_time = (TextView) findViewById(R.id.tv_print_time);
        tv_print_number = (TextView) findViewById(R.id.tv_print_number);
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
        tv_statement = (TextView) findViewById(R.id.tv_statement);

    }

    /**
     * 设置明细数据
     * @param detailHuiDan
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        // detailHuiDan must be non-null, since each field is read directly; plain assignments like
        // these pass model strings straight to setText with no formatting.
        tv_client_number.setText(detailHuiDan.customerNo);
        tv_date.setText(detailHuiDan.transDate);
        tv_payee_name.setText(detailHuiDan.payeeName);
        tv_payee_account.setText(detailHuiDan.payeeActNo);
        tv_payer_name.setText(detailHuiDan.payerName);
        tv_payer_bank_name.setText(detailHuiDan.fromBrchName);
        // currencyEN is shown as is and also decides whether the lowercase amount is written.
        tv_currency.setText(detailHuiDan.currencyEN);
        // isEmpty comes from the boctools MEBPublicUtils, written fully qualified because the
        // simple name MEBPublicUtils is imported from com.welmenix.bocsoft.tools. With an empty
        // currencyEN the amount view keeps its layout text.
        if(!com.welmenix.boctools.bocutils.common.MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)){
            // amount is formatted by transMoneyFormat using the value getCodeAndCure returns for
            // currencyEN.
            tv_lowercase_amount.setText(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount,
                    MEBPublicUtils.getCodeAndCure(mContext, detailHuiDan.currencyEN)));
        }
        // Joins currencyCHN and amountCHN with no separator; String.valueOf and
        // StringBuilder.append turn a null part into the text null.
        tv_capital_amount.setText((new StringBuilder(String.valueOf(detailHuiDan.currencyCHN))).append(
                detailHuiDan.amountCHN).toString());
        tv_payee_card_number.setText(detailHuiDan.relPayeeCardNo);
        tv_bic_code.setText(detailHuiDan.biccode);
        tv_payer_bank_address.setText(detailHuiDan.fromAdd);
        tv_bill_type.setText(detailHuiDan.chqMsg);
        tv_bill_number.setText(detailHuiDan.voucherNo);
        tv_business_type.setText(detailHuiDan.transMsg);
        tv_business_ref_number.setText(detailHuiDan.businessNo);
        tv_remittance_ref_number.setText(detailHuiDan.fromNo);
        tv_draft_number.setText(detailHuiDan.draftNo);
        tv_ccy_amt.setText(detailHuiDan.recvAmt);
        tv_value_date.setText(detailHuiDan.expireDate);
        tv_trans_buying_rate.setText(detailHuiDan.realBuyRate);
        tv_trans_selling_rate.setText(detailHuiDan.realSellRate);
        tv_base_buying_rate.setText(detailHuiDan.baseBuyRate);
        tv_base_selling_rate.setText(detailHuiDan.baseSellRate);
        tv_safe_declaration_number.setText(detailHuiDan.fprsNo);
        tv_included_fee_ccy_amt.setText(detailHuiDan.indFee);// 其中手续费 折美元

        // 支票出票日期 年/月/日
        String chqdate = "";
        // chqDate must be non-null, as contains is called on it. A value without a slash is read
        // as yyyyMMdd and rewritten as yyyy/MM/dd; a value that already has a slash is shown
        // unchanged.
        if (!detailHuiDan.chqDate.contains("/")) {
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range part such as month 13
                // rolls over into a later date instead of failing; only text it cannot parse at
                // all throws.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                Date d = format.parse(detailHuiDan.chqDate);
                SimpleDateFormat mFormat = new SimpleDateFormat("yyyy/MM/dd");
                chqdate = mFormat.format(d);
            } catch (ParseException e) {
                // On a parse failure chqdate stays "", so the draft date view is cleared; the
                // stack trace is only printed.
                e.printStackTrace();
            }
        } else {
            chqdate = detailHuiDan.chqDate;
        }
        tv_date_of_draft.setText(chqdate);

        // setNot0Text leaves these views untouched for empty or "0" values, so an unused
        // denomination pair keeps its layout text instead of showing 0.
        setNot0Text(tv_bi_shu, detailHuiDan.checkNum);

        setNot0Text(denomination_1, detailHuiDan.checkAmt1);
        setNot0Text(sheets_number_1, detailHuiDan.checkNum1);
        setNot0Text(denomination_2, detailHuiDan.checkAmt2);
        setNot0Text(sheets_number_2, detailHuiDan.checkNum2);
        setNot0Text(denomination_3, detailHuiDan.checkAmt3);
        setNot0Text(sheets_number_3, detailHuiDan.checkNum3);
        setNot0Text(denomination_4, detailHuiDan.checkAmt4);
        setNot0Text(sheets_number_4, detailHuiDan.checkNum4);
        setNot0Text(denomination_5, detailHuiDan.checkAmt5);
        setNot0Text(sheets_number_5, detailHuiDan.checkNum5);
        setNot0Text(denomination_6, detailHuiDan.checkAmt6);
        setNot0Text(sheets_number_6, detailHuiDan.checkNum6);
        setNot0Text(denomination_7, detailHuiDan.checkAmt7);
        setNot0Text(sheets_number_7, detailHuiDan.checkNum7);
        setNot0Text(denomination_8, detailHuiDan.checkAmt8);
        setNot0Text(sheets_number_8, detailHuiDan.checkNum8);

        tv_remittance_information.setText(detailHuiDan.fromInfo); // 汇款人附加信息
        tv_details_of_charges.setText(detailHuiDan.feeInfo); // 费用收取明细

        // The amount is formatted only when chqAmt is non-empty and not "0", with the fixed code
        // "001" passed to the boctools transMoneyFormat; otherwise the view keeps the text it
        // already had.
        if(!com.welmenix.boctools.bocutils.common.MEBPublicUtils.isEmpty(detailHuiDan.chqAmt) && !"0".equals(detailHuiDan.chqAmt)){
            tv_local_currency_amount.setText(com.welmenix.boctools.bocutils.common.MEBPublicUtils.transMoneyFormat(detailHuiDan.chqAmt,
                    "001")); // 折人民币
        }

        // Same empty-or-"0" check as setNot0Text, written inline.
        if(!com.welmenix.boctools.bocutils.common.MEBPublicUtils.isEmpty(detailHuiDan.exchangeNo) && !"0".equals(detailHuiDan.exchangeNo)){
            tv_exchangeagency_id.setText(detailHuiDan.exchangeNo); // 外汇牌价机构
        }
        tv_sender_charges.setText(detailHuiDan.sendFee); // 发电行费用
        tv_exchangeagency_account_number.setText(detailHuiDan.exchangeAcctNo); // 外汇牌价账号
        tv_receiever_charges.setText(detailHuiDan.recvFee); // 收电行费用
        tv_exchangeagency_name.setText(detailHuiDan.exchangeBrName); // 外汇牌价机构名称
        tv_bank_remarks.setText(detailHuiDan.remark); // 银行专用信息
        tv_remarks.setText(detailHuiDan.postscript); // 备注

        // getValue replaces only the exact lowercase string "null"; other values, including an
        // empty string, pass through unchanged.
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo)); // 交易机构号
        tv_trade_channel.setText(getValue(detailHuiDan.channel)); // 交易渠道
        tv_handle.setText(getValue(detailHuiDan.handler)); // 经办人
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo)); // 回单编号
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode)); // 验证码
        tv_print_time.setText(getValue(detailHuiDan.printDate)); // 打印时间
        tv_print_number.setText(getValue(detailHuiDan.printCount)); // 打印次数
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID)); // 交易流水号
    }

    /**
     * 设置不是0 空 null的 TextView值
     * @param tv
     * @param value
     */
    private void setNot0Text(TextView tv,String value){
        // Only text that isEmpty rejects or that equals "0" exactly is skipped, so "0.00" or " 0"
        // are still written. A skipped view keeps whatever text it already had, from the layout or
        // from an earlier call.
        if(!com.welmenix.boctools.bocutils.common.MEBPublicUtils.isEmpty(value) && !"0".equals(value)){
            tv.setText(value);
        }
    }

    /**
     * Returns "" for exactly the text "null" and returns the argument unchanged otherwise,
     * including a real null reference.
     */
    private String getValue(String code) {
        if ("null".equals(code)) {
            return "";
        } else {
            return code;
        }
    }
}
