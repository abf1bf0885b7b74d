/*
 * Stand-in for the PDF renderer's paint switch (not the library's code): whether pages are drawn
 * anti-aliased.
 */
package com.sun.pdfview;

public class PDFPaint {
    public static boolean s_doAntiAlias = false;
}
