/*
 * Collects payee search filters and paging values and copies them into the service request. The
 * two integers are turned into decimal strings on the way.
 */
package com.welmenix.bocsoft.models.business.common.entremitpayeequerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitPayeeQueryList.MABIIEntRemitPayeeQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款人信息查询
 */
public class MEBEntRemitPayeeQueryListParamsSModel extends MEBBaseParamsModel {

    /**
     * serviceId : 012
     * payeeAlias :
     * payeeActno :
     * payeeNameList : []
     * startIndex : 2
     * pageSize : 10
     */
    public String serviceId;
    public String payeeAlias;
    public String payeeActno;
    /**
     * Starts as an empty list rather than null, and this same reference is handed to the request
     * setter.
     */
    public List<String> payeeNameList = new ArrayList<>();
    public int startIndex;
    public int pageSize;

    @Override
    public Object transformParamsModel() {
        MABIIEntRemitPayeeQueryListParams params = new MABIIEntRemitPayeeQueryListParams();
        params.setServiceId(this.serviceId);
        params.setPayeeAlias(this.payeeAlias);
        params.setPayeeActno(this.payeeActno);
        params.setPayeeNameList(this.payeeNameList);
        // With startIndex 2 and pageSize 10 the request receives "2" and "10"; either int left
        // unset goes out as "0".
        params.setStartIndex(String.valueOf(this.startIndex));
        params.setPageSize(String.valueOf(this.pageSize));
        return params;
    }
}
