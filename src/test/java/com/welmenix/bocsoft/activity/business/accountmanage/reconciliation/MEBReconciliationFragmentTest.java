/*
 * Exercises the reconciliation screen, whose tab switch puts child pages into the rclt_ll_content
 * container; child() waits until the requested page class is the one shown there. The
 * statement-check tests open the first bill, which is last month's bill, and mark it not
 * conforming. They then add unreached items through the side panel and submit or save a draft.
 * Each outcome is read straight from that bill's object in the server's state, polled until the
 * server has handled the request. The detailed-statement test switches to tab 1, picks a statement
 * and checks the saved PDF's text.
 */
package com.welmenix.bocsoft.activity.business.accountmanage.reconciliation;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.accountmanage.AccountScreens;
import com.welmenix.bocsoft.activity.business.accountmanage.reconciliation.statementcheck.MEBRcltStatementCheckFragment;
import com.welmenix.bocsoft.views.common.MEBHorVerScrollView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.welmenix.bocma.global.MEBFileService;
import com.welmenix.bocsoft.activity.business.accountmanage.reconciliation.detailedstatementinquiry.MEBRcltDetailedStatementInquiryFragment;
import com.welmenix.bocsoft.views.common.MEBTopSwitchView;
import com.welmenix.bocsoft.views.common.pdfviewer.MEBPdfViewDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import testsupport.StubBank;
import testsupport.UiWait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** 银企对账: checking a bill (not conforming, with an unreached item) and submitting it; its statement PDF. */
@RunWith(RobolectricTestRunner.class)
public class MEBReconciliationFragmentTest {
    @Rule
    public StubBank bank = new StubBank();

    /** The page the tab shows last added to the reconciliation's content. */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Polled because the page is added asynchronously after the tab changes; the second lookup
        // returns it once the instance check holds.
        UiWait.until(() -> type.isInstance(parent.getFragmentManager().findFragmentById(R.id.rclt_ll_content)));
        return type.cast(parent.getFragmentManager().findFragmentById(R.id.rclt_ll_content));
    }

    /** The PDF the app saved (ASCII text of the stand-in's one-page PDF). */
    private static String pdfText(String name, MEBFileService.SaveFileType type) throws Exception {
        // ISO-8859-1 maps each byte to one char, so the PDF's binary bytes never fail to decode
        // and its ASCII text stays searchable.
        return new String(Files.readAllBytes(Paths.get(MEBFileService.getInstance().getFilePath(name, type))),
                StandardCharsets.ISO_8859_1);
    }

    /**
     * Calendar.add rolls the year as needed, so a run in January yields December of the previous
     * year.
     */
    private static java.util.Date lastMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        return c.getTime();
    }

    @Test
    public void submitsABillThatDoesNotConform() throws Exception {
        MEBReconciliationFragment f = AccountScreens.open(bank, "银企对账");
        MEBRcltStatementCheckFragment check = child(f, MEBRcltStatementCheckFragment.class);
        View root = check.getView();
        MEBHorVerScrollView bills = (MEBHorVerScrollView) root.findViewById(R.id.rclt_sc_result_hvsv);
        AccountScreens.waitForRows(bills);
        // the customer's accounts (at most 10) are queried for their bills still to check
        assertEquals("0", bank.server.lastCall("EntBillCheckQueryList").getString("billStatus"));
        assertEquals(2, AccountScreens.rows(bills));
        assertEquals("110600000001", AccountScreens.cells(bills, 0).get(1));
        assertEquals("超时", AccountScreens.cells(bills, 1).get(0));
        // Column 5 of the first bill with its commas removed, so 1,234.00 would become 1234.00 to
        // match the PDF's plain number.
        String bankBalance = AccountScreens.cells(bills, 0).get(5).replace(",", "");
        // The bill number is last month as yyyyMM followed by 0000600001; it names both the saved
        // PDF and the bill looked up in the server state.
        String billNo = new java.text.SimpleDateFormat("yyyyMM").format(lastMonth()) + "0000600001";

        AccountScreens.tap(bills, 0);
        View detail = root.findViewById(R.id.rclt_sc_no_bill_status);
        // the bill's balance statement, made by the bank from the account's month
        detail.findViewById(R.id.tv_rclt_conform_bill_check).performClick();
        // Waits for the PDF viewer dialog before reading the saved file.
        UiWait.until(() -> ShadowDialog.getLatestDialog() instanceof MEBPdfViewDialog);
        String pdf = pdfText(billNo + ".pdf", MEBFileService.SaveFileType.BALANCE);
        // The PDF text is the failure message, so a mismatch prints what the file held.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Bank balance " + bankBalance));
        ShadowDialog.getLatestDialog().dismiss();

        // Marks the bill not conforming, which the server later records as isConform 0.
        detail.findViewById(R.id.rb_rclt_conform_no).performClick();
        detail.findViewById(R.id.bt_rclt_conform_add).performClick();
        // The item editor and the submit confirmation are searched from the activity's content
        // root, so they are found anywhere in the activity.
        View side = check.getActivity().findViewById(android.R.id.content);
        ((EditText) side.findViewById(R.id.modify_amount_value)).setText("1562.38");
        ((EditText) side.findViewById(R.id.modify_summary_value)).setText("利息未入账");
        // Completing the editor adds one unreached item of 1562.38 with its summary.
        side.findViewById(R.id.modify_bt_complete).performClick();
        detail.findViewById(R.id.bt_rclt_conform_submit).performClick();
        // The submit only goes out after the confirmation's OK.
        side.findViewById(R.id.btn_rclt_sc_submit_confirm_ok).performClick();
        // The polling below reads this same object, so it relies on the server changing the bill
        // in place.
        JSONObject bill = bank.server.state().find("bills", "billNo", billNo);
        UiWait.until(() -> "1".equals(bill.optString("billStatus")));
        assertEquals("0", bill.getString("isConform"));
        // The amount is sent as typed, 1562.38, with no thousands separator.
        assertEquals("1562.38", bill.getJSONArray("unconformList").getJSONObject(0).getString("amount"));
        assertEquals("利息未入账", bill.getJSONArray("unconformList").getJSONObject(0).getString("summary"));
    }

    @Test
    public void opensAMonthsDetailedStatement() throws Exception {
        MEBReconciliationFragment f = AccountScreens.open(bank, "银企对账");
        ((MEBTopSwitchView) f.getView().findViewById(R.id.rclt_top_switch_button)).performClick(1);
        MEBRcltDetailedStatementInquiryFragment statements = child(f, MEBRcltDetailedStatementInquiryFragment.class);
        MEBHorVerScrollView list = (MEBHorVerScrollView) statements.getView().findViewById(R.id.rclt_ds_result_hvsv);
        AccountScreens.waitForRows(list);
        // last month's and the month before's statements of the accounts that have them
        assertEquals(4, AccountScreens.rows(list));
        java.util.List<String> first = AccountScreens.cells(list, 0);
        // Column 0 (account number) and column 2 (currency) are compared as a pair, so one failure
        // shows both.
        assertEquals(java.util.Arrays.asList("110600000001", "人民币元"), java.util.Arrays.asList(first.get(0), first.get(2)));

        // Checks the first statement before the query button opens it.
        AccountScreens.check(list, 0);
        statements.getView().findViewById(R.id.bt_query_rclt_ds_result).performClick();
        UiWait.until(() -> ShadowDialog.getLatestDialog() instanceof MEBPdfViewDialog);
        // The file name is column 4, the account number, characters 5 and 6 of column 1 and a
        // trailing 1; for a column 1 of yyyy-MM-dd form, substring(5, 7) takes the MM.
        String pdf = pdfText(first.get(4) + "110600000001" + first.get(1).substring(5, 7) + "1.pdf",
                MEBFileService.SaveFileType.DETAILED);
        // Column 3 with its commas removed must appear as the PDF's ending balance.
        assertTrue(pdf, pdf.contains("Account 110600000001") && pdf.contains("Ending balance " + first.get(3).replace(",", "")));
    }

    @Test
    public void keepsADraftAndRefusesANonConformingBillWithoutItems() throws Exception {
        MEBReconciliationFragment f = AccountScreens.open(bank, "银企对账");
        MEBRcltStatementCheckFragment check = child(f, MEBRcltStatementCheckFragment.class);
        View root = check.getView();
        MEBHorVerScrollView bills = (MEBHorVerScrollView) root.findViewById(R.id.rclt_sc_result_hvsv);
        AccountScreens.waitForRows(bills);
        String billNo = new java.text.SimpleDateFormat("yyyyMM").format(lastMonth()) + "0000600001";
        // Looked up before any change, then polled as the server updates it.
        JSONObject bill = bank.server.state().find("bills", "billNo", billNo);
        AccountScreens.tap(bills, 0);
        View detail = root.findViewById(R.id.rclt_sc_no_bill_status);
        detail.findViewById(R.id.rb_rclt_conform_no).performClick();

        // a draft keeps the choice and leaves the bill to check
        detail.findViewById(R.id.bt_rclt_conform_temp_save).performClick();
        // The draft records isConform 0 while billStatus stays 0, so the bill is still to check.
        UiWait.until(() -> "0".equals(bill.optString("isConform")));
        assertEquals("0", bill.getString("billStatus"));

        // Reopens the bill and chooses not conforming again, so the submit goes out with that
        // choice and no items.
        AccountScreens.tap(bills, 0);
        detail.findViewById(R.id.rb_rclt_conform_no).performClick();
        detail.findViewById(R.id.bt_rclt_conform_submit).performClick();
        check.getActivity().findViewById(R.id.btn_rclt_sc_submit_confirm_ok).performClick();
        // The refusal comes as a dialog, and billStatus still 0 shows the submit did not take.
        UiWait.until(() -> AccountScreens.dialogText().contains("余额不符的账单须填写未达明细"));
        assertEquals("0", bill.getString("billStatus"));
    }

    @Test
    public void anItemAddedAfterADeletionGetsItsOwnVoucherNumber() throws Exception {
        MEBReconciliationFragment f = AccountScreens.open(bank, "银企对账");
        MEBRcltStatementCheckFragment check = child(f, MEBRcltStatementCheckFragment.class);
        View root = check.getView();
        MEBHorVerScrollView bills = (MEBHorVerScrollView) root.findViewById(R.id.rclt_sc_result_hvsv);
        AccountScreens.waitForRows(bills);
        JSONObject bill = bank.server.state().find("bills", "billNo",
                new java.text.SimpleDateFormat("yyyyMM").format(lastMonth()) + "0000600001");
        AccountScreens.tap(bills, 0);
        View detail = root.findViewById(R.id.rclt_sc_no_bill_status);
        detail.findViewById(R.id.rb_rclt_conform_no).performClick();
        View side = check.getActivity().findViewById(android.R.id.content);
        // Adds three items and deletes the first before adding the third, so 20.00 and 30.00
        // remain.
        for (String amount : new String[] {"10.00", "20.00", "30.00"}) {
            if ("30.00".equals(amount)) {
                // the first item is deleted before the third is added
                ListView items = (ListView) detail.findViewById(R.id.lv_rclt_conform_unconform);
                // performItemClick needs a view, so getView(0, null, items) builds one for
                // position 0; this opens the 10.00 item in the editor, where the delete button is.
                items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
                side.findViewById(R.id.modify_bt_detele).performClick();
                // The delete only happens after the dialog's submit button is clicked.
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_submit).performClick();
            }
            detail.findViewById(R.id.bt_rclt_conform_add).performClick();
            ((EditText) side.findViewById(R.id.modify_amount_value)).setText(amount);
            ((EditText) side.findViewById(R.id.modify_summary_value)).setText("利息未入账");
            side.findViewById(R.id.modify_bt_complete).performClick();
        }
        detail.findViewById(R.id.bt_rclt_conform_submit).performClick();
        side.findViewById(R.id.btn_rclt_sc_submit_confirm_ok).performClick();
        UiWait.until(() -> "1".equals(bill.optString("billStatus")));
        org.json.JSONArray sent = bill.getJSONArray("unconformList");
        // Three added minus one deleted leaves two.
        assertEquals(2, sent.length());
        // The two remaining items must carry different voucherNo values.
        assertNotEquals(sent.getJSONObject(0).getString("voucherNo"), sent.getJSONObject(1).getString("voucherNo"));
    }
}
