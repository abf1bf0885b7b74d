/*
 * Reads the PSNCreatConversationLoginPre reply. Non-empty data becomes the conversation id, both
 * here and in the static MAGlobalConfig.conversationId.
 */
package com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E01.pSNCreatConversationLoginPre;

import android.text.TextUtils;

import com.welmenix.bocma.global.config.MAGlobalConfig;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.response.MABIIBaseResultResModel;

public class MABIIPSNCreatConversationLoginPreResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    private String conversationId;

    @Override
    public void parserResult(String data) {
        if (!TextUtils.isEmpty(data)) {
            this.conversationId = data;
            // This overwrites any id that an earlier reply stored in the shared global field.
            MAGlobalConfig.conversationId = this.conversationId;
        }
    }

    public String getConversationId() {
        return this.conversationId;
    }
}
