/*
 * Copies certificate and token expiry information from the service reply into five string fields
 * as they stand. Dates and day counts keep the reply's text form, for example a date like 20160515
 * and a count like 71.
 */
package com.welmenix.bocsoft.models.business.common.entsecurityfactorsexpiredatequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entSecurityFactorsExpireDateQuery.MABIIEntSecurityFactorsExpireDateQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

import java.io.Serializable;

public class MEBEntSecurityFactorsExpireDateQueryResultSModel extends MEBBaseResultModel<MEBEntSecurityFactorsExpireDateQueryResultSModel> implements Serializable {
    /**
     * Fixed version id for Java serialization; changing the fields without changing it can break
     * reading instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * warnCertExpire : 0
     * certExpireDate : 20160515
     * daysBeforeCertExpire : 71
     * warnEtokenExpire : 0
     * daysBeforeEtokenExpire : 385
     */

    public String warnCertExpire;
    public String certExpireDate;
    public String daysBeforeCertExpire;
    public String warnEtokenExpire;
    public String daysBeforeEtokenExpire;


    @Override
    public MEBEntSecurityFactorsExpireDateQueryResultSModel parseResultModel(Object resultModel) {
        // Any other reply type causes a ClassCastException; each call overwrites all five fields,
        // so no value from an earlier reply remains.
        MABIIEntSecurityFactorsExpireDateQueryResult model = (MABIIEntSecurityFactorsExpireDateQueryResult) resultModel;
        this.warnCertExpire = model.getWarnCertExpire();
        this.certExpireDate = model.getCertExpireDate();
        this.daysBeforeCertExpire = model.getDaysBeforeCertExpire();
        this.warnEtokenExpire = model.getWarnEtokenExpire();
        this.daysBeforeEtokenExpire = model.getDaysBeforeEtokenExpire();
        return this;
    }
}
