/*
 * Carries a welcome message and a token for the welcome info set request.
 */
package com.welmenix.bocsoft.models.business.welcome;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entWelcomeInfoSet.MABIIEntWelcomeInfoSetParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBWelcomeInfoSetUIParamsModel extends MEBBaseParamsModel {

	public String welcomeMsg ;
	
	public String token;
	
	@Override
	public Object transformParamsModel() {
		
		// A new params object is built on each call from the current field values, so both fields
		// must be set before this is called.
		MABIIEntWelcomeInfoSetParams model = new MABIIEntWelcomeInfoSetParams();
		model.setWelcomeMsg(welcomeMsg);
		model.setToken(token);
		return model;
	}

}
