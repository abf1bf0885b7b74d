/*
 * Parses the response of the rapid-remit cancel query into a total count and a list of transaction
 * rows. The constructor prepares an empty transList. parseResultModel casts the raw response to
 * MABIIEntRapidRemitCancelListResult, stores totalNum and appends one
 * MEBRapidTransListResModelPack per returned row, then returns this. Each pack keeps transId,
 * timestampTime and timestampNanos. The submit params models in this package send these same three
 * fields for each chosen row.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList.MABIIEntRapidRemitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRapidRemitCancelList.MABIITransListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @className：批量交易撤销查询 -- 交易型撤销List
 */
public class MEBEntRapidRemitCancelListResultsModel extends MEBBaseResultModel<MEBEntRapidRemitCancelListResultsModel> {
    /**
     * The total record count as the response gives it, kept as a string. It is separate from the
     * size of transList.
     */
    private String totalNum;
    private List<MEBRapidTransListResModelPack> transList;

    public List<MEBRapidTransListResModelPack> getTransList() {
        return transList;
    }

    public String getTotalNum() {
        return totalNum;
    }

    /**
     * transList starts empty, so getTransList returns a non-null list even before parsing.
     */
    public MEBEntRapidRemitCancelListResultsModel() {
        transList = new ArrayList<MEBRapidTransListResModelPack>();
    }

    @Override
    public MEBEntRapidRemitCancelListResultsModel parseResultModel(Object resultModel) {
        MABIIEntRapidRemitCancelListResult result = (MABIIEntRapidRemitCancelListResult) resultModel;
        totalNum = result.getTotalNum();
        List<MABIITransListResModel> list = result.getTransList();
        for (int i = 0; i < list.size(); i++) {
            // A fresh pack is built for each row, so later changes through a pack's setters do not
            // touch the response rows. The String values themselves are shared between the two.
            MEBRapidTransListResModelPack pack = new MEBRapidTransListResModelPack();
            pack.setAmount(list.get(i).getAmount());
            pack.setBatSeq(list.get(i).getBatSeq());
            pack.setBusinessId(list.get(i).getBusinessId());
            pack.setPayeeActno(list.get(i).getPayeeActno());
            pack.setPayeeName(list.get(i).getPayeeName());
            pack.setSubmitDate(list.get(i).getSubmitDate());
            pack.setTimestampNanos(list.get(i).getTimestampNanos());
            pack.setTimestampTime(list.get(i).getTimestampTime());
            pack.setTransId(list.get(i).getTransId());
            pack.setTransType(list.get(i).getTransType());
            transList.add(pack);
        }

        return this;
    }

    /**
     * One transaction row of the query result, read and written through plain getters and setters.
     */
    public static class MEBRapidTransListResModelPack {
        private String amount;
        private String batSeq;
        private String businessId;
        private String payeeActno;
        private String payeeName;
        private String payerActno;
        private String payerName;
        private String submitDate;
        /**
         * The two timestamp parts are kept as separate strings exactly as received. Nothing here
         * joins or parses them.
         */
        private String timestampNanos;
        private String timestampTime;
        private String transId;
        private String transType;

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

        public String getSubmitDate() {
            return submitDate;
        }

        public String getTimestampTime() {
            return timestampTime;
        }

        public String getTimestampNanos() {
            return timestampNanos;
        }

        public void setTransId(String transId) {
            this.transId = transId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setPayerName(String payerName) {
            this.payerName = payerName;
        }

        public void setPayerActno(String payerActno) {
            this.payerActno = payerActno;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public void setPayeeActno(String payeeActno) {
            this.payeeActno = payeeActno;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public void setBatSeq(String batSeq) {
            this.batSeq = batSeq;
        }

        public void setSubmitDate(String submitDate) {
            this.submitDate = submitDate;
        }

        public void setTimestampTime(String timestampTime) {
            this.timestampTime = timestampTime;
        }

        public void setTimestampNanos(String timestampNanos) {
            this.timestampNanos = timestampNanos;
        }
    }
}
