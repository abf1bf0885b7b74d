package com.welmenix.keydriverinterface;

/**
 * The maker of a CA key, each with its own driver. A key's serial starts with its maker's
 * six-digit code, the code the login screen asks for when the maker is not known yet.
 */
public enum MEBBocKeyMerchantType {
	BOCKeyMerchantUnknown(""),
	BOCKeyMerchantWD("955664"),
	BOCKeyMerchantFT("955665"),
	BOCKeyMerchantES("955666");

	private final String code;

	MEBBocKeyMerchantType(String code) {
		this.code = code;
	}

	/** The maker whose code the serial (or the code alone) starts with; unknown otherwise. */
	public static MEBBocKeyMerchantType fromSn(String sn) {
		if (sn != null) {
			for (MEBBocKeyMerchantType type : values()) {
				if (type.code.length() > 0 && sn.startsWith(type.code)) {
					return type;
				}
			}
		}
		return BOCKeyMerchantUnknown;
	}
}
