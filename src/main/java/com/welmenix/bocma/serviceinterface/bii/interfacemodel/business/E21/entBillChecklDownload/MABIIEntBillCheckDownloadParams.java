/*
 * Describes the PDF download of one reconciliation statement, where billNo alone forms the request
 * string and the saved file name.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillChecklDownload;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIPdfBaseParamsReqModel;

/**
 * 企业对账单下载(E21)
 *
 */
public class MABIIEntBillCheckDownloadParams extends MABIIPdfBaseParamsReqModel
{
	/**
	 * 账户序号16位
	 */
	private String billNo = "";

	/** 获取接口调用方法**/
	@Override
	public String getMethod()
	{
		return METHOD_ENTRBILLCHECKDOWNLOAD;
	}

	@Override
	public String assembleString() {
		// Plain concatenation with no encoding: billNo 1234 gives billNo=1234, and the default
		// empty value gives billNo=.
		return "billNo="+billNo;
	}

	/**根据billNo组装文件名称**/
	@Override
	public String assembleFileName() {
		return billNo+".pdf";
	}

	public void setBillNo(String billNo)
	{
		this.billNo = billNo;
	}

	//接口Method
	private static final String METHOD_ENTRBILLCHECKDOWNLOAD="EntBillCheckDownload";

}
