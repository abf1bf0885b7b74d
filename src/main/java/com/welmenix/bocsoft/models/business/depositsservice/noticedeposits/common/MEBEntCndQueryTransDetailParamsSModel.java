/*
 * Request parameters for a notice-deposit transaction detail query. transformParamsModel copies
 * transId, transType and RonFloat unchanged into a new MABIIEntCndQueryTransDetailParams.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryTransDetail.MABIIEntCndQueryTransDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCndQueryTransDetailParamsSModel extends MEBBaseParamsModel {

    public String transId;			// 交易ID
    public String transType;		// 交易类型
    public String RonFloat;

    /**
     * The return type is declared as Object, so callers must cast the result to use it as
     * MABIIEntCndQueryTransDetailParams.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCndQueryTransDetailParams params = new MABIIEntCndQueryTransDetailParams();
        params.setTransId(transId);
        params.setTransType(transType);
        params.setRonFloat(RonFloat);
        return params;
    }

}
