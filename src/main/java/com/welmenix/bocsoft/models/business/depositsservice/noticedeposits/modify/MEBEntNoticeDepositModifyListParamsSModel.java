/*
 * Carries the paging inputs, page size and start index, for the enterprise notice-deposit
 * pending-modification list, and copies them as strings into a MABII request.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitModifyList.MABIIEntCndWaitModifyListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 结构化:企业通知存款修改查询列表请求参数实体
 */

public class MEBEntNoticeDepositModifyListParamsSModel extends MEBBaseParamsModel {
    // 分页大小
    public String pageSize;
    // 起始索引位置
    public String currentIndex;

    @Override
    public Object transformParamsModel() {
        // Both values are copied as strings with no parsing, so range checks are left to the
        // service.
        MABIIEntCndWaitModifyListParams param = new MABIIEntCndWaitModifyListParams();
        param.setPageSize(pageSize);
        param.setCurrentIndex(currentIndex);
        return param;
    }
}
