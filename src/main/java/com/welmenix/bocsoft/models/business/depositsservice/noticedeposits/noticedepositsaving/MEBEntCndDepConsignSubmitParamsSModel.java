/*
 * Holds the inputs for submitting a notice deposit placement and turns them into the service
 * request object. The caller sets the public fields, such as account, deposit type, currency,
 * amount, real-time flag and deposit date, then calls transformParamsModel. Each value is passed
 * across as a string, with no checks or formatting.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepConsignSubmit.MABIIEntCndDepConsignSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 存本通知存款提交接口参数
 */
public class MEBEntCndDepConsignSubmitParamsSModel extends MEBBaseParamsModel {
    public String accountId;//签约账户
    public String noticeActId;//通知存款账号
    public String depType;//通知存款品种
    public String currencyCode;//币种
    public String trfAmt;//通知存款存入金额
    public String isRealTime;//是否实时存入
    public String depDate;//存入日期
    public String businessId;//付息方式
    public String furInfo;//附言
    public String id;//交易流水号
    public String token;//token


    /**
     * Creates a new MABIIEntCndDepConsignSubmitParams on each call and copies all eleven fields
     * one-to-one. A field added to this class must also get its own setter call here, or its value
     * never reaches the request.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCndDepConsignSubmitParams mMABIIEntCndDepConsignSubmitParams = new MABIIEntCndDepConsignSubmitParams();
        mMABIIEntCndDepConsignSubmitParams.setAccountId(accountId);
        mMABIIEntCndDepConsignSubmitParams.setNoticeActId(noticeActId);
        mMABIIEntCndDepConsignSubmitParams.setDepType(depType);
        mMABIIEntCndDepConsignSubmitParams.setCurrencyCode(currencyCode);
        mMABIIEntCndDepConsignSubmitParams.setTrfAmt(trfAmt);
        mMABIIEntCndDepConsignSubmitParams.setIsRealTime(isRealTime);
        mMABIIEntCndDepConsignSubmitParams.setDepDate(depDate);
        mMABIIEntCndDepConsignSubmitParams.setBusinessId(businessId);
        mMABIIEntCndDepConsignSubmitParams.setFurInfo(furInfo);
        mMABIIEntCndDepConsignSubmitParams.setId(id);
        mMABIIEntCndDepConsignSubmitParams.setToken(token);
        return mMABIIEntCndDepConsignSubmitParams;
    }
}
