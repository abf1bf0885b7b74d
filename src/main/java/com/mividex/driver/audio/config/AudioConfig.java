package com.mividex.driver.audio.config;

import java.io.Serializable;

/**
 * The audio link's whole configuration as esAudioProtocol packs it for the native side and keeps
 * it in its config file: 7 downlink and 6 uplink parameter blocks, two tables and single values.
 */
public class AudioConfig implements Serializable {
    public AudioParam[] channelParams = newParams(7);
    public AudioParam[] upParams = newParams(6);
    public int[] table1 = new int[20];
    public int[] table2 = new int[20];
    public int code;
    public AudioExtraParams extra = new AudioExtraParams();
    public int cycles;
    public int reserved1;
    public int flags1;
    public int reserved2;
    public int mode;
    public int reserved3;
    public int audioFlags;
    public int version;
    public int[] extraValues = new int[16];

    private static AudioParam[] newParams(int n) {
        AudioParam[] params = new AudioParam[n];
        for (int i = 0; i < n; i++) {
            params[i] = new AudioParam();
        }
        return params;
    }
}
