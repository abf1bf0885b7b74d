/*
 * Turns the message board query reply into messageList, one pack per message holding create date,
 * text, user id and user name, in reply order. The submit result model also uses the pack type
 * declared here, so changing its fields affects both models.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList.MABIIEntMsgBoardQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList.MABIIMessageListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntMsgBoardQueryListResultsModel extends
        MEBBaseResultModel<MEBEntMsgBoardQueryListResultsModel> {

    public List<MABIIEntMsgBoardQueryListPack> messageList = new ArrayList<MABIIEntMsgBoardQueryListPack>();

    @Override
    public MEBEntMsgBoardQueryListResultsModel parseResultModel(Object resultModel) {
        MABIIEntMsgBoardQueryListResult mABIIEntMsgBoardQueryListResult = (MABIIEntMsgBoardQueryListResult) resultModel;
        List<MABIIMessageListResModel> list = mABIIEntMsgBoardQueryListResult.getMessageList();
        // The reply list must not be null; each pass appends, so parsing a second reply into the
        // same object extends messageList.
        for (int i = 0; i < list.size(); i++) {
            MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack item = new MABIIEntMsgBoardQueryListPack();
            item.createDate = list.get(i).getCreateDate();//提交时间
            item.message = list.get(i).getMessage();//留言内容
            item.userId = list.get(i).getUserId();//用户号
            item.userName = list.get(i).getUserName();//用户名
            messageList.add(item);
        }
        return this;
    }

    public static class MABIIEntMsgBoardQueryListPack {
        public String createDate;// 提交时间
        public String message;// 留言内容
        public String userId;// 用户号
        public String userName;// 用户名

    }

}
