/*
 * Holds one order row from the list search response, copied field by field by the list query
 * result model. Amounts and times stay strings, as the response holds them.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderListQuery;

public class MEBOrderListResult {

    public String transactionSeqNo;
    public String orderNo;
    public String currency;
    public String orderAmountBii;
    public String merchantName;
    public String receiptAccount;
    public String payeeAccountName;
    public String orderTime;
    public String paymentTime;
    public String orderStatus;
    public String payAccountNo;

}
