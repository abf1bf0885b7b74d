/*
 * Wraps the single transaction id that the handler history query needs and copies it onto a new
 * interface params object when transformParamsModel is called.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIEntHandlerInfoQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntHandInfoQueryListParamsModel extends MEBBaseParamsModel {

    public String  transId; 
    
    @Override
    public Object transformParamsModel() {
        MABIIEntHandlerInfoQueryListParams mABIIEntHandlerInfoQueryListParams = new MABIIEntHandlerInfoQueryListParams();
        mABIIEntHandlerInfoQueryListParams.setTransId(transId);
        return mABIIEntHandlerInfoQueryListParams;
    }
}
