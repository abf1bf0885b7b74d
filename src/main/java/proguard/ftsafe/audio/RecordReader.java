/*
 * Runs a capture thread that copies each recorder read into a ring of RING_MAX slots, while
 * readChunk, on the caller's thread, waits for a filled slot and copies it out. The slots from
 * readIndex up to writeIndex are the unread chunks. run moves writeIndex and the consumer moves
 * readIndex, both under lock. When the writer catches up with the reader, the oldest chunk is
 * dropped, so at most RING_MAX minus one chunks wait. stopReading clears running and then waits on
 * the thread's own monitor, which run holds until it returns.
 */
package proguard.ftsafe.audio;

import android.media.AudioRecord;
import android.os.Process;

/**
 * 声音录制(声卡->寻波)，声音帧放到环形缓冲区
 */
public final class RecordReader extends Thread {
    private AudioRecord recorder;

    private int readIndex;
    private int writeIndex;

    // 采用环形缓冲区的方式
    public static final int RING_MAX = 8;
    private byte buffers[][];
    private int[] lengths;

    private int chunkSize;
    private volatile boolean running;

    private Object lock;

    public RecordReader(AudioRecord recorder, int readSize) {
        super();
        this.recorder = recorder;
        this.chunkSize = readSize;
        running = true;
        lock = new Object();
        readIndex = 0;
        writeIndex = 0;

        String message = "onceReadLen = " + readSize;
    }

    private void advanceIndex() {
        readIndex++;
        if (readIndex == RING_MAX) {
            readIndex = 0;
        }
    }

    // returns chunkSize, or -1 once stopped or interrupted
    public final int readChunk(byte[] buff) {
        int ret = -1;
        synchronized (lock) {
            // The wait is done in one-second slices, and running is checked each time, so a stop
            // is noticed even without a notify.
            while (running && (readIndex == writeIndex)) {
                try {
                    lock.wait(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return ret;
                }
            }
            // Once stopped, this returns -1 even if filled slots remain.
            if (!running) {
                return ret;
            }
            String message = "read() - arraycopy [pR=" + readIndex + ",pW="
                    + writeIndex + "]";

            System.arraycopy(buffers[readIndex], 0, buff, 0, lengths[readIndex]);

            advanceIndex();
        }

        // The value returned is chunkSize even when the slot held fewer bytes.
        ret = chunkSize;
        return ret;
    }

    public final void resetIndices() {
        synchronized (lock) {
            // Setting read equal to write empties the ring without touching the slots.
            readIndex = writeIndex;
            String message = "clearBuffer() - pR=" + readIndex + "pW="
                    + writeIndex;
        }
    }

    public final void stopReading() {
        if (running) {
            running = false;
            // waits until run() has returned
            synchronized (this) {

            }
        }
    }

    public synchronized final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

        // The buffers are allocated here on the capture thread. readChunk never reaches them
        // earlier, because read equals write until the first slot is published under lock.
        buffers = new byte[RING_MAX][chunkSize];
        lengths = new int[RING_MAX];

        String message;
        while (running) {
            message = "run() - read [pW=" + writeIndex + ",pR=" + readIndex
                    + "]";
            lengths[writeIndex] = recorder.read(buffers[writeIndex], 0,
                    chunkSize);
            message = "run() - read len = " + lengths[writeIndex];

            // A negative length from the recorder, or a stop, ends the loop. running is left false
            // so that waiting readers get -1.
            if (!running || lengths[writeIndex] < 0) {
                running = false;
                break;
            }

            synchronized (lock) {
                writeIndex++;
                if (writeIndex == RING_MAX) {
                    writeIndex = 0;
                }
                // With read at 3 and write moving from 2 to 3, slot 3 is about to be overwritten.
                // So read advances to 4, dropping that chunk, and the slot being written is never
                // the one readChunk copies.
                if (readIndex == writeIndex) {
                    advanceIndex();
                }

                lock.notify();
            }
        }

    }
}
