/*
 * Builds the request for the system date-time query, which carries no fields: transformParamsModel
 * returns a fresh, empty MABIIPsnCommonQuerySystemDateTimeParams on each call.
 */
package com.welmenix.bocsoft.models.business.welcome;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.psnCommonQuerySystemDateTime.MABIIPsnCommonQuerySystemDateTimeParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBPsnCommonQuerySystemDateTimeParamsModel  extends MEBBaseParamsModel {

	@Override
	public Object transformParamsModel() {
		
		return new MABIIPsnCommonQuerySystemDateTimeParams();
	}

}
