/*
 * Builds the request body for the EntTCCRRemitModDelete call. It serializes a caller-supplied list
 * of entries, each with a transaction id and two timestamp parts, into a "transIdList" JSON array,
 * and adds a "token" value. The conversation flag is true here, whereas the query-detail request
 * sends false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRRemitModDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *企业通知存款修改删除请求参数
 */

public class MABIIEntTCCRRemitModDeleteParams extends MABIIBaseParamsReqModel {
    //方法名
    private static final String METHOD = "EntTCCRRemitModDelete";
    private static final String ID = "8";

    //请求对象！！！
    private static final String TRANSIDLIST = "transIdList";
    private static final String TOKEN = "token";

    //transId---timestampTime--timestampNanos对象的字段名
    private static final String TRANSID = "transId";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";


    /**
     * This must be set before serialJsonObject runs, because the loop there iterates it directly.
     * An empty list still sends "transIdList" as an empty array.
     */
    private List<MABIITransIdListParams> transIdList;
    private String token;

    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();

        JSONArray array = new JSONArray();
        // Array order follows list order. Within each object putOpt leaves out a null getter
        // value, so an entry with no timestamps becomes an object that holds only transId.
        for (MABIITransIdListParams parm : transIdList){
            JSONObject tmpJson = new JSONObject();
            tmpJson.putOpt(TRANSID, parm.getTransId());
            tmpJson.putOpt(TIMESTAMPTIME, parm.getTimestampTime());
            tmpJson.putOpt(TIMESTAMPNANOS, parm.getTimestampNanos());


            array.put(tmpJson);
        }
        json.putOpt(TRANSIDLIST, array);
        // A null token drops the "token" key from the body entirely.
        json.putOpt(TOKEN, token);


        return json;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    public void setTransIdList(List<MABIITransIdListParams> transIdList) {
        this.transIdList = transIdList;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
