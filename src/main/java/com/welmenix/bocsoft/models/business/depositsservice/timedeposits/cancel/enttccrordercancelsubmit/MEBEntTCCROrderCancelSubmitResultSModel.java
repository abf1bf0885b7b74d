/*
 * Maps the service reply of the cancel-confirm call into a flat model of account, deposit, date
 * and status strings. parseResultModel casts the reply to MABIIEntTCCROrderCancelSubmitResult,
 * copies each of its values into the private field of the same name, and returns this instance.
 * After that, the getters are the only read path. No value is converted or defaulted here, so
 * whatever the service sent, including null, reaches callers unchanged.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrordercancelsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelSubmit.MABIIEntTCCROrderCancelSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 预约提前支取章节 撤销点确认 结果
 */
public class MEBEntTCCROrderCancelSubmitResultSModel extends MEBBaseResultModel<MEBEntTCCROrderCancelSubmitResultSModel> {

    /**
     * Expects data to be a MABIIEntTCCROrderCancelSubmitResult, and any other type fails with
     * ClassCastException at the cast. A null data passes the cast but fails at the first getter
     * call. Returning this lets the caller parse and read in one expression.
     */
    @Override
    public MEBEntTCCROrderCancelSubmitResultSModel parseResultModel(Object data) {

        MABIIEntTCCROrderCancelSubmitResult entTCCROrderCancelSubmitResultModel = (MABIIEntTCCROrderCancelSubmitResult) data;
        // Every field is assigned on each parse, so parsing again on the same instance overwrites
        // all earlier values rather than mixing old and new ones.
        this.appointTransDate = entTCCROrderCancelSubmitResultModel.getAppointTransDate();
        this.autoDepositFlag = entTCCROrderCancelSubmitResultModel.getAutoDepositFlag();
        this.businessId = entTCCROrderCancelSubmitResultModel.getBusinessId();
        this.businessType = entTCCROrderCancelSubmitResultModel.getBusinessType();
        this.cdNO = entTCCROrderCancelSubmitResultModel.getCdNO();
        this.cdPeriod = entTCCROrderCancelSubmitResultModel.getCdPeriod();
        this.curAccBranchName = entTCCROrderCancelSubmitResultModel.getCurAccBranchName();
        this.currentAccount = entTCCROrderCancelSubmitResultModel.getCurrentAccount();
        this.currentAccountId = entTCCROrderCancelSubmitResultModel.getCurrentAccountId();
        this.currentAccountName = entTCCROrderCancelSubmitResultModel.getCurrentAccountName();
        // The amount is taken as raw text, unlike the detail result model in the modify package,
        // which normalises amounts through getMoney.
        this.depositAmount = entTCCROrderCancelSubmitResultModel.getDepositAmount();
        this.depositCurCode = entTCCROrderCancelSubmitResultModel.getDepositCurCode();
        this.depositDate = entTCCROrderCancelSubmitResultModel.getDepositDate();
        this.depositMode = entTCCROrderCancelSubmitResultModel.getDepositMode();
        this.depositType = entTCCROrderCancelSubmitResultModel.getDepositType();
        this.dueDate = entTCCROrderCancelSubmitResultModel.getDueDate();
        this.finalAuthDate = entTCCROrderCancelSubmitResultModel.getFinalAuthDate();
        this.firstConsignDate = entTCCROrderCancelSubmitResultModel.getFirstConsignDate();
        this.furInfo = entTCCROrderCancelSubmitResultModel.getFurInfo();
        this.rate = entTCCROrderCancelSubmitResultModel.getRate();
        this.returnCode = entTCCROrderCancelSubmitResultModel.getReturnCode();
        // successFlag and returnCode stay as the service's strings; nothing here turns them into a
        // boolean, so callers compare the text themselves.
        this.successFlag = entTCCROrderCancelSubmitResultModel.getSuccessFlag();
        this.termAccBranchName = entTCCROrderCancelSubmitResultModel.getTermAccBranchName();
        this.termAccount = entTCCROrderCancelSubmitResultModel.getTermAccount();
        this.termAccountId = entTCCROrderCancelSubmitResultModel.getTermAccountId();
        this.termAccountName = entTCCROrderCancelSubmitResultModel.getTermAccountName();
        this.transId = entTCCROrderCancelSubmitResultModel.getTransId();
        this.transStatus = entTCCROrderCancelSubmitResultModel.getTransStatus();
        this.valueDate = entTCCROrderCancelSubmitResultModel.getValueDate();
        this.withDrawAmount = entTCCROrderCancelSubmitResultModel.getWithDrawAmount();
        this.withDrawMode = entTCCROrderCancelSubmitResultModel.getWithDrawMode();

        // Returns the same instance that was just filled, not a new object.
        return this;
    }

    // 结果参数集合
    private String appointTransDate;
    private String autoDepositFlag;
    private String businessId;
    private String businessType;
    private String cdNO;
    private String cdPeriod;
    private String curAccBranchName;
    private String currentAccount;
    private String currentAccountId;
    private String currentAccountName;
    private String depositAmount;
    private String depositCurCode;
    private String depositDate;
    private String depositMode;
    private String depositType;
    private String dueDate;
    private String finalAuthDate;
    private String firstConsignDate;
    private String furInfo;
    private String rate;
    private String returnCode;
    private String successFlag;
    private String termAccBranchName;
    private String termAccount;
    private String termAccountId;
    private String termAccountName;
    private String transId;
    private String transStatus;
    private String valueDate;
    private String withDrawAmount;
    private String withDrawMode;

    /**
     * Plain getters with no defaulting: a value missing from the service reply reads back as null.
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

    public String getFinalAuthDate() {
        return finalAuthDate;
    }

    /**
     * The status is returned as the service's code string, and this class gives it no meaning of
     * its own.
     */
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

    /**
     * Returned unchanged from the reply; callers decide what a given flag value means.
     */
    public String getSuccessFlag() {
        return successFlag;
    }

    public String getReturnCode() {
        return returnCode;
    }
}
