/*
 * Holds a saved music volume and writes it back once. restore() acts only on its first call after
 * construction, and it sets the volume only when adjusted is true.
 */
package proguard.ftsafe.volume;

import android.media.AudioManager;

public final class VolumeState {

	int savedVolume;
	
	boolean adjusted;
	
	private boolean active;
	
	private AudioManager audioManager;

	public static int timeoutMs = 3000;

	public static int streamType = AudioManager.STREAM_MUSIC;

	public static double volumeScale = 1.00;

	public VolumeState(AudioManager audioManager) {
		this.audioManager = audioManager;
		this.active = true;
	}

	public void restore() {
		if (active) {
			if (adjusted) {
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, AudioManager.FLAG_ALLOW_RINGER_MODES);
			}
			active = false;
		}
	}
}
