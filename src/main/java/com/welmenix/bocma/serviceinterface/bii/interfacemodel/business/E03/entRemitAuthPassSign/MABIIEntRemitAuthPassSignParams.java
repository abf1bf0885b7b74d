/*
 * Builds the JSON body for the EntRemitAuthPassSign request with id 11. Callers fill the fields
 * through setters, then serialJsonObject writes six string values and a transSignList array of
 * per-transaction entries. setTransSignList must be called before serialization.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntRemitAuthPassSignParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntRemitAuthPassSign";
    private static final String ID = "11";
    private static final String TOKEN = "token";
    private static final String OTP = "Otp";
    private static final String OTP_RC = "Otp_RC";
    private static final String ACTIV = "activ";
    private static final String STATE = "state";
    private static final String _SIGNEDDATA = "_signedData";
    private static final String TRANSSIGNLIST = "transSignList";
    private static final String TRANSID = "transId";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";

    private String token;
    private String Otp;
    private String Otp_RC;
    private String activ;
    private String state;
    private String _signedData;
    private List<MABIITransSignListParams> transSignList;
    /**
     * No setter changes this, so isConversationId always reports true for this request.
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject content = new JSONObject();
        // putOpt adds a key only when its value is non-null, so any of these six fields left unset
        // is absent from the body rather than sent as null.
        content.putOpt(TOKEN, this.token);
        content.putOpt(OTP, this.Otp);
        content.putOpt(OTP_RC, this.Otp_RC);
        content.putOpt(ACTIV, this.activ);
        content.putOpt(STATE, this.state);
        content.putOpt(_SIGNEDDATA, this._signedData);

        // transSignList is iterated directly, so it must be set: a null list throws
        // NullPointerException out of serialJsonObject. An empty list still yields an empty
        // transSignList array.
        JSONArray transSignListJSONArray = new JSONArray();
        for (MABIITransSignListParams transSignListModel : transSignList) {
            JSONObject transSignListJSONObject = new JSONObject();
            // Entries keep list order and carry only these three values. A null getter result
            // drops that key from its own entry alone.
            transSignListJSONObject.putOpt(TRANSID, transSignListModel.getTransId());
            transSignListJSONObject.putOpt(TIMESTAMPTIME, transSignListModel.getTimestampTime());
            transSignListJSONObject.putOpt(TIMESTAMPNANOS, transSignListModel.getTimestampNanos());
            transSignListJSONArray.put(transSignListJSONObject);
        }
        content.putOpt(TRANSSIGNLIST, transSignListJSONArray);
        return content;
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
        return this.isConversationId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

    public void set_signedData(String _signedData) {
        this._signedData = _signedData;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The list is stored by reference, so changes the caller makes before serialJsonObject show up
     * in the body.
     */
    public void setTransSignList(List<MABIITransSignListParams> transSignList) {
        this.transSignList = transSignList;
    }
}
