/*
 * Maps one element of a bank-list response to two strings, the branch name and the bank code. The
 * result class creates one instance per array element and calls parserJSONObject on it.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entBankQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 \* @Description:    银行列表model
 \*/

public class MABIIBankListResModel implements ParserJSONObject {

    private static final String BRANCHNAME = "branchName";    //银行分行名称
    private static final String CNAPSCODE = "cnapsCode";    //银行代码

    private String branchName;
    private String cnapsCode;
    
    @Override
    public void parserJSONObject(JSONObject json) {
        // optString gives an empty string, not null, when a key is missing.
        branchName = json.optString(BRANCHNAME);
        cnapsCode = json.optString(CNAPSCODE);
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }
}
