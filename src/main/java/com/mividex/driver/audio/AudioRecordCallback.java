/*
 * Called with each block of captured samples and posts it as message 1 to the driver's handler;
 * once release has nulled the handler, blocks are dropped.
 */
package com.mividex.driver.audio;

import android.os.Message;

final class AudioRecordCallback implements CaptureThread.OnAudioDataListener {
    final AudioDriver mDriver;

    AudioRecordCallback(AudioDriver audioDriver) {
        mDriver = audioDriver;
    }

    @Override
    public final void onAudioData(short[] audioData, int size) {
        if (mDriver.mHandler != null) {
            Message message = mDriver.mHandler.obtainMessage(1, size, 0, audioData);
            mDriver.mHandler.sendMessage(message);
        }
    }
}
