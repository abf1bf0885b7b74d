/*
 * Shows one wealth-product authorization record as a list item, with bottom rows chosen by a state
 * code fixed at construction. updateView casts the object to MEBEntAuthListResult and titles the
 * item with the bracketed product code followed by the name. For state 1, 2 or 3 it builds
 * label/value pairs and passes them to setBottomText. Each of these states gives seven rows:
 * account number, account name, a state-specific third row, currency, business type, application
 * number, and a state-specific last row. Any other code, including the default -1, gives an empty
 * list.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.authorization;

import android.content.Context;
import android.util.AttributeSet;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthAllFinProductList.MEBEntFinAuthAllFinProductListResultSModel;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.authandinquerydemition.MEBAuthDemitionBaseInvestmentItemView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

public class MEBInvestmentAuthorizeItemView extends MEBAuthDemitionBaseInvestmentItemView {

    /**
     * 自定义返回item的初始状态
     */
    private int mStateCode = -1;

    public MEBInvestmentAuthorizeItemView(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets the state code, and this class has no setter for it. The value
     * must be 1, 2 or 3 for updateView to build any rows.
     */
    public MEBInvestmentAuthorizeItemView(Context context, int mStateCode) {
        super(context);
        this.mStateCode = mStateCode;
    }

    public MEBInvestmentAuthorizeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reassigned to a new array for every row, so each list entry is a distinct instance.
     */
    private CharSequence[] charSequences;
    /**
     * The record from the latest updateView call, exposed through getmAuthlistResult.
     */
    private MEBEntFinAuthAllFinProductListResultSModel.MEBEntAuthListResult mAuthlistResult;

    @Override
    public void updateView(Object object, int statue) {
        mAuthlistResult = (MEBEntFinAuthAllFinProductListResultSModel.MEBEntAuthListResult) object;
        // For example, product code A01 and name X give the title "[A01]  X", with two spaces
        // after the bracket.
        setTitleLeftText("[" + mAuthlistResult.productCode
                + "]  " + mAuthlistResult.productName);
        List<CharSequence[]> listbottomText = new ArrayList<CharSequence[]>();

        if (mAuthlistResult != null) {
            // State 1: the third row is buyPrice and the last row is amount. Both are
            // money-formatted with currencyCode, and currencyCode is also mapped to a currency
            // name for the currency row.
            if (mStateCode == 1) {
                // 付款人账（卡）号
                charSequences = new CharSequence[]{
                        getStr(R.string.wealth_mgt_account_number) + ":",
                        mAuthlistResult.payerAccountNumber};
                listbottomText.add(charSequences);
                // 付款人户名
                charSequences = new CharSequence[]{
                        getStr(R.string.wealth_mgt_account_name) + ":",
                        mAuthlistResult.payerAccountName};
                listbottomText.add(charSequences);
                // 交易金额
                charSequences = new CharSequence[]{
                        getStr(R.string.products_product_detail_price),
                        MEBPublicUtils.transMoneyFormat(mAuthlistResult.buyPrice,
                                mAuthlistResult.currencyCode)};
                listbottomText.add(charSequences);
                //交易币种
                charSequences = new CharSequence[]{
                        getStr(R.string.products_product_purchase_account),
                        MEBTransferCode.getCurreny(mAuthlistResult.currencyCode)};
                listbottomText.add(charSequences);
                // 业务类型
                charSequences = new CharSequence[]{
                        getStr(R.string.investment_business_type),
                        MEBTransferCode.getIvProductBusinessType(mAuthlistResult.tranType)};
                listbottomText.add(charSequences);
                // 客户申请号
                charSequences = new CharSequence[]{
                        getStr(R.string.investment_custom_app_num),
                        mAuthlistResult.transactionId};
                listbottomText.add(charSequences);
                // 申购金额
                charSequences = new CharSequence[]{
                        getStr(R.string.investment_amount_of_purchase) + ":",
                        MEBPublicUtils.transMoneyFormat(mAuthlistResult.amount,
                                mAuthlistResult.currencyCode)};
                listbottomText.add(charSequences);
            } else if (mStateCode == 2) {
                // 付款人账（卡）号
                charSequences = new CharSequence[]{
                        getStr(R.string.wealth_mgt_account_number) + ":",
                        mAuthlistResult.payerAccountNumber};
                // State 2: the third row is holdingShares and the last row is redeemShares, both
                // passed through the money formatter with currencyCode. The currency row here
                // takes its label from a different string resource than states 1 and 3 use.
                listbottomText.add(charSequences);
                // 付款人户名
                charSequences = new CharSequence[]{
                        getStr(R.string.wealth_mgt_account_name) + ":",
                        mAuthlistResult.payerAccountName};
                listbottomText.add(charSequences);
                // 持有份额
                charSequences = new CharSequence[]{
                        getStr(R.string.investment_holding_shares),
                        MEBPublicUtils.transMoneyFormat(mAuthlistResult.holdingShares,
                                mAuthlistResult.currencyCode)};
                listbottomText.add(charSequences);
                //交易币种
                charSequences = new CharSequence[]{getStr(R.string.ivproduct_account_rightside_currency),
                        MEBTransferCode.getCurreny(mAuthlistResult.currencyCode)};
                listbottomText.add(charSequences);
                // 业务类型
                charSequences = new CharSequence[]{getStr(R.string.investment_business_type),
                        MEBTransferCode.getIvProductBusinessType(mAuthlistResult.tranType)};
                listbottomText.add(charSequences);
                // 客户申请号
                charSequences = new CharSequence[]{getStr(R.string.investment_custom_app_num),
                        mAuthlistResult.transactionId};
                listbottomText.add(charSequences);
                // 赎回份额
                charSequences = new CharSequence[]{
                        getStr(R.string.investment_redeem_shares) + ":",
                        MEBPublicUtils.transMoneyFormat(mAuthlistResult.redeemShares,
                                mAuthlistResult.currencyCode)};
                listbottomText.add(charSequences);
            }else if (mStateCode == 3) {
                // 付款人账（卡）号
                charSequences = new CharSequence[]{
                        getStr(R.string.wealth_mgt_account_number) + ":",
                        mAuthlistResult.payerAccountNumber};
                listbottomText.add(charSequences);
                // 付款人户名
                charSequences = new CharSequence[]{
                        getStr(R.string.wealth_mgt_account_name) + ":",
                        mAuthlistResult.payerAccountName};
                listbottomText.add(charSequences);
                // State 3 has no third value, so a pair of blank strings fills that slot. This
                // keeps currency, business type and application number at the same row positions
                // as in states 1 and 2.
                charSequences = new CharSequence[]{
                        " ",
                        "  "};
                listbottomText.add(charSequences);
                //交易币种
                charSequences = new CharSequence[]{getStr(R.string.products_product_purchase_account),
                        MEBTransferCode.getCurreny(mAuthlistResult.currencyCode)};
                listbottomText.add(charSequences);
                // 业务类型
                charSequences = new CharSequence[]{getStr(R.string.investment_business_type),
                        MEBTransferCode.getIvProductBusinessType(mAuthlistResult.tranType)};
                listbottomText.add(charSequences);
                // 客户申请号
                charSequences = new CharSequence[]{getStr(R.string.investment_custom_app_num),
                        mAuthlistResult.transactionId};
                listbottomText.add(charSequences);
                // 修改后红利方式
                charSequences = new CharSequence[]{
                        getStr(R.string.investment_dividend_payout_methods_modified) + ":",
                        MEBTransferCode.getIvProductBonusType(mAuthlistResult.newBonusType)};
                // The last row maps newBonusType to display text through getIvProductBonusType.
                listbottomText.add(charSequences);
            }
        }
        // With no matching state code the list is still created, and setBottomText receives it
        // empty.
        setBottomText(listbottomText);
    }

    /**
     * Resolves a string resource through this view's Resources.
     */
    private String getStr(int id) {
        return getResources().getString(id);
    }

    /**
     * Returns null until updateView has run at least once.
     */
    public MEBEntFinAuthAllFinProductListResultSModel.MEBEntAuthListResult getmAuthlistResult() {
        return mAuthlistResult;
    }
}
