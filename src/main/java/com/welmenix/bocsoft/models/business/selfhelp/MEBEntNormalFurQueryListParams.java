package com.welmenix.bocsoft.models.business.selfhelp;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entNormalFurQueryList.MABIIEntNormalFurQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 企业网银   短信签约   密码清零设备-特定交易的常用汇款用途查询
 *
 */
public class MEBEntNormalFurQueryListParams extends MEBBaseParamsModel {

    /*转账 'transfer'
     *跨境汇款 'CBALL'
	 *对接接口台账  'LUOMA'
	 *证券账户  'SECUR'
	 *国际信用卡 'INTEC'
	 *外汇账户  'FOREI'
	 *个贷ODS  'INLNO'
	 */
    public String transType;

    /**
     * transType is sent as given. Values such as "transfer" or "CBALL" from the field comment are
     * not checked here.
     */
    @Override
    public Object transformParamsModel() {
        MABIIEntNormalFurQueryListParams params=new MABIIEntNormalFurQueryListParams();
        params.setTransType(transType);

        return params;
    }
}
