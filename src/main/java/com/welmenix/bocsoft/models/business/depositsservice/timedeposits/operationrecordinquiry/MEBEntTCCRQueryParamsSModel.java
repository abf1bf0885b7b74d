/*
 * Gathers the filter and paging inputs for the operation record list query and copies all of them
 * into a new MABIIEntTCCRQueryParams in transformParamsModel. Every field starts as null and is
 * passed on untouched. The bracketed defaults in the field comments, such as 9 for channelFlag,
 * are therefore not filled in here; the caller sets them.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.operationrecordinquiry;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRQuery.MABIIEntTCCRQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * * 描述：定期操作记录查询接口Params
 */
public class MEBEntTCCRQueryParamsSModel extends MEBBaseParamsModel {
    /** 第一次提交标识*/
    public String firstOpr;
    /** 业务类型*/
    public String businessType;
    /**     * 交易日期区间标识(0:第一次提交日期，1:约定转存日期，2:最后处理日期) [0]*/
    public String dateMode;
    /** 起始日*/
    public String startDate;
    /** 截止日*/
    public String endDate;
    /** 账号开户渠道(0：预约转存 ，1：本地转存，2：北京分行转存，3：柜台挂失 ，4：行内其他渠道，9：全北京转存) [9]*/
    public String channelFlag;
    /** 交易状态(0：预约，1：成功，2：失败，9：全部) [9]*/
    public String transStatus;
    /** 存期*/
    public String cdPeriod;
    /** 起始索引*/
    public String startIndex;
    /** 查询笔数*/
    public String pageSize;
    /** 是否浮动利率*/
    public String isFloatRate;
    /** 币种*/
    public String depositCurCode;
    /** 下限值*/
    public String lowLimit;
    /** 上限值*/
    public String highLimit;
    /** 到期支取方式*/
    public String dueHandleMode;




    /**
     * 转换为biiParams
     */
    @Override
    public Object transformParamsModel() {
        // The setter calls are not in declaration order, so when a field is added, match it here
        // by name rather than by position.
        MABIIEntTCCRQueryParams params = new MABIIEntTCCRQueryParams();
        params.setBusinessType(this.businessType);
        params.setCdPeriod(this.cdPeriod);
        params.setChannelFlag(this.channelFlag);
        params.setDateMode(this.dateMode);
        params.setDepositCurCode(this.depositCurCode);
        params.setEndDate(this.endDate);
        params.setFirstOpr(this.firstOpr);
        params.setHighLimit(this.highLimit);
        params.setLowLimit(this.lowLimit);
        params.setPageSize(this.pageSize);
        params.setStartDate(this.startDate);
        // startIndex and pageSize stay strings and are not checked for range or digits.
        params.setStartIndex(this.startIndex);
        params.setTransStatus(this.transStatus);
        params.setDueHandleMode(this.dueHandleMode);
        params.setIsFloatRate(this.isFloatRate);
        return params;
    }
}
