/*
 * Implements EsSlotApi by forwarding each call to static EsSlotApiJni methods, passing a native
 * handle made in the constructor and released in finalize. Calls that return data allocate a Java
 * buffer and pass its capacity in a one-element int array. The native side overwrites that
 * capacity with the written length, and the first that many bytes are copied out. A nonzero native
 * return becomes an EsException, except that PIN retry and locked codes make the PIN methods
 * return false. The data and PIN methods are synchronized on the instance, so their native calls
 * on one handle do not overlap.
 */
package com.mividex.slotapi;

import android.text.TextUtils;

import com.mividex.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class EsSlotApiImpl implements EsSlotApi {
    /**
     * Value mSlotId holds only until newInstance returns.
     */
    private static final int INVALID_HANDLE = -1;
    private static final String TAG = EsSlotApiImpl.class.getSimpleName();
    /**
     * Native handle that every EsSlotApiJni call takes as its first argument.
     */
    protected long mSlotId;

    public EsSlotApiImpl() {
        mSlotId = INVALID_HANDLE;
        mSlotId = EsSlotApiJni.newInstance();
    }

    /**
     * Normalizes the charset for signMessage. Null or empty gives UTF-8, and an upper-cased value
     * is kept only if it is UTF-8 or GBK. So "gbk" becomes "GBK" and "ISO-8859-1" becomes "UTF-8".
     */
    private String getCharsetName(String charset) {
        final String defaultCharset = "UTF-8";
        String       encoding       = defaultCharset;

        if (!TextUtils.isEmpty(charset)) {
            encoding = charset.toUpperCase(Locale.CHINESE);
            if (!defaultCharset.equals(encoding) && !"GBK".equals(encoding) ) {
                encoding = defaultCharset;
            }
        }

        return encoding;
    }

    @Override
    public synchronized byte[] asymDecrypt(int keyPairIndex, byte[] cipherData) throws EsException {
        byte[] plainData = null;

        if (null == cipherData) {
            throw new EsException(EsException.ERROR_SLOT_INVALID_PARAM);
        }

        // The output buffer is the input length plus 128 bytes of headroom; dataSize sends that
        // capacity in and brings the written length back.
        byte[] data     = new byte[cipherData.length + 128];
        int[]  dataSize = new int[1];

        dataSize[0] = data.length;

        int ret = EsSlotApiJni.asymDecrypt(mSlotId, keyPairIndex, cipherData, cipherData.length, data, dataSize);
        if (ret != EsException.ERROR_NO_ERROR) {
            LogUtil.i(TAG, String.format("asymEncrypt(0x%08x)", ret));

            throw new EsException(ret);
        }

        // Only the first dataSize[0] bytes are returned, trimming the unused headroom.
        plainData = new byte[dataSize[0]];
        System.arraycopy(data, 0, plainData, 0, plainData.length);

        return plainData;
    }

    @Override
    public synchronized byte[] asymEncrypt(int keyPairIndex, byte[] data) throws EsException {
        byte[] encData  = null;

        if (null == data) {
            throw new EsException(EsException.ERROR_SLOT_INVALID_PARAM);
        }

        // Same sizing as asymDecrypt: input length plus 128, with encSize holding capacity in and
        // written length out.
        byte[] encBuffer = new byte[data.length + 128];
        int[]  encSize   = new int[1];

        encSize[0] = encBuffer.length;

        int ret = EsSlotApiJni.asymEncrypt(mSlotId, keyPairIndex, data, data.length, encBuffer, encSize);
        if (ret != EsException.ERROR_NO_ERROR) {
            LogUtil.i(TAG, String.format("asymEncrypt(0x%08x)", ret));

            throw new EsException(ret);
        }

        encData = new byte[encSize[0]];
        System.arraycopy(encBuffer, 0, encData, 0, encData.length);

        return encData;
    }

    @Override
    public synchronized boolean changePin(int pinType, String oldPin, String newPin) throws EsException {
        // TextUtils.isEmpty rejects both null and empty PINs before the native call.
        if (TextUtils.isEmpty(oldPin) || TextUtils.isEmpty(newPin)) {
            throw new EsException(EsException.ERROR_SLOT_INVALID_PARAM);
        }

        int ret = EsSlotApiJni.changePin(mSlotId, oldPin, newPin);

        LogUtil.i(TAG, String.format("changePin(0x%08x)", ret));

        if (ret != EsException.ERROR_NO_ERROR) {
            // A retry-count code or the locked code yields false; any other nonzero code is
            // thrown.
            if (EsException.isPinError(ret) >= 0) {
                return false;
            } else {
                throw new EsException(ret);
            }
        } else {
            return true;
        }
    }

    /**
     * Asks the native layer to clear its cached state for this handle.
     */
    public synchronized void clearCache() {
        LogUtil.i(TAG, "clearCache");
        EsSlotApiJni.clearCache(mSlotId);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Releases the native handle when the object is collected; this class has no explicit
        // close, so the handle lives until garbage collection.
        EsSlotApiJni.deleteInstance(mSlotId);

        LogUtil.d(TAG, "finalize: " + mSlotId);
    }

    @Override
    public int getBatteryStatus() throws EsException {
        // The native result is either a status or an error code; only 0 and 1 pass. Error codes
        // such as 0xE0601501 are negative ints, so they take the throw path.
        int batteryStatus = EsSlotApiJni.getBatteryStatus(mSlotId);
        if (batteryStatus < 0
                || batteryStatus >= 2) {
            throw new EsException(batteryStatus);
        }

        return batteryStatus;
    }

    @Override
    public synchronized int[] getKeyPairList(int keySpec) throws EsException {
        // Flag table of 16 bytes: a nonzero byte at position i means key pair index i is reported.
        // keyPairIndexSize returns how many entries to scan.
        byte[]     keyPairIndexBuffer = new byte[16];
        int[]      keyPairIndexSize   = new int[1];
        keyPairIndexSize[0] = keyPairIndexBuffer.length;

        int    ret          = EsSlotApiJni.getKeyPairList(mSlotId, keySpec, keyPairIndexBuffer, keyPairIndexSize);
        int[]  keyPairIndex = null;

        if (ret != EsException.ERROR_NO_ERROR) {
            LogUtil.e(TAG, String.format("getKeyPairList(0x%08x)", ret));

            throw new EsException(ret);
        } else {
            List indexList = new ArrayList();

            // Example: entries {1,0,1,0} with a size of 4 produce the result {0,2}.
            for (int i = 0; i < keyPairIndexSize[0]; ++i) {
                if (keyPairIndexBuffer[i] != 0) {
                    indexList.add(Integer.valueOf(i));
                }
            }

            keyPairIndex = new int[indexList.size()];

            for (int i = 0; i < keyPairIndex.length; ++i) {
                keyPairIndex[i] = ((Integer) indexList.get(i)).intValue();
            }

            LogUtil.i(TAG, String.format("getKeyPairList(0x%08x): size=%d", ret, keyPairIndex.length));
        }

        return keyPairIndex;
    }

    @Override
    public synchronized String getMediaId() throws EsException {
        String mediaId   = null;
        // A capacity of 65 bytes is passed in mediaSize; on success, mediaSize holds how many
        // bytes to decode as ASCII.
        byte[] mediaIdArray = new byte[64 + 1];
        int[]  mediaSize    = new int[1];

        mediaSize[0] = mediaIdArray.length;

        int ret = EsSlotApiJni.getMediaId(mSlotId, mediaIdArray, mediaSize);

        if (ret != EsException.ERROR_NO_ERROR) {
            LogUtil.e(TAG, String.format("getMediaID(0x%08x)", ret));

            throw new EsException(ret);
        } else {
            // US-ASCII is a charset every Java platform must support; if decoding failed anyway,
            // mediaId would stay null and be returned.
            try {
                mediaId = new String(mediaIdArray, 0, mediaSize[0], "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            LogUtil.i(TAG, String.format("getMediaID(0x%08x): %s", ret, TextUtils.isEmpty(mediaId) ? "Error" : mediaId));
        }

        return mediaId;
    }

    @Override
    public synchronized int[] getPinInfo(int pinType) throws EsException {
        // Native fills three bytes, but only the first two are copied out, so the returned array
        // has length 2.
        byte[] pinRetry = new byte[3];
        int    ret      = EsSlotApiJni.getPinRetry(mSlotId, pinRetry);

        if (ret != EsException.ERROR_NO_ERROR) {
            LogUtil.e(TAG, String.format("getPinInfo(0x%08x)", ret));

            throw new EsException(ret);
        }

        int[] pinInfo = new int[pinRetry.length - 1];
        pinInfo[0] = pinRetry[0];
        pinInfo[1] = pinRetry[1];

        LogUtil.i(TAG, "getPinRetry: " + pinInfo[0] + " " + pinInfo[1]);

        return pinInfo;
    }

    @Override
    public void initKey() throws EsException {
        int ret = EsSlotApiJni.initKey(mSlotId);

        if (ret != EsException.ERROR_NO_ERROR) {
            throw new EsException(ret);
        }
    }

    @Override
    public boolean isPinNeedModify() throws EsException {
        // Native returns 1 for yes and 0 for no; any other value is thrown as an error code.
        int ret = EsSlotApiJni.isPinNeedModify(mSlotId);

        if (ret == 1) {
            return true;
        } else if (ret == 0) {
            return false;
        } else {
            throw new EsException(ret);
        }
    }

    @Override
    public boolean isStrongPin(String pin) {
        // Only a native result of 1 gives true; every other value, error codes included, gives
        // false without an exception.
        return (1 == EsSlotApiJni.isStrongPin(mSlotId, pin));
    }

    @Override
    public boolean isValidPin(String pin) {
        return (1 == EsSlotApiJni.isValidPin(mSlotId, pin));
    }

    @Override
    public synchronized byte[] readCert(int keyPairIndex) throws EsException {
        byte[] cert        = null;
        // Certificates are read into a fixed 4096-byte buffer, and certLenArray brings back the
        // real length to copy.
        byte[] certArray   = new byte[4096];
        int[]  certLenArray = new int[1];

        certLenArray[0] = certArray.length;

        int ret = EsSlotApiJni.readCert(mSlotId, keyPairIndex, certArray, certLenArray);

        if (ret != EsException.ERROR_NO_ERROR) {
            LogUtil.e(TAG, String.format("readCert(0x%08x)", ret));

            throw new EsException(ret);
        } else {
            cert = new byte[certLenArray[0]];
            System.arraycopy(certArray, 0, cert, 0, cert.length);

            LogUtil.i(TAG, "readCert: " + keyPairIndex + " len: " + cert.length);
        }

        return cert;
    }

    @Override
    public void reverseScreen() throws EsException {
        int ret = EsSlotApiJni.reverseScreen(mSlotId);

        if (ret != EsException.ERROR_NO_ERROR) {
            throw new EsException(ret);
        }
    }

    /**
     * Forwards the mode to native without checking any result; setPinType does the same.
     */
    protected void setApduSendMode(int apduMode) {
        LogUtil.d(TAG, String.format("apduMode: %d", Integer.valueOf(apduMode)));
        EsSlotApiJni.setApduSendMode(mSlotId, apduMode);
    }

    /**
     * Unlike getCharsetName, this passes the charset string to native unchanged once it is
     * non-empty.
     */
    public synchronized void setCharset(String charset) throws EsException {
        if (TextUtils.isEmpty(charset)) {
            throw new EsException(EsException.ERROR_SLOT_INVALID_PARAM);
        }

        int ret = EsSlotApiJni.setCharset(mSlotId, charset);

        if (ret != EsException.ERROR_NO_ERROR) {
            LogUtil.i(TAG, String.format("signMessage(0x%08x)", ret));

            throw new EsException(ret);
        }
    }

    public void setDeviceType(int deviceType) {
        EsSlotApiJni.setDeviceType(mSlotId, deviceType);
        LogUtil.i(TAG, "setDeviceType: " + deviceType);
    }

    protected void setPinType(int type, int number, int size) {
        LogUtil.d(TAG, String.format("PinType: %d %d %d", type, number, size));
        EsSlotApiJni.setPinType(mSlotId, type, number, size);
    }

    @Override
    public synchronized byte[] signHashValue(int keySpec, int hashType, byte[] hash) throws EsException {
        byte[] signature = null;

        if (null == hash) {
            throw new EsException(EsException.ERROR_SLOT_INVALID_PARAM);
        }

        // Fixed 4096-byte signature buffer whatever the hash length; sigSize returns the
        // signature's real length.
        byte[] sigBuffer = new byte[4096];
        int[]  sigSize   = new int[1];

        sigSize[0] = sigBuffer.length;

        int ret = EsSlotApiJni.sign1GData(mSlotId, keySpec, hashType, hash, hash.length, sigBuffer, sigSize);

        if (ret != EsException.ERROR_NO_ERROR) {
            throw new EsException(ret);
        } else {
            signature = new byte[sigSize[0]];
            System.arraycopy(sigBuffer, 0, signature, 0, sigSize[0]);

            LogUtil.i(TAG, String.format("signHashValue(0x%08x)", ret));
        }

        return signature;
    }

    @Override
    public synchronized byte[] signMessage(int keySpec, int hashType, String data, String charset) throws EsException {
        byte[] signature = null;
        byte[] dataByte  = null;

        if (TextUtils.isEmpty(data)) {
            throw new EsException(EsException.ERROR_SLOT_INVALID_PARAM);
        } else {
            // The charset is normalized, so getBytes only ever sees UTF-8 or GBK; an encoding
            // failure is reported as an invalid parameter.
            charset = getCharsetName(charset);

            try {
                dataByte = data.getBytes(charset);
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();

                LogUtil.i(TAG, String.format("signMessage(0x%08x)", EsException.ERROR_SLOT_INVALID_PARAM));

                throw new EsException(EsException.ERROR_SLOT_INVALID_PARAM);
            }
        }

        // The buffer grows with the encoded message. Example: 1000 bytes gives
        // (2048+256+256+1000)/3+1 = 1187, times 4 = 4748 bytes.
        int    sigBufferLen = (1024 * 2 + 256 + 256 + dataByte.length) / 3 + 1;

        sigBufferLen *=  4;

        byte[] sigBuffer  = new byte[sigBufferLen];
        int[]  sigSizeBuf = new int[1];

        sigSizeBuf[0] = sigBuffer.length;

        int ret = EsSlotApiJni.sign2GData(mSlotId, keySpec, hashType, dataByte, dataByte.length, sigBuffer, sigSizeBuf);

        LogUtil.i(TAG, String.format("signMessage(0x%08x)", ret));

        if (ret != EsException.ERROR_NO_ERROR) {
            throw new EsException(ret);
        } else {
            signature = new byte[sigSizeBuf[0]];
            System.arraycopy(sigBuffer, 0, signature, 0, sigSizeBuf[0]);

            return signature;
        }
    }

    @Override
    public synchronized boolean verifyPin(int pinType, String pin) throws EsException {
        // Empty PINs are rejected first. Results then map as in changePin: success gives true, a
        // retry or locked code gives false, and any other code is thrown.
        if (TextUtils.isEmpty(pin)) {
            throw new EsException(EsException.ERROR_SLOT_INVALID_PARAM);
        } else {
            int ret = EsSlotApiJni.verifyPin(mSlotId, pin);
            LogUtil.i(TAG, String.format("verifyPin(0x%08x)", ret));

            if (ret != EsException.ERROR_NO_ERROR) {
                if (EsException.isPinError(ret) >= 0) {
                    return false;
                } else {
                    throw new EsException(ret);
                }
            } else {
                return true;
            }
        }
    }
}
