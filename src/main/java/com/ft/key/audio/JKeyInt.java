package com.ft.key.audio;

/** An int the native layer writes back into (lengths, counters, states). */
public final class JKeyInt {
    public int value;

    public JKeyInt(int value) {
        this.value = value;
    }
}
