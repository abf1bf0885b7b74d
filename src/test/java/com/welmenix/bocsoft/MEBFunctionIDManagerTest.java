/*
 * Checks how getFunctionModel picks the pay and receipt service IDs and the menu code from
 * segment, privilege list, service list, roles and function code. The model helper only passes its
 * arguments through.
 */
package com.welmenix.bocsoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The service IDs a function may call, by segment, service list, privileges and role. */
public class MEBFunctionIDManagerTest {

    private static MEBFunctionIDManager.MEBFunctionModel model(String segment, List<String> privileges,
            List<String> services, List<String> roles, int code) {
        return MEBFunctionIDManager.getFunctionModel(segment, privileges, services, roles, code);
    }

    @Test
    public void personalRecheckCallsTheReceiptRecheckServiceItWasGranted() {
        // Segment 5 reads the privilege list. With both EF2402 and EF4892 it gives both IDs and
        // menuCode 2.
        MEBFunctionIDManager.MEBFunctionModel m = model("5", Arrays.asList("EF2402", "EF4892"), null, null,
                MEBFunctionIDManager.FUNCTIONCODE_RAPID_RECHECK);
        assertEquals("EF2402", m.payFunctionID);
        assertEquals("EF4892", m.receiptFunctionID);
        assertEquals(2, m.menuCode);

        // With only EF4892, the pay ID is null and menuCode drops to 1.
        m = model("5", Collections.singletonList("EF4892"), null, null, MEBFunctionIDManager.FUNCTIONCODE_RAPID_RECHECK);
        assertNull(m.payFunctionID);
        assertEquals(1, m.menuCode);
    }

    @Test
    public void companyManualRecheckCancelNeedsTheTellerRole() {
        // Segment 4 reads the service list and roles, with privileges null.
        List<String> services = Arrays.asList("EB240", "EB489");
        MEBFunctionIDManager.MEBFunctionModel m = model("4", null, services, Collections.singletonList("ER0001"),
                MEBFunctionIDManager.FUNCTIONCODE_RAPID_CANCEL_DELAYCHECK);
        // Role ER0001 gives -1 and no pay ID. ER0000 with the same services gives 2 with EB240 and
        // EB489.
        assertEquals(-1, m.menuCode);
        assertNull(m.payFunctionID);

        m = model("4", null, services, Collections.singletonList("ER0000"),
                MEBFunctionIDManager.FUNCTIONCODE_RAPID_CANCEL_DELAYCHECK);
        assertEquals(2, m.menuCode);
        assertEquals("EB240", m.payFunctionID);
        assertEquals("EB489", m.receiptFunctionID);
    }

    @Test
    public void companyDepositCancelModeFollowsTheRoleAndOtherSegmentsHaveNoRights() {
        // Even with no services, the cancel mode follows the role alone: 0 for ER0001 and 2 for
        // ER0000.
        assertEquals(0, model("4", null, Collections.<String>emptyList(), Collections.singletonList("ER0001"),
                MEBFunctionIDManager.FUNCTIONCODE_DEPOSITSSERVICE_TIMEDEPOSITS_CANCEL).menuCode);
        assertEquals(2, model("4", null, Collections.<String>emptyList(), Collections.singletonList("ER0000"),
                MEBFunctionIDManager.FUNCTIONCODE_DEPOSITSSERVICE_NOTICEDEPOSIT_CANCEL).menuCode);
        // Segment 6 gives -1 even when the matching privilege is present.
        assertEquals(-1, model("6", Collections.singletonList("EF2401"), null, null,
                MEBFunctionIDManager.FUNCTIONCODE_RAPID_SINGLEPAY).menuCode);
    }
}
