/*
 * Routes key operations to one of two per-type drivers, an audio one and a Bluetooth one, held as
 * lazily created fields of one shared instance. connectWithSN records the requested type as
 * current and connects that type's driver by serial number. Every later operation, such as sign,
 * certInfo or modifyPIN, goes through getCurrentDevice, which picks the driver for the recorded
 * type. Calls therefore need connectWithSN first. disconnect drops that type's driver but keeps
 * the recorded type, so later calls throw BOC_NO_DEVICE until the next connect.
 */
package com.mividex.boc;

import android.content.Context;

import com.welmenix.device.key.BOCCallback;
import com.welmenix.device.key.BockeyAlgorithm;
import com.welmenix.device.key.BockeyType;
import com.welmenix.device.key.KeyCertInfo;
import com.welmenix.device.key.KeyCodeException;
import com.welmenix.device.key.KeyDriver;
import com.welmenix.device.key.KeyInfo;

public class ESKeyDriver implements KeyDriver {

    /**
     * Never cleared, so it keeps the last requested type even after a failed connect or a
     * disconnect.
     */
    private BockeyType mBockeyType = null;

    private AbstractKeyDriver mAudioKey = null;

    private AbstractKeyDriver mBluetoothKey = null;

    private static volatile ESKeyDriver sEsBankImpl = null;

    /**
     * 获取实例
     */
    public static ESKeyDriver getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check under the lock stops two threads from each creating
        // one.
        if (sEsBankImpl == null) {
            synchronized (ESKeyDriver.class) {
                if (sEsBankImpl == null) {
                    sEsBankImpl = new ESKeyDriver();
                }
            }
        }
        return sEsBankImpl;
    }

    /**
     * keyType must not be null, since switching on a null enum throws NullPointerException. A
     * type's driver is built from the given context only when none is held, so later contexts are
     * ignored until disconnect drops it. A type other than the two handled returns 0 without
     * connecting, yet still becomes current.
     */
    @Override
    public int connectWithSN(Context context, String sn, BockeyType keyType)
            throws KeyCodeException {

        if (null == context) {
            throw new KeyCodeException(BocError.BOC_INVALID_PARAMETER, "connectWithSN: invalid param");
        }

        int result = 0;
        mBockeyType = keyType;

        switch (keyType) {
            case AudioKEY:
                if (null == mAudioKey) {
                    mAudioKey = new AudioKeyDriver(context);
                }
                result = mAudioKey.connectWithSN(sn);
                break;
            case BluetoothKEY:
                if (null == mBluetoothKey) {
                    mBluetoothKey = new BluetoothKeyDriver(context);
                }
                result = mBluetoothKey.connectWithSN(sn);
                break;

            default:
                break;
        }

        return result;
    }

    /**
     * Returns the driver's own result when one is held, 2 when no driver of that type is held, and
     * 4 for any other type. The field is nulled after disconnecting so the next connect builds a
     * new driver.
     */
    @Override
    public int disconnect(BockeyType keyType) throws KeyCodeException {

        int result = 4;

        switch (keyType) {
            case AudioKEY:
                if (null != mAudioKey) {
                    result = mAudioKey.disconnect();
                    mAudioKey = null;
                } else {
                    result = 2;
                }
                break;
            case BluetoothKEY:
                if (null != mBluetoothKey) {
                    result = mBluetoothKey.disconnect();
                    mBluetoothKey = null;
                } else {
                    result = 2;
                }
                break;

            default:
                break;
        }

        return result;
    }

    @Override
    public KeyInfo keyInfo() throws KeyCodeException {

        return getCurrentDevice().keyInfo();
    }

    @Override
    public int modifyPIN(String oldPin, String newPin, String randomId,
            String sessionId, BOCCallback callback) throws KeyCodeException {

        return getCurrentDevice().modifyPIN(oldPin, newPin, randomId,
                sessionId, callback);
    }

    @Override
    public KeyCertInfo certInfo(String dn) throws KeyCodeException {

        return getCurrentDevice().certInfo(dn);
    }

    @Override
    public String driverVerion() throws KeyCodeException {

        // Fixed string, independent of the driver VersionInfo in com.mividex.driver.
        return "1.0.2";
    }

    @Override
    public int sign(String signData, String pin, String dn, String randomId,
            String sessionId, BockeyAlgorithm signAlg,
            BockeyAlgorithm hashAlg, BOCCallback callback)
            throws KeyCodeException {

        return getCurrentDevice().sign(signData, pin, dn, randomId,
                sessionId, signAlg, hashAlg, callback);
    }

    @Override
    public int pinModifyRemainNumbers() throws KeyCodeException {

        return getCurrentDevice().pinModifyRemainNumbers();
    }

    @Override
    public void reverseKeyScreen() throws KeyCodeException {

        getCurrentDevice().reverseKeyScreen();
    }

    /**
     * Throws BOC_NO_DEVICE in two cases: no connect has happened yet, or the current type has no
     * driver, as after disconnect. Only the audio and Bluetooth types can yield a driver.
     */
    private AbstractKeyDriver getCurrentDevice() throws KeyCodeException {

        if (mBockeyType == null) {
            throw new KeyCodeException(BocError.BOC_NO_DEVICE,
                    "getCurrentDevice: no device(uninit?)");
        }

        AbstractKeyDriver abstractKeyDriver = null;
        switch (mBockeyType) {
            case AudioKEY:
                abstractKeyDriver = mAudioKey;
                break;
            case BluetoothKEY:
                abstractKeyDriver = mBluetoothKey;

            default:
                break;
        }

        if (abstractKeyDriver == null) {
            throw new KeyCodeException(BocError.BOC_NO_DEVICE,
                    "getCurrentDevice: no device(uninit?)");
        }

        return abstractKeyDriver;
    }

}
