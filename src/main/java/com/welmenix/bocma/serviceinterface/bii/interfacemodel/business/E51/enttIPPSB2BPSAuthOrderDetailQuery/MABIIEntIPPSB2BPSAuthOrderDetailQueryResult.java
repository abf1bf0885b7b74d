package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.enttIPPSB2BPSAuthOrderDetailQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response of the order detail query. Every value, including amounts, the fee and the sign flag,
 * is kept as the string the server sent.
 */
public class MABIIEntIPPSB2BPSAuthOrderDetailQueryResult extends MABIIBaseResultResModel {
	/**
	 * 序列化标识
	 */
	private static final long serialVersionUID = 1L;
	/** 订单号 */
	private static final String ORDERNO = "orderNo";
	
	/** 商户名称 */
	private static final String MERCHANTNAME = "merchantName";
	
	/** 网关金额 */
	private static final String ORDERAMOUNTBII = "orderAmountBii";
	
	/** 订单备注 */
	private static final String ORDERNOTE = "orderNote";
	
	/** 订单时间 */
	private static final String ORDERTIME = "orderTime";
	
	/** 币种 */
	private static final String CURRENCY = "currency";
	
	/** 试算费用 */
	private static final String TRYCALCULATEFEE = "tryCalculateFee";
	
	/** 订单状态 */
	private static final String ORDERSTATUS = "orderStatus";
	
	/** 付款人名称 */
	private static final String PAYERNAME = "payerName";
	
	/** 付款人账号 */
	private static final String PAYERACCOUNTNUMBER = "payerAccountNumber";
	
	/** 收款账户 */
	private static final String RECEIPTACCOUNT = "receiptAccount";
	
	/** 收款账户名称 */
	private static final String PAYEEACCOUNTNAME = "payeeAccountName";
	
	/** 收款银行名称 */
	private static final String PAYEEBANKNAME = "payeeBankName";
	
	/** 开户行名称 */
	private static final String OPENBANKNAME = "openBankName";
	
	/** 监管协议账户 */
	private static final String MONITORACCTDISPLAY = "monitorAcctDisplay";
	
	/** 本行客户账户 */
	private static final String CUSTACCTDISPLAY = "custAcctDisplay";
	
	/** 应收账户 */
	private static final String ACCOUNTRECEIVABLE = "accountReceivable";
	
	/** 协议账户 */
	private static final String ACCOUNTPROTOCOL = "accountProtocol";
	
	/** 返回码 */
	private static final String RETURNCODE = "returnCode";
	
	/** 返回信息 */
	private static final String RETURNMESSAGE = "returnMessage";
	
	/** 是否需要签约 */
	private static final String ISNEEDSIGN = "isNeedSign";
	
	/** 经办人 */
	private static final String HANDLEDBY = "handledBy";
	
	/** 交易时间 */
	private static final String TIMESTAMPTIME = "timestampTime";
	
	/** 交易具体时间 */
	private static final String TIMESTAMPNANOS = "timestampNanos";
	
	/** 支付分类 */
	private static final String PAYCATEGORY = "payCategory";
	
	//非固定参数
	/** 订单号 */
	private String orderNo;
	
	/** 商户名称 */
	private String merchantName;
	
	/** 网关金额 */
	private String orderAmountBii;
	
	/** 订单备注 */
	private String orderNote;
	
	/** 订单时间 */
	private String orderTime;
	
	/** 币种 */
	private String currency;
	
	/** 试算费用 */
	private String tryCalculateFee;
	
	/** 订单状态 */
	private String orderStatus;
	
	/** 付款人名称 */
	private String payerName;
	
	/** 付款人账号 */
	private String payerAccountNumber;
	
	/** 收款账户 */
	private String receiptAccount;
	
	/** 收款账户名称 */
	private String payeeAccountName;
	
	/** 收款银行名称 */
	private String payeeBankName;
	
	/** 开户行名称 */
	private String openBankName;
	
	/** 监管协议账户 */
	private String monitorAcctDisplay;
	
	/** 本行客户账户 */
	private String custAcctDisplay;
	
	/** 应收账户 */
	private String accountReceivable;
	
	/** 协议账户 */
	private String accountProtocol;
	
	/** 返回码 */
	private String returnCode;
	
	/** 返回信息 */
	private String returnMessage;
	
	/** 是否需要签约 */
	private String isNeedSign;
	
	/** 经办人 */
	private String handledBy;
	
	/** 交易时间 */
	private String timestampTime;
	
	/** 交易具体时间 */
	private String timestampNanos;
	
	/** 支付分类 */
	private String payCategory;
	
	/**
	 * Null or empty input leaves every field null. Otherwise every field is assigned, and an
	 * absent key gives an empty string. A null field therefore means nothing was parsed, while ""
	 * means the key was missing from the response.
	 */
	@Override
	public void parserResult(String result) {
		try {
			if(!TextUtils.isEmpty(result)){
				// Only this parse can throw JSONException here. The catch only logs it, so every
				// field keeps its earlier value, which is null on a first call.
				JSONObject jsonObject = new JSONObject(result);
				//订单号
				orderNo = jsonObject.optString(ORDERNO);
				//商户名称
				merchantName = jsonObject.optString(MERCHANTNAME);
				//网关金额
				orderAmountBii = jsonObject.optString(ORDERAMOUNTBII);
				//订单备注
				orderNote = jsonObject.optString(ORDERNOTE);
				//订单时间
				orderTime = jsonObject.optString(ORDERTIME);
				//币种
				currency = jsonObject.optString(CURRENCY);
				//试算费用
				tryCalculateFee = jsonObject.optString(TRYCALCULATEFEE);
				//订单状态
				orderStatus = jsonObject.optString(ORDERSTATUS);
				//付款人名称
				payerName = jsonObject.optString(PAYERNAME);
				//付款人账号
				payerAccountNumber = jsonObject.optString(PAYERACCOUNTNUMBER);
				//收款账户
				receiptAccount = jsonObject.optString(RECEIPTACCOUNT);
				//收款账户名称
				payeeAccountName = jsonObject.optString(PAYEEACCOUNTNAME);
				//收款银行名称
				payeeBankName = jsonObject.optString(PAYEEBANKNAME);
				//开户行名称
				openBankName = jsonObject.optString(OPENBANKNAME);
				//监管协议账户
				monitorAcctDisplay = jsonObject.optString(MONITORACCTDISPLAY);
				//本行客户账户
				custAcctDisplay = jsonObject.optString(CUSTACCTDISPLAY);
				//应收账户
				accountReceivable = jsonObject.optString(ACCOUNTRECEIVABLE);
				//协议账户
				accountProtocol = jsonObject.optString(ACCOUNTPROTOCOL);
				//返回码
				returnCode = jsonObject.optString(RETURNCODE);
				//返回信息
				returnMessage = jsonObject.optString(RETURNMESSAGE);
				//是否需要签约
				isNeedSign = jsonObject.optString(ISNEEDSIGN);
				//经办人
				handledBy = jsonObject.optString(HANDLEDBY);
				//交易时间
				timestampTime = jsonObject.optString(TIMESTAMPTIME);
				//交易具体时间
				timestampNanos = jsonObject.optString(TIMESTAMPNANOS);
				//支付分类
				payCategory = jsonObject.optString(PAYCATEGORY);
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	/**
	 * @return the orderNo
	 */
	public String getOrderNo() {
		return orderNo;
	}

	/**
	 * @return the merchantName
	 */
	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * @return the orderAmountBii
	 */
	public String getOrderAmountBii() {
		return orderAmountBii;
	}

	/**
	 * @return the orderNote
	 */
	public String getOrderNote() {
		return orderNote;
	}

	/**
	 * @return the orderTime
	 */
	public String getOrderTime() {
		return orderTime;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @return the tryCalculateFee
	 */
	public String getTryCalculateFee() {
		return tryCalculateFee;
	}

	/**
	 * @return the orderStatus
	 */
	public String getOrderStatus() {
		return orderStatus;
	}

	/**
	 * @return the payerName
	 */
	public String getPayerName() {
		return payerName;
	}

	/**
	 * @return the payerAccountNumber
	 */
	public String getPayerAccountNumber() {
		return payerAccountNumber;
	}

	/**
	 * @return the receiptAccount
	 */
	public String getReceiptAccount() {
		return receiptAccount;
	}

	/**
	 * @return the payeeAccountName
	 */
	public String getPayeeAccountName() {
		return payeeAccountName;
	}

	/**
	 * @return the payeeBankName
	 */
	public String getPayeeBankName() {
		return payeeBankName;
	}

	/**
	 * @return the openBankName
	 */
	public String getOpenBankName() {
		return openBankName;
	}

	/**
	 * @return the monitorAcctDisplay
	 */
	public String getMonitorAcctDisplay() {
		return monitorAcctDisplay;
	}

	/**
	 * @return the custAcctDisplay
	 */
	public String getCustAcctDisplay() {
		return custAcctDisplay;
	}

	/**
	 * @return the accountReceivable
	 */
	public String getAccountReceivable() {
		return accountReceivable;
	}

	/**
	 * @return the accountProtocol
	 */
	public String getAccountProtocol() {
		return accountProtocol;
	}

	/**
	 * @return the returnCode
	 */
	public String getReturnCode() {
		// The return code is only stored, and nothing in this class acts on its value.
		return returnCode;
	}

	/**
	 * @return the returnMessage
	 */
	public String getReturnMessage() {
		return returnMessage;
	}

	/**
	 * @return the isNeedSign
	 */
	public String getIsNeedSign() {
		// Read under the same key, isNeedSign, that the detail query request sends, and kept as a
		// string as well.
		return isNeedSign;
	}

	/**
	 * @return the handledBy
	 */
	public String getHandledBy() {
		return handledBy;
	}

	/**
	 * @return the timestampTime
	 */
	public String getTimestampTime() {
		// Read under the same keys, timestampTime and timestampNanos, that each verify-order entry
		// sends.
		return timestampTime;
	}

	/**
	 * @return the timestampNanos
	 */
	public String getTimestampNanos() {
		return timestampNanos;
	}

	/**
	 * @return the payCategory
	 */
	public String getPayCategory() {
		return payCategory;
	}
	
	
}
