/*
 * Global mutable key-session state, shared through public static fields.
 * AudioKeyDevice2.activateAndReadKey fills keyCert, keyId, keyValue and the two flag bytes, and
 * PinManager reads keyCert for its session key. VolumeGuard and haltAudioKey share audioManager,
 * maxVolume and originalVolume.
 */
package cn.com.welmenix.key;

import android.media.AudioManager;

public final class KeyState
{

    public static int stateA = 0;

    public static int stateB = 0;


    public static AudioManager audioManager;
    public static int originalVolume;
    public static int maxVolume;

    public static byte [] keyCert = null;

    public static byte [] sm2Key = null;

    public static byte [] keyBuffer = new byte[30];
    public static int counterE = 0;
    public static int counterF = 0;
    public static int counterG = 0;


    public static String keyId = null;
    public static byte[] keySerial = null;
    public static int mode = 1;

    public static int keyValue = 0;

    public static byte flagByteN = 0x00;

    public static int keyConnected = 0;

    public static boolean active = false;

    public static byte flagByteM = 0x00;

    public static int pinWarningShown = 0;

    public static int levelT = 1;

}
