/*
 * Holds one payee that the delete request could not remove, filled from a single JSON object by
 * parserJSONObject. Besides the payee's alias, account, name and branch, it keeps the return code
 * for the failure reason.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 删除失败收款人列表
 */
public class MABIIPayeeFailListResModel implements ParserJSONObject {

    private final static String PAYEEALIAS = "payeeAlias";// 收款人昵称
    private final static String PAYEEACTNO = "payeeActno";// 收款人账号
    private final static String PAYEENAME = "payeeName";// 收款人姓名
    private final static String BRANCHNAME = "branchName";// 开户行网点名称
    private final static String RETURNCODE = "returnCode";// 删除失败原因码

    private String payeeAlias;
    private String payeeActno;
    private String payeeName;
    private String branchName;
    private String returnCode;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        payeeAlias = jsonObject.optString(PAYEEALIAS);
        payeeActno = jsonObject.optString(PAYEEACTNO);
        payeeName = jsonObject.optString(PAYEENAME);
        branchName = jsonObject.optString(BRANCHNAME);
        returnCode = jsonObject.optString(RETURNCODE);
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

    public String getReturnCode() {
        return returnCode;
    }

}
