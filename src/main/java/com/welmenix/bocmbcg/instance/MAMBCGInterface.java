/*
 * Buffers user actions in memory, folds each module's run of actions into one database record, and
 * uploads stored records in batches. setUserActionInfo stamps each action with the time, and when
 * the module number changes it collapses the buffer into a single row whose function numbers and
 * times are comma-joined. That row is written on a background HandlerThread.
 * sendUserActionInfoToServer reads up to 100 rows on that thread and passes them to a second
 * handler, which sends them with a device header and then queues their deletion back on the
 * background thread. The buffer, the current module and the date format are static; the DAO is
 * built once, from the params of the first call that needs it.
 */
package com.welmenix.bocmbcg.instance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.welmenix.bocmbcg.dbbase.MABMBCGDBEquipmentDao;
import com.welmenix.bocmbcg.instance.MAMBCGInterfaceAgent.MABEquipmentInfoParams;
import com.welmenix.bocmbcg.serviceinterface.bii.MABIIResultHandler;
import com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo.MABIIDeviceUsedInfo;
import com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo.MABIIEntGetEquipmentActionInfoParams;
import com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo.MABIIUserActionInfo;
import com.welmenix.bocmbcg.serviceinterface.bii.business.entGetEquipmentActionInfo.MABIIUserActionInforParams;
import com.welmenix.bocmbcg.serviceinterface.bii.business.mbcg.MABMBCGInterface;
import com.welmenix.bocmbcg.utils.MABSharePrefrenceUtils;
import com.welmenix.bocmbcg.utils.MADeviceAppInforUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class MAMBCGInterface {

	@SuppressLint("SimpleDateFormat")
	private static SimpleDateFormat format24 = new SimpleDateFormat(
			"yyyy/MM/dd HH:mm:ss");

	private static MAMBCGInterface instanse = new MAMBCGInterface();

	/**
	 * Actions of the current module not yet written to the database; emptied when the module
	 * changes and by clearCache.
	 */
	private static List<MABIIUserActionInfo> actionInfoList = new ArrayList<MABIIUserActionInfo>();

	/**
	 * Compared with each new module number to decide when the buffer is flushed.
	 */
	private static String curentModuleNo = "";

	/**
	 * Upper bound on the rows read from the database for one upload request.
	 */
	private final int sendNum = 100;

	/**
	 * Background thread whose looper runs every DAO insert, query and delete in posting order;
	 * created lazily by initThreadHandler.
	 */
	private HandlerThread mHandlerThread;

	private Handler mThreadHandler;

	/**
	 * Bound to the looper of the thread that first calls initThreadHandler; the upload task runs
	 * there.
	 */
	private Handler mHandler;

	private MABMBCGDBEquipmentDao equipmentDao;

	// 接口地址
	private String uri;

	/**
	 * Last non-null params seen; supplies the customer id when the DAO is first created.
	 */
	private MABEquipmentInfoParams cacheParams;

	private MAMBCGInterface() {
	}

	static MAMBCGInterface getInstance() {
		return instanse;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	/**
	 * Blank module or function numbers are ignored. The flush happens before the new action is
	 * added, so the new action opens the next buffer. Example: (M1,F1), (M1,F2), (M2,F3) writes
	 * one row M1 / "F1,F2" and leaves only (M2,F3) buffered.
	 */
	void setUserActionInfo(String moduleNo, String functionNo,
			MABEquipmentInfoParams params, Context context) {

		if (TextUtils.isEmpty(moduleNo)) {
			return;
		}
		if (TextUtils.isEmpty(functionNo)) {
			return;
		}

		String oprTime = format24.format(new Date(System.currentTimeMillis()));

		// 插入数据库
		if (!curentModuleNo.equals(moduleNo) && actionInfoList.size() > 0) {

			saveDataToDateBase(moduleNo, functionNo, params, context);
		}

		// 把数据添加到集合中
		actionInfoList.add(new MABIIUserActionInfo(moduleNo, functionNo,
				oprTime));

		curentModuleNo = moduleNo;

	}

	/**
	 * Builds one record from the whole buffer: the module of the first entry, plus function
	 * numbers and times each joined with commas in buffer order.
	 */
	private void saveDataToDateBase(String moduleNo, String functionNo,
			MABEquipmentInfoParams params, Context context) {
		int i = 0;
		String tempFunctionNo = createValueStr(actionInfoList, i);
		String tempModuleNo = actionInfoList.get(0).getModuleNo();
		String tempOprTime = createValueStr(actionInfoList, 1);

		// Cleared on the caller's thread before the insert is posted, so later actions start a
		// fresh buffer while the insert is still pending.
		actionInfoList.clear();

		final MABIIUserActionInfo tempInfo = new MABIIUserActionInfo(
				tempModuleNo, tempFunctionNo, tempOprTime);

		initEquipmentDaoAndCacheDate(context, params);

		initThreadHandler();
		mThreadHandler.post(new Runnable() {

			@Override
			public void run() {

				equipmentDao.insertSingleDate(tempInfo);

			}
		});
	}

	void sendUserActionInfoToServer(Context context,
			MABEquipmentInfoParams params) {

		// Ensures the DAO exists before the posted query uses it.
		initEquipmentDaoAndCacheDate(context, params);

		sendToServer(context, params);
	}

	private void sendToServer(final Context context,
			final MABEquipmentInfoParams params) {
		initThreadHandler();
		mThreadHandler.post(new Runnable() {

			@Override
			public void run() {

				// Runs on the background thread and returns at most sendNum rows; an empty result
				// sends nothing.
				List<MABIIUserActionInfo> list = equipmentDao.queryDate("0",
						sendNum);
				if (list.size() > 0) {
					// Handed to mHandler, so the network call runs on that handler's thread, not
					// on the database thread.
					postExec(new netTask(list, equipmentDao, context, params));
				}
			}
		});
	}

	private class netTask implements Runnable {
		private List<MABIIUserActionInfo> list;

		private MABMBCGDBEquipmentDao equipmentDao;

		private Context context;

		private MABEquipmentInfoParams params;

		public netTask(List<MABIIUserActionInfo> list,
				MABMBCGDBEquipmentDao equipmentDao, Context context,
				MABEquipmentInfoParams params) {
			this.list = list;
			this.equipmentDao = equipmentDao;
			this.context = context;
			this.params = params;
		}

		@Override
		public void run() {
			if (list != null) {
				netGetEquipmentInfoAction(list, equipmentDao, context, params);
			}
		}
	}

	/**
	 * Stores the version from getOsVersion and the customer number in shared preferences;
	 * getFirstUse compares against these on the next upload.
	 */
	private void saveCostomIdAndVersionName(Context context, String custNO) {
		String osVersion = getOsVersion(context);
		MABSharePrefrenceUtils.getInstance(context).saveStringToSpf(
				"osVersion", osVersion);
		String customId = custNO;// 获取客户id;
		MABSharePrefrenceUtils.getInstance(context).saveStringToSpfForMBCG(
				"customerIdlist", customId);
	}

	/**
	 * The first call must pass non-null params, because the DAO is built from cacheParams. The DAO
	 * is created once and keeps that customer id even if later params differ.
	 */
	private void initEquipmentDaoAndCacheDate(Context context,
			MABEquipmentInfoParams params) {
		// 缓存客户id
		if (params != null) {
			cacheParams = params;
		}

		if (equipmentDao == null) {
			// 根据客户id创建数据库
			equipmentDao = new MABMBCGDBEquipmentDao(context,
					cacheParams.getCustomerId());
		}
	}

	/**
	 * Always empties the in-memory buffer; only flag 0 also deletes this customer's stored rows,
	 * on the background thread.
	 */
	public void clearCache(final Context context,
			final MABEquipmentInfoParams cacheParams, int flag) {
		actionInfoList.clear();

		if (flag == 0) {

			initEquipmentDaoAndCacheDate(context, cacheParams);

			initThreadHandler();
			mThreadHandler.post(new Runnable() {

				@Override
				public void run() {

					equipmentDao.deleteByCustomId(cacheParams.getCustomerId());
				}
			});
		}
	}

	/**
	 * The header is built (and getFirstUse evaluated) before saveCostomIdAndVersionName overwrites
	 * the stored values. Deletion of exactly these rows is queued right after the request call
	 * returns.
	 */
	private void netGetEquipmentInfoAction(
			final List<MABIIUserActionInfo> list,
			final MABMBCGDBEquipmentDao equipmentDao, Context context,
			final MABEquipmentInfoParams params) {
		MABIIResultHandler handler = new MABIIResultHandler();
		MABMBCGInterface mabmbcgInterface = MABMBCGInterface
				.getInstance(context);
		mabmbcgInterface.setUri(uri);
		mabmbcgInterface.entGetEquipmentActionInfo(
				createParams(context, params, list), handler, handler);
		saveCostomIdAndVersionName(context, params.getCustNO());

		mThreadHandler.post(new Runnable() {

			@Override
			public void run() {

				equipmentDao.deleteDate(list);
			}
		});
	}

	private MABIIEntGetEquipmentActionInfoParams createParams(Context context,
			MABEquipmentInfoParams params, List<MABIIUserActionInfo> list) {
		MABIIEntGetEquipmentActionInfoParams infoParams = new MABIIEntGetEquipmentActionInfoParams();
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

	/**
	 * firstUse becomes "1" or "0" from getFirstUse, which may also remove the stored customer
	 * list.
	 */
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
		info.setProductName(params.getProductName());
		info.setFirstUse(getFirstUse(params, context) ? "1" : "0");
		return info;
	}

	/**
	 * Reads the version and customer list saved by earlier uploads; on a first use the list is
	 * removed from preferences before it is written again.
	 */
	private boolean getFirstUse(MABEquipmentInfoParams params, Context context) {
		String splitLine = ",";
		// 从cache中获取相应的参数 做比较
		String customId = params.getCustNO();// 获取客户id;
		String temCustomId = customId;
		String customIdList = MABSharePrefrenceUtils.getInstance(context)
				.getStringFromSpf("customerIdlist", "");
		String cacheOsVersion = MABSharePrefrenceUtils.getInstance(context)
				.getStringFromSpf("osVersion", "");

		boolean isFisrtUse = isFisrtUse(cacheOsVersion, customIdList,
				temCustomId, splitLine, context);

		if (isFisrtUse) {
			MABSharePrefrenceUtils.getInstance(context).removeValueFromSpf(
					"customerIdlist");
		}

		return isFisrtUse;
	}

	/**
	 * First use when no version is stored or the stored one differs from the current one;
	 * otherwise it depends on whether the customer is in the stored list.
	 */
	private boolean isFisrtUse(String cacheOsVersion, String customIdList,
			String temCustomId, String splitLine, Context context) {
		if (!TextUtils.isEmpty(cacheOsVersion)) {
			String currentOsVersion = getOsVersion(context);
			if (cacheOsVersion.equals(currentOsVersion)) {

			} else {
				return true;
			}
		} else {
			return true;
		}
		return getCustomIdListFromSpfForMBCG(customIdList, temCustomId,
				splitLine);
	}

	/**
	 * Returns false only when the trimmed id matches a trimmed entry. Examples: list "A,B" with id
	 * "B" gives false; list "A" with id "A" gives false; an empty list is compared as "" with the
	 * id, so it gives true unless the id is blank.
	 */
	private boolean getCustomIdListFromSpfForMBCG(String customIdList,
			String temCustomId, String splitLine) {
		boolean flag = false;

		if (TextUtils.isEmpty(customIdList)) {
			flag = true;
		}
		// With no comma, the whole string is one id; this result overrides the empty-list
		// assignment above.
		if (!customIdList.contains(splitLine)) {
			if (temCustomId.trim().equals(customIdList.trim())) {
				flag = false;
			} else {
				flag = true;
			}
		} else {
			String[] values = customIdList.split(splitLine);
			flag = true;
			String temValue = "";
			for (int i = 0, length = values.length; i < length; i++) {
				temValue = values[i];
				if (temValue.trim().equals(temCustomId.trim())) {
					flag = false;
				}
			}
		}
		return flag;
	}

	/**
	 * Returns getCurrentVersion for the context; this is the value stored under "osVersion".
	 */
	protected String getOsVersion(Context context) {
		MADeviceAppInforUtils inforUtils = MADeviceAppInforUtils.getInstance();
		return inforUtils.getCurrentVersion(context);
	}

	private void postExec(Runnable runnable) {
		mHandler.post(runnable);
	}

	/**
	 * The thread and handlers are created once and reused. new Handler() takes the calling
	 * thread's Looper, so the first caller must be a thread that has one, such as the main thread.
	 */
	@SuppressLint("HandlerLeak")
	public void initThreadHandler() {

		if (mHandlerThread == null) {
			mHandlerThread = new HandlerThread("thread");
			mHandlerThread.start();
			mThreadHandler = new Handler(mHandlerThread.getLooper());
		}

		if (mHandler == null) {
			mHandler = new Handler();
		}
	}

	/**
	 * i selects the field: 0 for function numbers, 1 for operation times; an empty or null list
	 * gives null. Example: entries F1/t1 and F2/t2 give "F1,F2" for 0 and "t1,t2" for 1.
	 */
	private String createValueStr(List<MABIIUserActionInfo> list, int i) {
		if (list == null || list.size() == 0) {
			return null;
		}
		String tempValue = getValue(list, i, 0);

		StringBuilder sb = new StringBuilder(tempValue);

		for (int j = 1; j < list.size(); j++) {
			String value = getValue(list, i, j);
			sb.append(",").append(value);
		}

		return sb.toString();
	}

	private String getValue(List<MABIIUserActionInfo> list, int i, int j) {
		String tempValue = null;

		if (i == 0) {
			tempValue = list.get(j).getFunctionNo();
		} else if (1 == i) {
			tempValue = list.get(j).getOprTime();
		}

		return tempValue;
	}

}
