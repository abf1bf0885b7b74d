/*
 * Converts the notice-deposit authorization response into this model's own lists for the UI. The
 * constructor creates seven empty lists. parseResultModel casts the raw result and copies the
 * certificate DN and plain-data strings. It then walks each of the service's seven lists and
 * appends one inner object per entry to the matching field. The detail lists (success, fail, sign)
 * copy per-transaction fields, while the four sum lists copy amount, currency and page count. Each
 * loop touches only its own list, so their order does not matter.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.authorization.entcndauth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIIAbnormalSumListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIIAuthFailListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIIAuthSignListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIIAuthSuccessListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIIEntCndAuthResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIIFailSumListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIISignSumListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndAuth.MABIISuccessSumListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.MABCurrencyResModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知存款授权响应参数
 */
public class MEBEntCndAuthResultSModel extends MEBBaseResultModel<MEBEntCndAuthResultSModel> {
	/** 成功状态列表 */
	public List<MEBEntAuthSuccessListResult> authSuccessList;

	/**
	 * An inner, non-static class, so each instance belongs to an enclosing result model.
	 * parseResultModel creates them through this, and outside code would need outer.new to make
	 * one. Each instance holds ten string fields for one successfully authorized transaction.
	 */
	public class MEBEntAuthSuccessListResult {
		/** 转账金额 */
		public String amount;

		/** 业务号 */
		public String businessId;

		/** 币种 */
		public String currencyCode;

		/** 首次提交时间 */
		public String firstSubmitDate;

		/** 收款账号 */
		public String payeeActNum;

		/** 付款账号 */
		public String payerActNum;

		/** 交易编号 */
		public String transId;

		/** 交易状态 */
		public String transStatus;

		/** 交易类型 */
		public String transType;

		/** 转账日期 */
		public String trfDate;
	}

	/** UKey验证成功结果集 */
	public List<MEBEntSuccessSumListResult> successSumList;

	/**
	 * Per-currency totals for the UKey-success group, filled from MABIISuccessSumListResult.
	 * currency keeps the MABCurrencyResModel object the getter returns rather than a code string.
	 */
	public class MEBEntSuccessSumListResult {
		/** 转账金额 */
		public String amount;

		/** 币种 */
		public MABCurrencyResModel currency;

		/** 页码数 */
		public String pageCount;
	}

	/** UKey验证失败结果集 */
	public List<MEBEntAbnormalSumListResult> abnormalSumList;

	/**
	 * Same shape as MEBEntSuccessSumListResult, filled from the response's abnormalSumList
	 * entries.
	 */
	public class MEBEntAbnormalSumListResult {
		/** 转账金额 */
		public String amount;

		/** 币种 */
		public MABCurrencyResModel currency;

		/** 页码数 */
		public String pageCount;
	}

	/** 证书验证失败列表 */
	public List<MEBEntAuthFailListResult> authFailList;

	/**
	 * Same fields as MEBEntAuthSuccessListResult plus returnCode, the error code for a transaction
	 * that failed certificate checking.
	 */
	public class MEBEntAuthFailListResult {
		/** 转账金额 */
		public String amount;

		/** 业务号 */
		public String businessId;

		/** 币种 */
		public String currencyCode;

		/** 首次提交时间 */
		public String firstSubmitDate;

		/** 收款账号 */
		public String payeeActNum;

		/** 付款账号 */
		public String payerActNum;

		/** 交易编号 */
		public String transId;

		/** 交易状态 */
		public String transStatus;

		/** 交易类型 */
		public String transType;

		/** 转账日期 */
		public String trfDate;

		/** 错误码 */
		public String returnCode;
	}

	/** 证书验证失败——按币种求金额结果集 */
	public List<MEBEntFailSumListResult> failSumList;

	/**
	 * Per-currency totals for the failed-certificate group, with the same three fields as the
	 * other sum types.
	 */
	public class MEBEntFailSumListResult {
		/** 转账金额 */
		public String amount;

		/** 币种 */
		public MABCurrencyResModel currency;

		/** 页码数 */
		public String pageCount;
	}

	/** 数字签名列表 */
	public List<MEBEntAuthSignListResult> authSignList;

	/**
	 * Same fields as MEBEntAuthSuccessListResult plus timestampNanos and timestampTime, the two
	 * timestamp fields that MEBEntWaitAuthListParams in the request model also carries.
	 */
	public class MEBEntAuthSignListResult {
		/** 转账金额 */
		public String amount;

		/** 业务号 */
		public String businessId;

		/** 币种 */
		public String currencyCode;

		/** 首次提交时间 */
		public String firstSubmitDate;

		/** 收款账号 */
		public String payeeActNum;

		/** 付款账号 */
		public String payerActNum;

		/** 交易编号 */
		public String transId;

		/** 交易状态 */
		public String transStatus;

		/** 交易类型 */
		public String transType;

		/** 转账日期 */
		public String trfDate;

		/** 时间戳(纳秒)) */
		public String timestampNanos;

		/** 时间戳 */
		public String timestampTime;
	}

	/** 数字签名结果集 */
	public List<MEBEntSignSumListResult> signSumList;

	/**
	 * Per-currency totals for the digital-signature group, filled from the response's signSumList
	 * entries.
	 */
	public class MEBEntSignSumListResult {
		/** 转账金额 */
		public String amount;

		/** 币种 */
		public MABCurrencyResModel currency;

		/** 页码数 */
		public String pageCount;
	}

	/** 签名被改 */
	public String _plainData;

	/** 签名字符串 */
	public String _certDN;

	/**
	 * Creating every list up front means that a response whose service lists are all empty still
	 * leaves seven empty, non-null lists for callers to iterate.
	 */
	public MEBEntCndAuthResultSModel() {
		authSuccessList = new ArrayList<MEBEntAuthSuccessListResult>();
		successSumList = new ArrayList<MEBEntSuccessSumListResult>();
		abnormalSumList = new ArrayList<MEBEntAbnormalSumListResult>();
		authFailList = new ArrayList<MEBEntAuthFailListResult>();
		failSumList = new ArrayList<MEBEntFailSumListResult>();
		authSignList = new ArrayList<MEBEntAuthSignListResult>();
		signSumList = new ArrayList<MEBEntSignSumListResult>();
	}

	/**
	 * Results are appended to the lists the constructor created, so parsing a second response into
	 * the same instance mixes both. The method returns this.
	 */
	@Override
	public MEBEntCndAuthResultSModel parseResultModel(Object resultModel) {
		// Any object other than MABIIEntCndAuthResult throws ClassCastException here.
		MABIIEntCndAuthResult result = (MABIIEntCndAuthResult) resultModel;

		// _certDN and _plainData are copied as plain strings from the response. Nothing in this
		// method checks or uses them.
		this._certDN = result.get_certDN();
		this._plainData = result.get_plainData();

		// This local has the same name as the field, so the append below must use
		// this.authSuccessList to reach the model's list. A null list from the response would
		// throw when the for-each starts.
		List<MABIIAuthSuccessListResult> authSuccessList = result.getAuthSuccessList();
		for (MABIIAuthSuccessListResult authSuccessListResult : authSuccessList) {
			// Each of the ten transaction fields is copied as the string its getter returns, with
			// no parsing or formatting.
			MEBEntAuthSuccessListResult mAuthSuccsessListResult = new MEBEntAuthSuccessListResult();

			mAuthSuccsessListResult.amount = authSuccessListResult.getAmount();
			mAuthSuccsessListResult.businessId = authSuccessListResult.getBusinessId();
			mAuthSuccsessListResult.currencyCode = authSuccessListResult.getCurrencyCode();
			mAuthSuccsessListResult.firstSubmitDate = authSuccessListResult.getFirstSubmitDate();
			mAuthSuccsessListResult.payeeActNum = authSuccessListResult.getPayeeActNum();
			mAuthSuccsessListResult.payerActNum = authSuccessListResult.getPayerActNum();
			mAuthSuccsessListResult.transId = authSuccessListResult.getTransId();
			mAuthSuccsessListResult.transStatus = authSuccessListResult.getTransStatus();
			mAuthSuccsessListResult.transType = authSuccessListResult.getTransType();
			mAuthSuccsessListResult.trfDate = authSuccessListResult.getTrfDate();

			this.authSuccessList.add(mAuthSuccsessListResult);
		}

		// Sum entries copy three fields, and the same pattern repeats for the abnormal, fail and
		// sign sums. The local again shadows the field, so the append needs this.
		List<MABIISuccessSumListResult> successSumList = result.getSuccessSumList();
		for (MABIISuccessSumListResult successSumListResult : successSumList) {
			MEBEntSuccessSumListResult mSuccessSumListResult = new MEBEntSuccessSumListResult();

			mSuccessSumListResult.amount = successSumListResult.getAmount();
			mSuccessSumListResult.currency = successSumListResult.getCurrency();
			mSuccessSumListResult.pageCount = successSumListResult.getPageCount();

			this.successSumList.add(mSuccessSumListResult);
		}

		// Abnormal sums map into abnormalSumList the same way: one entry per service entry, in
		// service order.
		List<MABIIAbnormalSumListResult> abnormalSumList = result.getAbnormalSumList();
		for (MABIIAbnormalSumListResult abnormalSumListResult : abnormalSumList) {
			MEBEntAbnormalSumListResult mAbnormalSumListResult = new MEBEntAbnormalSumListResult();

			mAbnormalSumListResult.amount = abnormalSumListResult.getAmount();
			mAbnormalSumListResult.currency = abnormalSumListResult.getCurrency();
			mAbnormalSumListResult.pageCount = abnormalSumListResult.getPageCount();

			this.abnormalSumList.add(mAbnormalSumListResult);
		}

		// Fail entries copy the same ten fields as success entries, plus returnCode.
		List<MABIIAuthFailListResult> authFailList = result.getAuthFailList();
		for (MABIIAuthFailListResult authFailListResult : authFailList) {
			MEBEntAuthFailListResult mAuthFailListResult = new MEBEntAuthFailListResult();

			mAuthFailListResult.amount = authFailListResult.getAmount();
			mAuthFailListResult.businessId = authFailListResult.getBusinessId();
			mAuthFailListResult.currencyCode = authFailListResult.getCurrencyCode();
			mAuthFailListResult.firstSubmitDate = authFailListResult.getFirstSubmitDate();
			mAuthFailListResult.payeeActNum = authFailListResult.getPayeeActNum();
			mAuthFailListResult.payerActNum = authFailListResult.getPayerActNum();
			mAuthFailListResult.transId = authFailListResult.getTransId();
			mAuthFailListResult.transStatus = authFailListResult.getTransStatus();
			mAuthFailListResult.transType = authFailListResult.getTransType();
			mAuthFailListResult.trfDate = authFailListResult.getTrfDate();
			mAuthFailListResult.returnCode = authFailListResult.getReturnCode();

			this.authFailList.add(mAuthFailListResult);
		}

		// Fail sums fill failSumList with the same three-field copy as the other sum lists.
		List<MABIIFailSumListResult> failSumList = result.getFailSumList();
		for (MABIIFailSumListResult failSumListResult : failSumList) {
			MEBEntFailSumListResult mFailSumListResult = new MEBEntFailSumListResult();

			mFailSumListResult.amount = failSumListResult.getAmount();
			mFailSumListResult.currency = failSumListResult.getCurrency();
			mFailSumListResult.pageCount = failSumListResult.getPageCount();

			this.failSumList.add(mFailSumListResult);
		}

		// Sign entries copy the success fields plus the two timestamps.
		List<MABIIAuthSignListResult> authSignList = result.getAuthSignList();
		for (MABIIAuthSignListResult authSignListResult : authSignList) {
			MEBEntAuthSignListResult mAuthSignListResult = new MEBEntAuthSignListResult();

			mAuthSignListResult.amount = authSignListResult.getAmount();
			mAuthSignListResult.businessId = authSignListResult.getBusinessId();
			mAuthSignListResult.currencyCode = authSignListResult.getCurrencyCode();
			mAuthSignListResult.firstSubmitDate = authSignListResult.getFirstSubmitDate();
			mAuthSignListResult.payeeActNum = authSignListResult.getPayeeActNum();
			mAuthSignListResult.payerActNum = authSignListResult.getPayerActNum();
			mAuthSignListResult.transId = authSignListResult.getTransId();
			mAuthSignListResult.transStatus = authSignListResult.getTransStatus();
			mAuthSignListResult.transType = authSignListResult.getTransType();
			mAuthSignListResult.trfDate = authSignListResult.getTrfDate();
			mAuthSignListResult.timestampNanos = authSignListResult.getTimestampNanos();
			mAuthSignListResult.timestampTime = authSignListResult.getTimestampTime();

			this.authSignList.add(mAuthSignListResult);
		}

		// Each list is filled only from its own service list. For example, a response with two
		// sign entries and no fail entries leaves authSignList at size 2 and authFailList empty.
		List<MABIISignSumListResult> signSumList = result.getSignSumList();
		for (MABIISignSumListResult signSumListResult : signSumList) {
			MEBEntSignSumListResult mSignSumListResult = new MEBEntSignSumListResult();

			mSignSumListResult.amount= signSumListResult.getAmount();
			mSignSumListResult.currency= signSumListResult.getCurrency();
			mSignSumListResult.pageCount= signSumListResult.getPageCount();

			this.signSumList.add(mSignSumListResult);
		}

		// Returns this instance, now holding all seven filled lists and the two signature strings.
		return this;
	}
}
