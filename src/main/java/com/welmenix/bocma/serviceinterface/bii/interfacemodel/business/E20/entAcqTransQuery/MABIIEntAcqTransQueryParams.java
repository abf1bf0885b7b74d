/*
 * Builds the JSON request body for the EntAcqTransQuery call from dates, amount limits,
 * counterparty details, composite and composFlag, paging values and a list of account ids. Callers
 * set the criteria, and serialJsonObject writes them into a new JSONObject each time it runs, so a
 * later page is asked for by changing currentPage and serializing again. getMethod and getID
 * return fixed constants, and isConversationId returns false.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqTransQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntAcqTransQueryParams extends MABIIBaseParamsReqModel {

    /**
     * 起始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * 存款类型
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
    private String otherAcountNumer;
    /**
     * 对方客户名称
     */
    private String otherAcountName;
    /**
     * 资金账户组
     */
    private List<String> accountIdList;
    /**
     * 宏观审核要素
     */
    private String composite;
    /**
     * 宏观审核要素标示
     */
    private String composFlag;
    /**
     * 当前页数
     */
    private String currentPage;
    /**
     * 每页记录数
     */
    private String pageSize;
    /*
     * 接口ID
     */
    private static final String ID = "30";

    // function name
    private static final String METHOD = "EntAcqTransQuery";

    /**
     * Private and never reassigned here, so isConversationId() returns false for every instance.
     */
    private boolean isConversationId = false;

    /*
     * Json协议中字段
     */
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String INCOMINGTYPE = "incomingType";
    private static final String DOWNLIMIT = "downLimit";
    private static final String UPLIMIT = "upLimit";
    /**
     * The field and setters are spelled otherAcountNumer and otherAcountName, but these constants
     * put otherAccountNumber and otherAccountName in the body, so the wire names come from here,
     * not from the field names.
     */
    private static final String OTHERACOUNTNUMER = "otherAccountNumber";
    private static final String OTHERACOUNTNAME = "otherAccountName";
    private static final String ACCOUNTIDLIST = "accountIdList";
    private static final String ACCOUNTID = "accountId";
    private static final String COMPOSITE = "composite";
    private static final String COMPOSFLAG = "composFlag";
    private static final String CURRENTPAGE = "currentPage";
    private static final String PAGESIZE = "pageSize";

    /**
     * Unset string fields are dropped by putOpt, but the account list is looped over with no null
     * test, so setAccountIdList must receive a non-null list first. Otherwise a
     * NullPointerException ends the call and no body is returned. An empty list still sends
     * "accountIdList":[].
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt(STARTDATE, startDate);
        json.putOpt(ENDDATE, endDate);
        json.putOpt(INCOMINGTYPE, incomingType);
        json.putOpt(DOWNLIMIT, downLimit);
        json.putOpt(UPLIMIT, upLimit);
        json.putOpt(OTHERACOUNTNUMER, otherAcountNumer);
        json.putOpt(OTHERACOUNTNAME, otherAcountName);
        json.putOpt(COMPOSITE, composite);
        json.putOpt(COMPOSFLAG, composFlag);
        json.putOpt(CURRENTPAGE, currentPage);
        json.putOpt(PAGESIZE, pageSize);
        // JSONARRAY
        JSONArray array = new JSONArray();
        JSONObject arrayObject;
        // For ["A1","B2"] this yields [{"accountId":"A1"},{"accountId":"B2"}]; a null element
        // becomes {} since putOpt skips null values.
        for (String accountId : accountIdList) {
            arrayObject = new JSONObject();
            arrayObject.putOpt(ACCOUNTID, accountId);
            array.put(arrayObject);
        }
        json.putOpt(ACCOUNTIDLIST, array);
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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIncomingType(String incomingType) {
        this.incomingType = incomingType;
    }

    public void setDownLimit(String downLimit) {
        this.downLimit = downLimit;
    }

    public void setUpLimit(String upLimit) {
        this.upLimit = upLimit;
    }

    public void setOtherAcountNumer(String otherAcountNumer) {
        this.otherAcountNumer = otherAcountNumer;
    }

    public void setOtherAcountName(String otherAcountName) {
        this.otherAcountName = otherAcountName;
    }

    /**
     * Unlike the setter in MABIIEntAcqTransHuiDanQueryParams, no size limit is checked, and the
     * list reference is stored as given.
     */
    public void setAccountIdList(List<String> accountIdList) {
        this.accountIdList = accountIdList;
    }

    public void setComposite(String composite) {
        this.composite = composite;
    }

    public void setComposFlag(String composFlag) {
        this.composFlag = composFlag;
    }

    /**
     * Paging values are sent as strings exactly as given, e.g. "1" and "20"; nothing here checks
     * that they are numeric or positive.
     */
    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

}
