/*
 * Shows the outcome of an order cancellation. Every constructor runs init, which inflates the
 * layout into this view and wires the confirm button to an OnCancelOrderConfirmListener.
 * setCancelOrderData turns one CancelListModel, plus account name, account number and currency,
 * into an ordered label/value map shown as a thirteen-row table. setResultOrOk and setResultFault
 * switch which status views are visible, and each scrolls the details back to the top. Of these
 * two calls, only setResultOrOk(false) leaves the confirm button visible.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.cancelorder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder.MEBEntFinTransUndoListResultSModel;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.LinkedHashMap;

public class MEBWealthMgtCancelOrderResultView extends LinearLayout {

    private Context mContext;
    //结果（成功/失败）
    private TextView cancel_order_result_confirm;
    //button
    private Button btn_cancel_order_confirm;
    //显示成功
    private TextView cancel_order_result_sucess;
    //滚动视图
    private ScrollView scroll_menu_time_revocation_revoke_details;

    //添加表格的layout
    private RelativeLayout layout_cecel_order_request_detail;
    //交易失败
    private TextView cancel_order_result_fault;
    //交易失败原因
    private TextView cancel_order_result_fault_reason;

    /**
     * Read through getResultOrOk. It is true after setResultOrOk(true) and also after
     * setResultFault, so success and failure both read as true. It is false initially and after
     * setResultOrOk(false).
     */
    private boolean mResultOrOk = false;

    /**
     * Stays null until setOnCancelOrderConfirmListener is called; a confirm click before that does
     * nothing.
     */
    private OnCancelOrderConfirmListener listener;

    public MEBWealthMgtCancelOrderResultView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MEBWealthMgtCancelOrderResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MEBWealthMgtCancelOrderResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    /**
     * Inflates directly into this LinearLayout, so the lookups below find the inflated children.
     * The fields they fill are used by every setter afterwards.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_wealth_mgt_cancel_order_result, this);
        cancel_order_result_confirm = (TextView) findViewById(R.id.cancel_order_result_confirm);
        btn_cancel_order_confirm = (Button) findViewById(R.id.btn_cancel_order_confirm);
        cancel_order_result_sucess = (TextView) findViewById(R.id.cancel_order_result_sucess);
        scroll_menu_time_revocation_revoke_details = (ScrollView) findViewById(R.id.scroll_menu_time_revocation_revoke_details);
        layout_cecel_order_request_detail = (RelativeLayout) findViewById(R.id.layout_cecel_order_request_detail);
        cancel_order_result_fault = (TextView) findViewById(R.id.cancel_order_result_fault);
        cancel_order_result_fault_reason = (TextView) findViewById(R.id.cancel_order_result_fault_reason);

        btn_cancel_order_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    /**
     * A LinkedHashMap keeps insertion order, so the table rows follow these puts exactly: thirteen
     * keys, matching the row count set in getTableView. The keys are localized labels, so two
     * labels resolving to the same text would collapse into one row. Price, shares and amount are
     * formatted with the currency argument.
     */
    public void setCancelOrderData(MEBEntFinTransUndoListResultSModel.CancelListModel model,
                                   String accountName, String accountNo, String currency) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        map.put(mContext.getString(R.string.transaction_serial_number), model.trsSeq);
        map.put(mContext.getString(R.string.investment_withdraw_acc_name), accountName);
        map.put(mContext.getString(R.string.investment_withdraw_acc_num), accountNo);
        map.put(mContext.getString(R.string.investment_xpad_return_date), model.xpadReturnDate);
        map.put(mContext.getString(R.string.invest_ment_product_code), model.productId);
        map.put(mContext.getString(R.string.invest_ment_product_name), model.productName);
        map.put(mContext.getString(R.string.transaction_type), MEBTransferCode.getIvProductXpadTrantype(model.xpadTranType));
        map.put(mContext.getString(R.string.invest_ment_product_money_flag), MEBTransferCode.getIvProductCashRemit(model.cashRemit));
        map.put(mContext.getString(R.string.transaction_price), MEBSimpleMoneyFormat.transMoneyFormat(model.tradedPrice, currency));
        map.put(mContext.getString(R.string.investment_trade_shares), MEBSimpleMoneyFormat.transMoneyFormat(model.tradedShares, currency));
        map.put(mContext.getString(R.string.investment_trade_amount), MEBSimpleMoneyFormat.transMoneyFormat(model.tradedAmount, currency));
        map.put(mContext.getString(R.string.investment_tran_attribute), MEBTransferCode.getIvProductTranAttribute(model.xpadAttribute));
        map.put(mContext.getString(R.string.investment_xpad_channel), MEBTransferCode.getIvProductXpadChannel(model.xpadChannel));

        getTableView(map);
    }

    /**
     * Builds a new table on each call. Clearing the container before adding it means repeated
     * setCancelOrderData calls show only the latest order, never stacked tables.
     */
    private MEBDialogSimplTableView getTableView(LinkedHashMap<String, String> map) {
        MEBDialogSimplTableView mTableView = new MEBDialogSimplTableView(getContext());
        mTableView.setTableMode(8);
        mTableView.setTableCellWidth(0, 0, 1.0f, 1.7f);
        // 设置表格行数
        mTableView.setTableRowNum(13);
        // 设置表格宽高
        AbsListView.LayoutParams mParams2 = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        // 设置表格所在布局参数
        mTableView.setLayoutParams(mParams2);

        mTableView.updateDatas(map);

        layout_cecel_order_request_detail.removeAllViews();
        layout_cecel_order_request_detail.addView(mTableView);
        return mTableView;
    }

    public boolean getResultOrOk() {
        return mResultOrOk;
    }

    /**
     * Both branches hide the fault views. True shows the success text, hides the confirm text, and
     * makes the button INVISIBLE, so it keeps its layout space. False shows the confirm text and
     * the button.
     */
    public void setResultOrOk(boolean resultOrOk) {
        this.mResultOrOk = resultOrOk;
        if(resultOrOk){
            cancel_order_result_sucess.setVisibility(VISIBLE);
            cancel_order_result_confirm.setVisibility(GONE);
            btn_cancel_order_confirm.setVisibility(INVISIBLE);
            cancel_order_result_fault.setVisibility(GONE);
            cancel_order_result_fault_reason.setVisibility(GONE);
        }else{
            cancel_order_result_sucess.setVisibility(GONE);
            cancel_order_result_confirm.setVisibility(VISIBLE);
            btn_cancel_order_confirm.setVisibility(VISIBLE);
            cancel_order_result_fault.setVisibility(GONE);
            cancel_order_result_fault_reason.setVisibility(GONE);
        }
        scroll_menu_time_revocation_revoke_details.scrollTo(0, 0);
    }

    /**
     * The error string is inserted into the tips_fail_reason format string. The success and
     * confirm views are hidden, the button becomes INVISIBLE, and the result flag becomes true.
     */
    public void setResultFault(String error) {
        cancel_order_result_fault.setVisibility(VISIBLE);
        cancel_order_result_fault_reason.setVisibility(VISIBLE);
        cancel_order_result_fault_reason.setText(mContext.getString(R.string.tips_fail_reason,error));
        cancel_order_result_sucess.setVisibility(GONE);
        cancel_order_result_confirm.setVisibility(GONE);
        btn_cancel_order_confirm.setVisibility(INVISIBLE);
        scroll_menu_time_revocation_revoke_details.scrollTo(0, 0);

        mResultOrOk = true;
    }

    public void setOnCancelOrderConfirmListener(OnCancelOrderConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnCancelOrderConfirmListener {
        void onConfirm();
    }
}
