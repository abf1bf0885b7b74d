/*
 * Maps a rapid payee list response into plain records. parseResultModel casts the raw response to
 * its back-end type, copies the nine payee fields of each entry into a new MEBPayeeListResModel,
 * appends it to list and returns this. The list keeps the order of the response.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRapidPayeeList.MABIIEntRemitRapidPayeeListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRapidPayeeList.MABIIPayeeListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

//响应报文
public class MEBEntRemitRapidPayeeListResultModel extends MEBBaseResultModel<MEBEntRemitRapidPayeeListResultModel> {
	public List<MEBPayeeListResModel> list = new ArrayList<MEBPayeeListResModel>();

	/**
	 * A static nested class, so records can be built without an enclosing result model.
	 */
	public static class MEBPayeeListResModel{

		// 中行标志
		public String bocFlag;
		// 收款人开户行名称
		public String branchName;
		public String cnapsCode;
		public String payeeActno;
		public String payeeAlias;
		public String payeeId;
		public String payeeName;
		public String payeeType;
		public String smsMobile;
	}

	@Override
	public MEBEntRemitRapidPayeeListResultModel parseResultModel(Object resultModel) {
		MABIIEntRemitRapidPayeeListResult result = (MABIIEntRemitRapidPayeeListResult)resultModel;
		// The loop assumes getPayeeList gives a non-null list. An empty list leaves list
		// unchanged.
		List<MABIIPayeeListResModel> payeeListResModels = result.getPayeeList();
		for (int i = 0;i<payeeListResModels.size();i++){
			MEBPayeeListResModel payeeListResModel = new MEBPayeeListResModel();
			payeeListResModel.bocFlag = payeeListResModels.get(i).getBocFlag();
			payeeListResModel.branchName = payeeListResModels.get(i).getBranchName();
			payeeListResModel.cnapsCode = payeeListResModels.get(i).getCnapsCode();
			payeeListResModel.payeeActno = payeeListResModels.get(i).getPayeeActno();
			payeeListResModel.payeeAlias = payeeListResModels.get(i).getPayeeAlias();
			payeeListResModel.payeeId = payeeListResModels.get(i).getPayeeId();
			payeeListResModel.payeeName = payeeListResModels.get(i).getPayeeName();
			payeeListResModel.payeeType = payeeListResModels.get(i).getPayeeType();
			payeeListResModel.smsMobile = payeeListResModels.get(i).getSmsMobile();
			// Because records are appended, a second call on the same instance adds the payees
			// again after the first set.
			list.add(payeeListResModel);
		}
		return this;
	}
}
