/*
 * Eagerly created singleton holding the HTTP timeout of 60,000 milliseconds, which is 60 seconds.
 */
package com.welmenix.bocmbcg.globalconst;

/**
 * 文件名：MAMBCGHttpContext.java
 * 类名：MAMBCGHttpContext
 * 描述：http基础配置类
 */
public class MAMBCGHttpContext {
	private MAMBCGHttpContext() {

	}

	public static MAMBCGHttpContext getInstance() {
		return mInstance;
	}

	/**
	 * Created when the class is initialised, before any static method runs, so getInstance never
	 * returns null.
	 */
	private static MAMBCGHttpContext mInstance = new MAMBCGHttpContext();
	public static final int TIMEOUT = 60 * 1000;

}
