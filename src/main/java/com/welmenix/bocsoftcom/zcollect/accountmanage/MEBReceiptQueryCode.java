/*
 * Action code constants for receipt query screens. Every code is written out in full with the
 * "AP_AM_ER" prefix, not built from CODE_RECEIPTQUERY_MODULE, so renaming the module means editing
 * every literal.
 */
package com.welmenix.bocsoftcom.zcollect.accountmanage;

public class MEBReceiptQueryCode {
	public static final String CODE_RECEIPTQUERY_MODULE = "AP_AM_ER";

	/**
	 * Menu and button codes. The order here does not follow the numbers (SCREEN is BT005 and
	 * DETAIL_X is BT004), so check any new suffix against all the existing ones to avoid
	 * duplicates.
	 */
	public static final String CODE_RECEIPTQUERY_MENU = "AP_AM_ER_MC001";
	public static final String CODE_RECEIPTQUERY_RESET = "AP_AM_ER_BT001";
	public static final String CODE_RECEIPTQUERY_QUERY = "AP_AM_ER_BT002";
	public static final String CODE_RECEIPTQUERY_LIST_BACK = "AP_AM_ER_BT003";
	public static final String CODE_RECEIPTQUERY_SCREEN = "AP_AM_ER_BT005";
	public static final String CODE_RECEIPTQUERY_DETAIL_X = "AP_AM_ER_BT004";
	public static final String CODE_RECEIPTQUERY_SCREENLIST_X = "AP_AM_ER_BT006";
	public static final String CODE_RECEIPTQUERY_SCREENLIST_RESET = "AP_AM_ER_BT007";
	public static final String CODE_RECEIPTQUERY_SCREENLIST_SUBMIT = "AP_AM_ER_BT008";

	/**
	 * Codes for account selection, list item clicks, the start and end dates, and the low and high
	 * amount bounds.
	 */
	public static final String CODE_RECEIPTQUERY_SELECTACC = "AP_AM_ER_LC001";
	public static final String CODE_RECEIPTQUERY_LIST_ITEMCLICK = "AP_AM_ER_LC002";
	public static final String CODE_RECEIPTQUERY_STARTDATE = "AP_AM_ER_DS001";
	public static final String CODE_RECEIPTQUERY_ENDDATE = "AP_AM_ER_DS002";
	public static final String CODE_RECEIPTQUERY_LOWAMOUNT = "AP_AM_ER_MI001";
	public static final String CODE_RECEIPTQUERY_HIGHAMOUNT = "AP_AM_ER_MI002";
	public static final String CODE_RECEIPTQUERY_LOADING_X = "AP_AM_ER_BC001";

	/**
	 * The transaction type expand code and its item click code use the same number, 001.
	 */
	public static final String CODE_RECEIPTQUERY_TRAN_TYPE = "AP_AM_ER_EE001";
	public static final String CODE_RECEIPTQUERY_TRAN_TYPE_ITEMCLICK = "AP_AM_ER_EC001";

	/**
	 * Currency expand and item codes are numbered 002. The account input codes continue from TV001
	 * and TV002, which are declared just below.
	 */
	public static final String CODE_RECEIPTQUERY_SCREENLIST_CURRENCY = "AP_AM_ER_EE002";
	public static final String CODE_RECEIPTQUERY_SCREENLIST_CURRENCY_ACC = "AP_AM_ER_EC002";
	public static final String CODE_RECEIPTQUERY_SCREENLIST_CURRENCY_ACCINPUT = "AP_AM_ER_TV003";
	public static final String CODE_RECEIPTQUERY_SCREENLIST_CURRENCY_ACCNAMEINPUT = "AP_AM_ER_TV004";
	public static final String CODE_RECEIPTQUERY_ACC = "AP_AM_ER_TV001";
	public static final String CODE_RECEIPTQUERY_ACCNAME = "AP_AM_ER_TV002";
}
