/*
 * Converts a cancel-list service result into this app-side model: parseResultModel casts the
 * incoming object, keeps its total count string unchanged, and copies each transaction entry field
 * by field into a nested pack object appended to transList. The packs expose getters only, so
 * their fields are filled solely by the outer class, which may write a nested class's private
 * fields. Callers run parseResultModel and then read the model through getTotalNum and
 * getTransList.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList.MABIIEntRemitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitCancelList.MABIITransListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class is parameterized with this class, matching the return type of parseResultModel,
 * which hands back this same instance rather than a new one.
 */
public class MEBEntRemitCancelListResultsModel extends MEBBaseResultModel<MEBEntRemitCancelListResultsModel> {

    /**
     * Total count exactly as the service sends it, kept as a String; it is not parsed, and nothing
     * here checks it against the size of transList.
     */
    private String totalNum;

    /**
     * Created once with the object, so every parseResultModel call appends to the same list:
     * parsing a result of 3 entries twice on one instance leaves 6 packs.
     */
    private List<MEBTransListResModelPack> transList = new ArrayList<>();

    /**
     * Requires resultModel to be a MABIIEntRemitCancelListResult, otherwise the cast throws
     * ClassCastException, and requires its transaction list to be non-null, since size() is called
     * on it.
     */
    @Override
    public MEBEntRemitCancelListResultsModel parseResultModel(Object resultModel) {
        MABIIEntRemitCancelListResult mabiiEntRemitCancelListResult = (MABIIEntRemitCancelListResult) resultModel;
        totalNum = mabiiEntRemitCancelListResult.getTotalNum();
        List<MABIITransListResModel> mabiiTransListResModels = mabiiEntRemitCancelListResult.getTransList();
        MABIITransListResModel mabiiTransListResModel;

        // Walks the service entries in index order, so transList keeps the service's ordering; an
        // empty list adds nothing and leaves earlier entries in place.
        for (int i = 0; i < mabiiTransListResModels.size(); i++) {
            mabiiTransListResModel = mabiiTransListResModels.get(i);
            // A new pack per entry; all twelve String fields are copied unchanged, with no
            // trimming, formatting or null checks.
            MEBTransListResModelPack mebTransListResModelPack = new MEBTransListResModelPack();
            mebTransListResModelPack.amount = mabiiTransListResModel.getAmount();
            mebTransListResModelPack.batSeq = mabiiTransListResModel.getBatSeq();
            mebTransListResModelPack.businessId = mabiiTransListResModel.getBusinessId();
            mebTransListResModelPack.payeeActno = mabiiTransListResModel.getPayeeActno();
            mebTransListResModelPack.payeeName = mabiiTransListResModel.getPayeeName();
            mebTransListResModelPack.payerActno = mabiiTransListResModel.getPayerActno();
            mebTransListResModelPack.payerName = mabiiTransListResModel.getPayerName();
            // transId, timestampTime and timestampNanos are the same three values that the cancel
            // and retrieve submit models send for each transaction.
            mebTransListResModelPack.timestampNanos = mabiiTransListResModel.getTimestampNanos();
            mebTransListResModelPack.timestampTime = mabiiTransListResModel.getTimestampTime();
            mebTransListResModelPack.transId = mabiiTransListResModel.getTransId();
            mebTransListResModelPack.transStatus = mabiiTransListResModel.getTransStatus();
            mebTransListResModelPack.transType = mabiiTransListResModel.getTransType();
            transList.add(mebTransListResModelPack);

        }

        return this;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this model's
     * contents.
     */
    public List<MEBTransListResModelPack> getTransList() {
        return transList;
    }

    /**
     * Replaces the list wholesale; a later parseResultModel call appends to the list passed in
     * here.
     */
    public void setTransList(List<MEBTransListResModelPack> transList) {
        this.transList = transList;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }


    /**
     * One transaction row; its private fields have no setters, so outside this file they are
     * read-only and are set only by parseResultModel above.
     */
    public static class MEBTransListResModelPack {

        public String getTransId() {
            return transId;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getPayerName() {
            return payerName;
        }

        public String getPayerActno() {
            return payerActno;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getPayeeActno() {
            return payeeActno;
        }

        public String getAmount() {
            return amount;
        }

        public String getTransType() {
            return transType;
        }

        public String getBatSeq() {
            return batSeq;
        }

        public String getTransStatus() {
            return transStatus;
        }

        public String getTimestampTime() {
            return timestampTime;
        }

        public String getTimestampNanos() {
            return timestampNanos;
        }

        /**
         * 服务流水主键
         */
        private String transId;
        /**
         * 业务编号
         */
        private String businessId;
        /**
         * 付款人账户名称
         */
        private String payerName;
        /**
         * 付款人账户账号
         */
        private String payerActno;
        /**
         * 收款人账户名称
         */
        private String payeeName;
        /**
         * 收款人账户账号
         */
        private String payeeActno;
        /**
         * 交易金额
         */
        private String amount;
        /**
         * 交易类型
         */
        private String transType;
        /**
         * 银企对账流水号
         */
        private String batSeq;
        /**
         * 交易状态
         */
        private String transStatus;
        /**
         * 时间戳(时间)
         */
        private String timestampTime;
        /**
         * 时间戳(纳秒)
         */
        private String timestampNanos;

    }
}
