/*
 * Tests the common purposes screen against the stub bank's furInfos list. purposes() collects, in
 * list order, the stored purpose texts of customer 10086001 for one transfer type. openWithRows
 * opens the screen, waits for rows and hands the table back through a one-element array, since it
 * already returns the page. Tests add a purpose and delete the first row for type 1 while type 2
 * stays untouched, and check a purpose with other characters is refused on screen.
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

import java.util.ArrayList;
import java.util.List;

import testsupport.StubBank;
import testsupport.UiWait;

/** 常用功能设置: the customer's common purposes of a kind of transfer, added and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MEBUsefulSetFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    private List<String> purposes(String transType) {
        List<String> out = new ArrayList<String>();
        for (JSONObject u : bank.server.state().list("furInfos")) {
            if ("10086001".equals(u.optString("customerId")) && transType.equals(u.optString("transType"))) {
                out.add(u.optString("furInfo"));
            }
        }
        return out;
    }

    private View openWithRows(MEBHorVerScrollView[] table) {
        View v = SelfHelpScreens.open(bank, "自助服务", "常用功能设置").getView();
        table[0] = (MEBHorVerScrollView) v.findViewById(R.id.useful_set_hscrollver);
        AccountScreens.waitForRows(table[0]);
        return v;
    }

    @Test
    public void addsAndDeletesCommonPurposes() {
        MEBHorVerScrollView[] t = new MEBHorVerScrollView[1];
        View v = openWithRows(t);
        MEBHorVerScrollView table = t[0];
        assertEquals("单笔对公汇款", ((TextView) v.findViewById(R.id.tv_transType)).getText().toString());
        // The default type shows its two seeded purposes.
        assertEquals(2, AccountScreens.rows(table));

        v.findViewById(R.id.btn_useful_set_add).performClick();
        SelfHelpScreens.type(v, R.id.et_useful_add, "预付货款");
        // The counter reads 8/200 for four characters, so each of these characters counts as two.
        assertEquals("8/200", ((TextView) v.findViewById(R.id.tv_shownum)).getText().toString());
        v.findViewById(R.id.btn_useful_set_submit).performClick();
        SelfHelpScreens.dialogWith("单笔对公汇款常用用途添加成功");
        UiWait.until(() -> AccountScreens.rows(table) == 3);
        // The new purpose is stored after the two seeded ones.
        assertEquals("[货款, 运费, 预付货款]", purposes("1").toString());

        // Row 0 is 货款, the first stored purpose; after deleting it the type 2 purpose must be
        // unchanged.
        AccountScreens.check(table, 0);
        v.findViewById(R.id.btn_useful_set_del).performClick();
        SelfHelpScreens.dialogWith("单笔对公汇款常用用途删除成功");
        UiWait.until(() -> AccountScreens.rows(table) == 2);
        assertEquals("[运费, 预付货款]", purposes("1").toString());
        assertEquals("[差旅费报销]", purposes("2").toString());
    }

    @Test
    public void aPurposeWithOtherCharactersIsStoppedOnTheScreen() {
        View v = openWithRows(new MEBHorVerScrollView[1]);
        v.findViewById(R.id.btn_useful_set_add).performClick();
        SelfHelpScreens.type(v, R.id.et_useful_add, "货款#1");
        v.findViewById(R.id.btn_useful_set_submit).performClick();
        SelfHelpScreens.dialogWith("用途只能包含汉字、字母、数字");
        // The # fails the local character check, so EntFurInfSet is never called.
        assertNull(bank.server.lastCall("EntFurInfSet"));
    }
}
