/*
 * Shared stream-mode AudioTrack output for type 3. The track is created lazily from the static
 * format fields with the platform's minimum buffer size and is kept across exchanges until
 * release(). write() starts the track if needed and feeds the data in chunks of that buffer size.
 * pause() stops the track after a send, and the next write plays it again. The static fields are
 * read only when a track is made, so changes take effect after the next release().
 */
package proguard.ftsafe.audio;

import android.media.AudioFormat;
import android.media.AudioTrack;

import drarivia.key.audio.sdk.AudioException;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class DuplexRateProfile implements AudioOutput {

    public static int sampleRate = 44100;
    public static int channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
    public static int encoding = AudioFormat.ENCODING_PCM_8BIT;
    // AudioTrack mode passed to the constructor
    public static int trackMode = AudioTrack.MODE_STREAM;
    
    private static DuplexRateProfile instance = null;

    private AudioTrack track;

    private byte[] audioData;

    /**
     * Length of the data passed to the latest write; only the first bufferSize bytes of audioData
     * are played.
     */
    private int bufferSize;

    /**
     * Minimum size the platform reports for the format. It is used both as the track buffer and as
     * the chunk size in playBuffer.
     */
    private int trackBufferSize;

    private DuplexRateProfile() {
    }

    public static synchronized DuplexRateProfile getInstance() {
        if (instance == null) {
            instance = new DuplexRateProfile();
        }
        return instance;
    }

    /**
     * A negative minimum means the platform rejected the format. A track that fails to initialize
     * is freed before the throw, so ensureTrack builds a new one on the next call.
     */
    private synchronized void init(int sampleRate, int channelConfig, int encoding) throws AudioException {
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
        if (minBufferSize < 0) {
            throw new AudioException(1610809601);
        }
        this.trackBufferSize = minBufferSize;
        this.track = new AudioTrack(AudioSettings.streamType, sampleRate, channelConfig, encoding, this.trackBufferSize, trackMode);
        if (this.track.getState() != AudioTrack.STATE_INITIALIZED) {
            releaseTrack();
            throw new AudioException(1610809601);
        }
    }

    private synchronized int playBuffer(byte[] data, int len) throws AudioException {
        if (len != 0) {
            String logMesg = "play() - enter : bufSize=" + this.trackBufferSize + ",len=" + len;
            this.audioData = data;
            this.bufferSize = len;
            ensureTrack();
            // The state is checked again after play() because play() can return without the track
            // reaching the playing state.
            if (this.track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                this.track.play();
                if (this.track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                    throw new AudioException(1610809602);
                }
            }
            ByteArrayInputStream bais = null;
            try {
                bais = new ByteArrayInputStream(this.audioData, 0, this.bufferSize);
                byte[] buffer = new byte[this.trackBufferSize];  
                int pos = 0;
                // Example: a minimum of 7056 and a length of 20000 give writes of 7056, 7056 and
                // 5888 bytes. read() returns -1 at the end, which ends the loop.
                do {
                    pos = bais.read(buffer);
                    if (pos <= 0) {
                        break;
                    }
                    String lenLog = "play() - write : len=" + pos;
                    
                    int i = this.track.write(buffer, 0, pos);

                    String retlog = "play() - write : return=" + i;
                    
                    // A negative count from write() is an error code. Any exception in the loop,
                    // including this one, is reported with the same code.
                    if (i < 0) { 
                    	throw new AudioException(1610809603);
                    }
                } while (true);
            } catch (Exception e) {
            	throw new AudioException(1610809603);
            }
            finally {
                try {
                    bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return 0;
    }
    
    private void ensureTrack() throws AudioException {
        if (this.track == null) {
            init(sampleRate, channelConfig, encoding);
        }
    }

    private synchronized void releaseTrack() {
        String logMesg = "release() - null ? ";
        logMesg = logMesg + (track == null);

        if (this.track != null) {
            this.track.release();
            this.track = null;
        }
    }

    @Override
    public final void flush() throws AudioException {
        ensureTrack();
    }

    @Override
    public final void pause() {
        // In stream mode, stop() lets the data already written finish playing before the track
        // stops, so the sent bytes are not cut off.
        if (this.track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            this.track.stop();
        }
    }

    @Override
    public final void release() {
        releaseTrack();
    }

    @Override
    public final void start(int len) throws AudioException {
        ensureTrack();
    }

    /**
     * Does nothing. The track is kept across sends and is released only by release().
     */
    @Override
    public final void stop() {
    }
    
    @Override
    public final void write(byte[] data, int len) throws AudioException {
        playBuffer(data, len);
    }
}
