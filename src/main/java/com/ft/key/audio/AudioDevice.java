package com.ft.key.audio;

import android.content.Context;

/** The context the key's native audio layer plays and records in; set before each operation. */
public final class AudioDevice {
    public static Context mContext;
}
