/*
 * Collects the year, account, statement period and file type for a detailed statement download.
 * transformParamsModel copies them into a new MABIIEntBillCheckDetailDownloadParams object.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckDetailDownload;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckDetailDownload.MABIIEntBillCheckDetailDownloadParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业对账下载明细单-接口请求
 */
public class MEBEntBillCheckDetailDownloadParamsSModel extends MEBBaseParamsModel {

    /**
     * Every field starts as an empty string, so an unset field reaches the request as empty rather
     * than null.
     */
    public String billYear = "";   // 年份
    public String actNo = "";  //	帐号
    public String asPeriodNo = ""; //	对账单期号
    public String fileType = ""; //	文件类型

    @Override
    public Object transformParamsModel() {
        MABIIEntBillCheckDetailDownloadParams entBillCheckDetailDownloadParams = new MABIIEntBillCheckDetailDownloadParams();
        // billYear goes to the accYear setter; the names differ, but the value is passed
        // unchanged.
        entBillCheckDetailDownloadParams.setAccYear(billYear);
        entBillCheckDetailDownloadParams.setActNo(actNo);
        entBillCheckDetailDownloadParams.setAsPeriodNo(asPeriodNo);
        entBillCheckDetailDownloadParams.setFileType(fileType);

        return entBillCheckDetailDownloadParams;
    }

}
