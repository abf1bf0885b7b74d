/*
 * Collects the fields for submitting a change to an enterprise notice deposit and copies each one
 * into a MABII submit request. Every value is a string and is passed through unchanged, nulls
 * included. The transfer ID, the two timestamps and the token are sent with the change.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepModSubmit.MABIIEntCndDepModSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 结构化:企业通知存款修改请求参数实体
 */
public class MEBNoticeDepModSubmitParamSModel extends MEBBaseParamsModel {
    //  转账流水号
    public String transId;
    //  首次提交日期(原申请日期)
    public String firstSubmitDate;
    //  账户序号
    public String accountId;
    //  通知账户序号
    public String noticeActId;
    //  存款种类
    public String depType;
    //  币种代码
    public String currencyCode;
    //  存款金额
    public String trfAmt;
    //  是否摘要实时生效
    public String isRealTime;
    //  约定存款日期
    public String depDate;
    //  业务流水号
    public String businessId;
    //  附言
    public String furInfo;
    //  时间戳(纳秒)
    public String timestampNanos;
    //  时间戳（毫秒）
    public String timestampTime;
    //  防重令牌
    public String token;

    @Override
    public Object transformParamsModel() {
        // Each call builds a new request with a one-to-one copy of all fourteen fields. Adding a
        // field to this model needs a matching setter call here, or the new value will never reach
        // the service.
        MABIIEntCndDepModSubmitParams entCndDepModSubmitParams = new MABIIEntCndDepModSubmitParams();
        entCndDepModSubmitParams.setTransId(transId);
        entCndDepModSubmitParams.setFirstSubmitDate(firstSubmitDate);
        entCndDepModSubmitParams.setAccountId(accountId);
        entCndDepModSubmitParams.setNoticeActId(noticeActId);
        entCndDepModSubmitParams.setDepType(depType);
        entCndDepModSubmitParams.setCurrencyCode(currencyCode);
        entCndDepModSubmitParams.setTrfAmt(trfAmt);
        entCndDepModSubmitParams.setIsRealTime(isRealTime);
        entCndDepModSubmitParams.setDepDate(depDate);
        entCndDepModSubmitParams.setBusinessId(businessId);
        entCndDepModSubmitParams.setFurInfo(furInfo);
        entCndDepModSubmitParams.setTimestampNanos(timestampNanos);
        entCndDepModSubmitParams.setTimestampTime(timestampTime);
        // The token is forwarded as given, and this model neither creates nor checks it.
        entCndDepModSubmitParams.setToken(token);
        return entCndDepModSubmitParams;
    }
}
