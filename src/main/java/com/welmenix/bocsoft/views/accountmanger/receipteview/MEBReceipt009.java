/*
 * Renders one receipt layout as a fixed-width panel and fills it from a receipt query result. The
 * constructor inflates view_receipt_009 into this view, sets an 800dp-wide, parent-high size and
 * binds every TextView field, so setDetailData can be called any time after construction.
 * setDetailData copies most model strings straight into their views. It formats the two money
 * amounts through MEBPublicUtils helpers and rewrites the draft date from yyyyMMdd to yyyy/MM/dd.
 * The trailer fields pass through getValue, which blanks only the literal text "null".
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

public class MEBReceipt009 extends LinearLayout {
    private Context mContext;
    private TextView tv_client_number; // 客户号
    private TextView tv_date; // 日期
    private TextView tv_payee_name; // 收款人名称
    private TextView tv_payee_account; // 收款人账号
    private TextView tv_payer_name; // 付款人名称
    private TextView tv_payer_bank_name; // 付款人开户行所在机构名称
    private TextView tv_currency; // 币种
    private TextView tv_lowercase_amount; // 小写金额
    private TextView tv_capital_amount; // 大写金额
    private TextView tv_business_type; // 业务类型
    private TextView tv_business_ref_number; // 业务参考号
    private TextView tv_ccy_amt; // 结算币种金额
    private TextView tv_trans_buying_rate; // 交易买入汇价
    private TextView tv_trans_selling_rate; // 交易卖出汇价
    private TextView tv_base_buying_rate; // 参考买入汇价
    private TextView tv_base_selling_rate; // 参考卖出汇价
    private TextView tv_safe_declaration_number; // 安全申报号码
    private TextView tv_included_fee_ccy_amt; // 包含费用金额
    private TextView tv_date_of_draft; // 票汇日期
    private TextView tv_local_currency_amount; // 折合人民币金额
    private TextView tv_sender_charges; // 发讯行手续费
    private TextView tv_receiever_charges; // 收讯行手续费
    private TextView tv_bank_remarks; // 银行备注
    private TextView tv_trade_organization; // 交易机构
    private TextView tv_trade_channel; // 交易渠道
    private TextView tv_handle; // 经办
    private TextView tv_receipt_number1; // 回单编号
    private TextView tv_verification_code; // 校验码
    private TextView tv_print_time; // 打印时间
    private TextView tv_print_number; // 打印次数
    private TextView tv_trade_serial_number; // 交易流水号
    private TextView tv_statement; // 声明

    public MEBReceipt009(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Passing this as the parent attaches the inflated children to this view, which is why the
        // findViewById calls below, made on this, can find them.
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_009, this);

        // The width is 800dp converted to pixels for the current screen.
        android.widget.LinearLayout.LayoutParams collSlidlayoutParams = new android.widget.LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 800), android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        // The params are set on the view itself, so a parent that adds it without its own params
        // starts from this width and height.
        setLayoutParams(collSlidlayoutParams);
        // Each id must exist in view_receipt_009: findViewById returns null for a missing id, and
        // setDetailData would then throw NullPointerException when it calls setText on that field.
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_payee_name = (TextView) findViewById(R.id.tv_payee_name);
        tv_payee_account = (TextView) findViewById(R.id.tv_payee_account);
        tv_payer_name = (TextView) findViewById(R.id.tv_payer_name);
        tv_payer_bank_name = (TextView) findViewById(R.id.tv_payer_bank_name);
        tv_currency = (TextView) findViewById(R.id.tv_currency);
        tv_lowercase_amount = (TextView) findViewById(R.id.tv_lowercase_amount);
        tv_capital_amount = (TextView) findViewById(R.id.tv_capital_amount);
        tv_business_type = (TextView) findViewById(R.id.tv_business_type);
        tv_business_ref_number = (TextView) findViewById(R.id.tv_business_ref_number);
        tv_ccy_amt = (TextView) findViewById(R.id.tv_ccy_amt);
        tv_trans_buying_rate = (TextView) findViewById(R.id.tv_trans_buying_rate);
        tv_trans_selling_rate = (TextView) findViewById(R.id.tv_trans_selling_rate);
        tv_base_buying_rate = (TextView) findViewById(R.id.tv_base_buying_rate);
        tv_base_selling_rate = (TextView) findViewById(R.id.tv_base_selling_rate);
        tv_safe_declaration_number = (TextView) findViewById(R.id.tv_safe_declaration_number);
        tv_included_fee_ccy_amt = (TextView) findViewById(R.id.tv_included_fee_ccy_amt);
        tv_date_of_draft = (TextView) findViewById(R.id.tv_date_of_draft);
        tv_local_currency_amount = (TextView) findViewById(R.id.tv_local_currency_amount);
        tv_sender_charges = (TextView) findViewById(R.id.tv_sender_charges);
        tv_receiever_charges = (TextView) findViewById(R.id.tv_receiever_charges);
        tv_bank_remarks = (TextView) findViewById(R.id.tv_bank_remarks);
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
     * The model is dereferenced without a null check, so it must be non-null; its strings go to
     * setText as they are, except where a branch below formats or filters them.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {
        tv_client_number.setText(detailHuiDan.customerNo);
        tv_date.setText(detailHuiDan.transDate);
        tv_payee_name.setText(detailHuiDan.payeeName);
        tv_payee_account.setText(detailHuiDan.payeeActNo);
        tv_payer_name.setText(detailHuiDan.payerName);
        tv_payer_bank_name.setText(detailHuiDan.fromBrchName);
        tv_currency.setText(detailHuiDan.currencyEN);
        // The amount is formatted only when the English currency is non-empty, because that
        // currency, passed through getCodeAndCure with the context, selects the format; otherwise
        // the amount view keeps its layout text.
        if (!com.welmenix.boctools.bocutils.common.MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
            tv_lowercase_amount.setText(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBPublicUtils.getCodeAndCure(mContext, detailHuiDan.currencyEN)));
        }
        // String concatenation renders a null part as the text "null", for example a null
        // currencyCHN placed before amountCHN.
        tv_capital_amount.setText(detailHuiDan.currencyCHN + detailHuiDan.amountCHN);
        tv_business_ref_number.setText(detailHuiDan.businessNo);
        tv_ccy_amt.setText(detailHuiDan.recvAmt);
        tv_trans_buying_rate.setText(detailHuiDan.realBuyRate);
        tv_trans_selling_rate.setText(detailHuiDan.realSellRate);
        tv_base_buying_rate.setText(detailHuiDan.baseBuyRate);
        tv_base_selling_rate.setText(detailHuiDan.baseSellRate);

        tv_safe_declaration_number.setText(detailHuiDan.fprsNo);
        tv_included_fee_ccy_amt.setText(detailHuiDan.indFee);

        // Starts empty so that a parse failure below leaves the draft date blank rather than
        // showing the raw value.
        String chqdate = "";
        // A value containing "/" is treated as already formatted and shown unchanged; any other
        // value is parsed as eight digits of year, month and day and rewritten as year/month/day.
        // The parser is lenient by default, so a month of 13 rolls into January of the next year
        // instead of failing.
        if (!detailHuiDan.chqDate.contains("/")) {
            SimpleDateFormat mFormat2 = null;
            try {
                SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMdd");
                Date d = mFormat.parse(detailHuiDan.chqDate);
                mFormat2 = new SimpleDateFormat("yyyy/MM/dd");
                chqdate = mFormat2.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            chqdate = detailHuiDan.chqDate;
        }
        tv_date_of_draft.setText(chqdate);

        // Shown only when chqAmt is non-empty and not exactly "0", and always formatted with code
        // "001" whatever the receipt currency; "0.00" is not equal to "0" and is still shown.
        if (!com.welmenix.boctools.bocutils.common.MEBPublicUtils.isEmpty(detailHuiDan.chqAmt) && !"0".equals(detailHuiDan.chqAmt)) {
            tv_local_currency_amount.setText(com.welmenix.boctools.bocutils.common.MEBPublicUtils.transMoneyFormat(detailHuiDan.chqAmt, "001"));
        }

        tv_sender_charges.setText(detailHuiDan.sendFee);
        tv_receiever_charges.setText(detailHuiDan.recvFee);

        tv_bank_remarks.setText(detailHuiDan.remark);
        // getValue blanks only the exact text "null"; a real null or an empty string reaches
        // setText unchanged.
        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo));
        tv_trade_channel.setText(getValue(detailHuiDan.channel));
        tv_handle.setText(getValue(detailHuiDan.handler));
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo));
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode));
        tv_print_time.setText(getValue(detailHuiDan.printDate));
        tv_print_number.setText(getValue(detailHuiDan.printCount));
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID));
    }

    /**
     * Writes value only when it is non-empty and not exactly "0"; otherwise the view keeps its
     * current text. This is the same test applied to chqAmt above.
     */
    private void setNot0Text(TextView tv, String value) {
        if (!com.welmenix.boctools.bocutils.common.MEBPublicUtils.isEmpty(value) && !"0".equals(value)) {
            tv.setText(value);
        }
    }

    /**
     * The comparison is exact and case-sensitive, so "NULL" is returned as is; calling equals on
     * the constant means a null code returns null without throwing.
     */
    private String getValue(String code) {
        if (("null").equals(code)) {
            return "";
        } else {
            return code;
        }
    }
}
