/*
 * Works like the "dirac" switch, but on the "dirac_enabled" parameter: disable saves the current
 * reply and writes "dirac_enabled=0", and restore writes the saved reply back once.
 */
package proguard.ftsafe.audio2;

import android.media.AudioManager;

public final class DiracParamSwitch {
    private static AudioManager audioManager = null;
    private static String savedParameters = null;
    private static boolean disabled = false;

    public static void restore() {
        if (audioManager != null && DiracParamSwitch.disabled) {
            audioManager.setParameters(savedParameters);
            DiracParamSwitch.disabled = false;
        }

    }

    public static void disable(AudioManager audioMgr) {
        audioManager = audioMgr;
        DiracParamSwitch.disabled = false;

        // The reply keeps its "key=value" form, which is why it can be passed straight to
        // setParameters in restore to set the old value again.
        savedParameters = audioManager.getParameters("dirac_enabled");
        if (savedParameters != null && !savedParameters.equals("dirac_enabled=0")) {
            DiracParamSwitch.disabled = true;
            audioManager.setParameters("dirac_enabled=0");
        }

    }
}
