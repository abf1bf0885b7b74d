package com.mividex.driver.audio.config;

import java.io.Serializable;

/** Three extra values sent with the audio config. */
public class AudioExtraParams implements Serializable {
    public int extraA;
    public int extraB;
    public int extraC;
}
