package drarivia.key.audio.sdk;

/**
 * A failure of the audio link, with the link's error code. Unchecked: the outputs declare it
 * where AudioOutput declares AudioKeyException, and callers catch it around either.
 */
public class AudioException extends RuntimeException {
    public final int code;

    public AudioException(int code) {
        this(code, "0x" + Integer.toHexString(code));
    }

    public AudioException(int code, String message) {
        super(message);
        this.code = code;
    }
}
