/*
 * Reads the single result value of the alias-check response into the public result field.
 */
package com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E04.entCheckPayeeAlias.MABIIEntCheckPayeeAliasResult;
import com.welmenix.bocsoft.models.common.MEBBaseResultModel;

/**
 * 
 * <br>
 * @包名: com.welmenix.bocsoft.models.business.selfhelp.payeemaintenance<br>
 * @类名: MEBEntCheckPayeeAliasResultModel<br>
 * @功能描述: 检查收款人别名<br>
 */
public class MEBEntCheckPayeeAliasResultModel extends MEBBaseResultModel<MEBEntCheckPayeeAliasResultModel> {

    public String result;

    @Override
    public MEBEntCheckPayeeAliasResultModel parseResultModel(Object resultModel) {
        // The cast is unchecked, so the caller must pass the alias-check result type. The result
        // string is kept exactly as returned, with no interpretation here, and this instance is
        // returned so the call can be chained.
        MABIIEntCheckPayeeAliasResult resultPack = (MABIIEntCheckPayeeAliasResult)resultModel;
        result = resultPack.getResult();
        return this;
    }
}
