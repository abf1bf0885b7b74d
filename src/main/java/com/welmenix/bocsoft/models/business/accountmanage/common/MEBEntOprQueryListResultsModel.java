/*
 * Copies the operator list reply into oprQueryList, one pack per operator holding user id, name,
 * status and channel, in reply order. parseResultModel returns this so callers can chain the call.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIEntOprQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIOpratorListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntOprQueryListResultsModel extends
        MEBBaseResultModel<MEBEntOprQueryListResultsModel> {

    public List<MEBIIEntOprQueryListModelPack> oprQueryList = new ArrayList<MEBEntOprQueryListResultsModel.MEBIIEntOprQueryListModelPack>();

    @Override
    public MEBEntOprQueryListResultsModel parseResultModel(Object resultModel) {
        MABIIEntOprQueryListResult entOprQueryListResult = (MABIIEntOprQueryListResult) resultModel;
        List<MABIIOpratorListResModel> opratorList = entOprQueryListResult.getOpratorList();
        // getOpratorList must return non-null; rows are appended, so a second parse adds to the
        // earlier ones.
        for (int i = 0; i < opratorList.size(); i++) {
            MEBIIEntOprQueryListModelPack item = new MEBIIEntOprQueryListModelPack();
            item.userId = opratorList.get(i).getUserId();
            item.name = opratorList.get(i).getName();
            item.status = opratorList.get(i).getStatus();
            item.Channel = opratorList.get(i).getChannel();
            oprQueryList.add(item);
        }
        return this;
    }

    /**
     * status and Channel keep the reply's code strings unchanged. Channel's capital initial is the
     * field's real name and must be used as written.
     */
    public static class MEBIIEntOprQueryListModelPack {
        public String userId; //操作员用户号
        public String name; //柜员姓名
        public String status; //用户状态，A=可用，S=冻结，L=锁定
        public String Channel; // 柜员类型, F：前台柜员，B：后台柜员
    }
}
