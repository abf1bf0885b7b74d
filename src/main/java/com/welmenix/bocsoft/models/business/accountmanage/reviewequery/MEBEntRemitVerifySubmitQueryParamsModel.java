/*
 * Carries a review submission request, made of a token, a review type and the list of items
 * waiting for review, and copies these into a new interface parameter object in
 * transformParamsModel.
 */
package com.welmenix.bocsoft.models.business.accountmanage.reviewequery;

import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit.MABIIEntRemitVerifySubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.business.E03.entRemitVerifySubmit.MABIIWaitVerifyListParams;
import com.welmenix.bocsoft.models.common.MEBBaseParamsModel;

import java.util.List;

/**
 * Controller层传递到Model层的请求参数对象
 */

public class MEBEntRemitVerifySubmitQueryParamsModel extends MEBBaseParamsModel {

    public String token;
    public String verifyType;// 复核类型
    /**
     * Already holds interface parameter objects, so transformParamsModel hands the list over with
     * no per-item conversion.
     */
    public List<MABIIWaitVerifyListParams> waitVerifyList;
    @Override
    public Object transformParamsModel() {
        MABIIEntRemitVerifySubmitParams bii = new MABIIEntRemitVerifySubmitParams();
        bii.setToken(token);
        bii.setVerifyType(verifyType);
        bii.setWaitVerifyList(waitVerifyList);
        return bii;
    }
}
