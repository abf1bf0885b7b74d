/*
 * Holds the response of the query detail call as plain strings. parserResult parses the raw
 * response text as one JSON object and copies twenty-eight values into fields, each value found
 * under the key in its matching constant. The getters return those fields unchanged. Prices,
 * amounts, shares and dates are kept as text, with no conversion or check. parserResult has to run
 * on non-empty, well-formed text before the getters return anything but null.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthQueryDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业网银批量操作-理财产品申购,赎回的信息查看
 * 
 */
public class MABIIEntFinAuthQueryDetailResult extends
	MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    /**
     * 交易流水号
     */
    private static final String TRANSACTIONID = "transactionId";

    /**
     * 交易类型：赎回，申购
     */
    private static final String TRANTYPE = "tranType";

    /**
     * 付款方账号
     */
    private static final String PAYERACCOUNTNUMBER = "payerAccountNumber";

    /**
     * 付款方户名
     */
    private static final String PAYERACCOUNTNAME = "payerAccountName";

    /**
     * 付款方开户行
     */
    private static final String PAYERBRANCHNAME = "payerBranchName";

    /**
     * 币种名称
     */
    private static final String CURRENCY = "currency";

    /**
     * 产品代码
     */
    private static final String PRODUCTCODE = "productCode";

    /**
     * 产品名称
     */
    private static final String PRODUCTNAME = "productName";

    /**
     * 币种
     */
    private static final String CURRENCYCODE = "currencyCode";

    /**
     * 期限类型
     */
    private static final String PERIODICALFLAG = "periodicalFlag";

    /**
     * 计息起始日
     */
    private static final String INTERESTBEGINDATE = "interestBeginDate";

    /**
     * 计息截止日
     */
    private static final String ENDDATE = "endDate";

    /**
     * 收费方式
     */
    private static final String PURCHASECHARGESTYLE = "purchaseChargeStyle";

    /**
     * 汇钞标志
     */
    private static final String CASHREMIT = "cashRemit";

    /**
     * 单位净值
     */
    private static final String BUYPRICE = "buyPrice";

    /**
     * 申购金额
     */
    private static final String AMOUNT = "amount";

    /**
     * 自动续期标志
     */
    private static final String AUTOCONTINUEBUYFLAG = "autoContinueBuyFlag";
    /**
     * 申购份额
     */
    private static final String BUYCOUNT = "buyCount";

    /**
     * 部分赎回标志
     */
    private static final String PARTIALLYREDEEMFLAG = "partiallyRedeemFlag";

    /**
     * 赎回单位净值
     */
    private static final String REDEEMPRICE = "redeemPrice";

    /**
     * 当前持有份额
     */
    private static final String HOLDINGSHARES = "holdingShares";
    /**
     * 赎回份额
     */
    private static final String REDEEMSHARES = "redeemShares";

    /**
     * This key has no description in this class; it is read and exposed exactly like the other
     * keys.
     */
    private static final String NEWBONUSTYPE = "newBonusType";
    
    /**
     * 银行业务流水号
     */
    private static final String BANKOPERATORID = "bankOperatorId";
    
    /**
     * 附加域
     */
    private static final String FURINFO = "furInfo";
    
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
     * Each field starts as null and is replaced only by a successful parserResult. From then on, a
     * key missing from the response gives an empty string, so null means never parsed and "" means
     * absent from the response.
     */
    private String transactionId;
    private String tranType;
    private String payerAccountNumber;
    private String payerAccountName;
    private String payerBranchName;
    private String currency;
    private String productCode;
    private String productName;
    private String currencyCode;
    private String periodicalFlag;
    private String interestBeginDate;
    private String endDate;
    private String purchaseChargeStyle;
    private String cashRemit;
    private String buyPrice;
    private String amount;
    private String autoContinueBuyFlag;
    private String buyCount;
    private String partiallyRedeemFlag;
    private String redeemPrice;
    private String holdingShares;
    private String redeemShares;
    private String newBonusType;
    private String bankOperatorId;
    private String furInfo;
    private String timeStamp;
    private String nanos;
    private String needSign;

    /**
     * Overwrites all twenty-eight fields in one pass when the text parses. Empty, null or
     * malformed text leaves every field as it was, so a reused instance keeps the previous
     * response's values in those cases.
     */
    @Override
    public void parserResult(String result) {
	try {
	    // TextUtils.isEmpty treats null and "" alike, so neither one reaches the parser.
	    if (!TextUtils.isEmpty(result)) {
		// This is the only step that can throw. Text that is not a single JSON object, such as
		// "[1]" or "abc", raises JSONException here before any field is touched.
		JSONObject jsonObject = new JSONObject(result);

		// optString does not throw. A missing key yields "", and a non-string value comes back in
		// its text form, so no single absent or odd key stops the rest from being read.
		transactionId = jsonObject.optString(TRANSACTIONID);
		tranType = jsonObject.optString(TRANTYPE);
		payerAccountNumber = jsonObject.optString(PAYERACCOUNTNUMBER);
		payerAccountName = jsonObject.optString(PAYERACCOUNTNAME);
		payerBranchName = jsonObject.optString(PAYERBRANCHNAME);
		currency = jsonObject.optString(CURRENCY);
		productCode = jsonObject.optString(PRODUCTCODE);
		productName = jsonObject.optString(PRODUCTNAME);
		currencyCode = jsonObject.optString(CURRENCYCODE);
		periodicalFlag = jsonObject.optString(PERIODICALFLAG);
		interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
		endDate = jsonObject.optString(ENDDATE);
		purchaseChargeStyle = jsonObject.optString(PURCHASECHARGESTYLE);
		cashRemit = jsonObject.optString(CASHREMIT);
		buyPrice = jsonObject.optString(BUYPRICE);
		// Example: {"amount":1000.5} stores "1000.5". The value is never parsed as a number, so
		// formatting and arithmetic are left to the caller.
		amount = jsonObject.optString(AMOUNT);
		autoContinueBuyFlag = jsonObject
			.optString(AUTOCONTINUEBUYFLAG);
		buyCount = jsonObject.optString(BUYCOUNT);
		partiallyRedeemFlag = jsonObject.optString(PARTIALLYREDEEMFLAG);
		redeemPrice = jsonObject.optString(REDEEMPRICE);
		holdingShares = jsonObject.optString(HOLDINGSHARES);
		redeemShares = jsonObject.optString(REDEEMSHARES);
		newBonusType = jsonObject.optString(NEWBONUSTYPE);
		bankOperatorId = jsonObject.optString(BANKOPERATORID);
		furInfo = jsonObject.optString(FURINFO);
		// timeStamp and nanos are read as two separate strings and are never combined here.
		timeStamp = jsonObject.optString(TIMESTAMP);
		nanos = jsonObject.optString(NANOS);
		needSign = jsonObject.optString(NEEDSIGN);
	    }
	} catch (JSONException e) {
	    // The exception is only logged, not rethrown. A failed parse shows up to callers only as
	    // fields still holding their earlier values, which is null on a fresh instance.
	    LogUtil.i(Log.getStackTraceString(e));
	}
    }

    /**
     * Each getter returns the stored string as is: null before a successful parse, "" when the key
     * was absent.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public String getTranType() {
        return tranType;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    public String getPayerAccountName() {
        return payerAccountName;
    }

    public String getPayerBranchName() {
        return payerBranchName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPeriodicalFlag() {
        return periodicalFlag;
    }

    public String getInterestBeginDate() {
        return interestBeginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPurchaseChargeStyle() {
        return purchaseChargeStyle;
    }

    public String getCashRemit() {
        return cashRemit;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getAmount() {
        return amount;
    }

    public String getAutoContinueBuyFlag() {
        return autoContinueBuyFlag;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public String getPartiallyRedeemFlag() {
        return partiallyRedeemFlag;
    }

    public String getRedeemPrice() {
        return redeemPrice;
    }

    public String getHoldingShares() {
        return holdingShares;
    }

    public String getRedeemShares() {
        return redeemShares;
    }

    public String getNewBonusType() {
        return newBonusType;
    }

    public String getBankOperatorId() {
        return bankOperatorId;
    }

    public String getFurInfo() {
        return furInfo;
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
    
    
}
