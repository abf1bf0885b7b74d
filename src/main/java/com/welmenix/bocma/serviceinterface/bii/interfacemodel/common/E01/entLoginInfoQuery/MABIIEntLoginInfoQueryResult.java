/*
 * Parses the login-info query response into roles, privilege codes, service codes and customer
 * entries, with the same steps as the list part of the login result but without the operator and
 * status fields. parserResult appends into lists created with the instance, and the getters return
 * those same lists.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLoginInfoQuery;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.MABIICustomerResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 企业登录查询返回结果类
 * 
 */
public class MABIIEntLoginInfoQueryResult extends MABIIBaseResultResModel
	{
	private static final long				serialVersionUID	= 1L;
	private static final String				OPRROLE				= "oprRole";			//O
	private static final String				PRIVILEGLIST		= "privilegList";		//M
	private static final String				SERVICELIST			= "serviceList";		//M
	private static final String				CUSTOMERLIST		= "customerList";		//M
	/** oprRole 角色:O:[{roleId,roleNmae}] */
	List<MABIIOprRoleResModel>		oprRole				= new ArrayList<MABIIOprRoleResModel>();
	/** privilegList 权限列表:M:["600001","700001","700002","700003"] */
	private List<String>					privilegList		= new ArrayList<String>();
	/** serviceList 商务版用户服务列表:M:["702","703","704"] */
	private List<String>					serviceList			= new ArrayList<String>();
	/** customerList 客户编号列表:M:[{customerId,customerName,bankCode,bankName}] */
	private List<MABIICustomerResModel>		customerList		= new ArrayList<MABIICustomerResModel>();

	/**
	 * 数据解析
	 */
	@Override
	public void parserResult(String result)
		{
		try
			{
			// A null or empty string skips parsing and leaves all four lists empty.
			if (!TextUtils.isEmpty(result))
				{
		        JSONObject json = new JSONObject(result);
		        MABIIOprRoleResModel oprRoleModel = null;
				// optJSONArray yields null if oprRole is absent or not an array, which sends
				// control to the placeholder branch.
				JSONArray oprRoleArray = json.optJSONArray(OPRROLE);
	            // Only roles get a fallback: with no array, or an empty one, one role with empty
	            // ID and name is added, so the list has at least one entry after a parse;
	            // privileges, services and customers get no such fallback.
	            if(null != oprRoleArray && !"".equals(oprRoleArray) && oprRoleArray.length() >0 ) {
	            	for (int i = 0; i < oprRoleArray.length(); i++)
					{
					oprRoleModel = new MABIIOprRoleResModel();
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
				if(privilegArray !=null){
				for (int i = 0; i < privilegArray.length(); i++)
					{
					// optString stores each element as a string in array order, numbers included.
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
					// Each element comes from optJSONObject, which returns null for a non-object
					// element, before MABIICustomerResModel parses it.
					customer.parserJSONObject(customerArray.optJSONObject(i));
					customerList.add(customer);
					}
				}
				}
			}
		catch (JSONException e)
			{
			// Malformed JSON from the constructor is only logged; lists filled before the error
			// keep their entries and no exception reaches the caller.
			LogUtil.i(Log.getStackTraceString(e));
			}
		}

	/**
	 * oprRole 角色:O:[{roleId,roleNmae}]
	 * 
	 */
	public List<MABIIOprRoleResModel> getOprRole()
		{
		// Returns the stored list itself, so a second parserResult call on this instance would
		// show duplicated entries here.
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
