/*
 * Runnable that AudioKeyDevice.showToast posts to the main looper. It reuses one shared Toast and
 * replaces its text on each run.
 */
package drarivia.key.audio.sdk;

import android.widget.Toast;

final class ToastRunnable  implements Runnable {
	private final String text;

	ToastRunnable(String text) {
		this.text = text;
	}

	@Override
    public final void run() {
        try {
            if (AudioKeyDevice.toast == null) {
                AudioKeyDevice.toast = Toast.makeText(AudioKeyDevice.context, "", Toast.LENGTH_SHORT);
            }
            AudioKeyDevice.toast.setText(text);
            AudioKeyDevice.toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the shared toast makes the next run build a new one instead of reusing the
            // one that failed.
            AudioKeyDevice.toast = null;
        }
    }
}
