/*
 * Reads the statement count reply. parseResultModel casts the passed object to
 * MABIIEntBillCheckQueryCountResult, copies its total number into this model and returns this same
 * instance.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryCount;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryCount.MABIIEntBillCheckQueryCountResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * SModel：对账单数量查询返回Model
 */
public class MEBEntBillCheckQueryCountResultSModel extends
        MEBBaseResultModel<MEBEntBillCheckQueryCountResultSModel> {
    /**
     * 总条数
     */
    public String totalNumber;

    @Override
    public MEBEntBillCheckQueryCountResultSModel parseResultModel(Object resultModel) {
        // The cast throws ClassCastException for any other reply type, so this method must receive
        // only the count query's result.
        MABIIEntBillCheckQueryCountResult MEBentEnterpriseTransferResult = (MABIIEntBillCheckQueryCountResult) resultModel;

        this.totalNumber = MEBentEnterpriseTransferResult.getTotalNumber();

        return this;
    }

}
