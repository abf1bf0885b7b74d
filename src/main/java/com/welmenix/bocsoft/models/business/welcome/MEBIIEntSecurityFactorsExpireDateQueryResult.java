/*
 * Holds certificate and e-token expiry warning data from the security factors expiry date query,
 * with the same fields and parsing as MEBEntSecurityFactorsExpireDateQueryResult.
 */
package com.welmenix.bocsoft.models.business.welcome;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entSecurityFactorsExpireDateQuery.MABIIEntSecurityFactorsExpireDateQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;

public class MEBIIEntSecurityFactorsExpireDateQueryResult extends MEBBaseResultModel<MEBIIEntSecurityFactorsExpireDateQueryResult> implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public String warnCertExpire;
	
	/**
	 * The expiry date string is copied unchanged from the service result; no date parsing or
	 * validation happens here.
	 */
	public String certExpireDate;
	
	public String daysBeforeCertExpire;
	
	public String warnEtokenExpire;
	
	public String daysBeforeEtokenExpire;
	
    /**
     * Overwrites all five fields on this instance and returns it; a result of any other type makes
     * the cast throw ClassCastException.
     */
    public MEBIIEntSecurityFactorsExpireDateQueryResult parseResultModel(Object obj) {
    	MABIIEntSecurityFactorsExpireDateQueryResult model = (MABIIEntSecurityFactorsExpireDateQueryResult)obj;
        this.warnCertExpire = model.getWarnCertExpire();
        this.certExpireDate = model.getCertExpireDate();
        this.daysBeforeCertExpire = model.getDaysBeforeCertExpire();
        this.warnEtokenExpire = model.getWarnEtokenExpire();
        this.daysBeforeEtokenExpire = model.getDaysBeforeEtokenExpire();
        return this;
    }

}
