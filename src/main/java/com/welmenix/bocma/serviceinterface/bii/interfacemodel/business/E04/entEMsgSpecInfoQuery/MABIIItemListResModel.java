/*
 * Holds one entry with a single item string read from a JSON object; optString yields an empty
 * string, not null, when the item key is absent.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIItemListResModel implements ParserJSONObject {
    private static final String ITEM = "item";
    private String item;

    @Override
    public void parserJSONObject(JSONObject json) {
        this.item = json.optString(ITEM);
    }

    public String getItem() {
        return item;
    }
}
