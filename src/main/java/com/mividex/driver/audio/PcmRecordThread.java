/*
 * Captures raw microphone audio at 44100 Hz, mono, 16-bit on its own thread. run sizes the buffer,
 * starts an AudioRecord and keeps reading until stopAndWait clears running. waitReady and
 * stopAndWait poll the ready and finished flags for up to about 60 s each rather than joining. run
 * sets both flags whether its body finishes or throws an Exception.
 */
package com.mividex.driver.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.mividex.driver.log.DebugLog;

public class PcmRecordThread extends Thread {
	private static final String tag = PcmRecordThread.class.getSimpleName();
	private short[][] buffers = null;
	private int[] frameLengths = null;
	private int index = 0;
	private int sampleRate = 44100;
	private volatile boolean running = true;
	private volatile boolean finished = false;
	private volatile boolean ready = false;

	public PcmRecordThread() {
		ready = false;
		sampleRate = 44100;
		frameLengths = new int[4];
		buffers = new short[4][];
	}

	public final void waitReady() {
		int i = 0;
		while (!ready && i < 6000) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			i++;
		}
	}

	public final void stopAndWait() {
		DebugLog.debug();
		running = false;
		int i = 0;
		while (!finished && i < 6000) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			i++;
		}
	}

	@Override
	public void run() {
		finished = false;
		AudioRecord audioRecord = null;
		try {
			DebugLog.debug();
			int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
					AudioFormat.ENCODING_PCM_16BIT);
			DebugLog.debug();
			int bufferSizeInBytes = minBufferSize;
			// Worked example: a minBufferSize of 3584 is raised to 8192, then rounded to
			// (8192+3582)/3584*3584 = 10752, which already exceeds twice 3584 and is kept.
			if (bufferSizeInBytes < 8192) {
				bufferSizeInBytes = 8192;
			}
			bufferSizeInBytes = (bufferSizeInBytes + minBufferSize - 2) / minBufferSize * minBufferSize;
			if (bufferSizeInBytes <= minBufferSize * 2) {
				bufferSizeInBytes = minBufferSize * 2;
			}
			DebugLog.debug();
			for (int i = 0; i < 4; i++) {
				frameLengths[i] = 0;
				// Each buffer holds half the byte size as 16-bit samples, which matches the sample
				// count passed to read.
				buffers[i] = new short[bufferSizeInBytes / 2];
			}
			try {
				audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate,
						AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes);
			} catch (Exception e) {
				e.printStackTrace();
				audioRecord = null;
			}
			// If the constructor threw, audioRecord is null, the read loop is skipped, and ready
			// is still set so waitReady returns.
			if (audioRecord != null) {
				try {
					audioRecord.startRecording();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			ready = true;
			index = 0;
			while (audioRecord != null && running) {
				index %= 4;
				int length = audioRecord.read(buffers[index], 0, bufferSizeInBytes / 2);
				// 录制过程中录音设备异常的话会读取不到数据，在这里如果读取到的数据为0，就稍微停留一下
				if (length <= 0) {
					DebugLog.error();
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			// Stop and release are tried separately, so a failing stop still lets the recorder be
			// released.
			if (audioRecord != null) {
				try {
					audioRecord.stop();
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					audioRecord.release();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			DebugLog.debug();
		} catch (Exception e) {
			e.printStackTrace();
		}
		ready = true;
		finished = true;
	}
}
