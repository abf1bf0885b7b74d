/*
 * Reads cpu0's maximum frequency by running cat on its sysfs file and returns the text trimmed, or
 * "N/A" when starting the process or reading fails.
 */
package com.mividex.driver.log;

import java.io.IOException;
import java.io.InputStream;

/**
 *  cpu info
 */
public final class CpuInfo {
    public static String getMaxFrequency() {
        String str = "N/A";
        try {
            final String[] shell = {"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"};
            InputStream in = new ProcessBuilder(shell).start().getInputStream();
            str = "";
            byte[] buffer = new byte[24];
            while (in.read(buffer) != -1) {
                str += new String(buffer);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            str = "N/A";
        }
        return str.trim();
    }
}
