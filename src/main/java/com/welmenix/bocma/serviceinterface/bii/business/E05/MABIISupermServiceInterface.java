/*
 * Wraps one backend query behind a lazily created singleton. getInstance builds the object once
 * and keeps an application context. entBulkOriginQueryList passes its params, handlers and
 * expected result class to the inherited sendAsync with MARemoteConst.URL_BASIC.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E05;

import android.content.Context;

import com.welmenix.bocma.global.MARemoteConst;
import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnFaultHandler;
import com.welmenix.bocma.serviceinterface.bii.MABIIOnSuccessHandler;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E05.entBulkChargeOriginQueryList.MABIIEntBulkOriginQueryListParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E05.entBulkChargeOriginQueryList.MABIIEntBulkOriginQueryListResult;

/**
 * 超级柜台接口相关
 */
public class MABIISupermServiceInterface extends MABIIBaseInterface
{
	/**
	 * 实例，使用单例模式
	 */
	private static MABIISupermServiceInterface instance;

	/**
	 * 上下文
	 */
	private Context mContext;

	private MABIISupermServiceInterface(Context context)
	{
		// The application context is kept instead of the caller's, so the static instance does not
		// hold an Activity reachable for the life of the process.
		mContext = context.getApplicationContext();
	}

	public static synchronized MABIISupermServiceInterface getInstance(
			Context context)
	{
		if (instance == null)
		{
			instance = new MABIISupermServiceInterface(context);
		}
		return instance;
	}

	/**
	 * 金融原始交易明细列表查询
	 *
	 * @param params
	 * @param onSuccessHandler
	 * @param onFaultHandler
	 */
	public void entBulkOriginQueryList(
			MABIIEntBulkOriginQueryListParams params,
			MABIIOnSuccessHandler onSuccessHandler,
			MABIIOnFaultHandler onFaultHandler)
	{
		// Nothing is returned here; the caller gets the outcome only through the two handlers.
		sendAsync(mContext, MARemoteConst.URL_BASIC, params, onSuccessHandler, onFaultHandler,
				MABIIEntBulkOriginQueryListResult.class);
	}
}
