/*
 * Reads the verification response. parseResultModel casts the raw result to
 * MABIIEntIPPSB2BPSVerifyOrderSubmitResult and copies the success and failure totals as strings.
 * It then rebuilds both per-order lists as MEBSuccessListResult and MEBFailListResult entries,
 * keeping the order received. It fills this instance and returns it, so the call can be chained.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit.MABIIEntIPPSB2BPSVerifyOrderSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit.MABIIFailListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit.MABIISuccessListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntIPPSB2BPSVerifyOrderSubmitResultSModel extends
        MEBBaseResultModel<MEBEntIPPSB2BPSVerifyOrderSubmitResultSModel> {

    public String orderVerifySuccTotalCount;
    public String orderVerifySuccTotalAmount;
    /**
     * Initialized empty, so a response with no successful orders leaves an empty list rather than
     * null. Parsing adds to this list and never replaces it.
     */
    public List<MEBSuccessListResult> successList = new ArrayList<MEBSuccessListResult>();
    public String orderVerifyFailTotalCount;
    public String orderVerifyFailTotalAmount;
    public List<MEBFailListResult> failList = new ArrayList<MEBFailListResult>();

    @Override
    public MEBEntIPPSB2BPSVerifyOrderSubmitResultSModel parseResultModel(
            Object resultModel) {

        // The cast throws ClassCastException if any other result type is passed in.
        MABIIEntIPPSB2BPSVerifyOrderSubmitResult result = (MABIIEntIPPSB2BPSVerifyOrderSubmitResult) resultModel;

        orderVerifySuccTotalCount = result.getOrderVerifySuccTotalCount();
        orderVerifySuccTotalAmount = result.getOrderVerifySuccTotalAmount();
        // Entries are appended, so parse into a fresh instance; a second call on the same one adds
        // every order again. The loop needs getSuccessList to return a non-null list.
        for (MABIISuccessListResult item : result.getSuccessList()) {
            MEBSuccessListResult sModel = new MEBSuccessListResult();

            sModel.orderNo = item.getOrderNo();
            sModel.currency = item.getCurrency();
            sModel.orderAmountBii = item.getOrderAmountBii();
            sModel.merchantName = item.getMerchantName();
            sModel.receiptAccount = item.getReceiptAccount();
            sModel.payeeAccountName = item.getPayeeAccountName();
            sModel.orderTime = item.getOrderTime();
            sModel.transactionStatus = item.getTransactionStatus();

            successList.add(sModel);
        }
        // The failure totals are copied as strings, just like the success totals. Nothing checks
        // that the counts match the lengths of the lists.
        orderVerifyFailTotalCount = result.getOrderVerifyFailTotalCount();
        orderVerifyFailTotalAmount = result.getOrderVerifyFailTotalAmount();
        // Failed entries copy the same eight fields as successful ones, plus errorMessage. The
        // same rules apply: append only, and getFailList must not return null.
        for (MABIIFailListResult item : result.getFailList()) {
            MEBFailListResult sModel = new MEBFailListResult();

            sModel.orderNo = item.getOrderNo();
            sModel.currency = item.getCurrency();
            sModel.orderAmountBii = item.getOrderAmountBii();
            sModel.merchantName = item.getMerchantName();
            sModel.receiptAccount = item.getReceiptAccount();
            sModel.payeeAccountName = item.getPayeeAccountName();
            sModel.orderTime = item.getOrderTime();
            sModel.transactionStatus = item.getTransactionStatus();
            sModel.errorMessage = item.getErrorMessage();

            failList.add(sModel);
        }

        return this;
    }
}
