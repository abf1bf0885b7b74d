/*
 * Stand-in for the PDF renderer's image switch (not the library's code): the plain stand-in
 * draws no embedded images; the flag is kept as the app sets it.
 */
package com.sun.pdfview;

public class PDFImage {
    public static boolean sShowImages = true;
}
