/*
 * Passes headset plug broadcasts on to one listener as a plugged or unplugged flag. register and
 * UnRegister add and remove this receiver on a context, so both calls must use the same context.
 */
package com.welmenix.bocsoft.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 音频E盾插拔监听：E盾插在耳机口上，插拔时系统发出耳机插拔广播（state 为 1 表示已插入）。
 * 广播是粘性的，注册后立即收到当前状态。
 */
public class MEBHeadsetPlugReceiver extends BroadcastReceiver {

    private OnReceiverListener mListener;

    public interface OnReceiverListener {
        void onHeadSetPlugged(boolean isPlugged);
    }

    public void setOnReceiverListener(OnReceiverListener listener) {
        mListener = listener;
    }

    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    public void UnRegister(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()) && mListener != null) {
            // A state of 1 gives true. A missing extra defaults to 0 and gives false. Broadcasts
            // that arrive before a listener is set are dropped.
            mListener.onHeadSetPlugged(intent.getIntExtra("state", 0) == 1);
        }
    }
}
