package com.mividex.clientid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The client id the app's keys were issued for, per device type, read from the manifest's
 * meta-data "es_client_id_<type>". 0 (none given) accepts keys of any client.
 */
public final class ClientIdManager {
    private static ClientIdManager sInstance = null;
    private Bundle mMetaData = null;

    private ClientIdManager(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            mMetaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static synchronized ClientIdManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ClientIdManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public int getClientId(int deviceType) {
        return mMetaData == null ? 0 : mMetaData.getInt("es_client_id_" + deviceType, 0);
    }
}
