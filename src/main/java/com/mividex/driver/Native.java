/*
 * Declares the JNI entry points of the native audio, USB and Bluetooth drivers, plus three Java
 * helpers over the firmware info call. Arrays passed in serve as out-parameters: AudioDriver, for
 * one, reads dev_busy and client_id after AudioWaitStatus returns.
 */
package com.mividex.driver;

/**
 * native method 
 */
public class Native {

    public static native int InitAudioProtocol(int protocol_version, int record_rate, int SampleRate);

    public static native int AudioSendPPSRequest3(int callback_params_ptr[]);

    public static native int AudioSendPPSTestRequest3(int callback_params_ptr[], byte bRecRate[], int pps_cancel);

    public static native int AudioSetPPSParam3(int callback_params_ptr[]);

    public static native int AudioWaitStatus(boolean changed, byte dev_busy[], byte client_id[]);

    public static native void AudioSetAvailable(int originaltype);

    public static native int AudioConfig(int config_param, int callback_params_ptr[]);

    public static native int AudioSendAPDU(byte apdu_data[], int apdu_len, byte resp[], int resp_len[]);

    public static native void AudioGetFirmwareInfo(byte info[]);

    /**
     * Each of the three getters fills a fresh 256-byte buffer with its own native call and returns
     * a single byte of it: index 0 here, and 1 and 2 in the next two. Bytes are signed in Java, so
     * a value such as 0xC8 comes back as -56. Mask with 0xFF for the unsigned value, as
     * AudioDriver does for the client id.
     */
    public static byte AudioGetFirmwareVersion()
    {
        byte info[] = new byte[256];
        AudioGetFirmwareInfo(info);
    
        return info[0];
    }
    
    public static byte AudioGetFirmwareClientID()
    {
        byte info[] = new byte[256];
        AudioGetFirmwareInfo(info);
    
        return info[1];
    }
    
    public static byte AudioGetFirmwareExtAbility()
    {
        byte info[] = new byte[256];
        AudioGetFirmwareInfo(info);
    
        return info[2];
    }
    
    public static native void DriverEventFromJava(int eventType);
    public static native long ProcessRecSampleData(short [] samples, int samples_num);
    public static native void AUDIOSetDrvReady(int ready);
    public static native int esAudioDriverInitProvider();
    public static native int esAudioDriverDeinitProvider();
    public static native int esUsbDriverInitProvider();
    public static native int esBTDriverInitProvider();
    public static native int UsbSendApdu(byte[] apduData, int apduLen, byte[] response, int[] respLen);
    public static native int BtSendApdu(byte[] apduData, int apduLen, byte[] response, int[] respLen);
}
