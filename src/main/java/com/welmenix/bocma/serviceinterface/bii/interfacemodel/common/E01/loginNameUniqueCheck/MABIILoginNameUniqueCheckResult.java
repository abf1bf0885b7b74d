/*
 * Reads the LoginNameUniqueCheck reply into a boolean that isUnique returns, where true means the
 * name is free.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.loginNameUniqueCheck;

import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

public class MABIILoginNameUniqueCheckResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private boolean checkResult;

    @Override
    public void parserResult(String data) {
        // Null or empty data leaves checkResult as it was, which is false on a new object.
        if (!TextUtils.isEmpty(data)) {
            // parseBoolean gives true only for "true" in any letter case, so "yes" or "1" give
            // false.
            this.checkResult = Boolean.parseBoolean(data);
        }
    }

    /**
     * 获取返回结果，true为唯一，false为已存在
     */
    public boolean isUnique() {
        return this.checkResult;
    }
}
