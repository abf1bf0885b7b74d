/*
 * Shows the confirmation details of a wealth management product purchase as a scrollable
 * label/value table. The constructors inflate the layout and build one table. The caller then
 * passes in the product, account, request parameters and base amount through updateData, which
 * stores them, rebuilds the rows and scrolls back to the top. updateTranId separately writes the
 * transaction id into the header text. A tap on the back control is debounced and forwarded to the
 * registered listener with the stored product's code.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurFragment;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductBuy.MEBEntFinWealthProductBuyParamsSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBWealthFinProductListResult;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery.MEBWealthAccountListResult;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.LinkedHashMap;

public class MEBIvProductInqPurSuccessDetailView extends LinearLayout implements View.OnClickListener {
    /**
     * Width ratio of the label column to the value column passed to setTableCellWidth, so labels
     * get one part and values two parts.
     */
    private static final float LEFT_WEIGHT = 1;
    private static final float RIGHT_WEIGHT = 2;
    private Context mContext;
    private View tv_back;
    private TextView tv_top_info;
    private ScrollView view_scroll;
    private LinearLayout ll_content;
    private MEBDialogSimplTableView tableViewTop;
    /**
     * Stays null until setBackClickListener is called, and onClick skips the callback while it is
     * null.
     */
    private MEBIvProductInqPurFragment.BackClickListener mBackClickListener;
    /**
     * These four fields hold whatever the last updateData call supplied, and setTableViewTop,
     * onClick and getCurrentProduct read them.
     */
    private MEBWealthAccountListResult account;
    private String baseAmount;
    private MEBWealthFinProductListResult product;
    private MEBEntFinWealthProductBuyParamsSModel paramModel;

    public MEBIvProductInqPurSuccessDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    public MEBIvProductInqPurSuccessDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBIvProductInqPurSuccessDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    /**
     * The layout must be inflated into this view before the findViewById lookups, or they would
     * return null.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.view_product_purchase_success_detail, this);

        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);

        view_scroll = (ScrollView) findViewById(R.id.view_scroll);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        tv_top_info = (TextView) findViewById(R.id.tv_top_info);
        // The table is created in code rather than in the layout, so it is configured by
        // initTableView first and then appended to ll_content at full width and wrap-content
        // height.
        tableViewTop = new MEBDialogSimplTableView(mContext);
        initTableView(tableViewTop, 9);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_content.addView(tableViewTop, mLayoutParams);


    }

    /**
     * All fields are assigned before setTableViewTop runs, because it reads them rather than
     * taking parameters.
     */
    public void updateData(MEBWealthFinProductListResult product, MEBWealthAccountListResult account,String tranId,
                           MEBEntFinWealthProductBuyParamsSModel paramModel,String baseAmount) {
        this.account = account;
        this.baseAmount = baseAmount;
        this.product = product;
        this.paramModel = paramModel;
        setTableViewTop();
        // Resets the scroll position so a reused view starts at its first row.
        view_scroll.scrollTo(0, 0);

    }

    public void updateTranId(String tranId) {
        // The string resource is a format pattern, and the transaction id is substituted into it.
        tv_top_info.setText(String.format(getReString(R.string.products_product_purchase_success), tranId));
    }

    /**
     * LinkedHashMap keeps insertion order, so rows appear exactly in the order of the put calls.
     * Since labels are the keys, two entries with the same label text would collapse into a single
     * row.
     */
    private void setTableViewTop() {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // 数据为null
        if (product == null) {
            map.put(getReString(R.string.investment_withdraw_acc_name), "");
            map.put(getReString(R.string.investment_withdraw_acc_num), "");
            map.put(getReString(R.string.investment_opening_bank_name), "");
            map.put(getReString(R.string.investment_currency), "");
            map.put(getReString(R.string.investment_product_name), "");
            map.put(getReString(R.string.investment_cycle_attribute), "");
            map.put(getReString(R.string.products_product_detail_start_price), "");
            map.put(getReString(R.string.products_product_detail_add_price), "");
            map.put(getReString(R.string.products_product_detail_sale_term), "");
            map.put(getReString(R.string.investment_cash_foreign_exchange_mark), "");
            map.put(getReString(R.string.investment_product_interest_time), "");
            map.put(getReString(R.string.investment_product_end_date), "");
            map.put(getReString(R.string.products_product_purchase_base), "");
            map.put(getReString(R.string.investment_amount_of_purchase), "");
            map.put(getReString(R.string.products_product_purchase_type), "");
            map.put(getReString(R.string.products_product_purchase_code), "");
            map.put(getReString(R.string.products_product_purchase_usage), "");

        } else {
            // This branch also dereferences account and paramModel, so it expects updateData to
            // have received all three objects together with the product.
            map.put(getReString(R.string.investment_withdraw_acc_name), account.accountName);// 账户名称
            map.put(getReString(R.string.investment_withdraw_acc_num), account.accountNo);// 本行卡（账）号
            map.put(getReString(R.string.investment_opening_bank_name), account.bankName);// 开户行名称
            map.put(getReString(R.string.investment_currency), MEBTransferCode.getCurreny(product.productCurrencyCode));// 币种
            map.put(getReString(R.string.investment_product_name), product.productName);// 产品名称
            map.put(getReString(R.string.investment_cycle_attribute), MEBTransferCode.getInvestmentPeriodicalFlag(product.periodicalFlag));// 周期属性
            // Every money value in this branch is formatted with the product's currency code,
            // including the request's trfAmt and the caller-supplied baseAmount.
            map.put(getReString(R.string.products_product_detail_start_price), MEBPublicUtils.transMoneyFormat(product.minBuyAmount, product.productCurrencyCode));// 起购金额
            map.put(getReString(R.string.products_product_detail_add_price), MEBPublicUtils.transMoneyFormat(product.minAppendAmount, product.productCurrencyCode));// 追加单位金额
            // The sale period is shown as one string, the start value, a hyphen, then the end
            // value.
            map.put(getReString(R.string.products_product_detail_sale_term), product.saleFromDate + "-" + product.saleToDate);// 销售期限
            map.put(getReString(R.string.investment_cash_foreign_exchange_mark), MEBTransferCode.getIvProductCashRemit(paramModel.cashRemit));// 钞汇标志
            map.put(getReString(R.string.investment_product_interest_time), product.interestBeginDate);// 起息日期
            map.put(getReString(R.string.investment_product_end_date), product.endDate);// 结束日期
            map.put(getReString(R.string.products_product_purchase_base), MEBPublicUtils.transMoneyFormat(baseAmount, product.productCurrencyCode));// 认购基数
            map.put(getReString(R.string.investment_amount_of_purchase), MEBPublicUtils.transMoneyFormat(paramModel.trfAmt, product.productCurrencyCode));// 购买金额
            map.put(getReString(R.string.products_product_purchase_type), MEBTransferCode.getInvestmentPurchaseChargeStyle(product.purchaseChargeStyle));// 收费方式
            map.put(getReString(R.string.products_product_purchase_code), paramModel.bankOperatorId);// 操作员代码
            map.put(getReString(R.string.products_product_purchase_usage), paramModel.furInf);// 购买用途

        }

        tableViewTop.updateDatas(map);
    }

    /**
     * Shared with onClick to drop rapid repeated taps.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // An ignored tap also refreshes the timestamp, so tapping at 0, 300 and 700 ms drops both
        // later taps: each falls within 500 ms of the one before it.
        if (currentTime - lastClickTime < 500) {
            lastClickTime = currentTime;
            return;
        }
        lastClickTime = currentTime;
        switch (v.getId()) {
            case R.id.tv_back:
                if (mBackClickListener != null) {
                    // This reads product.productCode, so updateData must have stored a non-null
                    // product before the back control is used.
                    mBackClickListener.onBackClick(1,product.productCode);
                }
                break;
        }
    }


    public void setBackClickListener(MEBIvProductInqPurFragment.BackClickListener mBackClickListener) {
        this.mBackClickListener = mBackClickListener;
    }

    /**
     * Returns the product from the last updateData call, or null before the first call.
     */
    public MEBWealthFinProductListResult getCurrentProduct() {
        return product;
    }

    /**
     * Sets table mode 6, the given row count, four columns and the 1:2 width weights. It then
     * right-aligns and vertically centres the label text, and gives value cells 10 dp top and
     * bottom padding and 30 dp left padding, converted to pixels through dip2px.
     */
    private void initTableView(MEBDialogSimplTableView tableView, int rowNum) {
        tableView.setTableMode(6);
        tableView.setTableRowNum(rowNum);
        tableView.setTableColumnNum(4);
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        MEBDialogBaseTableView.TextStyle lefTextStyle = tableView.getLefTextStyle();
        lefTextStyle.textGravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        lefTextStyle.textSize = mContext.getResources().getDimension(R.dimen.common_small_text);
        MEBDialogBaseTableView.TextStyle textStyle = tableView.getRightTextStyle();
        textStyle.paddingTop = MEBPublicUtils.dip2px(mContext, 10);
        textStyle.paddingBottom = MEBPublicUtils.dip2px(mContext, 10);
        textStyle.paddingleft = MEBPublicUtils.dip2px(mContext, 30);
        textStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
    }

    /**
     * Resolves a string resource through the context passed to the constructor.
     */
    private String getReString(int ids) {
        return mContext.getResources().getString(ids);
    }
}
