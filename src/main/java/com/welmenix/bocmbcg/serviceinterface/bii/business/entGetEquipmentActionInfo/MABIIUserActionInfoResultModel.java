/*
 * Holds the boolean "result" flag read from the equipment-action reply.
 */
package com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo;

import com.welmenix.bocmbcg.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIUserActionInfoResultModel implements ParserJSONObject {

    private boolean result;

    private static final String RESULT = "result";

    public boolean isResult() {
        return result;
    }

    /**
     * optBoolean gives false when the key is absent or not a boolean; json must not be null.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        result = json.optBoolean(RESULT);
    }

}
