/*
 * Builds the header row and the data rows of a horizontally scrolling result table for
 * rapid-remittance authorization transactions. createTableHeadModelList turns string resources
 * into column titles, and buildResultScrollViewModels turns each transaction pack into one row of
 * cells. Both must be called with the same tableType and transType so that the column count and
 * order match. transType 1 puts payee columns before payer columns, 2 reverses them, and
 * TABLE_TYPE_FAILL adds a trailing failure-reason column. Column widths come from ResultItem, and
 * every cell is built by the private buildHScrollViewModel overloads.
 */
package com.welmenix.bocsoft.views.interbankremittance.authorization;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.interbankremittance.authorization.MEBEntRapidRemitTransInfoSModelPack;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBStringUtil;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速汇款复核交易表格生成帮助类
 */
public class MEBAhthorizeBatchTableViewHelper {

    /*表格查询成功*/
    public static final int TABLE_TYPE_SUCCESS = 0;
    /*表格复核交易失败,批量签字失败*/
    public static final int TABLE_TYPE_FAILL = 1;
    /*签字状态查询*/
    public static final int TABLE_TYPE_SIGN = 2;

    /**
     * Everything here is static, so the private constructor only stops instances from being made.
     */
    private MEBAhthorizeBatchTableViewHelper() {

    }

    /**
     * 创建表头
     *
     * @param tableType 区分：查询成功，复核失败或者签字状态查询
     * @param transType 交易类型（查询框中的选择结果，1或2）
     */
    public static List<MEBHorVerScrollViewModel> createTableHeadModelList(Context context,
                                                                          int tableType, int transType) {
        List<MEBHorVerScrollViewModel> headModels = new ArrayList<>();
        // Supplies the width of each column; header cell N and data cell N use the same itemN so
        // they line up.
        ResultItem resultItem = new ResultItem();
        headModels.add(buildHScrollViewModel(context,
                R.string.authorize_query_result_client_applynum, false, resultItem.item1, false));

        // For any other transType only the application number, status, business number and group
        // columns appear. Example: transType 1 with TABLE_TYPE_SUCCESS gives 9 headers, while
        // transType 2 with TABLE_TYPE_FAILL gives 10.
        if (transType == 1) {// 根据所选的交易类型动态的调整显示的item
            headModels.add(buildHScrollViewModel(context,
                    R.string.authorize_query_result_payee_name, false, resultItem.item2, false));
            headModels.add(buildHScrollViewModel(context, R.string.payee_bank_number, false,
                    resultItem.item3, false));
            headModels.add(buildHScrollViewModel(context, R.string.opr_query_result_money, false,
                    resultItem.item4, false));
            headModels.add(buildHScrollViewModel(context,
                    R.string.authorize_query_result_payer_name, false, resultItem.item5, false));
            headModels.add(buildHScrollViewModel(context, R.string.drawee_bank_number, false,
                    resultItem.item6, false));
        } else if (transType == 2) {
            headModels.add(buildHScrollViewModel(context,
                    R.string.authorize_query_result_payer_name, false, resultItem.item2, false));
            headModels.add(buildHScrollViewModel(context, R.string.drawee_bank_number, false,
                    resultItem.item3, false));
            headModels.add(buildHScrollViewModel(context, R.string.opr_query_result_money, false,
                    resultItem.item4, false));
            headModels.add(buildHScrollViewModel(context,
                    R.string.authorize_query_result_payee_name, false, resultItem.item5, false));
            headModels.add(buildHScrollViewModel(context, R.string.payee_bank_number, false,
                    resultItem.item6, false));
        }
        headModels.add(buildHScrollViewModel(context, R.string.tradestates, false, resultItem.item7,
                false));
        headModels.add(buildHScrollViewModel(context,
                R.string.today_trade_query_result_customer_business_number, false,
                resultItem.item8, false));
        headModels
                .add(buildHScrollViewModel(context, R.string.groupnum, false, resultItem.item9, false));
        // TABLE_TYPE_SUCCESS and TABLE_TYPE_SIGN give identical headers; only the failure type
        // adds this last column.
        if (tableType == TABLE_TYPE_FAILL) {// 失败才显示此项
            headModels.add(buildHScrollViewModel(context, R.string.modify_fail_reason, false,
                    resultItem.item10, false));
        }

        return headModels;
    }

    /**
     * Builds one row per pack, in list order, with the same column layout rules as
     * createTableHeadModelList. A null list returns null rather than an empty list, while an empty
     * list returns an empty list.
     */
    public static List<MEBHorVerScrollViewModels> buildResultScrollViewModels(Context context,
                                                                              List<MEBEntRapidRemitTransInfoSModelPack> mlist,
                                                                              boolean isResetCurry, int tableType, int transType) {
        List<MEBHorVerScrollViewModels> models = null;
        if (mlist == null) {
            return models;
        }
        models = new ArrayList<>();
        ResultItem resultItem = new ResultItem();
        for (MEBEntRapidRemitTransInfoSModelPack modePack : mlist) {
            MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> listModel = new ArrayList<>();
            // The row's cell list is attached before it is filled; the cells added below reach the
            // row through this shared reference.
            newListHorVerScrollViewModels.setModels(listModel);
            models.add(newListHorVerScrollViewModels);

            // getValue blanks only the literal text "null"; a real null reference is passed
            // through unchanged.
            listModel.add(buildHScrollViewModel(getValue(modePack.transId), false, resultItem.item1,
                    false));

            if (transType == 1) {
                listModel.add(buildHScrollViewModel(
                        MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false,
                        resultItem.item2, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false, resultItem.item3,
                        false));
                // The amount is formatted before getValue checks it, and it is the only cell built
                // with bold set to true.
                listModel.add(buildHScrollViewModel(getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)),
                        false, resultItem.item4, true));
                listModel.add(buildHScrollViewModel(
                        MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false,
                        resultItem.item5, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem.item6,
                        false));
            } else if (transType == 2) {
                listModel.add(buildHScrollViewModel(
                        MEBPublicUtils.substringWithDot(getValue(modePack.payerName)), false,
                        resultItem.item2, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payerActno), false, resultItem.item3,
                        false));
                listModel.add(buildHScrollViewModel(getValue(MEBPublicUtils.transMoneyFormat(modePack.amount)),
                        false, resultItem.item4, true));
                listModel.add(buildHScrollViewModel(
                        MEBPublicUtils.substringWithDot(getValue(modePack.payeeName)), false,
                        resultItem.item5, false));
                listModel.add(buildHScrollViewModel(getValue(modePack.payeeActno), false, resultItem.item6,
                        false));
            }
            // A status that MEBStringUtil.isEmpty reports as empty is looked up as an empty string
            // instead of its raw value.
            String statusText = getTradeStatu(context,
                    MEBStringUtil.isEmpty(modePack.transStatus) ? "" : modePack.transStatus);

            listModel.add(buildHScrollViewModel(statusText, false, resultItem.item7, false));
            listModel.add(buildHScrollViewModel(getValue(modePack.businessId), false, resultItem.item8,
                    false));
            String batSeq = getValue(modePack.batSeq);
            // A batch sequence of "0" shows as a blank cell; for example, "0" becomes "" while "3"
            // stays "3".
            if ("0".equals(batSeq)) {
                batSeq = "";
            }
            listModel.add(buildHScrollViewModel(batSeq, false, resultItem.item9, false));
            if (tableType == TABLE_TYPE_FAILL) {// 失败
                // Added last so that it falls under the failure-reason header, which is also the
                // last header for this table type.
                listModel
                        .add(buildHScrollViewModel(modePack.returnCode, false, resultItem.item10, false));
            }

        }

        return models;
    }

    /**
     * Resolves the resource id to its text through the context's resources, then delegates to the
     * String overload.
     */
    private static MEBHorVerScrollViewModel buildHScrollViewModel(Context context, int ids,
                                                                  boolean isClick, int width, boolean isBold) {
        return buildHScrollViewModel(context.getResources().getText(ids).toString(), isClick, width,
                isBold);
    }

    /**
     * Every call in this class passes isClick as false; only the amount cells pass isBold as true.
     */
    private static MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick,
                                                                  int width, boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }

    /**
     * Maps the literal string "null" to an empty string, for example "null" becomes "" and "ABC"
     * stays "ABC".
     */
    private static String getValue(String code) {
        return "null".equals(code) ? "" : code;
    }

    /**
     * The status text comes entirely from MEBTransferCode.getTransStatus for the given code.
     */
    public static String getTradeStatu(Context context, String code) {
        return MEBTransferCode.getTransStatus(code);
    }

    /**
     * Maps "1" to the rapid-pay label and "2" to the payee-gathering label; any other code, null
     * included, gives the "all" label, because each comparison is made on the literal.
     */
    public static String getTradeType(Context context, String code) {
        if ("1".equals(code)) {
            return context.getString(R.string.rapid_pay);
        } else if ("2".equals(code)) {
            return context.getString(R.string.rapid_payee_gathering);
        } else {
            return context.getString(R.string.all);
        }

    }

    /**
     * Holds column widths keyed by column position, not by meaning: item2 is the payee name width
     * for transType 1 and the payer name width for transType 2. All ten fields start from the same
     * MEBHorVerViewConst value, so every column gets equal width, and item10 is read only for
     * failure tables.
     */
    static class ResultItem {
        int item1 = MEBHorVerViewConst.reciprocal_account_name; // 申请编号
        int item2 = MEBHorVerViewConst.reciprocal_account_name;
        int item3 = MEBHorVerViewConst.reciprocal_account_name;
        int item4 = MEBHorVerViewConst.reciprocal_account_name; // 金额
        int item5 = MEBHorVerViewConst.reciprocal_account_name;
        int item6 = MEBHorVerViewConst.reciprocal_account_name;
        int item7 = MEBHorVerViewConst.reciprocal_account_name; // 交易状态
        int item8 = MEBHorVerViewConst.reciprocal_account_name; // 客户业务号
        int item9 = MEBHorVerViewConst.reciprocal_account_name; // 批量签字序号
        int item10 = MEBHorVerViewConst.reciprocal_account_name; // 失败原因
    }
}
