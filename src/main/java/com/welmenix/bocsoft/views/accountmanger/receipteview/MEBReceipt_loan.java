/*
 * Shows a loan receipt for the sending side as a subclass of MEBReceiptDetail. init inflates
 * view_receipt_loan and installs it through setContentView with an 800dp width. initView caches
 * the labels by id, and setDetailData writes the loan fields of one query result model into them.
 * Values pass through the inherited getValue, and the payee account number carries the
 * non-resident prefix. The fields shared with other receipts are left to the base class's
 * fillDatas, which runs last.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptequery.MEBEntAcqTransDetailHuiDanQueryResultsModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

/**
 * 贷款回单发送方
 * 
 */
public class MEBReceipt_loan extends MEBReceiptDetail {

    /**
     * Looked up in initView from the layout that init inflates, then written by setDetailData, so
     * setDetailData needs initView to have run first.
     */
    private TextView tv_client_number,// 客户号
            tv_date,// 日期
            tv_authorize_query_result_payee_accountnum,// 账号
            tv_authorize_query_result_payee_name,// 户名
            tv_payee_account_bank,// 开户行
            tv_receipt_loan_account,// 贷款账号
            tv_amount,// 贷款金额
            tv_receipt_contract_money,// 合同金额
            tv_receipt_jiekuan_name,// 借款人姓名
            tv_contract_number,// 借款合同号
            tv_interest_time,// 第一次结息日
            tv_expire_time,// 到期日
            tv_receipt_payee_account_number,// 收款方账号
            tv_receipt_words;// 附言

    public MEBReceipt_loan(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // Inflates with a null root, so the tree is not attached during inflation; setContentView
        // on the base class places it.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.view_receipt_loan, null);
        this.setContentView(view);

        // Fixed 800dp width converted to pixels, the same width the other receipt panels use, with
        // height filling the parent.
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 800), LinearLayout.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
    }

    @Override
    public void initView() {
        // Every id must exist in view_receipt_loan; if one is missing, its field stays null and
        // setDetailData fails on that label.
        tv_client_number = (TextView) findViewById(R.id.tv_client_number);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_authorize_query_result_payee_accountnum = (TextView) findViewById(R.id.tv_authorize_query_result_payee_accountnum);
        tv_receipt_loan_account = (TextView) findViewById(R.id.tv_receipt_loan_account);
        tv_authorize_query_result_payee_name = (TextView) findViewById(R.id.tv_authorize_query_result_payee_name);
        tv_receipt_jiekuan_name = (TextView) findViewById(R.id.tv_receipt_jiekuan_name);
        tv_payee_account_bank = (TextView) findViewById(R.id.tv_payee_account_bank);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        tv_receipt_contract_money = (TextView) findViewById(R.id.tv_receipt_contract_money);
        tv_contract_number = (TextView) findViewById(R.id.tv_contract_number);
        tv_interest_time = (TextView) findViewById(R.id.tv_interest_time);
        tv_expire_time = (TextView) findViewById(R.id.tv_expire_time);
        tv_receipt_payee_account_number = (TextView) findViewById(R.id.tv_receipt_payee_account_number);
        tv_receipt_words = (TextView) findViewById(R.id.tv_receipt_words);
    }

    /**
     * The model is read field by field, so it must be non-null.
     */
    public void setDetailData(MEBEntAcqTransDetailHuiDanQueryResultsModel detailHuiDan) {

        // Only the payee flag is kept, and it becomes the prefix of the payee account number.
        String nraFlag_payee = MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPayee);
        MEBReceiptDetail.getNRAFlag(detailHuiDan.nraFlagPay);
        tv_client_number.setText(getValue(detailHuiDan.customerNo));
        // Here the date is reformatted with MEBDateUtil.transDate, not the MEBPublicUtils version
        // the interest receipt uses.
        tv_date.setText((getValue(MEBDateUtil.transDate(detailHuiDan.transDate))));
        tv_authorize_query_result_payee_accountnum.setText(nraFlag_payee + getValue(detailHuiDan.payeeActNo));
        tv_receipt_loan_account.setText(getValue(detailHuiDan.loanAccNo));
        tv_authorize_query_result_payee_name.setText(getValue(detailHuiDan.payeeName));
        tv_payee_account_bank.setText(getValue(detailHuiDan.payeeIbkname));
        // The borrower label is filled from payeeName, the same source as the account-name label
        // above.
        tv_receipt_jiekuan_name.setText(getValue(detailHuiDan.payeeName));
        // Set without checking currencyEN. The line reads: English code, the amount formatted with
        // the currency from MEBTransferCode.getCurreny on the Chinese name, two tabs, then the
        // Chinese currency name and the amount in words.
        tv_amount.setText(getValue(detailHuiDan.currencyEN)
                + (getValue(MEBPublicUtils.transMoneyFormat(
                        detailHuiDan.amount,
                        MEBTransferCode.getCurreny(detailHuiDan.currencyCHN)))) + "\t\t"
                + (getValue(detailHuiDan.currencyCHN))
                + (getValue(detailHuiDan.amountCHN)));
        // Written only when the contract currency is present. The currency code is shown as is,
        // and the amount is formatted with the code mapped by MEBTransferCode.getCodeAndCure;
        // otherwise the label keeps its earlier text.
        if (!MEBPublicUtils.isEmpty(detailHuiDan.loanAmountCurr)) {
            tv_receipt_contract_money.setText(detailHuiDan.loanAmountCurr
                    + getValue(MEBPublicUtils.transMoneyFormat(
                            detailHuiDan.loanAmount, MEBTransferCode
                                    .getCodeAndCure(detailHuiDan.loanAmountCurr))));
        }

        tv_contract_number.setText(getValue(detailHuiDan.contractSn));
        tv_interest_time.setText((getValue(detailHuiDan.expireDate)));
        tv_expire_time.setText((getValue(detailHuiDan.valueDate)));
        tv_receipt_payee_account_number.setText(getValue(detailHuiDan.relPayeeCardNo));
        tv_receipt_words.setText(getValue(detailHuiDan.postscript));

        // Called after the loan-specific labels, so the base class fills the fields it handles
        // from the same model.
        fillDatas(detailHuiDan);
    }
}
