/*
 * Response model for the wealth account list query. parseResultModel converts each interface-layer
 * entry into an MEBWealthAccountListResult carrying id, name, number and bank name, and appends it
 * to wealthAccountList in the order the service returned.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entWealthAccountQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entWealthAccountQuery.MABIIEntWealthAccountQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entWealthAccountQuery.MABIIWealthAccountListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 对公理财账户列表查询返回结果
 * */
public class MEBEntWealthAccountQueryResultSModel extends MEBBaseResultModel<MEBEntWealthAccountQueryResultSModel> {

	public List<MEBWealthAccountListResult> wealthAccountList = new ArrayList<MEBWealthAccountListResult>();
	public List<String> functionIdList = new ArrayList<String>();

	@Override
	public MEBEntWealthAccountQueryResultSModel parseResultModel(Object resultModel) {
		MABIIEntWealthAccountQueryResult result = (MABIIEntWealthAccountQueryResult) resultModel;
		// Entries are appended, not replaced, so a second parse into the same instance keeps the
		// earlier entries. Entries with the same wealthAccountId are also all kept, because
		// ArrayList.add does not consult the element's equals.
		for (MABIIWealthAccountListResult model : result.getWealthAccountList()) {
			// The arguments must follow the constructor's order: id, name, number, bank name.
			MEBWealthAccountListResult mebModel = new MEBWealthAccountListResult(model.getWealthAccountId(),
					model.getAccountName(), model.getAccountNo(), model.getBankName());
			this.wealthAccountList.add(mebModel);
		}
		return this;
	}
}
