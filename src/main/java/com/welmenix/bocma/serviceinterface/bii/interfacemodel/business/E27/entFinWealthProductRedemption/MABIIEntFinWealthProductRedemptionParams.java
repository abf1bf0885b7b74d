/*
 * Builds the JSON body for the EntFinWealthProductRedemption request, which is sent with id "11".
 * A caller fills the 23 string fields through setters. Then serialJsonObject, getMethod, getID and
 * isConversationId, which override the base request model, supply the body and the request
 * identity. Unlike the list query request, the conversation flag starts true but can be switched
 * with setConversationId. No field is checked, computed or defaulted, so the body contains exactly
 * what the caller set.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductRedemption;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 理财产品赎回
 * 
 */
public class MABIIEntFinWealthProductRedemptionParams extends MABIIBaseParamsReqModel
{
    // method
    private static final String METHOD = "EntFinWealthProductRedemption";

    // id
    private static final String ID = "11";

    // params tag
    private static final String WEALTHACCOUNTID = "wealthAccountId";

    /**
     * Each constant is the literal key written into the request body, so editing one changes the
     * request. Thirteen of these keys also appear in the redemption result, so a key renamed here
     * does not rename its counterpart there.
     */
    private static final String PRODUCTCODE = "productCode";

    private static final String PRODUCTNAME = "productName";

    private static final String CURRENCYCODE = "currencyCode";

    private static final String EXPECTEDYIELDPERYEAR = "expectedYieldPerYear";

    private static final String TRADEDPRICE = "tradedPrice";

    private static final String INTERESTBEGINDATE = "interestBeginDate";

    private static final String ENDDATE = "endDate";

    private static final String HOLDINGSHARES = "holdingShares";

    private static final String AVAILABLESHARES = "availableShares";

    private static final String REDEEMPRICE = "redeemPrice";

    private static final String PAYPROFIT = "payProfit";

    private static final String REDEEMFLAG = "redeemFlag";

    private static final String PARTIALLYREDEEMFLAG = "partiallyRedeemFlag";

    private static final String REVISEBONUSTYPEFLAG = "reviseBonusTypeFlag";

    private static final String BONUSTYPE = "bonusType";

    /**
     * The key keeps the spelling minHodingShares, matching the field, the setter and the result's
     * key.
     */
    private static final String MINHODINGSHARES = "minHodingShares";

    private static final String CASHREMIT = "cashRemit";

    private static final String REDEEMBEGINAMOUNT = "redeemBeginAmount";

    private static final String REDEEMBASESHARES = "redeemBaseShares";

    private static final String TRADEDSHARES = "tradedShares";

    private static final String FURINF = "furInf";

    private static final String TOKEN = "token";

    // params
    private String wealthAccountId;

    /**
     * Fields start null and stay null until set; a null field is left out of the body entirely.
     */
    private String productCode;

    private String productName;

    private String currencyCode;

    private String expectedYieldPerYear;

    private String tradedPrice;

    private String interestBeginDate;

    private String endDate;

    private String holdingShares;

    private String availableShares;

    private String redeemPrice;

    private String payProfit;

    private String redeemFlag;

    private String partiallyRedeemFlag;

    private String reviseBonusTypeFlag;

    private String bonusType;

    private String minHodingShares;

    private String cashRemit;

    private String redeemBeginAmount;

    private String redeemBaseShares;

    private String tradedShares;

    private String furInf;

    private String token;

    // flag
    private boolean isConversationId = true;

    /**
     * Builds a new JSONObject on every call from the current field values, so setters called after
     * serialization have no effect on a body already built.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception
    {
        JSONObject jObj = new JSONObject();
        // putOpt adds a key only when its value is non-null. If a caller sets only
        // wealthAccountId, productCode and tradedShares, the body has just those three keys, while
        // a field set to "" is still sent as an empty value.
        jObj.putOpt(WEALTHACCOUNTID, wealthAccountId);
        jObj.putOpt(PRODUCTCODE, productCode);
        jObj.putOpt(PRODUCTNAME, productName);
        jObj.putOpt(CURRENCYCODE, currencyCode);
        jObj.putOpt(EXPECTEDYIELDPERYEAR, expectedYieldPerYear);
        jObj.putOpt(TRADEDPRICE, tradedPrice);
        jObj.putOpt(INTERESTBEGINDATE, interestBeginDate);
        jObj.putOpt(ENDDATE, endDate);
        // Share, price and amount values are passed as strings exactly as set, so "100.00" and
        // "100" are sent differently, and no range or format check is done.
        jObj.putOpt(HOLDINGSHARES, holdingShares);
        jObj.putOpt(AVAILABLESHARES, availableShares);
        jObj.putOpt(REDEEMPRICE, redeemPrice);
        jObj.putOpt(PAYPROFIT, payProfit);
        jObj.putOpt(REDEEMFLAG, redeemFlag);
        jObj.putOpt(PARTIALLYREDEEMFLAG, partiallyRedeemFlag);
        jObj.putOpt(REVISEBONUSTYPEFLAG, reviseBonusTypeFlag);
        jObj.putOpt(BONUSTYPE, bonusType);
        jObj.putOpt(MINHODINGSHARES, minHodingShares);
        jObj.putOpt(CASHREMIT, cashRemit);
        jObj.putOpt(REDEEMBEGINAMOUNT, redeemBeginAmount);
        jObj.putOpt(REDEEMBASESHARES, redeemBaseShares);
        jObj.putOpt(TRADEDSHARES, tradedShares);
        jObj.putOpt(FURINF, furInf);
        // token is sent like any other field; nothing in this class produces or checks it.
        jObj.putOpt(TOKEN, token);

        return jObj;
    }

    /**
     * Returns the current flag, which is true unless setConversationId(false) was called before
     * this is read.
     */
    @Override
    protected boolean isConversationId()
    {
        return isConversationId;
    }

    @Override
    public String getMethod()
    {
        return METHOD;
    }

    @Override
    public String getID()
    {
        return ID;
    }

    /**
     * Changing the flag affects only what isConversationId returns; serialJsonObject does not
     * include it in the body.
     */
    public void setConversationId(boolean isConversationId)
    {
        this.isConversationId = isConversationId;
    }

    public void setWealthAccountId(String wealthAccountId)
    {
        this.wealthAccountId = wealthAccountId;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    public void setExpectedYieldPerYear(String expectedYieldPerYear)
    {
        this.expectedYieldPerYear = expectedYieldPerYear;
    }

    public void setTradedPrice(String tradedPrice)
    {
        this.tradedPrice = tradedPrice;
    }

    public void setInterestBeginDate(String interestBeginDate)
    {
        this.interestBeginDate = interestBeginDate;
    }

    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }

    public void setHoldingShares(String holdingShares)
    {
        this.holdingShares = holdingShares;
    }

    public void setAvailableShares(String availableShares)
    {
        this.availableShares = availableShares;
    }

    public void setRedeemPrice(String redeemPrice)
    {
        this.redeemPrice = redeemPrice;
    }

    public void setPayProfit(String payProfit)
    {
        this.payProfit = payProfit;
    }

    public void setRedeemFlag(String redeemFlag)
    {
        this.redeemFlag = redeemFlag;
    }

    /**
     * Flag values are stored as given; this class assigns them no meaning and does not relate
     * partiallyRedeemFlag to the share amounts.
     */
    public void setPartiallyRedeemFlag(String partiallyRedeemFlag)
    {
        this.partiallyRedeemFlag = partiallyRedeemFlag;
    }

    public void setReviseBonusTypeFlag(String reviseBonusTypeFlag)
    {
        this.reviseBonusTypeFlag = reviseBonusTypeFlag;
    }

    public void setBonusType(String bonusType)
    {
        this.bonusType = bonusType;
    }

    public void setMinHodingShares(String minHodingShares)
    {
        this.minHodingShares = minHodingShares;
    }

    public void setCashRemit(String cashRemit)
    {
        this.cashRemit = cashRemit;
    }

    public void setRedeemBeginAmount(String redeemBeginAmount)
    {
        this.redeemBeginAmount = redeemBeginAmount;
    }

    public void setRedeemBaseShares(String redeemBaseShares)
    {
        this.redeemBaseShares = redeemBaseShares;
    }

    public void setTradedShares(String tradedShares)
    {
        this.tradedShares = tradedShares;
    }

    public void setFurInf(String furInf)
    {
        this.furInf = furInf;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

}
