/*
 * Response model for the time deposit authorization call. parseResultModel casts the raw object
 * from the service layer to MABIIEntTCCRAuthResult, copies each getter value into the public field
 * of the same name, and returns this same instance. Every value stays a String exactly as
 * received, including amounts, rates and dates, so any parsing or formatting happens in the code
 * that reads these fields. The model holds the account pair, deposit terms, early-withdrawal
 * details, status, and the signing data the server returns.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuth.MABIIEntTCCRAuthResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * @description： 对公定期存款待授权定期存款授权 结果服务类
 */

public class MEBEntTCCRAuthResultsSModel extends MEBBaseResultModel<MEBEntTCCRAuthResultsSModel> {
    public String currentAccountId;//托管账户标识
    public String termAccountId;//清单定期账户标识
    public String currentAccount;//托管账户账号
    public String currentAccountName;//托管账户账户名称
    public String curAccBranchName;//托管账户开户行名称
    public String termAccount;//清单定期账户
    public String termAccountName;//清单定期账户名称
    public String termAccBranchName;//清单定期账户开户行名称
    public String transId;//功能ID:65-公司定期存款功能
    public String businessId;//业务ID: 交易识别码(对应数据库表ID)
    public String depositType;//存款类型
    public String cdPeriod;//存款期限:如:1
    public String depositCurCode;//存款币种:例如：001
    public String depositAmount;//存款金额
    public String depositDate;//存款日期:yyyy-MM-dd
    public String rate;//利率
    public String autoDepositFlag;//自动转存标志:1-自动转存\r\n2-不转存
    public String businessType;//业务类型:类型:1 定期存款支取\r\n2清单授权\r\n
    public String furInfo;//分户信息
    public String firstConsignDate;//首次委托日期:YYYY-MM-DD
    public String appointTransDate;//指定交易时间:YYYY-MM-DD HH:MI:SS
    public String transStatus;//交易状态:state=WP待授权
    public String cdNO;//存单号
    public String valueDate;//起息日期：yyyy-mm-dd
    public String dueDate;//到期日期yyyy-mm-dd
    public String withDrawMode;//提前支取方式
    public String withDrawAmount;//提前支取金额
    public String successFlag;//是否成功
    public String returnCode;//返回码
    public String timestampTime;//动态令牌获取时间戳1
    public String timestampNanos;//动态令牌获取时间戳2:纳秒
    public String _plainData;//签名原文
    public String _certDN;//证书DN
    public String isFloatRate;//浮动利率

    /**
     * 进行model转化，将服务器返回的参数转化为内部使用的形式（需要进行内部用的参数修改，请重写此方法）
     *
     * @return
     */
    @Override
    public MEBEntTCCRAuthResultsSModel parseResultModel(Object resultModel) {
        // The cast throws ClassCastException when a different result type is passed. A null
        // argument passes the cast but fails with NullPointerException at the first getter below,
        // before any field is set.
        MABIIEntTCCRAuthResult result = (MABIIEntTCCRAuthResult) resultModel;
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
        this.depositDate = result.getDepositDate();
        this.rate = result.getRate();
        this.autoDepositFlag = result.getAutoDepositFlag();
        this.businessType = result.getBusinessType();
        this.furInfo = result.getFurInfo();
        this.firstConsignDate = result.getFirstConsignDate();
        this.appointTransDate = result.getAppointTransDate();
        this.transStatus = result.getTransStatus();
        this.cdNO = result.getCdNO();
        this.valueDate = result.getValueDate();
        this.dueDate = result.getDueDate();
        this.withDrawMode = result.getWithDrawMode();
        this.withDrawAmount = result.getWithDrawAmount();
        // successFlag and returnCode are only stored; nothing here checks them, so whether the
        // authorization succeeded must be judged by whoever reads this model.
        this.successFlag = result.getSuccessFlag();
        this.returnCode = result.getReturnCode();
        this.timestampTime = result.getTimestampTime();
        this.timestampNanos = result.getTimestampNanos();
        this._plainData = result.get_plainData();
        this._certDN = result.get_certDN();
        this.isFloatRate = result.getIsFloatRate();
        // Returns the receiver rather than a copy, so the caller keeps working with the object it
        // invoked. Each field is overwritten with whatever its getter returns, even null.
        return this;
    }
}
