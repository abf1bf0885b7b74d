/*
 * Copies the pre-info query response into public string fields. These cover term, interest
 * payment, currency, amount limits, maturity handling, status, rate details, deposit mode,
 * selectable dates, the float ID, timestamps and the signing account. parseResultModel fills all
 * twenty-two fields from the matching getters and returns the same instance. The floatRateID,
 * timestampTime and timestampNanos it reads share their names with fields on the float submit and
 * return-to-bank request models.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepPreInfoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepPreInfoQuery.MABIIEntCndDepPreInfoQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 存本通知存款获取验证码接口返回参数
 */
public class MEBEntCndDepPreInfoQueryResultSModel extends MEBBaseResultModel<MEBEntCndDepPreInfoQueryResultSModel> {
    public String termAccountName;//存期（前台）
    public String termAccountId;//存期（后台）
    public String payType;//付息方式
    public String currencyCode;//币种
    /**
     * Both limits are kept as the strings returned. To compare an amount against them, the caller
     * has to parse the numbers and deal with empty or null values itself.
     */
    public String lowLimit;//下限额度
    public String highLimit;//上限额度
    public String dueHandleMode;//到期处理方式
    public String transStatus;//交易状态
    public String rate;//利率
    public String rateMode;//利率模式
    public String rateDate;//利率日期
    public String floatValue;//浮动值
    public String backOpinion;//退件原因
    public String depMode;//存入方式
    /**
     * Held as one string; any list structure inside it is left to whoever reads the field.
     */
    public String savingDates;//可选存入日期
    public String depositType;//存款种类：1.活期 2.定期
    public String floatRateID;//随机id
    public String businessType;//业务种类：现转
    public String timestampTime;//时间戳
    public String timestampNanos;//时间戳
    public String termAccount;//签约账号
    public String termAccBranchName;//签约账户开户机构名称



    /**
     * Casts to MABIIEntCndDepPreInfoQueryResult, so any other type throws ClassCastException.
     * Every field is overwritten, so parsing a second response onto the same instance replaces
     * each value, and a getter that returns null sets that field to null.
     */
    @Override
    public MEBEntCndDepPreInfoQueryResultSModel parseResultModel(Object resultModel) {
        MABIIEntCndDepPreInfoQueryResult mABIIEntCndDepPreInfoQueryResult = (MABIIEntCndDepPreInfoQueryResult) resultModel;
        this.termAccountName = mABIIEntCndDepPreInfoQueryResult.getTermAccountName();
        this.termAccountId = mABIIEntCndDepPreInfoQueryResult.getTermAccountId();
        this.payType = mABIIEntCndDepPreInfoQueryResult.getPayType();
        this.currencyCode = mABIIEntCndDepPreInfoQueryResult.getCurrencyCode();
        this.lowLimit = mABIIEntCndDepPreInfoQueryResult.getLowLimit();
        this.highLimit = mABIIEntCndDepPreInfoQueryResult.getHighLimit();
        this.dueHandleMode = mABIIEntCndDepPreInfoQueryResult.getDueHandleMode();
        this.transStatus = mABIIEntCndDepPreInfoQueryResult.getTransStatus();
        this.rate = mABIIEntCndDepPreInfoQueryResult.getRate();
        this.rateMode = mABIIEntCndDepPreInfoQueryResult.getRateMode();
        this.rateDate = mABIIEntCndDepPreInfoQueryResult.getRateDate();
        this.floatValue = mABIIEntCndDepPreInfoQueryResult.getFloatValue();
        this.backOpinion = mABIIEntCndDepPreInfoQueryResult.getBackOpinion();
        this.depMode = mABIIEntCndDepPreInfoQueryResult.getDepMode();
        this.savingDates = mABIIEntCndDepPreInfoQueryResult.getSavingDates();
        this.depositType = mABIIEntCndDepPreInfoQueryResult.getDepositType();
        this.floatRateID = mABIIEntCndDepPreInfoQueryResult.getFloatRateID();
        this.businessType = mABIIEntCndDepPreInfoQueryResult.getBusinessType();
        this.timestampTime = mABIIEntCndDepPreInfoQueryResult.getTimestampTime();
        this.timestampNanos = mABIIEntCndDepPreInfoQueryResult.getTimestampNanos();
        this.termAccount = mABIIEntCndDepPreInfoQueryResult.getTermAccount();
        this.termAccBranchName = mABIIEntCndDepPreInfoQueryResult.getTermAccBranchName();
        return this;
    }
}
