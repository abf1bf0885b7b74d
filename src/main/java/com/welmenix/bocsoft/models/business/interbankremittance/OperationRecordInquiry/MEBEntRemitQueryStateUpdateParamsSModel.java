/*
 * Builds the request that sets the query status of a group of remittance transactions. The caller
 * fills the status flag and the list of transaction ids, and transformParamsModel places both in a
 * new MABIIEntRemitQueryStateUpdateParams.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.OperationRecordInquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryStateUpdate.MABIIEntRemitQueryStateUpdateParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

public class MEBEntRemitQueryStateUpdateParamsSModel extends MEBBaseParamsModel {
	/**
	 * 查询状态(1--未查询，2--已查询){String}
	 */
	public String queryStatusFlag;
	/**
	 * 交易号列表{List<String>}
	 */
	public List<String> transIdList;
	@Override
	public MABIIEntRemitQueryStateUpdateParams transformParamsModel(){
		MABIIEntRemitQueryStateUpdateParams mABIIEntRemitQueryStateUpdateParams = new MABIIEntRemitQueryStateUpdateParams();
		mABIIEntRemitQueryStateUpdateParams.setQueryStatusFlag(queryStatusFlag);
		mABIIEntRemitQueryStateUpdateParams.setTransIdList(transIdList);
		return  mABIIEntRemitQueryStateUpdateParams;
	}
}
