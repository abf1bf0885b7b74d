/*
 * Provides the single audio-channel key object. getInstance lazily builds one shared instance
 * whose base constructor sets up the native slot. connect initialises and opens the audio link,
 * then queries the media ID, and disconnect closes the link and clears the native cache.
 */
package com.mividex.slotapim;

import android.content.Context;

import com.mividex.driver.audio.AudioComm;

public class AudioKey extends SlotApiBase {
    private static volatile AudioKey sAudioKey = null;
    private AudioComm mAudioComm = null;

    private AudioKey(Context ctx) {
        super(ctx);
        mAudioComm = AudioComm.getInstance();
    }

    /**
     * Double-checked locking on the volatile field creates exactly one instance; only the Context
     * from the first call is kept, and later contexts are ignored.
     */
    static AudioKey getInstance(Context ctx) {
        if (sAudioKey == null) {
            synchronized (AudioKey.class) {
                if (sAudioKey == null) {
                    sAudioKey = new AudioKey(ctx);
                }
            }
        }
        return sAudioKey;
    }

    @Override
    protected int getDeviceType() {
        return 1;
    }

    public synchronized boolean connect() {
        mAudioComm.init(mContext);
        if (mAudioComm.connect() == AudioComm.STATE_DISCONNECTED) {
            setLastErr(ErrorNo.ERROR_DRV_AUDIO_COMM);
            return false;
        }
        // Leaves the media-ID status in getLastErr, even though connect still returns true.
        getMediaId();
        return true;
    }

    public synchronized void disconnect() {
        mAudioComm.disconnect();
        clearCache();
    }
}
