/*
 * Converts the voucher list query reply into this model: parseResultModel casts it, stores the
 * total record count and appends one pack per returned row holding month, bill number, protocol
 * number and status. The method returns this, which fits the self-typed base class and lets
 * callers chain the call.
 */
package com.welmenix.bocsoft.models.business.accountmanage.casscheck;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIEntCassCheckListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entCassCheckList.MABIIListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBEntCassCheckListResultModel extends
        MEBBaseResultModel<MEBEntCassCheckListResultModel> {
    /**
     * Appended to on each parse and never cleared, so one instance should take one reply.
     */
    public List<MEBEntCassCheckListReModelPack> list = new ArrayList<MEBEntCassCheckListReModelPack>();
    public int recordNumber;// 记录数

    @Override
    public MEBEntCassCheckListResultModel parseResultModel(Object resultModel) {
        MABIIEntCassCheckListResult resultModels = (MABIIEntCassCheckListResult) resultModel;
        recordNumber = resultModels.getRecordNumber();
        List<MABIIListResModel> dateList = resultModels.getList();
        // Needs a non-null list from the reply; an empty one leaves list empty.
        for (int i = 0; i < dateList.size(); i++) {
            MEBEntCassCheckListReModelPack item = new MEBEntCassCheckListReModelPack();
            item.month = dateList.get(i).getMonth();
            item.billNo = dateList.get(i).getBillNo();
            item.protocalNo = dateList.get(i).getProtocalNo();
            item.stauses = dateList.get(i).getStauses();
            list.add(item);
        }
        return this;
    }

    public static class MEBEntCassCheckListReModelPack {
        public String billNo;// 责任凭证号
        public String month;// 月份
        public String protocalNo;// 协议号
        public String stauses;// 状态
    }

}
