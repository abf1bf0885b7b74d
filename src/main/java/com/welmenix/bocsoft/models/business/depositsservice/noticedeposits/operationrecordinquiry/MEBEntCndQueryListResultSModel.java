/*
 * Turns an operation record list reply into a total count plus a list of string records, copying
 * thirteen values per item and returning this.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.operationrecordinquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryList.MABIIEntCndQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryList.MABIIListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntCndQueryListResultSModel extends
		MEBBaseResultModel<MEBEntCndQueryListResultSModel> {
	// 总条数
	public String count;
	// 数据列表
	public List<MEBListResult> list = new ArrayList<MEBListResult>();

	/**
	 * Casts the reply, which throws ClassCastException on other types, then copies count and
	 * appends one MEBListResult per reply item in order. Entries from earlier calls stay in list,
	 * and a null reply list makes the loop throw NullPointerException.
	 */
	@Override
	public MEBEntCndQueryListResultSModel parseResultModel(Object resultModel) {
		// 解析返回报文
		MABIIEntCndQueryListResult result = (MABIIEntCndQueryListResult) resultModel;
		count = result.getCount();
		List<MABIIListResult> listR = result.getList();
		for (MABIIListResult xr : listR) {
			MEBListResult r = new MEBListResult();
			r.transId = xr.getTransId();
			r.businessId = xr.getBusinessId();
			r.transType = xr.getTransType();
			r.payerActNum = xr.getPayerActNum();
			r.payeeActNum = xr.getPayeeActNum();
			r.currencyCode = xr.getCurrencyCode();
			r.trfAmt = xr.getTrfAmt();
			r.trfDate = xr.getTrfDate();
			r.transStatus = xr.getTransStatus();
			r.firstConsignDate = xr.getFirstConsignDate();
			r.isFloatRate = xr.getIsFloatRate();
			r.lastAuthDate = xr.getLastAuthDate();
			r.transModelDate = xr.getTransModelDate();
			list.add(r);
		}
		return this;
	}

	/**
	 * An inner class, not a static one, so each entry holds a reference to this result model. Code
	 * outside an instance must create one with outerInstance.new MEBListResult().
	 */
	public class MEBListResult {
		public String transId;
		public String businessId;
		public String transType;
		public String payerActNum;
		public String payeeActNum;
		public String currencyCode;
		public String trfAmt;
		public String trfDate;
		public String transStatus;
		public String firstConsignDate;
		public String isFloatRate;
		public String lastAuthDate;
		public String transModelDate;
	}

}
