package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 
 * @description 交易明细列表
 *
 */
public class MABIIHisTransListResModel implements ParserJSONObject 
{

	/** 交易序号 */
	private static final String TRANSACTIONID = "transactionId";
	
	/** 交易类型 */
	private static final String TRANTYPE = "tranType";
	
	/** 交易日期 */
	private static final String TXNDATE = "txnDate";
	
	/** 描述1 */
	private static final String USAGE = "usage";
	
	/** 汇率 */
	private static final String EXCHANGERATE = "exchangeRate";
	
	/** 汇款人联行行号（对方账户行号） */
	private static final String PAYEEIBKNUM = "payeeIbkNum";
	
	/** 描述2 （对方账户名信息） */
	private static final String REMARK = "remark";
	
	/** 账户余额（上取了一条空交易） */
	private static final String ACCTBALANCE = "acctBalance";
	
	/** 描述 */
	private static final String SUMMARY = "summary";
	
	/** 交易货币 */
	private static final String TRANCURR = "tranCurr";
	
	/** 交易金额 */
	private static final String TRANAMOUNT = "tranAmount";
	
	/** 借贷标识 1 交易入账 2 交易出账 3 无关账户 */
	private static final String CREDITDEBITFLAG = "creditDebitFlag";
	
	/** 流水序号 */
	private static final String RECORDID = "recordId";
	
	/** 交易产生借(贷)方重要凭证信息 */
	private static final String RESERVE1 = "reserve1";
	
	/** 交易产生借(贷)方重要凭证信息(修改密码后，实时查询时代表移动设备信息；非实时查询时代表校验值) */
	private static final String RESERVE2 = "reserve2";
	
	/** 收款方帐号（入账）借(贷)方帐号(非入账或根本无关账户，暂无) */
	private static final String PAYEEACTNUM = "payeeActNum";
	
	/** 指令 */
	private static final String TRANPOSTSCRIPT = "tranPostscript";
	
	/** 对方账户开户行行号（出账） */
	private static final String PAYERIBKNUM = "payerIbkNum";
	
	/** 交易产生借(出账标识)方重要凭证信息 */
	private static final String RESERVE3 = "reserve3";
	
	/** 凭证类型 */
	private static final String VOUCHERTYPE = "voucherType";
	
	/** 交易起息日 */
	private static final String INTFROMDATE = "intFromDate";
	
	/** 业务代号 */
	private static final String CUSTBUSINESSID = "custBusinessId";
	
	/** 票据号码  */
	private static final String VOUCHERNUM = "voucherNum";
	
	/** 统一定制的出账账号  */
	private static final String PAYERACTNUM = "payerActNum";
	
	/** 统一定制的出账户名  */
	private static final String PAYERACTNAME = "payerActName";
	
	/** 统一定制的出账开户行名称 */
	private static final String PAYERIBKNAME = "payerIbkName";
	
	/** 统一定制的入账户名 */
	private static final String PAYEEACTNAME = "payeeActName";
	
	/** 统一定制的入账开户行名称 */
	private static final String PAYEEIBKNAME = "payeeIbkName";
	
	/** 统一定制的无关账号 */
	private static final String NAMEACTNUM = "nameActNum";
	
	/** 统一定制的无关开户行行号 */
	private static final String NAMEIBKNUM = "nameIbkNum";
	
	/** 统一定制的无关开户行名称 */
	private static final String NAMEIBKNAME = "nameIbkName";
	
	/** 统一定制的无关账户名称（户头名称） */
	private static final String NAMEACTNAME = "nameActName";
	
	/** 流水号 */
	private static final String JURNALNO = "jurnalNo";
	
	/** 收据标志  0:发送收据 1:不发送收据 */
	private static final String RECEIPTFLAG = "receiptFlag";
	
	/** 是否特殊标识户 */
	private static final String ACTSPECIALFLAGPAYER = "actSpecialFlagPayer";
	
	/** 是否特殊标识户 */
	private static final String ACTSPECIALFLAGPAYEE = "actSpecialFlagPayee";
	
	/** 是否特殊标识户 */
	private static final String ACTSPECIALFLAGNAME = "actSpecialFlagName";
	
	
	/** 描述1 */
	private String usage;
	
	/** 交易序号 */
	private String transactionId;
	
	/** 交易类型 */
	private String tranType;
	
	/** 交易日期 */
	private String txnDate;
	
	/** 汇率 */
	private String exchangeRate;
	
	/** 汇款人联行行号（对方账户行号） */
	private String payeeIbkNum;
	
	/** 描述2 （对方账户名信息） */
	private String remark;
	
	/** 账户余额（上取了一条空交易） */
	private String acctBalance;
	
	/** 描述 */
	private String summary;
	
	/** 交易货币 */
	private String tranCurr;
	
	/** 交易金额 */
	private String tranAmount;
	
	/** 借贷标识 1 交易入账 2 交易出账 3 无关账户 */
	private String creditDebitFlag;
	
	/** 流水序号 */
	private String recordId;
	
	/** 交易产生借(贷)方重要凭证信息 */
	private String reserve1;
	
	/** 交易产生借(贷)方重要凭证信息(修改密码后，实时查询时代表移动设备信息；非实时查询时代表校验值) */
	private String reserve2;
	
	/** 收款方帐号（入账）借(贷)方帐号(非入账或根本无关账户，暂无) */
	private String payeeActNum;
	
	/** 指令 */
	private String tranPostscript;
	
	/** 对方账户开户行行号（出账） */
	private String payerIbkNum;
	
	/** 交易产生借(出账标识)方重要凭证信息 */
	private String reserve3;
	
	/** 凭证类型 */
	private String voucherType;
	
	/** 交易起息日 */
	private String intFromDate;
	
	/** 业务代号 */
	private String custBusinessId;

	/** 票据号码  */
	private String voucherNum;

	/** 统一定制的出账账号  */
	private String payerActNum;
	
	/** 统一定制的出账户名  */
	private String payerActName;
	
	/** 统一定制的出账开户行名称 */
	private String payerIbkName;

	/** 统一定制的入账户名 */
	private String payeeActName;
	
	/** 统一定制的入账开户行名称 */
	private String payeeIbkName;
	
	/** 统一定制的无关账号 */
	private String nameActNum;
	
	/** 统一定制的无关开户行行号 */
	private String nameIbkNum;

	/** 统一定制的无关开户行名称 */
	private String nameIbkName;
	
	/** 统一定制的无关账户名称（户头名称） */
	private String nameActName;
	
	/** 流水号 */
	private String jurnalNo;
	
	/** 收据标志  0:发送收据 1:不发送收据 */
	private String receiptFlag;

	/** 是否特殊标识户 */
	private String actSpecialFlagPayer;
	
	/** 是否特殊标识户 */
	private String actSpecialFlagPayee;
	
	/** 是否特殊标识户 */
	private String actSpecialFlagName;
	
	/**
	 * jsonObject must be non-null. Every field is read with optString, so after this call none is
	 * null: an absent key gives an empty string, and a number is kept as its text, e.g. 1 becomes
	 * "1". No field depends on another, so the order of the reads does not matter.
	 */
	@Override
	public void parserJSONObject(JSONObject jsonObject) 
	{
		usage = jsonObject.optString(USAGE);
		transactionId = jsonObject.optString(TRANSACTIONID);
		tranType = jsonObject.optString(TRANTYPE);
		txnDate = jsonObject.optString(TXNDATE);
		exchangeRate = jsonObject.optString(EXCHANGERATE);
		
		// Read from the payeeIbkNum key, whatever the comment on the field says.
		payeeIbkNum = jsonObject.optString(PAYEEIBKNUM);
		remark = jsonObject.optString(REMARK);
		// Balance, amount and rate are kept as received text. No numeric parsing happens here, so
		// a bad value shows up only where a caller converts it.
		acctBalance = jsonObject.optString(ACCTBALANCE);
		summary = jsonObject.optString(SUMMARY);
		tranCurr = jsonObject.optString(TRANCURR);
		
		tranAmount = jsonObject.optString(TRANAMOUNT);
		// Compared as text, so callers must check for "1", "2" or "3", not an int. A JSON number 2
		// also arrives here as "2".
		creditDebitFlag = jsonObject.optString(CREDITDEBITFLAG);
		recordId = jsonObject.optString(RECORDID);
		reserve1 = jsonObject.optString(RESERVE1);
		// Stored like the other reserve fields; the meaning given in its comment depends on the
		// query mode, and nothing here tells the two modes apart.
		reserve2 = jsonObject.optString(RESERVE2);
		
		// Read from payeeActNum; this is an account number key, distinct from payeeActName and
		// payeeIbkNum below.
		payeeActNum = jsonObject.optString(PAYEEACTNUM);
		tranPostscript = jsonObject.optString(TRANPOSTSCRIPT);
		payerIbkNum = jsonObject.optString(PAYERIBKNUM);
		reserve3 = jsonObject.optString(RESERVE3);
		voucherType = jsonObject.optString(VOUCHERTYPE);
		
		intFromDate = jsonObject.optString(INTFROMDATE);
		custBusinessId = jsonObject.optString(CUSTBUSINESSID);
		voucherNum = jsonObject.optString(VOUCHERNUM);
		payerActNum = jsonObject.optString(PAYERACTNUM);
		payerActName = jsonObject.optString(PAYERACTNAME);
		
		payerIbkName = jsonObject.optString(PAYERIBKNAME);
		payeeActName = jsonObject.optString(PAYEEACTNAME);
		payeeIbkName = jsonObject.optString(PAYEEIBKNAME);
		nameActNum = jsonObject.optString(NAMEACTNUM);
		nameIbkNum = jsonObject.optString(NAMEIBKNUM);
		
		nameIbkName = jsonObject.optString(NAMEIBKNAME);
		nameActName = jsonObject.optString(NAMEACTNAME);
		// The key is spelled jurnalNo on the wire, so the constant must keep that spelling.
		jurnalNo = jsonObject.optString(JURNALNO);
		// Kept as text, e.g. "0" or "1", never converted to a boolean here.
		receiptFlag = jsonObject.optString(RECEIPTFLAG);
		// The three special-flag fields read three separate keys, for payer, payee and name, even
		// though they share one description.
		actSpecialFlagPayer = jsonObject.optString(ACTSPECIALFLAGPAYER);
		
		actSpecialFlagPayee = jsonObject.optString(ACTSPECIALFLAGPAYEE);
		actSpecialFlagName = jsonObject.optString(ACTSPECIALFLAGNAME);
	
		
	}


	/**
	 * 获取描述 1
	 * @return 返回 描述 1
	 */
	public String getUsage() {
		return usage;
	}


	/**
	 * 获取交易序号
	 * @return 返回 交易序号
	 */
	public String getTransactionId() {
		return transactionId;
	}


	/**
	 * 获取交易类型
	 * @return 返回 交易类型
	 */
	public String getTranType() {
		return tranType;
	}


	/**
	 * 获取交易日期
	 * @return 返回 交易日期
	 */
	public String getTxnDate() {
		return txnDate;
	}


	/**
	 * 获取汇率
	 * @return 返回 汇率
	 */
	public String getExchangeRate() {
		// Empty string when the response had no exchangeRate.
		return exchangeRate;
	}


	/**
	 * 获取汇款人联行行号（对方账户行号）
	 * @return 返回 汇款人联行行号（对方账户行号）
	 */
	public String getPayeeIbkNum() {
		// Value of the payeeIbkNum key.
		return payeeIbkNum;
	}


	/**
	 * 获取描述 2 （对方账户名信息）
	 * @return 返回 描述 2 （对方账户名信息）
	 */
	public String getRemark() {
		return remark;
	}


	/**
	 * 获取账户余额（上取了一条空交易）
	 * @return 返回 账户余额（上取了一条空交易）
	 */
	public String getAcctBalance() {
		// Text as received. An empty string means the key was absent, not a zero balance.
		return acctBalance;
	}


	/**
	 * 获取描述
	 * @return 返回 描述
	 */
	public String getSummary() {
		return summary;
	}


	/**
	 * 获取交易货币
	 * @return 返回 交易货币
	 */
	public String getTranCurr() {
		return tranCurr;
	}


	/**
	 * 获取交易金额
	 * @return 返回 交易金额
	 */
	public String getTranAmount() {
		// Text as received. Any sign or precision is whatever the response carried.
		return tranAmount;
	}


	/**
	 * 获取借贷标识 1 交易入账 2 交易出账 3 无关账户
	 * @return 返回 借贷标识 1 交易入账 2 交易出账 3 无关账户
	 */
	public String getCreditDebitFlag() {
		// Returns "1", "2", "3" or whatever text the response held, including an empty string when
		// the key is absent.
		return creditDebitFlag;
	}


	/**
	 * 获取流水序号
	 * @return 返回 流水序号
	 */
	public String getRecordId() {
		return recordId;
	}


	/**
	 * 获取交易产生借(贷)方重要凭证信息
	 * @return 返回 交易产生借(贷)方重要凭证信息
	 */
	public String getReserve1() {
		return reserve1;
	}


	/**
	 * 获取交易产生借(贷)方重要凭证信息(修改密码后，实时查询时代表移动设备信息；非实时查询时代表校验值)
	 * @return 返回 交易产生借(贷)方重要凭证信息(修改密码后，实时查询时代表移动设备信息；非实时查询时代表校验值)
	 */
	public String getReserve2() {
		return reserve2;
	}


	/**
	 * 获取收款方帐号（入账）借(贷)方帐号(非入账或根本无关账户，暂无)
	 * @return 返回 收款方帐号（入账）借(贷)方帐号(非入账或根本无关账户，暂无)
	 */
	public String getPayeeActNum() {
		// Value of the payeeActNum key; an empty string when the response omitted it.
		return payeeActNum;
	}


	/**
	 * 获取指令
	 * @return 返回 指令
	 */
	public String getTranPostscript() {
		return tranPostscript;
	}


	/**
	 * 获取对方账户开户行行号（出账）
	 * @return 返回 对方账户开户行行号（出账）
	 */
	public String getPayerIbkNum() {
		return payerIbkNum;
	}


	/**
	 * 获取交易产生借(出账标识)方重要凭证信息
	 * @return 返回 交易产生借(出账标识)方重要凭证信息
	 */
	public String getReserve3() {
		return reserve3;
	}


	/**
	 * 获取凭证类型
	 * @return 返回 凭证类型
	 */
	public String getVoucherType() {
		return voucherType;
	}


	/**
	 * 获取交易起息日
	 * @return 返回 交易起息日
	 */
	public String getIntFromDate() {
		return intFromDate;
	}


	/**
	 * 获取业务代号
	 * @return 返回 业务代号
	 */
	public String getCustBusinessId() {
		return custBusinessId;
	}


	/**
	 * 获取票据号码 
	 * @return 返回 票据号码 
	 */
	public String getVoucherNum() {
		return voucherNum;
	}


	/**
	 * 获取统一定制的出账账号 
	 * @return 返回 统一定制的出账账号 
	 */
	public String getPayerActNum() {
		return payerActNum;
	}


	/**
	 * 获取统一定制的出账户名 
	 * @return 返回 统一定制的出账户名 
	 */
	public String getPayerActName() {
		return payerActName;
	}


	/**
	 * 获取统一定制的出账开户行名称
	 * @return 返回 统一定制的出账开户行名称
	 */
	public String getPayerIbkName() {
		return payerIbkName;
	}


	/**
	 * 获取统一定制的入账户名
	 * @return 返回 统一定制的入账户名
	 */
	public String getPayeeActName() {
		return payeeActName;
	}


	/**
	 * 获取统一定制的入账开户行名称
	 * @return 返回 统一定制的入账开户行名称
	 */
	public String getPayeeIbkName() {
		return payeeIbkName;
	}


	/**
	 * 获取统一定制的无关账号
	 * @return 返回 统一定制的无关账号
	 */
	public String getNameActNum() {
		return nameActNum;
	}


	/**
	 * 获取统一定制的无关开户行行号
	 * @return 返回 统一定制的无关开户行行号
	 */
	public String getNameIbkNum() {
		return nameIbkNum;
	}


	/**
	 * 获取统一定制的无关开户行名称
	 * @return 返回 统一定制的无关开户行名称
	 */
	public String getNameIbkName() {
		return nameIbkName;
	}


	/**
	 * 获取统一定制的无关账户名称（户头名称）
	 * @return 返回 统一定制的无关账户名称（户头名称）
	 */
	public String getNameActName() {
		return nameActName;
	}


	/**
	 * 获取流水号
	 * @return 返回 流水号
	 */
	public String getJurnalNo() {
		return jurnalNo;
	}


	/**
	 * 获取收据标志  0:发送收据 1:不发送收据
	 * @return 返回 收据标志  0:发送收据 1:不发送收据
	 */
	public String getReceiptFlag() {
		// Text flag, e.g. "0" or "1"; an empty string when absent.
		return receiptFlag;
	}


	/**
	 * 获取是否特殊标识户
	 * @return 返回 是否特殊标识户
	 */
	public String getActSpecialFlagPayer() {
		// Value of the actSpecialFlagPayer key.
		return actSpecialFlagPayer;
	}


	/**
	 * 获取是否特殊标识户
	 * @return 返回 是否特殊标识户
	 */
	public String getActSpecialFlagPayee() {
		// Value of the actSpecialFlagPayee key.
		return actSpecialFlagPayee;
	}


	/**
	 * 获取是否特殊标识户
	 * @return 返回 是否特殊标识户
	 */
	public String getActSpecialFlagName() {
		// Value of the actSpecialFlagName key.
		return actSpecialFlagName;
	}
	
}
