/*
 * Carries the filters for a paged query of remittances that can be cancelled. transformParamsModel
 * copies every field one-to-one into the service-layer list request.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.paymentcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList.MABIIEntRapidRemitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntRapidRemitCancelListParamsSModel extends MEBBaseParamsModel {
    public String transType;//交易类型
    public String payerName;//付款人名称
    public String payerActno;//付款账号
    public String payerId;//付款帐户ID
    public String payeeId;//收款帐户ID
    public String payeeActno;//收款账号
    public String payeeName;//收款人名称
    public String transId;//交易ID
    public String batSeq;//批次号
    public String startDate;//查询起始日期
    public String endDate;//查询截止日期
    /**
     * Paging values and amount bounds are strings passed through unchanged; no range or format
     * check happens here, so the service receives whatever the caller set, including null.
     */
    public String startIndex;//起始序号
    public String pageSize;//每页条数
    public String lowLimit;//金额起始查询条件
    public String highLimit;//最大查询条件
    public String firstOpr;//交易发起人
    public String dateType;//日期类型

    @Override
    public Object transformParamsModel() {

        // Fields left unset are passed as null; each setter maps one field to the same-named
        // request field.
        MABIIEntRapidRemitCancelListParams params=new MABIIEntRapidRemitCancelListParams();
        params.setTransType(transType);
        params.setPayerName(payerName);
        params.setPayerActno(payerActno);
        params.setPayerId(payerId);
        params.setPayeeId(payeeId);
        params.setPayeeActno(payeeActno);
        params.setPayeeName(payeeName);
        params.setTransId(transId);
        params.setBatSeq(batSeq);
        params.setStartDate(startDate);
        params.setEndDate(endDate);
        params.setStartIndex(startIndex);
        params.setPageSize(pageSize);
        params.setLowLimit(lowLimit);
        params.setHighLimit(highLimit);
        params.setFirstOpr(firstOpr);
        params.setDateType(dateType);
        return params;
    }
}
