package com.welmenix.bocma.global.config;

/**
 * 全局配置与会话信息
 */
public class MAGlobalConfig {
	/** 演示模式：无网络时也进入应用 */
	public static boolean ISDEMO = false;
	/** 当前会话ID，请求未单独设置时使用 */
	public static String conversationId;
	/** 令牌ID */
	public static String TokenId;
	/** 登录用户名 */
	public static String userId;
}
