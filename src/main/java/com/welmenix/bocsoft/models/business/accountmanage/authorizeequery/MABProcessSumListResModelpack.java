package com.welmenix.bocsoft.models.business.accountmanage.authorizeequery;

/**
 * 授权处理中交易数据体
 */
public class MABProcessSumListResModelpack {

	/**
	 * 币种
	 */
	public String currency;
	/**
	 * 金额
	 */
	public String amount;
	/**
	 * 页面笔数
	 */
	public String pageCount;
}
