/*
 * Passes call-state events to AudioKeyApi: a ringing call sets callInterrupted and sends the
 * native incoming-call interrupt, and the end of a call sends the native call-end interrupt.
 */
package com.ft.key.audio;

final class PhoneStateForwarder implements PhoneStateListener {
    final AudioKeyApi apiInstance;

    PhoneStateForwarder(final AudioKeyApi apiInstance) {
        this.apiInstance = apiInstance;
    }

    @Override
    public final void onCallStarted() {
        // The flag is set before the native interrupt, so it is already true when signData checks
        // it after native_Sign returns.
        AudioKeyApi.callInterrupted = true;
        AudioKeyApi.interruptOnIncomingCall();
    }

    @Override
    public final void onCallEnded() {
        AudioKeyApi.interruptOnCallEnd();
    }
}
