/*
 * Result model for the customer logo query; it carries a Bitmap that the caller supplies.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCustLogoQuery;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

public class MABIIEntCustLogoQueryResult extends  MABIIBaseResultResModel {
    
    private static final long serialVersionUID = 1L;
    private Bitmap custLogo ;

    @Override
    public void parserResult(String result) {
         // The string is not read in either case, so custLogo stays null unless setCustLogo
         // supplies it.
         if(TextUtils.isEmpty(result)){
            
         }
    }

    public Bitmap getCustLogo() {
        return custLogo;
    }

    public void setCustLogo(Bitmap custLogo) {
        this.custLogo = custLogo;
    }

}
