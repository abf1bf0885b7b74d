/*
 * Wraps a receiver for headset plug broadcasts and forwards each one's state to a single listener.
 * register and unregister keep at most one receiver, held against the application context. The
 * listener is read when a broadcast arrives, so setListener may come before or after register.
 */
package com.mividex.driver.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 *  headset plug receiver
 */
public final class HeadsetPlug {
    public interface HeadsetListener {

        void onHeadsetChange(String name, boolean state, boolean microphone);
    }

    public class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mListener != null) {
                // The int extras become booleans by a nonzero test, so a missing extra reads as
                // false, and a missing name is passed on as an empty string.
                boolean state = intent.getIntExtra("state", 0) != 0;
                boolean microphone = intent.getIntExtra("microphone", 0) != 0;
                String name = intent.getStringExtra("name");
                if (name == null) {
                    name = "";
                }
                mListener.onHeadsetChange(name, state, microphone);
            }
        }
    }

    private HeadsetListener mListener = null;
    private HeadsetPlugReceiver mReceiver = null;
    private Context mContext = null;

    /**
     * 取消广播
     */
    public final void unregister() {
        // Without a prior register this does nothing; after unregister, a new register builds a
        // fresh receiver.
        if (mContext != null && mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * 注册广播
     */
    public final void register(Context context) {
        if (context != null && mReceiver == null) {
            mReceiver = new HeadsetPlugReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.HEADSET_PLUG");
            mContext = context.getApplicationContext();
            mContext.registerReceiver(mReceiver, filter);
        }
    }

    public final void setListener(HeadsetListener listener) {
        mListener = listener;
    }
}
