/*
 * Carries the request for the contract-authentication detail query. The caller sets the five
 * public fields, and transformParamsModel copies them unchanged into a new
 * MABIIEntFinAuthQueryDetailParams, which it returns as Object.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthQueryDetail.MABIIEntFinAuthQueryDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 合同认证查询回参Model 请求参数Params
 */
public class MEBEntFinAuthQueryDetailParamsSModel extends MEBBaseParamsModel	{
    public String authType;
    public String transactionId;
    public String timeStamp;
    public String nanos;
    public String needSign;

    @Override
    public Object transformParamsModel() {
        // A new object is built on each call, so later edits to these fields do not reach one
        // already returned.
        MABIIEntFinAuthQueryDetailParams params = new MABIIEntFinAuthQueryDetailParams();
        params.setAuthType(authType);
        params.setTransactionId(transactionId);
        params.setTimeStamp(timeStamp);
        params.setNanos(nanos);
        params.setNeedSign(needSign);

        return params;
    }
}
