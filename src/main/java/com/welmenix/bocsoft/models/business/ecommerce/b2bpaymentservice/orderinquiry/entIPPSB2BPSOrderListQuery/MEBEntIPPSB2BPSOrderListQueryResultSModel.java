/*
 * Reads one page of order search results. parseResultModel casts the raw response to
 * MABIIEntIPPSB2BPSOrderListQueryResult and stores totalCount. It then appends one
 * MEBOrderListResult per returned item, keeping the response order, and returns this.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderinquiry.entIPPSB2BPSOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderListQuery.MABIIEntIPPSB2BPSOrderListQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSOrderListQuery.MABIIListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntIPPSB2BPSOrderListQueryResultSModel extends
        MEBBaseResultModel<MEBEntIPPSB2BPSOrderListQueryResultSModel> {

    /**
     * Copied as the response's string, separately from the list. It is never compared with
     * list.size().
     */
    public String totalCount;
    public List<MEBOrderListResult> list = new ArrayList<MEBOrderListResult>();

    @Override
    public MEBEntIPPSB2BPSOrderListQueryResultSModel parseResultModel(
            Object resultModel) {

        MABIIEntIPPSB2BPSOrderListQueryResult result = (MABIIEntIPPSB2BPSOrderListQueryResult) resultModel;

        totalCount = result.getTotalCount();
        // Appends to the existing list, so use a fresh instance per response; a second parse on
        // the same one repeats every entry. The loop needs getList to return a non-null list.
        for (MABIIListResult item : result.getList()) {
            MEBOrderListResult sModel = new MEBOrderListResult();

            sModel.transactionSeqNo = item.getTransactionSeqNo();
            sModel.orderNo = item.getOrderNo();
            sModel.currency = item.getCurrency();
            sModel.orderAmountBii = item.getOrderAmountBii();
            sModel.merchantName = item.getMerchantName();
            sModel.receiptAccount = item.getReceiptAccount();
            sModel.payeeAccountName = item.getPayeeAccountName();
            sModel.orderTime = item.getOrderTime();
            sModel.paymentTime = item.getPaymentTime();
            sModel.orderStatus = item.getOrderStatus();
            sModel.payAccountNo = item.getPayAccountNo();
            list.add(sModel);
        }

        return this;
    }
}
