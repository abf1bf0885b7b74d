/*
 * Loads the audio configuration once into the static properties, then maps it onto static audio
 * settings. loadConfig first uses whatever native_method_2 leaves in configFile. It then reads the
 * file FTAudioKey.config from external storage, decrypts it with configKey, and caches the plain
 * text in SharedPreferences. If any step fails, the cached text from an earlier run is used
 * instead. A later source replaces an earlier one only when it yields at least one property.
 * applyProperties must run after loadConfig to see anything.
 */
package proguard.ftsafe.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import drarivia.key.audio.sdk.AudioKeyDevice;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import proguard.ftsafe.audio.AudioSettings;
import proguard.ftsafe.audio.DuplexRateProfile;
import proguard.ftsafe.audio.PlayRateProfile;
import proguard.ftsafe.audio.RecordRateProfile;

/**
 * 配置文件 加密方式=DESede
 */
public class ConfigLoader {
    public static Properties properties = null;

    public static void loadConfig(Context context) {
        if (context == null) {
            return;
        }

        // Once a non-empty source has been found, later calls do nothing. If every source is
        // empty, properties stays null and the next call tries again.
        if (properties == null) {
            Properties configFile = new Properties();
            byte[] configKey = new byte[16];

            AudioKeyDevice
                    .native_method_2(configFile, configKey);

            if (configFile.size() > 0) {
                properties = configFile;
            }

            try {
                File rootDir = Environment.getExternalStorageDirectory();
                final String path = "FTAudioKey.config";

                File file_obj = new File(rootDir, path);
                FileInputStream fis = new FileInputStream(file_obj);

                // Only a single read of at most 1024 bytes is decrypted. An empty file gives -1,
                // which makes decryption fail.
                byte[] data = new byte[1024];

                int len = fis.read(data);
                fis.close();

                // A failed decryption returns null, so the ByteArrayInputStream constructor throws
                // and control passes to the cached copy below.
                byte[] decryptedData = CipherUtil.decrypt(configKey, data, len);
                ByteArrayInputStream bais = new ByteArrayInputStream(
                        decryptedData);
                Properties prop = new Properties();
                prop.load(bais);
                bais.close();

                if (prop.size() > 0) {
                    properties = prop;
                }
                // The decrypted text is cached even when it parsed to no properties. It is decoded
                // with the platform default charset.
                SharedPreferences sp = context.getSharedPreferences(
                        "FTAudioKey.config", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("FTAudioKey.config", new String(decryptedData));
                editor.commit();
            } catch (Exception e2) {

                // Reached when the file is missing or unreadable, decryption fails, or parsing
                // fails. In every such case the last cached plain text is tried instead.
                e2.getMessage();
                String TAG = ConfigLoader.class.getSimpleName();

                try {
                    SharedPreferences sp = context.getSharedPreferences(
                            "FTAudioKey.config", Context.MODE_PRIVATE);
                    // The value is null when nothing was ever cached, and then properties is left
                    // as it was.
                    String storedConfig = sp.getString("FTAudioKey.config", null);
                    if (storedConfig != null) {
                        ByteArrayInputStream bais = new ByteArrayInputStream(
                                storedConfig.getBytes());
                        Properties prop = new Properties();
                        prop.load(bais);
                        bais.close();
                        if (prop.size() > 0) {
                            properties = prop;
                        }
                    }
                } catch (Exception e) {

                    e.getMessage();
                }
            }

        }
    }

    /*
     * 属性说明 conf1=1|2|3|4|5
     * conf2=1|2|3（库采样率,1最高，2次之，3最低）
     * conf3=1|2（1=不开启 2=开启）
     * conf4=1|2（1=不开启 2=开启）
     */

    public static void applyProperties() {
        // With no properties loaded, every setting keeps its current value.
        if (properties == null) {
            String TAG = ConfigLoader.class.getSimpleName();
        } else {
            String conf1 = properties.getProperty("conf1");
            String conf2 = properties.getProperty("conf2");
            String conf3 = properties.getProperty("conf3");// 1=不开启 2=开启
            String conf4 = properties.getProperty("conf4");// 1=不开启 2=开启
            String message = "properties : " + conf1 + "," + conf2 + ","
                    + conf3+","+conf4;
            String TAG = ConfigLoader.class.getSimpleName();

            // Only the values 1 to 5 change level; any other value leaves it unchanged.
            if (conf1 != null) {
                if ("1".equals(conf1)) {
                    AudioSettings.level = 1;
                } else if ("2".equals(conf1)) {
                    AudioSettings.level = 2;
                } else if ("3".equals(conf1)) {
                    AudioSettings.level = 3;
                } else if ("4".equals(conf1)) {
                    AudioSettings.level = 4;
                } else if ("5".equals(conf1)) {
                    AudioSettings.level = 5;
                }
            }
            // The three rate profiles always change together: 1 gives 44100, 2 gives 22050 and 3
            // gives 16000.
            if (conf2 != null) {
                if ("1".equals(conf2)) {
                    RecordRateProfile.sampleRate = 44100;
                    PlayRateProfile.sampleRate = 44100;
                    DuplexRateProfile.sampleRate = 44100;
                } else if ("2".equals(conf2)) {
                    RecordRateProfile.sampleRate = 22050;
                    PlayRateProfile.sampleRate = 22050;
                    DuplexRateProfile.sampleRate = 22050;
                } else if ("3".equals(conf2)) {
                    RecordRateProfile.sampleRate = 16000;
                    PlayRateProfile.sampleRate = 16000;
                    DuplexRateProfile.sampleRate = 16000;
                }
            }
            // 1 clears enabled and 2 sets it; other values leave it unchanged.
            if (conf3 != null) {
                if ("1".equals(conf3)) {
                    AudioSettings.enabled = false;
                } else if ("2".equals(conf3)) {
                    AudioSettings.enabled = true;
                }
            }

            // Only the value 2 triggers the call; 1 or a missing key does nothing.
            if (conf4 != null && "2".equals(conf4)) {
                AudioKeyDevice.native_method_3();
            }
        }
    }

}
