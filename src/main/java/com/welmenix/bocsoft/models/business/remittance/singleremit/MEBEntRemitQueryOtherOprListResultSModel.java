/*
 * Turns a back-end operator-list response into a plain list. parseResultModel casts the raw object
 * to its back-end type, copies each entry's mobile and user name into a new inner record, appends
 * that record to otherOprList and then returns this same instance.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryOtherOprList.MABIIEntRemitQueryOtherOprListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryOtherOprList.MABIIOtherOprListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

//响应报文

public class MEBEntRemitQueryOtherOprListResultSModel extends MEBBaseResultModel<MEBEntRemitQueryOtherOprListResultSModel> {
	public List<MEBOtherOprListResult> otherOprList = new ArrayList<MEBOtherOprListResult>();

	/**
	 * A non-static inner class, so each record is tied to the model instance that created it.
	 */
	public class MEBOtherOprListResult{
		public String mobile;
		public String userName;
	}

	@Override
	public MEBEntRemitQueryOtherOprListResultSModel parseResultModel(Object resultModel) {
		MABIIEntRemitQueryOtherOprListResult result = (MABIIEntRemitQueryOtherOprListResult)resultModel;

		List<MABIIOtherOprListResult> oprList = result.getOtherOprList();
		// Records are appended, not replaced, so a second parse on the same instance keeps the
		// earlier records.
		for (int i = 0;i<oprList.size();i++){
			MEBOtherOprListResult eachResult = new MEBOtherOprListResult();
			eachResult.mobile = oprList.get(i).getMobile();
			eachResult.userName = oprList.get(i).getUserName();
			otherOprList.add(eachResult);
		}
		return this;
	}

}
