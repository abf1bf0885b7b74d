/*
 * Builds the single message-board submit request by copying the transaction serial number and the
 * message text into a new params object.
 */
package com.welmenix.bocsoft.models.business.common.entmsgboardsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIEntMsgBoardSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @Desc  指令互动 指令提交交易 入参
 */
public class MEBEntMsgBordSubmitParamsSModel extends MEBBaseParamsModel {

    public String transId ;		//交易流水
    public String message ;		//消息

    @Override
    public Object transformParamsModel() {

        // A new params object is made per call, so repeated calls produce independent requests.
        MABIIEntMsgBoardSubmitParams mabIIParams = new MABIIEntMsgBoardSubmitParams() ;
        mabIIParams.setTransId(this.transId);
        mabIIParams.setMessage(this.message);
        return mabIIParams;
    }
}
