/*
 * Reads the PSNGetRandom reply and keeps the raw data string, which getRandom returns unchanged.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNGetRandom;

import android.text.TextUtils;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

public class MABIIPSNGetRandomResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private String Random;

    @Override
    public void parserResult(String data) {
        // Null or empty data leaves Random as it was, which is null on a new object.
        if (!TextUtils.isEmpty(data)) {
            this.Random = data;
        }
    }

    public String getRandom() {
        return this.Random;
    }
}
