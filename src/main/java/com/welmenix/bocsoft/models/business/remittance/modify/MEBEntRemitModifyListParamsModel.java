/*
 * Carries paging input for the modify-list query; transformParamsModel copies startIndex and
 * pageSize, both as strings, into a new MABIIEntRemitModifyListParams without checking or
 * defaulting them.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModifyList.MABIIEntRemitModifyListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntRemitModifyListParamsModel extends MEBBaseParamsModel {

	public String startIndex;

	public String pageSize;

	@Override
	public Object transformParamsModel() {
		MABIIEntRemitModifyListParams params = new MABIIEntRemitModifyListParams();

		params.setStartIndex(this.startIndex);
		params.setPageSize(this.pageSize);
		return params;
	}
}
