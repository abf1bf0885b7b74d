package com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entTbPayerQueryList;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One payer entry taken from the payerList array of the payer query response.
 */
public class MABIIPayerListResModel implements ParserJSONObject
{
    /**
     * 付款人账号/注释:payerActno
     * 付款人开户行名称/注释:payerBranchName
     * 付款人姓名/注释:payerName
     * 付款人cnaps/注释:payerCnaps
     * 付款人手机号/注释:payerMobile
     */
    private static final String PAYERACTNO = "payerActno"; // String 付款人账号
    private static final String PAYERBRANCHNAME = "payerBranchName"; // String
                                                                     // 付款人开户行名称
    private static final String PAYERNAME = "payerName"; // String 付款人姓名
    private static final String PAYERCNAPS = "payerCnaps"; // String 付款人cnaps
    private static final String PAYERMOBILE = "payerMobile"; // String 付款人手机号
    private String payerActno;
    private String payerBranchName;
    private String payerName;
    private String payerCnaps;
    private String payerMobile;

    /**
     * jsonObject must be non-null, because the first line dereferences it. Each absent key becomes
     * an empty string, so every getter returns non-null after parsing.
     */
    @Override
    public void parserJSONObject(JSONObject jsonObject)
    {

        // Values are read as text. A number such as 123 in the JSON comes back as the string
        // "123".
        this.payerActno = jsonObject.optString(PAYERACTNO);
        this.payerBranchName = jsonObject.optString(PAYERBRANCHNAME);
        this.payerName = jsonObject.optString(PAYERNAME);
        this.payerCnaps = jsonObject.optString(PAYERCNAPS);
        this.payerMobile = jsonObject.optString(PAYERMOBILE);
    }

    /**
     * 获取 付款人账号 参数
     * 
     * @return payerActno String
     */
    public String getPayerActno()
    {
        return payerActno;
    }

    /**
     * 获取 付款人开户行名称 参数
     * 
     * @return payerBranchName String
     */
    public String getPayerBranchName()
    {
        return payerBranchName;
    }

    /**
     * 获取 付款人姓名 参数
     * 
     * @return payerName String
     */
    public String getPayerName()
    {
        return payerName;
    }

    /**
     * 获取 付款人cnaps 参数
     * 
     * @return payerCnaps String
     */
    public String getPayerCnaps()
    {
        return payerCnaps;
    }

    /**
     * 获取 付款人手机号 参数
     * 
     * @return payerMobile String
     */
    public String getPayerMobile()
    {
        return payerMobile;
    }

}
