/*
 * Carries a paged list request for a wealth account and turns it into a new
 * MABIIEntInvestProtListParams on each transformParamsModel call, copying the four fields across.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.agreementmanagement.entInvestProtList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entInvestProtList.MABIIEntInvestProtListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntInvestProtListParamsSModel extends MEBBaseParamsModel {
    public String wealthAccountId;

    /**
     * Paging values stay Strings, and no number parsing or range check happens before they are
     * handed on.
     */
    public String currentIndex;
    public String pageSize;
    public String _refresh;

    @Override
    public Object transformParamsModel() {
        MABIIEntInvestProtListParams params = new MABIIEntInvestProtListParams();
        params.setWealthAccountId(wealthAccountId);
        params.setCurrentIndex(currentIndex);
        params.setPageSize(pageSize);
        params.set_refresh(_refresh);
        return params;
    }
}
