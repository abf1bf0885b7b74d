package com.welmenix.bocsoft.models.business.accountmanage.authorizeequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;

/**
 * 签发交易数据体
 */
public class MABAbnormalForSignSumListResModelpack {

	/**
	 * 币种
	 */
	public MABCurrencyResModel currency;
	/**
	 * 金额
	 */
	public String amount;
	/**
	 * 页面笔数
	 */
	public String pageCount;
}
