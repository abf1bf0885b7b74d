/*
 * Holds one element of the furInfoList array, taking its furInfo string from the JSON object
 * passed to parserJSONObject.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIFurInfoListResModel implements ParserJSONObject {
    
    private final static String FURINFO = "furInfo";
    
    private String furInfo;
    
    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // optString gives "" for a missing key, so furInfo is empty rather than null after
        // parsing. It stays null only if this method is never called.
        furInfo = jsonObject.optString(FURINFO);
    }
    
    public String getFurInfo() {
        return furInfo;
    }

}
