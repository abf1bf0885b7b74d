/*
 * Request model for authorizing a pending corporate time deposit. Callers fill the public string
 * fields, and transformParamsModel copies each one unchanged into a new MABIIEntTCCRAuthParams
 * object that is returned for sending. No field is validated or converted.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauth;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuth.MABIIEntTCCRAuthParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * @description： 对公定期存款待授权定期存款授权 参数服务类
 */

public class MEBEntTCCRAuthParamsSModel extends MEBBaseParamsModel {

    public String transId;//功能ID:65-公司定期存款功能
    public String businessType;//业务类型:类型:1 定期存款支取\r\n2清单授权\r\n
    public String isNeedSign;//是否需要验签:N不需要，Y需要
    public String timestampTime;//动态令牌获取时间戳1
    public String timestampNanos;//动态令牌获取时间戳2:纳秒
    public String action;//防抵赖请求参数
    public String token;//交易口令
    /**
     * 将需要上送给服务器的参数转化为发送的形式
     *
     * @return
     */
    @Override
    public Object transformParamsModel() {
        // A new params object is built on each call, so it reflects the fields at that moment and
        // later edits to this model do not change it.
        MABIIEntTCCRAuthParams params = new MABIIEntTCCRAuthParams();
        params.setTransId(transId);
        params.setBusinessType(businessType);
        params.setIsNeedSign(isNeedSign);
        params.setTimestampTime(timestampTime);
        params.setTimestampNanos(timestampNanos);
        params.setAction(action);
        params.setToken(token);
        return params;
    }


}
