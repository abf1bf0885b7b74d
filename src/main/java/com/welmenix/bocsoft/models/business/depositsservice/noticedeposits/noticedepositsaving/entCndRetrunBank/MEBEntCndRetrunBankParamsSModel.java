/*
 * Carries the return reason, timestamps, token and floatRateID for the return-to-bank request and
 * converts them into the service request object. Each string is passed through unchanged.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndRetrunBank;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndRetrunBank.MABIIEntCndRetrunBankParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 提交审核接口参数
 */
public class MEBEntCndRetrunBankParamsSModel extends MEBBaseParamsModel {

    public String retrunMessage;// 	退件原因
    public String timestampNanos;//（预留）XXX
    public String timestampTime;//（预留）XXX
    public String token;//（预留）XXX
    public String floatRateID;//随机ID

    /**
     * Creates a new MABIIEntCndRetrunBankParams on each call and sets all five fields from their
     * current values. A null field is passed through as null.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCndRetrunBankParams mMABIIEntCndRetrunBankParams = new MABIIEntCndRetrunBankParams();
        mMABIIEntCndRetrunBankParams.setFloatRateID(floatRateID);
        mMABIIEntCndRetrunBankParams.setRetrunMessage(retrunMessage);
        mMABIIEntCndRetrunBankParams.setTimestampNanos(timestampNanos);
        mMABIIEntCndRetrunBankParams.setTimestampTime(timestampTime);
        mMABIIEntCndRetrunBankParams.setToken(token);
        return mMABIIEntCndRetrunBankParams;
    }
}
