/*
 * Models the request that changes an existing retail wealth-product trade for an institution,
 * identified by the original contract number. Callers fill fields through the setters. The base
 * request model then calls getMethod, getID, isConversationId and serialJsonObject to build the
 * call, and serialJsonObject turns the fields into a flat JSON object. No field is read back or
 * checked here, so every value goes out exactly as the caller set it. The reply to this request is
 * parsed by MABIIEntTermInvestModiResult.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvestModi;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 机构--修改零售理财产品交易
 */
public class MABIIEntTermInvestModiParams extends MABIIBaseParamsReqModel {

    /**
     * 机构交易-修改零售理财产品交易
     */
    private static final String METHOD = "EntTermInvestModi";

    /**
     * getID returns this fixed value, and getMethod returns METHOD. Together they tell the base
     * model which service to call. The wealth account query request uses the same ID with a
     * different method name.
     */
    private static final String ID = "8";

    /**
     * 原合约号
     */
    private String contractNo;

    /**
     * 资产账户ID
     */
    private String wealthAccountId;

    /**
     * 理财产品代码
     */
    private String productCode;

    /**
     * 汇钞钞标识
     */
    private String cashRemit;

    /**
     * 交易金额
     */
    private String trfAmt;

    /**
     * 资金来源
     */
    private String freDay;

    /**
     * 生效日期
     */
    private String effecDate;

    /**
     * 行内操作员号
     */
    private String bankOperatorId;

    /**
     * 资金来源说明
     */
    private String furInf;

    /**
     * Java 自定义 token
     */
    private String token;

    /**
     * 理财产品名称
     */
    private String productName;

    /**
     * 起购金额
     */
    private String minBuyAmount;

    /**
     * 追加最小金额
     */
    private String minAppendAmount;

    /**
     * 起息日
     */
    private String interestBeginDate;

    /**
     * 到期日
     */
    private String endDate;

    /**
     * 购买基数
     */
    private String buyBaseAmount;

    /**
     * 销售起始日
     */
    private String saleFromDate;

    /**
     * 销售截止日
     */
    private String saleToDate;

    /**
     * Each key constant spells its field's name exactly, and serialJsonObject uses these constants
     * as the JSON keys. Renaming a constant changes the key sent on the wire, while renaming the
     * field does not.
     */
    private static final String CONTRACTNO = "contractNo";

    private static final String WEALTHACCOUNTID = "wealthAccountId";

    private static final String PRODUCTCODE = "productCode";

    private static final String CASHREMIT = "cashRemit";

    private static final String TRFAMT = "trfAmt";

    private static final String FREDAY = "freDay";

    private static final String EFFECDATE = "effecDate";

    private static final String BANKOPERATORID = "bankOperatorId";

    private static final String FURINF = "furInf";

    private static final String TOKEN = "token";

    private static final String PRODUCTNAME = "productName";

    private static final String MINBUYAMOUNT = "minBuyAmount";

    private static final String MINAPPENDAMOUNT = "minAppendAmount";

    private static final String INTERESTBEGINDATE = "interestBeginDate";

    private static final String ENDDATE = "endDate";

    private static final String BUYBASEAMOUNT = "buyBaseAmount";

    private static final String SALEFROMDATE = "saleFromDate";

    private static final String SALETODATE = "saleToDate";

    /**
     * Answers the base model's conversation-id hook from the instance flag below rather than from
     * a constant.
     */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /**
     * Set to true and never changed in this class, so every instance reports true. The wealth
     * account query request sets the same flag to false.
     */
    private boolean isConversationId = true;

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }

    /**
     * Like every setter here, this is a plain assignment with no validation. A setter that is
     * never called leaves its field null, and serialJsonObject then drops that key from the
     * request.
     */
    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setWealthAccountId(String wealthAccountId) {
        this.wealthAccountId = wealthAccountId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setCashRemit(String cashRemit) {
        this.cashRemit = cashRemit;
    }

    public void setTrfAmt(String trfAmt) {
        this.trfAmt = trfAmt;
    }

    public void setFreDay(String freDay) {
        this.freDay = freDay;
    }

    public void setEffecDate(String effecDate) {
        this.effecDate = effecDate;
    }

    public void setBankOperatorId(String bankOperatorId) {
        this.bankOperatorId = bankOperatorId;
    }

    public void setFurInf(String furInf) {
        this.furInf = furInf;
    }

    /**
     * The token travels in the same flat JSON object as the business fields, under the key
     * "token".
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setMinBuyAmount(String minBuyAmount) {
        this.minBuyAmount = minBuyAmount;
    }

    public void setMinAppendAmount(String minAppendAmount) {
        this.minAppendAmount = minAppendAmount;
    }

    public void setInterestBeginDate(String interestBeginDate) {
        this.interestBeginDate = interestBeginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setBuyBaseAmount(String buyBaseAmount) {
        this.buyBaseAmount = buyBaseAmount;
    }

    public void setSaleFromDate(String saleFromDate) {
        this.saleFromDate = saleFromDate;
    }

    public void setSaleToDate(String saleToDate) {
        this.saleToDate = saleToDate;
    }

    /**
     * Builds a new JSONObject on each call, so repeated calls share no state. putOpt skips a key
     * whose value is null. For example, setting only contractNo and trfAmt yields an object with
     * just those two keys. An empty string is not null, so it is still sent.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(CONTRACTNO, contractNo);
        jsonObject.putOpt(WEALTHACCOUNTID, wealthAccountId);
        jsonObject.putOpt(PRODUCTCODE, productCode);
        jsonObject.putOpt(CASHREMIT, cashRemit);
        jsonObject.putOpt(TRFAMT, trfAmt);
        jsonObject.putOpt(FREDAY, freDay);
        jsonObject.putOpt(EFFECDATE, effecDate);
        jsonObject.putOpt(BANKOPERATORID, bankOperatorId);
        jsonObject.putOpt(FURINF, furInf);
        jsonObject.putOpt(TOKEN, token);
        jsonObject.putOpt(PRODUCTNAME, productName);
        jsonObject.putOpt(MINBUYAMOUNT, minBuyAmount);
        jsonObject.putOpt(MINAPPENDAMOUNT, minAppendAmount);
        jsonObject.putOpt(INTERESTBEGINDATE, interestBeginDate);
        jsonObject.putOpt(ENDDATE, endDate);
        jsonObject.putOpt(BUYBASEAMOUNT, buyBaseAmount);
        jsonObject.putOpt(SALEFROMDATE, saleFromDate);
        // The insertion order here does not fix any order in the output, because JSONObject keeps
        // no key ordering contract.
        jsonObject.putOpt(SALETODATE, saleToDate);
        return jsonObject;
    }

}
