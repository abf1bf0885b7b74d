/*
 * Response model for the EntApptInvestModi call: parserResult takes the raw JSON text, reads each
 * of the 22 keys with optString and stores the values in matching private fields, which callers
 * then read through plain getters. The key constants sit below the method; that causes no problem,
 * since static final strings are set when the class loads. Getters hold reply data only after
 * parserResult has run on a non-empty, well-formed string; before that, and after empty or
 * malformed input, the fields keep whatever they held, which is null on a fresh instance.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entApptInvestModi;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MABIIEntApptInvestModiResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String result) {

        try {
            // A null or empty reply is skipped without an exception, leaving every field null on a
            // new object, so getters can return null and not only "".
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);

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
                buyBaseAmount = jsonObject.optString(BUYBASEAMOUNT);
                cashRemit = jsonObject.optString(CASHREMIT);
                apptAmt = jsonObject.optString(APPTAMT);
                effecDate = jsonObject.optString(EFFECDATE);
                bankOperatorId = jsonObject.optString(BANKOPERATORID);
                furInf = jsonObject.optString(FURINF);
                status = jsonObject.optString(STATUS);
                saleFromDate = jsonObject.optString(SALEFROMDATE);
                saleToDate = jsonObject.optString(SALETODATE);
            }
        } catch (JSONException e) {
            // The error is only logged, not rethrown, so callers see no failure and must check the
            // fields themselves.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    /**
     * Each key string matches the field of the same name, and the request models send the same
     * spellings for the keys they share.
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
    private static final String BUYBASEAMOUNT = "buyBaseAmount";
    private static final String CASHREMIT = "cashRemit";
    private static final String APPTAMT = "apptAmt";
    private static final String EFFECDATE = "effecDate";
    private static final String BANKOPERATORID = "bankOperatorId";
    private static final String FURINF = "furInf";
    private static final String STATUS = "status";
    private static final String SALEFROMDATE = "saleFromDate";
    private static final String SALETODATE = "saleToDate";

    /**
     * 交易流水号
     */
    private String transactionId;
    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 交易类型
     */
    private String tranType;
    /**
     * 账号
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
     * 产品名称
     */
    private String productName;
    /**
     * 产品代码
     */
    private String productCode;
    /**
     * 起购金额
     */
    private String minBuyAmount;
    /**
     * 追加金额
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
     * Filled from the "buyBaseAmount" key like its commented neighbours; the request models send a
     * value under the same key.
     */
    private String buyBaseAmount;
    /**
     * 现钞/现汇标志
     */
    private String cashRemit;
    /**
     * 开放期起始日
     */
    private String saleFromDate;
    /**
     * 开放期结束日
     */
    private String saleToDate;
    /**
     * 当前状态
     */
    private String status;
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
     * Each getter returns the stored string as parsed, with no conversion, so amounts and dates
     * must be parsed by the caller.
     */
    public String getTransactionId() {
        return transactionId;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getTranType() {
        return tranType;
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

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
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

    public String getApptAmt() {
        return apptAmt;
    }

    public String getEffecDate() {
        return effecDate;
    }

    public String getBankOperatorId() {
        return bankOperatorId;
    }

    public String getFurInf() {
        return furInf;
    }

    /**
     * Returned as the raw text of the "status" key; this class gives its values no meaning.
     */
    public String getStatus() {
        return status;
    }

    public String getSaleFromDate() {
        return saleFromDate;
    }

    public String getSaleToDate() {
        return saleToDate;
    }
}
