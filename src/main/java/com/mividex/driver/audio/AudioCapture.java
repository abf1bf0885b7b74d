/*
 * Wraps one AudioRecord that captures mono 16-bit PCM from the default audio source. init sizes
 * the buffer and builds the recorder, startRecording and stopRecording switch capture on and off
 * while keeping the recording flag in step, read pulls samples, and release stops capture and
 * drops the recorder. init must succeed before read, startRecording or release are used, and it
 * must run again after each release.
 */
package com.mividex.driver.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.mividex.driver.log.CpuInfo;
import com.mividex.driver.log.DebugLog;

// 封装录音相关操作的类
public class AudioCapture {
	private final static String tag = AudioCapture.class.getSimpleName();
	/**
	 * Shared by all instances; each init call stores its sample rate here before the recorder is
	 * built, even when building it then fails.
	 */
	private static int defaultSampleRate = 44100;
	// 当前录音的缓冲区大小
	private int bufferSize = 0;
	// 最小的缓冲区
	private int minBufferSize = 0;
	private AudioRecord record;
	// 当前的录音状态
	private boolean recording = false;

	public static int getDefaultSampleRate() {
		return defaultSampleRate;
	}

	public final int init(int sampleRate) {
		int ret = -1;
		minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT);
		new StringBuilder("获取到最小的录音缓存为：").append(minBufferSize);
		DebugLog.debug();
		// A negative result is an error code from getMinBufferSize, so 8192 bytes is used as the
		// base instead.
		if (minBufferSize < 0) {
			minBufferSize = 8192;
		}
		int cpuMax = 0;
		try {
			String cpuMaxFreq = CpuInfo.getMaxFrequency();
			if (!cpuMaxFreq.equalsIgnoreCase("N/A")) {
				try {
					cpuMax = Integer.valueOf(cpuMaxFreq);
				} catch (NumberFormatException nfe) {
				}
			}
		} catch (Exception e) {
		}
		// Worked example: with minBufferSize 1024 and cpuMax below 1000000, the 6400 floor
		// applies, and (6400+1022)/1024*1024 gives 7168, a multiple of minBufferSize. A frequency
		// of "N/A", or one that cannot be parsed, leaves cpuMax at 0 and takes this larger-floor
		// branch.
		if (cpuMax < 1000000) {
			if (minBufferSize < 6400) {
				bufferSize = 6400;
			} else {
				bufferSize = minBufferSize;
			}
			bufferSize = (bufferSize + minBufferSize - 2) / minBufferSize * minBufferSize;
		} else {
			if (minBufferSize < 3200) {
				bufferSize = 3200;
			} else {
				bufferSize = minBufferSize;
			}
			bufferSize = (bufferSize + minBufferSize - 2) / minBufferSize * minBufferSize;
		}
		// Whichever branch ran, the final size is never below twice minBufferSize.
		if (bufferSize <= minBufferSize * 2) {
			bufferSize = minBufferSize * 2;
		}
		new StringBuilder("录音缓存为：").append(bufferSize);
		DebugLog.debug();
		defaultSampleRate = sampleRate;
		try {
			record = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate,
					AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
			ret = 0;
		} catch (IllegalArgumentException e) {
			ret = -1;
			return ret;
		}
		return ret;
	}

	/**
	 * Returns the number of samples read or a negative AudioRecord error code; record must have
	 * been built by init and not yet released.
	 */
	public final int read(short[] rawData, int size) {
		return record.read(rawData, 0, size);
	}

	public final boolean isRecording() {
		return recording;
	}

	public final void startRecording() {
		if (!recording) {
			try {
				record.startRecording();
				recording = true;
			} catch (Exception e) {
				e.printStackTrace();
				recording = false;
			}
		}
	}

	public final void stopRecording() {
		if (recording) {
			try {
				record.stop();
				DebugLog.debug();
			} catch (Exception e) {
				e.printStackTrace();
			}
			recording = false;
		}
	}

	public final void release() {
		stopRecording();
		DebugLog.debug();
		record.release();
		record = null;
	}

	public final int getBufferSize() {
		return bufferSize;
	}
}
