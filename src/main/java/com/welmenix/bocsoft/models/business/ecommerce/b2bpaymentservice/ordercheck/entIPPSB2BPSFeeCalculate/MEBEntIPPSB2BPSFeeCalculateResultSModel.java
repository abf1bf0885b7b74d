/*
 * Fills this model from the interface-layer fee calculation result. parseResultModel casts the
 * untyped response, copies its four string fields onto this instance, and returns the instance
 * itself so callers can use it directly.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.ordercheck.entIPPSB2BPSFeeCalculate;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSFeeCalculate.MABIIEntIPPSB2BPSFeeCalculateResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * @describe：手续费计算和担保手续费服务
 */

public class MEBEntIPPSB2BPSFeeCalculateResultSModel extends MEBBaseResultModel<MEBEntIPPSB2BPSFeeCalculateResultSModel> {

    //应收帐务量
    public String accountReceivable;
    //账户协议
    public String accountProtocol;
    //返回代码
    public String returnCode;
    //返回信息
    public String returnMessage;

    @Override
    public MEBEntIPPSB2BPSFeeCalculateResultSModel parseResultModel(Object resultModel) {
        // The argument must be the matching result type or the cast throws ClassCastException; a
        // null argument fails with NullPointerException on the first getter call.
        MABIIEntIPPSB2BPSFeeCalculateResult mcResult = (MABIIEntIPPSB2BPSFeeCalculateResult) resultModel;
        this.accountReceivable = mcResult.getAccountReceivable();
        this.accountProtocol = mcResult.getAccountProtocol();
        this.returnCode = mcResult.getReturnCode();
        this.returnMessage = mcResult.getReturnMessage();
        return this;
    }
}
