/*
 * Response model for corporate login. parseResultModel copies the operator details,
 * default-customer data, login status and hint, last login date, one role id, and the privilege
 * and service lists. It then converts each customer entry into an MEBCustomerSModel and returns
 * the same instance.
 */
package com.welmenix.bocsoft.models.business.login;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.MABIICustomerResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLogin.MABIIEntLoginResult;
import com.welmenix.bocsoft.models.business.common.customer.MEBCustomerSModel;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 企业登录返回结果
 * */
public class MEBEntLoginResultModel extends MEBBaseResultModel<MEBEntLoginResultModel> implements Serializable{

	private static final long serialVersionUID = 1L;
	public String operatorId;//当前操作员账号
	public String operatorName;//当前操作员名字
	public String defaultCustFlag;//登录客户标识
	public String defaultCustomerId;//默认客户账号
	/**
	 * The list starts empty and is only ever appended to, so parsing twice into one instance
	 * repeats the customers.
	 */
	public List<MEBCustomerSModel> customerList = new ArrayList<MEBCustomerSModel>();//客户信息列表
	public String loginStatus;//登录密码状态
	public String loginHint;//登陆提示信息
	public String lastLoginDate;
	/**
	 * Holds a single role id string, not the full role list from the result.
	 */
	public String oprRole;
	public List<String> privilegList;//权限列表
	public List<String> serviceList;//  受信任服务列表

	@Override
	public MEBEntLoginResultModel parseResultModel(Object resultModel) {
		MABIIEntLoginResult resModel = (MABIIEntLoginResult) resultModel;
		this.operatorId = resModel.getOperatorId();
		this.operatorName = resModel.getOperatorName();
		this.defaultCustFlag = resModel.getDefaultCustFlag();
		this.defaultCustomerId = resModel.getDefaultCustomerId();
		this.loginStatus = resModel.getLoginStatus();
		this.loginHint = resModel.getLoginHint();
		this.lastLoginDate = resModel.getLastLoginDate();
		// Only the roleId of the first entry in the returned role list is kept. Any further roles
		// are not carried over.
		this.oprRole = resModel.getOprRole().get(0).getRoleId();
		this.privilegList = resModel.getPrivilegList();
		this.serviceList = resModel.getServiceList();
		// Five fields are copied for each customer, and the entries keep the order the service
		// returned.
		for (MABIICustomerResModel customModel : resModel.getCustomerList()) {
			MEBCustomerSModel cusModel = new MEBCustomerSModel();
			cusModel.customerId = customModel.getCustomerId();
			cusModel.customerName = customModel.getCustomerName();
			cusModel.customerSpecialType = customModel.getCustomerSpecialType();
			cusModel.customerType = customModel.getCustomerType();
			cusModel.segmentId = customModel.getSegmentId();
			this.customerList.add(cusModel);
		}
		
		return this;
	}

}
