/*
 * Displays the result of a receipt verification query. The constructor inflates
 * fragment_receipt_verify_detail into this view, and init binds each TextView through the generic
 * findView helper. setReceiptData then writes each model field into its view, substituting "" for
 * anything MEBStringUtil.isEmpty reports as empty. For a null result it does nothing.
 */
package com.welmenix.bocsoft.views.accountmanger.receipteview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.accountmanage.receiptverify.MEBEntReceiptVerifyQueryResultsModel;
import com.welmenix.bocsoft.tools.MEBStringUtil;

/**
 * <p>
 * 回单查询结果
 *
 */
public class MEBReceiptDetailView extends RelativeLayout {
    /**
     * Set before init runs, since init inflates the layout with it.
     */
    public Context mContext;
    // 客户号
    private TextView tv_receipt_usernumber;
    // 日期
    private TextView tv_query_date;
    // 付款一方账号
    private TextView tv_drawee_bank_number;
    // 收款一方账号
    private TextView tv_payee_bank_number;
    // 付款人名称
    private TextView tv_drawee_name;
    // 收款人名称
    private TextView tv_payee_name;
    // 付款人开户行所在机构名称
    private TextView tv_fukuan_account_bank;
    // 收款人开户行所在机构名称
    private TextView tv_payee_account_bank;
    // 存款金额
    private TextView tv_deposit_mony;
    // 回单业务类型
    private TextView tv_receipt_business_type;
    // 回单业务编号
    private TextView tv_receipt_business_number;
    // 连续凭证号码
    private TextView tv_consecutive_document_number;
    // 信息用途
    private TextView tv_today_trade_query_result_use;
    // 备注
    private TextView tv_remark;
    // 回单祝词
    private TextView tv_receipt_words;
    // 回单声明
    private TextView tv_recepitMsg;

    public MEBReceiptDetailView(Context context) {
        super(context);
        mContext = context;
        // Binding happens here, so setReceiptData may be called right after construction. init is
        // public, and each further call inflates another copy of the layout into this view.
        init();
    }

    /**
     * Because the cast is unchecked and erased, a view of the wrong type fails with
     * ClassCastException at the field assignment in init, not inside this method.
     */
    @SuppressWarnings("unchecked")
    private <E extends View> E findView(int ids) {
        return (E) findViewById(ids);
    }

    public void init() {
        // Passing this as parent attaches the layout here, so the findView calls below search the
        // inflated children.
        LayoutInflater.from(mContext).inflate(R.layout.fragment_receipt_verify_detail, this);
        // Every id below must exist in the layout; a missing one leaves its field null, and
        // setReceiptData would throw NullPointerException on it.
        tv_receipt_usernumber = findView(R.id.tv_receipt_usernumber);
        tv_query_date = findView(R.id.tv_query_date);
        tv_drawee_bank_number = findView(R.id.tv_drawee_bank_number);
        tv_payee_bank_number = findView(R.id.tv_payee_bank_number);
        tv_drawee_name = findView(R.id.tv_drawee_name);
        tv_payee_name = findView(R.id.tv_payee_name);
        tv_fukuan_account_bank = findView(R.id.tv_fukuan_account_bank);
        tv_payee_account_bank = findView(R.id.tv_payee_account_bank);
        tv_deposit_mony = findView(R.id.tv_deposit_mony);
        tv_receipt_business_type = findView(R.id.tv_receipt_business_type);
        tv_receipt_business_number = findView(R.id.tv_receipt_business_number);
        tv_consecutive_document_number = findView(R.id.tv_consecutive_document_number);
        tv_today_trade_query_result_use = findView(R.id.tv_today_trade_query_result_use);
        tv_remark = findView(R.id.tv_remark);
        tv_receipt_words = findView(R.id.tv_receipt_words);
        tv_recepitMsg = findView(R.id.tv_recepitMsg);
    }

    /***
     * 回单查询结果 获取到详情
     **/
    public void setReceiptData(MEBEntReceiptVerifyQueryResultsModel resultInfo) {
        // With a null result every view keeps its previous text. The deposit line joins amount and
        // amountCHN with two spaces, blanking each part separately. So "100.00" with an empty
        // amountCHN gives "100.00  ", and an empty amount leaves two leading spaces before
        // amountCHN.
        if (resultInfo != null) {
            // 客户号
            tv_receipt_usernumber
                    .setText(MEBStringUtil.isEmpty(resultInfo.customerNo) ? "" : resultInfo.customerNo);
            // 交易日期
            tv_query_date
                    .setText(MEBStringUtil.isEmpty(resultInfo.transDate) ? "" : resultInfo.transDate);
            // 付款人账号
            tv_drawee_bank_number
                    .setText(MEBStringUtil.isEmpty(resultInfo.payerActNo) ? "" : resultInfo.payerActNo);
            // 收款人账号
            tv_payee_bank_number
                    .setText(MEBStringUtil.isEmpty(resultInfo.payeeActNo) ? "" : resultInfo.payeeActNo);
            // 付款人名称
            tv_drawee_name
                    .setText(MEBStringUtil.isEmpty(resultInfo.payerName) ? "" : resultInfo.payerName);
            // 收款人名称
            tv_payee_name
                    .setText(MEBStringUtil.isEmpty(resultInfo.payeeName) ? "" : resultInfo.payeeName);
            // 付款人开户行所在机构名称
            tv_fukuan_account_bank
                    .setText(MEBStringUtil.isEmpty(resultInfo.payerIbkname) ? "" : resultInfo.payerIbkname);
            // 收款人开户行所在机构名称
            tv_payee_account_bank
                    .setText(MEBStringUtil.isEmpty(resultInfo.payeeIbkname) ? "" : resultInfo.payeeIbkname);
            // 存款金额
            tv_deposit_mony
                    .setText((MEBStringUtil.isEmpty(resultInfo.amount) ? "" : resultInfo.amount) + "  "
                            + (MEBStringUtil.isEmpty(resultInfo.amountCHN) ? "" : resultInfo.amountCHN));
            // 回单业务类型
            tv_receipt_business_type
                    .setText(MEBStringUtil.isEmpty(resultInfo.transMsg) ? "" : resultInfo.transMsg);
            // 回单业务编号
            tv_receipt_business_number
                    .setText(MEBStringUtil.isEmpty(resultInfo.businessNo) ? "" : resultInfo.businessNo);
            // 连续凭证号码
            tv_consecutive_document_number
                    .setText(MEBStringUtil.isEmpty(resultInfo.voucherNo) ? "" : resultInfo.voucherNo);
            // 信息用途
            tv_today_trade_query_result_use
                    .setText(MEBStringUtil.isEmpty(resultInfo.useInfo) ? "" : resultInfo.useInfo);
            // 备注
            tv_remark.setText(MEBStringUtil.isEmpty(resultInfo.remark) ? "" : resultInfo.remark);
            // 回单祝词
            tv_receipt_words
                    .setText(MEBStringUtil.isEmpty(resultInfo.postscript) ? "" : resultInfo.postscript);
            // 回单声明
            tv_recepitMsg
                    .setText(MEBStringUtil.isEmpty(resultInfo.recepitMsg) ? "" : resultInfo.recepitMsg);
        }
    }

}
