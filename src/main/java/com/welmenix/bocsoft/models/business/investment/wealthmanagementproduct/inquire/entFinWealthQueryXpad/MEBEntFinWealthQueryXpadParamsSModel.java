/*
 * Collects the request fields for the transfer (Xpad) transaction query and hands them unchanged
 * to a new MABIIEntFinWealthQueryXpadParams in transformParamsModel. The dates are documented as
 * YYYYMMDD strings but are not parsed or validated here.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.inquire.entFinWealthQueryXpad;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinWealthQueryXpad.MABIIEntFinWealthQueryXpadParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企金财富交易查询提交接口
 *
 * 查询转让预约交易(Xpad).
 */
public class MEBEntFinWealthQueryXpadParamsSModel extends MEBBaseParamsModel {

    /**
     * 理财账户ID	String
     */
    public String wealthAccountId;

    /**
     * 交易开始日期	String	YYYYMMDD
     */
    public String startDate;

    /**
     * 交易结束日期	String	YYYYMMDD
     */
    public String endDate;

    /**
     * 重新获取的开始索引	String
     */
    public String currentIndex;

    /**
     * 每次获取的记录数	String
     */
    public String pageSize;

    /**
     * 分页刷新参数	String
     */
    public String _refresh;

    /**
     * Besides the paging pair currentIndex and pageSize, _refresh is forwarded as well. Unlike the
     * submit query, no status or trade-type filter is sent.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntFinWealthQueryXpadParams mABIIEntFinWealthQueryXpadParams = new MABIIEntFinWealthQueryXpadParams();
        mABIIEntFinWealthQueryXpadParams.setWealthAccountId(wealthAccountId);
        mABIIEntFinWealthQueryXpadParams.setStartDate(startDate);
        mABIIEntFinWealthQueryXpadParams.setEndDate(endDate);
        mABIIEntFinWealthQueryXpadParams.setCurrentIndex(currentIndex);
        mABIIEntFinWealthQueryXpadParams.setPageSize(pageSize);
        mABIIEntFinWealthQueryXpadParams.set_refresh(_refresh);
        return mABIIEntFinWealthQueryXpadParams;
    }
}
