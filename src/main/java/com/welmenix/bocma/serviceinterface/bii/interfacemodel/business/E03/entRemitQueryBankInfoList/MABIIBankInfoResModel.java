/*
 * Holds one branch entry of the bank info list response, with branchName, cnapsCode and the two
 * dates all stored as strings.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitQueryBankInfoList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 类介绍：商行信息列表查询返回的商行条目
 */
public class MABIIBankInfoResModel implements ParserJSONObject {

    private static final String BRANCHNAME = "branchName";// 开户行名称
    private static final String CNAPSCODE = "cnapsCode"; // 大小额支付行号
    private static final String EFFDATE = "effDate"; //生效日期
    private static final String INVDATE = "invDate"; //失效日期




    private String branchName;//开户行名称
    private String cnapsCode;
    private String effDate;//生效日期
    private String invDate;

    /**
     * Missing keys become empty strings through optString. The dates are stored as raw text and
     * are neither parsed nor checked against each other.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObj) {
        branchName = jsonObj.optString(BRANCHNAME);
        cnapsCode = jsonObj.optString(CNAPSCODE);
        effDate = jsonObj.optString(EFFDATE);
        invDate = jsonObj.optString(INVDATE);
    }
    public String getBranchName() { return branchName;    }

    public String getCnapsCode() {return cnapsCode;  }
    public String getEffDate() {return effDate;  }
    public String getInvDate() {return invDate;  }


}
