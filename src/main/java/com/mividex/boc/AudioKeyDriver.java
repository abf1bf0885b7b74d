/*
 * Connects the abstract driver to a device that EsDeviceManager creates with type argument 1. The
 * constructor stores the device and passes it to init, so the inherited operations act on the same
 * object as connect and disconnect here. connectWithSN connects and then compares an optional
 * serial with the device media id. On every failure it calls disconnect before throwing a
 * KeyCodeException.
 */
package com.mividex.boc;

import android.content.Context;
import android.util.Log;

import com.welmenix.device.key.KeyCodeException;
import com.mividex.slotapi.EsDevice;
import com.mividex.slotapi.EsDeviceManager;
import com.mividex.slotapi.EsException;
import com.mividex.util.LogUtil;

public class AudioKeyDriver extends AbstractKeyDriver {
    private static final String TAG = AudioKeyDriver.class.getSimpleName();
    private EsDevice mEsAudioKey = null;

    public AudioKeyDriver (Context context) {
        mEsAudioKey = EsDeviceManager.getInstance(context).createDevice(1);
        init(mEsAudioKey);
    }

    @Override
    public synchronized int connectWithSN(String keySN) throws KeyCodeException {
        try {
            if (!mEsAudioKey.connect()) {
                LogUtil.d(TAG, "Connect Failed");
                Log.i("Es Test", "connectWithSN Connect Failed");
                mEsAudioKey.disconnect();
                int errCode = BocError.BOC_NO_DEVICE;
                throw new KeyCodeException(errCode, BocError.getErrorInformation(errCode));
            }

            String strMediaId = mEsAudioKey.getMediaId();

            // A null or empty keySN accepts whatever device is connected; otherwise the serial
            // must equal the media id exactly.
            if (keySN != null && !keySN.isEmpty() && !keySN.equals(strMediaId)) {
                LogUtil.d(TAG, "MediaId is not the same");
                Log.i("Es Test", "connectWithSN MediaId is not the same");
                mEsAudioKey.disconnect();
                int errCode = BocError.BOC_KEYSN_NOTMATCH;
                throw new KeyCodeException(errCode, BocError.getErrorInformation(errCode));
            }
        } catch (EsException e) {
            e.printStackTrace();
            mEsAudioKey.disconnect();
            // The raw library code is logged in hex before it is translated into a BOC code.
            Log.i("Es Test", "connectWithSN EsException: 0x" + Integer.toHexString(e.getErrorCode()));
            int nBocErrorCode = BocError.transferErrorCode(e.getErrorCode());
            throw new KeyCodeException(nBocErrorCode, BocError.getErrorInformation(nBocErrorCode));
        }
        return BocError.BOC_SUCCESS;
    }

    @Override
    public synchronized int disconnect() throws KeyCodeException {
        // Always reports success; the device's disconnect result is not checked.
        mEsAudioKey.disconnect();
        return BocError.BOC_SUCCESS;
    }
}
