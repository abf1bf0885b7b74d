/*
 * Holds one entry of the authorization list. MABIIEntFinAuthListResult creates one instance per
 * element of its authList array and hands that element to parserJSONObject, which copies nineteen
 * keys into string fields that are read back through getters. Every field is kept as raw text, so
 * amounts, dates and flags are not converted or checked here.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIAuthListResult implements ParserJSONObject {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Key names must match the response's JSON spelling exactly; a misspelled key does not fail,
     * it just leaves the field as an empty string.
     */
    private static final String TRANSACTIONID = "transactionId";
    private static final String TRANTYPE = "tranType";
    private static final String CONTRACTNO = "contractNo";
    private static final String ACCOUNTNO = "accountNo";
    private static final String ACCOUNTNAME = "accountName";
    private static final String CURRENCY = "currency";
    private static final String PRODUCTCODE = "productCode";
    private static final String PRODUCTNAME = "productName";
    private static final String PRODUCTSERIES = "productSeries";
    private static final String TIMESTAMP = "timeStamp";
    private static final String NANOS = "nanos";
    private static final String NEEDSIGN = "needSign";
    private static final String TRFAMT = "trfAmt";
    private static final String APPTAMT = "apptAmt";
    private static final String FREDAY = "freDay";
    private static final String CASHREMIT = "cashRemit";
    private static final String EFFECDATE = "effecDate";
    private static final String SALEFROMDATE = "saleFromDate";
    private static final String SALETODATE = "saleToDate";
    
    /**
     * Fields stay null until parserJSONObject runs; afterwards a missing key shows up as an empty
     * string, which lets callers tell an unparsed item from an absent value.
     */
    private String transactionId;
    private String accountNo;
    private String accountName;
    private String currency;
    private String contractNo;
    private String productCode;
    private String tranType;
    private String productName;
    private String productSeries;
    private String timeStamp;
    private String nanos;
    private String needSign;
    private String trfAmt;
    private String apptAmt;
    private String freDay;
    private String cashRemit;
    private String effecDate;
    private String saleFromDate;
    private String saleToDate;
    
    @Override
    public void parserJSONObject(JSONObject object) {
        // transactionId is read under the same key name that MABIIEntFinAuthDetailParams sends, so
        // an item's value can be passed to setTransactionId to request its detail.
        transactionId = object.optString(TRANSACTIONID);
        accountNo = object.optString(ACCOUNTNO);
        accountName = object.optString(ACCOUNTNAME);
        currency = object.optString(CURRENCY);
        contractNo = object.optString(CONTRACTNO);
        productCode = object.optString(PRODUCTCODE);
        tranType = object.optString(TRANTYPE);
        productName = object.optString(PRODUCTNAME);
        productSeries = object.optString(PRODUCTSERIES);
        timeStamp = object.optString(TIMESTAMP);
        nanos = object.optString(NANOS);
        needSign = object.optString(NEEDSIGN);
        trfAmt = object.optString(TRFAMT);
        apptAmt = object.optString(APPTAMT);
        
        // The last five keys are read the same way; their order does not matter because each read
        // is independent of the others.
        freDay = object.optString(FREDAY);
        cashRemit = object.optString(CASHREMIT);
        effecDate = object.optString(EFFECDATE);
        saleFromDate = object.optString(SALEFROMDATE);
        saleToDate = object.optString(SALETODATE);
        
    }
    
    public String getTransactionId() {
        return transactionId;
    }
    
    public String getAccountNo() {
        return accountNo;
    }
    
    public String getAccountName() {
        return accountName;
    }
    
    public String getCurrency() {
        return currency;
    }
    
    public String getContractNo() {
        return contractNo;
    }
    
    public String getProductCode() {
        return productCode;
    }
    
    public String getTranType() {
        return tranType;
    }
    
    public String getProductName() {
        return productName;
    }
    
    public String getProductSeries() {
        return productSeries;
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
    
    public String getApptAmt() {
        return apptAmt;
    }
    
    public String getFreDay() {
        return freDay;
    }
    
    public String getCashRemit() {
        return cashRemit;
    }
    
    public String getEffecDate() {
        return effecDate;
    }
    
    public String getSaleFromDate() {
        return saleFromDate;
    }
    
    public String getSaleToDate() {
        return saleToDate;
    }
    
}
