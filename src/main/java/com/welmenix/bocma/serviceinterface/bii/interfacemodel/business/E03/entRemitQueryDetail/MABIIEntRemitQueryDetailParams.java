/*
 * Holds the single transId criterion for the EntRemitQueryDetail request and turns it into the
 * JSON body. The overrides report the method name "EntRemitQueryDetail", id "8", and a
 * conversation flag that stays false because nothing here changes it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntRemitQueryDetailParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "EntRemitQueryDetail";
    private static final String ID = "8";

    private static final String TRANSID = "transId";



    private boolean isConversationId = false;
    /**
     * 所要查询的企业汇款业务流水号。 交易中包含此参数时表示详细的查询指定流水号的企业汇款之详情，此时为必输字段，
     * 且忽略其他查询条件，返回详情信息；
     */
    private String transId;


    @Override
    public JSONObject serialJsonObject() throws Exception {

        JSONObject object = new JSONObject();

        // putOpt skips a null value, so if setTransId was never called the body is the empty
        // object {}. An empty string is still sent as "transId":"".
        object.putOpt(TRANSID, transId);


        return object;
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

	public void setTransId(String transId) {
		this.transId = transId;
	}
}
