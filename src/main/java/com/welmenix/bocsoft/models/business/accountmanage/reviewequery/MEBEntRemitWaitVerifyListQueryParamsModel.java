/*
 * Holds the filters, sort settings and paging values for the wait-verify list query, and copies
 * each into a fresh interface parameter object when transformParamsModel runs.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reviewequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitVerifyList.MABIIEntRemitWaitVerifyListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * Controller层传递到Model层的请求参数对象
 */

public class MEBEntRemitWaitVerifyListQueryParamsModel extends MEBBaseParamsModel {

    /**
     * All values stay strings, including amounts, dates and paging numbers; no parsing or range
     * check happens here, so for example a lowLimit above highLimit is passed on unchanged.
     */
    public String order;
    public String orderType;
    public String transType;
    public String payerId;
    public String payeeName;
    public String payeeActno;
    public String firstOpr;
    public String lowLimit;
    public String highLimit;
    public String transId;
    public String batSeq;
    public String startDate;
    public String endDate;
    public String startIndex;
    public String pageSize;

    @Override
    public Object transformParamsModel() {
        // Each field goes to its same-named setter; the object is newly built on each call and
        // nothing from an earlier call is reused.
        MABIIEntRemitWaitVerifyListParams bii = new MABIIEntRemitWaitVerifyListParams();
        bii.setOrder(order);
        bii.setOrderType( orderType  );
        bii.setTransType( transType  );
        bii.setPayerId( payerId  );
        bii.setPayeeName( payeeName  );
        bii.setPayeeActno( payeeActno  );
        bii.setFirstOpr( firstOpr  );
        bii.setLowLimit( lowLimit  );
        bii.setHighLimit( highLimit  );
        bii.setTransId( transId  );
        bii.setBatSeq( batSeq  );
        bii.setStartDate( startDate  );
        bii.setEndDate( endDate  );
        bii.setEndDate( endDate  );
        bii.setStartIndex( startIndex  );
        bii.setPageSize( pageSize  );
        return bii;
    }
}
