/*
 * Stores and reads each user's last key vendor as an enum name under a per-username key in
 * MEBAppContext's shared preferences.
 */
package com.welmenix.bocsoft.tools;

import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.keydriverinterface.MEBBocKeyMerchantType;

/**
 * 记住每个用户名上次登录所用E盾的厂商，下次登录时直接选用该厂商的驱动；没有记录时为未知。
 */
public class CaKeyUtils {

    public static final CaKeyUtils instance = new CaKeyUtils();

    private static final String KEY_PREFIX = "ca_key_type_";

    private CaKeyUtils() {
    }

    public MEBBocKeyMerchantType getCaTypeByName(String name) {
        // The lookup runs before the name check, so a null name reads the key ca_key_type_null but
        // still returns Unknown.
        String type = MEBAppContext.getStringFromSpf(KEY_PREFIX + name, null);
        if (name == null || name.length() == 0 || type == null) {
            return MEBBocKeyMerchantType.BOCKeyMerchantUnknown;
        }
        try {
            // A stored name that matches no enum constant makes valueOf throw, and that case maps
            // to Unknown.
            return MEBBocKeyMerchantType.valueOf(type);
        } catch (IllegalArgumentException e) {
            return MEBBocKeyMerchantType.BOCKeyMerchantUnknown;
        }
    }

    public void save(String name, MEBBocKeyMerchantType type) {
        if (name != null && type != null) {
            MEBAppContext.saveStringToSpf(KEY_PREFIX + name, type.name());
        }
    }
}
