/*
 * Unpacks the wait-float work list reply into plain string records. parseResultModel casts the raw
 * reply and walks its list in order. It copies each item's sixteen values into a new
 * MEBIIListResult, appends that to list and returns this, so a caller can parse and read in one
 * expression.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndWaitFloatWorkQuerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitFloatWorkQuerylist.MABIIEntCndWaitFloatWorkQuerylistResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitFloatWorkQuerylist.MABIIListResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MEBEntCndWaitFloatWorkQuerylistResultSModel extends
		MEBBaseResultModel<MEBEntCndWaitFloatWorkQuerylistResultSModel> {

	/**
	 * Starts empty and is only ever appended to, so each parseResultModel call adds its items
	 * after any added by earlier calls on the same instance.
	 */
	public List<MEBIIListResult> list = new ArrayList<MEBIIListResult>();

	/**
	 * The argument must be a MABIIEntCndWaitFloatWorkQuerylistResult, or the cast throws
	 * ClassCastException. A reply whose getList returns null makes the for-each loop throw
	 * NullPointerException, while an empty list leaves list unchanged.
	 */
	@Override
	public MEBEntCndWaitFloatWorkQuerylistResultSModel parseResultModel(
			Object resultModel) {
		// 解析返回报文
		MABIIEntCndWaitFloatWorkQuerylistResult result = (MABIIEntCndWaitFloatWorkQuerylistResult) resultModel;
		List<MABIIListResult> ListResult = result.getList();

		// Reply order is kept. A reply with two items adds two entries, so if list already holds
		// three from an earlier call it ends with five.
		for (MABIIListResult xListResult : ListResult) {
			MEBIIListResult mListResult = new MEBIIListResult();

			mListResult.payType = xListResult.getPayType();
			mListResult.currencyCode = xListResult.getCurrencyCode();
			mListResult.floatRateID = xListResult.getFloatRateID();
			mListResult.timestampTime = xListResult.getTimestampTime();
			mListResult.timestampNanos = xListResult.getTimestampNanos();
			mListResult.noticeActId = xListResult.getNoticeActId();
			mListResult.noticeActNum = xListResult.getNoticeActNum();
			mListResult.noticeActName = xListResult.getNoticeActName();
			mListResult.noticeActBranchName = xListResult
					.getNoticeActBranchName();
			mListResult.transStatus = xListResult.getTransStatus();
			mListResult.lowLimit = xListResult.getLowLimit();
			mListResult.highLimit = xListResult.getHighLimit();
			mListResult.rateMode = xListResult.getRateMode();
			mListResult.floatValue = xListResult.getFloatValue();
			mListResult.rateDate = xListResult.getRateDate();
			mListResult.rate = xListResult.getRate();

			list.add(mListResult);

		}

		return this;
	}

	/**
	 * Static nested and Serializable, so entries are built without an outer instance. Every field
	 * is a String copied verbatim, and no amount, rate or timestamp is parsed.
	 */
	public static class MEBIIListResult implements Serializable {
		private static final long serialVersionUID = 1L;
		// 标识本次交易手续费收费方式，用于区分是预收费还是后收费",1==）预收费 2）后收费 3）优惠
		public String payType;
		// 货币代码
		public String currencyCode;
		// 浮动利率序号
		public String floatRateID;
		// 浮动利率确认时间戳时间值部分
		public String timestampTime;
		// 浮动利率确认时间戳纳秒部分
		public String timestampNanos;
		// 通知存款帐号ID
		public String noticeActId;
		// 通知存款帐号卡号
		public String noticeActNum;
		// 通知存款帐号别名
		public String noticeActName;
		// 通知存款帐号开户行名称
		public String noticeActBranchName;
		// 交易状态
		public String transStatus;
		// 整存期数1
		public String lowLimit;
		// 整存期数2
		public String highLimit;
		// 利率选择方式
		public String rateMode;

		// 特殊浮动利率值
		public String floatValue;
		// 浮动利率调入时间
		public String rateDate;
		// 利率值
		public String rate;
	}
}
