/*
 * Passes paging and transaction type filters for the rapid remit modify list query straight into a
 * new MABIIEntRapidRemitModifyListParams. startIndex and pageSize stay strings, and this class
 * does not check their range or format.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitModifyList.MABIIEntRapidRemitModifyListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntRapidRemitModifyListParamsModel extends MEBBaseParamsModel {

    public String startIndex; //开始位置	string
    public String pageSize; //请求大小	string
    public String transType; //交易类型	string

    @Override
    public Object transformParamsModel() {
        MABIIEntRapidRemitModifyListParams parmasRs
                = new MABIIEntRapidRemitModifyListParams();
        parmasRs.setStartIndex(startIndex);
        parmasRs.setPageSize(pageSize);
        parmasRs.setTransType(transType);
        return parmasRs;
    }
}
