package com.welmenix.device.key;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.com.welmenix.key.AudioKeyDevice2;
import cn.com.welmenix.key.KeyState;

/**
 * Registered on the activity while the audio key signs: pulling the key out halts the audio link
 * and marks the key as gone.
 */
public class WDBroadcaseReceiver extends BroadcastReceiver {

	public boolean registered = false;

	public static WDBroadcaseReceiver register(Activity activity) {
		WDBroadcaseReceiver receiver = new WDBroadcaseReceiver();
		activity.registerReceiver(receiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
		return receiver;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.hasExtra("state") && intent.getIntExtra("state", 0) == 0) {
			AudioKeyDevice2.haltAudioKey();
			KeyState.keyConnected = 0;
		}
	}
}
