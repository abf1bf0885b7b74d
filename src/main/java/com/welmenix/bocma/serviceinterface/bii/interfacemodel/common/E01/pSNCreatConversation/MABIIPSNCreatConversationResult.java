/*
 * Reads the PSNCreatConversation reply. The raw data string is kept as the conversation id and is
 * also written to the static MAGlobalConfig.conversationId, which is shared across the process.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversation;

import android.text.TextUtils;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

public class MABIIPSNCreatConversationResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private String conversationId;

    @Override
    public void parserResult(String data) {
        // Null or empty data changes neither the field nor the global, so an id stored earlier in
        // the global survives.
        if (!TextUtils.isEmpty(data)) {
            this.conversationId = data;
            MAGlobalConfig.conversationId = this.conversationId;
        }
    }

    public String getConversationId() {
        return this.conversationId;
    }
}
