package com.welmenix.bocma.global;

/**
 * 远程服务地址常量。地址由 setURL_BASE 按服务器根地址设置。
 */
public class MARemoteConst {
	/** BII 接口地址 */
	public static String URL_BASIC;
	/** 客户标识（Logo）地址 */
	public static String URL_LOGO;
	/** 余额对账单 PDF 地址 */
	public static String URL_ACTMG_BALANCE;
	/** 明细对账单 PDF 地址 */
	public static String URL_ACTMG_DETAILED;

	/**
	 * 按服务器根地址设置各接口地址，根地址以“/”结尾，如 http://host:port/
	 */
	public static void setURL_BASE(String base) {
		URL_BASIC = base + "bii";
		URL_LOGO = base + "logo";
		URL_ACTMG_BALANCE = base + "pdf/balance";
		URL_ACTMG_DETAILED = base + "pdf/detailed";
	}
}
