/*
 * Stand-in for the secure-password SDK's input box (an outside SDK that no registry serves; not
 * the maker's code): an EditText for passwords and codes whose value leaves it only encrypted.
 * getValue() checks the length and pattern it was given, then encrypts the text with the random
 * the server handed out (setRandomKey_S): a 16-byte client random, made when the server random is
 * set (so that every reading under one server random carries the same one), is encrypted under
 * SHA-256(server random) (AES, one block), and the text under SHA-256(server random + client
 * random) (AES-GCM), so the server, which knows its random, can undo and check both.
 */
package cfca.mobile.sip;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cfca.mobile.log.CodeException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SipBox extends EditText {
    private static final String VERSION = "SipBox stand-in 1.0";
    private static final SecureRandom RANDOM = new SecureRandom();

    private int minLength;
    private int maxLength = Integer.MAX_VALUE;
    private String regularExpression;
    private String randomKey;
    private final byte[] clientRandom = new byte[16];
    private CFCASipDelegator delegator;

    public SipBox(Context context) {
        this(context, null);
    }

    public SipBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && delegator != null) {
                // The system keyboard is used here; its height is not known to the box.
                delegator.beforeKeyboardShow(this, 0);
            }
        });
        setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && delegator != null) {
                delegator.afterClickDown(this);
                return true;
            }
            return false;
        });
    }

    public static String getVersion() {
        return VERSION;
    }

    /** One output form and one cipher here: both settings are taken and have no other effect. */
    public void setOutputValueType(int type) {
    }

    public void setCipherType(int type) {
    }

    public void setPasswordMinLength(int length) {
        minLength = length;
    }

    public void setPasswordMaxLength(int length) {
        maxLength = length;
    }

    public void setPasswordRegularExpression(String regex) {
        regularExpression = regex;
    }

    public void setSipDelegator(CFCASipDelegator sipDelegator) {
        delegator = sipDelegator;
    }

    /** The random the server gave for this conversation; getValue() encrypts with it. */
    public void setRandomKey_S(String random) {
        randomKey = random;
        RANDOM.nextBytes(clientRandom);
    }

    public void clearText() {
        setText("");
    }

    public void hideSecurityKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (delegator != null) {
            delegator.afterKeyboardHidden(this, 0);
        }
    }

    /** The text, encrypted; refused when it breaks the box's rules or no random was given. */
    public SipResult getValue() throws CodeException {
        String text = getText().toString();
        if (randomKey == null || randomKey.isEmpty()) {
            throw new CodeException("未设置服务器随机数");
        }
        if (text.length() < minLength || text.length() > maxLength) {
            throw new CodeException("输入长度不符合要求");
        }
        if (regularExpression != null && !text.matches(regularExpression)) {
            throw new CodeException("输入内容不符合要求");
        }
        try {
            byte[] server = randomKey.getBytes(StandardCharsets.UTF_8);
            byte[] client = clientRandom;
            Cipher block = Cipher.getInstance("AES/ECB/NoPadding");
            block.init(Cipher.ENCRYPT_MODE, key(server));
            String rc = Base64.getEncoder().encodeToString(block.doFinal(client));
            byte[] both = Arrays.copyOf(server, server.length + client.length);
            System.arraycopy(client, 0, both, server.length, client.length);
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            gcm.init(Cipher.ENCRYPT_MODE, key(both), new GCMParameterSpec(128, new byte[12]));
            String value = Base64.getEncoder().encodeToString(gcm.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return new SipResult(value, rc);
        } catch (Exception e) {
            throw new CodeException("加密失败：" + e.getMessage());
        }
    }

    private static SecretKeySpec key(byte[] material) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(material);
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
