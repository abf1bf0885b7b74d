/*
 * Holds one operator role, an id and a name, parsed from a JSON object by parserJSONObject; a
 * missing key gives an empty string. Setters let callers overwrite either value after parsing.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entLoginInfoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 操作员角色：oprRole:[{roleId,roleName}]
 */
public class MABIIOprRoleResModel implements ParserJSONObject {

	private static final String ROLEID = "roleId";
	private static final String ROLENAME = "roleName";

	private String roleId;
	private String roleName;

	@Override
	public void parserJSONObject(JSONObject json) {
		roleId = json.optString(ROLEID);
		roleName = json.optString(ROLENAME);
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
