/*
 * Holds the transaction sequence number and payment account ID for a fee calculation request.
 * transformParamsModel copies both into a fresh interface-layer params object.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSFeeCalculate;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSFeeCalculate.MABIIEntIPPSB2BPSFeeCalculateParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @describe：手续费计算和担保手续费服务
 */

public class MEBEntIPPSB2BPSFeeCalculateParamsSModel extends MEBBaseParamsModel {
    public String transactionSeqNo;
    public String paymentAccountID;

    @Override
    public Object transformParamsModel() {
        // Each call builds a new object, so changing the fields later leaves an object already
        // returned unchanged.
        MABIIEntIPPSB2BPSFeeCalculateParams mCParamsBuilder = new MABIIEntIPPSB2BPSFeeCalculateParams();
        mCParamsBuilder.setTransactionSeqNo(transactionSeqNo);
        mCParamsBuilder.setPaymentAccountID(paymentAccountID);
        return mCParamsBuilder;
    }
}
