/*
 * Builds the service request for authorizing pending orders. authMark and token are copied
 * directly, and each MEBAuthOrderListParams row becomes a new MABIIAuthOrderListParams with the
 * same four values, kept in the same order.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSubmit;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit.MABIIAuthOrderListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.entIPPSB2BPSAuthOrderSubmit.MABIIEntIPPSB2BPSAuthOrderSubmitParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 企业网银易商：B2B企业待授权订单提交
 */
public class MEBEntIPPSB2BPSAuthOrderSubmitParamsSModel extends MEBBaseParamsModel {
    /**
     * 授权标识：1-全部授权，0-授权勾选数据
     */
    public String authMark;
    /**
     * 授权批量交易订单列表
     */
    public List<MEBAuthOrderListParams> authOrderList = new ArrayList<>();
    /**
     * 防重令牌
     */
    public String token;

    /**
     * The request list is always new, so an empty authOrderList sends an empty list alongside
     * authMark, while a null list or a null row throws NullPointerException. For example, two
     * listed orders with authMark 0 give a request with authMark 0 and two rows.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntIPPSB2BPSAuthOrderSubmitParams params = new MABIIEntIPPSB2BPSAuthOrderSubmitParams();
        params.setAuthMark(authMark);
        List<MABIIAuthOrderListParams> tmpAuthOrderList = new ArrayList<>();
        for (MEBAuthOrderListParams item : authOrderList) {
            MABIIAuthOrderListParams model = new MABIIAuthOrderListParams();
            model.setTransactionSeqNo(item.transactionSeqNo);
            model.setIsNeedSign(item.isNeedSign);
            model.setTimestampTime(item.timestampTime);
            model.setTimestampNanos(item.timestampNanos);
            tmpAuthOrderList.add(model);
        }
        params.setAuthOrderList(tmpAuthOrderList);
        params.setToken(token);
        return params;
    }

}
