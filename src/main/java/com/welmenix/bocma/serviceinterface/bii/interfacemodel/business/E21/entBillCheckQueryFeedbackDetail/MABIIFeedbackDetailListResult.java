/*
 * Holds one entry of the feedbackDetailList array in the EntBillCheckQueryFeedbackDetail response.
 * parserJSONObject copies eight string fields out of a JSON object, and the getters only return
 * them. The containing response parser creates one instance per array element.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryFeedbackDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * Function: 企业网银客户端查询反馈账单详情列表. <br/>
 */

public class MABIIFeedbackDetailListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    private static final String MASTERACTNO = "masterActNo";
    private static final String ACTSPECIALFLAG = "actSpecialFlag";
    private static final String MODIFYDATE = "modifyDate";
    private static final String UNCONFORMDETAIL = "unConformDetail";
    private static final String AMOUNT = "amount";
    private static final String SUMMARY = "summary";
    private static final String FEEDBACKDATE = "feedbackDate";
    private static final String USERID = "userId";

    // 上级账号
    private String masterActNo;
    // 账户特殊标识
    private String actSpecialFlag;
    // 修改日期
    private String modifyDate;
    // 不符内容
    private String unConformDetail;
    // 金额
    private String amount;
    // 摘要
    private String summary;
    // 反馈日期
    private String feedbackDate;
    // 反馈人
    private String userId;

    /**
     * json must not be null, since every line reads from it. optString gives "" for absent keys
     * instead of null. Numbers are converted to text, so amount 12 becomes "12". A repeated call
     * replaces all eight fields.
     */
    @Override
    public void parserJSONObject(JSONObject json) {

        // 上级账号
        masterActNo = json.optString(MASTERACTNO);
        // 账户特殊标识
        actSpecialFlag = json.optString(ACTSPECIALFLAG);
        // 修改日期
        modifyDate = json.optString(MODIFYDATE);
        // 不符内容
        unConformDetail = json.optString(UNCONFORMDETAIL);
        // 金额
        amount = json.optString(AMOUNT);
        // 摘要
        summary = json.optString(SUMMARY);
        // 反馈日期
        feedbackDate = json.optString(FEEDBACKDATE);
        // 反馈人
        userId = json.optString(USERID);

    }

    /**
     * Getters return null before parserJSONObject has run. After it runs, they return "" for keys
     * that were absent.
     */
    public String getMasterActNo() {
        return masterActNo;
    }

    public String getActSpecialFlag() {
        return actSpecialFlag;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getUnConformDetail() {
        return unConformDetail;
    }

    public String getAmount() {
        return amount;
    }

    public String getSummary() {
        return summary;
    }

    public String getFeedbackDate() {
        return feedbackDate;
    }

    public String getUserId() {
        return userId;
    }

}
