/*
 * Holds the reply to the enterprise end-term wealth product transaction. parserResult reads a JSON
 * object string and copies its values into string fields, which callers then read through the
 * getters. The reply repeats most of the request values and adds transaction, account, bank,
 * currency and status details. The only state is in these fields, so the getters return null until
 * parserResult has run on a non-empty, valid reply. A later valid call overwrites every field.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entEndTermInvest;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业类终了理财产品交易
 * <p>
 * <p> 描述：BII=>MA,返回参数
 */

public class MABIIEntEndTermInvestResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    /**
     * Each constant is the JSON key read into the field of the same name. A constant that does not
     * match a key in the reply causes no error; its field just reads as an empty string.
     */
    private static final String TRANSACTIONID = "transactionId";
    private static final String CONTRACTNO = "contractNo";
    private static final String TRANTYPE = "tranType";
    private static final String ACCOUNTNO = "accountNo";
    private static final String ACCOUNTNAME = "accountName";
    private static final String BANKNAME = "bankName";
    private static final String CURRENCY = "currency";
    private static final String PRODUCTNAME = "productName";
    private static final String PRODUCTCODE = "productCode";
    private static final String MINBUYAMOUNT = "minBuyAmount";
    private static final String MINAPPENDAMOUNT = "minAppendAmount";
    private static final String INTERESTBEGINDATE = "interestBeginDate";
    private static final String ENDDATE = "endDate";
    private static final String CASHREMIT = "cashRemit";
    private static final String BUYBASEAMOUNT = "buyBaseAmount";
    private static final String TRFAMT = "trfAmt";
    private static final String FREDAY = "freDay";
    private static final String EFFECDATE = "effecDate";
    private static final String BANKOPERATORID = "bankOperatorId";
    private static final String FURINF = "furInf";
    private static final String STATUS = "status";
    private static final String SALEFROMDATE = "saleFromDate";
    private static final String SALETODATE = "saleToDate";

    /**
     * Every value, including amounts, dates and the status, is kept as the raw string from the
     * reply. No conversion is done, so callers parse numbers or dates themselves.
     */
    private String transactionId; //交易流水号
    private String contractNo; //委托号
    private String tranType; //交易标志
    private String accountNo; //账号
    private String accountName; //账户名称
    private String bankName;   //开户行名称
    private String currency; //币种
    private String productName; //产品名称
    private String productCode; //产品代码
    private String minBuyAmount; //最小购买金额
    private String minAppendAmount; //最小追加金额
    private String interestBeginDate; //起息日期
    private String endDate; //到期日期
    private String cashRemit; //钞汇标识
    private String buyBaseAmount; //购买基本单位
    private String trfAmt; //收费转账金额
    private String freDay; //投资周期
    private String effecDate; //实际投资起始日期
    private String bankOperatorId; //操作员
    private String furInf; //复核标识
    private String status; //状态
    private String saleFromDate; //销售日期起始日期
    private String saleToDate; //销售日期截止日期


    @Override
    public void parserResult(String result) {
        try {
            // A null or empty reply skips parsing entirely and leaves every field as it was, which
            // is null on a fresh object.
            if (!TextUtils.isEmpty(result)) {
                // The constructor throws JSONException for text that is not a JSON object. This
                // happens before any field is assigned, so a malformed reply also leaves all
                // fields unchanged.
                JSONObject jsonObject = new JSONObject(result);
                // optString returns an empty string for an absent key. So a reply of
                // {"contractNo":"C1"} sets contractNo to "C1" and each other field to "", not
                // null.
                transactionId = jsonObject.optString(TRANSACTIONID);
                contractNo = jsonObject.optString(CONTRACTNO);
                tranType = jsonObject.optString(TRANTYPE);
                accountNo = jsonObject.optString(ACCOUNTNO);
                accountName = jsonObject.optString(ACCOUNTNAME);
                bankName = jsonObject.optString(BANKNAME);
                currency = jsonObject.optString(CURRENCY);
                productName = jsonObject.optString(PRODUCTNAME);
                productCode = jsonObject.optString(PRODUCTCODE);
                minBuyAmount = jsonObject.optString(MINBUYAMOUNT);
                minAppendAmount = jsonObject.optString(MINAPPENDAMOUNT);
                interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
                endDate = jsonObject.optString(ENDDATE);
                cashRemit = jsonObject.optString(CASHREMIT);
                buyBaseAmount = jsonObject.optString(BUYBASEAMOUNT);
                trfAmt = jsonObject.optString(TRFAMT);
                freDay = jsonObject.optString(FREDAY);
                effecDate = jsonObject.optString(EFFECDATE);
                bankOperatorId = jsonObject.optString(BANKOPERATORID);
                furInf = jsonObject.optString(FURINF);
                status = jsonObject.optString(STATUS);
                saleFromDate = jsonObject.optString(SALEFROMDATE);
                saleToDate = jsonObject.optString(SALETODATE);
            }
        } catch (JSONException e) {
            // The parse error is only logged and no exception reaches the caller. On a fresh
            // object, a failed parse looks the same as a skipped one: the fields are still null.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }


    /**
     * Getters return the stored strings directly and there are no setters, so values change only
     * through parserResult.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getTranType() {
        return tranType;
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

    public String getProductCode() {
        return productCode;
    }

    public String getMinBuyAmount() {
        return minBuyAmount;
    }

    public String getMinAppendAmount() {
        return minAppendAmount;
    }

    public String getInterestBeginDate() {
        return interestBeginDate;
    }

    public String getEndDate() {
        return endDate;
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

    public String getFreDay() {
        return freDay;
    }

    public String getEffecDate() {
        return effecDate;
    }

    public String getBankOperatorId() {
        return bankOperatorId;
    }

    public String getFurInf() {
        return furInf;
    }

    public String getStatus() {
        return status;
    }

    public String getSaleFromDate() {
        return saleFromDate;
    }

    public String getSaleToDate() {
        return saleToDate;
    }
}
