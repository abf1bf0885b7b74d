/*
 * Holds one row of the remittance list-query response as 16 String fields. The containing result
 * object creates an instance per array element and calls parserJSONObject to fill it. The getters
 * then expose the raw text. There are no setters, so parserJSONObject is the only way values get
 * in.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIQueryListResModel implements ParserJSONObject {

    private static final String TRANSID = "transId";
    private static final String BUSINESSID = "businessId";
    private static final String PAYERNAME = "payerName";
    private static final String PAYERACTNO = "payerActno";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String AMOUNT = "amount";
    private static final String TRANSTYPE = "transType";
    private static final String TRANSTIME = "transTime";
    private static final String BATSEQ = "batSeq";
    private static final String FIRSTOPR = "firstOpr";
    private static final String TRANSSTATUS = "transStatus";
    private static final String DEALDATE = "dealDate";
    private static final String SUBMITDATE = "submitDate";
    private static final String FURINFO = "furInfo";
    private static final String RETURNCODE = "returnCode";

    /**
     * 	企业后台交易流水
     */
    private String transId;

    /**
     * 	业务编号
     */
    private String businessId;

    /**
     * The getters return null until parserJSONObject has run. After that they return the stored
     * text, or "" for a key the row lacked.
     */
    public String getTransId() {
		return transId;
	}

	public String getBusinessId() {
		return businessId;
	}

	public String getPayerName() {
		return payerName;
	}

	public String getPayerActno() {
		return payerActno;
	}

	public String getPayeeName() {
		return payeeName;
	}

	public String getPayeeActno() {
		return payeeActno;
	}

	public String getAmount() {
		return amount;
	}

	public String getTransType() {
		return transType;
	}

	public String getTransTime() {
		return transTime;
	}

	public String getBatSeq() {
		return batSeq;
	}

	public String getFirstOpr() {
		return firstOpr;
	}

	public String getTransStatus() {
		return transStatus;
	}

	public String getDealDate() {
		return dealDate;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public String getFurInfo() {
		return furInfo;
	}

	public String getReturnCode() {
		return returnCode;
	}

	/**
     * 	付款方名称
     */
    private String payerName;
    /**
     * 	付款方账号
     */
    private String payerActno;

    /**
     * 	收款方名称
     */
    private String payeeName;
    /**
     * 	收款方账号
     */
    private String payeeActno;
    /**
     * 	电汇金额
     */
    private String amount;
    /**
     * 	企业后台交易类型
     */
    private String transType;
    /**
     * 	交易时间
     */
    private String transTime;
    /**
     * 	企业后台批次号
     */
    private String batSeq;
    /**
     * 	首次处理经办员（经办员账号）
     */
    private String firstOpr;
    /**
     * 	交易状态
     */
    private String transStatus;
    /**
     * 	电汇成功时间
     */
    private String dealDate;
    /**
     * 	提交日期
     */
    private String submitDate;
    /**
     * 	附言信息
     */
    private String furInfo;
    /**
     * 	交易结果代码
     */
    private String returnCode;

    /**
     * Reads all 16 fields from the given object with optString, one key constant each. A missing
     * key gives "" and a numeric value becomes its text form. The object must be non-null because
     * its methods are called directly. Each call overwrites every field.
     */
    @Override
    public void parserJSONObject(JSONObject object) {

        // transId and businessId are taken first, but the order of the reads does not matter
        // because each is independent.
        this.transId = object.optString(TRANSID);

        this.businessId = object.optString(BUSINESSID);

        this.payerName = object.optString(PAYERNAME);

        this.payerActno = object.optString(PAYERACTNO);

        this.payeeName = object.optString(PAYEENAME);

        this.payeeActno = object.optString(PAYEEACTNO);

        // The amount stays text, so "amount":2500 is stored as "2500".
        this.amount = object.optString(AMOUNT);

        this.transType = object.optString(TRANSTYPE);

        this.transTime = object.optString(TRANSTIME);

        this.batSeq = object.optString(BATSEQ);

        this.firstOpr = object.optString(FIRSTOPR);

        this.transStatus = object.optString(TRANSSTATUS);

        this.dealDate = object.optString(DEALDATE);

        this.submitDate = object.optString(SUBMITDATE);

        this.furInfo = object.optString(FURINFO);

        // The last field is returnCode. Adding a new column needs a key constant, a field, a
        // getter and a read here.
        this.returnCode = object.optString(RETURNCODE);

    }
}
