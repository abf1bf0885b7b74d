/*
 * Thin wrappers send each log level to android.util.Log under the given tag, and one compile-time
 * switch gates them all; a helper turns a 16-element float array into a four-line text block for
 * logging.
 */
package com.welmenix.bocsoft.tools.log;

import android.util.Log;

public class MEBLog {
    /**
     * Checked by each of the five wrappers; set to false, they all skip their Log call.
     */
    public static final boolean IS_SHOW_LOG = true;

    public static void d(String namespace, String logText) {
        if (IS_SHOW_LOG) {
            Log.d(namespace, logText);
        }
    }

    public static void e(String namespace, String logText) {
        if (IS_SHOW_LOG) {
            Log.e(namespace, logText);
        }
    }

    public static void w(String namespace, String logText) {
        if (IS_SHOW_LOG) {
            Log.w(namespace, logText);
        }
    }
    public static void v(String namespace, String logText) {
        if (IS_SHOW_LOG) {
            Log.v(namespace, logText);
        }
    }

    public static void i(String namespace, String logText) {
        if (IS_SHOW_LOG) {
            Log.i(namespace, logText);
        }
    }

    /**
     * 用于处理Matrix信息
     */

    public static String floatMatrixToString(String matrixName, float[] matrix){
        // The array needs at least 16 elements or an ArrayIndexOutOfBoundsException is thrown;
        // elements 0–3 form the first line, 4–7 the second, and so on, each indented by a tab and
        // a space, and anything past index 15 is ignored.
        String result = "";
        result+="Matrix: "+matrixName+"\n";
        result+="\t"+" "+matrix[0]+","+matrix[1]+","+matrix[2]+","+matrix[3]+" "+"\n";
        result+="\t"+" "+matrix[4]+","+matrix[5]+","+matrix[6]+","+matrix[7]+" "+"\n";
        result+="\t"+" "+matrix[8]+","+matrix[9]+","+matrix[10]+","+matrix[11]+" "+"\n";
        result+="\t"+" "+matrix[12]+","+matrix[13]+","+matrix[14]+","+matrix[15]+" "+"\n";
        return result;
    }
}
