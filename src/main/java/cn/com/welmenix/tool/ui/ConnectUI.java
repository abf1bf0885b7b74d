package cn.com.welmenix.tool.ui;

import android.content.Context;

import cn.com.welmenix.key.AudioKeyDevice2;
import cn.com.welmenix.key.KeyState;

/**
 * Wakes the audio key, reads its data and tells how the connection went: "CONNECTOK", "SNERROR"
 * (another key than the one asked for), "POWEROFF", "DEVICEBUSY", or null when no key answers.
 */
public class ConnectUI {

    private final Context context;
    private String keySn;

    public ConnectUI(Context context) {
        this.context = context;
    }

    public void setKeySn(String keySn) {
        this.keySn = keySn;
    }

    public String waitForStatus() {
        if (AudioKeyDevice2.isConnected() != 1) {
            return null;
        }
        int result = AudioKeyDevice2.activateAndReadKey();
        if (result == 0) {
            // An empty serial accepts whichever key is plugged in.
            if (keySn == null || keySn.length() == 0 || keySn.equals(KeyState.keyId)) {
                return "CONNECTOK";
            }
            return "SNERROR";
        } else if (result == 0xC008) {
            return "POWEROFF";
        } else if (result == 0x6F01) {
            return "DEVICEBUSY";
        }
        return null;
    }
}
