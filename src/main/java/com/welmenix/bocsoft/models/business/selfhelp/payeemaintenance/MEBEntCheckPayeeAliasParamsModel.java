/*
 * Packages a payee alias together with the payee account id into the request used to check that
 * alias.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entCheckPayeeAlias.MABIIEntCheckPayeeAliasParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 
 * @类名: MEBEntCheckPayeeAliasParamsModel<br>
 * @功能描述: 检查收款人别名<br>
 */
public class MEBEntCheckPayeeAliasParamsModel extends MEBBaseParamsModel {

    /**
     * 收款人别名
     */
    public String payeeAlias;

    /**
     * 收款人账户id
     */
    public String payeeAccId;

    @Override
    public Object transformParamsModel() {
        // A new request is built on every call. Both fields go across unchanged, so an empty or
        // null alias or account id reaches the request as is.
        MABIIEntCheckPayeeAliasParams reqParams = new MABIIEntCheckPayeeAliasParams();
        reqParams.setPayeeAccId(payeeAccId);
        reqParams.setPayeeAlias(payeeAlias);
        return reqParams;
    }
}
