/*
 * One row of the success list in the EntRemitDirPayeeAdd reply. parserJSONObject copies alias,
 * account number, name and bank name out of the given object, and the getters return them. It has
 * the same fields as the failed-row model, apart from the return code.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeAdd;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 汇款串联定向收款人批量添加
 *
 */

public class MABIIPayeeSuccessListResModel implements ParserJSONObject {

    private final static String PAYEEALIAS = "payeeAlias";
    private final static String PAYEEACTNO = "payeeActno";
    private final static String PAYEENAME = "payeeName";
    private final static String BRANCHNAME = "branchName";

    // 收款人别名
    private String payeeAlias;
    // 收款人账号
    private String payeeActno;
    // 收款人名称
    private String payeeName;
    // 收款人银行名称
    private String branchName;

    /**
     * Each missing key becomes an empty string through optString, so the getters do not return
     * null once this has run. A null argument throws.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        payeeAlias = jsonObject.optString(PAYEEALIAS);
        payeeActno = jsonObject.optString(PAYEEACTNO);
        payeeName = jsonObject.optString(PAYEENAME);
        branchName = jsonObject.optString(BRANCHNAME);
    }

    public String getPayeeAlias() {
        return payeeAlias;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getBranchName() {
        return branchName;
    }
}
