/*
 * Builds the request body for the EntFinTransUndoResult call. A caller fills any of fourteen
 * optional string fields through setters. The overrides of the base request model supply the
 * method name, the ID and a conversation-id flag. serialJsonObject then copies every non-null
 * field under the JSON key held in its paired constant. Setters can run in any order and more than
 * once, and only the values present at serialization time are sent.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinTransUndoResult;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 申购撤销结果查询请求参数模型
 */
public class MABIIEntFinTransUndoResultParams extends MABIIBaseParamsReqModel {

    private static final String ID = "8";
    private static final String METHOD = "EntFinTransUndoResult";
    private static final String WEALTHACCOUNTID ="wealthAccountId";
    private String wealthAccountId; //理财账号
    private static final String TRSSEQ ="trsSeq";
    private String trsSeq; //交易流水号
    private static final String XPADRETURNDATE ="xpadReturnDate";
    private String xpadReturnDate;
    private static final String PRODUCTID ="productId";
    private String productId; //产品编号
    private static final String PRODUCTNAME ="productName";
    private String productName; //产品名称
    private static final String XPADTRANTYPE ="xpadTranType";
    private String xpadTranType; //交易类型
    private static final String CASHREMIT ="cashRemit";
    private String cashRemit; //钞汇标志
    private static final String TRADEDPRICE ="tradedPrice";
    private String tradedPrice; //成交价格
    private static final String TRADEDSHARES ="tradedShares";
    private String tradedShares; //成交份额
    private static final String TRADEDAMOUNT ="tradedAmount";
    private String tradedAmount; //成交金额
    private static final String XPADATTRIBUTE ="xpadAttribute";
    private String xpadAttribute; //客户属性
    private static final String XPADCHANNEL ="xpadChannel";
    private String xpadChannel; //渠道属性
    /**
     * The JSON key is spelled tradedflg with a lower-case f, exactly as written here, so the
     * receiver sees that spelling.
     */
    private static final String TRADEDFLG ="tradedflg";
    private String tradedflg; //成交标识
    private static final String TOKEN = "token";
    private String token; //防重令牌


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
     * Each setter stores its value unchecked. A null leaves that field out of the request body,
     * while an empty string is still sent as an empty value.
     */
    public void setWealthAccountId(String wealthAccountId) {
        this.wealthAccountId = wealthAccountId;
    }public void setTrsSeq(String trsSeq) {
        this.trsSeq = trsSeq;
    }public void setXpadReturnDate(String xpadReturnDate) {
        this.xpadReturnDate = xpadReturnDate;
    }public void setProductId(String productId) {
        this.productId = productId;
    }public void setProductName(String productName) {
        this.productName = productName;
    }public void setXpadTranType(String xpadTranType) {
        this.xpadTranType = xpadTranType;
    }public void setCashRemit(String cashRemit) {
        this.cashRemit = cashRemit;
    }public void setTradedPrice(String tradedPrice) {
        this.tradedPrice = tradedPrice;
    }public void setTradedShares(String tradedShares) {
        this.tradedShares = tradedShares;
    }public void setTradedAmount(String tradedAmount) {
        this.tradedAmount = tradedAmount;
    }public void setXpadAttribute(String xpadAttribute) {
        this.xpadAttribute = xpadAttribute;
    }public void setXpadChannel(String xpadChannel) {
        this.xpadChannel = xpadChannel;
    }public void setTradedflg(String tradedflg) {
        this.tradedflg = tradedflg;
    }public void setToken(String token) {
        this.token = token;
    }

    /**
     * Builds a new JSONObject on each call, so repeated calls reflect the current field values.
     * putOpt adds an entry only when the value is non-null. For example, with only wealthAccountId
     * "A1" and token "T" set, the result is {"wealthAccountId":"A1","token":"T"}.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject obj = new JSONObject();
        // JSONObject is an unordered map, so the order of these calls does not shape the output.
        // Unset fields are omitted rather than written as JSON null.
        obj.putOpt(WEALTHACCOUNTID, wealthAccountId);obj.putOpt(TRSSEQ, trsSeq);obj.putOpt(XPADRETURNDATE, xpadReturnDate);obj.putOpt(PRODUCTID, productId);obj.putOpt(PRODUCTNAME, productName);obj.putOpt(XPADTRANTYPE, xpadTranType);obj.putOpt(CASHREMIT, cashRemit);obj.putOpt(TRADEDPRICE, tradedPrice);obj.putOpt(TRADEDSHARES, tradedShares);obj.putOpt(TRADEDAMOUNT, tradedAmount);obj.putOpt(XPADATTRIBUTE, xpadAttribute);obj.putOpt(XPADCHANNEL, xpadChannel);obj.putOpt(TRADEDFLG, tradedflg);obj.putOpt(TOKEN, token);
        return obj;
    }
}
