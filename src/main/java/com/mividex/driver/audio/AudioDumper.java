/*
 * Records audio-coding activity as typed, length-prefixed packets. Each packet is either appended
 * to numbered dump files under a fixed directory or, when memoryBuffer is set, copied into that
 * byte array instead. The sample, marker and event helpers turn their inputs into byte payloads
 * and all pass through writePacket, which serializes access with a one-permit semaphore. Every
 * path does nothing while enabled is zero. The open stream, file index, memory offset and the two
 * sample scratch buffers are static and persist between calls.
 */
package com.mividex.driver.audio;

import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Semaphore;

public final class AudioDumper {
    /**
     * Zero disables every write path; each entry point checks it before doing any work.
     */
    static int enabled = 0;
    static int sessionCount = 0;
    static FileOutputStream fileStream = null;
    static FileInputStream inputStream = null;
    static int frameCount = 0;
    static int dumpCount = 0;
    static int fileIndex = 0;
    /**
     * When non-null, packets are copied here at memoryOffset instead of being written to the file;
     * writeEvent resets memoryOffset to zero.
     */
    static byte[] memoryBuffer = null;
    static int memoryOffset = 0;
    private static String dirPath = "/sdcard";
    private static String fileNameFormat = "AudioCoding_%d.dat";
    /**
     * Single permit that serializes writePacket and the offset reset in writeEvent.
     */
    static final Semaphore writeLock = new Semaphore(1);
    /**
     * Scratch buffers for writeSamples and writeSamples2; each sample takes two bytes, so they
     * hold at most 102400 and 307200 samples respectively.
     */
    static byte[] samplesBuffer1 = new byte[204800];
    static byte[] samplesBuffer2 = new byte[614400];

    /**
     * Writes one packet: a 9-byte header holding the type, a big-endian 32-bit length equal to
     * size1 + size2 + 4, and the low 32 bits of elapsed-realtime milliseconds, followed by size1
     * bytes of buf1 and size2 bytes of buf2; writeMarker passes 4 and 0, giving a length field of
     * 8 and 4 payload bytes.
     */
    private static void writePacket(byte type, byte[] buf1, int size1, byte[] buf2, int size2) {
        byte[] outBuffer = new byte[32];

        try {
            writeLock.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The permit is released on each branch below, including this disabled one.
        if(enabled != 0) {
            long time = SystemClock.elapsedRealtime();

            int fileLen;
            // Roll over to the next dump file once the current one is full
            while(true) {
                // A newly opened FileOutputStream truncates the file, so its length then reads 0
                // and the loop exits at once; the loop only advances for a stream already held
                // whose file has reached 20 MiB (20971520 bytes).
                String fullPath = String.format("%s%s%s", new Object[]{dirPath, File.separator, String.format(fileNameFormat, new Object[]{Integer.valueOf(fileIndex)})});
                File f = new File(fullPath);
                if(fileStream == null) {
                    try {
                        fileStream = new FileOutputStream(f);
                    } catch (Exception e) {
                        ;
                    }
                }

                fileLen = (int)f.length();
                if(fileLen < 20 * 1024 * 1024){
                    break;
                }

                // Close the full file and bump fileIndex so the next pass builds the next numbered
                // file name.
                if(fileStream != null) {
                    try {
                        fileStream.close();
                    } catch (Exception e) {
                        ;
                    }

                    fileStream = null;
                }

                ++fileIndex;
            }

            // An empty file first gets a type 3 packet whose length byte is the date text length
            // plus 4, followed by the timestamp and the date as single bytes; the 12-hour pattern
            // yields 19 characters, so byte 4 is 23 and 28 bytes are written, within the 32-byte
            // buffer.
            if(fileLen == 0) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss");
                String date = dateFormat.format(new Date());
                outBuffer[0] = 3;
                outBuffer[1] = 0;
                outBuffer[2] = 0;
                outBuffer[3] = 0;
                outBuffer[4] = 0;
                outBuffer[5] = (byte)((int)(time >> 24 & 255L));
                outBuffer[6] = (byte)((int)(time >> 16 & 255L));
                outBuffer[7] = (byte)((int)(time >> 8 & 255L));
                outBuffer[8] = (byte)((int)(time >> 0 & 255L));
                int dateLength = date.length();

                for(int j = 0; j < dateLength; ++j) {
                    outBuffer[9 + j] = (byte)date.charAt(j);
                }
                outBuffer[4] = (byte)(dateLength + 4);

                try {
                    fileStream.write(outBuffer, 0, 9 + dateLength);
                } catch (Exception e) {
                    ;
                }
            }

            // The header buffer is reused for the packet itself, carrying the same timestamp as
            // the file header.
            outBuffer[0] = type;
            int size = size1 + size2 + 4;
            outBuffer[1] = (byte)(size >> 24 & 255);
            outBuffer[2] = (byte)(size >> 16 & 255);
            outBuffer[3] = (byte)(size >> 8 & 255);
            outBuffer[4] = (byte)(size >> 0 & 255);
            outBuffer[5] = (byte)((int)(time >> 24 & 255L));
            outBuffer[6] = (byte)((int)(time >> 16 & 255L));
            outBuffer[7] = (byte)((int)(time >> 8 & 255L));
            outBuffer[8] = (byte)((int)(time >> 0 & 255L));
            // In memory mode the packet is copied only while memoryOffset + 1024 + the length
            // field stays below the array length; otherwise it is dropped and nothing is reported.
            if(memoryBuffer != null) {
                if(memoryOffset + 1024 + size < memoryBuffer.length) {
                    System.arraycopy(outBuffer, 0, memoryBuffer, memoryOffset, 9);
                    memoryOffset += 9;
                    size = size - (size2 + 4);
                    if(size > 0) {
                        System.arraycopy(buf1, 0, memoryBuffer, memoryOffset, size);
                        memoryOffset += size;
                    }

                    if(size2 > 0) {
                        System.arraycopy(buf2, 0, memoryBuffer, memoryOffset, size2);
                        memoryOffset += size2;
                    }
                }

                writeLock.release();
            } else {
                // File mode: each write catches and ignores its own exception.
                try {
                    fileStream.write(outBuffer, 0, 9);
                } catch (Exception e) {
                    ;
                }

                size = size - (size2 + 4);
                if(size > 0) {
                    try {
                        fileStream.write(buf1, 0, size);
                    } catch (Exception e) {
                        ;
                    }
                }

                if(size2 > 0) {
                    try {
                        fileStream.write(buf2, 0, size2);
                    } catch (Exception e) {
                        ;
                    }
                }

                writeLock.release();
            }
        } else {
            writeLock.release();
        }

    }

    /**
     * Resets the memory offset under the lock, then writes a payload-free packet typed as the
     * event code plus 33; event 2 becomes type 35 with a length field of 4.
     */
    static void writeEvent(int type) {
        if(enabled != 0) {
            writeLock.acquireUninterruptibly();
            memoryOffset = 0;
            writeLock.release();
            writePacket((byte)(type + 33), (byte[])null, 0, (byte[])null, 0);
        }
    }

    /**
     * Converts count 16-bit samples to little-endian bytes in samplesBuffer1 and writes them as a
     * type 0 packet after the 4-byte big-endian time; sample -2 becomes 65534 and is stored as
     * 0xFE then 0xFF.
     */
    static void writeSamples(int time, short[] buffer, int count) {
        if(enabled != 0) {
            byte[] timeBuff = new byte[]{(byte)(time >> 24 & 255), (byte)(time >> 16 & 255), (byte)(time >> 8 & 255), (byte)(time >> 0 & 255)};

            for(int i = 0; i < count; ++i) {
                int val = buffer[i];
                if(val < 0) {
                    val += 65536;
                }

                samplesBuffer1[i * 2] = (byte)(val & 255);
                samplesBuffer1[i * 2 + 1] = (byte)(val >> 8);
            }

            writePacket((byte)0, timeBuff, timeBuff.length, samplesBuffer1, count * 2);
        }
    }

    /**
     * Type 32 packet carrying only the caller's 4-byte big-endian time.
     */
    static void writeMarker(int time) {
        if(enabled != 0) {
            byte[] timeBuff = new byte[]{(byte)(time >> 24 & 255), (byte)(time >> 16 & 255), (byte)(time >> 8 & 255), (byte)(time >> 0 & 255)};
            writePacket((byte)32, timeBuff, timeBuff.length, (byte[])null, 0);
        }
    }

    /**
     * Same conversion as writeSamples, but into the larger samplesBuffer2 and tagged type 1.
     */
    static void writeSamples2(int time, short[] buffer, int count) {
        if(enabled != 0) {
            byte[] timeBuff = new byte[]{(byte)(time >> 24 & 255), (byte)(time >> 16 & 255), (byte)(time >> 8 & 255), (byte)(time >> 0 & 255)};

            for(int i = 0; i < count; ++i) {
                int val = buffer[i];
                if(val < 0) {
                    val += 65536;
                }

                samplesBuffer2[i * 2] = (byte)(val & 255);
                samplesBuffer2[i * 2 + 1] = (byte)(val >> 8);
            }

            writePacket((byte)1, timeBuff, timeBuff.length, samplesBuffer2, count * 2);
        }
    }
}
