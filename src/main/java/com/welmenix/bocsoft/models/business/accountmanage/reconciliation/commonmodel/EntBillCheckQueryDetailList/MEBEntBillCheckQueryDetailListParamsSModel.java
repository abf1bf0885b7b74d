/*
 * Builds the statement detail list query request. transformParamsModel converts each
 * MEBDetailAccountIdListParams in accountIdList into a new MABIIAccountIdListParams. It then sets
 * that list, the month range and the paging values on a new MABIIEntBillCheckQueryDetailListParams
 * object.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryDetailList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList.MABIIAccountIdListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryDetailList.MABIIEntBillCheckQueryDetailListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业对账查询-接口请求
 */
public class MEBEntBillCheckQueryDetailListParamsSModel extends MEBBaseParamsModel {

    public List<MEBDetailAccountIdListParams> accountIdList = new ArrayList<MEBDetailAccountIdListParams>(); //账户列表
    public String startMonth;  // 开始月份 ，查询一段时间段内所有对账单
    public String endMonth;    // 结束月份
    /**
     * The paging values are strings passed through unchanged; nothing here parses them as numbers
     * or checks their range, so their format is left to the receiving interface.
     */
    public String startIndex;  // 起始下标值
    public String pageSize;    // 分页查询每页条数


    @Override
    public Object transformParamsModel() {

        MABIIEntBillCheckQueryDetailListParams entBillCheckQueryDetailListParams = new MABIIEntBillCheckQueryDetailListParams();

        // This MABIIAccountIdListParams comes from the detail list package, not the count query
        // type of the same name, so the two request builders cannot exchange lists.
        List<MABIIAccountIdListParams> tmpAccountIdList = new ArrayList<MABIIAccountIdListParams>();
        for (MEBDetailAccountIdListParams item : this.accountIdList) {
            MABIIAccountIdListParams model = new MABIIAccountIdListParams();
            model.setAccountId(item.accountId);
            tmpAccountIdList.add(model);
        }

        entBillCheckQueryDetailListParams.setAccountIdList(tmpAccountIdList);
        entBillCheckQueryDetailListParams.setStartMonth(this.startMonth);
        entBillCheckQueryDetailListParams.setEndMonth(this.endMonth);
        entBillCheckQueryDetailListParams.setStartIndex(this.startIndex);
        entBillCheckQueryDetailListParams.setPageSize(this.pageSize);

        return entBillCheckQueryDetailListParams;
    }

}
