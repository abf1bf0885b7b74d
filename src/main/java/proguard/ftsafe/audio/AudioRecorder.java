/*
 * Captures microphone audio and searches it for a signal. ensureInitialized tries the sample rates
 * in SAMPLE_RATES order until an AudioRecord initializes. startRecording starts capture and checks
 * that one read returns data. startReader then runs a RecordReader thread that fills a ring of
 * chunks. findWave drains those chunks and hands each one to AudioKeyDevice.native_method_1 until
 * it returns 0 or the time runs out. release stops the reader before freeing the recorder, and the
 * instance lock guards the shared recorder and reader fields.
 */
package proguard.ftsafe.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import drarivia.key.audio.sdk.AudioKeyDevice;
import drarivia.key.audio.sdk.AudioKeyException;

/**
 * 录音
 */
public class AudioRecorder {
    private static AudioRecorder instance = null;
    /**
     * Tried from first to last; the first rate whose recorder initializes is kept.
     */
    public static int[] SAMPLE_RATES = new int[]{48000, 44100, 22050, 16000,
            11025, 8000};
    private AudioRecord recorder;
    private int bufferSize;

    public static int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    private RecordReader reader = null;

    private static String lastMessage = null;

    private static final String TAG = AudioRecorder.class.getSimpleName();

    private AudioRecorder() {
    }

    public synchronized static AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    private synchronized boolean initRecorder(int sampleRateInHz,
                                              int channelConfig, int audioFormat) {
        boolean result = true;
        int minBufSize = AudioRecord.getMinBufferSize(sampleRateInHz,
                channelConfig, audioFormat);
        if (minBufSize < 0) {
            result = false;
        } else {
            // The capture buffer is at least 4096 bytes: a minimum of 3584 gives 4096, and a
            // minimum of 7680 gives 7680.
            bufferSize = minBufSize > 4096 ? minBufSize : 4096;
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    sampleRateInHz, channelConfig, audioFormat, bufferSize);
            // release nulls recorder, so ensureInitialized can go on to the next rate.
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                result = false;
                release();
            }
        }
        return result;
    }

    public final void findWave(byte[] buf, int[] len, int max_times,
                               int durationLimit) throws AudioKeyException {

        byte[] audioData = new byte[bufferSize];
        boolean blank = true;
        boolean result = false;

        startRecording();
        startReader();
        // Drops any chunks queued before this call, so the search only sees fresh audio.
        reader.resetIndices();

        // With durationLimit 3000, the loop stops after 3000 ms unless code 537001987 has been
        // seen, in which case it stops after 4500 ms. A limit of 0 or less uses 2000 ms instead.
        int timeout = durationLimit <= 0 ? 2000 : durationLimit;
        long timeStart = System.currentTimeMillis();
        long timeOut = timeStart + timeout;
        long timeLimit = timeStart + timeout + 1500;// 多给1.5秒
        int readed;
        int nRet;
        while (true) {
            // release on another thread can null reader or stop it. A stopped reader returns -1,
            // and both cases end the search with the same exception.
            synchronized (this) {
                if (reader == null) {
                    throw new AudioKeyException(1610809619);
                }
                readed = reader.readChunk(audioData);
                if (readed < 0) {
                    throw new AudioKeyException(1610809619);
                }
            }
            // blank stays true only while every byte read so far is zero. It is only used for the
            // toast after the loop.
            if (blank) {
                for (int i = 0; i < readed; ++i) {
                    if (audioData[i] != 0x00) {
                        blank = false;
                        break;
                    }
                }
            }
            long time = System.currentTimeMillis();

            // len[0] is reset to the capacity of buf before every call.
            len[0] = buf.length;
            nRet = AudioKeyDevice.native_method_1(audioData,
                    readed, max_times, buf, len);

            // A return of 0 is success and leaves the result in buf. 537001987 only marks result,
            // which extends the deadline. The codes that throw end the search at once, and any
            // other code keeps reading.
            switch (nRet) {
                case 0:
                    return;
                case 537001985:
                case 537001986:
                    throw new AudioKeyException(1610678273);
                case 537001987:
                    if (!result) {
                        result = true;
                        String message = "FindWave time:"
                                + (System.currentTimeMillis() - timeStart);
                    }
                    break;
                case 537001990:
                case 537001991:
                    throw new AudioKeyException(1610810112);
                default:
                    break;
            }
            time = System.currentTimeMillis();
            if (!result && time >= timeOut) {
                break;
            }
            if (time >= timeLimit) {
                break;
            }
        }
        // The toast is shown only when every chunk read was all zero bytes.
        if (blank) {
            AudioKeyDevice.showToast("录音数据为空，请检查录音权限！");
        }
        // The exception code depends on whether 537001987 was returned at least once.
        if (result) {
            throw new AudioKeyException(1610810112);
        } else
            throw new AudioKeyException(1610809856);
    }

    /**
     * Does nothing when a recorder already exists. Otherwise it throws only after every rate has
     * failed.
     */
    public final void ensureInitialized() throws AudioKeyException {
        if (recorder == null) {
            for (int i = 0; i < SAMPLE_RATES.length; ++i) {
                if (initRecorder(SAMPLE_RATES[i], channelConfig, audioFormat)) {
                    String message = "initRecord() - ok : rate="
                            + SAMPLE_RATES[i] + ",size=" + bufferSize;
                    return;
                } else {
                    String message = "initRecord() - fail : rate="
                            + SAMPLE_RATES[i];
                }
            }
            throw new AudioKeyException(1610809617);
        }
    }

    public final void startRecording() throws AudioKeyException {
        ensureInitialized();

        int recordingState = recorder.getRecordingState();
        // The start is skipped when the recorder is already capturing. Otherwise one blocking read
        // of bufferSize bytes must return data before the reader thread takes over. The bytes from
        // that read are discarded.
        if (recordingState != AudioRecord.RECORDSTATE_RECORDING) {
            recorder.startRecording();
            recordingState = recorder.getRecordingState();
            if (recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                throw new AudioKeyException(1610809618);
            }
            byte[] audioData = new byte[bufferSize];
            int readed = recorder.read(audioData, 0, audioData.length);
            if (readed <= 0) {
                throw new AudioKeyException(1610809619);
            }
        }
    }

    /**
     * The reader is stopped first because stopReading waits for its thread to return. This means
     * the recorder is no longer being read when it is released.
     */
    public synchronized final void release() {
        if (reader != null) {
            reader.stopReading();
            reader = null;
        }
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public final void startReader() {
        // A new reader captures the current recorder and bufferSize, so ensureInitialized must
        // have run first.
        if (reader == null) {
            reader = new RecordReader(recorder, bufferSize);
            reader.start();
        }
    }
}
