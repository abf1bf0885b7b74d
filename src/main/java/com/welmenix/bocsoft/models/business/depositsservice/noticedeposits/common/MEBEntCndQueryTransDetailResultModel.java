/*
 * Holds the details of one notice-deposit transaction. parseResultModel copies each field from
 * MABIIEntCndQueryTransDetailResult into this model. It passes the three amount fields through
 * MEBPublicUtils.getBigDecimalString and turns isFloatRate into a boolean. The payer and payee
 * account fields are private and are read only through paired getters that choose a side by
 * transType. Callers therefore ask for the own account or the notice account rather than for payer
 * or payee.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndQueryTransDetail.MABIIEntCndQueryTransDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

/**
 * 通知存款交易详情查询接口返回结果
 *
 */
public class MEBEntCndQueryTransDetailResultModel extends MEBBaseResultModel<MEBEntCndQueryTransDetailResultModel> {
    public String amtLowerLimit;			// 支取下限
    public String amtUpperLimit;			// 支取上限
    public String businessId;			// 业务流水号
    public String currencyCode;			// 货币代码
    public String depAmount;			// 存款金额
    public String depDate;			// 存款日期
    public String depNo;			// 存款账号
    public String depType;			// 通知存款种类
    public String firstConsignDate;			// 首次委托日期
    public String furInfo;			// 附言
    public String isRealtime;			// 是否实时到达
    public String lastAuthDate;			// 最后一次授权日期
    public String noticeCreatedDate;			// 通知开立日期
    public String noticeCreatedMode;			// 通知开立方式
    public String noticeNo;			// 通知存款账号
    public String noticeWithdrawAmount;	    // 预约支取金额
    public String noticeWithdrawDate;		// 预约日期
    public String timestampNanos;		// 时间戳2
    public String timestampTime;		// 时间戳1
    public String transId;			// 交易ID
    public String transStatus;			// 交易状态
    public String transType;			// 交易类型
    public String trfDate;			// 转账日期
    public String valueDate;			// 起息日期
    public String withdrawAmount;	        // 实支金额
    public String withdrawDate;			// 实付日期
    public String withdrawWay;			// 支取方式
    public String rate;			            // 挂牌利率
    public String rateDate;			        // 利率确定日期
    public String floatValue;			    // 浮动值
    public String returnReason;			    //止付原因
    public String rateMode;                  //利率方式
    public String returnCode;			// 失败原因
    public String returnDate;			// 操作成功日期
    /**
     * True only when the reply's isFloatRate equals "1", ignoring case. A null, empty or any other
     * value gives false.
     */
    public boolean isFloatRate;          // 是否支持分段计息

    // 针对下述字段，使用时注意，究竟是转入账户信息，还是转出账户信息
    private String payeeActId;			// 收款账户id
    private String payeeActBranchName;		// 收款人开户机构名称
    private String payeeActName;		// 收款账户名称
    private String payeeActNum;			// 收款账号
    private String payerActId;			// 付款账户id
    private String payerActBranchName;		// 付款人开户机构名
    private String payerActName;		// 付款账户名称
    private String payerActNum;			// 付款账号

    /**
     * When transType is "1", the own account is the payer and the notice account is the payee. For
     * any other value the roles swap, including null, because "1".equalsIgnoreCase(null) is false.
     * Example: with transType "1" this returns payerActId and getNoticeAccountId returns
     * payeeActId; with transType "2" this returns payeeActId.
     */
    public String getAccountId() {
        return "1".equalsIgnoreCase(transType)?payerActId:payeeActId;
    }

    /**
     * Always reads the opposite side from getAccountId, so the two never return the same field for
     * one transType.
     */
    public String getNoticeAccountId() {
        return "1".equalsIgnoreCase(transType)?payeeActId:payerActId;
    }

    public String getAccountName() {
        return "1".equalsIgnoreCase(transType)?payerActName:payeeActName;
    }

    public String getNoticeAccountName() {
        return "1".equalsIgnoreCase(transType)?payeeActName:payerActName;
    }

    /**
     * Applies the same transType rule as getAccountId to the account numbers; getNoticeAccountNum
     * mirrors it.
     */
    public String getAccountNum() {
        return "1".equalsIgnoreCase(transType)?payerActNum:payeeActNum;
    }

    public String getNoticeAccountNum() {
        return "1".equalsIgnoreCase(transType)?payeeActNum:payerActNum;
    }

    /**
     * Applies the same rule to the branch names; getNoticeActBranchName below returns the other
     * side.
     */
    public String getActBranchName() {
        return "1".equalsIgnoreCase(transType)?payerActBranchName:payeeActBranchName;
    }

    public String getNoticeActBranchName() {
        return "1".equalsIgnoreCase(transType)?payeeActBranchName:payerActBranchName;
    }

    /**
     * Holds an empty string until parseResultModel replaces it with the reply's value, as it does
     * dueHandleMode below.
     */
    public String dueTakeMode ="";	//到期%s收
    public String dueHandleMode ="";//到期%s处理;
    @Override
    public MEBEntCndQueryTransDetailResultModel parseResultModel(Object rawResultModel) {
        // The cast throws ClassCastException for any other reply type. Each parse overwrites every
        // field it assigns, so a reused instance takes on the latest reply's values.
        MABIIEntCndQueryTransDetailResult resultModel = (MABIIEntCndQueryTransDetailResult)rawResultModel;
        this.businessId =resultModel.getBusinessId();
        this.currencyCode =resultModel.getCurrencyCode();
        // The deposit, notice-withdraw and withdraw amounts go through
        // MEBPublicUtils.getBigDecimalString. amtLowerLimit, amtUpperLimit and rate are copied as
        // received.
        this.depAmount = MEBPublicUtils.getBigDecimalString(resultModel.getDepAmount());
        this.depDate =resultModel.getDepDate();
        this.depNo =resultModel.getDepNo();
        this.depType =resultModel.getDepType();
        this.firstConsignDate =resultModel.getFirstConsignDate();
        this.furInfo =resultModel.getFurInfo();
        this.isRealtime =resultModel.getIsRealtime();
        this.lastAuthDate =resultModel.getLastAuthDate();
        this.noticeCreatedDate =resultModel.getNoticeCreatedDate();
        this.noticeCreatedMode =resultModel.getNoticeCreatedMode();
        this.noticeNo =resultModel.getNoticeNo();
        this.noticeWithdrawAmount = MEBPublicUtils.getBigDecimalString(resultModel.getNoticeWithdrawAmount());
        this.noticeWithdrawDate =resultModel.getNoticeWithdrawDate();
        // Stored under their raw payer and payee roles. The getters pick a side from transType
        // only when called, and transType is set later in this same call, so reading them after a
        // parse gives a matching pair.
        this.payeeActBranchName =resultModel.getPayeeActBranchName();
        this.payeeActId =resultModel.getPayeeActId();
        this.payeeActName =resultModel.getPayeeActName();
        this.payeeActNum =resultModel.getPayeeActNum();
        this.payerActBranchName =resultModel.getPayerActBranchName();
        this.payerActId =resultModel.getPayerActId();
        this.payerActName =resultModel.getPayerActName();
        this.payerActNum =resultModel.getPayerActNum();
        this.returnCode =resultModel.getReturnCode();
        this.returnDate =resultModel.getReturnDate();
        this.timestampNanos =resultModel.getTimestampNanos();
        this.timestampTime =resultModel.getTimestampTime();
        this.transId =resultModel.getTransId();
        this.transStatus =resultModel.getTransStatus();
        this.transType =resultModel.getTransType();
        this.trfDate =resultModel.getTrfDate();
        this.valueDate =resultModel.getValueDate();
        this.withdrawAmount = MEBPublicUtils.getBigDecimalString(resultModel.getWithdrawAmount());
        this.withdrawDate =resultModel.getWithdrawDate();
        this.withdrawWay =resultModel.getWithdrawWay();
        this.amtLowerLimit =resultModel.getAmtLowerLimit();
        this.amtUpperLimit =resultModel.getAmtUpperLimit();
        this.dueHandleMode =resultModel.getDueHandleMode();
        this.dueTakeMode =resultModel.getDueTakeMode();
        this.rate =resultModel.getRate();
        this.rateDate =resultModel.getRateDate();
        this.floatValue =resultModel.getFloatValue();
        this.returnReason =resultModel.getReturnReason();
        this.rateMode=resultModel.getRateMode();
        // The string flag becomes a boolean here, so after parsing a missing value and a "0" look
        // the same.
        this.isFloatRate="1".equalsIgnoreCase(resultModel.getIsFloatRate());
        return this;
    }
}
