/*
 * Stand-in for the secure-password SDK (an outside SDK that no registry serves; not the maker's
 * code): one encrypted reading of a SipBox (see SipBox.getValue()).
 */
package cfca.mobile.sip;

public class SipResult {
    private final String encryptPassword;
    private final String encryptRandomNum;

    SipResult(String encryptPassword, String encryptRandomNum) {
        this.encryptPassword = encryptPassword;
        this.encryptRandomNum = encryptRandomNum;
    }

    /** The typed text, encrypted under a key made of the server random and the client random. */
    public String getEncryptPassword() {
        return encryptPassword;
    }

    /** The client random, encrypted under the server random. */
    public String getEncryptRandomNum() {
        return encryptRandomNum;
    }
}
