/*
 * Keeps the media stream loud while the audio key is in use. AudioKeyDevice2.startVolumeGuard
 * creates and starts this thread, and stopVolumeGuard calls requestStop, after which the loop ends
 * at its next check.
 */
package cn.com.welmenix.key;

import android.content.Context;
import android.media.AudioManager;

// 每500毫秒检查一次媒体音量，低于最大音量的90%时将其调回；结束时恢复原始音量
public final class VolumeGuard extends Thread {

    /**
     * Declared volatile so that the loop sees the flag cleared by requestStop from another thread.
     */
    private volatile boolean running = true;

    private static VolumeGuard instance = null;

    private static int volume = 0;

    /**
     * Static, so creating a new guard replaces the context used by every existing guard.
     */
    private static Context context;

    public VolumeGuard(Context context) {

        VolumeGuard.context = context;


    }

    public final void requestStop() {

        this.running = false;
    }

    @Override
    public final void run() {

        while (this.running) {
            try {
                // The wait comes first, so the first check runs 500 ms after start. An interrupt
                // is only printed, and the loop continues.
                sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            KeyState.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            volume = KeyState.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // The target is an integer 90%: a maximum of 15 gives 15 * 9 / 10 = 13, so any volume
            // below 13 is raised to 13.
            KeyState.maxVolume = (KeyState.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 9 / 10);

            //若低于设定值，则给音量强行设定值
            if (volume < KeyState.maxVolume) {
                KeyState.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, KeyState.maxVolume, 0);
            }

        }

        if (KeyState.audioManager != null) {
            KeyState.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, KeyState.originalVolume, 0);
        }
    }
}
