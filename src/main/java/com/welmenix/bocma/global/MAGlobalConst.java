package com.welmenix.bocma.global;

/**
 * 全局常量
 */
public class MAGlobalConst {
	/** 响应状态：成功 */
	public static final String RESPONSE_STATUS_SUCCESS = "01";
}
