/*
 * Holds the result of the EntFinAuthSubmitSign call. parserResult takes the raw response body,
 * parses it as a JSON object and copies the value at each key constant into the String field of
 * the same name. The getters return those fields unchanged. Nothing is converted, so amounts,
 * dates and status codes stay as the text optString produces. Until a parse succeeds with a
 * non-empty, well-formed body, every getter returns null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmitSign;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

// 理财规划无密认购提交
public class MABIIEntFinAuthSubmitSignResult extends MABIIBaseResultResModel {

	/**
	 * Each constant is read exactly once in parserResult and must match the server's JSON key
	 * exactly, including case.
	 */
	private static final String TRANSACTIONID = "transactionId";// 交易序列号 [16]数字、字母，区分大小写
	private static final String TRANTYPE = "tranType";// 理财交易类型[2]
	private static final String CONTRACTNO = "contractNo";// 理财合同号[16]数字、字母，区分大小写
	private static final String ACCOUNTNO = "accountNo";// 账号[32]数字、字母，区分大小写
	private static final String ACCOUNTNAME = "accountName";// 账号名称[60]字母，区分大小写
	private static final String BANKNAME = "bankName";// 开户行名称[60]
	private static final String CURRENCY = "currency";// 币种[3]
	private static final String PRODUCTCODE = "productCode";// 产品代码[32]数字、字母，区分大小写
	private static final String PRODUCTNAME = "productName";// 产品名称[32]
	private static final String MINBUYAMOUNT = "minBuyAmount";// 起购金额[22]
	private static final String MINAPPENDAMOUNT = "minAppendAmount";// 追加金额[22]
	private static final String INTERESTBEGINDATE = "interestBeginDate";// 起息日期[8]
	private static final String ENDDATE = "endDate";// 到期日期[8]
	private static final String CASHREMIT = "cashRemit";// 钞汇标志[0钞 10汇]
	private static final String BUYBASEAMOUNT = "buyBaseAmount";// 基础申购份额[10]
	private static final String APPTAMT = "apptAmt";// 钞户交易金额[22]
	private static final String BANKOPERATORID = "bankOperatorId";// 主管/操作员[6]
	private static final String FURINF = "furInf";// 后送交易信息码[60]
	private static final String EFFECDATE = "effecDate";// 生效日期[8]
	private static final String STATUS = "status";// 状态[1]
	private static final String TIMESTAMP = "timeStamp";// 时间戳[15]数字
	private static final String NANOS = "nanos";// 请求序列号[15]数字
	private static final String TRFAMT = "trfAmt";// 汇户交易金额[22]
	private static final String FREDAY = "freDay";// 定投日[2]
	private static final String DEALSTATUS = "dealStatus";// 业务状态[1UNSIGNED交易尚未提交 UNPAID交易已提交尚未支付
															// DEALED交易成功
															// REFUSED交易已被拒绝
															// FAILED交易失败 ]
	private static final String SALEFROMDATE = "saleFromDate";// 销售期间开始日期[8]
																// YYYYMMDD
	private static final String SALETODATE = "saleToDate";// 销售期间结束日期[8]
															// YYYYMMDD
	private static final String ERRMESSAGE = "errMessage";// 错误信息[64]

	// 响应字段
	private String transactionId; // 原交易序列号 [10]
	/**
	 * Every field starts as null and is changed only by parserResult. After a successful parse, a
	 * key missing from the response leaves "" rather than null, so null means no parse has
	 * happened yet.
	 */
	private String tranType; // 理财交易类型 [10]
	private String contractNo; // 账务方合同号 [10]
	private String accountNo; // 账号 [10]
	private String accountName; // 账户名称 [10]
	private String bankName; // 开户行名称 [10]
	private String currency; // 币种 [10]
	private String productCode; // 产品代码 [10]
	private String productName; // 产品名称 [10]
	private String minBuyAmount; // 起购金额
	private String minAppendAmount; // 追加金额
	private String interestBeginDate; // 起息日期
	private String endDate; // 到期日期
	private String cashRemit; // 钞汇标志
	private String buyBaseAmount; // 基础申购份额
	private String apptAmt; // 钞户交易金额 [10]
	private String bankOperatorId; // 主管/操作员 [10]
	private String furInf; // 后送交易信息码
	private String effecDate; // 生效日期
	private String status; // 状态 [10]
	private String timeStamp; // 时间戳
	private String nanos; // 请求序列号
	private String trfAmt; // 汇户交易金额
	private String freDay; // 定投日
	private String dealStatus; // 业务状态
	private String saleFromDate; // 销售期间开始日期
	private String saleToDate; // 销售期间结束日期
	private String errMessage; // 错误信息

	private static final long serialVersionUID = 1L;

	@Override
	public void parserResult(String responseBody) {

		try {
			// A null or empty body is skipped silently. All fields keep their previous values
			// (null on a first call), and nothing tells the caller that no parse took place.
			if (!TextUtils.isEmpty(responseBody)) {

				// This constructor is the only step here that can throw JSONException. A malformed
				// body, or one that is not a JSON object, aborts before any field is assigned and
				// leaves the object unchanged.
				JSONObject jsonObject = new JSONObject(responseBody);

				// optString never throws. A missing key gives "", and a number or boolean is
				// turned into its text; for example, a numeric status of 1 is stored as "1".
				transactionId = jsonObject.optString(TRANSACTIONID);
				tranType = jsonObject.optString(TRANTYPE);
				contractNo = jsonObject.optString(CONTRACTNO);
				accountNo = jsonObject.optString(ACCOUNTNO);
				accountName = jsonObject.optString(ACCOUNTNAME);
				bankName = jsonObject.optString(BANKNAME);
				currency = jsonObject.optString(CURRENCY);
				productCode = jsonObject.optString(PRODUCTCODE);
				productName = jsonObject.optString(PRODUCTNAME);
				minBuyAmount = jsonObject.optString(MINBUYAMOUNT);
				minAppendAmount = jsonObject.optString(MINAPPENDAMOUNT);
				interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
				endDate = jsonObject.optString(ENDDATE);
				cashRemit = jsonObject.optString(CASHREMIT);
				buyBaseAmount = jsonObject.optString(BUYBASEAMOUNT);
				apptAmt = jsonObject.optString(APPTAMT);
				bankOperatorId = jsonObject.optString(BANKOPERATORID);
				furInf = jsonObject.optString(FURINF);
				effecDate = jsonObject.optString(EFFECDATE);
				status = jsonObject.optString(STATUS);
				timeStamp = jsonObject.optString(TIMESTAMP);
				nanos = jsonObject.optString(NANOS);
				trfAmt = jsonObject.optString(TRFAMT);
				freDay = jsonObject.optString(FREDAY);
				dealStatus = jsonObject.optString(DEALSTATUS);
				saleFromDate = jsonObject.optString(SALEFROMDATE);
				saleToDate = jsonObject.optString(SALETODATE);
				errMessage = jsonObject.optString(ERRMESSAGE);
			}
		} catch (JSONException e) {
			// The exception is only logged at info level and is swallowed. The caller gets no
			// failure signal and sees fields that are still null.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getTranType() {
		return tranType;
	}

	public String getContractNo() {
		return contractNo;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCurrency() {
		return currency;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductName() {
		return productName;
	}

	public String getMinBuyAmount() {
		return minBuyAmount;
	}

	public String getMinAppendAmount() {
		return minAppendAmount;
	}

	public String getInterestBeginDate() {
		return interestBeginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getCashRemit() {
		return cashRemit;
	}

	public String getBuyBaseAmount() {
		return buyBaseAmount;
	}

	public String getApptAmt() {
		return apptAmt;
	}

	public String getBankOperatorId() {
		return bankOperatorId;
	}

	public String getFurInf() {
		return furInf;
	}

	public String getEffecDate() {
		return effecDate;
	}

	public String getStatus() {
		return status;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public String getNanos() {
		return nanos;
	}

	public String getTrfAmt() {
		return trfAmt;
	}

	public String getFreDay() {
		return freDay;
	}

	/**
	 * This returns the raw code. Comparisons against the values listed beside DEALSTATUS must be
	 * exact and case-sensitive, and an absent key yields "", which matches none of them.
	 */
	public String getDealStatus() {
		return dealStatus;
	}

	public String getSaleFromDate() {
		return saleFromDate;
	}

	public String getSaleToDate() {
		return saleToDate;
	}

	/**
	 * errMessage is "" rather than null whenever a parsed response lacks the key, so callers
	 * should check for empty text, not only for null.
	 */
	public String getErrMessage() {
		return errMessage;
	}

}
