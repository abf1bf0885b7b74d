/*
 * Gathers the values of a modified time-deposit entry through public fields and converts them into
 * MABIIEntTCCRT2CModSubmitParams for submission. transformParamsModel copies every field one to
 * one, without checks or defaults, so each value must be set on this model beforehand.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.modify;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRT2CModSubmit.MABIIEntTCCRT2CModSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业定期存单 修改 提交
 */
public class MEBEntTimeDepositModifyTCCRC2CParamsSModel extends MEBBaseParamsModel {

    public String businessId;
    public String businessType;
    public String cdNO;
    public String cdPeriod;
    public String currentAccountId;
    public String depositAmount;
    public String depositCurCode;
    public String depositType;
    /**
     * drawMode and withDrawMode are separate fields sent through separate service setters; setting
     * one does not fill the other.
     */
    public String drawMode;
    public String dueDate;
    public String firstSubmitDate;
    public String furInfo;
    public String sysDate;
    public String termAccountId;
    /**
     * The timestamp pair travels with transId, as it does in the list entries and the delete
     * params of this package.
     */
    public String timestampNanos;
    public String timestampTime;
    public String token;
    public String transId;
    public String valueDate;
    public String withDrawAmount;
    public String withDrawDate;
    public String withDrawMode;

    /**
     * Builds a fresh params object on each call, so reassigning a field on this model afterwards
     * does not change params already returned.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntTCCRT2CModSubmitParams entTCCRT2CModSubmitParams = new MABIIEntTCCRT2CModSubmitParams();

        entTCCRT2CModSubmitParams.setBusinessId(this.businessId);
        entTCCRT2CModSubmitParams.setBusinessType(this.businessType);
        entTCCRT2CModSubmitParams.setCdNO(this.cdNO);
        entTCCRT2CModSubmitParams.setCdPeriod(this.cdPeriod);
        entTCCRT2CModSubmitParams.setCurrentAccountId(this.currentAccountId);
        entTCCRT2CModSubmitParams.setDepositAmount(this.depositAmount);
        entTCCRT2CModSubmitParams.setDepositCurCode(this.depositCurCode);
        entTCCRT2CModSubmitParams.setDepositType(this.depositType);
        entTCCRT2CModSubmitParams.setDrawMode(this.drawMode);
        entTCCRT2CModSubmitParams.setDueDate(this.dueDate);
        entTCCRT2CModSubmitParams.setFirstSubmitDate(this.firstSubmitDate);
        entTCCRT2CModSubmitParams.setFurInfo(this.furInfo);
        entTCCRT2CModSubmitParams.setSysDate(this.sysDate);
        entTCCRT2CModSubmitParams.setTermAccountId(this.termAccountId);
        entTCCRT2CModSubmitParams.setTimestampNanos(this.timestampNanos);
        entTCCRT2CModSubmitParams.setTimestampTime(this.timestampTime);
        // The token is copied like any other field, and a null token reaches the service params as
        // null.
        entTCCRT2CModSubmitParams.setToken(this.token);
        entTCCRT2CModSubmitParams.setTransId(this.transId);
        entTCCRT2CModSubmitParams.setValueDate(this.valueDate);
        entTCCRT2CModSubmitParams.setWithDrawAmount(this.withDrawAmount);
        entTCCRT2CModSubmitParams.setWithDrawDate(this.withDrawDate);
        entTCCRT2CModSubmitParams.setWithDrawMode(this.withDrawMode);

        // Returned as Object to match the MEBBaseParamsModel signature; callers cast it back if
        // they need the concrete type.
        return entTCCRT2CModSubmitParams;
    }
}
