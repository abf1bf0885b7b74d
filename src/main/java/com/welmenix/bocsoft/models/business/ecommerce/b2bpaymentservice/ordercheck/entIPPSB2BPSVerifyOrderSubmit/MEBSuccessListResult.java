/*
 * Holds one successfully verified order copied from the service response. It has the same fields
 * as MEBFailListResult except errorMessage.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit;

public class MEBSuccessListResult {

    public String orderNo;
    public String currency;
    public String orderAmountBii;
    public String merchantName;
    public String receiptAccount;
    public String payeeAccountName;
    public String orderTime;
    public String transactionStatus;

}
