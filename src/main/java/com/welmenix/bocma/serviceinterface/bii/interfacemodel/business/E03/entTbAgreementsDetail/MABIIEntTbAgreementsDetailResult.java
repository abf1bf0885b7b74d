/*
 * Holds the reply to the agreement detail query: parserResult reads a JSON object text and copies
 * fifteen named values into string fields, which the getters then return unchanged. Every value
 * stays as text, including the amount and count limits, so callers must convert them before any
 * arithmetic. No getter triggers parsing, so parserResult must run first or every getter returns
 * null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbAgreementsDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTbAgreementsDetailResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    /**
     * Keys read from the incoming JSON; spellings such as bussinessType and payerAccno must match
     * that JSON exactly, since a mismatched key silently yields an empty string rather than an
     * error.
     */
    private static final String AGREEMENTNO = "agreementNo";
    private static final String BUSINESSORG = "businessOrg";
    private static final String PAYERNAME = "payerName";
    private static final String PAYERACCNO = "payerAccno";
    private static final String BUSSINESSTYPE = "bussinessType";
    private static final String AMOUNTUPLIMIT = "amountUplimit";
    private static final String DAYAMOUNTLIMIT = "dayAmountLimit";
    private static final String MONAMOUNTLIMIT = "monAmountLimit";
    private static final String DAYCNTLMT = "dayCntLmt";
    private static final String MONCNTLMT = "monCntLmt";
    private static final String CUSTCODE = "custCode";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String BRANCHNAME = "branchName";
    private static final String STATUS = "status";
    private String agreementNo;
    private String businessOrg;
    private String payerName;
    private String payerAccno;
    private String bussinessType;
    private String amountUplimit;
    private String dayAmountLimit;
    private String monAmountLimit;
    private String dayCntLmt;
    private String monCntLmt;
    private String custCode;
    private String payeeName;
    private String payeeActno;
    private String branchName;
    private String status;



    /**
     * Null or empty input leaves every field as it was. Otherwise the text must be a JSON object.
     * Only the JSONObject constructor can throw here, so on malformed input no field is assigned,
     * the stack trace goes to LogUtil.i, and nothing is rethrown to the caller.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                // optString returns an empty string for a missing key, so after a successful parse
                // an absent field reads as "" rather than null; for example, a reply of
                // {"status":"1"} leaves agreementNo as "" and status as "1".
                agreementNo = jsonObject.optString(AGREEMENTNO);
                businessOrg = jsonObject.optString(BUSINESSORG);
                payerName = jsonObject.optString(PAYERNAME);
                payerAccno = jsonObject.optString(PAYERACCNO);
                bussinessType = jsonObject.optString(BUSSINESSTYPE);
                // The limit fields keep the reply's text as is, so a value such as "5000.00" is
                // neither checked nor rounded here.
                amountUplimit = jsonObject.optString(AMOUNTUPLIMIT);
                dayAmountLimit = jsonObject.optString(DAYAMOUNTLIMIT);
                monAmountLimit = jsonObject.optString(MONAMOUNTLIMIT);
                dayCntLmt = jsonObject.optString(DAYCNTLMT);
                monCntLmt = jsonObject.optString(MONCNTLMT);
                custCode = jsonObject.optString(CUSTCODE);
                payeeName = jsonObject.optString(PAYEENAME);
                payeeActno = jsonObject.optString(PAYEEACTNO);
                branchName = jsonObject.optString(BRANCHNAME);
                status = jsonObject.optString(STATUS);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getAgreementNo() {
        return agreementNo;
    }


    public String getBusinessOrg() {
        return businessOrg;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerAccno() {
        return payerAccno;
    }

    public String getBussinessType() {
        return bussinessType;
    }

    public String getAmountUplimit() {
        return amountUplimit;
    }

    public String getDayAmountLimit() {
        return dayAmountLimit;
    }

    public String getMonAmountLimit() {
        return monAmountLimit;
    }

    public String getDayCntLmt() {
        return dayCntLmt;
    }


    public String getMonCntLmt() {
        return monCntLmt;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getStatus() {
        return status;
    }

}
