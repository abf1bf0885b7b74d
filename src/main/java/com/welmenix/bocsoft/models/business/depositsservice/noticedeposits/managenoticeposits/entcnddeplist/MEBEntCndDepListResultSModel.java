/*
 * Converts the response of the deposit-slip query for a notice account into this model. The total
 * count is copied, and each returned slip becomes an MEBCndDepListResult holding its paying
 * account, notice account, slip number and type, dates, rate, currency, amount and floating ratio.
 * parseResultModel fills this instance and returns it. The nested entry type implements
 * Serializable with a fixed serialVersionUID, so its field set forms part of the serialized form
 * of each entry.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.managenoticeposits.entcnddeplist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList.MABIICndDepListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepList.MABIIEntCndDepListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Function :通知存款存款列表查详
 */
public class MEBEntCndDepListResultSModel extends MEBBaseResultModel<MEBEntCndDepListResultSModel> {
    /**
     * 查询结果总条数
     */
    public String   count;

    /**
     * 通知存款存单
     */
    public static class MEBCndDepListResult implements Serializable {

        /**
         * 序列化
         */
        private static final long serialVersionUID = 2L;
        /**
         * 付款账号ID
         */
        public String   accountId;
        /**
         * 付款账号
         */
        public String   accountNum;
        /**
         * 付款账户名称
         */
        public String   accountName;
        /**
         * 付款账户分行名称
         */
        public String   accountBranchName;
        /**
         * 通知账户ID
         */
        public String   noticeActId;
        /**
         * 通知账户账号
         */
        public String  noticeActNum;
        /**
         * 通知账户名称
         */
        public String   noticeActName;
        /**
         * 通知账户分行名称
         */
        public String   noticeActBranchName;
        /**
         * 存单号
         */
        public String  depNo;
        /**
         * 存款类型
         */
        public String   depType;
        /**
         * 起息日
         */
        public String   valueDate;
        /**
         * 到期日
         */
        public String   dueDate;
        /**
         * 利率
         */
        public String   rate;
        /**
         * 币种
         */
        public String   currencyCode;
        /**
         * 存单金额
         */
        public String   depAmount;

        /**
         * 浮动比率
         */
        public String ronFloat;
    }

    /**
     * Starts empty for each instance and is only appended to, so a second parseResultModel call on
     * the same object adds a new batch after the first instead of replacing it.
     */
    public List<MEBCndDepListResult>	cndDepListResult = new ArrayList<>();
    @Override
    public MEBEntCndDepListResultSModel parseResultModel(Object resultModel) {
        // The argument must be the deposit-list result type; any other object makes this cast
        // throw ClassCastException.
        MABIIEntCndDepListResult result = (MABIIEntCndDepListResult)resultModel;
        count = result.getCount();
        // The response must supply a non-null list here. An empty list leaves cndDepListResult
        // empty, while count is still copied from the response.
        List<MABIICndDepListResult> list = result.getCndDepList();
        // Entries keep the response order, so entry i of cndDepListResult matches entry i of the
        // response. list.get(i) is called once per field, sixteen times for each entry.
        for(int i=0;i<list.size();i++) {
            // Each slip gets its own new entry object, so changing one entry in cndDepListResult
            // leaves the other entries unaffected.
            MEBCndDepListResult mebCndDepListResultt = new MEBCndDepListResult();
            mebCndDepListResultt.accountId = list.get(i).getAccountId();
            mebCndDepListResultt.accountNum = list.get(i).getAccountNum();
            mebCndDepListResultt.accountName = list.get(i).getAccountName();
            mebCndDepListResultt.accountBranchName = list.get(i).getAccountBranchName();
            mebCndDepListResultt.noticeActId = list.get(i).getNoticeActId();
            mebCndDepListResultt.noticeActNum = list.get(i).getNoticeActNum();
            mebCndDepListResultt.noticeActName = list.get(i).getNoticeActName();
            mebCndDepListResultt.noticeActBranchName = list.get(i).getNoticeActBranchName();
            mebCndDepListResultt.depNo = list.get(i).getDepNo();
            mebCndDepListResultt.depType = list.get(i).getDepType();
            mebCndDepListResultt.valueDate = list.get(i).getValueDate();
            mebCndDepListResultt.dueDate = list.get(i).getDueDate();
            mebCndDepListResultt.rate = list.get(i).getRate();
            mebCndDepListResultt.currencyCode = list.get(i).getCurrencyCode();
            mebCndDepListResultt.depAmount = list.get(i).getDepAmount();
            // The floating ratio is copied like the other fields, as an unparsed string, and is
            // never combined with rate here.
            mebCndDepListResultt.ronFloat = list.get(i).getRonFloat();
            cndDepListResult.add(mebCndDepListResultt);
        }
        // Returns this same instance rather than a new one, which fits the self-typed generic
        // parameter given to MEBBaseResultModel.
        return this;
    }
}
