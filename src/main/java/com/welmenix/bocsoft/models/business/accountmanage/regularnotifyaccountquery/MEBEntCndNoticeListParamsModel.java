/*
 * Collects the request fields for the notice list query as public strings and turns them into the
 * interface parameter object in one step, adding the conversation id held by the base parameter
 * model.
 */
package com.welmenix.bocsoft.models.business.accountmanage.regularnotifyaccountquery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndNoticeList.MABIIEntCndNoticeListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * Controller层传递到Model层的请求参数对象
 */

public class MEBEntCndNoticeListParamsModel extends MEBBaseParamsModel {

    public String _refresh;
    public String currentIndex;
    public String depNo;
    public String functionId;
    public String noticeActId;
    public String pageSize;
    public String currency;

    @Override
    public Object transformParamsModel() {
        // A new object is built on every call, so reassigning these fields later does not touch an
        // object already returned; null or empty values go to the setters as they are.
        MABIIEntCndNoticeListParams bii = new MABIIEntCndNoticeListParams();
        bii.set_refresh(_refresh);
        bii.setConversationId(conversationId);
        bii.setCurrentIndex(currentIndex);
        bii.setDepNo(depNo);
        bii.setFunctionId(functionId);
        bii.setNoticeActId(noticeActId);
        bii.setPageSize(pageSize);
        bii.setCurrency(currency);
        return bii;
    }
}
