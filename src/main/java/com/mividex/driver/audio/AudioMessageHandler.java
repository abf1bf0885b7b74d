/*
 * Runs on the driver's processing thread and hands each message with what 1 to esAudioProtocol: a
 * sample array in obj and its count in arg1. Other codes are ignored.
 */
package com.mividex.driver.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class AudioMessageHandler extends Handler {

    final AudioDriver mDriver;

    AudioMessageHandler(AudioDriver audioDriver, Looper looper) {
        super(looper);
        mDriver = audioDriver;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                esAudioProtocol.ProcessRecSampleData((short[]) msg.obj, msg.arg1);
                break;
        }
    }
}
