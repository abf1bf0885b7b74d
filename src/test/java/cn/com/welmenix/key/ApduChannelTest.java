package cn.com.welmenix.key;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Random;

import cn.com.ValdaRia.WDMobileKeyAPI;

/** Reading a data object from the WD key in parts, as BOCBank_wd reads the certificate. */
@RunWith(RobolectricTestRunner.class)
public class ApduChannelTest {

    /** A key whose object 0 is under 512 bytes (an SM2 certificate's size): 00 BB 00 01 03 offset length. */
    static class ShortObjectKey extends WDMobileKeyAPI {
        final byte[] object;

        ShortObjectKey(byte[] object) {
            this.object = object;
        }

        @Override
        public int TransmitApdu(byte[] cmd, int cmdLen, byte[] out, int[] outLen, int timeOut) {
            // Reads bytes 5 and 6 of the command as a big-endian offset. Byte 7 is the length,
            // where 0 means 256.
            int offset = ((cmd[5] & 0xFF) << 8) | (cmd[6] & 0xFF);
            // Clamps the read to what is left of the object. For example, offset 256 with length
            // byte 0 asks for 256 bytes, but only 400 - 256 = 144 remain, so n is 144.
            int n = Math.min(cmd[7] == 0 ? 256 : cmd[7] & 0xFF, object.length - offset);
            System.arraycopy(object, offset, out, 0, n);
            outLen[0] = n;
            // 0x9000 is the ISO 7816 status word for success.
            return 0x9000;
        }
    }

    private final byte[] object = new byte[400];
    private Field keyApi;
    private Object pluggedKey;

    @Before
    public void plugShortObjectKey() throws Exception {
        // Seed 7 makes the content the same on every run. The four head bytes then give 4 + 396 =
        // 400, which matches the array's length.
        new Random(7).nextBytes(object);
        object[0] = 0x30;
        object[1] = (byte) 0x82;
        object[2] = 0x01;
        object[3] = (byte) 0x8C; // 396 bytes follow the head
        keyApi = AudioKeyDevice2.class.getDeclaredField("keyApi");
        keyApi.setAccessible(true);
        // Kept so that unplug can restore the real key. Passing null to get works because keyApi
        // is a static field.
        pluggedKey = keyApi.get(null);
        keyApi.set(null, new ShortObjectKey(object));
    }

    @After
    public void unplug() throws Exception {
        keyApi.set(null, pluggedKey);
    }

    @Test
    public void readsAnObjectUnder512BytesWholeAsBase64() {
        int[] error = new int[1];
        // The call reports failure through error[0], which must stay 0 for the decoded bytes to
        // match.
        byte[] read = ApduChannel.getInstance(null).readLargeData((byte) 0x00, error);

        assertEquals(0, error[0]);
        assertArrayEquals(object, Base64.decode(read, Base64.NO_WRAP));
    }
}
