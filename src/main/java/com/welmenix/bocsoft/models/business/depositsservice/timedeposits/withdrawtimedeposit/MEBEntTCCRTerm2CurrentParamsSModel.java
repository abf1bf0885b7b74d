/*
 * Collects the inputs for a term-to-current withdrawal, and transformParamsModel copies each field
 * into a new service-layer params object. Every value is a string passed through unchanged, with
 * no validation, defaulting or date formatting, so callers must fill the fields in the form the
 * service expects before calling it. Fields left null stay null in the outgoing params.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTerm2Current.MABIIEntTCCRTerm2CurrentParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 描述: (定期支取,以及定转活的接口Param)
 */
public class MEBEntTCCRTerm2CurrentParamsSModel extends MEBBaseParamsModel {


    /**
     *业务流水号
     */
    public String businessId;

    /**
     *凭证号码
     */
    public String cdNO;

    /**
     *存期
     */
    public String cdPeriod;

    /**
     *活期账号ID
     */
    public String currentAccountId;

    /**
     *存入金额
     */
    public String depositAmount;

    /**
     *存入货币代码
     */
    public String depositCurCode;

    /**
     *存入方式
     */
    public String depositType;

    /**
     *凭证领取方式
     */
    public String drawMode;

    /**
     *到期日
     */
    public String dueDate;

    /**
     *到期处理方式
     */
    public String dueHandleMode;

    /**
     *首次提交日期
     */
    public String firstSubmitDate;

    /**
     *录入信息
     */
    public String furInfo;

    /**
     *利率
     */
    public String rate;

    /**
     *定期账号ID
     */
    public String termAccountId;

    /**
     *唯一标识
     */
    public String token;

    /**
     *支取日期
     */
    public String valueDate;

    /**
     *支取金额
     */
    public String withDrawAmount;

    /**
     *提前支取日期
     */
    public String withDrawDate;

    /**
     *提前支取方式
     */
    public String withDrawMode;


    @Override
    public Object transformParamsModel() {
        MABIIEntTCCRTerm2CurrentParams params = new MABIIEntTCCRTerm2CurrentParams();

        // Each field maps to the setter of the same name. A field added to this class without a
        // matching setter call here is never sent.
        params.setBusinessId(businessId);
        params.setCdNO(cdNO);
        params.setCdPeriod(cdPeriod);
        params.setCurrentAccountId(currentAccountId);
        params.setDepositAmount(depositAmount);
        params.setDepositCurCode(depositCurCode);
        params.setDepositType(depositType);
        params.setDrawMode(drawMode);
        params.setDueDate(dueDate);
        params.setFirstSubmitDate(firstSubmitDate);
        params.setFurInfo(furInfo);
        params.setRate(rate);
        params.setTermAccountId(termAccountId);
        params.setToken(token);
        params.setValueDate(valueDate);
        params.setWithDrawAmount(withDrawAmount);
        params.setWithDrawDate(withDrawDate);
        params.setWithDrawMode(withDrawMode);
        params.setDueHandleMode(dueHandleMode);
        return params;
    }
}
