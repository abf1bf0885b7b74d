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
        MEBClickLock lock = MEBClickLock.getLock("lock_c");
        lock.lockDuration = 3_600_000L;
        assertTrue(MEBClickLock.isCanClick("lock_c"));
        Thread.sleep(150);
        assertFalse(MEBClickLock.isCanClick("lock_c"));
        // at least 150 ms have passed since the click let through, none since the refusal
        lock.lockDuration = 100L;
        assertTrue(MEBClickLock.isCanClick("lock_c"));
    }
}
