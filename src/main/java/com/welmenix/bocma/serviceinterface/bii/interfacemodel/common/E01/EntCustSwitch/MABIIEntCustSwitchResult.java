/*
 * Parses the JSON reply of the customer switch call into operator and customer fields plus two
 * string lists. parserResult reads each named key with opt accessors, so an absent key gives an
 * empty string instead of an exception. It then appends the entries of privilegList and
 * serviceList to lists created with the object. The getters hand back those fields and the lists
 * themselves.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.EntCustSwitch;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Title: MABIIEntCustSwitchResult
 */

public class MABIIEntCustSwitchResult extends MABIIBaseResultResModel {

	private	final static String OPERATORID = "operatorId";

	private	final static String OPERATORNAME = "operatorName";

	private	final static String CUSTOMERID = "customerId";

	private	final static String CUSTOMERNAME = "customerName";

	private	final static String LOGINSTATUS = "loginStatus";

	private	final static String OPRROLE = "oprRole";

	private final static String SERVICELIST = "serviceList";//serviceList，当前客户登录用户拥有的服务权限

	private final static String PRIVILEGLIST = "privilegList";//privilegList，当前客户登录用户拥有的菜单权限

	private static final long serialVersionUID = 1L;

	/**操作员id*/
	private String operatorId;
	/**操作员姓名*/
	private String operatorName;
	/**客户id*/
	private String customerId;
	/**客户名称*/
	private String customerName;
	/**登录状态*/
	private String loginStatus;
	/**操作员角色*/
	private String oprRole;

	/**
	 * Created eagerly so the getter returns an empty list, not null, when the reply has no
	 * serviceList or parsing fails.
	 */
	private List<String> serviceList = new ArrayList<>();

	private List<String> privilegList = new ArrayList<>();

	@Override
	public void parserResult(String result) {
		try {
			// A null or empty reply skips parsing entirely: the string fields stay null and both
			// lists stay empty.
			if(!TextUtils.isEmpty(result)){
				JSONObject obj = new JSONObject(result);
				// optString yields "" for a missing key, so after a successful parse these fields
				// are "" rather than null when the server omits them.
				operatorId = obj.optString(OPERATORID);
				operatorName = obj.optString(OPERATORNAME);
				customerId = obj.optString(CUSTOMERID);
				customerName = obj.optString(CUSTOMERNAME);
				loginStatus = obj.optString(LOGINSTATUS);
				oprRole = obj.optString(OPRROLE);
				JSONArray privilegList = obj.optJSONArray(PRIVILEGLIST);
				// The null check sits in the loop condition, so a missing array just skips the
				// loop. Entries are appended to the existing list, so parsing twice into the same
				// object adds them a second time.
				for(int i = 0; privilegList != null && i < privilegList.length(); i++)
				{
					String privilege = privilegList.optString(i);
					this.privilegList.add(privilege);
				}

				JSONArray serviceList = obj.optJSONArray(SERVICELIST);
				for(int i = 0; serviceList != null && i < serviceList.length(); i++)
				{
					String service = serviceList.optString(i);
					this.serviceList.add(service);
				}
			}
		} catch (JSONException e) {
			LogUtil.i(Log.getStackTraceString(e));
		}
	}

	public String getCustomerName() {
		return this.customerName;
	}

	public String getOprRole() {
		return this.oprRole;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public String getOperatorName() {
		return this.operatorName;
	}

	public String getOperatorId() {
		return this.operatorId;
	}

	public String getLoginStatus() {
		return this.loginStatus;
	}

	/**
	 * The internal list is returned as is, so a caller that changes it changes this object's
	 * state.
	 */
	public List<String> getServiceList() {
		return this.serviceList;
	}

	public List<String> getPrivilegList() {
		return this.privilegList;
	}
}
