/*
 * Holds one otherOprList entry, a user name and a mobile string, filled by parserJSONObject from
 * one JSON element and read through its getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryOtherOprList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIOtherOprListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    private static final String USERNAME = "userName";
    private static final String MOBILE = "mobile";

    private String userName;
    private String mobile;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // optString yields an empty string for a missing key, so both fields are non-null once
        // parsing has run.
        userName = jsonObject.optString(USERNAME);
        mobile = jsonObject.optString(MOBILE);
    }


    public String getUserName() {
        return userName;
    }


    public String getMobile() {
        return mobile;
    }


}
