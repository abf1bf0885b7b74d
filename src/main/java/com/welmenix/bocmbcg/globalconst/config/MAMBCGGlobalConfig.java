package com.welmenix.bocmbcg.globalconst.config;

/**
 * MBCG 全局配置
 */
public class MAMBCGGlobalConfig {
	/** 当前会话ID，请求未单独设置时使用 */
	public static String conversationId;
}
