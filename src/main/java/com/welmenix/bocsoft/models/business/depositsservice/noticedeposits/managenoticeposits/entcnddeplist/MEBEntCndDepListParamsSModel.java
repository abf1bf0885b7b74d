/*
 * Carries the inputs for the paged query of deposit slips under a notice account and copies them
 * into the service-interface request. Besides the paging and refresh fields that the notice-list
 * query also uses, it sends functionId, which is passed through exactly as given.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcnddeplist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList.MABIIEntCndDepListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * Function :通知存款存款列表查详
 */
public class MEBEntCndDepListParamsSModel extends MEBBaseParamsModel {
    /**
     * 通知账户ID
     */
    public String noticeActId;
    /**
     * 功能类型
     */
    public String   functionId;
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



    @Override
    public Object transformParamsModel() {
        // A new request is built on each call, and all five fields are set on it with no defaults,
        // so unset fields reach the request as null.
        MABIIEntCndDepListParams params = new MABIIEntCndDepListParams();
        params.setNoticeActId(noticeActId);
        params.setFunctionId(functionId);
        params.setCurrentIndex(currentIndex);
        params.setPageSize(pageSize);
        params.set_refresh(_refresh);
        return params;
    }
}
