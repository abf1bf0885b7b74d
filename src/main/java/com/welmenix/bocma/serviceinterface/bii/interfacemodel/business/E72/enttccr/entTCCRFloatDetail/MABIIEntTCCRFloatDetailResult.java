/*
 * Turns the reply to the EntTCCRFloatDetail request into sixteen string fields describing a term
 * account, its rate limits and its floating rate, each readable through a getter. parserResult is
 * the only writer and fills every field in one pass from the matching key. A caller must call it
 * before the getters return anything but null. No value is converted or checked, so rates, limits
 * and dates stay in whatever text form the reply used.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntTCCRFloatDetailResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /**
     * 定期户名
     */
    private static final String TERMACCOUNTNAME = "termAccountName";
    /**
     * 定期账户
     */
    private static final String TERMACCOUNTID = "termAccountId";
    /**
     * 定期账号
     */
    private static final String TERMACCOUNT = "termAccount";
    /**
     * 归属分行
     */
    private static final String TERMACCBRANCHNAME = "termAccBranchName";
    /**
     * 储种和存期
     */
    private static final String SAVINGDATES = "savingDates";
    /**
     * 币种
     */
    private static final String CURRENCYCODE = "currencyCode";

    /**
     * 最低利率
     */
    private static final String LOWLIMIT = "lowLimit";
    /**
     * 最高利率
     */
    private static final String HIGHLIMIT = "highLimit";
    /**
     * 存款类型
     */
    private static final String DEPOSITTYPE = "depositType";
    /**
     * 到期处理方式
     */
    private static final String DUEHANDLEMODE = "dueHandleMode";
    /**
     * 交易状态
     */
    private static final String TRANSSTATUS = "transStatus";
    /**
     * 利率
     */
    private static final String RATE = "rate";
    /**
     * 利率模式
     */
    private static final String RATEMODE = "rateMode";
    /**
     * 利率日期
     */
    private static final String RATEDATE = "rateDate";
    /**
     * 浮动值
     */
    private static final String FLOATVALUE = "floatValue";
    /**
     * 背书意见
     */
    private static final String BACKOPINION = "backOpinion";

    /**
     * 定期户名
     */
    private String termAccountName;
    /**
     * 定期账户
     */
    private String termAccountId;
    /**
     * 定期账号
     */
    private String termAccount;
    /**
     * 归属分行
     */
    private String termAccBranchName;
    /**
     * 储种和存期
     */
    private String savingDates;
    /**
     * 币种
     */
    private String currencyCode;

    /**
     * 最低利率
     */
    private String lowLimit;
    /**
     * 最高利率
     */
    private String highLimit;
    /**
     * 存款类型
     */
    private String depositType;
    /**
     * 到期处理方式
     */
    private String dueHandleMode;
    /**
     * 交易状态
     */
    private String transStatus;
    /**
     * 利率
     */
    private String rate;
    /**
     * 利率模式
     */
    private String rateMode;
    /**
     * 利率日期
     */
    private String rateDate;
    /**
     * 浮动值
     */
    private String floatValue;
    /**
     * 背书意见
     */
    private String backOpinion;

    @Override
    public void parserResult(String jsonString) {
        try {
            // Null or empty text returns without touching any field.
            if (!TextUtils.isEmpty(jsonString)) {
                // Parsing can fail only in this constructor, so on malformed text the
                // JSONException is logged at info level and none of the sixteen assignments runs;
                // the object keeps its earlier state.
                JSONObject json = new JSONObject(jsonString);
                // optString gives an empty string for a missing key and the text form of a
                // non-string value, so a numeric rate such as 2.1 arrives as "2.1" and an absent
                // termAccountName arrives as "".
                this.termAccountName = json.optString(TERMACCOUNTNAME);
                this.termAccountId = json.optString(TERMACCOUNTID);
                this.termAccount = json.optString(TERMACCOUNT);
                this.termAccBranchName = json.optString(TERMACCBRANCHNAME);
                this.savingDates = json.optString(SAVINGDATES);
                this.currencyCode = json.optString(CURRENCYCODE);
                // lowLimit and highLimit are stored independently; nothing here compares one with
                // the other.
                this.lowLimit = json.optString(LOWLIMIT);
                this.highLimit = json.optString(HIGHLIMIT);
                this.depositType = json.optString(DEPOSITTYPE);
                this.dueHandleMode = json.optString(DUEHANDLEMODE);
                this.transStatus = json.optString(TRANSSTATUS);
                // rate, rateMode, rateDate and floatValue are kept as raw strings, so any
                // arithmetic on them is left to callers, which must parse them first.
                this.rate = json.optString(RATE);
                this.rateMode = json.optString(RATEMODE);
                this.rateDate = json.optString(RATEDATE);
                this.floatValue = json.optString(FLOATVALUE);
                // backOpinion is the last key read; adding a field means adding its key constant,
                // its field, a line here and a getter together.
                this.backOpinion = json.optString(BACKOPINION);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }

    }

    /**
     * Getters never parse on demand; after several parserResult calls they show the last
     * non-empty, well-formed reply.
     */
    public String getTermAccountName() {
        return termAccountName;
    }

    public String getTermAccountId() {
        return termAccountId;
    }

    public String getTermAccount() {
        return termAccount;
    }

    public String getTermAccBranchName() {
        return termAccBranchName;
    }

    public String getSavingDates() {
        return savingDates;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getLowLimit() {
        return lowLimit;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getDueHandleMode() {
        return dueHandleMode;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getRate() {
        return rate;
    }

    public String getRateMode() {
        return rateMode;
    }

    public String getRateDate() {
        return rateDate;
    }

    public String getFloatValue() {
        return floatValue;
    }

    public String getBackOpinion() {
        return backOpinion;
    }

}
