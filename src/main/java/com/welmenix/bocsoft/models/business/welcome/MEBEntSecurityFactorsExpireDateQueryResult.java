/*
 * Holds the certificate and e-token expiry warnings from the security factors expiry date query,
 * copied as strings from the service result.
 */
package com.welmenix.bocsoft.models.business.welcome;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entSecurityFactorsExpireDateQuery.MABIIEntSecurityFactorsExpireDateQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;

public class MEBEntSecurityFactorsExpireDateQueryResult extends MEBBaseResultModel<MEBEntSecurityFactorsExpireDateQueryResult> implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The warn flags and day counts stay as raw strings; nothing here parses them into numbers or
	 * booleans.
	 */
	public String warnCertExpire;
	
	/**
	 * 证书到期日
	 */
	public String certExpireDate;
	
	public String daysBeforeCertExpire;
	
	public String warnEtokenExpire;
	
	public String daysBeforeEtokenExpire;
	
    /**
     * Fills this instance in place and returns it; obj must be a
     * MABIIEntSecurityFactorsExpireDateQueryResult or the cast throws ClassCastException.
     */
    public MEBEntSecurityFactorsExpireDateQueryResult parseResultModel(Object obj) {
    	MABIIEntSecurityFactorsExpireDateQueryResult model = (MABIIEntSecurityFactorsExpireDateQueryResult)obj;
        this.warnCertExpire = model.getWarnCertExpire();
        this.certExpireDate = model.getCertExpireDate();
        this.daysBeforeCertExpire = model.getDaysBeforeCertExpire();
        this.warnEtokenExpire = model.getWarnEtokenExpire();
        this.daysBeforeEtokenExpire = model.getDaysBeforeEtokenExpire();
        return this;
    }

}
