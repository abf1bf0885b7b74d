/*
 * Turns a MABII notice-list response into a flat model: a total count plus one serializable entry
 * per notice. parseResultModel casts the incoming object, so it must be given a
 * MABIIEntCndNoticeListForCancelResult. It copies the count as given and appends a converted entry
 * for each item in the response list. It then returns the same instance.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcndnoticeListforcancel;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.EntCndNoticeListForCancel.MABIICndNoticeListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.EntCndNoticeListForCancel.MABIIEntCndNoticeListForCancelResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**结构化: 企业通知存款产品注销/通知查询请求Result实体
 */
public class MEBEntCndNoticeListForCancelResultSModel extends MEBBaseResultModel<MEBEntCndNoticeListForCancelResultSModel> {
    //通知账户信息
    public static class MEBCndNoticeList implements Serializable{
        /**
         * Declared explicitly so the serialized form of entries does not depend on a computed
         * default ID.
         */
        private static final long serialVersionUID = 3L;
        //通知序号
        public String noticeNo;
        //通知支取日期
        public String noticeWithdrawDate;
        //通知支取金额
        public String noticeWithdrawAmount;
        //通知状态
        public String noticeStatus;
        //通知创建日期
        public String noticeCreatedDate;
        //到期处理方式
        public String dueTakeMode;
    }
    //通知账户条数
    public String count;
    //通知账户信息集合
    public ArrayList<MEBCndNoticeList> cndNoticeList = new ArrayList<>();

    //parse entCndnoticeListforcancel IIService return result into MEBobject
    @Override
    public MEBEntCndNoticeListForCancelResultSModel parseResultModel(Object result) {
        // The cast fails with a ClassCastException for any other result type.
        MABIIEntCndNoticeListForCancelResult entCndNoticeListForCancelResult = (MABIIEntCndNoticeListForCancelResult) result;
        //通知账户条数
        this.count = entCndNoticeListForCancelResult.getCount();
        //通知账户信息集合
        List<MABIICndNoticeListResult> noticeList = entCndNoticeListForCancelResult.getCndNoticeList();

        // The loop walks the list by index in response order, so entry i of cndNoticeList matches
        // item i of the response. The list is read without a null check.
        for(int i=0; i < noticeList.size(); i++){
            MEBCndNoticeList noticeAccount = new MEBCndNoticeList();
            noticeAccount.noticeNo=noticeList.get(i).getNoticeNo();
            noticeAccount.noticeWithdrawDate=noticeList.get(i).getNoticeWithdrawDate();
            noticeAccount.noticeWithdrawAmount=noticeList.get(i).getNoticeWithdrawAmount();
            noticeAccount.noticeStatus=noticeList.get(i).getNoticeStatus();
            noticeAccount.noticeCreatedDate=noticeList.get(i).getNoticeCreatedDate();
            noticeAccount.dueTakeMode=noticeList.get(i).getDueTakeMode();
            // Entries are added to the list this instance already holds and are never cleared. A
            // second parse on the same object puts new entries after the old ones, while count
            // only reflects the latest response.
            this.cndNoticeList.add(noticeAccount);
        }
        // Returns this so the caller can chain on the populated model.
        return this;
    }
}
