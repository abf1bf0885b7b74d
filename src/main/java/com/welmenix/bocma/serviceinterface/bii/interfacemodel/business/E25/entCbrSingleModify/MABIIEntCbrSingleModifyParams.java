/*
 * Carries the input of one modify request: a caller fills the string fields through the setters,
 * and serialJsonObject copies each field into a fresh JSONObject under its paired key constant.
 * Nothing here checks or converts a value, so each one reaches the JSON exactly as it was set, and
 * a field that was never set leaves its key out. getMethod, getID and isConversationId return
 * fixed answers to the base request model. Setters must run before serialJsonObject, because it
 * reads the fields only at the moment it is called.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrSingleModify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MABIIEntCbrSingleModifyParams extends MABIIBaseParamsReqModel {

    /**
     * Returned unchanged by getID, and no code here assigns it, so every instance reports the same
     * value.
     */
    private static final String ID = "18";

    /**
     * Returned by getMethod, so every instance names the same operation whatever its fields hold.
     */
    private static final String METHOD = "EntCbrSingleModify";

    /**
     * Each key constant from here down is the JSON name for the field spelled the same way. The
     * key must match exactly, including case: PAYEEACTNO is "payeeActno", not "payeeActNo".
     */
    private static final String REMITPAYMENTDATE = "remitPaymentDate";

    private static final String FIRSTSUBMITDATE = "firstSubmitDate";

    private static final String REMITTYPE = "remitType";

    private static final String SENDPRIORITY = "sendPriority";

    private static final String REMITCURRENCYCODE = "remitCurrencyCode";

    /**
     * Amounts are held as text, so their format, such as decimal places, is whatever the caller
     * passes; nothing here parses or rounds them.
     */
    private static final String REMITAMOUNT = "remitAmount";

    private static final String SPOTACCID = "spotAccId";

    private static final String SPOTAMOUNT = "spotAmount";

    private static final String PURCHASEACCID = "purchaseAccId";

    private static final String PURCHASEAMOUNT = "purchaseAmount";

    private static final String OTHERACCID = "otherAccId";

    private static final String OTHERAMOUNT = "otherAmount";

    private static final String FEEACTID = "feeActId";

    private static final String PAYERNAME = "payerName";

    private static final String PAYERADDRESS = "payerAddress";

    private static final String CUSSEQ = "cusSeq";

    private static final String TRANSID = "transId";

    private static final String ORGCODE = "orgCode";

    private static final String PAYEEACTNO = "payeeActno";

    private static final String PAYEENAME = "payeeName";

    private static final String PAYEEADDRESS = "payeeAddress";

    private static final String PAYEEBANKNAME = "payeeBankName";

    private static final String PAYEEBANKSWIFTCODE = "payeeBankSwiftCode";

    private static final String PAYEEBANKADDRESS = "payeeBankAddress";

    private static final String CORRESPONDENTBANKNAME = "correspondentBankName";

    private static final String CORRESPONDENTSWIFTCODE = "correspondentSwiftCode";

    private static final String CORRESPONDENTBANKADDRESS = "correspondentBankAddress";

    private static final String CORRESPONDENTACCOUNTNUMBER = "correspondentAccountNumber";

    private static final String COUNTRYNAME = "countryName";

    private static final String COUNTRYCODE = "countryCode";

    private static final String ISSAVEPAYEE = "isSavePayee";

    private static final String ISSAVEFURINFO = "isSaveFurinfo";

    private static final String FURINFO = "furInfo";

    private static final String PAYMODE = "payMode";

    private static final String FEEMODE = "feeMode";

    /**
     * The two numbered groups, code, amount and info with suffix 1 and with suffix 2, are six
     * independent keys. Leaving the second group unset simply omits those three keys.
     */
    private static final String TRANSACTIONCODE1 = "transactionCode1";

    private static final String AMOUNT1 = "amount1";

    private static final String FURINFO1 = "furInfo1";

    private static final String TRANSACTIONCODE2 = "transactionCode2";

    private static final String AMOUNT2 = "amount2";

    private static final String FURINFO2 = "furInfo2";

    private static final String ISINLET = "isInlet";

    private static final String CONTRACTNO = "contractNo";

    private static final String INVOICENO = "invoiceNo";

    private static final String FOREIGNEXCHANGERECORDNO = "foreignExchangeRecordNo";

    private static final String APPLICANTNAME = "applicantName";

    private static final String APPLICANTPHONE = "applicantPhone";

    /**
     * Time and nanos are two separate string keys. Nothing here derives one from the other or from
     * the clock, so the caller must supply both.
     */
    private static final String TIMESTAMPTIME = "timestampTime";

    private static final String TIMESTAMPNANOS = "timestampNanos";

    private static final String TOKEN = "token";

    /**
     * Each field starts as null and stays null until its setter runs. A null field means its key
     * is absent from the serialized object, not sent as an empty value.
     */
    private String remitPaymentDate;

    private String firstSubmitDate;

    private String remitType;

    private String sendPriority;

    private String remitCurrencyCode;

    private String remitAmount;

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

    private String transId;

    private String orgCode;

    private String payeeActno;

    private String payeeName;

    private String payeeAddress;

    private String payeeBankName;

    private String payeeBankSwiftCode;

    private String payeeBankAddress;

    private String correspondentBankName;

    private String correspondentSwiftCode;

    private String correspondentBankAddress;

    private String correspondentAccountNumber;

    private String countryName;

    private String countryCode;

    /**
     * Flags like this one are strings, not booleans, so the text sent is exactly what the caller
     * set.
     */
    private String isSavePayee;

    private String isSaveFurinfo;

    private String furInfo;

    private String payMode;

    private String feeMode;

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

    private String timestampTime;

    private String timestampNanos;

    private String token;

    /**
     * It is set to true here and never assigned again in this class, so isConversationId answers
     * true for every instance.
     */
    private boolean isConversationId = true;

    /**
     * Builds a new JSONObject on every call, so later setter calls never change an object returned
     * earlier. The fifty puts follow the order in which the fields are declared.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jobject = new JSONObject();
        // With org.json, putting a null value removes the key instead of storing it. If only
        // remitAmount was set, for example, the result holds that single key.
        jobject.put(REMITPAYMENTDATE, remitPaymentDate);
        jobject.put(FIRSTSUBMITDATE, firstSubmitDate);
        jobject.put(REMITTYPE, remitType);
        jobject.put(SENDPRIORITY, sendPriority);
        jobject.put(REMITCURRENCYCODE, remitCurrencyCode);
        jobject.put(REMITAMOUNT, remitAmount);
        jobject.put(SPOTACCID, spotAccId);
        jobject.put(SPOTAMOUNT, spotAmount);
        jobject.put(PURCHASEACCID, purchaseAccId);
        jobject.put(PURCHASEAMOUNT, purchaseAmount);
        jobject.put(OTHERACCID, otherAccId);
        jobject.put(OTHERAMOUNT, otherAmount);
        jobject.put(FEEACTID, feeActId);
        jobject.put(PAYERNAME, payerName);
        jobject.put(PAYERADDRESS, payerAddress);
        jobject.put(CUSSEQ, cusSeq);
        jobject.put(TRANSID, transId);
        jobject.put(ORGCODE, orgCode);
        jobject.put(PAYEEACTNO, payeeActno);
        jobject.put(PAYEENAME, payeeName);
        jobject.put(PAYEEADDRESS, payeeAddress);
        jobject.put(PAYEEBANKNAME, payeeBankName);
        jobject.put(PAYEEBANKSWIFTCODE, payeeBankSwiftCode);
        jobject.put(PAYEEBANKADDRESS, payeeBankAddress);
        jobject.put(CORRESPONDENTBANKNAME, correspondentBankName);
        jobject.put(CORRESPONDENTSWIFTCODE, correspondentSwiftCode);
        jobject.put(CORRESPONDENTBANKADDRESS, correspondentBankAddress);
        jobject.put(CORRESPONDENTACCOUNTNUMBER, correspondentAccountNumber);
        jobject.put(COUNTRYNAME, countryName);
        jobject.put(COUNTRYCODE, countryCode);
        jobject.put(ISSAVEPAYEE, isSavePayee);
        jobject.put(ISSAVEFURINFO, isSaveFurinfo);
        jobject.put(FURINFO, furInfo);
        jobject.put(PAYMODE, payMode);
        jobject.put(FEEMODE, feeMode);
        jobject.put(TRANSACTIONCODE1, transactionCode1);
        jobject.put(AMOUNT1, amount1);
        jobject.put(FURINFO1, furInfo1);
        jobject.put(TRANSACTIONCODE2, transactionCode2);
        jobject.put(AMOUNT2, amount2);
        jobject.put(FURINFO2, furInfo2);
        jobject.put(ISINLET, isInlet);
        jobject.put(CONTRACTNO, contractNo);
        jobject.put(INVOICENO, invoiceNo);
        jobject.put(FOREIGNEXCHANGERECORDNO, foreignExchangeRecordNo);
        jobject.put(APPLICANTNAME, applicantName);
        jobject.put(APPLICANTPHONE, applicantPhone);
        jobject.put(TIMESTAMPTIME, timestampTime);
        jobject.put(TIMESTAMPNANOS, timestampNanos);
        // The token is written like any other field; nothing here reads or inspects it.
        jobject.put(TOKEN, token);
        return jobject;
    }

    /**
     * Each setter stores its argument as given, with no trimming or validation. Passing null
     * clears an earlier value and drops its key from the next serialization.
     */
    public void setRemitPaymentDate(String remitPaymentDate) {
        this.remitPaymentDate = remitPaymentDate;
    }

    public void setFirstSubmitDate(String firstSubmitDate) {
        this.firstSubmitDate = firstSubmitDate;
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

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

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

    public void setIsSavePayee(String isSavePayee) {
        this.isSavePayee = isSavePayee;
    }

    public void setIsSaveFurinfo(String isSaveFurinfo) {
        this.isSaveFurinfo = isSaveFurinfo;
    }

    public void setFurInfo(String furInfo) {
        this.furInfo = furInfo;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setFeeMode(String feeMode) {
        this.feeMode = feeMode;
    }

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

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Overrides the base model's hook with the field that is fixed at true.
     */
    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    /**
     * Gives the constant operation name, independent of any field set on this instance.
     */
    @Override
    public String getMethod() {
        return METHOD;
    }

    /**
     * Gives the constant ID, so instances with different field values still report the same
     * identifier.
     */
    @Override
    public String getID() {
        return ID;
    }
}
