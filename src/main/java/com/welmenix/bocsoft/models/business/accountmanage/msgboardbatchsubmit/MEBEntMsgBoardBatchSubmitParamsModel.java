/*
 * Holds a reply text and the IDs of the messages it answers, and converts them into a
 * MABIIEntMsgBoardBatchSubmitParams request object for one batch reply.
 */
package com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * 客户留言回复Model
 *
 */
public class MEBEntMsgBoardBatchSubmitParamsModel extends MEBBaseParamsModel {

    //留言回复
    public String message;
    //留言id列表
    public List<String> transIdList;

    @Override
    public Object transformParamsModel() {
        MABIIEntMsgBoardBatchSubmitParams params = new MABIIEntMsgBoardBatchSubmitParams();
        params.setMessage(message);
        // The same list reference is handed to the request, so the single message text applies to
        // every ID in transIdList.
        params.setList(transIdList);
        return params;
    }

}
