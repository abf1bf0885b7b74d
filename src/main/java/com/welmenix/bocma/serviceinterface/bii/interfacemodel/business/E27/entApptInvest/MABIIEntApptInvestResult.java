/*
 * Reads the response of the appointment-investment call into twenty-one string fields.
 * parserResult builds a JSONObject from the raw text and copies each key into the field of the
 * same name, and the getters return those values. Every field is null until a non-empty string has
 * been parsed. Only the JSONObject constructor can throw, so a parse either sets every field or,
 * on malformed text, changes none of them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvest;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntApptInvestResult extends MABIIBaseResultResModel
{

    private static final long serialVersionUID = 1L;

    /**
     * The key constants below must match the response's JSON keys exactly, case included. The
     * capitalised names in the field comments further down are not the keys that are read.
     */
    private static final String TRANSACTIONID = "transactionId";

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
    
    private static final String BUYBASEAMOUNT = "buyBaseAmount";
    
    private static final String CASHREMIT = "cashRemit";
    
    private static final String APPTAMT = "apptAmt";
    
    private static final String BANKOPERATORID = "bankOperatorId";

    private static final String FURINF = "furInf";
    
    private static final String EFFECDATE = "effecDate";

    private static final String STATUS = "status";
    
    private static final String SALEFROMDATE = "saleFromDate";
    
    private static final String SALETODATE = "saleToDate";
    
    

    //TransactionId
    private String transactionId;

    //TranType
    private String tranType;

    //AccountNo
    private String accountNo;
    
    //AccountName
    private String accountName;
    
    //BankName
    private String bankName;
    
    //Currency
    private String currency;
    
    //ProductName
    private String productName;
    
    //ProductCode
    private String productCode;
    
    //MinBuyAmount
    private String minBuyAmount;
    
    //MinAppendAmount
    private String minAppendAmount;
    
    //InterestBeginDate
    private String interestBeginDate;
    
    //EndDate
    private String endDate;
    
    //BuyBaseAmount
    private String buyBaseAmount;
    
    //CashRemit
    private String cashRemit;
    
    //ApptAmt
    private String apptAmt;
    
    //BankOperatorId
    private String bankOperatorId;
    
    //FurInf
    private String furInf;
    
    //EffecDate
    private String effecDate;
    
    //Status
    private String status;
    
    //SaleFromDate
    private String saleFromDate;
    
    //SaleToDate
    private String saleToDate;
    
    

    /**
     * Each successful call overwrites all twenty-one fields from the new response, so values from
     * an earlier parse do not survive.
     */
    @Override
    public void parserResult(String result)
    {
        try
        {
            // A null or empty string skips parsing entirely and leaves the fields as they were,
            // which is null on a fresh instance.
            if (!TextUtils.isEmpty(result))
            {
                // This throws JSONException for malformed text or for a top-level array such as
                // [1]. The catch below only logs the stack trace through LogUtil.
                JSONObject jsonObject = new JSONObject(result);
                // optString gives an empty string for an absent key, so after a parse no field is
                // null. A numeric value such as 100.5 is kept as the text 100.5.
                transactionId = jsonObject.optString(TRANSACTIONID);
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
                buyBaseAmount = jsonObject.optString(BUYBASEAMOUNT);
                cashRemit = jsonObject.optString(CASHREMIT);
                apptAmt = jsonObject.optString(APPTAMT);
                bankOperatorId = jsonObject.optString(BANKOPERATORID);
                furInf = jsonObject.optString(FURINF);
                effecDate = jsonObject.optString(EFFECDATE);
                // Status is stored as sent, with no check of its allowed values.
                status = jsonObject.optString(STATUS);
                saleFromDate = jsonObject.optString(SALEFROMDATE);
                saleToDate = jsonObject.optString(SALETODATE);
            }
        }
        catch (JSONException e)
        {
            // JSON解析异常
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**交易ID
     * @return the transactionId
     */
    public String getTransactionId()
    {
        // This is null before any successful parse, and empty if the response lacked
        // transactionId.
        return transactionId;
    }

    
    /**交易类型
     * @return the tranType
     */
    public String getTranType()
    {
        return tranType;
    }

    /**支付账号
     * @return the accountNo
     */
    public String getAccountNo()
    {
        return accountNo;
    }

    
    /**账户名称
     * @return the accountName
     */
    public String getAccountName()
    {
        return accountName;
    }

    /** 开户行
     * @return the bankName
     */
    public String getBankName()
    {
        return bankName;
    }

    /**币种
     * @return the currency
     */
    public String getCurrency()
    {
        return currency;
    }

    /**
     * 产品名称
     * @return the productName
     */
    public String getProductName()
    {
        return productName;
    }

    /**
     * 产品代码
     * @return the productCode
     */
    public String getProductCode()
    {
        return productCode;
    }

    /**最小投资额
     * @return the minBuyAmount
     */
    public String getMinBuyAmount()
    {
        // Like every amount here, this is kept as text. Arithmetic needs a parse first, and an
        // empty string means the response lacked the key.
        return minBuyAmount;
    }

    /** 最小追加投资额
     * @return the minAppendAmount
     */
    public String getMinAppendAmount()
    {
        return minAppendAmount;
    }

    /**
     * 起息日
     * @return the interestBeginDate
     */
    public String getInterestBeginDate()
    {
        // Dates are returned in the text format of the response; nothing here parses or validates
        // them.
        return interestBeginDate;
    }

    /**到期日
     * @return the endDate
     */
    public String getEndDate()
    {
        return endDate;
    }

    /**投资基本金额
     * @return the buyBaseAmount
     */
    public String getBuyBaseAmount()
    {
        return buyBaseAmount;
    }

    /**钞汇标识
     * @return the cashRemit
     */
    public String getCashRemit()
    {
        return cashRemit;
    }

    /**预约金额
     * @return the apptAmt
     */
    public String getApptAmt()
    {
        // The text is returned as received and is not checked against any request value in this
        // class.
        return apptAmt;
    }

    /**操作柜员
     * @return the bankOperatorId
     */
    public String getBankOperatorId()
    {
        return bankOperatorId;
    }

    /**交易附言
     * @return the furInf
     */
    public String getFurInf()
    {
        return furInf;
    }

    /**生效日期
     * @return the effecDate
     */
    public String getEffecDate()
    {
        return effecDate;
    }

    /**状态
     * @return the status
     */
    public String getStatus()
    {
        return status;
    }
    
    /**销售开始日
     * @return the saleFromDate
     */
    public String getSaleFromDate()
    {
        return saleFromDate;
    }
    
    /**
     * 销售结束日
     * @return the saleToDate
     */
    public String getSaleToDate()
    {
        // Like every getter here, it returns the stored string directly, with no formatting.
        return saleToDate;
    }
    
    


}
