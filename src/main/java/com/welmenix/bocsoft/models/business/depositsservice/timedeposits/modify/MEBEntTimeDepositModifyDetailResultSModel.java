/*
 * Fills a flat model from the detail reply of one time-deposit entry. parseResultModel copies most
 * values as they arrive, with three exceptions. It forces businessId and furInfo to non-null
 * strings, normalises the two amounts through getMoney, and turns the float-rate text flag into a
 * boolean. All fields are public, so callers read them directly and can also overwrite them.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRConsignDetailMod.MABIIEntTCCRConsignDetailModResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.math.BigDecimal;

/**
 * 企业时间存款 修改 详情
 */
public class MEBEntTimeDepositModifyDetailResultSModel extends MEBBaseResultModel<MEBEntTimeDepositModifyDetailResultSModel> {

    public String appointTransDate;
    public String autoDepositFlag;
    public String businessId;
    public String businessType;
    public String cdNO;
    public String cdPeriod;
    public String curAccBranchName;
    public String currentAccount;
    public String currentAccountId;
    public String currentAccountName;
    public String depositAmount;
    public String depositCurCode;
    public String depositDate;
    public String depositMode;
    public String depositType;
    public String dueDate;
    public String finalAuthDate;
    public String firstConsignDate;
    public String furInfo;
    public String lastDate;
    public String returnCode;
    public String termAccBranchName;
    public String termAccount;
    public String termAccountId;
    public String termAccountName;
    public String transId;
    public String transStatus;
    public String valueDate;
    public String withDrawAmount;
    public String withDrawMode;
    public String timestampTime;
    public String timestampNanos;
    public boolean isFloatRate;
    //列表显示扩展
    public String dueHandleMode;
    /**
     * This value and the limit, date, mode and float values after it are copied raw, without the
     * amount normalisation applied to depositAmount and withDrawAmount.
     */
    public String rate;
    public String lowLimit;
    public String highLimit;
    public String rateDate;
    public String rateMode;
    public String floatValue;
    /**
     * Expects a MABIIEntTCCRConsignDetailModResult, and another type fails at the cast. Returns
     * this so the call can be chained with reads of the fields.
     */
    @Override
    public MEBEntTimeDepositModifyDetailResultSModel parseResultModel(Object resultModel) {
        MABIIEntTCCRConsignDetailModResult resultModels = ( MABIIEntTCCRConsignDetailModResult) resultModel;
        this.appointTransDate = resultModels.getAppointTransDate();
        this.autoDepositFlag = resultModels.getAutoDepositFlag();
        // Replaces whatever MEBStringUtil.isEmptyOrNull flags with "", so callers can show the id
        // without a null check.
        this.businessId = MEBStringUtil.isEmptyOrNull(resultModels.getBusinessId())?"":resultModels.getBusinessId();
        this.businessType = resultModels.getBusinessType();
        this.cdNO = resultModels.getCdNO();
        this.cdPeriod = resultModels.getCdPeriod();
        this.curAccBranchName = resultModels.getCurAccBranchName();
        this.currentAccount = resultModels.getCurrentAccount();
        this.currentAccountId = resultModels.getCurrentAccountId();
        this.currentAccountName = resultModels.getCurrentAccountName();
        // For example, "001000.50" becomes "1000.50", while text that BigDecimal cannot parse is
        // kept exactly as sent.
        this.depositAmount = getMoney(resultModels.getDepositAmount());
        this.depositCurCode = resultModels.getDepositCurCode();
        this.depositDate = resultModels.getDepositDate();
        this.depositMode = resultModels.getDepositMode();
        this.depositType = resultModels.getDepositType();
        this.dueDate = resultModels.getDueDate();
        this.finalAuthDate = resultModels.getFinalAuthDate();
        this.firstConsignDate = resultModels.getFirstConsignDate();
        // Uses the same empty-string defaulting as businessId.
        this.furInfo = MEBStringUtil.isEmptyOrNull(resultModels.getFurInfo())?"":resultModels.getFurInfo();
        this.lastDate = resultModels.getLastDate();
        this.returnCode = resultModels.getReturnCode();
        this.termAccBranchName = resultModels.getTermAccBranchName();
        this.termAccount = resultModels.getTermAccount();
        this.termAccountId = resultModels.getTermAccountId();
        this.termAccountName = resultModels.getTermAccountName();
        this.transId = resultModels.getTransId();
        this.transStatus = resultModels.getTransStatus();
        this.valueDate = resultModels.getValueDate();
        this.withDrawAmount = getMoney(resultModels.getWithDrawAmount());
        this.withDrawMode = resultModels.getWithDrawMode();

        // True only when the service sent "1" in any letter case; null or any other value gives
        // false.
        this.isFloatRate = "1".equalsIgnoreCase(resultModels.getIsFloatRate());

        // 列表显示扩展
        this.dueHandleMode = resultModels.getDueHandleMode();
        this.rate = resultModels.getRate();
        this.lowLimit = resultModels.getLowLimit();
        this.highLimit = resultModels.getHighLimit();
        this.rateDate = resultModels.getRateDate();
        this.rateMode = resultModels.getRateMode();
        this.floatValue = resultModels.getFloatValue();
        return this;
    }

    // 金额规范化，无法解析时原样返回
    private String getMoney(String money) {
        BigDecimal str = null;
        // Null is returned at once, so the BigDecimal constructor never receives null.
        if (money == null) return money;
        try {
            // BigDecimal keeps the scale it parses, so trailing zeros such as those in "5.00"
            // survive. toString can also switch to exponent form for some inputs: for example,
            // "0.0000001" gives "1E-7".
            str = new BigDecimal(money);
            money = str.toString();
        } catch (NumberFormatException e) {
        }
        // On NumberFormatException the parameter still holds the original text, and that text is
        // what gets returned.
        return money;
    }
}
