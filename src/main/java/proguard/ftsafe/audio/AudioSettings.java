/*
 * Owns one audio exchange channel. prepare() starts the recorder; startPlayback() takes audio
 * focus, sets the stream volume and creates the output on first use; transfer() writes the
 * outgoing bytes and then captures the reply; finish() releases both and puts the volume back.
 * AudioKeyDevice.send calls startPlayback, transfer and stopPlayback in that order for each
 * exchange. The static fields are shared settings read on each call: streamType for volume and
 * tracks, level for the output type, enabled for padding and volumeRatio for the target volume.
 */
package proguard.ftsafe.audio;

import android.content.Context;
import android.media.AudioManager;

import drarivia.key.audio.sdk.AudioException;
import drarivia.key.audio.sdk.AudioKeyDevice;
import proguard.ftsafe.config.ConfigLoader;

public class AudioSettings {

	/**
	 * Volume read just before the latest change made by startPlayback; finish() writes it back.
	 */
	private int savedVolume;

	private AudioOutput output = null;

	private AudioRecorder recorder = null;

	private AudioManager audioManager;
	
	private AudioManager.OnAudioFocusChangeListener focusListener;

	/**
	 * Counts how often startPlayback changed the volume; finish() resets it. A value of 1 at the
	 * time of a change selects the user prompt.
	 */
	private int volumeAdjustCount = 0;
	
    public static int streamType = AudioManager.STREAM_MUSIC;
    public static int level = 1;
    public static boolean enabled = true;

    public static double volumeRatio = 1.0;
    
    public AudioSettings(Context ctx) {
        this.audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        this.recorder = AudioRecorder.getInstance();
        this.volumeAdjustCount = 0;
    }
    
	public void finish() {
		if (this.output != null) {
			this.output.release();
		}
		this.recorder.release();
		AudioSettings.class.getSimpleName();
		
		// restore the volume only if startPlayback() changed it
		if (this.volumeAdjustCount > 0) {
			volumeAdjustCount = 0;
			if (this.savedVolume != this.audioManager.getStreamVolume(streamType)) {
				this.audioManager.setStreamVolume(streamType, this.savedVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
			}
		}
		AudioSettings.class.getSimpleName();
		this.audioManager.abandonAudioFocus(focusListener);
	}
	
	public void prepare() throws AudioException {
		this.recorder.ensureInitialized();
		this.recorder.startRecording();
		this.recorder.startReader();
	}

	/**
	 * Returns 0, or the code of an AudioException thrown by the new output's flush(). A refused
	 * focus request does not stop the call.
	 */
	public int startPlayback() {
		int flags = AudioManager.FLAG_SHOW_UI;
		// One listener is created and reused on every call, so finish() abandons the only one.
		if (focusListener == null) {
			focusListener = new FocusListener(this);
		}
		int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);  
		if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			AudioSettings.class.getSimpleName();
		} else if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
			AudioSettings.class.getSimpleName();
		}

		this.audioManager.unloadSoundEffects();

		int currentVolume = this.audioManager.getStreamVolume(streamType);
		int maxVolume = this.audioManager.getStreamMaxVolume(streamType);
		// Example: a max of 15 with ratio 1.0 gives 15; ratio 0.5 gives 7, since the cast drops
		// the fraction.
		int suitableVolume = (int) ((double) maxVolume * volumeRatio);
		String logMesg = "Volume ==== max:" + maxVolume + ", cur:" + currentVolume;
		AudioSettings.class.getSimpleName();
		if (currentVolume != suitableVolume) {
			// The first change is silent. On the second change, if the volume is still below max,
			// the user gets a prompt and the volume UI is shown. Every change overwrites
			// savedVolume with the volume just read.
			if (this.volumeAdjustCount == 1 && currentVolume < maxVolume) {
				AudioKeyDevice.showToast("为保证通讯速度，请您把媒体音量调到最大");
				logMesg = "Volume ---- cur:" + currentVolume;
				AudioSettings.class.getSimpleName();
			} else {
				flags = AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE;
			}
			this.audioManager.setStreamVolume(streamType, suitableVolume, flags);
			this.savedVolume = currentVolume;
			this.volumeAdjustCount += 1;
		}
		if (this.output == null) {
            // Runs right before level is read. Output is created once per instance.
            ConfigLoader.applyProperties();
			this.output = AudioOutputFactory.create(level);
			logMesg = "CreatePlayer() - type=" + level;
			AudioSettings.class.getSimpleName();
			try {
				this.output.flush();
			} catch (AudioException audioException) {
				return audioException.code;
			}
		}
		return 0;
	}

	public void stopPlayback() {
		if (this.output != null) {
			this.output.stop();
		}
	}
	
	public int transfer(byte[] buffer, int len, byte[] wave, int[] outLen, int offsetms, int delaymcnt) {
		if (buffer != null && len > 0) {
			
			// pad the data with 4096 zero bytes
			if (enabled) {
				// Java zero-fills the new array, so 100 bytes of data become 4196 bytes, the last
				// 4096 of them silent.
				byte[] tmp = new byte[len + 4096];
				System.arraycopy(buffer, 0, tmp, 0, len);
				len = tmp.length;
				buffer = tmp;
			}
			
			try {
				// start, write and pause run in this order. RecordRateProfile needs start(len) to
				// size its track before write.
				output.start(len);
				output.write(buffer, len);
				output.pause();
			} catch (AudioException e) {
				e.printStackTrace();

				return e.code;
			}
		}

		// Recording happens even when nothing was sent; this is the receive-only path of send.
		if (wave != null && outLen != null) {
			try {
				recorder.ensureInitialized();
				recorder.startRecording();
				recorder.startReader();

				recorder.findWave(wave, outLen, offsetms, delaymcnt);

				return 0;
			} catch (AudioException e) {
				e.printStackTrace();
				return e.code;
			}
		} else {
			// no receive buffer given
			AudioSettings.class.getSimpleName();
			return 1610809856;
		}
	}
}
