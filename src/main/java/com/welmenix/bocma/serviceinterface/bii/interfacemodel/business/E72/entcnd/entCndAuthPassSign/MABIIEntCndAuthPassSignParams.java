/*
 * Builds the request body for the EntCndAuthPassSign call. serialJsonObject collects the
 * transaction type, one-time password and its companion value, token, signed data, activ and
 * state, plus a transSignList array with one object per entry. Setters fill the fields before
 * serialisation, and the overrides hand the fixed method name, id and conversation flag to the
 * base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntCndAuthPassSignParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntCndAuthPassSign";
    private static final String ID = "8";

    private static final String TRANSTYPE = "transType";

    // 动态密码
    private static final String OTP = "Otp";
    private static final String OTP_RC = "Otp_RC";

    //ukey_token
    private static final String TOKEN = "token";

    // 签名
    private static final String _SIGNEDDATA= "_signedData";

    //签名列表LIST
    private static final String TRANSSIGNLIST = "transSignList";
    private static final String TRANSID = "transId"; //流水号
    private static final String TIMESTAMPTIME = "timestampTime"; //时间戳(秒数)
    private static final String TIMESTAMPNANOS = "timestampNanos"; //时间戳(纳秒)

    private static final String ACTIV = "activ";
    private static final String STATE = "state";

    /**
     * Never changed in this class, so isConversationId always reports true.
     */
    private boolean isConversationId = true;

    private String transType;
    private String Otp;
    private String token;
    private String _signedData;
    /**
     * Starts as an empty list, so serialisation still produces an array when setTransSignList is
     * never called.
     */
    private List<MABIITransSignListParams> transSignList = new ArrayList<>();
    private String Otp_RC;

    private String activ;
    private String state;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips a pair whose value is null, so any field left unset is left out of the body
        // rather than written as JSON null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(TRANSTYPE,transType);
        jsonObject.putOpt(OTP,Otp);
        jsonObject.putOpt(TOKEN,token);
        jsonObject.putOpt(_SIGNEDDATA,_signedData);

        JSONArray jsonArray1 = new JSONArray();
        // Only the id and the two timestamp parts of each entry are copied. For two entries, the
        // array holds two objects with those three keys each.
        for (MABIITransSignListParams parm : transSignList) {
            JSONObject tmpJson = new JSONObject();
            tmpJson.putOpt(TRANSID, parm.getTransId());
            tmpJson.putOpt(TIMESTAMPTIME, parm.getTimestampTime());
            tmpJson.putOpt(TIMESTAMPNANOS, parm.getTimestampNanos());
            jsonArray1.put(tmpJson);
        }

        // The array object always exists at this point, so transSignList is sent even with no
        // entries, as an empty array.
        jsonObject.putOpt(TRANSSIGNLIST,jsonArray1);
        jsonObject.putOpt(OTP_RC,Otp_RC);
        jsonObject.putOpt(ACTIV,activ);
        jsonObject.putOpt(STATE,state);
        return jsonObject;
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

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setOtp(String otp) {
        Otp = otp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void set_signedData(String _signedData) {
        this._signedData = _signedData;
    }

    public void setTransSignList(List<MABIITransSignListParams> transSignList) {
        this.transSignList = transSignList;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }
}
