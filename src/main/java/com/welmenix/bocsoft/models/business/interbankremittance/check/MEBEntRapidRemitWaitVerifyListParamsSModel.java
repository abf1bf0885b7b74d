/*
 * Collects the filter, sort and paging criteria for listing remittances that are waiting for
 * verification. transformParamsModel copies all eighteen of them unchanged into a new
 * service-layer request.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.check;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitWaitVerifyList.MABIIEntRapidRemitWaitVerifyListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntRapidRemitWaitVerifyListParamsSModel extends MEBBaseParamsModel {
    /** 排序字段 */
    public String order;
    /** 升降序 */
    public String orderType;
    /** 交易类型 */
    public String transType;
    /** 付款人账户标识 */
    public String payerId;
    /** 交易流水号 */
    public String transId;
    /** 付款人 */
    public String payerName;
    /** 付款人账号 */
    public String payerActno;
    /** 收款人账户标识 */
    public String payeeId;
    /** 收款人名称 */
    public String payeeName;
    /** 收款人账号 */
    public String payeeActno;
    /** 复核1操作人 */
    public String firstOpr;
    /** 金额区间(低值) */
    public String lowLimit;
    /** 金额区间(高值) */
    public String highLimit;
    /** 批次号 */
    public String batSeq;
    /** 开始时间 */
    public String startDate;
    /** 结束时间 */
    public String endDate;
    /** 开始笔数 */
    public String startIndex;
    /** 每页记录数 */
    public String pageSize;

    /**
     * No field is checked, trimmed or defaulted here. A null filter is passed as null, and the
     * amount bounds, dates, start index and page size stay strings. Each call builds a new request
     * object, so later edits to this model do not change a request already returned.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntRapidRemitWaitVerifyListParams businessModel =
                new MABIIEntRapidRemitWaitVerifyListParams();

        businessModel.setOrder(order);
        businessModel.setOrderType(orderType);
        businessModel.setTransType(transType);
        businessModel.setPayerId(payerId);
        businessModel.setTransId(transId);
        businessModel.setPayerName(payerName);
        businessModel.setPayerActno(payerActno);
        businessModel.setPayeeId(payeeId);
        businessModel.setPayeeName(payeeName);
        businessModel.setPayeeActno(payeeActno);
        businessModel.setFirstOpr(firstOpr);
        businessModel.setLowLimit(lowLimit);
        businessModel.setHighLimit(highLimit);
        businessModel.setBatSeq(batSeq);
        businessModel.setStartDate(startDate);
        businessModel.setEndDate(endDate);
        businessModel.setStartIndex(startIndex);
        businessModel.setPageSize(pageSize);

        return businessModel;
    }
}
