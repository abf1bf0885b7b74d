/*
 * Holds the filter and paging inputs of a historical transaction query. transformParamsModel maps
 * them one-to-one onto the service-layer request and adds the inherited conversationId.
 */
package com.welmenix.bocsoft.models.business.accountmanage.histradequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery.MABIIEntAcqHisTransQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

public class MEBEntAcqHisTransQueryParamsModel extends MEBBaseParamsModel {
    public String startDate;
    public String endDate;
    public String incomingType;
    public String downLimit;
    public String upLimit;
    public String otherAcountNumer;
    public String otherAcountName;
    public String recordNumber;
    public String composite;
    public String composFlag;
    public String currentPage;
    public String pageSize;
    public List<String> accountIdList;

    /**
     * Builds a fresh request on each call and copies every field without checks, so blank or null
     * filters reach the request exactly as given. accountIdList is passed by reference rather than
     * copied here. Each setter call must stay in step with its field, so renaming a field here
     * means updating the matching line below.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntAcqHisTransQueryParams mabiiEntAcqHisTransQueryParams =  new MABIIEntAcqHisTransQueryParams();
        mabiiEntAcqHisTransQueryParams.setConversationId(conversationId);
        mabiiEntAcqHisTransQueryParams.setStartDate(startDate);
        mabiiEntAcqHisTransQueryParams.setEndDate(endDate);
        mabiiEntAcqHisTransQueryParams.setIncomingType(incomingType);
        mabiiEntAcqHisTransQueryParams.setDownLimit(downLimit);
        mabiiEntAcqHisTransQueryParams.setUpLimit(upLimit);
        mabiiEntAcqHisTransQueryParams.setOtherAcountNumer(otherAcountNumer);
        mabiiEntAcqHisTransQueryParams.setOtherAcountName(otherAcountName);
        mabiiEntAcqHisTransQueryParams.setRecordNumber(recordNumber);
        mabiiEntAcqHisTransQueryParams.setComposite(composite);
        mabiiEntAcqHisTransQueryParams.setComposFlag(composFlag);
        mabiiEntAcqHisTransQueryParams.setCurrentPage(currentPage);
        mabiiEntAcqHisTransQueryParams.setPageSize(pageSize);
        mabiiEntAcqHisTransQueryParams.setAccountIdList(accountIdList);
        return mabiiEntAcqHisTransQueryParams;
    }
}
