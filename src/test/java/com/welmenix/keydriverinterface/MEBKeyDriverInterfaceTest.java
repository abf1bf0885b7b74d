/*
 * Runs each test once per key maker (WD, FT and ES) against a simulated Token that is inserted
 * before every test and removed after it. Each test drives MEBKeyDriverInterface the way the
 * screens would. PINs are encrypted with encryptWithKeyPin under a fresh random and a session id.
 * Each job returns a MEBKeyDriverCommonModel whose mError and mInfo carry the outcome, and the
 * callbacks land in a Seen adapter. Signatures are verified against the token's certificate, and
 * the PIN retry count is read back from the token, so the tests show which jobs use up a try and
 * which leave it.
 */
package com.welmenix.keydriverinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welmenix.bocsoft.activity.business.login.MEBBOCCallBackAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;

import stub.device.Token;
import stub.device.TokenSignatures;

/** The app's key jobs through MEBKeyDriverInterface, for a key of each maker. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MEBKeyDriverInterfaceTest {
    /**
     * This is the exact trade text that is signed, and assertSignedBy checks the signature against
     * these same characters as UTF-8 bytes.
     */
    static final String TRADE = "<?xml version=\"1.0\" encoding=\"utf-8\"?><trans><payAcc>4510001</payAcc>"
            + "<amount>1500.00</amount><payee>上海某某有限公司</payee></trans>";
    /**
     * Trade signing and PIN changes use this session id, while login signing uses "1".
     */
    static final String SESSION = "1234567";

    /**
     * The name pattern {0} labels each run with its maker.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> makers() {
        // Each row pairs a simulated maker with the merchant type that the interface must report
        // for it.
        return Arrays.asList(new Object[][]{
                {Token.Maker.WD, MEBBocKeyMerchantType.BOCKeyMerchantWD},
                {Token.Maker.FT, MEBBocKeyMerchantType.BOCKeyMerchantFT},
                {Token.Maker.ES, MEBBocKeyMerchantType.BOCKeyMerchantES}});
    }

    private final Token.Maker maker;
    private final MEBBocKeyMerchantType type;
    private Activity activity;
    private Token token;
    /**
     * Bound to the inserted token's serial in plugIn. Some tests replace it or build a second
     * interface beside it.
     */
    private MEBKeyDriverInterface keys;

    /**
     * Receives one row from makers for each run.
     */
    public MEBKeyDriverInterfaceTest(Token.Maker maker, MEBBocKeyMerchantType type) {
        this.maker = maker;
        this.type = type;
    }

    /** What the app's screens see of one key operation. */
    static class Seen extends MEBBOCCallBackAdapter {
        /**
         * Each field stays null or false until its callback fires, and only the callbacks
         * overridden here record anything.
         */
        String signature;
        /**
         * Sign failures, PIN-warning failures and PIN-change failures all write here, so it holds
         * whichever of them came last.
         */
        String failure;
        boolean pinChanged;
        boolean canceled;
        /**
         * The remaining-tries count as the key reports it, as a string such as "2".
         */
        String warnedRemaining;

        @Override
        public void keyDidSignSuccess(String signRetData, String sessionId) {
            signature = signRetData;
        }

        @Override
        public void keyDidSignFailWithError(String message, String sessionId) {
            failure = message;
        }

        @Override
        public void keyPinWarningFailWithError(String message, String sessionId) {
            failure = message;
        }

        @Override
        public void keyDidModifyPINFailWithError(String message, String sessionId) {
            failure = message;
        }

        @Override
        public void keyDidModifyPINSuccess(String sessionId) {
            pinChanged = true;
        }

        @Override
        public void keySignDidCancel(String sessionId) {
            canceled = true;
        }

        @Override
        public void keyPinWarningNeedConfirm(String remainNumber, String sessionId) {
            warnedRemaining = remainNumber;
        }
    }

    @Before
    public void plugIn() {
        // A fresh activity per test, passed to each key job.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each test starts with this maker's key present, and unplug removes it after the test.
        token = Token.insert(maker);
        // Binding by serial means the interface looks for that exact key, which is what
        // anotherKeyOfTheSameMakerIsRefused depends on.
        keys = new MEBKeyDriverInterface(activity, token.serial());
    }

    @After
    public void unplug() {
        keys.disconnect();
        Token.remove();
    }

    /** Signs as the authorization screens do: PIN encrypted with a fresh random and the session. */
    private MEBKeyDriverCommonModel tradeSign(String pin, Seen seen) {
        // A new random per call encrypts the PIN and is also passed to the job alongside the
        // encrypted PIN.
        String random = String.valueOf(MEBKeyDriverInterface.random());
        String encrypted = new String(MEBKeyDriverInterface.encryptWithKeyPin(pin, random, SESSION));
        return keys.tradeSign(activity, TRADE, encrypted, random, SESSION, seen);
    }

    /** Signs the login random as the login screen does (session "1"). */
    private MEBKeyDriverCommonModel loginSign(String pin, Seen seen) {
        String random = String.valueOf(MEBKeyDriverInterface.random());
        String encrypted = new String(MEBKeyDriverInterface.encryptWithKeyPin(pin, random, "1"));
        // 83920571 is the login random that gets signed, and signsLoginRandomAndGivesTheKeySerial
        // verifies the signature against the same string.
        return keys.loginSign(activity, "83920571", encrypted, random, "1", seen);
    }

    /** The message the app shows for a failed signing: from the callback, else from the model. */
    private static String shown(MEBKeyDriverCommonModel model, Seen seen) {
        // A failure may be reported through the callback or only in the model. The callback
        // message is used when present, and the model's error message otherwise.
        return seen.failure != null ? seen.failure : model.mError.getErrorMessage();
    }

    private void assertSignedBy(String signature, String data) throws Exception {
        assertNotNull(signature);
        // verify returns the certificate that made the signature over those bytes, and it must be
        // the inserted token's certificate.
        X509Certificate signer = TokenSignatures.verify(signature, data.getBytes(StandardCharsets.UTF_8));
        assertEquals(token.certificate(), signer);
    }

    @Test
    public void readsKeyInfoAndCertificate() {
        // Reading the key info needs no PIN and returns the serial, owner, publisher and validity
        // dates.
        MEBKeyDriverCommonModel model = keys.getKeyDriverInfo(activity);

        assertEquals(0, model.mError.getErrorId());
        assertEquals(token.serial(), model.mInfo.getKeySN());
        assertTrue(model.mInfo.getOwner().contains(token.serial()));
        assertTrue(model.mInfo.getPublisher().contains("Corporate Key CA"));
        // Validity dates are compared as yyyyMMdd strings in the default time zone.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        assertEquals(day.format(token.certificate().getNotBefore()), model.mInfo.getStartDate());
        assertEquals(day.format(token.certificate().getNotAfter()), model.mInfo.getExpiredDate());
    }

    @Test
    public void signsTradeWithRightPin() throws Exception {
        Seen seen = new Seen();
        MEBKeyDriverCommonModel model = tradeSign(Token.FIRST_PIN, seen);

        assertEquals(0, model.mError.getErrorId());
        assertNull(seen.failure);
        assertSignedBy(seen.signature, TRADE);
        // A right PIN leaves the retry count at its maximum.
        assertEquals(Token.MAX_RETRIES, token.retries());
    }

    @Test
    public void signsLoginRandomAndGivesTheKeySerial() throws Exception {
        // Built from the merchant type instead of a serial, yet the key's serial still comes back
        // in mInfo.
        keys = new MEBKeyDriverInterface(activity, type);
        Seen seen = new Seen();
        MEBKeyDriverCommonModel model = loginSign(Token.FIRST_PIN, seen);

        assertEquals(0, model.mError.getErrorId());
        assertEquals(token.serial(), model.mInfo.getKeySN());
        assertSignedBy(seen.signature, "83920571");
    }

    @Test
    public void wrongPinFailsWithItsMessageAndLowersTheTries() {
        Seen seen = new Seen();
        // The failure text is 密码错误 (wrong password), and one try is used up.
        MEBKeyDriverCommonModel model = tradeSign("Wxyz9876", seen);

        assertNull(seen.signature);
        assertEquals("密码错误", shown(model, seen));
        assertEquals(Token.MAX_RETRIES - 1, token.retries());
    }

    @Test
    public void pinChangeTakesTheNewPin() throws Exception {
        // The same random encrypts both the old PIN and the new PIN.
        String random = String.valueOf(MEBKeyDriverInterface.random());
        Seen change = new Seen();
        MEBKeyDriverCommonModel model = keys.modifyPIN(activity,
                new String(MEBKeyDriverInterface.encryptWithKeyPin(Token.FIRST_PIN, random, SESSION)),
                new String(MEBKeyDriverInterface.encryptWithKeyPin("Wxyz9876", random, SESSION)),
                random, SESSION, change);
        assertEquals(0, model.mError.getErrorId());
        assertTrue(change.pinChanged);

        // After the change, the new PIN signs, and the old PIN gets the wrong-password message.
        Seen withNew = new Seen();
        tradeSign("Wxyz9876", withNew);
        assertSignedBy(withNew.signature, TRADE);
        Seen withOld = new Seen();
        MEBKeyDriverCommonModel old = tradeSign(Token.FIRST_PIN, withOld);
        assertEquals("密码错误", shown(old, withOld));
    }

    @Test
    public void unknownMakerIsFoundByTryingEachDriver() {
        // An empty serial names no maker, but getKeyDriverInfo still finds the key, and
        // getMerchantId then reports this row's type.
        MEBKeyDriverInterface probing = new MEBKeyDriverInterface(activity, "");
        MEBKeyDriverCommonModel model = probing.getKeyDriverInfo(activity);
        // unplug only disconnects keys, so this second interface is disconnected here.
        probing.disconnect();

        assertEquals(0, model.mError.getErrorId());
        assertEquals(type, probing.getMerchantId());
    }

    // --- rules the jobs rest on ---

    @Test
    public void lastWrongPinLocksTheKeyAndTheRightPinNoLongerSigns() {
        // MAX_RETRIES wrong PINs use up every try.
        for (int i = 0; i < Token.MAX_RETRIES; i++) {
            tradeSign("Wxyz9876", new Seen());
        }
        Seen seen = new Seen();
        MEBKeyDriverCommonModel model = tradeSign(Token.FIRST_PIN, seen);

        assertNull(seen.signature);
        // The locked key fails even with the right PIN, with the message that getErrorMessage
        // gives for 11, and the count stays at 0.
        assertEquals(MEBKeyDriverInterface.getErrorMessage(11), shown(model, seen));
        assertEquals(0, token.retries());
    }

    @Test
    public void loginWarnsOfTheTriesLeftOnlyWhenTwoRemain() {
        Seen withThree = new Seen();
        // Two wrong trade PINs are spent first. The login with the lowercased PIN records no
        // warning, while the right-PIN login after it is warned with "2" and still signs.
        tradeSign("Wxyz9876", new Seen());
        tradeSign("Wxyz9876", new Seen());
        loginSign(Token.FIRST_PIN.toLowerCase(), withThree);
        Seen withTwo = new Seen();
        loginSign(Token.FIRST_PIN, withTwo);

        assertNull(withThree.warnedRemaining);
        // The FT key gives no such warning.
        assertEquals(maker == Token.Maker.FT ? null : "2", withTwo.warnedRemaining);
        assertNotNull(withTwo.signature);
    }

    @Test
    public void refusalOnTheKeyCancelsTheSigning() {
        // When the confirmation on the key is refused, the job ends in keySignDidCancel with error
        // id 0, so a cancel is not reported as an error.
        token.setConfirmsOnKey(false);
        Seen seen = new Seen();
        MEBKeyDriverCommonModel model = tradeSign(Token.FIRST_PIN, seen);

        assertTrue(seen.canceled);
        assertNull(seen.signature);
        assertEquals(0, model.mError.getErrorId());
    }

    @Test
    public void anotherKeyOfTheSameMakerIsRefused() {
        // This serial keeps the token's first 15 characters and ends in 2, and binding to it gives
        // error id 15.
        MEBKeyDriverInterface other = new MEBKeyDriverInterface(activity, token.serial().substring(0, 15) + "2");
        MEBKeyDriverCommonModel model = other.getKeyDriverInfo(activity);
        other.disconnect();

        assertEquals(15, model.mError.getErrorId());
    }

    @Test
    public void noKeyPluggedInIsReported() {
        // With the token removed before the call, keys is bound to a serial that is not present,
        // giving error id 2 and 设备未连接 (device not connected).
        Token.remove();
        MEBKeyDriverCommonModel model = keys.getKeyDriverInfo(activity);

        assertEquals(2, model.mError.getErrorId());
        assertEquals("设备未连接", model.mError.getErrorMessage());
    }

    @Test
    public void newPinOfWrongFormatIsRefusedBeforeTheKeyIsAsked() {
        String random = String.valueOf(MEBKeyDriverInterface.random());
        Seen seen = new Seen();
        MEBKeyDriverCommonModel model = keys.modifyPIN(activity,
                new String(MEBKeyDriverInterface.encryptWithKeyPin(Token.FIRST_PIN, random, SESSION)),
                new String(MEBKeyDriverInterface.encryptWithKeyPin("abc", random, SESSION)),
                random, SESSION, seen);

        // The new PIN "abc" fails with error id 17, and the retry count stays full, so no try was
        // spent on the old PIN.
        assertEquals(17, model.mError.getErrorId());
        assertEquals(Token.MAX_RETRIES, token.retries());
    }
}
