/*
 * Builds the request for EntRemitRapidPayeeList from three strings set by the caller, serviceId,
 * payeeActno and flag, written under keys of the same names.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRapidPayeeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntRemitRapidPayeeListParams extends MABIIBaseParamsReqModel {

    private boolean isConversationId = false;

    private static final String METHOD = "EntRemitRapidPayeeList";
    //快速转账常用收款人
    public static final String COMMONGATHERINGPERSON = "0";
    //签约授权收款人
    public static final String SIGNACONTRACTGATHERINGPERSON = "1";

    private static final String ID = "11";

    private static final String SERVICEID = "serviceId";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String FLAG = "flag";

    private String serviceId;
    private String payeeActno;
    /**
     * setFlag accepts any string; the two public constants above are the values this class defines
     * for it.
     */
    private String flag;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt leaves out any key whose value is null, so a setter that was never called
        // produces no entry; with only flag set to "1", the body is {"flag":"1"}.
        JSONObject params = new JSONObject();
        params.putOpt(SERVICEID, serviceId);
        params.putOpt(PAYEEACTNO, payeeActno);
        params.putOpt(FLAG, flag);
        return params;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }
}
