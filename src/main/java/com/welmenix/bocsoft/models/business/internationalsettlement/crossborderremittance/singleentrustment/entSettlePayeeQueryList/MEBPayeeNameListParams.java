/*
 * Holds a single payee name for the payee list query request.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList;

import java.io.Serializable;

/**
 * 收款人姓名列表项
 * @packageName com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.singleentrustment.entSettlePayeeQueryList;
 */
public class MEBPayeeNameListParams implements Serializable{
	/**
	 * The explicit value keeps the serialized form stable across recompiles as long as it stays
	 * unchanged.
	 */
	public static final long serialVersionUID = 1L;
	
    /**
     * 收款人姓名
     */
    public String payeeName;
}
