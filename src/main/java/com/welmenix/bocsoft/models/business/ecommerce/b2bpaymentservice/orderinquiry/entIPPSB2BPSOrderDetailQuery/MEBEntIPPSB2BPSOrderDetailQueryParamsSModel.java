/*
 * Builds the order detail request. The caller sets orderNo and transactionSeqNo, and
 * transformParamsModel copies both as they stand, nulls included, into a new
 * MABIIEntIPPSB2BPSOrderDetailQueryParams. Each call returns a separate object, so changing the
 * fields afterwards does not alter a request already built.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderDetailQuery.MABIIEntIPPSB2BPSOrderDetailQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntIPPSB2BPSOrderDetailQueryParamsSModel extends

MEBBaseParamsModel {

    public String orderNo;
    public String transactionSeqNo;

    @Override
    public Object transformParamsModel() {
        MABIIEntIPPSB2BPSOrderDetailQueryParams params = new MABIIEntIPPSB2BPSOrderDetailQueryParams();

        params.setOrderNo(orderNo);
        params.setTransactionSeqNo(transactionSeqNo);

        return params;
    }
}
