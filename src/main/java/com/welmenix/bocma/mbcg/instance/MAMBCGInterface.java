/*
 * Buffers user actions in memory, folds each run of actions from one module into a single database
 * row, and later uploads stored rows to the server. setUserActionInfo appends to a static list.
 * When the module changes, it joins the buffered function numbers and times into comma-separated
 * strings and writes them through the DAO on a background HandlerThread.
 * sendUserActionInfoToServer reads up to 100 rows on that thread and hands them to a Runnable
 * posted on mHandler, which sends the request and then queues deletion of those rows.
 * postThreadTask and finishThreadTask count queued work so that the thread stops once the count
 * falls back to zero.
 */
package com.welmenix.bocma.mbcg.instance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.welmenix.bocma.mbcg.dbbase.MABDBEquipmentDao;
import com.welmenix.bocma.mbcg.instance.MAMBCGInterfaceAgent.MABEquipmentInfoParams;
import com.welmenix.bocma.mbcg.utils.MADeviceAppInforUtils;
import com.welmenix.bocma.serviceinterface.bii.MABIIResultHandler;
import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIDeviceUsedInfo;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIEntGetEquipmentActionInfoParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIUserActionInfo;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entGetEquipmentActionInfo.MABIIUserActionInforParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class MAMBCGInterface {
	

	@SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat format24 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	/**
	 * Eagerly created singleton that the agent reaches through getInstance.
	 */
	private static MAMBCGInterface instanse = new MAMBCGInterface();

	/**
	 * Static buffer for the current module run, shared across calls until saveDataToDateBase
	 * flushes it or clearCache empties it.
	 */
	private static List<MABIIUserActionInfo> actionInfoList = new ArrayList<MABIIUserActionInfo>();
	/**
	 * Starts empty, and the buffer is also empty at that point, so the first recorded action never
	 * triggers a flush.
	 */
	private static String curentModuleNo = "";

	/**
	 * Created from the first params seen and then reused, so its customer id stays the one from
	 * those first params.
	 */
	private MABDBEquipmentDao equipmentDao;
	private Handler mHandler;
	private HandlerThread mHandlerThread;
	private Handler mThreadHandler;
	private MABEquipmentInfoParams cacheParams;
	/**
	 * Upper bound on the rows read for one upload.
	 */
	private final int sendNum = 100;
	/**
	 * Tasks queued on the background thread that have not yet called finishThreadTask; guarded by
	 * this object's monitor.
	 */
	private int pendingTasks = 0;

	private MAMBCGInterface() {  
	}

	static MAMBCGInterface getInstance() {
		return instanse;
	}

	/**
	 * 设置记录功能码时间
	 * 
	 * @param moduleNo
	 *            模块号
	 * @param functionNo
	 *            功能号
	 * @param params
	 *            设备信息参数
	 * @param context
	 */

	void setUserActionInfo(String moduleNo, String functionNo,
			MABEquipmentInfoParams params, Context context) {
		// Calls with an empty module or function number are ignored entirely.
		if (!TextUtils.isEmpty(moduleNo) && !TextUtils.isEmpty(functionNo)) {
			String oprTime = format24.format(new Date(System
					.currentTimeMillis()));

			// The flush runs before the add, so only the previous module's actions are written:
			// A/1, A/2 then B/7 writes one row for A with functions "1,2" and leaves B/7 buffered.
			if (!curentModuleNo.equals(moduleNo) && actionInfoList.size() > 0) {
				saveDataToDateBase(moduleNo, functionNo, params, context);
			}
			actionInfoList.add(new MABIIUserActionInfo(moduleNo, functionNo,
					oprTime));
			curentModuleNo = moduleNo;
		}
	}

	private void saveDataToDateBase(String moduleNo, String functionNo,
			MABEquipmentInfoParams params, Context context) {

		// Flag 0 joins function numbers and flag 1 joins times in the same list order, so the nth
		// function number pairs with the nth time.
		String tempFunctionNo = createValueStr(actionInfoList, 0);
		// Every buffered entry belongs to one module, so the first entry's module stands for the
		// whole run.
		String tempModuleNo = actionInfoList.get(0).getModuleNo();
		String tempOprTime = createValueStr(actionInfoList, 1);
		// The joined strings are already computed, so clearing here lets later calls start a new
		// run while the background insert still has its data.
		actionInfoList.clear();
		final MABIIUserActionInfo tempInfo = new MABIIUserActionInfo(
				tempModuleNo, tempFunctionNo, tempOprTime);
		initEquipmentDaoAndCacheDate(context, params);
		initThreadHandler();

		postThreadTask(new Runnable() {
			@Override
			public void run() {
				equipmentDao.insertSingleDate(tempInfo);
				// The thread is torn down once no posted task is pending and rebuilt by the
				// next initThreadHandler call.
				finishThreadTask();
			}
		});
	}
 
	/**
	 * 将记录的用户操作信息发送到服务器
	 * 
	 * @param context
	 */
	void sendUserActionInfoToServer(Context context,
			MABEquipmentInfoParams params) {
		// Non-null params replace cacheParams, and sending always uses cacheParams, so a null
		// argument falls back to the params cached earlier.
		initEquipmentDaoAndCacheDate(context, params);
		sendToServer(context, cacheParams);
	}

	/**
	 * 将数据发送到服务器
	 * 
	 * @param context
	 */
	private void sendToServer(final Context context,
			final MABEquipmentInfoParams params) {
		initThreadHandler();
		postThreadTask(new Runnable() {

			@Override
			public void run() {
				// Reads from offset 0 each time because uploaded rows are deleted afterwards, so
				// the next upload starts with the rows that remain.
				List<MABIIUserActionInfo> list = equipmentDao.queryDate("0",
						sendNum);
				// Sent to mHandler, so the network call runs on that Handler's thread rather than
				// the worker; the count for this query task is released by netTask.
				postExec(new netTask(list, equipmentDao, context, params));
			}
		});
	}

	private void initEquipmentDaoAndCacheDate(Context context,
			MABEquipmentInfoParams params) {
		if (params != null) {
			cacheParams = params;
		}
		if (equipmentDao == null)
			equipmentDao = new MABDBEquipmentDao(context,
					cacheParams.getCustomerId());
	}

	/**
	 * The in-memory buffer is emptied for any flag; only flag 0 also deletes stored rows on the
	 * background thread.
	 */
	public void clearCache(Context context,
			final MABEquipmentInfoParams cacheParams, int flag) {
		actionInfoList.clear();
		if (flag == 0) {
			initEquipmentDaoAndCacheDate(context, cacheParams);
			initThreadHandler();
			postThreadTask(new Runnable() {

				@Override
				public void run() {
					// Reads the cached field instead of the parameter with the same name, so a
					// null argument still deletes by the previously cached customer id.
					equipmentDao.deleteByCustomId(MAMBCGInterface.this.cacheParams.getCustomerId());
					finishThreadTask();
				}
			});
		}
	}

	/**
	 * Runs on mHandler's thread with the rows that were read on the background thread.
	 */
	private class netTask implements Runnable {

		private List<MABIIUserActionInfo> list;
		private MABDBEquipmentDao equipmentDao;
		private Context context;
		private MABEquipmentInfoParams params;

		public netTask(List<MABIIUserActionInfo> list,
				MABDBEquipmentDao equipmentDao, Context context,
				MABEquipmentInfoParams params) {
			this.list = list;
			this.equipmentDao = equipmentDao;
			this.context = context;
			this.params = params;
		}

		@Override
		public void run() {
			if (list != null)
				netGetEquipmentInfoAction(list, equipmentDao, context, params);
			// Releases the count taken for the query task; any delete task has already been
			// counted by then, so the count cannot reach zero too early.
			finishThreadTask();
		}

	}

	/**
	 * 发送用户详细信息
	 */

	private void netGetEquipmentInfoAction(
			final List<MABIIUserActionInfo> list,
			final MABDBEquipmentDao equipmentDao, Context context,
			final MABEquipmentInfoParams params) {
		MABIIResultHandler handler = new MABIIResultHandler();
		// The same handler object fills both handler arguments; the delete below is queued as soon
		// as this call returns, without consulting that handler.
		MABIIEntCommonE00Interface.getInstance(context)
				.entGetEquipmentActionInfo(
						createParams(context, params, list), handler, handler);
		postThreadTask(new Runnable() {
			@Override
			public void run() {
				// Matches on each row's oprtime, which for stored rows is the comma-joined list of
				// times.
				equipmentDao.deleteDate(list);
				finishThreadTask();
			}
		});
	}

	private MABIIEntGetEquipmentActionInfoParams createParams(Context context,
			MABEquipmentInfoParams params, List<MABIIUserActionInfo> list) {
		MABIIEntGetEquipmentActionInfoParams infoParams = new MABIIEntGetEquipmentActionInfoParams();
		// The header carries customer and device details, and the body carries the rows to upload.
		infoParams.setHeader(createMABIIDeviceUsedInfo(context, params));
		infoParams.setParams(createMABIIUserActionInforParams(list));
		return infoParams;
	}

	private MABIIUserActionInforParams createMABIIUserActionInforParams(
			List<MABIIUserActionInfo> list) {
		MABIIUserActionInforParams params = new MABIIUserActionInforParams();
		params.setList(list);
		return params;
	}

	private MABIIDeviceUsedInfo createMABIIDeviceUsedInfo(Context context,
			MABEquipmentInfoParams params) {
		MABIIDeviceUsedInfo info = new MABIIDeviceUsedInfo();
		MADeviceAppInforUtils inforUtils = MADeviceAppInforUtils.getInstance();
		info.setCustNo(params.getCustomerId());
		info.setModel(inforUtils.getMachineModel());
		info.setOsVersion(inforUtils.getMachineRELEASE());
		info.setRAM(inforUtils.getAvailMemory(context));
		info.setResolution(inforUtils.getResolution(context));
		info.setROM(inforUtils.getRomMemroy(context));
		info.setUsedROM(inforUtils.getUsedRom(context));
		info.setVersionNo(inforUtils.getCurrentVersion(context));
		// Product code "0" and "1" map to names; any other value, including null, becomes an empty
		// string.
		info.setProductName(checkProductName(params.getProductName()));
		// The boolean is sent as "1" or "0".
		info.setFirstUse(params.isFirstUse() ? "1" : "0");
		return info;
	}

	protected String getOsVersion(Context context) {
		MADeviceAppInforUtils inforUtils = MADeviceAppInforUtils.getInstance();
		return inforUtils.getCurrentVersion(context);
	}

	private String checkProductName(String ProductName) {
		if ("0".equals(ProductName))
			return "BOCaPhoneBank";
		else if ("1".equals(ProductName)) {
			return "BOCaPadBank";
		} else
			return "";

	}

	private void postExec(Runnable runnable) {
		// Relies on initThreadHandler having created mHandler; postExec is only reached from a
		// task posted after such a call.
		mHandler.post(runnable);
	}

	/**
	 * Each post raises pendingTasks, and each task calls finishThreadTask when it finishes so that
	 * the thread can be stopped.
	 */
	private synchronized void postThreadTask(Runnable task) {
		initThreadHandler();
		pendingTasks++;
		mThreadHandler.post(task);
	}

	private synchronized void finishThreadTask() {
		// Decrements only while the count is positive, so calls after removeThread has reset it do
		// nothing; reaching zero stops the thread and drops both handlers.
		if (pendingTasks > 0 && --pendingTasks == 0)
			removeThread();
	}

	@SuppressLint("HandlerLeak")
	public synchronized void initThreadHandler() {
		// Starts the worker lazily; once removeThread has nulled these fields, the next call
		// starts a fresh thread.
		if (mHandlerThread == null) {
			mHandlerThread = new HandlerThread("thread");
			mHandlerThread.start();
			mThreadHandler = new Handler(mHandlerThread.getLooper());
		}
		// new Handler() binds to the calling thread's Looper, so the first caller must be running
		// on a thread that has one.
		if (mHandler == null)
			mHandler = new Handler();

	}

	public void removeThreadHandler() {
		removeThread();
	}

	private synchronized void removeThread() {
		// Resetting the count means tasks dropped below are not waited for.
		pendingTasks = 0;
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}
		if (mThreadHandler != null) {
			mThreadHandler.removeCallbacksAndMessages(null);
			// Messages still queued on the worker are discarded, so tasks that were posted but had
			// not yet run never execute.
			mHandlerThread.quit();
			mThreadHandler = null;
			mHandlerThread = null;
		}
	}

	private String createValueStr(List<MABIIUserActionInfo> list, int flag) {

		// Returns null for a null or empty list; times t1, t2 and t3 become "t1,t2,t3".
		if (list != null && list.size() != 0) {
			String tempValue = getValue(list, flag, 0);
			StringBuilder sb = new StringBuilder(tempValue);
			for (int i = 1; i < list.size(); i++) {
				String value = getValue(list, flag, i);
				sb.append(",").append(value);
			}
			return sb.toString();
		}
		return null;
	}

	private String getValue(List<MABIIUserActionInfo> list, int flag, int i) {
		String tempValue = null;
		// Flag 0 picks the function number and 1 the time; any other flag yields null.
		if (flag == 0) {
			tempValue = list.get(i).getFunctionNo();
		} else if (1 == flag) {
			tempValue = list.get(i).getOprTime();
		}
		return tempValue;
	}
}
