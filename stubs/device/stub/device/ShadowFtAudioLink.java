/*
 * STAND-IN (device): the FT key's audio link (playback, recording and the wave codec the native
 * library drives) under Robolectric. Nothing is played or recorded; the link is ready whenever a
 * Token of maker FT is plugged in, and ShadowKeyDeviceWrapper answers for the key.
 */
package stub.device;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import drarivia.key.audio.sdk.AudioKeyDevice;

@Implements(AudioKeyDevice.class)
public class ShadowFtAudioLink {

    @Implementation
    protected static void init(Context context) {
        AudioKeyDevice.context = context;
    }

    @Implementation
    protected static void release() {
    }

    /** 0 when the key is ready. */
    @Implementation
    protected static int native_method_4() {
        return Token.of(Token.Maker.FT) != null ? 0 : 1;
    }
}
