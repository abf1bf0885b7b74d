package com.welmenix.bocsoft.views.ecommerce.b2bpayment.common;

public class MEBB2bPaymentProductBaseDetailModelUtils {

	/**
	 * Returns a fresh model with every field null, so screens filled from it must cope with null
	 * values.
	 */
	public static CommDetailViewModel getTestModel(){
		CommDetailViewModel model = new CommDetailViewModel();
		return model;
	}
	
	/**
	 * Holds the detail of one order. Every value, including amounts, fees, flags and timestamps,
	 * is kept as a string, so nothing here parses or rounds.
	 */
	public static class CommDetailViewModel{
		
		
		public String timestampTime;
		
		public String timestampNanos;
		
		/**
		 * 	返回码：
0 成功
7996 超过显示记录数
-1 不支持的服务
41  外界系统故障
7999  系统故障
-41 系统通讯异常
7998 用户未签约此服务
8003 client与server通信失败
8005  参数不合法
11003 查询条件不能为空
	==商户系统返回码
	 */
		public String returnCode;
		
		/**
		 * 	返回码描述
	 */
		public String returnMessage;
		
		/**
		 * 	商户名称
	 */
		public String merchantName;
		
		/**
		 * 	订单编号
	 */
		public String orderNo;
		
		/**
		 * 订单时间
	 */
		public String orderTime;
		
		/**
		 * B2B付款渠道 电子保函需要展示
		 */
		public String payCategory;
		
		
		/**
		 * B2B到账银行 渠道一致 承诺书上需要展示
		 * payReceiptBank
		 */
		public String payeeBankName;
		
		/**
		 * B2B到账账号 渠道一致 承诺书银行户名需要使用
		 * payReceiptAccountNo
		 */
		public String payeeAccountNumber;
		
		/**
		 * B2B到账销户
		 * payeeAccountName
		 */
		public String payeeAccountName;
		
		/**
		 * 币种 中行保函需要显示
		 */
		public String currency;
		
		/**
		 * 	订单状态
	 */
		public String orderStatus;
		
		/**
		 * 	订单金额
	 */
		public String orderAmountBii;
		
		/**
		 * 	订单备注 
	 */
		public String orderNote;
		
		/**
		 * 	付款方主账号
	 */
		public String custAcctDisplay;
		
		/**
		 * 	付款方挂靠账号
	 */
		public String monitorAcctDisplay;
		
		/**
		 * 	经办人
	 */
		public String handledBy;
		
		/**
		 * 交易流水号
		 */
		public String transactionSeqNo;
		
		/**
		 *	 手续费
		 */
		public String payTransFee;
		
		/**
		 *	 试算手续费
		 */
		public String tryCalculateFee;
		
		/**
		 * 付款方
		 */
		public String payerName;

		/**
		 * 付款人账号
		 */
		public String payerAccountNumber;
		
		/**
		 *	 是否签署协议标识
		 */
		public String accountProtocol;
		
		/**
		 * 	用户是否需要重新签约标识
		 */
		public String isNeedSign;
		
		
		/**
		 * 	当笔退款总金额
		 */
		public String totalOrderRefundAmount;
		
		/**
		 *	 中信到账账号
		 */
		public String receiptAccount;
		
		/**
		 *	 计息日（云缴费三方有）
		 */
		public String interestDate;
		
		
		/**
		 *	 计息标识
		 */
		public String interestMark;
		
		/**
		 *	 计息能否重新计算标识（云缴费三方有）
		 */
		public String backAmount;
		
		
		/**
		 *	 中行
		 */
		public String OpenBankName;
		
		
		/**
		 * 	应收账款详情
		 */
		public String accountReceivable;
		

		
	}
}
