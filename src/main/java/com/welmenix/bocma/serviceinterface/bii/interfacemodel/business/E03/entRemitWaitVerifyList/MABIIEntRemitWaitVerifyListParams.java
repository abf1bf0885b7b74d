/*
 * Builds the request parameters for the EntRemitWaitVerifyList call. A caller fills any subset of
 * fifteen string filters through the setters, and serialJsonObject then copies them into a flat
 * JSON object keyed by the constants below. getMethod and getID give the base request model the
 * call name and a fixed ID, and isConversationId answers false. Nothing here is validated or
 * converted, so amounts, dates and paging values are sent exactly as the caller formatted them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitVerifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntRemitWaitVerifyListParams extends MABIIBaseParamsReqModel {
    /**
     * Wire key names, which serialJsonObject uses verbatim; changing a constant changes the key
     * the server receives for that filter.
     */
    private static final String ORDER = "order";
    private static final String ORDERTYPE = "orderType";
    private static final String TRANSTYPE = "transType";
    private static final String PAYERID = "payerId";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String FIRSTOPR = "firstOpr";
    private static final String LOWLIMIT = "lowLimit";
    private static final String HIGHLIMIT = "highLimit";
    private static final String TRANSID = "transId";
    private static final String BATSEQ = "batSeq";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String STARTINDEX = "startIndex";
    private static final String PAGESIZE = "pageSize";

    /**
     * Call name and ID returned to the base request model; the ID string is the same one
     * MABIIEntTbAgreeQueryListParams returns.
     */
    private static final String METHOD = "EntRemitWaitVerifyList";
    private static final String ID = "11";

    /**
     * Every filter starts null and stays null unless its setter is called; null filters are left
     * out of the request entirely.
     */
    private String order;
    private String orderType;
    private String transType;
    private String payerId;
    private String payeeName;
    private String payeeActno;
    private String firstOpr;
    private String lowLimit;
    private String highLimit;
    private String transId;
    private String batSeq;
    private String startDate;
    private String endDate;
    private String startIndex;
    private String pageSize;

    @Override
    protected boolean isConversationId() {
        return false;
    }

    /**
     * putOpt skips any entry whose value is null, so only set fields appear. For example, setting
     * only startIndex "0" and pageSize "10" yields an object with just those two keys. An empty
     * string is not null and is sent as an empty value.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject params = new JSONObject();
        params.putOpt(ORDER,order);
        params.putOpt(ORDERTYPE,orderType);
        params.putOpt(TRANSTYPE,transType);
        params.putOpt(PAYERID,payerId);
        params.putOpt(PAYEENAME,payeeName);
        params.putOpt(PAYEEACTNO,payeeActno);
        params.putOpt(FIRSTOPR,firstOpr);
        params.putOpt(LOWLIMIT,lowLimit);
        params.putOpt(HIGHLIMIT,highLimit);
        params.putOpt(TRANSID,transId);
        params.putOpt(BATSEQ,batSeq);
        params.putOpt(STARTDATE,startDate);
        params.putOpt(ENDDATE,endDate);
        params.putOpt(STARTINDEX,startIndex);
        params.putOpt(PAGESIZE,pageSize);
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

    /**
     * Each setter stores the value as given, with no trimming or checks, and passing null removes
     * that field from the next serialization.
     */
    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public void setFirstOpr(String firstOpr) {
        this.firstOpr = firstOpr;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Paging values are strings, so the caller passes text such as "10" rather than a number, and
     * nothing here works out the next page.
     */
    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
