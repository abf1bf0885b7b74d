/*
 * Renders a capital receipt panel for a foreign-exchange style record as a subclass of
 * MEBReceiptDetail. This class supplies the layout through init and the view lookups through
 * initView, and relies on the base class for mContext, getValue, getNRAFlag and fillDatas.
 * setDetailData uses crDrInd to choose which party's name fills the customer line and which amount
 * counts as deducted or received. It then hands the model to fillDatas.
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

public class MEBReceipt_capital_oae extends MEBReceiptDetail {
    private TextView tv_client_number;
    //日期
    private TextView tv_date;
    //交易客户名称
    private TextView tv_receipt_customer_name;
    //扣款账号
    private TextView tv_receipt_koukuan_account;
    //收款账号
    private TextView tv_receipt_shoukuan_account;
    //开户行名称
    private TextView tv_receipt_open_bank;
    //开户行名称
    private TextView tv_receipt_open_bank_shoukuan;
    //扣费
    private TextView tv_receipt_koufei;
    //收款
    private TextView tv_receipt_shoukuan;
    //委托书日期
    private TextView tv_receipt_weituo_date;
    //委托书编号
    private TextView tv_receipt_weituo_number;
    //交割日
    private TextView tv_receipt_jiaoge_date;
    //业务类型
    private TextView tv_receipt_business_type;
    //委托币种
    private TextView tv_receipt_weituo_currency;
    //委托金额
    private TextView tv_receipt_weituo_amount;
    //内扣手续费
    private TextView tv_receipt_neikou_fee;
    //成交汇率
    private TextView tv_receipt_trade_price;
    //基准汇率/买卖
    private TextView tv_receipt_buy_sell_price;
    //付款方卡号
    private TextView tv_receipt_payer_account_number;
    //收款方卡号
    private TextView tv_receipt_payee_account_number;
    //附言
    private TextView tv_remark;
    //摘要码
    private TextView tv_receipt_summary;
    /**
     * Nothing is set up here beyond the base constructor; mContext, used by init, belongs to the
     * base class.
     */
    public MEBReceipt_capital_oae(Context context) {
        super(context);
    }
    /**
     * init reads mContext, so it must run after the base class has set that field.
     */
    @Override
    public void init(){
        // The layout is inflated with a null root, so the layout parameters of its root element
        // are not applied, and the resulting view is passed to the inherited setContentView.
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.view_capital_oae,null));
        // The panel width is 800 dp converted to pixels, with the height matching the parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 800), LinearLayout.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
    }
    /**
     * The lookups here only succeed after init has installed view_capital_oae.
     */
    @Override
    public void initView(){
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_receipt_customer_name = (TextView) findViewById(R.id.tv_receipt_customer_name);
        tv_receipt_koukuan_account = (TextView) findViewById(R.id.tv_receipt_koukuan_account);
        tv_receipt_shoukuan_account = (TextView) findViewById(R.id.tv_receipt_shoukuan_account);
        tv_receipt_open_bank = (TextView) findViewById(R.id.tv_receipt_open_bank);
        tv_receipt_open_bank_shoukuan = (TextView) findViewById(R.id.tv_receipt_open_bank_shoukuan);
        tv_receipt_koufei = (TextView) findViewById(R.id.tv_receipt_koufei);
        tv_receipt_shoukuan = (TextView) findViewById(R.id.tv_receipt_shoukuan);
        tv_receipt_weituo_date = (TextView) findViewById(R.id.tv_receipt_weituo_date);
        tv_receipt_weituo_number = (TextView) findViewById(R.id.tv_receipt_weituo_number);
        tv_receipt_jiaoge_date = (TextView) findViewById(R.id.tv_receipt_jiaoge_date);
        tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type);
        tv_receipt_weituo_currency = (TextView) findViewById(R.id.tv_receipt_weituo_currency);
        tv_receipt_weituo_amount = (TextView) findViewById(R.id.tv_receipt_weituo_amount);
        tv_receipt_neikou_fee = (TextView) findViewById(R.id.tv_receipt_neikou_fee);
        tv_receipt_trade_price = (TextView) findViewById(R.id.tv_receipt_trade_price);
        tv_receipt_buy_sell_price = (TextView) findViewById(R.id.tv_receipt_buy_sell_price);
        tv_receipt_payer_account_number = (TextView) findViewById(R.id.tv_receipt_payer_account_number);
        tv_receipt_payee_account_number = (TextView) findViewById(R.id.tv_receipt_payee_account_number);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_receipt_summary = (TextView) findViewById(R.id.tv_receipt_summary);
    }

    /**
     * crDrInd is dereferenced directly, so it must be non-null; when it is neither D nor C, the
     * customer name, deducted and received views are all left unchanged.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {

        tv_client_number.setText(getValue(detailHuiDan.customerNo));//客户号
        tv_date.setText(getValue(MEBDateUtil.transDate(detailHuiDan.transDate)));//日期
        //交易客户名称
        if (detailHuiDan.crDrInd.equals("D")) {//借方
            tv_receipt_customer_name.setText(detailHuiDan.payerName);
        }
        if (detailHuiDan.crDrInd.equals("C")) {//(贷方
            tv_receipt_customer_name.setText(detailHuiDan.payeeName);
        }
        // Each account line is the NRA flag from the static helper followed by the account number,
        // with no separator.
        tv_receipt_koukuan_account.setText(MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay)+getValue(detailHuiDan.payerActNo));//扣款方账号
        tv_receipt_shoukuan_account.setText(MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee) + getValue(detailHuiDan.payeeActNo));//收款方账号

        //开户行名称
        tv_receipt_open_bank.setText(getValue(detailHuiDan.payerIbkname));
        tv_receipt_open_bank_shoukuan.setText(getValue(detailHuiDan.payeeIbkname));
        //扣费 收款
        if (detailHuiDan.crDrInd.equals("D")) {//借方
            tv_receipt_koufei.setText(getValue(detailHuiDan.currencyEN) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBTransferCode.getCurreny(detailHuiDan.currencyCHN)))
                    + "\t\t" + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
            tv_receipt_shoukuan.setText(getValue(detailHuiDan.oppTranCureEnsw) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.oppTranAmount, MEBTransferCode.getCurreny(detailHuiDan.oppTranCureEn)))
                    + "\t\t" + getValue(detailHuiDan.oppTranCureCha) + getValue(detailHuiDan.oppTranAmountCha));
        }
        // For a credit, the two lines swap: the record's own amount goes to the received line and
        // the opposite-side amount to the deducted line.
        if (detailHuiDan.crDrInd.equals("C")) {//(贷方
            tv_receipt_shoukuan.setText(getValue(detailHuiDan.currencyEN) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount, MEBTransferCode.getCurreny(detailHuiDan.currencyCHN)))
                    + "\t\t" + getValue(detailHuiDan.currencyCHN) + getValue(detailHuiDan.amountCHN));
            tv_receipt_koufei.setText(getValue(detailHuiDan.oppTranCureEnsw) + getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.oppTranAmount, MEBTransferCode.getCurreny(detailHuiDan.oppTranCureEn)))
                    + "\t\t" + getValue(detailHuiDan.oppTranCureCha) + getValue(detailHuiDan.oppTranAmountCha));
        }
        // These fields are cleared explicitly, so a reused panel never keeps values from an
        // earlier record.
        tv_receipt_weituo_date.setText("");//委托书日期
        tv_receipt_weituo_number.setText("");//委托书编号
        tv_receipt_jiaoge_date.setText("");//交割日
        tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));//业务类型
        tv_receipt_weituo_currency.setText("");//委托币种
        tv_receipt_weituo_amount.setText("");//委托金额
        // indFee is set directly without getValue.
        tv_receipt_neikou_fee.setText(detailHuiDan.indFee);//内扣手续费
        // The slash is always written, so two blank rates still show a single /; the format is buy
        // rate, slash, sell rate.
        tv_receipt_trade_price.setText(getValue(detailHuiDan.realBuyRate) + "/" + getValue(detailHuiDan.realSellRate));//成交汇率
        tv_receipt_buy_sell_price.setText(getValue(detailHuiDan.baseBuyRate) + "/" + getValue(detailHuiDan.baseSellRate));//基准汇率
        tv_receipt_payer_account_number.setText(getValue(detailHuiDan.relPayCardNo));//付款方卡号
        tv_receipt_payee_account_number.setText(getValue(detailHuiDan.relPayeeCardNo));//收款方卡号
        tv_remark.setText(getValue(detailHuiDan.remark));//附言
        tv_receipt_summary.setText("");//摘要码
        // Called last, once this class's own views are filled, passing the same model.
        fillDatas(detailHuiDan);
    }
}
