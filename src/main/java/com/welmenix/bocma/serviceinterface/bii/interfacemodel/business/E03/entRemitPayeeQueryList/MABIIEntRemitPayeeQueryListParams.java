/*
 * Builds the JSON request body for the payee lookup call, tagged with method
 * EntRemitPayeeQueryList and ID "8". Callers fill the fields through the setters, and the request
 * base class then takes the body from serialJsonObject together with getMethod, getID and the
 * conversation flag. The name list must be set before serialization. The other fields are
 * optional, because putOpt leaves out any key whose value is null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 类介绍：手机-商务卡交易类接口 (8)汇款收款人信息查询接口
 */
public class MABIIEntRemitPayeeQueryListParams extends MABIIBaseParamsReqModel {
    private static final String ID = "8";
    private static final String METHOD = "EntRemitPayeeQueryList";
    private static final String SERVICEID = "serviceId";
    private static final String PAYEEALIAS = "payeeAlias";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String STARTINDEX = "startIndex";
    private static final String PAGESIZE = "pageSize";
    private static final String PAYEENAMELIST = "payeeNameList";
    private static final String PAYEENAME = "payeeName";

    private String serviceId;
    private String payeeAlias; // 收款人别名
    private String payeeActno; // 收款人账户
    private String startIndex;//起始值
    private String pageSize;// 期望查询条数
    /**
     * Must be non-null when serialJsonObject runs, because the for-each loop dereferences it
     * directly; an empty list still sends an empty payeeNameList array.
     */
    private List<String> payeeNameList; // 收款人名称数组


    // 是否需要写入 conversationId
    private boolean isConversationId = false;


    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject body = new JSONObject();
        JSONArray array = new JSONArray();
        // Each name is wrapped in its own one-key object, so the list ["A", "B"] becomes
        // [{"payeeName":"A"},{"payeeName":"B"}]. A null entry becomes an empty object {} because
        // putOpt skips null values.
        for (String payeeName : payeeNameList) {
            JSONObject on = new JSONObject();
            on.putOpt(PAYEENAME, payeeName);
            array.put(on);
        }
        body.putOpt(PAYEENAMELIST, array);
        body.putOpt(SERVICEID, serviceId);
        body.putOpt(PAYEEALIAS, payeeAlias);
        body.putOpt(PAYEEACTNO, payeeActno);
        body.putOpt(STARTINDEX, startIndex);
        body.putOpt(PAGESIZE, pageSize);

        return body;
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

    public void setPayeeAlias(String payeeAlias) {
        this.payeeAlias = payeeAlias;
    }


    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Reports the field, which has no setter and so stays false for this request.
     */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    public void setPayeeNameList(List<String> payeeNameList) {
        this.payeeNameList = payeeNameList;
    }
}
