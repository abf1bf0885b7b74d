/*
 * Maps a batch-reply submission result onto this model by casting the raw result to
 * MABIIEntMsgBoardBatchSubmitResult and copying its isSuccess flag into the public field.
 */
package com.welmenix.bocsoft.models.business.accountmanage.msgboardbatchsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardBatchSubmit.MABIIEntMsgBoardBatchSubmitResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 批量回复结果Model
 *
 */
public class MEBEntMsgBoardBatchResultParamsModel extends MEBBaseResultModel<MEBEntMsgBoardBatchResultParamsModel> {
    //批量回复结果标识
    public String isSuccess;


    @Override
    public MEBEntMsgBoardBatchResultParamsModel parseResultModel(Object resultModel) {
        // The cast requires the caller to pass a MABIIEntMsgBoardBatchSubmitResult; any other type
        // throws ClassCastException before isSuccess is set.
        MABIIEntMsgBoardBatchSubmitResult params = (MABIIEntMsgBoardBatchSubmitResult)resultModel;
        isSuccess = params.getIsSuccess();
        return this;
    }

}
