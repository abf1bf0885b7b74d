/*
 * Fills a fixed-width payment receipt panel from one MEBEntAcqTransDetailHuiDanQueryResultsModel.
 * init inflates the layout and sizes the panel. initView then binds every TextView field to its id
 * in that layout. setDetailData writes model fields into those views, so both setup methods must
 * have run before data is set. Most text passes through the inherited getValue, account numbers
 * get a prefix from the inherited getNRAFlag, and the model is finally handed to the inherited
 * fillDatas.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

/**
 * Subclass of MEBReceiptDetail; mContext, setContentView, getValue, getNRAFlag and fillDatas used
 * below all come from that parent.
 */
public class MEBReceipt_payeement_oab extends MEBReceiptDetail {
    // 见证
    private TextView tv_receipt_words;
    // 付款账户开户行
    private TextView tv_fukuan_account_bank;
    // 款项用途
    private TextView tv_today_trade_query_result_use;

    private TextView tv_receipt_business_number;
    private TextView tv_consecutive_document_number;
    private TextView tv_payee_opening_bank;

    private TextView tv_client_number;
    private TextView tv_date;

    private TextView tv_authorize_query_result_payee_accountnum;
    private TextView tv_authorize_query_result_payer_accountnum;
    private TextView tv_authorize_query_result_payee_name;
    private TextView tv_authorize_query_result_payer_name;
    private TextView tv_receipt_business_type;
    private TextView tv_receipt_words_type;
    /**
     * 境外汇款的原币币种
     */
    private TextView tv_receipt_payment_currency;
    /**
     * 境外汇款的原币金额
     */
    private TextView  tv_receipt_payment_money;
    /**
     * 原收款人账号
     */
    private TextView tv_yuan_shou;
    /**
     * 原收款人名称
     */
    private TextView tv_receipt_payer_name;
    /**
     * tv_receipt_weituo_date is always set to an empty string by setDetailData rather than filled
     * from the model.
     */
    private TextView tv_receipt_old_trade_date,tv_receipt_weituo_date;

    private TextView tv_receipt_bill_date;
    private TextView tv_receipt_bill_org;
    private TextView tv_receipt_bill_money;
    private TextView tv_receipt_trade_price;
    private TextView tv_receipt_buy_price;
    private TextView tv_receipt_sell_price;
    private TextView tv_receipt_report_number;
    private TextView tv_receipt_answer_number;
    private TextView tv_receipt_day_lixi;
    private TextView tv_receipt_payee_account_number;
    private TextView tv_receipt_payer_account_number;
    private TextView tv_money;
    private TextView tv_remark;

    public MEBReceipt_payeement_oab(Context context) {
        super(context);
    }
	
	@Override
	public void init() {
		// The layout is inflated with no parent, so layout_* attributes on its root are not
		// applied; the panel's own size is set explicitly in the next steps.
		setContentView(LayoutInflater.from(mContext).inflate(R.layout.view_receipt_payeement_oab,null));
        // Width is 800 dp turned into pixels by dip2px for the current screen density, and height
        // matches the parent; as LinearLayout params they take effect when the panel sits in a
        // LinearLayout.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 800), ViewGroup.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
	}

	/**
	 * The lookups below depend on the layout set as content in init having been applied first.
	 */
	@Override
	public void initView() {
		// 客户号
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        // 日期
        tv_date = (TextView) findViewById(R.id.tv_date);
        // 收款账户
        tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
        tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        // 收款人
        tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);

        // 收款人开户行
        tv_payee_opening_bank = (TextView) findViewById(R.id.tv_payee_opening_bank);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);

        tv_receipt_business_type = (TextView) findViewById(R.id.tv_receipt_business_type);
        // 业务编号
        tv_receipt_business_number = (TextView) findViewById(R.id.tv_receipt_business_number);
        // 票据种类
        tv_receipt_words_type = (TextView) findViewById(R.id.tv_receipt_words_type);
        // 票据号码
        tv_consecutive_document_number = (TextView) findViewById(R.id.tv_consecutive_document_number);
        tv_receipt_payment_currency = (TextView) findViewById(R.id.tv_receipt_payment_currency);
        tv_receipt_payment_money = (TextView) findViewById(R.id.tv_receipt_payment_money);
        tv_yuan_shou = (TextView) findViewById(R.id.tv_yuan_shou);
        tv_receipt_old_trade_date = (TextView) findViewById(R.id.tv_receipt_old_trade_date);
	    tv_receipt_weituo_date = (TextView) findViewById(R.id.tv_receipt_weituo_date);
        tv_receipt_payer_name = (TextView) findViewById(R.id.tv_receipt_payer_name);
        tv_receipt_bill_date = (TextView) findViewById(R.id.tv_receipt_bill_date);
        tv_receipt_bill_org = (TextView) findViewById(R.id.tv_receipt_bill_org);
        tv_receipt_bill_money = (TextView) findViewById(R.id.tv_receipt_bill_money);
        tv_receipt_trade_price = (TextView) findViewById(R.id.tv_receipt_trade_price);
        tv_receipt_buy_price = (TextView) findViewById(R.id.tv_receipt_buy_price);
        tv_receipt_sell_price = (TextView) findViewById(R.id.tv_receipt_sell_price);
        tv_receipt_answer_number = (TextView) findViewById(R.id.tv_receipt_answer_number);
        tv_receipt_report_number = (TextView) findViewById(R.id.tv_receipt_report_number);
        tv_receipt_day_lixi = (TextView) findViewById(R.id.tv_receipt_day_lixi);
        tv_receipt_payee_account_number = (TextView) findViewById(R.id.tv_receipt_payee_account_number);
        tv_receipt_payer_account_number = (TextView) findViewById(R.id.tv_receipt_payer_account_number);
        // 款项用途
        tv_today_trade_query_result_use = (TextView) findViewById(R.id.tv_today_trade_query_result_use);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        // 见证
        tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);
        tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
		
	}

    /**
     * Precondition: init and initView have run and detailHuiDan is non-null, or the setText calls
     * below fail on a null reference. Views are written in a fixed order, and fillDatas runs last
     * with the same model.
     */
    public  void  setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan){
        // 客户号
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        tv_date.setText(getValue(MEBDateUtil.transDate(detailHuiDan.transDate)));
        // The payee and payer NRA prefixes are placed directly before each account number with no
        // separator, e.g. prefix P and account 123 give "P123".
        String nraFlag_payee = getNRAFlag(detailHuiDan.nraFlagPayee);
        String nraFlag_payer = getNRAFlag(detailHuiDan.nraFlagPay);
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo));
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
        // 收款人开户行
        tv_payee_opening_bank.setText(getValue(detailHuiDan.payeeIbkname));
        // The amount line after this joins the English currency, the amount formatted for the code
        // MEBTransferCode.getCurreny derives from the Chinese currency name, two tabs, then the
        // Chinese currency name and the Chinese-written amount.
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));
        //收款金额
        tv_money.setText(getValue(detailHuiDan.currencyEN)+ getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount,
                MEBTransferCode.getCurreny(detailHuiDan.currencyCHN))) + "\t\t" + getValue(detailHuiDan.currencyCHN)+ getValue(detailHuiDan.amountCHN));
        // 业务类型
        tv_receipt_business_type.setText(getValue(detailHuiDan.transMsg));
        // 业务编号
        tv_receipt_business_number.setText(getValue(detailHuiDan.businessNo));
        // 票据号码
        tv_consecutive_document_number.setText(getValue(detailHuiDan.voucherNo));
        // The original-currency name is always written, but its amount only when it passes the
        // checks below.
        tv_receipt_payment_currency.setText(getValue(detailHuiDan.oppTranCureEnsw));
        if(!MEBPublicUtils.isEmpty(detailHuiDan.oppTranCureEnsw)){
            // The amount is skipped when empty or exactly "0", and tv_receipt_payment_money then
            // keeps whatever text it had. This is a string comparison, so "0.00" does not count as
            // zero and is formatted.
            if(!MEBPublicUtils.isEmpty(detailHuiDan.oppTranAmount) && !"0".equals(detailHuiDan.oppTranAmount)){
                // Formatting uses the code that MEBTransferCode.getCodeAndCure returns for the
                // foreign currency name.
                tv_receipt_payment_money.setText(MEBPublicUtils.transMoneyFormat(
                        getValue(detailHuiDan.oppTranAmount), MEBTransferCode.getCodeAndCure(detailHuiDan.oppTranCureEnsw)));
            }
        }

        // Original payee account and name come from origPayeeAccNo and origPayeeName; the name
        // goes into tv_receipt_payer_name.
        tv_yuan_shou.setText(getValue(detailHuiDan.origPayeeAccNo));
        // The entrust date here and the answer number further down are always cleared to empty
        // strings instead of being read from the model.
        tv_receipt_weituo_date.setText("");
        tv_receipt_payer_name.setText(getValue(detailHuiDan.origPayeeName));

        String price = "";
        if(!MEBPublicUtils.isEmpty(detailHuiDan.currRate) && Double.parseDouble(detailHuiDan.currRate)>0){
            price  = detailHuiDan.currRate;
        }
        // The trade rate is shown only for a non-empty value other than the string "0"; otherwise
        // the view is left unchanged.
        if(!MEBPublicUtils.isEmpty(detailHuiDan.currRate) && !"0".equals(detailHuiDan.currRate)){
            tv_receipt_trade_price.setText(getValue(detailHuiDan.currRate));
        }
        // Base buy and sell rates are copied as given, with no check for empty or zero.
        tv_receipt_buy_price.setText(getValue(detailHuiDan.baseBuyRate));
        tv_receipt_sell_price.setText(getValue(detailHuiDan.baseSellRate));
        // fprsNo fills the report number view.
        tv_receipt_report_number.setText(getValue(detailHuiDan.fprsNo));
        tv_receipt_answer_number.setText("");
        // The model's expireDate fills tv_receipt_day_lixi.
        tv_receipt_day_lixi.setText(getValue(detailHuiDan.expireDate));
        //收款人账号
        tv_receipt_payee_account_number.setText(getValue(detailHuiDan.relPayeeCardNo));
        // These account views take relPayeeCardNo and fromAcctNo, separate from the NRA-prefixed
        // payeeActNo and payerActNo shown at the top.
        tv_receipt_payer_account_number.setText(getValue(detailHuiDan.fromAcctNo));
        // 款项用途
        tv_today_trade_query_result_use.setText(getValue(detailHuiDan.useInfo));
        tv_remark.setText(getValue(detailHuiDan.remark));
        // 见证
        tv_receipt_words.setText(getValue(detailHuiDan.postscript));
        // Runs only after every view above is set, passing the same model on to the parent's
        // fillDatas.
        fillDatas(detailHuiDan);
    }
}
