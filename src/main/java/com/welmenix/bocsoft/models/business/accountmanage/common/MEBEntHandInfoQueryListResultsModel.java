/*
 * Maps the handler history reply into waitAuthList. Each row from the reply's handler list becomes
 * a new pack holding operator id, name, channel, action and handling time. parseResultModel
 * returns this so callers can chain the call.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIEntHandlerInfoQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIHandlerListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntHandInfoQueryListResultsModel extends MEBBaseResultModel<MEBEntHandInfoQueryListResultsModel> {

    /**
     * This is the list parseResultModel fills with handler rows; rows are appended in reply order
     * and never removed.
     */
    public List<MABHandlerListResModelpack> waitAuthList = new ArrayList<MABHandlerListResModelpack>();

    @Override
    public MEBEntHandInfoQueryListResultsModel parseResultModel(Object resultModel) {
        MABIIEntHandlerInfoQueryListResult mABIIEntHandlerInfoQueryListResult = (MABIIEntHandlerInfoQueryListResult) resultModel;
        List<MABIIHandlerListResModel> handlerListResModel = mABIIEntHandlerInfoQueryListResult
                .getHandlerList();
        // getHandlerList must return a non-null list; an empty one leaves waitAuthList unchanged.
        for (int i = 0; i < handlerListResModel.size(); i++) {
            MABHandlerListResModelpack cel = new MABHandlerListResModelpack();

            cel.handlerId = handlerListResModel.get(i).getHandlerId();// 操作员
            cel.handlerName = handlerListResModel.get(i).getHandlerName();// 操作人名称
            cel.channel = handlerListResModel.get(i).getChannel();// 渠道
            cel.action = handlerListResModel.get(i).getAction();// 操作动作
            cel.handleTime = handlerListResModel.get(i).getHandleTime();// 操作时间
            waitAuthList.add(cel);
        }
        return this;
    }

    /**
     * Mutable holder for one handler row; each string is kept as the reply returned it.
     */
    public static class MABHandlerListResModelpack {
        public String handlerId;// 操作员
        public String handlerName;// 操作员名称
        public String channel;// 渠道
        public String action;// 操作动作
        public String handleTime;// 处理时间
    }

}
