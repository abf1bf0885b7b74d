/*
 * Shows the outcome of either a wealth-product redemption or a bonus-mode change as a message line
 * above a two-column table. Either constructor inflates the layout and caches the message TextView
 * and the table container, so setTableViewDate can be called any time afterwards. setTableViewDate
 * takes the position pack and the server result and picks the redemption or bonus-change branch by
 * isRedeem. It builds ordered label/value rows, writes the transaction id into the success message
 * through setTransId, and then hands the rows to getTableView. getTableView replaces whatever
 * table the container held before.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.positioninquiryredemption;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entFinWealthProductReviseBonus.MEBEntFinWealthProductReviseBonusResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinWealthproductpositionquerylist.MEBEntFinWealthProductPositionQueryListResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.positioninquiryredemption.entfinwealthproductredemption.MEBEntFinWealthProductRedemptionResultSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.bocsoft.views.common.table.MEBDialogSimplTableView;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.LinkedHashMap;

/**
 * 赎回修改成功页面
 */
public class MEBRedeemModifySucessView extends LinearLayout{
    private TextView textView;
    private RelativeLayout content;

    public MEBRedeemModifySucessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MEBRedeemModifySucessView(Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始化
     * @param context
     */
    private void init(Context context)
    {
        // The layout is inflated with this view as root, so the message TextView and table
        // container looked up next are children of this LinearLayout.
        View v= LayoutInflater.from(context).inflate(R.layout.investment_redeem_result_view,this);

       textView=(TextView) v.findViewById(R.id.investmetn_opr_result);
        content=(RelativeLayout) v.findViewById(R.id.invest_table);
    }

    /**
     * 设置内容
     */
    public void setTableViewDate(MEBEntFinWealthProductPositionQueryListResultSModel.MEBWealthProductResultPack wealthProductResultPack, MEBBaseResultModel<?> baseResultModel, boolean isRedeem) {
        // A null result model leaves the view untouched, with no message and no table.
        if (baseResultModel!=null) {

            // A LinkedHashMap keeps rows in insertion order, so the table shows them in the order
            // of the puts below. If two label resources resolve to the same text, the later value
            // replaces the earlier one but keeps the first position.
            LinkedHashMap<String, String> maps = new LinkedHashMap<>();
            String transId;
            if (isRedeem) {
                // Precondition: when isRedeem is true the result must be a redemption result
                // model, otherwise this cast throws ClassCastException. The bonus branch casts the
                // same way.
                MEBEntFinWealthProductRedemptionResultSModel redeemModel = (MEBEntFinWealthProductRedemptionResultSModel)baseResultModel;
                Log.d("dding","redeemModel---:"+redeemModel.toString());
                transId=redeemModel.transactionId;
                maps.put(getStr(R.string.invest_ment_product_code), wealthProductResultPack.productCode);
                maps.put(getStr(R.string.invest_ment_product_name), wealthProductResultPack.productName);
                maps.put(getStr(R.string.invest_ment_product_breed), MEBTransferCode.getCurreny(wealthProductResultPack.currencyCode));
                maps.put(getStr(R.string.invest_ment_product_money_flag), MEBTransferCode.getIvProductCashRemit(wealthProductResultPack.cashRemit));
                maps.put(getStr(R.string.invest_ment_product_allow_little_redeem), MEBTransferCode.getIvProductPartRedeem(wealthProductResultPack.partiallyRedeemFlag));
                maps.put(getStr(R.string.invest_ment_product_redeem_price), MEBSimpleMoneyFormat.transMoneyFormat(wealthProductResultPack.redeemPrice, wealthProductResultPack.currencyCode));
                maps.put(getStr(R.string.invest_ment_product_low_have_fene), MEBSimpleMoneyFormat.transMoneyFormat(wealthProductResultPack.minHodingShares, wealthProductResultPack.currencyCode));
                maps.put(getStr(R.string.invest_ment_product_redeem_start_fene), MEBSimpleMoneyFormat.transMoneyFormat(wealthProductResultPack.redeemBeginAmount, wealthProductResultPack.currencyCode));
                maps.put(getStr(R.string.invest_ment_product_have_fene), MEBSimpleMoneyFormat.transMoneyFormat(wealthProductResultPack.holdingShares, wealthProductResultPack.currencyCode));
                maps.put(getStr(R.string.invest_ment_product_useful_fene), MEBSimpleMoneyFormat.transMoneyFormat(wealthProductResultPack.availableShares, wealthProductResultPack.currencyCode));

                // When the pack has no traded-share amount, the redeemed-shares row shows the
                // available shares instead, formatted with the same currency code.
                if (MEBPublicUtils.isEmpty(wealthProductResultPack.tradedShares)) {
                    maps.put(getStr(R.string.invest_ment_product_redeem_fene), MEBSimpleMoneyFormat.transMoneyFormat(wealthProductResultPack.availableShares, wealthProductResultPack.currencyCode));
                } else {
                    maps.put(getStr(R.string.invest_ment_product_redeem_fene), MEBSimpleMoneyFormat.transMoneyFormat(wealthProductResultPack.tradedShares, wealthProductResultPack.currencyCode));
                }
                maps.put(getStr(R.string.invest_ment_account_redeem_base_shares), wealthProductResultPack.redeemBaseShares);
                // A null extra-information field is shown as an empty cell rather than the text
                // "null".
                maps.put(getStr(R.string.invest_ment_product_function), wealthProductResultPack.furInf == null ? "" : wealthProductResultPack.furInf);

            } else {
                MEBEntFinWealthProductReviseBonusResultSModel modifyModel = (MEBEntFinWealthProductReviseBonusResultSModel)baseResultModel;
                 transId=modifyModel.transactionId;
                Log.d("dding","modifyModel---:"+modifyModel.toString());
                maps.put(getStr(R.string.invest_ment_product_code), wealthProductResultPack.productCode);
                maps.put(getStr(R.string.invest_ment_product_name), wealthProductResultPack.productName);
                maps.put(getStr(R.string.invest_ment_product_curenct_fenh_mode), MEBTransferCode.getIvProductBonusType(wealthProductResultPack.bonusType));
               // The new mode shown is the opposite of the current one. A current bonusType of "1"
               // gives "0", and any other value, including null or "0", gives "1".
               String tempBonusType= "1".equals(wealthProductResultPack.bonusType)?"0":"1";
                maps.put(getStr(R.string.invest_ment_product_modify_fenh_mode), MEBTransferCode.getIvProductBonusType(tempBonusType));
                maps.put(getStr(R.string.invest_ment_product_function), wealthProductResultPack.furInf == null ? "" : wealthProductResultPack.furInf);

            }
            // The message is set before the table is built. Both use the transaction id taken from
            // whichever result model the branch cast.
            setTransId(transId,isRedeem);
            getTableView(maps);
        }
    }

    /**
     * 生成左右两栏的table
     * @return
     */
    private MEBDialogSimplTableView getTableView(LinkedHashMap<String, String> maps){
        // Returns null and leaves the container unchanged when there are no rows. Otherwise it
        // returns the table it just attached.
        MEBDialogSimplTableView mTableView = null;
        if(maps==null||maps.size()==0){
            return mTableView;
        }
        mTableView = new MEBDialogSimplTableView(getContext());
        mTableView.setTableMode(8);
        mTableView.setTableCellWidth(0,0,1f,(float)1.7);
        // The row count equals the number of distinct labels in the map, so every entry gets
        // exactly one row.
        mTableView.setTableRowNum(maps.size());
        AbsListView.LayoutParams mParams2 = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        mTableView.setLayoutParams(mParams2);
        mTableView.updateDatas(maps);
        // Clearing the container first means a repeated call replaces the previous table rather
        // than stacking a second one under it.
        content.removeAllViews();
        content.addView(mTableView);
        return mTableView;
    }


    private String getStr(int id){
        return getResources().getString(id);
    }


    /**
     * 设置提示信息
     * @param id
     * @param isRedeem
     */
    private void setTransId(String id,boolean isRedeem){
        // An empty or null transaction id leaves the message TextView with whatever text it
        // already had.
        if(!MEBPublicUtils.isEmpty(id)) {
            String resultStr=isRedeem ? getStr(R.string.invest_ment_product_redeem_sucess) : getStr(R.string.invest_ment_product_modify_sucess);
            // String.replace swaps every occurrence of the placeholder resource text in the chosen
            // template for the transaction id.
            resultStr = resultStr.replace(getStr(R.string.invest_ment_product_redeem_modify_flag),id);
            textView.setText(resultStr);
        }
    }
}
