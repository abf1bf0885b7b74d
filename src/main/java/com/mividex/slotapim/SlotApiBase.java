/*
 * Wraps the native slot library for one key. The constructor loads the library, allocates a native
 * handle and configures device and PIN type. Each operation then passes that handle to one
 * EsSlotApiJni call, copies the result out of a fixed-size Java buffer and records the native
 * status as the last error. The operations are synchronized on the instance, so calls on one
 * handle run one at a time, and getLastErr returns the code left by the most recent operation.
 * finalize frees the handle.
 */
package com.mividex.slotapim;

import android.content.Context;
import android.text.TextUtils;

import com.mividex.slotapi.EsSlotApiJni;
import com.mividex.util.LogUtil;
import com.mividex.util.NativeLibLoader;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

abstract class SlotApiBase implements ISlotApi {
    private static final String SLOT_LIB_NAME = "slotapi";
    private static final String TAG = ISlotApi.class.getSimpleName();

    /**
     * mSlotId holds this value until the constructor stores the handle from newInstance.
     */
    protected static final int INVALID_HANDLE = -1;
    protected long mSlotId = INVALID_HANDLE;
    protected Context mContext = null;

    private int mLastErrCode = ErrorNo.ERROR_NO_ERROR;

    protected abstract int getDeviceType();

    /**
     * Order matters: the library must load before newInstance, and the handle must exist before
     * setDeviceType and setPinType use it. getDeviceType runs here, before any subclass
     * constructor body, so overrides must not rely on subclass fields.
     */
    protected SlotApiBase(Context ctx) {
        NativeLibLoader.loadLibrary(ctx, SLOT_LIB_NAME);
        mContext = ctx;
        mSlotId = EsSlotApiJni.newInstance();
        setDeviceType(getDeviceType());
        EsSlotApiJni.setPinType(mSlotId, 1, 0, 2);
    }

    /**
     * Upper-cases the name and accepts only UTF-8 or GBK; null, empty or any other name gives
     * UTF-8. For example, "gbk" becomes "GBK" and "latin1" becomes "UTF-8".
     */
    private String getCharsetName(String charsetName) {
        String charset = "UTF-8";
        if (!TextUtils.isEmpty(charsetName)) {
            charsetName = charsetName.toUpperCase(Locale.CHINESE);
            if ("UTF-8".equals(charsetName) || "GBK".equals(charsetName)) {
                charset = charsetName;
            }
        }
        return charset;
    }


    private void setDeviceType(int deviceType) {
        // The native side is always configured as an audio key
        EsSlotApiJni.setDeviceType(mSlotId, 1);
        LogUtil.i(TAG, "setDeviceType: " + deviceType);
    }

    /**
     * Returns true only for ERROR_NO_ERROR; any other status, including a PIN-retry code, is left
     * for getLastErr and ErrorNo.isPinError.
     */
    @Override
    public synchronized boolean changePin(String oldPin, String newPin) {
        int errCode = EsSlotApiJni.changePin(mSlotId, oldPin, newPin);
        setLastErr(errCode);
        return errCode == ErrorNo.ERROR_NO_ERROR;
    }

    /**
     * AudioKey.disconnect calls this after closing the audio link.
     */
    protected void clearCache() {
        EsSlotApiJni.clearCache(mSlotId);
    }

    /**
     * Releases the native handle when the object is collected; the handle must not be used
     * afterwards. AudioKey holds its instance in a static field, so that instance stays reachable
     * while the class is loaded.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        EsSlotApiJni.deleteInstance(mSlotId);
    }

    /**
     * The native call fills up to 16 flag bytes, one per key-pair index, and writes back how many
     * it used; the index of each non-zero byte becomes an entry in the result. For example, flags
     * {0,1,0,1} with length 4 give [1, 3]. A successful call with no flag set is recorded as
     * ERROR_SLOT_INFO_NOT_FOUND and returns null.
     */
    @Override
    public synchronized int[] getKeyPairList(int keyPairSpec) {
        byte[] keyPairListBuf = new byte[16];
        int[] bufLen = new int[] { keyPairListBuf.length };
        int errCode = EsSlotApiJni.getKeyPairList(mSlotId, keyPairSpec, keyPairListBuf, bufLen);
        int[] keyPairIdList = null;
        if (errCode == ErrorNo.ERROR_NO_ERROR) {
            List<Integer> list = new ArrayList<Integer>();
            for (int i = 0; i < bufLen[0]; i++) {
                if (keyPairListBuf[i] != 0) {
                    list.add(i);
                }
            }
            LogUtil.i(TAG, "getKeyPairList: " + list.size());
            if (list.size() == 0) {
                errCode = ErrorNo.ERROR_SLOT_INFO_NOT_FOUND;
            } else {
                keyPairIdList = new int[list.size()];
                for (int i = 0; i < keyPairIdList.length; i++) {
                    keyPairIdList[i] = list.get(i);
                }
            }
        }
        LogUtil.i(TAG, String.format("getKeyPairList(0x%08x)", errCode));
        setLastErr(errCode);
        return keyPairIdList;
    }

    @Override
    public int getLastErr() {
        return mLastErrCode;
    }

    /**
     * Sends the 65-byte buffer's capacity in bufLen, and the native call replaces it with the ID
     * length; those bytes are decoded as US-ASCII. Returns null on any failure.
     */
    @Override
    public synchronized String getMediaId() {
        String instanceId = null;
        byte[] instanceIdBuf = new byte[64 + 1];
        int[] bufLen = new int[] { instanceIdBuf.length };
        int errCode = EsSlotApiJni.getMediaId(mSlotId, instanceIdBuf, bufLen);
        if (errCode == ErrorNo.ERROR_NO_ERROR) {
            try {
                instanceId = new String(instanceIdBuf, 0, bufLen[0], "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        LogUtil.i(TAG, String.format("getMediaID(0x%08x): %s", errCode, TextUtils.isEmpty(instanceId) ? "Error" : instanceId));
        setLastErr(errCode);

        return instanceId;
    }

    /**
     * Returns the two bytes written by the native call as ints; Java bytes are signed, so a byte
     * of 0x80 or above appears negative. Returns null on failure.
     */
    @Override
    public synchronized int[] getPinRetry() {
        byte[] retry = new byte[2];
        int errCode = EsSlotApiJni.getPinRetry(mSlotId, retry);
        int[] ret = null;
        if (errCode != ErrorNo.ERROR_NO_ERROR) {
            setLastErr(errCode);
        } else {
            ret = new int[] { retry[0], retry[1] };
            LogUtil.i(TAG, "getPinRetry: " + ret[0] + " " + ret[1]);
            setLastErr(ErrorNo.ERROR_NO_ERROR);
        }
        return ret;
    }

    /**
     * Reads into a 4096-byte buffer and copies out exactly the reported length, so the returned
     * array has no trailing padding.
     */
    @Override
    public synchronized byte[] readCert(int certId) {
        byte[] wholeCertBuf = new byte[4096];
        int[] len = new int[] { wholeCertBuf.length };
        int errCode = EsSlotApiJni.readCert(mSlotId, certId, wholeCertBuf, len);
        byte[] cert = null;
        if (errCode == ErrorNo.ERROR_NO_ERROR) {
            cert = new byte[len[0]];
            System.arraycopy(wholeCertBuf, 0, cert, 0, cert.length);
            LogUtil.i(TAG, "readCert: " + certId + " len: " + cert.length);
        }
        LogUtil.i(TAG, String.format("readCert(0x%08x)", errCode));
        setLastErr(errCode);
        return cert;
    }

    /**
     * Builds on readCert but replaces its recorded status: a null read and an X.509 parse failure
     * both become ERROR_SLOT_INFO_INVALID, so the native code from readCert is not visible through
     * getLastErr.
     */
    @Override
    public synchronized Certificate readCertificate(int certId) {
        int errCode = ErrorNo.ERROR_NO_ERROR;
        byte[] wholeCertBuf = readCert(certId);
        Certificate cer = null;
        if (wholeCertBuf == null) {
            errCode = ErrorNo.ERROR_SLOT_INFO_INVALID;
        } else {
            try {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                ByteArrayInputStream bais = new ByteArrayInputStream(wholeCertBuf);
                cer = cf.generateCertificate(bais);
            } catch (CertificateException e) {
                cer = null;
                errCode = ErrorNo.ERROR_SLOT_INFO_INVALID;
                e.printStackTrace();
            }
        }
        LogUtil.i(TAG, String.format("readCertificate(0x%08x)", errCode));
        setLastErr(errCode);
        return cer;
    }

    public synchronized void setCharset(String charset) {
        int err = EsSlotApiJni.setCharset(mSlotId, charset);
        setLastErr(err);
    }

    /**
     * Every operation calls this, including on success, so getLastErr reflects only the latest
     * call.
     */
    protected synchronized void setLastErr(int lastErrCode) {
        mLastErrCode = lastErrCode;
    }

    /**
     * Passes digest unchanged with its full length, so it must be non-null. The signature is
     * trimmed from a 4096-byte buffer to the length reported back.
     */
    @Override
    public synchronized byte[] signHashValue(int keyPairId, int hashId, byte[] digest) {
        byte[] wholeSignatureBuf = new byte[4096];
        int[] len = new int[] { wholeSignatureBuf.length };
        int errCode = EsSlotApiJni.sign1GData(mSlotId, keyPairId, hashId, digest, digest.length,
                wholeSignatureBuf, len);
        byte[] signature = null;
        if (errCode == ErrorNo.ERROR_NO_ERROR) {
            signature = new byte[len[0]];
            System.arraycopy(wholeSignatureBuf, 0, signature, 0, len[0]);
        }
        LogUtil.i(TAG, String.format("signHashValue(0x%08x)", errCode));
        setLastErr(errCode);
        return signature;
    }

    /**
     * Encodes msg with the normalised charset, which is UTF-8 unless GBK is requested, and a null
     * msg throws before any native call. An encoding failure is recorded as
     * ERROR_SLOT_INVALID_PARAM and returns null. Otherwise the raw bytes are signed by sign2GData
     * and trimmed to the reported length.
     */
    @Override
    public synchronized byte[] signMsg(int keyPairId, int hashId, String msg, String charset) {
        byte[] dataBuf;
        charset = getCharsetName(charset);
        try {
            dataBuf = msg.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            int errCode = ErrorNo.ERROR_SLOT_INVALID_PARAM;
            e.printStackTrace();
            LogUtil.i(TAG, String.format("signMsg(0x%08x)", errCode));
            setLastErr(errCode);
            return null;
        }
        // Keeps the native charset in step with the bytes encoded above; the status of this call
        // is not recorded, so only the signing status reaches getLastErr.
        EsSlotApiJni.setCharset(mSlotId, charset);
        byte[] wholeSignatureBuf = new byte[4096];
        int[] len = new int[] { wholeSignatureBuf.length };
        int errCode = EsSlotApiJni.sign2GData(mSlotId, keyPairId, hashId, dataBuf, dataBuf.length,
                wholeSignatureBuf, len);
        byte[] signature = null;
        if (errCode == ErrorNo.ERROR_NO_ERROR) {
            signature = new byte[len[0]];
            System.arraycopy(wholeSignatureBuf, 0, signature, 0, len[0]);
        }
        LogUtil.i(TAG, String.format("signMsg(0x%08x)", errCode));
        setLastErr(errCode);
        return signature;
    }

    /**
     * A status in the retry band can be passed to ErrorNo.isPinError to read the count from its
     * low nibble.
     */
    @Override
    public synchronized boolean verifyPin(String pinCode) {
        int errCode = EsSlotApiJni.verifyPin(mSlotId, pinCode);
        setLastErr(errCode);
        return errCode == ErrorNo.ERROR_NO_ERROR;
    }
}
