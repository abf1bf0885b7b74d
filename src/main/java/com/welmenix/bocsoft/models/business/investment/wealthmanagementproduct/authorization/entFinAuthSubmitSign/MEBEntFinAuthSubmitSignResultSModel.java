/*
 * Holds the reply to the contract-authentication signing step. parseResultModel casts the
 * interface-layer result to MABIIEntFinAuthSubmitSignResult and copies its twenty-eight values
 * into this instance. It returns the same instance. The field set matches the submit step's result
 * model except needSign, _plainData and _certDN, which this model does not hold.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthSubmitSign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthSubmitSign.MABIIEntFinAuthSubmitSignResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 合同认证签名Model 结果集Result
 */
public class MEBEntFinAuthSubmitSignResultSModel extends MEBBaseResultModel<MEBEntFinAuthSubmitSignResultSModel> {
    /**
     * accountName	账户名
     */
    public String accountName;
    /**
     * accountNo	账户
     */
    public String accountNo;
    /**
     * apptAmt	预约金额
     */
    public String apptAmt;
    /**
     * bankName	银行名
     */
    public String bankName;
    /**
     * bankOperatorId	柜员号
     */
    public String bankOperatorId;
    /**
     * buyBaseAmount	发行单位基本面额
     */
    public String buyBaseAmount;
    /**
     * cashRemit	钞汇标志
     */
    public String cashRemit;
    /**
     * contractNo	合同序号
     */
    public String contractNo;
    /**
     * currency	币种
     */
    public String currency;
    /**
     * dealStatus	交易状态
     */
    public String dealStatus;
    /**
     * effecDate	生效日期
     */
    public String effecDate;
    /**
     * endDate	结束日期
     */
    public String endDate;
    /**
     * errMessage	错误信息
     */
    public String errMessage;
    /**
     * freDay	预约日期
     */
    public String freDay;
    /**
     * furInf	保留信息
     */
    public String furInf;
    /**
     * interestBeginDate	起息日期
     */
    public String interestBeginDate;
    /**
     * minAppendAmount	最低追加金额
     */
    public String minAppendAmount;
    /**
     * minBuyAmount	最低购买金额
     */
    public String minBuyAmount;
    /**
     * nanos	时间戳 纳秒部分
     */
    public String nanos;
    /**
     * productCode	产品代码
     */
    public String productCode;
    /**
     * productName	产品名称
     */
    public String productName;
    /**
     * saleFromDate	开售起始日期
     */
    public String saleFromDate;
    /**
     * saleToDate	开售结束日期
     */
    public String saleToDate;
    /**
     * status	状态
     */
    public String status;
    /**
     * timeStamp	时间戳
     */
    public String timeStamp;
    /**
     * tranType	交易类型
     */
    public String tranType;
    /**
     * transactionId	交易流水号
     */
    public String transactionId;
    /**
     * trfAmt	转账金额
     */
    public String trfAmt;

    /**
     * Fills and returns this instance itself rather than a copy, so callers may chain on the
     * result or ignore it.
     */
    @Override
    public MEBEntFinAuthSubmitSignResultSModel parseResultModel(Object resultModel) {
        // The cast happens first: a mismatched reply type throws ClassCastException, while null
        // passes through to the check below.
        MABIIEntFinAuthSubmitSignResult model = (MABIIEntFinAuthSubmitSignResult) resultModel;
        // A null reply leaves every field as it was, so reusing one instance across calls can
        // return stale values.
        if (null != model) {
            // The copy order follows the submit step's model, not the alphabetical order of the
            // field declarations above. Order is harmless because each line sets a distinct field,
            // but a newly added field needs its own line here or it stays null.
            this.transactionId = model.getTransactionId();
            this.tranType = model.getTranType();
            this.contractNo = model.getContractNo();
            this.accountNo = model.getAccountNo();
            this.accountName = model.getAccountName();
            this.bankName = model.getBankName();
            this.currency = model.getCurrency();
            this.productCode = model.getProductCode();
            this.productName = model.getProductName();
            this.minBuyAmount = model.getMinBuyAmount();
            this.minAppendAmount = model.getMinAppendAmount();
            this.interestBeginDate = model.getInterestBeginDate();
            this.endDate = model.getEndDate();
            this.cashRemit = model.getCashRemit();
            this.buyBaseAmount = model.getBuyBaseAmount();
            this.apptAmt = model.getApptAmt();
            this.bankOperatorId = model.getBankOperatorId();
            this.furInf = model.getFurInf();
            this.effecDate = model.getEffecDate();
            this.status = model.getStatus();
            // timeStamp and nanos are copied as two separate strings; dropping either one loses
            // part of the timestamp.
            this.timeStamp = model.getTimeStamp();
            this.nanos = model.getNanos();
            this.trfAmt = model.getTrfAmt();
            this.freDay = model.getFreDay();
            this.dealStatus = model.getDealStatus();
            this.saleFromDate = model.getSaleFromDate();
            this.saleToDate = model.getSaleToDate();
            // errMessage is only copied; nothing here checks it or stops the copy when it is
            // present.
            this.errMessage = model.getErrMessage();
        }

        return this;
    }
}
