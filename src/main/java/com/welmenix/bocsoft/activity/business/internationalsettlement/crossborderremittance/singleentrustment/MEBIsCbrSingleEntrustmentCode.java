/*
 * Defines the event codes for the single cross-border remittance entrustment screens. Each code is
 * MODULE_CODE plus an underscore, a two-letter series and a three-digit number; for example,
 * REMIT_TYPE_CODE is "AP_GJ_SF_BR001". As interface fields, all of them are implicitly public,
 * static and final. Each is a concatenation of constants, so each is a compile-time constant that
 * can be used as a switch label. Every value is distinct, and within each series the numbers run
 * without gaps: BD 001–014, BT 001–016, LC 001–013, BS 001–007, and BR, EE and EC 001–002.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.singleentrustment;

/**
 * 跨境汇款单笔委托代码
 *
 */
public interface MEBIsCbrSingleEntrustmentCode {
    //所属模块
    public final static String MODULE_CODE = "AP_GJ_SF";

    // ******************* 公共部分
    //汇款方式
    public final static String REMIT_TYPE_CODE = MODULE_CODE + "_BR001";
    /**
     * The second and last code in the BR series, after REMIT_TYPE_CODE's BR001.
     */
    public final static String TAX_GOOD_CODE = MODULE_CODE + "_BR002";
    // ****************汇款信息部分
    //汇款货币
    public final static String CURRENCY_PULL_DOWN_CODE = MODULE_CODE + "_EE001";
    /**
     * Shares number 001 with the EE001 pull-down code above. The transfer-number type pair further
     * down repeats this pattern as EE002 and EC002.
     */
    public final static String CURRENCY_ITEM_SELECT_CODE = MODULE_CODE + "_EC001";

    // 钞或汇
    public final static String SPOT_ITEM_SELECT_CODE = MODULE_CODE + "_LC001";

    //汇款金额
    public final static String REMIT_AMOUNT_CODE = MODULE_CODE + "_BD001";
    //金额确认按钮
    public final static String CURRENCY_MAKESURE_CODE = MODULE_CODE + "_BT005";
    // 其他币种
    public final static String OTHER_ITEM_SELECT_CODE = MODULE_CODE + "_LC003";
    // 购汇额度
    public final static String BUY_CHARGE_CODE = MODULE_CODE + "_BD003";
    /**
     * Pairs with BUY_CHARGE_CODE. In this section an LC code usually follows the BD code of the
     * same field, but the two numbers differ (BD003 and LC002).
     */
    public final static String BUY_ITEM_SELECT_CODE = MODULE_CODE + "_LC002";
    // 银行手续费
    public final static String SOPT_CHARGE_CODE = MODULE_CODE + "_BD002";
    // 其他费用
    public final static String OTHER_CHARGE_CODE = MODULE_CODE + "_BD004";
    // 款项用途
    public final static String FURINFO_CODE = MODULE_CODE + "_BD010";
    /**
     * LC009 pairs with FURINFO_CODE's BD010. Numbers in the two series are not aligned, so find a
     * pair by its name, not by its number.
     */
    public final static String FURINTO_ITEM_CODE = MODULE_CODE + "_LC009";
    // 扣账账户
    public final static String PAY_ACC_CODE = MODULE_CODE + "_BD009";
    /**
     * LC008 pairs with PAY_ACC_CODE's BD009; here the LC number is one lower, as with the pairs
     * around it.
     */
    public final static String PAY_NUM_ITEM_CODE = MODULE_CODE + "_LC008";
    // 开户行
    public final static String OPEN_BANK_CODE = MODULE_CODE + "_BD007";
    public final static String PAYEE_BANK_ITEM_CODE = MODULE_CODE + "_LC006";
    // 收款人地区：国家
    public final static String COUNTRY_CODE = MODULE_CODE + "_BD006";
    /**
     * LC005 pairs with COUNTRY_CODE's BD006, following the same one-lower pattern as the
     * neighbouring pairs.
     */
    public final static String COUNTRY_ITEM_SELECT_CODE = MODULE_CODE + "_LC005";
    //收款人
    public final static String PAYEE_CODE = MODULE_CODE + "_BD005";
    public final static String COMM_PAYEE_ITEM_SELECT_CODE = MODULE_CODE + "_LC004";
    // 转账流水号
    public final static String TRANS_NUM1_CODE = MODULE_CODE + "_BD013";
    /**
     * The transfer-number field has three codes besides BD013: a pull-down (EE002), its item
     * (EC002) and a list item (LC012).
     */
    public final static String TRANS_NUM_TYPE_PULL_DOWN_CODE = MODULE_CODE + "_EE002";
    public final static String TRANS_NUM_TYPE_ITEM_CODE = MODULE_CODE + "_EC002";
    public final static String TRANS_NUM_ITEM_CODE = MODULE_CODE + "_LC012";
    // 付费方式
    public final static String PAY_TYPE_CODE = MODULE_CODE + "_BD012";
    /**
     * LC011 pairs with PAY_TYPE_CODE's BD012, and the fee-bearer pair below follows as BD011 and
     * LC010.
     */
    public final static String PAY_TYPE_ITEM_CODE = MODULE_CODE + "_LC011";
    // 费用承担方
    public final static String FEE_BEAR_CODE = MODULE_CODE + "_BD011";
    public final static String FEE_BEAR_ITEM_CODE = MODULE_CODE + "_LC010";
    // *************** 收款人信息
    // 常用收款人
    public final static String COMM_PAYEE_CODE = MODULE_CODE + "_BS002";
    public final static String COMM_PAYEE_QUERY_CODE = MODULE_CODE + "_BT006";
    /**
     * BS003 sits between COMM_PAYEE_CODE's BS002 and the query page's BS004 in the BS series.
     */
    public final static String INPUT_PAYEE_CODE = MODULE_CODE + "_BS003";
    // 收款人录入确定
    public final static String INPUT_MAKESURE_CODE = MODULE_CODE + "_BT007";
    // 查询收款人
    public final static String PAYEE_BANK_QUERY_CODE = MODULE_CODE + "_BT008";
    // 查询收款人页面
    public final static String PAYEE_BANK_QUERY_PAGE_CODE = MODULE_CODE + "_BS004";
    // 收款人信息录入
    public final static String PAYEE_BANK_INPUT_PAGE_CODE = MODULE_CODE + "_BS005";
    // 点击确定
    public final static String PAYEE_BANK_INPUT_OK_CODE = MODULE_CODE + "_BT009";
    //**************代理行信息
    // 查询代理行
    public final static String AGENT_BANK_QUERY_CODE = MODULE_CODE + "_BT010";
    // 代理行查询页面
    public final static String AGENT_BANK_QUERY_PAGE_CODE = MODULE_CODE + "_BS006";
    // 代理行查询结果
    public final static String AGENT_BANK_QUERY_ITEM_CODE = MODULE_CODE + "_LC007";
    // 代理行信息录入页面
    public final static String AGENT_BANK_INPUT_PAGE_CODE = MODULE_CODE + "_BS007";
    // 代理行录入确定
    public final static String AGENT_BANK_INPUT_OK_CODE = MODULE_CODE + "_BT011";

    // ******************* 重置
    public final static String RESET_CODE = MODULE_CODE + "_BT003";
    /**
     * BT001 is the first code in the BT series, even though it is declared after BT003.
     */
    public final static String PROPOSER_NOTICE_CODE = MODULE_CODE + "_BT001";
    // ******************* 保存模板
    public final static String SAVE_TEMP_CODE = MODULE_CODE + "_BS001";
    // 查看
    public final static String LOOK_DETAIL_CODE = MODULE_CODE + "_BT002";
    /**
     * Belongs to the BD series as number 008, the only value between OPEN_BANK_CODE (BD007) and
     * PAY_ACC_CODE (BD009).
     */
    public final static String AGAENT_BANK_CODE = MODULE_CODE + "_BD008";
    // *********************本交易信息
    public final static String PROPOSER_CODE = MODULE_CODE + "_BD014";
    /**
     * BT012 and BT013 continue the BT series, and BT014 to BT016 follow below.
     */
    public final static String TRANS_NUM_QUERY_CODE = MODULE_CODE + "_BT012";
    /**
     * To keep every value distinct, a new code should take the next unused number in its series,
     * such as BT017, LC014, BD015 or BS008.
     */
    public final static String TRANS_NUM_OK_CODE = MODULE_CODE + "_BT013";

    // *********************弹出框
    // 弹框确认
    public final static String PROPOSER_OK_CODE = MODULE_CODE + "_BT014";
    // **********************结果
    public final static String SUCC_RETURN_CODE = MODULE_CODE + "_BT015";
    //模板
    public final static String TEMP_CODE = MODULE_CODE + "_BT016";
    //模板选择
    public final static String TEMP_ITEM_SELECT_CODE = MODULE_CODE + "_LC013";
    //提交
    public final static String SUBMIT_CODE = MODULE_CODE + "_BT004";

}
