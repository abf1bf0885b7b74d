/*
 * Parses the JSON reply to the EntFinWealthProductBuy request into twenty-three string fields and
 * exposes each one through a getter. parserResult must run before the getters are useful, because
 * until then every getter returns null. Several keys (cashRemit, trfAmt, autoContinueBuyFlag,
 * buyCount, bankOperatorId, furInf) share their names with the request model and sit next to
 * account and product details. All values are kept as raw strings, so dates and amounts are
 * neither converted nor checked.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuy;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申购交易应答结果模型
 */
public class MABIIEntFinWealthProductBuyResult extends MABIIBaseResultResModel {

    /**
     * Pins the Java serialization version number of this class. Changing it makes instances
     * serialized under the old number fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private static final String TRANSACTIONID = "transactionId";
    /**
     * Read from the key transactionId, not trsSeq as in the undo-result reply.
     */
    private String transactionId; //交易流水号
    private static final String ALERTTYPE = "alertType";
    private String alertType; //通知
    private static final String ACCOUNTNO = "accountNo";
    private String accountNo; //账号
    private static final String ACCOUNTNAME = "accountName";
    private String accountName; //户名
    private static final String BANKNAME = "bankName";
    private String bankName; //开户行
    private static final String CURRENCY = "currency";
    private String currency; //币种
    private static final String PRODUCTNAME = "productName";
    private String productName; //产品名称
    private static final String PRODUCTCURRENCYCODE = "productCurrencyCode";
    private String productCurrencyCode; //产品币种代码
    private static final String PERIODICALFLAG = "periodicalFlag";
    private String periodicalFlag; //产品期限标识
    private static final String MINBUYAMOUNT = "minBuyAmount";
    private String minBuyAmount; //最小认购份额
    private static final String MINAPPENDAMOUNT = "minAppendAmount";
    private String minAppendAmount; //最小追加份额
    private static final String SALEFROMDATE = "saleFromDate";
    private String saleFromDate; //销售起始日
    private static final String SALETODATE = "saleToDate";
    private String saleToDate; //销售截至日
    private static final String INTERESTBEGINDATE = "interestBeginDate";
    private String interestBeginDate; //计息起始日
    private static final String ENDDATE = "endDate";
    private String endDate; //产品到期日
    private static final String PURCHASECHARGESTYLE = "purchaseChargeStyle";
    private String purchaseChargeStyle; //费用收取方式
    private static final String CASHREMIT = "cashRemit";
    private String cashRemit; //钞汇标志
    private static final String BUYBASEAMOUNT = "buyBaseAmount";
    private String buyBaseAmount; //起易基数
    private static final String TRFAMT = "trfAmt";
    private String trfAmt; //交易金额
    private static final String AUTOCONTINUEBUYFLAG = "autoContinueBuyFlag";
    private String autoContinueBuyFlag; //自动续期
    private static final String BUYCOUNT = "buyCount";
    private String buyCount; //开户日数 可空
    private static final String BANKOPERATORID = "bankOperatorId";
    private String bankOperatorId; //柜员代号
    private static final String FURINF = "furInf";
    private String furInf; //交易附言

    /**
     * Only the JSONObject constructor can throw here, since optString never throws. So malformed
     * text leaves every field untouched, while any valid JSON object assigns all twenty-three
     * fields.
     */
    @Override
    public void parserResult(String result) {
        try {
            // Null or empty input skips parsing entirely, and the fields keep their earlier
            // values, which are null on a fresh instance.
            if(!TextUtils.isEmpty(result)) {
                JSONObject obj = new JSONObject(result);
                // optString turns a missing key into an empty string and turns a number into its
                // text. For example, the reply {"transactionId":"X","trfAmt":100} sets
                // transactionId to "X", trfAmt to "100" and every other field to an empty string,
                // overwriting values from any earlier parse.
                transactionId = obj.optString(TRANSACTIONID);
                alertType = obj.optString(ALERTTYPE);
                accountNo = obj.optString(ACCOUNTNO);
                accountName = obj.optString(ACCOUNTNAME);
                bankName = obj.optString(BANKNAME);
                currency = obj.optString(CURRENCY);
                productName = obj.optString(PRODUCTNAME);
                productCurrencyCode = obj.optString(PRODUCTCURRENCYCODE);
                periodicalFlag = obj.optString(PERIODICALFLAG);
                minBuyAmount = obj.optString(MINBUYAMOUNT);
                minAppendAmount = obj.optString(MINAPPENDAMOUNT);
                saleFromDate = obj.optString(SALEFROMDATE);
                saleToDate = obj.optString(SALETODATE);
                interestBeginDate = obj.optString(INTERESTBEGINDATE);
                endDate = obj.optString(ENDDATE);
                purchaseChargeStyle = obj.optString(PURCHASECHARGESTYLE);
                cashRemit = obj.optString(CASHREMIT);
                buyBaseAmount = obj.optString(BUYBASEAMOUNT);
                trfAmt = obj.optString(TRFAMT);
                autoContinueBuyFlag = obj.optString(AUTOCONTINUEBUYFLAG);
                buyCount = obj.optString(BUYCOUNT);
                bankOperatorId = obj.optString(BANKOPERATORID);
                furInf = obj.optString(FURINF);
            }
        } catch (JSONException e) {
            // Failures are only logged, not rethrown. Since parserResult returns nothing, callers
            // get no signal that the reply was unreadable, and the fields keep their prior values.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Each getter returns the stored string as it is. The value is null before a successful parse
     * and empty if the reply lacked the key.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCurrencyCode() {
        return productCurrencyCode;
    }

    public String getPeriodicalFlag() {
        return periodicalFlag;
    }

    public String getMinBuyAmount() {
        return minBuyAmount;
    }

    public String getMinAppendAmount() {
        return minAppendAmount;
    }

    /**
     * Dates come back exactly as the reply gives them. No format is assumed or validated.
     */
    public String getSaleFromDate() {
        return saleFromDate;
    }

    public String getSaleToDate() {
        return saleToDate;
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

    public String getBuyBaseAmount() {
        return buyBaseAmount;
    }

    public String getTrfAmt() {
        return trfAmt;
    }

    public String getAutoContinueBuyFlag() {
        return autoContinueBuyFlag;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public String getBankOperatorId() {
        return bankOperatorId;
    }

    public String getFurInf() {
        return furInf;
    }
}
