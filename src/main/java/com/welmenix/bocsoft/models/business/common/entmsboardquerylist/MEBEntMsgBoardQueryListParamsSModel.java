/*
 * Wraps the transaction serial number into the request for the message-board list query.
 */
package com.welmenix.bocsoft.models.business.common.entmsboardquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList.MABIIEntMsgBoardQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @Desc  指令互动 查询申请留言信息列表 入参
 */
public class MEBEntMsgBoardQueryListParamsSModel extends MEBBaseParamsModel {

    public String transId ;

    /**
     * The return type is narrowed from Object to the concrete params type, so callers holding this
     * class need no cast.
     */
    @Override
    public MABIIEntMsgBoardQueryListParams transformParamsModel() {
        MABIIEntMsgBoardQueryListParams mabIIParamsSingleBatchSModel = new
                MABIIEntMsgBoardQueryListParams() ;
        mabIIParamsSingleBatchSModel.setTransId(this.transId);
        return mabIIParamsSingleBatchSModel;
    }
}
