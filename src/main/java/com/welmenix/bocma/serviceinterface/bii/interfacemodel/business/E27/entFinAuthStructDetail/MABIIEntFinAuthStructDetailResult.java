/*
 * Holds the response of the EntFinAuthStructDetail call as plain strings. parserResult parses the
 * response text as one JSON object and copies twenty-six values into fields, each under the key
 * held in its matching constant. The getters return those fields unchanged. Values such as amount,
 * days and yieldRate stay text, with no conversion. Fields remain null until parserResult succeeds
 * on non-empty, well-formed text.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthStructDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业网银批量结构性存款签约,解约服务的信息查看
 * 
 */
public class MABIIEntFinAuthStructDetailResult extends
	MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    /**
     * 交易流水号
     */
    private static final String BUSINESSID = "businessId";

    /**
     * 银行业务流水号
     */
    private static final String TRANSACTIONID = "transactionId";

    /**
     * 产品代码
     */
    private static final String PRODUCTCODE = "productCode";

    /**
     * 产品名称
     */
    private static final String PRODUCTNAME = "productName";

    /**
     * 产品类型
     */
    private static final String PRODUCTSERIES = "productSeries";

    /**
     * 产品币种
     */
    private static final String PRODUCTCURRENCYCODE = "productCurrencyCode";

    /**
     * 期限
     */
    private static final String DATELIMIT = "dateLimit";

    /**
     * 投资金额
     */
    private static final String AMOUNT = "amount";

    /**
     * 计息天数
     */
    private static final String DAYS = "days";

    /**
     * 年化收益率
     */
    private static final String YIELDRATE = "yieldRate";

    /**
     * 实现收益率
     */
    private static final String YIELD = "yield";

    /**
     * 收益入账日
     */
    private static final String PAYMENTDATE = "paymentDate";

    /**
     * 计息起始日
     */
    private static final String INTERESTBEGINDATE = "interestBeginDate";

    /**
     * 计息截止日
     */
    private static final String ENDDATE = "endDate";
    /**
     * 附加域
     */
    private static final String FURINFO = "furInfo";

    /**
     * 到期日
     */
    private static final String TERMINATEDATE = "terminateDate";

    /**
     * at
     */
    private static final String AT = "at";

    /**
     * shibor
     */
    private static final String SHIBOR = "shibor";

    /**
     * This key has no description in this class; it is read and exposed the same way as the other
     * keys.
     */
    private static final String DEALROLLTERM = "dealRollTerm";

    /**
     * 查询中返回的期限
     */
    private static final String CURRENTROLLTERM = "currentRollTerm";

    /**
     * 广告年化收益率
     */
    private static final String GGYIELDRATE = "ggyieldRate";

    /**
     * 广告描述
     */
    private static final String GGDESCRIBE = "ggDescribe";

    /**
     * 时间戳
     */
    private static final String TIMESTAMP = "timeStamp";
    /**
     * 纳秒
     */
    private static final String NANOS = "nanos";

    /**
     * 是否需要电子签名
     */
    private static final String NEEDSIGN = "needSign";

    /**
     * This key has no description either. It is read last in parserResult and, like every key,
     * gives "" when absent.
     */
    private static final String ISROLL = "isRoll";

    /**
     * Every field starts as null. A successful parse replaces each one with either the response
     * value or "", so null here always means no successful parse yet.
     */
    private String businessId;
    private String transactionId;
    private String productCode;
    private String productName;
    private String productSeries;
    private String productCurrencyCode;
    private String dateLimit;
    private String amount;
    private String days;
    private String yieldRate;
    private String yield;
    private String paymentDate;
    private String interestBeginDate;
    private String endDate;
    private String furInfo;
    private String terminateDate;
    private String at;
    private String shibor;
    private String dealRollTerm;
    private String currentRollTerm;
    private String ggyieldRate;
    private String ggDescribe;
    private String timeStamp;
    private String nanos;
    private String needSign;
    private String isRoll;

    /**
     * Overwrites all twenty-six fields in one pass when the text parses. Empty, null or malformed
     * text leaves every field untouched, so a reused instance keeps the earlier response's values
     * in those cases.
     */
    @Override
    public void parserResult(String result) {
	try {
	    // TextUtils.isEmpty returns true for both null and "", so neither is handed to the parser.
	    if (!TextUtils.isEmpty(result)) {
		// This is the only step that can throw. A body that is not one JSON object raises
		// JSONException here, before any field is assigned.
		JSONObject jsonObject = new JSONObject(result);

		// No key is required. A response holding only {"businessId":"x"} leaves every other field
		// as "", since optString returns "" for a missing key.
		businessId = jsonObject.optString(BUSINESSID);
		transactionId = jsonObject.optString(TRANSACTIONID);
		productCode = jsonObject.optString(PRODUCTCODE);
		productName = jsonObject.optString(PRODUCTNAME);
		productSeries = jsonObject.optString(PRODUCTSERIES);
		productCurrencyCode = jsonObject.optString(PRODUCTCURRENCYCODE);
		dateLimit = jsonObject.optString(DATELIMIT);
		amount = jsonObject.optString(AMOUNT);
		// Example: {"days":90} stores "90". Day counts, yields and dates are never parsed, so any
		// arithmetic on them is up to the caller.
		days = jsonObject.optString(DAYS);
		yieldRate = jsonObject.optString(YIELDRATE);
		yield = jsonObject.optString(YIELD);
		paymentDate = jsonObject.optString(PAYMENTDATE);
		interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
		endDate = jsonObject.optString(ENDDATE);
		furInfo = jsonObject.optString(FURINFO);
		terminateDate = jsonObject.optString(TERMINATEDATE);
		at = jsonObject.optString(AT);
		shibor = jsonObject.optString(SHIBOR);
		dealRollTerm = jsonObject.optString(DEALROLLTERM);
		currentRollTerm = jsonObject.optString(CURRENTROLLTERM);
		ggyieldRate = jsonObject.optString(GGYIELDRATE);
		ggDescribe = jsonObject.optString(GGDESCRIBE);
		timeStamp = jsonObject.optString(TIMESTAMP);
		nanos = jsonObject.optString(NANOS);
		needSign = jsonObject.optString(NEEDSIGN);
		isRoll = jsonObject.optString(ISROLL);
	    }
	} catch (JSONException e) {
	    // The exception is only logged and not rethrown. Callers can tell a failed parse only by
	    // fields still holding their previous values.
	    LogUtil.i(Log.getStackTraceString(e));
	}
    }

    /**
     * Each getter returns the stored string unchanged: null before a successful parse, "" for a
     * key the response lacked.
     */
    public String getBusinessId() {
        return businessId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSeries() {
        return productSeries;
    }

    public String getProductCurrencyCode() {
        return productCurrencyCode;
    }

    public String getDateLimit() {
        return dateLimit;
    }

    public String getAmount() {
        return amount;
    }

    public String getDays() {
        return days;
    }

    public String getYieldRate() {
        return yieldRate;
    }

    public String getYield() {
        return yield;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getInterestBeginDate() {
        return interestBeginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFurInfo() {
        return furInfo;
    }

    public String getTerminateDate() {
        return terminateDate;
    }

    public String getAt() {
        return at;
    }

    public String getShibor() {
        return shibor;
    }

    public String getDealRollTerm() {
        return dealRollTerm;
    }

    public String getCurrentRollTerm() {
        return currentRollTerm;
    }

    public String getGgyieldRate() {
        return ggyieldRate;
    }

    public String getGgDescribe() {
        return ggDescribe;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getNanos() {
        return nanos;
    }

    public String getNeedSign() {
        return needSign;
    }

    public String getIsRoll() {
        return isRoll;
    }
    
    
}
