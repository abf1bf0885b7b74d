/*
 * Feeds JSON answers straight to the interface result classes with parserResult, converts them
 * with parseResultModel, and checks that each date lands in its own field. The last test converts
 * a parameter model instead and reads the filter from the serialized request.
 */
package com.welmenix.bocsoft.models.business.depositsservice.timedeposits;

import static org.junit.Assert.assertEquals;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuth.MABIIEntTCCRAuthResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCRAuthCancelList.MABIIEntTCCRAuthCancelListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E72.enttccr.entTCCROrderCancelList.MABIIEntTCCROrderCancelListParams;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.authorization.enttccrauth.MEBEntTCCRAuthResultsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccordercancellist.MEBEntTCCROrderCancelListParamsSModel;
import com.welmenix.bocsoft.models.business.depositsservice.timedeposits.cancel.enttccrauthcancellist.MEBEntTCCRAuthCancelListResultSModel;

import org.junit.Test;

/** Time-deposit models: each date comes from its own field of the bank's answer; queries send every filter. */
public class TimeDepositModelsTest {

    @Test
    public void aRowAwaitingCancelKeepsItsFinalAuthorizationDate() {
        MABIIEntTCCRAuthCancelListResult bii = new MABIIEntTCCRAuthCancelListResult();
        // firstConsignDate and finalAuthDate differ by one day. Reading the wrong field would give
        // 2015-01-05 instead of 2015-01-06.
        bii.parserResult("{\"recordNumber\":\"1\",\"waitCancelList\":[{\"transId\":\"T1\","
                + "\"firstConsignDate\":\"2015-01-05\",\"finalAuthDate\":\"2015-01-06\"}]}");

        MEBEntTCCRAuthCancelListResultSModel model = new MEBEntTCCRAuthCancelListResultSModel().parseResultModel(bii);

        assertEquals("2015-01-06", model.getWaitCancelList().get(0).finalAuthDate);
    }

    @Test
    public void anAuthorizedDepositKeepsItsDepositDateApartFromItsDueDate() {
        MABIIEntTCCRAuthResult bii = new MABIIEntTCCRAuthResult();
        // The deposit and due dates are three months apart, so swapping them or copying one into
        // the other fails one of the two checks.
        bii.parserResult("{\"transId\":\"T1\",\"depositDate\":\"2015-01-05\",\"dueDate\":\"2015-04-05\"}");

        MEBEntTCCRAuthResultsSModel model = new MEBEntTCCRAuthResultsSModel().parseResultModel(bii);

        assertEquals("2015-01-05", model.depositDate);
        assertEquals("2015-04-05", model.dueDate);
    }

    @Test
    public void theOrderCancelListIsFilteredByFloatingRateAsTheAuthorizationListIs() throws Exception {
        MEBEntTCCROrderCancelListParamsSModel params = new MEBEntTCCROrderCancelListParamsSModel();
        // Only the floating-rate filter is set, and it must come out as isFloatRate in the
        // request.
        params.setIsFloatRate("1");

        // The result of transformParamsModel is cast to the interface params class to reach
        // serialJsonObject.
        assertEquals("1", ((MABIIEntTCCROrderCancelListParams) params.transformParamsModel())
                .serialJsonObject().getString("isFloatRate"));
    }
}
