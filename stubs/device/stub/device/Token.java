/*
 * STAND-IN (device): the CA key itself, which is hardware. One plain token stands for the key of
 * any of the three makers: an RSA key pair made at start, a certificate for it whose subject holds
 * the key's serial, a PIN with a retry count that a wrong PIN lowers and that locks at zero, a PIN
 * change, and real signatures (java.security) over what the driver sends. The shadows beside it
 * put it behind each maker's native library; TokenSignatures checks what it signed.
 */
package stub.device;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Token {

    /** The key's maker, by the code its serial starts with. */
    public enum Maker {
        WD("955664"), FT("955665"), ES("955666");

        final String code;

        Maker(String code) {
            this.code = code;
        }
    }

    public static final int MAX_RETRIES = 5;
    public static final String FIRST_PIN = "Abcd1234";

    private static KeyPair keyPair;
    /** A key keeps its certificate: one per serial, as the driver may have read it before. */
    private static final Map<String, X509Certificate> CERTIFICATES = new HashMap<>();
    private static volatile Token current;
    private static final SecureRandom RANDOM = new SecureRandom();

    final Maker maker;
    final String serial;
    final X509Certificate certificate;
    /** The WD key's 17 bytes that its secure messaging key is drawn from. */
    final byte[] keyCert = new byte[17];
    private byte[] pinHash;
    private int retries = MAX_RETRIES;
    boolean pinMustChange;
    /** Whether the user presses OK when the key shows data to sign. */
    boolean confirmsOnKey = true;

    private Token(Maker maker) throws Exception {
        this.maker = maker;
        this.serial = maker.code + "0000000001";
        RANDOM.nextBytes(keyCert);
        this.pinHash = pinHash(FIRST_PIN);
        this.certificate = certify(serial);
    }

    /** Plugs a fresh key of the maker in (PIN FIRST_PIN, all tries left). */
    public static synchronized Token insert(Maker maker) {
        try {
            current = new Token(maker);
            return current;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void remove() {
        current = null;
    }

    /** The plugged-in key when it is of this maker, else null. */
    static Token of(Maker maker) {
        Token t = current;
        return t != null && t.maker == maker ? t : null;
    }

    public String serial() {
        return serial;
    }

    public X509Certificate certificate() {
        return certificate;
    }

    public synchronized int retries() {
        return retries;
    }

    public void setPinMustChange(boolean mustChange) {
        pinMustChange = mustChange;
    }

    public void setConfirmsOnKey(boolean confirms) {
        confirmsOnKey = confirms;
    }

    private static synchronized KeyPair keyPair() throws Exception {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        }
        return keyPair;
    }

    private static synchronized X509Certificate certify(String serial) throws Exception {
        X509Certificate known = CERTIFICATES.get(serial);
        if (known != null) {
            return known;
        }
        KeyPair pair = keyPair();
        long now = System.currentTimeMillis();
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(
                new X500Name("CN=Corporate Key CA,O=Key Stand-in,C=CN"), BigInteger.valueOf(now),
                new Date(now - 86400000L), new Date(now + 2 * 365 * 86400000L),
                new X500Name("CN=" + serial + ",OU=Corporate,O=Stand-in Customer,C=CN"), pair.getPublic());
        X509Certificate made = new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
        CERTIFICATES.put(serial, made);
        return made;
    }

    /** The form the key keeps a PIN in: 3DES (zero key) of the PIN's MD5, first 16 bytes. */
    static byte[] pinHash(String pin) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(pin.getBytes("UTF-8"));
            Cipher des = Cipher.getInstance("DESede/ECB/NoPadding");
            des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[24], "DESede"));
            return Arrays.copyOf(des.doFinal(md5), 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized boolean locked() {
        return retries == 0;
    }

    /** A right PIN restores the tries; a wrong one uses one up. False also when locked. */
    synchronized boolean checkPinHash(byte[] hash) {
        if (retries == 0) {
            return false;
        }
        if (MessageDigest.isEqual(hash, pinHash)) {
            retries = MAX_RETRIES;
            return true;
        }
        retries--;
        return false;
    }

    boolean checkPin(String pin) {
        return checkPinHash(pinHash(pin));
    }

    synchronized void setPinHash(byte[] hash) {
        pinHash = hash.clone();
        pinMustChange = false;
    }

    /** Signs data with the key, hashing it with the digest named ("SHA-1", "SHA-256"). */
    byte[] sign(byte[] data, String digest) throws Exception {
        Signature signature = Signature.getInstance(digest.replace("-", "") + "withRSA");
        signature.initSign(keyPair().getPrivate());
        signature.update(data);
        return signature.sign();
    }

    /** Signs a digest made outside the key (PKCS#1 v1.5 over its DigestInfo). */
    byte[] signDigest(byte[] digest, String digestName) throws Exception {
        Signature signature = Signature.getInstance("NONEwithRSA");
        signature.initSign(keyPair().getPrivate());
        signature.update(new DigestInfo(new DefaultDigestAlgorithmIdentifierFinder().find(digestName), digest).getEncoded());
        return signature.sign();
    }
}
