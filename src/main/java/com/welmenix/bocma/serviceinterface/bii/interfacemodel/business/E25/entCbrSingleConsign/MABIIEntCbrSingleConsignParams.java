/*
 * Collects the inputs of the EntCbrSingleConsign call: the remittance date, type, currency and
 * amount; that amount split across spot, purchase and other accounts; payer, payee and
 * correspondent bank details; two additional-information lines; contract, invoice and registration
 * numbers; save options; and a token. Callers fill each value through a plain setter, in any
 * order, and serialJsonObject copies every field into a new JSON object under its key constant,
 * skipping those still null. getID, getMethod and isConversationId return fixed values that the
 * base request model reads. There are no getters, so the fields leave this class only through
 * serialization.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleConsign;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCbrSingleConsignParams extends MABIIBaseParamsReqModel {
    
    /**
     * Returned by getID as this call's identifier; the status-update request returns a different
     * one, so each request class keeps its own pair of ID and method name.
     */
    private final static String ID = "8";

    private final static String METHOD = "EntCbrSingleConsign";
    
    /**汇款时间**/
    private final static String REMITPAYMENTDATE = "remitPaymentDate";
    
    /**汇款类别**/
    private final static String REMITTYPE = "remitType";
    
    /**汇款优先级**/
    private final static String SENDPRIORITY = "sendPriority";
    
    /**汇款币种**/
    private final static String REMITCURRENCYCODE = "remitCurrencyCode";
    
    /**境内汇款金额 **/
    private final static String REMITAMOUNT = "remitAmount";
    
    /**现汇账号**/
    private final static String SPOTACCID = "spotAccId";
    
    /**现汇账号金额**/
    private final static String SPOTAMOUNT = "spotAmount";
    
    /**购汇账号**/
    private final static String PURCHASEACCID = "purchaseAccId";
    
    /**购汇账号金额**/
    private final static String PURCHASEAMOUNT = "purchaseAmount";
    
    /**其它账号**/
    private final static String OTHERACCID = "otherAccId";
    
    /**其它账号金额**/
    private final static String OTHERAMOUNT = "otherAmount";
    
    /**费用账号**/
    private final static String FEEACTID = "feeActId";
    
    /**付款人名称**/
    private final static String PAYERNAME = "payerName";
    
    /**付款人地址**/
    private final static String PAYERADDRESS = "payerAddress";
    
    /**社保记录号**/
    private final static String CUSSEQ = "cusSeq";
    
    /**负担机构代码**/
    private final static String ORGCODE = "orgCode";
    
    /**收款人账号**/
    private final static String PAYEEACTNO = "payeeActno";
    
    
    /**收款人名称**/
    private final static String PAYEENAME = "payeeName";
    
    /**收款人地址**/
    private final static String PAYEEADDRESS = "payeeAddress";
    
    /**收款人银行名称**/
    private final static String PAYEEBANKNAME = "payeeBankName";
    
    /**收款人银行SWIFT代码**/
    private final static String PAYEEBANKSWIFTCODE = "payeeBankSwiftCode";
    
    /**收款人银行地址**/
    private final static String PAYEEBANKADDRESS = "payeeBankAddress";
    
    /**通汇行名称**/
    private final static String CORRESPONDENTBANKNAME = "correspondentBankName";

    /**通汇行SWIFT代码**/
    private final static String CORRESPONDENTSWIFTCODE = "correspondentSwiftCode";
    
    /**通汇行地址**/
    private final static String CORRESPONDENTBANKADDRESS = "correspondentBankAddress";
    
    /**通汇行账号**/
    private final static String CORRESPONDENTACCOUNTNUMBER = "correspondentAccountNumber";
    
    /**收款人国家或地区名称**/
    private final static String COUNTRYNAME = "countryName";
    
    /**收款人国家或地区代码**/
    private final static String COUNTRYCODE = "countryCode";
    
    /**是否保存收款人信息**/
    private final static String ISSAVEPAYEE = "isSavePayee";
    
    /**附言 **/
    private final static String FURINFO = "furInfo";
    
    /**是否保存附言 **/
    private final static String ISSAVEFURINFO = "isSaveFurinfo";
    
    
    /**付款方式 **/
    private final static String PAYMODE = "payMode";
    
    /**费用明细类型代码**/
    private final static String FEEMODE = "feeMode";
    
    /**附加信息交易代码1**/
    private final static String TRANSACTIONCODE1 = "transactionCode1";
    
    /**附加信息金额1**/
    private final static String AMOUNT1 = "amount1";
    
    /**附加信息说明1**/
    private final static String FURINFO1 = "furInfo1";

    /**附加信息交易代码2**/
    private final static String TRANSACTIONCODE2 = "transactionCode2";
    
    /**附加信息金额2**/
    private final static String AMOUNT2 = "amount2";
    
    /**附加信息说明2**/
    private final static String FURINFO2 = "furInfo2";
    
    /**
     * Key for isInlet, put between furInfo2 and contractNo. Like every constant here, its text is
     * the exact JSON key emitted, so editing the text changes the request while the Java field
     * name stays the same.
     */
    private final static String ISINLET = "isInlet";
    
    /**合同号**/
    private final static String CONTRACTNO = "contractNo";
    
    /**发票号**/
    private final static String INVOICENO = "invoiceNo";
    
    /**外汇登记编号**/
    private final static String FOREIGNEXCHANGERECORDNO = "foreignExchangeRecordNo";
    
    /**申请人姓名**/
    private final static String APPLICANTNAME = "applicantName";
    
    /**申请人电话**/
    private final static String APPLICANTPHONE = "applicantPhone";
    

    /**是否保存模板**/
    private final static String ISSAVETEMPLATE = "isSaveTemplate";
    
    /**模板名称**/
    private final static String TEMPLATENAME = "templateName";
    
    /**
     * Key under which the token is put, as the last entry of serialJsonObject.
     */
    private final static String TOKEN = "token";
    
    /**
     * Fixed at true with no setter, so unlike the status-update request this call always reports
     * true to the base model.
     */
    private   boolean isConversationId = true;
    

    /**
     * Every value below is a String and is sent as it stands. This class does no parsing, trimming
     * or validation, and a field that is never set stays null and is left out of the JSON.
     */
    private String remitPaymentDate;
    
    private String remitType;
    
    private String sendPriority;
    
    private String remitCurrencyCode;
    
    /**
     * Amounts stay text, so a value such as "1000.00" reaches the JSON with exactly that
     * formatting. No arithmetic happens here: remitAmount is not added to or compared with the
     * spot, purchase and other amounts.
     */
    private String remitAmount;
    
    /**
     * Each account field pairs with the amount field after it: spotAccId with spotAmount,
     * purchaseAccId with purchaseAmount, and otherAccId with otherAmount. Each of the six is sent
     * on its own, so one side of a pair can be present while the other is missing.
     */
    private String spotAccId;
    
    private String spotAmount;
    
    private String purchaseAccId;
    
    private String purchaseAmount;
    
    private String otherAccId;
    
    private String otherAmount;
    
    private String feeActId;
    
    private String payerName;
    
    private String payerAddress;
    
    private String cusSeq;
    
    private String orgCode;
    
    private String payeeActno;
    
    private String payeeName;
    
    private String payeeAddress;
    
    private String payeeBankName;
    
    /**
     * SWIFT codes, like the other bank fields, are passed through without any format or length
     * check.
     */
    private String payeeBankSwiftCode;
    
    private String payeeBankAddress;
    
    private String correspondentBankName;

    private String correspondentSwiftCode;
    
    private String correspondentBankAddress;
    
    private String correspondentAccountNumber;
    
    private String countryName;
    
    private String countryCode;
    
    /**
     * The is-prefixed flags are Strings, so setIsSavePayee("true") emits the JSON string "true"
     * and not a boolean. The same holds for isSaveFurinfo, isInlet and isSaveTemplate.
     */
    private String isSavePayee;
    
    private String furInfo;
    
    private String isSaveFurinfo;
    
    private String payMode;
    
    private String feeMode;
    
    /**
     * There are two parallel sets of additional information, suffixed 1 and 2, each with a code,
     * an amount and a description. The sets are independent, and any member of either may be left
     * null.
     */
    private String transactionCode1;
    
    private String amount1;
    
    private String furInfo1;
    
    private String transactionCode2;
    
    private String amount2;
    
    private String furInfo2;
    
    private String isInlet;
    
    private String contractNo;
    
    private String invoiceNo;
    
    private String foreignExchangeRecordNo;
    
    private String applicantName;

    private String applicantPhone;
    
    /**
     * templateName is sent whatever isSaveTemplate holds; this class does not tie the two
     * together.
     */
    private String isSaveTemplate;
    
    private String templateName;
    
    /**
     * Stored and sent like any other field under the key token; nothing in this class creates or
     * checks it.
     */
    private String token;

    @Override
    public JSONObject serialJsonObject() throws Exception {
        // A fresh JSONObject is built on every call, so changing a field through its setter after
        // one serialization and then serializing again yields the updated value.
        final JSONObject jsonParams=new JSONObject();
        // putOpt skips a null value but keeps an empty string. Never calling setRemitType leaves
        // no remitType key, while setRemitType("") sends "remitType":"".
        jsonParams.putOpt(REMITPAYMENTDATE,remitPaymentDate);
        jsonParams.putOpt(REMITTYPE,remitType);
        jsonParams.putOpt(SENDPRIORITY,sendPriority);
        jsonParams.putOpt(REMITCURRENCYCODE,remitCurrencyCode);
        jsonParams.putOpt(REMITAMOUNT,remitAmount);
        jsonParams.putOpt(SPOTACCID,spotAccId);
        jsonParams.putOpt(SPOTAMOUNT,spotAmount);
        jsonParams.putOpt(PURCHASEACCID,purchaseAccId);
        jsonParams.putOpt(PURCHASEAMOUNT,purchaseAmount);
        jsonParams.putOpt(OTHERACCID,otherAccId);
        jsonParams.putOpt(OTHERAMOUNT,otherAmount);
        jsonParams.putOpt(FEEACTID,feeActId);

        // Each putOpt touches only its own key, so reordering these calls changes no key or value
        // in the result.
        jsonParams.putOpt(PAYERNAME,payerName);
        jsonParams.putOpt(PAYERADDRESS,payerAddress);

        jsonParams.putOpt(CUSSEQ,cusSeq);
        jsonParams.putOpt(ORGCODE,orgCode);        
        
        // Payee, payee bank and correspondent bank details, plus the country name and code, all
        // follow the same null-skipping rule.
        jsonParams.putOpt(PAYEEACTNO, payeeActno);
        jsonParams.putOpt(PAYEENAME, payeeName);
        jsonParams.putOpt(PAYEEADDRESS, payeeAddress);
        jsonParams.putOpt(PAYEEBANKNAME, payeeBankName);
        jsonParams.putOpt(PAYEEBANKSWIFTCODE, payeeBankSwiftCode);
        jsonParams.putOpt(PAYEEBANKADDRESS, payeeBankAddress);
        jsonParams.putOpt(CORRESPONDENTBANKNAME, correspondentBankName);
        jsonParams.putOpt(CORRESPONDENTSWIFTCODE, correspondentSwiftCode);
        jsonParams.putOpt(CORRESPONDENTBANKADDRESS, correspondentBankAddress);
        jsonParams.putOpt(CORRESPONDENTACCOUNTNUMBER, correspondentAccountNumber);
        jsonParams.putOpt(COUNTRYNAME, countryName);
        jsonParams.putOpt(COUNTRYCODE, countryCode);
        jsonParams.putOpt(ISSAVEPAYEE, isSavePayee);
        
        
        // furInfo is sent independently of isSaveFurinfo, and payMode and feeMode are passed
        // through as opaque codes.
        jsonParams.putOpt(FURINFO,furInfo);
        jsonParams.putOpt(ISSAVEFURINFO,isSaveFurinfo);
        jsonParams.putOpt(PAYMODE,payMode);
        jsonParams.putOpt(FEEMODE,feeMode);
        jsonParams.putOpt(TRANSACTIONCODE1,transactionCode1);
        jsonParams.putOpt(AMOUNT1,amount1);
        jsonParams.putOpt(FURINFO1,furInfo1);
        jsonParams.putOpt(TRANSACTIONCODE2,transactionCode2);
        jsonParams.putOpt(AMOUNT2,amount2);
        jsonParams.putOpt(FURINFO2,furInfo2);       
        // The document numbers and applicant details that follow are optional in the same way:
        // each appears only when its setter received a non-null value.
        jsonParams.putOpt(ISINLET,isInlet);
        jsonParams.putOpt(CONTRACTNO,contractNo);
        jsonParams.putOpt(INVOICENO,invoiceNo);
        jsonParams.putOpt(FOREIGNEXCHANGERECORDNO,foreignExchangeRecordNo);
        jsonParams.putOpt(APPLICANTNAME,applicantName);
        jsonParams.putOpt(APPLICANTPHONE,applicantPhone);
        jsonParams.putOpt(ISSAVETEMPLATE,isSaveTemplate);
        jsonParams.putOpt(TEMPLATENAME,templateName);
        // The token goes in last under the same rule, so it is omitted when it was never set.
        jsonParams.putOpt(TOKEN,token);  
        return jsonParams;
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
     * Each setter overwrites its field with no checks, so the last call wins, and passing null
     * removes that key from the next serialization.
     */
    public void setRemitPaymentDate(String remitPaymentDate) {
        this.remitPaymentDate = remitPaymentDate;
    }

    public void setRemitType(String remitType) {
        this.remitType = remitType;
    }

    public void setSendPriority(String sendPriority) {
        this.sendPriority = sendPriority;
    }

    public void setRemitCurrencyCode(String remitCurrencyCode) {
        this.remitCurrencyCode = remitCurrencyCode;
    }

    public void setRemitAmount(String remitAmount) {
        this.remitAmount = remitAmount;
    }

    public void setSpotAccId(String spotAccId) {
        this.spotAccId = spotAccId;
    }

    public void setSpotAmount(String spotAmount) {
        this.spotAmount = spotAmount;
    }

    public void setPurchaseAccId(String purchaseAccId) {
        this.purchaseAccId = purchaseAccId;
    }

    public void setPurchaseAmount(String purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setOtherAccId(String otherAccId) {
        this.otherAccId = otherAccId;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setFeeActId(String feeActId) {
        this.feeActId = feeActId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayerAddress(String payerAddress) {
        this.payerAddress = payerAddress;
    }

    public void setCusSeq(String cusSeq) {
        this.cusSeq = cusSeq;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * A null account number here drops payeeActno from the JSON instead of sending an empty value;
     * pass "" to send the key with no content.
     */
    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayeeAddress(String payeeAddress) {
        this.payeeAddress = payeeAddress;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public void setPayeeBankSwiftCode(String payeeBankSwiftCode) {
        this.payeeBankSwiftCode = payeeBankSwiftCode;
    }

    public void setPayeeBankAddress(String payeeBankAddress) {
        this.payeeBankAddress = payeeBankAddress;
    }

    public void setCorrespondentBankName(String correspondentBankName) {
        this.correspondentBankName = correspondentBankName;
    }

    public void setCorrespondentSwiftCode(String correspondentSwiftCode) {
        this.correspondentSwiftCode = correspondentSwiftCode;
    }

    public void setCorrespondentBankAddress(String correspondentBankAddress) {
        this.correspondentBankAddress = correspondentBankAddress;
    }

    public void setCorrespondentAccountNumber(String correspondentAccountNumber) {
        this.correspondentAccountNumber = correspondentAccountNumber;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Takes text, not a boolean: whatever string is passed, whether "1" or "true", is sent
     * unchanged.
     */
    public void setIsSavePayee(String isSavePayee) {
        this.isSavePayee = isSavePayee;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    public void setIsSaveFurinfo(String isSaveFurinfo) {
        this.isSaveFurinfo = isSaveFurinfo;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setFeeMode(String feeMode) {
        this.feeMode = feeMode;
    }

    /**
     * Fills only the first additional-information code; the second set has its own setters and is
     * unaffected.
     */
    public void setTransactionCode1(String transactionCode1) {
        this.transactionCode1 = transactionCode1;
    }

    public void setAmount1(String amount1) {
        this.amount1 = amount1;
    }

    public void setFurInfo1(String furInfo1) {
        this.furInfo1 = furInfo1;
    }

    public void setTransactionCode2(String transactionCode2) {
        this.transactionCode2 = transactionCode2;
    }

    public void setAmount2(String amount2) {
        this.amount2 = amount2;
    }

    public void setFurInfo2(String furInfo2) {
        this.furInfo2 = furInfo2;
    }

    public void setIsInlet(String isInlet) {
        this.isInlet = isInlet;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setForeignExchangeRecordNo(String foreignExchangeRecordNo) {
        this.foreignExchangeRecordNo = foreignExchangeRecordNo;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplicantPhone(String applicantPhone) {
        this.applicantPhone = applicantPhone;
    }

    /**
     * Setting this does not require templateName, and templateName can be set without it; the two
     * keys are emitted separately.
     */
    public void setIsSaveTemplate(String isSaveTemplate) {
        this.isSaveTemplate = isSaveTemplate;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    /**
     * With no getter, the token can be read back only from the JSON that serialJsonObject
     * produces.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
