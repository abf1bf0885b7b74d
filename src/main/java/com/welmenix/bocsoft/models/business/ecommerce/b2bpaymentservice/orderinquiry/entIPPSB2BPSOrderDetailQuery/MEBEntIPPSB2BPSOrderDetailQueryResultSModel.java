/*
 * Reads one order's details. parseResultModel casts the raw response to
 * MABIIEntIPPSB2BPSOrderDetailQueryResult, copies each getter into the matching public String
 * field of this instance, and returns this. No value is parsed or checked, so amounts, dates and
 * flags stay in whatever string form the response holds.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderDetailQuery.MABIIEntIPPSB2BPSOrderDetailQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntIPPSB2BPSOrderDetailQueryResultSModel extends
        MEBBaseResultModel<MEBEntIPPSB2BPSOrderDetailQueryResultSModel> {

    public String orderNo;
    public String merchantName;
    public String orderAmountBii;
    public String orderNote;
    public String orderTime;
    /**
     * Filled from getCurrency, so this field's name differs from the response's name for it.
     */
    public String orderCurrency;
    public String orderStatus;
    public String payTransFee;
    public String totalOrderRefundAmount;
    public String backAmount;
    public String interestMark;
    public String interestDate;
    public String payerName;
    public String payerAccountNumber;
    public String receiptAccount;
    public String payeeAccountName;
    public String payeeBankName;
    public String openBankName;
    public String monitorAcctDisplay;
    public String custAcctDisplay;
    public String payCategory;
    public String transactionSeqNo;
    /**
     * Together with transactionSeqNo, these timestamp strings have the same names and types as the
     * three values in MEBOrderVerifyListParams.
     */
    public String timestampTime;
    public String timestampNanos;

    @Override
    public MEBEntIPPSB2BPSOrderDetailQueryResultSModel parseResultModel(
            Object resultModel) {

        // Throws ClassCastException for any other result type. Fields are overwritten, not merged,
        // so parsing again replaces every value with whatever the new response's getters return.
        MABIIEntIPPSB2BPSOrderDetailQueryResult result = (MABIIEntIPPSB2BPSOrderDetailQueryResult) resultModel;

        orderNo = result.getOrderNo();
        merchantName = result.getMerchantName();
        orderAmountBii = result.getOrderAmountBii();
        orderNote = result.getOrderNote();
        orderTime = result.getOrderTime();
        orderCurrency = result.getCurrency();
        orderStatus = result.getOrderStatus();
        payTransFee = result.getPayTransFee();
        totalOrderRefundAmount = result.getTotalOrderRefundAmount();
        backAmount = result.getBackAmount();
        interestMark = result.getInterestMark();
        interestDate = result.getInterestDate();
        payerName = result.getPayerName();
        payerAccountNumber = result.getPayerAccountNumber();
        receiptAccount = result.getReceiptAccount();
        payeeAccountName = result.getPayeeAccountName();
        payeeBankName = result.getPayeeBankName();
        openBankName = result.getOpenBankName();
        monitorAcctDisplay = result.getMonitorAcctDisplay();
        custAcctDisplay = result.getCustAcctDisplay();
        transactionSeqNo = result.getTransactionSeqNo();
        timestampTime = result.getTimestampTime();
        timestampNanos = result.getTimestampNanos();
        // Assigned last, even though it is declared before transactionSeqNo. Each assignment
        // stands alone, so their order has no effect.
        payCategory = result.getPayCategory();

        return this;
    }
}
