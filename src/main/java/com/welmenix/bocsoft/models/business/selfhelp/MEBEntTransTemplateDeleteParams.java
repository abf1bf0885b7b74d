/*
 * Builds a delete request for a list of templates plus a token. Callers get entries from
 * getMEBtemplateListParams, set modelId, modelName and transType, and add them to templateList.
 * transformParamsModel copies each entry into the service-interface entry type, keeping list
 * order.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete.MABIIEntTransTemplateDeleteParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entTransTemplateDelete.MABIItemplateListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业网银   短信签约   删除交易模板（自助）
 *
 */
public class MEBEntTransTemplateDeleteParams extends MEBBaseParamsModel {



    /*待删除的模板列表              */
    public List<MEBtemplateListParams> templateList;
    /*TOKEN                         */
    public String token;

    @Override
    public Object transformParamsModel() {
        MABIIEntTransTemplateDeleteParams params = new MABIIEntTransTemplateDeleteParams();

        // A new list on every call. The request receives newly built entries, not the caller's own
        // entry objects.
        List<MABIItemplateListParams> MABlist = new ArrayList<MABIItemplateListParams>();

        // templateList starts as null, so it must be set before this call. An empty list produces
        // a request with an empty template list.
        for (MEBtemplateListParams MEBparams : templateList) {
            MABIItemplateListParams MABparams= new MABIItemplateListParams();
            MABparams.setModelId(MEBparams.modelId);
            MABparams.setModelName(MEBparams.modelName);
            MABparams.setTransType(MEBparams.transType);

            MABlist.add(MABparams);
        }


        // The token and the list are set independently, so the order of these two calls does not
        // matter.
        params.setToken(token);
        params.setTemplateList(MABlist);
        return params;
    }

    public class MEBtemplateListParams{
        /*模板id*/
        public String modelId;
        /*模板名称*/
        public String modelName;
        /*交易类型*/
        public String transType;
    }
    /**
     * Needed because the entry class is a non-static inner class, which requires an enclosing
     * instance to be created.
     */
    public MEBtemplateListParams getMEBtemplateListParams(){
        return new MEBtemplateListParams();
    }
}
