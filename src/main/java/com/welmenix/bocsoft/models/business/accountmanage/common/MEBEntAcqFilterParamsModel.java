/*
 * Collects the account filter inputs: name, number, currency, scenario code and the composite
 * pair. transformParamsModel copies all six onto a new interface params object, and any field left
 * unset is passed to its setter as null.
 */
package com.welmenix.bocsoft.models.business.accountmanage.common;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E20.entAcqFilter.MABIIEntAcqFilterParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

public class MEBEntAcqFilterParamsModel extends MEBBaseParamsModel {

    public String accountName; // 账户名称
    public String accountNo; // 账户号码

    public String currency; // 币种
    public String functionId; // 应用场景：1-托管户查询、2-托管户冲销、3-二级账户查询，4-二级户冲销，例如传1的时候只返回托管户列表。5-查询账户明细时选择账户信息，6-查询账户明细时选择账户信息，例如传5的时候只返回二级户列表

    /**
     * Passed through unchanged together with composFlag; neither value is read or checked here.
     */
    public String composite;

    public String composFlag;

    @Override
    public Object transformParamsModel() {
        MABIIEntAcqFilterParams paramsModel = new MABIIEntAcqFilterParams();
        paramsModel.setAccountName(accountName);
        paramsModel.setAccountNo(accountNo);
        paramsModel.setCurrency(currency);
        paramsModel.setFunctionId(functionId);
        paramsModel.setComposite(composite);
        paramsModel.setComposFlag(composFlag);
        return paramsModel;
    }
}
