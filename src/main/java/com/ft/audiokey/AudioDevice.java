package com.ft.audiokey;

import android.content.Context;
import android.media.AudioManager;

/**
 * The audio session the native layer talks to the key through: the media stream of the phone's
 * headset jack.
 */
public class AudioDevice {
    private final AudioManager audioManager;

    public AudioDevice(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void openSession() {
        // The key is powered and read through the media stream, so it plays at full volume.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
    }
}
