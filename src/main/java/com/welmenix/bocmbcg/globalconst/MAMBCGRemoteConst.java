/*
 * Base server address and relative action paths that are joined to form remote request URLs; the
 * base can be replaced at runtime.
 */
package com.welmenix.bocmbcg.globalconst;

/**
 * 远程服务地址常量
 */

public class MAMBCGRemoteConst {
	public static String URL_BASE_MBCM = "http://203.0.113.10:8080/";
	public static String FUNCTIONUSEDNAME = "BocMBCGate/functionUsed.action";
	
	public static String UPDATECODE = "BocMBCGate/updateCode.action";
	
	public static String UPDATE = "BocMBCGate/update.action";
	
	public static String UPDATECODEDETAIL = "BocMBCGate/updateCodeDetail.action";

	/**
	 * The field is static, so the new base applies to every later read in the process.
	 */
	public static void setURL_BASE_MBCM(String uRL_BASE_MBCM) {
		URL_BASE_MBCM = uRL_BASE_MBCM;
	}

}
