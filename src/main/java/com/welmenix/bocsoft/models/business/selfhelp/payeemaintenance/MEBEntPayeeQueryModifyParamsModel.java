/*
 * Holds the full set of payee fields for modifying an existing payee, identified by payeeAccId,
 * together with a token, and copies them into the interface modify request. Apart from payeeAccId,
 * every field shares its name with a field of the add request model. The eighteen values are
 * passed straight through, with nothing computed or checked here.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryModify.MABIIEntPayeeQueryModifyParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @类名: MEBEntPayeeQueryModifyParamsModel
 * @功能描述:收款人修改参数模型
 */
public class MEBEntPayeeQueryModifyParamsModel extends MEBBaseParamsModel {

	/**
	 * 核算账号Id
	 */
	public String  payeeAccId;
	/**
	 * BOC标志
	 */
	public String  bocFlag;
	/**
	 * 核算账号
	 */
	public String  payeeAccNum;
	/**
	 * 核算名称
	 */
	public String  payeeAccName;
	/**
	 * 别名
	 */
	public String  payeeAlias;
	/**
	 * 电话号码
	 */
	public String  payeeMobile;
	/**
	 * 传真
	 */
	public String  payeeFax;
	/**
	 * 地址
	 */
	public String  payeeAddress;
	/**
	 * 邮箱
	 */
	public String  payeeEmail;
	/**
	 * 证件类型
	 */
	public String  payeeIdentityType;
	/**
	 * 证件号码
	 */
	public String  payeeIdentityNumber;
	/**
	 * 银行名称
	 */
	public String  bankName;
	/**
	 * CNAPS号
	 */
	public String  cnapsCode;
	/**
	 * 结算行
	 */
	public String  payBankCode;
	/**
	 * 结算行名称
	 */
	public String  payBankName;
	/**
	 * 收款人种类
	 */
	public String  payeeType;
	/**
	 * 钞汇标志
	 */
	public String  currencyCode;
    /**
     * 安全令牌
     */
	public String token;
	@Override
	public Object transformParamsModel() {
		
		// All eighteen fields are copied to setters of the same name. A field left null goes
		// across as null, because nothing here fills it from an earlier query or add result, so
		// callers must set every value they want sent.
		MABIIEntPayeeQueryModifyParams reqParams = new MABIIEntPayeeQueryModifyParams();
		// payeeAccId is set first; it is the one field the add request model does not carry.
		reqParams.setPayeeAccId(payeeAccId);
		reqParams.setBocFlag(bocFlag);
		reqParams.setPayeeAccNum(payeeAccNum);
		reqParams.setPayeeAccName(payeeAccName);
		reqParams.setPayeeAlias(payeeAlias);
		reqParams.setPayeeMobile(payeeMobile);
		reqParams.setPayeeFax(payeeFax);
		reqParams.setPayeeAddress(payeeAddress);
		reqParams.setPayeeEmail(payeeEmail);
		reqParams.setPayeeIdentityType(payeeIdentityType);
		reqParams.setPayeeIdentityNumber(payeeIdentityNumber);
		reqParams.setBankName(bankName);
		reqParams.setCnapsCode(cnapsCode);
		reqParams.setPayBankCode(payBankCode);
		reqParams.setPayBankName(payBankName);
		reqParams.setPayeeType(payeeType);
		reqParams.setCurrencyCode(currencyCode);
		// The token is set last, after all payee data.
		reqParams.setToken(token);
		return reqParams;
	}


	
	

}
