/*
 * Builds the request body for the bank info list query, with method EntRemitQueryBankInfoList and
 * ID "8". Callers set bankCode, the paging values currentIndex and pageSize, and the list of
 * bankInfo strings, and the base class then calls serialJsonObject. The list must be set before
 * that call. Null scalar fields are left out of the body by putOpt.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryBankInfoList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 类介绍：手机-商务卡交易类接口 商行信息列表查询
 */
public class MABIIEntRemitQueryBankInfoLisParams extends MABIIBaseParamsReqModel {
     private static final String ID = "8";
    private static final String METHOD = "EntRemitQueryBankInfoList";
    private static final String BANKCODE = "bankCode";
    private static final String BANKINFOLIST = "bankInfoList";//商行信息列表
    private static final String BANKINFO ="bankInfo"; // 商行信息
    private static final String CURRENTINDEX = "currentIndex";//起始条数
    private static final String PAGESIZE = "pageSize"; //查询条数

    private String bankCode;//商行行号
    /**
     * Must be non-null before serialization because the loop iterates it directly; an empty list
     * sends an empty bankInfoList array.
     */
    private List<String> bankInfoList;//商行信息列表
    /**
     * Paging start, named currentIndex here while the payee lookup uses startIndex. Both are sent
     * as strings with no range check.
     */
    private String currentIndex;
    private String pageSize;

    // 是否需要写入 conversationId
    private boolean isConversationId = false;


    public void setBankInfoList(List<String> bankInfoList) {
        this.bankInfoList = bankInfoList;
    }
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
    public void setCurrentIndex(String currentIndex) {this.currentIndex = currentIndex;    }
    public void setPageSize(String pageSize) {this.pageSize = pageSize;    }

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
        JSONObject body = new JSONObject();
        JSONArray array = new JSONArray();
        // Each string becomes its own one-key object, so ["X"] is sent as [{"bankInfo":"X"}], and
        // a null element becomes {}.
        for (String bankInfo : bankInfoList) {
            JSONObject on = new JSONObject();
            on.putOpt(BANKINFO, bankInfo);
            array.put(on);
        }
        body.putOpt(BANKINFOLIST, array);
        body.putOpt(BANKCODE, bankCode);
        body.putOpt(CURRENTINDEX, currentIndex);
        body.putOpt(PAGESIZE, pageSize);

        return body;
    }

}
