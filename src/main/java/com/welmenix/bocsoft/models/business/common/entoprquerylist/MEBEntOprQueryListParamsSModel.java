/*
 * Produces the request for the operator list query. No fields are set here, so each call returns a
 * new, empty parameter object.
 */
package com.welmenix.bocsoft.models.business.common.entoprquerylist;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entOprQueryList.MABIIEntOprQueryListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

/**
 * 查询授权信息列表请求 参数
 */
public class MEBEntOprQueryListParamsSModel extends MEBBaseParamsModel {
    @Override
    public MABIIEntOprQueryListParams transformParamsModel() {
        return new MABIIEntOprQueryListParams();
    }
}
