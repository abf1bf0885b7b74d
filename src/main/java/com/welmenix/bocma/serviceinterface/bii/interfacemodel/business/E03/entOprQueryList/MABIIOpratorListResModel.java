/*
 * Holds one operator entry from the query-list response. parserJSONObject copies four keys into
 * string fields, and the getters return those fields unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIOpratorListResModel implements ParserJSONObject {

    /* 用户ID */
    private static final String USERID = "userId";

    /* 用户名称 */
    private static final String NAME = "name";

    /* 用户状态 */
    private static final String STATUS = "status";

    /* 渠道号 */
    private static final String CHANNEL = "Channel";

    private String userId;

    private String name;

    private String status;

    private String Channel;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // optString returns an empty string for a missing key, so after parsing none of the four
        // fields is null. Before parsing they are all null.
        userId = jsonObject.optString(USERID);
        name = jsonObject.optString(NAME);
        status = jsonObject.optString(STATUS);
        // A non-string value is turned into its text form. For example, a numeric "Channel" of 5
        // is stored as "5".
        Channel = jsonObject.optString(CHANNEL);

    }

    /**
     * User userId
     * 
     * @return MABIIOpratorListResModel userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * User name
     * 
     * @return MABIIOpratorListResModel name
     */
    public String getName() {
        return name;
    }

    /**
     * User status
     * 
     * @return MABIIOpratorListResModel status
     */
    public String getStatus() {
        return status;
    }

    /**
     * User Channel
     * 
     * @return MABIIOpratorListResModel Channel
     */
    public String getChannel() {
        return Channel;
    }

}
