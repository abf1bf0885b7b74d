/*
 * Tests payee maintenance against the stub bank's payees list. open() keeps the page and its
 * scrollable table in fields that the helpers share, so it must run before rowOf or addBankPayee.
 * rowOf finds a row by account text, payee reads the stored record, and addBankPayee fills and
 * submits the add form for a payee at the bank. Tests add, change and delete such a payee, change
 * one at another bank, and check that a payee number in use and a name not matching the account
 * are refused.
 */
package com.welmenix.bocsoft.activity.business.selfhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

/** 收款人维护: the customer's payees listed, a payee at the bank added, changed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MEBPayeeMaintenanceFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /**
     * Both are null until open() runs.
     */
    private View v;
    private MEBHorVerScrollView table;

    private void open() {
        v = SelfHelpScreens.open(bank, "自助服务", "收款人维护").getView();
        table = (MEBHorVerScrollView) v.findViewById(R.id.payee_list_hscrollver);
        AccountScreens.waitForRows(table);
    }

    private JSONObject payee(String account) {
        return bank.server.state().find("payees", "payeeActno", account);
    }

    /**
     * Scans the shown rows in order and returns the first whose cells contain the account; -1 when
     * none does, which the wait before the delete step relies on.
     */
    private int rowOf(String account) {
        for (int i = 0; i < AccountScreens.rows(table); i++) {
            if (AccountScreens.cells(table, i).contains(account)) {
                return i;
            }
        }
        return -1;
    }

    private void addBankPayee(String account, String name, String alias) {
        v.findViewById(R.id.btn_add_boc_payee).performClick();
        SelfHelpScreens.type(v, R.id.et_proceeds_person_acc_num_detail, account);
        SelfHelpScreens.type(v, R.id.et_collectionpeoplename_detail, name);
        v.findViewById(R.id.tv_payee_card_type_detail).performClick();
        // The first entry of the card type chooser is taken; the identity number is fixed, and
        // alias becomes the payee number that the duplicate test collides on.
        AccountScreens.choose(0);
        SelfHelpScreens.type(v, R.id.et_payee_card_number_detail, "110101199001011234");
        SelfHelpScreens.type(v, R.id.et_payee_number_detail, alias);
        v.findViewById(R.id.btn_submit_detail).performClick();
    }

    @Test
    public void addsChangesAndDeletesAPayee() {
        open();
        // Three payees are seeded for this customer, and the customer's name heads the list.
        assertEquals(3, AccountScreens.rows(table));
        assertEquals("北京华辰贸易有限公司", ((TextView) v.findViewById(R.id.tv_enterprise_name)).getText().toString());

        addBankPayee("621660000002", "刘洋", "LY01");
        SelfHelpScreens.dialogWith("新增收款人成功");
        UiWait.until(() -> AccountScreens.rows(table) == 4);
        // The branch name was not typed, so it comes from the bank's data for the account;
        // identity type 01 is stored for the first card type chosen.
        JSONObject added = payee("621660000002");
        assertEquals("刘洋 上海静安支行 01 110101199001011234", added.optString("payeeName") + " " + added.optString("branchName")
                + " " + added.optString("identityType") + " " + added.optString("identityNumber"));

        AccountScreens.tap(table, rowOf("621660000002"));
        // The detail shows the stored card type code as its name.
        assertEquals("居民身份证", ((TextView) v.findViewById(R.id.tvv_payee_card_type_detail)).getText().toString());
        v.findViewById(R.id.tv_edit_detail).performClick();
        SelfHelpScreens.type(v, R.id.et_payee_phone_detail, "13900000022");
        v.findViewById(R.id.btn_submit_detail).performClick();
        SelfHelpScreens.dialogWith("修改收款人成功");
        // The update is checked in stored state, awaited because it arrives asynchronously.
        UiWait.until(() -> "13900000022".equals(payee("621660000002").optString("smsMobile")));

        // Waits for the list page to be back and the row present, then looks its index up afresh
        // before ticking it.
        UiWait.until(() -> v.findViewById(R.id.include_payee_list).isShown() && rowOf("621660000002") >= 0);
        AccountScreens.check(table, rowOf("621660000002"));
        v.findViewById(R.id.btn_delete).performClick();
        v.findViewById(R.id.btn_del_confirm).performClick();
        SelfHelpScreens.dialogWith("收款人删除成功");
        // Deleting brings the list back to the three seeded payees and removes the stored record.
        UiWait.until(() -> AccountScreens.rows(table) == 3);
        assertNull(payee("621660000002"));
    }

    @Test
    public void aPayeeAtAnotherBankKeepsItsAccountTypeWhenChanged() {
        open();
        AccountScreens.tap(table, rowOf("3602000109200012345"));
        // The other-bank detail shows the payee's account type before editing.
        assertEquals("对公账户", ((TextView) v.findViewById(R.id.tvv_payee_account_type_other)).getText().toString());
        v.findViewById(R.id.tv_edit_other).performClick();
        SelfHelpScreens.type(v, R.id.et_payee_number_other, "MD01");
        SelfHelpScreens.type(v, R.id.et_payee_phone_other, "13900000023");
        v.findViewById(R.id.btn_submit).performClick();
        SelfHelpScreens.dialogWith("修改收款人成功");
        JSONObject changed = payee("3602000109200012345");
        // Only alias and mobile were changed; accType 04 and currency 001 must survive the edit.
        assertEquals("13900000023 04 001", changed.optString("smsMobile") + " " + changed.optString("accType") + " "
                + changed.optString("currencyCode"));
    }

    @Test
    public void aNumberInUseAndAnAccountUnderAnotherNameAreRefused() throws Exception {
        // Gives a seeded payee the alias YH01 before the screen opens, so adding with the same
        // alias collides.
        payee("310600000004").put("payeeAlias", "YH01");
        open();
        addBankPayee("621660000002", "刘洋", "YH01");
        SelfHelpScreens.dialogWith("收款人编号已存在");
        // The duplicate is found before EntPayeeAdd is sent.
        assertNull(bank.server.lastCall("EntPayeeAdd"));

        // The form stays filled after the dialog; the name is changed so it no longer matches the
        // account's holder and the alias is cleared, so this time the bank refuses it.
        SelfHelpScreens.type(v, R.id.et_collectionpeoplename_detail, "刘阳");
        SelfHelpScreens.type(v, R.id.et_payee_number_detail, "");
        v.findViewById(R.id.btn_submit_detail).performClick();
        SelfHelpScreens.dialogWith("收款人名称与账号户名不符");
        assertNull(payee("621660000002"));
    }
}
