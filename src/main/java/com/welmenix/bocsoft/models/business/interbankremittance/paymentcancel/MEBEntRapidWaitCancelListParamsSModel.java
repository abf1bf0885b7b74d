/*
 * Holds the filter, sort and paging inputs for the query that lists transactions waiting to be
 * cancelled. The caller sets the public fields directly, then calls transformParamsModel to get
 * the service request object.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidWaitCancelList.MABIIEntRapidWaitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 *待撤销交易列表查询的接口请求参数
 */

public class MEBEntRapidWaitCancelListParamsSModel extends MEBBaseParamsModel {
    //交易类型(1=国内 2=境外)
    public String transType;
    //挑选排序字段（1付款人账号2收款人账号3收款人姓名4付款人姓名5交易金额6批次号7凭证号8交易流水号）
    public String order;
    //挑选顺序（0升序，1降序，默认为0）
    public String orderType;
    //收款人账号
    public String payeeActno;
    //收款人姓名
    public String payeeName;
    //收款人id号
    public String payeeId;
    //付款人id
    public String payerId;
    //付款人账号
    public String payerActno;
    //付款人姓名
    public String payerName;
    //第一次操作类型（查空表用）（1=付款2=重新提交3=状态修改）
    public String firstOpr;
    //交易金额区间高
    public String highLimit;
    //交易金额区间低
    public String lowLimit;
    //交易流水号
    public String transId;
    //批次序号
    public String batSeq;
    //起始交易时间
    public String startDate;
    //结束交易时间
    public String endDate;
    //分页
    public String startIndex;
    /**
     * Like startIndex, this stays a string and is passed on without checks or defaults. A field
     * left unset is sent as null.
     */
    public String pageSize;

    /**
     * Builds a new MABIIEntRapidWaitCancelListParams and copies all eighteen fields one-to-one
     * through its setters. Nothing is validated or converted, so, for example, a lowLimit above
     * highLimit is sent exactly as given.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntRapidWaitCancelListParams params = new MABIIEntRapidWaitCancelListParams();
        params.setOrder(order);
        params.setOrderType(orderType);
        params.setTransType(transType);
        params.setPayeeName(payeeName);
        params.setPayeeActno(payeeActno);
        params.setPayeeId(payeeId);
        params.setPayerId(payerId);
        params.setFirstOpr(firstOpr);
        params.setHighLimit(highLimit);
        params.setLowLimit(lowLimit);
        params.setTransId(transId);
        params.setBatSeq(batSeq);
        params.setStartDate(startDate);
        params.setEndDate(endDate);
        params.setStartIndex(startIndex);
        params.setPageSize(pageSize);
        params.setPayerName(payerName);
        params.setPayerActno(payerActno);
        return params;
    }
}
