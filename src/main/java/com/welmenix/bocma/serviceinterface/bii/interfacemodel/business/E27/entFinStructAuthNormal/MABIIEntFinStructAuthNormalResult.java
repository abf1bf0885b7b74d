/*
 * Holds the result of the "EntFinStructAuthNormal" call. parserResult parses the response body as
 * a JSON object and stores the value at each key constant in the String field of the same name,
 * and the getters return these unchanged. No value is converted to a number, including amount,
 * yieldRate, yield and statusFlag, so any arithmetic or numeric comparison is left to callers.
 * Fields stay null until parserResult succeeds with a non-empty, well-formed body.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructAuthNormal;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

// 理财规划结构性交易认购/赎回账务请求
public class MABIIEntFinStructAuthNormalResult extends
		MABIIBaseResultResModel {
	// 响应字段
	private static final String TRANSACTIONID = "transactionId";// 账务处理返回码[16]
																// 字符，区分大小写
	private static final String PAYERACCOUNTNAME = "payerAccountName";// 付款方账户名称[60]字母
	private static final String PAYERACCOUNTNUMBER = "payerAccountNumber";// 付款方账号[32]
	/**
	 * Each field is filled from the key with its own name, so getProductCode returns "productCode"
	 * and getProductSeries returns "productSeries" whatever the notes beside the constants say.
	 */
	private static final String PRODUCTCODE = "productCode";// 合同号[32]
	private static final String PRODUCTSERIES = "productSeries";// 产品代码[32]字母
	private static final String PRODUCTNAME = "productName";// 产品名称[20]字母，区分大小写
	private static final String CURRENCYCODE = "currencyCode";// 货币代号[3]
	private static final String AMOUNT = "amount";// 交易金额[22]
	private static final String YIELDRATE = "yieldRate";// 年化收益率 [14]
	private static final String YIELD = "yield";// 实际收益
	private static final String INTERESTBEGINDATE = "interestBeginDate";// 起息日[8]
	private static final String ENDDATE = "endDate";// 到期日[8]
	private static final String STATUS = "status";// 状态[1]
	private static final String FAILINFO = "failInfo";// 错误信息[64]
	private static final String TIMESTAMP = "timeStamp";// 账务处理时间戳[15]
	private static final String NANOS = "nanos";// 账务处理纳秒[9]
	private static final String STATUSFLAG = "statusFlag";// 客户状态标志[1] 0
	// :成功 1：失败 2：
	// 状态未知 3：系统异常
	private static final String _PLAINDATA = "_plainData";// [...]不定长签名数据
	/**
	 * Keys that start with an underscore are read like any other. The signature data and
	 * certificate DN are stored as plain strings and are not checked here.
	 */
	private static final String _CERTDN = "_certDN";// [...]不定长证书DN

	// 响应字段
	private String transactionId; // 原交易序列号
	private String payerAccountName; // 付款方账户名称
	private String payerAccountNumber; // 付款方账号
	private String productCode; // 合同号
	private String productSeries; // 产品代码
	private String productName; // 产品名称
	private String currencyCode; // 货币代号
	private String amount; // 交易金额
	private String yieldRate; // 年化收益率
	private String yield; // 实际收益
	private String interestBeginDate; // 起息日
	private String endDate; // 到期日
	private String status; // 状态
	private String failInfo; // 错误信息
	private String timeStamp; // 账务处理时间戳
	private String nanos; // 账务处理纳秒
	private String statusFlag; // 客户状态标志
	private String _plainData; // 签名数据
	private String _certDN; // 证书DN

	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String responseBody) {

		try {
			// A null or empty body is skipped without error and leaves every field as it was (null
			// on a first call).
			if (!TextUtils.isEmpty(responseBody)) {

				// Only this constructor can throw here. A malformed body, or a JSON array, jumps
				// to the catch before any field is assigned.
				JSONObject jsonObject = new JSONObject(responseBody);
				// A missing key gives "" rather than null; for example, a response without
				// "failInfo" makes getFailInfo return "".
				transactionId = jsonObject.optString(TRANSACTIONID);
				payerAccountName = jsonObject.optString(PAYERACCOUNTNAME);
				payerAccountNumber = jsonObject.optString(PAYERACCOUNTNUMBER);
				productCode = jsonObject.optString(PRODUCTCODE);
				productSeries = jsonObject.optString(PRODUCTSERIES);
				productName = jsonObject.optString(PRODUCTNAME);
				currencyCode = jsonObject.optString(CURRENCYCODE);
				amount = jsonObject.optString(AMOUNT);
				yieldRate = jsonObject.optString(YIELDRATE);
				yield = jsonObject.optString(YIELD);
				interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
				endDate = jsonObject.optString(ENDDATE);
				status = jsonObject.optString(STATUS);
				failInfo = jsonObject.optString(FAILINFO);
				timeStamp = jsonObject.optString(TIMESTAMP);
				nanos = jsonObject.optString(NANOS);
				statusFlag = jsonObject.optString(STATUSFLAG);
				_plainData = jsonObject.optString(_PLAINDATA);
				_certDN = jsonObject.optString(_CERTDN);
			}
		} catch (JSONException e) {
			// The failure is only logged and is not rethrown, so a caller cannot tell a bad body
			// from a response that lacked the fields.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getPayerAccountName() {
		return payerAccountName;
	}

	public String getPayerAccountNumber() {
		return payerAccountNumber;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductSeries() {
		return productSeries;
	}

	public String getProductName() {
		return productName;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getAmount() {
		return amount;
	}

	public String getYieldRate() {
		return yieldRate;
	}

	public String getYield() {
		return yield;
	}

	public String getInterestBeginDate() {
		return interestBeginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getStatus() {
		return status;
	}

	public String getFailInfo() {
		return failInfo;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public String getNanos() {
		return nanos;
	}

	/**
	 * This is the raw text, so compare it with the codes as strings, such as "0", not the number
	 * 0. An absent key gives "", which matches none of the listed codes.
	 */
	public String getStatusFlag() {
		return statusFlag;
	}

	public String get_plainData() {
		return _plainData;
	}

	public String get_certDN() {
		return _certDN;
	}

}
