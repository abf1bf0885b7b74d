/*
 * Turns an enterprise customer logo query result into a model that holds the logo as an Android
 * Bitmap.
 */
package com.welmenix.bocsoft.models.business.welcome;

import android.graphics.Bitmap;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCustLogoQuery.MABIIEntCustLogoQueryResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

public class MEBCustLogoQueryModel extends MEBBaseResultModel<MEBCustLogoQueryModel> {

    public Bitmap mCustLogo;
    
    /**
     * Returns a fresh instance and leaves this one untouched, so callers must use the returned
     * model; obj must be a MABIIEntCustLogoQueryResult or the cast throws ClassCastException.
     */
    public MEBCustLogoQueryModel parseResultModel(Object obj) {
        MABIIEntCustLogoQueryResult resModel = (MABIIEntCustLogoQueryResult)obj;
        MEBCustLogoQueryModel modle = new MEBCustLogoQueryModel();
        modle.mCustLogo = resModel.getCustLogo();
        return modle;
    }
}
