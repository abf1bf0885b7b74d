/*
 * Carries the inputs for submitting a change to a floating-rate notice deposit and copies them
 * into the service request object. Callers fill the public fields, then call transformParamsModel
 * to get the request. Nothing is validated or converted, so each string, including null, passes
 * through as it is.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify.floatrate;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndFloatDepModSubmit.MABIIEntCndFloatDepModSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 通知存浮动变更参数模型
 */
public class MEBNoticeFloatDepModSubmitParamSModel extends MEBBaseParamsModel {
    public String transId;                              //交易流水号

    public String accountId;                            //签约账户ID

    public String trfAmt;                            //变更存入金额

    public String businessId;                     //付息方式

    public String furInfo;                              //其他附言

    public String timestampNanos;                       //（预留）XXX

    public String timestampTime;                        //（预留）XXX

    public String token;                                //（预留）XXX


    /**
     * Builds a fresh MABIIEntCndFloatDepModSubmitParams from the current field values on each
     * call, so reassigning a field afterwards does not change a request that was already returned.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCndFloatDepModSubmitParams modelParams = new MABIIEntCndFloatDepModSubmitParams();

        modelParams.setTransId(transId);
        modelParams.setAccountId(accountId);
        modelParams.setTrfAmt(trfAmt);
        modelParams.setBusinessId(businessId);
        modelParams.setFurInfo(furInfo);
        modelParams.setTimestampNanos(timestampNanos);
        modelParams.setTimestampTime(timestampTime);
        modelParams.setToken(token);

        return modelParams;
    }
}
