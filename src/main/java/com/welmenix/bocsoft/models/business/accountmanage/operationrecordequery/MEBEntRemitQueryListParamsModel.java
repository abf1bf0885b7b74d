/*
 * Collects the filters for an operation-record query (transaction type and status, date range,
 * amount bounds, payer and payee details, reference numbers, sorting and paging) and copies them
 * into a MABIIEntRemitQueryListParams request. Callers fill the public fields first, then call
 * transformParamsModel once to get the object sent to the service. Every value is a String,
 * including dates, amounts and paging numbers, and no field is checked or converted here.
 */
package com.welmenix.bocsoft.models.business.accountmanage.operationrecordequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryList.MABIIEntRemitQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业版账户管理 操作记录查询
 *  ModelImpl入参
 */

public class MEBEntRemitQueryListParamsModel extends MEBBaseParamsModel{

    //查询条件
    // 001-付款查询 002-定期存款查询 013-超级网银单笔转账查询
    // 撤单查询  001-付款查询 013-超级网银单笔转账查询
    // 回单查询 001-付款查询 013-超级网银单笔转账查询;002-定期存款查询时不传此参数
    public String transType;
    //交易状态
    public String transStatus;
    //日期类型
    public String dateType;
    //起始日期
    public String startDate;
    //结束日期
    public String endDate;
    //交易金额下限
    public String lowLimit;
    //交易金额上限
    public String highLimit;
    //付款方账号(定期存款查询不用传递)
    public String payerId;
    //  付款方户名
    public String payerName;
    //收款方账号
    public String payeeActno;
    //收款方户名
    public String payeeName;
    //交易流水号(定期存款查询不用传递)
    public String transId;
    //业务参考号/配套号(定期存款查询不用传递)
    public String businessId;
    //批量编号(定期存款查询不用传递)
    public String batSeq;
    //渠道号
    public String channel;
    //排序字段
    public String order;
    //排序方式
    public String orderType;
    //开始索引
    public String startIndex;
    //每页显示记录数
    public String pageSize;
    @Override
    public Object transformParamsModel() {
        // Each setter receives its field unchanged, so any field left null reaches the request as
        // null; leaving out payerId, transId, businessId and batSeq for a term-deposit query
        // depends on the caller not setting them.
        MABIIEntRemitQueryListParams params =  new MABIIEntRemitQueryListParams();
        params.setTransType(transType);
        params.setTransStatus(transStatus);
        params.setDateType(dateType);
        params.setStartDate(startDate);
        params.setEndDate(endDate);
        params.setLowLimit(lowLimit);
        params.setHighLimit(highLimit);
        params.setPayerId(payerId);
        params.setPayerName(payerName);
        params.setPayeeActno(payeeActno);
        params.setPayeeName(payeeName);
        params.setTransId(transId);
        params.setBusinessId(businessId);
        params.setBatSeq(batSeq);
        params.setChannel(channel);
        params.setOrder(order);
        params.setOrderType(orderType);
        // startIndex and pageSize travel as strings, so a page such as records 20 to 39 is
        // expressed by the caller as startIndex "20" and pageSize "20" with no arithmetic in this
        // class.
        params.setStartIndex(startIndex);
        params.setPageSize(pageSize);
        return params;
    }
}
