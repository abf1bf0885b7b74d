/*
 * Holds the search filters, sort order and paging for the transaction review result query. The
 * caller fills the public fields, then calls transformParamsModel to build the request object the
 * service layer sends. All values, including the dates, amount limits and page numbers, are plain
 * strings, and none are checked here.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entRapidRemitQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryList.MABIIEntRapidRemitQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 交易复核结果查询的接口请求参数
 *
 */
public class MEBEntRapidRemitQueryListParamsSModel extends MEBBaseParamsModel {
    //交易类型(1=国内 2=境外)
    public String transType;
    // 交易状态（0=处理中1=付款2=重新提交3=状态修改4=状态已修改成功5=状态修改失败6=撤销提交7=撤销完成8=撤销失败9=部分成功）
    public String transStatus;
    // 查询日期范围类型
    public String dateType;
    // 起始交易时间
    public String startDate;
    // 结束交易时间
    public String endDate;
    // 交易金额区间低
    public String lowLimit;
    // 交易金额区间高
    public String highLimit;
    // 付款人id
    public String payerId;
    // 付款人账号
    public String payerActno;
    // 付款人姓名
    public String payerName;
    // 收款人id
    public String payeeId;
    //收款人账号
    public String payeeActno;
    //收款人姓名
    public String payeeName;
    //交易ID/交易流水号
    public String transId;
    //交易顺序号
    public String businessId;
    //批次序号
    public String batSeq;
    //渠道
    public String channel;
    //挑选排序字段（1付款人账号2收款人账号3收款人姓名4付款人姓名5交易金额6批次号7凭证号8交易流水号）
    public String order;
    //挑选顺序（0升序，1降序，默认为0）
    public String orderType;
    //第一次操作类型（查空表用）
    public String firstOpr;
    //表示本页第一条记录是总表中第几条
    public String startIndex;
    //表示每页多少条
    public String pageSize;
    @Override
    public Object transformParamsModel() {
        // Copies all twenty-two fields one-to-one into a new MABIIEntRapidRemitQueryListParams. No
        // field is left out, defaulted or validated, so an unset transStatus, or an endDate
        // earlier than startDate, goes to the service unchanged.
        MABIIEntRapidRemitQueryListParams params = new MABIIEntRapidRemitQueryListParams();
        params.setTransType(this.transType);
        params.setTransStatus(this.transStatus);
        params.setDateType(this.dateType);
        params.setStartDate(this.startDate);
        params.setEndDate(this.endDate);
        params.setLowLimit(this.lowLimit);
        params.setHighLimit(this.highLimit);
        params.setPayerId(this.payerId);
        params.setPayerActno(this.payerActno);
        params.setPayerName(this.payerName);
        params.setPayeeId(this.payeeId);
        params.setPayeeActno(this.payeeActno);
        params.setPayeeName(this.payeeName);
        params.setTransId(this.transId);
        params.setBusinessId(businessId);
        params.setBatSeq(this.batSeq);
        params.setChannel(this.channel);
        params.setOrder(this.order);
        params.setOrderType(this.orderType);
        params.setFirstOpr(this.firstOpr);
        params.setStartIndex(this.startIndex);
        params.setPageSize(pageSize);
        return params;
    }


}
