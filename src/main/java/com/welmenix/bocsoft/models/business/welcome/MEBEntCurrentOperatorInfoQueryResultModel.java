/*
 * Copies the current operator's profile from the operator info query result into public string
 * fields of a serializable model. Each value comes from the result's matching getter and is stored
 * unchanged, so the service's formats and any null values pass straight through.
 */
package com.welmenix.bocsoft.models.business.welcome;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCurrentOperatorInfoQuery.MABIIEntCurrentOperatorInfoQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;

public class MEBEntCurrentOperatorInfoQueryResultModel extends MEBBaseResultModel<MEBEntCurrentOperatorInfoQueryResultModel> implements Serializable {
	
	/**
	 * Fixed version id for Java serialization; instances serialized under a different id fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * All fields are public and mutable, so any holder of the model can change them after parsing.
	 */
	public String channel;

	public String customerId;

	public String loginName;

	public String customerType;

	public String customerName;

	public String loginStatus;

	public String operatorId;

	public String loginSecurityLevel;

	public String segmentId;

	/**
	 * Like the other date fields, this stays in whatever string format the service sends; nothing
	 * here parses or validates it.
	 */
	public String loginErrorDate;

	public String merchId;

	public String smcMerchId;

	public String identityType;

	public String smcTokenId;

	public String identityNumber;

	public String mobile;

	public String changePassDate;

	public String loginDate;

	public String loginHint;

	public String preferredLang;

	public String issueCADate;

	public String gender;

	public String issueEtokenDate;

	public String etokenExpireDate;

	public String smcTokenDate;

	public String operatorName;

	public String etokenId;

	public String cifNumber;

	public String lastLoginDate;

	public String specialType;

	public String bancsCustId;
	
    /**
     * Fills this instance in place and returns it, so a second call overwrites every instance
     * field with the new result's values; obj must be a MABIIEntCurrentOperatorInfoQueryResult or
     * the cast throws ClassCastException.
     */
    public MEBEntCurrentOperatorInfoQueryResultModel parseResultModel(Object obj) {
		MABIIEntCurrentOperatorInfoQueryResult resModel = (MABIIEntCurrentOperatorInfoQueryResult)obj;
        channel = resModel.getChannel();
        customerId = resModel.getCustomerId();
        loginName = resModel.getLoginName();
        customerType = resModel.getCustomerType();
        loginStatus = resModel.getLoginStatus();
        operatorId = resModel.getOperatorId();
        loginSecurityLevel = resModel.getLoginSecurityLevel();
        segmentId = resModel.getSegmentId();
        loginErrorDate = resModel.getLoginErrorDate();
        merchId = resModel.getMerchId();
        smcMerchId = resModel.getSmcMerchId();
        smcTokenId = resModel.getSmcTokenId();
        mobile = resModel.getMobile();
        changePassDate = resModel.getChangePassDate();
        loginDate = resModel.getLoginDate();
        loginHint = resModel.getLoginHint();
        preferredLang = resModel.getPreferredLang();
        issueCADate = resModel.getIssueCADate();
        gender = resModel.getGender();
        issueEtokenDate = resModel.getIssueEtokenDate();
        etokenExpireDate = resModel.getEtokenExpireDate();
        smcTokenDate = resModel.getSmcTokenDate();
        // The assignments do not follow declaration order, which has no effect because each one is
        // independent of the others.
        identityType = resModel.getIdentityType();
        cifNumber = resModel.getCifNumber();
        identityNumber = resModel.getIdentityNumber();
        customerName = resModel.getCustomerName();
        specialType = resModel.getSpecialType();
        operatorName = resModel.getOperatorName();
        lastLoginDate = resModel.getLastLoginDate();
        etokenId = resModel.getEtokenId();
        bancsCustId = resModel.getBancsCustId();
        return this;
    }
   

}
