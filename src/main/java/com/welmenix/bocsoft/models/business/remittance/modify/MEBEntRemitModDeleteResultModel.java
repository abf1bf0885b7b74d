/*
 * Splits a delete result into a success list and a failure list, each with its own count and
 * amount. parseResultModel casts the raw result and copies the four summary strings. It then walks
 * the success list and the failed list in turn, building one pack per entry, and returns this
 * instance. Counts and amounts are taken as reported, not recomputed, so they match
 * successList.size() or failedList.size() only if the source does.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModDelete.MABIIEntRemitModDeleteResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModDelete.MABIIFailedListResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModDelete.MABIISuccessListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRemitModDeleteResultModel extends MEBBaseResultModel<MEBEntRemitModDeleteResultModel>{
	
	public String successNum;
	
	public String successAmount;
	
	public String failedNum;
	
	public String failedAmount;
	
	public List<MEBSuccessListResModelPack> successList = new ArrayList<MEBSuccessListResModelPack>();
	
	public List<MEBFailedListResModelPack> failedList = new ArrayList<MEBFailedListResModelPack>();
	
	
	/**
	 * Success entries carry transStatus, while failure entries carry returnCode instead; neither
	 * pack has the timestamp fields that the list models use.
	 */
	public static class MEBSuccessListResModelPack {
		
		public String transId;

		public String businessId;
		
		public String payerName;

		public String payerActno;
		
		public String payeeName;
		
		public String payeeActno;

		public String amount;
		 
		public String transType;

		public String batSeq;
		 
		public String transStatus;

		public String submitDate;

	}
	
	public static class MEBFailedListResModelPack {
		
		public String transId;

		public String businessId;
		
		public String payerName;

		public String payerActno;
		
		public String payeeName;
		
		public String payeeActno;

		public String amount;
		 
		public String transType;

		public String batSeq;
		 
		public String submitDate;
		
		public String returnCode;
		
	}

	@Override
	public MEBEntRemitModDeleteResultModel parseResultModel(Object resultModel) {
		// Any other result type raises ClassCastException here.
		MABIIEntRemitModDeleteResult result = (MABIIEntRemitModDeleteResult) resultModel;
		
		this.successNum = result.getSuccessNum();
		this.successAmount = result.getSuccessAmount();
		this.failedNum = result.getFailedNum();
		this.failedAmount = result.getFailedAmount();
		
		// Both source lists must be non-null; a null success list stops parsing with
		// NullPointerException after the four summary fields are already set, and a null failed
		// list does so after successList is filled.
		List<MABIISuccessListResModel> mabSuccssList = result.getSuccessList();
		for(MABIISuccessListResModel succModel : mabSuccssList){
			MEBSuccessListResModelPack succPack = new MEBSuccessListResModelPack();
			succPack.transId = succModel.getTransId();
			succPack.businessId = succModel.getBusinessId();
			succPack.payerName = succModel.getPayerName();
			succPack.payerActno = succModel.getPayerActno();
			succPack.payeeName = succModel.getPayeeName();
			succPack.payeeActno = succModel.getPayeeActno();
			succPack.amount = succModel.getAmount();
			succPack.transType = succModel.getTransType();
			succPack.batSeq = succModel.getBatSeq();
			succPack.transStatus = succModel.getTransStatus();
			succPack.submitDate = succModel.getSubmitDate();
			
			// Entries are appended, not replaced, so parsing twice into one instance keeps the
			// earlier entries of both lists.
			this.successList.add(succPack);
		}
		
		List<MABIIFailedListResModel> mabFailedList = result.getFailedList();
		for(MABIIFailedListResModel failModel : mabFailedList){
			MEBFailedListResModelPack failPack = new MEBFailedListResModelPack();
			failPack.transId = failModel.getTransId();
			failPack.businessId = failModel.getBusinessId();
			failPack.payerName = failModel.getPayerName();
			failPack.payerActno = failModel.getPayerActno();
			failPack.payeeName = failModel.getPayeeName();
			failPack.payeeActno = failModel.getPayeeActno();
			failPack.amount = failModel.getAmount();
			failPack.transType = failModel.getTransType();
			failPack.batSeq = failModel.getBatSeq();
			failPack.submitDate = failModel.getSubmitDate();
			failPack.returnCode = failModel.getReturnCode();
			
			this.failedList.add(failPack);
		}
		
		return this;
	}
	
}
