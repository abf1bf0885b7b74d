/*
 * Holds the inputs for submitting a new withdrawal notice on a corporate notice deposit. These
 * cover the notice account, the deposit-slip account and slip details, the creation mode and date
 * of the notice, the planned withdrawal amount, the maturity handling and the token.
 * transformParamsModel maps each of the seventeen fields one-to-one onto the service-interface
 * request and leaves every value as an untouched string.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndcreatenoticeconsignsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndCreateNoticeConsignSubmit.MABIIEntCndCreateNoticeConsignSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业通知存款创建通知
 */
public class MEBEntCndCreateNoticeConsignSubmitParamsSModel extends MEBBaseParamsModel {
    /**
     * 通知账户ID
     */
    public String noticeActId;

    /**
     * 存单账户ID
     */
    public String   accountId;

    /**
     * 存单账户账号
     */
    public String   accountNum;
    /**
     * 存单账户名称
     */
    public String   accountName;
    /**
     * 存单账户分行名称
     */
    public String   accountBranchName;
    /**
     * 存单号
     */
    public String  depNo;

    /**
     * 币种
     */
    public String   currencyCode;
    /**
     * 存单金额
     */
    public String   depAmount;
    /**
     * 存单类型
     */
    public String   depType;
    /**
     * 起息日
     */
    public String   valueDate;
    /**
     * 到期日
     */
    public String   dueDate;

    /**
     * 通知创建方式
     */
    public String   noticeCreatedMode;
    //通知创建日期
    public String   noticeCreatedDate;
    //计划支取金额
    public String   noticeWithdrawAmount;
    /**
     * 到期后支取方式
     */
    public String   dueTakeMode;
    /**
     * 防重机制流水
     */
    public String   token;
    /**
     * 利率
     */
    public String   rate;

    /**
     * Compared with the cancellation request, this one carries no notice number and adds the
     * creation mode and creation date. A field added to this class reaches the request only if its
     * setter call is added here as well.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCndCreateNoticeConsignSubmitParams params =  new MABIIEntCndCreateNoticeConsignSubmitParams();
        params.setNoticeActId(noticeActId);
        params.setAccountId(accountId);
        params.setAccountNum(accountNum);
        params.setAccountName(accountName);
        params.setAccountBranchName(accountBranchName);
        params.setDepNo(depNo);
        params.setCurrencyCode(currencyCode);
        params.setDepAmount(depAmount);
        params.setDepType(depType);
        params.setValueDate(valueDate);
        params.setDueDate(dueDate);
        params.setNoticeCreatedMode(noticeCreatedMode);
        params.setNoticeCreatedDate(noticeCreatedDate);
        // The planned withdrawal amount is passed as a string with no parsing or range check, so
        // it must already be in the format the service expects.
        params.setNoticeWithdrawAmount(noticeWithdrawAmount);
        params.setDueTakeMode(dueTakeMode);
        params.setToken(token);
        params.setRate(rate);
        return params;
    }
}
