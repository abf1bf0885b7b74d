/*
 * STAND-IN (device): what the Bluetooth link (stubs/sdk BluetoothService) finds in its reach under
 * Robolectric: the ES key when a Token of maker ES is plugged in. The link then connects, and
 * ShadowEsSlotApiJni answers for the key as over audio.
 */
package stub.device;

import com.mividex.driver.bluetooth.BluetoothService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BluetoothService.class)
public class ShadowEsBluetoothLink {

    @Implementation
    protected static String keyInReach() {
        Token t = Token.of(Token.Maker.ES);
        return t == null ? null : t.serial;
    }
}
