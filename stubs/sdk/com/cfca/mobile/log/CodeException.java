/*
 * Stand-in for the secure-password SDK's error (an outside SDK that no registry serves; not the
 * maker's code): thrown by SipBox.getValue() when the box cannot give an encrypted value.
 */
package com.cfca.mobile.log;

public class CodeException extends Exception {
    private static final long serialVersionUID = 1L;

    public CodeException(String message) {
        super(message);
    }
}
