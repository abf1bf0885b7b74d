/*
 * Builds the request body for the "EntRemitCancelSubmit" call, id "11", which does ask for a
 * conversation id. The caller sets a token and a list of MABIIWaitCancelListParams.
 * serialJsonObject then writes the token and an array holding one object per list entry, each
 * carrying only transId, timestampTime and timestampNanos.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntRemitCancelSubmitParams extends MABIIBaseParamsReqModel {
    private static final String ID = "11";
    private static final String METHOD = "EntRemitCancelSubmit";

    private static final String TOKEN = "token";
    private static final String WAITCANCELLIST = "waitCancelList";
    private static final String TRANSID = "transId";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";

    /**
     * Returned by isConversationId; true here, unlike the list query.
     */
    private boolean isConversationId = true;

    private String token;
    private List<MABIIWaitCancelListParams> waitCancelList;

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#serialJsonObject()
	 */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // setWaitCancelList must be called before this method, because iterating a null list
        // throws. An empty list sends an empty array. The array key is always present, because the
        // array itself is never null.
        JSONObject jBody = new JSONObject();
        // A null token is left out of the body.
        jBody.putOpt(TOKEN, token);
        JSONArray array = new JSONArray();
        for (MABIIWaitCancelListParams mpn : waitCancelList) {
            JSONObject waitCancell = new JSONObject();
            // Null values are skipped per entry, so an entry with only transId set becomes
            // {"transId": ...}.
            waitCancell.putOpt(TRANSID, mpn.getTransId());
            waitCancell.putOpt(TIMESTAMPTIME, mpn.getTimestampTime());
            waitCancell.putOpt(TIMESTAMPNANOS, mpn.getTimestampNanos());
            array.put(waitCancell);
        }
        jBody.putOpt(WAITCANCELLIST, array);

        return jBody;
    }

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#getMethod()
	 */
    @Override
    public String getMethod() {
        return METHOD;
    }

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#getID()
	 */
    @Override
    public String getID() {
        return ID;
    }

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#isConversationId()
	 */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public void setToken(String token) {
        this.token = token;

    }

    /**
     * The list is stored by reference, so changes the caller makes before serialization are
     * included.
     */
    public void setWaitCancelList(List<MABIIWaitCancelListParams> waitCancelList) {
        this.waitCancelList = waitCancelList;
    }
}
