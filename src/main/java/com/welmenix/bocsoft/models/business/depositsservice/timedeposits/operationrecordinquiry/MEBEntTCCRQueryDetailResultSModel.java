/*
 * Unpacks the MABIIEntTCCRQueryDetailResult reply for one operation record into public string
 * fields that mirror the reply one to one. parseResultModel casts the argument, assigns every
 * field from its matching getter and returns this. Each call therefore overwrites all fields, and
 * a reused instance reflects only the latest reply. Values stay strings exactly as received, and
 * no date, amount or rate is parsed.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.operationrecordinquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQueryDetail.MABIIEntTCCRQueryDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * * 描述：定期操作记录查询详情接口Result
 */
public class MEBEntTCCRQueryDetailResultSModel extends MEBBaseResultModel<MEBEntTCCRQueryDetailResultSModel> {
    /**
     * Each account appears twice: as the id field here and as the masked form below, and each is
     * read from its own getter.
     */
    public String currentAccountId;//存款账号
    public String termAccountId;//约转活期账户
    public String currentAccount;//存款账号（掩码）
    public String currentAccountName;//存款账号币种
    public String curAccBranchName;//账户所在机构
    public String termAccount;//约转活期账号（掩码）
    public String termAccountName;//约转活期账户币种
    public String termAccBranchName;//约转活期所在机构
    public String transId;//交易流水号
    public String businessId;//定期存款凭证号
    public String depositType;//存款种类
    public String cdPeriod;//存期
    public String depositCurCode;//币种
    public String depositAmount;//存款金额
    public String depositMode;//存款方式
    /**
     * depositDate and valueDate carry the same label but are filled from separate getters,
     * getDepositDate and getValueDate, so keep them apart when mapping.
     */
    public String depositDate;//起息日
    public String rate;//利率
    public String autoDepositFlag;//自动转存标识
    public String businessType;//定期存款产品类型
    public String furInfo;//附言
    public String firstConsignDate;//首次委托日期
    public String appointTransDate;//约定转存日期
    public String finalAuthDate;//最后约定日期
    public String lastDate;//最后处理日期
    public String transStatus;//交易状态
    public String returnCode;//错误码
    public String cdNO;//协定存款户编号
    public String valueDate;//起息日
    public String dueDate;//到期日
    public String withDrawMode;//支取方式
    public String withDrawAmount;//支取金额
    public String isFloatRate;//浮动利率标识
    public String dueHandleMode;//到期处理方式
    /**
     * dueHandleMode2 is read from its own getter and is not derived from dueHandleMode here.
     */
    public String dueHandleMode2;//到期自动结转活期标识
    public String rateDate;//利率生效日
    public String rateMode;//计息方式
    /**
     * floatValue, highLimit and lowLimit are kept as the raw strings of the reply, and nothing
     * here checks rate against either bound.
     */
    public String floatValue;//利率浮动比例
    public String highLimit;//利率上限
    public String lowLimit;//利率下限

    @Override
    public MEBEntTCCRQueryDetailResultSModel parseResultModel(Object resultModel) {
        // A different argument type throws ClassCastException, and a null argument fails with
        // NullPointerException on the first getter call.
        MABIIEntTCCRQueryDetailResult result = (MABIIEntTCCRQueryDetailResult) resultModel;
        // Assignments follow the field declaration order. A field added to this class stays null
        // unless a matching line is also added here.
        this.currentAccountId = result.getCurrentAccountId();
        this.termAccountId = result.getTermAccountId();
        this.currentAccount = result.getCurrentAccount();
        this.currentAccountName = result.getCurrentAccountName();
        this.curAccBranchName = result.getCurAccBranchName();
        this.termAccount = result.getTermAccount();
        this.termAccountName = result.getTermAccountName();
        this.termAccBranchName = result.getTermAccBranchName();
        this.transId = result.getTransId();
        this.businessId = result.getBusinessId();
        this.depositType = result.getDepositType();
        this.cdPeriod = result.getCdPeriod();
        this.depositCurCode = result.getDepositCurCode();
        this.depositAmount = result.getDepositAmount();
        this.depositMode = result.getDepositMode();
        this.depositDate = result.getDepositDate();
        this.rate = result.getRate();
        this.autoDepositFlag = result.getAutoDepositFlag();
        this.businessType = result.getBusinessType();
        this.furInfo = result.getFurInfo();
        this.firstConsignDate = result.getFirstConsignDate();
        this.appointTransDate = result.getAppointTransDate();
        this.finalAuthDate = result.getFinalAuthDate();
        this.lastDate = result.getLastDate();
        this.transStatus = result.getTransStatus();
        // returnCode is stored like any other field and nothing here reacts to its value, so any
        // check on it or on transStatus is left to the caller.
        this.returnCode = result.getReturnCode();
        this.cdNO = result.getCdNO();
        this.valueDate = result.getValueDate();
        this.dueDate = result.getDueDate();
        this.withDrawMode = result.getWithDrawMode();
        this.withDrawAmount = result.getWithDrawAmount();
        this.isFloatRate = result.getIsFloatRate();
        this.dueHandleMode = result.getDueHandleMode();
        this.dueHandleMode2 = result.getDueHandleMode2();
        this.rateDate = result.getRateDate();
        this.rateMode = result.getRateMode();
        this.floatValue = result.getFloatValue();
        this.highLimit = result.getHighLimit();
        this.lowLimit = result.getLowLimit();

        // Returns the same instance rather than a copy.
        return this;
    }
}
