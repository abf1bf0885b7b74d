/*
 * Stand-in for the PDF renderer's exception for an encrypted file that cannot be opened (not the
 * library's code).
 */
package com.sun.pdfview.decrypt;

import java.io.IOException;

public class PDFAuthenticationFailureException extends IOException {
    public PDFAuthenticationFailureException(String message) {
        super(message);
    }
}
