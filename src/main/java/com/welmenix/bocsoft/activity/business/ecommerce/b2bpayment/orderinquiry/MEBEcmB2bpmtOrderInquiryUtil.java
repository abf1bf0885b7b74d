/*
 * Builds the B2B order-inquiry table and its default query request through a single enum instance.
 * Eight column titles and widths are loaded once from the application context into sparse maps
 * keyed 0 to 7. buildListTitle makes the header row, and buildResultModes maps each order result
 * to a row of eight cells that take their widths from the same keys. getNotSortedOrderQueryModel
 * fills a first-page request whose date range ends on the app's system time, or on the device date
 * when that time is absent.
 */
package com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment.orderinquiry;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderListQuery.MEBEntIPPSB2BPSOrderListQueryParamsSModel;
import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderListQuery.MEBOrderListResult;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModel;
import com.welmenix.bocsoft.views.common.adapter.MEBHorVerScrollViewModels;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;
import com.welmenix.boctools.bocutils.common.MEBTransferCode;
import com.welmenix.boctools.bocutils.date.MEBDateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 订单查询帮助类
 */
public enum MEBEcmB2bpmtOrderInquiryUtil {
    INSTANCE;
    private SparseArray<String> titleMap; // 存放标题
    private SparseIntArray horverViewWidth; // 标题宽度
    
    /**
     * The maps are created before initTableData, so they are non-null even if it returns early.
     */
    MEBEcmB2bpmtOrderInquiryUtil() {
        titleMap = new SparseArray<>();
        horverViewWidth = new SparseIntArray();
        initTableData();
    }

    // 初始化表格数据
    private void initTableData() {
        Context mContext = MEBAppContext.getContext();
        // Without a context at first use, both maps stay empty for good: titles read as null,
        // widths as 0, and the header list is empty.
        if (mContext == null)
            return;
        titleMap.put(0, mContext.getString(R.string.ecmb2bpmt_orderinquiry_table_orderno));
        titleMap.put(1, mContext.getString(R.string.ecmb2bpmt_orderinquiry_table_name));
        titleMap.put(2, mContext.getString(R.string.ecmb2bpmt_orderinquiry_table_orderstate));
        titleMap.put(3, mContext.getString(R.string.ecmb2bpmt_orderinquiry_table_currency));
        titleMap.put(4, mContext.getString(R.string.ecmb2bpmt_orderinquiry_table_orderamount));
        titleMap.put(5, mContext.getString(R.string.ecmb2bpmt_orderinquiry_table_ordertime));
        titleMap.put(6, mContext.getString(R.string.ecmb2bpmt_orderinquiry_table_paytime));
        titleMap.put(7, mContext.getString(R.string.ecmb2bpmt_orderinquiry_table_payacc));
        // Every column uses one base width except the merchant name, which is doubled: with a base
        // of 120 px the merchant column is 240 and all others 120.
        int baseWidth = (int) mContext.getResources().getDimension(R.dimen.reciprocal_account_name);
        horverViewWidth.put(0, baseWidth);
        horverViewWidth.put(1, baseWidth * 2);
        horverViewWidth.put(2, baseWidth);
        horverViewWidth.put(3, baseWidth);
        horverViewWidth.put(4, baseWidth);
        horverViewWidth.put(5, baseWidth);
        horverViewWidth.put(6, baseWidth);
        horverViewWidth.put(7, baseWidth);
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
        for(int n = 0; n < dataSource.size(); n++){
            MEBHorVerScrollViewModel mMEBHorVerScrollViewModel = buildListMode(dataSource.valueAt(n),widths.valueAt(n));
            // Order number, amount, order time, payment time and payment account are the clickable
            // header columns.
            if(n == 0 || n == 4 || n == 5 || n == 6 || n == 7){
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
        // Header cells are multi-line and not bold, and their abnormal flag is left as the model
        // sets it.
        return buildListMode(title, width, false, false,false);
    }

    private static MEBHorVerScrollViewModel buildListMode(String title,
                                                   int width, boolean isSingle, boolean isBold,Boolean isRed) {
        MEBHorVerScrollViewModel model = new MEBHorVerScrollViewModel();
        model.setTitle(title);
        model.setSingleLine(isSingle);
        model.setWidth(width);
        model.setBold(isBold);
        // Only the true case writes abnormal flag "1"; false leaves the flag untouched rather than
        // writing "0". isRed is a boxed Boolean that is unboxed here, so callers pass non-null
        // values.
        if(isRed){
            model.setAbnormalFlag("1");
        }
        return model;
    }

    /**
     * 构建数据
     * @param results
     * @return
     */
    public List<MEBHorVerScrollViewModels> buildResultModes(List<MEBOrderListResult> results) {
        List<MEBHorVerScrollViewModels> items = new ArrayList<>();
        // A null input gives an empty list.
        if(results == null)
            return items;
        SparseIntArray widths = horverViewWidth;
        for(int n = 0; n < results.size(); n++){
            MEBHorVerScrollViewModels rowItem = new MEBHorVerScrollViewModels();
            List<MEBHorVerScrollViewModel> model = new ArrayList<>();
            MEBOrderListResult itemPack = results.get(n);
            // 初始化
            SparseArray<String> listString = new SparseArray<>();
            listString.put(0, itemPack.orderNo);
            listString.put(1, itemPack.merchantName);
            listString.put(2, MEBTransferCode.getEcmB2bpmtInquiryOrderstatus(itemPack.orderStatus));
            listString.put(3, MEBTransferCode.getCurreny(itemPack.currency));
            listString.put(4, MEBPublicUtils.transMoneyFormat(itemPack.orderAmountBii, itemPack.currency));
            listString.put(5, itemPack.orderTime);
            listString.put(6, itemPack.paymentTime);
            // The payment-account cell is left empty when the order status code is "2"; otherwise
            // it shows the account number as received.
            listString.put(7, "2".equals(itemPack.orderStatus) ? "" : itemPack.payAccountNo);

            // 循环列表
            for(int index = 0; index < listString.size(); index++){
                // Cells are single-line, column 4 (amount) is bold, and the status cell in column
                // 2 is flagged abnormal only when the status code is "7". For example, a row with
                // status "7" gets flag "1" on its status cell and no flag on the other seven
                // cells.
                model.add(buildListMode(listString.valueAt(index), widths.valueAt(index), true, index == 4,
                        index == 2 && "7".equals(itemPack.orderStatus)));
            }
            rowItem.setModels(model);
            items.add(rowItem);
        }
        return items;
    }

    /**
     * 获取未排序订单查询的请求信息体
     */
    public MEBEntIPPSB2BPSOrderListQueryParamsSModel getNotSortedOrderQueryModel() {
        // The app context's system time is preferred; when it is null, the device's current date
        // is used instead.
        Calendar systemTime = MEBAppContext.getInstance().getSystemTime();
        MEBEntIPPSB2BPSOrderListQueryParamsSModel reqParams = new MEBEntIPPSB2BPSOrderListQueryParamsSModel(); // 请求信息体
        reqParams.paymentAccountID = "0"; // 支付账户ID
        reqParams.orderStatus = "0"; // 订单状态
        // 起始日期--结束日期
        Date sysDate = systemTime != null ? systemTime.getTime() : MEBDateUtil.getDeviceCurrentDate();
        reqParams.orderEndDate = MEBDateUtil.formatDateDefault(sysDate);
        // The start date is derived from the formatted end-date string by getRecentWeek, so it
        // depends on the output format of formatDateDefault.
        reqParams.orderStartDate = MEBDateUtil.getRecentWeek(reqParams.orderEndDate);
        reqParams.maxOrderAmount = ""; // 最大订单金额
        reqParams.minOrderAmount = ""; // 最小订单金额
        // Requests from position 0 with a page size of 50; the amount bounds and sort fields are
        // sent as empty strings, not null.
        reqParams.currentIndex = "0"; // 当前位置
        reqParams.pageSize = "50"; // 每页大小
        reqParams.wayOfSearch = "0"; // 查询方式
        reqParams.sortByField = ""; // 排序字段项
        reqParams.sortord = ""; // 排序顺序
        return reqParams;
    }
}
