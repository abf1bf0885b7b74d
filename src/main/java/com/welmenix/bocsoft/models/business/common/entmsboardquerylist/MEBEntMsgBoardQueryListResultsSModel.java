/*
 * Converts a message-board list query result into a list of simple message holders.
 * parseResultModel walks the source message list in order and, for each entry, copies its create
 * date, text, user id and user name into a new MABIIEntMsgBoardQueryListSModel, then appends it to
 * messageList and returns this object.
 */
package com.welmenix.bocsoft.models.business.common.entmsboardquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList.MABIIEntMsgBoardQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList.MABIIMessageListResModel;
import com.welmenix.bocsoft.models.business.common.entmsgboardsubmit.MABIIEntMsgBoardQueryListSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc  指令互动 查询申请留言信息列表 出参
 */
public class MEBEntMsgBoardQueryListResultsSModel extends MEBBaseResultModel<MEBEntMsgBoardQueryListResultsSModel> {

    /**
     * Starts empty and is never cleared, so parsing twice into the same instance doubles the
     * entries.
     */
    public List<MABIIEntMsgBoardQueryListSModel> messageList = new ArrayList<MABIIEntMsgBoardQueryListSModel>();
    @Override
    public MEBEntMsgBoardQueryListResultsSModel parseResultModel(Object resultModel) {

        MABIIEntMsgBoardQueryListResult mabIIEntMsgBoardQueryListResult = (MABIIEntMsgBoardQueryListResult)resultModel;
        // A null list would throw a NullPointerException at size(); an empty one adds nothing.
        List<MABIIMessageListResModel> messageListList = mabIIEntMsgBoardQueryListResult.getMessageList();

        // Index order is kept, so messages appear in the same order the query returned them.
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
