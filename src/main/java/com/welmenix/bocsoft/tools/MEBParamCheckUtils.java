/*
 * Validates form input such as amounts, account numbers, names and contact details, returning
 * status codes; the *Message methods map those codes to string resource ids for display. Most
 * field checks share one pattern: a null or whitespace-only value gives CODE_NULL when mandatory
 * and CODE_SUCCESS otherwise, and any other value is measured by its trimmed length through
 * isLegalByLength. Amount checks instead parse with BigDecimal and count the characters around the
 * first dot.
 */
package com.welmenix.bocsoft.tools;

import android.text.TextUtils;

import com.welmenix.bocsoft.R;

import java.math.BigDecimal;

public class MEBParamCheckUtils {
	/**
	 * 状态码（检测正确）
	 */
	public static final int CODE_SUCCESS = 34952;
	/**
	 * This is a boxed copy of CODE_SUCCESS that the *Message methods return in place of a resource
	 * id. Callers compare their result with this value to tell success from an error message.
	 */
	public static final Integer SUCCESS_PARAM = 34952;
	/**
	 * 状态码（检测错误）
	 */
	public static final int CODE_FAIL = 34951;
	/**
	 * 状态码（检测空）
	 */
	public static final int CODE_NULL = 0x1;
	/**
	 * 状态码（检测长度）
	 */
	public static final int CODE_LENGHT = 0x2;
	/**
	 * 状态码（检测格式）
	 */
	public static final int CODE_FORMAT = 0x3;

	/**
	 * 检查金额数据格式
	 * 
	 * @param acountStr
	 * @param isMandatory
	 *            是否必填
	 * @return
	 */
	public static int checkAmountFormat(String acountStr, boolean isMandatory) {
		// Decimal places are checked before parsing: "12.345" has 3 and fails with CODE_FORMAT.
		// "1.2.3" passes this step with 1 but is rejected by BigDecimal below. Signed or exponent
		// forms such as "-5" or "1E3" are accepted by BigDecimal.
		if (null == acountStr || TextUtils.isEmpty(acountStr)) {
			return isMandatory ? CODE_NULL : CODE_SUCCESS;
		}
		int count = getAmountPointCount(acountStr);
		if(count>2){
			return CODE_FORMAT;
		}
		try {
			new BigDecimal(acountStr);
		} catch (NumberFormatException e) {
			return CODE_FORMAT;
		}
		return CODE_SUCCESS;
	}
	
	
	public static int checkAmountCount(String acountStr, boolean isMandatory) {
		// Returns the number of characters before the first dot, or 0 for null or empty input:
		// "12345.67" gives 5 and ".5" gives 0. The result is a length, not one of the status
		// codes.
		if (null == acountStr || TextUtils.isEmpty(acountStr)) {
			return 0;
		}
		int count = 0;
		String[] array = acountStr.split("\\.");
		for (int i = 0; i < array.length; i++) {
			if(0==i){
				if (array[i].length() > count) {
					count = array[i].length();
				}
			}
		}
		return count;
	}
	
	/**
	 * 获取金额小数位的长度
	 * @param acountStr
	 * @return
	 */
	public static int getAmountPointCount(String acountStr){
		// Only the segment right after the first dot is measured: "1.2345" gives 4 and "1.2.345"
		// gives 1. "12." gives 0 because split drops trailing empty strings.
		if (null == acountStr || TextUtils.isEmpty(acountStr)) {
			return 0;
		}
		int count = 0;
		String[] array = acountStr.split("\\.");
		for (int i = 0; i < array.length; i++) {
			if(1==i){
				if (array[i].length() > count) {
					count = array[i].length();
				}
			}
		}
		return count;
	}
	
	/**
	 * 比较上下限金额
	 * 
	 * @param downAmt
	 * @param upAmt
	 * @param isMandatory
	 *            是否必填
	 * @return
	 */
	public static int checkDownUpLimit(String downAmt, String upAmt,
			boolean isMandatory) {
		// An empty bound on either side skips the comparison. Equal bounds pass, because only a
		// positive compareTo counts as a failure: "100" against "50" gives CODE_FAIL, while "1.0"
		// against "1" compares equal and succeeds.
		if (null == downAmt || TextUtils.isEmpty(downAmt)) {
			return isMandatory ? CODE_NULL : CODE_SUCCESS;
		}
		if (null == upAmt || TextUtils.isEmpty(upAmt)) {
			return isMandatory ? CODE_NULL : CODE_SUCCESS;
		}
		try {
			BigDecimal a = new BigDecimal(downAmt);
			BigDecimal b = new BigDecimal(upAmt);
			if (1 == a.compareTo(b)) {
				return CODE_FAIL;
			}
		} catch (NumberFormatException e) {
			return CODE_FORMAT;
		}
		return CODE_SUCCESS;
	}
	
	/**
	 * The account number is checked as mandatory. CODE_NULL and CODE_LENGHT map to specific
	 * messages, and any other code falls through to the generic check_comm_err_msg resource.
	 */
	public static Integer checkPayeeBocAccNumberMessage(String accnum){
		Integer returnVal;
		int result = MEBParamCheckUtils.checkBocAccNumber(accnum, true);
		switch (result) {
		case MEBParamCheckUtils.CODE_NULL:
			returnVal = R.string.check_bank_acc_number_null;
			break;
		case MEBParamCheckUtils.CODE_LENGHT:
			returnVal = R.string.check_bank_acc_number_length_err;
			break;
		case MEBParamCheckUtils.CODE_SUCCESS:
			returnVal = MEBParamCheckUtils.SUCCESS_PARAM;
			break;
		default:
			returnVal = R.string.check_comm_err_msg;
			break;
		}
		
		return returnVal;
	}
	
	public static Integer checkPayeeAccNameMessage(String accname){
		Integer returnVal;
		int result = MEBParamCheckUtils.checkBankAccName(accname, true);
		switch (result) {
		case MEBParamCheckUtils.CODE_NULL:
			returnVal = R.string.check_bank_acc_name_null;
			break;
		case MEBParamCheckUtils.CODE_LENGHT:
			returnVal = R.string.check_bank_acc_name_length_err;
			break;
		case MEBParamCheckUtils.CODE_SUCCESS:
			returnVal = MEBParamCheckUtils.SUCCESS_PARAM;
			break;
		default:
			returnVal = R.string.check_comm_err_msg;
			break;
		}
		
		return returnVal;
	}
	
	public static Integer checkOtherBankAccNumberMessage(String accnum){
		Integer returnVal;
		int result = MEBParamCheckUtils.checkOtherBankAccNumber(accnum, true);
		switch (result) {
		case MEBParamCheckUtils.CODE_NULL:
			returnVal = R.string.check_bank_acc_number_null;
			break;
		case MEBParamCheckUtils.CODE_LENGHT:
			returnVal = R.string.check_bank_acc_number_length_err;
			break;
		case MEBParamCheckUtils.CODE_SUCCESS:
			returnVal = MEBParamCheckUtils.SUCCESS_PARAM;
			break;
		default:
			returnVal = R.string.check_comm_err_msg;
			break;
		}
		
		return returnVal;
	}
	
	public static Integer checkMobileMessage(String mobile){
		Integer returnVal;
		// The mobile number is checked as optional, so an empty value passes and CODE_NULL never
		// reaches this switch. Only a trimmed length outside 11 to 15 produces a message.
		int result = MEBParamCheckUtils.checkMobile(mobile, false);
		switch (result) {
		case MEBParamCheckUtils.CODE_LENGHT:
			returnVal = R.string.check_phone_length_err;
			break;
		case MEBParamCheckUtils.CODE_SUCCESS:
			returnVal = MEBParamCheckUtils.SUCCESS_PARAM;
			break;
		default:
			returnVal = R.string.check_comm_err_msg;
			break;
		}
		
		return returnVal;
	}
	

	public static Integer checkFaxMessage(String mobile){
		Integer returnVal;
		// This check is optional as well: an empty value passes, and the accepted trimmed length
		// is 6 to 20.
		int result = MEBParamCheckUtils.checkFax(mobile, false);
		switch (result) {
		case MEBParamCheckUtils.CODE_LENGHT:
			returnVal = R.string.check_fax_length_err;
			break;
		case MEBParamCheckUtils.CODE_SUCCESS:
			returnVal = MEBParamCheckUtils.SUCCESS_PARAM;
			break;
		default:
			returnVal = R.string.check_comm_err_msg;
			break;
		}
		
		return returnVal;
	}
	
	public static Integer checkEmailMessage(String mobile){
		Integer returnVal;
		// Optional like the two above; accepted lengths are 3 to 40 trimmed characters, with no
		// check of the address format itself.
		int result = MEBParamCheckUtils.checkEmail(mobile, false);
		switch (result) {
		case MEBParamCheckUtils.CODE_LENGHT:
			returnVal = R.string.check_email_length_err;
			break;
		case MEBParamCheckUtils.CODE_SUCCESS:
			returnVal = MEBParamCheckUtils.SUCCESS_PARAM;
			break;
		default:
			returnVal = R.string.check_comm_err_msg;
			break;
		}
		
		return returnVal;
	}
	
	
	public static int checkBocAccNumber(String accnum, boolean isMandatory) {
		int returnVal = CODE_SUCCESS;
		// Whitespace-only input counts as empty, and the length test uses the trimmed value, so "
		// 123 " is measured as 3 characters. BOC account numbers may have 1 to 20.
		if (accnum == null || accnum.trim().length() == 0) {
			if (isMandatory) {
				returnVal = CODE_NULL;
			} else {
				returnVal = CODE_SUCCESS;
			}
		} else if (!isLegalByLength(accnum, 1, 20)) {
			returnVal = CODE_LENGHT;
		}

		return returnVal;
	}

	public static int checkOtherBankAccNumber(String accnum, boolean isMandatory) {
		int returnVal = CODE_SUCCESS;
		// The same rules apply, with a limit of 32 characters.
		if (accnum == null || accnum.trim().length() == 0) {
			if (isMandatory) {
				returnVal = CODE_NULL;
			} else {
				returnVal = CODE_SUCCESS;
			}
		} else if (!isLegalByLength(accnum, 1, 32)) {
			returnVal = CODE_LENGHT;
		}
		return returnVal;
	}
	
	public static int checkBankAccName(String accName,boolean isMandatory){
		int returnVal = CODE_SUCCESS;
		// Names may be up to 76 trimmed characters.
		if (accName == null || accName.trim().length() == 0) {
			if (isMandatory) {
				returnVal = CODE_NULL;
			} else {
				returnVal = CODE_SUCCESS;
			}
		} else if (!isLegalByLength(accName, 1, 76)) {
			returnVal = CODE_LENGHT;
		}
		return returnVal;
	}
	
	public static int checkPayeeAlias(String payeeAlias,boolean isMandatory){
		int returnVal = CODE_SUCCESS;
		// Aliases allow at most 10 characters.
		if (payeeAlias == null || payeeAlias.trim().length() == 0) {
			if (isMandatory) {
				returnVal = CODE_NULL;
			} else {
				returnVal = CODE_SUCCESS;
			}
		} else if (!isLegalByLength(payeeAlias, 1, 10)) {
			returnVal = CODE_LENGHT;
		}
		return returnVal;
	}
	
	public static int checkMobile(String mobile, boolean isMandatory) {
		int returnVal = CODE_SUCCESS;
		// Only the length is checked: 11 to 15 trimmed characters, with no check that they are
		// digits.
		if (mobile == null || mobile.trim().length() == 0) {
			if (isMandatory) {
				returnVal = CODE_NULL;
			} else {
				returnVal = CODE_SUCCESS;
			}
		} else if (!isLegalByLength(mobile, 11, 15)) {
			returnVal = CODE_LENGHT;
		}
		return returnVal;
	}
	
	public static int checkFax(String fax, boolean isMandatory) {
		int returnVal = CODE_SUCCESS;
		if (fax == null || fax.trim().length() == 0) {
			if (isMandatory) {
				returnVal = CODE_NULL;
			} else {
				returnVal = CODE_SUCCESS;
			}
		} else if (!isLegalByLength(fax, 6, 20)) {
			returnVal = CODE_LENGHT;
		}
		return returnVal;
	}
	
	
	public static int checkAddress(String address,boolean isMandatory){
		int returnVal = CODE_SUCCESS;
		// Addresses allow 1 to 70 trimmed characters.
		if (address == null || address.trim().length() == 0) {
			if (isMandatory) {
				returnVal = CODE_NULL;
			} else {
				returnVal = CODE_SUCCESS;
			}
		} else if (!isLegalByLength(address, 1, 70)) {
			returnVal = CODE_LENGHT;
		}
		return returnVal;
	}
	
	public static int checkEmail(String email, boolean isMandatory) {
		int returnVal = CODE_SUCCESS;
		if (email == null || email.trim().length() == 0) {
			if (isMandatory) {
				returnVal = CODE_NULL;
			} else {
				returnVal = CODE_SUCCESS;
			}
		} else if (!isLegalByLength(email, 3, 40)) {
			returnVal = CODE_LENGHT;
		}
		return returnVal;
	}
	
	public static int checkIdentityNumber(String IdentityNumber, boolean isMandatory) {
		int returnVal = CODE_SUCCESS;
		if (IdentityNumber == null || IdentityNumber.trim().length() == 0) {
			if (isMandatory) {
				returnVal = CODE_NULL;
			} else {
				returnVal = CODE_SUCCESS;
			}
		} else {
			// Only the trimmed length is checked, and a wrong length gives CODE_FORMAT rather than
			// CODE_LENGHT: 15 or 18 characters pass, while 16 fails.
			int length = IdentityNumber.trim().length();
			if(length!=15&&length!=18){
				returnVal = CODE_FORMAT;
			}
		}
		return returnVal;
	}


	/**
	 * 校验字符串长度是否合法
	 * 
	 * @param str
	 *            验证的字符串
	 * @param min
	 *            最小长度
	 * @param len
	 *            最大长度（-1 表示不限）
	 * @return true：合法 false：不合法
	 */
	public static boolean isLegalByLength(String str, int min, int len) {
		// Null is never legal, and a len of -1 removes the upper bound. For example, min 11 with
		// len 15 rejects a 10-character string and accepts one of 15.
		if (str != null) {
			int tmpLen = str.trim().length();
			if (len == -1) {
				if (tmpLen >= min) {
					return true;
				} else {
					return false;
				}
			} else if (tmpLen >= min && tmpLen <= len) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
}
