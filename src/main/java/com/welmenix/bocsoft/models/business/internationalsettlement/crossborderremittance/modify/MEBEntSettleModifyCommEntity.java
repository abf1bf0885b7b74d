/*
 * Carries one row of the corporate settlement modify/delete list, copied from the service's
 * MABIIEntSettleQueryListEntity. Both the modify-list query result and the modify-delete result
 * build their row lists from it, so the same shape describes rows before and after a delete
 * request. All values stay the strings the service returned.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList.MABIIEntSettleQueryListEntity;

/**
 * 对公结售汇修改与删除 公用的数据结构
 */
public class MEBEntSettleModifyCommEntity {

    //交易流水
    public String transId;
    //客户流水号
    public String cusSeq;
    //付款人名称
    public String payerName;
    //现汇账户
    public String spotActno;
    //购汇账户
    public String purchaseActno;
    //其他账户
    public String otherActno;
    //汇款币种
    public String remitCurrencyCode;
    //汇款金额
    public String remitAmount;
    //收款人名称
    public String payeeName;
    //收款人账号
    public String payeeActno;
    //经办人员
    public String firstOpr;
    //汇款附言
    public String furInfo;
    //交易申请日期
    public String firstSubmitDate;
    //交易处理日期
    public String dealDate;
    //交易结果
    public String transStatus;
    //返回码
    public String returnCode;
    //批量流水号
    public String batSeq;
    //是否需要认证
    public String isNeedSign;
    //修改删除外管局登记的时间戳
    public String timestampTime;
    //修改删除外管局登记的时间戳的纳秒部分
    public String timestampNanos;
    //是否是异常交易标记
    public String abnormalFlag;
    //付款日期
    public String remitPaymentDate;

    /**
     * Copies each of the 22 fields from the service row. The argument must not be null, because
     * the first getter call would throw NullPointerException. A field added to this class stays
     * null unless a matching line is added here.
     */
    public MEBEntSettleModifyCommEntity(MABIIEntSettleQueryListEntity tmp){
        this.transId=tmp.getTransId();
        this.cusSeq=tmp.getCusSeq();
        this.payerName=tmp.getPayerName();
        this.spotActno=tmp.getSpotActno();
        this.purchaseActno=tmp.getPurchaseActno();
        this.otherActno=tmp.getOtherActno();
        this.remitCurrencyCode=tmp.getRemitCurrencyCode();
        this.remitAmount=tmp.getRemitAmount();
        this.payeeName=tmp.getPayeeName();
        this.payeeActno=tmp.getPayeeActno();
        this.firstOpr=tmp.getFirstOpr();
        this.furInfo=tmp.getFurInfo();
        this.firstSubmitDate=tmp.getFirstSubmitDate();
        this.dealDate=tmp.getDealDate();
        this.transStatus=tmp.getTransStatus();
        this.returnCode=tmp.getReturnCode();
        this.batSeq=tmp.getBatSeq();
        this.isNeedSign=tmp.getIsNeedSign();
        // timestampTime and timestampNanos, together with transId, are the three values that
        // MEBEntCbrModifyDeleteParamsSModel.addDeleteItem takes for one delete item.
        this.timestampTime=tmp.getTimestampTime();
        this.timestampNanos=tmp.getTimestampNanos();
        this.abnormalFlag=tmp.getAbnormalFlag();
        this.remitPaymentDate=tmp.getRemitPaymentDate();
    }

}
