/*
 * Sets MEBAppContext.loginInfo directly, with a serviceList of granted codes, and checks the trade
 * names that getTradeArray returns for type "4" and index 0. The list changes with the codes
 * granted, as the two cases show.
 */
package com.welmenix.bocsoft.tools;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.welcome.MEBEntLoginInfoQueryResultModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The trade types an operator may pick on the remittance query screens, by the services granted. */
@RunWith(RobolectricTestRunner.class)
public class MEBFunctionCodeUtilsTest {

    @After
    public void loggedOut() {
        // loginInfo is static, so clearing it keeps one test's login from leaking into another.
        MEBAppContext.loginInfo = null;
    }

    @Test
    public void companyOperatorSeesAllOnlyWithBothServicesAndExactlyTheOneHeHolds() {
        Context ctx = RuntimeEnvironment.getApplication();
        MEBAppContext.loginInfo = new MEBEntLoginInfoQueryResultModel();
        // With both EB020 and EB270, the list opens with 全部 (all), followed by the corporate and
        // the private single remittance entries.
        MEBAppContext.loginInfo.serviceList = Arrays.asList("EB020", "EB270");
        assertArrayEquals(new String[]{"全部", "单笔对公汇款", "单笔对私汇款"},
                MEBFunctionCodeUtils.getTradeArray(ctx, "4", 0));
        // With EB270 alone, only the private entry remains and 全部 is dropped.
        MEBAppContext.loginInfo.serviceList = Arrays.asList("EB270");
        assertArrayEquals(new String[]{"单笔对私汇款"}, MEBFunctionCodeUtils.getTradeArray(ctx, "4", 0));
    }
}
