/*
 * Turns headset plug and unplug notifications into device events for the single audio device
 * instance. Each plug change posts connectRunnable or disconnectRunnable to one HandlerThread, so
 * connects and disconnects run one at a time in arrival order. notifyListener records each event
 * type in preEventId, and disconnectRunnable checks it so that it acts only after a successful
 * connect. start registers the plug listener once, and stop unregisters it and queues a
 * disconnect.
 */
package com.mividex.slotapi;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.mividex.driver.audio.HeadsetPlug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class EsAudioConnector extends EsBaseDeviceConnector {
	private static final String TAG = EsAudioConnector.class.getSimpleName();
	
	EsAudioDevice esAudioDevice = null;
	private boolean isStart = false;
	/**
	 * Starts at TYPE_DEVICE_DISCONNECTED so that a disconnect arriving before any successful
	 * connect does nothing.
	 */
	int preEventId = EsEvent.TYPE_DEVICE_DISCONNECTED;
	
	/**
	 * Handler on a dedicated worker thread. Within this class notifyListener is called only from
	 * the two runnables, so preEventId is written and read on that thread.
	 */
	Handler workerHandler;
	Runnable connectRunnable = new Runnable() {
		@Override
		public void run() {
			notifyListener(new EsEvent(EsEvent.TYPE_DEVICE_CONNECTING, esAudioDevice.getId()) );
			if(esAudioDevice.connect()) {
				notifyListener(new EsEvent(EsEvent.TYPE_DEVICE_CONNECTED, esAudioDevice.getId()));
			}else {
				// A failed connect leaves preEventId at TYPE_ERROR, so a later unplug sends no
				// disconnect event.
				notifyListener(new EsEvent(EsEvent.TYPE_ERROR, esAudioDevice.getId(), EsException.ERROR_DRV_AUDIO_COMM) );
			}
		}
	};
	Runnable disconnectRunnable = new Runnable() {
		@Override
		public void run() {
			// only a connected device is disconnected
			if(preEventId == EsEvent.TYPE_DEVICE_CONNECTED) {
				esAudioDevice.disconnect();
				notifyListener(new EsEvent(EsEvent.TYPE_DEVICE_DISCONNECTED, esAudioDevice.getId()));
			}
		}
	};
	private HeadsetPlug headsetPlug;
	
	public EsAudioConnector(Context context) {
		super(context);
		
		HandlerThread workerThread = new HandlerThread("EsAudioConnector_worker_thread");
		workerThread.start();
		workerHandler = new Handler(workerThread.getLooper());
		
		headsetPlug = new HeadsetPlug();
		headsetPlug.setListener(new HeadsetPlug.HeadsetListener(){

			@Override
			public void onHeadsetChange(String name, boolean plugged,
					boolean hasMic) {
				if(plugged) {
					workerHandler.post(connectRunnable);
				}else {
					workerHandler.post(disconnectRunnable);
				}
			}
		
		});
		
		esAudioDevice = EsAudioDevice.getInstance(appContext);
	}

	@Override
	public EsDevice createDevice() {
		return esAudioDevice;
	}

	@Override
	public EsDevice getDevice(int deviceId) {
		return esAudioDevice.getId() == deviceId ? esAudioDevice : null;
	}

	@Override
	public List<EsDevice> getDeviceList() {
		List<EsDevice> slotAPIDeviceList = new ArrayList<EsDevice>();
		// Lists the device only while its state is connected, so the list is empty before the
		// first successful connect.
		if(esAudioDevice.isConnected()) {
			slotAPIDeviceList.add(esAudioDevice);
		}
		return Collections.unmodifiableList(slotAPIDeviceList);
	}
	
	@Override
	protected void notifyListener(EsEvent event) {
		preEventId = event.getType();
		super.notifyListener(event);
	}
	
	@Override
	public synchronized void start(int maxWaitTime) {
		if(!isStart) {
			headsetPlug.register(appContext);
			isStart = true;
		}
	}

	@Override
	public synchronized void stop() {
		if(isStart) {
			headsetPlug.unregister();
			workerHandler.post(disconnectRunnable);
			isStart = false;
		}
	}

}
