/*
 * Request model for submitting an enterprise transfer. The caller fills the public fields, then
 * transformParamsModel copies all 25 of them plus the inherited conversationId into a new back-end
 * params object and returns it as Object. No field is checked or changed on the way.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptConsignSubmit.MABIIEntTptConsignSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

// 请求报文
public class MEBEntTptConsignSubmitParamsModel extends MEBBaseParamsModel {
	public String amount;
	public String bankPriority;
	public String bocFlag;
	public String branchName;
	public String businessId;
	public String cnapsCode;
	public String currency;
	public String feeAccountId;
	public String furInfo;
	public String isSaveTemplate;
	public String isUsedFur;
	public String payeeActno;
	public String payeeId;
	public String payerId;
	public String payType;
	public String payeeName;
	public String savePayee;
	public String smsAlert;
	public String smsMobile;
	public String token;
	public String templateName;
	public String transTime;
	public String smsOprMobile;
	public String smsOprAlert;
	public String smsOprName;


	@Override
	public Object transformParamsModel() {
		// A new params object is built on each call, so later changes to this model do not reach
		// an object that was already returned.
		MABIIEntTptConsignSubmitParams params = new MABIIEntTptConsignSubmitParams();
		params.setAmount(amount);
		params.setBankPriority(bankPriority);
		params.setBocFlag(bocFlag);
		params.setBranchName(branchName);
		params.setBusinessId(businessId);
		params.setCnapsCode(cnapsCode);
		// conversationId is not declared in this class. It comes from the MEBBaseParamsModel side,
		// so whatever value it holds at call time is sent.
		params.setConversationId(conversationId);
		params.setCurrency(currency);
		params.setFeeAccountId(feeAccountId);
		params.setFurInfo(furInfo);
		params.setIsSaveTemplate(isSaveTemplate);
		params.setIsUsedFur(isUsedFur);
		params.setPayeeActno(payeeActno);
		params.setPayeeId(payeeId);
		params.setPayType(payType);
		params.setPayeeName(payeeName);
		params.setPayerId(payerId);
		params.setSavePayee(savePayee);
		params.setSmsAlert(smsAlert);
		params.setSmsMobile(smsMobile);
		params.setTemplateName(templateName);
		params.setToken(token);
		params.setTransTime(transTime);
		params.setSmsOprAlert(smsOprAlert);
		params.setSmsOprMobile(smsOprMobile);
		params.setSmsOprName(smsOprName);
		return params;
	}
}
