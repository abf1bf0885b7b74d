/*
 * Describes one pending-task count as a product type, a task type and a number, with string
 * constants for both types in ProductType and TaskType. The fields are fixed at construction
 * because there are no setters.
 */
package com.welmenix.bocsoft.models.business.welcome;

public class MEBFlatTaskSModel {

	public static final class TaskType {
		public static final String WAITREVICE = "WaitRevice";
		public static final String WAITAUTH = "WaitAuth";
		public static final String WAITREVIEW = "WaitReview";
		public static final String WAITRECONCILE = "WaitReconcile";
	}

	/**
	 * 各种待办的产品类型
	 */
	public static final class ProductType {
		/**
		 * 本地汇款
		 */
		public static final String REMIT = "Remit";
		/**
		 * 行内收款
		 */
		public static final String GATHERING = "Gathering";
		/**
		 * 跨行给个人付款
		 */
		public static final String PAYOFF = "Payoff";
		/**
		 * 实时收款
		 */
		public static final String RTGATHERING = "RtGathering";
		/**
		 * 实时付款
		 */
		public static final String RTPAYOFF = "RtPayoff";
		public static final String CROSSBANKREMIT = "CrossBankRemit";
		public static final String  RECONCILE = "Reconcile";

		/**
		 * Lists the product types in this order, which differs from declaration order (RtGathering
		 * comes before Gathering), so any code that iterates the array sees that order.
		 */
		public static final String[] TYPELIST = {REMIT, RTGATHERING, GATHERING, PAYOFF, RTPAYOFF, CROSSBANKREMIT, RECONCILE};
	}

	/**
	 * 待办的产品业务类型
	 */
	private String productType;

	/**
	 * 待办任务的类型
	 */
	private String taskType;

	/**
	 * 待办的数量
	 */
	private int taskCount;

	public MEBFlatTaskSModel(String productType, String taskType, int taskCount) {
		this.productType = productType;
		this.taskType = taskType;
		this.taskCount = taskCount;
	}
	
	private MEBFlatTaskSModel(){}

    public String getProductType() {
        return productType;
    }

    public String getTaskType() {
        return taskType;
    }

    public int getTaskCount() {
        return taskCount;
    }

    @Override
    public String toString() {
        // For example, productType "Remit", taskType "WaitAuth" and count 3 give "ProductType:
        // Remit, TaskType: WaitAuth, TaskCount: 3".
        return "ProductType: " + productType + ", TaskType: " + taskType + ", TaskCount: " + taskCount;
    }
    
    /**
     * 深度克隆一份
     * @return 当前实体的克隆实例
     */
    public MEBFlatTaskSModel clone(){
    	// Overrides Object.clone as a public method without calling super.clone, so Cloneable is
    	// not needed; because String is immutable and the count is a primitive, copying the three
    	// fields yields an independent copy.
    	MEBFlatTaskSModel m = new MEBFlatTaskSModel();
    	m.productType = productType;
    	m.taskType = taskType;
    	m.taskCount = taskCount;
    	return m;
    }
}
