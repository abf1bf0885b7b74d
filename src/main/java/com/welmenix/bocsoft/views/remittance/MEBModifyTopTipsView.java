/*
 * Shows the header line of a batch operation: how many items are selected out of the total, and
 * the selected amount. Every setter or adder stores its value and then rewrites only the text it
 * affects. The amount is kept as a string, and MEBPublicUtils adds, subtracts and formats it as
 * money.
 */
package com.welmenix.bocsoft.views.remittance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.tools.MEBPublicUtils;

/**
 * 批量操作上面顶部显示的信息类
 *
 */
public class MEBModifyTopTipsView extends LinearLayout {

    private Context mContext;
    /**
     * 已经选择的数量
     **/
    private int select_num;
    /**
     * 全部的数量
     **/
    private int all_num;
    /**
     * 选择金额
     **/
    private String amount;
    /**
     * 已选数量与总数的格式
     **/
    private String formatSelect;
    /**
     * 金额的格式
     **/
    private String formatAmount;

    private TextView tv_select;
    private TextView tv_amount;

    public MEBModifyTopTipsView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MEBModifyTopTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.modify_tips_view, this);
        tv_select = (TextView) findViewById(R.id.tv_select);
        tv_amount = (TextView) findViewById(R.id.tv_amount);
        formatSelect = getResources().getString(R.string.modify_tips_1);
        formatAmount = getResources().getString(R.string.modify_tips_2);
    }

    /**
     * 设置格式化String
     *
     * @param string
     */
    public void setformstSelectString(String string) {
        // Takes effect only on the next count update, because the text is not redrawn here; the
        // format must accept the selected count, then the total count.
        formatSelect = string;
    }

    /**
     * 设置所有的数量
     */
    public void setAllNum(int num) {
        all_num = num;
        setUiBySelectNum();
    }

    /**
     * 设置已经被选中的总数
     */
    public void setSelectNum(int num) {
        select_num = num;
        setUiBySelectNum();
    }

    public int getSelectNum() {
        return select_num;
    }

    /**
     * @param amount
     */
    public void setAmount(String amount) {
        this.amount = amount;
        setUiByAmount();
    }

    public String getAmount() {
        // Before any amount is set this returns the text "null", because a null string is
        // concatenated with "".
        return this.amount + "";
    }

    /**
     * 获得格式化后的amount
     */
    public String getFormatAmount() {
        return MEBPublicUtils.transMoneyFormat(this.amount + "", "");
    }

    /**
     * 添加到总数上
     *
     * @param amount
     */
    public void addAmount(String amount) {
        // Arithmetic on the amount strings is done by MEBPublicUtils.add.
        this.amount = MEBPublicUtils.add(this.amount, amount);
        setUiByAmount();
    }

    /**
     * 从总额上减去
     *
     * @param amount
     */
    public void substract(String amount) {
        this.amount = MEBPublicUtils.substract(this.amount, amount);
        setUiByAmount();
    }

    /**
     * 添加或者减去相应的数量
     *
     * @param amountStr
     */
    public void addAmount(boolean isAdd, String amountStr) {
        // Lets a checkbox handler pass its checked state straight through: true adds the item's
        // amount, false subtracts it.
        if (isAdd) {
            addAmount(amountStr);
        } else {
            substract(amountStr);
        }
    }

    /**
     * 添加已经选中的数量
     *
     * @param num
     */
    public void addSelectNum(int num) {
        // num may be negative to deselect; no lower bound is applied.
        select_num += num;
        setUiBySelectNum();
    }

    /**
     * 刷新已选数量的显示
     */
    private void setUiBySelectNum() {
        // For example, with select_num 3 and all_num 10, the format receives 3 then 10.
        String str = String.format(formatSelect, select_num, all_num);
        tv_select.setText(str);
    }

    private void setUiByAmount() {
        String str = String.format(formatAmount, MEBPublicUtils.transMoneyFormat(this.amount, ""));
        tv_amount.setText(str);
    }

    /**
     * 设置成我们的默认值状态
     */
    public void reset() {
        // Each call redraws its own text, so after reset both labels show zero.
        setAllNum(0);
        setSelectNum(0);
        setAmount("0");
    }

}
