/*
 * Audio focus listener that AudioSettings.startPlayback registers. It reacts only to the loss
 * kinds of change and changes no playback or volume state.
 */
package proguard.ftsafe.audio;

import android.media.AudioManager;

final class FocusListener implements AudioManager.OnAudioFocusChangeListener {

	final AudioSettings settings;

	FocusListener(AudioSettings settings) {
		this.settings = settings;
	}

	@Override
	public final void onAudioFocusChange(int focusChange) {
		if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
				|| focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
			String logMesg = "Loss Audio Focus - " + focusChange;
			AudioSettings.class.getSimpleName();
		}
	}
}
