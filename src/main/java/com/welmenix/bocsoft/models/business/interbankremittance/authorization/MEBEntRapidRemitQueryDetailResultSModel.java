/*
 * Maps the entRapidRemitQueryDetail service result onto 41 public String fields that hold payer,
 * payee, fee, SMS, status and timing data for one transaction. parseResultModel copies each getter
 * into the field of the same name and returns this. clone builds a separate instance holding the
 * same values. Because every field is an immutable String, the field-by-field copy in clone keeps
 * the two instances from affecting each other.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.authorization;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitQueryDetail.MABIIEntRapidRemitQueryDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntRapidRemitQueryDetailResultSModel extends MEBBaseResultModel<MEBEntRapidRemitQueryDetailResultSModel> {
    /**
     * All fields hold raw strings from the service; amounts, dates and flags are not parsed or
     * validated here.
     */
    public String payerId;
    public String payerActno;
    public String payerName;
    public String payerBranchName;
    public String payerCnaps;
    public String payerMobile;
    public String agreementNo;
    public String authBusinessType;
    /**
     * amountUplimit, amount, feeAmount and charge stay strings, so any comparison or arithmetic
     * has to parse them first.
     */
    public String amountUplimit;
    public String payeeId;
    public String payeeActno;
    public String payeeName;
    public String payeeFlag;
    public String payeeType;
    public String cnapsCode;
    public String branchName;
    public String submitType;
    public String amount;
    public String currency;
    public String furInfo;
    public String businessId;
    public String feeAccountId;
    public String feeActno;
    public String smsAlert;
    public String smsMobile;
    public String transId;
    public String batSeq;
    public String transStatus;
    public String feeAmount;
    public String transType;
    public String payType;
    public String transTime;
    public String firstSubmitDate;
    public String officialSubmitDate;
    public String returnDate;
    public String returnCode;
    /**
     * timestampTime and timestampNanos are kept as two separate strings; they are not combined
     * into one time value here.
     */
    public String timestampTime;
    public String timestampNanos;
    public String charge;
    public String payeeBranchName;
    public String eCharge;

    /**
     * Precondition: resultModel must be a MABIIEntRapidRemitQueryDetailResult, or the cast throws
     * ClassCastException. A null argument throws NullPointerException at the first getter.
     */
    @Override
    public MEBEntRapidRemitQueryDetailResultSModel parseResultModel(Object resultModel) {
        MABIIEntRapidRemitQueryDetailResult mabiiEntRapidRemitQueryDetailResult = (MABIIEntRapidRemitQueryDetailResult) resultModel;
        // Every field is overwritten, with null where the service returns null. Parsing into an
        // existing instance therefore replaces all earlier data rather than merging with it.
        this.payerId = mabiiEntRapidRemitQueryDetailResult.getPayerId();
        this.payerActno = mabiiEntRapidRemitQueryDetailResult.getPayerActno();
        this.payerName = mabiiEntRapidRemitQueryDetailResult.getPayerName();
        this.payerBranchName = mabiiEntRapidRemitQueryDetailResult.getPayerBranchName();
        this.payerCnaps = mabiiEntRapidRemitQueryDetailResult.getPayerCnaps();
        this.payerMobile = mabiiEntRapidRemitQueryDetailResult.getPayerMobile();
        this.agreementNo = mabiiEntRapidRemitQueryDetailResult.getAgreementNo();
        this.authBusinessType = mabiiEntRapidRemitQueryDetailResult.getAuthBusinessType();
        this.amountUplimit = mabiiEntRapidRemitQueryDetailResult.getAmountUplimit();
        this.payeeId = mabiiEntRapidRemitQueryDetailResult.getPayeeId();
        this.payeeActno = mabiiEntRapidRemitQueryDetailResult.getPayeeActno();
        this.payeeName = mabiiEntRapidRemitQueryDetailResult.getPayeeName();
        this.payeeFlag = mabiiEntRapidRemitQueryDetailResult.getPayeeFlag();
        this.payeeType = mabiiEntRapidRemitQueryDetailResult.getPayeeType();
        this.cnapsCode = mabiiEntRapidRemitQueryDetailResult.getCnapsCode();
        this.branchName = mabiiEntRapidRemitQueryDetailResult.getBranchName();
        this.submitType = mabiiEntRapidRemitQueryDetailResult.getSubmitType();
        this.amount = mabiiEntRapidRemitQueryDetailResult.getAmount();
        // currency is taken directly as a string here, unlike the summary lists of the pass-sign
        // result, which read the code from a currency object.
        this.currency = mabiiEntRapidRemitQueryDetailResult.getCurrency();
        this.furInfo = mabiiEntRapidRemitQueryDetailResult.getFurInfo();
        this.businessId = mabiiEntRapidRemitQueryDetailResult.getBusinessId();
        this.feeAccountId = mabiiEntRapidRemitQueryDetailResult.getFeeAccountId();
        this.feeActno = mabiiEntRapidRemitQueryDetailResult.getFeeActno();
        this.smsAlert = mabiiEntRapidRemitQueryDetailResult.getSmsAlert();
        this.smsMobile = mabiiEntRapidRemitQueryDetailResult.getSmsMobile();
        this.transId = mabiiEntRapidRemitQueryDetailResult.getTransId();
        this.batSeq = mabiiEntRapidRemitQueryDetailResult.getBatSeq();
        this.transStatus = mabiiEntRapidRemitQueryDetailResult.getTransStatus();
        this.feeAmount = mabiiEntRapidRemitQueryDetailResult.getFeeAmount();
        this.transType = mabiiEntRapidRemitQueryDetailResult.getTransType();
        this.payType = mabiiEntRapidRemitQueryDetailResult.getPayType();
        this.transTime = mabiiEntRapidRemitQueryDetailResult.getTransTime();
        this.firstSubmitDate = mabiiEntRapidRemitQueryDetailResult.getFirstSubmitDate();
        this.officialSubmitDate = mabiiEntRapidRemitQueryDetailResult.getOfficialSubmitDate();
        this.returnDate = mabiiEntRapidRemitQueryDetailResult.getReturnDate();
        this.returnCode = mabiiEntRapidRemitQueryDetailResult.getReturnCode();
        this.timestampTime = mabiiEntRapidRemitQueryDetailResult.getTimestampTime();
        this.timestampNanos = mabiiEntRapidRemitQueryDetailResult.getTimestampNanos();
        this.charge = mabiiEntRapidRemitQueryDetailResult.getCharge();
        this.payeeBranchName = mabiiEntRapidRemitQueryDetailResult.getPayeeBranchName();
        // eCharge is read through geteCharge, the getter name the result class exposes for this
        // field.
        this.eCharge = mabiiEntRapidRemitQueryDetailResult.geteCharge();
        return this;
    }

    /**
     * Builds the copy through the no-argument constructor instead of super.clone(), so only fields
     * declared in this class are carried over. Any new field must be added here and in
     * parseResultModel, or copies and parses will drop it.
     */
    @Override
    public MEBEntRapidRemitQueryDetailResultSModel clone() {
        MEBEntRapidRemitQueryDetailResultSModel clone = new MEBEntRapidRemitQueryDetailResultSModel();
        // Sharing String references is enough for an independent copy because a String's content
        // cannot change. Reassigning a field on either instance leaves the other untouched.
        clone.payerId = payerId;
        clone.payerActno = payerActno;
        clone.payerName = payerName;
        clone.payerBranchName = payerBranchName;
        clone.payerCnaps = payerCnaps;
        clone.payerMobile = payerMobile;
        clone.agreementNo = agreementNo;
        clone.authBusinessType = authBusinessType;
        clone.amountUplimit = amountUplimit;
        clone.payeeId = payeeId;
        clone.payeeActno = payeeActno;
        clone.payeeName = payeeName;
        clone.payeeFlag = payeeFlag;
        clone.payeeType = payeeType;
        clone.cnapsCode = cnapsCode;
        clone.branchName = branchName;
        clone.submitType = submitType;
        clone.amount = amount;
        clone.currency = currency;
        clone.furInfo = furInfo;
        clone.businessId = businessId;
        clone.feeAccountId = feeAccountId;
        clone.feeActno = feeActno;
        clone.smsAlert = smsAlert;
        clone.smsMobile = smsMobile;
        clone.transId = transId;
        clone.batSeq = batSeq;
        clone.transStatus = transStatus;
        clone.feeAmount = feeAmount;
        clone.transType = transType;
        clone.payType = payType;
        clone.transTime = transTime;
        clone.firstSubmitDate = firstSubmitDate;
        clone.officialSubmitDate = officialSubmitDate;
        clone.returnDate = returnDate;
        clone.returnCode = returnCode;
        clone.timestampTime = timestampTime;
        clone.timestampNanos = timestampNanos;
        clone.charge = charge;
        clone.payeeBranchName = payeeBranchName;
        clone.eCharge = eCharge;
        // Returns the new instance and leaves the original unchanged.
        return clone;
    }
}
