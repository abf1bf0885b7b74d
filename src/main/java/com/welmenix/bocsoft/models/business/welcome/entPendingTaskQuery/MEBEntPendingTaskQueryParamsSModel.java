/*
 * Carries the two filter values of an enterprise pending-task query. Each transformParamsModel
 * call copies them, unchanged and possibly null, into a new interface parameter object.
 */
package com.welmenix.bocsoft.models.business.welcome.entPendingTaskQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entPendingTaskQuery.MABIIEntPendingTaskQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业待办事项查询的参数model
 */
public class MEBEntPendingTaskQueryParamsSModel extends MEBBaseParamsModel {

    public String serviceType;
    public String statusType;

    @Override
    public Object transformParamsModel() {
        MABIIEntPendingTaskQueryParams params = new MABIIEntPendingTaskQueryParams();
        params.setServiceType(serviceType);
        params.setStatusType(statusType);
        return params;
    }

}
