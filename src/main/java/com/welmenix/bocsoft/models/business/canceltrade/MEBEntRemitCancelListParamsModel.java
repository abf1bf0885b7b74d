/*
 * Holds the filters for a batch cancel list query and, in transformParamsModel, copies them onto a
 * new MABIIEntRemitCancelListParams. Compared with MEBEntRapidWatCancelListParamsModel, it adds
 * dateType and leaves out payeeId, orderType and order. It also has getters for highLimit,
 * lowLimit, firstOpr and dateType, so callers can read back those values. The rapid query params
 * models have no such getters.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList.MABIIEntRemitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

// 通用型 批量交易撤销/撤销查询信息提交
public class MEBEntRemitCancelListParamsModel extends MEBBaseParamsModel {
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
    private String lowLimit;
    private String highLimit;
    private String firstOpr;
    /**
     * dateType is sent along with startDate and endDate. This class does not read or interpret it.
     */
    private String dateType;
    /**
     * Starts false; setConversationId is its setter.
     */
    private boolean isConversationId = false;

    @Override
    public Object transformParamsModel() {
        MABIIEntRemitCancelListParams params = new MABIIEntRemitCancelListParams();
        params.setBatSeq(batSeq);
        params.setEndDate(endDate);
        params.setPageSize(pageSize);
        params.setPayeeActno(payeeActno);
        params.setPayeeName(payeeName);
        params.setPayerId(payerId);
        params.setStartDate(startDate);
        params.setStartIndex(startIndex);
        params.setTransId(transId);
        params.setTransType(transType);
        params.setLowLimit(lowLimit);
        params.setHighLimit(highLimit);
        params.setFirstOpr(firstOpr);
        params.setDateType(dateType);
        return params;
    }

    public void setConversationId(boolean conversationId) {
        isConversationId = conversationId;
    }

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

    /**
     * The parameter is named entDate, but it sets endDate, which reaches the request through
     * setEndDate.
     */
    public void setEndDate(String entDate) {
        this.endDate = entDate;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    public String getLowLimit() {
        return lowLimit;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public String getFirstOpr() {
        return firstOpr;
    }

    public void setFirstOpr(String firstOpr) {
        this.firstOpr = firstOpr;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }
}
