/*
 * Stand-in for the PDF renderer's font switch (not the library's code): the plain stand-in draws
 * no text; the flag is kept as the app sets it.
 */
package com.sun.pdfview.font;

public class PDFFont {
    public static boolean sUseFontSubstitution = false;
}
