/*
 * Holds one element of the detailList array in the EntBillCheckQueryDetailList response.
 * parserJSONObject copies nine string fields out of a JSON object, and the getters only read them
 * back. billYear, actNo, asPeriodNo and fileType share their names with the four values the
 * download request takes.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * Function: 企业网银客户端查询账单明细详细信息列表组装报文. <br/>
 */

public class MABIIDetailListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    private static final String MASTERACTNO = "masterActNo";
    private static final String ACTNO = "actNo";
    private static final String ENDDATE = "endDate";
    private static final String CURRENCY = "currency";
    private static final String BALANCE = "balance";
    private static final String BILLYEAR = "billYear";
    private static final String FILETYPE = "fileType";
    private static final String ACTSPECIALFLAG = "actSpecialFlag";
    private static final String ASPERIODNO = "asPeriodNo";


    // 上级账号
    private String masterActNo;
    // 账号
    private String actNo;
    // 查询截止日期
    private String endDate;
    // 币种
    private String currency;
    // 金额
    private String balance;
    // 账单年份
    private String billYear;
    // 文件类型
    private String fileType;
    // 账户特殊标识
    private String actSpecialFlag;
    // 对账单期数
    private String asPeriodNo;

    /**
     * json must be non-null; a null object fails on the first optString call. Each missing key
     * yields "" rather than null, since optString defaults to an empty string. Non-string values
     * are stored as their text form, so balance 100.5 becomes "100.5". Calling this again
     * overwrites every field with the new object's values.
     */
    @Override
    public void parserJSONObject(JSONObject json) {

        // 上级账号
        masterActNo = json.optString(MASTERACTNO);
        // 账号
        actNo = json.optString(ACTNO);
        // 查询截止日期
        endDate = json.optString(ENDDATE);
        // 币种
        currency = json.optString(CURRENCY);
        // 金额
        balance = json.optString(BALANCE);
        // 账单年份
        billYear = json.optString(BILLYEAR);
        // 文件类型
        fileType = json.optString(FILETYPE);
        // 账户特殊标识
        actSpecialFlag = json.optString(ACTSPECIALFLAG);
        // 对账单期数
        asPeriodNo = json.optString(ASPERIODNO);

    }

    /**
     * All getters return null until parserJSONObject has run. After it runs, they return "" for
     * keys the object lacked.
     */
    public String getMasterActNo() {
        return masterActNo;
    }

    public String getActNo() {
        return actNo;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBalance() {
        return balance;
    }

    public String getBillYear() {
        return billYear;
    }

    public String getFileType() {
        return fileType;
    }

    public String getActSpecialFlag() {
        return actSpecialFlag;
    }

    public String getAsPeriodNo() {
        return asPeriodNo;
    }


}
