/*
 * Carries the paging and refresh inputs for the query of notices on a corporate notice deposit
 * account, and copies them into the service-interface request object. The strings pass through
 * unchanged: no field is checked, defaulted or converted, so a null field stays null in the
 * request.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndallnoticelist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAllNoticeList.MABIIEntCndAllNoticeListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业通知存款可撤销通知查询
 */
public class MEBEntCndAllNoticeListParamsSModel extends MEBBaseParamsModel{
    /**
     * 通知账户ID
     */
    public String noticeActId;

    /**
     *查询下标
     */
    public String currentIndex;

    /**
     *查询长度
     */
    public String pageSize;

    /**
     *是否刷新查询
     */
    public String _refresh;

    /**
     * Builds a new request object on each call and sets all four fields on it, so the returned
     * request does not share an instance with any earlier call.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCndAllNoticeListParams params = new MABIIEntCndAllNoticeListParams();
        params.setNoticeActId(noticeActId);
        params.setCurrentIndex(currentIndex);
        params.setPageSize(pageSize);
        params.set_refresh(_refresh);
        return params;
    }
}
