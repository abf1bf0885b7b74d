/*
 * Holds one failedTransList entry, a transaction ID and its message key, filled by
 * parserJSONObject from one JSON element.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryStateUpdate;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIFailedTransListResModel implements ParserJSONObject {

    private static final String TRANSID = "transId";
    private static final String MESSAGEKEY = "messageKey";

    private String transId;
    private String messageKey;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // Missing keys become empty strings through optString, so callers can test isEmpty without
        // a null check.
        transId = jsonObject.optString(TRANSID);
        messageKey = jsonObject.optString(MESSAGEKEY);
    }


    public String getTransId() {
        return transId;
    }


    public String getMessageKey() {
        return messageKey;
    }

}
