/*
 * Supplies the column titles, widths and row models for the B2B order-review table through a
 * single enum instance. The constructor fills two sparse maps once from the application context,
 * keyed 0 to 5: order number, merchant name, currency, amount, order time and status.
 * buildListTitle turns these maps into the header row. buildResultModes turns each query result
 * into a row whose cells take their widths from the same map by position. getTitle and
 * getItemWidth read single entries for callers that lay out cells themselves.
 */
package com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.ordercheck;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderListQuery.MEBListResult;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单审核帮助类
 */
public enum MEBEcmB2bpmtOrderCheckUtil {
    INSTANCE;
    private SparseArray<String> titleMap; // 存放标题
    private SparseIntArray horverViewWidth; // 标题宽度
    /**
     * Runs once, when the enum is first initialized; both maps are created before initTableData,
     * so they exist even if it returns early.
     */
    MEBEcmB2bpmtOrderCheckUtil() {
        titleMap = new SparseArray<>();
        horverViewWidth = new SparseIntArray();
        initTableData();
    }

    // 初始化表格数据
    private void initTableData() {
        Context mContext = MEBAppContext.getContext();
        // If there is no application context at that moment, the maps stay empty for the life of
        // the process: getTitle then returns null, getItemWidth returns 0 and buildListTitle
        // returns an empty list.
        if (mContext == null)
            return;
        titleMap.put(0, mContext.getString(R.string.ecmb2bpmt_ordercheck_table_orderno));
        titleMap.put(1, mContext.getString(R.string.ecmb2bpmt_ordercheck_table_name));
        titleMap.put(2, mContext.getString(R.string.ecmb2bpmt_ordercheck_table_currency));
        titleMap.put(3, mContext.getString(R.string.ecmb2bpmt_ordercheck_table_orderamount));
        titleMap.put(4, mContext.getString(R.string.ecmb2bpmt_ordercheck_table_ordertime));
        titleMap.put(5, mContext.getString(R.string.ecmb2bpmt_ordercheck_table_orderstate));
        // The order-number column uses the larger reciprocal_account_name_big dimension and the
        // other five use reciprocal_account_name, each truncated to whole pixels.
        horverViewWidth.put(0, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name_big));
        horverViewWidth.put(1, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
        horverViewWidth.put(2, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
        horverViewWidth.put(3, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
        horverViewWidth.put(4, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
        horverViewWidth.put(5, (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name));
    }

    /**
     * 获取标题
     * @return
     */
    public String getTitle(int postion){
        return titleMap.get(postion);
    }

    /**
     * 获取标题宽度
     * @return
     */
    public int getItemWidth(int postion){
        // SparseIntArray.get returns 0 for a position that was never put.
        return horverViewWidth.get(postion);
    }

    /**
     * 初始化标题
     * @return
     */
    public List<MEBHorVerScrollViewModel> buildListTitle() {
        List<MEBHorVerScrollViewModel> items = new ArrayList<>();
        SparseArray<String> dataSource = titleMap;
        SparseIntArray widths = horverViewWidth;
        // valueAt walks entries in ascending key order, and both maps use keys 0 to 5 with no
        // gaps, so index n pairs title n with width n. Order number, amount and order time (0, 3,
        // 4) are made clickable.
        for(int n = 0; n < dataSource.size(); n++){
            MEBHorVerScrollViewModel mMEBHorVerScrollViewModel = buildListMode(dataSource.valueAt(n),widths.valueAt(n));
            if(n == 0 || n == 3 || n == 4){
                mMEBHorVerScrollViewModel.setClick(true);
            }
            items.add(mMEBHorVerScrollViewModel);
        }
        return items;
    }


    /**
     * 初始化表格数据
     * @param title
     * @param width
     * @return
     */
    public static MEBHorVerScrollViewModel buildListMode(String title, int width) {
        // Header cells are neither forced to a single line nor bold.
        return buildListMode(title, width, false, false);
    }

    private static MEBHorVerScrollViewModel buildListMode(String title,
                                                   int width, boolean isSingle, boolean isBold) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setSingleLine(isSingle);
        model.setWidth(width);
        model.setBold(isBold);
        return model;
    }

    /**
     * 构建数据
     * @param results
     * @return
     */
    public List<MEBHorVerScrollViewModels> buildResultModes(List<MEBListResult> results) {
        List<MEBHorVerScrollViewModels> items = new ArrayList<>();
        // A null result list gives an empty list, never null.
        if(results == null)
            return items;
        SparseIntArray widths = horverViewWidth;
        for(int n = 0; n < results.size(); n++){
            MEBHorVerScrollViewModels rowItem = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> model = new ArrayList<>();
            MEBListResult itemPack = results.get(n);
            // 初始化
            SparseArray<String> listString = new SparseArray<>();
            listString.put(0, itemPack.orderNo);
            listString.put(1, itemPack.merchantName);
            listString.put(2, MEBTransferCode.getCurreny(itemPack.currency));
            // The amount is formatted with the order's currency code passed along.
            listString.put(3, MEBPublicUtils.transMoneyFormat(itemPack.orderAmountBii, itemPack.currency));
            listString.put(4, itemPack.orderTime);
            listString.put(5, MEBTransferCode.getEcmB2bpmtInquiryOrderstatus(itemPack.orderStatus));

            // 循环列表
            for(int index = 0; index < listString.size(); index++){
                // Row cells are single-line, and only column 3, the formatted amount, is bold.
                // Each cell takes the header width at the same key, so data columns align with the
                // header.
                model.add(buildListMode(listString.valueAt(index), widths.valueAt(index), true, index == 3));
            }
            rowItem.setModels(model);
            items.add(rowItem);
        }
        return items;
    }
}
