package com.welmenix.bocsoft.global;

/**
 * 远程数据
 *
 */
public interface MEBRemoteConst {

	/**
	 * 基础地址
	 */
	public final static String URL_BASIC = "http://203.0.113.21:8190/BII/test.do";
	/**
	 * 章程
	 */
	public final static String URL_CONSTITUTION = "http://www.bank.example/ebanking/service/cs1/200810/t20081022_989535.html";
	/**
	 * 业务规则
	 */
	public final static String URL_BUSINESSRULES = "http://www.bank.example/ebanking/service/cs1/200810/t20081022_989533.html";
	/**
	 * 客户端版本
	 */
	public final static String URL_VERSION = "https://mbs.bank.example/MBCGate/update.action";
	/**
	 * 安全指导
	 */
	public final static String URL_SECURITY = "http://www.bank.example/ebs/cn/security.html";
	/**
	 * 费率标准详情
	 */
	public final static String URL_FEESTANDARTDETAIL = "https://www.bank.example/ebanking/service/cs1/201309/t20130929_2508179.html";
	/**
	 * 网上银行在线服务
	 */
	public final static String URL_ONLINESERVICE = "https://service.bank.example/";
	/**
	 * 自助指引
	 */
	public final static String URL_AUTOFILLBILL = "https://ebs.bank.example/NetClient/autoFillBill.do";
	
	/**
	 *  汇单指引
	 */
	public final static String URL_ENTHUIDANCHECK = "https://ebs.bank.example/NetClient/entHuiDanCheck.do";

}
