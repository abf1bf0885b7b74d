/*
 * Builds the request body for deleting enterprise remittances in a batch. serialJsonObject walks
 * the list given to setTransIdList and turns each MABIITransIdListParams into a JSON object with
 * transId, timestampTime and timestampNanos. It collects these into one array, which it writes
 * under the key transIdList. setTransIdList has to be called before serialJsonObject, because the
 * for-each loop reads the field directly and a null list throws there. getMethod, getID and
 * isConversationId return fixed values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitModDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Title: 企业汇款批量删除接口
 */

public class MABIIEntRemitModDeleteParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntRemitModDelete";
    private static final String ID = "11";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String TRANSID = "transId";
    private static final String TRANSIDLIST = "transIdList";
    /**
     * Starts false and nothing in this class changes it, so isConversationId always reports false
     * for this request.
     */
    private boolean isConversationId = false;
    private List<MABIITransIdListParams> transIdList;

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

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        JSONArray transIdListJSONArray = new JSONArray();
        for (MABIITransIdListParams mabiiTransIdListParams:transIdList){
            JSONObject object=new JSONObject();
            // putOpt skips a null value, so an entry whose getter returns null drops that key
            // instead of writing JSON null.
            object.putOpt(TRANSID,mabiiTransIdListParams.getTransId());
            object.putOpt(TIMESTAMPTIME,mabiiTransIdListParams.getTimestampTime());
            object.putOpt(TIMESTAMPNANOS,mabiiTransIdListParams.getTimestampNanos());
            // The array keeps list order, so entry 0 of the list becomes element 0 of transIdList.
            transIdListJSONArray.put(object);
        }
        jsonObject.putOpt(TRANSIDLIST, transIdListJSONArray);
        return jsonObject;
    }


    public void setTransIdList(List<MABIITransIdListParams> transIdList){
        this.transIdList = transIdList;
    }
}
