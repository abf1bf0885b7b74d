/*
 * Stand-in for the secure-password SDK (an outside SDK that no registry serves; not the maker's
 * code): what a SipBox tells its host about its keyboard.
 */
package cfca.mobile.sip;

public interface CFCASipDelegator {
    /** The box got the focus and its keyboard is about to show (height in pixels, 0 if unknown). */
    void beforeKeyboardShow(SipBox sipBox, int keyboardHeight);

    /** The box's keyboard was hidden. */
    void afterKeyboardHidden(SipBox sipBox, int keyboardHeight);

    /** The keyboard's done key was pressed. */
    void afterClickDown(SipBox sipBox);
}
