/*
 * Copies name, mobile and the OpenOrNot flag from the pre-signing reply into public fields. The
 * flag stays a String, and its values are not interpreted here.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgOpenPre.MABIIEntEMsgOpenPreResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 企业网银   短信签约   密码清零设备-短信签约预交易
 *
 */
public class MEBEntEMsgOpenPreResult extends MEBBaseResultModel <MEBEntEMsgOpenPreResult> {

    /*签约人姓名           */
    public String name;
    /*签约人手机号         */
    public String mobile;
    /*是否开通短信签约     */
    public String OpenOrNot;


    @Override
    public MEBEntEMsgOpenPreResult parseResultModel(Object resultModel) {
        MABIIEntEMsgOpenPreResult result = (MABIIEntEMsgOpenPreResult) resultModel;
        // On a null reply nothing is copied, and the unchanged instance is returned so callers can
        // still chain the call.
        if (result != null) {

            this.name=result.getName();
            this.mobile=result.getMobile();
            this.OpenOrNot=result.getOpenOrNot();
        }

        return this;

    }
}
