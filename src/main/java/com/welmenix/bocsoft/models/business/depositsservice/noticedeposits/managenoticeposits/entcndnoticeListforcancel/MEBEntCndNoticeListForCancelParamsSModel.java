/*
 * Holds the query for listing notices on an enterprise notice-deposit account when cancelling or
 * giving notice, and copies it into a MABII request. Every field is a string and is passed on
 * unchanged, with no checks.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndnoticeListforcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.EntCndNoticeListForCancel.MABIIEntCndNoticeListForCancelParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * Model描述：结构化企业通知存款产品注销/通知查询请求参数实体
 */
public class MEBEntCndNoticeListForCancelParamsSModel extends MEBBaseParamsModel {
    // 通知账户序号
    public String noticeActId;
    // 起始索引位置
    public String currentIndex;
    // 分页大小
    public String pageSize;
    // 存款编号
    public String depNo;
    //当前页是否重新刷新列表 ("0"-第一次刷新列表，"1"-重新刷新列表)
    public String _refresh;

    //convert to an object of the BII service interface
    @Override
    public Object transformParamsModel() {
        // A new request object is built on every call, so the model itself is never shared with
        // the service layer. Null fields stay null in the request. The refresh flag goes through
        // as the raw "0" or "1" string.
        MABIIEntCndNoticeListForCancelParams entCndnoticeListforcancelParams = new MABIIEntCndNoticeListForCancelParams();
        entCndnoticeListforcancelParams.setNoticeActId(noticeActId);
        entCndnoticeListforcancelParams.setDepNo(depNo);
        entCndnoticeListforcancelParams.setCurrentIndex(currentIndex);
        entCndnoticeListforcancelParams.setPageSize(pageSize);
        entCndnoticeListforcancelParams.set_refresh(_refresh);
        return entCndnoticeListforcancelParams;
    }


}
