/*
 * Converts the MABIIEntTCCRQueryResult reply of the operation record list query into a total count
 * plus a list of row objects. parseResultModel first reads the record number. It then walks the
 * reply's query list in order, building one MEBQueryResultModelPack per entry, copying thirteen
 * string fields into it and adding it to list.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.operationrecordinquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQuery.MABIIEntTCCRQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQuery.MABIIQueryListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * * 描述：定期操作记录查询接口Result
 */
public class MEBEntTCCRQueryResultSModel extends MEBBaseResultModel<MEBEntTCCRQueryResultSModel> {
    /**     * 总条数 对应BII中的recordNumber*/
    public String totalNum;
    /**
     * The list is created empty along with the instance, so a reply with no rows leaves an empty
     * list rather than null; parsing only ever appends to it.
     */
    public List<MEBQueryResultModelPack> list = new ArrayList<>();

    /**
     * This is an inner, non-static class, so each row needs an enclosing instance of this model;
     * parseResultModel supplies it implicitly when it calls new.
     */
    public class MEBQueryResultModelPack {
        /**
         * 约定转存日期
         */
        public String appointTransDate;
        /**
         * 定期存款凭证号
         */
        public String businessId;
        /**
         * 定期存款产品类型
         */
        public String businessType;
        /**
         * 存款账号
         */
        public String currentAccount;
        /**
         * 存款金额
         */
        public String depositAmount;
        /**
         * 币种
         */
        public String depositCurCode;
        /**
         * 最后约定日期
         */
        public String finalAuthDate;
        /**
         * 首次委托日期
         */
        public String firstConsignDate;
        /**
         * 最后处理日期（2次处理或者1次处理）
         */
        public String lastDate;
        /**
         * 约转活期账号
         */
        public String termAccount;
        /**
         * 交易流水号
         */
        public String transId;
        /**
         * 交易状态
         */
        public String transStatus;
        /**
         * 是否浮动利率
         */
        public String isFloatRate;

    }


    /**
     * 函数功能说明 根据bii转换为modelResult
     */
    @Override
    public MEBEntTCCRQueryResultSModel parseResultModel(Object resultModel) {
        List<MABIIQueryListResult> bilist;

        MABIIEntTCCRQueryResult result = (MABIIEntTCCRQueryResult) resultModel;
        // totalNum is the reply's record number as given, not list.size(), and the two are never
        // compared here.
        this.totalNum = result.getRecordNumber();
        bilist = result.getQueryList();
        // A null query list makes this loop throw NullPointerException, while an empty one adds no
        // rows.
        for (MABIIQueryListResult biResult : bilist) {
            MEBQueryResultModelPack pack = new MEBQueryResultModelPack();
            pack.appointTransDate = biResult.getAppointTransDate();
            pack.businessId = biResult.getBusinessId();
            pack.businessType = biResult.getBusinessType();
            pack.currentAccount = biResult.getCurrentAccount();
            pack.depositAmount = biResult.getDepositAmount();
            pack.depositCurCode = biResult.getDepositCurCode();
            pack.finalAuthDate = biResult.getFinalAuthDate();
            pack.firstConsignDate = biResult.getFirstConsignDate();
            pack.lastDate = biResult.getLastDate();
            pack.termAccount = biResult.getTermAccount();
            pack.transId = biResult.getTransId();
            pack.transStatus = biResult.getTransStatus();
            pack.isFloatRate = biResult.getIsFloatRate();
            // Rows keep the order of the reply's query list, and entries already in list are not
            // removed.
            list.add(pack);
        }
        return this;
    }



}
