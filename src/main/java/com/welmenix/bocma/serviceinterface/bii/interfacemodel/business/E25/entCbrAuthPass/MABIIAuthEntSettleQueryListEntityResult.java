/*
 * Parses one transaction record out of a JSON object by copying 22 string fields, one key each,
 * and exposes them through getters only. MABIIEntCbrAuthPassResult creates one instance per
 * element of its successList, failList and authSignList arrays. Every field is overwritten on each
 * parserJSONObject call, so reparsing an instance replaces all earlier values. The transId,
 * isNeedSign, timestampTime and timestampNanos keys are the same keys MABIIEntCbrAuthPassParams
 * writes for each waitAuthList item.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 查询结果
 *
 */
public class MABIIAuthEntSettleQueryListEntityResult implements ParserJSONObject{

	private static final long serialVersionUID = 1L;


	/**
	 * 交易ID
	 */
	private String transId;
	/**
	 * 业务流水号
	 */
	private String cusSeq;
	/**
	 * 付款方名称
	 */
	private String payerName;
	/**
	 * 转出账户
	 *	电子结售汇签约账户
	 *	人民币账户：转出账户
	 *	外汇账户：转入账户	String(22)
	 */
	private String spotActno;
	/**
	 * 购汇账户
	 *	电子结售汇签约账户
	 *	人民币账户：转入账户
	 *	外汇账户：转出账户	String(22)
	 */
	private String purchaseActno;
	/**
	 * 对方账号	String(30)
	 */
	private String otherActno;
	/**
	 * 对方币种	String(3)
	 */
	private String remitCurrencyCode;
	/**
	 * 对方币种金额	String(15,2)
	 */
	private String remitAmount;
	/**
	 * 收款方名称	String(60)
	 */
	private String payeeName;
	/**
	 * 收款方账号	String(30)
	 */
	private String payeeActno;
	/**
	 * 制单人	String(20)
	 */
	private String firstOpr;
	/**
	 * 汇款附言	String(30)
	 */
	private String furInfo;
	/**
	 * 提交时间，已节点信息为准	DateTime
	 */
	private String firstSubmitDate;
	/**
	 * 操作时间	DateTime
	 */
	private String dealDate;
	/**
	 * 交易状态	String(30)
	 */
	private String transStatus;
	/**
	 * 返回代码	String
	 */
	private String returnCode;
	/**
	 * 批次号	String
	 */
	private String batSeq;
	/**
	 * 个人思维签名	String
	 * Y ：需要截图
	 * N：不需要截图	String
	 */
	private String isNeedSign;
	/**
	 * 秒级时间戳	String
	 */
	private String timestampTime;
	/**
	 * 纳秒级时间戳	String
	 */
	private String timestampNanos;
	/**
	 * 异常件标识
	 * true: 是 false: 否	String
	 */
	private String abnormalFlag;
	/**
	 * 汇款指令日期
	 * （预约汇款时显示）	DateTime
	 */
	private String remitPaymentDate;
	/**
	 * Getters return the parsed text unchanged; nothing is trimmed, validated or converted, and
	 * before any parse every getter returns null.
	 */
	public String getTransId() {
		return transId;
	}
	public String getCusSeq() {
		return cusSeq;
	}
	public String getPayerName() {
		return payerName;
	}
	public String getSpotActno() {
		return spotActno;
	}
	public String getPurchaseActno() {
		return purchaseActno;
	}
	public String getOtherActno() {
		return otherActno;
	}
	public String getRemitCurrencyCode() {
		return remitCurrencyCode;
	}
	/**
	 * Returned as text exactly as received; no number conversion is done, so formatting and
	 * arithmetic are left to the caller.
	 */
	public String getRemitAmount() {
		return remitAmount;
	}
	public String getPayeeName() {
		return payeeName;
	}
	public String getPayeeActno() {
		return payeeActno;
	}
	public String getFirstOpr() {
		return firstOpr;
	}
	public String getFurInfo() {
		return furInfo;
	}
	/**
	 * Date-time values such as this one, dealDate and remitPaymentDate stay as unparsed strings.
	 */
	public String getFirstSubmitDate() {
		return firstSubmitDate;
	}
	public String getDealDate() {
		return dealDate;
	}
	public String getTransStatus() {
		return transStatus;
	}
	public String getReturnCode() {
		return returnCode;
	}
	public String getBatSeq() {
		return batSeq;
	}
	/**
	 * Nothing in this class compares the value, so whatever text was received is returned, not
	 * only Y or N.
	 */
	public String getIsNeedSign() {
		return isNeedSign;
	}
	public String getTimestampTime() {
		return timestampTime;
	}
	public String getTimestampNanos() {
		return timestampNanos;
	}
	/**
	 * A text flag, not a boolean, so callers must compare the string true or false.
	 */
	public String getAbnormalFlag() {
		return abnormalFlag;
	}
	public String getRemitPaymentDate() {
		return remitPaymentDate;
	}
	/**
	 * jsonOBJ must not be null, since the first optString call would throw NullPointerException; a
	 * missing key yields an empty string, and a number or boolean value yields its text form, for
	 * example 5 becomes "5".
	 */
	@Override
	public void parserJSONObject(JSONObject jsonOBJ) {
		// Each line reads one key into its matching field; the order has no effect because no
		// field depends on another.
		transId = jsonOBJ.optString(TRANSID);
		cusSeq = jsonOBJ.optString(CUSSEQ);
		payerName = jsonOBJ.optString(PAYERNAME);
		spotActno = jsonOBJ.optString(SPOTACTNO);
		purchaseActno = jsonOBJ.optString(PURCHASEACTNO);
		otherActno = jsonOBJ.optString(OTHERACTNO);
		remitCurrencyCode = jsonOBJ.optString(REMITCURRENCYCODE);
		remitAmount = jsonOBJ.optString(REMITAMOUNT);
		payeeName = jsonOBJ.optString(PAYEENAME);
		payeeActno = jsonOBJ.optString(PAYEEACTNO);
		firstOpr = jsonOBJ.optString(FIRSTOPR);
		furInfo = jsonOBJ.optString(FURINFO);
		firstSubmitDate = jsonOBJ.optString(FIRSTSUBMITDATE);
		dealDate = jsonOBJ.optString(DEALDATE);
		transStatus = jsonOBJ.optString(TRANSSTATUS);
		returnCode = jsonOBJ.optString(RETURNCODE);
		batSeq = jsonOBJ.optString(BATSEQ);
		isNeedSign = jsonOBJ.optString(ISNEEDSIGN);
		// Both timestamps are stored as strings without conversion, so the caller decides how to
		// read the seconds and nanoseconds.
		timestampTime = jsonOBJ.optString(TIMESTAMPTIME);
		timestampNanos = jsonOBJ.optString(TIMESTAMPNANOS);
		abnormalFlag = jsonOBJ.optString(ABNORMALFLAG);
		remitPaymentDate = jsonOBJ.optString(REMITPAYMENTDATE);

	}
	//接受字段名
	/**交易ID*/
	private static final String TRANSID ="transId";
	/**业务流水号*/
	private static final String CUSSEQ ="cusSeq";
	/**付款方名称*/
	private static final String PAYERNAME ="payerName";
	/**转出账户*/
	private static final String SPOTACTNO ="spotActno";
	/**购汇账户*/
	private static final String PURCHASEACTNO ="purchaseActno";
	/**对方账号*/
	private static final String OTHERACTNO ="otherActno";
	/**对方币种*/
	private static final String REMITCURRENCYCODE ="remitCurrencyCode";
	/**对方币种金额*/
	private static final String REMITAMOUNT ="remitAmount";
	/**收款方名称*/
	private static final String PAYEENAME ="payeeName";
	/**收款方账号*/
	private static final String PAYEEACTNO ="payeeActno";
	/**制单人*/
	private static final String FIRSTOPR ="firstOpr";
	/**汇款附言*/
	private static final String FURINFO ="furInfo";
	/**提交时间，已节点信息为准	DateTime*/
	private static final String FIRSTSUBMITDATE ="firstSubmitDate";
	/**操作时间*/
	private static final String DEALDATE ="dealDate";
	/**交易状态*/
	private static final String TRANSSTATUS ="transStatus";
	/**返回代码*/
	private static final String RETURNCODE ="returnCode";
	/**批次号*/
	private static final String BATSEQ ="batSeq";
	/**个人思维签名*/
	private static final String ISNEEDSIGN ="isNeedSign";
	/**秒级时间戳*/
	private static final String TIMESTAMPTIME ="timestampTime";
	/**纳秒级时间戳*/
	private static final String TIMESTAMPNANOS ="timestampNanos";
	/**异常件标识*/
	private static final String ABNORMALFLAG ="abnormalFlag";
	/**汇款指令日期*/
	private static final String REMITPAYMENTDATE ="remitPaymentDate";
}
