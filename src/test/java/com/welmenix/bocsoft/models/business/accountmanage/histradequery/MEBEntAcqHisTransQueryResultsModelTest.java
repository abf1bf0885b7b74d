/*
 * Parses a bank answer into the history query result model and checks that each listed account
 * keeps its accountNo through the conversion.
 */
package com.welmenix.bocsoft.models.business.accountmanage.histradequery;

import static org.junit.Assert.assertEquals;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqHisTransQuery.MABIIEntAcqHisTransQueryResult;

import org.junit.Test;

public class MEBEntAcqHisTransQueryResultsModelTest {

    @Test
    public void eachAccountKeepsItsAccountNumber() {
        MABIIEntAcqHisTransQueryResult bii = new MABIIEntAcqHisTransQueryResult();
        // One account with an empty hisTransList, so only the account-level fields are exercised.
        bii.parserResult("{\"recordNumber\":\"1\",\"list\":[{\"accountId\":\"600001\","
                + "\"accountNo\":\"4563510100892345678\",\"accountName\":\"测试公司\",\"hisTransList\":[]}]}");

        MEBEntAcqHisTransQueryResultsModel model = new MEBEntAcqHisTransQueryResultsModel().parseResultModel(bii);

        assertEquals("4563510100892345678", model.list.get(0).accountNo);
    }
}
