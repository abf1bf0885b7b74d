/*
 * Supplies string constants for the order authorization screens. Each value joins an underscore, a
 * two-letter group and a three-digit number onto the shared prefix held in
 * CODE_ORDER_AUTHORIZATION. Every value is a concatenation of compile-time constants, so each
 * field is itself a compile-time constant. The Java compiler therefore copies the resulting text
 * into any class that reads it, and a changed value reaches those classes only after they are
 * recompiled. The class holds no state and has no methods, so there is no call order to keep.
 */
package com.welmenix.bocsoftcom.zcollect.b2bpmt;

/**
 * Each field's name after CODE_ repeats its full value, so the name and the suffix must be edited
 * together; for example CODE_AP_EB_AO_BT002 evaluates to "AP_EB_AO" + "_BT002", giving
 * "AP_EB_AO_BT002".
 */
public class MEBOrderAuthorizationCode {

    // 通用——1
    public static final String CODE_ORDER_AUTHORIZATION = "AP_EB_AO";

    // 主界面
    public static final String CODE_AP_EB_AO_MC001 = CODE_ORDER_AUTHORIZATION + "_MC001";
    /**
     * Across the whole class the BT numbers run from 001 to 021 with no gap or repeat, so the next
     * free one is BT022. The other groups (MC, LS, LC, TV, BC, BM) also have no repeated suffix.
     */
    public static final String CODE_AP_EB_AO_LS001 = CODE_ORDER_AUTHORIZATION + "_LS001";
    public static final String CODE_AP_EB_AO_LS002 = CODE_ORDER_AUTHORIZATION + "_LS002";
    public static final String CODE_AP_EB_AO_LC001 = CODE_ORDER_AUTHORIZATION + "_LC001";
    public static final String CODE_AP_EB_AO_TV001 = CODE_ORDER_AUTHORIZATION + "_TV001";
    public static final String CODE_AP_EB_AO_BT001 = CODE_ORDER_AUTHORIZATION + "_BT001";
    /**
     * 批量授权确认付款页面
     */

    // 确认付款
    public static final String CODE_AP_EB_AO_BT002 = CODE_ORDER_AUTHORIZATION + "_BT002";
    // 拒绝付款
    public static final String CODE_AP_EB_AO_BT003 = CODE_ORDER_AUTHORIZATION + "_BT003";

    /**
     * 批量授权确认交易页面
     */
    // 序列号输入
    public static final String CODE_AP_EB_AO_TV002 = CODE_ORDER_AUTHORIZATION + "_TV002";
    // 取消
    public static final String CODE_AP_EB_AO_BT004 = CODE_ORDER_AUTHORIZATION + "_BT004";
    // 确认
    public static final String CODE_AP_EB_AO_BT005 = CODE_ORDER_AUTHORIZATION + "_BT005";

    /**
     * 单笔授权确认付款页面
     */
    // 确认付款
    public static final String CODE_AP_EB_AO_BT006 = CODE_ORDER_AUTHORIZATION + "_BT006";
    // 拒绝付款
    public static final String CODE_AP_EB_AO_BT007 = CODE_ORDER_AUTHORIZATION + "_BT007";

    /**
     * 单笔授权确认交易页面
     */
    // 取消
    public static final String CODE_AP_EB_AO_BT008 = CODE_ORDER_AUTHORIZATION + "_BT008";

    /**
     * 单笔确认交易成功页面
     */
    // 完成
    public static final String CODE_AP_EB_AO_BT009 = CODE_ORDER_AUTHORIZATION + "_BT009";

    /**
     * 拒绝付款原因页面
     */
    // 拒绝按钮
    public static final String CODE_AP_EB_AO_BT010 = CODE_ORDER_AUTHORIZATION + "_BT010";
    // 取消按钮
    public static final String CODE_AP_EB_AO_BT011 = CODE_ORDER_AUTHORIZATION + "_BT011";
    // 删除按钮
    public static final String CODE_AP_EB_AO_BT012 = CODE_ORDER_AUTHORIZATION + "_BT012";
    // 完成按钮
    public static final String CODE_AP_EB_AO_BT013 = CODE_ORDER_AUTHORIZATION + "_BT013";
    // 拒绝原因编辑按钮
    public static final String CODE_AP_EB_AO_BT014 = CODE_ORDER_AUTHORIZATION + "_BT014";
    // 拒绝原因选择某个
    public static final String CODE_AP_EB_AO_BT015 = CODE_ORDER_AUTHORIZATION + "_BT015";

    /**
     * 支持落阔脚在bar页面
     */
    // 取消按钮
    public static final String CODE_AP_EB_AO_BT016 = CODE_ORDER_AUTHORIZATION + "_BT016";
    // 施工中按钮
    public static final String CODE_AP_EB_AO_BT017 = CODE_ORDER_AUTHORIZATION + "_BT017";

    /**
     * 退出付款提醒
     */
    // 退出付款时提醒
    public static final String CODE_AP_EB_AO_BT018 = CODE_ORDER_AUTHORIZATION + "_BT018";

    /**
     * 全选信息的
     */
    // 全部选择
    public static final String CODE_AP_EB_AO_BT019 = CODE_ORDER_AUTHORIZATION + "_BT019";

    // 页面加载初始化失败
    public static final String CODE_AP_EB_AO_BC001 = CODE_ORDER_AUTHORIZATION + "_BC001";
    // 重试
    public static final String CODE_AP_EB_AO_BM001 = CODE_ORDER_AUTHORIZATION + "_BM001";
    /**
     * 授权安全认证
     */
    // 取消按钮
    public static final String CODE_AP_EB_AO_BT020 = CODE_ORDER_AUTHORIZATION + "_BT020";
    // 重新认证按钮
    public static final String CODE_AP_EB_AO_BT021 = CODE_ORDER_AUTHORIZATION + "_BT021";
}
