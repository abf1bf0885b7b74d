/*
 * Entry point of the audio key SDK: init() applies the vendor audio settings, takes a screen wake
 * lock, loads configuration and builds one AudioSettings player whose prepare() starts its
 * recorder, and release() undoes these steps in the same order. send() runs one exchange through
 * that player: it plays the outgoing bytes when there are any, then records the reply into the
 * caller's wave buffer. The static context and toast fields are shared with ToastRunnable. The
 * static block runs once at class load and writes a device description file to external storage.
 */
package drarivia.key.audio.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import java.io.File;
import java.util.Properties;

import proguard.ftsafe.audio.AudioSettings;
import proguard.ftsafe.config.ConfigLoader;
import proguard.ftsafe.storage.LogFileWriter;

public class AudioKeyDevice {
	public static Context context;

	private static boolean initialized = false;

	private static AudioSettings player;

	/**
	 * Synchronized with send(), so an exchange in progress finishes before the player is torn
	 * down. initialized is cleared first, so a later init() runs every step again.
	 */
	public synchronized static void release() {
		initialized = false;
		VendorAudioConfig.restore();
		WakeLockHolder.getInstance(context).release();
		if (player != null) {
			player.finish();
		}
	}

	/**
	 * The steps run only while initialized is false. initialized is set last, so if prepare()
	 * throws the flag stays false and the next call repeats the whole setup.
	 */
	public static void init(Context ctx) throws AudioException {
		if (!initialized) {
			context = ctx;
			VendorAudioConfig.configure(context);
			WakeLockHolder.getInstance(context).acquire();

			ConfigLoader.loadConfig(context);

			player = new AudioSettings(context);
			player.prepare();

			initialized = true;
		}

	}

	static Toast toast;

	/**
	 * Posts to the main looper because a Toast must be shown from that thread. Calls made before
	 * init() has set context do nothing.
	 */
	public synchronized static void showToast(final String text) {
		if (context != null) {
			new Handler(context.getMainLooper()).post(new ToastRunnable(text));
		}
	}

	public static native int native_method_2(Properties prop, byte[] result);

	public static native int native_method_1(byte[] indata, int ilen, int mode, byte[] outdata, int[] olen);

	public static native int native_method_4();

	public static native void native_method_3();

	public static boolean isDeviceReady() {
		return native_method_4() == 0;
	}
	
	/**
	 * Reads an array stored by setP. Example: a stored "3,5,7" read into an array of length 2
	 * gives {3,5}, and entries past the stored count keep their values. An empty or non-numeric
	 * entry makes parseInt throw, which ends the loop silently after the earlier entries are
	 * already written.
	 */
	public static void getP(String preference, int[] arr){
		if (arr != null) {
			SharedPreferences settings = context.getSharedPreferences(preference, Context.MODE_PRIVATE);
			String str = settings.getString("p", "");
			String[] vals = str.split(",");
			if (vals != null && vals.length > 0) {
				try {
					for ( int i = 0; i < arr.length && i < vals.length; i++) {
						arr[i] = Integer.parseInt(vals[i]);
					}	
				} catch (Exception e) {
					
				}
				
			}
		}
	}
	
	public static void setP(String preference, int[] arr){
		if (arr != null) {
			// arr[0] seeds the string, so the array needs at least one element. Example: {3,5,7}
			// is stored as "3,5,7", the form that getP splits.
			StringBuffer buf = new StringBuffer("" + arr[0]);
			for ( int i = 1 ; i < arr.length; i++) {
				buf.append(',').append(arr[i]);
			}
			SharedPreferences settings = context.getSharedPreferences(preference, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("p", buf.toString());
			editor.commit();
		}
	}

	/**
	 * When buffer is null or len is 0, no playback is started and transfer only records, so the
	 * call becomes a receive-only exchange.
	 */
	public synchronized static int send(byte[] buffer, int len, byte[] wave, final int[] outLen, final int offset, final int delaymCnt) {
		// error code returned while the device is not initialized
		if (!initialized) {
			return 1610813184;
		}

		int result = 0;
		if (buffer != null && len > 0) {
			result = player.startPlayback();
		}
		// transfer runs only after playback started successfully or was not needed.
		if (result == 0) {
			result = player.transfer(buffer, len, wave, outLen, offset, delaymCnt);

			if (buffer != null && len > 0) {
				player.stopPlayback();
			}
		}

		if (result == 0) {
			StringBuilder builder = new StringBuilder("recvLen=");
			builder.append(outLen == null ? "NULL" : outLen[0]);
		} else {
			if (!initialized) {
				result = 1610813184;
			}
		}

		return result;
	}

	private static final String LINE_SEP = "\r\n";
	static {
		StringBuilder builder = new StringBuilder();
		builder.append("BRAND:").append(Build.BRAND).append(LINE_SEP);
		builder.append("MANUF:").append(Build.MANUFACTURER).append(LINE_SEP);
		builder.append("MODEL:").append(Build.MODEL).append(LINE_SEP);
		builder.append("Android:").append(Build.VERSION.SDK_INT).append(',').append(Build.VERSION.RELEASE).append(LINE_SEP);
		builder.append("ID:").append(Build.ID).append(LINE_SEP);
		builder.append("Incremental:").append(Build.VERSION.INCREMENTAL).append(LINE_SEP);
		builder.append("------------------------------------------").append(LINE_SEP);
		builder.append("SDK_VERSION:2015.02.05").append(LINE_SEP);
		byte[] data = builder.toString().getBytes();
		File logicFile = new File(Environment.getExternalStorageDirectory(), "FT_AkeySDK_2015.02.05.txt");
		if (!logicFile.exists()) {
			LogFileWriter.appendBytes(logicFile, data, data.length);
		}
	}

}
