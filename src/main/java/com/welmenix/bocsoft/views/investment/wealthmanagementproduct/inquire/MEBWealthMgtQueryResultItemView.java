/*
 * Renders one row of an investment query result list, picking among three record types by
 * mStateFlag: 0 for Xpad query entries, 1 for submitted transaction entries, 2 for investment
 * protocol entries. updateView casts itemData to the type matching the flag and keeps it in the
 * matching field. It then sets a "[code]  name" title and builds label/value pairs for
 * setBottomText. Callers must set the flag first. For flag 2 they must also call
 * setAMQueryResultSModel, whose account and currency fields fill shared rows. The bound item is
 * read back through getItemObject or getAMItemObject.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.inquire;

import android.content.Context;
import android.util.Log;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQuerySubmit.MEBEntFinWealthQuerySubmitResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQueryXpad.MEBEntFinWealthQueryXpadResultSModel;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entInvestProtQuery.MEBEntInvestProtQueryResultSModel;
import com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.authandinquerydemition.MEBAuthDemitionBaseInvestmentItemView;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;

import java.util.ArrayList;
import java.util.List;

public class MEBWealthMgtQueryResultItemView extends MEBAuthDemitionBaseInvestmentItemView {
    /**
     * Last item bound in each state; updateView only writes the field that matches the current
     * flag, so the other two keep whatever they held before.
     */
    private MEBEntFinWealthQueryXpadResultSModel.XpadQueryListResultModel mXpadQueryListResultModel;
    private MEBEntFinWealthQuerySubmitResultSModel.DbQueryListResultModel mDbQueryListResultModel;
    private MEBEntInvestProtQueryResultSModel.AMDbQueryListResultModel mAMDbQueryListResultModel;

    /**
     * -1 matches no branch in updateView, so until setState or the two-argument constructor sets
     * 0, 1 or 2, updateView does nothing.
     */
    private int mStateFlag = -1;
    /**
     * Parent query result for state 2; it supplies account number, account name and currency for
     * every state-2 row, so it must be set before updateView runs in that state or the field
     * access throws a NullPointerException.
     */
    private MEBEntInvestProtQueryResultSModel amEntInvestProtQueryResultSModel;

    public MEBWealthMgtQueryResultItemView(Context context) {
        super(context);
    }

    public MEBWealthMgtQueryResultItemView(Context context, int flag) {
        super(context);
        this.mStateFlag = flag;
    }

    /**
     * Only affects later updateView calls; rows already built are not rebuilt.
     */
    public void setState(int flag) {
        this.mStateFlag = flag;
    }

    public void setAMQueryResultSModel(MEBEntInvestProtQueryResultSModel amEntInvestProtQueryResultSModel) {
        this.amEntInvestProtQueryResultSModel = amEntInvestProtQueryResultSModel;
    }

    @Override
    public void updateView(Object itemData, int position) {
        if (mStateFlag == 0) {
            // If itemData is not the type that matches the flag, this cast throws
            // ClassCastException.
            MEBEntFinWealthQueryXpadResultSModel.XpadQueryListResultModel model = (MEBEntFinWealthQueryXpadResultSModel.XpadQueryListResultModel) itemData;
            this.mXpadQueryListResultModel = model;
            //标题
            setTitleLeftText("[" + model.productId + "]  " + model.productName);

            //其它数据
            List<CharSequence[]> list = new ArrayList<>();
            // Each entry is a {label, value} pair; account labels get a colon appended here while
            // labels such as tradestates are used as the resource gives them.
            list.add(new CharSequence[]{getStr(R.string.wealth_mgt_account_number) + ":", model.accountNo});
            list.add(new CharSequence[]{getStr(R.string.wealth_mgt_account_name) + ":", model.accountName});
            list.add(new CharSequence[]{getStr(R.string.tradestates), MEBTransferCode.getIvProductXpadStatus(model.xpadStatus)});
            list.add(new CharSequence[]{getStr(R.string.trade_date), model.xpadReturnDate});
            list.add(new CharSequence[]{getStr(R.string.transaction_type), MEBTransferCode.getIvProductXpadTrantype(model.xpadTranType)});
            list.add(new CharSequence[]{getStr(R.string.business_running_water_number), model.trsSeq});
            // The amount is formatted with the record's own currency code.
            list.add(new CharSequence[]{getStr(R.string.transaction_amount), MEBSimpleMoneyFormat.transMoneyFormat(model.tradedAmount, model.currencyCode)});
            setBottomText(list);
        } else if (mStateFlag == 1) {
            MEBEntFinWealthQuerySubmitResultSModel.DbQueryListResultModel model = (MEBEntFinWealthQuerySubmitResultSModel.DbQueryListResultModel) itemData;
            this.mDbQueryListResultModel = model;
            //标题
            setTitleLeftText("[" + model.productId + "]  " + model.productName);

            // Rows after the two account lines depend on tranType, and each branch calls
            // setBottomText itself. Any tranType other than "1", "2" or "3" leaves this list
            // unused, and this call does not update the bottom text.
            List<CharSequence[]> list = new ArrayList<CharSequence[]>();
            list.add(new CharSequence[]{getStr(R.string.wealth_mgt_account_number) + ":", model.payerAccountNumber});
            list.add(new CharSequence[]{getStr(R.string.wealth_mgt_account_name) + ":", model.payerAccountName});
            if ("1".equals(model.tranType)) {//买入
                list.add(new CharSequence[]{getStr(R.string.tradestates), MEBTransferCode.getIvProductTranStatus(model.status)});
                list.add(new CharSequence[]{getStr(R.string.investment_product_purchase_price), MEBSimpleMoneyFormat.transMoneyFormat(model.buyPrice, model.currencyCode)});
                list.add(new CharSequence[]{getStr(R.string.investment_business_type), MEBTransferCode.getIvProductBusinessType(model.tranType)});
                list.add(new CharSequence[]{getStr(R.string.investment_custom_app_num), model.transactionId});
                list.add(new CharSequence[]{getStr(R.string.investment_amount_of_purchase) + ":", MEBSimpleMoneyFormat.transMoneyFormat(model.amount, model.currencyCode)});
                setBottomText(list);
            } else if ("2".equals(model.tranType)) {//赎回
                list.add(new CharSequence[]{getStr(R.string.tradestates), MEBTransferCode.getIvProductTranStatus(model.status)});
                // Held shares go through the same money formatter and currency code as amounts.
                list.add(new CharSequence[]{getStr(R.string.investment_shares_held), MEBSimpleMoneyFormat.transMoneyFormat(model.holdingShares, model.currencyCode)});
                list.add(new CharSequence[]{getStr(R.string.investment_business_type), MEBTransferCode.getIvProductBusinessType(model.tranType)});
                list.add(new CharSequence[]{getStr(R.string.investment_custom_app_num), model.transactionId});
                list.add(new CharSequence[]{getStr(R.string.investment_redeem_shares), MEBSimpleMoneyFormat.transMoneyFormat(model.redeemShares, model.currencyCode)});
                setBottomText(list);
            } else if ("3".equals(model.tranType)) {//分红变更
                // Only this branch puts an empty label/value pair ahead of the status row.
                list.add(new CharSequence[]{"", ""});
                list.add(new CharSequence[]{getStr(R.string.tradestates), MEBTransferCode.getIvProductTranStatus(model.status)});
                list.add(new CharSequence[]{getStr(R.string.investment_business_type), MEBTransferCode.getIvProductBusinessType(model.tranType)});
                list.add(new CharSequence[]{getStr(R.string.investment_custom_app_num), model.transactionId});
                list.add(new CharSequence[]{getStr(R.string.investment_dividend_payout_methods_modified), MEBTransferCode.getIvProductBonusType(model.newBonusType)});
                setBottomText(list);
            }
            // Runs for every state-1 item whatever its tranType; state 0 never calls it.
            hideOrShowLastTextView(false);
        } else if (mStateFlag == 2) {
            MEBEntInvestProtQueryResultSModel.AMDbQueryListResultModel model = (MEBEntInvestProtQueryResultSModel.AMDbQueryListResultModel) itemData;
            this.mAMDbQueryListResultModel = model;
            //标题
            setTitleLeftText("[" + model.productCode + "]  " + model.productName);

            List<CharSequence[]> list = new ArrayList<CharSequence[]>();
            // Account number and name come from the parent model, not the item, so every state-2
            // row shows the same account.
            list.add(new CharSequence[]{getStr(R.string.wealth_mgt_account_number) + ":",
                    amEntInvestProtQueryResultSModel.accountNo});
            list.add(new CharSequence[]{getStr(R.string.wealth_mgt_account_name) + ":",
                    amEntInvestProtQueryResultSModel.accountName});
            list.add(new CharSequence[]{getStr(R.string.tradestates), MEBTransferCode.getIvProductTranStatus(model.status)});
            // When the parent currency is "001", the cash/remit row shows "-" instead of the
            // item's cashRemit code.
            if ("001".equals(amEntInvestProtQueryResultSModel.currency)) {
                list.add(new CharSequence[]{getStr(R.string.investment_cash_foreign_exchange_mark), "-"});

            } else {
                list.add(new CharSequence[]{getStr(R.string.investment_cash_foreign_exchange_mark),
                        MEBTransferCode.getIvProductCashRemit(model.cashRemit)});
            }
            list.add(new CharSequence[]{getStr(R.string.investment_business_type), MEBTransferCode.getIvProductBusinessType(model.tranType)});
            list.add(new CharSequence[]{getStr(R.string.investment_custom_app_num), model.transactionId});
            Log.d("qrlog", "----------------->investType" + model.investType);
            // investType picks the amount row: "0" adds apptAmt, "1" adds trfAmt, both formatted
            // with the parent currency; any other value adds no amount row.
            if ("0".equals(model.investType)) {
                list.add(new CharSequence[]{getStr(R.string.investment_am_apptamt) + ":",
                        MEBSimpleMoneyFormat.transMoneyFormat(model.apptAmt, amEntInvestProtQueryResultSModel.currency)});
            } else if ("1".equals(model.investType)) {
                list.add(new CharSequence[]{getStr(R.string.investment_am_trfamt) + ":",
                        MEBSimpleMoneyFormat.transMoneyFormat(model.trfAmt, amEntInvestProtQueryResultSModel.currency)});
            }
            setBottomText(list);
            hideOrShowLastTextView(false);
        }
    }

    private String getStr(int resId) {
        return getResources().getString(resId);
    }

    /**
     * Selects by the stateFlag argument, not mStateFlag; 2 or any other value returns null, so
     * state-2 callers use getAMItemObject.
     */
    public Object getItemObject(int stateFlag) {
        Object itemObject = null;
        if (stateFlag == 0) {
            itemObject = mXpadQueryListResultModel;
        } else if (stateFlag == 1) {
            itemObject = mDbQueryListResultModel;
        }
        return itemObject;
    }

    /**
     * Null until updateView has run in state 2.
     */
    public Object getAMItemObject() {
        return mAMDbQueryListResultModel;
    }
}
