/*
 * Converts an asynchronous-upload transaction query result into a UI model that holds one entry
 * per server record, each with a product type and a failure count, and sums those counts.
 * parseResultModel casts the incoming object, copies each record's product type and fail count
 * into a fresh TransHandleInfo, and appends it to a new instance's list rather than to the
 * receiver. totalFailCount then adds up the fail counts of whatever list the instance holds.
 */
package com.welmenix.bocsoft.activity.business.mainmenu;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.MABIITransHandleInfoResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entAsyncUploadTransHandleQuery.MABIIEntAsyncUploadTransHandleQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

public class MEBAsyncUploadTransHandleModel extends
		MEBBaseResultModel<MEBAsyncUploadTransHandleModel> {

	/**
	 * Starts empty, so totalFailCount on an instance that was never filled returns 0.
	 */
	private List<TransHandleInfo> transHandleInfoList = new ArrayList<>();

	@Override
	public MEBAsyncUploadTransHandleModel parseResultModel(Object resultModel) {
		// Passing any other result type throws ClassCastException at this cast.
		MABIIEntAsyncUploadTransHandleQueryResult maModel = (MABIIEntAsyncUploadTransHandleQueryResult) resultModel;
		MEBAsyncUploadTransHandleModel uiModel = new MEBAsyncUploadTransHandleModel();
		List<MABIITransHandleInfoResModel> list = maModel
				.getTransHandleInfoList();
		for (MABIITransHandleInfoResModel transHandleInfo : list) {
			TransHandleInfo info = new TransHandleInfo();
			info.setFailCount(transHandleInfo.getFailCount());
			info.setProductType(transHandleInfo.getProductType());
			// Records are appended in the server's order; two records with the same product type
			// stay as separate entries.
			uiModel.getTransHandleInfoList().add(info);
		}
		return uiModel;
	}

	public List<TransHandleInfo> getTransHandleInfoList() {
		return transHandleInfoList;
	}

	public static final class TransHandleInfo {

		/**
		 * String constants for comparing against productType; the parsing code copies whatever
		 * type the server sends without checking it against these.
		 */
		public static final class ProductType {
			public static final String E2EREMIT = "E2ERemit";// 实时转账正向
			public static final String CROSSBANKREMIT = "CrossBankRemit";// 跨行实时转账
			public static final String E2PREMIT = "E2PRemit";// 他行滚动缴款
			public static final String RTGATHERING = "RtGathering";// 实时收款
			public static final String RTPAYOFF = "RtPayoff";//实时还款
			public static final String CROSSBANKGATHER = "CrossBankGather";//跨行实时收款
		}

		private String productType;// 产品ID

		private int failCount;// 失败笔数

		public int getFailCount() {
			return failCount;
		}

		public void setFailCount(int failCount) {
			this.failCount = failCount;
		}

		public String getProductType() {
			return productType;
		}

		public void setProductType(String productType) {
			this.productType = productType;
		}
	}

	/**
	 * 总失败笔数
	 *
	 * @return
	 */
	public int totalFailCount() {
		// Example: entries with fail counts 2, 0 and 3 give 5; an empty list gives 0.
		int sum = 0;
		for (TransHandleInfo task : transHandleInfoList) {
			sum += task.getFailCount();
		}
		return sum;
	}

}
