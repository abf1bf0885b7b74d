/*
 * Formats the term and expected-yield text for wealth-product list items, and picks the message
 * that explains why a product cannot be bought. The tool is a lazily created singleton, and
 * getInstance stores a context in a static field that getResString reads from. getInstance must
 * therefore be called before any other method is used. The three error methods check in the same
 * order: first purchase rights, then a product flag equal to "1", then whether the account
 * currency matches the product currency. They return an empty string when nothing blocks the
 * purchase.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.productsinquirypurchase;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBFunctionCodeConst;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.productsinquirypurchase.entFinWealthProductQueryList.MEBWealthFinProductListResult;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

/**
 * Description: 投资--基金理财(产品查询与购买) 工具类
 */
public class MEBIvProductInqPurTool {

    /**
     * Every getInstance call replaces this context with the application context of the one passed,
     * so resource lookups use the context that was passed last.
     */
    private static Context mContext;
    private static MEBIvProductInqPurTool purchaseTool;

    private MEBIvProductInqPurTool() {

    }

    public static MEBIvProductInqPurTool getInstance(Context context) {
        mContext = context.getApplicationContext();
        // The instance is created on the first call, and every later call returns that same
        // object.
        if (purchaseTool == null) {
            purchaseTool = new MEBIvProductInqPurTool();
        }
        return purchaseTool;
    }

    /**
     * 期限 productTerm productTermType
     */
    public String getPeriod(String productTerm, String productTermType) {
        String period;
        // An empty or null term shows the see-detail text, whatever productTermType is. Otherwise,
        // type "3" shows the every-day text, and any other type is converted by
        // MEBTransferCode.getInvestmentTerm.
        if (MEBStringUtil.isEmptyOrNull(productTerm)) {
            period = getResString(R.string.products_product_item_see_detail);
        } else if ("3".equals(productTermType)) {
            period = getResString(R.string.products_product_item_term_everyday);
        } else {
            period = MEBTransferCode.getInvestmentTerm(productTerm);
        }
        return period;
    }

    /**
     * 期望收益年化率
     */
    public String getExpectedYieldPerYear(String expectedYieldPerYear) {
        // A null yield first becomes a non-null string. An empty or null yield is then replaced by
        // the see-detail text, and that text still passes through transMoneyFormat with "001".
        String changeDot = MEBStringUtil.getNotNullString(expectedYieldPerYear);
        if (MEBStringUtil.isEmptyOrNull(expectedYieldPerYear)) {
            changeDot = getResString(R.string.products_product_item_see_detail);
        }
        return MEBSimpleMoneyFormat.transMoneyFormat(changeDot, "001");
    }

    public String getErrorMsg(String functionId, MEBWealthFinProductListResult productItem,
            String accountCurrency) {
        // An empty string means the product can be bought. The checks run in order, and only the
        // first failing one sets the message.
        String errorMsg = "";
        if (hasRight(functionId)) {
            // saleStatus "1" passes the sale check. A null account currency, or one that differs
            // from productCurrencyCode, gives the currency error. Any other saleStatus, including
            // null, gives the stop-sale error.
            if ("1".equals(productItem.saleStatus)) {
                if (accountCurrency == null || !accountCurrency.equals(
                        productItem.productCurrencyCode)) {
                    errorMsg = getResString(R.string.products_product_item_nobuy_error_cur);
                }
            } else {
                errorMsg = getResString(R.string.products_product_item_nobuy_error_stopsale);
            }
        } else {
            errorMsg = getResString(R.string.products_product_item_nobuy_error_noright);
        }
        return errorMsg;
    }

    public String getNoApptInvestErrorMsg(String functionId, MEBWealthFinProductListResult productItem,
                                          String accountCurrency) {
        String errorMsg = "";
        if (hasRight(functionId)) {
            // Uses the same logic as getErrorMsg, but tests isAutoInvest instead of saleStatus.
            if ("1".equals(productItem.isAutoInvest)) {
                if (accountCurrency == null || !accountCurrency.equals(
                        productItem.productCurrencyCode)) {
                    errorMsg = getResString(R.string.products_product_item_nobuy_error_cur);
                }
            } else {
                errorMsg = getResString(R.string.products_product_item_nobuy_error_stopsale);
            }
        } else {
            errorMsg = getResString(R.string.products_product_item_nobuy_error_noright);
        }
        return errorMsg;
    }

    public String getNoTermInvestErrorMsg(String functionId, MEBWealthFinProductListResult productItem,
                                          String accountCurrency) {
        String errorMsg = "";
        if (hasRight(functionId)) {
            // Uses the same logic again, with autoPermit as the product flag.
            if ("1".equals(productItem.autoPermit)) {
                if (accountCurrency == null || !accountCurrency.equals(
                        productItem.productCurrencyCode)) {
                    errorMsg = getResString(R.string.products_product_item_nobuy_error_cur);
                }
            } else {
                errorMsg = getResString(R.string.products_product_item_nobuy_error_stopsale);
            }
        } else {
            errorMsg = getResString(R.string.products_product_item_nobuy_error_noright);
        }
        return errorMsg;
    }

    private boolean hasRight(String functionId){
        // Only the purchase privilege code grants the right. A null functionId returns false, so
        // it leads to the no-right message.
        return MEBFunctionCodeConst.MEBInvestment.IV_PURCHASE_PRIVILEGE_CODE.equals(functionId);
    }

    private String getResString(int id) {
        // mContext is null until getInstance has been called, so this lookup depends on that call
        // having been made first.
        return mContext.getResources().getString(id);
    }
}
