/*
 * Maps one element of the wealthInvestProtList array to 35 string fields covering the contract,
 * the product, the account and the sale terms. MABIIEntInvestProtListResult creates one instance
 * per array element and calls parserJSONObject on it, and after that the getters return the stored
 * text. No value is converted or validated, so amounts, rates and dates reach callers as text, and
 * a JSON number such as 1000 arrives as "1000".
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 
 *  
 * <br/>功能: 投资者保护基金查询接口 wealthInvestProtList集合
 * <br/>类名: MABIIWealthInvestProtListResult
 */
public class MABIIWealthInvestProtListResult implements ParserJSONObject {

    private static final long serialVersionUID = 1L;

    /**
     * Each constant is the exact JSON key read into the field of the same name. If the server
     * renames a key, the constant must be changed here, because a missing key yields an empty
     * string rather than an error.
     */
    private static final String CONTRACTNO = "contractNo";

    private static final String PRODUCTCODE = "productCode";

    private static final String PRODUCTNAME = "productName";

    private static final String PRODUCTCURRENCYCODE = "productCurrencyCode";

    private static final String INVESTTYPE = "investType";

    private static final String APPTAMT = "apptAmt";

    private static final String TRFAMT = "trfAmt";

    /**
     * The key is spelled contactStatus, and the field and getter use the same spelling, so callers
     * read it through getContactStatus.
     */
    private static final String CONTACTSTATUS = "contactStatus";

    private static final String ACCOUNTNO = "accountNo";

    private static final String ACCOUNTNAME = "accountName";

    private static final String BANKNAME = "bankName";

    private static final String CURRENCY = "currency";

    private static final String MINBUYAMOUNT = "minBuyAmount";

    private static final String MINAPPENDAMOUNT = "minAppendAmount";

    private static final String INTERESTBEGINDATE = "interestBeginDate";

    private static final String ENDDATE = "endDate";

    private static final String BUYBASEAMOUNT = "buyBaseAmount";

    private static final String CASHREMIT = "cashRemit";

    private static final String FREDAY = "freDay";

    private static final String BANKOPERATORID = "bankOperatorId";

    private static final String FURINF = "furInf";

    private static final String EFFECDATE = "effecDate";

    private static final String PERIODCONTINUETYPE = "periodContinueType";

    private static final String PURCHASECHARGESTYLE = "purchaseChargeStyle";

    private static final String SALEFROMDATE = "saleFromDate";

    private static final String SALETODATE = "saleToDate";

    private static final String FITPEOPLE = "fitPeople";

    private static final String BRANDNAME = "brandName";

    private static final String EXPECTEDYIELDPERYEAR = "expectedYieldPerYear";

    private static final String BUYPRICE = "buyPrice";

    private static final String PERIOD = "period";

    private static final String TERMTYPE = "termType";

    private static final String SALESTATUS = "saleStatus";

    /**
     * The key ends in lower-case "lvl"; keys are matched case-sensitively, so this spelling must
     * agree with the response exactly.
     */
    private static final String PRODUCTRISKLVL = "productRisklvl";

    private static final String PERIODICALFLAG = "periodicalFlag";

    /**
     * Every field stays null until parserJSONObject runs; after that each one holds a string,
     * which is "" when its key was absent.
     */
    private String contractNo;// 合同号

    private String productCode;// 产品代码

    private String productName;// 产品名称

    private String productCurrencyCode;// 产品币种

    private String investType;// 申购方式

    /**
     * Amounts are kept as text with no parsing, so any arithmetic or comparison needs the caller
     * to convert them first, and an absent amount arrives as "" rather than zero.
     */
    private String apptAmt;// 委托金额

    private String trfAmt;// 成交金额

    private String contactStatus;// 状态

    /**
     * Account number, account name, bank and currency are read from each entry, so each entry in
     * one response carries its own copy of these values.
     */
    private String accountNo;// 账户

    private String accountName;// 账户名称

    private String bankName;// 开户行

    private String currency;// 币种

    private String minBuyAmount;// 最小申购金额

    private String minAppendAmount;// 最小追加认购金额

    /**
     * Dates are kept as the server's strings with no parsing, so their format is whatever the
     * response carries.
     */
    private String interestBeginDate;// 起息日

    private String endDate;// 结息日

    private String buyBaseAmount;// 递增金额

    private String cashRemit;// 钞汇属性

    private String freDay;// 计息天数

    private String bankOperatorId;// 发行行操作者号

    private String furInf;// 预计产品信息披露日

    private String effecDate;// 赎回资金到帐日

    /**
     * Flag and type values like this one are kept as raw strings, and no mapping from codes to
     * meanings is done here.
     */
    private String periodContinueType;// 是否允许循环购买

    private String purchaseChargeStyle;// 申购收费方式

    private String saleFromDate;// 销售起始日

    private String saleToDate;// 销售截止日

    private String fitPeople;// 适合人群

    private String brandName;// 品牌名称

    /**
     * Kept as sent; the response, not this code, decides whether the rate carries a percent sign
     * or is a fraction.
     */
    private String expectedYieldPerYear;// 年化预期收益率

    private String buyPrice;// 认购（购买）价格

    private String period;// 理财期限(产品存续期)

    private String termType;// 期限类型

    private String saleStatus;// 销售状态

    private String productRisklvl;// 产品风险等级

    private String periodicalFlag;// 定期开放标志

    /**
     * Reads every key with optString, which does not throw, so one call fills all 35 fields even
     * when some keys are missing; a missing key leaves "" and a number such as 1000 becomes
     * "1000".
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {

        // The reads do not depend on each other, so their order carries no meaning and a new key
        // can be added anywhere in the list.
        contractNo = jsonObject.optString(CONTRACTNO);
        productCode = jsonObject.optString(PRODUCTCODE);
        productName = jsonObject.optString(PRODUCTNAME);
        productCurrencyCode = jsonObject.optString(PRODUCTCURRENCYCODE);
        investType = jsonObject.optString(INVESTTYPE);
        apptAmt = jsonObject.optString(APPTAMT);
        trfAmt = jsonObject.optString(TRFAMT);
        contactStatus = jsonObject.optString(CONTACTSTATUS);
        accountNo = jsonObject.optString(ACCOUNTNO);
        accountName = jsonObject.optString(ACCOUNTNAME);
        bankName = jsonObject.optString(BANKNAME);
        currency = jsonObject.optString(CURRENCY);
        minBuyAmount = jsonObject.optString(MINBUYAMOUNT);
        minAppendAmount = jsonObject.optString(MINAPPENDAMOUNT);
        interestBeginDate = jsonObject.optString(INTERESTBEGINDATE);
        endDate = jsonObject.optString(ENDDATE);
        buyBaseAmount = jsonObject.optString(BUYBASEAMOUNT);
        cashRemit = jsonObject.optString(CASHREMIT);
        freDay = jsonObject.optString(FREDAY);
        bankOperatorId = jsonObject.optString(BANKOPERATORID);
        furInf = jsonObject.optString(FURINF);
        effecDate = jsonObject.optString(EFFECDATE);
        periodContinueType = jsonObject.optString(PERIODCONTINUETYPE);
        purchaseChargeStyle = jsonObject.optString(PURCHASECHARGESTYLE);
        saleFromDate = jsonObject.optString(SALEFROMDATE);
        saleToDate = jsonObject.optString(SALETODATE);
        fitPeople = jsonObject.optString(FITPEOPLE);
        brandName = jsonObject.optString(BRANDNAME);
        expectedYieldPerYear = jsonObject.optString(EXPECTEDYIELDPERYEAR);
        buyPrice = jsonObject.optString(BUYPRICE);
        period = jsonObject.optString(PERIOD);
        termType = jsonObject.optString(TERMTYPE);
        saleStatus = jsonObject.optString(SALESTATUS);
        productRisklvl = jsonObject.optString(PRODUCTRISKLVL);
        // Each line assigns its field unconditionally, so calling parserJSONObject again on the
        // same instance overwrites every field.
        periodicalFlag = jsonObject.optString(PERIODICALFLAG);
    }

    /**
     * No setters pair with these getters, so an instance only changes through parserJSONObject.
     */
    public String getContractNo() {

        return contractNo;
    }

    public String getProductCode() {

        return productCode;
    }

    public String getProductName() {

        return productName;
    }

    public String getProductCurrencyCode() {

        return productCurrencyCode;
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

    public String getContactStatus() {

        return contactStatus;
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

    public String getBuyBaseAmount() {

        return buyBaseAmount;
    }

    public String getCashRemit() {

        return cashRemit;
    }

    public String getFreDay() {

        return freDay;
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

    public String getPeriodContinueType() {

        return periodContinueType;
    }

    public String getPurchaseChargeStyle() {

        return purchaseChargeStyle;
    }

    public String getSaleFromDate() {

        return saleFromDate;
    }

    public String getSaleToDate() {

        return saleToDate;
    }

    public String getFitPeople() {

        return fitPeople;
    }

    public String getBrandName() {

        return brandName;
    }

    public String getExpectedYieldPerYear() {

        return expectedYieldPerYear;
    }

    public String getBuyPrice() {

        return buyPrice;
    }

    public String getPeriod() {

        return period;
    }

    public String getTermType() {

        return termType;
    }

    public String getSaleStatus() {

        return saleStatus;
    }

    public String getProductRisklvl() {

        return productRisklvl;
    }

    public String getPeriodicalFlag() {

        return periodicalFlag;
    }

}
