/*
 * Builds the statement count query request. transformParamsModel walks accountIdList in order,
 * turns each entry into a new MABIIAccountIdListParams carrying only its accountId, and sets the
 * resulting list on a new MABIIEntBillCheckQueryCountParams object.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reconciliation.commonmodel.EntBillCheckQueryCount;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryCount.MABIIAccountIdListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E21.entBillCheckQueryCount.MABIIEntBillCheckQueryCountParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * SModel：对账单数量查询请求Model
 */
public class MEBEntBillCheckQueryCountParamsSModel extends MEBBaseParamsModel {

    /**
     * 账户列表
     */
    public List<MEBAccountIdListParams> accountIdList = new ArrayList<MEBAccountIdListParams>();

    @Override
    public Object transformParamsModel() {
        // MAB公共接口：参数类
        MABIIEntBillCheckQueryCountParams entBillCheckQueryCountParams = new MABIIEntBillCheckQueryCountParams();
        // A new list is built on each call, so the request shares no list object with this model.
        // An empty accountIdList yields an empty list, not null; for example, two accounts give a
        // request list of two items in the same order.
        List<MABIIAccountIdListParams> tmpaccountIdList = new ArrayList<MABIIAccountIdListParams>();
        for (MEBAccountIdListParams item : this.accountIdList) {
            MABIIAccountIdListParams model = new MABIIAccountIdListParams();
            model.setAccountId(item.accountId);
            tmpaccountIdList.add(model);
        }

        entBillCheckQueryCountParams.setAccountIdList(tmpaccountIdList);

        return entBillCheckQueryCountParams;
    }

}
