/*
 * Query parameters for the list of notice deposits waiting to be cancelled. Callers set the string
 * fields: type filters, amount and date ranges, and paging. transformParamsModel copies each one
 * unchanged into a new MABIIEntCndWaitCancelListParams, with no checks or defaults, so any field
 * left unset reaches the request as null.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.cancel.entcndwaitcancellist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndWaitCancelList.MABIIEntCndWaitCancelListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 通知存款待撤单列表接口请求参数
 *
 */
public class MEBEntCndWaitCancelListParamsSModel extends MEBBaseParamsModel {

    public String transType;                // 交易类型
    public String cancelType;               // 撤单方式
    public String currencyCode;             // 货币代码
    public String depType;                  // 通知存款种类
    public String firstOpr;                 // 请求首次查询
    /**
     * The amount limits are strings and are passed on without parsing, so this model does not
     * check their format or that downLimit is below upLimit.
     */
    public String downLimit;                // 下限金额
    public String upLimit;                  // 上限金额
    public String dateType;                 // 查询日期类型
    public String startDate;                // 起始日期
    public String endDate;                  // 结束日期
    /**
     * The paging values also stay strings and are copied without parsing, so a non-numeric
     * currentIndex or pageSize is not caught here.
     */
    public String currentIndex;             // 当前页码
    public String pageSize;                 // 每页记录数
    public String isFloatRate;			    // 是否分段计息
    @Override
    public MABIIEntCndWaitCancelListParams transformParamsModel() {
        MABIIEntCndWaitCancelListParams params = new MABIIEntCndWaitCancelListParams();
        params.setTransType(transType);
        params.setCancelType(cancelType);
        params.setCurrencyCode(currencyCode);
        params.setDepType(depType);
        params.setFirstOpr(firstOpr);
        params.setDownLimit(downLimit);
        params.setUpLimit(upLimit);
        params.setDateType(dateType);
        params.setStartDate(startDate);
        params.setEndDate(endDate);
        params.setCurrentIndex(currentIndex);
        params.setPageSize(pageSize);
        params.setIsFloatRate(isFloatRate);
        return params;
    }

    /**
     * Builds a single bracketed line of field names and their current values. A field that was
     * never set prints as null.
     */
    @Override
    public String toString() {
        return "MEBEntCndWaitCancelListParamsSModel [transType=" + transType + ", cancelType=" + cancelType + ", currencyCode=" + currencyCode
                + ", depType=" + depType + ", firstOpr=" + firstOpr + ", downLimit=" + downLimit
                + ", upLimit=" + upLimit + ", dateType=" + dateType + ", startDate="
                + startDate + ", endDate=" + endDate + ", currentIndex="
                + currentIndex + ", pageSize=" + pageSize + "]";
    }
}
