/*
 * Carries the filters for a paged query of rapid-remit transactions open to cancellation.
 * transformParamsModel turns them into a MABIIEntRapidRemitCancelListParams request. Callers fill
 * the fields through the setters and then call transformParamsModel. The matching result type in
 * this package, MEBEntRapidRemitCancelListResultsModel, parses the
 * MABIIEntRapidRemitCancelListResult. Every filter, including startIndex and pageSize, is a string
 * passed on with no default.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList.MABIIEntRapidRemitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @className：批量交易撤销查询 -- 交易型撤销
 */
public class MEBEntRapidRemitCancelListParamsModel extends MEBBaseParamsModel {
    private String transType;
    private String payerId;
    private String payerName;
    private String payerActno;
    private String payeeId;
    private String payeeActno;
    private String payeeName;
    private String transId;
    private String batSeq;
    private String startDate;
    /**
     * The end of the date range is named entDate everywhere here: in this field, in its setter and
     * in the request setter setEntDate.
     */
    private String entDate;
    /**
     * The paging values stay strings and are not parsed or range-checked in this class.
     */
    private String startIndex;
    private String pageSize;
    /**
     * Defaults to false; setConversationId changes it.
     */
    private boolean isConversationId = false;

    /**
     * Copies the query filters one to one into the request. Fields never set stay null in the
     * request.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntRapidRemitCancelListParams params = new MABIIEntRapidRemitCancelListParams();
        params.setBatSeq(batSeq);
        params.setEntDate(entDate);
        params.setPageSize(pageSize);
        params.setPayeeActno(payeeActno);
        params.setPayeeName(payeeName);
        params.setPayeeId(payeeId);
        params.setPayerId(payerId);
        params.setPayerName(payerName);
        params.setPayerActno(payerActno);
        params.setStartDate(startDate);
        params.setStartIndex(startIndex);
        params.setTransId(transId);
        params.setTransType(transType);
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

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerActno(String payerActno) {
        this.payerActno = payerActno;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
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

    /**
     * The parameter is spelled batseq, but it still sets the batSeq field.
     */
    public void setBatSeq(String batseq) {
        this.batSeq = batseq;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEntDate(String entDate) {
        this.entDate = entDate;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
