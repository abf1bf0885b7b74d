/*
 * Maps the pending B2B payment detail response into this model. parseResultModel casts the raw
 * result, copies all 25 of its fields into the matching public fields and returns this instance.
 * Nothing is parsed, converted or checked, so amounts, times, statuses, the return code and the
 * two timestamp parts remain the server's strings.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.enttIPPSB2BPSAuthOrderDetailQuery.MABIIEntIPPSB2BPSAuthOrderDetailQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
* @Description: (待复核B2B支付详情查询接口Result对象) 
 */
public class MEBEntIPPSB2BPSAuthOrderDetailQueryResultSModel  extends MEBBaseResultModel<MEBEntIPPSB2BPSAuthOrderDetailQueryResultSModel>  {

    
	/**
	 * 订单号
	 */
	public String orderNo;
	/**
	 * 商户名称
	 */
	public String merchantName;
	/**
	 * 订单金额
	 */
	public String orderAmountBii;
	/**
	 * 订单备注
	 */
	public String orderNote;
	/**
	 * 下单时间
	 */
	public String orderTime;
	/**
	 * 币种
	 */
	public String currency;
	/**
	 * 试算交易手续费
	 */
	public String tryCalculateFee;
	/**
	 * 订单状态
	 */
	public String orderStatus;
	/**
	 * 付款人姓名
	 */
	public String payerName;
	/**
	 * 付款人账号
	 */
	public String payerAccountNumber;
	/**
	 * 收款人账号
	 */
	public String receiptAccount;
	/**
	 * 收款人账户名称
	 */
	public String payeeAccountName;
	/**
	 * 收款人开户行
	 */
	public String payeeBankName;
	/**
	 * 收款人开户行名称
	 */
	
	public String OpenBankName;
	/**
	 * 收款人监管账户
	 */
	public String monitorAcctDisplay;
	/**
	 * 收款人客户账户
	 */
	
	public String custAcctDisplay;
	/**
	 * 收款人账户
	 */
	public String accountReceivable;
	/**
	 * 收款人账户协议
	 */
	public String accountProtocol;
	/**
	 * 返回码
	 */
	public String returnCode;
	/**
	 * 返回信息
	 */
	public String returnMessage;
	/**
	 * B2B支付复核标识
	 */
	public String  isNeedSign ;
	/**
	 * 代办人员
	 */
	public String  handledBy ;
	/**
	 * 时间戳(以毫秒为单位)
	 */
	public String timestampTime;
	/**
	 * 时间戳(以纳秒为单位)
	 */
	public String timestampNanos;
	/**
	 *  付款类别
	 */
	public String payCategory ;
	@Override
	public MEBEntIPPSB2BPSAuthOrderDetailQueryResultSModel parseResultModel(Object resultModel) {
		// A result of any other type throws ClassCastException, and a null one throws
		// NullPointerException at the first getter.
		MABIIEntIPPSB2BPSAuthOrderDetailQueryResult result =(MABIIEntIPPSB2BPSAuthOrderDetailQueryResult) resultModel;
		this.orderNo=result.getOrderNo();
		this.merchantName=result.getMerchantName();
		this.orderAmountBii=result.getOrderAmountBii();
		this.orderNote=result.getOrderNote();
		this.orderTime=result.getOrderTime();
		this.currency=result.getCurrency();
		this.tryCalculateFee=result.getTryCalculateFee();
		this.orderStatus=result.getOrderStatus();
		this.payerName=result.getPayerName();
		this.payerAccountNumber=result.getPayerAccountNumber();
		this.receiptAccount=result.getReceiptAccount();
		this.payeeAccountName=result.getPayeeAccountName();
		this.payeeBankName=result.getPayeeBankName();
		// OpenBankName keeps its capitalised field name, and renaming it changes the public field
		// that other code reads.
		this.OpenBankName=result.getOpenBankName();
		this.monitorAcctDisplay=result.getMonitorAcctDisplay();
		this.custAcctDisplay=result.getCustAcctDisplay();
		this.accountReceivable=result.getAccountReceivable();
		this.accountProtocol=result.getAccountProtocol();
		// returnCode and returnMessage are stored as given. This method does not branch on them,
		// so callers must check them to tell success from failure.
		this.returnCode=result.getReturnCode();
		this.returnMessage=result.getReturnMessage();
		this.isNeedSign=result.getIsNeedSign();
		this.handledBy = result.getHandledBy();
		// The millisecond and nanosecond timestamp parts are kept as separate strings and never
		// combined here.
		this.timestampTime=result.getTimestampTime();
		this.timestampNanos=result.getTimestampNanos();
		this.payCategory=result.getPayCategory();
		return this;
	}
	
}
