/*
 * Holds the fields of a Dcg modification submit and copies them into a new
 * MABIIEntDcgModSubmitParams. Unlike the Cgt and Cbrt models, it identifies the payee only by
 * account id and has no payee name, account number or bank fields. The token is sent together with
 * the timestamp pair, and nothing is validated before the copy.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entDcgModSubmit.MABIIEntDcgModSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntDcgModSubmitParamsModel extends MEBBaseParamsModel {

    public String payerId; // 付款人账号Id
    public String transId; // 交易流水号
    public String payeeId; // 收款人账户号AccountId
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

    public String timestampTime;
    public String timestampNanos;
    public String transTime; // 交易时间	String

    public String token;
    public String payType; // 	付款类型	string


    @Override
    public Object transformParamsModel() {


        // Each call builds a new params object, and any field still null in this model is sent as
        // null.
        MABIIEntDcgModSubmitParams params = new MABIIEntDcgModSubmitParams();
        params.setPayerId(payerId);
        params.setTransId(transId);
        params.setPayeeId(payeeId);
        params.setAmount(amount);
        params.setCurrency(currency);
        params.setBankPriority(bankPriority);
        params.setFurInfo(furInfo);
        params.setIsUsedFur(isUsedFur);
        params.setSmsMobile(smsMobile);
        params.setSmsAlert(smsAlert);
        params.setBusinessId(businessId);
        params.setFeeAccountId(feeAccountId);

        params.setPayType(payType);
        params.setTransTime(transTime);

        params.setTimestampTime(timestampTime);
        params.setTimestampNanos(timestampNanos);
        //需要经过token校验
        params.setToken(token);

        params.setSmsOprAlert(smsOprAlert);
        params.setSmsOprMobile(smsOprMobile);
        params.setSmsOprName(smsOprName);

        return params;
    }
}
