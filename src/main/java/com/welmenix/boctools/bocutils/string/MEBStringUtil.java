/*
 * Static string helpers for display and input: clearing null and blank values, splitting query
 * text on half- and full-width spaces, counting display width with Chinese characters as two, and
 * bolding a TextView. The helpers differ in what they treat as empty, so choose one by whether
 * blanks and the literal text null should also be cleared.
 */
package com.welmenix.boctools.bocutils.string;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具类
 */
public class MEBStringUtil {

	/** null 或空串 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/** null、空串、全空格或文字 "null" */
	public static boolean isEmptyOrNull(String str) {
		// Trims before both tests, so "  NULL " counts as empty too.
		return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
	}

	/** 为空（含文字 "null"）时返回空串，否则返回原值 */
	public static String makeSureStringNotNull(String str) {
		return isEmptyOrNull(str) ? "" : str;
	}

	/** null 转为空串 */
	public static String toEmpytIfNull(String str) {
		return str == null ? "" : str;
	}

	/** null 或文字 "null" 转为空串 */
	public static String getNotNullString(String str) {
		// Unlike isEmptyOrNull, blank text and padded "null" pass through unchanged.
		return str == null || "null".equalsIgnoreCase(str) ? "" : str;
	}

	/** 账号前加 NRA 标识：账户标志为 "NRA" 时显示为 "NRA" + 账号 */
	public static String getNRAAccount(String accountNum, String nraFlag) {
		String account = isEmptyOrNull(accountNum) ? "" : accountNum;
		return "NRA".equals(nraFlag) ? "NRA" + account : account;
	}

	/** 按空格（含全角空格）拆分查询条件，去掉空项 */
	public static List<String> getStringList(String str) {
		List<String> list = new ArrayList<String>();
		if (str != null) {
			for (String item : str.replace('\u3000', ' ').trim().split("\\s+")) {
				if (item.length() > 0) {
					list.add(item);
				}
			}
		}
		return list;
	}

	public static ArrayList<String> StringsToList(String[] source) {
		// A null array throws; items are copied in order, null items included.
		ArrayList<String> list = new ArrayList<String>(source.length);
		for (String item : source) {
			list.add(item);
		}
		return list;
	}

	/** 中文加粗显示 */
	public static void blodChineseText(TextView tv) {
		tv.getPaint().setFakeBoldText(true);
	}

	/** 字符长度：中文按 2 个、其他按 1 个计算 */
	public static int getStringSize(String str) {
		int size = 0;
		if (str != null) {
			for (int i = 0; i < str.length(); i++) {
				// For example "ab中" counts 1 + 1 + 2 = 4.
				size += isChinese(str.charAt(i)) ? 2 : 1;
			}
		}
		return size;
	}

	/** 是否中文字符（汉字及中文标点） */
	public static boolean isChinese(char c) {
		Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
		// Full-width forms and general punctuation count as well, so a full-width letter or an
		// ellipsis adds 2 to getStringSize.
		return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
				|| block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
				|| block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
				|| block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
				|| block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
	}

	/** 是否含有中文字符 */
	public static boolean isContainChinese(String str) {
		if (str != null) {
			for (int i = 0; i < str.length(); i++) {
				if (isChinese(str.charAt(i))) {
					return true;
				}
			}
		}
		return false;
	}

	/** 去掉所有空白（含全角空格） */
	public static String trimAllSpace(String str) {
		// Removes inner whitespace as well as the ends; null gives an empty string.
		return str == null ? "" : str.replaceAll("[\\s\u3000]", "");
	}
}
