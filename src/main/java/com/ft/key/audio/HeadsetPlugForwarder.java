/*
 * Sends a key-removal event from the headset receiver to AudioKeyApi, which releases the audio
 * device and then signals a native disconnect.
 */
package com.ft.key.audio;

final class HeadsetPlugForwarder implements HeadsetPlugListener {
    final AudioKeyApi apiInstance;

    HeadsetPlugForwarder(final AudioKeyApi apiInstance) {
        this.apiInstance = apiInstance;
    }

    @Override
    public final void onKeyOut() {

        AudioKeyApi.handleKeyOut();
        AudioKeyApi.disconnectAudioKey();
    }
}
