/*
 * Keeps one shared manager that creates an audio connector and a bluetooth connector on first use
 * and sends device creation, lookup, listing, listener setup and start/stop to them. getInstance
 * builds the manager, keeping the application context and loading the native libraries once.
 * Lookups and listings ask both connectors, audio first. The listener and start/stop methods read
 * deviceType as bits and act on at most one connector per call.
 */
package com.mividex.slotapi;

import android.content.Context;

import com.mividex.util.NativeLibLoader;

import java.util.ArrayList;
import java.util.List;

public class EsDeviceManager {
    /**
     * The one shared instance; getInstance sets it and nothing in this class clears it.
     */
    private static EsDeviceManager sManager = null;

    private EsConnector esAudioConnector;
    private EsConnector esUsbConnector;
    private EsConnector esBluetoothConnector;
    private Context appContext;

    private EsDeviceManager(Context context) {
        esAudioConnector = null;
        esBluetoothConnector = null;
        esUsbConnector = null;
        // Keeps the application context rather than the one passed in, so the long-lived singleton
        // does not hold on to a shorter-lived context.
        appContext = context.getApplicationContext();

        // Runs once, when the singleton is first built, so every later call on the manager comes
        // after this load.
        NativeLibLoader.loadDefault(appContext);
    }

    // Connector type 1 is audio, 2 is bluetooth; anything else falls back to audio.
    private synchronized EsConnector getConnector(int deviceType) {
        EsConnector esConnector;

        // Each branch creates its connector on first request and reuses it afterwards; the
        // synchronized method keeps two threads from building two connectors of the same kind.
        switch (deviceType) {
            case EsCommunicator.TYPE_AUDIO:
                if (esAudioConnector == null) {
                    esAudioConnector = new EsAudioConnector(appContext);
                }
                esConnector = esAudioConnector;
                break;
            case EsCommunicator.TYPE_BLUETOOTH:
                if (esBluetoothConnector == null) {
                    esBluetoothConnector = new EsBluetoothConnector(appContext);
                }
                esConnector = esBluetoothConnector;
                break;
            default:
                if (esAudioConnector == null) {
                    esAudioConnector = new EsAudioConnector(appContext);
                }
                esConnector = esAudioConnector;
                break;
        }

        return esConnector;
    }

    /**
     * Only the first caller's context is used; once sManager exists, later contexts are ignored.
     */
    public synchronized static EsDeviceManager getInstance(Context context) {
        if (sManager == null) {
            sManager = new EsDeviceManager(context);
        }

        return sManager;
    }

    /**
     * Uses the same mapping as getConnector, so an unknown type such as 5 yields an audio device.
     */
    public synchronized EsDevice createDevice(int deviceType) {
        EsDevice esDevice = null;

        switch (deviceType) {
        case EsCommunicator.TYPE_AUDIO:
            esDevice = getConnector(EsCommunicator.TYPE_AUDIO).createDevice();
            break;
        case EsCommunicator.TYPE_BLUETOOTH:
            esDevice = getConnector(EsCommunicator.TYPE_BLUETOOTH).createDevice();
            break;
        default:
            esDevice = getConnector(EsCommunicator.TYPE_AUDIO).createDevice();
            break;
        }

        return esDevice;
    }

    /**
     * Bluetooth is asked only when audio returns null, so an id known to both resolves to the
     * audio device; the call also creates any connector not yet built.
     */
    public EsDevice getDevice(int deviceId) {
        EsDevice esDevice = getConnector(EsCommunicator.TYPE_AUDIO).getDevice(deviceId);
        if (esDevice == null) {
            esDevice = getConnector(EsCommunicator.TYPE_BLUETOOTH).getDevice(deviceId);
        }
        return esDevice;
    }

    /**
     * Returns a new list with audio devices first, then bluetooth ones; building it creates both
     * connectors if needed.
     */
    public List getDeviceList() {
        List esDeviceList = new ArrayList();
        esDeviceList.addAll(getConnector(EsCommunicator.TYPE_AUDIO).getDeviceList());
        esDeviceList.addAll(getConnector(EsCommunicator.TYPE_BLUETOOTH).getDeviceList());
        return esDeviceList;
    }

    /**
     * deviceType is read as bits, 1 for audio and 2 for bluetooth; with both set (3) only audio is
     * changed, and with neither (4) nothing happens. Any previous listeners on the chosen
     * connector are replaced by the single given one.
     */
    public void setListener(int deviceType, EsEventListener esEventListener) {
        if ((deviceType & 1) == 1) {
            getConnector(EsCommunicator.TYPE_AUDIO).removeAllListeners();
            getConnector(EsCommunicator.TYPE_AUDIO).addListener(esEventListener);
        } else if ((deviceType & 2) == 2) {
            getConnector(EsCommunicator.TYPE_BLUETOOTH).removeAllListeners();
            getConnector(EsCommunicator.TYPE_BLUETOOTH).addListener(esEventListener);
        }
    }

    /**
     * Uses the same bit rule as setListener, so a value of 3 starts only the audio connector.
     */
    public void start(int deviceType) {
        if ((deviceType & 1) == 1) {
            getConnector(EsCommunicator.TYPE_AUDIO).start();
        } else if ((deviceType & 2) == 2) {
            getConnector(EsCommunicator.TYPE_BLUETOOTH).start();
        }
    }

    public void start(int deviceType, int mode) {
        if ((deviceType & 1) == 1) {
            getConnector(EsCommunicator.TYPE_AUDIO).start(mode);
        } else if ((deviceType & 2) == 2) {
            getConnector(EsCommunicator.TYPE_BLUETOOTH).start(mode);
        }
    }

    public void stop(int deviceType) {
        if ((deviceType & 1) == 1) {
            getConnector(EsCommunicator.TYPE_AUDIO).stop();
        } else if ((deviceType & 2) == 2) {
            getConnector(EsCommunicator.TYPE_BLUETOOTH).stop();
        }
    }
}
