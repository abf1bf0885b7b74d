/*
 * Builds the JSON body for the paged EntBillCheckQueryDetailList call. It combines the account id
 * array, built the same way as in the count request, with a month range and a start index and page
 * size. Values come in through setters and are written out by serialJsonObject. The method name,
 * ID and conversation flag are fixed.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function: 企业网银客户端查询账单详情请求报文. <br/>
 */

public class MABIIEntBillCheckQueryDetailListParams extends MABIIBaseParamsReqModel {
    private static final String METHOD = "EntBillCheckQueryDetailList";// 接口名称

    private static final String ID = "8";// 接口方式

    private static final String ACCOUNTIDLIST = "accountIdList";
    private static final String ACCOUNTID = "accountId";
    private static final String STARTMONTH = "startMonth";// 起始月份
    private static final String ENDMONTH = "endMonth";// 截止月份
    private static final String STARTINDEX = "startIndex";// 开始序号
    private static final String PAGESIZE = "pageSize";// 页码大小

    // 是否使用缓存的登录信息
    private boolean isConversationId = false;

    // 账号
    private List<MABIIAccountIdListParams> accountIdList = new ArrayList<MABIIAccountIdListParams>();

    // 起始月份
    private String startMonth;
    // 截止月份
    private String endMonth;
    // 开始序号
    private String startIndex;
    // 页码大小
    private String pageSize;

    public MABIIEntBillCheckQueryDetailListParams() {
    }

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // Each account becomes {"accountId": id} inside the "accountIdList" array. The list must
        // not be null, because it is iterated directly.
        JSONObject json = new JSONObject();
        JSONArray tmpAccountIdList = new JSONArray();
        for (MABIIAccountIdListParams parm : accountIdList) {
            JSONObject tmpJson = new JSONObject();
            tmpJson.putOpt(ACCOUNTID, parm.getAccountId());
            tmpAccountIdList.put(tmpJson);
        }
        json.putOpt(ACCOUNTIDLIST, tmpAccountIdList);
        // putOpt leaves a key out when its value is null, so unset range or paging fields are
        // absent from the body. For example, with only startIndex "0" and pageSize "10" set, the
        // body has accountIdList, startIndex and pageSize only.
        json.putOpt(STARTMONTH, startMonth);
        json.putOpt(ENDMONTH, endMonth);
        json.putOpt(STARTINDEX, startIndex);
        json.putOpt(PAGESIZE, pageSize);
        return json;
    }

    @Override
    protected boolean isConversationId() {
        // Never changed here, so it stays false.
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

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setAccountIdList(List<MABIIAccountIdListParams> accountIdList) {
        this.accountIdList = accountIdList;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    /**
     * startIndex and pageSize are sent as strings exactly as given; no numeric range is checked
     * here.
     */
    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

}
