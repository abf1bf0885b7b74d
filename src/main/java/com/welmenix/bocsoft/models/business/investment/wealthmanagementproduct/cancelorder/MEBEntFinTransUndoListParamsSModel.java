/*
 * Carries the date-range and paging request for listing the cancelable orders of one investment
 * account. transformParamsModel copies all six values, unchanged and still as strings, into a new
 * MABIIEntFinTransUndoListParams.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.cancelorder;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoList.MABIIEntFinTransUndoListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntFinTransUndoListParamsSModel extends MEBBaseParamsModel {

    /**
     * 投资账号 wealthAccountId
     * 请求起始时间 startDate
     * 请求结束时间 endDate
     * 当前位置 currentIndex
     * 页面记录总笔数 pageSize
     * 是否刷新 _refresh
     */
    public String wealthAccountId;
    public String startDate;
    public String endDate;
    /**
     * currentIndex and pageSize stay strings and pass through untouched. No parsing or range check
     * happens here, and nothing here advances currentIndex between pages.
     */
    public String currentIndex;
    public String pageSize;
    public String _refresh;

    @Override
    public Object transformParamsModel() {
        MABIIEntFinTransUndoListParams mABIIEntFinTransUndoListParams = new MABIIEntFinTransUndoListParams();
        mABIIEntFinTransUndoListParams.setWealthAccountId(wealthAccountId);
        mABIIEntFinTransUndoListParams.setStartDate(startDate);
        mABIIEntFinTransUndoListParams.setEndDate(endDate);
        mABIIEntFinTransUndoListParams.setCurrentIndex(currentIndex);
        mABIIEntFinTransUndoListParams.setPageSize(pageSize);
        mABIIEntFinTransUndoListParams.set_refresh(_refresh);
        return mABIIEntFinTransUndoListParams;
    }
}
