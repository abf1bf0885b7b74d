/*
 * Builds the paged payee search request. The caller sets paging, account, alias, service id and
 * payee name filters, and transformParamsModel copies them onto a new
 * MABIIEntRemitPayeeQueryListParams. conversationId is not copied.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIEntRemitPayeeQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntRemitPayeeQueryListParamsModel extends MEBBaseParamsModel
{

    public String pageSize;

    public String payeeActno;

    /**
     * Initialised to an empty list, so an unfilled name filter reaches the request as an empty
     * list rather than null.
     */
    public List<String> payeeNameList = new ArrayList<String>();

    public String payeeAlias;

    public String serviceId;

    public String startIndex;

    @Override
    public Object transformParamsModel()
    {
        MABIIEntRemitPayeeQueryListParams remitPayeeQueryListParams = new MABIIEntRemitPayeeQueryListParams();
        remitPayeeQueryListParams.setPageSize(this.pageSize);
        remitPayeeQueryListParams.setPayeeActno(this.payeeActno);
        remitPayeeQueryListParams.setPayeeAlias(this.payeeAlias);
        remitPayeeQueryListParams.setServiceId(this.serviceId);
        remitPayeeQueryListParams.setStartIndex(this.startIndex);
        // The list object itself is handed over, with no copy made here, unlike the
        // element-by-element copy in MEBEntBankInfoQueryListParamsModel.
        remitPayeeQueryListParams.setPayeeNameList(this.payeeNameList);
        return remitPayeeQueryListParams;
    }
}
