/*
 * Process-wide holder of one screen wake lock. getInstance creates it on the first call, using
 * that call's context. acquire and release toggle the lock through the hold flag, so repeated
 * calls never stack or unbalance it. AudioKeyDevice acquires the lock in init and releases it in
 * release. If the package does not declare WAKE_LOCK, the lock stays null and both calls do
 * nothing.
 */
package drarivia.key.audio.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;

public final class WakeLockHolder {
	private PowerManager.WakeLock wakeLock = null;
	/**
	 * True between a successful acquire() and the next release(); it keeps acquire and release
	 * paired one to one.
	 */
	private boolean hold = false;

	private static WakeLockHolder instance = null;

	private WakeLockHolder(Context context) {
		if (hasPermission(context, "android.permission.WAKE_LOCK")) {
			PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			// These flags keep the screen on and bright, turn it on when the lock is acquired, and
			// delay screen-off after release.
			wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "");
		}
		else {
			System.out.println("need permission WAKE_LOCK.");
		}
	}

	public static synchronized WakeLockHolder getInstance(Context context) {
		if (instance == null) {
			instance = new WakeLockHolder(context);
		}
		return instance;
	}

	public synchronized void acquire() {
		if (wakeLock != null && !hold) {
			wakeLock.acquire();
			hold = true;
		}
	}

	public synchronized void release() {
		if (wakeLock != null && hold) {
			wakeLock.release();
			hold = false;
		}
	}

    /**
     * Looks the permission up in the package's declared permission list. Returns false for null
     * inputs or an unknown package name.
     */
    private static boolean hasPermission(Context context, String permission) {
        if (context == null || permission == null) {
            return false;
        }
        PackageManager manager = context.getPackageManager();
        PackageInfo packageInfo;
		try {
			// Without GET_PERMISSIONS requestedPermissions stays null and the check always
			// fails.
			packageInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
        if (packageInfo.requestedPermissions == null || packageInfo.requestedPermissions.length <= 0) {
            return false;
        }
        for (String requested : packageInfo.requestedPermissions) {
            if (permission.equals(requested)) {
                return true;
            }
        }
        return false;
    }
}
