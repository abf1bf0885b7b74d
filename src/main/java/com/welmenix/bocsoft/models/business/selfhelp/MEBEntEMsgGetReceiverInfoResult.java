/*
 * Reads the receiver's name and mobile number out of the service reply into public fields.
 */
package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entEMsgGetReceiverInfo.MABIIEntEMsgGetReceiverInfoResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 企业网银   短信签约   密码清零设备-获取接收人信息
 *
 */
public class MEBEntEMsgGetReceiverInfoResult extends MEBBaseResultModel <MEBEntEMsgGetReceiverInfoResult> {

    /*接收人姓名     */
    public String name;
    /*接收人手机号   */
    public String mobile;


    @Override
    public MEBEntEMsgGetReceiverInfoResult parseResultModel(Object resultModel) {
        MABIIEntEMsgGetReceiverInfoResult result = (MABIIEntEMsgGetReceiverInfoResult) resultModel;
        // A null reply is tolerated. The fields keep their earlier values, which are null on a new
        // instance, and the same instance is still returned.
        if (result != null) {

            this.name=result.getName();
            this.mobile=result.getMobile();
        }

        return this;

    }
}
