package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList;

/**
 * 对账明细查询DetailList
 */
public class MEBDetailListResult {

    /**
     * One statement row as received. Balance, dates and year all stay unparsed Strings.
     */
    public String masterActNo;   // 主账号
    public String actNo;  //	帐号
    public String endDate; //	对账期末日期
    public String currency; //	币种
    public String balance; //	余额
    public String billYear; //	年份
    public String fileType; //	文件类型
    public String actSpecialFlag; //	账户特殊属性
    public String asPeriodNo; //	对账单期号

}
