/*
 * Reports fixed version constants; getDescription formats the name and code into one labelled
 * string.
 */
package com.mividex.slotapi;

class VersionInfo {
    public static String getDescription() {
        return String.format("SlotApiVersion [VersionName=%s, VersionCode=%d]", getVersionName(), getVersionCode());
    }

    public static int getVersionCode() {
        return 4;
    }

    public static String getVersionName() {
        return "1.3.1";
    }
}
