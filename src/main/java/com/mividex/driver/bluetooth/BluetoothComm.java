/*
 * Wraps the default Bluetooth adapter in a process-wide singleton that starts and stops a
 * BluetoothService, relays its state changes and adapter broadcasts to one EventListener, and
 * forwards APDU exchanges to the service's sender. start registers a broadcast receiver and then
 * either enables the adapter or starts the service at once. Afterwards the STATE_ON broadcast
 * starts the service, STATE_TURNING_OFF stops it and STATE_OFF unregisters the receiver. Events
 * are posted to a dedicated handler thread, so listeners run off the caller's thread. The static
 * ExcuteAPDU exchanges the shared static send and receive buffers through the singleton's service.
 */
package com.mividex.driver.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.mividex.driver.ErrCode;
import com.mividex.driver.Native;
import com.mividex.driver.log.DebugLog;

public class BluetoothComm {
    public static final int EVENT_DEVICE_CONNECTED = 0x00000002;
    public static final int EVENT_DEVICE_DISCONNECTED = 0x00000003;
    public static final int EVENT_TIMEOUT = 0x00000004;
    public static final int EVENT_ERROR = 0x00000005;

    static final String TAG = BluetoothComm.class.getSimpleName();
    private static final int EVENT_NONE = 0x000000000;

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile BluetoothComm sInstance = null;
    public static final int BTM_SLOT = 7;
    static int s_nSlot = 0;
    /**
     * Static exchange area for ExcuteAPDU: callers fill s_ps1Send and s_nSendLen, the reply lands
     * in s_ps1Recv, and its length is copied from the one-element s_pnRecvLenTmp into s_nRecvLen.
     */
    static int s_nSendLen = 0;
    static int s_nRecvLen = 0;
    static final byte[] s_ps1Send = new byte[8192];
    static final byte[] s_ps1Recv = new byte[8192];
    static int[] s_pnRecvLenTmp = new int[1];

    /**
     * Set only when a default adapter exists; start, stop and makeDiscoverable return early while
     * it is false.
     */
    private boolean isSupportBluetooth = false;

    /**
     * Guards against registering twice or unregistering when not registered; the latter throws
     * IllegalArgumentException in the framework.
     */
    private boolean isRegisted = false;

    private Context mAppContext = null;

    BluetoothAdapter mAdapter = null;
    BluetoothService mBluetoothService = null;

    private Handler mNotifyHandler = null;

    EventListener mEventListener = null;
    /**
     * Tracks whether the adapter was last seen as connectable-discoverable, so a drop back to
     * connectable can be reported as EVENT_TIMEOUT.
     */
    boolean mIsDiscoverable = false;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)) {
                    case BluetoothAdapter.STATE_OFF:
                        DebugLog.log();
                        registerReceiver(false);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        DebugLog.log();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        DebugLog.log();
                        startService();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        DebugLog.log();
                        // Clearing the flag here means a later drop to connectable mode does not
                        // raise EVENT_TIMEOUT.
                        mIsDiscoverable = false;
                        stop();
                        break;
                }
            } else if (BluetoothAdapter.ACTION_SCAN_MODE_CHANGED.equals(action)) {
                int prevState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_SCAN_MODE, -1);
                int curState = intent.getIntExtra(BluetoothAdapter.EXTRA_SCAN_MODE, -1);
                new StringBuilder("Discoverable before: ").append(mIsDiscoverable);
                DebugLog.log();
                new StringBuilder("Prestate: ").append(prevState).append(" Curstate: ").append(curState);
                DebugLog.log();
                // A move from discoverable to connectable-only is reported as EVENT_TIMEOUT just
                // once, because the flag is cleared after notifying.
                if (curState == BluetoothAdapter.SCAN_MODE_CONNECTABLE) {
                    if (mIsDiscoverable) {
                        notifyListeners(EVENT_TIMEOUT);
                        mIsDiscoverable = false;
                    }
                } else if (curState == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
                    mIsDiscoverable = true;
                } else if (curState == BluetoothAdapter.SCAN_MODE_NONE) {
                    mIsDiscoverable = false;
                }
                new StringBuilder("Discoverable now: ").append(mIsDiscoverable);
                DebugLog.log();
            } else if (!action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                    && action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                // ACL disconnect broadcasts fall through with no action; a bond that goes from
                // bonding back to none, such as a failed or cancelled pairing, restarts the
                // service.
                int bond = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                int last = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);
                if (last == BluetoothDevice.BOND_BONDING && bond == BluetoothDevice.BOND_NONE) {
                    mBluetoothService.restart();
                }
            }
        }

    };

    /**
     * Service states 1, 3 and 5 map to disconnected, connected and error; any other state is
     * ignored.
     */
    private BluetoothService.StateListener stateListener = new BluetoothService.StateListener() {
        @Override
        public void onStateChanged(int state) {
            // Map the service's state codes to the public events
            switch (state) {
                case 1:
                    notifyListeners(EVENT_DEVICE_DISCONNECTED);
                    break;
                case 3:
                    notifyListeners(EVENT_DEVICE_CONNECTED);
                    break;
                case 5:
                    notifyListeners(EVENT_ERROR);
                    break;
            }
        }
    };

    /**
     * Returns ErrCode.ERROR_BT_COMM when there is no instance or service; otherwise returns the
     * sender's result after copying the reply length. It locks the class, not the instance, so it
     * does not exclude sendApdu.
     */
    static synchronized int ExcuteAPDU() {
        if (sInstance == null || sInstance.mBluetoothService == null) {
            return ErrCode.ERROR_BT_COMM;
        }

        int ret = sInstance.mBluetoothService.getApduSender().transmit(s_ps1Send, s_nSendLen, s_ps1Recv, s_pnRecvLenTmp);
        s_nRecvLen = s_pnRecvLenTmp[0];
        return ret;
    }

    private BluetoothComm(Context context) {
        // The native provider is initialized and the notify thread started before the adapter
        // lookup.
        Native.esBTDriverInitProvider();
        mAppContext = context.getApplicationContext();
        HandlerThread notifyThread = new HandlerThread(TAG + " [notify_thread]");
        notifyThread.start();
        mNotifyHandler = new Handler(notifyThread.getLooper());
        // Holding lock while posting means the runnable cannot reach notifyAll until wait has
        // released lock, so the wakeup cannot be missed.
        if (Looper.myLooper() != context.getMainLooper()) {
            // Fetch the default adapter on the main thread and wait for it.
            final Object lock = new Object();
            synchronized (lock) {
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter = BluetoothAdapter.getDefaultAdapter();

                        synchronized (lock) {
                            lock.notifyAll();
                        }
                    }
                });
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } else {
            mAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        // Without an adapter no service is created and isSupportBluetooth stays false.
        if (mAdapter != null) {
            mBluetoothService = new BluetoothService(mAdapter);
            isSupportBluetooth = true;
        }
    }

    /**
     * Any other code, including EVENT_ERROR, renders as ERROR with eight hex digits; 5 gives
     * ERROR(00000005).
     */
    private synchronized String getEventName(int event) {
        switch (event) {
            case EVENT_DEVICE_CONNECTED:
                return "CONNECTED";
            case EVENT_DEVICE_DISCONNECTED:
                return "DISCONNECTED";
            case EVENT_TIMEOUT:
                return "TIMEOUT";
            default:
                return String.format("ERROR(%08x)", event);
        }
    }

    /**
     * Double-checked locking: only the first caller's context is used to build the instance.
     */
    public static BluetoothComm getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BluetoothComm.class) {
                if (sInstance == null) {
                    sInstance = new BluetoothComm(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * mEventListener is read when the posted task runs, not when it is posted, so a listener set
     * in between receives the event; the single notify thread keeps events in posting order.
     */
    final synchronized void notifyListeners(final int event) {
        new StringBuilder("notifyListeners: ").append(getEventName(event));
        DebugLog.log();
        mNotifyHandler.post(new Runnable() {
            @Override
            public void run() {
                EventListener listener = mEventListener;
                if (listener != null) {
                    listener.onEvent(event);
                }
            }
        });
    }

    final synchronized void registerReceiver(boolean bReg) {
        if (bReg) {
            if (isRegisted) {
                return;
            }
            IntentFilter intentFilter = new IntentFilter(
                    BluetoothAdapter.ACTION_STATE_CHANGED);
            intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
            intentFilter
                    .addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            mAppContext.registerReceiver(mReceiver, intentFilter);
            isRegisted = true;
        } else {
            if (!isRegisted) {
                return;
            }
            mAppContext.unregisterReceiver(mReceiver);
            isRegisted = false;
        }
    }

    /**
     * Attaches stateListener before start so the service has it from its first state change.
     */
    final synchronized void startService() {
        if (isSupportBluetooth) {
            mBluetoothService.setStateListener(stateListener);
            mBluetoothService.start();
        }
    }

    /**
     * Asks the user through the system discoverable prompt for timeout seconds, and does nothing
     * if already discoverable; NEW_TASK is needed because the application context is not an
     * activity.
     */
    public synchronized void makeDiscoverable(int timeout) {
        if (!isSupportBluetooth) {
            return;
        }
        if (mAdapter.getScanMode() != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
            new StringBuilder("ScanMode: ").append(mAdapter.getScanMode());
            DebugLog.log();
            Intent discoverableIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            discoverableIntent.putExtra(
                    BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, timeout);
            discoverableIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mAppContext.startActivity(discoverableIntent);
        }
    }

    /**
     * Returns ErrCode.ERROR_BT_COMM when no service was created; otherwise returns the sender's
     * result directly.
     */
    public synchronized int sendApdu(byte[] dataIn, int inLen, byte[] dataOut,
                                     int[] outLen) {
        if (mBluetoothService == null) {
            return ErrCode.ERROR_BT_COMM;
        }
        return mBluetoothService.getApduSender().transmit(dataIn, inLen, dataOut, outLen);
    }

    public synchronized void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    /**
     * enable() completes asynchronously, so the service then starts from the STATE_ON broadcast,
     * which is why the receiver is registered first.
     */
    public synchronized void start() {
        if (!isSupportBluetooth) {
            return;
        }
        registerReceiver(true);
        if (!mAdapter.isEnabled()) {
            mAdapter.enable();
        } else {
            startService();
        }
    }

    /**
     * Stops only the service; the receiver stays registered until a STATE_OFF broadcast.
     */
    public synchronized void stop() {
        if (!isSupportBluetooth) {
            return;
        }
        mBluetoothService.stop();
    }

    /**
     * Receives the EVENT_ codes on the notify thread.
     */
    public interface EventListener {
        void onEvent(int event);
    }

}
