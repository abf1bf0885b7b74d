/*
 * Contract for signing an order-authorization submit model. getSignedData returns true on success
 * and false otherwise, and may throw CodeException. setSNRandom supplies an SN random string.
 */
package com.welmenix.bocsoft.views.ecommerce.b2bpayment.orderauthorization;

import com.welmenix.bocsoft.models.business.ecommerce.b2bpaymentservice.orderauthorization.entIPPSB2BPSAuthOrderSignSubmit.MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel;
import com.cfca.mobile.log.CodeException;

public interface MEBSignAction {
	/**
	 * 对数据进行签名
	 * 
	 * @param model
	 * @return 签名成功true，反之false
	 * @throws CodeException 
	 */
	public boolean getSignedData(MEBEntIPPSB2BPSAuthOrderSignSubmitParamsSModel model) throws CodeException;
	
	/**
	 * 设置Sn码
	 * @param snRandom
	 */
	public void setSNRandom(String snRandom);
}
