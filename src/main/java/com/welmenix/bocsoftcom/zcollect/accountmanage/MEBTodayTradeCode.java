/*
 * Action code constants for today's trades. Each one is CODE_TODAY_BASE with a suffix appended, so
 * CODE_RESET becomes "AP_AM_TT_BT001" and changing the base renames them all. Buttons are numbered
 * BT001 to BT010 without gaps, and list codes are LC001 and LC002.
 */
package com.welmenix.bocsoftcom.zcollect.accountmanage;

/**
 * 今日交易埋码使用的Code码
 * 
 */
public class MEBTodayTradeCode {

	public static final String CODE_TODAY_BASE = "AP_AM_TT";
	public static final String CODE_RESET = CODE_TODAY_BASE+"_BT001";
	public static final String CODE_QUERY = CODE_TODAY_BASE+"_BT002";
	public static final String CODE_RESULT_BACK = CODE_TODAY_BASE+"_BT003";
	public static final String CODE_COLLECTION_INFO = CODE_TODAY_BASE+"_BT004";
	public static final String CODE_COLLECTION_CLOSE = CODE_TODAY_BASE+"_BT005";
	public static final String CODE_DETAIL_BACK = CODE_TODAY_BASE+"_BT006";
	public static final String CODE_MAIN_SCREEN = CODE_TODAY_BASE+"_BT007";//筛选
	public static final String CODE_SCREEN_CLOSE = CODE_TODAY_BASE+"_BT008";
	public static final String CODE_SCREEN_RESET = CODE_TODAY_BASE+"_BT009";
	public static final String CODE_SCREEN_SUBMIT = CODE_TODAY_BASE+"_BT010";
	/**
	 * Written with spaces around +, which gives the same result as the other concatenations.
	 */
	public static final String CODE_TODAY_MENU = CODE_TODAY_BASE + "_MC001";
	public static final String CODE_LOADING_CLOSE = CODE_TODAY_BASE + "_BC001";
	public static final String CODE_RESULT_ACC_ITEM = CODE_TODAY_BASE + "_LC001";
	public static final String CODE_RESULT_ITEM = CODE_TODAY_BASE + "_LC002";
	
	/**
	 * The currency expand and item codes share number 001. The transaction type pair below shares
	 * 002.
	 */
	public static final String CODE_SCREEN_CURRENY_EXPAND = CODE_TODAY_BASE+"_EE001";
	public static final String CODE_SCREEN_CURRENY_ITEM = CODE_TODAY_BASE+"_EC001";
	
	public static final String CODE_TODAY_TANSTYPE_EXPAND = CODE_TODAY_BASE+"_EE002";
	public static final String CODE_TODAY_TANSTYPE_ITEM = CODE_TODAY_BASE+"_EC002";
	/**
	 * Suffix BM001 is used only by this code.
	 */
	public static final String CODE_ACC_MULTI = CODE_TODAY_BASE+"_BM001";
}
