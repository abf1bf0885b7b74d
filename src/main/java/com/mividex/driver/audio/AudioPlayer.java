/*
 * Streams 16-bit PCM through a shared static AudioTrack. configure stores the flags and calls
 * openTrack, which builds the track through createTrack and starts WriteTask. submit drops a chunk
 * into a one-slot handoff guarded by the semaphore lock, and WriteTask takes it out and passes it
 * to writeSamples. Flag 0x02 also starts SilenceTask, which feeds zeros into a second track,
 * sendTrack, while a wired headset is reported. stopPlayback clears playing and sending, then
 * waits for both threads to signal before releasing the tracks.
 */
package com.mividex.driver.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.mividex.driver.log.DebugLog;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class AudioPlayer {
	private final static String tag = AudioPlayer.class.getSimpleName();
	private static int flags = 0;
	/**
	 * flags is the mode in force; a value given to setFlags only takes effect when writeSamples
	 * next runs and sees bit 0x04 differ.
	 */
	private static int requestedFlags = 0;
	public static AudioTrack track = null;
	public static AudioTrack sendTrack = null;
	private static int sampleRate = 44100;
	private static int minBufferSize = 0;
	private static int bufferSize = 0;
	private static int channelConfig = 0;
	private static int audioFormat = 0;
	private static boolean pendingFlush = false;
	private static boolean writing = false;
	private static short[] silenceBuffer = null;
	static volatile boolean playing = false;
	static volatile boolean sending = false;
	static volatile boolean ready = false;
	/**
	 * ready and idle are cleared while SilenceTask and WriteTask run and set again when they exit;
	 * stopPlayback waits on both.
	 */
	static volatile boolean idle = false;
	static volatile boolean silencing = false;
	static volatile boolean writerRunning = false;
	private static Thread sendThread = null;
	private static Thread workThread = null;
	private static final Semaphore lock = new Semaphore(1);
	/**
	 * Single-slot handoff: submit fills it and WriteTask empties it, each only while holding lock;
	 * a pendingLength of zero means the slot is empty.
	 */
	private static short[] pendingSamples = null;
	private static int pendingLength = 0;

	public static void setFlags(int flags) {
		requestedFlags = flags;
	}

	public static void writeSamples(short[] samples, int length) {
		int i;
		boolean failed = false;
		if (track == null) {
			return;
		}
		// 标志位0x04与当前状态不一致时，完全释放音轨并按新的标志位重新创建
		if ((requestedFlags & 0x04) != (flags & 0x04)) {
			// Only bit 0x04 is copied across; any other requested bits are not applied here.
			flags &= ~0x04;
			flags |= requestedFlags & 0x04;
			try {
				track.pause();
				track.flush();
				track.stop();
				track.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				DebugLog.verbose();
				failed = !createTrack(flags);
				if (!failed) {
					track.play();
				}
			} catch (Exception e) {
				e.printStackTrace();
				failed = true;
			}
		}
		// 标志位0x04置位时先停止音轨，再重新开始播放
		if (!failed) {
			try {
				if ((flags & 0x04) != 0) {
					try {
						track.stop();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (isSurround()) {

				} else {

				}
				DebugLog.verbose();
				track.play();
			} catch (Exception e) {
				e.printStackTrace();
				failed = true;
			}
		}
		// 这里进行无法播放时的重建音轨操作
		if (failed && playing) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			try {
				track.pause();
				track.flush();
				track.stop();
				track.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				DebugLog.verbose();
				// The track is rebuilt directly with the current bufferSize rather than through
				// createTrack, so no smaller size is tried if this constructor throws.
				track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig,
						audioFormat, bufferSize, AudioTrack.MODE_STREAM);
				if (isSurround()) {

				} else {

				}
				DebugLog.verbose();
				track.play();
				failed = false;
			} catch (Exception e) {
				e.printStackTrace();
				failed = true;
			}
		}
		if (!failed) {
			int oldPosition = 0;
			try {
				oldPosition = track.getPlaybackHeadPosition();
			} catch (Exception e) {
				e.printStackTrace();
			}
			i = 0;
			// Worked example: a bufferSize of 8192 bytes caps each write at 4096 samples, so 10000
			// samples go out as 4096, 4096 and 1808. The loop also ends early when playing is
			// cleared or write returns zero or an error.
			while (playing) {
				if (i >= length) {
					break;
				}
				int size = length - i;
				if (size > bufferSize / 2) {
					size = bufferSize / 2;
				}
				int wroteCount = track.write(samples, i, size);
				if (wroteCount <= 0) {
					DebugLog.verbose();
					break;
				}
				i += wroteCount;
			}
			DebugLog.verbose();
			// 标志位0x04置位时继续写入静音数据，直到播放位置前移，最多重试5次
			int retryTime = 0;
			while (playing && (flags & 0x04) != 0 && retryTime < 5) {
				int wroteCount = minBufferSize / 2;
				try {
					int count = track.write(silenceBuffer, 0, wroteCount);
					if (count <= 0) {
						DebugLog.verbose();
					} else {
						// Only a head position past the one read before writing counts as
						// progress, and each stall uses one of five retries. A failed write or an
						// exception ends the padding at once.
						int newPosition = track.getPlaybackHeadPosition();
						if (newPosition <= oldPosition) {
							retryTime++;
							continue;
						}
						DebugLog.verbose();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			try {
				// Without 0x04 the track is stopped after every chunk; with it, the track keeps
				// running and is stopped at the start of the next call instead.
				if ((flags & 0x04) == 0) {
					track.stop();
				}
				return;
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}

	public static boolean isSurround() {
		// Returns true only for the two mono channel configurations.
		if (channelConfig == AudioFormat.CHANNEL_CONFIGURATION_MONO
				|| channelConfig == AudioFormat.CHANNEL_OUT_MONO) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Replaces any existing track with one built for the new rate and channel layout. It returns
	 * false, leaving track null, when getMinBufferSize reports an error. It also returns false
	 * when createTrack fails, by which point ready and idle have already been set.
	 */
	private static boolean openTrack(int sampleRate, int channelConfig) {
		boolean success = false;
		if (track != null) {
			try {
				track.stop();
				track.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
			track = null;
		}
		AudioPlayer.sampleRate = sampleRate;
		AudioPlayer.channelConfig = channelConfig;
		audioFormat = AudioFormat.ENCODING_PCM_16BIT;
		minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig,
				AudioFormat.ENCODING_PCM_16BIT);
		if (minBufferSize < 0)
			return false;
		success = createTrack(flags);
		ready = true;
		idle = true;
		if (!success)
			return false;
		// A writer that is already running is reused, so reconfiguring does not start a second
		// WriteTask.
		if (!writerRunning) {
			playing = true;
			idle = false;
			workThread = new Thread(new WriteTask(), "WorkThread");
			workThread.setPriority(8);
			workThread.start();
		}
		if ((flags & 0x02) != 0 && !silencing) {
			sending = true;
			ready = false;
			sendThread = new Thread(new SilenceTask(), "SendAudioThread");
			sendThread.setPriority(6);
			sendThread.start();
		}
		int i = 0;
		// Waits at most 300 × 10 ms, about 3 s, for WriteTask to mark itself running and, when
		// 0x02 is set, for SilenceTask to mark itself silencing; a timeout does not change the
		// result.
		while (i < 300 && (!writerRunning || (!silencing && (flags & 0x02) != 0))) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			i++;
		}
		return success;
	}

	/**
	 * Synchronized on the class together with submit and stopPlayback, so a submit issued during
	 * configure waits out openTrack's wait of up to 3 s.
	 */
	public synchronized static boolean configure(int flags, int sampleRate, int channelConfig) {
		AudioPlayer.flags = flags;
		return openTrack(sampleRate, channelConfig);
	}

	/**
	 * Returns false after 50 ms without the permit or on interruption; a true result must be
	 * paired with unlock.
	 */
	public static boolean tryLock(Semaphore sem) {
		boolean success = false;
		try {
			success = sem.tryAcquire(50, TimeUnit.MILLISECONDS); // 50ms超时
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return success;
	}

	public static int getSampleRate() {
		return sampleRate;
	}

	public static void unlock(Semaphore sem) {
		sem.release();
	}

	/**
	 * Overwrites the slot without waiting, so a chunk WriteTask has not yet taken is replaced.
	 * Only the array reference is stored, so the caller must leave samples unchanged until the
	 * chunk has been written.
	 */
	public synchronized static void submit(short[] samples, int length) {
		try {
			lock.acquire();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		pendingSamples = samples;
		pendingLength = length;
		lock.release();
	}

	private static boolean createTrack(int flags) {
		boolean state = false;
		// Worked example: with 0x04 set and minBufferSize 3528, the buffer is 7056 bytes.
		// Otherwise mono uses 300 and other layouts 600, so mono gives 1024*300/3528 = 87, and
		// 87*3528 = 306936 bytes.
		if ((flags & 0x04) != 0) {
			bufferSize = minBufferSize * 2;
		} else {
			int kbps = 300;
			if (!isSurround()) {
				kbps = 600;
			}
			bufferSize = 1024 * kbps / minBufferSize * minBufferSize;
			if (bufferSize <= minBufferSize) {
				bufferSize = minBufferSize;
			}
		}
		do {
			DebugLog.verbose();
			try {
				track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig,
						audioFormat, bufferSize, AudioTrack.MODE_STREAM);
				track.stop();
				state = true;
			} catch (Exception e) {
				e.printStackTrace();
				state = false;
			}
			// After a failure the size is halved and rounded down to a multiple of minBufferSize,
			// never going below it; the loop ends on success or once minBufferSize itself has been
			// tried.
			if (!state && bufferSize != minBufferSize) {
				bufferSize /= 2;
				bufferSize = bufferSize / minBufferSize * minBufferSize;
				if (bufferSize <= minBufferSize)
					bufferSize = minBufferSize;
			} else {
				break;
			}
		} while (!state);

		DebugLog.verbose();

		return state;
	}

	public synchronized static void stopPlayback() {
		playing = false;
		sending = false;
		if (track != null) {
			try {
				track.pause();
				track.flush();
				track.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (sendTrack != null) {
			try {
				sendTrack.pause();
				sendTrack.flush();
				sendTrack.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		int retry = 0;
		// Waits up to 300 × 10 ms for WriteTask to set idle and SilenceTask to set ready as they
		// exit, so the tracks are released only after the threads stop using them.
		while (retry < 300 && (!ready || !idle)) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			retry++;
		}
		if (track != null) {
			try {
				track.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (sendTrack != null) {
			try {
				sendTrack.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		track = null;
		sendTrack = null;
	}

	private static final class WriteTask implements Runnable {

		private WriteTask() {
		}

		@Override
		public final void run() {
			writerRunning = true;
			try {
				// Holds half of minBufferSize bytes as samples; writeSamples pads with it when
				// 0x04 is set.
				silenceBuffer = new short[minBufferSize / 2];
				for (int i = 0; i < minBufferSize / 2; i++) {
					silenceBuffer[i] = 0;
				}
				DebugLog.verbose();
				while (playing) {
					// A timed-out tryLock simply loops again; an empty slot releases the lock and
					// sleeps 2 ms before the next poll.
					if (!tryLock(lock)) {
						continue;
					}
					if (pendingLength == 0) {
						unlock(lock);
						try {
							Thread.sleep(2);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						continue;
					}
					short[] samples = pendingSamples;
					int length = pendingLength;
					// Zeroing the length marks the slot as taken. The lock stays held through
					// writeSamples, so submit blocks until this chunk has been written.
					pendingLength = 0;
					writing = true;
					try {
						writeSamples(samples, length);
					} finally {
						writing = false;
						unlock(lock);
					}
				}
				// 停止播放PCM
				track.pause();
				track.flush();
				track.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}
			DebugLog.verbose();
			writerRunning = false;
			idle = true;
		}
	}

	private static final class SilenceTask implements Runnable {

		private SilenceTask() {
		}

		@Override
		public final void run() {
			silencing = true;
			try {
				int size = minBufferSize;
				int i = 0;
				// Eight spare entries keep the fill loop, which writes four at a time, in bounds
				// when size is not a multiple of four.
				short[] silence = new short[size + 8];
				DebugLog.verbose();
				// 创建副音轨，几个私有参数直接使用主音轨的参数
				sendTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig,
						audioFormat, minBufferSize, AudioTrack.MODE_STREAM);
				// 填充静音数据
				while (i < size) {
					silence[i++] = 0;
					silence[i++] = 0;
					silence[i++] = 0;
					silence[i++] = 0;
				}
				sendTrack.play();
				while (sending) {
					if (AudioDriver.isWiredHeadsetOn()) {
						// 写入静音数据
						int count = sendTrack.write(silence, 0, size);
						if (count <= 0) {
							try {
								Thread.sleep(2);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					} else {
						// 耳机未连接时休眠50ms
						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				sendTrack.pause();
				sendTrack.flush();
				sendTrack.stop();
			} catch (Exception e) {
				e.printStackTrace();
			}
			DebugLog.verbose();
			// Clearing silencing lets a later openTrack start a new SilenceTask, and setting ready
			// lets stopPlayback go on.
			silencing = false;
			ready = true;
		}
	}
}
