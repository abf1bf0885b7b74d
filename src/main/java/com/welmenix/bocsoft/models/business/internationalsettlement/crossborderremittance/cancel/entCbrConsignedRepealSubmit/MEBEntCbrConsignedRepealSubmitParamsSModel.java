/*
 * Builds the request that submits a repeal of selected cross-border remittances.
 * transformParamsModel converts the token and each MEBListParams row into the service's own
 * parameter objects. Each row carries only transId, timestampTime and timestampNanos, and list
 * order is kept.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.cancel.entCbrConsignedRepealSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrConsignedRepealSubmit.MABIIEntCbrConsignedRepealSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrConsignedRepealSubmit.MABIIListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * SModel:企业跨境撤销提交-入参
 */
public class MEBEntCbrConsignedRepealSubmitParamsSModel extends MEBBaseParamsModel{

    public String token;

    /**
     * Starts empty rather than null, so the loop below sends an empty list when nothing was added.
     * A null element would throw NullPointerException when its fields are read.
     */
    public List<MEBListParams> list = new ArrayList<>();

    @Override
    public Object transformParamsModel() {
        MABIIEntCbrConsignedRepealSubmitParams modParams = new MABIIEntCbrConsignedRepealSubmitParams();
        List<MABIIListParams> modList = new ArrayList<>();
        for (MEBListParams data : list) {
            MABIIListParams abiiList = new MABIIListParams();
            abiiList.setTransId(data.transId);
            abiiList.setTimestampTime(data.timestampTime);
            abiiList.setTimestampNanos(data.timestampNanos);
            modList.add(abiiList);
        }
        modParams.setList(modList);
        modParams.setToken(token);
        return modParams;
    }
}
