/*
 * Runs a device link over the audio path: start prepares the native protocol, volume, headset
 * receiver and config; initAudio performs the handshake; sendApdu exchanges commands; and
 * setUnavailable and stop take the link down. During a handshake a capture thread hands samples
 * through AudioRecordCallback to a handler on a separate processing thread, which feeds them to
 * esAudioProtocol. sBusy is true while a handshake or setUnavailable runs. The protocol config is
 * loaded before each handshake and saved after it, in setUnavailable and on stop.
 */
package com.mividex.driver.audio;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.mividex.driver.ErrCode;
import com.mividex.driver.Native;
import com.mividex.driver.log.DebugLog;

public class AudioDriver {
    private static final String TAG = AudioDriver.class.getSimpleName();
    private static volatile AudioDriver sInstance = null;
    /**
     * Static copy of the active controller, set by start and cleared by stop, so the static
     * adjustVolume does nothing outside that window.
     */
    private static AudioVolumeController sVolumeController = null;
    private static boolean sBusy = false;
    static boolean sWiredHeadsetOn = false;

    private AudioVolumeController mVolumeController = null;
    private CaptureThread mAudioThread = null;
    private HandlerThread mProcessThread = null;
    Handler mHandler = null;
    private boolean mInitialized = false;
    private boolean mPlayerStarted = false;
    private int mProtocolMode = 1;
    private int mSampleRate = 44100;
    private int mRecordRate = 44100;
    private int mAudioStatus = 0;
    private Context mContext = null;
    private HeadsetPlug mHeadsetPlug = null;
    private byte[] mSampleBuffer = new byte[8192];
    private int[] mSampleLength = new int[1];
    private PcmRecordThread mConfigSaveThread = null;

    protected AudioDriver(Context context) {
        mContext = context.getApplicationContext();
        mVolumeController = new AudioVolumeController(mContext);
        sWiredHeadsetOn = mVolumeController.isWiredHeadsetOn();
        mHeadsetPlug = new HeadsetPlug();
        mHeadsetPlug.setListener(new AudioHeadsetListener(this));
        esAudioProtocol.setConfigDir(context.getFilesDir().getAbsolutePath());
    }

    /**
     * 调节音量
     */
    public static void adjustVolume(int type) {
        if (sVolumeController != null) {
            sVolumeController.adjustVolume(type);
        }
    }

    /**
     * Does nothing while the player is started. It builds the processing thread and handler, then
     * starts the capture thread and waits for it before configuring playback. The protocol flags
     * are ORed with 0x2, so 0x4 becomes 0x6. If configure with 3 fails, it is retried with 2 and
     * mProtocolMode drops from 2 to 1, the mode later passed to Native.InitAudioProtocol.
     */
    private void initPlayerAndRecorder(int sampleRate, int recordRate, int protocol) {
        if (!mPlayerStarted) {

            DebugLog.logTiming();
            mProcessThread = new HandlerThread("audio_data_process_thread");
            mProcessThread.setPriority(6);
            mProcessThread.start();
            mHandler = new AudioMessageHandler(this, mProcessThread.getLooper());
            if (mAudioThread == null) {
                mAudioThread = new CaptureThread(recordRate);
                // The processing thread at 6 sits just above normal.
                mAudioThread.setPriority(Thread.MAX_PRIORITY);
                mAudioThread.setListener(new AudioRecordCallback(this));
                mAudioThread.start();
                mAudioThread.waitStarted();
            }
            mProtocolMode = 2;
            if (!AudioPlayer.configure(protocol | 0x2, sampleRate, 3)) {
                AudioPlayer.configure(protocol | 0x2, sampleRate, 2);
                mProtocolMode = 1;
            }

            DebugLog.logTiming();
            mPlayerStarted = true;
        }
    }

    /**
     * 是否作忙
     */
    public static boolean isBusy() {
        return sBusy;
    }

    /**
     * Creates a PcmRecordThread and waits until it is ready only when start is true and none
     * exists; with start false, it stops and waits for an existing one.
     */
    private void setConfigSaveThread(boolean start) {
        if (mConfigSaveThread != null && !start) {
            mConfigSaveThread.stopAndWait();
            mConfigSaveThread = null;
        } else if (mConfigSaveThread == null && start) {
            mConfigSaveThread = new PcmRecordThread();
            mConfigSaveThread.start();
            mConfigSaveThread.waitReady();
        }
    }

    protected static boolean isWiredHeadsetOn() {
        return sWiredHeadsetOn;
    }

    /**
     * Reverses initPlayerAndRecorder: it stops and waits for the capture thread, quits the
     * processing looper and removes pending sample messages. It then stops playback and pauses 100
     * ms before marking the player stopped; an interrupted pause is printed and ignored.
     */
    private void releasePlayerAndRecorder() {
        if (mPlayerStarted) {

            DebugLog.logTiming();
            if (mAudioThread != null) {
                mAudioThread.stopRecording();
                mAudioThread.stopAndWait();
                mAudioThread = null;
            }
            if (mHandler != null) {
                mHandler.getLooper().quit();
                mHandler.removeMessages(1);
                mHandler = null;
            }
            mProcessThread = null;
            AudioPlayer.stopPlayback();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }


            DebugLog.logTiming();
            mPlayerStarted = false;
        }
    }

    /**
     * Returns 0 without any work when start has not run. Otherwise it stops the PcmRecordThread
     * and rebuilds player and recorder from freshly loaded config, choosing protocol flags 0x4 or
     * 0x0 by the mode-2 enable flag. It then initializes the native protocol, marks the link
     * available and blocks in AudioWaitStatus for the device's answer.
     */
    private int initAudioAndWait() {
        int result = 0;
        if (!mInitialized) {
            return result;
        }

        byte dev_busy[] = new byte[1];
        byte client_id[] = new byte[1];
        try {
            // sBusy stays true for the whole attempt and is cleared even if an exception is
            // thrown.
            sBusy = true;
            setConfigSaveThread(false);
            mVolumeController.raiseVolume();
            mVolumeController.configureAudioEffects();

            releasePlayerAndRecorder();
            esAudioProtocol.AudioLoadConfig();

            if (!esAudioProtocol.GetEnableAudioOutPutMode2Flag()) {
                initPlayerAndRecorder(mSampleRate, mRecordRate, 0x0);
                esAudioProtocol.EnableAudioOutPutMode2(false);
            } else {
                initPlayerAndRecorder(mSampleRate, mRecordRate, 0x4);
                esAudioProtocol.EnableAudioOutPutMode2(true);
            }

            Native.InitAudioProtocol(mProtocolMode, mRecordRate, mSampleRate);
            mVolumeController.raiseVolume();
            mVolumeController.configureAudioEffects();
            Native.AudioSetAvailable(1);
            result = Native.AudioWaitStatus(false, dev_busy, client_id);
            if (0 == result) {
                if (esAudioProtocol.GetUseAudioOutPutMode2Flag()) {
                    esAudioProtocol.EnableAudioOutPutMode2(true);
                } else {
                    esAudioProtocol.EnableAudioOutPutMode2(false);
                }
            }

            // A PPS error resets the stored config to factory values; any other result, success
            // included, saves the config.
            if (result == ErrCode.ERROR_DRV_AUDIO_PPSERR) {


                esAudioProtocol.AudioResetFactoryConfig();
            } else {
                esAudioProtocol.AudioSaveConfig();
            }

            if (0 == result) {
                // The client id byte is read unsigned, so 0xFF gives 255, and AudioComm compares
                // it with its target id. A busy device turns a success into ERROR_DRV_AUDIO_BUSY
                // while the id is still recorded.
                mAudioStatus = client_id[0] & 0xFF;
                if (dev_busy[0] != 0) {
                    result = ErrCode.ERROR_DRV_AUDIO_BUSY;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // An exception keeps any error code the device already returned and only replaces a
            // zero result with ERROR_DRV_AUDIO_INIT.
            if (0 == result) {
                result = ErrCode.ERROR_DRV_AUDIO_INIT;
            }
        }

        sBusy = false;

        return result;
    }

    /**
     * Returns esAudioProtocol's code on failure. On success the response is copied only when
     * recvData and recvLen are both given and recvData can hold it. A recvData shorter than the
     * response gives ERROR_DRV_PARAM, and a null recvData returns 0 with nothing copied.
     */
    public final synchronized int sendApdu(byte sendData[], int sendLen, byte recvData[],
                                           int recvLen[]) {
        int ret = 0;
        mSampleLength[0] = mSampleBuffer.length;
        ret = esAudioProtocol.SendApdu(sendData, sendLen, mSampleBuffer, mSampleLength);
        if (ret == 0) {
            if (recvData != null && recvLen != null && recvData.length >= mSampleLength[0]) {
                recvLen[0] = mSampleLength[0];
                System.arraycopy(mSampleBuffer, 0, recvData, 0, mSampleLength[0]);
            } else if (recvData != null && recvData.length < mSampleLength[0]) {
                ret = ErrCode.ERROR_DRV_PARAM;
            }
        }

        return ret;
    }

    /**
     * Runs once until stop. It registers the headset receiver, sets both rates to 44100 and
     * initializes the native provider and protocol. It then loads the config, sets mode-2 output
     * from its enable flag, marks the driver ready and starts the config save thread.
     */
    public final void start() {
        if (!mInitialized) {
            mHeadsetPlug.register(mContext);
            sVolumeController = mVolumeController;
            mVolumeController.raiseVolume();
            mVolumeController.configureAudioEffects();
            Native.esAudioDriverInitProvider();
            mRecordRate = mSampleRate = 44100;
            setConfigSaveThread(true);
            Native.InitAudioProtocol(mProtocolMode, mSampleRate, mRecordRate);
            esAudioProtocol.AudioLoadConfig();
            if (!esAudioProtocol.GetEnableAudioOutPutMode2Flag()) {
                esAudioProtocol.EnableAudioOutPutMode2(false);
            } else {
                esAudioProtocol.EnableAudioOutPutMode2(true);
            }
            Native.AUDIOSetDrvReady(1);

            esAudioProtocol.StartAudioConfigSaveThread();
            mInitialized = true;
        }
    }

    /**
     * Undoes start, saving the config before waiting for the config save thread to stop;
     * mInitialized is cleared last so start can run again.
     */
    public final void stop() {
        if (mInitialized) {
            esAudioProtocol.StopAudioConfigSaveThread();
            mVolumeController.restoreVolume();
            setConfigSaveThread(false);
            mHeadsetPlug.unregister();
            releasePlayerAndRecorder();
            Native.AUDIOSetDrvReady(0);
            esAudioProtocol.AudioSaveConfig();
            sVolumeController = null;
            esAudioProtocol.WaitAudioConfigSaveThreadStop();
            mInitialized = false;
        }
    }

    /**
     * 初始化
     */
    public final int initAudio() {
        return initAudioAndWait();
    }

    public final int getAudioStatus() {
        return mAudioStatus;
    }

    /**
     * Restores the volume read at construction, releases player and recorder and marks the native
     * link unavailable, then saves the config and restarts the PcmRecordThread. Exceptions are
     * swallowed so sBusy is cleared in every case.
     */
    public final synchronized void setUnavailable() {
        if (mInitialized) {
            sBusy = true;
            try {
                mVolumeController.restoreVolume();
                releasePlayerAndRecorder();
                Native.AudioSetAvailable(0);
                esAudioProtocol.AudioSaveConfig();
                setConfigSaveThread(true);
            } catch (Exception e) {
            }
            sBusy = false;
        }
    }
}
