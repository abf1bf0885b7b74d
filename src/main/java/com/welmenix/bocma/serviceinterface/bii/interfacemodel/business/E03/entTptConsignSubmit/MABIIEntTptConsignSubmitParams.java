/*
 * Request model for a submit call that collects 25 string fields through setters and converts them
 * to one JSON object in serialJsonObject. Setters only store their argument, so callers set
 * whichever fields apply and then serialize; nothing is checked or defaulted in between. getMethod
 * and getID supply the fixed method name and id for the body, and isConversationId returns true,
 * as in the other submit request in this group.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTptConsignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 网银互联-转账-见证宝提交请求参数模型<br>
 * 用法事例:
 * MABIIEntTptConsignSubmitParams params = new MABIIEntTptConsignSubmitParams();
 * params.setXxxx(xxx);
 * params.setXxxx(xxx);
 * params.setXxxx(xxx);
 * params.setXxxx(xxx);
 * 
 */
public class MABIIEntTptConsignSubmitParams extends MABIIBaseParamsReqModel
{

    /**
     * 付款人识别号/注释:payerId
     * 是否保存付款人信息/注释:savePayee
     * 收款人识别号/注释:payeeId
     * 收款人账号/注释:payeeActno
     * 收款人姓名/注释:payeeName
     * 是否中银标志/注释:bocFlag
     * 企业支付cnaps码/注释:cnapsCode
     * 联行号名称/注释:branchName
     * 交易金额控制/注释:amount
     * 交易币种控制/注释:currency
     * 交易优先级/注释:bankPriority
     * 附言控制/注释:furInfo
     * 是否有附言/注释:isUsedFur
     * 短信通知服务标志/注释:smsAlert
     * 业务编号/注释:businessId
     * 手续费记账账号/注释:feeAccountId
     * 是否预约模板/注释:isSaveTemplate
     * 交易类型/注释:payType
     * 交易时间/注释:transTime
     * 短信手机号/注释:smsMobile
     * 模板名称/注释:templateName
     * (设备TOKEN)/注释:token
     * 操作员短信通知开关/注释:smsOprAlert
     * 操作员姓名/注释:smsOprName
     * 操作员手机号/注释:smsOprMobile
     */
    private static final String METHOD = "EntTptConsignSubmit";
    /**
     * Returned unchanged by getID; the payer list query and the other submit request carry the
     * same literal.
     */
    private static final String ID = "8";
    /**
     * Each literal below is the JSON key written for its field, so changing one renames that key
     * in the body sent to the server.
     */
    private static final String PAYERID = "payerId"; // String
                                                     // 付款人识别号
    private static final String SAVEPAYEE = "savePayee"; // String 是否保存付款人
    private static final String PAYEEID = "payeeId"; // String 收款人识别号
    private static final String PAYEEACTNO = "payeeActno"; // String 收款人卡号
    private static final String PAYEENAME = "payeeName"; // String 收款人名称
    private static final String BOCFLAG = "bocFlag"; // String 是否为中银交易
    private static final String CNAPSCODE = "cnapsCode"; // String CNAPS码
    private static final String BRANCHNAME = "branchName"; // String 联行号名称
    private static final String BANKPRIORITY = "bankPriority"; // String
                                                               // 交易优先级
    private static final String ISSAVETEMPLATE = "isSaveTemplate"; // String
                                                                    // 是否预约模板
    private static final String TRANSTIME = "transTime"; // String 交易时间
    private static final String TOKEN = "token"; // String 设备的Token信息
    private static final String AMOUNT = "amount"; // String 交易金额
    private static final String CURRENCY = "currency"; // String 交易币种
    private static final String FURINFO = "furInfo"; // String 附言
    private static final String ISUSEDFUR = "isUsedFur"; // String 是否有附言
    private static final String SMSALERT = "smsAlert"; // String 短信通知服务标志
    private static final String BUSINESSID = "businessId"; // String 业务编号
    private static final String FEEACCOUNTID = "feeAccountId"; // String
                                                               // 手续费记账账号
    private static final String PAYTYPE = "payType"; // String 交易类型
    private static final String SMSMOBILE = "smsMobile"; // String 短信手机号
    private static final String TEMPLATENAME = "templateName"; // String 模板名称
    private static final String SMSOPRALERT = "smsOprAlert"; // String
                                                             // 操作员短信通知开关
    private static final String SMSOPRNAME = "smsOprName"; // String 操作员姓名
    private static final String SMSOPRMOBILE = "smsOprMobile"; // String
                                                               // 操作员手机号

    private String payerId;
    /**
     * Every field, starting with payerId above, begins as null; any field still null at
     * serialization time is omitted from the JSON instead of being sent as null.
     */
    private String savePayee;
    private String payeeId;
    private String payeeActno;
    private String payeeName;
    private String bocFlag;
    private String cnapsCode;
    private String branchName;
    /**
     * Held as a String, so "100.00" goes out as the JSON string "100.00" with its text unchanged
     * rather than as a number.
     */
    private String amount;
    private String currency;
    private String bankPriority;
    private String furInfo;
    private String isUsedFur;
    private String smsAlert;
    private String businessId;
    private String feeAccountId;
    private String isSaveTemplate;
    private String payType;
    private String transTime;
    private String smsMobile;
    private String templateName;
    private String token;
    /**
     * The three operator SMS fields are independent of smsAlert and smsMobile; no setter fills or
     * clears another field, so each key appears only when its own setter received a non-null
     * value.
     */
    private String smsOprAlert;
    private String smsOprName;
    private String smsOprMobile;

    /**
     * Creates a new JSONObject per call, so it reflects whatever setters have run so far. putOpt
     * drops pairs with a null value but keeps empty strings: after only setPayeeActno("123") and
     * setFurInfo(""), the result is {"payeeActno":"123","furInfo":""}, with the other 23 keys
     * absent.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt(PAYERID, payerId);
        jsonObject.putOpt(SAVEPAYEE, savePayee);
        jsonObject.putOpt(PAYEEID, payeeId);
        jsonObject.putOpt(PAYEEACTNO, payeeActno);
        jsonObject.putOpt(PAYEENAME, payeeName);
        jsonObject.putOpt(BOCFLAG, bocFlag);
        jsonObject.putOpt(CNAPSCODE, cnapsCode);
        jsonObject.putOpt(BRANCHNAME, branchName);
        jsonObject.putOpt(AMOUNT, amount);
        jsonObject.putOpt(CURRENCY, currency);
        jsonObject.putOpt(BANKPRIORITY, bankPriority);
        jsonObject.putOpt(FURINFO, furInfo);
        jsonObject.putOpt(ISUSEDFUR, isUsedFur);
        jsonObject.putOpt(SMSALERT, smsAlert);
        jsonObject.putOpt(BUSINESSID, businessId);
        jsonObject.putOpt(FEEACCOUNTID, feeAccountId);
        jsonObject.putOpt(ISSAVETEMPLATE, isSaveTemplate);
        jsonObject.putOpt(PAYTYPE, payType);
        jsonObject.putOpt(TRANSTIME, transTime);
        jsonObject.putOpt(SMSMOBILE, smsMobile);
        jsonObject.putOpt(TEMPLATENAME, templateName);
        jsonObject.putOpt(TOKEN, token);
        jsonObject.putOpt(SMSOPRALERT, smsOprAlert);
        jsonObject.putOpt(SMSOPRNAME, smsOprName);
        jsonObject.putOpt(SMSOPRMOBILE, smsOprMobile);
        return jsonObject;
    }

    /**
     * Fixed per class; the field values never affect the method name.
     */
    @Override
    public String getMethod()
    {
        return METHOD;
    }

    @Override
    public String getID()
    {
        return ID;
    }

    /**
     * A flag declared by the base request model; this request answers true, while the payer list
     * query answers false.
     */
    @Override
    protected boolean isConversationId()
    {
        return true;
    }

    /**
     * As with every setter here, the value is stored as passed with no trimming or checks, and
     * passing null later drops a key that was set before from the next serialization.
     */
    public void setPayerId(String payerId) 
    {
        this.payerId = payerId;
    }

    /**
     * Not tied to payeeId or any other field in this class; only its own value decides whether
     * savePayee is sent.
     */
    public void setSavePayee(String savePayee) 
    {
        this.savePayee = savePayee;
    }

    public void setPayeeId(String payeeId) 
    {
        this.payeeId = payeeId;
    }

    public void setPayeeActno(String payeeActno) 
    {
        this.payeeActno = payeeActno;
    }

    public void setPayeeName(String payeeName) 
    {
        this.payeeName = payeeName;
    }

    public void setBocFlag(String bocFlag) 
    {
        this.bocFlag = bocFlag;
    }

    public void setCnapsCode(String cnapsCode) 
    {
        this.cnapsCode = cnapsCode;
    }

    public void setBranchName(String branchName) 
    {
        this.branchName = branchName;
    }

    public void setAmount(String amount) 
    {
        this.amount = amount;
    }

    public void setCurrency(String currency) 
    {
        this.currency = currency;
    }

    public void setBankPriority(String bankPriority) 
    {
        this.bankPriority = bankPriority;
    }

    public void setFurInfo(String furInfo) 
    {
        this.furInfo = furInfo;
    }

    public void setIsUsedFur(String isUsedFur) 
    {
        this.isUsedFur = isUsedFur;
    }

    public void setSmsAlert(String smsAlert) 
    {
        this.smsAlert = smsAlert;
    }

    public void setBusinessId(String businessId) 
    {
        this.businessId = businessId;
    }

    public void setFeeAccountId(String feeAccountId) 
    {
        this.feeAccountId = feeAccountId;
    }

    public void setIsSaveTemplate(String isSaveTemplate) 
    {
        this.isSaveTemplate = isSaveTemplate;
    }

    public void setPayType(String payType) 
    {
        this.payType = payType;
    }

    public void setTransTime(String transTime) 
    {
        this.transTime = transTime;
    }

    public void setSmsMobile(String smsMobile) 
    {
        this.smsMobile = smsMobile;
    }

    public void setTemplateName(String templateName) 
    {
        this.templateName = templateName;
    }

    public void setToken(String token) 
    {
        this.token = token;
    }

    public void setSmsOprAlert(String smsOprAlert) 
    {
        this.smsOprAlert = smsOprAlert;
    }

    public void setSmsOprName(String smsOprName) 
    {
        this.smsOprName = smsOprName;
    }

    public void setSmsOprMobile(String smsOprMobile) 
    {
        this.smsOprMobile = smsOprMobile;
    }

}
