/*
 * Supplies the currency list and the deposit-period list for time-deposit screens, each read from
 * a string-array resource and turned into a List by MEBResourceArrayTools.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.common;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBResourceArrayTools;

import java.util.List;

/**
 * 币种和存期
 *
 */
public class MEBTimeDepositCurrencyAndCdPeriodTools {
    public static List<String> getTimeDepositCurrency(Context context) {
        return MEBResourceArrayTools.getFromStringArray(context.getResources().getStringArray(
                R.array.time_deposit_currency));
    }

    /**
     * Picks the period array by currency code: an empty code gives the combined list, "001" gives
     * the time_depsit_period_rmb list, and any other value gives the foreign-currency list,
     * including null, because both equals checks then fail.
     */
    public static List<String> getTimeDepositPeriod(Context context, String currencyCode) {
        if ("".equals(currencyCode)) {
            return MEBResourceArrayTools.getFromStringArray(context.getResources().getStringArray(
                    R.array.time_depsit_period_all));
        } else if ("001".equals(currencyCode)) {
            return MEBResourceArrayTools.getFromStringArray(context.getResources().getStringArray(
                    R.array.time_depsit_period_rmb));
        } else {
            return MEBResourceArrayTools.getFromStringArray(context.getResources().getStringArray(
                    R.array.time_depsit_period_foreign_currency));
        }

    }

}
