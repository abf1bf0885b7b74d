/*
 * Tests the trade template screen against the stub bank's remitTemplates, which starts with four
 * templates. The first test checks the list for the default type, a template's details, deleting a
 * ticked template through the confirmation list, and switching type by the chooser's third item.
 * The second seeds a payee mobile on template 700004 and reads it in the interbank detail; the
 * third taps delete with nothing ticked.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.OnScreen;
import testsupport.StubBank;
import testsupport.UiWait;

/** 交易模板查询: the customer's templates of a kind, a template's details, and deleting the ones ticked. */
@RunWith(RobolectricTestRunner.class)
public class MEBTradeTempleFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void listsShowsAndDeletesTemplates() {
        View v = SelfHelpScreens.open(bank, "自助服务", "交易模板查询").getView();
        MEBHorVerScrollView table = (MEBHorVerScrollView) v.findViewById(R.id.trade_temple_set_hscrollver);
        AccountScreens.waitForRows(table);
        assertEquals("单笔对公汇款", ((TextView) v.findViewById(R.id.tv_trade_temple_transType)).getText().toString());
        // Two of the four templates are of the default type; in each row the second cell is the
        // template name.
        assertEquals(2, AccountScreens.rows(table));
        assertEquals("明达电子货款", AccountScreens.cells(table, 1).get(1));

        AccountScreens.tap(table, 0);
        // Waits for the detail layout, since findViewById returns null until that view exists.
        UiWait.until(() -> v.findViewById(R.id.tv_payee_bank_is_name) != null);
        assertEquals("上海远航物流有限公司", ((TextView) v.findViewById(R.id.tv_payee_name)).getText().toString());
        assertEquals("远航物流运费(单笔对公汇款)", ((TextView) v.findViewById(R.id.tv_trade_temple_name)).getText().toString());

        // Ticks the second row, template 700002, which the confirmation list repeats with the name
        // as its third text.
        AccountScreens.check(table, 1);
        v.findViewById(R.id.btn_trade_temple_set_del).performClick();
        ListView confirm = (ListView) v.findViewById(R.id.listview_temple_del);
        assertEquals("明达电子货款", AccountScreens.texts(OnScreen.row(confirm, 0)).get(2));
        v.findViewById(R.id.btn_temple_del_confirm).performClick();
        SelfHelpScreens.dialogWith("模板删除成功");
        UiWait.until(() -> AccountScreens.rows(table) == 1);
        // Only the ticked template is gone from state; 700001 of the same type stays.
        assertNull(bank.server.state().find("remitTemplates", "templateId", "700002"));
        assertNotNull(bank.server.state().find("remitTemplates", "templateId", "700001"));

        v.findViewById(R.id.tv_trade_temple_transType).performClick();
        // Item 2 of the type chooser lists only the interbank template.
        AccountScreens.choose(2);
        UiWait.until(() -> AccountScreens.rows(table) == 1 && AccountScreens.cells(table, 0).contains("明达电子跨行付款"));
    }

    /** An interbank template's details show the payee's mobile in the payee mobile row, not the payer's. */
    @Test
    public void interbankTemplateShowsThePayeesMobile() throws Exception {
        // Seeds the template's smsTelephone; the detail's payee mobile row must show this value.
        bank.server.state().find("remitTemplates", "templateId", "700004").put("smsTelephone", "13900000014");
        View v = SelfHelpScreens.open(bank, "自助服务", "交易模板查询").getView();
        MEBHorVerScrollView table = (MEBHorVerScrollView) v.findViewById(R.id.trade_temple_set_hscrollver);
        AccountScreens.waitForRows(table);
        v.findViewById(R.id.tv_trade_temple_transType).performClick();
        AccountScreens.choose(2);
        UiWait.until(() -> AccountScreens.rows(table) == 1 && AccountScreens.cells(table, 0).contains("明达电子跨行付款"));

        AccountScreens.tap(table, 0);
        UiWait.until(() -> v.findViewById(R.id.tv_payee_phone_number) != null);
        assertEquals("13900000014", OnScreen.text(v.findViewById(R.id.tv_payee_phone_number)));
    }

    @Test
    public void deletingNothingTickedAsksForARecord() {
        View v = SelfHelpScreens.open(bank, "自助服务", "交易模板查询").getView();
        AccountScreens.waitForRows((MEBHorVerScrollView) v.findViewById(R.id.trade_temple_set_hscrollver));
        v.findViewById(R.id.btn_trade_temple_set_del).performClick();
        SelfHelpScreens.dialogWith("请至少选择一条记录");
        // With nothing ticked no delete request is sent and all four templates remain.
        assertNull(bank.server.lastCall("EntTransTemplateDelete"));
        assertTrue(bank.server.state().list("remitTemplates").size() == 4);
    }
}
