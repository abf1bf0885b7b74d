/*
 * Reads the reply to the authorization-pass call from a JSON string into String fields. The reply
 * carries the same transfer details as the list-detail reply, minus a few fields, plus
 * successFlag, returnCode and AfterDueHandleMode. parserResult is the only writer, copying each
 * key into the field of the same name, and the getters return those values unchanged. Until
 * parserResult succeeds, every getter returns null; parse errors are logged and not thrown.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthPassSign;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * EntTCCRAuthPassSign
 * 业务管理-定活互转待授权详情-授权通过接口
 *
 */
public class MABIIEntTCCRAuthPassSignResult extends MABIIBaseResultResModel
{

	private static final long serialVersionUID = 1L;
	/**
	 * Key names that parserResult looks up. Matching is case-sensitive, so AfterDueHandleMode must
	 * start with a capital A, unlike the other keys.
	 */
	private static final String CURRENTACCOUNTID = "currentAccountId";
	private static final String TERMACCOUNTID = "termAccountId";
	private static final String CURRENTACCOUNT = "currentAccount";
	private static final String CURRENTACCOUNTNAME = "currentAccountName";
	private static final String CURACCBRANCHNAME = "curAccBranchName";
	private static final String TERMACCOUNT = "termAccount";
	private static final String TERMACCOUNTNAME = "termAccountName";
	private static final String TERMACCBRANCHNAME = "termAccBranchName";
	private static final String TRANSID = "transId";
	private static final String BUSINESSID = "businessId";
	private static final String DEPOSITTYPE = "depositType";
	private static final String CDPERIOD = "cdPeriod";
	private static final String DEPOSITCURCODE = "depositCurCode";
	private static final String DEPOSITAMOUNT = "depositAmount";
	private static final String DEPOSITDATE = "depositDate";
	private static final String RATE = "rate";
	private static final String AUTODEPOSITFLAG = "autoDepositFlag";
	private static final String BUSINESSTYPE = "businessType";
	private static final String FURINFO = "furInfo";
	private static final String FIRSTCONSIGNDATE = "firstConsignDate";
	private static final String APPOINTTRANSDATE = "appointTransDate";
	private static final String TRANSSTATUS = "transStatus";
	private static final String CDNO = "cdNO";
	private static final String VALUEDATE = "valueDate";
	private static final String DUEDATE = "dueDate";
	private static final String WITHDRAWMODE = "withDrawMode";
	private static final String WITHDRAWAMOUNT = "withDrawAmount";
	private static final String SUCCESSFLAG = "successFlag";
	private static final String RETURNCODE = "returnCode";
	private static final String ISFLOATRATE = "isFloatRate";
	//到期后转活期的处理方式
	private static final String DUEHANDLEMODE = "dueHandleMode";
	//到期后的处理方式
	private static final String AFTERDUEHANDLEMODE = "AfterDueHandleMode";
	
	/**
	 * All fields are Strings with no setters, so parserResult is the only place any of them
	 * change.
	 */
	private String currentAccountId;
	private String termAccountId;
	private String currentAccount;
	private String currentAccountName;
	private String curAccBranchName;
	private String termAccount;
	private String termAccountName;
	private String termAccBranchName;
	private String transId;
	private String businessId;
	private String depositType;
	private String cdPeriod;
	private String depositCurCode;
	private String depositAmount;
	private String depositDate;
	private String rate;
	private String autoDepositFlag;
	private String businessType;
	private String furInfo;
	private String firstConsignDate;
	private String appointTransDate;
	private String transStatus;
	private String cdNO;
	private String valueDate;
	private String dueDate;
	private String withDrawMode;
	private String withDrawAmount;
	private String successFlag;
	private String returnCode;
	private String isFloatRate;
	private String dueHandleMode;
	private String AfterDueHandleMode;
	
	/**
	 * Overwrites every field when the reply is a non-empty valid JSON object, and otherwise
	 * changes nothing. Fields are never cleared first, so a reused instance given empty or
	 * malformed text keeps the earlier reply's values.
	 */
	@Override
	public void parserResult(String result)
	{
		try
		{
			// TextUtils.isEmpty covers both null and "", so neither input reaches the JSON
			// constructor.
			if (!TextUtils.isEmpty(result)) {
				// Malformed text makes this constructor throw before any assignment, so the fields
				// are either all updated or all left as they were.
				JSONObject object = new JSONObject(result);
				currentAccountId = object.optString(CURRENTACCOUNTID);
				termAccountId = object.optString(TERMACCOUNTID);
				currentAccount = object.optString(CURRENTACCOUNT);
				currentAccountName = object.optString(CURRENTACCOUNTNAME);
				curAccBranchName = object.optString(CURACCBRANCHNAME);
				termAccount = object.optString(TERMACCOUNT);
				termAccountName = object.optString(TERMACCOUNTNAME);
				termAccBranchName = object.optString(TERMACCBRANCHNAME);
				transId = object.optString(TRANSID);
				businessId = object.optString(BUSINESSID);
				depositType = object.optString(DEPOSITTYPE);
				cdPeriod = object.optString(CDPERIOD);
				depositCurCode = object.optString(DEPOSITCURCODE);
				depositAmount = object.optString(DEPOSITAMOUNT);
				depositDate = object.optString(DEPOSITDATE);
				rate = object.optString(RATE);
				autoDepositFlag = object.optString(AUTODEPOSITFLAG);
				businessType = object.optString(BUSINESSTYPE);
				furInfo = object.optString(FURINFO);
				firstConsignDate = object.optString(FIRSTCONSIGNDATE);
				appointTransDate = object.optString(APPOINTTRANSDATE);
				transStatus = object.optString(TRANSSTATUS);
				cdNO = object.optString(CDNO);
				valueDate = object.optString(VALUEDATE);
				dueDate = object.optString(DUEDATE);
				withDrawMode = object.optString(WITHDRAWMODE);
				withDrawAmount = object.optString(WITHDRAWAMOUNT);
				// successFlag and returnCode are stored as raw text like every other field, with
				// "" when the key is missing; deciding whether the call succeeded from them is
				// left to the caller.
				successFlag = object.optString(SUCCESSFLAG);
				returnCode = object.optString(RETURNCODE);
				isFloatRate = object.optString(ISFLOATRATE);
				dueHandleMode = object.optString(DUEHANDLEMODE);
				// The field name starts with a capital letter to match its key, but the getter is
				// still named getAfterDueHandleMode.
				AfterDueHandleMode = object.optString(AFTERDUEHANDLEMODE);
			}
		}catch (JSONException e){
			// The exception is logged with its full stack trace through LogUtil.i and swallowed,
			// so the caller sees no failure.
			LogUtil.i(Log.getStackTraceString(e));
		}
	}
	
	/**
	 * @返回  当前帐号ID
	 */
	public String getCurrentAccountId() {
		// Each getter returns its field exactly as parsed. A null result means parserResult has
		// not yet succeeded, and "" means the key was absent from the reply.
		return currentAccountId;
	}
	
	/**
	 * @返回  转入/转出账号ID
	 */
	public String getTermAccountId() {
		return termAccountId;
	}
	
	/**
	 * @返回  当前账号
	 */
	public String getCurrentAccount() {
		return currentAccount;
	}
	
	/**
	 * @返回  当前账号名称
	 */
	public String getCurrentAccountName() {
		return currentAccountName;
	}
	
	/**
	 * @返回  当前分行名称
	 */
	public String getCurAccBranchName() {
		return curAccBranchName;
	}
	
	/**
	 * @返回  转入活期账号
	 */
	public String getTermAccount() {
		return termAccount;
	}
	
	/**
	 * @返回  转入活期账号名称
	 */
	public String getTermAccountName() {
		return termAccountName;
	}
	
	/**
	 * @返回  转入活期分行名称
	 */
	public String getTermAccBranchName() {
		return termAccBranchName;
	}
	
	/**
	 * @返回  交易ID
	 */
	public String getTransId() {
		return transId;
	}
	
	/**
	 * @返回  业务流水号
	 */
	public String getBusinessId() {
		return businessId;
	}
	
	/**
	 * @返回  存款类型
	 */
	public String getDepositType() {
		return depositType;
	}
	
	/**
	 * @返回  存款期限
	 */
	public String getCdPeriod() {
		return cdPeriod;
	}
	
	/**
	 * @返回  存款币种
	 */
	public String getDepositCurCode() {
		return depositCurCode;
	}
	
	/**
	 * @返回  存款金额
	 */
	public String getDepositAmount() {
		return depositAmount;
	}
	
	/**
	 * @返回  存入日期
	 */
	public String getDepositDate() {
		return depositDate;
	}
	
	/**
	 * @返回  存款利率(%)或年化收益率, 如(2.75只显示2.75)
	 */
	public String getRate() {
		return rate;
	}
	
	/**
	 * @返回  自动转存标识：Y/N
	 */
	public String getAutoDepositFlag() {
		return autoDepositFlag;
	}
	
	/**
	 * @返回  业务类型:1-收申请扣转，2-自动扣转
	 */
	public String getBusinessType() {
		return businessType;
	}
	
	/**
	 * @返回  附加信息：收申请为行内保留字段，自动扣转为收款人信息描述
	 */
	public String getFurInfo() {
		return furInfo;
	}
	
	/**
	 * @返回  首次委托日期：业务类型为自动扣转时才有值
	 */
	public String getFirstConsignDate() {
		return firstConsignDate;
	}
	
	/**
	 * @返回  定期预约失败后的定期扣转日期(只有收申请有该字段,其他均为空)
	 */
	public String getAppointTransDate() {
		return appointTransDate;
	}
	
	/**
	 * @返回  交易状态:A-待流发,B-流发成功,C-流发失败,D-授权不通过,E-已客户撤销,F-已撤销,G-待授权,H-已拒绝
	 */
	public String getTransStatus() {
		return transStatus;
	}
	
	/**
	 * @返回  存单号(只有收申请有该字段,其他均为空)
	 */
	public String getCdNO() {
		return cdNO;
	}
	
	/**
	 * @返回  起息日
	 */
	public String getValueDate() {
		return valueDate;
	}
	
	/**
	 * @返回  到期日
	 */
	public String getDueDate() {
		return dueDate;
	}
	
	/**
	 * @返回  支取方式
	 */
	public String getWithDrawMode() {
		return withDrawMode;
	}
	
	/**
	 * @返回  支取金额
	 */
	public String getWithDrawAmount() {
		return withDrawAmount;
	}
	
	/**
	 * @返回  支援交易成功标识
	 */
	public String getSuccessFlag() {
		return successFlag;
	}
	
	/**
	 * @返回  错误码
	 */
	public String getReturnCode() {
		return returnCode;
	}
	
	/**
	 * @返回  是否浮动利率
	 */
	public String getIsFloatRate() {
		return isFloatRate;
	}
	
	/**
	 * @返回  到期后转活期的处理方式
	 */
	public String getDueHandleMode() {
		return dueHandleMode;
	}
	
	/**
	 * @返回  到期后的处理方式
	 */
	public String getAfterDueHandleMode() {
		return AfterDueHandleMode;
	}
}
