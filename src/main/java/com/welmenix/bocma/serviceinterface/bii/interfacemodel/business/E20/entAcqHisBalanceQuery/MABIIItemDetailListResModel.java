/*
 * Holds one balance row from an account's itemDetailList: the currency, the update date, the
 * previous and current balances, and the debit and credit totals. All are kept as strings exactly
 * as received.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalanceQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIItemDetailListResModel implements ParserJSONObject {
    /**
     * 货币码
     */
    private static final String CURRENCYCODE = "currencyCode";
    /**
     * 更新日期
     */
    private static final String UPDATEDATE = "updateDate";
    /**
     * 上次余额
     */
    private static final String LSTBAL = "lstBal";
    /**
     * 当日余额
     */
    private static final String TODBAL = "todBal";
    /**
     * 借项总额
     */
    private static final String DDRAMT = "ddrAmt";
    /**
     * 贷项总额
     */
    private static final String DCRAMT = "dcrAmt";
    /**
     * 货币码
     */
    private String currencyCode;
    /**
     * 更新日期
     */
    private String updateDate;
    /**
     * 上次余额
     */
    private String lstBal;
    /**
     * 当日余额
     */
    private String todBal;
    /**
     * 借项总额
     */
    private String ddrAmt;
    /**
     * 贷项总额
     */
    private String dcrAmt;

    /**
     * Every field takes optString of its key, so a missing key gives an empty string. The amounts
     * are not parsed into numbers, so any arithmetic must convert them first. json must not be
     * null, since it is read directly.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
        currencyCode = json.optString(CURRENCYCODE);
        updateDate = json.optString(UPDATEDATE);
        // This class does not derive the balances from the debit and credit totals; each value
        // comes straight from its own key.
        lstBal = json.optString(LSTBAL);
        todBal = json.optString(TODBAL);
        ddrAmt = json.optString(DDRAMT);
        dcrAmt = json.optString(DCRAMT);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getLstBal() {
        return lstBal;
    }

    public String getTodBal() {
        return todBal;
    }

    public String getDdrAmt() {
        return ddrAmt;
    }

    public String getDcrAmt() {
        return dcrAmt;
    }
}
