/*
 * Converts a cancel-list query result from the interface layer into this model's public fields.
 * parseResultModel casts the raw result and copies its total count. It then turns each transaction
 * entry into a MEBTransListResModelPack, appends it to transList and returns this same instance so
 * the call can be chained. All values, including amounts and timestamps, stay as the strings
 * received; nothing is parsed, checked or converted.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList.MABIIEntRemitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList.MABIITransListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRemitCancelListResultModel extends
		MEBBaseResultModel<MEBEntRemitCancelListResultModel> {

	public String totalNum;

	/**
	 * Starts empty and is filled only by parseResultModel, which appends rather than replaces, so
	 * entries keep the order of the source list and accumulate if parsing runs more than once on
	 * one instance.
	 */
	public List<MEBTransListResModelPack> transList = new ArrayList<MEBTransListResModelPack>();

	public static class MEBTransListResModelPack {
		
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
	public MEBEntRemitCancelListResultModel parseResultModel(Object resultModel) {
		// A resultModel of any other type raises ClassCastException here, before any field is
		// touched.
		MABIIEntRemitCancelListResult result = (MABIIEntRemitCancelListResult) resultModel;

		this.totalNum = result.getTotalNum();

		List<MABIITransListResModel> mabTransList = result.getTransList();
		// The source list must be non-null, or the loop throws NullPointerException after totalNum
		// is already set; an empty list leaves transList empty.
		for (MABIITransListResModel resModel : mabTransList) {
			MEBTransListResModelPack item = new MEBTransListResModelPack();
			item.transId = resModel.getTransId();
			item.businessId = resModel.getBusinessId();
			item.payerName = resModel.getPayerName();
			item.payerActno = resModel.getPayerActno();
			item.payeeName = resModel.getPayeeName();
			item.payeeActno = resModel.getPayeeActno();
			item.amount = resModel.getAmount();
			item.transType = resModel.getTransType();
			item.batSeq = resModel.getBatSeq();
			item.transStatus = resModel.getTransStatus();
			item.timestampTime = resModel.getTimestampTime();
			item.timestampNanos = resModel.getTimestampNanos();

			transList.add(item);
		}
		return this;
	}

}
