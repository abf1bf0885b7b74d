/*
 * Builds a fixed-width interest receipt panel for the sending side. The constructor inflates the
 * layout into this LinearLayout and caches every label, then setDetailData copies the fields of
 * one query result model into those labels. Text goes through getValue, so a literal "null" string
 * shows as blank. The payer account number is prefixed with the non-resident marker from
 * MEBReceiptDetail.getNRAFlag. The money line and the receipt name are written only when their
 * source is non-empty.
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
 * 利息回单发送方明细
 * 
 */
public class MEBReceipt_lixi_send extends LinearLayout {

    /**
     * Context from the constructor, reused for inflation, the dp-to-pixel conversion and the
     * currency lookup in setDetailData.
     */
    private Context mContext;

    // 是否是非居名户
    private String nraFlag_payee;
    /**
     * Marker text from getNRAFlag for the payer, which setDetailData puts in front of the payer
     * account number; both flags are recomputed on every call.
     */
    private String nraFlag_payer;

    /**
     * Cached once in init and written only by setDetailData, so the same panel can be filled again
     * with another receipt.
     */
    private TextView tv_authorize_query_result_payer_accountnum,// 账号
            tv_authorize_query_result_payer_name,// 户名
            tv_client_number,// 客户号
            tv_date,// 日期
            tv_trade_serial_number,// 交易流水号
            tv_money,// 货币金额
            tv_trade_organization,// 交易机构
            tv_trade_channel,// 交易渠道
            tv_handle,// 经办
            tv_receipt_number1,// 回单编号
            tv_verification_code,// 验证码
            tv_statement,// 说明
            tv_print_time,// 打印时间
            tv_print_number,// 打印序号
            tv_fukuan_account_bank, intrFormula_value,// 利息计算公式
            tv_payment;// 回单名称

    /**
     * init runs inside the constructor, so the labels are cached before any caller can reach
     * setDetailData.
     */
    public MEBReceipt_lixi_send(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as root attaches the inflated children directly to this layout, which is
        // why the findViewById calls below search this view.
        LayoutInflater.from(mContext).inflate(R.layout.view_receipt_lixi_send,
                this);
        // Width is fixed at 800dp, converted to pixels for the device density, and height fills
        // the parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 800), LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);

        // Each id must exist in view_receipt_lixi_send; if one is missing, its field stays null
        // and setDetailData fails when it writes to that label.
        tv_client_number = (TextView) this.findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_trade_organization = (TextView) findViewById(R.id.tv_trade_organization);
        tv_trade_channel = (TextView) findViewById(R.id.tv_trade_channel);
        tv_handle = (TextView) findViewById(R.id.tv_handle);
        tv_receipt_number1 = (TextView) findViewById(R.id.tv_receipt_number1);
        tv_verification_code = (TextView) findViewById(R.id.tv_verification_code);
        tv_print_time = (TextView) findViewById(R.id.tv_print_time);
        tv_print_number = (TextView) findViewById(R.id.tv_print_number);
        tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
        tv_trade_serial_number = (TextView) findViewById(R.id.tv_trade_serial_number);
        intrFormula_value = (TextView) findViewById(R.id.intrFormula_value);
        tv_statement = (TextView) findViewById(R.id.tv_statement);
        tv_payment = (TextView) findViewById(R.id.tv_payment);

    }

    /**
     * Reads the model's fields directly, so the model must be non-null.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {

        // getNRAFlag turns each raw flag into prefix text, and only the payer prefix is written to
        // a label below.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);

        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer
                + getValue(detailHuiDan.payerActNo));
        tv_authorize_query_result_payer_name.setText((getValue(detailHuiDan.payerName)));
        tv_fukuan_account_bank.setText((getValue(detailHuiDan.payerIbkname)));
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        // The raw transDate is first reformatted by MEBPublicUtils.transDate, and getValue is then
        // applied to the formatted result.
        tv_date.setText((getValue(MEBPublicUtils
                .transDate(detailHuiDan.transDate))));
        // The amount line is built only when an English currency code is present. It reads:
        // English code, the amount formatted with the currency looked up from the Chinese name,
        // two tab characters, then the Chinese currency name and the amount in words. If the code
        // is empty, tv_money keeps its previous text.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
            tv_money.setText(getValue(detailHuiDan.currencyEN)
                    + (getValue(MEBPublicUtils.transMoneyFormat(
                            detailHuiDan.amount,
                            MEBPublicUtils.getCurreny(mContext,
                                    detailHuiDan.currencyCHN)))) + "\t\t"
                    + (getValue(detailHuiDan.currencyCHN))
                    + (getValue(detailHuiDan.amountCHN)));
        }
        tv_trade_organization.setText(getValue( detailHuiDan.transBranchNo));
        tv_trade_channel.setText((getValue(detailHuiDan.channel)));
        tv_handle.setText((getValue(detailHuiDan.handler)));
        tv_receipt_number1.setText((getValue(detailHuiDan.recepitNo)));
        tv_verification_code.setText((getValue(detailHuiDan.receiptCode)));
        tv_print_time.setText((getValue(detailHuiDan.printDate)));
        tv_print_number.setText((getValue(detailHuiDan.printCount)));
        tv_trade_serial_number.setText((getValue(detailHuiDan.transID)));
        intrFormula_value.setText((getValue(detailHuiDan.intrFormula)));
        tv_statement.setText((getValue(detailHuiDan.recepitMsg)));

        // The receipt title is overwritten only when the model carries one; otherwise the layout's
        // title, or the one from an earlier call, stays.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.recepitName)) {
            tv_payment.setText((getValue(detailHuiDan.recepitName)));
        }

    }
    
    /**
     * Maps only the exact string "null" to an empty string, and any other value, including an
     * actual null reference or "NULL", is returned unchanged. For example, "null" gives "" and
     * "0012" gives "0012".
     */
    private String getValue(String code) {
        return "null".equals(code) ? "" : code;
    }

}
