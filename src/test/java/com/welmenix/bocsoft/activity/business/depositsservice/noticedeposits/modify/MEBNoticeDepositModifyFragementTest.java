package com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.depositsservice.noticedeposits.NoticeScreens;
import com.welmenix.bocsoft.views.common.MEBCommConfirmSideView;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import testsupport.StubBank;
import testsupport.UiWait;

/** 通知存款修改: orders the authorizer returned are changed and sent again, or deleted. */
@RunWith(RobolectricTestRunner.class)
public class MEBNoticeDepositModifyFragementTest {
    @Rule
    public StubBank bank = new StubBank();

    /** The returned orders, newest first: ND000004 (a deposit), ND000002 (a withdrawal). */
    private MEBNoticeDepositModifyFragement openAndCheck(String transId) {
        MEBNoticeDepositModifyFragement modify = NoticeScreens.open(bank, "修改");
        MEBHorVerScrollView list = (MEBHorVerScrollView) modify.getView().findViewById(R.id.lv_list);
        assertEquals(2, NoticeScreens.waitForRows(list));
        int row = NoticeScreens.cells(list, 0).contains(transId) ? 0 : 1;
        assertTrue(NoticeScreens.cells(list, row).contains(transId));
        NoticeScreens.check(list, row);
        return modify;
    }

    @Test
    public void aReturnedDepositIsChangedAndSentAgain() throws Exception {
        MEBNoticeDepositModifyFragement modify = openAndCheck("ND000004");
        modify.getView().findViewById(R.id.bt_bottom_modify).performClick();
        MEBNoticeDepositSavingModifyFragment form = NoticeScreens.fragment(modify, R.id.ll_root_detail,
                MEBNoticeDepositSavingModifyFragment.class);
        View root = form.getView();
        // the form loads its accounts 200 ms after it opens
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        UiWait.until(() -> "110600000021".equals(NoticeScreens.text(root, R.id.deposit_call_account_accounts_tv))
                && "ND000004".equals(NoticeScreens.text(root, R.id.notice_deposit_customer_application_number_tv)));
        EditText amount = (EditText) root.findViewById(R.id.notice_amount_view).findViewById(R.id.amount_edittext);
        amount.setText("90000");
        root.findViewById(R.id.notice_deposite_submit_btn).performClick();

        View success = root.findViewById(R.id.notice_deposits_success_view);
        UiWait.until(() -> success.getVisibility() == View.VISIBLE);
        JSONObject order = NoticeScreens.order(bank, "ND000004");
        assertEquals("90000.00", order.getString("trfAmt"));
        assertEquals("ND000004", bank.server.lastCall("EntCndDepModSubmit").getString("transId"));
    }

    @Test
    public void aReturnedWithdrawalIsDeleted() throws Exception {
        MEBNoticeDepositModifyFragement modify = openAndCheck("ND000002");
        modify.getView().findViewById(R.id.bt_bootm_del).performClick();
        View screen = modify.getActivity().getWindow().getDecorView();
        UiWait.until(() -> NoticeScreens.find(screen, MEBCommConfirmSideView.class) != null);
        MEBCommConfirmSideView<?> side = NoticeScreens.find(screen, MEBCommConfirmSideView.class);
        NoticeScreens.find(side, Button.class).performClick();

        UiWait.until(() -> NoticeScreens.texts(side).contains("操作成功"));
        assertEquals("6", NoticeScreens.order(bank, "ND000002").getString("transStatus"));
    }
}
