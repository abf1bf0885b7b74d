/*
 * Holds one product entry from the wealthFinProductList array of the product list query. The list
 * result creates one instance per array element and calls parserJSONObject with that element. The
 * 26 string fields are filled from keys of the same name and then read through the getters.
 * Nothing is validated or converted beyond what optString does.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 
 * 查询理财产品列表返回参数子模块
 * 
 */
public class MABIIWealthFinProductListResult implements ParserJSONObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Each key is the literal name read from the product object, and the field with the matching
     * name receives its value, so changing a key changes which JSON entry fills that field.
     */
    private static final String PRODUCTCODE = "productCode";

    private static final String PRODUCTNAME = "productName";

    private static final String BRANDNAME = "brandName";

    private static final String PRODUCTCURRENCYCODE = "productCurrencyCode";

    private static final String PERIOD = "period";

    private static final String RISKLEVEL = "riskLevel";

    private static final String FITPEOPLE = "fitPeople";

    private static final String SALESTATUS = "saleStatus";

    private static final String EXPECTEDYIELDPERYEAR = "expectedYieldPerYear";

    private static final String BUYPRICE = "buyPrice";

    private static final String MINBUYAMOUNT = "minBuyAmount";

    private static final String MINAPPENDAMOUNT = "minAppendAmount";

    private static final String PERIODICALFLAG = "periodicalFlag";

    private static final String PERIODCONTINUETYPE = "periodContinueType";

    private static final String PURCHASECHARGESTYLE = "purchaseChargeStyle";

    private static final String SALEFROMDATE = "saleFromDate";

    private static final String SALETODATE = "saleToDate";

    private static final String INTERESTBEGINDATE = "interestBeginDate";

    private static final String ENDDATE = "endDate";

    private static final String AUTOPERMIT = "autoPermit";

    private static final String ISAUTOINVEST = "isAutoInvest";

    private static final String BUYBASEAMOUNT = "buyBaseAmount";

    private static final String AVAILABLELIMIT = "availableLimit";

    private static final String AVAILFLAG = "availFlag";

    private static final String TERMTYPE = "termType";

    private static final String FINPRODUCTRISKTYPE = "finProductRiskType";

    /**
     * All fields are null until parserJSONObject runs; afterwards each holds a string, possibly
     * empty.
     */
    private String productCode;

    private String productName;

    private String brandName;

    private String productCurrencyCode;

    private String period;

    private String riskLevel;

    private String fitPeople;

    private String saleStatus;

    private String expectedYieldPerYear;

    private String buyPrice;

    private String minBuyAmount;

    private String minAppendAmount;

    private String periodicalFlag;

    private String periodContinueType;

    private String purchaseChargeStyle;

    private String saleFromDate;

    private String saleToDate;

    private String interestBeginDate;

    private String endDate;

    private String autoPermit;

    private String isAutoInvest;

    private String buyBaseAmount;

    private String availableLimit;

    private String availFlag;

    private String termType;

    private String finProductRiskType;

    /**
     * The argument must be non-null, since every line calls optString on it. Each call overwrites
     * its field, so parsing a second object replaces all 26 values rather than merging them.
     */
    @Override
    public void parserJSONObject(JSONObject jObj)
    {
        // optString yields an empty string for a missing key and the text of a non-string value,
        // so a numeric productCode of 1001 becomes "1001".
        this.productCode = jObj.optString(PRODUCTCODE);
        this.productName = jObj.optString(PRODUCTNAME);
        this.productCurrencyCode = jObj.optString(PRODUCTCURRENCYCODE);
        // Yield and price stay as text: a value such as 3.85 in the JSON becomes "3.85", and any
        // arithmetic must parse it first.
        this.expectedYieldPerYear = jObj.optString(EXPECTEDYIELDPERYEAR);
        this.buyPrice = jObj.optString(BUYPRICE);
        this.period = jObj.optString(PERIOD);
        this.saleStatus = jObj.optString(SALESTATUS);
        this.riskLevel = jObj.optString(RISKLEVEL);
        // Flag, status and type fields are kept as received; this class gives their values no
        // meaning.
        this.periodicalFlag = jObj.optString(PERIODICALFLAG);
        this.availableLimit = jObj.optString(AVAILABLELIMIT);
        this.availFlag = jObj.optString(AVAILFLAG);
        this.termType = jObj.optString(TERMTYPE);
        this.finProductRiskType = jObj.optString(FINPRODUCTRISKTYPE);
        this.autoPermit = jObj.optString(AUTOPERMIT);
        this.isAutoInvest = jObj.optString(ISAUTOINVEST);
        this.buyBaseAmount = jObj.optString(BUYBASEAMOUNT);
        this.brandName = jObj.optString(BRANDNAME);
        this.fitPeople = jObj.optString(FITPEOPLE);
        this.minBuyAmount = jObj.optString(MINBUYAMOUNT);
        this.minAppendAmount = jObj.optString(MINAPPENDAMOUNT);
        this.periodContinueType = jObj.optString(PERIODCONTINUETYPE);
        this.purchaseChargeStyle = jObj.optString(PURCHASECHARGESTYLE);
        // Dates are copied as strings in whatever format the response uses; no parsing happens
        // here.
        this.saleFromDate = jObj.optString(SALEFROMDATE);
        this.saleToDate = jObj.optString(SALETODATE);
        this.interestBeginDate = jObj.optString(INTERESTBEGINDATE);
        this.endDate = jObj.optString(ENDDATE);
    }

    /**
     * Getters return the stored strings directly: null before any parse, otherwise the parsed
     * text, with "" for a key that was absent.
     */
    public String getAvailableLimit()
    {
        return availableLimit;
    }

    /**
     * Returns the availFlag value; the method name uses a lower-case f, unlike the field and the
     * key.
     */
    public String getAvailflag()
    {
        return availFlag;
    }

    public String getTermType()
    {
        return termType;
    }

    /**
     * finProductRiskType is also one of the query request's filter keys; here it is read back per
     * product from the response.
     */
    public String getFinProductRiskType()
    {
        return finProductRiskType;
    }

    public String getProductCode()
    {
        return productCode;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getBrandName()
    {
        return brandName;
    }

    public String getProductCurrencyCode()
    {
        return productCurrencyCode;
    }

    public String getPeriod()
    {
        return period;
    }

    public String getRiskLevel()
    {
        return riskLevel;
    }

    public String getFitPeople()
    {
        return fitPeople;
    }

    public String getSaleStatus()
    {
        return saleStatus;
    }

    public String getExpectedYieldPerYear()
    {
        return expectedYieldPerYear;
    }

    public String getBuyPrice()
    {
        return buyPrice;
    }

    public String getMinBuyAmount()
    {
        return minBuyAmount;
    }

    public String getMinAppendAmount()
    {
        return minAppendAmount;
    }

    public String getPeriodicalFlag()
    {
        return periodicalFlag;
    }

    public String getPeriodContinueType()
    {
        return periodContinueType;
    }

    public String getPurchaseChargeStyle()
    {
        return purchaseChargeStyle;
    }

    public String getSaleFromDate()
    {
        return saleFromDate;
    }

    public String getSaleToDate()
    {
        return saleToDate;
    }

    public String getInterestBeginDate()
    {
        return interestBeginDate;
    }

    public String getEndDate()
    {
        return endDate;
    }

    public String getAutoPermit()
    {
        return autoPermit;
    }

    /**
     * Returns the isAutoInvest text as received; it is not turned into a boolean.
     */
    public String getIsAutoInvest()
    {
        return isAutoInvest;
    }

    /**
     * buyBaseAmount is read like every other field and has its own getter; no getter here combines
     * or derives values.
     */
    public String getBuyBaseAmount()
    {
        return buyBaseAmount;
    }

}
