/*
 * Builds the request for the enterprise end-term wealth product transaction. A caller fills the
 * string fields through the setters, then serialJsonObject turns them into a JSON object. The
 * fields are plain state with no checks, so each value is sent exactly as set, and a field left
 * unset is dropped from the JSON rather than sent as null. serialJsonObject, getMethod, getID and
 * isConversationId are overrides of the base request model. Nothing stops serialJsonObject from
 * running before any setter; it then returns an empty object.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entEndTermInvest;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 企业类终了理财产品交易
 * <p>
 * <p> 描述：MA=>BII,请求参数
 */
public class MABIIEntEndTermInvestParams extends MABIIBaseParamsReqModel {

    /**
     * Method name and ID are constants returned by getMethod and getID, so every instance of this
     * request reports the same pair. The ID is the same value the balance query request uses.
     */
    private static final String METHOD = "EntEndTermInvest";
    private static final String ID = "8";

    /**
     * Each constant below is the JSON key for the field of the same name, so changing a value here
     * changes the key the request carries.
     */
    private static final String WEALTHACCOUNTID = "wealthAccountId";
    private static final String CONTRACTNO = "contractNo";
    private static final String TOKEN = "token";
    private static final String PRODUCTNAME = "productName";
    private static final String PRODUCTCODE = "productCode";
    private static final String MINBUYAMOUNT = "minBuyAmount";
    private static final String MINAPPENDAMOUNT = "minAppendAmount";
    private static final String INTERESTBEGINDATE = "interestBeginDate";
    private static final String ENDDATE = "endDate";
    private static final String CASHREMIT = "cashRemit";
    private static final String BUYBASEAMOUNT = "buyBaseAmount";
    private static final String TRFAMT = "trfAmt";
    private static final String FREDAY = "freDay";
    private static final String EFFECDATE = "effecDate";
    private static final String BANKOPERATORID = "bankOperatorId";
    private static final String FURINF = "furInf";
    private static final String SALEFROMDATE = "saleFromDate";
    private static final String SALETODATE = "saleToDate";

    /**
     * All request fields are strings, including amounts and dates, so no number formatting or date
     * parsing happens here. They are copied into the JSON unchanged and must already be in their
     * final form.
     */
    private String wealthAccountId; //账号
    private String contractNo; //委托号
    private String token; //otp令牌串
    private String productName; //产品名称
    private String productCode; //产品代码
    private String minBuyAmount; //最小购买金额
    private String minAppendAmount; //最小追加金额
    private String interestBeginDate; //起息日期
    private String endDate; //到期日期
    private String cashRemit; //钞汇标识
    private String buyBaseAmount; //购买基本单位
    private String trfAmt; //收费转账金额
    private String freDay; //投资周期
    private String effecDate; //实际投资起始日期
    private String bankOperatorId; //操作员
    private String furInf; //复核标识
    private String saleFromDate; //销售日期起始日期
    private String saleToDate; //销售日期截止日期

    /**
     * Fixed at true with no setter, so isConversationId always reports true for this request,
     * unlike the balance query request, which reports false.
     */
    private boolean isConversationId = true;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // putOpt skips a pair whose value is null, so an unset field produces no key at all. For
        // example, setting only contractNo to "C1" gives {"contractNo":"C1"}.
        JSONObject object = new JSONObject();
        object.putOpt(WEALTHACCOUNTID, wealthAccountId);
        object.putOpt(CONTRACTNO, contractNo);
        object.putOpt(TOKEN, token);
        object.putOpt(PRODUCTNAME, productName);
        object.putOpt(PRODUCTCODE, productCode);
        object.putOpt(MINBUYAMOUNT, minBuyAmount);
        object.putOpt(MINAPPENDAMOUNT, minAppendAmount);
        object.putOpt(INTERESTBEGINDATE, interestBeginDate);
        object.putOpt(ENDDATE, endDate);
        object.putOpt(CASHREMIT, cashRemit);
        object.putOpt(BUYBASEAMOUNT, buyBaseAmount);
        object.putOpt(TRFAMT, trfAmt);
        object.putOpt(FREDAY, freDay);
        object.putOpt(EFFECDATE, effecDate);
        object.putOpt(BANKOPERATORID, bankOperatorId);
        object.putOpt(FURINF, furInf);
        object.putOpt(SALEFROMDATE, saleFromDate);
        object.putOpt(SALETODATE, saleToDate);
        return object;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getID() {
        return ID;
    }


    /**
     * Setters store the argument as given, without trimming or validation. Because each
     * serialJsonObject call builds a new object, passing null here leaves that key out of the next
     * serialized request.
     */
    public void setWealthAccountId(String wealthAccountId) {
        this.wealthAccountId = wealthAccountId;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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

    public void setCashRemit(String cashRemit) {
        this.cashRemit = cashRemit;
    }

    public void setBuyBaseAmount(String buyBaseAmount) {
        this.buyBaseAmount = buyBaseAmount;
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

    public void setSaleFromDate(String saleFromDate) {
        this.saleFromDate = saleFromDate;
    }

    public void setSaleToDate(String saleToDate) {
        this.saleToDate = saleToDate;
    }
}
