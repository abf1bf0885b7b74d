/*
 * Carries the transaction sequence number that selects one order awaiting review, and copies it
 * into a new interface-layer params object in transformParamsModel.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderDetailQuery.MABIIEntIPPSB2BPSVerifyOrderDetailQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @describe：待复核订单查询(详情)
 */

public class MEBEntIPPSB2BPSVerifyOrderDetailQueryParamsSModel extends MEBBaseParamsModel {
    public String transactionSeqNo;

    @Override
    public Object transformParamsModel() {
        MABIIEntIPPSB2BPSVerifyOrderDetailQueryParams quer = new MABIIEntIPPSB2BPSVerifyOrderDetailQueryParams();
        // Only this one field is sent; a null value is copied unchanged.
        quer.setTransactionSeqNo(transactionSeqNo);
        return quer;
    }
}
