/*
 * Gathers the inputs of the submit step of a two-step interbank remittance and maps them, field by
 * field, onto a MABIIEntCbrtConsignSubmitParams. Every value, including amount, flags and time, is
 * a String passed through unchanged. Any formatting or checking must therefore happen before
 * transformParamsModel is called. Unlike the bank-list request, nothing from the base model, such
 * as the conversation id, is copied.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtConsignSubmit.MABIIEntCbrtConsignSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 跨行汇款 填写汇款 -商户网上银行
 * 两步交易(提交交易)
 */

public class MEBEntCbrtConsignSubmitParamsSModel extends MEBBaseParamsModel{

    /** 银行名称 */
    public String branchName;
    /** 业务唯一标识 */
    public String businessId;
    /** 银行代码 */
    public String cnapsCode;
    /** 币种 */
    public String currency;
    /** 金额 */
    public String amount;
    /** 手续费账号唯一标识 */
    public String feeAccountId;
    /** 汇款用途 */
    public String furInfo;
    /** 是否保存为模板 */
    public String isSaveTemplate;
    /** 是否使用过往汇款用于标识标签设置 */
    public String isUsedFur;
    /** 付款人唯一序列号 */
    public String payerId;
    /** 收款账户号 参数由客户自行输入 */
    public String payeeActno;
    /** 收款人唯一序列号 */
    public String payeeId;
    /** 收款人姓名 */
    public String payeeName;
    /** 收款人账户类型 */
    public String payeeType;
    /** 汇款类型 */
    public String payType;
    /** 保存收款人*/
    public String savePayee;
    /** 短信提醒 */
    public String smsAlert;
    /** 手机号码*/
    public String smsMobile;
    /** 模板名*/
    public String templateName;
    /** 图形校验 */
    public String token;
    /** 交易时间 */
    public String transTime;


    /**
     * Each call builds a new request, and fields left null are passed on as null.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCbrtConsignSubmitParams params = new MABIIEntCbrtConsignSubmitParams();
        // Each of the 21 public fields is copied by exactly one setter call. A field added to this
        // model reaches the request only if a matching line is added here.
        params.setAmount(amount);
        params.setBranchName(branchName);
        params.setBusinessId(businessId);
        params.setCnapsCode(cnapsCode);
        params.setCurrency(currency);
        params.setFeeAccountId(feeAccountId);
        params.setFurInfo(furInfo);
        params.setIsSaveTemplate(isSaveTemplate);
        params.setIsUsedFur(isUsedFur);
        params.setPayerId(payerId);
        // The payee account number is forwarded exactly as the customer typed it, with no trimming
        // or format check here.
        params.setPayeeActno(payeeActno);
        params.setPayeeId(payeeId);
        params.setPayeeName(payeeName);
        params.setPayeeType(payeeType);
        params.setPayType(payType);
        params.setSavePayee(savePayee);
        params.setSmsAlert(smsAlert);
        params.setSmsMobile(smsMobile);
        params.setTemplateName(templateName);
        params.setToken(token);
        params.setTransTime(transTime);
        return params;
    }
}
