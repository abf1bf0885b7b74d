/*
 * Maps one trade-code JSON object onto six string fields. parserJSONObject copies digitCode,
 * transactionName, mainType, subType, chFlag and tradeType, and the getters return them unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E25.entSettleTransCodeQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 
 * 交易代码model
 * 
 */
public class MABIITradeCodesListResult implements ParserJSONObject
{

    private static final long serialVersionUID = 1L;

    private static final String DIGITCODE = "digitCode";// 交易编码

    private static final String TRANSACTIONNAME = "transactionName";// 名称

    private static final String MAINTYPE = "mainType";// 主类型编码

    private static final String SUBTYPE = "subType";// 子类型编码

    private static final String CHFLAG = "chFlag";// 收付标志（字符型）

    private static final String TRADETYPE = "tradeType";// 交易类型(T+0,T+1)

    /**
     * All fields remain null until parserJSONObject runs, and each call overwrites all six values
     * from the new object.
     */
    private String digitCode;

    private String transactionName;

    private String mainType;

    private String subType;

    private String chFlag;

    private String tradeType;

    @Override
    public void parserJSONObject(JSONObject jsonObject)
    {
        // optString is called without a null check, so a non-null object is required. Each missing
        // key becomes an empty string, and a value such as a number is stored as its text form.
        digitCode = jsonObject.optString(DIGITCODE);
        transactionName = jsonObject.optString(TRANSACTIONNAME);
        mainType = jsonObject.optString(MAINTYPE);
        subType = jsonObject.optString(SUBTYPE);
        chFlag = jsonObject.optString(CHFLAG);
        tradeType = jsonObject.optString(TRADETYPE);
    }

    /**
     * 获取交易编码
     * 
     * @return the digitCode
     */
    public String getDigitCode()
    {
        return digitCode;
    }

    /**
     * 获取名称
     * 
     * @return the transactionName
     */
    public String getTransactionName()
    {
        return transactionName;
    }

    /**
     * 获取主类型编码
     * 
     * @return the mainType
     */
    public String getMainType()
    {
        return mainType;
    }

    /**
     * 获取子类型编码
     * 
     * @return the subType
     */
    public String getSubType()
    {
        return subType;
    }

    /**
     * 获取收付标志（字符型）
     * 
     * @return the chFlag
     */
    public String getChFlag()
    {
        return chFlag;
    }

    /**
     * 获取交易类型(T+0,T+1)
     * 
     * @return the tradeType
     */
    public String getTradeType()
    {
        // This is returned as the raw text from the response. Nothing checks it against the two
        // forms named in its key comment.
        return tradeType;
    }

}
