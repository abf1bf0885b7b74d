/*
 * Builds the JSON request body for the EntAcqTransHuiDanQuery call. Callers fill the search
 * criteria through the setters, and serialJsonObject then copies whatever has been set into a new
 * JSONObject. getMethod, getID and isConversationId hand fixed values to the base request model.
 * The fields have no getters, so the serialized body is the only place they are read, and
 * setAccountIdList is the only setter that checks its input.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransHuiDanQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 交易回单查询
 */
public class MABIIEntAcqTransHuiDanQueryParams extends MABIIBaseParamsReqModel {

    /**
     * 转入方式
     */
    private String incomingType;
    /**
     * 起始金额
     */
    private String downLimit;
    /**
     * 结束金额
     */
    private String upLimit;
    /**
     * 对方账号
     */
    private String otherAccountNumber;
    /**
     * 对方客户名称
     */
    private String otherAccountName;
    /**
     * 起始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * 交易回单交易类型
     */
    private String functionId;
    /**
     * 账号列表，最多300个
     */
    private List<String> accountIdList;
    /*
     * 接口ID
     */
    private static final String ID = "39";

    // function name
    private static final String METHOD = "EntAcqTransHuiDanQuery";

    /**
     * Private and never reassigned in this class, so isConversationId() returns false for every
     * instance.
     */
    private boolean isConversationId = false;

    /*
     * Json协议中字段
     */
    private static final String INCOMINGTYPE = "incomingType";
    private static final String DOWNLIMIT = "downLimit";
    private static final String UPLIMIT = "upLimit";
    private static final String OTHERACCOUNTNUMBER = "otherAccountNumber";
    private static final String OTHERACCOUNTNAME = "otherAccountName";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String FUNCTIONID = "functionId";
    private static final String ACCOUNTIDLIST = "accountIdList";
    /**
     * Key inside each array element rather than in the top-level body: every account id becomes
     * its own one-member object under accountIdList.
     */
    private static final String ACCOUNTID = "accountId";

    /**
     * Builds the request body. putOpt drops a pair whose value is null, so string fields left
     * unset are omitted from the body rather than sent as null. A null or unset accountIdList is
     * omitted as well.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt(INCOMINGTYPE, incomingType);
        json.putOpt(DOWNLIMIT, downLimit);
        json.putOpt(UPLIMIT, upLimit);
        json.putOpt(OTHERACCOUNTNUMBER, otherAccountNumber);
        json.putOpt(OTHERACCOUNTNAME, otherAccountName);
        json.putOpt(STARTDATE, startDate);
        json.putOpt(ENDDATE, endDate);
        json.putOpt(FUNCTIONID, functionId);
        // JSONARRAY
        JSONArray array = new JSONArray();
        JSONObject arrayObject;
        if (null != accountIdList) {
            // For ["A1","B2"] this builds [{"accountId":"A1"},{"accountId":"B2"}]. A null id
            // yields {} because putOpt skips it, and an empty list still sends "accountIdList":[].
            for (String accountId : accountIdList) {
                arrayObject = new JSONObject();
                arrayObject.putOpt(ACCOUNTID, accountId);
                array.put(arrayObject);
            }
            json.putOpt(ACCOUNTIDLIST, array);
        }
        return json;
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
    protected boolean isConversationId() {
        return isConversationId;
    }

    /**
     * All criteria go out as JSON strings exactly as given, e.g. setDownLimit("100.00") sends
     * "downLimit":"100.00". No format or range check is made, and setting null removes the key
     * from the next body.
     */
    public void setIncomingType(String incomingType) {
        this.incomingType = incomingType;
    }

    public void setDownLimit(String downLimit) {
        this.downLimit = downLimit;
    }

    public void setUpLimit(String upLimit) {
        this.upLimit = upLimit;
    }

    public void setOtherAccountNumber(String otherAccountNumber) {
        this.otherAccountNumber = otherAccountNumber;
    }

    public void setOtherAccountName(String otherAccountName) {
        this.otherAccountName = otherAccountName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    /**
     * Checks the size before storing, so 301 ids throw and leave the previous list in place, while
     * exactly 300 ids or null are accepted. The reference itself is kept, so ids added to the list
     * afterwards are serialized without passing this check.
     */
    public void setAccountIdList(List<String> accountIdList) throws Exception {
        if (null != accountIdList && accountIdList.size() > 300) {
            throw new Exception("Account list is greater than 300");
        }
        this.accountIdList = accountIdList;
    }

}
