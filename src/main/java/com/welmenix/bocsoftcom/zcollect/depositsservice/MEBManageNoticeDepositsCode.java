/*
 * Gathers the string codes for the screens, buttons, lists and fields of one deposits page, each
 * built as CODE_MANAGER_BASE with a suffix appended, so all share the "AP_ND_NM" prefix. Callers
 * read the static fields directly, and with no state and no methods there is no call order to
 * keep.
 */
package com.welmenix.bocsoftcom.zcollect.depositsservice;

/**
 * CN: 通知存款管理代码段
 * EN: MEBManageNoticeDepositsCode
 */
public class MEBManageNoticeDepositsCode {
    /**
     * Prefix for every other code in the class. Each concatenation is a compile-time constant that
     * Java inlines into callers, so changing a value here means recompiling the code that uses it.
     */
    public final static String CODE_MANAGER_BASE = "AP_ND_NM";
    /**
     * The suffix carries its own leading underscore because the base ends without one: "AP_ND_NM"
     * + "_MC001" gives "AP_ND_NM_MC001".
     */
    public final static String CODE_MANAGER_MAIN = CODE_MANAGER_BASE + "_MC001"; //主界面
    public final static String CODE_MANAGER_SELECT = CODE_MANAGER_BASE + "_EC001"; //选择账户
    public final static String CODE_MANAGER_SELECT_TIME = CODE_MANAGER_BASE + "_DS001"; //选择查询日期
    public final static String CODE_MANAGER_QUERY = CODE_MANAGER_BASE + "_BT001"; //查询按钮
    public final static String CODE_MANAGER_CREATE = CODE_MANAGER_BASE + "_BT002"; //创建按钮
    public final static String CODE_MANAGER_UPDATE = CODE_MANAGER_BASE + "_LS001"; //下拉刷新
    public final static String CODE_MANAGER_BACK = CODE_MANAGER_BASE + "_BT003"; //返回按钮
    public final static String CODE_MANAGER_CANCLE = CODE_MANAGER_BASE + "_BT004"; //撤单按钮
    public final static String CODE_MANAGER_CONFIRM = CODE_MANAGER_BASE + "_BT005"; //确认按钮
    public final static String CODE_MANAGER_CLOSE = CODE_MANAGER_BASE + "_BT006"; //取消按钮
    public final static String CODE_MANAGER_AOCOUNT = CODE_MANAGER_BASE + "_EE001"; //支取账户
    public final static String CODE_MANAGER_SUBMIT_BACK = CODE_MANAGER_BASE + "_BT007"; //提交页返回按钮
    /**
     * BT numbers do not follow declaration order: BT012 comes here, ahead of BT008 to BT011 below,
     * so check the whole list before choosing a new BT number.
     */
    public final static String CODE_MANAGER_SUCCESS_BACK = CODE_MANAGER_BASE + "_BT012"; //成功页返回按钮
    public final static String CODE_MANAGER_CREATE_BACK = CODE_MANAGER_BASE + "_BT008"; //创建页返回按钮
    public final static String CODE_MANAGER_DULE_COLSE = CODE_MANAGER_BASE + "_BT009"; //到期取消按钮
    public final static String CODE_MANAGER_DULE = CODE_MANAGER_BASE + "_BD001"; //到期代码段
    public final static String CODE_MANAGER_RESET = CODE_MANAGER_BASE + "_BT010"; //重置按钮
    public final static String CODE_MANAGER_SINGLE_SELECT = CODE_MANAGER_BASE + "_BR001"; //选择单选框
    public final static String CODE_MANAGER_QUERY_SINGLE_SELECT = CODE_MANAGER_BASE + "_BR002"; //选择查询列表
    public final static String CODE_MANAGER_BUILD = CODE_MANAGER_BASE + "_BR003"; //创建按钮单选框
    public final static String CODE_MANAGER_ORDER_DRAW = CODE_MANAGER_BASE + "_BR004"; //续存到期提款按钮
    public final static String CODE_MANAGER_LOADING_CLOSE = CODE_MANAGER_BASE + "_BC001"; //菊花按钮关闭
    public final static String CODE_MANAGER_SUBMIT = CODE_MANAGER_BASE + "_BT011"; //提交按钮
    public final static String CODE_MANAGER_LIST_SELECT = CODE_MANAGER_BASE + "_LC001"; //列表点击
}
