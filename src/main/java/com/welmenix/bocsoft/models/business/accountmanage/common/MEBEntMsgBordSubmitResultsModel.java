/*
 * Reads the message list carried by the submit reply and copies each entry into a pack of the type
 * defined by the message board query result model, so both replies give callers the same entry
 * shape. The interface row type here comes from the submit package, not the query one, though the
 * copied fields match.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIEntMsgBoardSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIMessageListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntMsgBordSubmitResultsModel extends
        MEBBaseResultModel<MEBEntMsgBordSubmitResultsModel> {

    public List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> messageList = new ArrayList<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack>();

    @Override
    public MEBEntMsgBordSubmitResultsModel parseResultModel(Object resultModel) {
        MABIIEntMsgBoardSubmitResult mABIIEntMsgBoardSubmitResult = (MABIIEntMsgBoardSubmitResult) resultModel;
        List<MABIIMessageListResModel> list = mABIIEntMsgBoardSubmitResult.getMessageList();

        // Requires a non-null list; rows are appended after any already present.
        for (int i = 0; i < list.size(); i++) {
            MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack item = new MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack();
            item.createDate = list.get(i).getCreateDate();
            item.message = list.get(i).getMessage();
            item.userId = list.get(i).getUserId();
            item.userName = list.get(i).getUserName();
            this.messageList.add(item);
        }
        return this;
    }

}
