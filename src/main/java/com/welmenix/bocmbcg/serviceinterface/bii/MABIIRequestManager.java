/*
 * Keeps one shared, lock-guarded list of running request tasks, so all of them can be cancelled at
 * once before the HTTP layer is told to cancel or reset.
 */
package com.welmenix.bocmbcg.serviceinterface.bii;

import android.os.AsyncTask;

import com.welmenix.bocmbcg.network.communication.http.MAMBCGHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求管理器, 集中管理请求
 *
 */

public class MABIIRequestManager {
	/**
	 * Static and shared by every request; all access goes through the class lock.
	 */
	private static List<AsyncTask> tasks = new ArrayList<AsyncTask>();

	public static synchronized void addTask(AsyncTask mTask) {
		tasks.add(mTask);
	}

	public static synchronized void removeTask(AsyncTask mTask) {
		tasks.remove(mTask);
	}

	/**
	 * Cancels with interrupt and clears under the lock, then calls the HTTP layer outside it.
	 */
	public static void cancelAllRequest() {
		synchronized (MABIIRequestManager.class) {
			for (AsyncTask task : tasks)
				task.cancel(true);
			tasks.clear();
		}
		MAMBCGHttpUtils.cancelAllRequest();
	}

	/**
	 * Same as cancelAllRequest, but ends by resetting the HTTP client.
	 */
	public static void resetHttpClient() {
		synchronized (MABIIRequestManager.class) {
			for (AsyncTask task : tasks)
				task.cancel(true);
			tasks.clear();
		}
		MAMBCGHttpUtils.resetHttpClient();
	}
}
