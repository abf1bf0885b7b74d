/*
 * Shared front for one AudioDriver: init builds and starts the driver, connect runs its handshake
 * and maps the result to a connection state, and release stops it. Every instance method but
 * setTargetClientId is synchronized, so through this class a handshake and an APDU exchange never
 * overlap.
 */
package com.mividex.driver.audio;

import android.content.Context;

import com.mividex.driver.ErrCode;
import com.mividex.driver.log.DebugLog;

public class AudioComm {
    private static final String TAG = AudioComm.class.getSimpleName();
    private static volatile AudioComm sAudioComm = null;
    private AudioDriver mDriver = null;
    private boolean mIsLibInit = false;
    private int mTargetClientId = 0;

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_BUSY = 2;

    private AudioComm() {
    }

    public static AudioComm getInstance() {
        if (sAudioComm == null) {
            synchronized (AudioComm.class) {
                if (sAudioComm == null) {
                    sAudioComm = new AudioComm();
                }
            }
        }
        return sAudioComm;
    }

    /**
     * Returns STATE_DISCONNECTED until init has run. ERROR_NO_ERROR maps to connected,
     * ERROR_DRV_AUDIO_BUSY to busy, and any other code to disconnected. A connected result is then
     * dropped if a nonzero target client id differs from the id the driver read during the
     * handshake.
     */
    public synchronized int connect() {
        int connectState = STATE_DISCONNECTED;
        if (mIsLibInit) {

            int result = mDriver.initAudio();
            if (result == ErrCode.ERROR_NO_ERROR) {
                connectState = STATE_CONNECTED;
            } else if (ErrCode.ERROR_DRV_AUDIO_BUSY == result) {
                connectState = STATE_BUSY;
            }

            if (STATE_CONNECTED == connectState) {

                if (mTargetClientId != 0) {

                    if (mTargetClientId != mDriver.getAudioStatus()) {
                        disconnect();
                        connectState = STATE_DISCONNECTED;
                    }
                }
            }

            DebugLog.logStatus();
            DebugLog.logStatus();
        }

        return connectState;
    }

    public synchronized void disconnect() {

        if (mIsLibInit) {
            mDriver.setUnavailable();
        }
    }

    /**
     * Not a cached value: each call runs the full connect handshake again.
     */
    public synchronized int getState() {
        return connect();
    }

    public synchronized void init(Context context) {
        if (!mIsLibInit) {
            if (null == mDriver) {
                mDriver = new AudioDriver(context.getApplicationContext());
            }
            mDriver.start();
            mIsLibInit = true;
        }
    }

    public synchronized void release() {
        if (mIsLibInit) {
            mDriver.stop();
            mIsLibInit = false;
        }
    }

    /**
     * init must have been called once, since the driver object is created there.
     */
    public synchronized int sendApdu(byte sendData[], int sendLen, byte recvData[],
                                     int recvLen[]) {
        return mDriver.sendApdu(sendData, sendLen, recvData, recvLen);
    }

    public void setTargetClientId(int clientId) {
        this.mTargetClientId = clientId;
    }
}
