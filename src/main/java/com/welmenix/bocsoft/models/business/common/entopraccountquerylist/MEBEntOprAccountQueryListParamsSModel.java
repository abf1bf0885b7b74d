/*
 * Carries the account-list query filter. It copies its three fields, plus the conversation id
 * inherited from the base params model, into the service request object.
 */
package com.welmenix.bocsoft.models.business.common.entopraccountquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList.MABIIEntOprAccountQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 对公开户账户查询
 */
public class MEBEntOprAccountQueryListParamsSModel extends MEBBaseParamsModel {

    /**
     * functionId : /PsnTransferAccountQuery
     * composite : D,R,Q,I
     */

    // 012,转出帐号列表
    public String functionId;
    // 010,帐户选择组合,多个用逗号分隔,定期账户必选，可选借记卡（D）、贷记卡（R）、电子现金（E）、信用账户（N）
    public String composite;
    /**
     * Copied to the request as it stands alongside composite; no values are checked here.
     */
    public String composFlag;

    @Override
    public Object transformParamsModel() {
        MABIIEntOprAccountQueryListParams mabiiParams = new MABIIEntOprAccountQueryListParams();
        mabiiParams.setFunctionId(this.functionId);
        mabiiParams.setComposite(this.composite);
        mabiiParams.setComposFlag(this.composFlag);
        // conversationId comes from the base class, so it has to be set on this model before
        // transformation for the request to carry it.
        mabiiParams.setConversationId(this.conversationId);
        return mabiiParams;
    }
}
