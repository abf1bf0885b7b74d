/*
 * Maps one JSON object onto two strings, item and userItemList, through parserJSONObject. Both are
 * read with optString, so an absent key becomes an empty string and a non-string value is stored
 * in its text form.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIUserItemListResModel implements ParserJSONObject {
    private static final String ITEM = "item";
    private static final String USERITEMLIST = "userItemList";
    private String item;
    private String userItemList;

    @Override
    public void parserJSONObject(JSONObject json) {
        this.item = json.optString(ITEM);
        this.userItemList =json.optString(USERITEMLIST);
        
    }

    public String getItem() {
        return item;
    }
    
    public String getUserItemList() {
        return userItemList;
    }
}
