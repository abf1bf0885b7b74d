/*
 * Holds the column titles and widths for the cross-border remittance modify list. It turns
 * MEBEntSettleModifyCommEntity records into header and row models for a horizontally scrolling
 * table, and into an ordered label-to-value map for a delete confirmation view. The constructor
 * fills two sparse arrays keyed 0 to 11, one entry per column, and buildListTitle,
 * buildResultModes and the getters all read them. With a null Context those arrays stay empty.
 * Rows pair each value with a width by position, which relies on the title, width and row keys all
 * running 0 to 11 without gaps.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.modify;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.MEBEntSettleModifyCommEntity;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 跨境汇款修改页列表工具类
 */
public class MEBBlsCbrModifyHorverViewUtil {
    /**
     * Column titles keyed by column index 0 to 11; indexes 0 to 2 come from string resources and
     * the rest are fixed Chinese literals.
     */
    private SparseArray<String> payTitleMap = new SparseArray<>();
    /**
     * Column widths keyed like payTitleMap. Each one is the R.dimen.reciprocal_account_name
     * dimension, which getDimension returns in pixels and the int cast truncates.
     */
    private SparseIntArray horverViewWidth = new SparseIntArray();

    public MEBBlsCbrModifyHorverViewUtil(Context context) {
        init(context);
    }

    /**
     * Gives 12 after init with a non-null Context, and 0 when the Context was null.
     */
    public int getTitleLength() {
        return payTitleMap.size();
    }

    /**
     * With a null Context nothing is stored. Keys must stay contiguous from 0, because callers
     * read them with valueAt(i) and expect position i to be column i.
     */
    private void init(Context mContext) {
        if (null != mContext) {
            payTitleMap.put(0, mContext.getString(R.string.client_application_number));
            payTitleMap.put(1, mContext.getString(R.string.tradestates));
            payTitleMap.put(2, mContext.getString(R.string.single_ent_payer_name));
            payTitleMap.put(3, "汇款币种");
            payTitleMap.put(4, "汇款金额");
            payTitleMap.put(5, "现汇账户");
            payTitleMap.put(6, "购汇账户");
            payTitleMap.put(7, "其他账户");
            payTitleMap.put(8, "收款人名称");
            payTitleMap.put(9, "收款人账号");
            payTitleMap.put(10, "批次号");
            payTitleMap.put(11, "客户业务编号");

            horverViewWidth.put(0, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(1, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(2, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(3, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(4, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(5, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(6, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(7, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(8, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(9, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(10, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
            horverViewWidth.put(11, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
        }
    }

    /**
     * SparseArray.get returns null for an index with no title, such as 12, or any index when the
     * Context was null.
     */
    public String getTitle(int postion) {
        return payTitleMap.get(postion);
    }

    /**
     * SparseIntArray.get returns 0 for an index that was never stored, so an unknown column
     * reports a zero width instead of failing.
     */
    public int getItemWidth(int postion) {
        return horverViewWidth.get(postion);
    }

    /**
     * 创建title
     */
    public List<MEBHorVerScrollViewModel> buildListTitle() {
        // valueAt walks entries in ascending key order, so title i and width i belong to the same
        // column.
        List<MEBHorVerScrollViewModel> items = new ArrayList<>();
        SparseArray<String> titles = payTitleMap;
        SparseIntArray widths = horverViewWidth;
        for (int i = 0; i < titles.size(); i++) {
            items.add(buildListMode(titles.valueAt(i), widths.valueAt(i)));
        }
        return items;
    }

    /**
     * 创建title数据model
     */
    public static MEBHorVerScrollViewModel buildListMode(String title, int width) {
        // Header cells are built neither single-line nor bold.
        return buildListMode(title, width, false, false);
    }

    private static MEBHorVerScrollViewModel buildListMode(String title, int width, boolean singleLine, boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setSingleLine(singleLine);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }

    /**
     * 构建成列表显示内容
     */

    public List<MEBHorVerScrollViewModels> buildResultModes(List<MEBEntSettleModifyCommEntity> result) {
        // A null input yields an empty list, unlike the cancel helper, which returns null.
        List<MEBHorVerScrollViewModels> mModels = new ArrayList<>();
        if (null != result) {
            SparseIntArray widths = horverViewWidth;
            for (int step = 0; step < result.size(); step++) {
                MEBHorVerScrollViewModels item = new MEBHorVerScrollViewModels();
                List<MEBHorVerScrollViewModel> cells = new ArrayList<>();
                MEBEntSettleModifyCommEntity tempEntity = result.get(step);
                // Row values are keyed like payTitleMap, so the cells come out in the header order
                // of buildListTitle.
                SparseArray<String> dataMap = new SparseArray<>();
                dataMap.put(0, tempEntity.transId);
                dataMap.put(1, getTransStatus(tempEntity.transStatus));
                dataMap.put(2, tempEntity.payerName);
                dataMap.put(3, MEBTransferCode.getCurreny(tempEntity.remitCurrencyCode));
                // The amount is formatted together with its currency code.
                dataMap.put(4,MEBPublicUtils.transMoneyFormat(tempEntity.remitAmount,tempEntity.remitCurrencyCode));
                dataMap.put(5, tempEntity.spotActno);
                dataMap.put(6, tempEntity.purchaseActno);
                dataMap.put(7, tempEntity.otherActno);
                dataMap.put(8, tempEntity.payeeName);
                dataMap.put(9, tempEntity.payeeActno);
                // getBatSeq blanks a batch number of "0": batSeq "0" shows an empty cell, while
                // "15" shows "15".
                dataMap.put(10, getBatSeq(tempEntity.batSeq));
                dataMap.put(11, tempEntity.cusSeq);
                // Every data cell is single-line, and only index 4, the amount, is bold.
                for (int i = 0; i < dataMap.size(); i++) {
                    if (i==4){
                        cells.add(buildListMode(dataMap.valueAt(i), widths.valueAt(i), true, true));
                    }else {
                        cells.add(buildListMode(dataMap.valueAt(i), widths.valueAt(i), true, false));
                    }
                }
                item.setModels(cells);
                mModels.add(item);

            }
        }
        return mModels;
    }

    /**
     * 删除确认界面使用数据
     */
    public LinkedHashMap<? extends CharSequence, ? extends CharSequence> getConfirmDelItemViewData(MEBEntSettleModifyCommEntity tempEntity) {
        // LinkedHashMap keeps insertion order, so the confirmation view lists fields in the same
        // order as the table columns. These labels are literals rather than payTitleMap entries,
        // so a renamed column title must be changed in both places.
        LinkedHashMap<CharSequence, CharSequence> map = new LinkedHashMap<>();
        map.put("客户申请号", tempEntity.transId);
        map.put("交易状态", getTransStatus(tempEntity.transStatus));
        map.put("汇款人名称", tempEntity.payerName);
        map.put("汇款币种", MEBTransferCode.getCurreny(tempEntity.remitCurrencyCode));
        map.put("汇款金额", MEBPublicUtils.transMoneyFormat(tempEntity.remitAmount,tempEntity.remitCurrencyCode));
        map.put("现汇账户", tempEntity.spotActno);
        map.put("购汇账户", tempEntity.purchaseActno);
        map.put("其他账户", tempEntity.otherActno);
        map.put("收款人名称", tempEntity.payeeName);
        map.put("收款人账号", tempEntity.payeeActno);
        map.put("批次号", getBatSeq(tempEntity.batSeq));
        map.put("客户业务编号", tempEntity.cusSeq);

        return map;
    }

    private String getTransStatus(String result) {
        return MEBTransferCode.getTransStatus(result);
    }

    private String getBatSeq(String s) {
        // Only the value "0" is blanked; null and every other value are returned unchanged.
        if ("0".equalsIgnoreCase(s)) {
            return "";
        }
        return s;

    }
}
