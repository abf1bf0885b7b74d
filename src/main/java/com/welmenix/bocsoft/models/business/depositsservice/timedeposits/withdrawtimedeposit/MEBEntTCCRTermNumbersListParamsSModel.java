/*
 * Holds the refresh flag, paging window and term account id for the term deposit list query.
 * transformParamsModel copies them one-to-one into a new service params object.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.withdrawtimedeposit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRTermNumbersList.MABIIEntTCCRTermNumbersListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 描述: (定期存款列表查询的接口Param)
 */
public class MEBEntTCCRTermNumbersListParamsSModel extends MEBBaseParamsModel {

    /**
     * 刷新标识
     */
    public String _refresh;

    /**
     * 分页查询每页显示条数
     */
    public String pageSize;

    /**
     * 分页查询开始位置
     */
    public String startIndex;

    /**
     * 定期账号ID
     */
    public String termAccountId;




    @Override
    public Object transformParamsModel() {
        MABIIEntTCCRTermNumbersListParams params = new MABIIEntTCCRTermNumbersListParams();
        // _refresh keeps its leading underscore to match the setter name, and all four values pass
        // through as strings with no checks.
        params.set_refresh(_refresh);
        params.setPageSize(pageSize);
        params.setStartIndex(startIndex);
        params.setTermAccountId(termAccountId);
        return params;
    }
}
