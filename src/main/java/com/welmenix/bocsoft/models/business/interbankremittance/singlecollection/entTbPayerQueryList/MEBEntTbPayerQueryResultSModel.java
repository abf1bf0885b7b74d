/*
 * Plain holder for one payer row of the payer list query, filled by
 * MEBEntTbPayerQueryListResultSModel.parseResultModel through its public fields. The accessors
 * read and write those same fields with no checks.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbPayerQueryList;

public class MEBEntTbPayerQueryResultSModel {
    /*****
     * 返回参数
     ******/
    // 付款人账号
    public String payerActno;
    // 付款人行名
    public String payerBranchName;
    // 付款人别名
    public String payerName;
    // 付款人CNAPS号
    public String payerCnaps;
    // 付款人手机号
    public String payerMobile;

    public String getPayerActno() {
        return payerActno;
    }

    public void setPayerActno(String payerActno) {
        this.payerActno = payerActno;
    }

    public String getPayerBranchName() {
        return payerBranchName;
    }

    public void setPayerBranchName(String payerBranchName) {
        this.payerBranchName = payerBranchName;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    /**
     * The CNAPS code is kept as the text the response gave; it is not validated here.
     */
    public String getPayerCnaps() {
        return payerCnaps;
    }

    public void setPayerCnaps(String payerCnaps) {
        this.payerCnaps = payerCnaps;
    }

    /**
     * The mobile number is stored exactly as given; nothing here masks or formats it.
     */
    public String getPayerMobile() {
        return payerMobile;
    }

    public void setPayerMobile(String payerMobile) {
        this.payerMobile = payerMobile;
    }
}
