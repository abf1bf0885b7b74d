/*
 * Response model for the eligibility query. parseResultModel walks the interface-layer list and
 * turns each entry into an MEBShowListResult, keeping the order the service returned.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.wealthmanagementaccount.entFinAccountQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountQuery.MABIIEntFinAccountQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAccountQuery.MABIIShowListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询本人对公理财资格接口的返回结果
 * */
public class MEBEntFinAccountQueryResultSModel extends MEBBaseResultModel<MEBEntFinAccountQueryResultSModel> {

    /**
     * The list starts empty rather than null, so callers can iterate over it even before parsing.
     */
    public List<MEBShowListResult> showList = new ArrayList<MEBShowListResult>();//账户信息列表

    @Override
    public MEBEntFinAccountQueryResultSModel parseResultModel(Object resultModel) {
        MABIIEntFinAccountQueryResult result = (MABIIEntFinAccountQueryResult) resultModel;
        // Each parse appends to showList and does not replace it, so parsing twice into one
        // instance leaves both sets of entries in the list.
        for (MABIIShowListResult model : result.getShowList()) {
            // The arguments must follow the constructor's order: name, number, bank, type, special
            // type, xpad flag, account id.
            MEBShowListResult mebModel = new MEBShowListResult(model.getAccountName(), model.getAccountNo(),
                    model.getBankName(), model.getAccountType(), model.getSpecialType(), model.getXpadFlag(),
                    model.getAccountId());
            showList.add(mebModel);
        }
        return this;
    }
}
