package drarivia.key.audio.sdk;

/** A failed key operation; errorCode is the code handed back to the caller. */
public class AudioKeyException extends AudioException {
    public final int errorCode;

    public AudioKeyException(int errorCode) {
        super(errorCode);
        this.errorCode = errorCode;
    }

    public AudioKeyException(int errorCode, String message) {
        super(errorCode, message);
        this.errorCode = errorCode;
    }
}
