package com.welmenix.bocsoft.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The click lock lets one click per name through within its duration. */
public class MEBClickLockTest {

    @Test
    public void secondClickWithinDurationIsRefusedAndNamesAreIndependent() {
        assertTrue(MEBClickLock.isCanClick("lock_a"));
        assertFalse(MEBClickLock.isCanClick("lock_a"));
        assertTrue(MEBClickLock.isCanClick("lock_b"));
    }

    @Test
    public void clickPassesAgainOnceTheDurationIsOverAndRefusalsDoNotExtendIt() throws Exception {
        MEBClickLock.getLock("lock_c").lockDuration = 200L;
        assertTrue(MEBClickLock.isCanClick("lock_c"));
        Thread.sleep(120);
        assertFalse(MEBClickLock.isCanClick("lock_c"));
        Thread.sleep(120);
        assertTrue(MEBClickLock.isCanClick("lock_c"));
    }
}
