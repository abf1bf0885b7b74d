/*
 * Turns phone-state broadcasts into PhoneStateListener calls, reading the current call state from
 * TelephonyManager instead of from the intent. A ringing state calls onCallStarted and marks
 * callRinging. A later idle state calls onCallEnded only if that mark is set, then clears it. For
 * a call that rings, is answered and is hung up, listeners get onCallStarted at the ring and
 * onCallEnded at idle, because the off-hook state has no case.
 */
package com.ft.key.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import proguard.ftsafe.log.Logger;

public class PhoneStateBroadcastRecv extends BroadcastReceiver {
    /**
     * Remembers a ring, so an idle state that follows no ring, such as the end of an outgoing
     * call, triggers no onCallEnded.
     */
    private boolean callRinging = false;
    private List<PhoneStateListener> listeners = new ArrayList<PhoneStateListener>();

    /**
     * Ignores null and duplicate listeners, so each is notified once per broadcast.
     */
    public final void addPhoneStateListener(PhoneStateListener l) {
        if (l != null && !this.listeners.contains(l)) {
            Logger.log("AudioKeyApi", "addPhoneStateListener()");
            this.listeners.add(l);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService("phone");
        switch (telMgr.getCallState()) {
            case TelephonyManager.CALL_STATE_IDLE: {
                if (!this.callRinging) break;
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    PhoneStateListener listener = (PhoneStateListener) iterator.next();
                    listener.onCallEnded();
                }
                this.callRinging = false;
                break;
            }
            case TelephonyManager.CALL_STATE_RINGING: {
                this.callRinging = true;
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    PhoneStateListener listener = (PhoneStateListener) iterator.next();
                    listener.onCallStarted();
                }
            }
        }
    }
}
