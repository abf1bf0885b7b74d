/*
 * Wraps one result object set from outside; getResult returns it as-is, and it is null until
 * setResult is called.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.entCustLogoQuery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIResModel;

public class MABIIEntCustLogoQueryResModel extends MABIIResModel{
     /**
      * Takes any MABIIBaseResultResModel subclass, with no check on its type.
      */
     private MABIIBaseResultResModel result;

    public void setResult(MABIIBaseResultResModel result) {
        this.result = result;
    }

    @Override
    public MABIIBaseResultResModel getResult() {
        return result;
    }
}
