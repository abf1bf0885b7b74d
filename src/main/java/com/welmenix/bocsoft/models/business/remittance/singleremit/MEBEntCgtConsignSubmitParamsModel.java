/*
 * The caller sets the public fields of the submission, then calls transformParamsModel. That
 * method copies every field one to one onto a new MABIIEntCgtConsignSubmitParams, along with the
 * inherited conversationId. All values are strings, and nothing here checks, converts or defaults
 * them. Each call builds a fresh request object, so the model can be changed and transformed again
 * without touching a request built earlier.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCgtConsignSubmit.MABIIEntCgtConsignSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 功能：对公客户 外币现钞 单笔委托汇款提交
 */
public class MEBEntCgtConsignSubmitParamsModel extends MEBBaseParamsModel
{
    /**
     * 汇款金额
     */
    public String amount;

    /**
     * 银行优先级
     */
    public String bankPriority;

    /**
     * 是否中行收款
     */
    public String bocFlag;

    /**
     * 收款银行
     */
    public String branchName;

    /**
     * 业务标识
     */
    public String businessId;

    /**
     * 联行号
     */
    public String cnapsCode;

    /**
     * 币种
     */
    public String currency;

    /**
     * 扣费账号
     */
    public String feeAccountId;

    /**
     * 附言
     */
    public String furInfo;

    /**
     * 是否合同账户
     */
    public String isContractAcc;

    /**
     * 是否保存为模板
     */
    public String isSaveTemplate;

    /**
     * 是否使用附言
     */
    public String isUsedFur;

    /**
     * 收款人账号
     */
    public String payeeActno;

    /**
     * 收款人ID
     */
    public String payeeId;

    /**
     * 收款人名称
     */
    public String payeeName;

    /**
     * 付款人ID
     */
    public String payerId;

    /**
     * 支出类型(对公)
     */
    public String payType;

    /**
     * 保存收款人（对公）
     */
    public String savePayee;

    /**
     * 短信提醒
     */
    public String smsAlert;

    /**
     * 收款人手机号
     */
    public String smsMobile;

    /**
     * 操作员短信提醒
     */
    public String smsOprAlert;

    /**
     * 操作员手机号
     */
    public String smsOprMobile;

    /**
     * 操作员名称
     */
    public String smsOprName;

    /**
     * 模板名称
     */
    public String templateName;

    /**
     * token
     */
    public String token;

    /**
     * 时间戳
     */
    public String transTime;

    /**
     * Each setter gets the field's current value as is. A field never assigned passes null,
     * including the template, savePayee and operator SMS fields.
     */
    @Override
    public Object transformParamsModel()
    {
        MABIIEntCgtConsignSubmitParams params = new MABIIEntCgtConsignSubmitParams();

        params.setAmount(this.amount);
        params.setBankPriority(this.bankPriority);
        params.setBocFlag(this.bocFlag);
        params.setBranchName(this.branchName);
        params.setBusinessId(this.businessId);
        params.setCnapsCode(this.cnapsCode);
        // conversationId is not declared in this class. It is read from the field inherited from
        // MEBBaseParamsModel.
        params.setConversationId(this.conversationId);
        params.setCurrency(this.currency);
        params.setFeeAccountId(this.feeAccountId);
        params.setFurInfo(this.furInfo);
        params.setIsContractAcc(this.isContractAcc);
        params.setIsSaveTemplate(this.isSaveTemplate);
        params.setIsUsedFur(this.isUsedFur);
        params.setPayeeActno(this.payeeActno);
        params.setPayeeId(this.payeeId);
        params.setPayeeName(this.payeeName);
        params.setPayerId(this.payerId);
        params.setPayType(this.payType);
        params.setSavePayee(this.savePayee);
        params.setSmsAlert(this.smsAlert);
        params.setSmsMobile(this.smsMobile);
        params.setTemplateName(this.templateName);
        params.setToken(this.token);
        params.setTransTime(this.transTime);
        params.setSmsOprAlert(this.smsOprAlert);
        params.setSmsOprMobile(this.smsOprMobile);
        params.setSmsOprName(this.smsOprName);

        return params;
    }
}
