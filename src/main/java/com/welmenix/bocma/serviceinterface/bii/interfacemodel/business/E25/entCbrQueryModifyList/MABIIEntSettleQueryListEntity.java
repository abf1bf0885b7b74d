/*
 * Holds one row of the EntCbrQueryModifyList response, filled by parseJson from one element of the
 * "transList" array. Each of the twenty-two keys is read into a String field of the same name, and
 * the getters return them unchanged. With no setters, parseJson is the only way to fill or refresh
 * a row. The class is Serializable, so any field added to it must itself be serializable.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList;

import java.io.Serializable;

import org.json.JSONObject;

public class MABIIEntSettleQueryListEntity implements Serializable {

    /**
     * Fixed so that serialized rows stay readable after compatible changes to the class. Without
     * it, Java computes an ID from the class shape, and any change to that shape rejects rows
     * written before it.
     */
    private static final long serialVersionUID = 7174801106081144540L;
    /**
     * Response key names, matching the key set of the EntCbrQueryList record class, so both
     * packages read the same fields from their own responses.
     */
    private static final String TAG_TRANSID = "transId";
    private static final String TAG_CUSSEQ = "cusSeq";
    private static final String TAG_PAYERNAME = "payerName";
    private static final String TAG_SPOTACTNO = "spotActno";
    private static final String TAG_PURCHASEACTNO = "purchaseActno";
    private static final String TAG_OTHERACTNO = "otherActno";
    private static final String TAG_REMITCURRENCYCODE = "remitCurrencyCode";
    private static final String TAG_REMITAMOUNT = "remitAmount";
    private static final String TAG_PAYEENAME = "payeeName";
    private static final String TAG_PAYEEACTNO = "payeeActno";
    private static final String TAG_FIRSTOPR = "firstOpr";
    private static final String TAG_FURINFO = "furInfo";
    private static final String TAG_FIRSTSUBMITDATE = "firstSubmitDate";
    private static final String TAG_DEALDATE = "dealDate";
    private static final String TAG_TRANSSTATUS = "transStatus";
    private static final String TAG_RETURNCODE = "returnCode";
    private static final String TAG_BATSEQ = "batSeq";
    private static final String TAG_ISNEEDSIGN = "isNeedSign";
    private static final String TAG_TIMESTAMPTIME = "timestampTime";
    private static final String TAG_TIMESTAMPNANOS = "timestampNanos";
    private static final String TAG_ABNORMALFLAG = "abnormalFlag";
    private static final String TAG_REMITPAYMENTDATE = "remitPaymentDate";

    /**
     * Every value, flags and amounts included, is held as text. Fields stay null if parseJson was
     * never called or was only given null. Once a non-null object is parsed, each field is at
     * least "".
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
     * A null dataObj is ignored and leaves every field as it was, so earlier values survive and a
     * fresh row stays all null. Otherwise each key is read with an explicit "" fallback. For
     * example, a missing "dealDate" gives "", and {"remitAmount":250} gives "250". Each call with
     * an object overwrites all twenty-two fields.
     */
    public void parseJson(JSONObject dataObj) {
        if (dataObj != null) {
            transId = dataObj.optString(TAG_TRANSID, "");
            cusSeq = dataObj.optString(TAG_CUSSEQ, "");
            payerName = dataObj.optString(TAG_PAYERNAME, "");
            spotActno = dataObj.optString(TAG_SPOTACTNO, "");
            purchaseActno = dataObj.optString(TAG_PURCHASEACTNO, "");
            otherActno = dataObj.optString(TAG_OTHERACTNO, "");
            remitCurrencyCode = dataObj.optString(TAG_REMITCURRENCYCODE, "");
            remitAmount = dataObj.optString(TAG_REMITAMOUNT, "");
            payeeName = dataObj.optString(TAG_PAYEENAME, "");
            payeeActno = dataObj.optString(TAG_PAYEEACTNO, "");
            firstOpr = dataObj.optString(TAG_FIRSTOPR, "");
            furInfo = dataObj.optString(TAG_FURINFO, "");
            firstSubmitDate = dataObj.optString(TAG_FIRSTSUBMITDATE, "");
            dealDate = dataObj.optString(TAG_DEALDATE, "");
            transStatus = dataObj.optString(TAG_TRANSSTATUS, "");
            returnCode = dataObj.optString(TAG_RETURNCODE, "");
            batSeq = dataObj.optString(TAG_BATSEQ, "");
            isNeedSign = dataObj.optString(TAG_ISNEEDSIGN, "");
            timestampTime = dataObj.optString(TAG_TIMESTAMPTIME, "");
            timestampNanos = dataObj.optString(TAG_TIMESTAMPNANOS, "");
            abnormalFlag = dataObj.optString(TAG_ABNORMALFLAG, "");
            remitPaymentDate = dataObj.optString(TAG_REMITPAYMENTDATE, "");
        }
    }

    /**
     * Callers must allow for null here when parseJson has not filled the row, even though a parsed
     * row never holds null.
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
