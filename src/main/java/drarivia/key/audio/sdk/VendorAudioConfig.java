/*
 * Turns device-specific audio effects off while the key is in use and puts them back afterwards,
 * choosing one branch by manufacturer and then by brand. AudioKeyDevice.init calls configure() and
 * release calls restore(). Each restore branch undoes the binds and switches of the matching
 * configure branch. Exceptions are swallowed, so a missing vendor service does not stop
 * initialization.
 */
package drarivia.key.audio.sdk;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public final class VendorAudioConfig {

    public static boolean configured = false;

    /**
     * Both methods return at once when configured is true.
     */
    public static void restore() {
        if (configured) {
            return;
        }

        try {
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                proguard.ftsafe.audio2.DsServiceBinder.release();
                proguard.ftsafe.audio2.DiracLegacySwitch.restore();
                proguard.ftsafe.audio2.DiracSoundEffect.restore();
                proguard.ftsafe.audio2.DiracParamSwitch.restore();
            }
            else if (Build.MANUFACTURER.contains("HTC")) {
                proguard.ftsafe.audio2.GlobalEffectSwitch.restore();
            }
            else if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
                proguard.ftsafe.audio2.DolbyMobileBinder.release();
                proguard.ftsafe.audio2.DtsModeSwitch.restore();
            }
            else if (Build.BRAND.equalsIgnoreCase("Coolpad")) {
                proguard.ftsafe.audio2.DsServiceBinder.release();
            }
        } catch (Exception e) {
        }
    }

    public static void configure(Context context) {
        if (configured) {
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        try {
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                proguard.ftsafe.audio2.DsServiceBinder.bind(context);
                proguard.ftsafe.audio2.DiracLegacySwitch.apply(audioManager);
                proguard.ftsafe.audio2.DiracSoundEffect.apply();
                proguard.ftsafe.audio2.DiracParamSwitch.disable(audioManager);
            }
            else if (Build.MANUFACTURER.contains("HTC")) {
                proguard.ftsafe.audio2.GlobalEffectSwitch.apply(audioManager);
            }
            else if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
                proguard.ftsafe.audio2.DolbyMobileBinder.bind(context);
                proguard.ftsafe.audio2.DtsModeSwitch.apply(context);
            }
            else if (Build.BRAND.equalsIgnoreCase("Coolpad")) {
                proguard.ftsafe.audio2.DsServiceBinder.bind(context);
            }
        } catch (Exception e) {
        }
    }
}
