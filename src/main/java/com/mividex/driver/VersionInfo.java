/*
 * Supplies the driver's fixed version name and code; getDescription joins them, here giving
 * "EsDriver [VersionName=1.2.0, VersionCode=7]".
 */
package com.mividex.driver;

class VersionInfo {
    private static final String VERSION_NAME = "1.2.0";
    private static final int VERCODE = 7; /* 1.2.0 */

    public static String getVersionName() {
        return VERSION_NAME;
    }

    public static int getVersionCode() {
        return VERCODE;
    }

    public static String getDescription() {
        return String.format("EsDriver [VersionName=%s, VersionCode=%d]",
                VersionInfo.getVersionName(),
                VersionInfo.getVersionCode());
    }
}
