/*
 * Holds the parameters of an EntFinAuthNormal request and turns them into JSON. Callers set the
 * eight string fields through the setters before serialJsonObject runs. It copies each field into
 * a fresh JSONObject under its key. getMethod, getID and isConversationId override base-class
 * hooks with fixed values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthNormal;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntFinAuthNormalParams extends MABIIBaseParamsReqModel {

	/**
	 * isConversationId returns this flag unchanged, and nothing in this class reassigns it, so
	 * this request always reports true.
	 */
	private boolean isConversationId = true;
	
	private static final String METHOD = "EntFinAuthNormal";
	private static final String ID = "8";
	
	private static final String TRANSACTIONID = "transactionId";
	private static final String AUTHTYPE = "authType";
	private static final String OPTFLAG = "optFlag";
	private static final String TIMESTAMP = "timeStamp";
	private static final String NANOS = "nanos";
	private static final String TOKEN = "token";
	private static final String NEEDSIGN = "needSign";
	private static final String FINORDERFLAG = "finOrderFlag";
	
	private String transactionId;
	private String authType;
	private String optFlag;
	private String timeStamp;
	private String nanos;
	private String token;
	private String needSign;
	private String finOrderFlag;
	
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

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// Each call builds a new object, so repeated calls reflect the current field values and
		// share no state.
		JSONObject jsonObject = new JSONObject();
		// putOpt skips a key whose value is null, so a field that was never set is left out of the
		// body rather than sent as null. For example, with only transactionId and token set, the
		// result has just those two keys.
		jsonObject.putOpt(TRANSACTIONID, transactionId);
		jsonObject.putOpt(AUTHTYPE, authType);
		jsonObject.putOpt(OPTFLAG, optFlag);
		jsonObject.putOpt(TIMESTAMP, timeStamp);
		jsonObject.putOpt(NANOS, nanos);
		jsonObject.putOpt(TOKEN, token);
		jsonObject.putOpt(NEEDSIGN, needSign);
		jsonObject.putOpt(FINORDERFLAG, finOrderFlag);
		return jsonObject;
	}
	
	public void setTransactionId(String transactionId){
		this.transactionId = transactionId;
	}
	
	public void setAuthType(String authType){
		this.authType = authType;
	}
	
	public void setOptFlag(String optFlag){
		this.optFlag = optFlag;
	}
	
	public void setTimeStamp(String timeStamp){
		this.timeStamp = timeStamp;
	}
	
	public void setNanos(String nanos){
		this.nanos = nanos;
	}
	
	public void setToken(String token){
		this.token = token;
	}
	
	public void setNeedSign(String needSign){
		this.needSign = needSign;
	}
	
	public void setFinOrderFlag(String finOrderFlag){
		this.finOrderFlag = finOrderFlag;
	}

}
