/*
 * Records on its own thread through AudioCapture and hands each filled buffer to an
 * OnAudioDataListener. run initializes and starts the recorder, then reads into 32 rotating
 * buffers until stopRecording clears running. waitStarted and stopAndWait poll the started and
 * finished flags rather than joining the thread. Repeated empty reads, or a read error, make it
 * rebuild the recorder.
 */
package com.mividex.driver.audio;

import com.mividex.driver.log.DebugLog;

// 持续录音，同时把数据传给监听器处理
public class CaptureThread extends Thread {
	private static final String tag = CaptureThread.class.getSimpleName();
	private short[][] buffers = null;
	private int[] frameLengths = null;
	private int index = 0;
	private AudioCapture recorder = null;
	private volatile boolean running = true;
	private volatile boolean finished = false;
	private volatile boolean started = false;
	private int sampleRate;
	private OnAudioDataListener listener = null;

	public CaptureThread(int sampleRate) {
		started = false;
		finished = false;
		this.sampleRate = sampleRate;
		recorder = new AudioCapture();
		frameLengths = new int[32];
		buffers = new short[32][];
	}

	public final void stopRecording() {
		DebugLog.debug();
		running = false;
	}

	public final void setListener(OnAudioDataListener l) {
		listener = l;
	}

	/**
	 * Returns once started is set or after 6000 × 10 ms, about 60 s. run sets started even when
	 * init fails or throws, so a failure does not hold this up.
	 */
	public final void waitStarted() {
		int i = 0;
		while (!started && i < 6000) {
			// 每10ms检测一次是否已开始录音
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			i++;
		}
	}

	public final void stopAndWait() {
		stopRecording();
		int i = 0;
		while (!finished && i < 6000) {
			// 每10ms检测一次录音线程是否已结束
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
		try {
			DebugLog.debug();
			int result = recorder.init(sampleRate);
			if (result == 0) {
				recorder.startRecording();
			}
			started = true;
			for (int i = 0; i < 32; i++) {
				frameLengths[i] = 0;
				// getBufferSize is in bytes, so half of it is the number of 16-bit samples each
				// buffer holds.
				buffers[i] = new short[recorder.getBufferSize() / 2];
			}
			index = 0;
			int errorTimes = 0;
			while (running) {
				// If init failed, recording stays false, and this loop only sleeps in 100 ms steps
				// until stopRecording is called.
				if (!recorder.isRecording()) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					continue;
				}
				index %= 32;
				int length = recorder.read(buffers[index], recorder.getBufferSize() / 2);
				// 录制过程中录音设备异常的话会读取不到数据，在这里如果读取到的数据为0，就稍微停留一下
				if (length <= 0) {
					DebugLog.error();
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// A negative length, or the twelfth zero read in a row, rebuilds the recorder;
					// with the 100 ms sleeps that is about 1.2 s of empty reads.
					if (length < 0 || errorTimes > 10) {
						if (recorder.isRecording()) {
							recorder.stopRecording();
							recorder.release();
						}
						int ret = recorder.init(sampleRate);
						if (ret == 0) {
							recorder.startRecording();
						}
						errorTimes = 0;
						continue;
					}
					errorTimes++;
					continue;
				}
				// 发送数据给监听器处理
				frameLengths[index] = length;
				if (null != listener) {
					// The listener receives the buffer itself, which is read into again 32 reads
					// later, so it must finish with or copy the data before then.
					listener.onAudioData(buffers[index], frameLengths[index]);
				}
				index++;
				errorTimes = 0;
			}
			if (recorder.isRecording()) {
				recorder.stopRecording();
				recorder.release();
			}
			DebugLog.debug();
		} catch (Exception e) {
			started = true;
			e.printStackTrace();
		}
		started = true;
		finished = true;
	}

	public interface OnAudioDataListener {
		// 把录音数据和实际读取到的长度一起传给监听器
		public void onAudioData(short[] rawData, int length);
	}
}
