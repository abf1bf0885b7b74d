/*
 * Holds one order whose verification failed, copied from the service response by the verify-submit
 * result model. All values stay strings, including the amount.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit;

public class MEBFailListResult {

    public String orderNo;
    public String currency;
    public String orderAmountBii;
    public String merchantName;
    public String receiptAccount;
    public String payeeAccountName;
    public String orderTime;
    public String transactionStatus;
    public String errorMessage;

}
