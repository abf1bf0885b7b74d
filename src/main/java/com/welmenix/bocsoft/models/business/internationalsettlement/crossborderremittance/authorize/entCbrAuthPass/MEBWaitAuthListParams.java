/*
 * Carries the four values per waiting item that transformParamsModel copies into the request;
 * Serializable with a fixed serialVersionUID.
 */
package com.welmenix.bocsoft.models.business.internationalsettlement.crossborderremittance.authorize.entCbrAuthPass;

import java.io.Serializable;

public class MEBWaitAuthListParams  implements Serializable {

	public static final long serialVersionUID = 1L;

    public String transId;

    public String isNeedSign;

    public String timestampTime;

    public String timestampNanos;
    
}
