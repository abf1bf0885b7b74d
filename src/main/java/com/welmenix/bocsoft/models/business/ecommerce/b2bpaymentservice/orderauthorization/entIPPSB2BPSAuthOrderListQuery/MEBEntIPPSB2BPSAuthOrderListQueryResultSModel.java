/*
 * Turns a service reply for the pending-authorization order list into this screen model. The two
 * totals are copied as strings, and each reply row becomes a new MEBListResult appended to list.
 * parseResultModel fills the object it is called on and returns it, so the caller gets back the
 * same instance.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderListQuery.MABIIEntIPPSB2BPSAuthOrderListQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderListQuery.MABIIListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 企业网银易商：B2B企业待授权订单列表
*/
public class MEBEntIPPSB2BPSAuthOrderListQueryResultSModel extends MEBBaseResultModel<MEBEntIPPSB2BPSAuthOrderListQueryResultSModel> {
    /**
     * 企业待授权列表总笔数
     */
    public String authTotalCount;
    /**
     * 企业待授权列表总金额
     */
    public String authTotalAmount;
    /**
     * 待授权列表
     */
    public List<MEBListResult> list = new ArrayList<>();

    /**
     * Expects a MABIIEntIPPSB2BPSAuthOrderListQueryResult, and any other type fails the cast with
     * ClassCastException. Rows are appended and list is never cleared, so parsing twice into one
     * instance doubles the rows. If getList() returns null, the loop throws NullPointerException.
     */
    @Override
    public MEBEntIPPSB2BPSAuthOrderListQueryResultSModel parseResultModel(Object resultModel) {
        MABIIEntIPPSB2BPSAuthOrderListQueryResult result = (MABIIEntIPPSB2BPSAuthOrderListQueryResult) resultModel;
        authTotalCount = result.getAuthTotalCount();
        authTotalAmount = result.getAuthTotalAmount();
        // Row order follows the reply. For example, three reply rows give list entries 0 to 2 in
        // the same order.
        for(MABIIListResult item : result.getList()){
            MEBListResult sModel = new MEBListResult();
            sModel.orderNo = item.getOrderNo();
            sModel.transactionSeqNo = item.getTransactionSeqNo();
            sModel.payAccountNo = item.getPayAccountNo();
            sModel.currency = item.getCurrency();
            sModel.orderAmountBii = item.getOrderAmountBii();
            sModel.merchantName = item.getMerchantName();
            sModel.receiptAccount = item.getReceiptAccount();
            sModel.payeeAccountName = item.getPayeeAccountName();
            sModel.orderTime = item.getOrderTime();
            sModel.orderStatus = item.getOrderStatus();
            sModel.isNeedSign = item.getIsNeedSign();
            sModel.timestampTime = item.getTimestampTime();
            sModel.timestampNanos = item.getTimestampNanos();
            list.add(sModel);
        }
        return this;
    }

}
