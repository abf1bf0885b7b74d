package com.welmenix.bocsoft.models.business.accountmanage.authorizeequery;

/**
 * 授权成功交易数据体
 */
public class MABAuthSuccessListResModelpack {

	/**
	 * 交易标识
	 */
	public String transId;
	/**
	 * 业务标识
	 */
	public String businessId;
	/**
	 * 付款人名称
	 */
	public String payerName;
	/**
	 * 付款人账户
	 */
	public String payerActno;
	/**
	 * 收款人名称
	 */
	public String payeeName;
	/**
	 * 收款人账户
	 */
	public String payeeActno;
	/**
	 * 金额
	 */
	public String amount;
	/**
	 * 交易类型
	 */
	public String transType;
	/**
	 * 汇2B批号
	 */
	public String batSeq;
	/**
	 * 交易状态
	 */
	public String transStatus;
	/**
	 * 发起日期
	 */
	public String submitDate;
}
