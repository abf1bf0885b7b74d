/*
 * Holds one failed entry from the batch-payment detail response. parserJSONObject copies six
 * string fields out of a JSON object, and the getters expose them. Every call resets all six
 * fields, so reusing an instance replaces its contents instead of merging them.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entPayeeBatchQueryDetail;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

public class MABIIFailListResModel implements ParserJSONObject {

    //本外行标识
    private static final String BOCFLAG = "bocFlag";
    //收款方账号
    private static final String PAYEEACCNUM = "payeeAccNum";
    //收款人户名
    private static final String PAYEEACCNAME = "payeeAccName";
    //收款方别名
    private static final String PAYEEALIAS = "payeeAlias";
    //收款方种类
    private static final String PAYEETYPE = "payeeType";
    //错误描述
    private static final String ERRMSG = "errMsg";

    //本外行标识
    private String bocFlag;
    //收款方账号
    private String payeeAccNum;
    //收款人户名
    private String payeeAccName;
    //收款方别名
    private String payeeAlias;
    //收款方种类
    private String payeeType;
    //错误描述
    private String errMsg;

    /**
     * MABIIEntPayeeBatchQueryDetailResult calls this once for each element of the failList array.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // optString returns an empty string for a missing key, so after parsing no field is null.
        // A field is null only if parserJSONObject was never called.
        bocFlag = jsonObject.optString(BOCFLAG);
        payeeAccNum = jsonObject.optString(PAYEEACCNUM);
        payeeAccName = jsonObject.optString(PAYEEACCNAME);
        payeeAlias = jsonObject.optString(PAYEEALIAS);
        payeeType = jsonObject.optString(PAYEETYPE);
        errMsg = jsonObject.optString(ERRMSG);
    }

    public String getBocFlag() {
        return bocFlag;
    }

    public String getPayeeAccNum() {
        return payeeAccNum;
    }

    public String getPayeeAccName() {
        return payeeAccName;
    }

    public String getPayeeAlias() {
        return payeeAlias;
    }

    public String getPayeeType() {
        return payeeType;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
