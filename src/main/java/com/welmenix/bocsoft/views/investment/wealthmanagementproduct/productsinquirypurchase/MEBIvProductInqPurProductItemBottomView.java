/*
 * Fills in the lower half of a product list item: expected yield with its percent sign, minimum
 * purchase amount, remaining limit, currency and term. The constructors inflate the layout and
 * find the text views; setViewData then writes them from one product, and does nothing for a null
 * product. Several fields are written only when the data meets a condition, so a view that is
 * reused for another product keeps its earlier text in those fields.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase.MEBIvProductInqPurTool;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBWealthFinProductListResult;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

/**
 * @Description: 产品列表每项 bottom内容显示
 */
public class MEBIvProductInqPurProductItemBottomView extends LinearLayout {
    private TextView tv_bottom_yield; // 年化收益
    private TextView tv_bottom_term; // 投资期限
    private TextView tv_bottom_currency; // 币种
    private TextView tv_persent; // 百分号
    private TextView tv_bottom_availablelimit; // 剩余额度
    /**
     * Bound to the tv_minamount id and shows the minimum purchase amount, not the buy price.
     */
    private TextView tv_buyprice; // 起购金额
    private Context mContext;

    public MEBIvProductInqPurProductItemBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();

    }

    public MEBIvProductInqPurProductItemBottomView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_product_item_bottom_view, this);
        tv_bottom_yield = (TextView) view.findViewById(R.id.tv_bottom_yield);
        tv_persent = (TextView) view.findViewById(R.id.tv_persent);
        tv_buyprice = (TextView) view.findViewById(R.id.tv_minamount);
        tv_bottom_term = (TextView) view.findViewById(R.id.tv_bottom_term);
        tv_bottom_currency = (TextView) view
                .findViewById(R.id.tv_bottom_currency);
        tv_bottom_availablelimit = (TextView) view
                .findViewById(R.id.tv_bottom_availablelimit);
    }

    /**
     * @Title: setViewData
     * @Description: item bottom设值
     */
    public void setViewData(MEBWealthFinProductListResult product) {
        // A null product changes nothing, so any earlier text stays on screen.
        if (product != null) {
            String yield = MEBIvProductInqPurTool
                    .getInstance(mContext)
                    .getExpectedYieldPerYear(product.expectedYieldPerYear);
            // The percent sign is hidden when the raw yield is null or empty, so a formatted
            // placeholder does not get a trailing "%".
            if (MEBStringUtil.isEmptyOrNull(product.expectedYieldPerYear)) {
                tv_persent.setVisibility(View.GONE);
            } else {
                tv_persent.setVisibility(View.VISIBLE);
            }
            tv_bottom_yield.setText(yield);
            // The minimum amount is written only when present; otherwise the old text stays.
            if (product.minBuyAmount != null) {
                tv_buyprice.setText(MEBSimpleMoneyFormat.transMoneyFormat(
                        product.minBuyAmount, product.productCurrencyCode));
            }
            String availFlag = product.availFlag;
            String availableLimit = product.availableLimit;
            // A flag of "1" shows the formatted limit and "2" shows "--". Any other value leaves
            // the text as it was.
            if ("1".equals(availFlag)) {
                tv_bottom_availablelimit.setText(MEBSimpleMoneyFormat
                        .transMoneyFormat(availableLimit,
                                product.productCurrencyCode));
            } else if ("2".equals(availFlag)) {
                tv_bottom_availablelimit.setText("--");
            }
            if (!MEBStringUtil.isEmptyOrNull(product.productCurrencyCode)) {
                tv_bottom_currency.setText(MEBTransferCode.getCurreny(product.productCurrencyCode));
            }

            // The term text comes from the tool, built from the period and its term type.
            String period = MEBIvProductInqPurTool.getInstance(mContext)
                    .getPeriod(product.period, product.termType);
            tv_bottom_term.setText(period);

        }
    }

    /**
     * Looks up a string resource through the context saved by the constructor.
     */
    private String getResString(int ids) {
        return mContext.getResources().getString(ids);
    }

}
