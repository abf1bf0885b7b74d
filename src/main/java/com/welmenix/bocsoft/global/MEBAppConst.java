/*
 * Declares the app-wide enum of the three ways a user can log in.
 */
package com.welmenix.bocsoft.global;

/**
 * 应用常量
 */
public class MEBAppConst {

    /**
     * 登录方式：动态口令、短信验证码、CA证书
     */
    public enum USERTYPE {
        ETOKEN_TYPE, MESSAGE_TYPE, CA_TYPE
    }
}
