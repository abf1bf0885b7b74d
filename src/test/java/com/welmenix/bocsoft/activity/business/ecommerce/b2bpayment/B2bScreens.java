/*
 * Shared lookups for the B2B order tests, which read the stub bank's state and the screens' order
 * tables. order and balance read records straight from the stub's b2bOrders and accounts lists.
 * table waits until a screen's table has rows, and rowOf finds a row by the order number shown in
 * it, so tests can tick or tap that row.
 */
package com.welmenix.bocsoft.activity.business.ecommerce.b2bpayment;

import android.view.View;

import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.json.JSONObject;

import testsupport.StubBank;

/** Test helper for the B2B order screens: their order tables and the bank's orders and balances. */
public final class B2bScreens {
    private B2bScreens() {
    }

    public static JSONObject order(StubBank bank, String seqNo) {
        // Orders are looked up by transactionSeqNo (B2B…), while rowOf matches the order number
        // shown on screen (YC… or HX…), so tests name one order both ways.
        return bank.server.state().find("b2bOrders", "transactionSeqNo", seqNo);
    }

    public static String balance(StubBank bank, String accountId) {
        // Balances come back as the stored availableBalance string, for example "1250000.00", so
        // tests compare them as text.
        return bank.server.state().find("accounts", "accountId", accountId).optString("availableBalance");
    }

    /** The screen's order table once it shows rows. */
    public static MEBHorVerScrollView table(View v, int id) {
        MEBHorVerScrollView table = (MEBHorVerScrollView) v.findViewById(id);
        // Waiting here makes sure that rows and rowOf never scan a table the bank has not filled
        // yet.
        AccountScreens.waitForRows(table);
        return table;
    }

    public static int rowOf(MEBHorVerScrollView table, String orderNo) {
        // The scan goes from the top and returns the first row whose cells contain the number. It
        // throws an AssertionError naming the number when no row does.
        for (int i = 0; i < AccountScreens.rows(table); i++) {
            if (AccountScreens.cells(table, i).contains(orderNo)) {
                return i;
            }
        }
        throw new AssertionError("no row " + orderNo);
    }
}
