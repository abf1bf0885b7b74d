/*
 * Holds the Logout reply; parserResult ignores the data, so the object carries no fields of its
 * own.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.logout;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

public class MABIILogoutResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String data) {

    }
}
