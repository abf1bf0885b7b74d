/*
 * Static front end over the native key library. getInstance must run first, because it creates the
 * WDMobileKeyAPI object that every other static method calls. activateHeadset starts native audio,
 * activateAndReadKey sends the opening command and stores the key's data in KeyState, and
 * transmitApdu then carries each command built by ApduChannel and PinManager. haltAudioKey
 * restores KeyState.originalVolume and stops the native side, while the instance methods start and
 * stop a VolumeGuard thread.
 */
package cn.com.welmenix.key;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import cn.com.ValdaRia.WDMobileKeyAPI;

import com.welmenix.device.key.OnOpenDeviceListener;

public final class AudioKeyDevice2 {

    private static AudioKeyDevice2 instance = null;
    private static WDMobileKeyAPI keyApi = null;
    public static OnOpenDeviceListener listener = null;
    private static IntentFilter intentFilter = null;
    public static Context appContext = null;
    private VolumeGuard volumeGuard = null;

    public static int transmitApdu(byte[] apdu, int apduLength, byte[] response, int[] responseLength, int timeout) {

        // Only the first apduLength bytes are copied, so callers may pass a larger work array.
        // PinManager passes a 125-byte array with length 33 or 81, and the native side receives
        // exactly that many bytes.
        byte[] buf = new byte[apduLength];
        System.arraycopy(apdu, 0, buf, 0, apduLength);

        return keyApi.TransmitApdu(buf, buf.length, response, responseLength, timeout);

    }

    public static AudioKeyDevice2 getInstance(Context app) {
        if (instance == null) {
            instance = new AudioKeyDevice2();
            keyApi = new WDMobileKeyAPI();
            appContext = app;
        }
        // The context is replaced on every call, unlike instance and keyApi, which are created
        // only once.
        appContext = app;
        return instance;
    }

    public static byte[] computeHash(byte[] inData, int oLen) {
        return keyApi.WDComputeHash(3, inData, oLen);
    }

    public static byte[] createPkcs7(byte[] signCert, int signCertLen, byte[] eNcryptCert, int encryptCertLen, byte[] pShaBuf, int shaBufLen, int isEnveLop) {
        return keyApi.WDCreatePKCSSeven(signCert, signCertLen, eNcryptCert, encryptCertLen, pShaBuf, shaBufLen, isEnveLop);
    }

    public static byte[] computeZa(byte[] pUserId, byte[] pExpOfPubKey, byte[] pModOfPubKey) {
        // The lengths are fixed at 32, 32 and 16 bytes whatever the sizes of the arrays passed.
        return keyApi.WDComputeZa(pUserId, 32, pExpOfPubKey, 32, pModOfPubKey, 16);
    }


    // 停止音频密钥线程
    public static int haltAudioKey() {
        //还原音量
        if (KeyState.audioManager != null) {
            // KeyState.audioManager is assigned by the VolumeGuard loop, so the volume is restored
            // only if that loop has completed at least one pass.
            KeyState.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, KeyState.originalVolume, 0);
        }

        keyApi.haltAudioKey();

        return 0;
    }

    // 激活密钥设备并返回终端相应数据
    public static int activateAndReadKey() {
        int resultCode = 0;

        int[] length = new int[2];
        byte[] buffer = new byte[256];
        byte[] source = "WDAUDIOKEYUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUZZZUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUZZZUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUZZZUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUUU"
                .getBytes();

        //读取密钥数据
        resultCode =  transmitApdu(source, source.length, buffer, length, ApduChannel.longTimeout);
		/*
		*  设置随机数
		 */
        if( 0x9000 == resultCode ){
            // Response layout read here: bytes 0-15 go to the native side through setEncryptRand,
            // bytes 16-32 become KeyState.keyCert, bytes 33-48 become keyId, bytes 53-56 become
            // keyValue, and the last two bytes become the flags. The response must therefore hold
            // at least 57 bytes.
            byte []random = new byte[16];
            System.arraycopy(buffer, 0, random, 0, 16);
            keyApi.setEncryptRand(random, 16);
            KeyState.keyCert = new byte[17];
            System.arraycopy(buffer, 16, KeyState.keyCert, 0, 17);

            byte[] bufId = new byte[16];
            System.arraycopy(buffer, 33, bufId, 0, bufId.length);
            KeyState.keyId = new String(bufId);

            byte[] bufSn = new byte[4];
            byte[] bufTmp = new byte[4];
            System.arraycopy(buffer, 53, bufSn, 0, bufSn.length);
            // The four bytes are reversed before ByteUtil.bytesToInt, so response bytes 01 02 03
            // 04 are passed on as 04 03 02 01.
            bufTmp[0] = bufSn[3];
            bufTmp[1] = bufSn[2];
            bufTmp[2] = bufSn[1];
            bufTmp[3] = bufSn[0];

            String sn = new String(bufTmp);
            KeyState.keyValue = ByteUtil.bytesToInt(bufTmp);

            // 标志位M
            KeyState.flagByteM = buffer[ length[0] - 1];
            KeyState.flagByteN = buffer[length[0] - 2];
            // Success is reported as 0 rather than 0x9000; any other status is returned unchanged.
            resultCode = 0;

        }

        return resultCode;
    }

    //
    // 启动音频线程
    //
    public static void activateHeadset() {
        keyApi.activeAudioKey();
        keyApi.setHeadsetPlug(1);
    }


    // 音频密钥是否被检测到
    public static int isConnected() {
        return keyApi.isAudioKeyConnect();
    }

    // 结束声音监听
    public final void stopVolumeGuard() {
        // requestStop only clears the thread's flag, so the thread ends after its current 500 ms
        // sleep and then restores the original volume.
        if (this.volumeGuard != null) {
            //结束监听
            this.volumeGuard.requestStop();
            this.volumeGuard = null;
        }
    }

    // 启动声音监听线程
    public final void startVolumeGuard(Context context) {
        // Each call starts a new thread and does not stop a guard that is already running, so each
        // start should be paired with stopVolumeGuard.
        this.volumeGuard = new VolumeGuard(context);
        this.volumeGuard.start();
    }

}
