package com.ft.key.audio;

/** A flag the native layer writes back into: whether the PIN must be changed. */
public final class JKeyBoolean {
    public boolean isNeed;

    public JKeyBoolean(boolean isNeed) {
        this.isNeed = isNeed;
    }
}
