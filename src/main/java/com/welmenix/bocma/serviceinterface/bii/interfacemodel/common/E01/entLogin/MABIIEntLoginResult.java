/*
 * Parses the enterprise login response into operator details, login status, default customer,
 * roles, privilege codes, service codes and customer entries, all exposed through getters.
 * parserResult fills the fields from a JSON string and hands each role and customer element to
 * MABIIOprRoleResModel or MABIICustomerResModel, one model per array element. The lists are
 * created once with the object and only appended to, so parsing twice into the same instance adds
 * the entries again.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLogin;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.MABIICustomerResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLoginInfoQuery.MABIIOprRoleResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 企业登录结果类
 * 
 */
public class MABIIEntLoginResult extends MABIIBaseResultResModel
	{
	private static final long				serialVersionUID	= 1L;
	private static final String				OPERATORID			= "operatorId";									// M
	private static final String				OPERATORNAME		= "operatorName";								// M
	private static final String				DEFAULTCUSTFLAG		= "defaultCustFlag";							// M
	private static final String				DEFAULTCUSTOMERID	= "defaultCustomerId";							// O
	private static final String				LOGINSTATUS			= "loginStatus";								// M
	private static final String				LOGINHINT			= "loginHint";									// O
	private static final String				LASTLOGINDATE		= "lastLoginDate";								// O
	private static final String				OPRROLE				= "oprRole";									// O
	private static final String				PRIVILEGLIST		= "privilegList";								// M
	private static final String				SERVICELIST			= "serviceList";								// M
	private static final String				CUSTOMERLIST		= "customerList";								// M

	/** operatorId 企业版用户ID:M */
	private String							operatorId;
	/** operatorName 企业版用户名:M */
	private String							operatorName;
	/** defaultCustFlag 是否存在默认客户编号:M:1存在，0不存在 */
	private String							defaultCustFlag;
	/** defaultCustomerId 默认客户编号:O:最多只能一个默认客户编号 */
	private String							defaultCustomerId;
	/** loginStatus 状态:M:1成功，2第一次登录Etoken登录操作员关联2个及以上用户，3失败 */
	private String							loginStatus;
	/** loginHint 提示:O:loginStatus=3时，有提示信息 */
	private String							loginHint;
	/** lastLoginDate 最后一次登录日期:O:yyyyMMdd */
	private String							lastLoginDate;
	/** oprRole 角色:O:[{roleId,roleNmae}] */
	private List<MABIIOprRoleResModel>		oprRole				= new ArrayList<MABIIOprRoleResModel>();
	/** privilegList 权限列表:M:["600001","700001","700002","700003"] */
	private List<String>					privilegList		= new ArrayList<String>();
	/** serviceList 商务版用户服务列表:M:["702","703","704"] */
	private List<String>					serviceList			= new ArrayList<String>();
	/** customerList 客户编号列表:M:[{customerId,customerName,bankCode,bankName}] */
	private List<MABIICustomerResModel>		customerList		= new ArrayList<MABIICustomerResModel>();

	@Override
	public void parserResult(String result)
		{
		try
			{
			// A null or empty result leaves every field untouched: the strings stay null and the
			// lists stay empty.
			if (!TextUtils.isEmpty(result))
				{
				JSONObject json = new JSONObject(result);
				// optString returns an empty string for a missing key, so after a parse these
				// getters give "" rather than null for absent fields.
				operatorId = json.optString(OPERATORID);
				operatorName = json.optString(OPERATORNAME);
				defaultCustFlag = json.optString(DEFAULTCUSTFLAG);
				defaultCustomerId = json.optString(DEFAULTCUSTOMERID);
				loginStatus = json.optString(LOGINSTATUS);
				loginHint = json.optString(LOGINHINT);
				lastLoginDate = json.optString(LASTLOGINDATE);
				// 角色
				MABIIOprRoleResModel oprRoleModel = null;
				// optJSONArray gives null when the key is missing or its value is not an array.
				JSONArray oprRoleArray = json.optJSONArray(OPRROLE);
	            // With no role array, or an empty one, the else branch adds a single role with
	            // empty ID and name, so a parsed response yields at least one role entry.
	            if(null != oprRoleArray && !"".equals(oprRoleArray) && oprRoleArray.length() >0 ) {
	            	for (int i = 0; i < oprRoleArray.length(); i++)
					{
					oprRoleModel = new MABIIOprRoleResModel();
					// optJSONObject returns null for an element that is not an object, and that
					// value goes straight to parserJSONObject.
					oprRoleModel.parserJSONObject(oprRoleArray.optJSONObject(i));
					oprRole.add(oprRoleModel);
					}
	            }else{
	            	// 无角色时填入空角色
	            	oprRoleModel = new MABIIOprRoleResModel();
	            	oprRoleModel.setRoleId("");
	            	oprRoleModel.setRoleName("");
	            	oprRole.add(oprRoleModel);
	            }
				// 权限列表
				JSONArray privilegArray = json.optJSONArray(PRIVILEGLIST);
				// Unlike roles, a missing privilege or service array leaves its list empty with no
				// placeholder.
				if(privilegArray !=null){
				for (int i = 0; i < privilegArray.length(); i++)
					{
					// Each element is converted with optString, so a number such as 600001 is
					// stored as the string "600001".
					privilegList.add(privilegArray.optString(i));
					}
				}
				// 服务列表
				JSONArray serviceArray = json.optJSONArray(SERVICELIST);
				if(serviceArray !=null){
				for (int i = 0; i < serviceArray.length(); i++)
					{
					serviceList.add(serviceArray.optString(i));
					}
				}
				// 客户列表
				MABIICustomerResModel customer = null;
				JSONArray customerArray = json.optJSONArray(CUSTOMERLIST);
				if(customerArray !=null){
				for (int i = 0; i < customerArray.length(); i++)
					{
					customer = new MABIICustomerResModel();
					// Each customer element is parsed by its own model and appended in array
					// order.
					customer.parserJSONObject(customerArray.optJSONObject(i));
					customerList.add(customer);
					}
				}
				}
			}
		catch (JSONException e)
			{
			// A JSONException, such as the one the JSONObject constructor throws for malformed
			// text, is logged at info level and swallowed; fields set before the failure keep
			// their values and the method returns normally.
			LogUtil.i(Log.getStackTraceString(e));

			}
		}

	/**
	 * operatorId 企业版用户ID:M
	 * 
	 */
	public String getOperatorId()
		{
		return operatorId;
		}


	/**
	 * operatorName 企业版用户名:M
	 * 
	 */
	public String getOperatorName()
		{
		return operatorName;
		}


	/**
	 * defaultCustFlag 是否存在默认客户编号:M:1存在，0不存在
	 * 
	 */
	public String getDefaultCustFlag()
		{
		return defaultCustFlag;
		}


	/**
	 * defaultCustomerId 默认客户编号:O:最多只能一个默认客户编号
	 * 
	 */
	public String getDefaultCustomerId()
		{
		return defaultCustomerId;
		}


	/**
	 * loginStatus 状态:M:1成功，2第一次登录Etoken登录操作员关联2个及以上用户，3失败
	 * 
	 */
	public String getLoginStatus()
		{
		return loginStatus;
		}


	/**
	 * loginHint 提示:O:
	 * 
	 */
	public String getLoginHint()
		{
		return loginHint;
		}


	/**
	 * lastLoginDate 最后一次登录日期:O:yyyyMMdd
	 * 
	 */
	public String getLastLoginDate()
		{
		return lastLoginDate;
		}


	/**
	 * oprRole 角色:O:[{roleId,roleNmae}]
	 * 
	 */
	public List<MABIIOprRoleResModel> getOprRole()
		{
		// Returns the stored list itself, so changes made by the caller alter this result.
		return oprRole;
		}


	/**
	 * privilegList 权限列表:M:["600001","700001","700002","700003"]
	 * 
	 */
	public List<String> getPrivilegList()
		{
		return privilegList;
		}


	/**
	 * serviceList 商务版用户服务列表:M:["702","703","704"]
	 * 
	 */
	public List<String> getServiceList()
		{
		return serviceList;
		}


	/**
	 * customerList 客户编号列表:M:[{customerId,customerName,bankCode,bankName}]
	 * 
	 */
	public List<MABIICustomerResModel> getCustomerList()
		{
		return customerList;
		}
	}
