/*
 * Returns the shared AudioKey singleton for every key type, because the default branch repeats the
 * audio case; callers receive it typed as Object and must cast it.
 */
package com.mividex.slotapim;

import android.content.Context;

public class EsKeyFactory {
    private EsKeyFactory() {
    }

    public static final int KEY_TYPE_AUDIO = 1;

    public static Object createKey(Context ctx, int keyType) {
        Object result = null;
        switch (keyType) {
            case KEY_TYPE_AUDIO:
                result = AudioKey.getInstance(ctx);
                break;
            default:
                result = AudioKey.getInstance(ctx);
        }
        return result;
    }
}
