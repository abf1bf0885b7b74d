/*
 * Holds the filter values for a remittance revocation list query as public string fields, each
 * null until a caller sets it: payer, payee number and name, start and end dates, low and high
 * amount, and type.
 */
package com.welmenix.bocsoft.models.business.remittance;

import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntRemitRevocationQueryListParamsModel extends MEBBaseParamsModel {

    public String payer = null;
    public String collectionpeoplenum = null;
    public String collectionpeoplename = null;
    public String btn_start_date = null;
    public String btn_end_date = null;
    public String low_trademoney = null;
    public String hight_trademoney = null;
    public String clientapplynum = null;
    public String groupnum = null;

    public String remit_type = null;

    @Override
    public Object transformParamsModel() {
        return null;
    }
}
