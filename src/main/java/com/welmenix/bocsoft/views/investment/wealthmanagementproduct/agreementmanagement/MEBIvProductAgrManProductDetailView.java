/*
 * Shows the details of a product agreement as an 18-row, two-column label/value table inside a
 * scroll view. Each updateData call stores the model, builds and styles a fresh
 * MEBDialogSimplTableView, swaps it into the content container in place of any earlier table,
 * fills it from a LinkedHashMap whose insertion order sets the row order, and scrolls back to the
 * top. Raw codes in the model become display text through MEBTransferCode, amounts go through
 * MEBPublicUtils.transMoneyFormat, and the term text comes from the MEBIvProductInqPurTool
 * instance obtained once in init.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.agreementmanagement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurTool;
import com.welmenix.bocsoft.views.common.table.MEBDialogBaseTableView;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.orderproductagreement.MEBIvProductCommonOrderProductAgreementDetailModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.LinkedHashMap;

/**
 * 产品合约详情
 */
public class MEBIvProductAgrManProductDetailView extends LinearLayout {
    
    /**
     * The label column weight; it is passed with RIGHT_WEIGHT to setTableCellWidth, so the value
     * column gets twice its weight.
     */
    private static final float LEFT_WEIGHT = 1.0f;
    
    private static final float RIGHT_WEIGHT = 2.0f;
    
    /**
     * Kept for inflation, resource lookups and creating each new table.
     */
    private Context mContext;

    /**
     * Emptied on every update so that only the newest table stays.
     */
    private LinearLayout ll_content;

    private ScrollView view_scroll;

    private MEBDialogSimplTableView tableViewTop;

    /**
     * The last model passed to updateData; it may be null and is read by setTableViewTop.
     */
    private MEBIvProductCommonOrderProductAgreementDetailModel detail;
    
    private MEBIvProductInqPurTool inqPurTool;

    /**
     * All three constructors store the context before init, because init inflates and looks up
     * resources with it.
     */
    public MEBIvProductAgrManProductDetailView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public MEBIvProductAgrManProductDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MEBIvProductAgrManProductDetailView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_product_agrman_product_detail, this);
        view_scroll = (ScrollView) findViewById(R.id.view_scroll);
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        // Obtained once and used later to build the term text from period and termType.
        inqPurTool = MEBIvProductInqPurTool.getInstance(mContext);
    }

    /**
     * 展示数据
     * @param detail
     */
    public void updateData(MEBIvProductCommonOrderProductAgreementDetailModel detail) {
        // Stored first because setTableViewTop reads the field, not a parameter.
        this.detail = detail;
        // A new table is built on every call instead of reusing the previous one.
        tableViewTop = new MEBDialogSimplTableView(mContext);
        // Configured before updateDatas so the table already has its mode, 18 rows, 2 columns and
        // text styles when the data arrives.
        initTableView();

        // Removes the table from any earlier call before the new one is added.
        ll_content.removeAllViews();
        ll_content.addView(tableViewTop, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        setTableViewTop();
        // Puts a newly shown record at the top instead of keeping the old scroll offset.
        view_scroll.scrollTo(0, 0);
    }

    /**
     * Both branches put the same 18 keys in the same order, and since the map keeps insertion
     * order, that order becomes the row order.
     */
    private void setTableViewTop() {
        // 赋值
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // With no model, every label still appears, with an empty value, so the table keeps its
        // 18-row shape.
        if (detail == null) {
            map.put(getReString(R.string.invest_ment_product_code), "");
            map.put(getReString(R.string.invest_ment_product_name), "");
            map.put(getReString(R.string.ivproduct_agrman_prodetail_brand), "");
            map.put(getReString(R.string.investment_product_currency), "");
            map.put(getReString(R.string.products_product_condition_portfolio_term), "");
            map.put(getReString(R.string.products_product_detail_risk_level), "");
            map.put(getReString(R.string.products_product_detail_fit_type), "");
            map.put(getReString(R.string.products_product_condition_portfolio_salesstatus), "");
            map.put(getReString(R.string.products_product_detail_yield_persent), "");
            map.put(getReString(R.string.products_product_detail_price), "");
            map.put(getReString(R.string.products_product_detail_start_price), "");
            map.put(getReString(R.string.products_product_detail_add_price), "");
            map.put(getReString(R.string.investment_cycle_attribute), "");
            map.put(getReString(R.string.products_product_detail_cycle_type), "");
            map.put(getReString(R.string.investment_payment_method), "");
            map.put(getReString(R.string.products_product_detail_sale_term), "");
            map.put(getReString(R.string.investment_product_interest_time), "");
            map.put(getReString(R.string.investment_product_end_date), "");
        } else {
            map.put(getReString(R.string.invest_ment_product_code),
                    getNotNullString(detail.productCode));
            map.put(getReString(R.string.invest_ment_product_name),
                    getNotNullString(detail.productName));
            map.put(getReString(R.string.ivproduct_agrman_prodetail_brand),
                    getNotNullString(detail.brandName));
            // With no currency code the cell stays blank instead of going through the currency
            // conversion.
            if (!MEBStringUtil.isEmptyOrNull(detail.productCurrencyCode)) {
                map.put(getReString(R.string.investment_product_currency), MEBTransferCode.getCurreny(getNotNullString(detail.productCurrencyCode)));
            } else {
                map.put(getReString(R.string.investment_product_currency), "");
            }
            // The term text combines period and termType through the shared tool.
            map.put(getReString(R.string.products_product_condition_portfolio_term), inqPurTool.getPeriod(detail.period,detail.termType));
            map.put(getReString(R.string.products_product_detail_risk_level),
                    MEBTransferCode.getInvestmentRiskLevel(getNotNullString(detail.productRisklvl)));
            map.put(getReString(R.string.products_product_detail_fit_type),
                    MEBTransferCode.getInvestmentFitPeople(getNotNullString(detail.fitPeople)));
            map.put(getReString(R.string.products_product_condition_portfolio_salesstatus),
                    MEBTransferCode.getInvestmentSalesStatus(getNotNullString(detail.saleStatus)));
            // The yield is always formatted with "001", whatever the product's currency.
            map.put(getReString(R.string.products_product_detail_yield_persent),
                    MEBPublicUtils.transMoneyFormat(getNotNullString(detail.expectedYieldPerYear),
                            "001"));
            // With a currency code present, all three amounts are formatted in that currency;
            // otherwise "001" is used for each.
            if (!MEBStringUtil.isEmptyOrNull(detail.productCurrencyCode)) {
                map.put(getReString(R.string.products_product_detail_price),
                        MEBPublicUtils.transMoneyFormat(detail.buyPrice,
                                detail.productCurrencyCode));
                map.put(getReString(R.string.products_product_detail_start_price),
                        MEBPublicUtils.transMoneyFormat(getNotNullString(detail.minBuyAmount),
                                detail.productCurrencyCode));
                map.put(getReString(R.string.products_product_detail_add_price),
                        MEBPublicUtils.transMoneyFormat(getNotNullString(detail.minAppendAmount),
                                detail.productCurrencyCode));
            } else {
                map.put(getReString(R.string.products_product_detail_price),
                        MEBPublicUtils.transMoneyFormat(detail.buyPrice, "001"));
                map.put(getReString(R.string.products_product_detail_start_price),
                        MEBPublicUtils.transMoneyFormat(getNotNullString(detail.minBuyAmount), "001"));
                map.put(getReString(R.string.products_product_detail_add_price),
                        MEBPublicUtils.transMoneyFormat(getNotNullString(detail.minAppendAmount),"001"));
            }
            map.put(getReString(R.string.investment_cycle_attribute),
                    MEBTransferCode.getInvestmentPeriodicalFlag(getNotNullString(detail.periodicalFlag)));
            map.put(getReString(R.string.products_product_detail_cycle_type),
                    MEBTransferCode.getInvestmentPeriodContinuetype(getNotNullString(detail.periodContinueType)));
            map.put(getReString(R.string.investment_payment_method),
                    MEBTransferCode.getInvestmentPurchaseChargeStyle(getNotNullString(detail.purchaseChargeStyle)));
            // Joined as from, a dash, then to, so "A" and "B" give "A-B"; the dash always appears,
            // and with both dates empty the cell shows only "-".
            map.put(getReString(R.string.products_product_detail_sale_term),
                    getNotNullString(detail.saleFromDate)+"-"+
                    getNotNullString(detail.saleToDate));
            map.put(getReString(R.string.investment_product_interest_time),
                    getNotNullString(detail.interestBeginDate));
            map.put(getReString(R.string.investment_product_end_date),
                    getNotNullString(detail.endDate));
        }
        // The table receives the full map once all rows are in place.
        tableViewTop.updateDatas(map);
    }


    private void initTableView() {
        tableViewTop.setTableMode(8);
        // Matches the 18 entries put by setTableViewTop; adding or removing a row there needs this
        // count changed as well.
        tableViewTop.setTableRowNum(18);
        tableViewTop.setTableColumnNum(2);

        tableViewTop.setTableCellWidth(0, 0, LEFT_WEIGHT, RIGHT_WEIGHT);

        // Labels are centered vertically and aligned left; getDimension returns the text size in
        // pixels.
        MEBDialogBaseTableView.TextStyle lefTextStyle = tableViewTop.getLefTextStyle();
        lefTextStyle.textGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        lefTextStyle.textSize = mContext.getResources().getDimension(R.dimen.common_small_text);

        // Values get 10 dp of padding above and below and 30 dp on the left, converted through
        // dip2px.
        MEBDialogBaseTableView.TextStyle textStyle = tableViewTop.getRightTextStyle();
        textStyle.paddingTop = MEBPublicUtils.dip2px(mContext, 10);
        textStyle.paddingBottom = MEBPublicUtils.dip2px(mContext, 10);
        textStyle.paddingleft = MEBPublicUtils.dip2px(mContext, 30);
        textStyle.textSize = getResources().getDimension(R.dimen.common_small_text);
    }
    
    /**
     * Looks up the label text for a string resource id.
     */
    private String getReString(int ids){
       return mContext.getResources().getString(ids);
    }
    
    private String getNotNullString(String str){
        return MEBStringUtil.getNotNullString(str);
    }
}
