/*
 * Holds the detail reply for one entry of the cancel list. parseResultModel casts the raw reply to
 * MABIIEntTCCRCancelListDetailResult, copies each value into the same-named public field and
 * returns this object. The fields are public and most also have a getter and setter, so a caller
 * can read or overwrite them directly after parsing, and a later parse overwrites any such change.
 * Compared with the submit reply model in this document, it adds finalAuthDate, the floating-rate
 * data and lastDate, and carries no successFlag. All values stay raw strings.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrcancellistdetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRCancelListDetail.MABIIEntTCCRCancelListDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * @描述：定期存款－定活通解约列表明细查询-支持连通
 */

public class MEBEntTCCRCancelListDetailResultSModel extends MEBBaseResultModel<MEBEntTCCRCancelListDetailResultSModel> {
	/**
	 * These fields are public and mutable, so any holder of the object can change them without the
	 * setters. Their values reflect the last write, which is not necessarily the reply.
	 */
	public String currentAccountId;
	public String termAccountId;
	public String currentAccount;
	public String currentAccountName;
	public String curAccBranchName;
	public String termAccount;
	public String termAccountName;
	public String termAccBranchName;
	public String transId;
	public String businessId;
	public String depositType;
	public String cdPeriod;
	public String depositCurCode;
	public String depositAmount;
	public String depositMode;
	public String depositDate;
	public String rate;
	public String  autoDepositFlag;
	public String businessType;
	public String furInfo;
	public String  firstConsignDate;
	public String appointTransDate;
	public String finalAuthDate;
	public String transStatus;
	public String cdNO;
	public String valueDate;
	public String dueDate;
	public String withDrawMode;
	public String withDrawAmount;
	public String returnCode;
	/**
	 * The fields from isFloatRate through floatValue have no getter or setter, so code reaches
	 * them only as public fields. parseResultModel still fills them.
	 */
	public String isFloatRate;//是否浮动利率
	public String dueHandleMode;//约定到期处理方式
    public String lowLimit;
    public String highLimit;
    public String rateDate;
    public String rateMode;
    public String floatValue;
    /**
     * Unlike the seven fields just above it, lastDate has both a getter and a setter.
     */
    public String lastDate;


	/**
	 * Copies all 38 fields from the reply. rate is copied late, after the floating-rate values,
	 * but no assignment reads another field, so the order does not change the result. A null
	 * argument passes the cast and then throws NullPointerException at the first getter call, and
	 * any other type throws ClassCastException.
	 */
	@Override
	public MEBEntTCCRCancelListDetailResultSModel parseResultModel(Object resultModel) {
		MABIIEntTCCRCancelListDetailResult merldr= (MABIIEntTCCRCancelListDetailResult) resultModel ;
		currentAccountId=merldr.getCurrentAccountId();
		termAccountId=merldr.getTermAccountId();
		currentAccount=merldr.getCurrentAccount();
		currentAccountName=merldr.getCurrentAccountName();
		curAccBranchName=merldr.getCurAccBranchName();
		termAccount=merldr.getTermAccount();
		termAccountName=merldr.getTermAccountName();
		termAccBranchName=merldr.getTermAccBranchName();
		transId=merldr.getTransId();
		businessId=merldr.getBusinessId();
		depositType=merldr.getDepositType();
		cdPeriod=merldr.getCdPeriod();
		depositCurCode=merldr.getDepositCurCode();
		depositAmount=merldr.getDepositAmount();
		depositMode=merldr.getDepositMode();
		depositDate=merldr.getDepositDate();
		autoDepositFlag=merldr.getAutoDepositFlag();
		businessType=merldr.getBusinessType();
		furInfo=merldr.getFurInfo();
		firstConsignDate=merldr.getFirstConsignDate();
		appointTransDate=merldr.getAppointTransDate();
		finalAuthDate=merldr.getFinalAuthDate();
		transStatus=merldr.getTransStatus();
		cdNO=merldr.getCdNO();
		valueDate=merldr.getValueDate();
		dueDate=merldr.getDueDate();
		withDrawMode=merldr.getWithDrawMode();
		withDrawAmount=merldr.getWithDrawAmount();
		isFloatRate=merldr.getIsFloatRate();
		dueHandleMode=merldr.getDueHandleMode();
		lowLimit=merldr.getLowLimit();
		highLimit=merldr.getHighLimit();
		rateDate=merldr.getRateDate();
		rateMode=merldr.getRateMode();
		floatValue=merldr.getFloatValue();
		rate=merldr.getRate();
		lastDate=merldr.getLastDate();
		returnCode=merldr.getReturnCode();



		// Returning this allows chaining, e.g. new
		// MEBEntTCCRCancelListDetailResultSModel().parseResultModel(reply).getDueDate().
		return this;
	}

	/**
	 * The accessor pairs only read or write the public field with no checks, so a null or empty
	 * string is stored as given.
	 */
	public String getCurrentAccountId() {
		return currentAccountId;
	}

	public void setCurrentAccountId(String currentAccountId) {
		this.currentAccountId = currentAccountId;
	}

	public String getTermAccountId() {
		return termAccountId;
	}

	public void setTermAccountId(String termAccountId) {
		this.termAccountId = termAccountId;
	}

	public String getCurrentAccount() {
		return currentAccount;
	}

	public void setCurrentAccount(String currentAccount) {
		this.currentAccount = currentAccount;
	}

	public String getCurrentAccountName() {
		return currentAccountName;
	}

	public void setCurrentAccountName(String currentAccountName) {
		this.currentAccountName = currentAccountName;
	}

	public String getCurAccBranchName() {
		return curAccBranchName;
	}

	public void setCurAccBranchName(String curAccBranchName) {
		this.curAccBranchName = curAccBranchName;
	}

	public String getTermAccount() {
		return termAccount;
	}

	public void setTermAccount(String termAccount) {
		this.termAccount = termAccount;
	}

	public String getTermAccountName() {
		return termAccountName;
	}

	public void setTermAccountName(String termAccountName) {
		this.termAccountName = termAccountName;
	}

	public String getTermAccBranchName() {
		return termAccBranchName;
	}

	public void setTermAccBranchName(String termAccBranchName) {
		this.termAccBranchName = termAccBranchName;
	}

	public String getTransId() {
		return transId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getBusinessId() {
		return businessId;
	}

	public void setBusinessId(String businessId) {
		this.businessId = businessId;
	}

	public String getDepositType() {
		return depositType;
	}

	public void setDepositType(String depositType) {
		this.depositType = depositType;
	}

	public String getCdPeriod() {
		return cdPeriod;
	}

	public void setCdPeriod(String cdPeriod) {
		this.cdPeriod = cdPeriod;
	}

	public String getDepositCurCode() {
		return depositCurCode;
	}

	public void setDepositCurCode(String depositCurCode) {
		this.depositCurCode = depositCurCode;
	}

	public String getDepositAmount() {
		return depositAmount;
	}

	public void setDepositAmount(String depositAmount) {
		this.depositAmount = depositAmount;
	}

	public String getDepositMode() {
		return depositMode;
	}

	public void setDepositMode(String depositMode) {
		this.depositMode = depositMode;
	}

	public String getDepositDate() {
		return depositDate;
	}

	public void setDepositDate(String depositDate) {
		this.depositDate = depositDate;
	}

	public String getRate() {
		return rate;
	}

	/**
	 * setRate replaces the copied rate without touching the floating-rate fields, which keep their
	 * parsed values.
	 */
	public void setRate(String rate) {
		this.rate = rate;
	}


	/**
	 * The lastDate and returnCode accessors sit out of field order here, but they behave like the
	 * rest.
	 */
	public String getLastDate() {
		return lastDate;
	}

	public void setLastDate(String lastDate) {
		this.lastDate = lastDate;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public String getAutoDepositFlag() {
		return autoDepositFlag;
	}

	public void setAutoDepositFlag(String autoDepositFlag) {
		this.autoDepositFlag = autoDepositFlag;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getFurInfo() {
		return furInfo;
	}

	public void setFurInfo(String furInfo) {
		this.furInfo = furInfo;
	}

	public String getFirstConsignDate() {
		return firstConsignDate;
	}

	public void setFirstConsignDate(String firstConsignDate) {
		this.firstConsignDate = firstConsignDate;
	}

	public String getAppointTransDate() {
		return appointTransDate;
	}

	public void setAppointTransDate(String appointTransDate) {
		this.appointTransDate = appointTransDate;
	}

	/**
	 * finalAuthDate exists only in this detail reply and not in the submit reply model. Code that
	 * moves data between the two models must handle its absence.
	 */
	public String getFinalAuthDate() {
		return finalAuthDate;
	}

	public void setFinalAuthDate(String finalAuthDate) {
		this.finalAuthDate = finalAuthDate;
	}

	public String getTransStatus() {
		return transStatus;
	}

	public void setTransStatus(String transStatus) {
		this.transStatus = transStatus;
	}

	public String getCdNO() {
		return cdNO;
	}

	public void setCdNO(String cdNO) {
		this.cdNO = cdNO;
	}

	public String getValueDate() {
		return valueDate;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public String getWithDrawMode() {
		return withDrawMode;
	}

	public void setWithDrawMode(String withDrawMode) {
		this.withDrawMode = withDrawMode;
	}

	public String getWithDrawAmount() {
		return withDrawAmount;
	}

	public void setWithDrawAmount(String withDrawAmount) {
		this.withDrawAmount = withDrawAmount;
	}

}
