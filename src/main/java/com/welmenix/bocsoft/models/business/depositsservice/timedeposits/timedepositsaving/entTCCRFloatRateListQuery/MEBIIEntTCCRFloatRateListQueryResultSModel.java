/*
 * Turns a float-rate list query response into a view-side model. parseResultModel casts the raw
 * result, stores the record count, and builds one MEBIIListResult per returned entry by copying
 * each field. The rows are Serializable, so they can be written with Java serialization.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.timedepositsaving.entTCCRFloatRateListQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateListQuery.MABIIEntTCCRFloatRateListQueryResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRFloatRateListQuery.MABIIListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MEBIIEntTCCRFloatRateListQueryResultSModel extends MEBBaseResultModel<MEBIIEntTCCRFloatRateListQueryResultSModel> {

	/**
	 * 查询总数
	 */
	public String recordNumber;

	/**
	 * 浮动利率列表
	 */
	public List<MEBIIListResult> list = new ArrayList<>();

	@Override
	public MEBIIEntTCCRFloatRateListQueryResultSModel parseResultModel(Object resultModel) {
		// Any other result type makes this cast throw ClassCastException, and a null argument
		// throws NullPointerException at the next line.
		MABIIEntTCCRFloatRateListQueryResult result = (MABIIEntTCCRFloatRateListQueryResult)resultModel;
		this.recordNumber = result.getRecordNumber();
		// recordNumber and the row list are copied independently, and nothing here checks that the
		// count matches list.size().
		List<MABIIListResult> ListResult = result.getList();
		MEBIIListResult _ListResult = null;
		// Rows are appended to list rather than replacing it, so parsing twice on one instance
		// duplicates every row. An empty source list leaves list empty, and the for-each needs
		// getList to return non-null.
		for (MABIIListResult p : ListResult) {
			_ListResult = new MEBIIListResult();
			_ListResult.floatRateID = p.getFloatRateID();
			_ListResult.termAccountId = p.getTermAccountId();
			_ListResult.termAccount = p.getTermAccount();
			_ListResult.termAccountName = p.getTermAccountName();
			_ListResult.termAccBranchName = p.getTermAccBranchName();
			_ListResult.savingDates = p.getSavingDates();
			_ListResult.currencyCode = p.getCurrencyCode();
			_ListResult.lowLimit = p.getLowLimit();
			_ListResult.highLimit = p.getHighLimit();
			_ListResult.depositType = p.getDepositType();
			_ListResult.dueHandleMode = p.getDueHandleMode();
			_ListResult.transStatus = p.getTransStatus();
			_ListResult.rate = p.getRate();
			_ListResult.rateMode = p.getRateMode();
			_ListResult.rateDate = p.getRateDate();
			_ListResult.floatValue = p.getFloatValue();
			_ListResult.timestampTime = p.getTimestampTime();
			_ListResult.timestampNanos = p.getTimestampNanos();
			list.add(_ListResult);
		}
		// Returning the same instance lets the caller use the parsed model straight from the call.
		return this;
	}

	public static class MEBIIListResult implements Serializable{
		/**
		 * A fixed serialVersionUID keeps serialized rows readable across builds for as long as the
		 * fields stay compatible.
		 */
		private static final long serialVersionUID = -192522922257764685L;
		/**
		 * 浮动利率编号
		 */
		public String floatRateID;
		/**
		 * 账号ID
		 */
		public String termAccountId;
		/**
		 * 账号
		 */
		public String termAccount;
		/**
		 * 账户别名
		 */
		public String termAccountName;
		/**
		 * 开户行
		 */
		public String termAccBranchName;
		/**
		 * 存期
		 */
		public String savingDates;
		/**
		 * 币种
		 */
		public String currencyCode;
		/**
		 * 浮动利率浮动区间下限
		 */
		public String lowLimit;
		/**
		 * 浮动利率浮动区间上限
		 */
		public String highLimit;
		/**
		 * 定期存款存入方式
		 */
		public String depositType;
		/**
		 * 到期处理方式
		 */
		public String dueHandleMode;
		/**
		 * 交易状态
		 */
		public String transStatus;
		/**
		 * 利率
		 */
		public String rate;
		/**
		 * 利率类型
		 */
		public String rateMode;
		/**
		 * 利率生效日期
		 */
		public String rateDate;
		/**
		 * 浮动利率浮动值
		 */
		public String floatValue;
		/**
		 * 时间戳
		 */
		public String timestampTime;
		/**
		 * This is kept alongside timestampTime, and both are copied as plain strings that are
		 * never combined or parsed here.
		 */
		public String timestampNanos;
	}
}
