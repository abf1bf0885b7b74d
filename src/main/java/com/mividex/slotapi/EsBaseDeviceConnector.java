/*
 * Shared listener handling for device connectors: a synchronized list of EsEventListener objects
 * that subclasses feed events into through notifyListener. start() with no argument delegates to
 * start(0).
 */
package com.mividex.slotapi;

import android.content.Context;

import com.mividex.util.LogUtil;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

abstract class EsBaseDeviceConnector implements EsConnector {
	private static final String TAG = EsBaseDeviceConnector.class.getSimpleName();
	
	protected Context appContext = null;
	protected List observerList = null;

	protected EsBaseDeviceConnector(Context context) {
		appContext = context.getApplicationContext();
		observerList = Collections.synchronizedList(new LinkedList());
	}

	@Override
	public void addListener(EsEventListener listener) {
		if (null != listener) {
			observerList.add(listener);
		}
	}

	protected void notifyListener(EsEvent event) {
		LogUtil.d(TAG, "Event :" + event);
		
		// Copying to an array first lets a listener add or remove listeners inside onEvent without
		// disturbing the loop; such changes take effect from the next event.
		EsEventListener[] listeners = (EsEventListener[]) observerList
				.toArray(new EsEventListener[0]);
		
		if(listeners != null) {
			for(EsEventListener listener:listeners) {
				listener.onEvent(event);
			}
		}
	}

	@Override
	public void removeAllListeners() {
		observerList.clear();
	}

	@Override
	public void removeListener(EsEventListener listener) {
		if (null != listener) {
			observerList.remove(listener);
		}
	}

	@Override
	public void start() {
		start(0);
	}
}
