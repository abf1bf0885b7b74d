/*
 * Carries the transaction id whose message board entries are wanted. transformParamsModel puts it
 * on a new interface params object and declares that concrete return type instead of Object.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList.MABIIEntMsgBoardQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntMsgBoardQueryListParamsModel extends MEBBaseParamsModel {

    public String transId;

    @Override
    public MABIIEntMsgBoardQueryListParams transformParamsModel() {
        MABIIEntMsgBoardQueryListParams mABIIEntMsgBoardQueryListParams = new MABIIEntMsgBoardQueryListParams();
        mABIIEntMsgBoardQueryListParams.setTransId(transId);
        return mABIIEntMsgBoardQueryListParams;
    }
}
