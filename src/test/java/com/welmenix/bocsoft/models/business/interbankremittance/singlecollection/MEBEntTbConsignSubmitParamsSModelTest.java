/*
 * Fills a collection submission from a remittance detail with initWithDetail and checks which
 * amount goes into the request.
 */
package com.welmenix.bocsoft.models.business.interbankremittance.singlecollection;

import static org.junit.Assert.assertEquals;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbConsignSubmit.MABIIEntTbConsignSubmitParams;
import com.welmenix.bocsoft.models.business.interbankremittance.check.MEBEntRapidRemitQueryDetailResultSModel;
import com.welmenix.bocsoft.models.business.interbankremittance.singlecollection.entTbConsignSubmit.MEBEntTbConsignSubmitParamsSModel;

import org.junit.Test;

public class MEBEntTbConsignSubmitParamsSModelTest {

    @Test
    public void aCollectionBuiltFromItsDetailAsksForTheDetailsAmountNotItsFee() throws Exception {
        MEBEntRapidRemitQueryDetailResultSModel detail = new MEBEntRapidRemitQueryDetailResultSModel();
        // The amount and the fee differ, so the check shows which of the two initWithDetail copied
        // into the request's amount field.
        detail.amount = "1200.00";
        detail.feeAmount = "5.00";
        MEBEntTbConsignSubmitParamsSModel params = new MEBEntTbConsignSubmitParamsSModel();

        params.initWithDetail(detail);

        // The cast to the interface params class gives access to serialJsonObject.
        assertEquals("1200.00", ((MABIIEntTbConsignSubmitParams) params.transformParamsModel())
                .serialJsonObject().getString("amount"));
    }
}
