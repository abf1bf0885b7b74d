/*
 * Reads the message list returned after a single message-board submit and copies each entry into
 * the same holder type used by the list query. It works like the list-query result model, but it
 * reads the submit result's own message type, imported from the entMsgBoardSubmit interface
 * package.
 */
package com.welmenix.bocsoft.models.business.common.entmsgboardsubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIEntMsgBoardSubmitResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIMessageListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntMsgBordSubmitResultsSModel extends MEBBaseResultModel<MEBEntMsgBordSubmitResultsSModel> {

    /**
     * Starts empty and is only appended to, so a second parse into the same instance adds the new
     * messages after the old ones.
     */
    public List<MABIIEntMsgBoardQueryListSModel> messageList = new ArrayList<MABIIEntMsgBoardQueryListSModel>();
    @Override
    public MEBEntMsgBordSubmitResultsSModel parseResultModel(Object resultModel) {

        MABIIEntMsgBoardSubmitResult mabIIEntMsgBoardSubmitResult = (MABIIEntMsgBoardSubmitResult)resultModel;
        // The entries here are the submit package's message type, so changes to the query-list
        // message type do not affect this loop.
        List<MABIIMessageListResModel> messageListList = mabIIEntMsgBoardSubmitResult.getMessageList();

        // Entries keep the order returned by the submit, and only their create date, text, user id
        // and user name are copied.
        for (int i = 0;i < messageListList.size() ;i ++){
            MABIIEntMsgBoardQueryListSModel  list = new MABIIEntMsgBoardQueryListSModel();
            list.createDate = messageListList.get(i).getCreateDate();
            list.message = messageListList.get(i).getMessage();
            list.userId = messageListList.get(i).getUserId();
            list.userName = messageListList.get(i).getUserName();
            messageList.add(list);
        }
        return this;
    }
}
