package com.mividex.driver.audio;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Build;

import com.mividex.driver.log.DebugLog;

/**
 * Works on stream 3 (STREAM_MUSIC). Flag 8 changes volume without sound or vibration; flag 1 shows
 * the volume UI.
 */
public class AudioVolumeController {
    static final String TAG = AudioVolumeController.class.getSimpleName();
    private AudioManager mAudioManager;
    private Context mContext = null;
    private int mDefaultVolume;

    public AudioVolumeController(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) mContext.getSystemService("audio");
        // Captured once at construction; restoreVolume always returns to this value.
        mDefaultVolume = mAudioManager.getStreamVolume(3);
    }

    /**
     * 调节音量
     */
    public final void adjustVolume(int protocol) {
        int currentVolume = mAudioManager.getStreamVolume(3);
        int maxVolume = mAudioManager.getStreamMaxVolume(3);
        // With bit 0x4000 set, the stream is set to full volume; otherwise to two steps below. For
        // example, a max of 15 gives 13.
        if ((protocol & 0x4000) != 0) {
            if (currentVolume != maxVolume) {
                mAudioManager.setStreamVolume(3, maxVolume, 8);
            }
        } else if (currentVolume != maxVolume - 2) {
            mAudioManager.setStreamVolume(3, maxVolume - 2, 8);
        }
    }

    public final boolean isWiredHeadsetOn() {

        return mAudioManager.isWiredHeadsetOn();
    }

    public final void raiseVolume() {
        int maxVolume = mAudioManager.getStreamMaxVolume(3) - 2;
        mAudioManager.setStreamVolume(3, maxVolume, 8);

        // If the silent change did not take, it is retried with the volume UI shown.
        if (mAudioManager.getStreamVolume(3) < maxVolume) {
            mAudioManager.setStreamVolume(3, maxVolume, 1);
        }
    }

    public final void restoreVolume() {
        mAudioManager.setStreamVolume(3, mDefaultVolume, 8);
    }

    public final void configureAudioEffects() {
        mAudioManager.unloadSoundEffects();
        new DolbyServiceBinder(mContext).bindDolbyService();
        Intent intent = new Intent("com.xiaomi.action_dolby_update");
        intent.putExtra("enable", 0);
        mContext.sendBroadcast(intent);
        // The toMono parameter is set only when the manufacturer name matches, ignoring case.
        if ("samsung".compareToIgnoreCase(Build.MANUFACTURER) == 0) {
            mAudioManager.setParameters("toMono=0");
        }
    }

    /**
     * AudioVolumeController 的内部静态类
     */
    static final class DolbyServiceBinder {
        Context mContext = null;
        ServiceConnection mDolbyConnection = new DolbyConnection(this);

        public DolbyServiceBinder(Context context) {
            mContext = context.getApplicationContext();
        }

        /**
         * 绑定DOLBY服务
         */
        public final void bindDolbyService() {
            try {
                Intent intent = new Intent("android.media.dolby.IDolbyMobileSystemInterface");
                // Flag 1 is BIND_AUTO_CREATE. The outcome is only logged, and any exception is
                // printed and swallowed.
                if (!mContext.bindService(intent, mDolbyConnection, 1)) {

                    DebugLog.logStatus();
                } else {

                    DebugLog.logStatus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
