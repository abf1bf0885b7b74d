/*
 * Builds the request body for the EntFinWealthProductBuy call from ten optional string fields set
 * through setters. The overrides give the base request model the method name, the ID and a
 * conversation-id flag. serialJsonObject writes each non-null field under its constant key. Fields
 * left unset are simply absent from the body, so the caller must set every value the call needs
 * before serialization.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthProductBuy;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 申购交易请求参数模型
 */
public class MABIIEntFinWealthProductBuyParams extends MABIIBaseParamsReqModel {

    private static final String ID = "8";
    private static final String METHOD = "EntFinWealthProductBuy";
    private static final String WEALTHACCOUNTID ="wealthAccountId";
    private String wealthAccountId; //理财账号
    private static final String PRODUCTCODE ="productCode";
    private String productCode; //产品代码
    private static final String CASHREMIT ="cashRemit";
    private String cashRemit; //钞汇标志
    private static final String TRFAMT ="trfAmt";
    private String trfAmt; //交易金额
    private static final String BANKOPERATORID ="bankOperatorId";
    private String bankOperatorId; //柜员代号
    private static final String FURINF ="furInf";
    private String furInf; //交易附言
    private static final String AUTOCONTINUEBUYFLAG ="autoContinueBuyFlag";
    private String autoContinueBuyFlag; //自动续期
    private static final String BUYCOUNT ="buyCount";
    private String buyCount; //开户日数 可空
    private static final String TOKEN = "token";
    private String token; //防重令牌
    private static final String BUYRISKFLAG = "buyRiskFlag";
    private String buyRiskFlag; //购买风险标识


    /**
     * No setter exists for this field, so it stays true and isConversationId() returns true for
     * every instance.
     */
    private boolean isConversationId = true;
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
     * Values are stored as given, with no checks. Amounts such as trfAmt stay strings and are sent
     * in whatever format the caller supplies.
     */
    public void setWealthAccountId(String wealthAccountId) {
        this.wealthAccountId = wealthAccountId;
    }public void setProductCode(String productCode) {
        this.productCode = productCode;
    }public void setCashRemit(String cashRemit) {
        this.cashRemit = cashRemit;
    }public void setTrfAmt(String trfAmt) {
        this.trfAmt = trfAmt;
    }public void setBankOperatorId(String bankOperatorId) {
        this.bankOperatorId = bankOperatorId;
    }public void setFurInf(String furInf) {
        this.furInf = furInf;
    }public void setAutoContinueBuyFlag(String autoContinueBuyFlag) {
        this.autoContinueBuyFlag = autoContinueBuyFlag;
    }public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }public void setToken(String token) {
        this.token = token;
    }public void setBuyRiskFlag(String buyRiskFlag) {
        this.buyRiskFlag = buyRiskFlag;
    }

    /**
     * Returns a new JSONObject on each call, and putOpt skips null values. For example, with
     * wealthAccountId "A1", productCode "P1" and trfAmt "100" set, only those three keys appear
     * and buyCount is left out.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject obj = new JSONObject();
        obj.putOpt(WEALTHACCOUNTID, wealthAccountId);obj.putOpt(PRODUCTCODE, productCode);obj.putOpt(CASHREMIT, cashRemit);obj.putOpt(TRFAMT, trfAmt);obj.putOpt(BANKOPERATORID, bankOperatorId);obj.putOpt(FURINF, furInf);obj.putOpt(AUTOCONTINUEBUYFLAG, autoContinueBuyFlag);obj.putOpt(BUYCOUNT, buyCount);obj.putOpt(TOKEN, token);obj.putOpt(BUYRISKFLAG, buyRiskFlag);
        return obj;
    }
}
