/*
 * Shows a two-line tip above the time-deposit renewal list: a "selected X of Y" line and an amount
 * line that starts hidden. The line numbers are 1-based and each comment goes above the line
 * shown. Callers change the counts through setAllNum, setSelectNum, addSelectNum or reset. Each of
 * these writes its field and then rebuilds the whole selection text from both counts. The amount
 * field is a decimal string. It changes only through the private setters, which do their
 * arithmetic through MEBPublicUtils and redraw the amount line the same way.
 */
package com.welmenix.bocsoft.views.depositsservice.timedeposits.modify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

/**
 * 修改定期续存方式-上面那文字界面
 */
public class MEBTimeDepositModifyTipsView extends LinearLayout {
    /**
     * Kept so that init can build a LayoutInflater. Both constructors assign it before calling
     * init.
     */
    private Context mContext;

    public MEBTimeDepositModifyTipsView(Context context) {
        super(context);
        this.mContext = context;

        init();
    }

    public MEBTimeDepositModifyTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        // Passing this as the root attaches the layout's children directly under this
        // LinearLayout, which is why findViewById on this view finds them next.
        inflater.inflate(R.layout.modify_tips_view, this);

        tv_select = (TextView) findViewById(R.id.tv_select);
        tv_amount = (TextView) findViewById(R.id.tv_amount);

        // Both formats are read once here. Only the selection format can be replaced later,
        // through setformstSelectString.
        formatSelect = getResources().getString(R.string.time_time_modify_tips_1);
        formatAmount = getResources().getString(R.string.time_time_modify_tips_2);

        // Nothing in this class makes the amount line visible again. setUiByAmount only changes
        // its text.
        tv_amount.setVisibility(View.GONE);
    }

    /**
     * Replaces the format without redrawing, so the text changes on the next count update. The
     * format must take the selected count first and the total second, both as integers.
     */
    public void setformstSelectString(String formatSelectNew) {
        this.formatSelect = formatSelectNew;
    }

    /**
     * 设置总共几笔
     *
     * @param all_num
     */
    public void setAllNum(int all_num) {
        // Redraws using the current selected count. For example, with select_num 2, setAllNum(5)
        // formats the tip with the values (2, 5).
        this.all_num = all_num;

        setUiBySelectNum();
    }

    /**
     * 设置选中几笔
     *
     * @param select_num
     */
    public void setSelectNum(int select_num) {
        this.select_num = select_num;

        setUiBySelectNum();
    }

    public int getSelectNum() {
        return this.select_num;
    }

    /**
     * 设置金额
     *
     * @param amount
     */
    private void setAmount(String amount) {
        this.amount = amount;

        setUiByAmount();
    }

    private String getAmount() {
        return "" + amount;
    }

    public String getFormatAmount() {
        return MEBPublicUtils.transMoneyFormat("" + amount, "");
    }

    /**
     * 添加金额
     *
     * @param amount
     */
    private void addAmount(String amount) {
        // The running amount stays a string. MEBPublicUtils adds the new value to it, so both
        // strings must be in a form that utility accepts.
        this.amount = MEBPublicUtils.add(this.amount, amount);

        setUiByAmount();
    }

    /**
     * 减少金额
     *
     * @param amount
     */
    private void substract(String amount) {
        this.amount = MEBPublicUtils.substract(this.amount, amount);

        setUiByAmount();
    }

    /**
     * 添加金额
     *
     * @param isAdd
     * @param amount
     */
    private void addAmount(boolean isAdd, String amount) {
        // true adds the amount and false subtracts it. Either way the amount line is redrawn.
        if (isAdd) {
            addAmount(amount);
        } else {
            substract(amount);
        }
    }

    /**
     * 添加选中几笔
     *
     * @param add_select_num
     */
    public void addSelectNum(int add_select_num) {
        // A negative argument lowers the count. The result is not limited to the range 0 to
        // all_num.
        select_num = select_num + add_select_num;

        setUiBySelectNum();
    }

    private void setUiBySelectNum() {
        String select_tips = String.format(formatSelect, select_num, all_num);
        tv_select.setText(select_tips);
    }

    private void setUiByAmount() {
        String amount_tips = String.format(formatAmount, MEBPublicUtils.transMoneyFormat(amount, ""));
        tv_amount.setText(amount_tips);
    }

    /**
     * 重置
     */
    public void reset() {
        // Clears the total and the selection, each with its own redraw, then sets the amount to
        // "0".
        setAllNum(0);
        setSelectNum(0);
        setAmount("0");
    }

    private TextView tv_select;
    private TextView tv_amount;

    private int all_num;
    private int select_num;
    private String formatSelect;

    private String amount;
    private String formatAmount;
}
