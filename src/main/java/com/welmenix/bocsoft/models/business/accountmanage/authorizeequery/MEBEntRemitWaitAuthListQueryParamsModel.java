/*
 * Holds the search filters and paging values for the pending-authorization list query and turns
 * them into the interface parameter object. Callers set the public string fields, then call
 * transformParamsModel, which copies each field into a new MABIIEntRemitWaitAuthListParams through
 * its matching setter.
 */
package com.welmenix.bocsoft.models.business.accountmanage.authorizeequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitAuthList.MABIIEntRemitWaitAuthListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业网上银行待授权交易列表查询
 */
public class MEBEntRemitWaitAuthListQueryParamsModel extends MEBBaseParamsModel {

    //MAB接入参数
    public String order;

    /**
     * Copied with order through setOrderType as given. No allowed values are checked in this
     * class.
     */
    public String orderType;

    //交易业务类型
    public String transType;

    //付款人账号
    public String payerId;

    //收款人名称
    public String payeeName;

    //收款人账号
    public String payeeActno;

    //录入后首次授权操作员
    public String firstOpr;

    //金额低限
    public String lowLimit;

    //金额高限
    public String highLimit;

    //交易编号
    public String transId;

    //批次号
    public String batSeq;

    //开始日期
    public String startDate;

    //结束日期
    public String endDate;

    //起始记录
    public String startIndex;

    //每页记录条数
    public String pageSize;

    /**
     * Leaves every field null. Any field not set before transformParamsModel reaches the interface
     * object as null.
     */
    public MEBEntRemitWaitAuthListQueryParamsModel(){
    }

    /**
     * Builds a new parameter object on each call, so changing a field affects only later calls.
     * Amount limits, dates, startIndex and pageSize stay strings and are neither parsed nor
     * range-checked here.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntRemitWaitAuthListParams baseParams = new MABIIEntRemitWaitAuthListParams();
        baseParams.setOrder(this.order);
        baseParams.setOrderType(this.orderType);
        baseParams.setTransType(this.transType);
        baseParams.setPayerId(this.payerId);
        baseParams.setPayeeName(this.payeeName);
        baseParams.setPayeeActno(this.payeeActno);
        baseParams.setFirstOpr(this.firstOpr);
        baseParams.setLowLimit(this.lowLimit);
        baseParams.setHighLimit(this.highLimit);
        baseParams.setTransId(this.transId);
        baseParams.setBatSeq(this.batSeq);
        baseParams.setStartDate(this.startDate);
        baseParams.setEndDate(this.endDate);
        baseParams.setEndDate(this.endDate);
        baseParams.setStartIndex(this.startIndex);
        baseParams.setPageSize(this.pageSize);
        return baseParams;
    }

}
