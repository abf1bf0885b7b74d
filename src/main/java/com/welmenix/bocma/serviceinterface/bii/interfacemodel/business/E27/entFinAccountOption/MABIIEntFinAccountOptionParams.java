/*
 * Builds the request body for the EntFinAccountOption call: the caller fills the three fields
 * through the setters, then the base request model reads the method name, ID and conversation flag
 * and calls serialJsonObject for the body. The body reflects the fields at that moment, so the
 * setters must run first.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountOption;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * <p>MABIIEntFinAccountOptionParams.java</> 
 * operate financial account information
 */
public class MABIIEntFinAccountOptionParams extends MABIIBaseParamsReqModel {

    private static final String ID = "8";
    private static final String METHOD = "EntFinAccountOption";

   
    private static final String WEALTHACCOUNTID = "wealthAccountId";
    private static final String OPTFLAG = "optFlag";
    private static final String TOKEN = "token";
    
    
    // 易周财账号
    private String wealthAccountId;
    // 操作标志
    private String optFlag;
    //选择的操作对应的的账号的token
    private String token;
    
    
    /**
     * putOpt leaves a key out when its value is null, so a setter that was never called yields a
     * body without that key rather than a null entry.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(WEALTHACCOUNTID, wealthAccountId);
        jsonObject.putOpt(OPTFLAG, optFlag);
        jsonObject.putOpt(TOKEN, token);
        return jsonObject;
    }
    
    /**
     * True here, unlike the account query request, which returns false.
     */
    private boolean isConversationId = true;
    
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
    

    public void setWealthAccountId(String wealthAccountId) {
        this.wealthAccountId = wealthAccountId;
    }
   
	public void setOptFlag(String optFlag) {
		this.optFlag = optFlag;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
}
