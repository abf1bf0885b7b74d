/*
 * Checks an amount field against a named money style and returns the outcome as a RegexResult,
 * through one lazily created shared instance.
 */
package com.welmenix.boctools.bocutils.regex;

import com.welmenix.boctools.bocutils.string.MEBStringUtil;

public class MEBHuidanRegexUtils extends MEBRegexBase{

    public static final String MONEY18D3STYLE_CODE="huidanMoneyStyle";
    public static final String AMOUNT_ERROR="请输入大于0，不超过18位整数，2位小数的金额。";
    /**
     * Set on the first call to getInstance_2 and reused by every later call.
     */
    public static MEBHuidanRegexUtils regexUtils=null;
    public static MEBRegexBase getInstance(){
        return MEBHuidanRegexUtils.getInstance_2();
    }

    public static MEBHuidanRegexUtils getInstance_2()
    {
        if(regexUtils==null)
        {
            regexUtils=new MEBHuidanRegexUtils();
        }
        return regexUtils;
    }

    private MEBHuidanRegexUtils(){}

    /**
     * An optional amount passes when empty but fails when isNull holds, and a required one fails
     * when empty. Anything else must match the style with bounds 1 and 21, and every failure
     * returns the same amount message.
     */
    public RegexResult huidanAmountVerify(String target, boolean isRequired)
    {
        if(!isRequired)
        {
            if(isNull(target)){
                return getErrorRegexResult(AMOUNT_ERROR);
            }
            if(isEmpty(target))
            {
                return getSuccessRegexResult();
            }
        }
        else
        {
            if(MEBStringUtil.isEmpty(target)){
                return getErrorRegexResult(AMOUNT_ERROR);
            }
        }

        boolean result=matchRegex(target,MONEY18D3STYLE_CODE, 1,21, false, false);
        if(result)
        {
            return getSuccessRegexResult();
        }
        else
        {
            return getErrorRegexResult(AMOUNT_ERROR);
        }
    }
}
