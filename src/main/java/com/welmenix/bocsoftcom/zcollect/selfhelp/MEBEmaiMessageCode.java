/*
 * Defines string constants for one self-help email-message group, each joining the prefix in
 * CODE_MESSAGE_BASE, an underscore and a suffix, so CODE_MESSAGE_MAIN is "AP_SH_EM_MC001".
 */
package com.welmenix.bocsoftcom.zcollect.selfhelp;

public class MEBEmaiMessageCode {
	/**
	 * Every other constant here is built from this prefix, so changing it changes all nine derived
	 * codes at once.
	 */
	public static final String CODE_MESSAGE_BASE = "AP_SH_EM";
	public static final String CODE_MESSAGE_MAIN = CODE_MESSAGE_BASE+"_MC001";
	public static final String CODE_MESSAGE_NAME = CODE_MESSAGE_BASE+"_TV001";
	public static final String CODE_MESSAGE_PHONE = CODE_MESSAGE_BASE+"_TV002";
	public static final String CODE_MESSAGE_TRADE_CODE = CODE_MESSAGE_BASE+"_TV003";
	public static final String CODE_MESSAGE_ARGEE = CODE_MESSAGE_BASE+"_BT001";
	public static final String CODE_MESSAGE_GET_TRADE_NODE = CODE_MESSAGE_BASE+"_BT002";
	public static final String CODE_MESSAGE_CANCLE = CODE_MESSAGE_BASE+"_BT003";
	public static final String CODE_MESSAGE_SUBMIT = CODE_MESSAGE_BASE+"_BT004";
	public static final String CODE_MESSAGE_CONFIRM = CODE_MESSAGE_BASE+"_BS001";
}
