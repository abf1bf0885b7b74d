package com.ft.key.audio;

/** Told when a phone call starts ringing and when it has ended. */
public interface PhoneStateListener {

    void onCallStarted();

    void onCallEnded();
}
