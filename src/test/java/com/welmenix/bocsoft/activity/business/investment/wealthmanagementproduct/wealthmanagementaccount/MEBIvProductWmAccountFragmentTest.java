/*
 * Signs an unsigned account as a wealth account, and tries to break a signed account that still
 * holds products. Both tests go through the account screen's check box, action button and confirm
 * button, then read the xpadFlag of the StubBank server's wealthAccounts records.
 */
package com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.wealthmanagementaccount;

import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.open;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.showsText;
import static com.welmenix.bocsoft.activity.business.investment.wealthmanagementproduct.WealthScreens.shown;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBIvProductWmAccountFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void signingAnAccountMakesItAWealthAccount() {
        MEBIvProductWmAccountFragment f = open(bank, "理财账户");
        ((MEBTopSwitchView) shown(f, R.id.sb_wm_account)).performClick(1);
        // Tab 1 shows the unsigned accounts, whose list sits inside not_sign_account_list.
        ListView rows = (ListView) f.getView().findViewById(R.id.not_sign_account_list).findViewById(android.R.id.list);
        View[] row = new View[1];
        // Rescans the laid-out rows on each poll until the row for 110600000003 appears; the
        // one-element array carries that row out of the lambda.
        UiWait.until(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (showsText(rows.getChildAt(i), "110600000003")) {
                    row[0] = rows.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].findViewById(R.id.content_check_box).performClick();
        shown(f, R.id.bt_sign).performClick();
        // Signing takes a selected row, the sign button and then this confirm button, in that
        // order.
        shown(f, R.id.bt_confirm_sign).performClick();

        TextView done = (TextView) shown(f, R.id.tv_sign_success);
        assertEquals("账户110600000003签约成功", done.getText().toString());
        assertEquals("1", bank.server.state().find("wealthAccounts", "accountId", "600003").optString("xpadFlag"));
    }

    @Test
    public void anAccountHoldingProductsCannotBeBroken() {
        MEBIvProductWmAccountFragment f = open(bank, "理财账户");
        ListView rows = (ListView) shown(f, R.id.signed_account_list).findViewById(android.R.id.list);
        // The first signed row must be account 110600000001, the account the refusal below
        // concerns.
        UiWait.until(() -> rows.getChildCount() > 0 && showsText(rows.getChildAt(0), "110600000001"));
        rows.getChildAt(0).findViewById(R.id.content_check_box).performClick();
        shown(f, R.id.bt_break).performClick();
        shown(f, R.id.bt_confirm_break).performClick();

        TextView why = (TextView) shown(f, R.id.tv_break_fail_msg);
        assertEquals("失败原因：该账户尚有理财产品持仓或未完成的交易，不能解约", why.getText().toString());
        // After the refused break, xpadFlag is still 1 for account id 600001.
        assertEquals("1", bank.server.state().find("wealthAccounts", "accountId", "600001").optString("xpadFlag"));
    }
}
