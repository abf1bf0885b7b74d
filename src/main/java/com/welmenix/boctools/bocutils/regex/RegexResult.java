/*
 * Carries a validation outcome between the regex utilities and the screens; the two-argument
 * constructor leaves the field index at 0, the three-argument one sets it.
 */
package com.welmenix.boctools.bocutils.regex;

/**
 * 校验结果：是否通过、失败时的提示信息
 */
public class RegexResult {
	public boolean flag;
	public String errorMessage;
	/** 出错的输入项（如 1 起始日期、2 截止日期、3 日期范围），未区分时为 0 */
	public int otherMsg;

	public RegexResult(boolean flag, String errorMessage) {
		this.flag = flag;
		this.errorMessage = errorMessage;
	}

	public RegexResult(boolean flag, String errorMessage, int otherMsg) {
		this(flag, errorMessage);
		this.otherMsg = otherMsg;
	}
}
