/*
 * Holds one payee from the payeeList array as nine strings, filled by parserJSONObject from a
 * single JSON element and exposed through getters. There are no setters, so the values of a parsed
 * entry change only if parserJSONObject is called again.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitRapidPayeeList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * Implements ParserJSONObject so the result class can create one instance for each array element
 * and pass it that element.
 */
public class MABIIPayeeListResModel implements ParserJSONObject {

    private static final String PAYEENAME = "payeeName";
    private static final String BOCFLAG = "bocFlag";
    private static final String BRANCHNAME = "branchName";
    private static final String PAYEETYPE = "payeeType";
    private static final String SMSMOBILE = "smsMobile";
    private static final String PAYEEID = "payeeId";
    private static final String PAYEEALIAS = "payeeAlias";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String CNAPSCODE = "cnapsCode";

    private String payeeName;
    private String bocFlag;
    private String branchName;
    private String payeeType;
    private String smsMobile;
    private String payeeId;
    private String payeeAlias;
    private String payeeActno;
    private String cnapsCode;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // Each field is read with optString, so a key absent from the element becomes an empty
        // string rather than null; values are stored as sent, with no trimming or format checks on
        // the account number or code.
        payeeName = jsonObject.optString(PAYEENAME);
        bocFlag = jsonObject.optString(BOCFLAG);
        branchName = jsonObject.optString(BRANCHNAME);
        payeeType = jsonObject.optString(PAYEETYPE);
        smsMobile = jsonObject.optString(SMSMOBILE);
        payeeId = jsonObject.optString(PAYEEID);
        payeeAlias = jsonObject.optString(PAYEEALIAS);
        payeeActno = jsonObject.optString(PAYEEACTNO);
        cnapsCode = jsonObject.optString(CNAPSCODE);
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getBocFlag() {
        return bocFlag;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getPayeeType() {
        return payeeType;
    }

    public String getSmsMobile() {
        return smsMobile;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getPayeeAlias() {
        return payeeAlias;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }
}
