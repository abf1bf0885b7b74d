package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvest;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业客户预约投资接口参数
 * 
 */
public class MABIIEntApptInvestParams extends MABIIBaseParamsReqModel
{

    /**
     * method名
     */
    private static final String METHOD = "EntApptInvest";

    /**
     * method请求码
     */
    private static final String ID = "8";

    /**
     * 理财账户ID WealthAccountId 是 String
     */
    private static final String WEALTHACCOUNTID = "wealthAccountId";

    /**
     * 产品代码 ProductCode 是 String
     */
    private static final String PRODUCTCODE = "productCode";

    /**
     * 钞汇标识 CashRemit 是 String
     */
    private static final String CASHREMIT = "cashRemit";

    /**
     * 预约金额 AppointmentAmount 是 String
     */
    private static final String APPTAMT = "apptAmt";

    /**
     * 生效日期 EffecDate String
     */
    private static final String EFFECDATE = "effecDate";

    /**
     * 操作柜员 BankOperatorId 是 String
     */
    private static final String BANKOPERATORID = "bankOperatorId";

    /**
     * 交易附言 FurInf 是 String
     */
    private static final String FURINF = "furInf";

    /**
     * 交易ID Token 是 String
     */
    private static final String TOKEN = "token";
    
    
    /**
     * 产品名称 ProductName 是 String
     */
    private static final String PRODUCTNAME = "productName";
    
    
    /**
     * 首次投资的最低金额 MinBuyAmount 否 String
     */
    private static final String MINBUYAMOUNT = "minBuyAmount";
    
    
    /**
     * 追加投资的最小金额 MinAppendAmount 否 String
     */
    private static final String MINAPPENDAMOUNT = "minAppendAmount";
    
    
    /**
     * 起息日 InterestBeginDate 否 String
     */
    private static final String INTERESTBEGINDATE = "interestBeginDate";
    
    
    /**
     * 结束日 EndDate 否 String
     */
    private static final String ENDDATE = "endDate";
    
    
    /**
     * 投资基本金额 BuyBaseAmount 否 String
     */
    private static final String BUYBASEAMOUNT = "buyBaseAmount";
    
    
    /**
     * 销售开始日 SaleFromDate 否 String
     */
    private static final String SALEFROMDATE = "saleFromDate";
    
    
    /**
     * 销售结束日 SaleToDate String
     */
    private static final String SALETODATE = "saleToDate";
    
    //////////////////////////////////////////////////////////////////

    /**
     * 会话ID是否必须，必须为true
     */
    private boolean isConversationId = true;

    /**
     * 理财账户ID WealthAccountId 是 String
     */
    private String wealthAccountId;

    /**
     * 产品代码 ProductCode 是 String
     */
    private String productCode;

    /**
     * 钞汇标识 CashRemit 是 String
     */
    private String cashRemit;

    /**
     * 预约金额 AppointmentAmount 是 String
     */
    private String apptAmt;

    /**
     * 生效日期 EffecDate String
     */
    private String effecDate;

    /**
     * 操作柜员 BankOperatorId 是 String
     */
    private String bankOperatorId;

    /**
     * 交易附言 FurInf 是 String
     */
    private String furInf;

    /**
     * 交易ID Token 是 String
     */
    private String token;
    
    
    
    /**
     * Product details: the name, the minimum first and additional amounts, the interest start, end
     * date, base amount and sale window. MABIIEntApptInvestResult reads back the same eight key
     * strings.
     */
    private String productName;
    
    private String minBuyAmount;
    
    private String minAppendAmount;
    
    private String interestBeginDate;
    
    private String endDate;
    
    private String buyBaseAmount;
    
    private String saleFromDate;
    
    private String saleToDate;
    
  

    /**
     * Builds the request body from every field. The constant comments mark some fields as
     * required, but nothing here checks that: putOpt drops any null field, so a missing required
     * value is simply absent from the JSON.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception
    {

        JSONObject jsonObject = new JSONObject();

        // Example: with only wealthAccountId "W1" and apptAmt "100.00" set, the body is
        // {"wealthAccountId":"W1","apptAmt":"100.00"} and the other fourteen keys are omitted. An
        // empty string, unlike null, is still sent. Amounts and dates go through unchanged, with
        // no format check.
        jsonObject.putOpt(MABIIEntApptInvestParams.WEALTHACCOUNTID, wealthAccountId);
        jsonObject.putOpt(MABIIEntApptInvestParams.PRODUCTCODE, productCode);
        jsonObject.putOpt(MABIIEntApptInvestParams.CASHREMIT, cashRemit);
        jsonObject.putOpt(MABIIEntApptInvestParams.APPTAMT, apptAmt);
        jsonObject.putOpt(MABIIEntApptInvestParams.EFFECDATE, effecDate);
        jsonObject.putOpt(MABIIEntApptInvestParams.BANKOPERATORID, bankOperatorId);
        jsonObject.putOpt(MABIIEntApptInvestParams.FURINF, furInf);
        jsonObject.putOpt(MABIIEntApptInvestParams.TOKEN, token);
        
        jsonObject.putOpt(MABIIEntApptInvestParams.PRODUCTNAME, productName);
        jsonObject.putOpt(MABIIEntApptInvestParams.MINBUYAMOUNT, minBuyAmount);
        jsonObject.putOpt(MABIIEntApptInvestParams.MINAPPENDAMOUNT, minAppendAmount);
        jsonObject.putOpt(MABIIEntApptInvestParams.INTERESTBEGINDATE, interestBeginDate);
        jsonObject.putOpt(MABIIEntApptInvestParams.ENDDATE, endDate);
        jsonObject.putOpt(MABIIEntApptInvestParams.BUYBASEAMOUNT, buyBaseAmount);
        jsonObject.putOpt(MABIIEntApptInvestParams.SALEFROMDATE, saleFromDate);
        jsonObject.putOpt(MABIIEntApptInvestParams.SALETODATE, saleToDate);

        return jsonObject;
    }

    /**
     * Set true at construction and never changed by any setter, so every EntApptInvest request
     * reports true.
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

    /**
     * Same ID value as MABIIEntSettleTransCodeQueryListParams; only METHOD differs between the
     * two.
     */
    @Override
    public String getID()
    {
        return ID;
    }

    /**
     * 设置理财账户ID
     * 
     * @param wealthAccountId the wealthAccountId to set
     */
    public void setWealthAccountId(String wealthAccountId)
    {
        this.wealthAccountId = wealthAccountId;
    }

    /**
     * 设置产品代码
     * 
     * @param productCode the productCode to set
     */
    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    /**
     * 设置钞汇标识
     * 
     * @param cashRemit the cashRemit to set
     */
    public void setCashRemit(String cashRemit)
    {
        this.cashRemit = cashRemit;
    }

    /**
     * 设置预约金额
     * 
     * @param apptAmt the apptAmt to set
     */
    public void setApptAmt(String apptAmt)
    {
        this.apptAmt = apptAmt;
    }

    /**
     * 设置生效日期
     * 
     * @param effecDate the effecDate to set
     */
    public void setEffecDate(String effecDate)
    {
        this.effecDate = effecDate;
    }

    /**
     * 设置操作柜员
     * 
     * @param bankOperatorId the bankOperatorId to set
     */
    public void setBankOperatorId(String bankOperatorId)
    {
        this.bankOperatorId = bankOperatorId;
    }

    /**
     * 设置交易附言
     * 
     * @param furInf the furInf to set
     */
    public void setFurInf(String furInf)
    {
        this.furInf = furInf;
    }

    /**
     * 设置交易id
     * 
     * @param token the token to set
     */
    public void setToken(String token)
    {
        this.token = token;
    }

    /**
     * No setter validates or trims its input. Values are sent exactly as passed, and passing null
     * removes the key from the request.
     */
    public void setProductName(String productName)
    {
        this.productName = productName;
    }
    
    public void setMinBuyAmount(String minBuyAmount)
    {
        this.minBuyAmount = minBuyAmount;
    }
    
    public void setMinAppendAmount(String minAppendAmount)
    {
        this.minAppendAmount = minAppendAmount;
    }
    
    public void setInterestBeginDate(String interestBeginDate)
    {
        this.interestBeginDate = interestBeginDate;
    }
    
    public void setEndDate(String endDate)
    {
        this.endDate = endDate;
    }
    
    public void setBuyBaseAmount(String buyBaseAmount)
    {
        this.buyBaseAmount = buyBaseAmount;
    }
    
    public void setSaleFromDate(String saleFromDate)
    {
        this.saleFromDate = saleFromDate;
    }
    
    public void setSaleToDate(String saleToDate)
    {
        this.saleToDate = saleToDate;
    }
    

}
