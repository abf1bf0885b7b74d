/*
 * Request model for the pending time deposit detail query. transformParamsModel copies transId and
 * businessType unchanged into a new MABIIEntTCCRAuthListDetailParams and returns it, checking
 * neither value.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauthlistdetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthListDetail.MABIIEntTCCRAuthListDetailParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @description： 对公定期存款待授权定期存款列表查询 详情 参数服务类
 */

public class MEBEntTCCRAuthListDetailParamsSModel extends MEBBaseParamsModel {

    public String transId;//交易识别码
    public String businessType;//业务类型:\r\n类型:1 定期存款支取\r\n2清单授权\r\n

    /**
     * 将需要上送给服务器的参数转化为发送的形式
     *
     * @return
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntTCCRAuthListDetailParams params = new MABIIEntTCCRAuthListDetailParams();
        params.setTransId(this.transId);
        params.setBusinessType(this.businessType);
        return params;
    }
}
