/*
 * Request model for the EntApptInvestModi call: callers fill contract, wealth account, product,
 * amount, date and operator fields through setters, and serialJsonObject then copies every
 * non-null field into a new JSON object under its key constant. The getMethod, getID and
 * isConversationId overrides give the base request model a fixed method name, the ID "8" and a
 * conversationId flag that stays true. Setters must run before serialJsonObject, because the JSON
 * is built from the field values at the moment of that call and is not kept.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvestModi;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntApptInvestModiParams extends MABIIBaseParamsReqModel {

    /**
     * 合同编号
     */
    private static final String CONTRACTNO = "contractNo";
    /**
     * 私银账号ID
     */
    private static final String WEALTHACCOUNTID = "wealthAccountId";
    /**
     * 产品代码
     */
    private static final String PRODUCTCODE = "productCode";
    /**
     * 预约金额
     */
    private static final String APPTAMT = "apptAmt";
    /**
     * 生效日期
     */
    private static final String EFFECDATE = "effecDate";
    /**
     * 柜员号
     */
    private static final String BANKOPERATORID = "bankOperatorId";
    /**
     * 备注
     */
    private static final String FURINF = "furInf";
    /**
     * 产品名称
     */
    private static final String PRODUCTNAME = "productName";
    /**
     * 起购金额
     */
    private static final String MINBUYAMOUNT = "minBuyAmount";
    /**
     * 追加金额
     */
    private static final String MINAPPENDAMOUNT = "minAppendAmount";
    /**
     * 起息日
     */
    private static final String INTERESTBEGINDATE = "interestBeginDate";
    /**
     * 到期日
     */
    private static final String ENDDATE = "endDate";
    /**
     * 认购份额
     */
    private static final String BUYBASEAMOUNT = "buyBaseAmount";
    /**
     * 现钞/现汇标志
     */
    private static final String CASHREMIT = "cashRemit";
    /**
     * 预约起始日
     */
    private static final String SALEFROMDATE = "saleFromDate";
    /**
     * 预约截止日
     */
    private static final String SALETODATE = "saleToDate";

    /**
     * 接口方法名
     */
    private static final String METHOD = "EntApptInvestModi";
    /**
     * 接口ID
     */
    private static final String ID = "8";

    /**
     * token
     */
    private static final String TOKEN = "token";


    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 私银账号ID
     */
    private String wealthAccountId;
    /**
     * 产品代码
     */
    private String productCode;
    /**
     * 预约金额
     */
    private String apptAmt;
    /**
     * 生效日期
     */
    private String effecDate;
    /**
     * 柜员号
     */
    private String bankOperatorId;
    /**
     * 备注
     */
    private String furInf;
    /**
     * token
     */
    private String token;

    /**
     * These product and sale-window fields have no Javadoc but are sent exactly like the commented
     * ones, each under the key constant of the same name.
     */
    private String productName;
    private String minBuyAmount;
    private String minAppendAmount;
    private String interestBeginDate;
    private String endDate;
    private String buyBaseAmount;
    private String cashRemit;
    private String saleFromDate;
    private String saleToDate;

    /**
     * 目前该接口数据通道需要传conversationId
     */
    private boolean isConversationId = true;

    /**
     * Builds a new JSONObject on every call, so a setter called later shows up in the next result.
     * putOpt skips a pair whose value is null, so unset fields are left out of the payload, while
     * an empty string is non-null and is still sent; for example, with only contractNo "C1" and
     * token "T" set, the result is {"contractNo":"C1","token":"T"}.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(CONTRACTNO, contractNo);
        jsonObject.putOpt(WEALTHACCOUNTID, wealthAccountId);
        jsonObject.putOpt(PRODUCTCODE, productCode);
        jsonObject.putOpt(APPTAMT, apptAmt);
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
        jsonObject.putOpt(CASHREMIT, cashRemit);
        jsonObject.putOpt(SALEFROMDATE, saleFromDate);
        jsonObject.putOpt(SALETODATE, saleToDate);
        return jsonObject;
    }

    /**
     * Reads the private flag, which nothing in this class changes, so this request always asks for
     * a conversationId.
     */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    /**
     * Returns "8", the same ID the EntEndApptInvest request returns; of the three overrides, only
     * getMethod gives a different value for the two calls.
     */
    @Override
    public String getID() {
        return ID;
    }

    /**
     * Setters are plain stores with no checks or trimming; passing null removes the key from the
     * next serialJsonObject output, and repeated calls keep only the last value.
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

    /**
     * The amount stays a string, so its number format and decimal places are sent exactly as the
     * caller wrote them.
     */
    public void setApptAmt(String apptAmt) {
        this.apptAmt = apptAmt;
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

    public void setCashRemit(String cashRemit) {
        this.cashRemit = cashRemit;
    }

    public void setSaleFromDate(String saleFromDate) {
        this.saleFromDate = saleFromDate;
    }

    /**
     * Like saleFromDate, this is stored as raw text, and no order between the two dates is
     * enforced here.
     */
    public void setSaleToDate(String saleToDate) {
        this.saleToDate = saleToDate;
    }
}
