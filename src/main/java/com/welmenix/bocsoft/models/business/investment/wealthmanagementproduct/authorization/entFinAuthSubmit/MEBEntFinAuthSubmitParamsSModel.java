/*
 * Carries the request that submits a contract for authentication. Its six public fields, including
 * authType and token, are set by the caller. transformParamsModel copies them as they are into a
 * freshly built MABIIEntFinAuthSubmitParams and returns it as Object.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmit.MABIIEntFinAuthSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 合同认证回参Model 请求参数Params
 */
public class MEBEntFinAuthSubmitParamsSModel extends MEBBaseParamsModel {
    public String transactionId;
    public String needSign;
    public String timeStamp;
    public String nanos;
    public String authType;
    public String token;

    @Override
    public Object transformParamsModel() {
        // Each call builds a separate object; fields left null are passed on as null.
        MABIIEntFinAuthSubmitParams params = new MABIIEntFinAuthSubmitParams();
        params.setTransactionId(this.transactionId);
        params.setNeedSign(this.needSign);
        params.setTimeStamp(this.timeStamp);
        params.setNanos(this.nanos);
        params.setAuthType(this.authType);
        params.setToken(this.token);

        return params;
    }
}
