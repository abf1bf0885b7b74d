/*
 * Builds the request for EntRemitQueryStateUpdate from a status flag and a list of transaction IDs
 * set by the caller. serialJsonObject wraps each ID in its own object, so the IDs "A1" and "B2"
 * become transIdList [{"transId":"A1"},{"transId":"B2"}] beside queryStatusFlag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryStateUpdate;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntRemitQueryStateUpdateParams extends MABIIBaseParamsReqModel {

    private boolean isConversationId = false;

    private static final String METHOD = "EntRemitQueryStateUpdate";

    private static final String ID = "8";

    private static final String QUERYSTATUSFLAG = "queryStatusFlag";
    private static final String TRANSIDLIST = "transIdList";
    private static final String TRANSID = "transId";

    private String queryStatusFlag;
    private List<String> transIdList;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject params = new JSONObject();

        // putOpt skips the key when the value is null, so a flag that was never set is left out of
        // the body.
        params.putOpt(QUERYSTATUSFLAG, queryStatusFlag);

        JSONArray jsonArray = new JSONArray();
        // setTransIdList must be called before serializing, because this loop iterates the list;
        // an empty list sends an empty array.
        for (String account : transIdList) {
            JSONObject tempJson = new JSONObject();
            tempJson.putOpt(TRANSID, account);
            jsonArray.put(tempJson);
        }
        params.putOpt(TRANSIDLIST, jsonArray);
        return params;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public void setQueryStatusFlag(String queryStatusFlag) {
        this.queryStatusFlag = queryStatusFlag;
    }

    public void setTransIdList(List<String> transIdList) {
        // Keeps the caller's list object, so changes the caller makes to it later show up in the
        // next serialization.
        this.transIdList = transIdList;
    }

}
