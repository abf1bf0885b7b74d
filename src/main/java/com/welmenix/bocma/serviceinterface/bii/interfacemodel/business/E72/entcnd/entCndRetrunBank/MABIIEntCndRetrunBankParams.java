/*
 * Builds the JSON body of the EntCndRetrunBank request from five strings. Callers fill the fields
 * through the setters, and serialJsonObject then copies each non-null one under its key.
 * getMethod, getID and isConversationId override MABIIBaseParamsReqModel to supply the fixed
 * method name, the ID string and the conversationId flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndRetrunBank;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/** 
 * 退票入账请求参数
 */
public class MABIIEntCndRetrunBankParams extends MABIIBaseParamsReqModel
{
    /** 方法 */
    private static final String METHOD = "EntCndRetrunBank";
    /** ID */
    private static final String ID = "8";
    /** 利率标识 */
    private static final String FLOATRATEID = "floatRateID";
    /** 退票原因 */
    private static final String RETRUNMESSAGE = "retrunMessage";
    /** 时间戳 */
    private static final String TIMESTAMPTIME = "timestampTime";
    /** 时间戳-纳秒 */
    private static final String TIMESTAMPNANOS = "timestampNanos";
    /** token */
    private static final String TOKEN = "token";
    
    /** 利率标识 */
    private String floatRateID;
    /** 退票原因 */
    private String retrunMessage;
    /** 时间戳 */
    private String timestampTime;
    /** 时间戳-纳秒 */
    private String timestampNanos;
    /** token */
    private String token;
    
    /** 是否上送conversationId，默认true */
    private boolean isConversationId = true;
    
    /**
     * 序列化JavaBean对象成JSONObject
     */
     @Override
    public JSONObject serialJsonObject() throws Exception
     {
         // A new object is made on each call, so serializing again after a setter call picks up
         // the latest values.
         JSONObject mJsonObject = new JSONObject();
         // putOpt skips null values, so an unset field is left out rather than sent as null; with
         // only floatRateID and token set, the object holds exactly those two keys.
         mJsonObject.putOpt(FLOATRATEID, floatRateID);
         mJsonObject.putOpt(RETRUNMESSAGE, retrunMessage);
         mJsonObject.putOpt(TIMESTAMPTIME, timestampTime);
         mJsonObject.putOpt(TIMESTAMPNANOS, timestampNanos);
         mJsonObject.putOpt(TOKEN, token);
         return mJsonObject;
     }

    /**
     * 是否需要上送conversationId
     */
    @Override
    protected boolean isConversationId()
    {
        // The field is private, assigned only at its declaration and has no setter, so this always
        // returns true here.
        return isConversationId;
    }
    /**
     * 获取服务Method
     */
    @Override
    public String getMethod()
    {
        return METHOD;
    }

    /**
     * @return 当前服务ID
     */
    @Override
    public String getID()
    {
        // Same ID string as MABIIEntCndWaitAuthListParams; the two requests differ by method name.
        return ID;
    }
    /**
     * @param retrunMessage 要设置的 retrunMessage
     */
    public void setRetrunMessage(String retrunMessage)
    {
        this.retrunMessage = retrunMessage;
    }
    /**
     * @param token 要设置的 token
     */
    public void setToken(String token)
    {
        this.token = token;
    }
    /**
     * @param floatRateID 要设置的 floatRateID
     */
    public void setFloatRateID(String floatRateID)
    {
        this.floatRateID = floatRateID;
    }
    /**
     * @param timestampTime 要设置的 timestampTime
     */
    public void setTimestampTime(String timestampTime)
    {
        // Each value is stored unchecked as text; timestampTime and timestampNanos use the same
        // key names as the fields parsed by MABIIWaitAuthListResult.
        this.timestampTime = timestampTime;
    }
    /**
     * @param timestampNanos 要设置的 timestampNanos
     */
    public void setTimestampNanos(String timestampNanos)
    {
        this.timestampNanos = timestampNanos;
    }

   
}
