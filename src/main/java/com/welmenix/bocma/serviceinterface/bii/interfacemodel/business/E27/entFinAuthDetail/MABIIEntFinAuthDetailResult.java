/*
 * Parses the EntFinAuthDetail response text into twenty-seven string fields describing one
 * authorization transaction, exposed through plain getters. parserResult is the single entry
 * point: it turns the text into a JSONObject and copies each key by name with no type conversion,
 * so amounts, dates and flags arrive exactly as the server formatted them. Nothing is filled until
 * parserResult has been called, and the getters only return what the last call stored.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthDetail;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Description: 授权交易详情
 */
public class MABIIEntFinAuthDetailResult extends MABIIBaseResultResModel {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant is the exact JSON key for the field of the same name; a mismatch raises no
     * error but leaves that field as an empty string, so a key's spelling must match the response
     * exactly.
     */
    private static final String TRANSACTIONID = "transactionId";
    private static final String TRANTYPE = "tranType";
    private static final String CONTRACTNO = "contractNo";
    private static final String ACCOUNTNO = "accountNo";
    private static final String ACCOUNTNAME = "accountName";
    private static final String BANKNAME = "bankName";
    private static final String CURRENCY = "currency";
    private static final String PRODUCTCODE = "productCode";
    private static final String PRODUCTNAME = "productName";
    private static final String MINBUYAMOUNT = "minBuyAmount";
    private static final String MINAPPENDAMOUNT = "minAppendAmount";
    private static final String INTERESTBEGINDATE = "interestBeginDate";
    private static final String ENDDATE = "endDate";
    private static final String CASHREMIT = "cashRemit";
    private static final String BUYBASEAMOUNT = "buyBaseAmount";
    private static final String APPTAMT = "apptAmt";
    private static final String BANKOPERATORID = "bankOperatorId";
    private static final String FURINF = "furInf";
    private static final String EFFECDATE = "effecDate";
    private static final String STATUS = "status";
    /**
     * timeStamp and nanos are read as two separate strings; this class does not combine them into
     * a single time value.
     */
    private static final String TIMESTAMP = "timeStamp";
    private static final String NANOS = "nanos";
    private static final String NEEDSIGN = "needSign";
    private static final String TRFAMT = "trfAmt";
    private static final String FREDAY = "freDay";
    private static final String SALEFROMDATE = "saleFromDate";
    private static final String SALETODATE = "saleToDate";
    
    /**
     * All fields start as null. Null after parsing means the response text was null, empty or not
     * valid JSON, while an empty string means the key was missing from a valid response.
     */
    private String transactionId;
    private String tranType;
    private String contractNo;
    private String accountNo;
    private String accountName;
    private String bankName;
    private String currency;
    private String productCode;
    private String productName;
    private String minBuyAmount;
    private String minAppendAmount;
    private String interestBeginDate;
    private String endDate;
    private String cashRemit;
    private String buyBaseAmount;
    private String apptAmt;
    private String bankOperatorId;
    private String furInf;
    private String effecDate;
    private String status;
    private String timeStamp;
    private String nanos;
    private String needSign;
    private String trfAmt;
    private String freDay;
    private String saleFromDate;
    private String saleToDate;
    
    @Override
    public void parserResult(String result) {
        try {
            // TextUtils.isEmpty treats both null and "" as empty, so either input returns without
            // touching any field.
            if (!TextUtils.isEmpty(result)) {
                // This constructor is the only call in the block that can throw JSONException, so
                // on malformed text the method logs and returns before any field is assigned,
                // leaving no partial state.
                JSONObject jsonObject = new JSONObject(result);
                // optString returns an empty string for an absent key rather than throwing, so
                // each following read succeeds on its own; a response missing, say, bankName still
                // fills the other twenty-six fields.
                transactionId = jsonObject.optString(TRANSACTIONID);
                tranType = jsonObject.optString(TRANTYPE);
                contractNo = jsonObject.optString(CONTRACTNO);
                accountNo = jsonObject.optString(ACCOUNTNO);
                accountName = jsonObject.optString(ACCOUNTNAME);
                bankName = jsonObject.optString(BANKNAME);
                currency = jsonObject.optString(CURRENCY);
                productCode = jsonObject.optString(PRODUCTCODE);
                productName = jsonObject.optString(PRODUCTNAME);
                minBuyAmount = jsonObject.optString(MINBUYAMOUNT);
                minAppendAmount = jsonObject.optString(MINAPPENDAMOUNT);
                interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
                endDate = jsonObject.optString(ENDDATE);
                cashRemit = jsonObject.optString(CASHREMIT);
                buyBaseAmount = jsonObject.optString(BUYBASEAMOUNT);
                apptAmt = jsonObject.optString(APPTAMT);
                bankOperatorId = jsonObject.optString(BANKOPERATORID);
                furInf = jsonObject.optString(FURINF);
                effecDate = jsonObject.optString(EFFECDATE);
                // status and needSign are stored as raw text; any mapping of their codes to
                // meanings happens outside this class.
                status = jsonObject.optString(STATUS);
                timeStamp = jsonObject.optString(TIMESTAMP);
                nanos = jsonObject.optString(NANOS);
                needSign = jsonObject.optString(NEEDSIGN);
                trfAmt = jsonObject.optString(TRFAMT);
                freDay = jsonObject.optString(FREDAY);
                saleFromDate = jsonObject.optString(SALEFROMDATE);
                saleToDate = jsonObject.optString(SALETODATE);
            }
        } catch (JSONException e) {
            // The error is only logged, not rethrown, so callers cannot tell a parse failure from
            // an empty response except by seeing that the fields are still null.
            LogUtil.i(Log.getStackTraceString(e));
        }
        
    }
    
    public String getTransactionId() {
        return transactionId;
    }
    
    public String getTranType() {
        return tranType;
    }
    
    public String getContractNo() {
        return contractNo;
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
    
    public String getProductCode() {
        return productCode;
    }
    
    public String getProductName() {
        return productName;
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
    
    public String getApptAmt() {
        return apptAmt;
    }
    
    public String getBankOperatorId() {
        return bankOperatorId;
    }
    
    public String getFurInf() {
        return furInf;
    }
    
    public String getEffecDate() {
        return effecDate;
    }
    
    public String getStatus() {
        return status;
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
    
    public String getTrfAmt() {
        return trfAmt;
    }
    
    public String getFreDay() {
        return freDay;
    }
    
    public String getSaleFromDate() {
        return saleFromDate;
    }
    
    public String getSaleToDate() {
        return saleToDate;
    }
    
}
