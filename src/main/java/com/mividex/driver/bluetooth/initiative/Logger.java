/*
 * Buffers log text in a 40 KB array and writes it to a log file, and every method does nothing
 * unless mLogEnable is set. Start must run first to open the stream; until then WriteDataBytes
 * drops its input. LogMsg and LogDataBytes hand text to WriteDataBytes, which writes through
 * CriticalFlush. Flush writes only above 20 KB, and Stop writes the rest before closing.
 */
package com.mividex.driver.bluetooth.initiative;

import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Logger {
    static boolean mLogEnable = false;
    static FileOutputStream s_fos = null;
    static byte[] mBuffer = new byte[40 * 1024];
    static int mDataLen = 0;

    /**
     * Writes the pending bytes and resets the fill count even when the write throws, so those
     * bytes are dropped, not retried.
     */
    public static void CriticalFlush() {
        if (mLogEnable) {
            try {
                s_fos.write(mBuffer, 0, mDataLen);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mDataLen = 0;
        }
    }

    public static synchronized void Flush() {
        if (mLogEnable) {
            if (mDataLen > 20 * 1024) {
                CriticalFlush();
            }
        }
    }

    public static long GetTickCount() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Builds prefix, length, "@", elapsed milliseconds, ":" and uppercase hex bytes; prefix "tx"
     * with bytes 01 AB gives "tx2@<ms>:01AB".
     */
    public synchronized static void LogDataBytes(String str, byte[] bytes, int offset, int len) {
        if (mLogEnable) {

            String strs = str + len + "@" + GetTickCount() + ":";
            for (int i = 0; i < len; i++) {
                strs += String.format("%02X", bytes[offset + i]);
            }

            WriteDataBytes((strs + "\n").getBytes());
        }
    }

    public static synchronized void LogMsg(String str) {
        if (mLogEnable)
            WriteDataBytes(str.getBytes());
    }

    public static synchronized void Start() {
        if (mLogEnable) {
            if (s_fos == null) {
                String fileName = String.format("/sdcard/btcomm.log");
                File logfile = new File(fileName);
                if (logfile.exists()) {
                    logfile.delete();
                }
                try {
                    s_fos = new FileOutputStream(logfile);
                } catch (Exception ex) {

                }
            }
        }
    }

    public static synchronized void Stop() {
        if (mLogEnable) {
            if (s_fos != null) {
                CriticalFlush();

                try {
                    s_fos.close();
                } catch (Exception ex) {

                }

                s_fos = null;
            }
        }
    }

    public static void WriteDataBytes(byte[] bytes) {
        if (mLogEnable) {
            if (s_fos == null) {
                return;
            }
            // Flushes first when the entry would not fit in the remaining space.
            if (mDataLen + bytes.length > mBuffer.length) {
                CriticalFlush();
            }
            System.arraycopy(bytes, 0, mBuffer, mDataLen, bytes.length);
            mDataLen += bytes.length;

            // Example: at 29000 bytes, appending 2000 gives 31000, which is over 30 KB, so it is
            // written out at once.
            if (mDataLen > 30 * 1024) {
                CriticalFlush();
            }

        }
    }

}
