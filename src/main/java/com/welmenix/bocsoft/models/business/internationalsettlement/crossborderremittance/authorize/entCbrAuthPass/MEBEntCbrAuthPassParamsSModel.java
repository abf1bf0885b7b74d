/*
 * Builds the request for passing a batch of waiting authorisations. Callers fill action, token and
 * waitAuthList, and then transformParamsModel copies them into a new MABIIEntCbrAuthPassParams.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthPass;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass.MABIIEntCbrAuthPassParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrAuthPass.MABIIWaitAuthListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntCbrAuthPassParamsSModel extends MEBBaseParamsModel {
    public String action;
    public String token;
    /**
     * Starts empty rather than null, so transformParamsModel can loop over it without a check; an
     * empty list yields an empty request list.
     */
    public List<MEBWaitAuthListParams> waitAuthList = new ArrayList<MEBWaitAuthListParams>();

    @Override
    public Object transformParamsModel() {
        MABIIEntCbrAuthPassParams params = new MABIIEntCbrAuthPassParams();
        List<MABIIWaitAuthListParams> tmpWaitAuthList = new ArrayList<MABIIWaitAuthListParams>();
        // Entries keep their order, and each becomes a new MABIIWaitAuthListParams with the same
        // four strings; a null entry would throw NullPointerException on field access.
        for (MEBWaitAuthListParams item : waitAuthList) {
            MABIIWaitAuthListParams model = new MABIIWaitAuthListParams();
            model.setTransId(item.transId);
            model.setIsNeedSign(item.isNeedSign);
            model.setTimestampTime(item.timestampTime);
            model.setTimestampNanos(item.timestampNanos);
            tmpWaitAuthList.add(model);
        }
        params.setWaitAuthList(tmpWaitAuthList);
        params.setToken(token);
        params.setAction(action);
        return params;
    }
}
