/*
 * Carries the inputs of a historical balance query and turns them into the service-layer request
 * object. Callers fill the public fields, then call transformParamsModel, which copies each field
 * across along with the inherited conversationId.
 */
package com.welmenix.bocsoft.models.business.accountmanage.hisbalancequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisBalanceQuery.MABIIEntAcqHisBalanceQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

public class MEBEntAcqHisBalanceQueryParamsModel extends MEBBaseParamsModel {

    public String startDate;
    public String endDate;
    public String currentPage;
    public String pageSize;
    public List<String> accountIdList;

    @Override
    public Object transformParamsModel() {

        // A new request object is built on each call, so it shares no state with earlier calls.
        // Values are copied without checks or conversion, and accountIdList is handed to the
        // setter as the same list reference, not a copy made here.
        MABIIEntAcqHisBalanceQueryParams mabiiEntAcqHisBalanceQueryParams = new MABIIEntAcqHisBalanceQueryParams();
        mabiiEntAcqHisBalanceQueryParams.setStartDate(startDate);
        mabiiEntAcqHisBalanceQueryParams.setEndDate(endDate);
        mabiiEntAcqHisBalanceQueryParams.setCurrentPage(currentPage);
        mabiiEntAcqHisBalanceQueryParams.setPageSize(pageSize);
        mabiiEntAcqHisBalanceQueryParams.setAccountIdList(accountIdList);
        mabiiEntAcqHisBalanceQueryParams.setConversationId(conversationId);
        return mabiiEntAcqHisBalanceQueryParams;
    }
}
