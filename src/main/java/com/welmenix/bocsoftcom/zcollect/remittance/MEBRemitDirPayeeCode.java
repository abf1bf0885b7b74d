/*
 * Defines the event codes for the payee directory screens (inputs, search, selection, deletion and
 * scrolling) as public static final strings, with no state or methods. Every value is
 * CODE_DIRPAYEE_BASE, an underscore, a two-letter group and a three-digit number. No two fields in
 * this class share a value, so a new field needs an unused number in its group.
 */
package com.welmenix.bocsoftcom.zcollect.remittance;

public class MEBRemitDirPayeeCode {

    /**
     * This is the prefix of every other value here; for example, CODE_DIRPAYEE_DEL is this prefix
     * plus _BT001.
     */
    public static final String CODE_DIRPAYEE_BASE = "AP_TR_DC";
    //收款人录像取证事件
    public static final String CODE_DIRPAYEE_PAYEE_INPUT = "AP_TR_DC_TV001";
    public static final String CODE_DIRPAYEE_PAYEE_NAME_INPUT = "AP_TR_DC_TV002";
    public static final String CODE_DIRPAYEE_PAYEE_ID_INPUT = "AP_TR_DC_TV003";
    //点击查询录像取证事件
    public static final String CODE_DIRPAYEE_SEARCH = "AP_TR_DC_BT003";
    //勾选收款人（跳转）录像取证事件
    public static final String CODE_DIRPAYEE_PAYEE_SELECT = "AP_TR_DC_LC001";
    //（查询结果页）全选录像取证事件
    public static final String CODE_DIRPAYEE_RESULT_SELECT_ALL = "AP_TR_DC_BM003";
    //点击收款录像取证事件
    public static final String CODE_DIRPAYEE_ADD = "AP_TR_DC_BT002";
    //（酬金待收款录入页）全选录像取证事件
    public static final String CODE_DIRPAYEE_SELECT_ALL = "AP_TR_DC_BM001";
    //删除勾选的收款人结果录像取证事件
    public static final String CODE_DIRPAYEE_CONFIRM = "AP_TR_DC_BT004";
    //删除录像取证事件
    public static final String CODE_DIRPAYEE_DEL = "AP_TR_DC_BT001";
    //（商户）查询结果页，滚动录像取证事件 （垂直上下滑动）
    public static final String CODE_DIRPAYEE_RESULT_MOVE = "AP_TR_DC_LS003";
    // 对收款人账户列表进行滑动录音取证  沉默且后台操作
    public static final String CODE_DIRPAYEE_PAYEE_MOVE = "AP_TR_DC_LS002";
    //（商户）收款人名录页展示，滚动录像取证事件（垂直上下滑动）
    public static final String CODE_DIRPAYEE_LIST_VERTICAL_MOVE = "AP_TR_DC_LS001";
    //首页区域录像取证事件
    public static final String CODE_DIRPAYEE_PAYEE = "AP_TR_DC_EE001";
    public static final String CODE_DIRPAYEE_MAIN = "AP_TR_DC_MC001";

    public static final  String CODE_DIRPAYEE_CLOSE = "AP_TR_DC_BC001";

    public static final String CODE_DIRPAYEE_SIDE_HIDE = "AP_TR_DC_VC001";

    /**
     * BM002 sits between the entry page's select-all BM001 and the result page's select-all BM003,
     * while BM004 below is the result page's single selection.
     */
    public static final String  CODE_DIRPAYEE_LIST_SELECT = "AP_TR_DC_BM002";

    // 查询结果页勾选收款人取证
    public static final String CODE_DIRPAYEE_RESULT_LIST_SELECT = "AP_TR_DC_BM004";
    // 对删除后跳转的弹窗取证
    public static final String CODE_DIRPAYEE_LIST_DEL_SUCCESS = "AP_TR_DC_VC002";
}
