/*
 * Receives the Dolby service binder, wraps it with the reflected asInterface, and switches the
 * effect off if it was on, recording that in DolbyMobileBinder.effectOn for release.
 */
package proguard.ftsafe.audio2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class DolbyServiceConnection implements ServiceConnection {
   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      try {
         DolbyMobileBinder.service = DolbyMobileBinder.asInterfaceMethod.invoke((Object)null, new Object[]{service});
         // Reset before reading, so a failure in getEffectOn leaves release with nothing to
         // re-enable.
         DolbyMobileBinder.effectOn = false;
         if(((Boolean)DolbyMobileBinder.getEffectOnMethod.invoke(DolbyMobileBinder.service, new Object[0])).booleanValue()) {
            DolbyMobileBinder.effectOn = true;
            DolbyMobileBinder.setEffectOnMethod.invoke(DolbyMobileBinder.service, new Object[]{Boolean.valueOf(false)});
         }
      } catch (Exception e) {
         ;
      }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      // With service cleared, release skips re-enabling but still unbinds.
      DolbyMobileBinder.service = null;
   }
}
