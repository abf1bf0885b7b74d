/*
 * Maps one element of the agreementList array to four string fields, which parserJSONObject fills
 * and the getters read back.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 协议查询
 */
public class MABIIAgreeQueryListResModel implements ParserJSONObject {
    private static final String AGREEMENTID = "agreementId";
    private static final String AMOUNTUPLIMIT = "amountUplimit";
    private static final String AUTHBUSINESSTYPE = "authBusinessType";
    private static final String BUSINESSORG = "businessOrg";

    private String agreementId;
    private String amountUplimit;
    private String authBusinessType;
    private String businessOrg;

    @Override
    public void parserJSONObject(JSONObject resJSON) {
        // Absent keys become empty strings, so a getter returns null only before parsing;
        // amountUplimit stays text and is neither checked nor converted.
        agreementId = resJSON.optString(AGREEMENTID);
        amountUplimit = resJSON.optString(AMOUNTUPLIMIT);
        authBusinessType = resJSON.optString(AUTHBUSINESSTYPE);
        businessOrg = resJSON.optString(BUSINESSORG);
    }

    public String getAgreementId() {
        return agreementId;
    }

    public String getAmountUplimit() {
        return amountUplimit;
    }

    public String getAuthBusinessType() {
        return authBusinessType;
    }

    public String getBusinessOrg() {
        return businessOrg;
    }
}
