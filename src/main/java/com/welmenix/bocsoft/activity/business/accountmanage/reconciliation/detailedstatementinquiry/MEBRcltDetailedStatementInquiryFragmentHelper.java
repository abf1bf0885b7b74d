/*
 * Builds the cell models for a scrolling table of detailed statement results: one header row, then
 * one row per result record. bulidHScrollHeader turns five string resources into header cells.
 * buildResultScrollViewModels turns each MEBDetailListResult into a MEBHorVerScrollViewModels row
 * whose five cells use the same order and widths, so each header sits over its data. Every cell,
 * header or data, is made by buildHScrollViewModel, which sets title, click, width, abnormal flag
 * and bold on a new model. Widths come from a fresh ResultItem, and the account, balance and bill
 * year columns use twice the base width.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.reconciliation.detailedstatementinquiry;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBHorVerViewConst;
import com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList.MEBDetailListResult;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.money.MEBSimpleMoneyFormat;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

public final class MEBRcltDetailedStatementInquiryFragmentHelper {

    /**
     * Every cell built in this file gets this abnormal flag, so no cell here is marked abnormal by
     * a different value.
     */
    public final static String DEFAULT_ABNORMAL_FLAG = "0";

    /**
     * 禁止类实例化
     */
    private MEBRcltDetailedStatementInquiryFragmentHelper() {
    }

    /***
     * 自写居卷帘式查询表格Header对应的Model实体
     * 设置头部类容
     *
     * @param context - 当前上下文
     * @return 自写居卷帘式查询表格Header对应的Model实体
     */
    public static List<MEBHorVerScrollViewModel> bulidHScrollHeader(Context context) {
        // Column order is account, end date, currency, balance, bill year.
        // buildResultScrollViewModels adds its cells in this same order with the same widths;
        // changing one without the other puts headers over the wrong data.
        List<MEBHorVerScrollViewModel> models = new ArrayList<MEBHorVerScrollViewModel>();
        // Widths come from MEBHorVerViewConst through ResultItem. For example, the account column
        // is item0 * 2, twice account_number_width.
        ResultItem resultItem = new ResultItem();
        int iWidth = (int) context.getResources().getDimension(R.dimen.abnormal_dp_width);
        //表头
        models.add(buildHScrollHeaderField(context, R.string.rclt_blc_accountno,        false, resultItem.item0 * 2, DEFAULT_ABNORMAL_FLAG, false));
        models.add(buildHScrollHeaderField(context, R.string.rclt_end_date,             false, resultItem.item3, DEFAULT_ABNORMAL_FLAG, false));
        models.add(buildHScrollHeaderField(context, R.string.query_currency,            false, resultItem.item2, DEFAULT_ABNORMAL_FLAG, false));
        models.add(buildHScrollHeaderField(context, R.string.tv_check_balance,          false, resultItem.item4 * 2, DEFAULT_ABNORMAL_FLAG, false));
        models.add(buildHScrollHeaderField(context, R.string.rclt_bill_year,            false, resultItem.item5 * 2, DEFAULT_ABNORMAL_FLAG, false));
        return models;
    }

    /**
     * 自写居卷帘式查询表格数据集
     *
     * @param context - 当前上下文
     * @param mlist   - 当前请求回来的list数据
     * @return 查询表格Model实体集合
     */
    public static List<MEBHorVerScrollViewModels> buildResultScrollViewModels(Context context, List<MEBDetailListResult> mlist) {
        // Stays null when mlist is null, so callers must handle a null result. An empty mlist
        // gives an empty list instead.
        List<MEBHorVerScrollViewModels> models = null;
        if (mlist != null) {
            ResultItem resultItem = new ResultItem();
            models = new ArrayList<MEBHorVerScrollViewModels>();
            for (MEBDetailListResult modePack : mlist) {
                MEBHorVerScrollViewModels newListHorVerScrollViewModels = new MEBHorVerScrollViewModels();
                List<MEBHorVerScrollViewModel> listModel = new ArrayList<MEBHorVerScrollViewModel>();
                // The cell list is attached to the row, and the row is added, before any cells go
                // in. The cells added below land in this same list object, so each row ends up
                // with all five.
                newListHorVerScrollViewModels.setModels(listModel);
                models.add(newListHorVerScrollViewModels);

                // The account cell text comes from MEBStringUtil.getNRAAccount, which takes both
                // the master account number and the special flag.
                listModel.add(buildHScrollViewModel(MEBStringUtil.getNRAAccount(modePack.masterActNo, modePack.actSpecialFlag),    false, resultItem.item0 * 2, DEFAULT_ABNORMAL_FLAG, false));//账号
                listModel.add(buildHScrollViewModel(modePack.endDate,                                                      false, resultItem.item3, DEFAULT_ABNORMAL_FLAG, false));
                // The raw currency code is passed through MEBTransferCode.getCurreny before it is
                // shown.
                listModel.add(buildHScrollViewModel(MEBTransferCode.getCurreny(modePack.currency),                         false, resultItem.item2, DEFAULT_ABNORMAL_FLAG, false));
                // The balance is formatted with this row's own currency, so rows in different
                // currencies can be formatted differently.
                listModel.add(buildHScrollViewModel(MEBSimpleMoneyFormat.transMoneyFormat(modePack.balance, modePack.currency),   false, resultItem.item4 * 2, DEFAULT_ABNORMAL_FLAG, false));
                listModel.add(buildHScrollViewModel(modePack.billYear,                                                     false, resultItem.item5 * 2, DEFAULT_ABNORMAL_FLAG, false));
            }
        }
        return models;
    }

    /**
     * 自定义的创建HScrollHead Model辅助方法,
     */
    private static MEBHorVerScrollViewModel buildHScrollHeaderField(Context context, int ids, boolean isClick,
                                                                      int width, String abnormalFlag, boolean isBold) {
        // Resolves the resource id to its text. Calling toString on the resulting String returns
        // that same value.
        return buildHScrollViewModel(context.getResources().getString(ids).toString(), isClick, width, abnormalFlag, isBold);
    }

    /**
     * 自定义的创建HScroll Model辅助方法,
     * 将创建Model的过程独立出来,便于使用，避免冗余代码
     */
    private static MEBHorVerScrollViewModel buildHScrollViewModel(String title, boolean isClick,
                                                                    int width, String abnormalFlag, boolean isBold) {
        // A new model is made on every call, so no cell object is shared between the header and
        // the rows, or between rows.
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setClick(isClick);
        model.setWidth(width);
        model.setAbnormalFlag(abnormalFlag);
        model.setBold(isBold);
        return model;
    }

    /**
     * 表格各列宽度
     */
    static class ResultItem {
        //账号
        int item0 = MEBHorVerViewConst.account_number_width;
        int item1 = MEBHorVerViewConst.account_number_width;

        //币种
        int item2= MEBHorVerViewConst.reciprocal_account_name;
        //截止日期
        int item3= MEBHorVerViewConst.reciprocal_account_name;
        //余额
        int item4 = MEBHorVerViewConst.currentBalance;
        //账单年份
        int item5 = MEBHorVerViewConst.currentBalance;
    }
}
