/*
 * Drives ESKeyDriver and the ES library's Bluetooth classes under Robolectric against a stub token
 * that Token.insert makes. Tests start the library's connector, collect its event types on a
 * blocking queue and wait on that queue before connecting by serial. They then read key and
 * certificate info and sign an XML text, and TokenSignatures checks the signature. After each test
 * the driver from getInstance is disconnected and the token removed, so the next test starts with
 * no key.
 */
package com.mividex.boc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.welmenix.bocsoft.activity.business.login.MEBBOCCallBackAdapter;
import com.welmenix.device.key.BOCMAKeyPinSecurity;
import com.welmenix.device.key.BockeyAlgorithm;
import com.welmenix.device.key.BockeyType;
import com.welmenix.device.key.KeyCodeException;
import com.mividex.driver.bluetooth.initiative.OnBluetoothEventListener;
import com.mividex.slotapi.EsBluetoothKey;
import com.mividex.slotapi.EsDeviceManager;
import com.mividex.slotapi.EsEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stub.device.Token;
import stub.device.TokenSignatures;

/** An ES key over Bluetooth, used as a caller of the ES library does. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothKeyDriverTest {
    private static final String TEXT = "<?xml version=\"1.0\" encoding=\"utf-8\"?><trans><amount>1500.00</amount></trans>";
    private static final String RANDOM = "83920571";
    private static final String SESSION = "1234567";

    private final Context context = RuntimeEnvironment.getApplication();
    private final BlockingQueue<Integer> events = new LinkedBlockingQueue<>();
    /**
     * Volatile because the listener may set it from the connector's thread while the test reads
     * it. The |= keeps it true once any connected event has arrived.
     */
    private volatile boolean connectedSeen;
    private final ESKeyDriver driver = ESKeyDriver.getInstance();

    /** With the phone's Bluetooth on, starts the library's Bluetooth connector and hears its events. */
    private void startConnector() {
        // Without the shadow adapter reporting Bluetooth on, the connector has no radio to start
        // on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        EsDeviceManager manager = EsDeviceManager.getInstance(context);
        // The same 2 is passed to setListener and start, so this listener hears the connector that
        // is started below.
        manager.setListener(2, event -> {
            connectedSeen |= event.getType() == EsEvent.TYPE_DEVICE_CONNECTED;
            events.add(event.getType());
        });
        manager.start(2);
    }

    /** Waits for the connector's next event of this type. */
    private boolean await(int type) throws InterruptedException {
        // Each poll waits up to 5 seconds, and the wait restarts after every event. Events of
        // other types are dropped, and false comes back once 5 seconds pass with no event at all.
        for (Integer event; (event = events.poll(5, TimeUnit.SECONDS)) != null; ) {
            if (event == type) {
                return true;
            }
        }
        return false;
    }

    private String sign(String pin) throws KeyCodeException {
        // Holds the result of the callback. It stays null unless keyDidSignSuccess runs before
        // driver.sign returns, since the value is read right after.
        String[] signature = new String[1];
        // The PIN is encrypted with the same RANDOM and SESSION values that are passed to sign.
        String encrypted = new String(BOCMAKeyPinSecurity.encryptWithKeyPin(pin, RANDOM, SESSION));
        driver.sign(TEXT, encrypted, "", RANDOM, SESSION, BockeyAlgorithm.BOCRSA, BockeyAlgorithm.BOCSHA256,
                new MEBBOCCallBackAdapter() {
                    @Override
                    public void keyDidSignSuccess(String signRetData, String sessionId) {
                        signature[0] = signRetData;
                    }
                });
        return signature[0];
    }

    @After
    public void unplug() throws Exception {
        driver.disconnect(BockeyType.BluetoothKEY);
        Token.remove();
    }

    @Test
    public void keyInReachGivesItsSerialAndCertificateAndSigns() throws Exception {
        Token token = Token.insert(Token.Maker.ES);
        startConnector();
        assertTrue(await(EsEvent.TYPE_DEVICE_CONNECTED));

        // 0 is the success return of connectWithSN.
        assertEquals(0, driver.connectWithSN(context, token.serial(), BockeyType.BluetoothKEY));
        assertEquals(token.serial(), driver.keyInfo().getKeySN());
        assertEquals(token.certificate().getSubjectDN().toString(), driver.certInfo("").getOwner());
        String signature = sign(Token.FIRST_PIN);
        assertEquals(token.certificate(), TokenSignatures.verify(signature, TEXT.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void noKeyInReachNeverConnectsAndSigningFails() throws Exception {
        startConnector();
        // With no token inserted, the connector's first report is a disconnect.
        assertTrue(await(EsEvent.TYPE_DEVICE_DISCONNECTED));
        driver.connectWithSN(context, "9556660000000001", BockeyType.BluetoothKEY);
        // Connecting to a serial that no key has produces another disconnect event.
        assertTrue(await(EsEvent.TYPE_DEVICE_DISCONNECTED));

        try {
            sign(Token.FIRST_PIN);
            fail("signed with no key");
        } catch (KeyCodeException e) {
            // Signing with no device must throw KeyCodeException carrying BOC_NO_DEVICE rather
            // than return a signature.
            assertEquals(BocError.BOC_NO_DEVICE, e.getErrorCode());
        }
        // The connected event never arrived at any point in the test.
        assertFalse(connectedSeen);
    }

    /** The library's own scan finds the key by its serial and connects to the address it gave. */
    @Test
    public void scanFindsTheKeyInReachAndConnectsToIt() throws Exception {
        Token token = Token.insert(Token.Maker.ES);
        EsBluetoothKey key = EsBluetoothKey.getInstance(context);
        String[] found = new String[1];
        key.setBluetoothEventListener(new OnBluetoothEventListener() {
            public void OnDiscoverDevice(String address, String name, boolean paired) {
                // Only the device whose advertised name equals the token's serial is kept.
                if (name.equals(token.serial())) {
                    found[0] = address;
                }
            }

            public void OnConnected(String address) {
            }

            public void OnConnectFailed(String address) {
            }

            public void OnConnectLost(String address) {
            }

            public void OnDiscoverFinished() {
            }

            public void OnDiscoverStart() {
            }
        });
        key.startScan();
        // found[0] is null here unless startScan reported the discovery before returning.
        key.connect(found[0]);

        assertTrue(key.isConnected());
        assertEquals(token.serial(), key.getMediaId());
        key.disconnect();
    }
}
