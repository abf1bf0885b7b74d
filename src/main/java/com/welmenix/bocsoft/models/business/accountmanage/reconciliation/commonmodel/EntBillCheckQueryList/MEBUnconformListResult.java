package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList;

/**
 * Description :  对账单查询-不符情况列表信息
 */
public class MEBUnconformListResult {


    /**
     * 凭证号
     */
    public String voucherNo;
    /**
     * 交易日期
     */
    public String modifyDate;
    /**
     * 不符情况明细
     */
    public String unConformDetail;
    /**
     * 发生额
     */
    public String amount;
    /**
     * 摘要
     */
    public String summary;
}
