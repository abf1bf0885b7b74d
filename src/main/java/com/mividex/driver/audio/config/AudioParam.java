package com.mividex.driver.audio.config;

import java.io.Serializable;

/** One coding parameter block of the audio link (32 ints in the native config). */
public class AudioParam implements Serializable {
    public int sizeA;
    public int sizeB;
    public int enable;
    public int paramD;
    public int paramE;
    public int gain;
    public int cyclesLow;
    public int cyclesHigh;
    public int flags;
    public int paramJ;
    public int paramK;
    public int level;
    public int paramM;
    public int paramN;
    public int paramO;
}
