/*
 * Turns a MABIIEntTCCROrderCancelListResult into a record count and a list of
 * MEBWaitCancelListResultPack entries. parseResultModel reads the count, walks the source's
 * waitCancelList in order and builds one pack per item, then returns this. Each pack gets
 * seventeen string fields, copied by setter or by direct assignment. Callers read the outcome
 * through getRecordNumber and getWaitCancelList. The list returned is the internal list itself, so
 * changes made through it show up in later reads.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccordercancellist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelList.MABIIEntTCCROrderCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelList.MABIIWaitCancelListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntTCCROrderCancelListResultSModel extends
		MEBBaseResultModel<MEBEntTCCROrderCancelListResultSModel> {

	/**
	 * Holds the raw string from the source; it is not checked against the number of entries in
	 * waitCancelList.
	 */
	private String recordNumber;

	/**
	 * Created empty with the object and never reassigned, so getWaitCancelList returns a list even
	 * before parsing.
	 */
	private List<MEBWaitCancelListResultPack> waitCancelList = new ArrayList<MEBWaitCancelListResultPack>();

	/**
	 * A second call appends its entries after those already held, while recordNumber is
	 * overwritten. If the source list is null, the for-each throws NullPointerException after
	 * recordNumber has already been set.
	 */
	@Override
	public MEBEntTCCROrderCancelListResultSModel parseResultModel(Object result) {
		MABIIEntTCCROrderCancelListResult mabiiEntTCCROrderCancelListResult = (MABIIEntTCCROrderCancelListResult) result;
		recordNumber = mabiiEntTCCROrderCancelListResult.getRecordNumber();

		List<MABIIWaitCancelListResult> list = mabiiEntTCCROrderCancelListResult
				.getWaitCancelList();
		// Output order matches source order. An empty source list adds nothing and leaves
		// waitCancelList as it was.
		for (MABIIWaitCancelListResult mabiiWaitCancelListResult : list) {
			// A new pack is made on each pass, so no two entries share state.
			MEBWaitCancelListResultPack waitCancelListResultModelPack = new MEBWaitCancelListResultPack();
			waitCancelListResultModelPack
					.setAppointTransDate(mabiiWaitCancelListResult
							.getAppointTransDate());
			waitCancelListResultModelPack.setBusinessId(mabiiWaitCancelListResult
					.getBusinessId());
			waitCancelListResultModelPack.setBusinessType(mabiiWaitCancelListResult
					.getBusinessType());
			waitCancelListResultModelPack.setCurrentAccount(mabiiWaitCancelListResult
					.getCurrentAccount());
			waitCancelListResultModelPack.setDepositAmount(mabiiWaitCancelListResult
					.getDepositAmount());
			waitCancelListResultModelPack.setDepositCurCode(mabiiWaitCancelListResult
					.getDepositCurCode());
			waitCancelListResultModelPack.setFinalAuthDate(mabiiWaitCancelListResult
					.getFinalAuthDate());
			waitCancelListResultModelPack
					.setFirstConsignDate(mabiiWaitCancelListResult
							.getFirstConsignDate());
			waitCancelListResultModelPack.setTermAccount(mabiiWaitCancelListResult
					.getTermAccount());
			waitCancelListResultModelPack.setTimestampNanos(mabiiWaitCancelListResult
					.getTimestampNanos());
			waitCancelListResultModelPack.setTimestampTime(mabiiWaitCancelListResult
					.getTimestampTime());
			waitCancelListResultModelPack.setTransId(mabiiWaitCancelListResult
					.getTransId());
			// The last five fields have no setter in the pack, so they are assigned directly; the
			// stored value is the same as a setter would give.
			waitCancelListResultModelPack.lastDate = mabiiWaitCancelListResult
					.getLastDate();
			waitCancelListResultModelPack.isNeedSign = mabiiWaitCancelListResult
					.getIsNeedSign();
			waitCancelListResultModelPack.abnormalFlag = mabiiWaitCancelListResult
					.getAbnormalFlag();
			waitCancelListResultModelPack.transStatus = mabiiWaitCancelListResult
					.getTransStatus();
			waitCancelListResultModelPack.returnCode = mabiiWaitCancelListResult
					.getReturnCode();
			waitCancelList.add(waitCancelListResultModelPack);
		}
		return this;
	}

	/**
	 * Plain holder for one entry. Every field is public, and setters exist only for the twelve
	 * fields that parseResultModel copies through them.
	 */
	public static class MEBWaitCancelListResultPack {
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

		public void setFinalAuthDate(String finalAuthDate) {
			this.finalAuthDate = finalAuthDate;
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

	public String getRecordNumber() {
		return recordNumber;
	}

	/**
	 * Hands out the live internal list rather than a copy.
	 */
	public List<MEBWaitCancelListResultPack> getWaitCancelList() {
		return waitCancelList;
	}

}
