/*
 * Collects the fields of a Cbrt modification submit and turns them into the interface's submit
 * parameters. A caller can fill the public fields directly, or can call
 * initWithMEBEntCbrtConsignSubmitParamsModel to copy most of them from the single-payment consign
 * model and then set the rest. transformParamsModel then copies every field, null or not, into a
 * new MABIIEntCbrtModSubmitParams.
 */
package com.welmenix.bocsoft.models.business.remittance.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entCbrtModSubmit.MABIIEntCbrtModSubmitParams;
import com.welmenix.bocsoft.models.business.interbankremittance.singlepayment.MEBEntCbrtConsignSubmitParamsSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntCbrtModSubmitParamsModel extends MEBBaseParamsModel {


    public String payerId; // 付款人账号Id
    public String transId; // 交易流水号
    public String payeeId; // 收款人账号Id
    public String payeeActno; // 收款人账号
    public String payeeName; // 收款人姓名
    public String payeeType; // 收款人类型
    public String cnapsCode; // 收款人开户行联行号
    public String branchName; // 收款人开行行
    public String amount; // 交易金额
    public String currency;     // 币种
    public String furInfo; // 附言
    public String isUsedFur; // 用途是否经常使用
    public String smsAlert;     // 短信提醒

    public String businessId; // 产品种类Id
    public String feeAccountId; // 收费账号Id
    public String smsMobile; // 付款人手机号码

    public String timestampTime;
    public String timestampNanos;

    public String token;

    public String savePayee;

    /**
     * transTime, payType and isSaveTemplate are private and this class has no setters for them, so
     * the init method is the only shown way to fill them; without it they are sent as null.
     */
    private String transTime;
    private String payType;
    private String isSaveTemplate;


    @Override
    public Object transformParamsModel() {


        // A new params object is built on each call, so changing this model later does not alter
        // an object that was already returned.
        MABIIEntCbrtModSubmitParams params = new MABIIEntCbrtModSubmitParams();
        params.setPayerId(payerId);
        params.setTransId(transId);
        params.setPayeeId(payeeId);
        params.setPayeeActno(payeeActno);
        params.setPayeeName(payeeName);
        params.setPayeeType(payeeType);

        params.setCnapsCode(cnapsCode);
        params.setBranchName(branchName);
        params.setAmount(amount);
        params.setCurrency(currency);
        params.setFurInfo(furInfo);
        params.setIsUsedFur(isUsedFur);
        params.setSmsAlert(smsAlert);

        params.setBusinessId(businessId);
        params.setFeeAccountId(feeAccountId);
        params.setSmsMobile(smsMobile);

        params.setTimestampTime(timestampTime);
        params.setTimestampNanos(timestampNanos);
        params.setToken(token);
        params.setPayType(payType);
        params.setIsSaveTemplate(isSaveTemplate);

        params.setTransTime(transTime);
        params.setSavePayee(savePayee);

        return params;
    }

    /**
     * Copies the payer, payee, amount, fee and SMS fields and the three private fields from the
     * consign model, overwriting any earlier values. transId, the timestamp pair, token and
     * savePayee are not part of this copy. They must be set separately before
     * transformParamsModel, or they are sent as null.
     */
    public void initWithMEBEntCbrtConsignSubmitParamsModel(MEBEntCbrtConsignSubmitParamsSModel paramsSModel) {
        this.payerId = paramsSModel.payerId;
        this.payeeId = paramsSModel.payeeId;
        this.payeeActno = paramsSModel.payeeActno;
        this.payeeName = paramsSModel.payeeName;
        this.payeeType = paramsSModel.payeeType;

        this.cnapsCode = paramsSModel.cnapsCode;
        this.branchName = paramsSModel.branchName;
        this.amount = paramsSModel.amount;
        this.currency = paramsSModel.currency;
        this.furInfo = paramsSModel.furInfo;
        this.isUsedFur = paramsSModel.isUsedFur;
        this.smsAlert = paramsSModel.smsAlert;

        this.businessId = paramsSModel.businessId;
        this.feeAccountId = paramsSModel.feeAccountId;
        this.smsMobile = paramsSModel.smsMobile;
        this.payType = paramsSModel.payType;
        this.isSaveTemplate = paramsSModel.isSaveTemplate;
        this.transTime = paramsSModel.transTime;
    }
}
