/*
 * Builds the operator account query params. The scenario code, the composite pair and the
 * conversationId inherited from the base params model are copied onto a new interface object.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entOprAccountQueryList.MABIIEntOprAccountQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntOprAccountQueryListParamsModel extends MEBBaseParamsModel {
    public String functionId;// 应用场景：1-托管户查询、2-托管户冲销、3-二级账户查询，4-二级户冲销，例如传1的时候只返回托管户列表。5-查询账户明细时选择账户信息，6-查询账户明细时选择账户信息，例如传5的时候只返回二级户列表
    public String composite; // 查询模糊查询 ，使用在 账户别名 中，模糊查询，其他两项需要时执行精确查询
    public String composFlag;

    @Override
    public Object transformParamsModel() {
        MABIIEntOprAccountQueryListParams mabparams = new MABIIEntOprAccountQueryListParams();
        mabparams.setFunctionId(functionId);
        // conversationId is not declared in this class; it is read from the parent, so whatever
        // value the parent holds is sent.
        mabparams.setConversationId(conversationId);
        mabparams.setComposite(composite);
        mabparams.setComposFlag(composFlag);
        return mabparams;
    }

}
