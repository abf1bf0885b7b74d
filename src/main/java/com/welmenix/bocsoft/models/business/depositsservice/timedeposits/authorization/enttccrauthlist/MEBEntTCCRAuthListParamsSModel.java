/*
 * Request model for the paged query of time deposits awaiting authorization. The caller sets
 * filter and paging strings, and transformParamsModel copies them unchanged into a new
 * MABIIEntTCCRAuthListParams that is returned for sending.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthList.MABIIEntTCCRAuthListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @description： 对公定期存款待授权   查询待授权定期存款列表 参数服务类
 */

public class MEBEntTCCRAuthListParamsSModel extends MEBBaseParamsModel {

    public String businessType;//业务类型:类型:1 定期存款支取\r\n2清单授权\r\n
    public String transId;//功能ID:65-公司定期存款功能
    public String firstOpr;//首次委托:true:是\r\nfalse：否
    public String depositCurCode;//存款币种:例如：001
    /**
     * The amount bounds are not compared here, so a lowLimit above highLimit is sent unchanged.
     */
    public String lowLimit;//金额下限
    public String highLimit;//金额上限
    public String cdPeriod;//存款期限:如:1
    public String dateMode;//日期类型:1为存款日期\r\n2为首次委托，默认为0
    public String startDate;//开始日期:YYYY-MM-DD
    public String endDate;//结束日期:YYYY-MM-DD
    /**
     * Paging values are passed through as strings, with no check here that startIndex or pageSize
     * is numeric or non-negative.
     */
    public String startIndex;//分页开始位置
    public String pageSize;//每页大小

    /**
     * 将需要上送给服务器的参数转化为发送的形式
     *
     * @return
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntTCCRAuthListParams params = new MABIIEntTCCRAuthListParams();
        params.setBusinessType(this.businessType);
        params.setTransId(this.transId);
        params.setFirstOpr(this.firstOpr);
        params.setDepositCurCode(this.depositCurCode);
        params.setLowLimit(this.lowLimit);
        params.setHighLimit(this.highLimit);
        params.setCdPeriod(this.cdPeriod);
        params.setDateMode(this.dateMode);
        params.setStartDate(this.startDate);
        params.setEndDate(this.endDate);
        params.setStartIndex(this.startIndex);
        params.setPageSize(this.pageSize);
        return params;
    }
}
