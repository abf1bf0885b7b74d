package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 对账单查询-结果账单列表信息
 */
public class MEBBillListResult {

    /**
     * 账单编号
     */
    public String billNo;
    /**
     * 账户ID
     */
    public String accountId;
    /**
     * 主账号
     */
    public String masterActNo;
    /**
     * 账户别名
     */
    public String actName;
    /**
     * 账号
     */
    public String actNo;

    /**
     * 货币缩写名称
     */
    public String currency;

    /**
     * 是否子账户
     */
    public String actSpecialFlag;

    /**
     * 逾期标记
     */
    public String overdueFlag;

    /**
     * 对账月份
     */
    public String checkMonth;

    /**
     * 系统余额
     */
    public String currentBalance;
    /**
     * 实际余额
     */
    public String balance;

    /**
     * 是否对账单相符
     */
    public String isConform;

    /**
     * 账单状态
     */
    public String billStatus;

    /**
     * 账户对账单不符情况列表信息
     */
    public List<MEBUnconformListResult> unconformList = new ArrayList<>();
}
