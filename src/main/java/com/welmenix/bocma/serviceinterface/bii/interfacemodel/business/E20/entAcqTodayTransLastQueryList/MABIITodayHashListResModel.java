/*
 * Holds one hashList entry, a queryDate and a hashCode that parserJSONObject copies as strings
 * from one JSON object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayTransLastQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * <P>类功能说明: 电子对账-返回查询hash值
 * */
public class MABIITodayHashListResModel implements ParserJSONObject{
    private static final String QUERYDATE = "queryDate";// 对账日期	
    private static final String HASHCODE = "hashCode";// hash值

    private String queryDate;
    private String hashCode;
    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // The key here is queryDate in lower case, and absent keys become empty strings through
        // optString.
        queryDate = jsonObject.optString(QUERYDATE);
        hashCode = jsonObject.optString(HASHCODE);
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getHashCode() {
        return hashCode;
    }
}
