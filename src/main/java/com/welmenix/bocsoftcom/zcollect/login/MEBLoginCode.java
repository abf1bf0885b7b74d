/*
 * Holds the event code strings for the login, role, password-change and exit screens as public
 * static final fields, with no state or methods, so callers only read the values. Each value is
 * the base prefix, an underscore, a two-letter group and a three-digit number, and no two fields
 * here share a value. Because javac copies such constants into the classes that use them, changing
 * a value means recompiling those callers.
 */
package com.welmenix.bocsoftcom.zcollect.login;

/**
 * 登录界面录像取证类
 */
public class MEBLoginCode {

    /**
     * Every other value in this class starts with this prefix plus an underscore; for example,
     * CODE_LOGIN_USERNAME is this prefix followed by _TV001.
     */
    public static final String CODE_LOGIN_BASE = "AP_LG_BU";

    //用户名录像取证事件
    public static final String CODE_LOGIN_USERNAME = "AP_LG_BU_TV001";
    //密码录像取证事件
    public static final String CODE_LOGIN_PASSWORD = "AP_LG_BU_TV002";

    //<!-- 登录方式切换 -->
    public static final String CODE_LOGINTYPE_AUTO="AP_LG_BU_BS001";
    public static final String CODE_LOGINTYPE_CA="AP_LG_BU_BS002";
    public static final String CODE_LOGINTYPE_SMS="AP_LG_BU_BS003";
    //自动登录取证事件
    public static final String CODE_LOGINTYPE_AUTO_IN  = "AP_LG_BU_TV003";
    //短信录入取证事件
    public static final String CODE_LOGINTYPE_SMS_IN = "AP_LG_BU_TV004";
    //发送短信验证码取证事件
    public static final String CODE_LOGINTYPE_SMS_SEND = "AP_LG_BU_BT001";

    //设置默认角色点击
    public static final String CODE_ROLE_SET_DEFAULT_ROLE ="AP_LG_BU_BS004";
    //确定角色选择结果
    public static final String CODE_ROLE_CONFIRM = "AP_LG_BU_BT005";

    //修改密码界面
    //原始用户名
    public static final String CODE_CHANGEPASS_NEW_NAME = "AP_LG_BU_TV005";
    //原始密码
    public static final String CODE_CHANGEPASS_ORIG_PASS = "AP_LG_BU_TV006";

    /**
     * The new password is TV007 and its confirmation is TV008, continuing the TV run after the
     * original password at TV006.
     */
    public static final String CODE_CHANGEPASS_NEW_PASS = "AP_LG_BU_TV007";

    public static final String CODE_CHANGEPASS_NEW_PASS_CONFIRM = "AP_LG_BU_TV008";

    public static final String CODE_CHANGEPASS_NAME_REPEAT = "AP_LG_BU_BT002";

    public static final String CODE_CHANGEPASS_RESET = "AP_LG_BU_BT003";

    public static final String CODE_CHANGEPASS_SUBMIT = "AP_LG_BU_BT004";

    public static final String CODE_ROLE_MENU = "AP_LG_BU_MC002";

    public static final String CODE_ROLE_CHANGE_ROLE = "AP_LG_BU_LC001";

    public static final String CODE_ROLE_EXIT = "AP_LG_BU_MC003";

    public static final String CODE_SAFE_EXIT_CONFIRM = "AP_LG_BU_BT006";

    public static final String CODE_SAFE_EXIT_CANCEL = "AP_LG_BU_BT007";
}
