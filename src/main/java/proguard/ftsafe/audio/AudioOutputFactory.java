/*
 * Maps an output type number to one of the shared output singletons. AudioSettings passes its
 * static level here.
 */
package proguard.ftsafe.audio;

public final class AudioOutputFactory {

    /**
     * 1 gives RecordRateProfile, 2 PlayRateProfile, 3 DuplexRateProfile, 4 AudioPlayer and 5
     * StreamProfile. Any other value falls back to RecordRateProfile, the same as the default
     * level of 1.
     */
    public static AudioOutput create(int type) {
        AudioOutput output;
        switch (type) {
            case 1: {
                output = RecordRateProfile.getInstance();
                break;
            }
            case 2: {
                output = PlayRateProfile.getInstance();
                break;
            }
            case 3: {
                output = DuplexRateProfile.getInstance();
                break;
            }
            case 4: {
                output = AudioPlayer.getInstance();
                break;
            }
            case 5: {
                output = StreamProfile.getInstance();
                break;
            }
            default: {
                output = RecordRateProfile.getInstance();
            }
        }
        return output;
    }
}
