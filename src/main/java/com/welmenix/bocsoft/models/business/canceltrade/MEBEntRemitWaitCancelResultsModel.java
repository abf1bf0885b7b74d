/*
 * Converts the enterprise pending-cancel remittance list response into app-side models.
 * parseResultModel casts the raw result, copies its total count, and turns each response row into
 * a MEBWaitCancelListResModelPack that it appends to waitCancelList. Callers then read the count
 * and the list through the getters. The method returns this, so parsing and reading happen on the
 * same instance. The list is created once per instance, so rows accumulate across calls.
 */
package com.welmenix.bocsoft.models.business.canceltrade;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitCancelList.MABIIEntRemitWaitCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitWaitCancelList.MABIIWaitCancelListResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业汇款类交易 - 企业待撤销列表查询 - 接口返回的结果模型
 */
public class MEBEntRemitWaitCancelResultsModel extends
		MEBBaseResultModel<MEBEntRemitWaitCancelResultsModel> {

	/*
	 * 总共记录数
	 */
	private String totalNum;
	/*
	 * 交易清单列表
	 */
	private List<MEBWaitCancelListResModelPack> waitCancelList = new ArrayList<>();

	/**
	 * 接口转模型方法
	 * @param resultModel 接口结果模型
	 * @return MEBEntRemitWaitCancelResultsModel 外层的model
	 */
	@Override
	public MEBEntRemitWaitCancelResultsModel parseResultModel(
			Object resultModel) {
		// The argument must be a MABIIEntRemitWaitCancelListResult; any other type fails here with
		// ClassCastException before any field is set.
		MABIIEntRemitWaitCancelListResult result = (MABIIEntRemitWaitCancelListResult) resultModel;
		// 总笔数
		totalNum = result.getTotalNum();
		// 交易清单列表
		List<MABIIWaitCancelListResModel> biList = result.getWaitCancelList();
		// getWaitCancelList() must not return null, because size() is called on it directly; an
		// empty list leaves waitCancelList unchanged.
		MEBWaitCancelListResModelPack myModel = null;
		for (int i = 0; i < biList.size(); i++) {
			// A fresh pack per row keeps the rows independent; reusing one instance would make
			// every list slot point at the last row's values.
			myModel = new MEBWaitCancelListResModelPack();
			// Fifteen fields are copied one by one; transStatus is not among them, so it stays
			// null after parsing.
			myModel.setAmount(biList.get(i).getAmount());
			myModel.setBatSeq(biList.get(i).getBatSeq());
			myModel.setBusinessId(biList.get(i).getBusinessId());
			myModel.setFirstOpr(biList.get(i).getFirstOpr());
			myModel.setFurInfo(biList.get(i).getFurInfo());
			myModel.setPayeeActno(biList.get(i).getPayeeActno());
			myModel.setPayeeName(biList.get(i).getPayeeName());
			myModel.setPayerActno(biList.get(i).getPayerActno());
			myModel.setPayerName(biList.get(i).getPayerName());
			myModel.setSubmitDate(biList.get(i).getSubmitDate());
			// timestampNanos and timestampTime are copied as two separate strings and are not
			// combined here.
			myModel.setTimestampNanos(biList.get(i).getTimestampNanos());
			myModel.setTimestampTime(biList.get(i).getTimestampTime());
			myModel.setTransId(biList.get(i).getTransId());
			myModel.setTransTime(biList.get(i).getTransTime());
			myModel.setTransType(biList.get(i).getTransType());
			// Rows are appended in response order to the list already held, so calling
			// parseResultModel twice on one instance keeps both batches, for example 3 rows then 3
			// more gives 6.
			waitCancelList.add(myModel);
		}
		// Returning this lets the caller chain parsing with the getters on the same object.
		return this;
	}

	/**
	 * 获得总共记录数
	 * @return String 总共记录数
	 */
	public String getTotalNum() {
		return totalNum;
	}

	/**
	 * 获得交易清单列表
	 * @return List<MEBWaitCancelListResModelPack> 交易清单列表内层模型
	 */
	public List<MEBWaitCancelListResModelPack> getWaitCancelList() {
		// The field itself is returned, not a copy, so changes the caller makes to the list are
		// seen by this model.
		return waitCancelList;
	}

	/**
	 * 内层的交易清单模型
	 */
	public static class MEBWaitCancelListResModelPack {

		/*
		 * 业务标识
		 */
		private String businessId;
		/*
		 * 付款人名称
		 */
		private String payerName;
		/*
		 * 付款人账号
		 */
		private String payerActno;
		/*
		 * 收款人名称
		 */
		private String payeeName;
		/*
		 * 收款人账号
		 */
		private String payeeActno;
		/*
		 * 本次转账金额
		 */
		private String amount;
		/*
		 * 交易类型 NGMS：本行转账； RTGSCB：人行大额支付
		 * IBSCDC：人行小额支付;BCSPAY：收款清单计划;CUSPAY：付款清单计划 HVPS：大额收账；SHVP：小额收账
		 */
		private String transType;

		/*
		 * bat_seq
		 */
		private String batSeq;
		/*
		 * 第一经办人
		 */
		private String firstOpr;
		/*
		 * 提交日期
		 */
		private String submitDate;
		/*
		 * 交易日期
		 */
		private String transTime;
		/*
		 * 附言别名
		 */
		private String furInfo;
		/*
		 * 交易流水号
		 */
		private String transId;
		/*
		 * 纳秒
		 */
		private String timestampNanos;
		/*
		 * 时戳
		 */
		private String timestampTime;

		/*
		 * 交易状态 0失败,1成功
		 */
		private String transStatus;

		/**
		 * In this file only setTransStatus assigns transStatus; parseResultModel leaves it null.
		 */
		public String getTransStatus() {
			return transStatus;
		}

		public void setTransStatus(String transStatus) {
			this.transStatus = transStatus;
		}

		public String getTransId() {
			return transId;
		}

		public void setTransId(String transId) {
			this.transId = transId;
		}

		public String getBusinessId() {
			return businessId;
		}

		public void setBusinessId(String businessId) {
			this.businessId = businessId;
		}

		public String getPayerName() {
			return payerName;
		}

		public void setPayerName(String payerName) {
			this.payerName = payerName;
		}

		public String getPayerActno() {
			return payerActno;
		}

		public void setPayerActno(String payerActno) {
			this.payerActno = payerActno;
		}

		public String getPayeeName() {
			return payeeName;
		}

		public void setPayeeName(String payeeName) {
			this.payeeName = payeeName;
		}

		public String getPayeeActno() {
			return payeeActno;
		}

		public void setPayeeActno(String payeeActno) {
			this.payeeActno = payeeActno;
		}

		public String getAmount() {
			return amount;
		}

		public void setAmount(String amount) {
			this.amount = amount;
		}

		public String getTransType() {
			return transType;
		}

		public void setTransType(String transType) {
			this.transType = transType;
		}

		public String getBatSeq() {
			return batSeq;
		}

		public void setBatSeq(String batSeq) {
			this.batSeq = batSeq;
		}

		public String getFirstOpr() {
			return firstOpr;
		}

		public void setFirstOpr(String firstOpr) {
			this.firstOpr = firstOpr;
		}

		public String getSubmitDate() {
			return submitDate;
		}

		public void setSubmitDate(String submitDate) {
			this.submitDate = submitDate;
		}

		public String getTransTime() {
			return transTime;
		}

		public void setTransTime(String transTime) {
			this.transTime = transTime;
		}

		public String getFurInfo() {
			return furInfo;
		}

		public void setFurInfo(String furInfo) {
			this.furInfo = furInfo;
		}

		/**
		 * 获取时戳
		 * 
		 * @return 时戳
		 */
		public String getTimestampTime() {
			return timestampTime;
		}

		/**
		 * 设置时戳
		 * 
		 * @param timestampTime
		 *            时戳
		 */
		public void setTimestampTime(String timestampTime) {
			this.timestampTime = timestampTime;
		}

		/**
		 * 获取纳秒
		 * 
		 * @return 纳秒
		 */
		public String getTimestampNanos() {
			return timestampNanos;
		}

		/**
		 * 设置纳秒
		 * 
		 * @param timestampNanos
		 *            纳秒
		 */
		public void setTimestampNanos(String timestampNanos) {
			this.timestampNanos = timestampNanos;
		}

	}

}
