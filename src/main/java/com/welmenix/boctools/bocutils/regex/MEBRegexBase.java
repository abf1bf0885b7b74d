/*
 * Loads named regex rules from the "regex.xml" class-path resource into regexMap when constructed,
 * and provides matchRegex. That method combines a full-width character ban, an optional named rule
 * and length bounds counted in characters or GBK bytes. The RegexResult factory helpers let verify
 * methods such as identityNumberVerify and the subclass checks return a pass or a message. Each
 * constructed instance parses the resource itself.
 */
package com.welmenix.boctools.bocutils.regex;

import android.text.TextUtils;
import android.util.Xml;

import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

public class MEBRegexBase{

	/**
	 * 收款人证件号码正则规则名
	 */
	public final static String IDENTITY_NUMBER_STYLE_CODE = "identityNumberStyle";
	public final static String IDENTITY_NUMBER_STYLE_ERROR_MSG = "收款人证件号码：请输入证件号码。";

	/**
	 * The root element is skipped; every other element becomes a rule.
	 */
	public final static String rootName = "mregex";
	/**
	 * Key is the element name and value its text; a later element with the same name overwrites
	 * the earlier one.
	 */
	protected final Map<String, String> regexMap = new HashMap<String, String>();
	private static MEBRegexBase regexUtil = null;
	public static MEBRegexBase getInstance()
	{
		if(regexUtil == null)
		{
			regexUtil = new MEBRegexBase();
		}
		return regexUtil;
	}
	/**
	 * The stream is closed in finally; parse errors are caught inside parserXml, so construction
	 * completes with whatever rules were read.
	 */
	public MEBRegexBase()
	{
		InputStream regexSrc = getClass().getClassLoader().getResourceAsStream("regex.xml");
		try {
			parserXml(regexSrc);
		} finally {
			if (regexSrc != null) {
				try {
					regexSrc.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	public void parserXml(InputStream input )
	{
		XmlPullParser parser = Xml.newPullParser();
		try {
			parser.setInput(input, "UTF-8");
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT)
			{
				switch (eventType)
				{
					case XmlPullParser.START_TAG:
						String startTag = parser.getName();
						if (!(rootName.equals(startTag)))
						{
							// nextText reads the element's text and leaves the parser on its end
							// tag; an element with child elements makes it throw, and the catch
							// below stops parsing while keeping earlier entries.
							String text = parser.nextText();
							String key = startTag;
							this.regexMap.put(key, text);
						}
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 输入框验证通用验证方法
	 * @param matchCode 正则规则名
	 * 
	 * @param lowLimit 验证长度下限
	 * @param upLimit  验证长度上限
	 * 如果正则表达式有约束长度，lowLimit 和  upLimit 传入负值
	 *  如果不传入正则式，两个值都赋大于零的值即可
	 * @param isChina  是否按GBK字节计算长度
	 * @return 返回是否符合条件
	 */
	public boolean matchRegex(String target, String matchCode, int lowLimit, int upLimit, boolean isChina,boolean isAllowSbcCase)
	{
		// 既无正则也无长度约束时不视为通过
		boolean regexResult = false;
		//判断是否允许全角
		if (!isAllowSbcCase) {
			// Full-width rejection runs before any rule or length check.
			if (isContainFullWidthChar(target)) {
				return false;
			}
		}
		if (!MEBStringUtil.isEmpty(matchCode))
		{
            // An unknown rule name or an empty rule text makes matchRegexInner false, so the whole
            // check fails.
            if (!matchRegexInner(target, matchCode)) {
                return false;
            }
            regexResult = true;
        }
		// Runs if either limit is positive; a negative upLimit removes the upper bound, and e.g.
		// limits 0 and 32 allow lengths 0..32.
		if (lowLimit > 0 || upLimit > 0)
		{
			if(upLimit < 0){
				upLimit = Integer.MAX_VALUE;
			}
			int len = getStringLength(target, isChina);
			if (len < lowLimit || len > upLimit)
				return false;
			regexResult = true;
		}
		return regexResult;
	}

	public boolean isContainFullWidthChar(String target){
		if (TextUtils.isEmpty(target)){
			return false;
		}
		boolean isFullWidthChar = false;
		// Matches full-width digits, Latin letters and the punctuation block before the digits;
		// full-width characters from U+FF1A to U+FF20 and ideographic punctuation are not matched.
		String pattern = "[\uFF00-\uFF19\uFF21-\uFF3A\uFF41-\uFF5A]";
		Pattern reg = Pattern.compile(pattern);
		Matcher m = reg.matcher(target);
		if (m.find()){
			isFullWidthChar = true;
		}
		return isFullWidthChar;
	}
	
	private boolean matchRegexInner(String target, String matchCode)
	{
		boolean result = false;
		if (target != null && matchCode != null)
		{
			String regex = this.regexMap.get(matchCode);
			if (!(MEBStringUtil.isEmpty(regex)))
			{
				// String.matches needs the whole target to match, not just a substring.
				result = target.matches(regex);
			}
		}
		return result;
	}
	/**
	 * With isChina, "ab中" counts 4 GBK bytes instead of 3 characters; if GBK is unsupported it
	 * falls back to the character count.
	 */
	protected int getStringLength(String target, boolean isChina)
	{
		if(TextUtils.isEmpty(target))
			return 0;
		
		if (isChina)
		{
			try {
				return target.getBytes("gbk").length;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return target.length();
	}
	protected int countSpace(String input){
		 
		// Counts only the ASCII space, not tabs or full-width spaces.
		char target = ' ';
        int count = 0;
        for(int i=0; i<input.length(); i++) {
            char c = input.charAt(i);
            if(target == c)
            	count ++;
        }
        return count;
	}
	/**
	 * 是否为Null
	 */
	protected boolean isNull(String value)
	{
		return (value == null);
	}
	
	protected boolean isEmpty(String value)
	{
		// True only for ""; null gives false, which is why callers test isNull first.
		return ("".equals(value));
	}
	
	/**
	 * 获取验证失败结果
	 */
	protected RegexResult getErrorRegexResult(String errorMsg)
	{
		return new RegexResult(false, errorMsg);
	}

	protected RegexResult getErrorRegexResult(String errorMsg, int otherMsg)
	{
		return new RegexResult(false, errorMsg, otherMsg);
	}

	/**
	 * 获取验证成功结果
	 */
	protected RegexResult getSuccessRegexResult()
	{
		return new RegexResult(true, "");
	}

	/**
	 * 证件号码
	 * @param target 输入内容
	 * @param isRequired  是否必填
	 */
	public RegexResult identityNumberVerify(String target, boolean isRequired){
		// Same required/optional handling as contractNoVerify, then the IDENTITY_NUMBER_STYLE_CODE
		// rule and at most 32 characters without full-width ones.
		if(isRequired){
			if(MEBStringUtil.isEmpty(target)) {
				return getErrorRegexResult(IDENTITY_NUMBER_STYLE_ERROR_MSG);
			}
		}else{
			if(isNull(target)){
				return getErrorRegexResult(IDENTITY_NUMBER_STYLE_ERROR_MSG);
			}else if(isEmpty(target)){
				return getSuccessRegexResult();
			}
		}
		boolean result = matchRegex(target, IDENTITY_NUMBER_STYLE_CODE, 0, 32 , false, false);
		if (result)
			return getSuccessRegexResult();
		else
			return getErrorRegexResult(IDENTITY_NUMBER_STYLE_ERROR_MSG);
	}
}
