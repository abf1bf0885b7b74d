/*
 * Describes one pending flat-task bucket as a product type, a task type and a count, with nested
 * constant tables giving the string codes for the first two. The constructor accepts any strings,
 * not only the listed codes. Values are fixed at construction and can only be read afterwards, and
 * clone returns a field-by-field copy.
 */
package com.welmenix.bocsoft.models.business.common.flattask;

public class MEBFlatTaskSModel {
    public final static class ProductType {
        public final static String REMIT = "Remit";
        public final static String RTGATHERING = "RtGathering";
        public final static String GATHERING = "Gathering";
        public final static String PAYOFF = "Payoff";
        public final static String RTPAYOFF = "RtPayoff";
        public final static String CROSSBANKREMIT = "CrossBankRemit";
        public final static String RECONCILE = "Reconcile";

        /**
         * Holds the product codes in a fixed order, from REMIT to RECONCILE, so iterating it
         * visits every product in that order.
         */
        public final static String[] TYPELIST = new String[]{REMIT, RTGATHERING, GATHERING,
                PAYOFF, RTPAYOFF, CROSSBANKREMIT, RECONCILE};
    }

    public final static class TaskType {
        public final static String WAITREVIEW = "WaitReview";
        public final static String WAITAUTH = "WaitAuth";
        public final static String WAITREVICE = "WaitRevice";
        public final static String WAITRECONCILE = "WaitReconcile";
    }

    private String productType;
    private String taskType;
    private int taskCount;

    public MEBFlatTaskSModel(String productType, String taskType,
                             int taskCount) {
        super();
        this.productType = productType;
        this.taskType = taskType;
        this.taskCount = taskCount;
    }

    private MEBFlatTaskSModel() {}

    public String getProductType() {
        return productType;
    }

    public String getTaskType() {
        return taskType;
    }

    public int getTaskCount() {
        return taskCount;
    }

    /**
     * For example, a task built with REMIT, WAITAUTH and 3 prints "ProductType: Remit, TaskType:
     * WaitAuth, TaskCount: 3".
     */
    @Override public String toString() {
        return "ProductType: " + productType + ", TaskType: " + taskType
                + ", TaskCount: " + taskCount;
    }

    @Override
    public MEBFlatTaskSModel clone() {
        MEBFlatTaskSModel task = new MEBFlatTaskSModel();
        task.productType = productType;
        task.taskType = taskType;
        task.taskCount = taskCount;
        return task;
    }
}
