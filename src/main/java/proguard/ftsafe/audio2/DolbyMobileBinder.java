/*
 * Binds to a Dolby mobile system service through reflection so its effect can be off while bound
 * and back on at release. bind resolves the interface methods and starts binding;
 * DolbyServiceConnection later fills service and effectOn, and release re-enables and unbinds. The
 * package-private fields are shared with that connection.
 */
package proguard.ftsafe.audio2;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.reflect.Method;

public final class DolbyMobileBinder {
   /**
    * True only when the connection found the effect on and switched it off; release uses it to
    * decide whether to turn the effect back on.
    */
   static boolean effectOn = false;
   static Object service = null;
   static Method asInterfaceMethod;
   static Method setEffectOnMethod;
   static Method getEffectOnMethod;
   private static Context context = null;
   private static Class interfaceClass = null;
   private static Class stubClass = null;
   private static ServiceConnection connection = new DolbyServiceConnection();
   private static boolean bound = false;

   public static synchronized void release() {
      if(bound) {
         // Re-enabling and unbinding have separate try blocks, so unbindService still runs when
         // setEffectOn throws.
         try {
            if(effectOn && service != null) {
               setEffectOnMethod.invoke(service, new Object[]{Boolean.valueOf(true)});
            }
         } catch (Exception e) {
            ;
         }

         try {
            context.unbindService(connection);
         } catch (Exception e) {
            ;
         }

         bound = false;
         effectOn = false;
      }

   }

   public static synchronized void bind(Context cxt) {
      // A call while bound, or with a null context, does nothing; a failed lookup or an exception
      // from bindService leaves bound false so a later call can retry.
      if(cxt != null && !bound) {
         context = cxt;

         try {
            interfaceClass = Class.forName("android.media.dolby.IDolbyMobileSystemInterface");
            stubClass = Class.forName("android.media.dolby.IDolbyMobileSystemInterface$Stub");
            asInterfaceMethod = stubClass.getDeclaredMethod("asInterface", new Class[]{IBinder.class});
            setEffectOnMethod = interfaceClass.getDeclaredMethod("setEffectOn", new Class[]{Boolean.TYPE});
            getEffectOnMethod = interfaceClass.getDeclaredMethod("getEffectOn", new Class[0]);
            Intent intent = new Intent("android.media.dolby.IDolbyMobileSystemInterface");
            // Binding finishes later, and only then is the effect switched off.
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            bound = true;
         } catch (Exception e) {
            bound = false;
         }

      }
   }
}
