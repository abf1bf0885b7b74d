/*
 * Collects the fields for submitting a change to an enterprise notice-deposit withdrawal and
 * copies each one into a MABII withdrawal-modification request. All values are strings and are
 * passed through unchanged, including null, empty or unparsed amounts and dates. The model holds
 * the original deposit and notice details (value date, due date, notice number and notice amount)
 * next to the new withdrawal amount and date. It also carries the transfer ID, the timestamps, the
 * token and the handling mode for when the deposit falls due.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWithdrawModSubmit.MABIIEntCndWithdrawModSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 结构化:企业通知存款支取修改请求参数实体
 */
public class MEBNoticeWithdrawModSubmitParamSModel extends MEBBaseParamsModel {
    //  转账流水号
    public String transId;
    //  首次提交日期(原申请日期)
    public String firstSubmitDate;
    //  账户序号
    public String accountId;
    //  通知账户序号
    public String noticeActId;
    //  存款账号
    public String depNo;
    //  币种代码
    public String currencyCode;
    //  存款种类
    public String depType;
    //  起息日
    public String valueDate;
    //  到期日
    public String dueDate;
    //  存款金额
    public String depAmount;
    //  支取方式
    public String withdrawWay;
    //  通知序号
    public String noticeNo;
    //  通知存款金额
    public String noticeAmount;
    //  通知支取日期
    public String noticeWithdrawDate;
    //  支取金额
    public String withdrawAmount;
    //  支取日期
    public String withdrawDate;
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
    //到期处理方式
    public String dueHandleMode;

    @Override
    public Object transformParamsModel() {
        // Each call builds a new request with a one-to-one copy of all twenty-two fields. Adding a
        // field to this model needs a matching setter call here, or the new value will never reach
        // the service.
        MABIIEntCndWithdrawModSubmitParams entCndWithdrawModSubmitParams = new MABIIEntCndWithdrawModSubmitParams();
        entCndWithdrawModSubmitParams.setTransId(transId);
        entCndWithdrawModSubmitParams.setFirstSubmitDate(firstSubmitDate);
        entCndWithdrawModSubmitParams.setAccountId(accountId);
        entCndWithdrawModSubmitParams.setNoticeActId(noticeActId);
        entCndWithdrawModSubmitParams.setDepNo(depNo);
        entCndWithdrawModSubmitParams.setCurrencyCode(currencyCode);
        entCndWithdrawModSubmitParams.setDepType(depType);
        entCndWithdrawModSubmitParams.setValueDate(valueDate);
        entCndWithdrawModSubmitParams.setDueDate(dueDate);
        entCndWithdrawModSubmitParams.setDepAmount(depAmount);
        // Amounts and dates are not parsed or compared here. A withdrawal amount larger than the
        // notice amount is passed through unchanged.
        entCndWithdrawModSubmitParams.setWithdrawWay(withdrawWay);
        entCndWithdrawModSubmitParams.setNoticeNo(noticeNo);
        entCndWithdrawModSubmitParams.setNoticeAmount(noticeAmount);
        entCndWithdrawModSubmitParams.setNoticeWithdrawDate(noticeWithdrawDate);
        entCndWithdrawModSubmitParams.setWithdrawAmount(withdrawAmount);
        entCndWithdrawModSubmitParams.setWithdrawDate(withdrawDate);
        entCndWithdrawModSubmitParams.setBusinessId(businessId);
        entCndWithdrawModSubmitParams.setFurInfo(furInfo);
        entCndWithdrawModSubmitParams.setTimestampNanos(timestampNanos);
        entCndWithdrawModSubmitParams.setTimestampTime(timestampTime);
        entCndWithdrawModSubmitParams.setToken(token);
        // The due handling mode is copied last. Its code values are defined by the service, not by
        // this model.
        entCndWithdrawModSubmitParams.setDueHandleMode(dueHandleMode);
        return entCndWithdrawModSubmitParams;
    }
}
