/*
 * Holds one record of the bulk origin transaction list, filled from one JSON object of the
 * response array. parserJSONObject copies all 36 keys into same-named String fields, and the
 * getters only read them back. The fields fall into transaction data (serial numbers, amount,
 * balance, currency, date, type, direction), three five-field party groups (payer, payee and
 * counterparty, each with bank number, bank name, account number, special flag and account name),
 * and then voucher, text and reserve fields. No value is converted, checked or interpreted here;
 * callers get the text exactly as optString returns it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E05.entBulkChargeOriginQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * <p>
 * <b>企业代发原交易信息列表响应类</b>
 * </p>
 * 
 */
public class MABIIBulkTransOrgListResult implements ParserJSONObject {
	private static final long serialVersionUID = 1L;

	/** 流水号 */
	private static final String JRNLNO = "jrnlNo";

	/** 序号 */
	private static final String CUSSEQ = "cusSeq";

	/** 原始交易流水号 */
	private static final String TRANSID = "transId";

	/** 交易金额 */
	private static final String TRANAMOUNT = "tranAmount";

	/** 余额 */
	private static final String ACCTBALANCE = "acctBalance";

	/** 交易货币 */
	private static final String TRANCURR = "tranCurr";

	/** 交易日期 */
	private static final String TXNDATE = "txnDate";

	/** 交易类型 */
	private static final String TRANTYPE = "tranType";

	/** 交易方向 */
	private static final String CREDITDEBITFLAG = "creditDebitFlag";

	/** 付款行号 */
	private static final String PAYERIBKNUM = "payerIbkNum";

	/** 付款行名称 */
	private static final String PAYERIBKNAME = "payerIbkName";

	/** 付款账号 */
	private static final String PAYERACTNUM = "payerActNum";

	/** 付款账号特殊标识 */
	private static final String ACTSPECIALFLAGPAYER = "actSpecialFlagPayer";

	/** 付款户名 */
	private static final String PAYERACTNAME = "payerActName";

	/** 收款行号 */
	private static final String PAYEEIBKNUM = "payeeIbkNum";

	/** 收款行名称 */
	private static final String PAYEEIBKNAME = "payeeIbkName";

	/** 收款账号 */
	private static final String PAYEEACTNUM = "payeeActNum";

	/** 收款账号特殊标志 */
	private static final String ACTSPECIALFLAGPAYEE = "actSpecialFlagPayee";

	/** 收款户名 */
	private static final String PAYEEACTNAME = "payeeActName";

	/** 起息日 */
	private static final String INTFROMDATE = "intFromDate";

	/** 汇率 */
	private static final String EXCHANGERATE = "exchangeRate";

	/** 凭证种类 */
	private static final String VOUCHERTYPE = "voucherType";

	/** 凭证号码 */
	private static final String VOUCHERNUM = "voucherNum";

	/** 记录标志 */
	private static final String RECORDID = "recordId";

	/** 摘要 */
	private static final String SUMMARY = "summary";

	/** 用途 */
	private static final String USAGE = "usage";

	/** 附言 */
	private static final String REMARK = "remark";

	/** 交易附言 */
	private static final String TRANPOSTSCRIPT = "tranPostscript";

	/** 预留域1 */
	private static final String RESERVE1 = "reserve1";

	/** 预留域2 */
	private static final String RESERVE2 = "reserve2";

	/** 预留域3 */
	private static final String RESERVE3 = "reserve3";

	/** 交易方行号 */
	private static final String NAMEIBKNUM = "nameIbkNum";

	/** 交易方行名 */
	private static final String NAMEIBKNAME = "nameIbkName";

	/** 交易方账号 */
	private static final String NAMEACTNUM = "nameActNum";

	/** 交易方账号特殊标识 */
	private static final String ACTSPECIALFLAGNAME = "actSpecialFlagName";

	/** 交易方户名 */
	private static final String NAMEACTNAME = "nameActName";

	/** 流水号 */
	private String jrnlNo;

	/** 序号 */
	private String cusSeq;

	/** 原始交易流水号 */
	private String transId;

	/** 交易金额 */
	private String tranAmount;

	/** 余额 */
	private String acctBalance;

	/** 交易货币 */
	private String tranCurr;

	/** 交易日期 */
	private String txnDate;

	/** 交易类型 */
	private String tranType;

	/** 交易方向 */
	private String creditDebitFlag;

	/** 付款行号 */
	private String payerIbkNum;

	/** 付款行名称 */
	private String payerIbkName;

	/** 付款账号 */
	private String payerActNum;

	/** 付款账号特殊标识 */
	private String actSpecialFlagPayer;

	/** 付款户名 */
	private String payerActName;

	/** 收款行号 */
	private String payeeIbkNum;

	/** 收款行名称 */
	private String payeeIbkName;

	/** 收款账号 */
	private String payeeActNum;

	/** 收款账号特殊标志 */
	private String actSpecialFlagPayee;

	/** 收款户名 */
	private String payeeActName;

	/** 起息日 */
	private String intFromDate;

	/** 汇率 */
	private String exchangeRate;

	/** 凭证种类 */
	private String voucherType;

	/** 凭证号码 */
	private String voucherNum;

	/** 记录标志 */
	private String recordId;

	/** 摘要 */
	private String summary;

	/** 用途 */
	private String usage;

	/** 附言 */
	private String remark;

	/** 交易附言 */
	private String tranPostscript;

	/** 预留域1 */
	private String reserve1;

	/** 预留域2 */
	private String reserve2;

	/** 预留域3 */
	private String reserve3;

	/** 交易方行号 */
	private String nameIbkNum;

	/** 交易方行名 */
	private String nameIbkName;

	/** 交易方账号 */
	private String nameActNum;

	/** 交易方账号特殊标识 */
	private String actSpecialFlagName;

	/** 交易方户名 */
	private String nameActName;

	/**
	 * 解析数据
	 * 
	 * @param obj
	 *            JSONObject对象
	 */
	@Override
	public void parserJSONObject(JSONObject obj) {
		// Every field is read with optString, which never returns null: a missing key gives an
		// empty string, and a non-string value gives its text form. Each call therefore overwrites
		// all 36 fields, so reusing an instance leaves no stale values from an earlier record.
		jrnlNo = obj.optString(JRNLNO);
		cusSeq = obj.optString(CUSSEQ);
		transId = obj.optString(TRANSID);
		// The amount stays a String with no numeric parsing. A quoted value comes through
		// unchanged, while an unquoted JSON number goes through a double, so 100.50 sent bare
		// reads back as "100.5".
		tranAmount = obj.optString(TRANAMOUNT);
		// Same as the amount: the balance keeps the text form it arrives in, and no arithmetic is
		// done on it here.
		acctBalance = obj.optString(ACCTBALANCE);
		tranCurr = obj.optString(TRANCURR);
		// The date is not parsed, so whatever format the server sends reaches the getter
		// unchanged.
		txnDate = obj.optString(TXNDATE);
		tranType = obj.optString(TRANTYPE);
		// The direction is kept as the raw code from the response; nothing here maps it to a debit
		// or credit meaning.
		creditDebitFlag = obj.optString(CREDITDEBITFLAG);
		// The payer group starts here: bank number, bank name, account number, special flag and
		// account name, in the same order as the payee and counterparty groups below.
		payerIbkNum = obj.optString(PAYERIBKNUM);
		payerIbkName = obj.optString(PAYERIBKNAME);
		payerActNum = obj.optString(PAYERACTNUM);
		actSpecialFlagPayer = obj.optString(ACTSPECIALFLAGPAYER);
		payerActName = obj.optString(PAYERACTNAME);
		// The payee group mirrors the payer group field for field.
		payeeIbkNum = obj.optString(PAYEEIBKNUM);
		payeeIbkName = obj.optString(PAYEEIBKNAME);
		payeeActNum = obj.optString(PAYEEACTNUM);
		actSpecialFlagPayee = obj.optString(ACTSPECIALFLAGPAYEE);
		payeeActName = obj.optString(PAYEEACTNAME);
		// The value date is kept as raw text like the transaction date.
		intFromDate = obj.optString(INTFROMDATE);
		// The exchange rate is a String as well; convert it before doing any arithmetic.
		exchangeRate = obj.optString(EXCHANGERATE);
		voucherType = obj.optString(VOUCHERTYPE);
		voucherNum = obj.optString(VOUCHERNUM);
		recordId = obj.optString(RECORDID);
		summary = obj.optString(SUMMARY);
		usage = obj.optString(USAGE);
		remark = obj.optString(REMARK);
		tranPostscript = obj.optString(TRANPOSTSCRIPT);
		// The three reserve fields are parsed and exposed, but nothing in this class gives them a
		// meaning.
		reserve1 = obj.optString(RESERVE1);
		reserve2 = obj.optString(RESERVE2);
		reserve3 = obj.optString(RESERVE3);
		// The counterparty group uses the "name" key prefix and has the same five parts as the
		// payer and payee groups.
		nameIbkNum = obj.optString(NAMEIBKNUM);
		nameIbkName = obj.optString(NAMEIBKNAME);
		nameActNum = obj.optString(NAMEACTNUM);
		actSpecialFlagName = obj.optString(ACTSPECIALFLAGNAME);
		nameActName = obj.optString(NAMEACTNAME);
	}

	/**
	 * getter:流水号
	 * */
	public String getJrnlNo() {
		// Like every getter here, it returns null before parserJSONObject has run, and a non-null
		// string, possibly empty, afterwards.
		return jrnlNo;
	}

	/**
	 * getter :序号
	 * */
	public String getCusSeq() {
		return cusSeq;
	}

	/**
	 * getter : 原始交易流水号
	 * */
	public String getTransId() {
		return transId;
	}

	/**
	 * getter : 交易金额
	 * */
	public String getTranAmount() {
		// The caller gets the amount's text; "" means the key was absent from the record.
		return tranAmount;
	}

	/**
	 * getter : 余额
	 * */
	public String getAcctBalance() {
		return acctBalance;
	}

	/**
	 * getter:交易货币
	 * */
	public String getTranCurr() {
		return tranCurr;
	}

	/**
	 * getter:交易日期
	 * */
	public String getTxnDate() {
		return txnDate;
	}

	/**
	 * getter : 交易类型
	 * */
	public String getTranType() {
		return tranType;
	}

	/**
	 * getter : 交易方向
	 * */
	public String getCreditDebitFlag() {
		return creditDebitFlag;
	}

	/**
	 * getter:付款行号
	 * */
	public String getPayerIbkNum() {
		return payerIbkNum;
	}

	/**
	 * getter:付款行名称
	 * */
	public String getPayerIbkName() {
		return payerIbkName;
	}

	/**
	 * getter:付款账号
	 * */
	public String getPayerActNum() {
		return payerActNum;
	}

	/**
	 * getter: 付款账号特殊标识
	 * */
	public String getActSpecialFlagPayer() {
		return actSpecialFlagPayer;
	}

	/**
	 * getter:付款户名
	 * */
	public String getPayerActName() {
		return payerActName;
	}

	/**
	 * getter:收款行号
	 * */
	public String getPayeeIbkNum() {
		return payeeIbkNum;
	}

	/**
	 * getter:收款行名称
	 * */
	public String getPayeeIbkName() {
		return payeeIbkName;
	}

	/**
	 * getter:收款账号
	 * */
	public String getPayeeActNum() {
		return payeeActNum;
	}

	/**
	 * getter:收款账号特殊标志
	 * */
	public String getActSpecialFlagPayee() {
		return actSpecialFlagPayee;
	}

	/**
	 * getter:收款户名
	 * */
	public String getPayeeActName() {
		return payeeActName;
	}

	/**
	 * getter:起息日
	 * */
	public String getIntFromDate() {
		return intFromDate;
	}

	/**
	 * getter:汇率
	 * */
	public String getExchangeRate() {
		return exchangeRate;
	}

	/**
	 * getter:凭证种类
	 * */
	public String getVoucherType() {
		return voucherType;
	}

	/**
	 * getter:凭证号码
	 * */
	public String getVoucherNum() {
		return voucherNum;
	}

	/**
	 * getter:记录标志
	 * */
	public String getRecordId() {
		return recordId;
	}

	/**
	 * getter:摘要
	 * */
	public String getSummary() {
		return summary;
	}

	/**
	 * getter:用途
	 * */
	public String getUsage() {
		return usage;
	}

	/**
	 * getter:附言
	 * */
	public String getRemark() {
		return remark;
	}

	/**
	 * getter:交易附言
	 * */
	public String getTranPostscript() {
		return tranPostscript;
	}

	/**
	 * getter:预留域1
	 * */
	public String getReserve1() {
		return reserve1;
	}

	/**
	 * getter: 预留域2
	 * */
	public String getReserve2() {
		return reserve2;
	}

	/**
	 * getter:预留域3
	 * */
	public String getReserve3() {
		return reserve3;
	}

	/**
	 * getter:交易方行号
	 * */
	public String getNameIbkNum() {
		return nameIbkNum;
	}

	/**
	 * getter:交易方行名
	 * */
	public String getNameIbkName() {
		return nameIbkName;
	}

	/**
	 * getter:交易方账号
	 * */
	public String getNameActNum() {
		return nameActNum;
	}

	/**
	 * getter:交易方账号特殊标识
	 * */
	public String getActSpecialFlagName() {
		return actSpecialFlagName;
	}

	/**
	 * getter:交易方户名
	 * */
	public String getNameActName() {
		return nameActName;
	}

}
