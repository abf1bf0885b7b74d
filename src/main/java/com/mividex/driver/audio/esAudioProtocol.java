/*
 * Exchanges audio configuration and data between Java and the native driver, and keeps the
 * configuration in a file. AudioConfig0 is the central path: it takes a config restored from disk
 * (checked against AudioGetDefaultConfig by CheckAndFixAudioConfig) or a fresh one, has Config
 * flatten it into a 4096-int buffer for Native.AudioConfig, copies the result back on success, and
 * can write it out with Java serialization. The other Send/Set methods pack AudioParam blocks into
 * the same 32-slot layout for their own native calls, and AudioSendData paces playback by sleeping
 * for the audio's duration. A background SaveConfigTask thread runs AudioSaveConfig whenever
 * JNISaveAudioConfig releases the shared semaphore, and it reports each save through a counter.
 * Call setConfigDir before any load or store, and StartAudioConfigSaveThread before
 * JNISaveAudioConfig.
 */
package com.mividex.driver.audio;

import android.os.SystemClock;
import android.util.Log;

import com.mividex.driver.ErrCode;
import com.mividex.driver.Native;
import com.mividex.driver.audio.config.AudioConfig;
import com.mividex.driver.audio.config.AudioExtraParams;
import com.mividex.driver.audio.config.AudioParam;
import com.mividex.driver.log.DebugLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class esAudioProtocol {
    public static final int ENABLE_AUDIO_OUTPUT_MODE2 = 131072;
    public static final int USE_AUDIO_OUTPUT_MODE2 = 65536;
    public static final int AUDIOCODING_INCPREFIX = 262144;
    public static final int AUDIOCODING_UPWAVEFADEIN = 524288;
    public static final int AUDIOCODING_MAXVOLUME = 16384;
    public static final int AUDIOCODING_ONECHN = 32768;
    public static final int AUDIOCODING_CANDIDATE = 0x10;
    public static final int AUDIOCODING_DEFAULT = 0x1000;
    public static final int AUDIOCODING_USERECTWAVE = 8192;
    public static final int AUDIOCODING_LASTTESTPASS = 0x01;
    public static final int AUDIOCODING_TESTL1PASS = 0x20;
    public static final int AUDIOCODING_TESTL2PASS = 0x40;
    public static final int AUDIOCODING_LASTGOOD = 0x100;
    public static final int AUDIOCODING_FASTTESTR2 = 0x08;
    public static final int AUDIO_CONFIG_VESION = 0x0308;
    /**
     * Operation bits for the code passed to AudioConfig0 and Config; the whole code is also handed
     * to Native.AudioConfig, so they can be combined, e.g. LOAD_CONFIG_FLAG | SAVE_CONFIG_FLAG = 3
     * restores, applies and stores again.
     */
    public static final int SAVE_CONFIG_FLAG = 1 << 1;
    public static final int LOAD_CONFIG_FLAG = 1;
    public static final int PERFORM_CONFIG_FLAG = 1 << 2;
    public static final int SET_CONFIGFLAG_FLAG = 1 << 5;
    public static final int FAST_CONFIG_FLAG = 1 << 4;
    public static final int FORCE_RECONFIG_FLAG = 1 << 3;
    private static final String TAG = esAudioProtocol.class.getSimpleName();
    private static final String CONFIG_NAME = "esconf";
    /**
     * Stays empty until setConfigDir runs; with the empty path, opening the file fails, so
     * restores fall back to defaults and stores only print a stack trace.
     */
    private static String CONFIG_PATH = "";

    /**
     * Serializes every AudioConfig0 call so the save thread and direct callers never restore,
     * configure and store at the same time.
     */
    private static Object m_objLockConfigFunc = new Object();
    /**
     * Shared output buffer; ExcuteSendAudio sends its first s_nAudioSendLen samples, so that
     * length must not exceed 614400.
     */
    static final short s_ps2SendAudio[] = new short[614400];
    static int s_nAudioSendLen = 0;
    /**
     * Passed to AudioDriver.adjustVolume, and its USE_AUDIO_OUTPUT_MODE2 bit decides which flags
     * ExcuteSendAudio gives the player.
     */
    static int s_nAudioOutVolumeFlag = 0;
    private static Thread SaveAudioConfigThread = null;
    static boolean m_bConfigThreadRunning = false;
    /**
     * Loop condition of SaveConfigTask; clearing it (StopAudioConfigSaveThread) ends the thread
     * after its current wait or save.
     */
    static volatile boolean m_bConfigThread = false;
    /**
     * Set true by SaveConfigTask as its last step, so WaitAudioConfigSaveThreadStop can see that
     * the thread has finished.
     */
    static volatile boolean m_bConfigThreadExit = false;
    /**
     * Starts with no permits; each release from JNISaveAudioConfig lets SaveConfigTask perform one
     * save, and permits released while no thread runs stay pending.
     */
    private static final Semaphore s_sempExchangeLock = new Semaphore(0);
    /**
     * Only SaveConfigTask increments this, once per save; JNISaveAudioConfig compares it to a
     * snapshot to learn that its request was handled.
     */
    static volatile int m_nConfigThreadSaveCount = 0;

    /**
     * Blocks until a permit is available; if the thread is interrupted it prints the trace and
     * returns without a permit, and the caller cannot tell.
     */
    public static void AcquireSemaphore(Semaphore sem) {
        try {
            sem.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the stored config when LOAD_CONFIG_FLAG is set, otherwise starts from a fresh
     * AudioConfig, then runs Config with the full code. The file is rewritten only when Config
     * returns 0 and SAVE_CONFIG_FLAG is set. ERROR_DRV_AUDIO_PPSOLDVERSION is reported as success
     * after the store decision, so in that case nothing is saved but callers see 0.
     */
    public static int AudioConfig0(int code) {
        AudioConfig config;
        int error;
        synchronized (m_objLockConfigFunc) {
            if ((code & LOAD_CONFIG_FLAG) != 0) {
                config = AudioRestoreConfig();
            } else {
                config = new AudioConfig();
            }
            error = Config(code, config);
            if (error == 0 && (code & SAVE_CONFIG_FLAG) != 0) {
                AudioStoreConfig(config);
            }
            if (error == ErrCode.ERROR_DRV_AUDIO_PPSOLDVERSION) {
                error = 0;
            }

            return error;
        }
    }

    /**
     * Builds the reference configuration. CheckAndFixAudioConfig compares stored configs field by
     * field against this result, so changing a value here makes existing stored configs fail the
     * check and be reset. Cycle values come from CalcCycles/CalcUpCycles, e.g. channel 0 gets
     * CalcCycles(20, 4) = 960/4 = 240 and CalcCycles(10, 6) = 480/6 = 80.
     */
    public static AudioConfig AudioGetDefaultConfig() {
        AudioConfig config = new AudioConfig();
        config.channelParams[0].sizeA = 4;
        config.channelParams[0].enable = 1; // enable
        config.channelParams[0].sizeB = 6;
        config.channelParams[0].cyclesLow = CalcCycles(20, 4);
        config.channelParams[0].cyclesHigh = CalcCycles(10, 6);
        config.channelParams[0].flags = 0x10;
        config.channelParams[0].gain = 1;
        config.channelParams[1].enable = 1; // enabled
        config.channelParams[1].sizeA = 4;
        config.channelParams[1].sizeB = 8;
        config.channelParams[1].cyclesLow = CalcCycles(20, 4);
        config.channelParams[1].cyclesHigh = CalcCycles(10, 8);
        config.channelParams[1].flags = 0x10;
        config.channelParams[1].gain = 1;
        config.channelParams[2].enable = 1;
        config.channelParams[2].sizeA = 8;
        config.channelParams[2].sizeB = 16;
        config.channelParams[2].cyclesLow = CalcCycles(20, 4);
        config.channelParams[2].cyclesHigh = CalcCycles(10, 16);
        config.channelParams[2].flags = 0x10;
        config.channelParams[2].gain = 1;
        config.channelParams[3].enable = 1;
        config.channelParams[3].sizeA = 6;
        config.channelParams[3].sizeB = 12;
        config.channelParams[3].cyclesLow = CalcCycles(20, 6);
        config.channelParams[3].cyclesHigh = CalcCycles(10, 12);
        config.channelParams[3].flags = 0x6018;
        config.channelParams[3].gain = 0;
        config.channelParams[4].enable = 1;
        config.channelParams[4].sizeA = 16;
        config.channelParams[4].sizeB = 24;
        config.channelParams[4].cyclesLow = CalcCycles(20, 16);
        config.channelParams[4].cyclesHigh = CalcCycles(10, 24);
        config.channelParams[4].flags = 0x10;
        config.channelParams[4].gain = 1;
        config.channelParams[5].enable = 1;
        config.channelParams[5].sizeA = 24;
        config.channelParams[5].sizeB = 36;
        config.channelParams[5].cyclesLow = CalcCycles(20, 24);
        // CalcCycles(10, 36) gives 480/36 = 13, below the floor, so cyclesHigh becomes 0x14 = 20.
        config.channelParams[5].cyclesHigh = CalcCycles(10, 36);
        config.channelParams[5].flags = 0x1010;
        config.channelParams[5].gain = 1;
        config.channelParams[6].enable = 1;
        config.channelParams[6].sizeA = 30;
        config.channelParams[6].sizeB = 36;
        config.channelParams[6].cyclesLow = CalcCycles(20, 30);
        config.channelParams[6].cyclesHigh = CalcCycles(10, 36);
        config.channelParams[6].flags = 0x4018;
        config.channelParams[6].gain = 1;
        config.upParams[0].enable = 1;
        config.upParams[0].sizeA = 8;
        config.upParams[0].sizeB = 4;
        // CalcUpCycles(15, 8): CalcCycles gives 720/8 = 90, rounded up to a multiple of 8 gives
        // 96; every up block keeps cyclesHigh fixed at 8.
        config.upParams[0].cyclesLow = CalcUpCycles(15, 8);
        config.upParams[0].cyclesHigh = 8;
        config.upParams[0].flags = 0x10;
        config.upParams[0].gain = 1;
        config.upParams[0].paramJ = 1;
        config.upParams[0].paramO = 0xFF;
        config.upParams[1].enable = 1;
        config.upParams[1].sizeA = 12;
        config.upParams[1].sizeB = 6;
        config.upParams[1].cyclesLow = CalcUpCycles(15, 12);
        config.upParams[1].cyclesHigh = 8;
        config.upParams[1].flags = 0x10;
        config.upParams[1].gain = 1;
        config.upParams[1].paramJ = 1;
        config.upParams[1].paramO = 0xFF;
        config.upParams[2].enable = 1;
        config.upParams[2].sizeA = 16;
        config.upParams[2].sizeB = 8;
        config.upParams[2].cyclesLow = CalcUpCycles(15, 16);
        config.upParams[2].cyclesHigh = 8;
        config.upParams[2].flags = 0x10;
        config.upParams[2].gain = 4;
        config.upParams[2].paramJ = 1;
        config.upParams[2].paramO = 0xFF;
        config.upParams[3].enable = 1;
        config.upParams[3].sizeA = 18;
        config.upParams[3].sizeB = 12;
        config.upParams[3].cyclesLow = CalcUpCycles(15, 18);
        config.upParams[3].cyclesHigh = 8;
        config.upParams[3].flags = 0x10;
        config.upParams[3].gain = 5;
        config.upParams[3].paramJ = 1;
        config.upParams[3].paramO = 0xFF;
        config.upParams[4].enable = 1;
        config.upParams[4].sizeA = 24;
        config.upParams[4].sizeB = 16;
        config.upParams[4].cyclesLow = CalcUpCycles(15, 24);
        config.upParams[4].cyclesHigh = 8;
        config.upParams[4].flags = 0x10;
        config.upParams[4].gain = 6;
        config.upParams[4].paramJ = 1;
        config.upParams[4].paramO = 0xFF;
        config.upParams[5].enable = 1;
        config.upParams[5].sizeA = 36;
        config.upParams[5].sizeB = 24;
        // CalcUpCycles(15, 36): 720/36 = 20, rounded up to 24.
        config.upParams[5].cyclesLow = CalcUpCycles(15, 36);
        config.upParams[5].cyclesHigh = 8;
        config.upParams[5].flags = 0x1010;
        config.upParams[5].gain = 6;
        config.upParams[5].paramJ = 1;
        config.upParams[5].paramO = 0xFF;
        config.table1[0] = 0;
        config.table1[1] = 0;
        config.table1[2] = 1;
        config.table1[3] = 0;
        config.table1[4] = 0;
        config.table1[5] = 1;
        config.table1[6] = 1;
        config.table1[7] = 1;
        config.table1[8] = 0;
        config.table1[9] = 2;
        config.table1[10] = 2;
        config.table1[11] = 0;
        config.table1[12] = 1;
        config.table1[13] = 2;
        config.table1[14] = 2;
        config.table1[15] = 1;
        config.table1[16] = 2;
        config.table1[17] = 2;
        config.table1[18] = 0x7FFF;
        config.table1[19] = 0x7FFF;
        config.reserved1 = 0;
        config.flags1 = 0;
        config.code = 0x802;
        config.extra.extraC = 0;
        config.extra.extraB = 0;
        config.extra.extraA = 0;
        config.cycles = 0x14;
        config.audioFlags = 0;
        // CheckAndFixAudioConfig and AudioRestoreConfig reject a stored config unless its version
        // equals this constant.
        config.version = AUDIO_CONFIG_VESION;
        return config;
    }

    /**
     * Applies the stored config (or defaults when it is missing or rejected) without
     * SAVE_CONFIG_FLAG, so the file is not rewritten.
     */
    public static int AudioLoadConfig() {
        return AudioConfig0(LOAD_CONFIG_FLAG);
    }

    /**
     * Only overwrites the file with defaults; nothing is sent to the native side, and the result
     * is always 0.
     */
    public static int AudioResetFactoryConfig() {
        Log.i("config", "reset to default config");
        AudioStoreConfig(AudioGetDefaultConfig());
        return 0;
    }

    /**
     * Returns defaults when the file cannot be read or deserialized, has another version, or fails
     * CheckAndFixAudioConfig. A config marked known-good by HasKnownGoodAudioConfig is returned as
     * read (with any level fixes from the check). Otherwise, any nonzero extraValues entry causes
     * defaults to be returned with all extraValues carried over, and a config with all-zero
     * extraValues is returned as read.
     */
    private static AudioConfig AudioRestoreConfig() {
        AudioConfig config = null;
        ObjectInputStream ins = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(CONFIG_PATH);
            ins = new ObjectInputStream(fis);
            config = (AudioConfig) ins.readObject();
        } catch (Exception ex) {
            ex.toString();
            DebugLog.error();
        } finally {
            // Closing the ObjectInputStream also closes the FileInputStream under it, so fis is
            // closed directly only when the object stream was never created.
            try {
                if (ins != null) {
                    ins.close();
                } else if (fis != null) {
                    fis.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        if (config == null) {
            return AudioGetDefaultConfig();
        } else {
            if (config.version != AUDIO_CONFIG_VESION) {
                return AudioGetDefaultConfig();
            }
            // The check may also rewrite upParams levels in config, so a config that passes can
            // differ from the file.
            if (!CheckAndFixAudioConfig(config)) {
                Log.i("config", "config abnomal,reset to default config");
                return AudioGetDefaultConfig();
            }
            if (HasKnownGoodAudioConfig(config)) {
                // We have an known good config break here
                return config;
            }

            try {
                // We don't have known good config, check remain extra
                boolean hasExtra = false;
                for (int i = 0; i < config.extraValues.length; ++i) {
                    if (config.extraValues[i] != 0) {
                        hasExtra = true;
                        break;
                    }
                }

                if (hasExtra) // we have extra value, try to use default config but apply last extra value
                {
                    // The values are copied out before the default config is built, so the result
                    // does not share the loaded array.
                    int[] extravalues = new int[config.extraValues.length];
                    for (int i = 0; i < config.extraValues.length; ++i) {
                        extravalues[i] = config.extraValues[i];
                    }

                    Log.i("config", "reset config but reserved last param failed");
                    AudioConfig defConfig = AudioGetDefaultConfig();
                    for (int i = 0; i < extravalues.length; ++i) {
                        defConfig.extraValues[i] = extravalues[i];
                    }
                    return defConfig;
                }
            } catch (Exception ex) {
            }
            return config;
        }
    }

    /**
     * Passes a fresh AudioConfig with SAVE_CONFIG_FLAG; the native side fills it, and on success
     * AudioConfig0 stores it. The result of AudioConfig0 is ignored, and 0 is always returned.
     */
    public static int AudioSaveConfig() {
        int code = 0;
        code = code | esAudioProtocol.SAVE_CONFIG_FLAG;
        AudioConfig0(code);
        return 0;
    }

    /**
     * Returns ERROR_DRV_AUDIO_NOTREADY without playing when no wired headset is on. Otherwise it
     * submits the samples and sleeps for the rest of their playback time so callers are held to
     * real-time rate.
     */
    public static int AudioSendData(short[] ps2Data, int nLen) {
        if (!AudioDriver.isWiredHeadsetOn()) {
            return ErrCode.ERROR_DRV_AUDIO_NOTREADY;
        }
        AudioDumper.writeSamples2(AudioPlayer.getSampleRate(), ps2Data, nLen);
        long lTimeStart = SystemClock.elapsedRealtime();
        AudioPlayer.submit(ps2Data, nLen);
        long lTimE = SystemClock.elapsedRealtime();
        // Without surround the samples are counted as interleaved pairs, so the frame count is
        // half of nLen.
        int n = AudioPlayer.isSurround() ? nLen : nLen / 2;
        // Example: nLen 9600, not surround, 48000 Hz gives 4800 frames = 100 ms; if submit took 30
        // ms, the thread sleeps 70 ms. The sleep is capped at 5 s.
        long lExtralTime = 1000 * n / AudioPlayer.getSampleRate() - (lTimE - lTimeStart);

        if (lExtralTime > 0) {
            try {
                if (lExtralTime > 5000) {
                    lExtralTime = 5000;
                }
                Thread.sleep(lExtralTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * Serializes the whole object to CONFIG_PATH, replacing the file; I/O errors only print a
     * stack trace and the caller is not told.
     */
    public static void AudioStoreConfig(AudioConfig config) {
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(CONFIG_PATH));
            oos.writeObject(config);
            oos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a fresh AudioConfig (not the stored one) with PERFORM_CONFIG_FLAG; no save happens
     * because SAVE_CONFIG_FLAG is absent.
     */
    public static int AudioTestConfig() {
        return AudioConfig0(PERFORM_CONFIG_FLAG);
    }

    /**
     * Clamps the segment length to 2..64, computes x*48/len with integer division and raises the
     * result to at least 0x14. Examples: (20, 4) gives 240; (20, 1) uses length 2 and gives 480;
     * (10, 36) gives 13, which is raised to 20.
     */
    public static int CalcCycles(int x, int fsk_seg_len) {
        if (fsk_seg_len < 2) {
            fsk_seg_len = 2;
        } else if (fsk_seg_len > 64) {
            fsk_seg_len = 64;
        }
        x = (x * 48) / fsk_seg_len;

        if (x < 0x14) {
            x = 0x14;
        }
        return x;
    }

    /**
     * Rounds CalcCycles up to the next multiple of 8: (15, 12) gives 60, and (60+7)/8*8 = 64.
     */
    public static int CalcUpCycles(int x, int fsk_seg_len) {
        return 8 * ((CalcCycles(x, fsk_seg_len) + 7) / 8);
    }

    /**
     * Returns true only when config matches the defaults in every field the check covers. It also
     * changes config: an upParams[0] level of 2 or 3 becomes 1, and an upParams[1] level of 4
     * becomes 1. Any exception (for example, arrays shorter than the defaults) makes it return
     * false.
     */
    private static boolean CheckAndFixAudioConfig(AudioConfig config) {
        try {
            AudioConfig def = AudioGetDefaultConfig();
            if (def.version != config.version
                    || def.extra.extraC != config.extra.extraC
                    || def.extra.extraB != config.extra.extraB
                    || def.extra.extraA != config.extra.extraA
                    || def.cycles != config.cycles) {
                return false;
            }

            for (int i = 0; i < def.channelParams.length; ++i) {
                // Every default channel block has nonzero flags, so this branch is taken and the
                // detailed comparison always runs for those blocks.
                if (def.channelParams[i].flags != 0
                        || (def.channelParams[i].flags == 0 && config.channelParams[i].flags == 0)) {
                    // Sizes, enable and cycles must equal the defaults, gain must be 0 or 1, and
                    // the bits in 0x7018 (AUDIOCODING_CANDIDATE, FASTTESTR2, DEFAULT, USERECTWAVE
                    // and MAXVOLUME) must match; other flag bits may differ.
                    if (def.channelParams[i].flags != 0
                            && (def.channelParams[i].enable != config.channelParams[i].enable
                            || def.channelParams[i].sizeA != config.channelParams[i].sizeA
                            || def.channelParams[i].sizeB != config.channelParams[i].sizeB
                            || def.channelParams[i].cyclesLow != config.channelParams[i].cyclesLow
                            || def.channelParams[i].cyclesHigh != config.channelParams[i].cyclesHigh
                            || config.channelParams[i].gain < 0
                            || config.channelParams[i].gain > 1
                            || (def.channelParams[i].flags & 0x7018) != (config.channelParams[i].flags & 0x7018))) {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            for (int i = 0; i < def.upParams.length; ++i) {
                if (def.upParams[i].flags != 0
                        || (def.upParams[i].flags == 0 && config.upParams[i].flags == 0)) {
                    if (def.upParams[i].flags != 0) {
                        // When the stored block has the AUDIOCODING_INCPREFIX bit (0x40000),
                        // cyclesLow must equal 1980/sizeA plus the default; e.g. block 0 with
                        // sizeA 8 expects 247 + 96 = 343. Only the CANDIDATE and DEFAULT bits
                        // (0x1010) of the flags are compared.
                        if (def.upParams[i].enable != config.upParams[i].enable
                                || def.upParams[i].sizeA != config.upParams[i].sizeA
                                || def.upParams[i].sizeB != config.upParams[i].sizeB
                                || def.upParams[i].cyclesHigh != config.upParams[i].cyclesHigh
                                || (((config.upParams[i].flags & 0x40000) == 0 ? def.upParams[i].cyclesLow != config.upParams[i].cyclesLow
                                : 1980 / def.upParams[i].sizeA + def.upParams[i].cyclesLow != config.upParams[i].cyclesLow))
                                || (def.upParams[i].flags & 0x1010) != (config.upParams[i].flags & 0x1010)
                                || def.upParams[i].paramJ != config.upParams[i].paramJ
                                || def.upParams[i].gain != config.upParams[i].gain) {
                            return false;
                        }
                        int nLevel = config.upParams[i].level;
                        // Block 0 accepts levels 0–3 and stores 2 or 3 as 1; block 1 accepts 0–4
                        // and stores 4 as 1, keeping 2 or 3.
                        if (i == 0 && nLevel > 1) {
                            if (nLevel > 3) {
                                return false;
                            } else {
                                config.upParams[i].level = 1;
                            }
                        }
                        if (i == 1 && nLevel > 1) {
                            if (nLevel > 4) {
                                return false;
                            } else if (nLevel > 3) {
                                config.upParams[i].level = 1;
                            }
                        }
                        // The range test uses the level read before any rewrite, so every other
                        // block accepts levels 0–6.
                        if (nLevel < 0 || nLevel > 6) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
            }
            // Mode must be 0–3; reserved2 is read as two packed bytes, the second byte limited to
            // 6 and the low byte to 5.
            if (config.mode < 0 || config.mode > 3
                    || ((config.reserved2 >> 8) & 0xff) < 0 || ((config.reserved2 >> 8) & 0xff) > 6
                    || (config.reserved2 & 0xff) < 0 || (config.reserved2 & 0xff) > 5) {
                return false;
            }

            // Each entry uses the same packed-byte limits as reserved2, and bits 0xC0000 must be
            // both set or both clear; e.g. 0xC0305 passes, while 0x40305 fails.
            for (int i = 0; i < config.extraValues.length; ++i) {
                int middleLevel = (config.extraValues[i] >> 8) & 0xff;
                int lowLevel = config.extraValues[i] & 0xff;
                if (middleLevel < 0 || middleLevel > 6
                        || lowLevel < 0 || lowLevel > 5
                        || ((config.extraValues[i] & 0xC0000) != 0xC0000 && ((config.extraValues[i] & 0xC0000) != 0))) {
                    return false;
                }
            }

            return true;
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Flattens config into a 4096-int buffer, calls Native.AudioConfig with nCode, and copies the
     * whole buffer back into config only when it returns 0, so a failure leaves config unchanged.
     * The read-back loops mirror the write layout exactly; changing one side without the other
     * shifts every later field.
     */
    public static int Config(int nCode, AudioConfig config) {
        int ret = -1;
        int[] buf = new int[4096];
        int i = 0;
        int k = 0;
        for (k = 0; k < config.channelParams.length; k++) {
            // each parameter block occupies 32 slots
            i = k * 32;
            buf[i] = config.channelParams[k].sizeA;
            i++;
            buf[i] = config.channelParams[k].sizeB;
            i++;
            buf[i] = config.channelParams[k].enable;
            i++;
            buf[i] = config.channelParams[k].paramD;
            i++;
            buf[i] = config.channelParams[k].paramE;
            i++;
            buf[i] = config.channelParams[k].gain;
            i++;
            buf[i] = config.channelParams[k].cyclesLow;
            i++;
            buf[i] = config.channelParams[k].cyclesHigh;
            i++;
            buf[i] = config.channelParams[k].flags;
            i++;
            buf[i] = config.channelParams[k].paramJ;
            i++;
            buf[i] = config.channelParams[k].paramK;
        }

        for (k = 0; k < config.upParams.length; k++) {
            // Up blocks follow the channel blocks in the same 32-slot stride, e.g. with 7 channel
            // blocks, up block 0 starts at 224.
            i = config.channelParams.length * 32 + k * 32;
            buf[i] = config.upParams[k].sizeA;
            i++;
            buf[i] = config.upParams[k].sizeB;
            i++;
            buf[i] = config.upParams[k].enable;
            i++;
            buf[i] = config.upParams[k].paramD;
            i++;
            buf[i] = config.upParams[k].paramE;
            i++;
            buf[i] = config.upParams[k].gain;
            i++;
            buf[i] = config.upParams[k].cyclesLow;
            i++;
            buf[i] = config.upParams[k].cyclesHigh;
            i++;
            buf[i] = config.upParams[k].flags;
            i++;
            buf[i] = config.upParams[k].paramJ;
            i++;
            buf[i] = config.upParams[k].paramK;
            i++;
            buf[i] = config.upParams[k].level;
            i++;
            // two slots are not sent
            i++;
            i++;
            // paramO sits at offset 14 of an up block; offsets 12 and 13 go out as zero and come
            // back as paramM and paramN.
            buf[i] = config.upParams[k].paramO;
        }

        // The tables start right after the last up block, and the scalars and extraValues follow
        // without gaps, so their positions depend on every array length.
        i = config.channelParams.length * 32 + config.upParams.length * 32;
        for (k = 0; k < config.table1.length; k++) {
            buf[i] = config.table1[k];
            i++;
        }

        for (k = 0; k < config.table2.length; k++) {
            buf[i] = config.table2[k];
            i++;
        }

        buf[i] = config.code;
        i++;
        buf[i] = config.extra.extraC;
        i++;
        buf[i] = config.extra.extraB;
        i++;
        buf[i] = config.extra.extraA;
        i++;
        buf[i] = config.cycles;
        i++;
        buf[i] = config.reserved1;
        i++;
        buf[i] = config.flags1;
        i++;
        buf[i] = config.reserved2;
        i++;
        buf[i] = config.mode;
        i++;
        buf[i] = config.reserved3;
        i++;
        buf[i] = config.audioFlags;
        i++;
        buf[i] = config.version;
        i++;
        for (k = 0; k < config.extraValues.length; k++) {
            buf[i] = config.extraValues[k];
            i++;
        }
        String.format("AudioConfig@%d", SystemClock.elapsedRealtime());
        DebugLog.debug();

        AudioDumper.writeEvent(7);
        // nCode goes to the native side unchanged; with SAVE_CONFIG_FLAG it fills the buffer,
        // which is how GetCurAudioConfig and AudioSaveConfig read the current settings.
        ret = Native.AudioConfig(nCode, buf);
        if (ret == 0) {
            for (k = 0; k < config.channelParams.length; k++) {
                i = k * 32;
                config.channelParams[k].sizeA = buf[i];
                i++;
                config.channelParams[k].sizeB = buf[i];
                i++;
                config.channelParams[k].enable = buf[i];
                i++;
                config.channelParams[k].paramD = buf[i];
                i++;
                config.channelParams[k].paramE = buf[i];
                i++;
                config.channelParams[k].gain = buf[i];
                i++;
                config.channelParams[k].cyclesLow = buf[i];
                i++;
                config.channelParams[k].cyclesHigh = buf[i];
                i++;
                config.channelParams[k].flags = buf[i];
                i++;
                config.channelParams[k].paramJ = buf[i];
                i++;
                config.channelParams[k].paramK = buf[i];
            }
            for (k = 0; k < config.upParams.length; k++) {
                i = config.channelParams.length * 32 + k * 32;
                config.upParams[k].sizeA = buf[i];
                i++;
                config.upParams[k].sizeB = buf[i];
                i++;
                config.upParams[k].enable = buf[i];
                i++;
                config.upParams[k].paramD = buf[i];
                i++;
                config.upParams[k].paramE = buf[i];
                i++;
                config.upParams[k].gain = buf[i];
                i++;
                config.upParams[k].cyclesLow = buf[i];
                i++;
                config.upParams[k].cyclesHigh = buf[i];
                i++;
                config.upParams[k].flags = buf[i];
                i++;
                config.upParams[k].paramJ = buf[i];
                i++;
                config.upParams[k].paramK = buf[i];
                i++;
                config.upParams[k].level = buf[i];
                i++;
                // Slots that were sent as zero are read back here, so native output in them
                // reaches the caller.
                config.upParams[k].paramM = buf[i];
                i++;
                config.upParams[k].paramN = buf[i];
                i++;
                config.upParams[k].paramO = buf[i];
            }
            i = config.channelParams.length * 32 + config.upParams.length * 32;
            for (k = 0; k < config.table1.length; k++) {
                config.table1[k] = buf[i];
                i++;
            }
            for (k = 0; k < config.table2.length; k++) {
                config.table2[k] = buf[i];
                i++;
            }
            config.code = buf[i];
            i++;
            config.extra.extraC = buf[i];
            i++;
            config.extra.extraB = buf[i];
            i++;
            config.extra.extraA = buf[i];
            i++;
            config.cycles = buf[i];
            i++;
            config.reserved1 = buf[i];
            i++;
            config.flags1 = buf[i];
            i++;
            config.reserved2 = buf[i];
            i++;
            config.mode = buf[i];
            i++;
            config.reserved3 = buf[i];
            i++;
            config.audioFlags = buf[i];
            i++;
            config.version = buf[i];
            i++;
            for (k = 0; k < config.extraValues.length; k++) {
                config.extraValues[k] = buf[i];
                i++;
            }
        }

        AudioDumper.writeMarker(ret);

        String.format("AudioConfig. exit@%d", SystemClock.elapsedRealtime());
        DebugLog.debug();

        return ret;
    }

    /**
     * Reads the current config, sets or clears both mode-2 bits together, and writes it back with
     * SET_CONFIGFLAG_FLAG. For example, audioFlags 0 becomes 0x30000. Return codes are ignored, so
     * a failed read still sends a default-constructed config with only these bits changed.
     */
    public static void EnableAudioOutPutMode2(boolean bFlag) {
        AudioConfig config = new AudioConfig();
        Config(SAVE_CONFIG_FLAG, config);
        if (bFlag) {
            config.audioFlags |= ENABLE_AUDIO_OUTPUT_MODE2 | USE_AUDIO_OUTPUT_MODE2;
        } else {
            config.audioFlags &= ~(ENABLE_AUDIO_OUTPUT_MODE2 | USE_AUDIO_OUTPUT_MODE2);
        }
        Config(SET_CONFIGFLAG_FLAG, config);

    }

    /**
     * Sends nothing and returns 0 when the shared length is 0. Otherwise it sets the player flags
     * and volume from s_nAudioOutVolumeFlag before AudioSendData, which blocks for roughly the
     * playback time.
     */
    protected static int ExcuteSendAudio() {
        int nRet = 0;
        if (s_nAudioSendLen > 0) {
            int nFlag = (s_nAudioOutVolumeFlag & USE_AUDIO_OUTPUT_MODE2) != 0 ? 4 : 0;
            AudioPlayer.setFlags(nFlag);
            AudioDriver.adjustVolume(s_nAudioOutVolumeFlag);
            nRet = AudioSendData(s_ps2SendAudio, s_nAudioSendLen);
        }
        return nRet;
    }

    /**
     * Calls Config directly instead of AudioConfig0, so nothing is stored and the lock is not
     * taken; if the native call fails, the caller gets a default-constructed AudioConfig.
     */
    public static AudioConfig GetCurAudioConfig() {
        AudioConfig config = new AudioConfig();
        Config(esAudioProtocol.SAVE_CONFIG_FLAG, config);
        return config;
    }

    /**
     * Reads the live config from the native side on every call; a failed read reports the bit of a
     * default-constructed AudioConfig.
     */
    public static boolean GetEnableAudioOutPutMode2Flag() {
        AudioConfig config = new AudioConfig();
        Config(esAudioProtocol.SAVE_CONFIG_FLAG, config);
        return (config.audioFlags & ENABLE_AUDIO_OUTPUT_MODE2) != 0;
    }

    public static boolean GetUseAudioOutPutMode2Flag() {
        AudioConfig config = new AudioConfig();
        Config(esAudioProtocol.SAVE_CONFIG_FLAG, config);
        return (config.audioFlags & USE_AUDIO_OUTPUT_MODE2) != 0;
    }

    /**
     * True only when at least one channel block and at least one up block each have both
     * AUDIOCODING_CANDIDATE and AUDIOCODING_LASTGOOD set; an exception gives false.
     */
    private static boolean HasKnownGoodAudioConfig(AudioConfig config) {
        try {

            boolean hasGoodConfig = false;
            for (int i = 0; i < config.channelParams.length; ++i) {
                if (config.channelParams[i].flags != 0
                        && (config.channelParams[i].flags & AUDIOCODING_CANDIDATE) != 0
                        && (config.channelParams[i].flags & (AUDIOCODING_LASTGOOD)) != 0) {
                    hasGoodConfig = true;
                    break;
                }
            }
            if (!hasGoodConfig)
                return false;

            for (int k = 0; k < config.upParams.length; ++k) {
                if (config.upParams[k].flags != 0
                        && (config.upParams[k].flags & AUDIOCODING_CANDIDATE) != 0
                        && (config.upParams[k].flags & (AUDIOCODING_LASTGOOD)) != 0) {
                    return true;
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Skips the request while the driver is busy. Otherwise it wakes the save thread with one
     * permit and polls up to 100 times at 10 ms (about 1 s) for the save counter to change. It
     * returns 0 whether or not the save happened, and without a running thread the permit stays
     * pending.
     */
    protected static int JNISaveAudioConfig() {
        if (AudioDriver.isBusy()) {
            DebugLog.trace();
            return 0;
        }
        int nCount = m_nConfigThreadSaveCount;
        ReleaseSemaphore(s_sempExchangeLock);
        for (int i = 0; i < 100; i++) {
            if (nCount != m_nConfigThreadSaveCount)
                break;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    protected static int JNIisHeadsetInserted() {
        return AudioDriver.isWiredHeadsetOn() ? 1 : 0;
    }

    /**
     * Dumps the captured samples at the capture rate and then returns the native processing result
     * unchanged.
     */
    static long ProcessRecSampleData(short[] buf, int nLen) {
        AudioDumper.writeSamples(AudioCapture.getDefaultSampleRate(), buf, nLen);
        return Native.ProcessRecSampleData(buf, nLen);
    }

    public static void ReleaseSemaphore(Semaphore sem) {
        sem.release();
    }

    /**
     * Each native call is bracketed by AudioDumper.writeEvent with its own id and by writeMarker with
     * the native result.
     */
    public static int SendApdu(byte[] apdu, int nLen, byte[] cmdResult, int[] pnResultLen) {
        AudioDumper.writeEvent(1);
        int nRet = Native.AudioSendAPDU(apdu, nLen, cmdResult, pnResultLen);
        AudioDumper.writeMarker(nRet);
        return nRet;
    }

    public static int SendPPSRequest3(int nCtrl, boolean bSend, AudioParam param, AudioParam param2, AudioExtraParams extra) {
        // A 128-int buffer: slots 0–1 hold the control word and send flag, the first block starts
        // at 2, and the second block starts at 34 with paramO at its offset 14 (slot 48). Extras
        // go to 66–68 in order A, B, C, the reverse of the order Config uses. Nothing is copied
        // back.
        int[] buf = new int[4096 / 32];
        buf[0] = nCtrl;
        buf[1] = bSend ? 1 : 0;
        buf[2] = param.sizeA;
        buf[3] = param.sizeB;
        buf[4] = param.enable;
        buf[5] = param.paramD;
        buf[6] = param.paramE;
        buf[7] = param.gain;
        buf[8] = param.cyclesLow;
        buf[9] = param.cyclesHigh;
        buf[10] = param.flags;
        buf[11] = param.paramJ;
        buf[12] = param.paramK;
        buf[13] = param.level;
        buf[34] = param2.sizeA;
        buf[35] = param2.sizeB;
        buf[36] = param2.enable;
        buf[37] = param2.paramD;
        buf[38] = param2.paramE;
        buf[39] = param2.gain;
        buf[40] = param2.cyclesLow;
        buf[41] = param2.cyclesHigh;
        buf[42] = param2.flags;
        buf[43] = param2.paramJ;
        buf[44] = param2.paramK;
        buf[45] = param2.level;
        buf[48] = param2.paramO;
        buf[66] = extra.extraA;
        buf[67] = extra.extraB;
        buf[68] = extra.extraC;

        String.format("SendPPSRequest3@%d", SystemClock.elapsedRealtime());
        DebugLog.debug();

        AudioDumper.writeEvent(5);
        int nRet = Native.AudioSendPPSRequest3(buf);

        AudioDumper.writeMarker(nRet);

        String.format("SendPPSRequest3. exit@%d", SystemClock.elapsedRealtime());
        DebugLog.debug();
        return nRet;
    }

    public static int SendPPSTestRequest3(int nParam, AudioParam[] pDownParams, int nDownCount, AudioParam[] pUpParams, int nUpCount, byte[] pMiscParams, int nMiscParamLen) {
        int nRet = 0;
        // Example: 2 down and 1 up block give 3 + 64 + 32 = 99 ints, with the up block starting at
        // 67. The arrays must hold at least nDownCount and nUpCount entries.
        final int nDownParamsSize = nDownCount * 32;
        int[] buf = new int[nDownParamsSize + 3 + nUpCount * 32];
        buf[0] = nParam;
        buf[1] = nDownCount;
        buf[2] = nUpCount;
        for (int i = 0; i < nDownCount; i++) {
            buf[3 + i * 32] = pDownParams[i].sizeA;
            buf[3 + i * 32 + 1] = pDownParams[i].sizeB;
            buf[3 + i * 32 + 2] = pDownParams[i].enable;
            buf[3 + i * 32 + 3] = pDownParams[i].paramD;
            buf[3 + i * 32 + 4] = pDownParams[i].paramE;
            buf[3 + i * 32 + 5] = pDownParams[i].gain;
            buf[3 + i * 32 + 6] = pDownParams[i].cyclesLow;
            buf[3 + i * 32 + 7] = pDownParams[i].cyclesHigh;
            buf[3 + i * 32 + 8] = pDownParams[i].flags;
        }
        for (int i = 0; i < nUpCount; i++) {
            buf[3 + nDownParamsSize + i * 32] = pUpParams[i].sizeA;
            buf[3 + nDownParamsSize + i * 32 + 1] = pUpParams[i].sizeB;
            buf[3 + nDownParamsSize + i * 32 + 2] = pUpParams[i].enable;
            buf[3 + nDownParamsSize + i * 32 + 3] = pUpParams[i].paramD;
            buf[3 + nDownParamsSize + i * 32 + 4] = pUpParams[i].paramE;
            buf[3 + nDownParamsSize + i * 32 + 5] = pUpParams[i].gain;
            buf[3 + nDownParamsSize + i * 32 + 6] = pUpParams[i].cyclesLow;
            buf[3 + nDownParamsSize + i * 32 + 7] = pUpParams[i].cyclesHigh;
            buf[3 + nDownParamsSize + i * 32 + 8] = pUpParams[i].flags;
            buf[3 + nDownParamsSize + i * 32 + 9] = pUpParams[i].paramJ;
            buf[3 + nDownParamsSize + i * 32 + 10] = pUpParams[i].paramK;
            buf[3 + nDownParamsSize + i * 32 + 11] = pUpParams[i].level;
            buf[3 + nDownParamsSize + i * 32 + 14] = pUpParams[i].paramO;
        }

        String.format("SendPPSTestRequest3@%d", SystemClock.elapsedRealtime());
        DebugLog.debug();

        AudioDumper.writeEvent(6);
        nRet = Native.AudioSendPPSTestRequest3(buf, pMiscParams, nMiscParamLen);

        // Written back only on success; down blocks return their nine fields and up blocks return
        // fifteen, including offsets 12–13 that were sent as zero.
        if (0 == nRet) {
            for (int i = 0; i < nDownCount; i++) {
                pDownParams[i].sizeA = buf[3 + i * 32];
                pDownParams[i].sizeB = buf[3 + i * 32 + 1];
                pDownParams[i].enable = buf[3 + i * 32 + 2];
                pDownParams[i].paramD = buf[3 + i * 32 + 3];
                pDownParams[i].paramE = buf[3 + i * 32 + 4];
                pDownParams[i].gain = buf[3 + i * 32 + 5];
                pDownParams[i].cyclesLow = buf[3 + i * 32 + 6];
                pDownParams[i].cyclesHigh = buf[3 + i * 32 + 7];
                pDownParams[i].flags = buf[3 + i * 32 + 8];
            }
            for (int i = 0; i < nUpCount; i++) {
                pUpParams[i].sizeA = buf[3 + nDownParamsSize + i * 32];
                pUpParams[i].sizeB = buf[3 + nDownParamsSize + i * 32 + 1];
                pUpParams[i].enable = buf[3 + nDownParamsSize + i * 32 + 2];
                pUpParams[i].paramD = buf[3 + nDownParamsSize + i * 32 + 3];
                pUpParams[i].paramE = buf[3 + nDownParamsSize + i * 32 + 4];
                pUpParams[i].gain = buf[3 + nDownParamsSize + i * 32 + 5];
                pUpParams[i].cyclesLow = buf[3 + nDownParamsSize + i * 32 + 6];
                pUpParams[i].cyclesHigh = buf[3 + nDownParamsSize + i * 32 + 7];
                pUpParams[i].flags = buf[3 + nDownParamsSize + i * 32 + 8];
                pUpParams[i].paramJ = buf[3 + nDownParamsSize + i * 32 + 9];
                pUpParams[i].paramK = buf[3 + nDownParamsSize + i * 32 + 10];
                pUpParams[i].level = buf[3 + nDownParamsSize + i * 32 + 11];
                pUpParams[i].paramM = buf[3 + nDownParamsSize + i * 32 + 12];
                pUpParams[i].paramN = buf[3 + nDownParamsSize + i * 32 + 13];
                pUpParams[i].paramO = buf[3 + nDownParamsSize + i * 32 + 14];
            }
        }

        AudioDumper.writeMarker(nRet);
        String.format("SendPPSTestRequest3. exit@%d", SystemClock.elapsedRealtime());
        DebugLog.debug();

        return nRet;
    }

    /**
     * Uses the same block offsets as SendPPSRequest3 without its two-slot header: param at 0–11,
     * param2 at 32–43 and its paramO at 46. Unlike the other native calls, it logs no dumper
     * event.
     */
    public static int SetAdvanceParam(AudioParam param, AudioParam param2) {
        int[] buf = new int[4096 / 32];
        buf[0] = param.sizeA;
        buf[1] = param.sizeB;
        buf[2] = param.enable;
        buf[3] = param.paramD;
        buf[4] = param.paramE;
        buf[5] = param.gain;
        buf[6] = param.cyclesLow;
        buf[7] = param.cyclesHigh;
        buf[8] = param.flags;
        buf[9] = param.paramJ;
        buf[10] = param.paramK;
        buf[11] = param.level;
        buf[32] = param2.sizeA;
        buf[33] = param2.sizeB;
        buf[34] = param2.enable;
        buf[35] = param2.paramD;
        buf[36] = param2.paramE;
        buf[37] = param2.gain;
        buf[38] = param2.cyclesLow;
        buf[39] = param2.cyclesHigh;
        buf[40] = param2.flags;
        buf[41] = param2.paramJ;
        buf[42] = param2.paramK;
        buf[43] = param2.level;
        buf[46] = param2.paramO;

        return Native.AudioSetPPSParam3(buf);
    }

    /**
     * Resets the exit and running flags before starting, so WaitAudioConfigSaveThreadStop waits
     * for this new thread rather than seeing an earlier exit.
     */
    public static void StartAudioConfigSaveThread() {
        m_bConfigThread = true;
        m_bConfigThreadExit = false;
        m_bConfigThreadRunning = false;
        SaveAudioConfigThread = new Thread(new SaveConfigTask(), "SaveAudioConfigThread");
        SaveAudioConfigThread.start();
    }

    /**
     * Only clears the loop flag; the thread stops after its current wait (up to about 40 ms) or
     * save, so call WaitAudioConfigSaveThreadStop to wait for it.
     */
    public static void StopAudioConfigSaveThread() {
        m_bConfigThread = false;
    }

    /**
     * Returns false both on timeout and when interrupted.
     */
    public static boolean TryAcquireSemaphore(Semaphore sem, int dMilliseconds) {
        boolean acquired = false;
        try {
            acquired = sem.tryAcquire(dMilliseconds, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return acquired;
    }

    /**
     * Polls the exit flag up to 30 times at 10 ms, so it returns after about 300 ms even if the
     * thread is still inside a save.
     */
    public static void WaitAudioConfigSaveThreadStop() {
        for (int i = 0; !m_bConfigThreadExit && i < 30; i++)
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
    }

    /**
     * Example: "/data/x" and "/data/x/" both give "/data/x/esconf". This must run before any load
     * or store, because CONFIG_PATH starts empty.
     */
    public static void setConfigDir(String path) {
        if (path.endsWith(File.separator)) {
            CONFIG_PATH = path + CONFIG_NAME;
        } else {
            CONFIG_PATH = path + File.separator + CONFIG_NAME;
        }
    }

    private static final class SaveConfigTask implements Runnable {
        private SaveConfigTask() {
        }

        @Override
        public final void run() {
            m_bConfigThreadRunning = true;
            Log.i(TAG, "SaveAudioThread start");
            DebugLog.trace();
            try {
                while (m_bConfigThread) {
                    // Each permit causes exactly one save; several releases before the thread runs
                    // are handled as several saves in a row.
                    if (TryAcquireSemaphore(s_sempExchangeLock, 20)) {
                        DebugLog.trace();
                        AudioSaveConfig();
                        // The thread increments the counter only after AudioSaveConfig returns, so
                        // a waiting JNISaveAudioConfig sees the change only once the file write is
                        // done.
                        m_nConfigThreadSaveCount++;
                        try {
                            Thread.sleep(2);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Rechecks the flag after the 20 ms wait so a stop request does not also
                        // wait through the extra sleep.
                        if (!m_bConfigThread)
                            break;
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugLog.trace();
            m_bConfigThreadRunning = false;
            // Set last, after the running flag is cleared, so a waiter sees exit only when the
            // thread has stopped using shared state.
            m_bConfigThreadExit = true;
        }

    }
}
