/*
 * Builds the paged EntAcqHisBalanceQuery request for historical balances over a date range and a
 * set of accounts. The caller sets the dates, the page number, the page size and the account id
 * list. serialJsonObject writes the scalars as flat keys and wraps each id in its own object
 * inside an accountIdList array. The overrides give the base request model the method name,
 * request ID "18" and a false conversationId flag.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MABIIEntAcqHisBalanceQueryParams extends MABIIBaseParamsReqModel {
    /**
     * 请求ID
     */
    private static final String ID = "18";

    /**
     * 请求方法名
     */
    private static final String METHOD = "EntAcqHisBalanceQuery";

    /**
     * startDate：开始日期，精确到日（格式YYYYMMDD）
     */
    private static final String STARTDATE = "startDate";

    /**
     * endDate：截至日期 精确到日（格式YYYYMMDD）
     */
    private static final String ENDDATE = "endDate";

    /**
     * currentPage：页码
     */
    private static final String CURRENTPAGE = "currentPage";

    /**
     * pageSize：每页条数
     */
    private static final String PAGESIZE = "pageSize";

    /**
     * accountIdList：申请人所管理所有一级户口id的List集合
     */
    private static final String ACCOUNTIDLIST = "accountIdList";

    /**
     * accountId：一级子户口户口id
     */
    private static final String ACCOUNTID = "accountId";

    /**
     * 是否上送conversationId,默认false，不上送
     */
    private boolean isConversationId = false;

    /**
     * startDate：开始日期，精确到日（格式YYYYMMDD）
     */
    private String startDate;
    /**
     * endDate：截至日期 精确到日（格式YYYYMMDD）
     */
    private String endDate;
    /**
     * currentPage：页码
     */
    private String currentPage;
    /**
     * pageSize：每页条数
     */
    private String pageSize;
    /**
     * accountIdList：申请人所管理所有一级户口id的List集合
     */
    private List<String> accountIdList;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt(STARTDATE, startDate);
        json.putOpt(ENDDATE, endDate);
        // The paging values are strings and are sent unchanged. Nothing checks currentPage or
        // pageSize against a range, and putOpt simply leaves out one that is null.
        json.putOpt(CURRENTPAGE, currentPage);
        json.putOpt(PAGESIZE, pageSize);
        // For the ids ["A1"] the array is [{"accountId":"A1"}]. accountIdList must be set to a
        // non-null list before this runs, because the for-each reads it directly.
        JSONArray jsArray = new JSONArray();
        for (String accountIdNumberItem : accountIdList) {

            JSONObject jso = new JSONObject();
            jso.putOpt(ACCOUNTID, accountIdNumberItem);
            jsArray.put(jso);
        }
        json.putOpt(ACCOUNTIDLIST, jsArray);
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

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Keeps a reference to the caller's list, so edits made after this call still appear in the
     * serialized request.
     */
    public void setAccountIdList(List<String> accountIdList) {
        this.accountIdList = accountIdList;
    }
}
