package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entRapidRemitQueryList;

/**
 * 交易复核结果查询的接口响应实体
 */

public class MEBEntRapidRemitQueryResultSModel {
    // 交易ID/交易序号
    public String transId;
    // 交易顺序号
    public String businessId;
    // 付款人户名
    public String payerName;
    // 付款人帐号
    public String payerActno;
    // 收款人户名
    public String payeeName;
    // 收款人帐号
    public String payeeActno;
    // 付款交易金额
    public String amount;
    // 交易时间/上次处理时间
    public String submitDate;
    //交易日期时间戳
    public String transTime;
    // 交易类型（1=国内 2=境外）
    public String transType;
    // 批次序号
    public String batSeq;
    // 交易状态（0=处理中1=付款2=重新提交3=状态修改4=状态已修改成功5=状态修改失败6=撤销提交7=撤销完成8=撤销失败9=部分成功）
    public String transStatus;
    // 第一次操作类型（查空表用）（1=付款2=重新提交3=状态修改）
    public String firstOpr;
    // 返回码
    public String returnCode;
}
