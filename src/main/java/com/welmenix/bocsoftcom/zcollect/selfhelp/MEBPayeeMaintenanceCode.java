/*
 * Holds the string codes for the payee-maintenance self-help group, each formed from
 * CODE_PAYEE_BASE, an underscore and a suffix. Suffixes fall into letter families such as TV, BT,
 * EE and EC, and every full code in this class is distinct. Field order does not follow suffix
 * numbers, so find a code by its value rather than by its position.
 */
package com.welmenix.bocsoftcom.zcollect.selfhelp;

public class MEBPayeeMaintenanceCode {
	/**
	 * Changing this prefix changes every code below; for example, CODE_PAYEE_MAIN would no longer
	 * equal "AP_SH_PM_MC001".
	 */
	public static final String CODE_PAYEE_BASE="AP_SH_PM";
	public static final String CODE_PAYEE_MAIN = CODE_PAYEE_BASE+"_MC001";
	public static final String CODE_PAYEE_DELETE = CODE_PAYEE_BASE+"_BT001";
	public static final String CODE_PAYEE_CLOSE = CODE_PAYEE_BASE+"_BT002";
	public static final String CODE_PAYEE_CONFIRM = CODE_PAYEE_BASE+"_BT003";
	public static final String CODE_PAYEE_LIST_SELECT = CODE_PAYEE_BASE+"_BM001";
	public static final String CODE_PAYEE_LIST_REFRESH = CODE_PAYEE_BASE+"_LS001";
	public static final String CODE_PAYEE_KEYWORD_INPUT = CODE_PAYEE_BASE+"_TV003";
	public static final String CODE_PAYEE_SEARCH=CODE_PAYEE_BASE+"_BT007";
	public static final String CODE_PAYEE_OPEN_BANK_SELECT = CODE_PAYEE_BASE+"_LC001";
	public static final String CODE_PAYEE_OPEN_BANK_CLOSE = CODE_PAYEE_BASE+"_BT006";
	public static final String CODE_PAYEE_SUBMIT_SUCCESS = CODE_PAYEE_BASE+"_VC001";
	public static final String CODE_PAYEE_LOADING = CODE_PAYEE_BASE+"_BC001";
	public static final String CODE_PAYEE_ERROR = CODE_PAYEE_BASE+"_VC002";
	
	/**
	 * BT numbers are not in field order (BT011 here, BT004 and BT010 further down), and the
	 * highest used is BT015, so a new BT code needs an unused number such as BT016 to stay unique.
	 */
	public static final String CODE_PAYEE_ADD = CODE_PAYEE_BASE+"_BT011";
	public static final String CODE_PAYEE_OTHER_OPEN_BANK = CODE_PAYEE_BASE+"_BD001";
	public static final String CODE_PAYEE_OTHER_ADD = CODE_PAYEE_BASE+"_BT004";
	public static final String CODE_PAYEE_OTHER_BACK = CODE_PAYEE_BASE+"_BT005";
	public static final String CODE_PAYEE_OTHER_SUBMIT = CODE_PAYEE_BASE+"_BT010";
	public static final String CODE_PAYEE_OTHER_ACCOUNT_INPUT = CODE_PAYEE_BASE+"_TV001";
	public static final String CODE_PAYEE_OTHER_ACCOUNTNAME_INPUT = CODE_PAYEE_BASE+"_TV002";
	public static final String CODE_PAYEE_OTHER_ID_INPUT = CODE_PAYEE_BASE+"_TV004";
	/**
	 * The fax field carries TV006 and the phone field below it TV005, the reverse of their line
	 * order, so copying a neighbour's suffix when adding a field risks a clash.
	 */
	public static final String CODE_PAYEE_OTHER_FAX_INPUT = CODE_PAYEE_BASE+"_TV006";
	public static final String CODE_PAYEE_OTHER_PHONE_INPUT = CODE_PAYEE_BASE+"_TV005";
	public static final String CODE_PAYEE_OTHER_EMAIL_INPUT = CODE_PAYEE_BASE+"_TV007";
	public static final String CODE_PAYEE_OTHER_ADRESS_INPUT = CODE_PAYEE_BASE+"_TV008";
	/**
	 * These inputs have codes separate from their OTHER_ counterparts above; for example,
	 * ACCOUNT_INPUT is TV010 while OTHER_ACCOUNT_INPUT is TV001.
	 */
	public static final String CODE_PAYEE_ACCOUNT_INPUT = CODE_PAYEE_BASE+"_TV010";
	public static final String CODE_PAYEE_ACCOUNTNAME_INPUT = CODE_PAYEE_BASE+"_TV011";
	public static final String CODE_PAYEE_CARD_ID_INPUT = CODE_PAYEE_BASE+"_TV012";
	public static final String CODE_PAYEE_ID_INPUT = CODE_PAYEE_BASE+"_TV013";
	public static final String CODE_PAYEE_PHONE_INPUT = CODE_PAYEE_BASE+"_TV014";
	public static final String CODE_PAYEE_FAX_INPUT = CODE_PAYEE_BASE+"_TV015";
	public static final String CODE_PAYEE_EMAIL_INPUT = CODE_PAYEE_BASE+"_TV016";
	public static final String CODE_PAYEE_ADRESS_INPUT = CODE_PAYEE_BASE+"_TV017";
	public static final String CODE_PAYEE_QUERY = CODE_PAYEE_BASE+"_BT015";
	public static final String CODE_PAYEE_QUERY_CONDITION = CODE_PAYEE_BASE+"_BT012";
	/**
	 * CARD_TYPE (EE003) pairs by number with CARD_TYPE_SELECT (EC003), and each of the four EE
	 * codes has an EC code with the same number.
	 */
	public static final String CODE_PAYEE_CARD_TYPE = CODE_PAYEE_BASE+"_EE003";
	public static final String CODE_PAYEE_CLEAR_BANK = CODE_PAYEE_BASE+"_BD002";
	public static final String CODE_PAYEE_QUERY_CONDITION_CLOSE = CODE_PAYEE_BASE+"_BT013";
	public static final String CODE_PAYEE_QUERY_CONDITION_RESET = CODE_PAYEE_BASE+"_BT014";
	
	/**
	 * With TV009 here, the TV family runs from TV001 to TV020 without gaps, so the next free TV
	 * number is TV021.
	 */
	public static final String CODE_PAYEE_CLEAR_BANK_KEYWORD = CODE_PAYEE_BASE+"_TV009";
	public static final String CODE_PAYEE_CLEAR_BANK_SEARCH = CODE_PAYEE_BASE+"_BT009";
	public static final String CODE_PAYEE_CLEAR_BANK_CLOSE = CODE_PAYEE_BASE+"_BT008";
	public static final String CODE_PAYEE_CLEAR_BANK_LIST_SELECT = CODE_PAYEE_BASE+"_LC002";
	public static final String CODE_PAYEE_CARD_TYPE_SELECT =  CODE_PAYEE_BASE+"_EC003";
	public static final String CODE_PAYEE_QUERY_ACCOUNT_TYPE = CODE_PAYEE_BASE+"_EE004";
	public static final String CODE_PAYEE_QUERY_ACCOUNT_NAME_INPUT = CODE_PAYEE_BASE+"_TV018";
	public static final String CODE_PAYEE_QUERY_ACCOUNT_INPUT = CODE_PAYEE_BASE+"_TV019";
	public static final String CODE_PAYEE_QUERY_PAYEE_ID = CODE_PAYEE_BASE+"_TV020";
	public static final String CODE_PAYEE_OTHER_ACCOUNT_CURRENCY = CODE_PAYEE_BASE+"_EE002";
	public static final String CODE_PAYEE_OTHER_ACCOUNT_TYPE = CODE_PAYEE_BASE+"_EE001";
	public static final String CODE_PAYEE_QUERY_ACCOUNT_SELECT = CODE_PAYEE_BASE+"_EC004";
	public static final String CODE_PAYEE_OTHER_ACCOUNT_CURRENCY_SELECT = CODE_PAYEE_BASE+"_EC002";
	public static final String CODE_PAYEE_OTHER_ACCOUNT_TYPE_SELECT = CODE_PAYEE_BASE+"_EC001";
}
