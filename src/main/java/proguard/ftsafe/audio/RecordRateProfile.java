/*
 * Shared static-mode AudioTrack output, sized for one send at a time. start(len) creates a track
 * whose buffer holds the whole message, write() loads all the bytes in one call and starts
 * playback, and stop() frees the track so the next send builds one for its own length. flush() and
 * pause() do nothing here. Because the track is created in start(), write() must follow start() in
 * each exchange.
 */
package proguard.ftsafe.audio;

import android.media.AudioFormat;
import android.media.AudioTrack;

import drarivia.key.audio.sdk.AudioException;

public final class RecordRateProfile implements AudioOutput {

    public static int sampleRate = 44100;
    public static int channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
    public static int encoding = AudioFormat.ENCODING_PCM_8BIT;
    // AudioTrack mode passed to the constructor
    public static int trackMode = AudioTrack.MODE_STATIC;
    
    private static RecordRateProfile instance = null;

    private AudioTrack track;

    private byte[] audioData;

    /**
     * start() sets this before init() so the track buffer matches the data length; write() then
     * sets it to the length it plays.
     */
    private int bufferSize;

    private int trackBufferSize;

    private RecordRateProfile() {
    }

    public static synchronized RecordRateProfile getInstance() {
        if (instance == null) {
            instance = new RecordRateProfile();
        }
        return instance;
    }

    private synchronized void init(int sampleRate, int channelConfig, int encoding) throws AudioException {
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
        if (minBufferSize < 0) {
            throw new AudioException(1610809601);
        }
        String log = "getMinBufferSize()=" + minBufferSize;
        // Example: a minimum of 7056 and a 4196-byte send give 7056; a 20000-byte send gives
        // 20000, so one write holds the whole message.
        this.trackBufferSize = Math.max(minBufferSize, this.bufferSize);
        this.track = new AudioTrack(AudioSettings.streamType, sampleRate, channelConfig, encoding, this.trackBufferSize, trackMode);
        // A static track reports STATE_NO_STATIC_DATA until data is written, so only
        // STATE_UNINITIALIZED counts as a failure here.
        if (this.track.getState() == AudioTrack.STATE_UNINITIALIZED) {
            releaseTrack();
            throw new AudioException(1610809601);
        }
    }

    private synchronized int playBuffer(byte[] data, int len) throws AudioException {

        if (len != 0) {
            String logMesg = "play() - enter : bufSize=" + this.trackBufferSize + ",len=" + len;
            this.audioData = data;
            this.bufferSize = len;
            
        	try {
        		String lenLog = "play() - write : len=" + this.bufferSize;
        		// The whole buffer is written before play(), as static mode requires; playback
        		// then starts from the first byte.
        		int i = this.track.write(this.audioData, 0, this.bufferSize);
        		String retlog = "play() - write : return=" + i;
        		if (i < 0) {
        			throw new AudioException(1610809603);
        		} else {
        			track.play();
        		}
        	} catch (Exception e) {
        		throw new AudioException(1610809603);
        	}       
        }
        return 0;
    }

    private synchronized void releaseTrack() {
        String logMesg = "release() - null ? ";
        logMesg = logMesg + (track == null);

        if (this.track != null) {
        	// Paused before release, when the track is in a state that allows it.
        	if (this.track.getState() == AudioTrack.STATE_INITIALIZED) {
        		this.track.pause();
        	}
            this.track.release();
            this.track = null;
        }
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void release() {
        releaseTrack();
    }

    @Override
    public final void start(int len) throws AudioException {
        // Creates a track only when none exists; the len of the send that creates it fixes its
        // size.
        if (track == null) {
            this.bufferSize = len;
            init(sampleRate, channelConfig, encoding);
        }
    }

    @Override
    public final void stop() {
        releaseTrack();
    }

    @Override
    public final void write(byte[] data, int len) throws AudioException {
        playBuffer(data, len);
    }

}
