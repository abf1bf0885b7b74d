package com.welmenix.bocma.serviceinterface.bii.interfacemodel.request;

/**
 * 用来表示pdf文件报文的参数，根据不同的交易返回不同的参数，由子类实现   不同的交易参数不一样
 * 
 */
public abstract class MABIIPdfBaseParamsReqModel {

	/**
	 * 请求的方法名称
	 * @return
	 */
	public abstract String getMethod();
	
	/**
	 *  返回的字符串报文内容
	 * @return
	 */
	public abstract String assembleString();
	
	/**
	 * 拼接的名字
	 * @return
	 */
	public abstract String assembleFileName();
}
