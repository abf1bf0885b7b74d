/*
 * Reads a status update reply into four public fields. parseResultModel casts the given object, so
 * any other type throws ClassCastException. It then copies transStatus, returnDate, returnCode and
 * messageKey from their getters and returns this.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.operationrecordinquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryStatusUpdate.MABIIEntCbrQueryStatusUpdateResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBEntCbrQueryStatusUpdateResultSModel extends MEBBaseResultModel<MEBEntCbrQueryStatusUpdateResultSModel> {
    public String transStatus;//交易状态
    public String returnDate;//处理日期
    public String returnCode;//返回码
    /**
     * messageKey is stored exactly as received; this class does not look it up or interpret it.
     */
    public String messageKey;


    @Override
    public MEBEntCbrQueryStatusUpdateResultSModel parseResultModel(Object resultModel) {
        MABIIEntCbrQueryStatusUpdateResult model = (MABIIEntCbrQueryStatusUpdateResult) resultModel;
        this.transStatus = model.getTransStatus();
        this.returnDate = model.getReturnDate();
        this.returnCode = model.getReturnCode();
        this.messageKey = model.getMessageKey();
        return this;
    }

}
