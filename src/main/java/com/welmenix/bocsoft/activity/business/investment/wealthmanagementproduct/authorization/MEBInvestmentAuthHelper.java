/*
 * Builds the column headers and the per-row cells for a horizontally scrolling table of
 * authorization results. Both builders start with the same six common columns (application number,
 * account name, account number, currency, product code, product name), then add columns chosen by
 * the transaction type. Header text comes from string resources, while row text comes from fields
 * of each result, and every cell is made by buildHScrollViewModel. Column widths come from a fresh
 * ResultItem in each call. Callers must pass the same mTransType to both builders so that each row
 * has as many cells as there are headers.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.authorization;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthAllFinProductList.MEBEntFinAuthAllFinProductListResultSModel;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;

import java.util.ArrayList;
import java.util.List;

/** 投资授权功能通用辅助类 */
public final class MEBInvestmentAuthHelper {

    /**
     * Holds only static members, so the private constructor stops anyone from creating an
     * instance.
     */
    private MEBInvestmentAuthHelper() {}

    /** 申购 */
    public static final int TRANSTYPE_PURCHASE = 1;

    /** 赎回 */
    public static final int TRANSTYPE_REDEMPTION = 2;

    /** 修改协议 */
    public static final int TRANSTYPE_AGREEMENTMANAGEMENT = 4;

    /** 分红设置 */
    public static final int TRANSTYPE_CHANGEDIVIDENDPAYOUTMETHODS = 3;

    /** 默认不显示异常 */
    public static final String DEFAULT_ABNORMAL_FLAG = "0";

    /** 构建横向滚动表头 */
    public static List<MEBHorVerScrollViewModel> bulidHScrollHeader(Context context, int mTransType) {

        // The order of entries here is the left-to-right column order, so it must match the order
        // used for each row in buildResultScrollViewModels.
        final List<MEBHorVerScrollViewModel> listModel =
                new ArrayList<MEBHorVerScrollViewModel>();

        // A new ResultItem supplies one width per column position. All of its fields hold the same
        // constant, so every column gets the same width.
        ResultItem resultItem = new ResultItem();

        // No header cell is clickable or bold, and each one carries DEFAULT_ABNORMAL_FLAG.
        listModel.add(buildHScrollHeaderField(context, R.string.authorize_query_result_client_applynum, false,
                resultItem.item1, DEFAULT_ABNORMAL_FLAG, false));
        listModel.add(buildHScrollHeaderField(context, R.string.investment_withdraw_acc_name, false, resultItem.item2, DEFAULT_ABNORMAL_FLAG,
                false));
        listModel.add(buildHScrollHeaderField(context, R.string.investment_withdraw_acc_num, false, resultItem.item3, DEFAULT_ABNORMAL_FLAG,
                false));
        listModel.add(buildHScrollHeaderField(context, R.string.currency, false, resultItem.item4, DEFAULT_ABNORMAL_FLAG, false));
        listModel.add(buildHScrollHeaderField(context, R.string.investment_product_id, false, resultItem.item5, DEFAULT_ABNORMAL_FLAG,
                false));
        listModel.add(buildHScrollHeaderField(context, R.string.investment_product_name, false, resultItem.item6, DEFAULT_ABNORMAL_FLAG,
                false));

        // Purchase and redemption get 10 columns and dividend setting gets 8. Any other value,
        // including TRANSTYPE_AGREEMENTMANAGEMENT (4), gets only the six common columns. These
        // branches must match the row branches one for one, or cells will sit under the wrong
        // headers.
        if (TRANSTYPE_PURCHASE == mTransType) {
            // The purchase columns are price, cash/remit mark, amount and business type, in that
            // order. They pair with buyPrice, cashRemit, amount and tranType in the row builder.
            listModel.add(buildHScrollHeaderField(context, R.string.investment_product_purchase_price, false, resultItem.item7,
                    DEFAULT_ABNORMAL_FLAG, false));
            listModel.add(buildHScrollHeaderField(context, R.string.investment_cash_foreign_exchange_mark, false, resultItem.item8,
                    DEFAULT_ABNORMAL_FLAG, false));
            listModel.add(buildHScrollHeaderField(context, R.string.investment_amount_of_purchase, false, resultItem.item9,
                    DEFAULT_ABNORMAL_FLAG, false));
            listModel.add(buildHScrollHeaderField(context, R.string.investment_business_type, false, resultItem.item10,
                    DEFAULT_ABNORMAL_FLAG, false));
        } else if (TRANSTYPE_REDEMPTION == mTransType) {
            // The redemption columns pair with cashRemit, holdingShares, redeemShares and tranType
            // in the row builder. Here the cash/remit mark moves to position 7.
            listModel.add(buildHScrollHeaderField(context, R.string.investment_cash_foreign_exchange_mark, false, resultItem.item7,
                    DEFAULT_ABNORMAL_FLAG, false));
            listModel.add(buildHScrollHeaderField(context, R.string.investment_shares_held, false, resultItem.item8, DEFAULT_ABNORMAL_FLAG,
                    false));
            listModel.add(buildHScrollHeaderField(context, R.string.investment_shares_of_redemption, false, resultItem.item9,
                    DEFAULT_ABNORMAL_FLAG, false));
            listModel.add(buildHScrollHeaderField(context, R.string.investment_business_type, false, resultItem.item10,
                    DEFAULT_ABNORMAL_FLAG, false));
        } else if (TRANSTYPE_CHANGEDIVIDENDPAYOUTMETHODS == mTransType) {
            // Dividend setting adds only two columns, so item9 and item10 go unused. For example,
            // mTransType 3 returns 8 headers.
            listModel.add(buildHScrollHeaderField(context, R.string.investment_dividend_payout_methods_modified, false,
                    resultItem.item7, DEFAULT_ABNORMAL_FLAG, false));
            listModel.add(buildHScrollHeaderField(context, R.string.investment_business_type, false, resultItem.item8, DEFAULT_ABNORMAL_FLAG,
                    false));
        }

        // The result is never null. It has 10 entries for types 1 and 2, 8 for type 3, and 6 for
        // any other value.
        return listModel;
    }

    /**
     * 构建结果列表
     *
     * @param mlist 结果集合
     * @param isResetCurry 是否纠正币种
     * @return 符合横向滚动控件的数据结构
     */
    public static List<MEBHorVerScrollViewModels> buildResultScrollViewModels(Context context, int mTransType,
            final List<MEBEntFinAuthAllFinProductListResultSModel.MEBEntAuthListResult> mlist, boolean isResetCurry) {
        // A null input returns null rather than an empty list, so callers must check for it. An
        // empty input returns an empty list.
        if (mlist == null) {
            return null;
        }
        // The widths come from the same defaults as the headers, so each cell matches the width of
        // its header column.
        final ResultItem resultItem = new ResultItem();

        List<MEBHorVerScrollViewModels> listHorModel = new ArrayList<MEBHorVerScrollViewModels>();
        // Each result becomes one row wrapper, and rows keep the order of mlist.
        for (MEBEntFinAuthAllFinProductListResultSModel.MEBEntAuthListResult modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            final List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
            // The cell list is given to the wrapper, and the wrapper is added to the result,
            // before any cells are filled in. The cells are then added to the same list object.
            newListHorVerScrollViewModels.setModels(listModel);

            listHorModel.add(newListHorVerScrollViewModels);

            listModel.add(buildHScrollViewModel(modePack.transactionId, false, resultItem.item1, DEFAULT_ABNORMAL_FLAG, false));
            listModel.add(buildHScrollViewModel(modePack.payerAccountName, false, resultItem.item2, DEFAULT_ABNORMAL_FLAG, false));
            listModel.add(buildHScrollViewModel(modePack.payerAccountNumber, false, resultItem.item3, DEFAULT_ABNORMAL_FLAG, false));
            // Currency is the only field converted for display, through MEBPublicUtils.getCurreny
            // with the context. All other fields are shown as they arrive.
            listModel.add(buildHScrollViewModel(MEBPublicUtils.getCurreny(context,modePack.currencyCode), false, resultItem.item4,
                    DEFAULT_ABNORMAL_FLAG, false));
            listModel.add(buildHScrollViewModel(modePack.productCode, false, resultItem.item5, DEFAULT_ABNORMAL_FLAG, false));
            listModel.add(buildHScrollViewModel(modePack.productName, false, resultItem.item6, DEFAULT_ABNORMAL_FLAG, false));

            // These branches must mirror the header branches exactly, in both count and order. For
            // types other than 1, 2 or 3, each row keeps only the six common cells.
            if (TRANSTYPE_PURCHASE == mTransType) {
                listModel.add(buildHScrollViewModel(modePack.buyPrice, false, resultItem.item7, DEFAULT_ABNORMAL_FLAG, false));
                listModel.add(buildHScrollViewModel(modePack.cashRemit, false, resultItem.item8, DEFAULT_ABNORMAL_FLAG, false));
                listModel.add(buildHScrollViewModel(modePack.amount, false, resultItem.item9, DEFAULT_ABNORMAL_FLAG, false));
                listModel.add(buildHScrollViewModel(modePack.tranType, false, resultItem.item10, DEFAULT_ABNORMAL_FLAG, false));
            } else if(TRANSTYPE_REDEMPTION == mTransType){
                listModel.add(buildHScrollViewModel(modePack.cashRemit, false, resultItem.item7, DEFAULT_ABNORMAL_FLAG, false));
                listModel.add(buildHScrollViewModel(modePack.holdingShares, false, resultItem.item8, DEFAULT_ABNORMAL_FLAG, false));
                listModel.add(buildHScrollViewModel(modePack.redeemShares, false, resultItem.item9, DEFAULT_ABNORMAL_FLAG, false));
                listModel.add(buildHScrollViewModel(modePack.tranType, false, resultItem.item10, DEFAULT_ABNORMAL_FLAG, false));
            }else if(TRANSTYPE_CHANGEDIVIDENDPAYOUTMETHODS == mTransType){
                listModel.add(buildHScrollViewModel(modePack.newBonusType, false, resultItem.item7, DEFAULT_ABNORMAL_FLAG, false));
                listModel.add(buildHScrollViewModel(modePack.tranType, false, resultItem.item8, DEFAULT_ABNORMAL_FLAG, false));
            }
        }
        return listHorModel;
    }

    /** 构建单个横向滚动表头内容 */
    private static MEBHorVerScrollViewModel buildHScrollHeaderField(Context context, int ids, boolean isClick, int width, String abnormalFlag,
            boolean isBold) {
        // Looks up the string resource for the given id, then builds the cell the same way a data
        // cell is built.
        return buildHScrollViewModel(context.getResources().getString(ids).toString(), isClick, width, abnormalFlag, isBold);
    }

    /** 构建单个横向滚动内容 */
    private static MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick, int width, String abnormalFlag,
            boolean isBold) {
        // A new model is made for each cell, so no two cells share a model.
        final MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setAbnormalFlag(abnormalFlag);
        model.setBold(isBold);
        return model;
    }

    /** 结果条目宽度定义 */
    static class ResultItem {
        /**
         * The fields item1 to item10 stand for column positions 1 to 10, and all of them hold the
         * same width constant. Giving one position its own width changes that column in both the
         * header and the rows.
         */
        int item1 = MEBHorVerViewConst.reciprocal_account_name;
        int item2 = MEBHorVerViewConst.reciprocal_account_name;
        int item3 = MEBHorVerViewConst.reciprocal_account_name;
        int item4 = MEBHorVerViewConst.reciprocal_account_name;
        int item5 = MEBHorVerViewConst.reciprocal_account_name;
        int item6 = MEBHorVerViewConst.reciprocal_account_name;
        int item7 = MEBHorVerViewConst.reciprocal_account_name;
        int item8 = MEBHorVerViewConst.reciprocal_account_name;
        int item9 = MEBHorVerViewConst.reciprocal_account_name;
        int item10 = MEBHorVerViewConst.reciprocal_account_name;
    }

}
