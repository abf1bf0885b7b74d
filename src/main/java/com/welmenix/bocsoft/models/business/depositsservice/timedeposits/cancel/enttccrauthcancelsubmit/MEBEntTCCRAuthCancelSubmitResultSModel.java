/*
 * Holds the reply of the cancel-submit call as read-only strings. parseResultModel casts the raw
 * reply to MABIIEntTCCRAuthCancelSubmitResult, copies each of its values into a same-named field
 * and returns this object, and callers then read the values through getters. The class has no
 * setters, so parseResultModel is the only place the fields change, and every field stays null
 * until it has run. Values are copied as text with no parsing, so amounts, rates and dates keep
 * whatever format the reply used.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancelsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelSubmit.MABIIEntTCCRAuthCancelSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 连通交易-定活通-解约能够交易-支持连通
 */

public class MEBEntTCCRAuthCancelSubmitResultSModel extends MEBBaseResultModel<MEBEntTCCRAuthCancelSubmitResultSModel>{

    /**
     * Account ids, numbers, names and branch names for the current-account side and the
     * term-account side, copied as given.
     */
    private String currentAccountId;
    private String termAccountId;
    private String currentAccount;
    private String currentAccountName;
    private String curAccBranchName;
    private String termAccount;
    private String termAccountName;
    private String termAccBranchName;
    private String transId;
    private String businessId;
    /**
     * Deposit terms of the agreement. The amount and rate stay strings, so any arithmetic on them
     * needs explicit parsing by the caller.
     */
    private String depositType;
    private String cdPeriod;
    private String depositCurCode;
    private String depositAmount;
    private String depositMode;
    private String depositDate;
    private String rate;
    private String  autoDepositFlag;
    private String businessType;
    private String furInfo;
    private String  firstConsignDate;
    private String appointTransDate;

    /**
     * Status and result fields of the submit, including successFlag and returnCode, filled from
     * the same reply.
     */
    private String transStatus;
    private String cdNO;
    private String valueDate;
    private String dueDate;
    private String withDrawMode;
    private String withDrawAmount;
    private String successFlag;
    private String returnCode;

    /**
     * A null argument passes the cast but throws NullPointerException at the first getter call,
     * and an object of another type throws ClassCastException. No assignment reads another field,
     * so the order of the copies does not matter. Calling the method again overwrites every field
     * with the new reply.
     */
    @Override
    public MEBEntTCCRAuthCancelSubmitResultSModel parseResultModel(Object resultModel) {
        MABIIEntTCCRAuthCancelSubmitResult result = (MABIIEntTCCRAuthCancelSubmitResult) resultModel;
        appointTransDate = result.getAppointTransDate();
        autoDepositFlag = result.getAutoDepositFlag();
        businessId = result.getBusinessId();
        businessType = result.getBusinessType();
        cdNO = result.getCdNO();
        cdPeriod = result.getCdPeriod();
        curAccBranchName = result.getCurAccBranchName();
        currentAccount = result.getCurrentAccount();
        currentAccountId = result.getCurrentAccountId();
        currentAccountName = result.getCurrentAccountName();
        depositAmount = result.getDepositAmount();
        depositCurCode = result.getDepositCurCode();
        depositDate = result.getDepositDate();
        depositMode = result.getDepositMode();
        depositType = result.getDepositType();
        dueDate = result.getDueDate();
        firstConsignDate = result.getFirstConsignDate();
        furInfo = result.getFurInfo();
        rate = result.getRate();
        returnCode = result.getReturnCode();
        successFlag = result.getSuccessFlag();
        termAccBranchName = result.getTermAccBranchName();
        termAccount = result.getTermAccount();
        termAccountId = result.getTermAccountId();
        termAccountName = result.getTermAccountName();
        transId = result.getTransId();
        transStatus = result.getTransStatus();
        valueDate = result.getValueDate();
        withDrawAmount = result.getWithDrawAmount();
        withDrawMode = result.getWithDrawMode();
        // Returning this lets the caller parse and read in one expression, e.g.
        // model.parseResultModel(reply).getTransStatus().
        return this;
    }

    /**
     * Each getter just returns its stored field. It gives null before parseResultModel has run, or
     * when the reply carried no value.
     */
    public String getCurrentAccountId() {
        return currentAccountId;
    }

    public String getTermAccountId() {
        return termAccountId;
    }

    public String getCurrentAccount() {
        return currentAccount;
    }

    public String getCurrentAccountName() {
        return currentAccountName;
    }

    public String getCurAccBranchName() {
        return curAccBranchName;
    }

    public String getTermAccount() {
        return termAccount;
    }

    public String getTermAccountName() {
        return termAccountName;
    }

    public String getTermAccBranchName() {
        return termAccBranchName;
    }

    public String getTransId() {
        return transId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getCdPeriod() {
        return cdPeriod;
    }

    public String getDepositCurCode() {
        return depositCurCode;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getDepositMode() {
        return depositMode;
    }

    public String getDepositDate() {
        return depositDate;
    }

    public String getRate() {
        return rate;
    }

    public String getAutoDepositFlag() {
        return autoDepositFlag;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getFurInfo() {
        return furInfo;
    }

    public String getFirstConsignDate() {
        return firstConsignDate;
    }

    public String getAppointTransDate() {
        return appointTransDate;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getCdNO() {
        return cdNO;
    }

    public String getValueDate() {
        return valueDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getWithDrawMode() {
        return withDrawMode;
    }

    public String getWithDrawAmount() {
        return withDrawAmount;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public String getReturnCode() {
        return returnCode;
    }
}
