/*
 * Holds the app's custom permission name as a string constant.
 */
package com.welmenix.bocsoft;

public final class Manifest {

    public static final class permission {

        public static final java.lang.String ACCESS = "com.itotem.android.provider.ACCESS";
    }

}
