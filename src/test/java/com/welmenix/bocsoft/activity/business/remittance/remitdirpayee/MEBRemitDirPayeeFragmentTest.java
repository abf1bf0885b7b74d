/*
 * Removes one directed payee on the 定向收款人维护 screen, adds it back, and checks bank.server's
 * dirPayees entry after each step. The delete ticks row 0 and waits for its count message. The add
 * goes through the add window's payee query, select-all and confirm.
 */
package com.welmenix.bocsoft.activity.business.remittance.remitdirpayee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.remittance.RemitTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBRemitDirPayeeFragmentTest {
    /**
     * The key the entry is stored under, payer id then a slash then payee id. It is checked as
     * missing after the delete and present after the add.
     */
    private static final String KEY = "600041/800004";

    @Rule
    public StubBank bank = new StubBank();

    /** zhaolei's account 600041 directs its remittances to 北京华辰贸易 (800004): taken off, put back. */
    @Test
    public void aDirectedPayeeDeletedAndAddedBack() {
        View screen = RemitTesting.open(bank, "zhaolei", "zhao2024", "定向收款人维护");
        RemitTesting.check(screen, R.id.rdf_hscrollver, 0);
        screen.findViewById(R.id.btn_del_dir).performClick();
        // The delete result comes back as a message, so the test waits for one before reading it.
        UiWait.until(() -> RemitTesting.message() != null);
        assertEquals("成功删除1笔", RemitTesting.message());
        assertNull(bank.server.state().find("dirPayees", "key", KEY));

        screen.findViewById(R.id.btn_add_dir).performClick();
        // The add window is reached through the root view of table_view, so its buttons are
        // searched across the whole window.
        View add = screen.findViewById(R.id.table_view).getRootView();
        add.findViewById(R.id.btn_payee_query).performClick();
        View table = screen.findViewById(R.id.table_view);
        UiWait.until(table::isShown);
        // Select-all is used instead of ticking a row, and the message must then read one added.
        table.findViewById(R.id.chb_selectall).performClick();
        add.findViewById(R.id.btn_remit_dir_confirm).performClick();

        UiWait.until(() -> "成功添加1笔".equals(RemitTesting.message()));
        assertNotNull(bank.server.state().find("dirPayees", "key", KEY));
    }
}
