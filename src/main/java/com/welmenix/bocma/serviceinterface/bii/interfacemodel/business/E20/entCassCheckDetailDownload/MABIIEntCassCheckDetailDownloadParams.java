/*
 * Builds the request for downloading a statement detail file. Callers fill six string fields
 * through the setters. assembleString joins those fields into a query string that ends in ".pdf",
 * and assembleFileName joins the same values into a local file name. getMethod returns a fixed
 * method name.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckDetailDownload;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIPdfBaseParamsReqModel;

public class MABIIEntCassCheckDetailDownloadParams extends MABIIPdfBaseParamsReqModel {
    //账户托管对账单明细文件下载

    /**
     * method
     */
    private static final String METHOD = "EntCassCheckDetailDownload";

    private String billNo = "";//否账单编号
    private String accountNo = "";//否账号
    private String asPeriodNo = "";//否阶段
    private String accYear = "";//否年份
    private String fileType = "";//否文件类型1 – Excel文件2 – Pdf文件
    private String endDate = "";//否截止日期2012-02-06

    @Override
    public String assembleString() {//用来发送网络请求后端文件类型链接的
        // billNo is the only optional part. It is written out only when it is neither null nor
        // empty. The other five fields are always appended. An empty field gives an empty value
        // such as "asPeriodNo=", and a null field is written as the text "null".
        String _billNo = "";
        if (billNo != null && !"".equals(billNo))
            _billNo = "billNo=" + billNo;
        StringBuffer returnValue = new StringBuffer();
        if (!"".equals(_billNo)) {
            returnValue.append(_billNo);
            returnValue.append("&");
        }

        // Example: billNo "", accountNo "A1", asPeriodNo "2", accYear "Y", fileType "2" and
        // endDate "E" give "accountNo=A1&asPeriodNo=2&accYear=Y&fileType=2&endDate=E.pdf".
        returnValue.append("accountNo=" + accountNo);

        returnValue.append("&asPeriodNo=" + asPeriodNo);
        returnValue.append("&accYear=" + accYear);
        returnValue.append("&fileType=" + fileType);
        returnValue.append("&endDate=" + endDate);
        // The suffix is attached straight after the endDate value, with no separator, whatever
        // fileType holds.
        returnValue.append(".pdf");

        return returnValue.toString();
    }

    @Override
    public String assembleFileName() {//用来设置保存文件夹里面的文件名称
        // The values are joined with no separators. For example, billNo "B", accountNo "A1",
        // asPeriodNo "2", accYear "Y", fileType "2" and endDate "E" give "BA12Y2E". A null billNo
        // is skipped, but any other null field becomes "null".
        StringBuffer sb = new StringBuffer();
        if (billNo != null)
            sb.append(billNo);
        sb.append(accountNo);
        sb.append(asPeriodNo);
        sb.append(accYear);
        sb.append(fileType);
        sb.append(endDate);
        return sb.toString();
    }

    /**
     * @return 获取method
     */
    @Override
    public String getMethod() {
        return METHOD;
    }


    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAsPeriodNo(String asPeriodNo) {
        this.asPeriodNo = asPeriodNo;
    }

    public void setAccYear(String accYear) {
        this.accYear = accYear;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
