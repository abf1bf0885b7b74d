/*
 * STAND-IN (device): the ES key's audio link (capture, playback and the native audio protocol
 * under AudioDriver) under Robolectric. Nothing is played or recorded: the link comes up when a
 * Token of maker ES is plugged in, and ShadowEsSlotApiJni answers for the key.
 */
package stub.device;

import com.mividex.driver.ErrCode;
import com.mividex.driver.audio.AudioDriver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AudioDriver.class)
public class ShadowEsAudioLink {

    @Implementation
    protected void start() {
    }

    @Implementation
    protected void stop() {
    }

    @Implementation
    protected int initAudio() {
        return Token.of(Token.Maker.ES) != null ? ErrCode.ERROR_NO_ERROR : ErrCode.ERROR_DRV_AUDIO_COMM;
    }

    /** The client id the key reports; 0, keys for any client. */
    @Implementation
    protected int getAudioStatus() {
        return 0;
    }

    @Implementation
    protected void setUnavailable() {
    }
}
