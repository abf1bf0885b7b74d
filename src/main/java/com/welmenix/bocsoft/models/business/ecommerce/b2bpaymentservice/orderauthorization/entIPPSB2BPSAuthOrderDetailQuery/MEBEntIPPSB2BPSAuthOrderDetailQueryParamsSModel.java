/*
 * Holds the transaction sequence number and sign flag for the pending B2B payment detail query.
 * transformParamsModel copies both into a new service params object without checks, so a null
 * field is sent as null.
 */
package com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderDetailQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E51.enttIPPSB2BPSAuthOrderDetailQuery.MABIIEntIPPSB2BPSAuthOrderDetailQueryParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
* @Description: (待复核B2B支付详情查询接口Param对象) 
 */
public class MEBEntIPPSB2BPSAuthOrderDetailQueryParamsSModel extends MEBBaseParamsModel {

    /**
     * 交易流水号
     */
    public String transactionSeqNo;
    
    /**
     * B2B支付复核标识
     */
    public String  isNeedSign ;

	@Override
	public Object transformParamsModel() {
		MABIIEntIPPSB2BPSAuthOrderDetailQueryParams abiicEntIPPSB2BPSAuthOrderDetailQueryParams=new MABIIEntIPPSB2BPSAuthOrderDetailQueryParams();
		abiicEntIPPSB2BPSAuthOrderDetailQueryParams.setTransactionSeqNo(transactionSeqNo);
		abiicEntIPPSB2BPSAuthOrderDetailQueryParams.setIsNeedSign(isNeedSign);
		return abiicEntIPPSB2BPSAuthOrderDetailQueryParams;
	}


  

}
