/*
 * Keeps one lock per name in a static map and allows a click only once the lock's duration has
 * passed since its last allowed click. Both static methods synchronize on the class, so concurrent
 * checks of the same name run one at a time. With 1000 ms, clicks at 0, 400 and 1000 ms return
 * true, false, true.
 */
package com.welmenix.bocsoft.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * 防重复点击锁：同名的锁在锁定时长内只放行一次点击
 */
public class MEBClickLock {

    /** 默认锁定时长（毫秒） */
    public static final long DEFAULT_LOCK_DURATION = 1000L;

    /**
     * Entries are never removed, so the map grows by one for each distinct name.
     */
    private static final Map<String, MEBClickLock> LOCKS = new HashMap<String, MEBClickLock>();

    /** 锁定时长（毫秒） */
    public long lockDuration = DEFAULT_LOCK_DURATION;

    /** 上次放行的时间，从未放行时为-1 */
    private long lastClickTime = -1;

    private MEBClickLock() {
    }

    /**
     * 取得指定名字的锁，没有时新建
     */
    public static synchronized MEBClickLock getLock(String name) {
        MEBClickLock lock = LOCKS.get(name);
        if (lock == null) {
            lock = new MEBClickLock();
            LOCKS.put(name, lock);
        }
        return lock;
    }

    /**
     * 本次点击是否放行：距上次放行不足锁定时长时拒绝，被拒绝的点击不延长锁定
     */
    public static synchronized boolean isCanClick(String name) {
        MEBClickLock lock = getLock(name);
        long now = System.currentTimeMillis();
        // Uses the lock's own lockDuration, which callers can change per name through getLock. The
        // first click passes because lastClickTime starts at -1.
        if (lock.lastClickTime >= 0 && now - lock.lastClickTime < lock.lockDuration) {
            return false;
        }
        lock.lastClickTime = now;
        return true;
    }
}
