/*
 * Codes for the rapid remit payer screens, each formed from "AP_CR_SF", an underscore, a
 * two-letter group and a three-digit number. The group headings only sort the fields and do not
 * affect their values.
 */
package com.welmenix.bocsoftcom.zcollect.interbankremittance;

public class MEBRapidRemitPayerCode {
    public static final String CODE_BASE = "AP_CR_SF";

    //菜单
    public static final String CODE_MENU = CODE_BASE + "_MC001";

    //侧边栏关闭
    public static final String CODE_SIDE_CLOSE_X = CODE_BASE + "_BC002";
    /**
     * As in the payee class, the X close takes BC002 and the other close takes VC001.
     */
    public static final String CODE_SIDE_CLOSE_OTHER = CODE_BASE + "_VC001";

    //类别切换
    public static final String CODE_SMS = CODE_BASE + "_BS001"; //付款通知短信设置--跳转
    public static final String CODE_TEMPLATE = CODE_BASE + "_BS002";//模板--跳转
    public static final String CODE_PAYEE_COMM = CODE_BASE + "_BS003";//我的签约收款人--跳转
    public static final String CODE_PAYEE_INPUT = CODE_BASE + "_BS004";//临时收款人--跳转

    //快捷快选
    public static final String CODE_PAY_TYPE = CODE_BASE + "_BR001";
    public static final String CODE_PAYEE_TYPE = CODE_BASE + "_BR002";

    //收款人列表栏
    public static final String CODE_ITEM_PAYER = CODE_BASE + "_LC001";//付款人
    public static final String CODE_PAYEE_COMM_ITEM = CODE_BASE + "_LC002";//签约收款人
    public static final String CODE_PAYEE_BANK_OPEN_ITEM = CODE_BASE + "_LC003";//全部开户行
    public static final String CODE_USE_ITEM = CODE_BASE + "_LC004";//付款用途
    public static final String CODE_FEE_ACC_ITEM = CODE_BASE + "_LC005";//手续费账户

    //查询加载
    public static final String CODE_PAYEE_COMM_MORE = CODE_BASE + "_LS001";
    public static final String CODE_PAYEE_BANK_OPEN_MORE = CODE_BASE + "_LS002";
    /**
     * The query buttons take BT006 and BT007 after the LS load-more codes, while BT001 to BT005
     * sit in the pay and maintain groups below. BT numbers are not in declaration order.
     */
    public static final String CODE_PAYEE_COMM_QUERY = CODE_BASE + "_BT006";
    public static final String CODE_PAYEE_BANK_OPEN_QUERY = CODE_BASE + "_BT007";

    //付款
    public static final String CODE_PAYER = CODE_BASE + "_BD001"; // 付款账号
    public static final String CODE_PAYEE = CODE_BASE + "_BD002";//收款账号
    public static final String CODE_USE = CODE_BASE + "_BD003";//付款用途
    public static final String CODE_SEE_DETAIL = CODE_BASE + "_BT002"; // 查看额度
    public static final String CODE_RESET = CODE_BASE + "_BT003";//重置
    public static final String CODE_SUBMIT = CODE_BASE + "_BT004";//提交
    /**
     * Returning from detail uses BT010, which is higher than the BT008 and BT009 payee input codes
     * declared later.
     */
    public static final String CODE_DETAIL_BACK = CODE_BASE + "_BT010";//返回

    //维护
    public static final String CODE_BAL = CODE_BASE + "_BT001";    //付款通知
    /**
     * CODE_COST has no note of its own. Its value BT005 fills the gap between submit at BT004 and
     * the query at BT006.
     */
    public static final String CODE_COST = CODE_BASE + "_BT005";

    //收款人
    public static final String CODE_FEE_ACC = CODE_BASE + "_BD004";
    public static final String CODE_PAYEE_INPUT_RESET = CODE_BASE + "_BT008";//收款人重置
    public static final String CODE_PAYEE_INPUT_OK = CODE_BASE + "_BT009"; // 收款人保存
}
