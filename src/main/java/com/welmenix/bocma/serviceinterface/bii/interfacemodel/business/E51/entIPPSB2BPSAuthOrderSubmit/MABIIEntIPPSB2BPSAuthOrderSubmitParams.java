/*
 * Builds the JSON body of the batch authorization request. Callers set authMark, token and the
 * list of MABIIAuthOrderListParams entries. serialJsonObject then turns each entry into an object
 * inside the authOrderList array, next to the two scalar values. getMethod and getID supply the
 * constant method name and ID for this request.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *Function:企业版批量授权报文
 *
 */
public class MABIIEntIPPSB2BPSAuthOrderSubmitParams extends MABIIBaseParamsReqModel {

    /**
     * method
     */
    private static final String METHOD = "EntIPPSB2BPSAuthOrderSubmit";
    /**
     * ID
     */
    private static final String ID = "8";
    /**
     * 授权本次批量操作标签
     */
    private static final String AUTHMARK = "authMark";
    /**
     * 授权请求参数List
     */
    private static final String AUTHORDERLIST = "authOrderList";
    /**
     * token
     */
    private static final String TOKEN = "token";
    /*********授权明细********/
    /**
     *授权请求流水号
     */
    private static final String TRANSACTIONSEQNO = "transactionSeqNo";
    /**
     *是否需要签名
     */
    private static final String ISNEEDSIGN = "isNeedSign";
    /**
     *客户端时间戳  秒
     */
    private static final String TIMESTAMPTIME = "timestampTime";
    /**
     *客户端时间戳  纳秒
     */
    private static final String TIMESTAMPNANOS = "timestampNanos";


    /**
     * No setter changes this, so isConversationId() reports true for every instance.
     */
    private boolean isConversationId = true;
    /**
     * 授权本次批量操作标签
     */
    private String authMark;
    /**
     * 授权请求参数
     */
    private List<MABIIAuthOrderListParams> authOrderList = new ArrayList<MABIIAuthOrderListParams>();
    /**
     * 令牌
     */
    private String token;


    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt drops a key when its value is null, so an unset authMark or token is absent from
        // the output rather than sent as null.
        JSONObject params = new JSONObject();
        params.putOpt(AUTHMARK, authMark);

        // The array itself is never null, so the authOrderList key is always written. With the
        // initial empty list and no call to setAuthOrderList, the output carries an empty array.
        JSONArray array = new JSONArray();
        // Entries keep list order, and each one maps to a four-key object. A null field in an
        // entry is likewise omitted, so an entry with nothing set serializes as {}.
        for (MABIIAuthOrderListParams parm : authOrderList) {
            JSONObject orderListJson = new JSONObject();
            orderListJson.putOpt(TRANSACTIONSEQNO, parm.getTransactionSeqNo());
            orderListJson.putOpt(ISNEEDSIGN, parm.getIsNeedSign());
            orderListJson.putOpt(TIMESTAMPTIME, parm.getTimestampTime());
            orderListJson.putOpt(TIMESTAMPNANOS, parm.getTimestampNanos());
            array.put(orderListJson);
        }
        params.putOpt(AUTHORDERLIST, array);
        params.putOpt(TOKEN, token);

        return params;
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

    public void setAuthMark(String authMark) {
        this.authMark = authMark;
    }

    /**
     * Replaces the list reference instead of copying it, so later changes to the caller's list
     * still appear at serialization. Passing null makes the loop in serialJsonObject throw.
     */
    public void setAuthOrderList(List<MABIIAuthOrderListParams> authOrderList) {
        this.authOrderList = authOrderList;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
