/*
 * Renders one receipt for a discounted customer self-payment as a strip 850 dp wide. The
 * constructor inflates the layout into this LinearLayout and caches every TextView, and
 * setDetailData then copies the fields of one query result model into them. Every string passes
 * through getValue, which blanks the literal text "null". The transaction amount, charged amount,
 * discount amount and payee unit name are written only when their source field is non-empty. On
 * empty input those views keep the text they already had, from the layout or from an earlier call.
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
 * 客户自行缴费（优惠）
 **/

public class MEBReceipt_customer_pay_favorable extends LinearLayout {

    /**
     * @fields mContext 上下文
     */
    private Context mContext;
    /**
     * Prefix that MEBReceiptDetail.getNRAFlag derives from the payer's nraFlagPay. It is
     * recomputed on each setDetailData call and placed in front of the payer account number.
     */
    private String nraFlag_payer;

    /**
     * Runs init straight away, so the views are inflated and cached before any caller can reach
     * setDetailData.
     */
    public MEBReceipt_customer_pay_favorable(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as root attaches the inflated children to this layout itself, and
        // findViewById below can find them only after this step.
        LayoutInflater.from(mContext).inflate(
                R.layout.view_receipt_customer_pay_favorable, this);

        // Width is fixed at 850 dp, converted to pixels for the device density, and height fills
        // the parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 850.0F),
                LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);


        // Each lookup expects the inflated layout to hold a TextView with that id. If an id is
        // missing, the field stays null and the matching setText in setDetailData throws a
        // NullPointerException.
        tv_client_number = (TextView) findViewById(R.id.tv_client_number); // 客户号
        tv_date = (TextView) findViewById(R.id.tv_date); // 交易日期
        tv_money = (TextView) findViewById(R.id.tv_money); // 交易金额
        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization); // 交 易 机 构
        tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel); // 交易渠道
        tv_handle = (TextView) findViewById(R.id.tv_handle); // 经办柜员
        tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1); // 电子回单
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code); // 验证码
        tv_print_time = (TextView) findViewById(R.id.tv_print_time); // 打印时间
        tv_print_number = (TextView) findViewById(R.id.tv_print_number); // 打印次数
        tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words); // 电子回单附言
        tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number); // 业务编号

        tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type); // 业务类型

        tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank); // 开户行
        tv_player_name_value = (TextView) findViewById(R.id.tv_player_name_value); // 户 名

        tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum); // 付款人账号
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number); // 交易流水号
        tv_discount_money = (TextView) findViewById(R.id.tv_discount_money); // 优惠金额
        tv_app_money = (TextView) findViewById(R.id.tv_app_money); // 实扣金额

        tv_cost_name = (TextView) findViewById(R.id.tv_cost_name); // 款项名称
        tv_postscript = (TextView) findViewById(R.id.tv_postscript); // 附言
        tv_statement = (TextView) findViewById(R.id.tv_statement); // 声明
        tv_payment = (TextView) findViewById(R.id.tv_payment); // 收款单位名称
    }

    /**
     * @Title: setDetailData
     * @Description: 设置回单各控件的显示数据
     * @param detailHuiDan 回单详情
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {

        // detailHuiDan must be non-null because its fields are read directly. The prefix is
        // computed first because the payer account line further down prepends it.
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);

        tv_client_number.setText(getValue(detailHuiDan.customerNo));// 客户号
        // transDate is reformatted by MEBPublicUtils.transDate before the "null" filter is
        // applied.
        tv_date.setText(getValue(MEBPublicUtils
                .transDate(detailHuiDan.transDate)));// 交易日期

        // The amount line is built only when there is an English currency code. It joins
        // currencyEN, the amount formatted with the currency that getCurreny picks from
        // currencyCHN, two tab characters, currencyCHN and amountCHN. For currencyEN "X" and a
        // formatted amount "Y", the text starts "XY\t\t".
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
            tv_money.setText(getValue(detailHuiDan.currencyEN)
                    + getValue(MEBPublicUtils.transMoneyFormat(
                    detailHuiDan.amount,
                    MEBPublicUtils.getCurreny(mContext,
                            detailHuiDan.currencyCHN))) + "\t\t"
                    + getValue(detailHuiDan.currencyCHN)
                    + getValue(detailHuiDan.amountCHN));// 交易金额
        }

        tv_trade_organization.setText(getValue(detailHuiDan.transBranchNo)); // 交易机构
        tv_trade_channel.setText(getValue(detailHuiDan.channel)); // 交易渠道
        tv_handle.setText(getValue(detailHuiDan.handler)); // 经办柜员
        tv_receipt_number1.setText(getValue(detailHuiDan.recepitNo)); // 电子回单号码
        tv_verification_code.setText(getValue(detailHuiDan.receiptCode)); // 验证码
        tv_print_time.setText(getValue(detailHuiDan.printDate)); // 打印时间
        tv_print_number.setText(getValue(detailHuiDan.printCount)); // 打印次数
        // The postscript field is shown twice: here, and again in tv_postscript further down.
        tv_receipt_words.setText(getValue(detailHuiDan.postscript)); // 电子回单附言
        tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo)); // 业务编号
        tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg)); // 业务类型
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname)); // 开户行
        tv_player_name_value.setText(getValue(detailHuiDan.payerName)); // 户名

        // The NRA prefix sits directly in front of the payer account number, with no separator
        // between them.
        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer
                + getValue(detailHuiDan.payerActNo)); // 付款人帐号
        tv_trade_serial_number.setText(getValue(detailHuiDan.transID)); // 交易流水号

        // The charged amount is the label from getCodeAndCure followed by chargeAmt. chargeAmt is
        // formatted with chargeCure itself as the currency argument, not through getCurreny as the
        // transaction amount is.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.chargeCure)) {
            tv_app_money.setText(getValue(MEBPublicUtils.getCodeAndCure(mContext,
                    detailHuiDan.chargeCure))
                    + getValue(MEBPublicUtils.transMoneyFormat(
                    detailHuiDan.chargeAmt, detailHuiDan.chargeCure))); // 实扣金额
        }
        // The discount amount is built the same way from rebateCure and rebatAmt, and is skipped
        // when rebateCure is empty.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.rebateCure)) {
            tv_discount_money.setText(getValue(MEBPublicUtils.getCodeAndCure(mContext,
                    detailHuiDan.rebateCure))
                    + getValue(MEBPublicUtils.transMoneyFormat(
                    detailHuiDan.rebatAmt, detailHuiDan.rebateCure))); // 优惠金额
        }

        tv_cost_name.setText(getValue(detailHuiDan.feeName)); // 款项名称
        tv_postscript.setText(getValue(detailHuiDan.postscript)); // 附言
        tv_statement.setText(getValue(detailHuiDan.recepitMsg)); // 声明

        // Only a non-empty recepitName overwrites the payee unit name, so an empty one leaves the
        // existing text in place.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
            tv_payment.setText(getValue(detailHuiDan.recepitName)); // 收款单位名称
        }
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
     * 交易金额
     */
    private TextView tv_money;
    /**
     * 交 易 机 构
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
     * 电子回单号码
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
     * 附言
     */
    private TextView tv_receipt_words;
    /**
     * 业务编号
     */
    private TextView tv_receipt_business_number;
    /**
     * 业务类型
     */
    private TextView tv_receipt_business_type;
    /**
     * 开户行
     */
    private TextView tv_fukuan_account_bank;
    /**
     * 户名
     */
    private TextView tv_player_name_value;
    /**
     * 付款人账号
     */
    private TextView tv_authorize_query_result_payer_accountnum;
    /**
     * 交易流水号
     */
    private TextView tv_trade_serial_number;
    /**
     * 优惠金额
     */
    private TextView tv_discount_money;
    /**
     * 实扣金额
     */
    private TextView tv_app_money;

    /**
     * 款项名称
     */
    private TextView tv_cost_name;
    /**
     * 附言
     */
    private TextView tv_postscript;
    /**
     * 声明
     */
    private TextView tv_statement;
    /**
     * 收款单位
     */
    private TextView tv_payment;

    /**
     * @Title: getValue
     * @Description: 将字符串“null”转为空字符串
     * @param code 原值
     * @return 过滤后的值
     */
    private String getValue(String code) {

        // Only the exact four-letter string "null" becomes empty. An actual null reference, and
        // any other text, is returned unchanged.
        return "null".equals(code) ? "" : code;
    }
}
