/*
 * Collects eight string fields that the caller sets, and transformParamsModel copies all of them
 * into a new MABIIEntFinAuthNormalParams request object. Nothing is validated or defaulted here,
 * so the caller must set every value the request needs before calling.
 */
package com.welmenix.bocsoft.models.business.investment.wealthmanagementproduct.authorization.entFinAuthNormal;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinAuthNormal.MABIIEntFinAuthNormalParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntFinAuthNormalParamsSModel extends MEBBaseParamsModel{

    public String transactionId;

    /*
    *
    * 授权类型
    *
    * */

    public String authType;


    /*
    *
    * 授权标示
    *
    * */

    public String optFlag;

    /*
    *
    * 当前系统时间
    *
    * */

    public String timeStamp;


    /*
    *
    * 毫秒数
    *
    * */

    public String nanos;


    /**
     * Passed to setToken as given; this class neither creates nor checks it.
     */
    public String token;

    /**
     * Forwarded as set by the caller, not derived from any other field here.
     */
    public String needSign;


    /*
    *
    * 确认标识
    *
    * */

    public String finOrderFlag;


    @Override
    public Object transformParamsModel() {

        // 建立roots接口参数模型
        MABIIEntFinAuthNormalParams finAuthNormalParams = new MABIIEntFinAuthNormalParams();
        finAuthNormalParams.setTransactionId(transactionId);
        finAuthNormalParams.setAuthType(authType);
        finAuthNormalParams.setOptFlag(optFlag);
        finAuthNormalParams.setTimeStamp(timeStamp);
        finAuthNormalParams.setNanos(nanos);
        finAuthNormalParams.setToken(token);
        finAuthNormalParams.setNeedSign(needSign);
        finAuthNormalParams.setFinOrderFlag(finOrderFlag);
        return finAuthNormalParams;
    }
}
