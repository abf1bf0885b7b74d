/*
 * Parses the response to submitting a structured-deposit transaction for authorisation.
 * parserResult reads one flat JSON object and copies thirty-one keys into String fields, which the
 * getters then return unchanged. Nothing is nested, converted or validated, so amounts, dates and
 * status codes reach callers as text, and a missing key becomes an empty string. A null or empty
 * response, or text that is not a JSON object, leaves the fields unchanged, which means null on a
 * new instance.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结构性存产品交易提交 对应的 Result
 * 类名称：MABIIEntFinAuthSubmitResult
 */
public class MABIIEntFinAuthSubmitResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    /**
     * 交易流水号
     */
    private static final String TRANSACTIONID = "transactionId";
    /**
     * 交易结果
     */
    private static final String STATUS = "status";
    /**
     * 错误信息
     */
    private static final String ERRMESSAGE = "errMessage";
    /**
     * 时间戳
     */
    private static final String TIMESTAMP = "timeStamp";
    /**
     * 纳秒
     */
    private static final String NANOS = "nanos";
    /**
     * 是否签约
     */
    private static final String NEEDSIGN = "needSign";
    /**
     * 交易状态
     */
    private static final String DEALSTATUS = "dealStatus";
    /**
     * 返回plain
     */
    private static final String _PLAINDATA = "_plainData";
    /**
     * 返回certDN
     */
    private static final String _CERTDN = "_certDN";
    /**
     * 首次购买金额
     */
    private static final String MINBUYAMOUNT = "minBuyAmount";
    /**
     * 单次追加最低金额
     */
    private static final String MINAPPENDAMOUNT = "minAppendAmount";
    /**
     * 产品名称
     */
    private static final String PRODUCTNAME = "productName";
    /**
     * 产品代码
     */
    private static final String PRODUCTCODE = "productCode";
    /**
     * 币种
     */
    private static final String CURRENCY = "currency";
    /**
     * 起息日
     */
    private static final String INTERESTBEGINDATE = "interestBeginDate";
    /**
     * 到期日
     */
    private static final String ENDDATE = "endDate";
    /**
     * 钞汇标志
     */
    private static final String CASHREMIT = "cashRemit";
    /**
     * 购买基础金额
     */
    private static final String BUYBASEAMOUNT = "buyBaseAmount";
    /**
     * apptAmt is the one key here without a description. parserResult copies it the same way as
     * every other key.
     */
    private static final String APPTAMT = "apptAmt";
    /**
     * 银行柜员号
     */
    private static final String BANKOPERATORID = "bankOperatorId";
    /**
     * 换汇标志
     */
    private static final String FURINF = "furInf";
    /**
     * 生效日期
     */
    private static final String EFFECDATE = "effecDate";
    /**
     * 交易金额
     */
    private static final String TRFAMT = "trfAmt";
    /**
     * 交易类型
     */
    private static final String TRANTYPE = "tranType";
    /**
     * 合同号
     */
    private static final String CONTRACTNO = "contractNo";
    /**
     * 会计账号
     */
    private static final String ACCOUNTNO = "accountNo";
    /**
     * 账户名称
     */
    private static final String ACCOUNTNAME = "accountName";
    /**
     * 银行名称
     */
    private static final String BANKNAME = "bankName";
    /**
     * 冻结日期
     */
    private static final String FREDAY = "freDay";
    /**
     * 起始日期
     */
    private static final String SALEFROMDATE = "saleFromDate";
    /**
     * 到期日期
     */
    private static final String SALETODATE = "saleToDate";
    /**
     * 交易流水号
     */
    private String transactionId;
    /**
     * 交易类型
     */
    private String tranType;
    /**
     * 时间戳
     */
    private String timeStamp;
    /**
     * 纳秒
     */
    private String nanos;
    /**
     * 是否签约
     */
    private String needSign;
    /**
     * 交易状态
     */
    private String dealStatus;
    /**
     * 返回plain
     */
    private String _plainData;
    /**
     * 返回certDN
     */
    private String _certDN;
    /**
     * 合同号
     */
    private String contractNo;
    /**
     * 会计账号
     */
    private String accountNo;
    /**
     * 账户名称
     */
    private String accountName;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 币种
     */
    private String currency;
    /**
     * 产品代码
     */
    private String productCode;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 起息日
     */
    private String interestBeginDate;
    /**
     * 到期日
     */
    private String endDate;
    /**
     * 交易金额
     */
    private String trfAmt;
    /**
     * 购买基础金额
     */
    private String buyBaseAmount;
    private String apptAmt;
    /**
     * 银行柜员号
     */
    private String bankOperatorId;
    /**
     * 换汇标志
     */
    private String furInf;
    /**
     * 生效日期
     */
    private String effecDate;
    /**
     * 首次购买金额
     */
    private String minBuyAmount;
    /**
     * 单次追加最低金额
     */
    private String minAppendAmount;
    /**
     * 冻结日期
     */
    private String freDay;
    /**
     * saleFromDate and saleToDate are kept separate from interestBeginDate and endDate. The
     * response can carry both pairs, and each getter returns only its own key.
     */
    private String saleFromDate;
    private String saleToDate;
    /**
     * status holds the status key as text and is separate from dealStatus. Neither is interpreted
     * here, so callers decide what each value means.
     */
    private String status;
    private String cashRemit;
    /**
     * errMessage is filled whatever status says, so an empty string only shows that the key was
     * absent.
     */
    private String errMessage;

    /**
     * Reads the response in one pass with no dependencies between keys, so the order of the
     * assignments does not matter. A repeated call overwrites each field with the newer value, or
     * with an empty string when that key is now missing.
     */
    @Override
    public void parserResult(String result) {
        try {
            // The check covers both null and the empty string, so an empty body returns without
            // touching any field.
            if (!TextUtils.isEmpty(result)) {
                // Throws JSONException for text that is not a JSON object, for example a bare
                // array such as "[]", and every assignment below is then skipped.
                JSONObject mJSONObject = new JSONObject(result);
                transactionId = mJSONObject.optString(TRANSACTIONID);
                tranType = mJSONObject.optString(TRANTYPE);
                contractNo = mJSONObject.optString(CONTRACTNO);
                accountNo = mJSONObject.optString(ACCOUNTNO);
                accountName = mJSONObject.optString(ACCOUNTNAME);
                bankName = mJSONObject.optString(BANKNAME);
                // The key here is currency, not the currencyCode that MABIIAuthListResult reads.
                // Code that moves data between the two classes must use each class's own getter.
                currency = mJSONObject.optString(CURRENCY);
                productCode = mJSONObject.optString(PRODUCTCODE);
                productName = mJSONObject.optString(PRODUCTNAME);
                minBuyAmount = mJSONObject.optString(MINBUYAMOUNT);
                minAppendAmount = mJSONObject.optString(MINAPPENDAMOUNT);
                interestBeginDate = mJSONObject.optString(INTERESTBEGINDATE);
                endDate = mJSONObject.optString(ENDDATE);
                cashRemit = mJSONObject.optString(CASHREMIT);
                buyBaseAmount = mJSONObject.optString(BUYBASEAMOUNT);
                apptAmt = mJSONObject.optString(APPTAMT);
                bankOperatorId = mJSONObject.optString(BANKOPERATORID);
                furInf = mJSONObject.optString(FURINF);
                effecDate = mJSONObject.optString(EFFECDATE);
                status = mJSONObject.optString(STATUS);
                timeStamp = mJSONObject.optString(TIMESTAMP);
                nanos = mJSONObject.optString(NANOS);
                needSign = mJSONObject.optString(NEEDSIGN);
                trfAmt = mJSONObject.optString(TRFAMT);
                freDay = mJSONObject.optString(FREDAY);
                dealStatus = mJSONObject.optString(DEALSTATUS);
                // _plainData and _certDN are stored as received; nothing in this class decodes,
                // checks or uses them.
                _plainData = mJSONObject.optString(_PLAINDATA);
                _certDN = mJSONObject.optString(_CERTDN);
                saleFromDate = mJSONObject.optString(SALEFROMDATE);
                saleToDate = mJSONObject.optString(SALETODATE);
                // optString never throws, so once the object is built every assignment up to here
                // runs, and no later field is left unset.
                errMessage = mJSONObject.optString(ERRMESSAGE);
            }
        } catch (JSONException e) {
            // The failure is only logged through LogUtil. The caller gets no exception and must
            // detect the failure from the getters, which then still return null on a new instance.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Each getter returns its field directly: null before a successful parse, empty when the key
     * was absent, and otherwise the text from the response.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public String getTranType() {
        return tranType;
    }

    public String getContractNo() {
        return contractNo;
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

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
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

    public String getCashRemit() {
        return cashRemit;
    }

    public String getBuyBaseAmount() {
        return buyBaseAmount;
    }

    public String getApptAmt() {
        return apptAmt;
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

    public String getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getNanos() {
        return nanos;
    }

    public String getNeedSign() {
        return needSign;
    }

    public String getTrfAmt() {
        return trfAmt;
    }

    public String getFreDay() {
        return freDay;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    /**
     * The leading underscore comes from the key names _plainData and _certDN, which these getter
     * names keep.
     */
    public String get_plainData() {
        return _plainData;
    }

    public String get_certDN() {
        return _certDN;
    }

    public String getSaleFromDate() {
        return saleFromDate;
    }

    public String getSaleToDate() {
        return saleToDate;
    }

    /**
     * An empty errMessage does not by itself show success, because status and dealStatus are read
     * independently of it.
     */
    public String getErrMessage() {
        return errMessage;
    }
}
