/*
 * Appends raw bytes to files, and offers a default log location built from the external storage
 * path plus the device manufacturer and model, fixed when the class loads.
 */
package proguard.ftsafe.storage;

import android.os.Build;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class LogFileWriter {
   public static String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/0FT_" + Build.MANUFACTURER + "_" + Build.MODEL;

   public static void appendBytes(File file, byte[] data, int length) {
      // Runs outside the try, so a file with no parent throws instead of being printed.
      file.getParentFile().mkdirs();
      BufferedOutputStream out = null;

      try {
         // Append mode keeps the existing content; open and write errors are printed, not
         // rethrown.
         out = new BufferedOutputStream(new FileOutputStream(file, true));
         out.write(data, 0, length);
         out.flush();
         out.close();
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         if(out != null) {
            try {
               out.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

      }

   }
}
