/*
 * Builds the request that verifies a batch of orders. The caller fills the public fields and adds
 * entries to orderVerifyList. transformParamsModel then copies them into a new
 * MABIIEntIPPSB2BPSVerifyOrderSubmitParams, turning each MEBOrderVerifyListParams into a
 * MABIIOrderVerifyListParams in list order.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSVerifyOrderSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit.MABIIEntIPPSB2BPSVerifyOrderSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSVerifyOrderSubmit.MABIIOrderVerifyListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntIPPSB2BPSVerifyOrderSubmitParamsSModel extends MEBBaseParamsModel{

    public String verifyMark;
    public String paymentAccountID;
    public String token;
    /**
     * Starts empty rather than null. If no orders were added, the loop in transformParamsModel
     * runs zero times and the request carries an empty list.
     */
    public List<MEBOrderVerifyListParams> orderVerifyList = new ArrayList<MEBOrderVerifyListParams>();

    @Override
    public Object transformParamsModel() {
        MABIIEntIPPSB2BPSVerifyOrderSubmitParams params = new MABIIEntIPPSB2BPSVerifyOrderSubmitParams();

        params.setVerifyMark(verifyMark);
        params.setPaymentAccountID(paymentAccountID);
        params.setToken(token);
        // Each call builds a new list, so the request never holds the caller's own list. Only the
        // three identifying strings of each entry are copied.
        List<MABIIOrderVerifyListParams> tmpOrderVerifyList = new ArrayList<MABIIOrderVerifyListParams>();

        for (MEBOrderVerifyListParams item : orderVerifyList) {
            MABIIOrderVerifyListParams model = new MABIIOrderVerifyListParams();

            model.setTransactionSeqNo(item.transactionSeqNo);
            model.setTimestampTime(item.timestampTime);
            model.setTimestampNanos(item.timestampNanos);

            tmpOrderVerifyList.add(model);
        }
        params.setOrderVerifyList(tmpOrderVerifyList);
        return params;
    }
}
