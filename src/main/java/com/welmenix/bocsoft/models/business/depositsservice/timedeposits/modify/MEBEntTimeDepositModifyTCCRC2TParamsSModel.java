/*
 * Collects the inputs for the C2T modify submit as public string fields. transformParamsModel then
 * copies each one, unchanged, into a new MABIIEntTCCRC2TModSubmitParams. Callers fill the fields
 * first and then call the transform. A field left unset is handed on as null, and nothing here
 * checks, trims or converts any value.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRC2TModSubmit.MABIIEntTCCRC2TModSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 描述：对公定期存款转活期修改Params
 */


public class MEBEntTimeDepositModifyTCCRC2TParamsSModel extends MEBBaseParamsModel {
    // 自动转存标识
    public String autoDepositFlag;
    // 定期存款凭证号
    public String businessId;
    // 业务类型
    public String businessType;
    //自动转活期周期 人民币
    public String cdPeriodRMB;
    //自动转活期周期 外币
    public String cdPeriodWB;
    //存款账号
    public String currentAccountId;
    //存款金额
    public String depositAmount;
    //币种
    public String depositCurCode;
    //当前存期
    public String depositDate;
    //存款方式
    public String depositMode;
    //存款种类
    public String depositType;
    //第一次提交日期
    public String firstSubmitDate;
    //附言
    public String furInfo;
    //当前系统日期
    public String sysDate;
    //约转活期账户
    public String termAccountId;
    //时间戳2
    public String timestampNanos;
    //时间戳1
    public String timestampTime;
    //验证因子
    public String token;
    //交易流水号
    public String transId;
    //到期支取方式
    public String dueHandleMode;

    @Override
    public Object transformParamsModel() {
        // A fresh params object is created on every call, so repeated calls each return their own
        // object.
        MABIIEntTCCRC2TModSubmitParams bii = new MABIIEntTCCRC2TModSubmitParams();
        bii.setAutoDepositFlag(autoDepositFlag);
        bii.setBusinessId(businessId);
        bii.setBusinessType(businessType);
        bii.setCdPeriodRMB(cdPeriodRMB);
        bii.setCdPeriodWB(cdPeriodWB);
        bii.setCurrentAccountId(currentAccountId);
        bii.setDepositAmount(depositAmount);
        bii.setDepositCurCode(depositCurCode);
        bii.setDepositDate(depositDate);
        bii.setDepositMode(depositMode);
        bii.setDepositType(depositType);
        bii.setFirstSubmitDate(firstSubmitDate);
        bii.setFurInfo(furInfo);
        bii.setSysDate(sysDate);
        bii.setTermAccountId(termAccountId);
        // The timestamps and token hold whatever the caller set; nothing here generates or
        // validates them.
        bii.setTimestampNanos(timestampNanos);
        bii.setTimestampTime(timestampTime);
        bii.setToken(token);
        bii.setTransId(transId);
        bii.setDueHandleMode(dueHandleMode);
        // The return type is Object to match the base class signature, so the receiver has to cast
        // it back to MABIIEntTCCRC2TModSubmitParams to use it.
        return bii;
    }
}
