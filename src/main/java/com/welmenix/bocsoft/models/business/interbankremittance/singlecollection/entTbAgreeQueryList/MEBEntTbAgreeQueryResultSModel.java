/*
 * Plain holder for one agreement row of the list query, filled by
 * MEBEntTbAgreeQueryListResultSModel.parseResultModel through its public fields. The accessors
 * read and write those same fields with no checks or conversion.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbAgreeQueryList;

public class MEBEntTbAgreeQueryResultSModel {
    /**
     * 协议编号
     */
    public String agreementId;
    /***
     * 签约限额
     */
    public String amountUplimit;
    /***
     * 业务种类 intaf_direct:实时汇款
     * intaf_express：定向宝加急汇款
     * intaf_prereg：个人网银预约汇款
     * intaf_b_direct:对公实时汇款
     * intaf_b_express:对公定向加急汇款
     * intaf_b_prereg:对公预约汇款
     */
    public String authBusinessType;
    /***
     * 柜台系统种类
     */
    public String businessOrg;

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    /**
     * The limit is kept as the text the response gave; nothing here parses it as a number or
     * checks its range.
     */
    public String getAmountUplimit() {
        return amountUplimit;
    }

    public void setAmountUplimit(String amountUplimit) {
        this.amountUplimit = amountUplimit;
    }

    /**
     * Meant to hold one of the codes listed on the field, but any string, including null, is
     * accepted.
     */
    public String getAuthBusinessType() {
        return authBusinessType;
    }

    public void setAuthBusinessType(String authBusinessType) {
        this.authBusinessType = authBusinessType;
    }

    public String getBusinessOrg() {
        return businessOrg;
    }

    public void setBusinessOrg(String businessOrg) {
        this.businessOrg = businessOrg;
    }
}
