/*
 * Shows one asset-management authorization record as a list item. updateView casts the given
 * object to an AuthListResultModel and keeps it for getmAuthlistResult. It sets the title from the
 * record's contract number, then passes the base class an ordered list of label/value pairs for
 * the bottom area. The rows come in a fixed order, and the transaction type code picks the last
 * one, an amount row.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.authorization;

import android.content.Context;
import android.util.AttributeSet;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthList.MEBEntFinAuthListResultSModel;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.authandinquerydemition.MEBAuthDemitionBaseInvestmentItemView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

public class MEBInvestmentAuthorizeAMItemView extends MEBAuthDemitionBaseInvestmentItemView {

    /**
     * 自定义返回item的初始状态
     */
    private int mStateCode = -1;

    public MEBInvestmentAuthorizeAMItemView(Context context) {
        super(context);
    }

    /**
     * Stores the given state code; the other two constructors leave it at -1.
     */
    public MEBInvestmentAuthorizeAMItemView(Context context, int mStateCode) {
        super(context);
        this.mStateCode = mStateCode;
    }

    public MEBInvestmentAuthorizeAMItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Each row gets a fresh array assigned here before being added, so no two list entries share
     * an array instance.
     */
    private CharSequence[] charSequences;
    /**
     * Holds the record from the latest updateView call, which getmAuthlistResult returns.
     */
    private MEBEntFinAuthListResultSModel.AuthListResultModel mAuthlistResult;

    /**
     * The statue argument is not read. The title is the trimmed contract number, or a fixed "not
     * generated" message when the number trims to an empty string.
     */
    @Override
    public void updateView(Object object, int statue) {
        mAuthlistResult = (MEBEntFinAuthListResultSModel.AuthListResultModel) object;
        if ("".equals(mAuthlistResult.contractNo.trim())) {
            setTitleLeftText("协议代码未生成");
        } else {
            setTitleLeftText(mAuthlistResult.contractNo.trim());
        }
        // Each entry is a two-element array, label first and value second, added in the order
        // shown below.
        List<CharSequence[]> listbottomText = new ArrayList<CharSequence[]>();

        if (mAuthlistResult != null) {
            // 付款人账（卡）号
            charSequences = new CharSequence[] {
                    getStr(R.string.wealth_mgt_account_number) + ":",
                    mAuthlistResult.accountNo};
            listbottomText.add(charSequences);
            // 付款人户名
            charSequences = new CharSequence[] {
                    getStr(R.string.wealth_mgt_account_name) + ":",
                    mAuthlistResult.accountName };
            listbottomText.add(charSequences);
            // 产品代码
            charSequences = new CharSequence[] {
                    getStr(R.string.investment_product_id) + ":",
                    mAuthlistResult.productCode };
            listbottomText.add(charSequences);

            //交易币种
            charSequences = new CharSequence[] {
                    getStr(R.string.products_product_purchase_account),
                    MEBTransferCode.getCurreny(mAuthlistResult.currency) };
            listbottomText.add(charSequences);

            // 业务类型
            charSequences = new CharSequence[] {
                    getStr(R.string.investment_business_type),
                    MEBTransferCode.getIvProductBusinessType(mAuthlistResult.tranType) };
            listbottomText.add(charSequences);
            // 客户申请号
            charSequences = new CharSequence[] {
                    getStr(R.string.investment_custom_app_num),
                    mAuthlistResult.transactionId };
            listbottomText.add(charSequences);

            //认购金额/申购金额
            if ("7".equals(mAuthlistResult.tranType) || "9".equals(mAuthlistResult.tranType) || "11".equals(mAuthlistResult.tranType)) {

                // Types 7, 9 and 11 add an apptAmt row, and 8, 10 and 12 add a trfAmt row, both
                // formatted with the record's currency. For any other type, say 5, no amount row
                // is added and the list stops at six rows, ending with the application number.
                charSequences = new CharSequence[]{
                        getStr(R.string.investment_am_apptamt) + ":",
                        MEBPublicUtils.transMoneyFormat(mAuthlistResult.apptAmt,
                                mAuthlistResult.currency)};
                listbottomText.add(charSequences);

            } else if ("8".equals(mAuthlistResult.tranType) || "10".equals(mAuthlistResult.tranType) || "12".equals(mAuthlistResult.tranType)) {

                //赎回金额
                charSequences = new CharSequence[]{
                        getStr(R.string.investment_am_trfamt) + ":",
                        MEBPublicUtils.transMoneyFormat(mAuthlistResult.trfAmt,
                                mAuthlistResult.currency)};
                listbottomText.add(charSequences);

            }
        }
        // Called once, after the full list has been built.
        setBottomText(listbottomText);
    }

    /**
     * Resolves a string resource through this view's Resources.
     */
    private String getStr(int id) {
        return getResources().getString(id);
    }

    public MEBEntFinAuthListResultSModel.AuthListResultModel getmAuthlistResult() {
        return mAuthlistResult;
    }
}
