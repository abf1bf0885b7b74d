/*
 * Turns a numeric function code into its display name by looking it up as an Android string
 * resource in the given context. The code values match case by case, and any code not listed
 * yields an empty string rather than an error.
 */
package com.welmenix.bocsoft.tools;

import android.content.Context;

import com.welmenix.bocsoft.R;

public class MEBFunctionCodeToName {

	/**
	 * The context is only used when the code matches a case, so an unknown code returns an empty
	 * string even if the context is null.
	 */
	public static String getFunctionName(Context context, int functionCode) {

		// The empty string is the result for every unlisted code, including 0 and negative values,
		// so callers can test isEmpty() to see that no name exists.
		String functionName = "";
		switch (functionCode) {
		case 100000000:
			functionName = context.getString(R.string.welcome_information);
			break;
		case 101000000:
			functionName = context.getString(R.string.account_management);
			break;
		case 101010000:
			functionName = context.getString(R.string.bank_account);
			break;
		case 101010100:
			functionName = context.getString(R.string.today_balance_query);
			break;
		case 101010200:
			functionName = context.getString(R.string.today_trading_query);
			break;
		case 101010300:
			functionName = context.getString(R.string.history_balance_query);
			break;
		case 101010400:
			functionName = context.getString(R.string.history_trading_query);
			break;
		case 101010500:
			functionName = context.getString(R.string.reconciliation_server);
			break;
		case 101010501:
			functionName = context.getString(R.string.checklists_check);
			break;
		case 101010502:
			functionName = context.getString(R.string.balance_bill_inquiry);
			break;
		case 101010700:
			functionName = context.getString(R.string.trade_receipt_query);
			break;
		case 102000000:
			functionName = context.getString(R.string.remittance);
			break;
		case 102010000:
			functionName = context.getString(R.string.single_public_remittance);
			break;
		case 102020000:
			functionName = context
					.getString(R.string.single_private_remittance);
			break;
		case 102030000:
			functionName = context.getString(R.string.directional_remittance);
			break;
		case 102050000:
			functionName = context.getString(R.string.re_check);
			break;
		case 102060000:
			functionName = context.getString(R.string.authorization);
			break;
		case 102080000:
			functionName = context.getString(R.string.operation_record_query);
			break;
		default:
			break;
		}
		return functionName;
	}

}
