/*
 * A product list row built from the title and bottom views above, supplied through the base
 * class's getTitleView and getBottomView hooks. Each hook creates its view on the first call and
 * returns the same one after that. setViewData sends the same product to both views, and the three
 * getters pass on the title view's "cannot do" messages.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.productsinquirypurchase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBWealthFinProductListResult;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.MEBInvestmentBaseItemView;

/**
 * Description: 产品查询 产品列表一项 View
 */
public class MEBIvProductInqPurProductItemView extends MEBInvestmentBaseItemView {

    private MEBIvProductInqPurProductItemTittleView realTitleView;
    private MEBIvProductInqPurProductItemBottomView realBottomView;
    /**
     * Holds the last product given to setViewData.
     */
    private MEBWealthFinProductListResult product; // 产品信息


    public MEBIvProductInqPurProductItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MEBIvProductInqPurProductItemView(Context context) {
        super(context);
    }

    /**
     * @return 返回 title 信息 View
     * @Title: getTitleView
     * @Description: title信息 View 的重写
     */
    @Override
    protected View getTitleView() {
        // Built once with the base class's context field and reused on later calls.
        if (realTitleView == null)
            realTitleView = new MEBIvProductInqPurProductItemTittleView(context);
        return realTitleView;
    }

    /**
     * @return 返回 产品详细信息View
     * @Title: getBottomView
     * @Description: 产品详细信息View
     */
    @Override
    protected View getBottomView() {
        // Built once and reused, like the title view.
        if (realBottomView == null)
            realBottomView = new MEBIvProductInqPurProductItemBottomView(
                    context);
        return realBottomView;
    }

    /**
     * @param product         对应产品所有信息
     * @param accountCurrency 账户币种
     * @param functionId      功能 id
     * @Title: setViewData
     * @Description: 设置数据
     */
    public void setViewData(MEBWealthFinProductListResult product,
                            String accountCurrency, String functionId) {
        // Uses both cached views directly, so getTitleView and getBottomView must have run before
        // this call; if either view is still null, a NullPointerException is thrown.
        this.product = product;
        realTitleView.setViewData(product, accountCurrency, functionId);
        realBottomView.setViewData(product);

    }


    /**
     * 购买按钮点击监听
     *
     */
    public interface ProductOnclickListener {
        /**
         * @param product         对应产品所有信息
         * @param accountCurrency 当前账户币种
         * @param operate         购买操作
         * @param errorMsg        不可购买提示信息
         */
        void onProductOnclick(MEBWealthFinProductListResult product, String accountCurrency, String operate, String errorMsg);
    }

    /**
     * Returns "" before the title view exists; otherwise returns the title view's current message.
     * The two getters below work the same way.
     */
    public String getNoBuyErrorMsg() {
        return realTitleView == null ? "" : realTitleView.getNoBuyErrorMsg();
    }

    public String getNoApptInvestErrorMsg() {
        return realTitleView == null ? "" : realTitleView.getNoApptInvestErrorMsg();
    }

    public String getNoTermInvestErrorMsg() {
        return realTitleView == null ? "" : realTitleView.getNoTermInvestErrorMsg();
    }

}
