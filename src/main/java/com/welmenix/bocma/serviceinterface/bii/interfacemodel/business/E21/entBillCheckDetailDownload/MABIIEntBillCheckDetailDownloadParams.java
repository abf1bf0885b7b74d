/*
 * Builds the request for the EntBillCheckDetailDownload call, which fetches a bill as a PDF. Four
 * string fields start empty and are filled through the setters. The two overridden assemble
 * methods then turn them into a request string and a local file name. An unset field therefore
 * adds nothing to either string, and is never null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckDetailDownload;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIPdfBaseParamsReqModel;

/**
 * Function: 企业网银账单下载请求报文. <br/>
 *
 */

public class MABIIEntBillCheckDetailDownloadParams extends MABIIPdfBaseParamsReqModel {

    private static final String METHOD = "EntBillCheckDetailDownload";// 接口名称

    // 账单年份
    private String billYear = "";
    // 账号
    private String actNo = "";
    // 对账单期数
    private String asPeriodNo = "";
    // 文件类型
    private String fileType = "";


    public MABIIEntBillCheckDetailDownloadParams() {
    }

    // 组装文件流对应的文件名
    @Override
    public String assembleFileName() {
        // The file name is the four values joined with no separator, then ".pdf". For example,
        // billYear "Y", actNo "A", asPeriodNo "P" and fileType "F" give "YAPF.pdf".
        StringBuffer sb = new StringBuffer();
        sb.append(billYear);
        sb.append(actNo);
        sb.append(asPeriodNo);
        sb.append(fileType);
        sb.append(".pdf");
        return sb.toString();
    }

    // 组装文件请求的参数
    @Override
    public String assembleString() {
        StringBuffer sb = new StringBuffer();
        // Pairs are joined by "&" with no trailing "&". Values are appended exactly as given. For
        // example, with only actNo "A" set, the result is
        // "billYear=&actNo=A&asPeriodNo=&fileType=".
        sb.append("billYear=" + billYear + "&");
        sb.append("actNo=" + actNo + "&");
        sb.append("asPeriodNo=" + asPeriodNo + "&");
        sb.append("fileType=" + fileType);
        return sb.toString();
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    public void setAsPeriodNo(String asPeriodNo) {
        this.asPeriodNo = asPeriodNo;
    }

    /**
     * Despite its name, this setter fills billYear, which is the value sent under the billYear key
     * and placed first in the file name.
     */
    public void setAccYear(String accYear) {
        this.billYear = accYear;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setActNo(String actNo) {
        this.actNo = actNo;
    }
}
