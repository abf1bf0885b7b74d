/*
 * Declares four private string fields with no methods to set or read them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTransCodeQueryList;

public class MABIITradeCodesItem {

    private String lang;

    private String name;

    private String subClass;

    private String topClass;

}
