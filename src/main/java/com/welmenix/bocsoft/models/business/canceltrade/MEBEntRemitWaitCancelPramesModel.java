/*
 * Holds the filter, sort and paging values for the wait-cancel list query and copies them into the
 * service's parameter object. Callers set whichever fields they need through the setters, then
 * call transformParamsModel, which passes every field across one to one, with unset fields going
 * through as null.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitCancelList.MABIIEntRemitWaitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * All filter values are kept as Strings, so amounts, dates and paging figures are passed on
 * exactly as entered, without parsing or range checks such as lowLimit against highLimit or
 * startDate against endDate.
 */
public class MEBEntRemitWaitCancelPramesModel extends MEBBaseParamsModel {


    private boolean isConversationId = false;
    public void setConversationId(boolean conversationId) {
        isConversationId = conversationId;
    }

    /**
     * 排序
     */
    private String order;

    /**
     * 排序方式
     */
    private String orderType;

    /**
     * 交易类型
     */
    private String transType;

    /**
     *编号输入
     *
     */
    private String payerId;

    /**
     * 收款人账户名称输入
     *
     */
    private String payeeName;

    /**
     * 收款人账户账户输入
     *
     */
    private String payeeActno;

    /**
     * 首操作员，查询时用户输入操作员
     *
     */
    private String firstOpr;

    /**
     * 起始金额输入
     *
     */
    private String lowLimit;

    /**
     * 终止金额输入
     *
     */
    private String highLimit;

    /**
     * 服务流水号，查询时用户输入服务流水号
     *
     */
    private String transId;

    /**
     * 批次流水号，查询时用户输入批次流水号
     *
     */
    private String batSeq;

    /**
     * 起始日期
     */
    private String startDate;

    /**
     * 截止日期
     */
    private String endDate;

    /**
     * 起始筛选位置
     */
    private String startIndex;

    /**
     * 筛选个数
     */
    private String pageSize;


    /**
     * The setters only store their argument; nothing is validated here, and none of these fields
     * has a getter, so the values leave this class only through transformParamsModel.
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

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }


    /**
     * Builds a new parameter object on each call, so the result shares no state with earlier
     * calls; sixteen values are copied, and one never set, for example payeeName, is handed to its
     * setter as null.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntRemitWaitCancelListParams params = new MABIIEntRemitWaitCancelListParams();
        params.setBatSeq(this.batSeq);
        params.setConversationId(this.conversationId);
        params.setEndDate(this.endDate);
        params.setFirstOpr(this.firstOpr);
        params.setHighLimit(this.highLimit);
        params.setLowLimit(this.lowLimit);
        params.setOrder(this.order);
        params.setOrderType(this.orderType);
        params.setPageSize(this.pageSize);
        params.setPayeeActno(this.payeeActno);
        params.setPayeeName(this.payeeName);
        params.setPayerId(this.payerId);
        params.setStartDate(this.startDate);
        params.setStartIndex(this.startIndex);
        params.setTransId(this.transId);
        params.setTransType(this.transType);
       return params;
    }


}
