/*
 * Identifies one order to verify by sequence number and timestamp. The verify-submit params model
 * copies these three strings into the service request.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit;

import java.io.Serializable;

public class MEBOrderVerifyListParams implements Serializable {

    public static final long serialVersionUID = 1L;
    public String transactionSeqNo;
    public String timestampTime;
    public String timestampNanos;

}
