/*
 * Holds the two inputs of a trade-code list query. transformParamsModel copies them unchanged into
 * a new MABIIEntSettleTransCodeQueryListParams and returns it.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettleTransCodeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTransCodeQueryList.MABIIEntSettleTransCodeQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntSettleTransCodeQueryListParamsSModel extends MEBBaseParamsModel {

    // 是否查询简体中文标识
    public String isChinese;
    // 交易类别
    public String transType;

    @Override
    public Object transformParamsModel() {
        // Each call builds a fresh params object, so later edits to these fields only affect
        // requests built after them.
        MABIIEntSettleTransCodeQueryListParams params = new MABIIEntSettleTransCodeQueryListParams();
        params.setIsChinese(isChinese);
        params.setTransType(transType);
        return params;
    }
}
