/*
 * Parses the response to the redemption request into fourteen strings that are read back through
 * getters. parserResult fills every field from the matching key of a non-empty, well-formed
 * response. Thirteen of the keys share their names with request fields such as productCode and
 * tradedShares; transactionId is the only one that is not a request field.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductRedemption;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 理财产品赎回
 * 
 */
public class MABIIEntFinWealthProductRedemptionResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;

    /**
     * Keys are matched exactly, so a key spelled differently from the response leaves its field as
     * an empty string.
     */
    private static final String TRANSACTIONID = "transactionId";

    private static final String PRODUCTCODE = "productCode";

    private static final String PRODUCTNAME = "productName";

    private static final String CURRENCYCODE = "currencyCode";

    private static final String CASHREMIT = "cashRemit";

    private static final String PARTIALLYREDEEMFLAG = "partiallyRedeemFlag";

    private static final String REDEEMPRICE = "redeemPrice";

    private static final String MINHODINGSHARES = "minHodingShares";

    private static final String REDEEMBEGINAMOUNT = "redeemBeginAmount";

    private static final String HOLDINGSHARES = "holdingShares";

    private static final String AVAILABLESHARES = "availableShares";

    private static final String REDEEMBASESHARES = "redeemBaseShares";

    private static final String TRADEDSHARES = "tradedShares";

    private static final String FURINF = "furInf";

    /**
     * Each field starts out as an empty string. For example, getTransactionId() returns
     * "" until a response is parsed. If the input is null, empty or malformed,
     * parserResult assigns nothing and these defaults remain.
     */
    private String transactionId = "";

    private String productCode = "";

    private String productName = "";

    private String currencyCode = "";

    private String cashRemit = "";

    private String partiallyRedeemFlag = "";

    private String redeemPrice = "";

    private String minHodingShares = "";

    private String redeemBeginAmount = "";

    private String holdingShares = "";

    private String availableShares = "";

    private String redeemBaseShares = "";

    private String tradedShares = "";

    private String furInf = "";

    /**
     * A non-empty, well-formed response overwrites every field. A key missing from it yields an
     * empty string, the same as the default.
     */
    @Override
    public void parserResult(String result)
    {
        try
        {
            if (!TextUtils.isEmpty(result))
            {
                // Only this constructor can throw JSONException, and the optString calls after it
                // do not, so the fields are either all assigned or none are.
                JSONObject jObj = new JSONObject(result);
                // Unlike the list query result, no field here ends up null: the defaults are ""
                // and optString also returns "" for an absent key, so callers can compare with ""
                // without a null check.
                transactionId = jObj.optString(TRANSACTIONID);
                productCode = jObj.optString(PRODUCTCODE);
                productName = jObj.optString(PRODUCTNAME);
                currencyCode = jObj.optString(CURRENCYCODE);
                cashRemit = jObj.optString(CASHREMIT);
                partiallyRedeemFlag = jObj.optString(PARTIALLYREDEEMFLAG);
                redeemPrice = jObj.optString(REDEEMPRICE);
                // A numeric value in the response, such as 500, is stored as the text "500";
                // shares and amounts are never parsed into numbers here.
                minHodingShares = jObj.optString(MINHODINGSHARES);
                redeemBeginAmount = jObj.optString(REDEEMBEGINAMOUNT);
                holdingShares = jObj.optString(HOLDINGSHARES);
                availableShares = jObj.optString(AVAILABLESHARES);
                redeemBaseShares = jObj.optString(REDEEMBASESHARES);
                tradedShares = jObj.optString(TRADEDSHARES);
                furInf = jObj.optString(FURINF);

            }
        }
        catch (JSONException e)
        {
            // The exception is logged at info level and not rethrown, so the caller can see a
            // failed parse only through the fields keeping their empty defaults.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTransactionId()
    {
        return transactionId;
    }

    public String getProductCode()
    {
        return productCode;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public String getCashRemit()
    {
        return cashRemit;
    }

    public String getPartiallyRedeemFlag()
    {
        return partiallyRedeemFlag;
    }

    public String getRedeemPrice()
    {
        return redeemPrice;
    }

    /**
     * The getter keeps the minHodingShares spelling of its key and field.
     */
    public String getMinHodingShares()
    {
        return minHodingShares;
    }

    public String getRedeemBeginAmount()
    {
        return redeemBeginAmount;
    }

    public String getHoldingShares()
    {
        return holdingShares;
    }

    public String getAvailableShares()
    {
        return availableShares;
    }

    public String getRedeemBaseShares()
    {
        return redeemBaseShares;
    }

    public String getTradedShares()
    {
        return tradedShares;
    }

    public String getFurInf()
    {
        return furInf;
    }

}
