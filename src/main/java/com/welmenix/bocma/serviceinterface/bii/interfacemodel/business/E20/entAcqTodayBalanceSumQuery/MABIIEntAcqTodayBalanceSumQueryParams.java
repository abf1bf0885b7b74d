/*
 * Builds the request body for the EntAcqTodayBalanceSumQuery call from a single sequence value
 * given to setAcqSeq. The overrides of serialJsonObject, getMethod and getID supply the body, the
 * fixed method name and the interface ID to the base request model.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTodayBalanceSumQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**电子对账-查询企业受理平台今日账户总余额
 * <P>类功能说明:  查询企业受理平台今日账户总余额
 * */
public class MABIIEntAcqTodayBalanceSumQueryParams extends MABIIBaseParamsReqModel {
    private static final String METHOD="EntAcqTodayBalanceSumQuery";//方法名
    private static final String ID = "39"; //服务器接口ID
    private static final String ACQSEQ = "regSeq";//流水	
    private String acqSeq;
    /**
     * Never changed in this class, so isConversationId always reports false.
     */
    private boolean isConversationId = false;//是否带conversationID的请求报文

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        // The sequence goes under the key regSeq. putOpt skips a null value, so without a prior
        // setAcqSeq call the body is an empty object.
        jsonObject.putOpt(ACQSEQ, acqSeq);
        return jsonObject;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    public void setAcqSeq(String acqSeq) {
        this.acqSeq = acqSeq;
    }

    @Override
    protected boolean isConversationId() {
        return this.isConversationId;
    }
}
