/*
 * Plays raw PCM bytes through one shared AudioTrack in stream mode. start builds the track from
 * the static sampleRate, channelConfig, encoding and trackMode fields, and write pushes each block
 * into it. stop and release both free the track, so the next start builds a new one. start must
 * come first, because write and pause use the track directly. Changes to the static fields only
 * affect a track built afterwards.
 */
package proguard.ftsafe.audio;

import android.media.AudioFormat;
import android.media.AudioTrack;

import drarivia.key.audio.sdk.AudioKeyException;

/**
 * 声音播放
 */
public final class AudioPlayer implements AudioOutput {
    /**
     * Set by start to the requested size, then overwritten by each write with the length just
     * played.
     */
    private int bufferSize;
    private int trackBufferSize;
    private byte[] audioData;
    private AudioTrack track;

    public static int sampleRate = 44100;
    public static int channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
    public static int encoding = AudioFormat.ENCODING_PCM_8BIT;
    // AudioTrack 的 mode 参数
    public static int trackMode = AudioTrack.MODE_STREAM;

    private static AudioPlayer instance = null;

    private AudioPlayer() {
    }

    public synchronized static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    private synchronized void init(int sampleRate, int channelConfig,
                                   int encoding) throws AudioKeyException {

        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate,
                channelConfig, encoding);
        String message = "getMinBufferSize()=" + minBufferSize;

        // AudioTrack.getMinBufferSize returns a negative error value when the rate, channel and
        // encoding combination is not supported.
        if (minBufferSize < 0) {
            throw new AudioKeyException(1610809601);
        }
        // The track gets the larger of the platform minimum and the requested size: with a minimum
        // of 8000 and a request of 4096, it gets 8000.
        this.trackBufferSize = minBufferSize > bufferSize ? minBufferSize
                : bufferSize;

        track = new AudioTrack(AudioSettings.streamType, sampleRate,
                channelConfig, encoding, this.trackBufferSize, trackMode);
        // The track is released before throwing, so track is null again and a later start retries
        // the build.
        if (track.getState() == AudioTrack.STATE_UNINITIALIZED) {
            releaseTrack();
            throw new AudioKeyException(1610809601);
        }
    }

    private synchronized int playBuffer(byte[] data, int len) throws AudioKeyException {
        // A zero length returns before play(), so the track is not started.
        if (len == 0)
            return 0;
        String message = "play() - enter : bufSize=" + trackBufferSize
                + ",len=" + len;
        audioData = data;
        bufferSize = len;
        // play() is called on every write, so a track halted by pause resumes here. In stream mode
        // the write blocks until the bytes are queued.
        try {
            track.play();
            message = "play() - write : len=" + bufferSize;
            int ret = track.write(audioData, 0, bufferSize);
            message = "play() - write : return=" + ret;
            if (ret < 0) {
                throw new AudioKeyException(1610809603);
            }
        } catch (Exception e) {
            throw new AudioKeyException(1610809603);
        }
        return 0;
    }

    private synchronized void releaseTrack() {
        String message = "release() - null ? " + (track == null);
        if (track != null) {
            track.release();
            track = null;
        }
    }

    @Override
    public final void start(int bufferSize) throws AudioKeyException {
        // While a track exists the new bufferSize is ignored; it only takes effect after stop or
        // release.
        if (track == null) {
            this.bufferSize = bufferSize;
            init(sampleRate, channelConfig, encoding);
        }
    }

    @Override
    public final void write(byte[] data, int len) throws AudioKeyException {
        playBuffer(data, len);
    }

    @Override
    public final void flush() {

    }

    @Override
    public final void pause() {
        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            track.stop();
        }
    }

    @Override
    public final void stop() {
        releaseTrack();
    }

    @Override
    public final void release() {
        releaseTrack();
    }
}
