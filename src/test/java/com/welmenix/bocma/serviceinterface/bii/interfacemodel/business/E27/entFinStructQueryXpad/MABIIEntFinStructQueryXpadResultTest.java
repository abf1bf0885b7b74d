/*
 * Parses a result whose top-level currency is 001 and whose single xpadQueryList row has
 * productCurrencyCode 014. It checks that the row keeps its own 014 and its product code.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E27.entFinStructQueryXpad;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MABIIEntFinStructQueryXpadResultTest {

    @Test
    public void eachReversalRowKeepsItsProductCurrency() {
        MABIIEntFinStructQueryXpadResult result = new MABIIEntFinStructQueryXpadResult();
        result.parserResult("{\"currency\":\"001\",\"xpadQueryList\":"
                + "[{\"xpadSeq\":\"X1\",\"productCode\":\"P01\",\"productCurrencyCode\":\"014\"}]}");
        MABIIXpadQueryListItemResult row = result.getXpadQueryList().get(0);
        assertEquals("P01", row.getProductCode());
        assertEquals("014", row.getProductCurrencyCode());
    }
}
