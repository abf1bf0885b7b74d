/*
 * Wraps the single floatRateID that the pre-info query needs and converts it into the service
 * request object.
 */
package com.welmenix.bocsoft.models.business.depositsservice.noticedeposits.noticedepositsaving.entCndDepPreInfoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.entcnd.entCndDepPreInfoQuery.MABIIEntCndDepPreInfoQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 通知存款获取验证码接口参数
 */
public class MEBEntCndDepPreInfoQueryParamsSModel extends MEBBaseParamsModel {

    public String floatRateID;//随机ID
    /**
     * Returns a new MABIIEntCndDepPreInfoQueryParams on each call with only floatRateID set. A
     * null floatRateID is passed through as null.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntCndDepPreInfoQueryParams pabiiEntCndDepPreInfoQueryParams = new MABIIEntCndDepPreInfoQueryParams();
        pabiiEntCndDepPreInfoQueryParams.setFloatRateID(floatRateID);
        return pabiiEntCndDepPreInfoQueryParams;
    }
}
