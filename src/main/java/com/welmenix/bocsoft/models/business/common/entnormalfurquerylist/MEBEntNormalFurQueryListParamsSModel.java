/*
 * Builds the request for a payment-note list query from one integer field. The field is turned
 * into text when the base class asks for the service-side parameters.
 */
package com.welmenix.bocsoft.models.business.common.entnormalfurquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 对公付款附言查询
 */
public class MEBEntNormalFurQueryListParamsSModel extends MEBBaseParamsModel {

    /**
     * transType : 1
     */
    // 是	付款附言类型0-普通付款附言 1-预约付款附言 2-礼金付款附言 3-生活缴费
    public int transType;

    @Override
    public Object transformParamsModel() {
        MABIIEntNormalFurQueryListParams params = new MABIIEntNormalFurQueryListParams();
        // transType is sent as its decimal text, so 1 becomes "1"; an unset field is sent as "0"
        // because an int defaults to zero.
        params.setTransType(String.valueOf(this.transType));
        return params;
    }
}
