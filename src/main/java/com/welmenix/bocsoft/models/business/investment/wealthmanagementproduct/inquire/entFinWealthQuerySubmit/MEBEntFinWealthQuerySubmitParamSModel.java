/*
 * Holds the request fields for the enterprise wealth transaction query and copies them unchanged
 * into the service-interface parameter object when transformParamsModel is called. The caller sets
 * all seven public string fields beforehand. None is checked or converted here, so a field left
 * null is passed on as null.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQuerySubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQuerySubmit.MABIIEntFinWealthQuerySubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企金财富交易查询提交接口
 *
 * 查询预约管理和非理财产品交易，包括账户情况、产品信息、预约信息。
 */
public class MEBEntFinWealthQuerySubmitParamSModel extends MEBBaseParamsModel {
    /**
     * 理财账户ID
     */
    public String wealthAccountId;

    /**
     * 交易开始日期	String
     */
    public String startDate;

    /**
     * 交易结束日期	String
     */
    public String endDate;

    /**
     * 交易状态	String
     */
    public String finQueryTrsStatus;


    /**
     * 交易类型	String
     */
    public String finTradeTypeStatus;

    /**
     * 重新获取时的开始索引	String
     */
    public String currentIndex;

    /**
     * 每次获取的记录数	String
     */
    public String pageSize;



    /**
     * A fresh parameter object is built on each call and returned as Object, so the caller must
     * cast it to MABIIEntFinWealthQuerySubmitParams. The paging window travels as the two strings
     * currentIndex and pageSize.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntFinWealthQuerySubmitParams mEBEntFinWealthQuerySubmitParams = new MABIIEntFinWealthQuerySubmitParams();
        mEBEntFinWealthQuerySubmitParams.setWealthAccountId(wealthAccountId);
        mEBEntFinWealthQuerySubmitParams.setStartDate(startDate);
        mEBEntFinWealthQuerySubmitParams.setEndDate(endDate);
        mEBEntFinWealthQuerySubmitParams.setFinQueryTrsStatus(finQueryTrsStatus);
        mEBEntFinWealthQuerySubmitParams.setFinTradeTypeStatus(finTradeTypeStatus);
        mEBEntFinWealthQuerySubmitParams.setCurrentIndex(currentIndex);
        mEBEntFinWealthQuerySubmitParams.setPageSize(pageSize);
        return mEBEntFinWealthQuerySubmitParams;
    }
}
