/*
 * Holds the string codes for the operation-record inquiry screen of cross-border remittance, with
 * one code for each field, selector and button. Each code joins MODULE_CODE to a suffix, so
 * CODE_TRADE_STATE is "AP_GJ_OR_EE001". Field codes and their selectors share a number: EE001
 * pairs with EC001, EE006 with EC006, and EE007 with EC007.
 */
package com.welmenix.bocsoft.activity.business.internationalsettlement.crossborderremittance.operationrecordinquiry;

/**
 * Constants only: there is no state or behaviour, so every member can be read directly by the
 * screens that use it.
 */
public class MEBIsCbrOperationRecordInquiryCode {

    /**
     * Shared prefix for every code in this class. Changing it changes every derived constant at
     * once, so each code still ends with the same suffix but gets the new module part.
     */
    public static final String MODULE_CODE = "AP_GJ_OR";

    // 交易状态
    public static final String CODE_TRADE_STATE = MODULE_CODE + "_EE001";
    // 批类型
    public static final String CODE_BATCH_NUM = MODULE_CODE + "_TV006";
    // 付款币种
    public static final String CODE_PAYCURRENCY_TYPE = MODULE_CODE + "_EE005";
    // 业务代码
    public static final String CODE_BUSINESS_CODE = MODULE_CODE + "_TV005";

    // 现汇账户
    public static final String CODE_SPOTACCTV_STATE = MODULE_CODE + "_EE002";
    // 购汇账户
    public static final String CODE_FOREINGACCTV_STATE = MODULE_CODE + "_EE003";
    // 其它账户
    public static final String CODE_OTHERACCTV_STATE = MODULE_CODE + "_EE004";
    // 收款人户名
    public static final String CODE_PAYEE_NAME = MODULE_CODE + "_TV003";
    // 支付日期
    public static final String CODE_DATE = MODULE_CODE + "_EE006";
    // 付款人户名
    public static final String CODE_PAYER_NAME = MODULE_CODE + "_TV002";
    // 收款人账号
    public static final String CODE_PAYEE_ACCOUNT_NUM = MODULE_CODE + "_TV001";
    // 授权人
    public static final String CODE_AUTHORIZER = MODULE_CODE + "_EE007";

    // 申请号
    public static final String CODE_APPLY_NUM = MODULE_CODE + "_TV004";

    // 查询记录交易状态
    public static final String CODE_CLICK = MODULE_CODE + "_LC001";
    // 查询记录数字键盘
    public static final String CODE_NUMBER_STATE = MODULE_CODE + "_MI001";
    // 选择日期
    public static final String CODE_DATE_CHOOSE = MODULE_CODE + "_EC006";
    // 选择交易状态
    public static final String CODE_CHOOSE_TRADE_STATE = MODULE_CODE + "_EC001";
    // 选择现汇账户
    public static final String CODE_CHOOSE_SPOTACCTV_STATE = MODULE_CODE + "_EC002";
    // 选择购汇账户
    public static final String CODE_CHOOSE_FOREINGACCTV_STATE = MODULE_CODE + "_EC003";
    // 选择其它账户
    public static final String CODE_CHOOSE_OTHERACCTV_STATE = MODULE_CODE + "_EC004";
    // 选择支付币种
    public static final String CODE_CHOOSE_PAYCURRENCY_TYPE = MODULE_CODE + "_EC005";
    // 选择授权人
    public static final String CODE_AUTHORIZER_CHOOSE = MODULE_CODE + "_EC007";


    // 重置
    public static final String CODE_MBT_RESET = MODULE_CODE + "_BT001";
    // 查询
    public static final String CODE_MBT_SUBMIT = MODULE_CODE + "_BT002";

    // 查询交易按钮
    public static final String CODE_UPDATE_TRADE_STATE = MODULE_CODE + "_BT003";
    // 查看交易信息按钮
    public static final String CODE_QUERY_CONDITION = MODULE_CODE + "_BT004";
    // 返回按钮
    public static final String CODE_BACK = MODULE_CODE + "_BT005";
    // 留言按钮
    public static final String CODE_LEAVE_MESSAGE = MODULE_CODE + "_BT006";
    // 办理详情按钮
    public static final String CODE_HANDLER_DETAILS = MODULE_CODE + "_BT007";

    
}
