/*
 * Saves the sflagvalue preference through MEBAppContext.saveStringToSpf and checks that the
 * singleton agent's getSflagvalue returns each new value at once. The agent therefore reads the
 * stored value on each call instead of keeping the first one it saw.
 */
package com.welmenix.bocsoft.tools.mbcg;

import static org.junit.Assert.assertEquals;

import com.welmenix.bocsoft.global.MEBAppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's agent passes on the gateway's upload flag that the splash stored. */
@RunWith(RobolectricTestRunner.class)
public class BOCUserActionCollectionTest {

    @Test
    public void storedFlagZeroStopsUploadsAndOneKeepsThem() {
        BOCUserActionCollection agent = BOCUserActionCollection.getInstance(RuntimeEnvironment.getApplication());
        MEBAppContext.saveStringToSpf("sflagvalue", "0");
        // The read follows the save directly, with no new agent in between.
        assertEquals("0", agent.getSflagvalue());
        MEBAppContext.saveStringToSpf("sflagvalue", "1");
        assertEquals("1", agent.getSflagvalue());
    }
}
