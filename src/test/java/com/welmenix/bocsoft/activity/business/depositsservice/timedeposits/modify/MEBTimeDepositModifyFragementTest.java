package com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.modify;

import static com.welmenix.bocsoft.activity.business.depositsservice.timedeposits.TimeDepositScreens.*;
import static org.junit.Assert.assertEquals;

import android.widget.Button;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.views.common.MEBCommConfirmSideView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

@RunWith(RobolectricTestRunner.class)
public class MEBTimeDepositModifyFragementTest {
    @Rule
    public StubBank bank = new StubBank();

    /** Opens 定期存款修改 on the orders sent back: TD000005 (a withdrawal) above TD000004 (a deposit). */
    private MEBMainActivity openReturned() {
        MEBMainActivity main = open(bank, MODIFY);
        UiWait.until(() -> rowCount((MEBHorVerScrollView) main.findViewById(R.id.lv_list)) == 2);
        return main;
    }

    @Test
    public void aReturnedWithdrawalIsDeleted() {
        MEBMainActivity main = openReturned();
        check((MEBHorVerScrollView) main.findViewById(R.id.lv_list), 0);
        main.findViewById(R.id.bt_bootm_del).performClick();
        MEBCommConfirmSideView<?> confirm = find(main.getWindow().getDecorView(), MEBCommConfirmSideView.class);
        find(confirm, Button.class).performClick();

        UiWait.until(() -> find(confirm, Button.class) == null);
        assertEquals("6", order(bank, "TD000005").optString("transStatus"));
        assertEquals("8", order(bank, "TD000004").optString("transStatus"));
    }
}
