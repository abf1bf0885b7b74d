/*
 * Holds the fee-detail pre-transaction reply. parseResultModel casts the response and copies the
 * fee state, currency, return code and total fee into this instance, which it returns.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlepayment;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTransFeeDetail.MABIIEntTransFeeDetailResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 *费用详情预交易  --跨行汇款(单笔预交易)
 *（非W00）快汇收费预交易
 */
public class MEBEntTransFeeDetailResultSModel extends MEBBaseResultModel<MEBEntTransFeeDetailResultSModel>{
	/**
	 * 费用状态
	 */
	public String activeFee;
	/**
	 * 币种
	 */
	public String currency;
	/**
	 * 返回码（0约定成功）
	 */
	public String retrunCode;
	/**
	 * 总费用
	 */
	public String totalFee;
	@Override
	public MEBEntTransFeeDetailResultSModel parseResultModel(
			Object responseModel) {
		 // Passing another response type makes this cast throw ClassCastException.
		 MABIIEntTransFeeDetailResult mABIIEntTransFeeDetailResult = (MABIIEntTransFeeDetailResult)responseModel;
		 this.activeFee=mABIIEntTransFeeDetailResult.getActiveFee();
         this.currency=mABIIEntTransFeeDetailResult.getCurrency();
         // The return code is stored as given. Any check against the success value 0 noted above
         // is left to the caller before totalFee is used.
         this.retrunCode=mABIIEntTransFeeDetailResult.getRetrunCode();
         this.totalFee=mABIIEntTransFeeDetailResult.getTotalFee();
		return this;
	}

}
