/*
 * Shows one wealth-management product's details in a table and lets the user close the panel or
 * choose purchase, regular investment or term investment. The constructors call init, which
 * inflates the layout, wires every button to onClick and adds the one table to the content area.
 * updateData then stores the product, uses the three "cannot do" messages to show or hide the
 * buttons and set the scroll area's bottom margin, and refills the table through setTableViewTop.
 * onClick drops clicks that come too close together and passes an action code plus the product
 * code to the listener from setBackClickListener; with no listener, clicks do nothing.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurFragment;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurTool;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBWealthFinProductListResult;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.LinkedHashMap;

/**
 * Description: 理财产品购买 底层详情
 */
public class MEBIvProductInqPurDetailView extends LinearLayout implements
        View.OnClickListener {

    /**
     * Passed by initTableView as the last two of four cell widths, after two zeros, so the fourth
     * column gets twice the weight of the third.
     */
    private static final float LEFT_WEIGHT = 1;
    private static final float RIGHT_WEIGHT = 2;
    private LinearLayout ll_content; // 详情布局
    private View btn_purchase_submit; // 购买按钮
    private View btn_apptinvest_submit; // 购定投按钮
    private View btn_terminvest_submit; // 继承定期按钮
    private View tv_back; // 关闭按钮
    private ScrollView view_scroll;

    private MEBDialogSimplTableView tableViewTop; // 产品详情列表
    private TextView tv_top_info; // 产品名称信息
    private Context mContext;
    private MEBIvProductInqPurFragment.BackClickListener mBackClickListener;
    private MEBWealthFinProductListResult product;
    /**
     * Stored by updateData; an empty value is the case that shows the purchase button.
     */
    private String noBuyErrorMsg = ""; // 不能购买提示信息
    private TextView tv_error_msg;
    /**
     * Time in milliseconds of the last click, ignored ones included, used by onClick's 500 ms
     * check.
     */
    private long lastClickTime = 0; // 防多次点击参数

    public MEBIvProductInqPurDetailView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBIvProductInqPurDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBIvProductInqPurDetailView(Context context, AttributeSet attrs,
                                        int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Runs once from each constructor. Inflating with this as the root attaches the layout to this
     * view, so the findViewById calls below search it.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(
                R.layout.view_product_purchase_detail, this);

        tv_back = findViewById(R.id.tv_back);
        tv_error_msg = (TextView) findViewById(R.id.tv_error_msg);
        tv_back.setOnClickListener(this);
        // 购买按钮设置
        btn_purchase_submit = findViewById(R.id.btn_purchase_submit);
        btn_purchase_submit.setOnClickListener(this);
        // 定投按钮设置
        btn_apptinvest_submit = findViewById(R.id.btn_apptinvest_submit);
        btn_apptinvest_submit.setOnClickListener(this);
        // 继承定期按钮设置
        btn_terminvest_submit = findViewById(R.id.btn_terminvest_submit);
        btn_terminvest_submit.setOnClickListener(this);

        view_scroll = (ScrollView) findViewById(R.id.view_scroll);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);

        tv_top_info = (TextView) findViewById(R.id.tv_top_info);
        // 产品详情表设置
        tableViewTop = new MEBDialogSimplTableView(mContext);
        // Sets up 9 rows and 4 columns; setTableViewTop always supplies 18 label/value entries to
        // this table.
        initTableView(tableViewTop, 9);
        LayoutParams mLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // The table is added only here; later updates only replace its data through updateDatas.
        ll_content.addView(tableViewTop, mLayoutParams);
    }

    /**
     * @Title: updateData
     * @Description: 详情数据加载
     */
    public void updateData(MEBWealthFinProductListResult product,
                           String noBuyErrorMsg, String noApptInvestErrorMsg,
                           String noTermInvestErrorMsg) {
        // Kept so onClick can send the product code and getCurrentProduct can return it. Of the
        // three messages, only noBuyErrorMsg is kept in a field; the other two only decide button
        // visibility.
        this.product = product;
        this.noBuyErrorMsg = noBuyErrorMsg;
        tv_error_msg.setText(noBuyErrorMsg);
        // The cast needs view_scroll's parent in the inflated layout to be a RelativeLayout, or a
        // ClassCastException is thrown. The params object is changed in place and set back further
        // down.
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) view_scroll
                .getLayoutParams();
        // With no purchase message the button shows and the scroll area keeps a 90dp bottom margin
        // to leave room for it. Otherwise the button is gone and the margin shrinks to 20dp.
        if (MEBStringUtil.isEmpty(noBuyErrorMsg)) {
            btn_purchase_submit.setVisibility(VISIBLE);
            mLayoutParams.setMargins(mLayoutParams.leftMargin,
                    mLayoutParams.topMargin, mLayoutParams.rightMargin,
                    MEBPublicUtils.dip2px(mContext, 90f));
        } else {
            btn_purchase_submit.setVisibility(GONE);
            mLayoutParams.setMargins(mLayoutParams.leftMargin,
                    mLayoutParams.topMargin, mLayoutParams.rightMargin,
                    MEBPublicUtils.dip2px(mContext, 20f));
        }
        if (MEBStringUtil.isEmpty(noTermInvestErrorMsg)) {
            btn_terminvest_submit.setVisibility(VISIBLE);
        } else {
            btn_terminvest_submit.setVisibility(GONE);
        }
        if (MEBStringUtil.isEmpty(noApptInvestErrorMsg)) {
            btn_apptinvest_submit.setVisibility(VISIBLE);
        } else {
            btn_apptinvest_submit.setVisibility(GONE);
        }
        // Setting the changed params back makes the new bottom margin take effect.
        view_scroll.setLayoutParams(mLayoutParams);
        tv_top_info.setVisibility(View.GONE);
        setTableViewTop();
        // Scrolls back to the top so a newly loaded product starts at its first row and not at the
        // previous scroll position.
        view_scroll.scrollTo(0, 0);
    }

    /**
     * @Title: setTableViewTop
     * @Description: 产品 top 信息列表设置
     */
    private void setTableViewTop() {
        // LinkedHashMap keeps insertion order, which is the order the rows appear in the table.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // A null product still gets the same 18 labels with empty values, so the table keeps its
        // shape.
        if (product == null) {
            map.put(getReString(R.string.products_product_condition_fast_productcode),
                    "");
            map.put(getReString(R.string.investment_product_name), "");
            map.put(getReString(R.string.products_product_detail_product_brand), "");
            map.put(getReString(R.string.investment_product_currency), "");
            map.put(getReString(R.string.products_product_condition_portfolio_term), "");
            map.put(getReString(R.string.products_product_detail_risk_level), "");
            map.put(getReString(R.string.products_product_detail_fit_type), "");
            map.put(getReString(R.string.products_product_condition_portfolio_salesstatus), "");
            map.put(getReString(R.string.products_product_detail_yield_persent),
                    "");
            map.put(getReString(R.string.products_product_detail_price), "");
            map.put(getReString(R.string.products_product_detail_start_price), "");
            map.put(getReString(R.string.products_product_detail_add_price), "");
            map.put(getReString(R.string.investment_cycle_attribute), "");
            map.put(getReString(R.string.products_product_detail_cycle_type), "");
            map.put(getReString(R.string.products_product_detail_sale_term), "");
            map.put(getReString(R.string.investment_product_interest_time), "");
            map.put(getReString(R.string.investment_product_end_date), "");
            map.put(getReString(R.string.investment_product_remain), "");
        } else {
            map.put(getReString(R.string.products_product_condition_fast_productcode),
                    product.productCode);
            map.put(getReString(R.string.investment_product_name), product.productName);
            map.put(getReString(R.string.products_product_detail_product_brand), product.brandName);
            map.put(getReString(R.string.investment_product_currency),
                    MEBTransferCode.getCurreny(product.productCurrencyCode));
            // The term text is built by the tool from the period number together with its term
            // type.
            String period = MEBIvProductInqPurTool.getInstance(mContext)
                    .getPeriod(product.period, product.termType);
            map.put(getReString(R.string.products_product_condition_portfolio_term), period);
            map.put(getReString(R.string.products_product_detail_risk_level),
                    MEBTransferCode.getInvestmentRiskLevel(product.riskLevel));
            map.put(getReString(R.string.products_product_detail_fit_type),
                    MEBTransferCode.getInvestmentFitPeople(product.fitPeople));
            map.put(getReString(R.string.products_product_condition_portfolio_salesstatus),
                    MEBTransferCode.getInvestmentSalesStatus(product.saleStatus));
            // The raw yield string is formatted by the tool before display.
            map.put(getReString(R.string.products_product_detail_yield_persent),
                    MEBIvProductInqPurTool.getInstance(mContext)
                            .getExpectedYieldPerYear(
                                    product.expectedYieldPerYear));
            // Amounts are formatted by transMoneyFormat using the product's currency code.
            map.put(getReString(R.string.products_product_detail_price),
                    MEBPublicUtils.transMoneyFormat(product.buyPrice,
                            product.productCurrencyCode));
            map.put(getReString(R.string.products_product_detail_start_price),
                    MEBPublicUtils.transMoneyFormat(
                            product.minBuyAmount,
                            product.productCurrencyCode));
            map.put(getReString(R.string.products_product_detail_add_price),
                    MEBPublicUtils.transMoneyFormat(product.minAppendAmount,
                            product.productCurrencyCode));
            map.put(getReString(R.string.investment_cycle_attribute),
                    MEBTransferCode.getInvestmentPeriodicalFlag(product.periodicalFlag));
            map.put(getReString(R.string.products_product_detail_cycle_type),
                    MEBTransferCode.getInvestmentPeriodContinuetype(
                            product.periodContinueType));
            // Shows the sale term as its start and end values joined by a hyphen.
            map.put(getReString(R.string.products_product_detail_sale_term),
                    product.saleFromDate + "-" + product.saleToDate);
            map.put(getReString(R.string.investment_product_interest_time),
                    product.interestBeginDate);
            map.put(getReString(R.string.investment_product_end_date), product.endDate);
            String availableLimit;
            // An availFlag of "2" shows "--" in place of an amount. Any other value, including
            // null, formats availableLimit in the product currency.
            if ("2".equals(product.availFlag)) {
                availableLimit = "--";
            } else {
                availableLimit = MEBPublicUtils.transMoneyFormat(
                        product.availableLimit, product.productCurrencyCode);
            }
            map.put(getReString(R.string.investment_product_remain), availableLimit);
        }
        // Hands the ordered map to the table, which refreshes its rows.
        tableViewTop.updateDatas(map);
    }

    @Override
    public void onClick(View v) {
        // Rapid-click guard: a click within 500 ms of the previous one is dropped but still moves
        // lastClickTime. For example, clicks at 0, 400 and 800 ms run only the first, because 400
        // and 800 are each under 500 ms after the one before.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            lastClickTime = currentTime;
            return;
        }
        lastClickTime = currentTime;
        switch (v.getId()) {
            // Action codes sent to the listener are 0 for close, 2 for purchase, 3 for regular
            // investment and 4 for term investment. The product code is null when no product has
            // been loaded.
            case R.id.tv_back:
                if (mBackClickListener != null) {
                    // Records a user-action event for close; purchase records one too, and the two
                    // investment buttons record none.
                    BOCUserActionCollection.getInstance(mContext)
                            .noteFuncitonByModuleId("AP_IV_CP", "AP_IV_CP_BT004");  // 埋点
                    mBackClickListener.onBackClick(0, product == null ? null : product.productCode);
                }
                break;
            case R.id.btn_purchase_submit:
                if (mBackClickListener != null) {
                    BOCUserActionCollection.getInstance(mContext)
                            .noteFuncitonByModuleId("AP_IV_CP", "AP_IV_CP_BT005");  // 埋点
                    mBackClickListener.onBackClick(2, product == null ? null : product.productCode);
                }
                break;
            case R.id.btn_terminvest_submit:
                if (mBackClickListener != null) {
                    mBackClickListener.onBackClick(4, product == null ? null : product.productCode);
                }
                break;
            case R.id.btn_apptinvest_submit:
                if (mBackClickListener != null) {
                    mBackClickListener.onBackClick(3, product == null ? null : product.productCode);
                }
                break;
        }
    }

    /**
     * Until this is called, onClick still applies the rapid-click guard but sends no action.
     */
    public void setBackClickListener(
            MEBIvProductInqPurFragment.BackClickListener mBackClickListener) {
        this.mBackClickListener = mBackClickListener;
    }

    public MEBWealthFinProductListResult getCurrentProduct() {
        return product;
    }

    /**
     * Sets the table mode, rowNum rows and 4 columns. Left text is aligned left and centred
     * vertically; right text gets 10dp top and bottom padding and 30dp left padding. Both use the
     * common small text size.
     */
    private void initTableView(MEBDialogSimplTableView tableView, int rowNum) {
        tableView.setTableMode(8);
        tableView.setTableRowNum(rowNum);
        tableView.setTableColumnNum(4);
        tableView.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);
        MEBDialogBaseTableView.TextStyle lefTextStyle = tableView.getLefTextStyle();
        lefTextStyle.textGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        lefTextStyle.textSize = mContext.getResources().getDimension(R.dimen.common_small_text);
        MEBDialogBaseTableView.TextStyle textStyle = tableView.getRightTextStyle();
        textStyle.paddingTop = MEBPublicUtils.dip2px(mContext, 10f);
        textStyle.paddingBottom = MEBPublicUtils.dip2px(mContext, 10f);
        textStyle.paddingleft = MEBPublicUtils.dip2px(mContext, 30f);
        textStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
    }

    /**
     * Looks up a string resource through the context saved by the constructor.
     */
    private String getReString(int ids) {
        return mContext.getResources().getString(ids);
    }
}
