/*
 * Maps one element of the dbQueryList array to ten string fields that describe a single
 * transaction record. MABIIEntInvestProtQueryResult creates one instance per element and calls
 * parserJSONObject on it, and the getters then return the stored text unconverted.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 *  
 * <br/>类名: MABIIDbQueryListResult
 */
public class MABIIDbQueryListResult implements ParserJSONObject{

    private static final long serialVersionUID = 1L;
    
    
    /**
     * Each constant is the JSON key read into the field of the same name; keys are matched
     * case-sensitively, so the spelling must match the response.
     */
    private static final String TRANSACTIONID = "transactionId";
    
    private static final String PRODUCTCODE = "productCode";
    
    private static final String PRODUCTNAME = "productName";
    
    private static final String BUYPRICE = "buyPrice";
    
    private static final String CASHREMIT = "cashRemit";
    
    private static final String INVESTTYPE = "investType";
    
    private static final String APPTAMT = "apptAmt";
    
    private static final String TRFAMT = "trfAmt";
    
    private static final String STATUS = "status";
    
    private static final String TRANTYPE = "tranType";

    
    
    /**
     * All ten fields stay null until parserJSONObject runs.
     */
    private String transactionId;//交易流水号
    
    private String productCode;//产品代码
    
    private String productName;//产品名称
    
    private String buyPrice;//认购（购买）价格
    
    private String cashRemit;//钞汇属性
    
    private String investType;//申购方式
    
    private String apptAmt;//委托金额
    
    private String trfAmt;//成交金额
    
    private String status;//状态
    
    private String tranType;//交易类型
    
    
    
    /**
     * Uses optString for every key, so absent keys leave "" and nothing throws; each field is
     * assigned unconditionally, so a second call overwrites every value.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        
        transactionId = jsonObject.optString(TRANSACTIONID);
        productCode = jsonObject.optString(PRODUCTCODE);
        productName = jsonObject.optString(PRODUCTNAME);
        buyPrice = jsonObject.optString(BUYPRICE);
        cashRemit = jsonObject.optString(CASHREMIT);
        investType = jsonObject.optString(INVESTTYPE);
        apptAmt = jsonObject.optString(APPTAMT);
        trfAmt = jsonObject.optString(TRFAMT);

        // status and tranType are kept as the raw strings from the response, and no mapping to
        // meanings is done here.
        status = jsonObject.optString(STATUS);

        tranType = jsonObject.optString(TRANTYPE);

    }

    /**
     * Getters only; the fields change only through parserJSONObject.
     */
    public String getTransactionId() {
    
        return transactionId;
    }

    public String getProductCode() {
    
        return productCode;
    }

    public String getProductName() {
    
        return productName;
    }

    public String getBuyPrice() {
    
        return buyPrice;
    }

    public String getCashRemit() {
    
        return cashRemit;
    }

    public String getInvestType() {
    
        return investType;
    }

    public String getApptAmt() {
    
        return apptAmt;
    }

    public String getTrfAmt() {
    
        return trfAmt;
    }

    public String getStatus() {
    
        return status;
    }

    public String getTranType() {
    
        return tranType;
    }

    

}
