/*
 * Declares the native entry points of the audio key library, which is loaded once when the class
 * is initialized. AudioKeyDevice2 holds a single instance of this class and routes APDU exchange,
 * hashing, PKCS7 building and Za computation through it.
 */
package cn.com.ValdaRia;

public class WDMobileKeyAPI {

    static {
        // Runs the first time the class is used. If the library cannot be found, class
        // initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("WDMobileKeySDKLib");
    }

    //
    // 启动，停止音频密钥
    //

    public native int activeAudioKey();
    public native int haltAudioKey();

    public native void setHeadsetPlug(int isEnable);
    public native int isAudioKeyConnect();


    //
    // 传输APDU
    //
    public native int TransmitApdu(byte []cmd,int cmd_len, byte[]bytes, int [] array,int timeOut);

    //
    // 设置随机数
    //
    public native void setEncryptRand( byte []random, int size );

    //
    // 杂凑计算
    //
    public native byte[] WDComputeHash(int state,byte[] inData,int oLen);


    //
    // 创建PKCS7数据
    //
    public native byte[] WDCreatePKCSSeven(byte[] signCert, int signCertLen,
            byte[] eNcryptCert, int encryptCertLen, byte[] pShaBuf, int shaBufLen, int isEnveLop);


    //
    // 用户身份认证值Z
    //
    public native byte[] WDComputeZa( byte[] pUserId, int userIDSize, byte[] pExpOfPubKey, int expLen,
            byte[] pModOfPubKey,int modLen);

}
