/*
 * Holds the eight caller-set inputs for the floating-rate modify submit. transformParamsModel
 * copies them one for one into a new MABIIEntTCCRFloatC2TModSubmitParams.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify.floatrate;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatC2TModSubmit.MABIIEntTCCRFloatC2TModSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 浮动利率定期转活期Params
 */
public class MEBTimeFloatModSubmitParamsSModel extends MEBBaseParamsModel {
    public String businessId;
    public String currentAccountId;
    public String depositAmount;
    public String furInfo;
    public String timestampNanos;
    public String timestampTime;
    public String token;
    public String transId;

    @Override
    public Object transformParamsModel() {
        // Only these eight values are sent. Unlike the C2T params, there are no period, currency
        // or due-handling fields, and an unset field goes through as null.
        MABIIEntTCCRFloatC2TModSubmitParams bii = new MABIIEntTCCRFloatC2TModSubmitParams();
        bii.setBusinessId(businessId);
        bii.setCurrentAccountId(currentAccountId);
        bii.setDepositAmount(depositAmount);
        bii.setFurInfo(furInfo);
        bii.setTimestampNanos(timestampNanos);
        bii.setTimestampTime(timestampTime);
        bii.setToken(token);
        bii.setTransId(transId);
        return bii;
    }
}
