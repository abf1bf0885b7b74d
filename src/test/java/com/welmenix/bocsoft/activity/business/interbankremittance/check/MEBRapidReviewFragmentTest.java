package com.welmenix.bocsoft.activity.business.interbankremittance.check;

import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.main.MEBMainActivity;
import com.welmenix.bocsoft.components.thirdparty.pulltorefresh.MEBPullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.StubBank;
import testsupport.UiWait;

import static com.welmenix.bocsoft.activity.business.interbankremittance.RapidUi.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MEBRapidReviewFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    @Test
    public void passesAPaymentToAuthorization() {
        MEBRapidReviewFragment f = open(bank, R.string.re_check);
        View v = f.getView();
        View side = ((MEBMainActivity) f.getActivity()).getRightSideMenu();
        UiWait.until(() -> bank.server.lastCall("EntRapidRemitWaitVerifyList") != null);
        ListView rows = ((MEBPullToRefreshListView) v.findViewById(R.id.review_listview_pay).findViewById(R.id.query_result_listview)).getRefreshableView();
        UiWait.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        rows.performItemClick(null, 0, 0);
        UiWait.until(() -> v.findViewById(R.id.review_detail_view).getVisibility() == View.VISIBLE);
        assertEquals("RR900001", shown(v, R.id.tv_client_application_number_value));

        click(v, R.id.btn_right);
        click(side, R.id.btn_pass_ok);

        UiWait.until(() -> side.findViewById(R.id.linear_operation_status).getVisibility() == View.VISIBLE);
        assertEquals("1", shown(side, R.id.tv_operation_success_num));
        assertEquals("1", bank.server.state().find("rapidOrders", "transId", "RR900001").optString("transStatus"));
    }
}
