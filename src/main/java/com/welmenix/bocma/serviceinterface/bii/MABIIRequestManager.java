/*
 * Keeps a static list of AsyncTasks guarded by the class lock. Both cancel methods cancel every
 * listed task with interruption, empty the list, then call MAHttpUtils.
 */
package com.welmenix.bocma.serviceinterface.bii;

import android.os.AsyncTask;

import com.welmenix.bocma.network.communication.http.MAHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MABIIRequestManager {
	private static List<AsyncTask> tasks = new ArrayList<AsyncTask>(); 
	public static synchronized void addTask(AsyncTask mTask){
		tasks.add(mTask);
		
	}
	public static synchronized void removeTask(AsyncTask mTask){
		tasks.remove(mTask);
		
	}
	
	public static void cancelAllRequest(){
		synchronized (MABIIRequestManager.class) {
		for(AsyncTask task:tasks){
			task.cancel(true);
		}
		tasks.clear();
		}
		// This call runs after the class lock is released, so MAHttpUtils is never called while
		// addTask or removeTask are blocked.
		MAHttpUtils.cancelAllRequest();
		
	}
	

	 public static void resetHttpClient(){
		 synchronized (MABIIRequestManager.class) {
		 for(AsyncTask task:tasks){
			task.cancel(true);
		 }
		 tasks.clear();
		 }
		 MAHttpUtils.resetHttpClient();
		 
	 }

}
