/*
 * Stand-in for the PDF viewer library's reference cache switch (not the library's code). The
 * stand-in keeps no caches; the flag is kept as the app sets it.
 */
package net.sf.andpdf.refs;

public class HardReference {
    public static boolean sKeepCaches = false;
}
