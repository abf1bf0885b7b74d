/*
 * Builds the EntCndModDelete request. A list of MABIITransIdListParams entries is given through
 * setTransIdList, and serialJsonObject turns it into a transIdList array of objects. Each object
 * carries the transId, timestampTime and timestampNanos read through that entry's getters.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndModDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntCndModDeleteParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntCndModDelete";
    private static final String ID = "8";
    private static final String TRANSIDLIST = "transIdList";
    private static final String TRANSID = "transId";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";

    /**
     * Starts as an empty list, so serializing without calling the setter sends an empty
     * transIdList array.
     */
    private List<MABIITransIdListParams> transIdList = new ArrayList<MABIITransIdListParams>();
    private boolean isConversationId = false;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        JSONArray array1 = new JSONArray();
        // Array order follows list order, and entries with the same transId are all sent because
        // nothing removes duplicates.
        for (MABIITransIdListParams params : transIdList) {
            JSONObject tmpJson = new JSONObject();
            // A getter that returns null leaves that key out of the entry's object, because putOpt
            // skips null values.
            tmpJson.putOpt(TRANSID, params.getTransId());
            tmpJson.putOpt(TIMESTAMPTIME, params.getTimestampTime());
            tmpJson.putOpt(TIMESTAMPNANOS, params.getTimestampNanos());

            array1.put(tmpJson);
        }
        json.putOpt(TRANSIDLIST, array1);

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
        // Keeps the caller's list itself, so changes the caller makes to it before serialization
        // appear in the request.
        this.transIdList = transIdList;
    }
}
