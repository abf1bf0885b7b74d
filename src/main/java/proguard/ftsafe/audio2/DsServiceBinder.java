/*
 * Uses the same bind, switch-off and re-enable pattern as DolbyMobileBinder, for a Dolby DS
 * service reached by reflection. bind resolves IDs and its Stub and then binds;
 * DsServiceConnection records in dsOn whether it turned DS off, and release turns it back on and
 * unbinds.
 */
package proguard.ftsafe.audio2;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.reflect.Method;

public final class DsServiceBinder {
   static boolean dsOn = false;
   static Object service = null;
   static Method asInterfaceMethod;
   static Method setDsOnMethod;
   static Method getDsOnMethod;
   private static Context context = null;
   private static Class interfaceClass = null;
   private static Class stubClass = null;
   private static ServiceConnection connection = new DsServiceConnection();
   private static boolean bound = false;

   public static synchronized void release() {
      if(bound) {
         // Re-enabling and unbinding share one try block here, so an exception from setDsOn skips
         // unbindService; bound and dsOn are still cleared.
         try {
            if(dsOn && service != null) {
               setDsOnMethod.invoke(service, new Object[]{Boolean.valueOf(true)});
            }

            context.unbindService(connection);
         } catch (Exception e) {
            ;
         }

         bound = false;
         dsOn = false;
      }

   }

   public static synchronized void bind(Context cxt) {
      // A call while already bound, or with a null context, does nothing; failures leave bound
      // false so a later call can retry.
      if(cxt != null && !bound) {
         context = cxt;

         try {
            interfaceClass = Class.forName("android.dolby.IDs");
            stubClass = Class.forName("android.dolby.IDs$Stub");
            asInterfaceMethod = stubClass.getDeclaredMethod("asInterface", IBinder.class);
            setDsOnMethod = interfaceClass.getDeclaredMethod("setDsOn", Boolean.TYPE);
            // getDsOn takes a one-element boolean array that the service fills, and returns a
            // status code.
            getDsOnMethod = interfaceClass.getDeclaredMethod("getDsOn", boolean[].class);
            Intent intent = new Intent("android.dolby.IDs");
            // DS is switched off only once onServiceConnected runs.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            bound = true;
         } catch (Exception e) {
            bound = false;
         }

      }
   }
}
