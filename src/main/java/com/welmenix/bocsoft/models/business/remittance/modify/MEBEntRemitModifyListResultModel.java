/*
 * Converts a modify-list query result into this model. parseResultModel casts the raw result and
 * copies its total count. It then builds one MEBTransListResModelPack per source entry, appends
 * each to transList and returns this instance. The nested pack mirrors the cancel-list pack field
 * for field, but it is a separate type built from the modify-list interface model.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModifyList.MABIIEntRemitModifyListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModifyList.MABIITransListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRemitModifyListResultModel extends MEBBaseResultModel<MEBEntRemitModifyListResultModel>{
	
	public String totalNum;
	
	/**
	 * Starts empty and is only appended to, so source order is kept and a second parse on one
	 * instance adds to the earlier entries.
	 */
	public List<MEBTransListResModelPack> transList = new ArrayList<MEBTransListResModelPack>();
	
	public static class MEBTransListResModelPack{
		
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
		
		public String timestampTime;
		
		public String timestampNanos;
	}
	
	@Override
	public MEBEntRemitModifyListResultModel parseResultModel(Object resultModel) {
		// A resultModel of another type raises ClassCastException here.
		MABIIEntRemitModifyListResult result = (MABIIEntRemitModifyListResult)resultModel;
		this.totalNum = result.getTotalNum();
		
		List<MABIITransListResModel> models = result.getTransList();
		// The source list must be non-null, or NullPointerException follows once totalNum is set;
		// an empty list leaves transList empty.
		for(MABIITransListResModel iResModel : models){
			MEBTransListResModelPack item = new MEBTransListResModelPack();
			item.transId=iResModel.getTransId();
			item.businessId=iResModel.getBusinessId();
			item.payerName=iResModel.getPayerName();
			item.payerActno=iResModel.getPayerActno();
			item.payeeName=iResModel.getPayeeName();
			item.payeeActno=iResModel.getPayeeActno();
			item.amount=iResModel.getAmount();
			item.transType=iResModel.getTransType();
			item.batSeq=iResModel.getBatSeq();
			item.transStatus=iResModel.getTransStatus();
			item.timestampTime=iResModel.getTimestampTime();
			item.timestampNanos=iResModel.getTimestampNanos();
			
			this.transList.add(item);
		}
		return this;
	}

}
