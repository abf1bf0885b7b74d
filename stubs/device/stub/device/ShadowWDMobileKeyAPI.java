/*
 * STAND-IN (device): the WD key's native library (audio link and card access) under Robolectric.
 * The key is there when a Token of maker WD is plugged in; its APDUs go to a WdCard over it.
 */
package stub.device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import cn.com.ValdaRia.WDMobileKeyAPI;

@Implements(WDMobileKeyAPI.class)
public class ShadowWDMobileKeyAPI {
    private static Token cardToken;
    private static WdCard card;

    private static synchronized WdCard card() {
        Token token = Token.of(Token.Maker.WD);
        if (token != cardToken) {
            cardToken = token;
            card = token == null ? null : new WdCard(token);
        }
        return card;
    }

    @Implementation
    protected int activeAudioKey() {
        return 0;
    }

    @Implementation
    protected int haltAudioKey() {
        return 0;
    }

    @Implementation
    protected void setHeadsetPlug(int isEnable) {
    }

    @Implementation
    protected int isAudioKeyConnect() {
        return card() != null ? 1 : 0;
    }

    @Implementation
    protected int TransmitApdu(byte[] cmd, int cmdLen, byte[] out, int[] outLen, int timeOut) {
        WdCard card = card();
        if (card == null) {
            outLen[0] = 0;
            return 0x6F00;
        }
        return card.transmit(cmd, cmdLen, out, outLen);
    }

    @Implementation
    protected void setEncryptRand(byte[] random, int size) {
    }

    @Implementation
    protected byte[] WDCreatePKCSSeven(byte[] signCert, int signCertLen, byte[] data, int dataLen,
            byte[] signature, int signatureLen, int digestAlgorithm) {
        return TokenSignatures.pkcs7(signCert, data, signature, digestAlgorithm == 4 ? "SHA-1" : "SHA-256");
    }
}
