/*
 * Holds one payee that the delete request removed, filled from a single JSON object by
 * parserJSONObject. It has the same four fields as the failure row but no return code.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitDirPayeeDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 删除成功收款人列表
 */
public class MABIIPayeeSuccessListResModel implements ParserJSONObject {

    private final static String PAYEEALIAS = "payeeAlias";// 收款人昵称
    private final static String PAYEEACTNO = "payeeActno";// 收款人账号
    private final static String PAYEENAME = "payeeName";// 收款人姓名
    private final static String BRANCHNAME = "branchName";// 网点名称

    private String payeeAlias;
    private String payeeActno;
    private String payeeName;
    private String branchName;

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
