/*
 * Describes a PDF download request for the EntCassBillDownload method, building the parameter
 * string and file name from one bill number.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassBillDownload;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIPdfBaseParamsReqModel;

public class MABIIEntCassBillDownloadParams extends MABIIPdfBaseParamsReqModel{

	private static final String METHOD = "EntCassBillDownload";
	
	/**
	 * Starts empty, so without setBillNo the parameter string is "billNo=" and the file name
	 * ".pdf"; with "B123" they become "billNo=B123" and "B123.pdf".
	 */
	private String billNo = "";
	
	public MABIIEntCassBillDownloadParams() {
		
	}
	
	@Override
	public String assembleString() {
		return "billNo="+billNo;
	}

	@Override
	public String assembleFileName() {
		return billNo+".pdf";
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	public void setBillNo(String billNumber){
		this.billNo = billNumber;
	}
}
