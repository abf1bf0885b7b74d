/*
 * Codes for logging user actions in the rapid modify screens. Each value is CODE_BASE, an
 * underscore, a two-letter group and a three-digit number, so "AP_CR_MO" + "_MC001" gives
 * "AP_CR_MO_MC001". The class has only constants and no methods.
 */
package com.welmenix.bocsoftcom.zcollect.interbankremittance;

public class MEBRapidModifyCode {
    /**
     * Every other value here starts with this prefix. Both parts are compile-time constants, so
     * the joined strings are inlined into the classes that read them, and changing the prefix
     * means those callers must be recompiled.
     */
    public static final String CODE_BASE = "AP_CR_MO";

    //菜单
    public static final String CODE_MENU = CODE_BASE + "_MC001";

    //侧边栏关闭
    public static final String CODE_SIDE_CLOSE_X = CODE_BASE + "_BC001";
    /**
     * The side bar has two close codes, one for the X button and one for the other way of closing,
     * so the two events are logged apart.
     */
    public static final String CODE_SIDE_CLOSE_OTHER = CODE_BASE + "_VC001";

    //类别切换
    public static final String CODE_PAYER = CODE_BASE + "_BS001";//付款人信息维护
    public static final String CODE_PAYEE = CODE_BASE + "_BS002";//收款人信息维护
    public static final String CODE_PAY_SMS = CODE_BASE + "_BS003"; //付款通知短信设置
    public static final String CODE_PAY_PAYEE_COMM = CODE_BASE + "_BS004"; //已维护的收款人
    /**
     * Within this class no suffix is used twice, so a logged code maps back to a single field. A
     * new constant needs an unused number in its group.
     */
    public static final String CODE_COLLECT_TYPE = CODE_BASE + "_BS005"; //收款类型

    //快捷快选
    public static final String CODE_PAYER_CHECK = CODE_BASE + "_BR001";
    public static final String CODE_PAY_TYPE = CODE_BASE + "_BR002";
    public static final String CODE_PAYEE_TYPE = CODE_BASE + "_BR003";
    public static final String CODE_PAYEE_CHECK = CODE_BASE + "_BR004";
    public static final String CODE_COLLECT_SMS = CODE_BASE + "_BR005"; //动账通知短信设置(同意/不同意)

    //动账通知
    public static final String CODE_PAY_BAL = CODE_BASE + "_BT004";
    public static final String CODE_PAY_COST = CODE_BASE + "_BT005";

    //收款人列表栏
    public static final String CODE_PAY_ITEM_PAYER = CODE_BASE + "_LC001";//付款人列表栏
    public static final String CODE_PAYEE_COMM_ITEM = CODE_BASE + "_LC002";//已维护的收款人
    public static final String CODE_PAYEE_BANK_OPEN_ITEM = CODE_BASE + "_LC003";//全部开户行
    public static final String CODE_USE_ITEM = CODE_BASE + "_LC004";//付款用途
    public static final String CODE_FEE_ACC_ITEM = CODE_BASE + "_LC005";//手续费账户
    public static final String CODE_COLLECT_PAYEE_ITEM = CODE_BASE + "_LC006";//收款人
    public static final String CODE_COLLECT_USE_ITEM = CODE_BASE + "_LC007";//收款用途

    //查询加载
    public static final String CODE_PAYEE_COMM_QUERY = CODE_BASE + "_BT010";
    public static final String CODE_PAYEE_COMM_MORE = CODE_BASE + "_LS002";
    public static final String CODE_PAYEE_BANK_OPEN_QUERY = CODE_BASE + "_BT011";
    public static final String CODE_PAYEE_BANK_OPEN_MORE = CODE_BASE + "_LS004";

    //操作按钮
    public static final String CODE_PAYER_MODIFY = CODE_BASE + "_BT002";
    /**
     * Numbers do not follow the order of declaration: delete is BT001 and modify is BT002. A
     * code's number can't be worked out from its position.
     */
    public static final String CODE_PAYER_DEL = CODE_BASE + "_BT001";

    //付款人详情
    public static final String CODE_PAYER_DETAIL_BACK = CODE_BASE + "_BT003";

    //付款
    public static final String CODE_PAY_PAYER = CODE_BASE + "_BD002";
    public static final String CODE_PAY_PAYEE = CODE_BASE + "_BD001";
    public static final String CODE_PAY_USE = CODE_BASE + "_BD003";
    public static final String CODE_PAY_SEE_DETAIL = CODE_BASE + "_BT006";
    public static final String CODE_PAY_RESET = CODE_BASE + "_BT007";
    public static final String CODE_PAY_SUBMIT = CODE_BASE + "_BT008";
    public static final String CODE_PAY_SUCC_BACK = CODE_BASE + "_BT009";

    //收款
    public static final String CODE_COLLECT_PAYEE = CODE_BASE + "_BD007";
    public static final String CODE_COLLECT_USE = CODE_BASE + "_BD008";
    public static final String CODE_COLLECT_RESET = CODE_BASE + "_BT017";
    public static final String CODE_COLLECT_SUBMIT = CODE_BASE + "_BT018";

    //收款人维护
    public static final String CODE_FEE_ACC = CODE_BASE + "_BD004";
    public static final String CODE_PAYEE_INPUT_RESET = CODE_BASE + "_BT012";
    public static final String CODE_PAYEE_INPUT_OK = CODE_BASE + "_BT013";
    public static final String CODE_PAYEE_DEL = CODE_BASE + "_BT014";
    public static final String CODE_PAYEE_MODIFY = CODE_BASE + "_BT015";
    public static final String CODE_PAYEE_DETAIL_BACK = CODE_BASE + "_BT016";
    /**
     * BT017 and BT018 are taken by the collect reset and submit codes above, so this one is BT019.
     * The BT series in this class runs from BT001 to BT019 with no gaps.
     */
    public static final String CODE_PAYEE_SUCC_BACK = CODE_BASE + "_BT019";
}
