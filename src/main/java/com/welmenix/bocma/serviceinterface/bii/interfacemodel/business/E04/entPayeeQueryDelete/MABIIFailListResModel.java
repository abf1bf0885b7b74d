/*
 * Holds one failed deletion entry. parserJSONObject copies the payee account number, account name
 * and deletion result as strings, with missing keys becoming empty strings through optString. Its
 * fields and parsing match MABIISuccessListResModel, so only the list it is placed in marks it as
 * a failure.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeQueryDelete;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIFailListResModel implements ParserJSONObject {

    //收款方账号
    private static final String PAYEEACCNUM = "payeeAccNum";
    //收款人户名
    private static final String PAYEEACCNAME = "payeeAccName";
    //删除结果
    private static final String DELETERESULT = "deleteResult";

    //收款方账号
    private String payeeAccNum;
    //收款人户名
    private String payeeAccName;
    private String deleteResult;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // Every call overwrites all three fields, so a reused instance holds only the latest
        // object's values.
        payeeAccNum = jsonObject.optString(PAYEEACCNUM);
        payeeAccName = jsonObject.optString(PAYEEACCNAME);
        deleteResult = jsonObject.optString(DELETERESULT);
    }

    public String getPayeeAccNum() {
        return payeeAccNum;
    }

    public String getPayeeAccName() {
        return payeeAccName;
    }

    public String getDeleteResult() {
        return deleteResult;
    }
}
