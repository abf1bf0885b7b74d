/*
 * Builds the request body for the "EntRemitCancelList" call, id "8". Callers fill any subset of
 * fourteen string filter and paging values through the setters, and serialJsonObject turns them
 * into a flat JSON object whose keys are the constant strings below. Fields left unset are dropped
 * from the body rather than sent as null, and this call does not ask for a conversation id.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntRemitCancelListParams extends MABIIBaseParamsReqModel {
    /**
     * Fixed identifiers handed to the base request model through getID and getMethod; changing
     * either changes which server call this body is sent as.
     */
    private static final String ID = "8";
    private static final String METHOD = "EntRemitCancelList";

    private static final String TRANSTYPE = "transType";
    private static final String PAYERID = "payerId";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String PAYEENAME = "payeeName";
    private static final String TRANSID = "transId";
    private static final String BATSEQ = "batSeq";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";
    private static final String STARTINDEX = "startIndex";
    private static final String PAGESIZE = "pageSize";
    private static final String HIGHLIMIT = "highLimit";
    private static final String LOWLIMIT = "lowLimit";
    private static final String FIRSTOPR = "firstOpr";
    private static final String DATETYPE = "dateType";

    /**
     * Returned by isConversationId; false for this list query, unlike the cancel submit request,
     * where it is true.
     */
    private boolean isConversationId = false;

    /**
     * Every filter and paging value is kept as a string, so startIndex and pageSize go out as JSON
     * strings such as "0" and "10", not as numbers.
     */
    private String transType;
    private String payerId;
    private String payeeActno;
    private String payeeName;
    private String transId;
    private String batSeq;
    private String startDate;
    private String endDate;
    private String startIndex;
    private String pageSize;
    private String highLimit;
    private String lowLimit;
    private String firstOpr;
    private String dateType;

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#serialJsonObject()
	 */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A fresh object is built on every call, so repeated serialization always reflects the
        // current setter values.
        JSONObject jBody = new JSONObject();
        // putOpt skips a key whose value is null, so only the filters that were set reach the
        // server.
        jBody.putOpt(TRANSTYPE, transType);
        jBody.putOpt(PAYERID, payerId);
        jBody.putOpt(PAYEEACTNO, payeeActno);
        jBody.putOpt(PAYEENAME, payeeName);
        jBody.putOpt(TRANSID, transId);
        jBody.putOpt(BATSEQ, batSeq);
        jBody.putOpt(STARTDATE, startDate);
        jBody.putOpt(ENDDATE, endDate);
        jBody.putOpt(STARTINDEX, startIndex);
        jBody.putOpt(PAGESIZE, pageSize);
        // put with a null value removes the key, which on this fresh object has the same effect as
        // putOpt: an unset highLimit, lowLimit, firstOpr or dateType is left out of the body.
        jBody.put(HIGHLIMIT, highLimit);
        jBody.put(LOWLIMIT, lowLimit);
        jBody.put(FIRSTOPR, firstOpr);
        jBody.put(DATETYPE, dateType);
        return jBody;
    }

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#getMethod()
	 */
    @Override
    public String getMethod() {
        return METHOD;
    }

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#getID()
	 */
    @Override
    public String getID() {
        return ID;
    }

    /*
	 * (non-Javadoc)
	 * @see com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel#isConversationId()
	 */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /**
     * Setters store the value as given, with no trimming or format check; an empty string is still
     * sent, because only null is dropped.
     */
    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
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

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public void setFirstOpr(String firstOpr) {
        this.firstOpr = firstOpr;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
}
