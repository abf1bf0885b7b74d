/*
 * Reads the notice-deposit currency choices, or the deposit terms for a given currency code, from
 * string-array resources. Each array is turned into a List by
 * MEBResourceArrayTools.getFromStringArray.
 */
package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.common;

import android.content.Context;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBResourceArrayTools;

import java.util.List;

public class MEBNoticeDepositCurrencyAndCdPeriodTools {

    /**
     * 通知存款 币种选择
     */

    public static List<String> getTimeDepositCurrency(Context context) {
        String[] currencies = context.getResources().getStringArray(R.array.notice_deposit_currency);
        return MEBResourceArrayTools.getFromStringArray(currencies);
    }

    /**
     * 根据币种查询 通知存款期限
     *
     * @param context
     * @param currency
     * @return
     */
    public static List<String> getTimeDepositPeriod(Context context, String currency) {
        //空币种或人民币(001)用一组期限，其余币种用外币期限
        if ("".equals(currency) || "001".equals(currency)) {
            String[] periodRmbAndAll = context.getResources().getStringArray(R.array.notice_depsit_period_rmb_and_all);
            return MEBResourceArrayTools.getFromStringArray(periodRmbAndAll);
        } else {
            // Any other code takes this branch. A null currency also lands here, because both
            // equals checks return false without throwing.
            String[] periodForeignCurrency = context.getResources().getStringArray(R.array.notice_depsit_period_foreign_currency);
            return MEBResourceArrayTools.getFromStringArray(periodForeignCurrency);
        }

    }
}
