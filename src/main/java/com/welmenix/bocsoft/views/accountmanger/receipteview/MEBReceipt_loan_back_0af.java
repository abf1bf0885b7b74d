/*
 * Shows a loan repayment receipt as a subclass of MEBReceiptDetail, built the same way as the loan
 * receipt. init inflates view_receipt_loan_back_0af with an 800dp width, initView caches the
 * labels, and setDetailData copies one query result model into them before handing it to
 * fillDatas. Beyond the loan fields, it shows the base amount and splits the repayment into
 * principal and interest, each formatted in its own currency. The payer side is shown here, so the
 * payer account number carries the non-resident prefix.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

/**
 * 贷款还款
 * 
 */
public class MEBReceipt_loan_back_0af extends MEBReceiptDetail {

    /**
     * Recomputed from the model on each setDetailData call; only the payer marker reaches a label.
     */
    private String nraFlag_payee, nraFlag_payer;

    private TextView tv_client_number,// 客户号
            tv_date,// 日期
            tv_authorize_query_result_payer_accountnum,// 账号
            tv_receipt_loan_account,// 贷款账号
            tv_authorize_query_result_payer_name,// 户名
            tv_fukuan_account_bank,// 开户行
            tv_receipt_contract_money,// 合同金额
            tv_contract_number,// 借款合同号
            tv_interest_time,// 第一次结息日
            tv_expire_time,// 到期日
            tv_chongzheng_payer_card_number,// 还款支取渠道账号
            tv_amount, tv_receipt_jiekuanren_name, tv_receipt_words;// 附言

    /**
     * Repayment breakdown: the base amount, the principal part and the interest part.
     */
    private TextView tv_receipt_receipt_basePalAmt, tv_receipt_principalAmount, tv_receipt_intersetAmount;

    public MEBReceipt_loan_back_0af(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // Null root: the inflated tree is installed by setContentView rather than attached during
        // inflation.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.view_receipt_loan_back_0af, null);
        this.setContentView(view);

        // Fixed 800dp width converted to pixels, with height filling the parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 800), LinearLayout.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
    }

    @Override
    public void initView() {
        // Some ids differ from the field names: the borrower label is found under
        // tv_receipt_jiekuan_name and the principal label under tv_receipt_back_principalAmount.
        // Every id must exist in view_receipt_loan_back_0af, or that field stays null.
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_authorize_query_result_payer_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payer_accountnum);
        tv_receipt_loan_account = (TextView) findViewById(R.id.tv_receipt_loan_account);
        tv_authorize_query_result_payer_name = (TextView) findViewById(R.id.tv_authorize_query_result_payer_name);
        tv_fukuan_account_bank = (TextView) findViewById(R.id.tv_fukuan_account_bank);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_receipt_contract_money = (TextView) findViewById(R.id.tv_receipt_contract_money);
        tv_contract_number = (TextView) findViewById(R.id.tv_contract_number);
        tv_interest_time = (TextView) findViewById(R.id.tv_interest_time);
        tv_expire_time = (TextView) findViewById(R.id.tv_expire_time);
        tv_chongzheng_payer_card_number = (TextView) findViewById(R.id.tv_chongzheng_payer_card_number);
        tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);
        tv_receipt_jiekuanren_name = (TextView) findViewById(R.id.tv_receipt_jiekuan_name);

        tv_receipt_receipt_basePalAmt = (TextView) findViewById(R.id.tv_receipt_basePalAmt);
        tv_receipt_principalAmount = (TextView) findViewById(R.id.tv_receipt_back_principalAmount);
        tv_receipt_intersetAmount = (TextView) findViewById(R.id.tv_receipt_intersetAmount);

    }

    // 回单信息
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {

        // The model is read field by field, so it must be non-null; the reformatted date on the
        // next line goes to its label without getValue.
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        tv_date.setText((MEBDateUtil.transDate(detailHuiDan.transDate)));

        // Both flags are derived, and the payer one prefixes the payer account number on the next
        // line.
        nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        nraFlag_payer = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        tv_authorize_query_result_payer_accountnum.setText(nraFlag_payer + getValue(detailHuiDan.payerActNo)); // 账号

        tv_receipt_loan_account.setText(getValue(detailHuiDan.loanAccNo));
        tv_authorize_query_result_payer_name.setText(getValue(detailHuiDan.payerName));
        tv_fukuan_account_bank.setText(getValue(detailHuiDan.payerIbkname));

        // The amount line is built only when currencyEN is set; otherwise tv_amount keeps its
        // previous text.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.currencyEN)) {
            tv_amount.setText((getValue(detailHuiDan.currencyEN)
                    + (getValue(MEBPublicUtils.transMoneyFormat(detailHuiDan.amount,
                            MEBPublicUtils.getCurreny(mContext,
                                    detailHuiDan.currencyCHN)))) + "\t\t"
                    + (getValue(detailHuiDan.currencyCHN)) + (getValue(detailHuiDan.amountCHN))));
        }

        // 贷款金额
        if (!MEBPublicUtils.isEmpty(detailHuiDan.loanAmountCurr)) {
            // The contract amount uses the base-class helpers: getCurrencyLikeCNY for the currency
            // label and getFormatMoney for the amount in loanAmountCurr.
            tv_receipt_contract_money.setText(getCurrencyLikeCNY(detailHuiDan.loanAmountCurr) + getFormatMoney(detailHuiDan.loanAmount,
                    detailHuiDan.loanAmountCurr));
        }
        tv_contract_number.setText((getValue(detailHuiDan.contractSn)));

        tv_interest_time.setText((getValue(detailHuiDan.expireDate)));
        tv_expire_time.setText((getValue(detailHuiDan.valueDate)));
        // payeeName is written without getValue, and so is the postscript below.
        tv_receipt_jiekuanren_name.setText((detailHuiDan.payeeName));

        tv_chongzheng_payer_card_number.setText((getValue(detailHuiDan.relPayCardNo)));
        // The base amount is set unconditionally. getValue is applied to basePalAmt before
        // formatting, the formatting currency comes from the Chinese currency name, and the
        // English code is prefixed raw.
        tv_receipt_receipt_basePalAmt.setText(detailHuiDan.currencyEN
                + MEBPublicUtils.transMoneyFormat(
                        getValue(detailHuiDan.basePalAmt), MEBPublicUtils.getCurreny(
                                mContext, detailHuiDan.currencyCHN)));

        // Both start empty, so the principal and interest labels are cleared whenever their
        // currency is missing instead of keeping text from an earlier receipt.
        String benjin = "";
        String lixi = "";

        if (!MEBPublicUtils.isEmpty(detailHuiDan.principalCure)) {
            // Principal: the currency label plus principalAmount styled by getMoneyStyle in
            // principalCure.
            benjin = getCurrencyLikeCNY(detailHuiDan.principalCure) + getMoneyStyle(detailHuiDan.principalAmount, detailHuiDan.principalCure);
        }
        if (!MEBPublicUtils.isEmpty(detailHuiDan.interestCure)) {
            // The interest amount is taken from relPalInterest and styled in interestCure.
            lixi = getCurrencyLikeCNY(detailHuiDan.interestCure) + getMoneyStyle(detailHuiDan.relPalInterest, detailHuiDan.interestCure);
        }

        tv_receipt_principalAmount.setText(benjin);
        tv_receipt_intersetAmount.setText(lixi);
        tv_receipt_words.setText((detailHuiDan.postscript));

        // Runs last, so the base class fills its shared fields from the same model after the
        // repayment-specific labels.
        fillDatas(detailHuiDan);

    }

}
