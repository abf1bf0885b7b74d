/*
 * Switches the "dirac" audio parameter off through AudioManager and lets restore write the earlier
 * reply back; apply must come first, and the static fields hold only one saved state.
 */
package proguard.ftsafe.audio2;

import android.media.AudioManager;

public final class DiracLegacySwitch {
   private static AudioManager audioManager = null;
   private static String savedParameters = null;
   private static boolean disabled = false;

   public static void restore() {
      if(audioManager != null && disabled) {
         audioManager.setParameters(savedParameters);
         disabled = false;
      }

   }

   public static void apply(AudioManager audioMgr) {
      audioManager = audioMgr;
      disabled = false;
      savedParameters = audioManager.getParameters("dirac");
      // A null reply, or a reply of exactly "dirac=0", leaves disabled false, so restore then does
      // nothing.
      if(savedParameters != null && !savedParameters.equals("dirac=0")) {
         disabled = true;
         audioManager.setParameters("dirac=0");
      }

   }
}
