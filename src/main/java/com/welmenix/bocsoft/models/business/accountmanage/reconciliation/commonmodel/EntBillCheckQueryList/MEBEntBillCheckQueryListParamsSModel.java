/*
 * Holds the filters of a statement query and turns them into the backend request object through
 * transformParamsModel. The filters are account IDs, start and end month, overdue flag and bill
 * status. Callers fill the public fields, then call the transform before sending.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList.MABIIAccountIdListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryList.MABIIEntBillCheckQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :  对账单查询-请求
 */
public class MEBEntBillCheckQueryListParamsSModel extends MEBBaseParamsModel {

    /**
     * 账户列表信息
     */
    public List<MEBAccountIdListParams> accountIdList = new ArrayList<>();

    /**
     * 结束月份
     */
    public String endMonth;

    /**
     * 逾期标记
     */
    public String overdueFlag;

    /**
     * 账单状态
     */
    public String billStatus;
    /**
     * 起始月份
     */
    public String startMonth;


    /**
     * 将PSModel中的数据进行BIIModel的转换
     *
     * @return BIIModel的转换结果
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntBillCheckQueryListParams params = new MABIIEntBillCheckQueryListParams();
        // Built fresh on each call, so repeated transforms never share or accumulate entries. An
        // empty accountIdList yields an empty list, while a null one makes the loop throw
        // NullPointerException.
        List<MABIIAccountIdListParams> tmpAccountIdList = new ArrayList<>();

         /* 列表信息转换 */
        for (MEBAccountIdListParams item : accountIdList) {
            MABIIAccountIdListParams seModel = new MABIIAccountIdListParams();
            seModel.setAccountId(item.accountId);
            tmpAccountIdList.add(seModel);
        }
        // 赋值BIIModel
        params.setAccountIdList(tmpAccountIdList);
        // Month, flag and status strings pass through unchanged with no format check, so null
        // stays null.
        params.setEndMonth(endMonth);
        params.setOverdueFlag(overdueFlag);
        params.setBillStatus(billStatus);
        params.setStartMonth(startMonth);

        return params;
    }
}
