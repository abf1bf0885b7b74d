/*
 * Carries paging values for the modifiable time-deposit list and converts them into the service
 * list params.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRModifyList.MABIIEntTCCRModifyListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业时间存款 修改 列表的 请求Model
 */
public class MEBEntTimeDepositModifyListParamsSModel extends MEBBaseParamsModel {

    public String pageSize;
    public String startIndex;
    public boolean _refresh;
    /**
     * Only pageSize and startIndex are copied into the service params; _refresh is not.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntTCCRModifyListParams entTCCRModifyParams = new MABIIEntTCCRModifyListParams();
        entTCCRModifyParams.setPageSize(pageSize);
        entTCCRModifyParams.setStartIndex(startIndex);
        return entTCCRModifyParams;

    }
}
