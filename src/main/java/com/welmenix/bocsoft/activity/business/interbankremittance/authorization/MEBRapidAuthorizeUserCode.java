package com.welmenix.bocsoft.activity.business.interbankremittance.authorization;

/**
 * 快速汇款添加用户行为的code码
 */
public interface MEBRapidAuthorizeUserCode {

    /** 快速汇款 */
    String MODULE_CODE = "AP_CR_AU";

    /********************************************* 付款 *******************************************************/

    /** 付款——交易日期正序 */
    String PAY_DATE_ASC = MODULE_CODE + "_BT001";
    /** 付款——交易日期倒序 */
    String PAY_DATE_DES = MODULE_CODE + "_BT002";
    /** 付款——收款人正序 */
    String PAY_PAYEE_NAME_ASC = MODULE_CODE + "_BT003";
    /** 付款——收款人倒序 */
    String PAY_PAYEE_NAME_DES = MODULE_CODE + "_BT004";
    /** 付款——交易金额正序 */
    String PAY_AMOUNT_ASC = MODULE_CODE + "_BT005";
    /** 付款——交易金额倒序 */
    String PAY_AMOUNT_DES = MODULE_CODE + "_BT006";
    /** 付款——查询 */
    String PAY_QUERY_BTN= MODULE_CODE + "_BT007";
    /** 付款——重置 */
    String PAY_RESET = MODULE_CODE + "_BT008";
    /** 付款——拒绝授权 */
    String PAY_AUTHOR_REFUSE = MODULE_CODE + "_BT009";
    /** 付款——取消授权 */
    String PAY_AUTHOR_BACK = MODULE_CODE + "_BT010";
    /** 付款——授权通过 */
    String PAY_AUTHOR_PASS = MODULE_CODE + "_BT011";
    /** 付款——查询条件重置 */
    String PAY_QUERY_RESET = MODULE_CODE + "_BT012";
    /** 付款——查询条件查询 */
    String PAY_QUERY_QUERY = MODULE_CODE + "_BT013";
    /** 付款——确认拒绝授权 */
    String PAY_REFUSE_MAKESURE = MODULE_CODE + "_BT014";
    /** 付款——确认取消授权 */
    String PAY_BACK_MAKESURE = MODULE_CODE + "_BT015";
    /** 付款——确认授权通过 */
    String PAY_SUCC_PASS = MODULE_CODE + "_BT017";
    /** 付款——确认授权通过返回 */
    String PAY_SUCC_BACK = MODULE_CODE + "_BT018";
    /** 付款—— 交易成功详情返回*/
    String PAY_DETAIL_RETURN = MODULE_CODE + "_BT019";
    /** 付款—— 交易成功详情提醒*/
    String PAY_DETAIL_MSG = MODULE_CODE + "_BT020";
    /** 付款——交易详情处理*/
    String PAY_DETAIL_HANDLER = MODULE_CODE + "_BT021";
    /**付款——交易详情拒绝*/
    String PAY_DETAIL_REFUSE = MODULE_CODE + "_BT022";
    /**付款——交易详情返回*/
    String PAY_DETAIL_BACK = MODULE_CODE + "_BT023";
    /**付款——交易详情通过*/
    String PAY_DETAIL_PASS = MODULE_CODE + "_BT024";
    /**付款——交易详情拒绝确定*/
    String PAY_DETAIL_REFUSE_MAKESURE = MODULE_CODE + "_BT025";
    /**付款——交易详情返回确定*/
    String PAY_DETAIL_BACK_MAKESURE = MODULE_CODE + "_BT026";
    /** 付款—返回温馨提示】箭头滑动事件 */
    String PAY_PULL_UP = MODULE_CODE + "_LS001";
    /** 付款—返回跳转【交易详情页面】 */
    String PAY_TRADE_DETAIL = MODULE_CODE + "_LC001";
    /** 付款—返回跳转【付款人圈存账号下拉列表】 */
    String PAY_QUERY_PAYER_PULL_DOWN = MODULE_CODE + "_EE001";
    /** 付款—返回选定的【付款账户】 */
    String PAY_QUERY_PAYER_ITEM_SELECT = MODULE_CODE + "_EC001";
    /** 付款—返回选定的【选择转出账户】 */
    String PAY_QUERY_TRUST_ITEM_SELECT = MODULE_CODE + "_EC002";
    /** 付款—返回跳转【起始日期】 */
    String PAY_QUERY_START_DATE = MODULE_CODE + "_EE002";
    /** 付款—返回跳转【截止日期】 */
    String PAY_QUERY_END_DATE = MODULE_CODE + "_EE003";
    /** 付款—返回跳转【信托转出账户下拉列表】 */
    String PAY_QUERY_TRUST_PULL_DOWN = MODULE_CODE + "_EE004";
    /** 付款——切换页面 */
    String PAY_PAGE_BTN = MODULE_CODE + "_BS001";
    /** 付款——点击更多选框 */
    String PAY_CHECK_BOX_CLICK = MODULE_CODE + "_BM001";


    /********************************************* 收款 *******************************************************/

    /** 收款——交易日期正序 */
    String PAYEE_DATE_ASC = MODULE_CODE + "_BT031";
    /** 收款——交易日期倒序 */
    String PAYEE_DATE_DES = MODULE_CODE + "_BT032";
    /** 收款——付款人正序 */
    String PAYEE_PAYEENAME_ASC = MODULE_CODE + "_BT035";
    /** 收款——付款人倒序 */
    String PAYEE_PAYEENAME_DES = MODULE_CODE + "_BT036";
    /** 收款——交易金额正序 */
    String PAYEE_AMOUNT_ASC = MODULE_CODE + "_BT033";
    /** 收款——交易金额倒序 */
    String PAYEE_AMOUNT_DES = MODULE_CODE + "_BT034";
    /** 收款——查询 */
    String PAYEE_QUERY_BTN= MODULE_CODE + "_BT030";
    /** 收款——重置 */
    String PAYEE_RESET = MODULE_CODE + "_BT037";
    /** 收款——拒绝授权 */
    String PAYEE_AUTHOR_REFUSE = MODULE_CODE + "_BT038";
    /** 收款——取消授权 */
    String PAYEE_AUTHOR_BACK = MODULE_CODE + "_BT039";
    /** 收款——授权通过 */
    String PAYEE_AUTHOR_PASS = MODULE_CODE + "_BT040";
    /** 收款——查询条件重置 */
    String PAYEE_QUERY_RESET = MODULE_CODE + "_BT041";
    /** 收款——查询条件查询 */
    String PAYEE_QUERY_QUERY = MODULE_CODE + "_BT042";
    /** 收款——确认拒绝授权 */
    String PAYEE_REFUSE_MAKESURE = MODULE_CODE + "_BT043";
    /** 收款——确认取消授权 */
    String PAYEE_BACK_MAKESURE = MODULE_CODE + "_BT044";
    /** 收款——确认授权通过 */
    String PAYEE_PASS_MAKESURE = MODULE_CODE + "_BT045";
    /** 收款——交易详情返回*/
    String PAYEE_DETAIL_RETURN = MODULE_CODE + "_BT048";
    /** 收款—— 交易详情提醒*/
    String PAYEE_DETAIL_MSG = MODULE_CODE + "_BT049";
    /** 收款——交易详情处理*/
    String PAYEE_DETAIL_HANDLER = MODULE_CODE + "_BT050";
    /**收款——交易详情拒绝*/
    String PAYEE_DETAIL_REFUSE = MODULE_CODE + "_BT051";
    /**收款——交易详情返回*/
    String PAYEE_DETAIL_BACK = MODULE_CODE + "_BT052";
    /**收款——交易详情通过*/
    String PAYEE_DETAIL_PASS = MODULE_CODE + "_BT053";
    /**收款——交易详情拒绝确定*/
    String PAYEE_DETAIL_REFUSE_MAKESURE = MODULE_CODE + "_BT054";
    /**收款——交易详情返回确定*/
    String PAYEE_DETAIL_BACK_MAKESURE = MODULE_CODE + "_BT055";
    /** 收款—返回温馨提示】箭头滑动事件 */
    String PAYEE_PULL_UP = MODULE_CODE + "_LS002";
    /** 收款—返回跳转【交易详情页面】 */
    String PAYEE_TRADE_DETAIL = MODULE_CODE + "_LC002";
    /** 收款——切换页面 */
    String PAYEE_PAGE_BTN = MODULE_CODE + "_BS002";
    /** 收款—返回跳转【收款账户下拉列表】 */
    String PAYEE_QUERY_PAYEE_PULL_DOWN = MODULE_CODE + "_EE005";
    /** 收款—返回选定的【收款账户】 */
    String PAYEE_QUERY_PAYEE_ITEM_SELECT = MODULE_CODE + "_EC003";
    /** 收款—返回选定的【选择收款账户】 */
    String PAYEE_QUERY_TRUST_ITEM_SELECT = MODULE_CODE + "_EC004";
    /** 收款—返回跳转【起始日期】 */
    String PAYEE_QUERY_START_DATE = MODULE_CODE + "_EE006";
    /** 收款—返回跳转【截止日期】 */
    String PAYEE_QUERY_END_DATE = MODULE_CODE + "_EE007";
    /** 收款—返回跳转【信托转出账户下拉列表】 */
    String PAYEE_QUERY_TRUST_PULL_DOWN = MODULE_CODE + "_EE008";
    /** 收款——点击更多选框 */
    String PAYEE_CHECK_BOX_CLICK = MODULE_CODE + "_BM002";

}
