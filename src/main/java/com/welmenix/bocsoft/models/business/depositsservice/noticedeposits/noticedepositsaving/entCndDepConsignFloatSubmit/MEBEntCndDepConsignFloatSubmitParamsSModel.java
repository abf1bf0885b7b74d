/*
 * Gathers the inputs for submitting a floating-rate notice deposit placement and converts them
 * into the service request object. The caller sets the fields, and transformParamsModel copies
 * them across as strings with no checks. The request carries a floatRateID, the same field name
 * that the pre-info query result reads and that the return-to-bank request sends.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepConsignFloatSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignFloatSubmit.MABIIEntCndDepConsignFloatSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 通知存浮动存入提交接口参数
 */

public class MEBEntCndDepConsignFloatSubmitParamsSModel extends MEBBaseParamsModel {

    public String accountId;                            //签约账户ID

    public String trfAmt;                               //存入金额

    public String businessId;                           //付息方式

    public String furInfo;                              //其他附言

    /**
     * Same field name as the one MEBEntCndDepPreInfoQueryResultSModel fills from its response.
     */
    public String floatRateID;                          //随机ID

    public String timestampTime;                        //（预留）XXX

    public String timestampNanos;                       //（预留）XXX

    public String token;                                //（预留）XXX

    /**
     * Builds a new MABIIEntCndDepConsignFloatSubmitParams on each call and sets all eight fields
     * from their current values. A null field is passed through as null.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCndDepConsignFloatSubmitParams mMABIIEntCndDepConsignFloatSubmitParams =
                new MABIIEntCndDepConsignFloatSubmitParams();
        mMABIIEntCndDepConsignFloatSubmitParams.setAccountId(accountId);
        mMABIIEntCndDepConsignFloatSubmitParams.setTrfAmt(trfAmt);
        mMABIIEntCndDepConsignFloatSubmitParams.setBusinessId(businessId);
        mMABIIEntCndDepConsignFloatSubmitParams.setFurInfo(furInfo);
        mMABIIEntCndDepConsignFloatSubmitParams.setFloatRateID(floatRateID);
        mMABIIEntCndDepConsignFloatSubmitParams.setTimestampTime(timestampTime);
        mMABIIEntCndDepConsignFloatSubmitParams.setTimestampNanos(timestampNanos);
        mMABIIEntCndDepConsignFloatSubmitParams.setToken(token);
        return mMABIIEntCndDepConsignFloatSubmitParams;
    }
}
