/*
 * Carries the fields of a Cgt modification submit, including the payee association and save flags,
 * operator SMS details and template options. transformParamsModel copies them one to one into a
 * new MABIIEntCgtModSubmitParams. No field is validated or given a default, so any field left
 * unset is sent as null.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCgtModSubmit.MABIIEntCgtModSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCgtModSubmitParamsModel extends MEBBaseParamsModel {

    public String payerId; // 付款人账号Id
    public String transId; // 交易流水号
    /**
     * isContractAcc, savePayee and bocFlag are flag strings that are passed on as given, with no
     * check on their values here.
     */
    public String isContractAcc; // 是否关联收款人账户
    public String savePayee; // 是否保存收款人
    public String payeeId; // 收款人账户号AccountId
    public String payeeName; // 收款人名称
    public String bocFlag; // 是否中行标识
    public String cnapsCode; // 收款人开户行联行号
    public String branchName; // 收款人开行行
    public String amount; // 交易金额
    public String currency;     // 币种
    public String bankPriority; // 通汇优先
    public String furInfo; // 附言
    public String isUsedFur; // 用途是否经常使用
    public String smsAlert;     // 短信提醒

    public String businessId; // 产品种类Id
    public String feeAccountId; // 收费账号Id
    public String smsMobile; // 付款人手机号码
    public String smsOprAlert; // 经办人短信提醒标志
    public String smsOprMobile; // 经办人手机号码
    public String smsOprName; // 经办名称
    public String templateName;     // 保存模板 名称

    public String timestampTime;
    public String timestampNanos;

    public String token;
    public String payType; // 	付款类型	string
    public String transTime; // 交易时间	String
    public String payeeActno; // 收款人账号字符串
    public String isSaveTemplate;       // 是否保存模板 0-否    1-是


    /**
     * isSaveTemplate and templateName are copied independently of each other; this method does not
     * check that a name is present when the save flag is 1.
     */
    @Override
    public Object transformParamsModel() {


        MABIIEntCgtModSubmitParams params = new MABIIEntCgtModSubmitParams();
        params.setPayerId(payerId);
        params.setTransId(transId);
        params.setIsContractAcc(isContractAcc);
        params.setSavePayee(savePayee);
        params.setPayeeId(payeeId);
        params.setPayeeName(payeeName);
        params.setBocFlag(bocFlag);
        params.setCnapsCode(cnapsCode);
        params.setBranchName(branchName);
        params.setAmount(amount);
        params.setCurrency(currency);
        params.setBankPriority(bankPriority);
        params.setFurInfo(furInfo);
        params.setIsUsedFur(isUsedFur);
        params.setSmsAlert(smsAlert);
        params.setBusinessId(businessId);
        params.setFeeAccountId(feeAccountId);
        params.setIsSaveTemplate(isSaveTemplate);
        params.setPayType(payType);
        params.setTransTime(transTime);
        params.setSmsMobile(smsMobile);
        params.setTemplateName(templateName);
        params.setToken(token);
        params.setTimestampTime(timestampTime);
        params.setTimestampNanos(timestampNanos);
        params.setPayeeActno(payeeActno);

        params.setSmsOprAlert(smsOprAlert);
        params.setSmsOprMobile(smsOprMobile);
        params.setSmsOprName(smsOprName);
        return params;
    }
}
