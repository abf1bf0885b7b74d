/*
 * Lists the string codes of the useful-set self-help group, each formed from CODE_USEFUL_BASE, an
 * underscore and a suffix; for example, CODE_USEFUL_MAIN is "AP_SH_PS_MC001".
 */
package com.welmenix.bocsoftcom.zcollect.selfhelp;

public class MEBUsefulSetCode {
	
	public static final String CODE_USEFUL_BASE = "AP_SH_PS";
	public static final String CODE_USEFUL_MAIN = CODE_USEFUL_BASE + "_MC001";
	public static final String CODE_USEFUL_LOADING = CODE_USEFUL_BASE + "_BC001";
	public static final String CODE_USEFUL_LIST_SELECT = CODE_USEFUL_BASE + "_BM001";
	/**
	 * FUNCTION_NAME (EE001) and FUNCTION_NAME_SELECT (EC001) share a number; all eleven codes are
	 * distinct, and with BT001 to BT004 taken, the next BT code is BT005.
	 */
	public static final String CODE_USEFUL_FUNCTION_NAME = CODE_USEFUL_BASE + "_EE001";
	public static final String CODE_USEFUL_FUNCTION_NAME_SELECT = CODE_USEFUL_BASE + "_EC001";
	public static final String CODE_USEFUL_DELETE = CODE_USEFUL_BASE + "_BT001";
	
	public static final String CODE_USEFUL_ADD = CODE_USEFUL_BASE + "_BT002";
	public static final String CODE_USEFUL_CLOSE = CODE_USEFUL_BASE + "_BT003";
	public static final String CODE_USEFUL_SUBMIT = CODE_USEFUL_BASE + "_BT004";
	public static final String CODE_USEFUL_USEFUL_INPUT = CODE_USEFUL_BASE + "_TV001";
	public static final String CODE_USEFUL_DELETE_SUCESS = CODE_USEFUL_BASE + "_VC001";
}
