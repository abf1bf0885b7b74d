/*
 * Passes headset plug broadcasts on to registered HeadsetPlugListener objects. A removal (state 0)
 * calls onKeyOut on each listener in the order they were added. An insertion (state 1) or a
 * broadcast without a state extra notifies no listener. AudioKeyApi registers it for HEADSET_PLUG
 * and adds one forwarder.
 */
package com.ft.key.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import proguard.ftsafe.log.Logger;

public class HeadsetBroadcastRecv extends BroadcastReceiver {
	private List<HeadsetPlugListener> listeners = new ArrayList<HeadsetPlugListener>();

	/**
	 * Ignores null and listeners already present, so each listener is called at most once per
	 * broadcast.
	 */
	public final void addHeadsetPlugListener(HeadsetPlugListener l) {
		if (l != null && !this.listeners.contains(l)) {
			Logger.log("AudioKeyApi", "addHeadsetPlugListener()");
			this.listeners.add(l);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.log("AudioKeyApi", "BroadcastReceiver.onReceive() - enter");

		// A broadcast without a state extra is ignored, so the default of 0 is never taken as a
		// removal.
		if (intent.hasExtra("state")) {
			int status = intent.getIntExtra("state", 0);
			if (status == 0) {
				Logger.log("AudioKeyApi", "BroadcastReceiver.onReceive() - key out");
				Iterator iterator = this.listeners.iterator();
				while (iterator.hasNext()) {
					HeadsetPlugListener listener = (HeadsetPlugListener) iterator.next();
					listener.onKeyOut();
				}
			} else {
				if (status == 1) {
					Logger.log("AudioKeyApi", "BroadcastReceiver.onReceive() - key in");
					// listeners are not notified when the key is plugged in
					Iterator iterator = this.listeners.iterator();
					while (iterator.hasNext()) {
						iterator.next();
					}
				}
			}
		}

	}
}
