/*
 * Contract for a connector that creates and tracks devices by id and notifies registered listeners
 * of device events.
 */
package com.mividex.slotapi;

import java.util.List;

interface EsConnector {
	public void addListener(EsEventListener listener);
	public EsDevice createDevice();
	public EsDevice getDevice(int deviceId);
	public List<EsDevice> getDeviceList();
	public void removeAllListeners();
	public void removeListener(EsEventListener listener);
	public void start(int maxWaitTime);
	public void start();
	public void stop();
}
