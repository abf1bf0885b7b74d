/*
 * Wraps a single bill id and copies it into a new MABIIEntBillCheckDownloadParams object for the
 * summary statement download request.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckDownload;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillChecklDownload.MABIIEntBillCheckDownloadParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业对账下载汇总单-接口请求
 */
public class MEBEntBillCheckDownloadParamsSModel extends MEBBaseParamsModel {

    /**
     * Defaults to an empty string, so an unset id is sent as empty rather than null.
     */
    public String billNo = "";   //	帐单id

    @Override
    public Object transformParamsModel() {
        MABIIEntBillCheckDownloadParams entBillCheckDownloadParams = new MABIIEntBillCheckDownloadParams();
        entBillCheckDownloadParams.setBillNo(this.billNo);

        return entBillCheckDownloadParams;
    }

}
