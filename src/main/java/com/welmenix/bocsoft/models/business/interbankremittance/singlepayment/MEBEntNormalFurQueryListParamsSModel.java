/*
 * Wraps the single transaction-type filter used to ask for the company's past remittance purposes,
 * and turns it into a MABIIEntNormalFurQueryListParams.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 跨行汇款--商户网上银行
 * 公司过往汇款用途
 */

public class MEBEntNormalFurQueryListParamsSModel extends MEBBaseParamsModel{

    /** 交易类型 */
    public String transType;

    /**
     * Only transType is sent, and a null value passes through as null.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntNormalFurQueryListParams mABIIEntNormalFurQueryListParams = new MABIIEntNormalFurQueryListParams();
        mABIIEntNormalFurQueryListParams.setTransType(transType);
        return mABIIEntNormalFurQueryListParams;
    }

}
