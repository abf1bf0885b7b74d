/*
 * Checks that parserJSONObject copies an entry's "item" field into getItem as a string, keeping
 * "01" with its leading zero.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgSpecInfoQuery;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class MABIIItemListResModelTest {

    @Test
    public void anItemEntryGivesItsItemValue() throws Exception {
        MABIIItemListResModel model = new MABIIItemListResModel();
        model.parserJSONObject(new JSONObject("{\"item\":\"01\"}"));
        assertEquals("01", model.getItem());
    }
}
