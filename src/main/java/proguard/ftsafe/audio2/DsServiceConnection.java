/*
 * On connection, wraps the binder through reflection and turns DS off if it reports on, storing
 * that in DsServiceBinder.dsOn so release can restore it.
 */
package proguard.ftsafe.audio2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class DsServiceConnection implements ServiceConnection {
   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      try {
         DsServiceBinder.service = DsServiceBinder.asInterfaceMethod.invoke((Object)null, new Object[]{service});
         DsServiceBinder.dsOn = false;
         boolean[] dsState = new boolean[1];
         // DS counts as on only when getDsOn returns 0 and sets dsState[0]; a non-zero status, for
         // example 1, leaves DS untouched and dsOn false.
         if(((Integer)DsServiceBinder.getDsOnMethod.invoke(DsServiceBinder.service, new Object[]{dsState})).intValue() == 0 && dsState[0]) {
            DsServiceBinder.dsOn = true;
            DsServiceBinder.setDsOnMethod.invoke(DsServiceBinder.service, new Object[]{Boolean.valueOf(false)});
         }
      } catch (Exception e) {
         ;
      }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      DsServiceBinder.service = null;
   }
}
