/*
 * Holds the request fields for the detail query and copies them, along with the conversation id
 * from the base model, into a fresh interface parameter object each time transformParamsModel is
 * called.
 */
package com.welmenix.bocsoft.models.business.accountmanage.regularnotifyaccountquery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entRegularlyAcqSigDetailQuery.MABIIEntRegularlyAcqSigDetailQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * Controller层传递到Model层的请求参数对象
 */

public class MEBEntRegularlyAcqSigDetailQueryParamsModel extends MEBBaseParamsModel {

    public String _refresh;
    public String accountId;
    public String currentIndex;
    public String pageSize;
    public String savingStatus;

    @Override
    public Object transformParamsModel() {
        // No value is checked or converted here; null or empty strings reach the interface object
        // exactly as set.
        MABIIEntRegularlyAcqSigDetailQueryParams bii = new MABIIEntRegularlyAcqSigDetailQueryParams();
        bii.set_refresh( _refresh  );
        bii.setAccountId( accountId  );
        bii.setConversationId(conversationId);
        bii.setCurrentIndex( currentIndex  );
        bii.setPageSize( pageSize  );
        bii.setSavingStatus( savingStatus  );

        return bii;
    }
}
