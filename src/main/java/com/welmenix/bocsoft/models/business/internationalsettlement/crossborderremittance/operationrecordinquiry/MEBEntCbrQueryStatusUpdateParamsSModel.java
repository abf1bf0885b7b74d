/*
 * Carries the three values needed to refresh the status of one remittance transaction: its transId
 * and the timestampTime and timestampNanos pair. The fields are private and can only be written,
 * through the setters. transformParamsModel copies them into a new
 * MABIIEntCbrQueryStatusUpdateParams, passing null for any setter that was not called.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryStatusUpdate.MABIIEntCbrQueryStatusUpdateParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCbrQueryStatusUpdateParamsSModel extends MEBBaseParamsModel {
    private String transId;
    private String timestampTime;
    private String timestampNanos;

    @Override
    public Object transformParamsModel() {
        MABIIEntCbrQueryStatusUpdateParams params = new MABIIEntCbrQueryStatusUpdateParams();
        params.setTransId(this.transId);
        params.setTimestampTime(this.timestampTime);
        params.setTimestampNanos(this.timestampNanos);
        return params;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTimestampTime(String timestampTime) {
        this.timestampTime = timestampTime;
    }

    public void setTimestampNanos(String timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
