/*
 * Action code constants for account comparison. The main code is the base with "_MC001" appended,
 * giving "AP_AM_NO_MC001".
 */
package com.welmenix.bocsoftcom.zcollect.accountmanage;

public class MEBNewAccountCompareCode {
	public static final String CODE_ACCOUNT_COMPARE_BASE ="AP_AM_NO";
	public static final String CODE_ACCOUNT_COMPARE_MAIN = CODE_ACCOUNT_COMPARE_BASE+"_MC001";
}
