package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIItemListResModel implements ParserJSONObject {
    private static final String ITEM = "item";
    private String item;

    @Override
    public void parserJSONObject(JSONObject json) {
        // Stores the whole object's JSON text, not the value under "item". ITEM is never read.
        this.item = json.toString();
    }

    public String getItem() {
        return item;
    }
}
