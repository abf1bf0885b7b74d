/*
 * Fills itself from the pending-task query response. parseResultModel casts the raw response
 * object, copies server time, service type, status type and task count onto its public fields, and
 * returns itself so callers can chain.
 */
package com.welmenix.bocsoft.models.business.welcome.entPendingTaskQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entPendingTaskQuery.MABIIEntPendingTaskQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 企业待办事项查询的结果model
 */
public class MEBEntPendingTaskQueryResultSModel extends MEBBaseResultModel<MEBEntPendingTaskQueryResultSModel> {

    public String currentServerTime;
    /**
     * 业务类型
     */
    public String serviceType;
    /**
     * 待办事项状态
     */
    public String statusType;
    /**
     * 待办事项笔数
     */
    public String taskCount;

    @Override
    public MEBEntPendingTaskQueryResultSModel parseResultModel(Object resultModel) {
        // Any object that is not this response type fails here with a ClassCastException.
        MABIIEntPendingTaskQueryResult result = (MABIIEntPendingTaskQueryResult)resultModel;
        this.currentServerTime = result.getCurrentServerTime();
        this.serviceType = result.getServiceType();
        this.statusType = result.getStatusType();
        this.taskCount = result.getTaskCount();
        return this;
    }

}
