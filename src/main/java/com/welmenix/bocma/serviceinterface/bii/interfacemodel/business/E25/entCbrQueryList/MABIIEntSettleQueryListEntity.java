/*
 * Holds one record of the EntCbrQueryList response, filled from a JSON object by parserJSONObject,
 * which the result class calls for each element of its list. Each of the twenty-two keys is read
 * into a String field of the same name, and the getters return those values unchanged. There are
 * no setters, so a record only changes when parserJSONObject runs again.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIEntSettleQueryListEntity implements ParserJSONObject {

    /**
     * Response key names, one per field below. A key that does not match the response leaves its
     * field as an empty string rather than raising an error.
     */
    private static final String TRANSID = "transId";
    private static final String CUSSEQ = "cusSeq";
    private static final String PAYERNAME = "payerName";
    private static final String SPOTACTNO = "spotActno";
    private static final String PURCHASEACTNO = "purchaseActno";
    private static final String OTHERACTNO = "otherActno";
    private static final String REMITCURRENCYCODE = "remitCurrencyCode";
    private static final String REMITAMOUNT = "remitAmount";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String FIRSTOPR = "firstOpr";
    private static final String FURINFO = "furInfo";
    private static final String FIRSTSUBMITDATE = "firstSubmitDate";
    private static final String DEALDATE = "dealDate";
    private static final String TRANSSTATUS = "transStatus";
    private static final String RETURNCODE = "returnCode";
    private static final String BATSEQ = "batSeq";
    private static final String ISNEEDSIGN = "isNeedSign";
    private static final String TIMESTAMPTIME = "timestampTime";
    private static final String TIMESTAMPNANOS = "timestampNanos";
    private static final String ABNORMALFLAG = "abnormalFlag";
    private static final String REMITPAYMENTDATE = "remitPaymentDate";

    /**
     * Every value is kept as text, including flags such as isNeedSign and abnormalFlag and the
     * amount and timestamp values, so callers must parse them if they need numbers or booleans.
     * All fields are null until parserJSONObject has run.
     */
    private String transId;
    private String cusSeq;
    private String payerName;
    private String spotActno;
    private String purchaseActno;
    private String otherActno;
    private String remitCurrencyCode;
    private String remitAmount;
    private String payeeName;
    private String payeeActno;
    private String firstOpr;
    private String furInfo;
    private String firstSubmitDate;
    private String dealDate;
    private String transStatus;
    private String returnCode;
    private String batSeq;
    private String isNeedSign;
    private String timestampTime;
    private String timestampNanos;
    private String abnormalFlag;
    private String remitPaymentDate;

    /**
     * Reads each key with optString, which returns an empty string for a missing key and the text
     * form of a non-string value. For example, {"remitAmount":100.5} gives "100.5", and a record
     * without "payeeName" gives "". json must not be null, because every line reads from it
     * directly with no null check, unlike the same-named class in the entCbrQueryModifyList
     * package. Each call overwrites all twenty-two fields.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        transId = json.optString(TRANSID);
        cusSeq = json.optString(CUSSEQ);
        payerName = json.optString(PAYERNAME);
        spotActno = json.optString(SPOTACTNO);
        purchaseActno = json.optString(PURCHASEACTNO);
        otherActno = json.optString(OTHERACTNO);
        remitCurrencyCode = json.optString(REMITCURRENCYCODE);
        remitAmount = json.optString(REMITAMOUNT);
        payeeName = json.optString(PAYEENAME);
        payeeActno = json.optString(PAYEEACTNO);
        firstOpr = json.optString(FIRSTOPR);
        furInfo = json.optString(FURINFO);
        firstSubmitDate = json.optString(FIRSTSUBMITDATE);
        dealDate = json.optString(DEALDATE);
        transStatus = json.optString(TRANSSTATUS);
        returnCode = json.optString(RETURNCODE);
        batSeq = json.optString(BATSEQ);
        isNeedSign = json.optString(ISNEEDSIGN);
        timestampTime = json.optString(TIMESTAMPTIME);
        timestampNanos = json.optString(TIMESTAMPNANOS);
        abnormalFlag = json.optString(ABNORMALFLAG);
        remitPaymentDate = json.optString(REMITPAYMENTDATE);
    }

    /**
     * Getters return the stored text unchanged: null before parsing, and possibly empty after it.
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

    public String getIsNeedSign() {
        return isNeedSign;
    }

    public String getTimestampTime() {
        return timestampTime;
    }

    public String getTimestampNanos() {
        return timestampNanos;
    }

    public String getAbnormalFlag() {
        return abnormalFlag;
    }

    public String getRemitPaymentDate() {
        return remitPaymentDate;
    }
}
