/*
 * Describes one entry of the userNewItemList array in the query response: parserJSONObject copies
 * the item, time1, time2, time3 and limit keys into strings, and the getters return them
 * unchanged. MABIIEntEMsgSpecInfoQueryResult creates one instance per array element and calls
 * parserJSONObject on it before adding it to its list.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIUserNewItemListResModel implements ParserJSONObject {

    private static final String ITEM = "item";
    private static final String TIME1 = "time1";
    private static final String TIME2 = "time2";
    private static final String TIME3 = "time3";
    private static final String LIMIT = "limit";

    private String item;
    private String time1;
    private String time2;
    private String time3;
    private String limit;

    @Override
    public void parserJSONObject(JSONObject json) {
        // Each field is read with optString, so a missing key gives an empty string rather than
        // null.
        this.item = json.optString(ITEM);

        this.time1 =json.optString(TIME1);
        this.time2 =json.optString(TIME2);
        this.time3 =json.optString(TIME3);
        this.limit =json.optString(LIMIT);
        
    }

    public String getItem() {
        return item;
    }
    
    public String getTime1() {
        return time1;
    }
    
    public String getTime2() {
        return time2;
    }
    
    public String getTime3() {
        return time3;
    }
    
    public String getLimit() {
        return limit;
    }
}
