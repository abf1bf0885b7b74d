/*
 * Turns a handler-list query result into a list of plain holder objects. parseResultModel reads
 * each handler entry from the source list in order, copies its five values into a new nested
 * holder, and appends it to waitAuthList, then returns this object.
 */
package com.welmenix.bocsoft.models.business.common.enthandinfoquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIEntHandlerInfoQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entHandlerInfoQueryList.MABIIHandlerListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntHandInfoQueryListResultsSModel extends MEBBaseResultModel<MEBEntHandInfoQueryListResultsSModel> {

    /**
     * Starts empty and is never cleared, so each call to parseResultModel appends to whatever
     * earlier calls left behind.
     */
    public List<MABHandlerListResModelpack> waitAuthList = new ArrayList<MABHandlerListResModelpack>();

    @Override
    public MEBEntHandInfoQueryListResultsSModel parseResultModel(Object resultModel) {

        MABIIEntHandlerInfoQueryListResult mabIIEntHandlerInfoQueryListResult = (MABIIEntHandlerInfoQueryListResult)resultModel;


        // A null handler list would throw a NullPointerException at size(), while an empty list
        // simply leaves waitAuthList as it was.
        List<MABIIHandlerListResModel> HandlerListResModel = mabIIEntHandlerInfoQueryListResult.getHandlerList();
        for (int i =0 ; i < HandlerListResModel.size(); i++){
            MABHandlerListResModelpack list = new MABHandlerListResModelpack();

            list.handlerId = HandlerListResModel.get(i).getHandlerId();
            list.handlerName = HandlerListResModel.get(i).getHandlerName();
            list.channel = HandlerListResModel.get(i).getChannel();
            list.action = HandlerListResModel.get(i).getAction();
            list.handleTime = HandlerListResModel.get(i).getHandleTime();
            waitAuthList.add(list);
        }
        return this;
    }

    /**
     * Flat copy of one handler entry; handlerName is the handler's display name alongside the id.
     */
    public static  class MABHandlerListResModelpack{
        public String handlerId ;	//	经办人Id
        public String handlerName;
        public String channel ;	//	渠道
        public String action ;	//	操作动作
        public String handleTime ;	//	经办时间
    }
}
