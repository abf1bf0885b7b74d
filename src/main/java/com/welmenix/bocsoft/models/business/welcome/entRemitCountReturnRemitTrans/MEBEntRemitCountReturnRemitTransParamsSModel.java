/*
 * Holds the filters for counting returned domestic remittances: service type, status, date type
 * and a start/end date range. Each transformParamsModel call builds a fresh interface parameter
 * object from them.
 */
package com.welmenix.bocsoft.models.business.welcome.entRemitCountReturnRemitTrans;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCountReturnRemitTrans.MABIIEntRemitCountReturnRemitTransParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业-境内汇款-汇款待办事项查询参数Model
 */
public class MEBEntRemitCountReturnRemitTransParamsSModel extends MEBBaseParamsModel {

    /**
     * 业务类型
     */
    public String serviceType;

    /**
     * 待办事项状态
     */
    public String returnRemitStatus;

    /**
     * 当前日期类型
     */
    public String dateType;

    /**
     * 开始日期
     */
    public String startDate;

    /**
     * 结束日期
     */
    public String endDate;

    @Override
    public Object transformParamsModel() {
        // No field is checked or defaulted here; null or empty values are passed to the setters as
        // they are.
        MABIIEntRemitCountReturnRemitTransParams params = new MABIIEntRemitCountReturnRemitTransParams();
        params.setServiceType(serviceType);
        params.setReturnRemitStatus(returnRemitStatus);
        params.setDateType(dateType);
        params.setStartDate(startDate);
        params.setEndDate(endDate);
        return params;
    }

}
