/*
 * Gathers the filter and paging values for the authorization-list query as strings and passes them
 * on to the interface layer. transformParamsModel copies all 20 fields one to one into a new
 * request object. It does no validation, defaulting or reformatting, so an unset field reaches the
 * request as null. Any value ranges or formats are left to the receiving side.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrQueryAuthList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entCbrQueryAuthList.MABIIEntCbrQueryAuthListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @see MEBBaseParamsModel
 */
public class MEBEntCbrQueryAuthListParamsSModel extends MEBBaseParamsModel{

    /**
     * 0-通过 1-未通过 2-未授权
     */
    public String composite;

    /**
     * 查询状态复合查询标志 N-不启用 Y-启用
     */
    public String compositeFlag;

    /**
     * 现汇账户ID
     */
    public String spotAccId;

    /**
     * 结汇账户ID
     */
    public String purchaseAccId;

    /**
     * 境内他行ID
     */
    public String otherAccId;

    /**
     * 境外收款银行行号
     */
    public String payeeActno;

    /**
     * 日期类别 N-交易日期 Y-提交日期 F-: 支付日期 M-最后一次授权
     */
    public String dateType;

    /**
     * 开始日期
     */
    public String startDate;

    /**
     * 结束日期
     */
    public String endDate;

    /**
     * 交易币种
     */
    public String remitCurrencyCode;

    /**
     * 交易下限金额
     */
    public String lowLimit;

    /**
     * 交易上限金额
     */
    public String highLimit;

    /**
     * 汇款人英文姓名
     */
    public String payerName;

    /**
     * 境外收款人姓名
     */
    public String payeeName;

    /**
     * 录入员编号
     */
    public String firstOpr;

    /**
     * 交易流水号
     */
    public String transId;

    /**
     * 客户业务参考号
     */
    public String cusSeq;

    /**
     * 交易批次号
     */
    public String batSeq;

    /**
     * 起始页
     */
    public String startIndex;

    /**
     * 分页面数
     */
    public String pageSize;

    /**
     * PSModel转基础层Form表单
     * @return 返回基础层请求Form表单
     */
    @Override
    public Object transformParamsModel() {
        // A new request object is built on every call, so one model can produce several requests,
        // each showing the field values at that moment.
        MABIIEntCbrQueryAuthListParams bIIModel = new MABIIEntCbrQueryAuthListParams();
        // composite and compositeFlag are copied independently, and nothing here checks that one
        // is set when the other is.
        bIIModel.setComposite(composite);
        bIIModel.setCompositeFlag(compositeFlag);
        bIIModel.setSpotAccId(spotAccId);
        bIIModel.setPurchaseAccId(purchaseAccId);
        bIIModel.setOtherAccId(otherAccId);
        bIIModel.setPayeeActno(payeeActno);
        bIIModel.setDateType(dateType);
        // Dates pass through in whatever format the caller used, and startDate is not checked
        // against endDate.
        bIIModel.setStartDate(startDate);
        bIIModel.setEndDate(endDate);
        bIIModel.setRemitCurrencyCode(remitCurrencyCode);
        // Both limits stay strings and are not parsed, so a low limit above the high limit still
        // goes through unchanged.
        bIIModel.setLowLimit(lowLimit);
        bIIModel.setHighLimit(highLimit);
        bIIModel.setPayerName(payerName);
        bIIModel.setPayeeName(payeeName);
        bIIModel.setFirstOpr(firstOpr);
        bIIModel.setTransId(transId);
        bIIModel.setCusSeq(cusSeq);
        bIIModel.setBatSeq(batSeq);
        // Paging values are strings as well, so a non-numeric startIndex or pageSize is not caught
        // at this point.
        bIIModel.setStartIndex(startIndex);
        bIIModel.setPageSize(pageSize);
        return bIIModel;
    }
}
