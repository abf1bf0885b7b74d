/*
 * Pairs a transaction id with the message text to post to its board, and transformParamsModel
 * copies both onto a new submit params object. No length or empty check is made here, so the
 * message is sent exactly as set.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIEntMsgBoardSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntMsgBordSubmitParamsModel extends MEBBaseParamsModel {

    public String transId;// 流水号
    public String message;// 留言

    @Override
    public Object transformParamsModel() {
        MABIIEntMsgBoardSubmitParams mABIIEntMsgBoardSubmitParams = new MABIIEntMsgBoardSubmitParams();
        mABIIEntMsgBoardSubmitParams.setTransId(transId);// 流水号
        mABIIEntMsgBoardSubmitParams.setMessage(message);// 留言
        return mABIIEntMsgBoardSubmitParams;
    }
}
