/*
 * Sets the music stream volume and audio effects around an audio session. The volume read at
 * construction is the one restoreVolume returns to, while raiseVolume and adjustVolume push it to
 * or near the maximum. configureAudioEffects unloads sound effects and sends vendor-specific
 * requests.
 */
package com.mividex.driver.audio;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Build;

import com.mividex.driver.log.DebugLog;

/**
 * Works on STREAM_MUSIC. FLAG_REMOVE_SOUND_AND_VIBRATE changes volume without sound or vibration;
 * FLAG_SHOW_UI shows the volume UI.
 */
public class AudioVolumeController {
    static final String TAG = AudioVolumeController.class.getSimpleName();
    private AudioManager mAudioManager;
    private Context mContext = null;
    private int mDefaultVolume;

    public AudioVolumeController(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) mContext.getSystemService("audio");
        mDefaultVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 调节音量
     */
    public final void adjustVolume(int protocol) {
        // With bit 0x4000 of protocol set, the volume goes to the maximum; otherwise it goes to
        // two steps below it. With a maximum of 15 that is 15 or 13, and each is written only when
        // the current volume differs.
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if ((protocol & 0x4000) != 0) {
            if (currentVolume != maxVolume) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }
        } else if (currentVolume != maxVolume - 2) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume - 2, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    public final boolean isWiredHeadsetOn() {

        return mAudioManager.isWiredHeadsetOn();
    }

    public final void raiseVolume() {
        // Unlike adjustVolume it always writes, using two below the maximum. If the stream still
        // reads lower, the same volume is written again with the volume UI shown.
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - 2;
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

        if (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < maxVolume) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, AudioManager.FLAG_SHOW_UI);
        }
    }

    public final void restoreVolume() {
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mDefaultVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    /**
     * Called by the driver on start and twice per handshake. Besides unloading sound effects, it
     * binds a vendor service, broadcasts an update intent with enable set to 0, and on one
     * manufacturer's devices sets the toMono=0 parameter.
     */
    public final void configureAudioEffects() {
        mAudioManager.unloadSoundEffects();
        new DolbyServiceBinder(mContext).bindDolbyService();
        Intent intent = new Intent("com.xiaomi.action_dolby_update");
        intent.putExtra("enable", 0);
        mContext.sendBroadcast(intent);
        if ("samsung".compareToIgnoreCase(Build.MANUFACTURER) == 0) {
            mAudioManager.setParameters("toMono=0");
        }
    }

    /**
     * AudioVolumeController 的内部静态类
     */
    static final class DolbyServiceBinder {
        Context mContext = null;
        /**
         * A new binder, and with it a new connection object, is created on every
         * configureAudioEffects call.
         */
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
                // The outcome is only logged, and any exception is printed and swallowed.
                if (!mContext.bindService(intent, mDolbyConnection, Context.BIND_AUTO_CREATE)) {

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
