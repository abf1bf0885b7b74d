/*
 * Sets up a lazily created, synchronized singleton over MABIIBaseInterface that keeps the
 * application context but declares no request methods, so callers can use only getInstance and
 * inherited members.
 */
package com.welmenix.bocma.serviceinterface.bii.business.E72;

import android.content.Context;

import com.welmenix.bocma.serviceinterface.bii.MABIIBaseInterface;

public class MABIIEntFinInterface extends MABIIBaseInterface {

    private static MABIIEntFinInterface instance;

    private Context mContext;

    private MABIIEntFinInterface(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized MABIIEntFinInterface getInstance(Context context) {
        if (instance == null) {
            instance = new MABIIEntFinInterface(context);
        }
        return instance;
    }



}
