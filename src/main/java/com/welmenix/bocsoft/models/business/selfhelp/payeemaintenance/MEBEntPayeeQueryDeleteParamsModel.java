/*
 * Carries a list of strings and a token for deleting several payees in one call, and hands both
 * over unchanged to the interface request.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryDelete.MABIIEntPayeeQueryDeleteParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * @类名: MEBEntPayeeQueryDeleteParamsModel
 * @功能描述:收款人批量删除参数模型
 */
public class MEBEntPayeeQueryDeleteParamsModel extends MEBBaseParamsModel {

	public List<String> list;
	public String token;
	@Override
	public Object transformParamsModel() {
		
		MABIIEntPayeeQueryDeleteParams reqParams = new MABIIEntPayeeQueryDeleteParams();
		reqParams.setToken(token);
		// The list reference is passed through as is. It is not copied, and it is not checked here
		// for null, emptiness or duplicates.
		reqParams.setList(list);
		return reqParams;
	}

}
