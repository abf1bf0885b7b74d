/*
 * Builds the request for modifying a single cross-border remittance by copying this model's public
 * string fields onto a new MABIIEntCbrSingleModifyParams. There are no setters, so callers fill
 * the fields directly and then call transformParamsModel, which reads them at that moment. Values
 * are passed through as given: null or empty strings and unparsed amounts reach the request
 * unchanged.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrSingleModify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleModify.MABIIEntCbrSingleModifyParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * Overrides transformParamsModel from MEBBaseParamsModel, which returns a plain Object, so callers
 * must cast the result back to MABIIEntCbrSingleModifyParams to use its typed accessors.
 */
public class MEBEntCbrSingleModifyParamsSModel extends MEBBaseParamsModel {
    public String cusSeq;
    public String payMode;
    public String remitPaymentDate;
    public String transId;
    public String firstSubmitDate;
    public String orgCode;
    public String remitType;//汇款性质
    public String countryCode;
    public String sendPriority;
    public String remitCurrencyCode;//币种
    /**
     * The total and the spot, purchase and other amounts are all strings. This class neither
     * parses them nor checks how the split amounts relate to remitAmount.
     */
    public String remitAmount;
    public String spotAccId;//现汇卖出账户
    public String spotAmount;//现汇账户金额
    public String otherAccId;//其他Id
    public String otherAmount;//其他金额
    public String purchaseAccId;//结汇账户
    public String purchaseAmount;//结汇金额
    public String feeActId;//手续费账户
    public String payerName;//付款人
    public String payerAddress;//付款人地址
    /**
     * timestampTime and timestampNanos travel together and are copied unchanged near the end of
     * transformParamsModel, next to token.
     */
    public String timestampTime;
    public String timestampNanos;

    public String payeeActno;
    public String payeeName;
    public String payeeAddress;
    public String payeeBankName;
    public String payeeBankSwiftCode;
    public String payeeBankAddress;
    public String correspondentBankName;
    public String correspondentSwiftCode;
    public String correspondentBankAddress;
    public String correspondentAccountNumber;
    public String countryName;
    public String isSavePayee;
    public String isSaveFurinfo;
    public String furInfo;
    public String payType;
    /**
     * There are two numbered slots, each a transactionCode, amount and furInfo triple. The suffix
     * 1 or 2 picks the setter with the same suffix, so a value placed in the wrong slot's field
     * lands in the other entry of the request.
     */
    public String transactionCode1;
    public String amount1;
    public String furInfo1;
    public String transactionCode2;
    public String amount2;
    public String furInfo2;
    public String isInlet;

    public String contractNo;
    public String invoiceNo;
    public String foreignExchangeRecordNo;
    public String applicantName;
    public String applicantPhone;
    public String feeMode;
    public String token;


    @Override
    public Object transformParamsModel() {
        // A fresh request object is built on each call, so repeated calls reflect the current
        // field values and share no state with earlier results.
        MABIIEntCbrSingleModifyParams mParams = new MABIIEntCbrSingleModifyParams();
        mParams.setRemitPaymentDate(this.remitPaymentDate);//汇款日期
        mParams.setFirstSubmitDate(this.firstSubmitDate);//首次操作日期
        mParams.setRemitType(this.remitType);//汇款性质
        mParams.setSendPriority(this.sendPriority);
        mParams.setRemitCurrencyCode(this.remitCurrencyCode);//币种
        mParams.setRemitAmount(this.remitAmount);
        mParams.setSpotAccId(this.spotAccId);//现汇卖出账户
        mParams.setSpotAmount(this.spotAmount);//现汇账户金额
        mParams.setPurchaseAccId(this.purchaseAccId);//结汇账户
        mParams.setPurchaseAmount(this.purchaseAmount);//结汇金额
        mParams.setOtherAccId(this.otherAccId);//其他Id
        mParams.setOtherAmount(this.otherAmount);//其他金额
        mParams.setFeeActId(this.feeActId);//手续费账户
        mParams.setPayerName(this.payerName);//付款人
        mParams.setPayerAddress(this.payerAddress);
        mParams.setCusSeq(this.cusSeq);
        mParams.setTransId(this.transId);
        mParams.setOrgCode(this.orgCode);

        // From here on, fields are read without the this prefix. They are still this instance's
        // fields, because no local variable or parameter in the method shadows them.
        mParams.setPayeeActno(payeeActno);
        mParams.setPayeeName(payeeName);
        mParams.setPayeeAddress(payeeAddress);
        mParams.setPayeeBankName(payeeBankName);
        mParams.setPayeeBankSwiftCode(payeeBankSwiftCode);
        mParams.setPayeeBankAddress(payeeBankAddress);
        mParams.setCorrespondentBankName(correspondentBankName);
        mParams.setCorrespondentSwiftCode(correspondentSwiftCode);
        mParams.setCorrespondentBankAddress(correspondentBankAddress);
        mParams.setCorrespondentAccountNumber(correspondentAccountNumber);

        mParams.setCountryName(countryName);
        mParams.setCountryCode(countryCode);
        mParams.setIsSavePayee(isSavePayee);
        mParams.setIsSaveFurinfo(isSaveFurinfo);
        mParams.setFurInfo(furInfo);
        mParams.setPayMode(payMode);
        mParams.setFeeMode(feeMode);
        mParams.setTransactionCode1(transactionCode1);
        mParams.setAmount1(amount1);
        mParams.setFurInfo1(furInfo1);
        mParams.setTransactionCode2(transactionCode2);
        mParams.setAmount2(amount2);
        mParams.setFurInfo2(furInfo2);
        mParams.setIsInlet(isInlet);

        mParams.setContractNo(contractNo);
        mParams.setInvoiceNo(invoiceNo);
        mParams.setForeignExchangeRecordNo(foreignExchangeRecordNo);
        mParams.setApplicantName(applicantName);
        mParams.setApplicantPhone(applicantPhone);

        mParams.setTimestampTime(timestampTime);
        mParams.setTimestampNanos(timestampNanos);
        mParams.setToken(token);
        // The instance is returned as Object, matching the overridden signature.
        return mParams;
    }

}
