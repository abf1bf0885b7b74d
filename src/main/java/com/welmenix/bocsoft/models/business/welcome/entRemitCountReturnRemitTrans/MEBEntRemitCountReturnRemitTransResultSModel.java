/*
 * Takes the returned-remittance count response and copies its service type, status and task count
 * onto public fields. parseResultModel returns this same instance, so each parse overwrites the
 * previous values.
 */
package com.welmenix.bocsoft.models.business.welcome.entRemitCountReturnRemitTrans;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCountReturnRemitTrans.MABIIEntRemitCountReturnRemitTransResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 企业-境内汇款-汇款待办事项查询结果Model
 */
public class MEBEntRemitCountReturnRemitTransResultSModel extends MEBBaseResultModel<MEBEntRemitCountReturnRemitTransResultSModel> {

    /**
     * 业务类型
     */
    public String serviceType;
    /**
     * 待办事项状态
     */
    public String returnRemitStatus;

    /**
     * 待办事项笔数
     */
    public String taskCount;

    @Override
    public MEBEntRemitCountReturnRemitTransResultSModel parseResultModel(Object resultModel) {
        // The argument must be the matching interface result type, or the cast throws
        // ClassCastException.
        MABIIEntRemitCountReturnRemitTransResult result = (MABIIEntRemitCountReturnRemitTransResult)resultModel;
        this.serviceType = result.getServiceType();
        this.returnRemitStatus = result.getReturnRemitStatus();
        this.taskCount = result.getTaskCount();
        return this;
    }

}
