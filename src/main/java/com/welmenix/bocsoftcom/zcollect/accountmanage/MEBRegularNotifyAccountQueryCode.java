/*
 * Action code constants built by appending suffixes to CODE_ACCOUNT_QUERY_BASE, so changing the
 * base renames every code. For example, CODE_ACCOUNT_QUERY_BACK becomes "AP_AM_TN_BT002".
 */
package com.welmenix.bocsoftcom.zcollect.accountmanage;

public class MEBRegularNotifyAccountQueryCode {
	public static final String CODE_ACCOUNT_QUERY_BASE = "AP_AM_TN";
	public static final String CODE_ACCOUNT_QUERY_MAIN = CODE_ACCOUNT_QUERY_BASE+"_MC001";
	/**
	 * BACK is BT002 and QUERY is BT001, so the declaration order does not follow the numbers.
	 */
	public static final String CODE_ACCOUNT_QUERY_BACK = CODE_ACCOUNT_QUERY_BASE+"_BT002";
	public static final String CODE_ACCOUNT_QUERY_QUERY = CODE_ACCOUNT_QUERY_BASE+"_BT001";
	public static final String CODE_ACCOUNT_QUERY_PAGE = CODE_ACCOUNT_QUERY_BASE+"_EE001";
	public static final String CODE_ACCOUNT_QUERY_PAGE_SELECT = CODE_ACCOUNT_QUERY_BASE+"_EC001";
	public static final String CODE_ACCOUNT_QUERY_ACCOUNT_LIST_CLICK = CODE_ACCOUNT_QUERY_BASE+"_LC001";
	public static final String CODE_ACCOUNT_QUERY_RESULT_CLICK = CODE_ACCOUNT_QUERY_BASE+"_LC002";
	public static final String CODE_ACCOUNT_QUERY_LIST_BACK = CODE_ACCOUNT_QUERY_BASE+"_BT003";

}
