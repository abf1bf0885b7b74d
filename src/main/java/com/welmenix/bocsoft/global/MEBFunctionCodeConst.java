/*
 * Loads name-to-code pairs from the FunctionCode.xml asset into codeMap when the class is first
 * used, and exposes selected codes as constants of MEBInvestment. parserXml flattens the document:
 * each element other than the root functioncode contributes its tag name and its text.
 * loadFunctionFile records whether a load succeeded. getCodeByName reloads while it is false and
 * returns an empty string for an unknown name.
 */
package com.welmenix.bocsoft.global;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class MEBFunctionCodeConst {

	private static boolean loadFunctionFile = false;
	static HashMap<String, String> codeMap = new HashMap<String, String>();

	static {
		loadFuncFile();
	}

	/** 读取功能代码配置文件 **/
	private static void loadFuncFile() {
		InputStream is = null;
		try {
			is = MEBAppContext.getContext().getAssets()
					.open("FunctionCode.xml");
			parserXml(is);
		} catch (IOException e) {
			loadFunctionFile = false;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}

	}

	private static void parserXml(InputStream is) {
		String nodeName = null;
		XmlPullParser parser = Xml.newPullParser();
		try {
			parser.setInput(is, "UTF-8");
			int type = parser.getEventType();
			while (type != XmlPullParser.END_DOCUMENT) {
				switch (type) {
				case XmlPullParser.START_TAG:
					nodeName = parser.getName();
					// every element except the root holds one code as its text
					if (!"functioncode".equals(nodeName)) {
						String nodeValue = parser.nextText();
						// If a tag name appears more than once, the text of its last occurrence is
						// kept.
						codeMap.put(nodeName, nodeValue);
					}
					break;
				}
				type = parser.next();
			}
			loadFunctionFile = true;
		} catch (Exception e) {

		}
	}

	private static String getCodeByName(String codeName) {
		// Retries the asset read on each call until a load has succeeded, so after a failure every
		// constant lookup attempts the load again.
		if (!loadFunctionFile)
			loadFuncFile();
		String result = codeMap.get(codeName);
		return result == null ? "" : result;
	}

	public static class MEBInvestment {
		/** 购买权限码 **/
		public static final String IV_PURCHASE_PRIVILEGE_CODE = getCodeByName("iv_purchase_privilege_code");

		/** 投资360度专用购买权限码 **/
		public static final String IV_PURCHASE_PRIVILEGE_CODE_360a = getCodeByName("iv_purchase_privilege_360a_code");

		/** 赎回权限码 **/
		public static final String IV_REDEMPTION_PRIVILEGE_CODE = getCodeByName("iv_redemption_privilege_code");

		/** 管理协议权限码 **/
		public static final String IV_AGRMAN_PRIVILEGE_CODE = getCodeByName("iv_agrman_privilege_code");
	}


}
