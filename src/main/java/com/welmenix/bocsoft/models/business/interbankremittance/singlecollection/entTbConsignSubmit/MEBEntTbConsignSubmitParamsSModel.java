/*
 * Gathers the inputs of a corporate entrusted remittance submission and maps them onto the
 * service-interface request. A caller can set the public fields directly, or seed most of them
 * from a rapid remittance detail result through initWithDetail, and then call transformParamsModel
 * to build the request. initWithDetail does not seed isUsedFur, isSaveTemplate or token, so they
 * keep whatever value they had before and must be assigned separately.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbConsignSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbConsignSubmit.MABIIEntTbConsignSubmitParams;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * Description: 对公委托提交 Model<br>
 */
public class MEBEntTbConsignSubmitParamsSModel extends MEBBaseParamsModel {
    /******
     * 入参
     ******/
    //收款方id
    public String payeeId;
    //付款人账号
    public String payerActno;
    //付款人别名
    public String payerName;
    // 付款人行名
    public String payerBranchName;
    // 付款人CNAPS号
    public String payerCnaps;
    // 付款人手机号
    public String payerMobile;
    //深度交易码
    public String transTime;
    //金额
    public String amount;
    //币种 CNY
    public String currency;
    //汇款附言
    public String furInfo;
    //是否使用预定义附言DISE
    public String isUsedFur;
    // 是否开通SEBK
    public String smsAlert;

    // 协议编号
    public String agreementNo;
    // 业务种类
    public String authBusinessType;
    //签约限额
    public String amountUplimit;
    //付款分行ID
    public String businessId;
    //费用账号
    public String feeAccountId;
    //第二联系电话NXPE
    public String smsMobile;
    //是否保存模版SVTP
    public String isSaveTemplate;
    //是否转账
    public String payType;
    // 实时费
    public String charge;
    //电子渠道手续费
    public String eCharge;

    //是否勾选了同意条款token
    public String token;

    @Override
    public Object transformParamsModel() {
        // All twenty-three fields are forwarded to a new request object on each call, with no
        // defaults or checks, so a field left null reaches the request as null.
        MABIIEntTbConsignSubmitParams entTbConsignSubmitParams = new MABIIEntTbConsignSubmitParams();
        entTbConsignSubmitParams.setPayeeId(this.payeeId);
        entTbConsignSubmitParams.setAgreementNo(this.agreementNo);
        entTbConsignSubmitParams.setAuthBusinessType(this.authBusinessType);
        entTbConsignSubmitParams.setAmountUplimit(this.amountUplimit);
        entTbConsignSubmitParams.setPayerActno(this.payerActno);
        entTbConsignSubmitParams.setPayerBranchName(this.payerBranchName);
        entTbConsignSubmitParams.setPayerName(this.payerName);
        entTbConsignSubmitParams.setPayerCnaps(this.payerCnaps);
        entTbConsignSubmitParams.setPayerMobile(this.payerMobile);
        entTbConsignSubmitParams.setAmount(this.amount);
        entTbConsignSubmitParams.setCurrency(this.currency);
        entTbConsignSubmitParams.setFurInfo(this.furInfo);
        entTbConsignSubmitParams.setIsUsedFur(this.isUsedFur);
        entTbConsignSubmitParams.setSmsAlert(this.smsAlert);
        entTbConsignSubmitParams.setBusinessId(this.businessId);
        entTbConsignSubmitParams.setFeeAccountId(this.feeAccountId);
        entTbConsignSubmitParams.setSmsMobile(this.smsMobile);
        entTbConsignSubmitParams.setIsSaveTemplate(this.isSaveTemplate);
        entTbConsignSubmitParams.setPayType(this.payType);
        // These last four fields are passed without the this prefix, but they refer to the same
        // instance fields as the lines above.
        entTbConsignSubmitParams.setTransTime(transTime);
        entTbConsignSubmitParams.setToken(token);
        entTbConsignSubmitParams.setCharge(charge);
        entTbConsignSubmitParams.seteCharge(eCharge);
        return entTbConsignSubmitParams;
    }

    /***
     * 从明细传过来的参数实例化请求数据 加速业务
     * @param detailModel
     */
    public void initWithDetail(MEBEntRapidRemitQueryDetailResultSModel detailModel){
        // A null detail leaves every field untouched rather than clearing it, so the model keeps
        // any earlier values.
        if (detailModel != null) {
            // Twenty fields are overwritten from the detail, including ones already set, so
            // calling this after assigning fields by hand replaces those values.
            this.payerActno = detailModel.payerActno;
            this.payerName = detailModel.payerName;
            this.payerBranchName = detailModel.payerBranchName;
            this.payerCnaps = detailModel.payerCnaps;
            this.payerMobile = detailModel.payerMobile;
            this.agreementNo = detailModel.agreementNo;
            this.authBusinessType = detailModel.authBusinessType;
            this.amountUplimit = detailModel.amountUplimit;
            this.payeeId = detailModel.payeeId;
            this.amount = detailModel.amount;
            this.currency = detailModel.currency;
            this.furInfo = detailModel.furInfo;
            this.businessId = detailModel.businessId;
            this.feeAccountId = detailModel.feeAccountId;
            this.smsAlert = detailModel.smsAlert;
            this.smsMobile = detailModel.smsMobile;
            this.payType = detailModel.payType;
            // The time and both fee fields also come from the detail; a caller who needs other
            // values must set them after this call.
            this.transTime = detailModel.transTime;
            this.charge = detailModel.charge;
            this.eCharge = detailModel.eCharge;

        }

    }


}
