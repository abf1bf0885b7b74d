/*
 * Builds a side panel that lists cross-border remittance records awaiting cancellation and then
 * shows how each cancellation turned out. A constructor takes one record or a SparseArray of
 * records and calls initView. initView inflates the layout and adds one filled-in table row per
 * record, and the caller supplies the listener for the confirm button. After the submission
 * returns, updateMessage swaps the pending rows for failure rows followed by success rows and
 * shows the totals. setConfirmBtnOnClick and updateMessage use views that initView looks up, so
 * they depend on a constructor that got non-null input.
 */
package com.welmenix.bocsoft.views.internationalsettlement.crossborderremittance.cancel;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.MEBEntSettleCancelQueryListEntity;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrConsignedRepealSubmit.MEBEntCbrConsignedRepealSubmitResultSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 撤销外汇结算View
 */
public class MEBIsCbrCancelSubmitView extends LinearLayout {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 防止重复处理
     */
    public boolean precessed = false;
    /**
     * 弹框的确定控制
     */
    private Button mConfirmBtn;
    /**
     * 显示未授权业务
     */
    private LinearLayout linearWaitCancelLayout;
    /**
     * 显示可以展开紧缩View
     */
    private LinearLayout linear_cancel_rightview;
    /**
     * 显示成功个数
     */
    private LinearLayout linear_success;
    /**
     * 显示成功结果
     */
    private TextView tv_success_sum_num;
    /**
     * 显示成功提示标题
     */
    private TextView tv_success_prompt;
    /**
     * 显示失败结果
     */
    private LinearLayout linear_fail;
    /**
     * 几个失败结果
     */
    private TextView tv_fail_sum_num;
    /**
     * 显示失败提示标题
     */
    private TextView tv_fail_prompt;

    /**
     * 显示批量几条成功，几条失败
     */
    private View rl_operation_status;

    /**
     * The confirm block, which holds the confirm button and the count message; updateMessage hides
     * it once results are shown.
     */
    private View mConfirmView;

    /**
     * The confirmation text, formatted with the number of records listed by initView.
     */
    private TextView tv_confirm_msg;


    /**
     * 操作状态
     */
    private TextView tv_operation_status;
    /**
     * 失败原因
     */
    private TextView tv_fail_cause;



    /**
     * 交易编号
     */
    private TextView mTvTransId;
    /**
     * 付款人
     */
    private TextView mTvPayerName;
    /**
     * 汇出货币
     */
    private TextView mTvRemitCurrencyCode;
    /**
     * 汇出金额
     */
    private TextView mTvRemitAmount;
    /**
     * 即期编号
     */
    private TextView mTvSpotActno;
    /**
     * 购汇编号
     */
    private TextView mTvPurchaseActno;
    /**
     * 其它编号
     */
    private TextView mTvOtherActno;
    /**
     * 收款人名称
     */
    private TextView mTvPayeeName;
    /**
     * 收款方编号
     */
    private TextView mTvPayeeActno;
    /**
     * 首次提交日期
     */
    private TextView mTvFirstSubmitDate;
    /**
     * 汇款支付日
     */
    private TextView mTvRemitPaymentDate;
    /**
     * 交易状态
     */
    private TextView mTvTransStatus;
    /**
     * 批次号
     */
    private TextView mTvBatSeq;
    /**
     * 业务编号
     */
    private TextView mTvcusSeq;

    /**
     * Set only by the single-record constructor, where it is also the sole entry of
     * mListModelPacks.
     */
    private MEBEntSettleCancelQueryListEntity mDetailModel;
    /**
     * The records that initView renders; it stays null when the SparseArray constructor gets null.
     */
    private List<MEBEntSettleCancelQueryListEntity> mListModelPacks;



    /**
     * With a null pack nothing is inflated and every view field stays null, so the panel is empty.
     */
    public MEBIsCbrCancelSubmitView(Context context,MEBEntSettleCancelQueryListEntity pack) {
        super(context);
        mContext=context;
        // Builds a one-element list so that initView can treat single and batch input the same
        // way.
        if (pack != null) {
            mListModelPacks = new ArrayList<MEBEntSettleCancelQueryListEntity>();
            mDetailModel = pack;
            mListModelPacks.add(mDetailModel);
            // 初始化界面
            initView();
        }
    }
    /**
     * Copies the SparseArray values into a list and drops the keys; valueAt walks the keys in
     * ascending order.
     */
    public MEBIsCbrCancelSubmitView(Context context,SparseArray<MEBEntSettleCancelQueryListEntity> mList) {
        super(context);
        mContext=context;
        if (mList != null) {
            List<MEBEntSettleCancelQueryListEntity> mtemp = new ArrayList<MEBEntSettleCancelQueryListEntity>();
            // Example: entries stored under keys 5 and 2 are listed as the record for key 2 and
            // then the record for key 5.
            for (int n = 0; n < mList.size(); n++) {
                mtemp.add(mList.valueAt(n));
            }
            mListModelPacks = mtemp;
            initView();

        } else {
            // No view is inflated here, so the panel has no children and its view fields stay
            // null.
            mListModelPacks = null;
        }


    }

    /**
     * Inflates the layout with this as root, so later findViewById calls search the merged
     * hierarchy, then adds one row for each record.
     */
    private void initView() {
        LayoutInflater.from(mContext)
                .inflate(R.layout.view_iscbr_cancel_operation, this);
        //添加批量处理的图标以及处理成功信息
        rl_operation_status = findViewById(R.id.rl_operation_status);
        // The success and failure count widgets are looked up inside the batch status block, which
        // updateMessage makes visible later.
        linear_success = (LinearLayout) rl_operation_status.findViewById(R.id.linear_success);
        tv_success_sum_num = (TextView) rl_operation_status.findViewById(R.id.tv_success_sum_num);
        tv_success_prompt = (TextView) rl_operation_status.findViewById(R.id.tv_success_prompt);

        linear_fail = (LinearLayout) rl_operation_status.findViewById(R.id.linear_fail);
        tv_fail_sum_num = (TextView) rl_operation_status.findViewById(R.id.tv_fail_sum_num);
        tv_fail_prompt = (TextView) rl_operation_status.findViewById(R.id.tv_fail_prompt);


        // The confirm button and the message are found inside the confirm block, so hiding that
        // block hides both.
        mConfirmView = findViewById(R.id.view_cancel_confirm_title);
        mConfirmBtn = (Button) mConfirmView.findViewById(R.id.btn_confirm_ok);
        tv_confirm_msg = (TextView) mConfirmView.findViewById(R.id.tv_confirm_msg);
        // This default text carries a count of 0 and remains only when there are no records.
        // Otherwise it is set again below with the record count. For example, three selected records
        // produce that message with 3.
        tv_confirm_msg.setText(mContext.getString(R.string.is_cbr_cancel_confirm_msg, 0));

        //动态添加待撤销业务
        linearWaitCancelLayout = (LinearLayout) findViewById(R.id.linear_wait_auth);
        // If the list is empty or null, no rows are added and the message keeps its count of 0.
        if (mListModelPacks != null && mListModelPacks.size() > 0) {
            for (int i = 0; i < mListModelPacks.size(); i++) {
                // Each record gets a fresh copy of the row table, inflated with no parent, and
                // that copy is then added to the pending list.
                LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                linearWaitCancelLayout.addView(setViewinit(currencyView, mListModelPacks.get(i)));
            }
            tv_confirm_msg.setText(mContext.getString(R.string.is_cbr_cancel_confirm_msg, mListModelPacks.size()));
        }
        // 设置   宽高
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils.dip2px(mContext, 450.0F),
                LayoutParams.MATCH_PARENT);
        // Fixes the panel at 450dp wide, converted to pixels, and full parent height.
        this.setLayoutParams(collSlidlayoutParams);
        // A newly built panel counts as not yet processed; updateMessage sets this to true.
        precessed = false;
    }

    /**
     * Fills one pending row from a record and returns that row. The TextView fields are reassigned
     * to this row's views on each call, so after the loop they point at the last row only.
     */
    private LinearLayout setViewinit(LinearLayout currencyView, MEBEntSettleCancelQueryListEntity mResult) {
        mTvTransId = (TextView) currencyView.findViewById(R.id.value_iscbr_transid);
        mTvPayerName = (TextView) currencyView.findViewById(R.id.value_iscbr_payer_name);
        mTvRemitCurrencyCode = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_currency_code);
        mTvRemitAmount = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_mount);
        mTvSpotActno = (TextView) currencyView.findViewById(R.id.value_iscbr_spot_actno);
        mTvPurchaseActno = (TextView) currencyView.findViewById(R.id.value_iscbr_purchase_actno);
        mTvOtherActno = (TextView) currencyView.findViewById(R.id.value_iscbr_other_actno);
        mTvPayeeName = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_name);
        mTvPayeeActno = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_actno);
        mTvFirstSubmitDate = (TextView) currencyView.findViewById(R.id.value_iscbr_first_submit_date);
        mTvRemitPaymentDate = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_payment_date);
        mTvTransStatus = (TextView) currencyView.findViewById(R.id.value_iscbr_trans_status);
        mTvBatSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_bat_seq);
        mTvcusSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_cus_seq);
        tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
        tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);

        // Pending rows show blank status and cause, unlike the result rows built later.
        tv_operation_status.setText("");
        tv_fail_cause.setText("");


        mTvTransId.setText(mResult.transId);
        mTvPayerName.setText(mResult.payerName);
        // The currency code is turned into display text, and the amount is formatted according to
        // that same code.
        mTvRemitCurrencyCode.setText(MEBTransferCode.getCurreny(mResult.remitCurrencyCode));
        mTvRemitAmount.setText(MEBPublicUtils.transMoneyFormat(mResult.remitAmount, mResult.remitCurrencyCode));
        mTvSpotActno.setText(mResult.spotActno);
        mTvPurchaseActno.setText(mResult.purchaseActno);
        mTvOtherActno.setText(mResult.otherActno);
        mTvPayeeName.setText(mResult.payeeName);
        mTvPayeeActno.setText(mResult.payeeActno);
        // Pending rows show firstSubmitDate in this cell, while the result rows put dealDate in
        // the same cell.
        mTvFirstSubmitDate.setText(mResult.firstSubmitDate);
        mTvRemitPaymentDate.setText(mResult.remitPaymentDate);
        mTvTransStatus.setText(MEBTransferCode.getTransStatus(mResult.transStatus));
        mTvBatSeq.setText(mResult.batSeq);
        mTvcusSeq.setText(mResult.cusSeq);

        return currencyView;
    }
    /**
     * Builds a result row for a record that was cancelled successfully: it has the same fields as
     * setViewinit, but both status labels read success in the green color.
     */
    private LinearLayout setSuccessListViewinit(LinearLayout currencyView, MEBEntSettleCancelQueryListEntity mResult) {

        tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
        tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);

        mTvTransId = (TextView) currencyView.findViewById(R.id.value_iscbr_transid);
        mTvPayerName = (TextView) currencyView.findViewById(R.id.value_iscbr_payer_name);
        mTvRemitCurrencyCode = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_currency_code);
        mTvRemitAmount = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_mount);
        mTvSpotActno = (TextView) currencyView.findViewById(R.id.value_iscbr_spot_actno);
        mTvPurchaseActno = (TextView) currencyView.findViewById(R.id.value_iscbr_purchase_actno);
        mTvOtherActno = (TextView) currencyView.findViewById(R.id.value_iscbr_other_actno);
        mTvPayeeName = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_name);
        mTvPayeeActno = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_actno);
        mTvFirstSubmitDate = (TextView) currencyView.findViewById(R.id.value_iscbr_first_submit_date);
        mTvRemitPaymentDate = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_payment_date);
        mTvTransStatus = (TextView) currencyView.findViewById(R.id.value_iscbr_trans_status);
        mTvBatSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_bat_seq);
        mTvcusSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_cus_seq);

        // Both the status label and the cause label get the same success text.
        tv_operation_status.setText("操作成功");
        tv_operation_status.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));
        tv_fail_cause.setText("操作成功");
        tv_fail_cause.setTextColor(mContext.getResources().getColor(R.color.color_5ed272));


        mTvTransId.setText(mResult.transId);
        mTvPayerName.setText(mResult.payerName);
        mTvRemitCurrencyCode.setText(MEBTransferCode.getCurreny(mResult.remitCurrencyCode));
        mTvRemitAmount.setText(MEBPublicUtils.transMoneyFormat(mResult.remitAmount, mResult.remitCurrencyCode));
        mTvSpotActno.setText(mResult.spotActno);
        mTvPurchaseActno.setText(mResult.purchaseActno);
        mTvOtherActno.setText(mResult.otherActno);
        mTvPayeeName.setText(mResult.payeeName);
        mTvPayeeActno.setText(mResult.payeeActno);
        // Result rows take the date for this cell from dealDate instead of firstSubmitDate.
        mTvFirstSubmitDate.setText(mResult.dealDate);
        mTvRemitPaymentDate.setText(mResult.remitPaymentDate);
        mTvTransStatus.setText(MEBTransferCode.getTransStatus(mResult.transStatus));
        mTvBatSeq.setText(mResult.batSeq);
        mTvcusSeq.setText(mResult.cusSeq);

        return currencyView;
    }
    /**
     * Builds a result row for a record whose cancellation failed, with red labels and the record's
     * returnCode added to the cause text.
     */
    private LinearLayout setFailListViewinit(LinearLayout currencyView, MEBEntSettleCancelQueryListEntity mResult) {

        tv_operation_status = (TextView) currencyView.findViewById(R.id.tv_operation_status);
        tv_fail_cause = (TextView) currencyView.findViewById(R.id.tv_fail_cause);


        mTvTransId = (TextView) currencyView.findViewById(R.id.value_iscbr_transid);
        mTvPayerName = (TextView) currencyView.findViewById(R.id.value_iscbr_payer_name);
        mTvRemitCurrencyCode = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_currency_code);
        mTvRemitAmount = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_mount);
        mTvSpotActno = (TextView) currencyView.findViewById(R.id.value_iscbr_spot_actno);
        mTvPurchaseActno = (TextView) currencyView.findViewById(R.id.value_iscbr_purchase_actno);
        mTvOtherActno = (TextView) currencyView.findViewById(R.id.value_iscbr_other_actno);
        mTvPayeeName = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_name);
        mTvPayeeActno = (TextView) currencyView.findViewById(R.id.value_iscbr_payee_actno);
        mTvFirstSubmitDate = (TextView) currencyView.findViewById(R.id.value_iscbr_first_submit_date);
        mTvRemitPaymentDate = (TextView) currencyView.findViewById(R.id.value_iscbr_remit_payment_date);
        mTvTransStatus = (TextView) currencyView.findViewById(R.id.value_iscbr_trans_status);
        mTvBatSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_bat_seq);
        mTvcusSeq = (TextView) currencyView.findViewById(R.id.value_iscbr_cus_seq);

        tv_operation_status.setText("操作失败：");
        tv_operation_status.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));
        // Example: a returnCode of "E01" makes the cause read "操作失败：E01"; a null returnCode is
        // added as the text "null".
        tv_fail_cause.setText("操作失败：" + mResult.returnCode);
        tv_fail_cause.setTextColor(mContext.getResources().getColor(R.color.color_ea5532));

        mTvTransId.setText(mResult.transId);
        mTvPayerName.setText(mResult.payerName);
        mTvRemitCurrencyCode.setText(MEBTransferCode.getCurreny(mResult.remitCurrencyCode));
        mTvRemitAmount.setText(MEBPublicUtils.transMoneyFormat(mResult.remitAmount, mResult.remitCurrencyCode));
        mTvSpotActno.setText(mResult.spotActno);
        mTvPurchaseActno.setText(mResult.purchaseActno);
        mTvOtherActno.setText(mResult.otherActno);
        mTvPayeeName.setText(mResult.payeeName);
        mTvPayeeActno.setText(mResult.payeeActno);
        mTvFirstSubmitDate.setText(mResult.dealDate);
        mTvRemitPaymentDate.setText(mResult.remitPaymentDate);
        mTvTransStatus.setText(MEBTransferCode.getTransStatus(mResult.transStatus));
        mTvBatSeq.setText(mResult.batSeq);
        mTvcusSeq.setText(mResult.cusSeq);

        return currencyView;
    }

    /**
     * Clears the pending rows, hides the confirm block and marks the panel processed before
     * checking for null. With a null result the panel is left empty and shows no status block.
     */
    public void updateMessage(MEBEntCbrConsignedRepealSubmitResultSModel mResultSModel) {
        linearWaitCancelLayout.removeAllViews();
        mConfirmView.setVisibility(GONE);
        precessed = true;
        if (mResultSModel != null) {

            // Failure rows are added before success rows, so failures are listed at the top.
            if (mResultSModel.failList != null && mResultSModel.failList.size() > 0) {
                for (int i = 0; i < mResultSModel.failList.size(); i++) {
                    /*失败列表*/
                    LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                    linearWaitCancelLayout.addView(setFailListViewinit(currencyView, mResultSModel.failList.get(i)));
                }
            }
            if (mResultSModel.successList != null && mResultSModel.successList.size() > 0) {
                for (int i = 0; i < mResultSModel.successList.size(); i++) {
                    /*成功列表*/
                    LinearLayout currencyView = (LinearLayout) View.inflate(mContext, R.layout.iscbr_cancel_operation_table, null);
                    linearWaitCancelLayout.addView(setSuccessListViewinit(currencyView, mResultSModel.successList.get(i)));
                }
            }
            // Each count section is hidden only when its count is exactly the string "0"; a null
            // or empty count leaves the section visible. Nothing here makes a hidden section
            // visible again.
            rl_operation_status.setVisibility(VISIBLE);
            if ("0".equals(mResultSModel.successNum)) {
                linear_success.setVisibility(GONE);
            }
            if ("0".equals(mResultSModel.failNum)) {
                linear_fail.setVisibility(GONE);
            }
            tv_success_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_success_notice));
            tv_fail_prompt.setText(getResourcesStr(R.string.ecmb2bpmt_authorize_submit_success_fail));

            // The counts are shown as the server sent them, without being checked against the
            // lengths of the lists.
            tv_success_sum_num.setText(mResultSModel.successNum);
            tv_fail_sum_num.setText(mResultSModel.failNum);

            // 设置   宽高
            LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                    MEBPublicUtils.dip2px(mContext, 450.0F),
                    LayoutParams.MATCH_PARENT);
            // Applies the same 450dp-wide, full-height size that initView uses.
            this.setLayoutParams(collSlidlayoutParams);
        }
    }

    /**
     * Turns the literal string "null" into an empty string and returns any other value, including
     * a real null, unchanged.
     */
    private String getValue(String code) {
        return "null".equals(code) ? "" : code;
    }

      /**
         * 设置确认按钮点击事件
         *
         * @param listener
         */
        public void setConfirmBtnOnClick(OnClickListener listener) {
            // mConfirmBtn is assigned in initView, so this needs a constructor that inflated the
            // layout.
            mConfirmBtn.setOnClickListener(listener);
        }



        /**
         * Shows a non-empty message in a dialog on the app's current activity; an empty or null
         * message, or no current activity, shows nothing.
         */
        public void showErrorMessage(String errorMsg) {
            if (!TextUtils.isEmpty(errorMsg)) {
                // Both casts assume the application context is an MEBAppContext and the current
                // activity is an MEBBaseActivity; any other type throws ClassCastException.
                MEBAppContext context = (MEBAppContext) MEBAppContext.getContext();
                MEBBaseActivity activity = (MEBBaseActivity) context.getCurrentActivity();
                if (activity != null) {
                    activity.showMessageDialog(errorMsg);
                }
            }
        }



    /**
     * Looks up a string resource through the context that was passed to the constructor.
     */
    private String getResourcesStr(int resources) {
        return mContext.getResources().getString(resources);
    }

}
