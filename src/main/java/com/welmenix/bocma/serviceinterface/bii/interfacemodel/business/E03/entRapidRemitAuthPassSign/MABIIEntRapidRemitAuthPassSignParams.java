/*
 * Builds the request body for the EntRapidRemitAuthPassSign call. Callers set the token, the
 * one-time password and its component return code, the signed data, the device value, a state and
 * the transaction list. serialJsonObject then writes the single values at the top level and nests
 * one object per transaction under transSignList. getMethod and getID give the base request model
 * its fixed values, and isConversationId returns true here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitAuthPassSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntRapidRemitAuthPassSignParams extends MABIIBaseParamsReqModel {

    private static final String ID = "11";// 接口唯一标识
    private static final String METHOD = "EntRapidRemitAuthPassSign";// 接口方法名称
    private static final String TOKEN = "token";
    /**
     * Keys are case-sensitive, so Otp and Otp_RC keep their capital O on the wire.
     */
    private static final String OTP = "Otp";//动态密码
    private static final String STATE = "state";
    private static final String TRANSSIGNLIST = "transSignList";//签名列表
    private static final String TRANSID = "transId";//流水号
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String OTP_RC = "Otp_RC";//动态密码组件返回码
    private static final String _SIGNEDDATA = "_signedData";//签名内容
    private static final String ACTIV = "activ";//设备指纹

    /**
     * Must be set before serialJsonObject, which loops over it directly. An empty list yields an
     * empty transSignList array.
     */
    private List<MABIITransSignListParams> transSignList;

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    private String token;
    private String Otp;//动态密码
    private String state;
    private String _signedData;
    private String activ;//设备指纹

    /**
     * 动态密码组件返回码
     */
    private String Otp_RC;

    /**
     * Fixed at true, unlike the list request, so isConversationId always reports true.
     */
    private boolean isConversationId = true;

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        // putOpt drops null values, so any single value left unset is absent from the body.
        json.putOpt(TOKEN, token);
        json.putOpt(OTP, Otp);
        json.putOpt(_SIGNEDDATA, _signedData);
        json.putOpt(OTP_RC, Otp_RC);
        json.putOpt(ACTIV, activ);
        json.putOpt(STATE, state);
        JSONArray array = new JSONArray();
        // Each transaction contributes only its transId, timestampTime and timestampNanos, in list
        // order. Two items give two objects, and a null value inside an item is left out of that
        // object.
        for (MABIITransSignListParams account : transSignList) {
            JSONObject accountJson = new JSONObject();
            accountJson.putOpt(TRANSID, account.getTransId());
            accountJson.putOpt(TIMESTAMPTIME, account.getTimestampTime());
            accountJson.putOpt(TIMESTAMPNANOS, account.getTimestampNanos());
            array.put(accountJson);
        }
        // The array is always added, even when empty, because it is never null.
        json.putOpt(TRANSSIGNLIST, array);
        return json;
    }


    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Assigns the field directly, because the parameter name differs in case from the field.
     */
    public void setOtp(String otp) {
        Otp = otp;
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
