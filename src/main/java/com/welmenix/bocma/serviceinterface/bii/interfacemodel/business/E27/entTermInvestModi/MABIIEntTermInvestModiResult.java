/*
 * Holds the reply to the retail wealth-product modification request. The base result model hands
 * the raw reply text to parserResult, which reads a flat JSON object into string fields. The
 * getters then expose those fields unchanged, with no number or date parsing. The reply echoes the
 * request's fields and adds transactionId, tranType, account details, currency and status. Parse
 * failures are logged and swallowed, so callers learn about them only through the field values.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entTermInvestModi;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 机构--修改零售理财产品交易
 */
public class MABIIEntTermInvestModiResult extends
        MABIIBaseResultResModel {

    /**
     * Fixed serialization version. If the type is ever stored or passed with Java serialization,
     * changing the fields without changing this value can make old and new forms mismatch.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key names are read from the reply exactly as spelled. Fields shared with the request use the
     * same key strings as MABIIEntTermInvestModiParams.
     */
    private static final String TRANSACTIONID = "transactionId";

    private static final String CONTRACTNO = "contractNo";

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

    private static final String CASHREMIT = "cashRemit";

    private static final String BUYBASEAMOUNT = "buyBaseAmount";

    private static final String TRFAMT = "trfAmt";

    private static final String FREDAY = "freDay";

    private static final String BANKOPERATORID = "bankOperatorId";

    private static final String EFFECDATE = "effecDate";

    private static final String FURINF = "furInf";

    private static final String STATUS = "status";

    private static final String SALEFROMDATE = "saleFromDate";

    private static final String SALETODATE = "saleToDate";

    /**
     * 交易序号
     */
    private String transactionId;

    /**
     * 原合约号
     */
    private String contractNo;

    /**
     * 处理类型
     */
    private String tranType;

    /**
     * 账号
     */
    private String accountNo;

    /**
     * 账号名称
     */
    private String accountName;

    /**
     * 行名
     */
    private String bankName;

    /**
     * 货币
     */
    private String currency;

    /**
     * 理财产品名称
     */
    private String productName;

    /**
     * 理财产品代码
     */
    private String productCode;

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
     * 汇钞钞标识
     */
    private String cashRemit;

    /**
     * 购买基数
     */
    private String buyBaseAmount;

    /**
     * 交易金额
     */
    private String trfAmt;

    /**
     * 资金来源
     */
    private String freDay;

    /**
     * 行内操作员号
     */
    private String bankOperatorId;

    /**
     * 生效日期
     */
    private String effecDate;

    /**
     * 资金来源说明
     */
    private String furInf;

    /**
     * 状态
     */
    private String status;

    /**
     * 销售起始日
     */
    private String saleFromDate;

    /**
     * 销售截止日
     */
    private String saleToDate;

    /**
     * Reads every field from one top-level JSON object in a single pass. A field that the reply
     * lacks ends up as an empty string. A field that is never reached keeps its earlier value,
     * which is null on a fresh instance.
     */
    @Override
    public void parserResult(String result) {
        try {
            // A null or empty reply skips parsing entirely. The fields then stay null, so getters
            // return null rather than an empty string.
            if (!TextUtils.isEmpty(result)) {
                // The constructor throws JSONException on malformed text before any field is
                // assigned. A failed parse therefore leaves every field as it was.
                JSONObject jsonObject = new JSONObject(result);
                // optString does not throw when a key is missing; it returns an empty string. A
                // reply that omits some keys still fills the rest. For example, a reply with only
                // "status" gives status its value and an empty string for each other field.
                transactionId = jsonObject.optString(TRANSACTIONID);
                contractNo = jsonObject.optString(CONTRACTNO);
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
                cashRemit = jsonObject.optString(CASHREMIT);
                buyBaseAmount = jsonObject.optString(BUYBASEAMOUNT);
                trfAmt = jsonObject.optString(TRFAMT);
                freDay = jsonObject.optString(FREDAY);
                bankOperatorId = jsonObject.optString(BANKOPERATORID);
                effecDate = jsonObject.optString(EFFECDATE);
                furInf = jsonObject.optString(FURINF);
                status = jsonObject.optString(STATUS);
                saleFromDate = jsonObject.optString(SALEFROMDATE);
                saleToDate = jsonObject.optString(SALETODATE);

            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * get
     *
     * @return the transactionId
     */
    public String getTransactionId() {
        // Like each getter here, this returns the raw string. Null means no successful parse has
        // happened, and an empty string means the reply lacked the key.
        return transactionId;
    }

    /**
     * get
     *
     * @return the contractNo
     */
    public String getContractNo() {
        return contractNo;
    }

    /**
     * get
     *
     * @return the tranType
     */
    public String getTranType() {
        return tranType;
    }

    /**
     * get
     *
     * @return the accountNo
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * get
     *
     * @return the accountName
     */
    public String getAccountName() {
        return accountName;
    }

    /**
     * get
     *
     * @return the bankName
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * get
     *
     * @return the currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * get
     *
     * @return the productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * get
     *
     * @return the productCode
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * get
     *
     * @return the minBuyAmount
     */
    public String getMinBuyAmount() {
        return minBuyAmount;
    }

    /**
     * get
     *
     * @return the minAppendAmount
     */
    public String getMinAppendAmount() {
        return minAppendAmount;
    }

    /**
     * get
     *
     * @return the interestBeginDate
     */
    public String getInterestBeginDate() {
        return interestBeginDate;
    }

    /**
     * get
     *
     * @return the endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * get
     *
     * @return the cashRemit
     */
    public String getCashRemit() {
        return cashRemit;
    }

    /**
     * get
     *
     * @return the buyBaseAmount
     */
    public String getBuyBaseAmount() {
        return buyBaseAmount;
    }

    /**
     * get
     *
     * @return the trfAmt
     */
    public String getTrfAmt() {
        // The amount comes back as the reply's text with no numeric conversion, so its formatting
        // and precision are kept as sent.
        return trfAmt;
    }

    /**
     * get
     *
     * @return the freDay
     */
    public String getFreDay() {
        return freDay;
    }

    /**
     * get
     *
     * @return the bankOperatorId
     */
    public String getBankOperatorId() {
        return bankOperatorId;
    }

    /**
     * get
     *
     * @return the effecDate
     */
    public String getEffecDate() {
        return effecDate;
    }

    /**
     * get
     *
     * @return the furInf
     */
    public String getFurInf() {
        return furInf;
    }

    /**
     * get
     *
     * @return the status
     */
    public String getStatus() {
        // Returned as the raw reply value. Any mapping of status codes to meanings happens outside
        // this class.
        return status;
    }

    /**
     * get
     *
     * @return the saleFromDate
     */
    public String getSaleFromDate() {
        return saleFromDate;
    }

    /**
     * get
     *
     * @return the saleToDate
     */
    public String getSaleToDate() {
        return saleToDate;
    }

}
