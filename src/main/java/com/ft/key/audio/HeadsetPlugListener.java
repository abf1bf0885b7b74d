package com.ft.key.audio;

/** Told when the audio key is pulled out of the headset jack. */
public interface HeadsetPlugListener {

    void onKeyOut();
}
