package com.welmenix.bocsoft.tools;

/**
 * 字符串工具（同MEBStringUtil）
 */
public class MEBStringUtils extends MEBStringUtil {
}
