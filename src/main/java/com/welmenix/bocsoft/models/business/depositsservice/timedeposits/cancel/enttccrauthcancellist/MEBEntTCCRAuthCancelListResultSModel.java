/*
 * Converts a MABIIEntTCCRAuthCancelListResult into a record count and a list of
 * MEBWaitCancelListResultModelPack entries, one per source item in source order. parseResultModel
 * stores the count, builds and fills each pack, appends it and returns this. The two getters then
 * hand back the stored count and the same list object that parsing filled. Each pack carries
 * eighteen string fields, one more than the order cancel-list entries: isFloatRate.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancellist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelList.MABIIEntTCCRAuthCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelList.MABIIWaitCancelListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntTCCRAuthCancelListResultSModel extends MEBBaseResultModel<MEBEntTCCRAuthCancelListResultSModel>{
	
	private String recordNumber;
	
	/**
	 * Initialised empty at construction and never reassigned, so callers can iterate it without a
	 * null check.
	 */
	private List<MEBWaitCancelListResultModelPack> waitCancelList = new ArrayList<MEBWaitCancelListResultModelPack>();

	/**
	 * Casting a different result type throws ClassCastException. A null waitCancelList throws
	 * NullPointerException at the loop, after recordNumber has been stored. Parsing twice into one
	 * instance appends the second batch after the first.
	 */
	@Override
	public MEBEntTCCRAuthCancelListResultSModel parseResultModel(Object result) {
		MABIIEntTCCRAuthCancelListResult mabiiEntTCCRAuthCancelListResult = (MABIIEntTCCRAuthCancelListResult)result;
		recordNumber = mabiiEntTCCRAuthCancelListResult.getRecordNumber();
		
		List<MABIIWaitCancelListResult> list = mabiiEntTCCRAuthCancelListResult.getWaitCancelList();
		for(MABIIWaitCancelListResult mabiiWaitCancelListResult:list){
			MEBWaitCancelListResultModelPack waitCancelListResult = new MEBWaitCancelListResultModelPack();
			waitCancelListResult.setAppointTransDate(mabiiWaitCancelListResult.getAppointTransDate());
			waitCancelListResult.setBusinessId(mabiiWaitCancelListResult.getBusinessId());
			waitCancelListResult.setBusinessType(mabiiWaitCancelListResult.getBusinessType());
			waitCancelListResult.setCurrentAccount(mabiiWaitCancelListResult.getCurrentAccount());
			waitCancelListResult.setDepositAmount(mabiiWaitCancelListResult.getDepositAmount());
			waitCancelListResult.setDepositCurCode(mabiiWaitCancelListResult.getDepositCurCode());
			waitCancelListResult.setFirstConsignDate(mabiiWaitCancelListResult.getFirstConsignDate());
			waitCancelListResult.setTermAccount(mabiiWaitCancelListResult.getTermAccount());
			waitCancelListResult.setTimestampNanos(mabiiWaitCancelListResult.getTimestampNanos());
			waitCancelListResult.setTimestampTime(mabiiWaitCancelListResult.getTimestampTime());
			waitCancelListResult.setTransId(mabiiWaitCancelListResult.getTransId());
			// Fields without a setter in the pack, including finalAuthDate and isFloatRate here,
			// are assigned directly; the stored value is the same either way.
			waitCancelListResult.lastDate = mabiiWaitCancelListResult.getLastDate();
			waitCancelListResult.isNeedSign = mabiiWaitCancelListResult.getIsNeedSign();
			waitCancelListResult.abnormalFlag = mabiiWaitCancelListResult.getAbnormalFlag();
			waitCancelListResult.transStatus = mabiiWaitCancelListResult.getTransStatus();
			waitCancelListResult.returnCode = mabiiWaitCancelListResult.getReturnCode();
			waitCancelListResult.finalAuthDate = mabiiWaitCancelListResult.getFinalAuthDate();
			waitCancelListResult.isFloatRate = mabiiWaitCancelListResult.getIsFloatRate();
			// For example, a source list of three items yields three packs at indexes 0 to 2 in
			// the same order. An empty list adds none and leaves recordNumber as the only change.
			waitCancelList.add(waitCancelListResult);
		}
		return this;
	}

	public String getRecordNumber() {
		return recordNumber;
	}

	/**
	 * Returns the internal list itself, so adding or removing through it changes what later
	 * callers see.
	 */
	public List<MEBWaitCancelListResultModelPack> getWaitCancelList() {
		return waitCancelList;
	}


	/**
	 * Holder for one entry. All eighteen fields are public, and only eleven have setters, matching
	 * the setter calls made in parseResultModel.
	 */
	public static class MEBWaitCancelListResultModelPack{
		
		public String transId;
		
		public String businessId;
		
		public String businessType;
		
		public String currentAccount;
		
		public String termAccount;
		
		public String depositAmount;
		
		public String depositCurCode;
		
		public String firstConsignDate;
		
		public String appointTransDate;
		
		public String finalAuthDate;
		
		public String timestampTime;
		
		public String timestampNanos;
		
		public String lastDate;
		
		public String isNeedSign;
		
		public String abnormalFlag;
		
		public String transStatus;
		
		public String returnCode;
		
		public String isFloatRate;


		public void setTransId(String transId) {
			this.transId = transId;
		}


		public void setBusinessId(String businessId) {
			this.businessId = businessId;
		}


		public void setTermAccount(String termAccount) {
			this.termAccount = termAccount;
		}


		public void setCurrentAccount(String currentAccount) {
			this.currentAccount = currentAccount;
		}


		public void setDepositCurCode(String depositCurCode) {
			this.depositCurCode = depositCurCode;
		}


		public void setDepositAmount(String depositAmount) {
			this.depositAmount = depositAmount;
		}


		public void setFirstConsignDate(String firstConsignDate) {
			this.firstConsignDate = firstConsignDate;
		}


		public void setAppointTransDate(String appointTransDate) {
			this.appointTransDate = appointTransDate;
		}


		public void setBusinessType(String businessType) {
			this.businessType = businessType;
		}


		public void setTimestampTime(String timestampTime) {
			this.timestampTime = timestampTime;
		}


		public void setTimestampNanos(String timestampNanos) {
			this.timestampNanos = timestampNanos;
		}

	}
	
}
