/*
 * Builds the paged request for the list of corporate settlements open to modify or delete, passing
 * pageSize and startIndex to the service object.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.modify.entCbrQueryModifyList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryModifyList.MABIIEntCbrQueryModifyListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 对公结售汇修改删除查询列表  接口入参
 */
public class MEBEntCbrQueryModifyListParamsSModel extends MEBBaseParamsModel {
    //每页笔数
    public String pageSize;
    //开始条数
    public String startIndex;
    /**
     * Both values go through as strings, with no range or number check.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCbrQueryModifyListParams mParams = new MABIIEntCbrQueryModifyListParams();
        mParams.setPageSize(pageSize);
        mParams.setStartIndex(startIndex);
        return mParams;
    }

}
