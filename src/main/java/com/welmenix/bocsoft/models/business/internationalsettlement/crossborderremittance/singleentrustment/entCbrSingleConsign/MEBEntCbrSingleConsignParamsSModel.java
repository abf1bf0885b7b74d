/*
 * Holds the form data for submitting one corporate cross-border remittance entrustment and turns
 * it into the interface-layer request object. A caller first fills the public String fields, then
 * calls transformParamsModel. That method builds a new MABIIEntCbrSingleConsignParams and copies
 * each field through its matching setter, along with the conversation ID inherited from the base
 * model. Every value, including amounts and dates, stays a String and passes through as it is.
 * Nothing here parses, validates, trims or defaults a value, so any format rules rest with the
 * caller and the receiving service.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entCbrSingleConsign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleConsign.MABIIEntCbrSingleConsignParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * Each field declared here has no initializer and the class has no constructor logic, so a new
 * instance holds null in every field until the caller assigns it.
 */
public class MEBEntCbrSingleConsignParamsSModel extends MEBBaseParamsModel {
    //汇款日期
    public String remitPaymentDate;
    //电汇种类
    public String remitType;
    //发报优先级
    public String sendPriority;
    //汇款币种
    public String remitCurrencyCode;
    //汇款金额
    public String remitAmount;
    //即期结汇账户ID
    public String spotAccId;
    //即期结汇汇款金额
    public String spotAmount;
    //远期结汇协议账户ID
    public String purchaseAccId;
    //远期结汇协议汇款金额
    public String purchaseAmount;
    //其他货款账户ID
    public String otherAccId;
    //其他货款汇款金额
    public String otherAmount;
    //汇款费用账户ID
    public String feeActId;
    //汇款人公司名
    public String payerName;
    //汇款人地址
    public String payerAddress;
    //客户核心客户序号
    public String cusSeq;
    //客户核心网点代码
    public String orgCode;
    //收款人账号
    public String payeeActno;
    //收款人名称
    public String payeeName;
    //收款人地址
    public String payeeAddress;
    //收款人银行
    public String payeeBankName;
    //收款人SWIFT地址
    public String payeeBankSwiftCode;
    //收款人银行所在地
    public String payeeBankAddress;
    //收款人开户行
    public String correspondentBankName;
    //收款人开户行SWIFT地址
    public String correspondentSwiftCode;
    //收款人开户行所在地
    public String correspondentBankAddress;
    //收款人在开户行的账号
    public String correspondentAccountNumber;
    //收款地国家名
    public String countryName;
    //收款国家地区代码
    public String countryCode;
    //是否保存收款人信息到手机银行
    public String isSavePayee;
    //汇款附言
    public String furInfo;
    //是否保存汇款附言到手机银行
    public String isSaveFurinfo;
    //汇款方式
    public String payMode;
    //费用承担方式
    public String feeMode;
    //货款交易性质代码(第一个)
    public String transactionCode1;
    //货款金额(第一个)
    public String amount1;
    //货款交易附言（第一个）
    public String furInfo1;
    //货款交易性质代码（第二个）
    public String transactionCode2;
    //货款金额（第二个）
    public String amount2;
    //货款交易附言（第二个）
    public String furInfo2;
    //进口纸质合同标志
    public String isInlet;
    //合同号
    public String contractNo;
    //发票号码
    public String invoiceNo;
    //境外机构外汇账
    public String foreignExchangeRecordNo;
    //申报人名称
    public String applicantName;
    //申报人电话
    public String applicantPhone;
    //是否保存模板到手机银行
    public String isSaveTemplate;
    //模板名称
    public String templateName;
    //数字证书签名
    public String token;

    /**
     * Builds a fresh request object on every call, so two calls give two separate objects that
     * hold the field values current at each call.
     */
    @Override
    public Object transformParamsModel() {
        // The return type is declared as Object, so a caller must cast the result back to
        // MABIIEntCbrSingleConsignParams to reach its getters.
        MABIIEntCbrSingleConsignParams mabiiEntCbrSingleConsignParams = new MABIIEntCbrSingleConsignParams();

        // conversationId is not declared in this class and comes from MEBBaseParamsModel, so
        // whatever the base model holds at this moment is what gets sent.
        mabiiEntCbrSingleConsignParams.setConversationId(conversationId );
        mabiiEntCbrSingleConsignParams.setRemitPaymentDate(remitPaymentDate );
        mabiiEntCbrSingleConsignParams.setRemitType(remitType );
        mabiiEntCbrSingleConsignParams.setSendPriority(sendPriority );
        mabiiEntCbrSingleConsignParams.setRemitCurrencyCode(remitCurrencyCode );
        mabiiEntCbrSingleConsignParams.setRemitAmount(remitAmount );
        // The spot settlement, forward purchase agreement and other payment sources each arrive as
        // an account ID followed by its amount and are copied pair by pair. Nothing here checks
        // how these amounts relate to remitAmount.
        mabiiEntCbrSingleConsignParams.setSpotAccId(spotAccId );
        mabiiEntCbrSingleConsignParams.setSpotAmount(spotAmount );
        mabiiEntCbrSingleConsignParams.setPurchaseAccId(purchaseAccId );
        mabiiEntCbrSingleConsignParams.setPurchaseAmount(purchaseAmount );
        mabiiEntCbrSingleConsignParams.setOtherAccId(otherAccId );
        mabiiEntCbrSingleConsignParams.setOtherAmount(otherAmount );
        mabiiEntCbrSingleConsignParams.setFeeActId(feeActId );
        mabiiEntCbrSingleConsignParams.setPayerName(payerName );
        mabiiEntCbrSingleConsignParams.setPayerAddress(payerAddress );
        mabiiEntCbrSingleConsignParams.setCusSeq(cusSeq );
        mabiiEntCbrSingleConsignParams.setOrgCode(orgCode );
        mabiiEntCbrSingleConsignParams.setPayeeActno(payeeActno );
        mabiiEntCbrSingleConsignParams.setPayeeName(payeeName );
        mabiiEntCbrSingleConsignParams.setPayeeAddress(payeeAddress );
        mabiiEntCbrSingleConsignParams.setPayeeBankName(payeeBankName );
        mabiiEntCbrSingleConsignParams.setPayeeBankSwiftCode(payeeBankSwiftCode );
        mabiiEntCbrSingleConsignParams.setPayeeBankAddress(payeeBankAddress );
        mabiiEntCbrSingleConsignParams.setCorrespondentBankName(correspondentBankName );
        mabiiEntCbrSingleConsignParams.setCorrespondentSwiftCode(correspondentSwiftCode );
        mabiiEntCbrSingleConsignParams.setCorrespondentBankAddress(correspondentBankAddress );
        mabiiEntCbrSingleConsignParams.setCorrespondentAccountNumber(correspondentAccountNumber );
        mabiiEntCbrSingleConsignParams.setCountryName(countryName );
        mabiiEntCbrSingleConsignParams.setCountryCode(countryCode );
        mabiiEntCbrSingleConsignParams.setIsSavePayee(isSavePayee );
        mabiiEntCbrSingleConsignParams.setFurInfo(furInfo );
        mabiiEntCbrSingleConsignParams.setIsSaveFurinfo(isSaveFurinfo );
        mabiiEntCbrSingleConsignParams.setPayMode(payMode );
        mabiiEntCbrSingleConsignParams.setFeeMode(feeMode );
        // The two goods-payment entries share one layout of nature code, amount and note, with
        // suffixes 1 and 2. Every setter is called unconditionally, so an unassigned second entry
        // is passed along as null.
        mabiiEntCbrSingleConsignParams.setTransactionCode1(transactionCode1 );
        mabiiEntCbrSingleConsignParams.setAmount1(amount1 );
        mabiiEntCbrSingleConsignParams.setFurInfo1(furInfo1 );
        mabiiEntCbrSingleConsignParams.setTransactionCode2(transactionCode2 );
        mabiiEntCbrSingleConsignParams.setAmount2(amount2 );
        mabiiEntCbrSingleConsignParams.setFurInfo2(furInfo2 );
        mabiiEntCbrSingleConsignParams.setIsInlet(isInlet );
        mabiiEntCbrSingleConsignParams.setContractNo(contractNo );
        mabiiEntCbrSingleConsignParams.setInvoiceNo(invoiceNo );
        mabiiEntCbrSingleConsignParams.setForeignExchangeRecordNo(foreignExchangeRecordNo );
        mabiiEntCbrSingleConsignParams.setApplicantName(applicantName );
        mabiiEntCbrSingleConsignParams.setApplicantPhone(applicantPhone );
        mabiiEntCbrSingleConsignParams.setIsSaveTemplate(isSaveTemplate );
        mabiiEntCbrSingleConsignParams.setTemplateName(templateName );
        mabiiEntCbrSingleConsignParams.setToken(token );

        return mabiiEntCbrSingleConsignParams;
    }
}
