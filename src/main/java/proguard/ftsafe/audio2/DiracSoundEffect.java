/*
 * Turns off the music setting of a DiracSound audio effect found by reflection, and turns it back
 * on in restore. apply builds a new effect object on each call and records whether it switched
 * music off; restore acts only after such a switch.
 */
package proguard.ftsafe.audio2;

import java.lang.reflect.Method;

public final class DiracSoundEffect {
    private static Object diracSound = null;
    private static Method setMusicMethod = null;
    private static Method getMusicMethod = null;
    private static boolean musicDisabled = false;
    private static boolean available = true;

    public static void apply() {
        // Once a lookup or call has failed, available stays false and later apply calls return at
        // once.
        if (available) {
            musicDisabled = false;

            try {
                Class effectClass = Class.forName("android.media.audiofx.DiracSound");
                diracSound = effectClass.getDeclaredConstructor(new Class[]{Integer.TYPE, Integer.TYPE}).newInstance(new Object[]{Integer.valueOf(0), Integer.valueOf(0)});
                setMusicMethod = effectClass.getDeclaredMethod("setMusic", new Class[]{Integer.TYPE});
                getMusicMethod = effectClass.getDeclaredMethod("getMusic", new Class[0]);
                available = true;
                // Any non-zero getMusic result counts as on; for example 1 leads to setMusic(0)
                // and musicDisabled becomes true.
                if (0 != ((Integer) getMusicMethod.invoke(diracSound)).intValue()) {
                    setMusicMethod.invoke(diracSound, new Object[]{Integer.valueOf(0)});
                    musicDisabled = true;
                }
            } catch (Exception e) {
                available = false;
            }

        }
    }

    public static void restore() {
        if (available && musicDisabled) {

            try {
                // Restoring writes 1, whatever non-zero value was read.
                setMusicMethod.invoke(diracSound, new Object[]{Integer.valueOf(1)});
            } catch (Exception e) {
                ;
            }

            musicDisabled = false;
        }

    }
}
