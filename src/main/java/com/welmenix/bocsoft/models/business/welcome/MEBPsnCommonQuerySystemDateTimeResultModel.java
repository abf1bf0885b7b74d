/*
 * Reads the server date and time from the system date-time query result into the string field
 * dataTime.
 */
package com.welmenix.bocsoft.models.business.welcome;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.psnCommonQuerySystemDateTime.MABIIPsnCommonQuerySystemDateTimeResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBPsnCommonQuerySystemDateTimeResultModel extends MEBBaseResultModel<MEBPsnCommonQuerySystemDateTimeResultModel>{
	
	public String dataTime;
	
	@Override
	public MEBPsnCommonQuerySystemDateTimeResultModel parseResultModel(Object obj){
		
		MABIIPsnCommonQuerySystemDateTimeResult result = (MABIIPsnCommonQuerySystemDateTimeResult)obj;
		// Stores the service's string unchanged and returns this, so a repeated call replaces the
		// earlier value.
		this.dataTime = result.getDateTme();
		return this;
		
	}

}
