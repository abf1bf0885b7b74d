/*
 * Turns the service response of the notice query into this model. The total count is copied, and
 * each returned notice entry becomes a MEBCndNoticeList with the same five string fields.
 * parseResultModel fills the fields of this instance and returns it, so the caller reads count and
 * cndNoticeList from that one object.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndallnoticelist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAllNoticeList.MABIICndNoticeListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAllNoticeList.MABIIEntCndAllNoticeListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业通知存款可撤销通知查询
 */
public class MEBEntCndAllNoticeListResultSModel extends MEBBaseResultModel<MEBEntCndAllNoticeListResultSModel> {
    /**
     * 查询结果总条数
     */
    public String   count;

    /**
     * 可撤销通知
     */
    public static class MEBCndNoticeList{
        /**
         * 通知序号
         */
        public String   noticeNo;
        /**
         * 计划支取日期
         */
        public String   noticeWithdrawDate;
        /**
         * 计划支取金额
         */
        public String   noticeWithdrawAmount;
        /**
         * 通知状态
         */
        public String   noticeStatus;
        /**
         * 通知创建日期
         */
        public String   noticeCreatedDate;
    }


    /**
     * Created empty once per instance and only ever appended to, so calling parseResultModel twice
     * on one instance puts the second response's entries after the first's instead of replacing
     * them.
     */
    public List<MEBCndNoticeList> cndNoticeList = new ArrayList<>();
    @Override
    public MEBEntCndAllNoticeListResultSModel parseResultModel(Object resultModel) {
        // The argument must be the matching service result type; any other object makes this cast
        // throw ClassCastException.
        MABIIEntCndAllNoticeListResult result = (MABIIEntCndAllNoticeListResult)resultModel;
        count = result.getCount();
        // The response must supply a non-null list here. An empty list leaves cndNoticeList empty,
        // while count is still set from the response.
        List<MABIICndNoticeListResult> list = result.getCndNoticeList();
        // Entries are copied in response order, so entry i of cndNoticeList matches entry i of the
        // response list.
        for(int i=0;i<list.size();i++) {
            MEBCndNoticeList mebCndNoticeList = new MEBCndNoticeList();
            mebCndNoticeList.noticeNo = list.get(i).getNoticeNo();//通知序号
            mebCndNoticeList.noticeWithdrawDate = list.get(i).getNoticeWithdrawDate();
            mebCndNoticeList.noticeWithdrawAmount = list.get(i).getNoticeWithdrawAmount();
            mebCndNoticeList.noticeStatus = list.get(i).getNoticeStatus();
            mebCndNoticeList.noticeCreatedDate = list.get(i).getNoticeCreatedDate();
            cndNoticeList.add(mebCndNoticeList);
        }
        return this;
    }
}
