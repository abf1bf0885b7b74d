/*
 * Wraps an EsDevice, supplied by a subclass through init, and exposes key operations that report
 * outcomes in two ways: through BOCCallback methods and as BocError codes. Each public operation
 * is synchronized on the driver and converts an EsException into a KeyCodeException that carries a
 * BocError code and its message. modifyPIN and sign decrypt the PINs they receive with
 * BOCMAKeyPinSecurity. certInfo and sign find the certificate through findCertByDn, which matches
 * X.509 subject DNs against the device media id. sign also checks the PIN through verifyPin before
 * the device signs anything. init must run before any operation, because every method dereferences
 * the device.
 */
package com.mividex.boc;

import android.util.Log;

import com.welmenix.device.key.BOCCallback;
import com.welmenix.device.key.BOCMAKeyPinSecurity;
import com.welmenix.device.key.BockeyAlgorithm;
import com.welmenix.device.key.KeyCertInfo;
import com.welmenix.device.key.KeyCodeException;
import com.welmenix.device.key.KeyInfo;
import com.mividex.slotapi.EsDevice;
import com.mividex.slotapi.EsException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses create the device, hand it over through init, and implement connecting and
 * disconnecting.
 */
abstract class AbstractKeyDriver {
    private static final String DEFAULT_PIN = "88888888";
    private static final int INVALID_CERT_INDEX = -1;
    /**
     * verifyPin asks the user to confirm when this many retries or fewer remain: with 2 or 1 left
     * it shows a warning, with 3 it does not.
     */
    private static final int NEED_CONFIRM_COUNT = 2;
    private static final int PIN_LENGTH = 8;

    /**
     * Stays null until init runs, so calling any operation earlier throws NullPointerException.
     */
    private EsDevice mEsDevice = null;
    private boolean mWaitingForKeyResponseFlag = false;

    public AbstractKeyDriver () {
    }

    protected void init (EsDevice device) {
        mEsDevice = device;
    }

    public abstract int connectWithSN (String keySN) throws KeyCodeException;
    public abstract int disconnect () throws KeyCodeException;

    /**
     * Checks the connection, then fills KeyInfo from the device: the media id becomes the SN, and
     * the first element of getPinInfo(1) becomes the PIN status, the same value the other methods
     * treat as remaining retries.
     */
    public synchronized KeyInfo keyInfo () throws KeyCodeException {
        try {
            if (!mEsDevice.isConnected()) {
                int errorCode = BocError.BOC_NO_DEVICE;
                // A KeyCodeException is not an EsException, so the catch below does not touch it
                // and it reaches the caller as is.
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }
            KeyInfo keyInfo = new KeyInfo();

            keyInfo.setKeySN(mEsDevice.getMediaId());
            keyInfo.setPinStatus(mEsDevice.getPinInfo(1)[0]);
            keyInfo.setPinNeedModify(mEsDevice.isPinNeedModify());
            keyInfo.setBatteryStatus(mEsDevice.getBatteryStatus());

            return keyInfo;
        } catch (EsException e) {
            e.printStackTrace();
            int errorCode = BocError.transferErrorCode(e.getErrorCode());
            throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
        }
    }

    /**
     * Decrypts both PINs and validates them, refuses the change if no retries remain, and shows a
     * confirm prompt before the device changes the PIN. Every failure path calls the matching
     * callback and throws; only success returns BOC_SUCCESS.
     */
    public synchronized int modifyPIN (final String encryptOldPinData, final String encryptNewPinData, final String keyPswdId, final String userData, BOCCallback callback) throws KeyCodeException {
        boolean isConfirmDialogShow = false;
        boolean bPinOperation = false;
        int errorCode = BocError.BOC_SUCCESS;
        try {
            if (!mEsDevice.isConnected()) {
                errorCode = BocError.BOC_NO_DEVICE;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }

            // Both PINs are decrypted with the same keyPswdId and userData, and getBytes uses the
            // platform default charset.
            String pinOld = BOCMAKeyPinSecurity.decryptKeyPinFromData(encryptOldPinData.getBytes(), keyPswdId, userData);
            String pinNew = BOCMAKeyPinSecurity.decryptKeyPinFromData(encryptNewPinData.getBytes(), keyPswdId, userData);

            if (pinOld != null && pinOld.equals(DEFAULT_PIN)) {
                // The default PIN skips the format and strength checks
            } else if (mEsDevice.isValidPin(pinOld)) {
                if (!mEsDevice.isStrongPin(pinOld)) {
                    errorCode = BocError.BOC_KEYPIN_SIMPLE;
                    throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
                }
            } else {
                errorCode = BocError.BOC_KEYPIN_FORMATERROR;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }

            if (mEsDevice.isValidPin(pinNew)) {
                if (!mEsDevice.isStrongPin(pinNew)) {
                    errorCode = BocError.BOC_KEYPIN_SIMPLE;
                    throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
                }
            } else {
                errorCode = BocError.BOC_KEYPIN_FORMATERROR;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }

            // Setting the new PIN equal to the old one is reported as a format error, not as a
            // code of its own.
            if (pinOld.equals(pinNew)) {
                errorCode = BocError.BOC_KEYPIN_FORMATERROR;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }

            // Reads the retries before the attempt. When none remain, the caller is told the PIN
            // is locked and the device never receives a change request.
            int remainNumbers = mEsDevice.getPinInfo(1)[0];
            if (remainNumbers <= 0) {
                callback.keyDidModifyPINFailWithError(BocError.BOC_PIN_LOCK, userData);
                errorCode = BocError.BOC_PIN_LOCK;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }

            // Unlike verifyPin, this prompt appears on every change attempt, whatever the retry
            // count.
            callback.keyModifyPinNeedConfirm(remainNumbers, userData);
            isConfirmDialogShow = true;

            bPinOperation = true;
            boolean result = mEsDevice.changePin(1,  pinOld, pinNew);
            // The flag is cleared once keyModifyPinDidConfirm is sent, so the catch block does not
            // send it a second time.
            if (isConfirmDialogShow) {
                callback.keyModifyPinDidConfirm(userData);
                isConfirmDialogShow = false;
            }

            if (!result) {
                // remainNumbers was read before the failed attempt, so a value of 1 means that
                // attempt used the last try and the result is a lock. A value of 3 leaves two
                // tries and gives BOC_PASSWORD_INVALID.
                if (remainNumbers - 1 <= 0) {
                    callback.keyDidModifyPINFailWithError(BocError.BOC_PIN_LOCK, userData);
                    errorCode = BocError.BOC_PIN_LOCK;
                    throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
                } else {
                    callback.keyDidModifyPINFailWithError(BocError.BOC_PASSWORD_INVALID, userData);
                    errorCode = BocError.BOC_PASSWORD_INVALID;
                    throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
                }
            } else {
                callback.keyDidModifyPINSuccess(userData);
            }
        } catch (EsException e) {
            e.printStackTrace();
            // Closes the prompt before reporting, so the UI sees the confirm step end before it
            // sees a cancel or an error.
            if (isConfirmDialogShow) {
                callback.keyModifyPinDidConfirm(userData);
            }

            // Operation canceled on the device
            if (e.getErrorCode() == EsException.ERROR_COS_USER_CANCELED) {
                callback.keyModifyPinDidCancel(userData);
                errorCode = BocError.BOC_USER_CANCEL;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }

            // keyPinWarningFailWithError is sent only once changePin has been reached. Device
            // errors that happen earlier are only thrown.
            if (bPinOperation) {
                callback.keyPinWarningFailWithError(BocError.transferErrorCode(e.getErrorCode()), userData);
            }
            errorCode = BocError.transferErrorCode(e.getErrorCode());
            throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
        }

        return BocError.BOC_SUCCESS;
    }

    /**
     * Finds the certificate that matches the given DN, or the media id when the DN is empty, and
     * parses it as X.509. It returns the subject, the issuer and the validity dates.
     */
    public synchronized KeyCertInfo certInfo (String deviceCertDN) throws KeyCodeException {
        int errorCode = BocError.BOC_SUCCESS;
        try {
            if (!mEsDevice.isConnected()) {
                errorCode = BocError.BOC_NO_DEVICE;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }

            // A non-empty DN must contain the media id. A null or empty DN skips this check, and
            // findCertByDn then searches by the media id instead.
            if (deviceCertDN != null && deviceCertDN.length() > 0) {
                if (!deviceCertDN.contains(mEsDevice.getMediaId())) {
                    errorCode = BocError.BOC_KEYCERT_NOTMATCH;
                    throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
                }
            }

            int certIndex = findCertByDn(deviceCertDN);
            // -1 is INVALID_CERT_INDEX, which findCertByDn returns when no certificate matched.
            if (certIndex == -1) {
                errorCode = BocError.BOC_NO_CERT;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }

            byte[] derCert = mEsDevice.readCert(certIndex);
            InputStream in = new ByteArrayInputStream(derCert);
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
            X509Certificate cert = (X509Certificate)certFactory.generateCertificate(in);

            KeyCertInfo keyCertInfo = new KeyCertInfo();
            keyCertInfo.setOwner(cert.getSubjectDN().toString());
            keyCertInfo.setPublisher(cert.getIssuerDN().toString());


            String format = "yyyyMMdd";
            // Dates are written as an eight-digit year-month-day string in the default time zone,
            // so the day can shift depending on the phone's zone setting.
            SimpleDateFormat f = new SimpleDateFormat(format);
            keyCertInfo.setStartDate(f.format(cert.getNotBefore()));
            keyCertInfo.setExpiredDate(f.format(cert.getNotAfter()));

            return keyCertInfo;
        } catch (EsException e) {
            e.printStackTrace();
            errorCode = BocError.BOC_COMM_FAILED;
            throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
        } catch (CertificateException e) {
            e.printStackTrace();
            errorCode = BocError.BOC_CERT_INVALID;
            throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
        }
    }

    /**
     * Returns BOC_PIN_LOCK or BOC_PASSWORD_INVALID as a value rather than throwing, and returns
     * BOC_USER_CANCEL when the user cancels. It throws only for other device errors.
     */
    private synchronized int verifyPin(BOCCallback callback, final int admin, final String pin, final String userData) throws KeyCodeException {
        int errCode = BocError.BOC_SUCCESS;
        boolean isConfirmDialogShow = false;
        boolean bPinOperation = false;

        try {
            int remainCount = mEsDevice.getPinInfo(1)[0];
            // With no retries left, it returns at once, without a prompt and without a device
            // call.
            if (remainCount <= 0) {
                return BocError.BOC_PIN_LOCK;
            } else if (remainCount <= NEED_CONFIRM_COUNT) {
                callback.keyPinWarningNeedConfirm(remainCount + "", userData);
                isConfirmDialogShow = true;
            }

            bPinOperation = true;
            boolean result = mEsDevice.verifyPin(1, pin);
            if (isConfirmDialogShow) {
                callback.keyPinWarningDidConfirm(userData);
            }

            if (!result) {
                // remainCount was read before the attempt, so 1 means the failed try locked the
                // PIN.
                if (remainCount -1 <= 0) {
                    errCode = BocError.BOC_PIN_LOCK;
                } else {
                    errCode = BocError.BOC_PASSWORD_INVALID;
                }
            }
        } catch (EsException e) {
            e.printStackTrace();
            if (isConfirmDialogShow) {
                callback.keyPinWarningDidConfirm(userData);
            }

            // Operation canceled on the device
            if (e.getErrorCode() == EsException.ERROR_COS_USER_CANCELED) {
                callback.keyPinWarningDidCancel(userData);
                errCode = BocError.BOC_USER_CANCEL;
            } else {
                if (bPinOperation) {
                    callback.keyPinWarningFailWithError(BocError.transferErrorCode(e.getErrorCode()), userData);
                }
                errCode = BocError.transferErrorCode(e.getErrorCode());
                throw new KeyCodeException(errCode, BocError.getErrorInformation(errCode));
            }
        }
        return errCode;
    }

    /**
     * 验证传入的字符串是否为XML格式
     */
    private boolean IsXml(String strXml){
        // Trims and lowercases the text, then searches anywhere in it for an XML declaration with
        // version and encoding attributes in that order. <?xml version="1.0" encoding="utf-8"?>
        // matches, but a declaration without encoding does not. A null input throws inside the try
        // and gives false.
        boolean blnValidate = false;
        String XMLpattern = "";
        try{
            XMLpattern ="\\<\\?\\s*xml\\s*version\\s*=\\s*\".*\"\\s*encoding\\s*=\\s*\".*\"\\s*\\?\\>";
            Pattern pattern = Pattern.compile(XMLpattern);
            Matcher matcher = pattern.matcher(strXml.trim().toLowerCase());
            if (matcher.find()){
                blnValidate = true;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return blnValidate;
    }
    /**
     * Checks the connection, decrypts the PIN and finds the certificate, then verifies the PIN. It
     * picks a hash value, may ask the user to confirm, and then signs with the device. Success and
     * most failures also go to the callback.
     */
    public synchronized int sign(String message, String keyPswdId, String deviceCertDN, String keyPswdData, String userData, BockeyAlgorithm signAlgorithm, BockeyAlgorithm hashAlgorithm, BOCCallback callback) throws KeyCodeException {

        boolean isConfirmDialogShow = false;
        int errorCode = BocError.BOC_SUCCESS;

        try {
            //检测设备连接状态
            if (!mEsDevice.isConnected()) {
                errorCode = BocError.BOC_NO_DEVICE;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }

            // Here keyPswdId's bytes are the data being decrypted and keyPswdData is the second
            // argument, the reverse of the order modifyPIN uses.
            String pin = BOCMAKeyPinSecurity.decryptKeyPinFromData(keyPswdId.getBytes(), keyPswdData, userData);

            if(deviceCertDN!=null && deviceCertDN.length()>0) {
                if (!deviceCertDN.contains(mEsDevice.getMediaId())) {
                    errorCode = BocError.BOC_KEYCERT_NOTMATCH;
                    throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
                }
            }

            int certIndex = findCertByDn(deviceCertDN);
            if (certIndex == -1) {
                errorCode = BocError.BOC_NO_CERT;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }

            // PIN failures such as a wrong PIN, a lock or a cancel are returned as codes after the
            // callback is told. They are not thrown.
            errorCode = verifyPin(callback, 1, pin, userData);
            if (errorCode != BocError.BOC_SUCCESS) {
                callback.keyDidSignFailWithError(errorCode, userData);
                return errorCode;
            }

            // Turns each supported hash choice into the number the device library expects. Any
            // other choice leaves -1.
            int algHash = -1;
            switch (hashAlgorithm) {
                case BOCSM3:
                    algHash = -2147483642;
                    break;
                case BOCSHAH1:
                    algHash = -2147483646;
                    break;
                case BOCSHA256:
                    algHash = -2147483645;
                    break;
                default:
                    break;

            }

            // SM2 signing always uses the BOCSM3 value, whatever hashAlgorithm says, so an SM2
            // request with an unsupported hash still goes ahead.
            if (signAlgorithm == BockeyAlgorithm.BOCSM2) {
                algHash = -2147483642;
            }

            // -1 is left only when the hash is unsupported and the signature is not SM2.
            if (algHash == -1) {
                errorCode = BocError.BOC_INVALID_PARAMETER;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }
            String charsetName = "UTF-8";
            //算法参数无误
            if (algHash == -2147483645 || ((IsXml(message)) && (algHash == -2147483642))) {
                callback.keySignNeedConfirm(userData);
                isConfirmDialogShow = true;
            }
            byte[] signResult = null;
            // The BOCSHAH1 value sends the message's UTF-8 bytes to signHashValue. The BOCSM3 and
            // BOCSHA256 values pass the text and the charset name to signMessage.
            if(algHash != -2147483642 && algHash != -2147483645){
                try {
                    signResult = mEsDevice.signHashValue(certIndex, algHash, message.getBytes(charsetName));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    errorCode = BocError.BOC_INVALID_PARAMETER;
                    // On this path the callback gets a charset message in place of userData.
                    callback.keyDidSignFailWithError(errorCode, "Invalid charsetName:" + charsetName);
                    throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
                }
            }else{
                signResult = mEsDevice.signMessage(certIndex,algHash,message,charsetName);
            }

            if (isConfirmDialogShow) {
                isConfirmDialogShow = false;
                callback.keySignDidConfirm(userData);
            }

            // The signature bytes are turned into a String with the platform default charset
            // before they reach the callback.
            String strSignResult = new String(signResult);
            callback.keyDidSignSuccess(strSignResult,userData);
            return errorCode;
        } catch (EsException e) {
            e.printStackTrace();
            if (isConfirmDialogShow) {
                callback.keySignDidConfirm(userData);
            }
            // Operation canceled on the device
            if (e.getErrorCode() == EsException.ERROR_COS_USER_CANCELED) {
                callback.keySignDidCancel(userData);
                errorCode = BocError.BOC_USER_CANCEL;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }
            // Non-cancel errors are translated twice with the same input, once for the callback
            // and once for the thrown exception, so both carry the same code.
            callback.keyDidSignFailWithError(BocError.transferErrorCode(e.getErrorCode()), userData);
            errorCode = BocError.transferErrorCode(e.getErrorCode());
            throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
        }
    }

    /**
     * Returns the first element of getPinInfo(1) without a connection check. Any device error
     * becomes BOC_COMM_FAILED.
     */
    public synchronized int pinModifyRemainNumbers() throws KeyCodeException {
        try {
            return mEsDevice.getPinInfo(1)[0];
        } catch (EsException e) {
            e.printStackTrace();
            int errorCode = BocError.BOC_COMM_FAILED;
            throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
        }
    }

    public synchronized void reverseKeyScreen () throws KeyCodeException {
        try {
            if (!mEsDevice.isConnected()) {
                int errorCode = BocError.BOC_NO_DEVICE;
                throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
            }
            mEsDevice.reverseScreen();
        } catch (EsException e) {
            e.printStackTrace();
            int errorCode = BocError.transferErrorCode(e.getErrorCode());
            throw new KeyCodeException(errorCode, BocError.getErrorInformation(errorCode));
        }
    }

    /**
     * Returns the index of the first certificate in getKeyPairList(2) whose subject DN contains
     * strDn, or INVALID_CERT_INDEX. Certificates that do not parse are skipped, while an
     * EsException from the device goes to the caller.
     */
    private synchronized int findCertByDn (String strDn) throws EsException {
        int nCertIndex = INVALID_CERT_INDEX;

        if (strDn == null || strDn.length() == 0) {
            // Default to the media id
            strDn = mEsDevice.getMediaId();
        } else {
            // A DN that does not include the media id is rejected before any certificate is read.
            if (!strDn.contains(mEsDevice.getMediaId())) {
                return INVALID_CERT_INDEX;
            }
        }

        int[] certList = mEsDevice.getKeyPairList(2);
        for (int i : certList) {
            byte[] derCert = mEsDevice.readCert(i);
            InputStream in = new ByteArrayInputStream(derCert);
            CertificateFactory cf = null;
            try {
                cf = CertificateFactory.getInstance("X.509");
                X509Certificate cert = (X509Certificate)cf.generateCertificate(in);
                String dn = cert.getSubjectDN().toString();

                // The whole search string must appear inside the certificate's subject: a search
                // for "CN=X" matches the subject "CN=X, O=Y".
                if (dn.contains(strDn) && !strDn.isEmpty()) {
                    nCertIndex = i;
                    Log.i("ff", ""+i);
                    break;
                }
            } catch (CertificateException e) {
                e.printStackTrace();
            }
        }

        return nCertIndex;
    }
}
