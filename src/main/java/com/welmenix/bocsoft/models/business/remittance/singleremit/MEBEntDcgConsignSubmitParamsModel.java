/*
 * Holds the fields of the exchange-trade single remittance submission, and transformParamsModel
 * copies them onto a new MABIIEntDcgConsignSubmitParams. Unlike MEBEntCgtConsignSubmitParamsModel,
 * it carries no payee name, account, branch, cnaps code or template fields. The request therefore
 * names the payee only by payeeId.
 */
package com.welmenix.bocsoft.models.business.remittance.singleremit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgConsignSubmit.MABIIEntDcgConsignSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 功能：对公客户 外汇买卖 单笔委托汇款提交
 */
public class MEBEntDcgConsignSubmitParamsModel extends MEBBaseParamsModel
{
    public String businessId;

    public String token;

    public String feeAccountId;

    public String payerId;

    public String payeeId;

    public String currency;

    public String amount;

    public String bankPriority;

    public String isUsedFur;

    public String furInfo;

    public String payType;

    public String smsAlert;

    public String smsMobile;

    public String smsOprAlert;

    public String smsOprMobile;

    public String smsOprName;

    public String transTime;

    /**
     * Declared here, so it hides any conversationId inherited from MEBBaseParamsModel. When it is
     * not set through this class's type, transformParamsModel uses the inherited value.
     */
    public String conversationId;

    /**
     * Every setter receives the field as is, so unset fields pass null.
     */
    @Override
    public Object transformParamsModel()
    {
        MABIIEntDcgConsignSubmitParams params = new MABIIEntDcgConsignSubmitParams();
        params.setAmount(this.amount);
        params.setBankPriority(this.bankPriority);
        params.setBusinessId(this.businessId);
        // Example: if the local field is null and the inherited one holds "c1", the request gets
        // "c1". If the local field holds "c2", the request gets "c2" whatever the inherited field
        // holds.
        params.setConversationId(this.conversationId != null ? this.conversationId : super.conversationId);
        params.setCurrency(this.currency);
        params.setFeeAccountId(this.feeAccountId);
        params.setFurInfo(this.furInfo);
        params.setIsUsedFur(this.isUsedFur);
        params.setPayeeId(this.payeeId);
        params.setPayerId(this.payerId);
        params.setPayType(this.payType);
        params.setSmsAlert(this.smsAlert);
        params.setSmsMobile(this.smsMobile);
        params.setToken(this.token);
        params.setTransTime(this.transTime);
        params.setSmsOprAlert(this.smsOprAlert);
        params.setSmsOprName(this.smsOprName);
        params.setSmsOprMobile(this.smsOprMobile);
        return params;
    }
}
