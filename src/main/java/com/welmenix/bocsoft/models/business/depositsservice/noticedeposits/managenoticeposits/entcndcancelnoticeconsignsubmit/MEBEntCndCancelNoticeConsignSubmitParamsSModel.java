/*
 * Holds the inputs for submitting the cancellation of a corporate notice-deposit notice: the
 * notice account, the paying account, the deposit slip, the notice number and amount, and the
 * deposit terms. transformParamsModel copies every field one-to-one into the service-interface
 * submit request. There is no validation or conversion, so amounts, dates and the rate travel as
 * the strings they were given.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcancelnoticeconsignsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCancelNoticeConsignSubmit.MABIIEntCndCancelNoticeConsignSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业通知存款撤销通知
 */
public class MEBEntCndCancelNoticeConsignSubmitParamsSModel extends MEBBaseParamsModel{
    /**
     * 通知账号
     */
    public  String   noticeActId;

    /**
     * 付款账号ID
     */
    public String   accountId;

    /**
     * 付款账号
     */
    public String   accountNum;
    /**
     * 付款账户名称
     */
    public String   accountName;
    /**
     * 付款账户分行名称
     */
    public String   accountBranchName;
    /**
     * 存单号
     */
    public String  depNo;
    /**
     * 存单金额
     */
    public String	depAmount;
    /**
     * 存款类型
     */
    public String   depType;
    /**
     * 通知序号
     */
    public String   noticeNo;
    /**
     * 通知支取金额
     */
    public String   noticeWithdrawAmount;
    //币种
    public String   currencyCode;
    /**
     * 起息日
     */
    public String   valueDate;
    /**
     * 到期日
     */
    public String   dueDate;
    /**
     * 防重机制流水
     */
    public String   token;
    /**
     * 到期后支取方式
     */
    public String   dueTakeMode;
    /**
     * 利率
     */
    public String   rate;

    /**
     * All sixteen fields are set on the request. A field added to this class reaches the request
     * only if a matching setter call is also added here.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCndCancelNoticeConsignSubmitParams params = new MABIIEntCndCancelNoticeConsignSubmitParams();
        params.setNoticeActId(noticeActId);
        params.setAccountId(accountId);
        params.setAccountNum(accountNum);
        params.setAccountName(accountName);
        params.setAccountBranchName(accountBranchName);
        params.setDepNo(depNo);
        params.setDepAmount(depAmount);
        params.setDepType(depType);
        // The notice number picks which existing notice is cancelled; it is forwarded as given,
        // without any check that it belongs to noticeActId.
        params.setNoticeNo(noticeNo);
        params.setNoticeWithdrawAmount(noticeWithdrawAmount);
        params.setCurrencyCode(currencyCode);
        params.setValueDate(valueDate);
        params.setDueDate(dueDate);
        // The token is forwarded unchanged. Its duplicate-submission role, as the field's
        // description states, is not enforced anywhere in this class.
        params.setToken(token);
        params.setDueTakeMode(dueTakeMode);
        params.setRate(rate);
        return params;
    }
}
