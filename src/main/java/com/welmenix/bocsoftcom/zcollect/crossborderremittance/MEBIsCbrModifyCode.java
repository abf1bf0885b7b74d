/*
 * Holds fixed string codes for the main page, menu and modify-page buttons of one module, read
 * directly as static constants.
 */
package com.welmenix.bocsoftcom.zcollect.crossborderremittance;

/**
 * CN: 跨境出汇修改模块代码段
 * TH: swift修改页面元素代码段
 * EN: InternationalRemittanceModifyCode
 */
public class MEBIsCbrModifyCode {
    /**
     * Only the last three codes use this prefix, e.g. + "_BT004" gives "AP_GJ_MO_BT004"; the first
     * three spell it out, so they keep their value if it changes.
     */
    public final static String CODE_ISCBRMOD_BASE = "AP_GJ_MO";
    //主页-删除
    public final static String CODE_ISCBRMOD_MAIN_DELETE = "AP_GJ_MO_BT001";
    //主页-修改
    public final static String CODE_ISCBRMOD_MAIN_MODIFY = "AP_GJ_MO_BT002";
    //主页-菜单
    public final static String CODE_ISCBRMOD_MENU = "AP_GJ_MO_MC001";
    //删除修改页-确认
    public final static String CODE_ISCBRMOD_DELETECONFIRM_CONFIRM = CODE_ISCBRMOD_BASE + "_BT004";
    //修改页-重置
    public final static String CODE_ISCBRMOD_MODIFY_RESET = CODE_ISCBRMOD_BASE + "_BT005";
    //修改页-提交
    public final static String CODE_ISCBRMOD_MODIFY_SUBMIT = CODE_ISCBRMOD_BASE + "_BT006";
}
