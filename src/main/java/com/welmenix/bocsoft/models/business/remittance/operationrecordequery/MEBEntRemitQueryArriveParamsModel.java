/*
 * Holds one remittance's transaction serial number; transformParamsModel copies it into a new
 * MABIIEntRemitQueryArriveParams request for the arrival query.
 */
package com.welmenix.bocsoft.models.business.remittance.operationrecordequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryArrive.MABIIEntRemitQueryArriveParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 单笔汇款到账请求类
 */
public class MEBEntRemitQueryArriveParamsModel extends MEBBaseParamsModel {

    /* 交易流水号 */
    public String transId;

    @Override
    public Object transformParamsModel() {

        // A new request object is built on every call, so one params model can be converted more
        // than once.
        MABIIEntRemitQueryArriveParams para = new MABIIEntRemitQueryArriveParams();
        para.setTransId(transId);
        return para;
    }
}
