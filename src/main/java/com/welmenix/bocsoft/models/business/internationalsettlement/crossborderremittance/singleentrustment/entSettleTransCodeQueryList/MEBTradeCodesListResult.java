package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTransCodeQueryList;

/**
 * <p>
 * 获取业务种类回参bean
 * 
 */
public class MEBTradeCodesListResult {

    /**
     * 交易业务种类英文名
     */
    public String transactionName;

    /**
     * 交易业务种类编号
     */
    public String digitCode;

    /**
     * 业务种类
     */
    public String tradeType;

    /**
     * 子分类
     */
    public String subType;

    /**
     * 汉外标识
     */
    public String chFlag;

    /**
     * 大分类
     */
    public String mainType;
}
