/*
 * Copies the plug state of each headset broadcast into AudioDriver.sWiredHeadsetOn; the name and
 * microphone flag are not used.
 */
package com.mividex.driver.audio;

final class AudioHeadsetListener implements HeadsetPlug.HeadsetListener {
    final AudioDriver mDriver;

    AudioHeadsetListener(AudioDriver audioDriver) {
        mDriver = audioDriver;
    }

    /**
     * 耳机变化时的回调
     */
    @Override
    public final void onHeadsetChange(String name, boolean status, boolean mic) {

        AudioDriver.sWiredHeadsetOn = status;
    }
}
