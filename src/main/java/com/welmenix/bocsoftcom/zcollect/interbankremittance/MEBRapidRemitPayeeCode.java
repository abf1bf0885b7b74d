/*
 * Codes for the rapid remit payee screens, each built from "AP_CR_SC" plus a group and a number.
 * Field names repeat those in the sibling classes, but this prefix keeps the values apart:
 * CODE_MENU here is "AP_CR_SC_MC001".
 */
package com.welmenix.bocsoftcom.zcollect.interbankremittance;

public class MEBRapidRemitPayeeCode {
    public static final String CODE_BASE = "AP_CR_SC";

    //菜单
    public static final String CODE_MENU = CODE_BASE + "_MC001";

    //侧边栏关闭
    public static final String CODE_COLLECT_SIDE_CLOSE_X = CODE_BASE + "_BC002";
    /**
     * The X close here is BC002, beside VC001, and no BC001 is declared in this class.
     */
    public static final String CODE_COLLECT_SIDE_CLOSE_OTHER = CODE_BASE + "_VC001";

    //类别切换
    public static final String CODE_COLLECT_SMS = CODE_BASE + "_BS001"; //收款人短信

    //快捷快选
    public static final String CODE_COLLECT_TYPE = CODE_BASE + "_BR001"; //收款人类型

    //收款人列表栏
    public static final String CODE_COLLECT_PAYEE_ITEM = CODE_BASE + "_LC001";//收款人
    public static final String CODE_COLLECT_USE_ITEM = CODE_BASE + "_LC002";//收款用途

    //操作
    public static final String CODE_COLLECT_PAYEE = CODE_BASE + "_BD001";
    public static final String CODE_COLLECT_USE = CODE_BASE + "_BD002";
    public static final String CODE_COLLECT_RESET = CODE_BASE + "_BT001";
    public static final String CODE_COLLECT_SUBMIT = CODE_BASE + "_BT002";
    public static final String CODE_COLLECT_RESULT_BACK = CODE_BASE + "_BT003";
}
